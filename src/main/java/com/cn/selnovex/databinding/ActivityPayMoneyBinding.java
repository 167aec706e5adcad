/*
 * Binds the pay-money layout to typed view fields and nests the binding of its included title bar.
 * The static block tells mapBindings where each view goes in an 18-slot array, and the constructor
 * copies those slots into final fields once. No variables are bound, so dirty bits come only from
 * invalidation or a title-bar change. requestRebind then leads to executeBindings, which clears
 * the bits and forwards to the title bar. The static inflate and bind methods create instances,
 * and bind rejects a root whose tag is not this layout's.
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

public class ActivityPayMoneyBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the included title bar, and slots 2 to 17 the id-mapped
        // views. setIncludes(0, ...) says the include tagged title_bar sits under the slot-0 view
        // and is inflated from R.layout.title_bar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each id maps to a slot, e.g. R.id.pay_sure to 17, which the constructor reads back as
        // paySure. A new view needs an entry here, a larger slot count in both places where 18
        // appears, and a field assignment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_chose_address, 2);
        sViewsWithIds.put(R.id.lay_address, 3);
        sViewsWithIds.put(R.id.address_name, 4);
        sViewsWithIds.put(R.id.address_phone, 5);
        sViewsWithIds.put(R.id.address_details, 6);
        sViewsWithIds.put(R.id.good_sim, 7);
        sViewsWithIds.put(R.id.good_name, 8);
        sViewsWithIds.put(R.id.good_score, 9);
        sViewsWithIds.put(R.id.lay_money, 10);
        sViewsWithIds.put(R.id.good_price, 11);
        sViewsWithIds.put(R.id.line_view, 12);
        sViewsWithIds.put(R.id.chose_dis, 13);
        sViewsWithIds.put(R.id.lay_pay, 14);
        sViewsWithIds.put(R.id.pay_zfb, 15);
        sViewsWithIds.put(R.id.pay_wx, 16);
        sViewsWithIds.put(R.id.pay_sure, 17);
    }
    /**
     * Bit 0x1 marks a title-bar change and 0x2 a full invalidation. The all-ones start is replaced
     * with 0x2 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.TextView addressDetails;
    @NonNull
    public final android.widget.TextView addressName;
    @NonNull
    public final android.widget.TextView addressPhone;
    @NonNull
    public final android.widget.TextView choseDis;
    @NonNull
    public final android.widget.TextView goodName;
    @NonNull
    public final android.widget.TextView goodPrice;
    @NonNull
    public final android.widget.TextView goodScore;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView goodSim;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout layAddress;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout layChoseAddress;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout layMoney;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout layPay;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.Button paySure;
    @NonNull
    public final android.widget.CheckBox payWx;
    @NonNull
    public final android.widget.CheckBox payZfb;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityPayMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the tree under root once and returns the slot array, so each cast below depends on
        // the slot numbers in the static block matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addressDetails = (android.widget.TextView) bindings[6];
        this.addressName = (android.widget.TextView) bindings[4];
        this.addressPhone = (android.widget.TextView) bindings[5];
        this.choseDis = (android.widget.TextView) bindings[13];
        this.goodName = (android.widget.TextView) bindings[8];
        this.goodPrice = (android.widget.TextView) bindings[11];
        this.goodScore = (android.widget.TextView) bindings[9];
        this.goodSim = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.layAddress = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
        this.layChoseAddress = (com.zhy.android.percent.support.PercentLinearLayout) bindings[2];
        this.layMoney = (com.zhy.android.percent.support.PercentLinearLayout) bindings[10];
        this.layPay = (com.zhy.android.percent.support.PercentLinearLayout) bindings[14];
        this.lineView = (android.view.View) bindings[12];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root before setRootTag records this
        // binding on the view.
        this.mboundView0.setTag(null);
        this.paySure = (android.widget.Button) bindings[17];
        this.payWx = (android.widget.CheckBox) bindings[16];
        this.payZfb = (android.widget.CheckBox) bindings[15];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Both this binding and the title bar are made dirty before requestRebind, so the scheduled
     * pass rebinds the two together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * The flags are read under the same lock that onChangeTitleBar and executeBindings use; a
     * pending title bar alone also counts as pending work.
     */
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
     * Only local field 0 exists, the title bar counted by the 1 passed to super. Other ids return
     * false and cause no rebind.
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
     * Field id 0 ORs in 0x1 and returns true so a rebind follows. After invalidateAll leaves 0x2,
     * such a change gives 0x3 until executeBindings resets it to 0. Other field ids are ignored.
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
     * The flags are copied and zeroed under the lock first, so a change arriving while the title
     * bar binds sets a new bit for a later pass rather than being wiped. The title bar's pending
     * bindings are then run.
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
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPayMoneyBinding)DataBindingUtil.<ActivityPayMoneyBinding>inflate(inflater, R.layout.activity_pay_money, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pay_money, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPayMoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root tagged for another layout, or untagged, throws a RuntimeException that quotes the tag
     * found.
     */
    @NonNull
    public static ActivityPayMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayMoneyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
