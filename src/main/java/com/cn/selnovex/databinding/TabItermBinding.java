/*
 * Wraps a view tree inflated from tab_iterm and exposes its one id'd TextView, tvTab; nothing in
 * the layout is bound to data. All inflate and bind overloads reach the constructor, which maps
 * the tree, clears the root's layout tag, stores the binding on the root and requests a first
 * rebind. That rebind only resets the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cn.selnovex.R;

public class TabItermBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 in the mapped array is tv_tab; slot 0 is always the root, which is why the
        // constructor asks for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tab, 1);
    }

    @NonNull
    public final TextView tvTab;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public TabItermBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Array length 2 covers the root and tvTab. Raising the slot number above must raise this
        // count too, or the cast reads past the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, TabItermBinding.sIncludes, TabItermBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root no longer carries the layout tag, so a second call to bind on the
        // same view throws.
        this.mboundView0.setTag((Object) null);
        this.tvTab = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single dirty bit is enough because there are no variables to track separately.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass clears the flag.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0L;
        // Reads and resets the flag atomically; no views are updated, since no expression targets
        // them.
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @NonNull
    public static TabItermBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Passes the default component on to the four-argument overload, which returns the binding
        // that DataBindingUtil creates for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabItermBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TabItermBinding) DataBindingUtil.inflate(inflater, R.layout.tab_iterm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabItermBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabItermBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // No parent is given, so layout params declared on the layout root are ignored; the tag
        // check in bind still runs.
        return bind(inflater.inflate(R.layout.tab_iterm, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TabItermBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TabItermBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // A null tag or the tag of another layout fails this equals test and raises a
        // RuntimeException that names the tag.
        if (!"layout/tab_iterm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabItermBinding(bindingComponent, view);
    }
}
