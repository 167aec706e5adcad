/*
 * Binds the pay-result layout, a title bar over five text views, to typed fields. The static block
 * gives mapBindings a 7-slot plan that the constructor turns into final fields. Afterwards the
 * binding only tracks dirty bits, set by invalidateAll or by a change in the title bar, and
 * executeBindings clears them and runs the title bar's pending work. inflate and bind build
 * instances, and bind checks the root's layout tag first.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;

public class ActivityPayResultBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the title bar included directly under it from
        // R.layout.title_bar, and 2 to 6 for the views listed next.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Maps ids to slots, e.g. R.id.look_order to 4, which becomes lookOrder; the slot count of
        // 7 must cover the highest index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pr_tip, 2);
        sViewsWithIds.put(R.id.pay_money, 3);
        sViewsWithIds.put(R.id.look_order, 4);
        sViewsWithIds.put(R.id.pay_score, 5);
        sViewsWithIds.put(R.id.result_tip, 6);
    }
    /**
     * 0x1 records a title-bar change and 0x2 an invalidation; the constructor's invalidateAll
     * overwrites the all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView lookOrder;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView payMoney;
    @NonNull
    public final android.widget.TextView payScore;
    @NonNull
    public final android.widget.TextView prTip;
    @NonNull
    public final android.widget.TextView resultTip;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityPayResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.lookOrder = (android.widget.TextView) bindings[4];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The root loses its layout tag here, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        this.payMoney = (android.widget.TextView) bindings[3];
        this.payScore = (android.widget.TextView) bindings[5];
        this.prTip = (android.widget.TextView) bindings[2];
        this.resultTip = (android.widget.TextView) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the first bind pass so the title bar is bound without any later change.
        invalidateAll();
    }

    /**
     * Sets only the invalidation bit, dirties the title bar too, then schedules one rebind for
     * both.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0, the title bar, is forwarded; any other id yields false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 adds bit 0x1 under the lock and asks for a rebind, so from 0 the flags become
     * 0x1. Other field ids return false.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }


    /**
     * Taking and zeroing the flags under the lock keeps a change made during binding for the next
     * pass; only the title bar has work to run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.activity_pay_result into root, adding it there only when
     * attachToRoot is true, and returns the binding it creates.
     */
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayResultBinding)DataBindingUtil.<ActivityPayResultBinding>inflate(inflater, R.layout.activity_pay_result, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no parent layout params apply, and then runs the tag check in
     * bind.
     */
    @NonNull
    public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_result, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Any root not tagged for this layout makes bind throw a RuntimeException with the tag it saw.
     */
    @NonNull
    public static ActivityPayResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayResultBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
