/*
 * Wraps the discuss activity layout, exposing a TabLayout, a ViewPager, a TextView and an included
 * title bar binding held in a PercentLinearLayout root. Ids and the include are resolved to slots
 * of a five-entry array by mapBindings, and the constructor turns those slots into fields before
 * registering the title bar as a contained binding. The shared field mDirtyFlags is updated only
 * inside blocks synchronized on the binding: invalidateAll sets it, title bar changes raise it,
 * and executeBindings zeroes it before binding the title bar. Every factory path either delegates
 * to DataBindingUtil.inflate or calls bind, which checks the root tag first.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityDiscussBinding extends ViewDataBinding {
    /**
     * Declares that the root (slot 0) contains a title_bar include whose binding is kept in slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives br_tab slot 2, push_on slot 3 and br_view slot 4, so the slots run in a different
     * order from the field declarations.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TabLayout brTab;
    @NonNull
    public final ViewPager brView;
    /**
     * Bit 1 records a title bar change and bit 2 a full rebind. The initial -1 is replaced with 2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView pushOn;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        // Five slots, 0 through 4, which equals the count given to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);

        includedLayouts.setIncludes(0, new String[]{"title_bar"},
                new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.br_tab, 2);
        sparseIntArray.put(R.id.push_on, 3);
        sparseIntArray.put(R.id.br_view, 4);
        sViewsWithIds = sparseIntArray;
    }

    public ActivityDiscussBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One local field is observed, and onFieldChange knows it as id 0, the title bar.
        super(component, view, 1);
        Object[] objects = mapBindings(component, view, 5, sIncludes, sViewsWithIds);

        this.brTab = ((TabLayout) objects[2]);
        // The ViewPager comes from slot 4 and the TabLayout from slot 2, as sViewsWithIds assigns
        // them.
        this.brView = ((ViewPager) objects[4]);
        mboundView0 = ((PercentLinearLayout) objects[0]);
        // Removes the marker tag that bind validated; setRootTag then links this binding to the
        // root.
        mboundView0.setTag(null);
        pushOn = ((TextView) objects[3]);
        titleBar = ((TitleBarBinding) objects[1]);
        setContainedBinding((ViewDataBinding) this.titleBar);
        setRootTag(view);

        // Begins in the dirty state so the first pass also binds the title bar.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2, so a pending 1 does not survive; 1 becomes 2. It then
     * invalidates the title bar and requests a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if either level still needs binding: local flags other than 0, or pending work
     * in the title bar.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.titleBar.hasPendingBindings()) return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Any local id other than 0 returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 1 while keeping bit 2, for example turning 2 into 3; other field ids
     * report no change.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }


        return false;
    }

    /**
     * Taking and clearing the flags under the lock lets a change arriving during the pass mark the
     * binding for another pass; the title bar is then bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the supplied parent and attach flag.
        return (ActivityDiscussBinding) DataBindingUtil.inflate(inflater, R.layout.activity_discuss, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with a null parent and hands the result to bind.
        return bind(inflater.inflate(R.layout.activity_discuss, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDiscussBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing the constant to the tag treats a null tag as a mismatch, so any view without
        // this layout's marker fails.
        if (!"layout/activity_discuss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityDiscussBinding(bindingComponent, view);
    }
}
