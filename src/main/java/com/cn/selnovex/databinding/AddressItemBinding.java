/*
 * Binds one address row. setData stores an address bean, marks bit 0x1 dirty and asks for a
 * rebind, and executeBindings then writes the consignee, and the province joined to the address,
 * into two text views. The constructor maps seven slots: two tagged text views bound to the bean
 * and four id-mapped views left public for the caller. It registers no observed fields, so later
 * edits inside the bean show only after setData or invalidateAll. inflate and bind create
 * instances, and bind checks the root tag.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.AddressAllResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds one address row: consignee and "province address" from the bean; the rest is set by the
 * caller.
 */
public class AddressItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // This row has no included layouts.
        sIncludes = null;
        // Slots 3 to 6 are found by id, while slots 1 and 2 are the bound text views, found by
        // their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.mo_ad, 4);
        sViewsWithIds.put(R.id.but_chose, 5);
        sViewsWithIds.put(R.id.data_update, 6);
    }

    @NonNull
    public final CheckBox butChose;
    @NonNull
    public final TextView dataUpdate;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * The last bean passed to setData, which stays null until then; a null bean clears both texts.
     */
    @Nullable
    private AddressAllResponse.DataBean mData;
    /**
     * Stays -1 until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView moAd;
    @NonNull
    public final TextView phone;

    public AddressItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, so the bean is read only when a rebind runs.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The bound views lose their binding tags once they are mapped.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.phone = (TextView) bindings[3];
        this.moAd = (TextView) bindings[4];
        this.butChose = (CheckBox) bindings[5];
        this.dataUpdate = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is invalidate all, and 0x1 means setData was called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and it goes to setData; any other id returns false,
        // which tells the caller the variable is not in this layout.
        if (6 == variableId) {
            setData((AddressAllResponse.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean before marking dirty, so the rebind that follows reads the new value.
     */
    public void setData(@Nullable AddressAllResponse.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 6 changed.
        notifyPropertyChanged(6);
        // Schedules executeBindings rather than running it at once, so several setData calls in a
        // row end in one pass.
        super.requestRebind();
    }

    @Nullable
    public AddressAllResponse.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setData that arrives during this pass raises
            // its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataConsignee = null;
        String dataAddressText = null;
        AddressAllResponse.DataBean data = mData;

        // Mask 0x3 covers both the setData bit and the invalidate-all bit; after setData the flags
        // are 0x1, 0x1 & 0x3 = 0x1, and the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataConsignee = data.getConsignee();
            // Province "Hebei" and address "No. 5 Road" give "Hebei No. 5 Road"; a null part shows
            // as the text null, because string concatenation writes null that way.
            dataAddressText = data.getProvince() + " " + data.getAddress();
        }
        // Also runs when data is null, and then both views are set to null and cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataConsignee);
            TextViewBindingAdapter.setText(this.mboundView2, dataAddressText);
        }
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the row, attaching it to root when attachToRoot is true.
        return DataBindingUtil.<AddressItemBinding>inflate(inflater, R.layout.address_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root.
        return bind(inflater.inflate(R.layout.address_item, null, false), bindingComponent);
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout, or a root with no tag, throws RuntimeException here.
        if (!"layout/address_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressItemBinding(bindingComponent, view);
    }
}
