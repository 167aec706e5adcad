/*
 * Binds the activity_game_all layout: a PercentLinearLayout root, a RecyclerView, a FrameLayout
 * and an included title_bar layout whose own binding is nested inside this one. A static
 * id-to-slot table lets mapBindings fill an object array, and the constructor casts each slot into
 * a field. Invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * passed on to the nested title bar binding. mDirtyFlags, guarded by the object's monitor, records
 * what changed since the last rebind.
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
import android.widget.FrameLayout;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameAllBinding extends ViewDataBinding {

    /**
     * Declares which slot of the bindings array holds an included layout: here the root at slot 0
     * contains title_bar at slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives each id-only view its slot in the bindings array; together with the root at 0 and the
     * include at 1, slots 2 and 3 make the array size of 4.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final FrameLayout allGameData;

    @NonNull
    public final RecyclerView allGameType;
    @Nullable
    public final TitleBarBinding titleBar;

    /**
     * Bit 0x1 marks a change reported by the title bar and bit 0x2 a full invalidation; starting
     * at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(4);

        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});

        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.all_game_type, 2);
        sViewsWithIds.put(R.id.all_game_data, 3);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    public ActivityGameAllBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, which is the single field id 0 that
        // onFieldChange routes to the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allGameData = (FrameLayout) bindings[3];
        this.allGameType = (RecyclerView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the view.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Makes this binding the parent of the title bar binding, so changes there arrive in
        // onFieldChange here.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is folded into the full
                // invalidation; the lock keeps this from racing with executeBindings reading and
                // clearing the flags.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty title bar still reports true, because the child's work runs
        // during this binding's execution.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only field id 0 sets the title bar bit and returns true to ask for a rebind; any other
        // id leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the same lock, so a change arriving mid-bind sets fresh bits and
        // leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings; this layout binds no expressions of its own.
        executeBindingsOn(titleBar);
    }
    @NonNull
    public static ActivityGameAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id, may attach the view to root, and builds this
        // binding from it.
        return (ActivityGameAllBinding)DataBindingUtil.<ActivityGameAllBinding>inflate(inflater, R.layout.activity_game_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_game_all, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view, including one with a null
        // tag, throws instead of being bound to the wrong fields.
        if (!"layout/activity_game_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameAllBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
