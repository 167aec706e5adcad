/*
 * Binds the home_all_type_item layout, whose PercentLinearLayout root includes two child layouts,
 * index_one and index_tree, each with its own binding object. The parent forwards invalidation,
 * pending checks, the lifecycle owner and binding execution to both children, so one call on the
 * parent refreshes the whole tree. A change reported by a child sets a dirty bit here: 1 for
 * indexOne and 2 for indexTree. invalidateAll uses bit 4.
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

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class HomeAllTypeItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    public final IndexOneBinding indexOne;
    @Nullable
    public final IndexTreeBinding indexTree;
    private long mDirtyFlags = -1L;
    @NonNull
    private final PercentLinearLayout mboundView0;

    static {
        sIncludes = new IncludedLayouts(3);
        // Include set 0 belongs to the root view. index_one lands in slot 1 and index_tree in slot
        // 2, which matches the casts in the constructor.
        sIncludes.setIncludes(0, new String[]{"index_one", "index_tree"}, new int[]{1, 2}, new int[]{R.layout.index_one, R.layout.index_tree});
        // No view needs to be found by id, so there is no id map.
        sViewsWithIds = null;
    }

    public HomeAllTypeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indexOne = (IndexOneBinding) bindings[1];
        // Links the child to this parent binding, so the child's own rebind requests are routed
        // through the parent.
        setContainedBinding(this.indexOne);
        this.indexTree = (IndexTreeBinding) bindings[2];
        setContainedBinding(this.indexTree);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is kept apart from the child-change bits 1 and 2, so a full invalidation
            // differs from a child report.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated as well; otherwise their views would keep old values after
        // a full refresh.
        this.indexOne.invalidateAll();
        this.indexTree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flag is checked under its lock; each child is then checked under its
        // own lock.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.indexOne.hasPendingBindings()) {
            return true;
        }
        if (this.indexTree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, the included bindings would have no lifecycle owner of their
        // own.
        this.indexOne.setLifecycleOwner(lifecycleOwner);
        this.indexTree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 goes to indexOne and 1 goes to indexTree; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIndexOne((IndexOneBinding) object, fieldId);
            case 1:
                return onChangeIndexTree((IndexTreeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIndexOne(IndexOneBinding IndexOne, int fieldId) {
        // Only field id 0 from the child marks this binding dirty; any other field change returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndexTree(IndexTreeBinding IndexTree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The parent's flags are only cleared here; the real work is running the two children,
            // indexOne first.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings now, so one parent execution refreshes
        // the included views in the same pass.
        executeBindingsOn(this.indexOne);
        executeBindingsOn(this.indexTree);
    }

    @NonNull
    public static HomeAllTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAllTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeAllTypeItemBinding) DataBindingUtil.inflate(inflater, R.layout.home_all_type_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeAllTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAllTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_all_type_item, null, false), bindingComponent);
    }

    @NonNull
    public static HomeAllTypeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeAllTypeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of home_all_type_item carries this tag; any other tag, including null,
        // throws.
        if ("layout/home_all_type_item_0".equals(view.getTag())) {
            return new HomeAllTypeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
