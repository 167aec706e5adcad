/*
 * Wraps one inflated game_new_item view tree and exposes its root PercentLinearLayout and three
 * tagged children, two TextViews and one SimpleDraweeView, as typed fields. The static id table
 * feeds mapBindings in the constructor, which fills a four-slot array that the constructor then
 * casts into fields. The layout has no bound variables or expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only raise and clear a dirty flag under the object's
 * lock. Callers get instances from the inflate and bind factories, and the bind path checks the
 * root tag before constructing.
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

public class GameNewItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView gameNewName;
    @NonNull
    public final TextView gameNewScore;
    @NonNull
    public final SimpleDraweeView gameNewSim;
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each tagged child's resource id to its slot in the bindings array. Slot 0 is kept
        // for the root, so slots 1 to 3 here give the array size of 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_new_sim, 1);
        sViewsWithIds.put(R.id.game_new_score, 2);
        sViewsWithIds.put(R.id.game_new_name, 3);
    }

    public GameNewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The value -1 sets every flag bit, and invalidateAll at the end of the constructor
        // replaces it with 1.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.gameNewName = (TextView) bindings[3];
        this.gameNewScore = (TextView) bindings[2];
        this.gameNewSim = (SimpleDraweeView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping has read it, so a later bind on this same
        // view fails the tag check and throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings instead of running it now, so hasPendingBindings reports true
        // until that pass runs.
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
            // Nothing is written to the views, so resetting the flags to 0 is the whole pass.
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
    public static GameNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns its binding. The cast assumes that binding is of this class.
        return (GameNewItemBinding) DataBindingUtil.inflate(inflater, R.layout.game_new_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameNewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the root detached and without parent layout params,
        // and bind then validates its tag.
        return bind(inflater.inflate(R.layout.game_new_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameNewItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameNewItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks the root of this layout. A null or different tag fails equals and reaches
        // the exception, whose message shows the actual tag, for example "null".
        if ("layout/game_new_item_0".equals(view.getTag())) {
            return new GameNewItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
