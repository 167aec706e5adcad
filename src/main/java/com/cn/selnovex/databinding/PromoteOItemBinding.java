/*
 * Gives typed access to the eight id-bearing views of promote_o_item: the inner layout and seven
 * TextViews for counts, title, link, copy and tip. No variable is bound, so the caller sets all
 * their content. inflate and bind check the root tag, and the constructor assigns each slot and
 * schedules a pass that only clears the dirty flag.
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

/**
 * Binding for R.layout.promote_o_item: invite counts and the invite link with its copy button.
 */
public class PromoteOItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a fixed slot from 1 to 8, and the constructor reads the same indices
        // back. Changing one side alone would cast the wrong view.
        sViewsWithIds.put(R.id.lay_demon, 1);
        sViewsWithIds.put(R.id.ag_day_count, 2);
        sViewsWithIds.put(R.id.ag_all_count, 3);
        sViewsWithIds.put(R.id.ag_tc, 4);
        sViewsWithIds.put(R.id.demon_title, 5);
        sViewsWithIds.put(R.id.ag_url, 6);
        sViewsWithIds.put(R.id.ag_copy, 7);
        sViewsWithIds.put(R.id.demon_tip, 8);
    }

    @NonNull
    public final TextView agAllCount;
    @NonNull
    public final TextView agCopy;
    @NonNull
    public final TextView agDayCount;
    @NonNull
    public final TextView agTc;
    @NonNull
    public final TextView agUrl;
    @NonNull
    public final TextView demonTip;
    @NonNull
    public final TextView demonTitle;
    @NonNull
    public final PercentLinearLayout layDemon;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Dirty bits under the lock on this. It starts as -1, becomes 0x1 through invalidateAll in the
     * constructor, and becomes 0 after a pass.
     */
    private long mDirtyFlags = -1L;

    public PromoteOItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0 plus the eight id-only views at 1 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root loses its tag. The id-only views are found by id and keep their tags
        // untouched.
        this.mboundView0.setTag(null);
        this.layDemon = (PercentLinearLayout) bindings[1];
        // Each cast relies on the layout placing a TextView at that id. A different view class
        // there throws ClassCastException while the binding is built.
        this.agDayCount = (TextView) bindings[2];
        this.agAllCount = (TextView) bindings[3];
        this.agTc = (TextView) bindings[4];
        this.demonTitle = (TextView) bindings[5];
        this.agUrl = (TextView) bindings[6];
        this.agCopy = (TextView) bindings[7];
        this.demonTip = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x1, the single bit this binding tracks.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Gives true between invalidateAll and the next executeBindings, and false after that.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Gives true for any id and keeps nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending flag and writes nothing, since all eight views are filled by the
        // caller.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PromoteOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a non-null root the layout params are taken from it, and attachToRoot decides
        // whether the view is also added to it.
        return DataBindingUtil.<PromoteOItemBinding>inflate(inflater, R.layout.promote_o_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoteOItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteOItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind, so the tag check below applies to
        // this path as well.
        return bind(inflater.inflate(R.layout.promote_o_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromoteOItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteOItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view other than the promote_o_item root, for example a child such as ag_url,
        // and reports the tag it found.
        if (!"layout/promote_o_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteOItemBinding(bindingComponent, view);
    }
}
