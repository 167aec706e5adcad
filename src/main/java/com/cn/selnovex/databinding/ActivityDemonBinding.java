/*
 * Gives typed access to the demon activity layout: a frame, an inner PercentLinearLayout, three
 * TextViews and an included title bar binding, all under a PercentLinearLayout root. Static tables
 * assign each id and the include a slot in the seven-entry array from mapBindings; the constructor
 * reads fields out of those slots and registers the title bar as a contained binding. mDirtyFlags,
 * locked on the binding itself, is set by invalidateAll, raised by onChangeTitleBar and cleared by
 * executeBindings, which then runs the title bar's bindings. Callers obtain an instance through
 * the inflate and bind factories; bind rejects a root whose tag is not this layout's marker.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityDemonBinding extends ViewDataBinding {
    /**
     * Places the title_bar include inside the root (slot 0) and stores its binding in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for views reached only by id: demon_fra is 2, lay_demon 3, ad_all_count 4,
     * ag_copy 5 and ad_tip 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView adAllCount;
    @NonNull
    public final TextView adTip;
    @NonNull
    public final TextView agCopy;
    @NonNull
    public final FrameLayout demonFra;
    @NonNull
    public final PercentLinearLayout layDemon;
    /**
     * Bit value 1 means the title bar reported a change and 2 means everything must rebind; -1 is
     * overwritten with 2 by the constructor.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        // Seven slots, indexed 0 to 6, which matches the count handed to mapBindings below.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

        includedLayouts.setIncludes(0, new String[]{"title_bar"},
                new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.demon_fra, 2);
        sparseIntArray.put(R.id.lay_demon, 3);
        sparseIntArray.put(R.id.ad_all_count, 4);
        sparseIntArray.put(R.id.ag_copy, 5);
        sparseIntArray.put(R.id.ad_tip, 6);
        sViewsWithIds = sparseIntArray;
    }

    public ActivityDemonBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // One observed local field is reserved; its id 0 belongs to the title bar in
        // onFieldChange.
        super(component, view, 1);
        Object[] objects = mapBindings(component, view, 7, sIncludes, sViewsWithIds);

        // The casts rely on the slot numbers in sViewsWithIds; if the two disagree, a
        // ClassCastException is thrown here.
        this.adAllCount = ((TextView) objects[4]);
        this.adTip = ((TextView) objects[6]);
        this.agCopy = ((TextView) objects[5]);
        this.demonFra = ((FrameLayout) objects[2]);
        this.layDemon = ((PercentLinearLayout) objects[3]);
        mboundView0 = ((PercentLinearLayout) objects[0]);
        // Clears the marker tag read by bind before setRootTag ties this binding to the view.
        mboundView0.setTag(null);
        titleBar = ((TitleBarBinding) objects[1]);
        setContainedBinding((ViewDataBinding) this.titleBar);
        setRootTag(view);

        // Starts the binding dirty so the title bar is bound on the first pass.
        invalidateAll();
    }

    /**
     * Assigns 2 outright rather than OR-ing it in, so a pending bit 1 is dropped; for example, 3
     * becomes 2. The title bar is invalidated too, and then a rebind is requested.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work while the local flags are nonzero, and otherwise defers to the title bar's own
     * pending state.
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
     * Only local field 0 is dispatched; any other id means nothing changed here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * For field id 0, OR-ing in 1 turns flags of 2 into 3 and 0 into 1. Other field ids return
     * false without marking anything.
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
     * The flags are copied and zeroed under the lock, so a change that lands mid-pass leaves a bit
     * set for the following pass; the title bar's bindings are then executed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the given parent, attach flag and component to DataBindingUtil.
        return (ActivityDemonBinding) DataBindingUtil.inflate(inflater, R.layout.activity_demon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDemonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDemonBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached from any parent, then validated and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_demon, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDemonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDemonBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a missing tag or another layout's tag, so a foreign view never reaches the
        // constructor's casts.
        if (!"layout/activity_demon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityDemonBinding(bindingComponent, view);
    }
}
