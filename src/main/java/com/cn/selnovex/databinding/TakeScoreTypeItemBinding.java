/*
 * Wraps a view tree inflated from take_score_type_item and exposes a divider-like View and two
 * TextViews by their ids; nothing is bound to data. Construction through any inflate or bind
 * overload maps the tree, clears the root's layout tag, stores the binding on the root and
 * requests a rebind. Afterwards callers fill tipName and allScore directly.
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

public class TakeScoreTypeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns v_line slot 1, tip_name slot 2 and all_score slot 3; the constructor reads the
        // same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 1);
        sViewsWithIds.put(R.id.tip_name, 2);
        sViewsWithIds.put(R.id.all_score, 3);
    }

    @NonNull
    public final TextView allScore;
    @NonNull
    public final TextView tipName;
    @NonNull
    public final View vLine;
    /**
     * Guarded by synchronized(this); nonzero while a rebind is owed.
     */
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public TakeScoreTypeItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Asks for 4 slots: the root at 0 plus the three ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, TakeScoreTypeItemBinding.sIncludes, TakeScoreTypeItemBinding.sViewsWithIds);
        this.allScore = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root is untagged here, because the child views were found by id rather than by
        // a binding tag.
        this.mboundView0.setTag((Object) null);
        this.tipName = (TextView) bindings[2];
        this.vLine = (View) bindings[1];
        this.setRootTag(root);
        // Replaces the constructor's -1 with 1 and schedules the first rebind.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the lock and then returns, because the layout has no expressions
        // to evaluate.
        long dataDirtyFlags = 0L;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @NonNull
    public static TakeScoreTypeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Fills in the default component and delegates, so both overloads produce the same kind of
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeScoreTypeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TakeScoreTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.take_score_type_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TakeScoreTypeItemBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates to the overload that inflates without a parent and then calls bind.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeScoreTypeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // With a null parent, the root's layout params from the layout are not applied; callers
        // needing them should use an overload that takes root.
        return bind(inflater.inflate(R.layout.take_score_type_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TakeScoreTypeItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TakeScoreTypeItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from this layout's root tag, including a null tag,
        // with a RuntimeException.
        if (!"layout/take_score_type_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TakeScoreTypeItemBinding(bindingComponent, view);
    }
}
