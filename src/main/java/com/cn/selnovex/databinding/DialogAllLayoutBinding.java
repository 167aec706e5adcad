/*
 * Binds dialog_all_layout and exposes its close image and share text as public fields, with the
 * root linear layout kept private. Construction, reached through inflate or a tag-checked bind,
 * maps the three views into an array, removes the root's lookup tag, attaches the binding to the
 * root, and requests a rebind. No variable ids are handled and no fields are observed, so a rebind
 * pass only resets the dirty flag. Click handlers or text have to be applied to the exposed views
 * directly.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class DialogAllLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final TextView dialogShare;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dialog_share, 1);
        sViewsWithIds.put(R.id.dialog_close, 2);
    }

    public DialogAllLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 3 covers slot 0 for the root plus the two ids in the table. The root needs no
        // id because it is found through its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dialogClose = (ImageView) bindings[2];
        this.dialogShare = (TextView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // After lookup the root no longer needs its layout tag. Clearing it prevents a second bind
        // on the same view from passing the tag check.
        this.mboundView0.setTag(null);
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
        // Pending means any bit is still set, that is, invalidateAll ran and no executeBindings
        // pass has cleared it yet.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observed fields, a change callback never marks the binding dirty.
        return false;
    }

    @NonNull
    public static DialogAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogAllLayoutBinding>inflate(inflater, com.cn.selnovex.R.layout.dialog_all_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes the default component so the two-argument variant behaves the same as an
        // inflation without one.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAllLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.selnovex.R.layout.dialog_all_layout, null, false), bindingComponent);
    }
    @NonNull
    public static DialogAllLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogAllLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view is not the root of this
        // layout, which also covers views with no tag.
        if (!"layout/dialog_all_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogAllLayoutBinding(bindingComponent, view);
    }
}
