/*
 * Finds the four views of the flow_item layout once at construction and exposes the inner layout
 * and the old and new price text views as public fields. No data is bound, so the rebind cycle
 * only moves the dirty flag: invalidateAll sets it to 0x1 and executeBindings clears it to 0.
 * Every inflate overload finishes in bind, whose tag check guards the casts in the constructor.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for R.layout.flow_item, one amount cell. No variables.
 */
public class FlowItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lay_flow, flow_old_price and flow_new_price take slots 1 to 3. The tagged root is slot
        // 0, hence the count of 4 in mapBindings.
        sViewsWithIds.put(R.id.lay_flow, 1);
        sViewsWithIds.put(R.id.flow_old_price, 2);
        sViewsWithIds.put(R.id.flow_new_price, 3);
    }

    @NonNull
    public final TextView flowNewPrice;
    @NonNull
    public final TextView flowOldPrice;
    @NonNull
    public final PercentLinearLayout layFlow;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FlowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once. Each slot is then cast to the type expected by the field it fills.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clearing the root's binding tag frees the tag once the root has been found.
        this.mboundView0.setTag(null);
        this.layFlow = (PercentLinearLayout) bindings[1];
        this.flowOldPrice = (TextView) bindings[2];
        this.flowNewPrice = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy is taken but never read. Only the reset matters here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Hands root and attachToRoot through, so the item picks up its parent's layout params.
        return DataBindingUtil.<FlowItemBinding>inflate(inflater, R.layout.flow_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent params, then validates the result in bind.
        return bind(inflater.inflate(R.layout.flow_item, null, false), bindingComponent);
    }

    @NonNull
    public static FlowItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FlowItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not flow_item's root tag, including a null tag.
        if (!"layout/flow_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FlowItemBinding(bindingComponent, view);
    }
}
