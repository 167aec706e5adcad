/*
 * Binds the score details screen's layout: a root layout, an included title bar binding and a
 * frame container, with no variables of its own. Instances come from inflate or bind, and bind
 * checks the root tag before the constructor takes views from the slots that mapBindings fills.
 * mDirtyFlags is guarded by this object's monitor and records full invalidations and title bar
 * changes. Invalidation, pending checks, the lifecycle owner and execution are all passed on to
 * titleBar.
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

public class ActivityScoreDetailsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final FrameLayout scoreDetailsFrame;
    @Nullable
    public final TitleBarBinding titleBar;
    /**
     * Bit 1 marks a title bar change and bit 2 a full invalidation; -1 keeps every bit set until
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final PercentLinearLayout mboundView0;

    static {
        // Size 3 covers root slot 0, the included title_bar at slot 1 and the frame at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_details_frame, 2);
    }

    public ActivityScoreDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot; onFieldChange maps local field 0 to the title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped.
        mboundView0.setTag(null);
        scoreDetailsFrame = (FrameLayout) bindings[2];
        titleBar = (TitleBarBinding) bindings[1];
        // Makes the title bar a child binding so it follows this binding's lifecycle and rebinds.
        setContainedBinding(titleBar);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityScoreDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScoreDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged from this layout is accepted; any other tag throws with that tag in
        // the message.
        if ("layout/activity_score_details_0".equals(view.getTag())) {
            return new ActivityScoreDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityScoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_score_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScoreDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score_details, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The include tracks its own flags, so it needs its own invalidation.
        titleBar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the child's state is read without holding this
        // monitor.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only fieldId 0 sets bit 1; any other field change returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Flags are read and cleared under the lock; with no expressions here, the only work
            // left is running the title bar's bindings.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
}
