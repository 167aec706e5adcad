/*
 * Holds direct references to the views of the index_loop layout, a percent-based root that wraps a
 * ConvenientBanner, and offers inflate and bind entry points that all end in the constructor. The
 * layout binds no variables, so invalidateAll, hasPendingBindings and executeBindings only mark
 * and clear one dirty bit and never change a view.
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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

@SuppressWarnings("unchecked")
public class IndexLoopBinding extends ViewDataBinding {
	@SuppressWarnings("UnusedDeclaration")
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the banner's resource id to slot 1 of the array that mapBindings fills; slot 0 is the
	 * root, which is why the constructor asks for 2 slots.
	 */
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		IndexLoopBinding.sViewsWithIds.put(R.id.banner, 1);
	}

	@NonNull
	public final ConvenientBanner banner;
	@NonNull
	private final PercentLinearLayout mboundView0;

	/**
	 * Starts with every bit set, so the binding counts as pending even before the constructor's
	 * invalidateAll narrows the flags to 0x1.
	 */
	private long mDirtyFlags = -1L;

	public IndexLoopBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, IndexLoopBinding.sIncludes, IndexLoopBinding.sViewsWithIds);
		this.banner = (ConvenientBanner)bindings[1];
		this.mboundView0 = (PercentLinearLayout)bindings[0];
		// Clears the layout marker tag that bind checks; setRootTag below then attaches this
		// binding to the same root view.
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
			// Any set bit counts as a pending rebind, including the 0x1 left by invalidateAll.
			if (this.mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable final Object variable)  {
		// The layout declares no variables, so every id is accepted and nothing is stored.
		return true;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The flags are taken and cleared under the lock, so a concurrent invalidateAll cannot
		// lose its bit; no view update follows because nothing is bound.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
	}
	@NonNull
	public static IndexLoopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return IndexLoopBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexLoopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<IndexLoopBinding>inflate(inflater, R.layout.index_loop, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static IndexLoopBinding inflate(@NonNull final LayoutInflater inflater) {
		return IndexLoopBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexLoopBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then passes the root through the tag check in bind.
		return IndexLoopBinding.bind(inflater.inflate(R.layout.index_loop, null, false), bindingComponent);
	}
	@NonNull
	public static IndexLoopBinding bind(@NonNull final View view) {
		return IndexLoopBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexLoopBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The tag marks a root inflated from this layout, so a view from any other layout is
		// rejected rather than cast wrongly.
		if (!"layout/index_loop_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IndexLoopBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
