/*
 * Gives typed access to the inner PercentLinearLayout of promote_img_item, and binds no variables
 * at all. A caller gets an instance through inflate or bind, and bind checks the root tag first.
 * The constructor maps the root and the inner layout and then schedules a pass. That pass,
 * executeBindings, just clears the dirty bit, because no view has an expression.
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
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for R.layout.promote_img_item, an image card whose background the caller sets.
 */
public class PromoteImgItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // lay_promote goes to slot 1, and slot 0 is reserved for the root PercentLinearLayout.
        sViewsWithIds.put(R.id.lay_promote, 1);
    }

    @NonNull
    public final PercentLinearLayout layPromote;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Guarded by the lock on this. It begins as -1 and is set to 0x1 by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;

    public PromoteImgItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and lay_promote. Casting them to PercentLinearLayout fails if the
        // layout uses another view class at either place.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Removes the layout marker tag from the root once it has been mapped, and setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.layPromote = (PercentLinearLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, because this binding has no other flag bit to preserve.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until the first executeBindings, then false until
        // invalidateAll is called again.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and ignores the value, since there are no variables to
        // hold.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, and nothing else follows, because no view
        // here is written by the binding.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PromoteImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets the root take layout params from root. With attachToRoot false the
        // view is still not added to it.
        return DataBindingUtil.<PromoteImgItemBinding>inflate(inflater, R.layout.promote_img_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoteImgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteImgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then goes through bind, so the tag check below also
        // applies to this path.
        return bind(inflater.inflate(R.layout.promote_img_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromoteImgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteImgItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from promote_img_item or is not its root, because
        // only that root has this tag.
        if (!"layout/promote_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteImgItemBinding(bindingComponent, view);
    }
}
