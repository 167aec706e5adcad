/*
 * Wraps a game_new_serch_item view tree and exposes its root PercentLinearLayout and seven tagged
 * children, one SimpleDraweeView and six TextViews, as public fields. The constructor passes the
 * static id-to-slot table to mapBindings, gets back an eight-slot array, and casts each slot into
 * its field. The layout binds no variables or expressions. As a result, the dirty-flag methods
 * only set the flag to 1, schedule a rebind, and clear the flag again. The static inflate and bind
 * methods build instances, and bind rejects a view whose tag does not mark this layout's root.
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

public class GameNewSerchItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView gameDownCount;
    @NonNull
    public final TextView gameTypeContent;
    @NonNull
    public final TextView gameTypeDown;
    @NonNull
    public final TextView gameTypeName;
    @NonNull
    public final TextView gameTypeScore;
    @NonNull
    public final SimpleDraweeView gameTypeSim;
    @NonNull
    public final TextView gameTypeTip;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 7 in the order the ids are added, and slot 0 belongs to the
        // root. The highest slot, 7, is why the constructor asks mapBindings for 8 slots.
        sViewsWithIds.put(R.id.game_type_sim, 1);
        sViewsWithIds.put(R.id.game_type_score, 2);
        sViewsWithIds.put(R.id.game_type_name, 3);
        sViewsWithIds.put(R.id.game_type_tip, 4);
        sViewsWithIds.put(R.id.game_type_content, 5);
        sViewsWithIds.put(R.id.game_down_count, 6);
        sViewsWithIds.put(R.id.game_type_down, 7);
    }

    public GameNewSerchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 marks all flag bits dirty until invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Fields are read by slot, not by declaration order. gameDownCount takes slot 6 and
        // gameTypeDown takes slot 7, matching the order of the ids in the static table.
        this.gameDownCount = (TextView) bindings[6];
        this.gameTypeContent = (TextView) bindings[5];
        this.gameTypeDown = (TextView) bindings[7];
        this.gameTypeName = (TextView) bindings[3];
        this.gameTypeScore = (TextView) bindings[2];
        this.gameTypeSim = (SimpleDraweeView) bindings[1];
        this.gameTypeTip = (TextView) bindings[4];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clearing the root's tag after mapBindings has read it means calling bind again on this
        // view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings
        // all touch, and requestRebind is called outside it.
        synchronized (this) {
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
            // With no expressions to evaluate, the pass only resets the flags to 0, so
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No field keeps the value, and the result is true whatever id is passed.
        return true;
    }

    @NonNull
    public static GameNewSerchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component from DataBindingUtil, which the nullable parameter of the
        // four-argument overload accepts.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewSerchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GameNewSerchItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_new_serch_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameNewSerchItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewSerchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and never attached, so bind receives a detached root
        // and checks its tag.
        return bind(inflater.inflate(R.layout.game_new_serch_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameNewSerchItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewSerchItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A matching tag leads to the constructor. Any other tag, null included, reaches the
        // exception, whose message shows that tag.
        if ("layout/game_new_serch_item_0".equals(view.getTag())) {
            return new GameNewSerchItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
