/*
 * Maps the activity_push_game_down layout's views into fields and keeps its included title bar
 * binding in step. It declares no variables of its own. Construction marks everything dirty, and
 * each executeBindings pass clears the flags and runs the title bar's pending bindings. No view in
 * this layout is written by the pass itself. The title bar child shares invalidation,
 * pending-binding checks and the lifecycle owner with this object.
 */
package com.cn.selnovex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPushGameDownBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; the root (slot 0) includes title_bar into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // Views found by id fill slots 2 to 5: rating bar, content, num and push.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.selnovex.R.id.push_game_bar, 2);
        sViewsWithIds.put(com.cn.selnovex.R.id.content, 3);
        sViewsWithIds.put(com.cn.selnovex.R.id.num, 4);
        sViewsWithIds.put(com.cn.selnovex.R.id.push, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText content;
    // variables
    private long mDirtyFlags = -1;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView num;
    @android.support.annotation.NonNull
    public final android.widget.Button push;
    @android.support.annotation.NonNull
    public final android.widget.RatingBar pushGameBar;
    @android.support.annotation.Nullable
    public final com.cn.selnovex.databinding.TitleBarBinding titleBar;

    public ActivityPushGameDownBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves one observed local field, slot 0, for the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[3];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id.
        this.mboundView0.setTag(null);
        this.num = (android.widget.TextView) bindings[4];
        this.push = (android.widget.Button) bindings[5];
        this.pushGameBar = (android.widget.RatingBar) bindings[2];
        this.titleBar = (com.cn.selnovex.databinding.TitleBarBinding) bindings[1];
        // Registers the child so its changes come back through onFieldChange with local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards any earlier bits before the full refresh.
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
        // A clean parent still reports pending work while the title bar has its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Field does not have a variable
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the title bar) is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.selnovex.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cn.selnovex.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true to report the change, which leads to a
            // rebind that reruns the child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock is what lets hasPendingBindings report false afterwards, unless
        // the title bar still has work.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This child call is all a pass does here.
        executeBindingsOn(titleBar);
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates under the given
        // parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPushGameDownBinding)android.databinding.DataBindingUtil.<ActivityPushGameDownBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_push_game_down, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_push_game_down, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushGameDownBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag by throwing, before the constructor maps
        // anything.
        if (!"layout/activity_push_game_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPushGameDownBinding(bindingComponent, view);
    }
}
