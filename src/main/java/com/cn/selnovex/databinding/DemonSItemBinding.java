/*
 * Gives typed access to the root and four text views of demon_s_item. Each factory either inflates
 * the layout through DataBindingUtil or checks the tag of an existing view, then builds the
 * object. The constructor resolves the views into a five-slot array and schedules a rebind. There
 * are no variables and no observed fields, so setVariable, onFieldChange and executeBindings leave
 * the views as they are, and any text has to be set through the public fields.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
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

public class DemonSItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView agNum;
    @NonNull
    public final TextView deAll;
    @NonNull
    public final TextView deNews;
    @NonNull
    public final TextView deScore;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * -1 sets every bit, so a rebind is reported as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.de_all, 1);
        sViewsWithIds.put(R.id.de_news, 2);
        sViewsWithIds.put(R.id.de_score, 3);
        sViewsWithIds.put(R.id.ag_num, 4);
    }

    public DemonSItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 tells the base class that this binding observes no fields, which matches the
        // empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Size 5 is the root slot 0 plus the four ids registered in the static block. If a view
        // with one of those ids had a different type, the casts that follow would fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.agNum = (TextView) bindings[4];
        this.deAll = (TextView) bindings[1];
        this.deNews = (TextView) bindings[2];
        this.deScore = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because the only thing this binding can refresh is the layout as a
            // whole.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it at once.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @NonNull
    public static DemonSItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonSItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflater adds the layout to root. The binding returned
        // still belongs to the inflated layout.
        return android.databinding.DataBindingUtil.<DemonSItemBinding>inflate(inflater, com.cn.selnovex.R.layout.demon_s_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemonSItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonSItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.selnovex.R.layout.demon_s_item, null, false), bindingComponent);
    }
    @NonNull
    public static DemonSItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemonSItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check stops bind from being applied to a view inflated from a different layout,
        // whose ids would not match the table.
        if (!"layout/demon_s_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DemonSItemBinding(bindingComponent, view);
    }
}
