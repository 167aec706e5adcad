/*
 * Wraps the index_img layout: a PercentLinearLayout root holding one SimpleDraweeView, kept in
 * advItemImage. The inflate and bind factories check the root's layout tag and run the
 * constructor, which maps the image id to slot 1 and stores both views. With no variables or
 * observed fields, the dirty flag only records that a rebind was requested, and executeBindings
 * clears it.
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

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class IndexImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adv_item_image, 1);
    }

    @NonNull
    public final SimpleDraweeView advItemImage;
    /**
     * Replaced by 1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public IndexImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // A view of another type at that id would fail this cast with ClassCastException.
        this.advItemImage = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clearing the marker tag means a second bind call on this root would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Stays true until executeBindings runs after construction or after invalidateAll.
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
            // Nothing is bound to the views, so resetting the flag is all this does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static IndexImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the parent's layout params and the attach flag apply.
        return (IndexImgBinding) DataBindingUtil.inflate(inflater, R.layout.index_img, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IndexImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.index_img, null, false), bindingComponent);
    }

    @NonNull
    public static IndexImgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IndexImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of index_img carries this tag; any other tag, including null, throws.
        if ("layout/index_img_0".equals(view.getTag())) {
            return new IndexImgBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted and stores nothing.
        return true;
    }
}
