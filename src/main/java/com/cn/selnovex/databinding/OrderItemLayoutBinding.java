/*
 * Binds one order-list row to an OrderListReponse.DataBean, writing its add time, order status
 * name and goods name into three text views. The image view, price text and chat text are exposed
 * for callers to fill and are not driven by any variable. setData sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings clears the bits under a lock and refreshes all three
 * texts when either bit is set. The inflate and bind helpers build instances and reject roots
 * whose layout tag does not match.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.OrderListReponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class OrderItemLayoutBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Three views found by id fill slots 4 to 6. They are public fields, but executeBindings never
	 * writes to them.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.order_sim, 4);
		sViewsWithIds.put(R.id.score_price_tv, 5);
		sViewsWithIds.put(R.id.chat, 6);
	}

	// views
	@NonNull
	public final TextView chat;
	@NonNull
	private final PercentLinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	public final SimpleDraweeView orderSim;
	@NonNull
	public final TextView scorePriceTv;
	// variables
	@Nullable
	private OrderListReponse.DataBean mData;

	public OrderItemLayoutBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Seven slots: slot 0 is the root, slots 1 to 3 are the tagged text views and slots 4 to 6
		// are the id-mapped views.
		final Object[] bindings = mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds);
		// The id-mapped views are not given setTag(null), since they were matched by id rather
		// than by a marker tag.
		this.chat = (TextView) bindings[6];
		this.mboundView0 = (PercentLinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.orderSim = (SimpleDraweeView) bindings[4];
		this.scorePriceTv = (TextView) bindings[5];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit; together with the data bit it makes up the 0x3 mask
			// tested in executeBindings.
			mDirtyFlags = 0x2l;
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
		boolean variableSet = true;
		// Only variable id 6 belongs to this layout; any other id returns false.
		if (6 == variableId) {
			setData((OrderListReponse.DataBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setData(@Nullable OrderListReponse.DataBean Data) {
		this.mData = Data;
		synchronized (this) {
			mDirtyFlags |= 0x1l;
		}
		notifyPropertyChanged(6);
		// The rebind is deferred, so several setData calls in a row cost a single pass.
		super.requestRebind();
	}

	@Nullable
	public OrderListReponse.DataBean getData() {
		return mData;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Taking and clearing the flags under the lock lets a setter that runs mid-pass trigger a
		// new pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.cn.selnovex.api.bean.response.OrderListReponse.DataBean data = mData;
		java.lang.String dataOrderStatusName = null;
		java.lang.String dataGoodsName = null;
		java.lang.String dataAddtime = null;

		if ((dirtyFlags & 0x3l) != 0) {

			// With data null, all three strings stay null, and those nulls are still written
			// below.
			if (data != null) {
				// read data.order_status_name
				dataOrderStatusName = data.getOrder_status_name();
				// read data.goods_name
				dataGoodsName = data.getGoods_name();
				// read data.addtime
				dataAddtime = data.getAddtime();
			}
		}
		if ((dirtyFlags & 0x3l) != 0) {
			// The mapping order is mboundView1 for the add time, mboundView2 for the status name
			// and mboundView3 for the goods name.
			TextViewBindingAdapter.setText(this.mboundView1, dataAddtime);
			TextViewBindingAdapter.setText(this.mboundView2,
					dataOrderStatusName);
			TextViewBindingAdapter.setText(this.mboundView3, dataGoodsName);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

	@NonNull
	public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then bind validates the root tag before building the binding.
		return bind(inflater.inflate(R.layout.order_item_layout, null, false),
				bindingComponent);
	}

	@NonNull
	public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OrderItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return (OrderItemLayoutBinding) DataBindingUtil.inflate(inflater,
				R.layout.order_item_layout, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static OrderItemLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static OrderItemLayoutBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// A root tagged for any other layout throws here rather than having its views cast into
		// this binding's slots.
		if (!"layout/order_item_layout_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new OrderItemLayoutBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observable fields registered, no field change ever calls for a rebind.
		return false;
	}
}
