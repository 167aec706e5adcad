/*
 * Wraps a view tree inflated from take_new_score_item and hands out four child views: a Fresco
 * SimpleDraweeView, a TextView, an ImageView and a plain View. No data is bound, so callers set
 * content on these fields themselves. Each inflate path goes through bind or DataBindingUtil into
 * the constructor. The constructor maps the tree, clears the root's layout tag, stores the binding
 * on the root and requests one rebind, which only resets the dirty flag.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class TakeNewScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots follow the order of the puts, not the order of the casts in the constructor:
        // day_sim is 1, day_tip 2, day_img 3 and view_line 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_sim, 1);
        sViewsWithIds.put(R.id.day_tip, 2);
        sViewsWithIds.put(R.id.day_img, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    @NonNull
    public final ImageView dayImg;
    @NonNull
    public final SimpleDraweeView daySim;
    @NonNull
    public final TextView dayTip;
    @NonNull
    public final View viewLine;
    /**
     * Starts at -1, is set to 1 by invalidateAll and is reset to 0 by executeBindings; it is only
     * touched under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public TakeNewScoreItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array length 5 is the root plus the four mapped ids. Each cast below must agree with the
        // widget type of that id in the layout, or construction throws ClassCastException.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, TakeNewScoreItemBinding.sIncludes, TakeNewScoreItemBinding.sViewsWithIds);
        this.dayImg = (ImageView) bindings[3];
        this.daySim = (SimpleDraweeView) bindings[1];
        this.dayTip = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        // Kept as a plain View, since callers only need it as a generic view.
        this.viewLine = (View) bindings[4];
        this.setRootTag(root);
        // Sets the dirty flag and asks the base class to schedule executeBindings, so
        // hasPendingBindings reports true until that pass runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step; the copied value is not used further,
        // since no view takes a bound value.
        long dataDirtyFlags = 0L;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @NonNull
    public static TakeNewScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeNewScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // Casts the binding that DataBindingUtil maps to this layout id; attachToRoot with a
        // non-null root also adds the view to root.
        return (TakeNewScoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.take_new_score_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TakeNewScoreItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeNewScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // The view is created without a parent and then passed through bind, so its root-tag check
        // applies here as well.
        return bind(inflater.inflate(R.layout.take_new_score_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TakeNewScoreItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeNewScoreItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag before binding; a view already bound,
        // or any other view, fails the test.
        if (!"layout/take_new_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TakeNewScoreItemBinding(bindingComponent, view);
    }
}
