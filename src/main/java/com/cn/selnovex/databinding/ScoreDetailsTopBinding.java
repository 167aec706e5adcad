/*
 * Wraps the score_details_top layout so callers can reach its two text views directly. The layout
 * binds no variables, so a rebind only sets and clears one dirty flag. Every static inflate and
 * bind route ends in the constructor. The constructor looks up the views once by array slot and
 * queues a first rebind, and callers then fill the public score and scoreTip views themselves.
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

public class ScoreDetailsTopBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView scoreTip;
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.score, 1);
        sViewsWithIds.put(R.id.score_tip, 2);
    }

    public ScoreDetailsTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size of 3 covers the root plus the two id-mapped views; a size or slot that
        // disagrees with the map above would make the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the layout tag on the root now that the binding holds a direct reference to it.
        this.rootLayout.setTag(null);
        this.score = (TextView) bindings[1];
        this.scoreTip = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x1 alone is enough here because there is no variable whose change needs its
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, means a pass is still queued.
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
            // Copying and zeroing under the lock claims the pending work; with no bound
            // expressions, nothing else follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @NonNull
    public static ScoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the parent supplies the root's layout parameters, and attachToRoot
        // decides whether the view is also added to it.
        return (ScoreDetailsTopBinding)DataBindingUtil.<ScoreDetailsTopBinding>inflate(inflater, R.layout.score_details_top, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailsTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against a
        // container until the caller adds the view somewhere.
        return bind(inflater.inflate(R.layout.score_details_top, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreDetailsTopBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreDetailsTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // The root must still carry the tag this layout gives it; a view inflated from any other
        // layout fails here with a RuntimeException that names the tag it found.
        if (!"layout/score_details_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreDetailsTopBinding(bindingComponent, view);
    }
}
