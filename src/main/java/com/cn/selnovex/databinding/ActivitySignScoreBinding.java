/*
 * Gives typed access to a screen's views: a RecyclerView, a button, several TextViews and a
 * container layout, plus an included title bar binding. It binds no variables, so callers fill in
 * the texts, set the list adapter and handle the button themselves. The constructor locates all
 * views once through the id table. The dirty-flag cycle only keeps the title bar rebound: each
 * pass clears the flags and forwards to it.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivitySignScoreBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the title bar is included under root slot 0 at slot 1, and the seven
        // id-mapped views fill slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // Maps each view id to its slot so that mapBindings can locate these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_sig_tips, 2);
        sViewsWithIds.put(R.id.sig_month, 3);
        sViewsWithIds.put(R.id.all_sin_score, 4);
        sViewsWithIds.put(R.id.month_sign_count, 5);
        sViewsWithIds.put(R.id.my_card, 6);
        sViewsWithIds.put(R.id.sign_btn, 7);
        sViewsWithIds.put(R.id.html_sig_tip, 8);
    }
    @NonNull
    public final android.support.v7.widget.RecyclerView allSinScore;
    @NonNull
    public final TextView htmlSigTip;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout laySigTips;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView monthSignCount;
    @NonNull
    public final android.widget.TextView myCard;
    @NonNull
    public final TextView sigMonth;
    @NonNull
    public final android.widget.Button signBtn;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivitySignScoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the title bar, which onFieldChange receives as
        // local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Each view is cast straight from its slot, so a view of another type at that id would
        // fail here with a ClassCastException.
        this.allSinScore = (RecyclerView) bindings[4];
        this.htmlSigTip = (TextView) bindings[8];
        this.laySigTips = (PercentLinearLayout) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthSignCount = (TextView) bindings[5];
        this.myCard = (TextView) bindings[6];
        this.sigMonth = (TextView) bindings[3];
        this.signBtn = (Button) bindings[7];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.selnovex.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which executeBindings never tests; it only keeps hasPendingBindings true until
     * the next pass.
     */
    private boolean onChangeTitleBar(com.cn.selnovex.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case com.cn.selnovex.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Only hasPendingBindings reads it, because the
                // title bar is rebound on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Declares no variables: every id is accepted and the value is dropped.
            return true;
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the included title bar uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock even though no branch reads the copy, so
            // hasPendingBindings turns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title bar is the only thing rebound.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySignScoreBinding)DataBindingUtil.<ActivitySignScoreBinding>inflate(inflater, R.layout.activity_sign_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignScoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_sign_score, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySignScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignScoreBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag before mapping begins.
        if (!"layout/activity_sign_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignScoreBinding(bindingComponent, view);
    }
}
