/*
 * Wraps a view from the game_down_type layout: a layoutTip container, two text views and a
 * RecyclerView. Unlike a private root field, the root here is public as layoutType. The
 * constructor maps five slots, attaches the binding to the root and requests a rebind; with no
 * variables, that rebind only clears the dirty flag.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class GameDownTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 4; the root takes slot 0 and is read into layoutType below.
        sViewsWithIds.put(R.id.layout_tip, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
        sViewsWithIds.put(R.id.recharge_recycler, 4);
    }

    @NonNull
    public final PercentLinearLayout layoutTip;
    @NonNull
    public final PercentLinearLayout layoutType;
    @NonNull
    public final RecyclerView rechargeRecycler;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvName;
    /**
     * Starts at -1, so the binding reads as pending before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public GameDownTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, layoutTip, tvName, tvMore and rechargeRecycler.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutTip = (PercentLinearLayout) bindings[1];
        this.layoutType = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on this view fails its tag check.
        this.layoutType.setTag(null);
        this.rechargeRecycler = (RecyclerView) bindings[4];
        this.tvMore = (TextView) bindings[3];
        this.tvName = (TextView) bindings[2];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, which runs executeBindings later rather than
        // here.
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
            // True until executeBindings has reset the flags set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: the id and value are ignored and true is returned for any input.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag reset; no view receives a value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot true adds the inflated root to root; false leaves it detached and uses root
        // only for layout params.
        return DataBindingUtil.<GameDownTypeBinding>inflate(inflater, R.layout.game_down_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameDownTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.game_down_type, null, false), bindingComponent);
    }

    @NonNull
    public static GameDownTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the view was not inflated from
        // game_down_type or has already been bound.
        if (!"layout/game_down_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameDownTypeBinding(bindingComponent, view);
    }
}
