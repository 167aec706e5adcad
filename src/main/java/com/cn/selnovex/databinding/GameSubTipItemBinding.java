/*
 * Holds typed references to the five named views of the game_sub_tip_item layout, four TextViews
 * and one plain View, plus the private root. Both static entry styles lead to the constructor,
 * which resolves all six slots with one mapBindings pass and then marks the binding dirty. The
 * binding carries no data of its own: mDirtyFlags, guarded by the instance lock, only tracks
 * whether a rebind is pending, and executeBindings merely clears it. Callers fill the TextViews
 * themselves after inflate or bind returns.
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

public class GameSubTipItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 5 follow these puts, so game_sub_tip_name lands in bindings[1] and
        // sub_tip_view in bindings[5]. The casts in the constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_sub_tip_name, 1);
        sViewsWithIds.put(R.id.game_sub_tip_content, 2);
        sViewsWithIds.put(R.id.game_sub_ly, 3);
        sViewsWithIds.put(R.id.game_sub_time, 4);
        sViewsWithIds.put(R.id.sub_tip_view, 5);
    }

    @NonNull
    public final TextView gameSubLy;
    @NonNull
    public final TextView gameSubTime;
    @NonNull
    public final TextView gameSubTipContent;
    @NonNull
    public final TextView gameSubTipName;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final View subTipView;
    private long mDirtyFlags = -1;

    public GameSubTipItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at index 0 plus the five ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gameSubLy = (TextView) bindings[3];
        this.gameSubTime = (TextView) bindings[4];
        this.gameSubTipContent = (TextView) bindings[2];
        this.gameSubTipName = (TextView) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stored as a plain View, so callers that need a concrete widget type must cast it
        // themselves.
        this.subTipView = (View) bindings[5];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as handled while storing nothing, since the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GameSubTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates into the given parent and builds the binding itself; attachToRoot
     * decides whether the view is added to that parent.
     */
    @NonNull
    public static GameSubTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameSubTipItemBinding>inflate(inflater, R.layout.game_sub_tip_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameSubTipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSubTipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.game_sub_tip_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameSubTipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameSubTipItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Refuses a view from another layout, where the fixed slot casts in the constructor would
        // not match.
        if (!"layout/game_sub_tip_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameSubTipItemBinding(bindingComponent, view);
    }
}
