/*
 * Wraps a game_new_type_item view tree and exposes its root PercentLinearLayout, one TextView and
 * one SimpleDraweeView as typed fields. The constructor hands the static id table to mapBindings,
 * which returns a three-slot array, and then casts slots 0 to 2 into fields. Because the layout
 * binds nothing, the dirty-flag methods only move mDirtyFlags between 1 and 0 and schedule one
 * empty pass. Instances come from the inflate and bind factories, and bind accepts only a view
 * tagged as this layout's root.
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
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class GameNewTypeItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView gameNewName;
    @NonNull
    public final SimpleDraweeView selnoVexTypeSim;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view with id game_news_type_sim, which the constructor stores in
        // selnoVexTypeSim. Slot 2 holds game_new_name, and slot 0 is the root, so three slots are
        // needed.
        sViewsWithIds.put(R.id.game_news_type_sim, 1);
        sViewsWithIds.put(R.id.game_new_name, 2);
    }

    public GameNewTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 marks every flag bit, but invalidateAll replaces it with 1 before the
        // constructor returns.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gameNewName = (TextView) bindings[2];
        this.selnoVexTypeSim = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's layout tag is dropped after mapping, so bind called again on this root throws
        // instead of creating a second binding.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The result is true from construction until the next executeBindings clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is written to the views here, so resetting the flags to 0 is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static GameNewTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.game_new_type_item under root and returns its binding,
        // and the cast assumes that binding is this class.
        return (GameNewTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_new_type_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameNewTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means no parent layout params reach the root, which stays detached.
        return bind(inflater.inflate(R.layout.game_new_type_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameNewTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root tag of this layout passes. A null or foreign tag throws with that tag in
        // the message.
        if ("layout/game_new_type_item_0".equals(view.getTag())) {
            return new GameNewTypeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
