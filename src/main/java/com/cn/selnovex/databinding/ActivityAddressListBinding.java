/*
 * Data-binding class for the activity_address_list layout. It has no layout variables and no
 * expressions of its own. It maps the views with ids to fields and wraps the included title_bar as
 * a nested binding. Dirty flags exist only so that invalidation and title bar changes lead
 * executeBindings to run that nested binding. The static bind and inflate methods check the root
 * view's layout tag before constructing the binding.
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
import android.widget.Button;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddressListBinding extends ViewDataBinding  {

    /**
     * Slot 0 is the root, slot 1 is the included title_bar, and slots 2 to 8 are views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the total number of slots that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_null, 2);
        sViewsWithIds.put(R.id.add_address, 3);
        sViewsWithIds.put(R.id.address_data, 4);
        sViewsWithIds.put(R.id.address_recyler, 5);
        sViewsWithIds.put(R.id.address_update, 6);
        sViewsWithIds.put(R.id.layout_vis, 7);
        sViewsWithIds.put(R.id.add_ares, 8);
    }
    // views
    @NonNull
    public final Button addAddress;
    @NonNull
    public final Button addAres;
    @NonNull
    public final PercentLinearLayout addressData;
    @NonNull
    public final PercentLinearLayout addressNull;
    @NonNull
    public final RecyclerView addressRecyler;
    @NonNull
    public final TextView addressUpdate;
    @NonNull
    public final PercentLinearLayout layoutVis;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityAddressListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the title bar (localFieldId 0).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addAddress = (Button) bindings[3];
        this.addAres = (Button) bindings[8];
        this.addressData = (PercentLinearLayout) bindings[4];
        this.addressNull = (PercentLinearLayout) bindings[2];
        this.addressRecyler = (RecyclerView) bindings[5];
        this.addressUpdate = (TextView) bindings[6];
        this.layoutVis = (PercentLinearLayout) bindings[7];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the nested binding so that its changes call onChangeTitleBar.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts with everything dirty so that the first pass also runs the title bar's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag; no expression in this layout reads it.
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
        // Pending work in the title bar keeps this binding pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar needs the same owner to observe LiveData-backed values.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole included binding changed.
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
        synchronized(this) {
            // Flags are read and cleared under the lock; nothing here depends on their value, so
            // only the title bar's bindings are executed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with a parent and look up the binding class for this
        // layout.
        return DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag that the data-binding layout processing sets for this
        // layout; any other view throws.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
}
