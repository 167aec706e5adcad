/*
 * Gives typed access to the views of the index_two layout, two SimpleDraweeView images and five
 * text views under a percent-based root, and provides inflate and bind entry points that end in
 * the constructor. The layout has no variables or bound expressions, so the dirty-flag methods
 * only mark and clear bit 0x1 and never touch a view.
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
import android.widget.TextView;

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

@SuppressWarnings("unchecked")
public class IndexTwoBinding extends ViewDataBinding {
	@SuppressWarnings("UnusedDeclaration")
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Each id gets its own slot, from 1 to 7, in the array that mapBindings fills; the root
		// takes slot 0, so 8 slots are requested.
		IndexTwoBinding.sViewsWithIds.put(R.id.game_item_image, 1);
		IndexTwoBinding.sViewsWithIds.put(R.id.game_icon_sim, 2);
		IndexTwoBinding.sViewsWithIds.put(R.id.game_name, 3);
		IndexTwoBinding.sViewsWithIds.put(R.id.game_size, 4);
		IndexTwoBinding.sViewsWithIds.put(R.id.game_details, 5);
		IndexTwoBinding.sViewsWithIds.put(R.id.price, 6);
		IndexTwoBinding.sViewsWithIds.put(R.id.dv, 7);
	}

	@NonNull
	public final TextView dv;
	@NonNull
	public final TextView gameDetails;
	@NonNull
	public final SimpleDraweeView gameIconSim;
	@NonNull
	public final SimpleDraweeView gameItemImage;
	@NonNull
	public final TextView gameName;
	@NonNull
	public final TextView gameSize;
	@NonNull
	public final TextView price;
	@NonNull
	private final PercentLinearLayout mboundView0;

	/**
	 * Every bit is set until the constructor's invalidateAll leaves just 0x1.
	 */
	private long mDirtyFlags = -1L;

	public IndexTwoBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, IndexTwoBinding.sIncludes, IndexTwoBinding.sViewsWithIds);
		this.dv = (TextView)bindings[7];
		this.gameDetails = (TextView)bindings[5];
		this.gameIconSim = (SimpleDraweeView)bindings[2];
		this.gameItemImage = (SimpleDraweeView)bindings[1];
		this.gameName = (TextView)bindings[3];
		this.gameSize = (TextView)bindings[4];
		this.mboundView0 = (PercentLinearLayout)bindings[0];
		// Clears the root's layout marker tag, which bind checks, before setRootTag attaches this
		// binding.
		this.mboundView0.setTag(null);
		this.price = (TextView)bindings[6];

		this.setRootTag(root);
		// Marks bit 0x1, so hasPendingBindings reports true until the first executeBindings pass.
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
		// Reports every id as handled while storing nothing, because the layout declares no
		// variables.
		return true;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The bits are taken and cleared together under the lock, which is all a pass does here.
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
	}
	@NonNull
	public static IndexTwoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return IndexTwoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTwoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<IndexTwoBinding>inflate(inflater, R.layout.index_two, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static IndexTwoBinding inflate(@NonNull final LayoutInflater inflater) {
		return IndexTwoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTwoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then runs the tag check in bind.
		return IndexTwoBinding.bind(inflater.inflate(R.layout.index_two, null, false), bindingComponent);
	}
	@NonNull
	public static IndexTwoBinding bind(@NonNull final View view) {
		return IndexTwoBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexTwoBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// A view from another layout lacks this marker tag and is rejected with a
		// RuntimeException.
		if (!"layout/index_two_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IndexTwoBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
