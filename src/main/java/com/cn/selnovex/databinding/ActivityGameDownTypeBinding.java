/*
 * Binds the activity_game_down_type layout: a PercentLinearLayout root, a FrameLayout found by id,
 * and an included title_bar layout whose binding is nested in this one. mapBindings fills a
 * three-slot array from the include table and id map, and the constructor casts the slots into
 * fields and registers itself as the title bar's parent. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the title bar, while mDirtyFlags, guarded by
 * the object's monitor, tracks changes since the last pass.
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

public class ActivityGameDownTypeBinding extends ViewDataBinding {

    /**
     * Says the root at slot 0 contains the title_bar include at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Places type_game_data at slot 2, giving three slots with the root and the include.
     */
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final TitleBarBinding titleBar;

    @NonNull
    public final FrameLayout typeGameData;

    /**
     * Bit 0x1 marks a title bar change and 0x2 a full invalidation; -1 keeps every bit set until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(3);

        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});

        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.type_game_data, 2);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    public ActivityGameDownTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: field id 0, the title bar, handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the root's marker tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Without this parent link, field changes in the title bar would not reach onFieldChange
        // here.
        setContainedBinding(this.titleBar);
        this.typeGameData = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment folds any pending title bar bit into full invalidation, and the lock
                // keeps it apart from executeBindings clearing the flags.
                mDirtyFlags = 0x2L;
        }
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
        // A dirty title bar makes this binding report pending work even when its own flags are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with the same lifecycle.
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
        // Only field id 0 marks the title bar bit and returns true; other ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a change during binding triggers a further pass
        // instead of vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title bar's pending bindings, the only binding work this layout does.
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityGameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil by layout id, optionally attaching the result to root.
        return (ActivityGameDownTypeBinding)DataBindingUtil.<ActivityGameDownTypeBinding>inflate(inflater, R.layout.activity_game_down_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameDownTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_game_down_type, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameDownTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root lacking this layout's marker tag, null included, throws instead of being bound.
        if (!"layout/activity_game_down_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameDownTypeBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
