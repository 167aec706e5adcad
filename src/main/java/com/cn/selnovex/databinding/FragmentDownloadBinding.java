/*
 * Keeps direct references to the views of the fragment_download layout and creates them either by
 * inflating that layout or by wrapping a root already inflated from it. Every factory ends in the
 * constructor, which walks the view tree once into a fixed array, copies the wanted slots into
 * final fields, attaches itself to the root and marks itself dirty. With no variables, the cycle
 * of invalidateAll, requestRebind and executeBindings only sets and clears a flag and writes
 * nothing into the views.
 */
package com.cn.selnovex.databinding;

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
import android.widget.ImageView;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for R.layout.fragment_download: the game-trial tab strip, its search icon and its pager. No variables.
 */
public class FragmentDownloadBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives each id its slot in the array that mapBindings fills; slot 0 is kept for the root,
        // so these three ids take 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_tab, 1);
        sViewsWithIds.put(R.id.download_view, 2);
        sViewsWithIds.put(R.id.download_search, 3);
    }

    @NonNull
    public final ImageView downloadSearch;
    @NonNull
    public final TabLayout downloadTab;
    @NonNull
    public final ViewPager downloadView;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * All bits are set before the constructor runs, so the binding already counts as pending;
     * invalidateAll then narrows the value to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentDownloadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 4 is the root plus the three mapped ids; each cast below holds only if the
        // view with that id has that type in the layout, else a ClassCastException is thrown.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Drops the layout tag that bind checks, so handing this same root to bind a second time
        // fails.
        this.mboundView0.setTag(null);
        this.downloadSearch = (ImageView) bindings[3];
        this.downloadTab = (TabLayout) bindings[1];
        this.downloadView = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDownloadBinding>inflate(inflater, R.layout.fragment_download, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_download, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDownloadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this string exactly; a view from another layout, one with no tag, or
        // one whose tag an earlier binding cleared ends in a RuntimeException naming the tag
        // found.
        if (!"layout/fragment_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDownloadBinding(bindingComponent, view);
    }
}
