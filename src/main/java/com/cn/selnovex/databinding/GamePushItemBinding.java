/*
 * Wraps a game_push_item view tree and exposes its root PercentLinearLayout and two tagged
 * TextViews as fields. The static table gives each child id a slot, mapBindings fills a three-slot
 * array from the view tree, and the constructor casts those slots into fields. No variables or
 * expressions are bound, so the dirty-flag methods set a single flag to 1, schedule a rebind, and
 * clear it to 0. Instances come from the static inflate and bind methods, and bind rejects a view
 * whose tag is not this layout's root tag.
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

public class GamePushItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView pushOne;
    @NonNull
    public final TextView reply;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The reply view gets slot 1 and push_one gets slot 2, with slot 0 kept for the root. This
        // gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.reply, 1);
        sViewsWithIds.put(R.id.push_one, 2);
    }

    public GamePushItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 sets all flag bits, and invalidateAll at the end of the constructor sets it
        // to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clearing the root tag here, before the children are read, is harmless because all views
        // are already in the array. A repeated bind on this view then fails the tag check.
        this.mboundView0.setTag(null);
        this.pushOne = (TextView) bindings[2];
        this.reply = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later, and hasPendingBindings stays true until it does.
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
            // The pass evaluates nothing and writes no view, and only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since the constructor passed 0 to the super
        // constructor, so every change report is ignored.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static GamePushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamePushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true,
        // and returns its binding cast to this class.
        return (GamePushItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_push_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GamePushItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamePushItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so it stays detached and gets no parent layout
        // params before bind checks its tag.
        return bind(inflater.inflate(R.layout.game_push_item, null, false), bindingComponent);
    }

    @NonNull
    public static GamePushItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamePushItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or non-matching tag fails equals and throws, with the actual tag in the message.
        if ("layout/game_push_item_0".equals(view.getTag())) {
            return new GamePushItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
