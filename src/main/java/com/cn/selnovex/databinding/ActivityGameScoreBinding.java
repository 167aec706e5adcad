/*
 * Binds the activity_game_score layout: a PercentLinearLayout root, three TextViews, a FrameLayout
 * and an included title_bar layout whose binding is nested inside this one. The include table and
 * id-to-slot map let mapBindings fill a six-slot array that the constructor casts into fields
 * before linking the title bar as a child. Invalidation, pending checks, the lifecycle owner and
 * execution all reach the title bar as well, and mDirtyFlags, guarded by the object's monitor,
 * records what changed since the last rebind.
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
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameScoreBinding extends ViewDataBinding {

    /**
     * Marks the title_bar include at slot 1 inside the root at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives the four id-only views slots 2 to 5; with the root and the include that makes six.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView gameAndroidMan;

    @NonNull
    public final TextView gameIosMan;

    @NonNull
    public final TextView gameScoreName;

    @NonNull
    public final FrameLayout scoreList;
    @Nullable
    public final TitleBarBinding titleBar;

    /**
     * Bit 0x1 records a title bar change and 0x2 a full invalidation; the initial -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(6);

        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});

        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.game_score_name, 2);
        sViewsWithIds.put(R.id.game_android_man, 3);
        sViewsWithIds.put(R.id.game_ios_man, 4);
        sViewsWithIds.put(R.id.score_list, 5);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    public ActivityGameScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, which onFieldChange maps to the title bar.
        super(bindingComponent, root, 1);
        // Slot count 6 must equal the highest slot plus one; a new id mapped to slot 6 would also
        // need this raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gameAndroidMan = (TextView) bindings[3];
        this.gameIosMan = (TextView) bindings[4];
        this.gameScoreName = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the marker tag mapBindings relied on, leaving the root free for setRootTag.
        this.mboundView0.setTag(null);
        this.scoreList = (FrameLayout) bindings[5];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the title bar as a child, so its changes come back through onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, absorbing any pending title bar bit; the lock
                // separates this from executeBindings' read-and-clear.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so a full rebind also refreshes the title bar.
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
        // Pending work in the title bar also counts, since it runs as part of this binding's
        // execution.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to the included binding so both observe with the same lifecycle.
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
        // Field id 0 sets bit 0x1 and asks for a rebind by returning true; every other id is
        // ignored.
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
        // Reads and resets in one locked step, so a change during binding sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the title bar has bindings to run; the score views carry no bound expressions.
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id, may attach the view to root, and returns this
        // binding.
        return (ActivityGameScoreBinding)DataBindingUtil.<ActivityGameScoreBinding>inflate(inflater, R.layout.activity_game_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.activity_game_score, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameScoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's marker tag, including a null tag, throws before fields
        // are cast.
        if (!"layout/activity_game_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameScoreBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
