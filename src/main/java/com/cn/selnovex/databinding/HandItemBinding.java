/*
 * Gives typed access to the views of the hand_item layout: one SimpleDraweeView image and four
 * TextViews inside a PercentLinearLayout root. Callers create it through inflate or bind, which
 * check the root's layout tag before the constructor maps ids to array slots. No variables are
 * declared, so the dirty flag only records a pending first rebind.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HandItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.han_sim, 1);
        sViewsWithIds.put(R.id.han_name, 2);
        sViewsWithIds.put(R.id.han_score, 3);
        sViewsWithIds.put(R.id.han_tip, 4);
        sViewsWithIds.put(R.id.old_price, 5);
    }

    @NonNull
    public final TextView hanName;
    @NonNull
    public final TextView hanScore;
    @NonNull
    public final SimpleDraweeView hanSim;
    @NonNull
    public final TextView hanTip;
    private long mDirtyFlags = -1L;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView oldPrice;

    public HandItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each field is cast from the slot assigned above; for example, hanSim comes from slot 1
        // and oldPrice from slot 5. A layout view of a different type would throw
        // ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.hanName = (TextView) bindings[2];
        this.hanScore = (TextView) bindings[3];
        this.hanSim = (SimpleDraweeView) bindings[1];
        this.hanTip = (TextView) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the layout marker tag that bind matched, so this root cannot be bound a second
        // time through bind.
        this.mboundView0.setTag(null);
        this.oldPrice = (TextView) bindings[5];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, replacing the initial -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings first runs.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The value that was read goes unused; clearing the flags is the only effect.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the given parent and the attach flag apply.
        return (HandItemBinding) DataBindingUtil.inflate(inflater, R.layout.hand_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HandItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no container layout params are applied; bind then verifies the tag.
        return bind(inflater.inflate(R.layout.hand_item, null, false), bindingComponent);
    }

    @NonNull
    public static HandItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HandItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in RuntimeException with the tag in the message.
        if ("layout/hand_item_0".equals(view.getTag())) {
            return new HandItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is registered for observation.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
