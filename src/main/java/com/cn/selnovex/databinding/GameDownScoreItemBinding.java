/*
 * Gives direct access to the views of the game_down_score_item layout: an image and the name, tip,
 * content and down text views under a PercentLinearLayout root. Callers get an instance from
 * inflate, which goes through DataBindingUtil or through bind, or from bind on an existing view
 * whose tag marks this layout. The constructor maps the tree once into six slots, copies them into
 * final fields, attaches the binding to the root and requests a rebind, which only clears the
 * dirty flag because the layout has no variables.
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

public class GameDownScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indices in the mapBindings array; index 0 is not listed because it
        // belongs to the root.
        sViewsWithIds.put(R.id.game_score_sim, 1);
        sViewsWithIds.put(R.id.game_score_name, 2);
        sViewsWithIds.put(R.id.game_score_tip, 3);
        sViewsWithIds.put(R.id.game_score_content, 4);
        sViewsWithIds.put(R.id.game_score_down, 5);
    }

    @NonNull
    public final TextView gameScoreContent;
    @NonNull
    public final TextView gameScoreDown;
    @NonNull
    public final TextView gameScoreName;
    @NonNull
    public final SimpleDraweeView gameScoreSim;
    @NonNull
    public final TextView gameScoreTip;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Set to -1 before any call, so the binding reads as pending; invalidateAll later sets exactly
     * 0x1.
     */
    private long mDirtyFlags = -1;

    public GameDownScoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, game_score_down was put at 5, so bindings[5] becomes gameScoreDown.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.gameScoreContent = (TextView) bindings[4];
        this.gameScoreDown = (TextView) bindings[5];
        this.gameScoreName = (TextView) bindings[2];
        this.gameScoreSim = (SimpleDraweeView) bindings[1];
        this.gameScoreTip = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // The root's layout tag is cleared here; bind on this same root afterwards throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock also taken by hasPendingBindings and executeBindings, so
            // those reads see this write.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered with this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flag; none of the five views is written here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GameDownScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GameDownScoreItemBinding>inflate(inflater, R.layout.game_down_score_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GameDownScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.game_down_score_item, null, false), bindingComponent);
    }

    @NonNull
    public static GameDownScoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDownScoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException when the tag differs, for instance on a view from another
        // layout.
        if (!"layout/game_down_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameDownScoreItemBinding(bindingComponent, view);
    }
}
