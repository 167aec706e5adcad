/*
 * Wraps a game_right_item view tree and exposes its root PercentLinearLayout, a SimpleDraweeView
 * and a TextView as typed fields. The constructor gives the static id table to mapBindings, which
 * returns three slots, and casts slot 0 to the root and slots 1 and 2 to the children. The layout
 * binds nothing, so invalidateAll, hasPendingBindings and executeBindings only raise and clear one
 * dirty flag under the object's lock. The inflate and bind factories create instances, and bind
 * first checks that the view carries this layout's root tag.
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

public class GameRightItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView rightGameName;
    @NonNull
    public final SimpleDraweeView rightGameSim;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 and 2, and the root takes slot 0. Adding a view here means
        // raising the slot count in the constructor and reading the new slot there.
        sViewsWithIds.put(R.id.right_game_sim, 1);
        sViewsWithIds.put(R.id.right_game_name, 2);
    }

    public GameRightItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 marks all bits dirty, and invalidateAll replaces it with 1 before the
        // constructor ends.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // After mapBindings has read the root's layout tag, the tag is cleared, so bind on this
        // view a second time throws.
        this.mboundView0.setTag(null);
        this.rightGameName = (TextView) bindings[2];
        this.rightGameSim = (SimpleDraweeView) bindings[1];
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs outside the lock and schedules executeBindings for a later pass.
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
            // Nothing is evaluated or set on the views, so only the flag reset to 0 remains.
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
    public static GameRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.game_right_item under root, attaching it only when
        // asked, and the cast assumes the returned binding is this class.
        return (GameRightItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_right_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent keeps the inflated root detached and without parent layout params.
        return bind(inflater.inflate(R.layout.game_right_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameRightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameRightItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes. Null or any other tag throws with the tag shown in
        // the message.
        if ("layout/game_right_item_0".equals(view.getTag())) {
            return new GameRightItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
