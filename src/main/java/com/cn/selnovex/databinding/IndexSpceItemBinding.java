/*
 * Wraps the index_spce_item layout, whose only tracked view is its percent-based root, and
 * provides inflate and bind entry points that end in the constructor. There are no variables or
 * bound expressions, so the dirty-flag methods just set and clear bit 0x1 and never change a view.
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

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

@SuppressWarnings("unchecked")
public class IndexSpceItemBinding extends ViewDataBinding {
	@SuppressWarnings("UnusedDeclaration")
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Null because no view in this layout needs a slot by id; mapBindings is asked for a single
	 * slot, the root.
	 */
	private static final SparseIntArray sViewsWithIds = null;
	@NonNull
	private final PercentLinearLayout mboundView0;

	/**
	 * All bits are set at first; the constructor's invalidateAll replaces them with 0x1, and
	 * hasPendingBindings stays true until executeBindings runs.
	 */
	private long mDirtyFlags = -1L;

	public IndexSpceItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, IndexSpceItemBinding.sIncludes, IndexSpceItemBinding.sViewsWithIds);
		this.mboundView0 = (PercentLinearLayout)bindings[0];
		// Removes the layout marker tag that bind checks, before setRootTag attaches this binding
		// to the root.
		this.mboundView0.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			this.mDirtyFlags = 0x1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable final Object variable)  {
		// Accepts every id without storing anything, because the layout declares no variables.
		return true;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock means a concurrent invalidateAll either
		// lands before the clear or leaves its bit for the next pass.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
	}
	@NonNull
	public static IndexSpceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return IndexSpceItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexSpceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<IndexSpceItemBinding>inflate(inflater, R.layout.index_spce_item, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static IndexSpceItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return IndexSpceItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexSpceItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then checks the root in bind.
		return IndexSpceItemBinding.bind(inflater.inflate(R.layout.index_spce_item, null, false), bindingComponent);
	}
	@NonNull
	public static IndexSpceItemBinding bind(@NonNull final View view) {
		return IndexSpceItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexSpceItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Only a view that carries this layout's marker tag is accepted; any other view throws.
		if (!"layout/index_spce_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IndexSpceItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
