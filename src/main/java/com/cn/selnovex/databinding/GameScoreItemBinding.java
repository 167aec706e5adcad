/*
 * Wraps a game_score_item view tree and exposes its root PercentLinearLayout and two tagged
 * TextViews as fields. The static id table maps each child to a slot, and mapBindings fills a
 * three-slot array from the view tree that the constructor casts into fields. Nothing is bound
 * from data, so the dirty-flag cycle sets the flag to 1, schedules a pass that only clears it, and
 * reports pending work until then. Instances come from the inflate and bind factories, and bind
 * refuses any view not tagged as this layout's root.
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
import com.zhy.android.percent.support.PercentLinearLayout;

public class GameScoreItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView gsName;
    @NonNull
    public final TextView gsTip;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // gs_tip takes slot 1 and gs_name takes slot 2, while slot 0 is the root. The constructor
        // reads gsName from slot 2 and gsTip from slot 1.
        sViewsWithIds.put(R.id.gs_tip, 1);
        sViewsWithIds.put(R.id.gs_name, 2);
    }

    public GameScoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 marks every flag bit until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gsName = (TextView) bindings[2];
        this.gsTip = (TextView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Once mapBindings has consumed the root tag, clearing it means a second bind on this view
        // throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The lock guards mDirtyFlags across invalidateAll, hasPendingBindings and
            // executeBindings, and requestRebind runs after it is released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The pass writes nothing to the views, and resetting the flags to 0 makes
            // hasPendingBindings false.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored anywhere, and true is returned for any id.
        return true;
    }

    @NonNull
    public static GameScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching only when attachToRoot is
        // true, and the result is cast to this class.
        return (GameScoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_score_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The root is inflated without a parent and stays detached, so no parent layout params
        // apply before bind checks its tag.
        return bind(inflater.inflate(R.layout.game_score_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameScoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameScoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or any other value fails equals and leads to the exception carrying that tag.
        if ("layout/game_score_item_0".equals(view.getTag())) {
            return new GameScoreItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
