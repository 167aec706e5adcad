/*
 * Gives typed access to the opinion layout: a list, a content field, a phone field and a commit
 * button below an included title bar. The constructor maps six slots, links the title bar as a
 * child binding and marks everything dirty. Rebind passes clear mDirtyFlags under the object lock
 * and then run the title bar's bindings; this binding has no variables of its own. Callers get it
 * from inflate or bind, which check the root's tag first.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityOpinionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root, 1 the title bar, and 2 to 5 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"title_bar"},
                new int[] {1},
                new int[] {R.layout.title_bar});
        // opinion_recycle maps to bindings[2] and op_commit to bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.opinion_recycle, 2);
        sViewsWithIds.put(R.id.opinion_content, 3);
        sViewsWithIds.put(R.id.op_phone, 4);
        sViewsWithIds.put(R.id.op_commit, 5);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final Button opCommit;
    @NonNull
    public final EditText opPhone;
    @NonNull
    public final EditText opinionContent;
    @NonNull
    public final RecyclerView opinionRecycle;
    @Nullable
    public final TitleBarBinding titleBar;
    /**
     * Bits: 0x1 title bar changed, 0x2 full rebind; invalidateAll replaces the -1 during
     * construction.
     */
    private long mDirtyFlags = -1;

    public ActivityOpinionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The title bar is the single observed local field, id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.opCommit = (Button) bindings[5];
        this.opPhone = (EditText) bindings[4];
        this.opinionContent = (EditText) bindings[3];
        this.opinionRecycle = (RecyclerView) bindings[2];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Lets the lifecycle owner and rebind passes reach the title bar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, since 0x2 already means everything.
            mDirtyFlags = 0x2L;
        }
        // Without this the title bar would keep its old values after invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work counts as this binding's.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and keeps nothing, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a field 0 change on the title bar marks this binding dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset without being read; only the title bar has bindings to run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOpinionBinding>inflate(inflater, R.layout.activity_opinion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_opinion, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpinionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong tag raises a RuntimeException that includes the tag found.
        if (!"layout/activity_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpinionBinding(bindingComponent, view);
    }
}
