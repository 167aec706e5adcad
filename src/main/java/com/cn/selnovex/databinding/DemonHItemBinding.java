/*
 * Wraps the demon_h_item layout so callers get typed references to its root linear layout and two
 * text views without searching by id. Every static inflate and bind factory ends in the
 * constructor. The constructor finds the views once through mapBindings, using the id-to-slot
 * table, and then marks the binding dirty. No variables are declared, so the dirty flag only moves
 * between pending and clear, and executeBindings writes nothing to the views.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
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

public class DemonHItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView demonTip;
    @NonNull
    public final TextView demonTitle;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.demon_title, 1);
        sViewsWithIds.put(R.id.demon_tip, 2);
    }

    public DemonHItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.demonTip = (TextView) bindings[2];
        this.demonTitle = (TextView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it, so the view no longer
        // carries the marker that the bind check looks for.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can later find it again
        // from that view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under one lock means an invalidation that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static DemonHItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonHItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DemonHItemBinding>inflate(inflater, com.cn.selnovex.R.layout.demon_h_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemonHItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonHItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's XML layout attributes are not turned into
        // LayoutParams for any container.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.demon_h_item, null, false), bindingComponent);
    }
    @NonNull
    public static DemonHItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonHItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A correctly inflated root carries this exact tag. Any other view, including one with a
        // null tag, makes bind throw rather than cast unrelated views into the fields.
        if (!"layout/demon_h_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DemonHItemBinding(bindingComponent, view);
    }
}
