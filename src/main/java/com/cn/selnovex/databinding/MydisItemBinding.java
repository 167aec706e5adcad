/*
 * Binds one reply row to a NewsResponse.DataBean, writing its news name, content and time into
 * three text views. A rating bar is exposed but left untouched. setReply sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under a lock and refreshes
 * all three texts when either bit is present. The static inflate and bind helpers create instances
 * after checking the root's layout tag.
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
import android.widget.RatingBar;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.NewsResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class MydisItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The rating bar is found by id and lands in slot 4, after the root and the three tagged text
	 * views. No variable drives it.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.dis_bar, 4);
	}

	// views
	@NonNull
	public final RatingBar disBar;
	@NonNull
	private final PercentLinearLayout mboundView0;
	@NonNull
	private final TextView mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	// variables
	@Nullable
	private NewsResponse.DataBean mReply;

	public MydisItemBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		super(bindingComponent, root, 0);
		// Five slots: slot 0 is the root, slots 1 to 3 are the tagged text views and slot 4 is the
		// rating bar.
		final Object[] bindings = mapBindings(bindingComponent, root, 5,
				sIncludes, sViewsWithIds);
		this.disBar = (RatingBar) bindings[4];
		this.mboundView0 = (PercentLinearLayout) bindings[0];
		// The marker tag is no longer needed once mapBindings has captured the view, so it is
		// cleared.
		this.mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it together
			// with the reply bit.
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
		// Only variable id 30 belongs to this layout; any other id returns false.
		if (30 == variableId) {
			setReply((NewsResponse.DataBean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setReply(@Nullable NewsResponse.DataBean Reply) {
		this.mReply = Reply;
		synchronized (this) {
			// Sets the reply bit, then requests a deferred rebind, so repeated calls before the
			// pass run it only once.
			mDirtyFlags |= 0x1l;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Nullable
	public NewsResponse.DataBean getReply() {
		return mReply;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Taking and clearing the flags under the lock lets a setter that runs mid-pass
			// schedule a new pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.cn.selnovex.api.bean.response.NewsResponse.DataBean reply = mReply;
		java.lang.String time = null;
		java.lang.String newsName = null;
		java.lang.String content = null;

		// Both tests use the same 0x3 mask, so reading and writing always happen together. A null
		// reply leaves all three strings null, and those nulls are still written to the views.
		if ((dirtyFlags & 0x3l) != 0) {

			if (reply != null) {
				// read reply.news_name
				newsName = reply.getNews_name();
				// read reply.content
				content = reply.getContent();
				// read reply.time
				time = reply.getTime();
			}
		}
		if ((dirtyFlags & 0x3l) != 0) {
			TextViewBindingAdapter.setText(this.mboundView1, newsName);
			TextViewBindingAdapter.setText(this.mboundView2, content);
			TextViewBindingAdapter.setText(this.mboundView3, time);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        flag 0 (0x1L): reply
        flag 1 (0x2L): null
    flag mapping end*/

	@NonNull
	public static MydisItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MydisItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then bind checks the root tag before building the binding.
		return bind(inflater.inflate(R.layout.mydis_item, null, false),
				bindingComponent);
	}

	@NonNull
	public static MydisItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MydisItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		return (MydisItemBinding) DataBindingUtil.inflate(inflater,
				R.layout.mydis_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static MydisItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MydisItemBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// Only a root tagged for this layout is accepted. Any other view throws rather than being
		// mapped onto the wrong slots.
		if (!"layout/mydis_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new MydisItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observable fields registered, no field change ever calls for a rebind.
		return false;
	}
}
