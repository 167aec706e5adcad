/*
 * Binds the index_tree layout: it exposes the layout's text views and RecyclerView and toggles two
 * inner views from one nullable Boolean, isHide. setIsHide can be called directly or through
 * setVariable with id 17. It stores the value, sets bit 0x1 under the lock, notifies listeners and
 * requests a rebind, while invalidateAll sets 0x2 instead. executeBindings takes and clears the
 * bits. When either bit is inside the 0x3 mask, it gives mboundView1 and mboundView2 opposite
 * visibilities, so exactly one of them shows.
 */
package com.cn.selnovex.databinding;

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
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

@SuppressWarnings("unchecked")
public class IndexTreeBinding extends ViewDataBinding {
	@SuppressWarnings("UnusedDeclaration")
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 3 to 6 hold views that are reached by id only, slots 1 and 2 hold the
		// visibility-bound views and slot 0 holds the root, which makes the 7 slots requested
		// below.
		IndexTreeBinding.sViewsWithIds.put(R.id.name, 3);
		IndexTreeBinding.sViewsWithIds.put(R.id.qu_recycle, 4);
		IndexTreeBinding.sViewsWithIds.put(R.id.time, 5);
		IndexTreeBinding.sViewsWithIds.put(R.id.look, 6);
	}

	@NonNull
	public final PercentLinearLayout layoutIndexTree;
	@NonNull
	public final TextView look;
	@NonNull
	public final TextView name;
	@NonNull
	public final RecyclerView quRecycle;
	@NonNull
	public final TextView time;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final PercentLinearLayout mboundView2;
	/**
	 * Null until it is set and treated as false when bound, so by default mboundView2 shows and
	 * mboundView1 is gone.
	 */
	@Nullable
	private Boolean mIsHide;

	/**
	 * Bit 0x1 marks a change to isHide and 0x2 a full refresh; -1 keeps everything pending until
	 * invalidateAll runs in the constructor.
	 */
	private long mDirtyFlags = -1L;

	public IndexTreeBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, IndexTreeBinding.sIncludes, IndexTreeBinding.sViewsWithIds);
		this.layoutIndexTree = (PercentLinearLayout)bindings[0];
		this.layoutIndexTree.setTag(null);
		this.look = (TextView)bindings[6];
		this.mboundView1 = (TextView)bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (PercentLinearLayout)bindings[2];
		this.mboundView2.setTag(null);
		this.name = (TextView)bindings[3];
		this.quRecycle = (RecyclerView)bindings[4];
		this.time = (TextView)bindings[5];

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 differs from the isHide bit but falls inside the 0x3 mask, so the first pass
			// after construction applies visibility even if isHide was never set.
			this.mDirtyFlags = 0x2L;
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
		boolean variableSet = true;
		// Any other id returns false; a value for id 17 that is not a Boolean throws
		// ClassCastException at the cast.
		if (17 == variableId) {
			this.setIsHide((Boolean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setIsHide(@Nullable final Boolean value) {
		this.mIsHide = value;
		synchronized(this) {
			// Setting a bit instead of rebinding at once lets several calls made before the next
			// pass merge into one update.
			this.mDirtyFlags |= 0x1L;
		}
		// Listeners receive id 17, the id that setVariable routes to this setter.
		this.notifyPropertyChanged(17);
		super.requestRebind();
	}
	@Nullable
	public Boolean getIsHide() {
		return this.mIsHide;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		final Boolean isHide = this.mIsHide;
		// A null isHide unboxes to false.
		final boolean androidxDatabindingViewDataBindingSafeUnboxIsHide = ViewDataBinding.safeUnbox(isHide);
		// isHide shows mboundView1 and hides mboundView2
		final int androidxDatabindingViewDataBindingJavaLangObjectIntegerIsHideMboundView10 = ((dirtyFlags & 0x3L) != 0) ? androidxDatabindingViewDataBindingSafeUnboxIsHide?(View.VISIBLE):(View.GONE):(((int)(0)));
		// Example: isHide true gives mboundView1 VISIBLE and mboundView2 GONE; the 0 fallback for
		// clean flags is never applied, because the if below uses the same mask.
		final int androidxDatabindingViewDataBindingJavaLangObjectIntegerIsHideMboundView20 = ((dirtyFlags & 0x3L) != 0) ? androidxDatabindingViewDataBindingSafeUnboxIsHide?(View.GONE):(View.VISIBLE):(((int)(0)));
		if ((dirtyFlags & 0x3L) != 0) {
			this.mboundView1.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerIsHideMboundView10);
			this.mboundView2.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerIsHideMboundView20);
		}
	}
	@NonNull
	public static IndexTreeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return IndexTreeBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTreeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<IndexTreeBinding>inflate(inflater, R.layout.index_tree, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static IndexTreeBinding inflate(@NonNull final LayoutInflater inflater) {
		return IndexTreeBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTreeBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then passes the root through the tag check in bind.
		return IndexTreeBinding.bind(inflater.inflate(R.layout.index_tree, null, false), bindingComponent);
	}
	@NonNull
	public static IndexTreeBinding bind(@NonNull final View view) {
		return IndexTreeBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTreeBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// The marker tag identifies the root of index_tree, so any other view is refused rather
		// than cast wrongly.
		if (!"layout/index_tree_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IndexTreeBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
