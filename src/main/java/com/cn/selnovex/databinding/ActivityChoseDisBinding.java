/*
 * Binds the chose-dis activity layout to typed view references: a RecyclerView and an included
 * title bar binding under a PercentLinearLayout root. The static block maps the include and view
 * ids to slots in the array that mapBindings fills, and the constructor casts those slots into
 * fields. Dirty state lives in mDirtyFlags, guarded by synchronizing on the binding: invalidateAll
 * sets it, onFieldChange raises a bit in it, and executeBindings clears it, and each of these also
 * reaches the title bar binding. The inflate overloads either hand off to DataBindingUtil.inflate
 * or inflate the layout and pass it to bind, which checks the root tag before constructing.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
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

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityChoseDisBinding extends ViewDataBinding {
    /**
     * Records that view slot 0 holds an include of the title_bar layout whose binding goes into
     * slot 1, so mapBindings creates the nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of a view that has no binding expressions to its slot in the mapped array; here
     * dis_list goes to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView disList;
    /**
     * Bit 1 marks a title bar change and bit 2 a full invalidation. Starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        // Size 3 covers slot 0 for the root, slot 1 for the title bar and slot 2 for the list, and
        // it matches the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);

        includedLayouts.setIncludes(0, new String[]{"title_bar"},
                new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.dis_list, 2);
        sViewsWithIds = sparseIntArray;
    }

    public ActivityChoseDisBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // The last argument reserves one observed local field, id 0, which onFieldChange treats as
        // the title bar.
        super(component, view, 1);
        Object[] objects = mapBindings(component, view, 3, sIncludes, sViewsWithIds);

        this.disList = ((RecyclerView) objects[2]);
        mboundView0 = ((PercentLinearLayout) objects[0]);
        // Drops the layout marker tag that bind checked; setRootTag below then attaches this
        // binding to the root view.
        mboundView0.setTag(null);
        titleBar = ((TitleBarBinding) objects[1]);
        setContainedBinding((ViewDataBinding) this.titleBar);
        setRootTag(view);

        // Leaves the binding dirty from the start, so the first pass binds the title bar even if
        // nothing changes.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 2, replacing any pending title bar bit; for example, flags of 1
     * become 2. It then invalidates the title bar and schedules a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's flags are nonzero or the title bar still has work. Once
     * executeBindings has reset the flags to 0, only the title bar decides.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 raises bit 1, so flags of 2 become 3. Any other id returns false and leaves the
     * flags untouched.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }


        return false;
    }

    /**
     * Reading and resetting under the lock means a change that arrives during the pass sets a
     * fresh bit for the next pass. The only work done is running the title bar's pending bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityChoseDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs both inflation and binding, using the given parent and attach
        // flag.
        return (ActivityChoseDisBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chose_dis, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChoseDisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseDisBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_chose_dis, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChoseDisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseDisBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails this check, so any view not tagged as this layout's root is
        // rejected before the casts in the constructor.
        if (!"layout/activity_chose_dis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityChoseDisBinding(bindingComponent, view);
    }
}
