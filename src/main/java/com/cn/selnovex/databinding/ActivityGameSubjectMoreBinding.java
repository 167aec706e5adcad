/*
 * Holds the views of the activity_game_subject_more layout: the root, an included title_bar
 * binding and a FrameLayout found by ID. The binding has no variables, so its only work is keeping
 * the child title bar binding in step. Invalidation, pending checks, lifecycle owner and execution
 * are each passed on to the title bar. The static factories end in the constructor after the
 * layout tag check.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameSubjectMoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, 1 is the include and 2 is gameMore.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The title_bar include inside the root view gets slot 1 and is inflated from
        // R.layout.title_bar.
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_more, 2);
    }
    @NonNull
    public final FrameLayout gameMore;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityGameSubjectMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local id 0, tracks the title bar binding for onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gameMore = (FrameLayout) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this object the title bar's parent, so the child's rebind requests come through
        // here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Resets both this binding and the child, so the next pass refreshes the title bar as
        // well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the child still has changes to apply.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar shares this layout's lifecycle owner, so its observers start and stop with
        // it.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 when the child signals that all of its properties changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Carries out any pending title bar work during this pass.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameSubjectMoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_subject_more,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_game_subject_more, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectMoreBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout throws here instead of being cast wrongly in the constructor.
        if (!"layout/activity_game_subject_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameSubjectMoreBinding(bindingComponent, view);
    }

    // all bindings start out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
