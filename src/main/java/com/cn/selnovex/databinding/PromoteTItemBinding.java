/*
 * Shows one IdolListBean in the promote_t_item row by putting its idol text into an unnamed
 * TextView, while agShare is exposed for the caller. setData stores the bean, sets bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and writes
 * the text once. invalidateAll sets bit 0x2, which passes the same 0x3 mask, so a full refresh
 * also rewrites the text.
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
import com.cn.selnovex.api.bean.response.AgentResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds one share row: the text comes from IdolListBean.idol; agShare is wired by the caller.
 */
public class PromoteTItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ag_share takes slot 2. Slot 1 is the bound TextView, located through its binding tag
        // rather than an id.
        sViewsWithIds.put(R.id.ag_share, 2);
    }

    @NonNull
    public final TextView agShare;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Nullable. A null bean makes the next pass write null, which clears the row's text.
     */
    @Nullable
    private AgentResponse.DataBean.IdolListBean mData;
    /**
     * Bit 0x1 means a new bean and bit 0x2 a full invalidate. The initial -1 is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public PromoteTItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the bound TextView and agShare.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Once the bound TextView is mapped its binding tag is no longer needed, so it is cleared.
        this.mboundView1.setTag(null);
        this.agShare = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, so a refresh needs no bean change to rewrite the text.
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
        // Only id 6, the id also sent by setData, is accepted. Any other id returns false and the
        // value is ignored.
        if (6 == variableId) {
            // Throws ClassCastException if the value is not an IdolListBean.
            setData((AgentResponse.DataBean.IdolListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AgentResponse.DataBean.IdolListBean Data) {
        this.mData = Data;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 is kept. Both bits are then consumed by one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of id 6 first, then super.requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AgentResponse.DataBean.IdolListBean getData() {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags inside the lock means a setData that runs during this pass leaves
            // its bit set and schedules another pass.
            mDirtyFlags = 0;
        }
        String dataIdol = null;
        // Reading mData once keeps the null check and the getter on the same bean.
        AgentResponse.DataBean.IdolListBean data = mData;

        // Example: flags 0x2 from the constructor give 0x2 & 0x3 = 0x2, so the getter runs if a
        // bean has already been set; otherwise dataIdol stays null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataIdol = data.getIdol();
        }
        // Writes even when dataIdol is null, so a recycled row drops the previous bean's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataIdol);
        }
    }

    @NonNull
    public static PromoteTItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteTItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromoteTItemBinding>inflate(inflater, R.layout.promote_t_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoteTItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteTItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.promote_t_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromoteTItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteTItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of promote_t_item has this tag. Any other view throws before a binding is
        // built.
        if (!"layout/promote_t_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteTItemBinding(bindingComponent, view);
    }
}
