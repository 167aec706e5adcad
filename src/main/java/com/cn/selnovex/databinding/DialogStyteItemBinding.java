/*
 * Binds dialog_styte_item, whose root linear layout holds four text views exposed as calePay,
 * surePay, titleInfo and titleTip. Callers reach the constructor through inflate or through bind
 * after its tag check. The constructor fills a five-slot array from the id table and casts each
 * slot to its field. The binding keeps only a single dirty bit and has no variables or observed
 * fields. Rebinding therefore changes none of the views, and their content comes from whatever the
 * caller sets on the public fields.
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

public class DialogStyteItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final TextView calePay;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView surePay;
    @NonNull
    public final TextView titleInfo;
    @NonNull
    public final TextView titleTip;
    /**
     * An initial value of -1 marks every bit dirty. invalidateAll then narrows it to the single
     * 0x1 bit.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.title_tip, 1);
        sViewsWithIds.put(R.id.title_info, 2);
        sViewsWithIds.put(R.id.cale_pay, 3);
        sViewsWithIds.put(R.id.sure_pay, 4);
    }

    public DialogStyteItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 as the observable count matches the empty switch in onFieldChange, because no
        // slot is ever registered.
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns the views by slot. Slot 0 is the tagged
        // root and the other slots come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.calePay = (TextView) bindings[3];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.surePay = (TextView) bindings[4];
        this.titleInfo = (TextView) bindings[2];
        this.titleTip = (TextView) bindings[1];
        // Ties the binding to the root so a later lookup on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Synchronised so that a concurrent executeBindings sees either the old value or 0x1,
            // never a half-done update.
            mDirtyFlags = 0x1L;
        }
        // Requests an asynchronous pass instead of binding inline in the constructor.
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
            // The snapshot in dirtyFlags is taken and the field is reset to 0 under the lock.
            // After this, hasPendingBindings returns false until the next invalidation.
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
    public static DialogStyteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStyteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogStyteItemBinding>inflate(inflater, com.cn.selnovex.R.layout.dialog_styte_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogStyteItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStyteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent, so the root's layout attributes are left unresolved until it is
        // added to a container.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.dialog_styte_item, null, false), bindingComponent);
    }
    @NonNull
    public static DialogStyteItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogStyteItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root inflated from dialog_styte_item carries this tag. Any other view causes a
        // RuntimeException instead of mismatched casts.
        if (!"layout/dialog_styte_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogStyteItemBinding(bindingComponent, view);
    }
}
