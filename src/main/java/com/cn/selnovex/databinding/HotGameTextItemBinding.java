/*
 * Shows the name of a TextBean in the single TextView of the hot_game_text_item layout. setTx
 * stores the bean, observes it through slot 0, sets dirty bit 1 and asks for a rebind. A change
 * reported by the bean sets bit 1 or 2, and invalidateAll sets bit 4. executeBindings then reads
 * getName once and writes it to the TextView whenever any of those three bits is set, and writes
 * null when no bean is set.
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

public class HotGameTextItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id map is needed: mapBindings puts the root in slot 0 and name in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView name;
    @Nullable
    private TextBean mTx;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public HotGameTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which setTx uses for the bean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[1];
        // Clears the marker tag on the TextView after it has been mapped.
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 means a full refresh. Since 4 & 7 is nonzero, the next execution rewrites the
            // text even when no bean is set.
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
        // Only variable id 35 is accepted. For any other id the method returns false and changes
        // nothing.
        if (35 == variableId) {
            setTx((TextBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTx(@Nullable TextBean Tx) {
        // Registers the new bean in slot 0 in place of any earlier one, so its property changes
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, Tx);
        this.mTx = Tx;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change of variable 35 to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Nullable
    public TextBean getTx() {
        return this.mTx;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTx((TextBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTx(TextBean Tx, int fieldId) {
        // Field id 0 sets bit 1, the same bit setTx uses, and field id 25 sets bit 2. Any other id
        // returns false and triggers no rebind.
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
        // 7 is bits 1, 2 and 4 together. For example, a bean change with field id 25 leaves the
        // flags at 2, and 2 & 7 = 2, so the name is read again.
        if ((dirtyFlags & 7) != 0 && Tx != null) {
            txName = Tx.getName();
        }
        // Runs even when Tx is null; txName then stays null and is written, so the old name is not
        // kept.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.name, txName);
        }
    }

    @NonNull
    public static HotGameTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotGameTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HotGameTextItemBinding) DataBindingUtil.inflate(inflater, R.layout.hot_game_text_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotGameTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotGameTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.hot_game_text_item, null, false), bindingComponent);
    }

    @NonNull
    public static HotGameTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotGameTextItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of hot_game_text_item carries this tag; any other tag, including null,
        // throws.
        if ("layout/hot_game_text_item_0".equals(view.getTag())) {
            return new HotGameTextItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
