/*
 * Exposes the two panes of the fragment_game_left layout, a RecyclerView on the left and a
 * FrameLayout container on the right, as public fields so callers reach them directly. The inflate
 * methods and the bind methods all lead to the constructor, which maps the tree once, attaches the
 * binding to the root and requests a rebind. The layout declares no variables, so a rebind only
 * resets the dirty flag.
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
import android.widget.FrameLayout;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FragmentGameLeftBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so the list sits in slot 1 and the container in slot 2.
        sViewsWithIds.put(R.id.game_left_data, 1);
        sViewsWithIds.put(R.id.game_right_layout, 2);
    }

    @NonNull
    public final RecyclerView gameLeftData;
    @NonNull
    public final FrameLayout gameRightLayout;
    @NonNull
    private final PercentLinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FragmentGameLeftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gameLeftData = (RecyclerView) bindings[1];
        this.gameRightLayout = (FrameLayout) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind no longer accepts this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that runs.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag set by invalidateAll; no view is changed.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentGameLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentGameLeftBinding>inflate(inflater, R.layout.fragment_game_left, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGameLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are generated, then passes the
        // result through the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_game_left, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGameLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGameLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag differs, for example on a view from another layout or one already
        // bound; the message carries the tag seen.
        if (!"layout/fragment_game_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGameLeftBinding(bindingComponent, view);
    }
}
