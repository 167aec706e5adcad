/*
 * Binds an observable TextBean to a single name label inside a percent-based container. setTx
 * registers the bean in observed slot 0. Later property changes on it then arrive through
 * onFieldChange, set a dirty bit and lead to a rebind without another setTx. executeBindings
 * rereads the name from whichever bean is current. Three dirty bits cover a replaced bean, a
 * change to one of its properties and a full invalidation, all guarded by the instance lock.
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
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.bean.TextBean;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * A chip showing the name of the bound TextBean tx (feedback types, hot-search words).
 */
public class TextLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView name;
    @Nullable
    private TextBean mTx;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public TextLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot: the one that updateRegistration(0, ...) fills with the current
        // TextBean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-invalidation bit; bit 1 marks a new or wholly changed bean, and
            // bit 2 a change to property id 25.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 35 is accepted; other ids return false.
        if (35 == variableId) {
            setTx((TextBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTx(@Nullable TextBean Tx) {
        // Moves the change listener from the previous bean to this one; passing null only drops
        // the old listener.
        updateRegistration(0, Tx);
        this.mTx = Tx;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TextBean getTx() {
        return this.mTx;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTx((TextBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTx(TextBean Tx, int fieldId) {
        // Field id 0 stands for a change to every property, so it is treated like a new bean;
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 25) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        String txName = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextBean Tx = this.mTx;
        // Example: the bean notifies property 25, so the flags become 2, and 2 & 7 is nonzero, so
        // getName() is read again. A null bean leaves txName null, which blanks the label.
        if ((dirtyFlags & 7) != 0 && Tx != null) {
            txName = Tx.getName();
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.name, txName);
        }
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (TextLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.text_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.text_layout, null, false), bindingComponent);
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TextLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/text_layout_0; otherwise a RuntimeException naming
        // the tag it found is thrown.
        if ("layout/text_layout_0".equals(view.getTag())) {
            return new TextLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
