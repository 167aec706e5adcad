/*
 * Binds the prepaid-phone layout, a title bar, an editable amount field, two check boxes and text
 * views, to typed fields. mapBindings fills a 9-slot array from the static plan, and the
 * constructor assigns each slot once and schedules the first bind. With no variables, dirty state
 * comes from invalidateAll or a title-bar change, and executeBindings clears it and runs the title
 * bar's pending bindings. Entry is through the static inflate and bind methods, and bind insists
 * on this layout's root tag.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.R;

public class ActivityPrepaidPhoneBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 to 8: the root, then the title bar included under it from R.layout.title_bar
        // in slot 1, then seven id-mapped views in slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // Each view id gets a slot, e.g. R.id.money_all_score goes to 3 and is read as the
        // EditText moneyAllScore. Adding one needs a new slot, a higher count in both places where
        // 9 appears, and a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_tip, 2);
        sViewsWithIds.put(R.id.money_all_score, 3);
        sViewsWithIds.put(R.id.pre_score, 4);
        sViewsWithIds.put(R.id.check_zfb, 5);
        sViewsWithIds.put(R.id.check_wx, 6);
        sViewsWithIds.put(R.id.html_tip, 7);
        sViewsWithIds.put(R.id.pre_pay, 8);
    }
    /**
     * Bit 0x1 tracks a title-bar change and 0x2 invalidation; the all-ones start is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final android.widget.CheckBox checkWx;
    @NonNull
    public final android.widget.CheckBox checkZfb;
    @NonNull
    public final android.widget.TextView htmlTip;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText moneyAllScore;
    @NonNull
    public final android.widget.TextView payTip;
    @NonNull
    public final android.widget.TextView prePay;
    @NonNull
    public final android.widget.TextView preScore;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityPrepaidPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The casts below trust that each slot holds the view type declared for it; a layout
        // change that moves a view must update the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkWx = (android.widget.CheckBox) bindings[6];
        this.checkZfb = (android.widget.CheckBox) bindings[5];
        this.htmlTip = (android.widget.TextView) bindings[7];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Dropping the root's layout tag lets setRootTag attach this binding to the view instead.
        this.mboundView0.setTag(null);
        this.moneyAllScore = (android.widget.EditText) bindings[3];
        this.payTip = (android.widget.TextView) bindings[2];
        this.prePay = (android.widget.TextView) bindings[8];
        this.preScore = (android.widget.TextView) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The order matters: both bindings are dirtied first, so the single requested rebind covers
     * this one and the title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * True while any bit is set or the title bar has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only local field 0, the title bar, is watched, as declared by the 1 passed to super.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 sets bit 0x1 and returns true for a rebind; any other field id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }


    /**
     * The flags are cleared under the lock before binding, so a bit set while the title bar binds
     * survives for another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Routes through DataBindingUtil with the given parent; attachToRoot controls whether the
     * inflated view is added to it.
     */
    @NonNull
    public static ActivityPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPrepaidPhoneBinding)DataBindingUtil.<ActivityPrepaidPhoneBinding>inflate(inflater, R.layout.activity_prepaid_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPrepaidPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_prepaid_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPrepaidPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A root without the tag layout/activity_prepaid_phone_0 makes bind throw a RuntimeException
     * naming the tag it found.
     */
    @NonNull
    public static ActivityPrepaidPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_prepaid_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrepaidPhoneBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
