/*
 * Wraps a view tree inflated from sing_score_item and gives callers direct references to its five
 * id'd child views; no data variables are bound. Every inflate and bind overload ends in the
 * constructor, which maps the tree once, stores the binding on the root view and marks the binding
 * dirty. When the base class later runs executeBindings, it only clears the dirty flag, because
 * nothing in this layout is bound to data.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class SingScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the array that mapBindings returns. The slot numbers
        // here must match the casts in the constructor, and slot 0 is reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sin_score_o, 1);
        sViewsWithIds.put(R.id.sin_score_o_tv, 2);
        sViewsWithIds.put(R.id.sin_score_t, 3);
        sViewsWithIds.put(R.id.sin_score_s, 4);
        sViewsWithIds.put(R.id.sin_score_f, 5);
    }

    @NonNull
    public final TextView sinScoreF;
    @NonNull
    public final FrameLayout sinScoreO;
    @NonNull
    public final TextView sinScoreOTv;
    @NonNull
    public final TextView sinScoreS;
    @NonNull
    public final TextView sinScoreT;
    /**
     * Nonzero means a rebind is still owed. It is only read and written inside synchronized(this)
     * blocks.
     */
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public SingScoreItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Walks the tree once and fills 6 slots: the root plus the five ids mapped above. A view
        // whose id is not in the map is not captured.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, SingScoreItemBinding.sIncludes, SingScoreItemBinding.sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind checks, so passing this same root view to bind a second
        // time fails the tag check.
        this.mboundView0.setTag((Object) null);
        this.sinScoreF = (TextView) bindings[5];
        this.sinScoreO = (FrameLayout) bindings[1];
        this.sinScoreOTv = (TextView) bindings[2];
        this.sinScoreS = (TextView) bindings[4];
        this.sinScoreT = (TextView) bindings[3];
        this.setRootTag(root);
        // Overwrites the -1 written above with 1 and schedules the first executeBindings pass.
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
    public static SingScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (SingScoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.sing_score_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SingScoreItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sing_score_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static SingScoreItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingScoreItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if (!"layout/sing_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SingScoreItemBinding(bindingComponent, view);
    }
}
