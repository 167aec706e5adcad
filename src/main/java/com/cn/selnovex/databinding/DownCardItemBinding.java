/*
 * Gives typed access to the root layout and three text views of the down_card_item layout, found
 * once at construction. Nothing is bound from data, so the count, money and button text are
 * written through the public fields by whoever holds the binding. The dirty flag only tracks the
 * rebind cycle: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether a pass is still due.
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

public class DownCardItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 3 and the tagged root takes slot 0, which gives the count of 4 used
        // below.
        sViewsWithIds.put(R.id.dc_count, 1);
        sViewsWithIds.put(R.id.dc_money, 2);
        sViewsWithIds.put(R.id.go_pro, 3);
    }

    @NonNull
    public final TextView dcCount;
    @NonNull
    public final TextView dcMoney;
    @NonNull
    public final TextView goPro;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * All bits start set until invalidateAll in the constructor sets the flag to 0x1.
     */
    private long mDirtyFlags = -1;

    public DownCardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the views in slot order. Each cast assumes that dc_count, dc_money and go_pro
        // are TextViews in the layout and that the root is a PercentLinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dcCount = (TextView) bindings[1];
        this.dcMoney = (TextView) bindings[2];
        this.goPro = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's binding tag after lookup. The three id-mapped views are not retagged.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a pass. hasPendingBindings stays true until executeBindings has cleared the
        // flag.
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
        // Only resets the flag, because no view depends on it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DownCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The four-argument form passes root and attachToRoot through, so the inflated root gets
        // the container's layout params.
        return DataBindingUtil.<DownCardItemBinding>inflate(inflater, R.layout.down_card_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DownCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no container params, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.down_card_item, null, false), bindingComponent);
    }

    @NonNull
    public static DownCardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownCardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag fails here with a RuntimeException before any cast can fail.
        if (!"layout/down_card_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DownCardItemBinding(bindingComponent, view);
    }
}
