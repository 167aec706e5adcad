/*
 * Binds the game_tv layout and publishes three children: the inner PercentLinearLayout layGame,
 * the tipImg View and the tvGame TextView. Inflating and binding both reach the constructor, which
 * takes these from a four-slot mapBindings result, strips the root's layout tag and registers the
 * binding on the root. A single dirty flag under the instance lock records that a rebind is
 * queued. executeBindings clears it without touching any view, so every visible change comes from
 * callers using the public fields.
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

public class GameTvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_game, 1);
        sViewsWithIds.put(R.id.tip_img, 2);
        // The indices pick the array slot each view lands in; the constructor reads layGame from
        // 1, tipImg from 2 and tvGame from 3.
        sViewsWithIds.put(R.id.tv_game, 3);
    }

    @NonNull
    public final PercentLinearLayout layGame;
    /**
     * Kept private; callers reach the root through the base class's getRoot instead.
     */
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final View tipImg;
    @NonNull
    public final TextView tvGame;
    private long mDirtyFlags = -1;

    public GameTvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layGame = (PercentLinearLayout) bindings[1];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clearing the tag leaves the view unbindable through bind here, which demands
        // layout/game_tv_0.
        this.mboundView0.setTag(null);
        this.tipImg = (View) bindings[2];
        this.tvGame = (TextView) bindings[3];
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Always false: with no observed fields, nothing can change that should trigger a rebind.
     */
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
    public static GameTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameTvBinding>inflate(inflater, R.layout.game_tv, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflating with no parent: delegates with the default component, and the two-argument
     * form inflates a detached tree and then calls bind.
     */
    @NonNull
    public static GameTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.game_tv, null, false), bindingComponent);
    }

    @NonNull
    public static GameTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/game_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameTvBinding(bindingComponent, view);
    }
}
