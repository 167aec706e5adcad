/*
 * Wraps the score_task_img layout so callers can reach its ConvenientBanner directly. No variables
 * are bound, so a rebind only sets and clears one dirty flag. Every static inflate and bind route
 * ends in the constructor, which maps the banner by id and queues a first pass. Callers configure
 * the banner themselves.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.selnovex.R;

public class ScoreTaskImgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // The banner is the only view found by id, in slot 1; with the root in slot 0, this gives
        // the array size of 2 used below.
        sViewsWithIds.put(R.id.banner, 1);
    }

    public ScoreTaskImgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[1];
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The layout tag on the root is cleared once the binding holds the reference itself.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 alone suffices, since there is no variable needing its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until a pass has claimed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags is all a pass does, because nothing in this layout
            // depends on bound data.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never requests a rebind.
        return false;
    }

    @NonNull
    public static ScoreTaskImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreTaskImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the view is added to the given parent; the parent supplies
        // layout parameters either way.
        return (ScoreTaskImgBinding)DataBindingUtil.<ScoreTaskImgBinding>inflate(inflater, R.layout.score_task_img, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreTaskImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreTaskImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout parameters stay unresolved until the caller adds the
        // view to a container.
        return bind(inflater.inflate(R.layout.score_task_img, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreTaskImgBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreTaskImgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A view without this layout's root tag fails here with a RuntimeException showing the tag
        // it carried.
        if (!"layout/score_task_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreTaskImgBinding(bindingComponent, view);
    }
}
