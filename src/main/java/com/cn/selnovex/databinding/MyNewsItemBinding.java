/*
 * Binds one news-list row to a NewsResponse.DataBean and to four Boolean flags that show or hide
 * parts of the row. Each setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits and recomputes and writes only the
 * views whose bit is set. The item supplies the creation time, the nickname followed by a message
 * string, and the content, which falls back to the title when it is empty. The static inflate and
 * bind helpers create instances, and bind first checks that the root view carries this layout's
 * tag.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.NewsResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class MyNewsItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Views listed here are found by id rather than by binding tag. The tip view goes into slot 6,
	 * after the root (slot 0) and the five tagged views (slots 1 to 5).
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tip, 6);
	}

	// views
	@NonNull
	private final PercentLinearLayout mboundView0;
	@NonNull
	private final PercentLinearLayout mboundView1;
	@NonNull
	private final TextView mboundView2;
	@NonNull
	private final TextView mboundView3;
	@NonNull
	private final TextView mboundView4;
	@NonNull
	private final TextView mboundView5;
	/**
	 * Exposed to callers, but no variable writes to it, so executeBindings never touches this
	 * view.
	 */
	@NonNull
	public final TextView tip;
	// variables
	@Nullable
	private NewsResponse.DataBean mNw;
	@Nullable
	private Boolean mIsTip;
	@Nullable
	private Boolean mIsTime;
	@Nullable
	private Boolean mIsHide;
	@Nullable
	private Boolean mIsDis;

	public MyNewsItemBinding(@NonNull DataBindingComponent bindingComponent,
			@NonNull View root) {
		// Registers zero observable local fields, which is why onFieldChange at the end has
		// nothing to handle.
		super(bindingComponent, root, 0);
		// mapBindings walks the root and fills 7 slots: slot 0 is the root, slots 1 to 5 are the
		// tagged views and slot 6 is the id-mapped tip view.
		final Object[] bindings = mapBindings(bindingComponent, root, 7,
				sIncludes, sViewsWithIds);
		this.mboundView0 = (PercentLinearLayout) bindings[0];
		// The tag only served mapBindings as a marker, so it is cleared once the view is captured;
		// tip keeps its tag because it was matched by id.
		this.mboundView0.setTag(null);
		this.mboundView1 = (PercentLinearLayout) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (TextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (TextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (TextView) bindings[5];
		this.mboundView5.setTag(null);
		this.tip = (TextView) bindings[6];
		// Links the root view back to this binding so later lookups on that view find this
		// instance.
		setRootTag(root);
		// Marks everything dirty, so the first pass fills every view even if no variable is ever
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x20 is the full-rebind bit. Every mask in executeBindings includes it (0x21, 0x22,
			// 0x24, 0x28, 0x30), so one invalidateAll recomputes all the views.
			mDirtyFlags = 0x20l;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, the full-rebind bit included, means executeBindings still has work to
			// do.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// An unknown id returns false, so a caller can tell that this layout does not declare the
		// variable. A value of the wrong type fails at the cast.
		boolean variableSet = true;
		if (26 == variableId) {
			setNw((NewsResponse.DataBean) variable);
		} else if (22 == variableId) {
			setIsTip((Boolean) variable);
		} else if (21 == variableId) {
			setIsTime((Boolean) variable);
		} else if (17 == variableId) {
			setIsHide((Boolean) variable);
		} else if (15 == variableId) {
			setIsDis((Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setNw(@Nullable NewsResponse.DataBean Nw) {
		this.mNw = Nw;
		synchronized (this) {
			// Bit 0x1 only matches the 0x21 masks, so a new item refreshes the four text views and
			// none of the visibilities.
			mDirtyFlags |= 0x1l;
		}
		notifyPropertyChanged(26);
		// requestRebind defers executeBindings, so several setters called in a row are applied in
		// a single pass.
		super.requestRebind();
	}

	@Nullable
	public NewsResponse.DataBean getNw() {
		return mNw;
	}

	public void setIsTip(@Nullable Boolean IsTip) {
		this.mIsTip = IsTip;
		synchronized (this) {
			// Bit 0x2 is only tested by mask 0x22, which drives mboundView1's visibility.
			mDirtyFlags |= 0x2l;
		}
		notifyPropertyChanged(22);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsTip() {
		return mIsTip;
	}

	public void setIsTime(@Nullable Boolean IsTime) {
		this.mIsTime = IsTime;
		synchronized (this) {
			// Bit 0x4 is only tested by mask 0x24, which drives mboundView5's visibility.
			mDirtyFlags |= 0x4l;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsTime() {
		return mIsTime;
	}

	public void setIsHide(@Nullable Boolean IsHide) {
		this.mIsHide = IsHide;
		synchronized (this) {
			// Bit 0x8 is only tested by mask 0x28, which drives mboundView4's visibility.
			mDirtyFlags |= 0x8l;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsHide() {
		return mIsHide;
	}

	public void setIsDis(@Nullable Boolean IsDis) {
		this.mIsDis = IsDis;
		synchronized (this) {
			// Bit 0x10 is only tested by mask 0x30, which drives mboundView3's visibility.
			mDirtyFlags |= 0x10l;
		}
		notifyPropertyChanged(15);
		super.requestRebind();
	}

	@Nullable
	public Boolean getIsDis() {
		return mIsDis;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and clearing the flags under the lock means a setter that runs during this pass
		// sets fresh bits and triggers another pass, instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The fields are read into locals once, so every computation below sees the same values.
		com.cn.selnovex.api.bean.response.NewsResponse.DataBean nw = mNw;
		java.lang.Boolean isTip = mIsTip;
		java.lang.Boolean isTime = mIsTime;
		java.lang.Boolean isHide = mIsHide;
		java.lang.Boolean isDis = mIsDis;
		java.lang.String nwGetCtime = null;
		java.lang.String nwNicknameImboundView3ResourcesGetStringRString = null;
		int isHideViewVISIBLEViewGONE = 0;
		java.lang.String nwGetContent = null;
		boolean TextUtilsIsEmptyNwGetContent = false;
		int isTimeViewVISIBLEViewGONE = 0;
		boolean andRoidDatabindingViewDataBindingSafeUnboxIsTip = false;
		boolean andRoidDatabindingViewDataBindingSafeUnboxIsHide = false;
		boolean andRoidDatabindingViewDataBindingSafeUnboxIsDis = false;
		int isDisViewVISIBLEViewGONE = 0;
		int isTipViewVISIBLEViewGONE = 0;
		java.lang.String nwTitle = null;
		java.lang.String nwNickname = null;
		boolean andRoidDatabindingViewDataBindingSafeUnboxIsTime = false;

		// Runs when the item changed or on a full rebind. With nw null, all three strings stay
		// null, and StringBuilder appends the text "null" in front of the message string.
		if ((dirtyFlags & 0x21l) != 0) {

			if (nw != null) {
				// read nw.content
				nwGetContent = nw.getContent();
				// read nw.ctime
				nwGetCtime = nw.getCtime();
				// read nw.nickname
				nwNickname = nw.getNickname();
			}

			// read TextUtils.isEmpty(nw.content)
			TextUtilsIsEmptyNwGetContent = TextUtils.isEmpty(nwGetContent);
			// read nw.nickname + @string/message
			nwNicknameImboundView3ResourcesGetStringRString = new StringBuilder()
					.append(nwNickname)
					.append(mboundView3.getResources().getString(
							R.string.message)).toString();
			// mark whether the title has to be read as a fallback
			if (TextUtilsIsEmptyNwGetContent) {
				// Content is empty, so 0x200 asks for the title read below. For example, content
				// "" sets 0x200, and nwTitle is fetched and shown in its place.
				dirtyFlags |= 0x200l;
			} else {
				// Nothing below tests 0x100, so when content is present the title is never read.
				dirtyFlags |= 0x100l;
			}
		}
		// safeUnbox turns a null Boolean into false, so an unset flag hides its view with GONE
		// instead of throwing.
		if ((dirtyFlags & 0x22l) != 0) {

			// read safeUnbox(isTip)
			andRoidDatabindingViewDataBindingSafeUnboxIsTip = ViewDataBinding
					.safeUnbox(isTip);
			// read safeUnbox(isTip) ? View.VISIBLE : View.GONE
			isTipViewVISIBLEViewGONE = ((andRoidDatabindingViewDataBindingSafeUnboxIsTip) ? (android.view.View.VISIBLE)
					: (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x24l) != 0) {

			// read safeUnbox(isTime)
			andRoidDatabindingViewDataBindingSafeUnboxIsTime = ViewDataBinding
					.safeUnbox(isTime);
			// read safeUnbox(isTime) ? View.VISIBLE : View.GONE
			isTimeViewVISIBLEViewGONE = ((andRoidDatabindingViewDataBindingSafeUnboxIsTime) ? (android.view.View.VISIBLE)
					: (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x28l) != 0) {

			// read safeUnbox(isHide)
			andRoidDatabindingViewDataBindingSafeUnboxIsHide = ViewDataBinding
					.safeUnbox(isHide);
			// read safeUnbox(isHide) ? View.VISIBLE : View.GONE
			isHideViewVISIBLEViewGONE = ((andRoidDatabindingViewDataBindingSafeUnboxIsHide) ? (android.view.View.VISIBLE)
					: (android.view.View.GONE));
		}
		if ((dirtyFlags & 0x30l) != 0) {

			// read safeUnbox(isDis)
			andRoidDatabindingViewDataBindingSafeUnboxIsDis = ViewDataBinding
					.safeUnbox(isDis);
			// read safeUnbox(isDis) ? View.VISIBLE : View.GONE
			isDisViewVISIBLEViewGONE = ((andRoidDatabindingViewDataBindingSafeUnboxIsDis) ? (android.view.View.VISIBLE)
					: (android.view.View.GONE));
		}
		// Only set when content was empty in this same pass. The bit lives in the local copy and
		// never in mDirtyFlags.
		if ((dirtyFlags & 0x200l) != 0) {

			if (nw != null) {
				// read nw.title
				nwTitle = nw.getTitle();
			}
		}
		// The content local is reused to hold whatever mboundView4 shows: the title when content
		// is empty, the content otherwise.
		if ((dirtyFlags & 0x21l) != 0) {

			// read TextUtils.isEmpty(nw.content) ? nw.title : nw.content
			nwGetContent = ((TextUtilsIsEmptyNwGetContent) ? (nwTitle)
					: (nwGetContent));
		}

		if ((dirtyFlags & 0x22l) != 0) {
			this.mboundView1.setVisibility(isTipViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x21l) != 0) {
			// mboundView2 and mboundView5 both receive the creation time, but only mboundView5's
			// visibility depends on a flag (isTime).
			TextViewBindingAdapter.setText(this.mboundView2, nwGetCtime);
			TextViewBindingAdapter.setText(this.mboundView3,
					nwNicknameImboundView3ResourcesGetStringRString);
			TextViewBindingAdapter.setText(this.mboundView4, nwGetContent);
			TextViewBindingAdapter.setText(this.mboundView5, nwGetCtime);
		}
		// The visibility writes are separate from the text writes, so toggling isDis leaves
		// mboundView3's text untouched.
		if ((dirtyFlags & 0x30l) != 0) {
			this.mboundView3.setVisibility(isDisViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x28l) != 0) {
			this.mboundView4.setVisibility(isHideViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x24l) != 0) {
			this.mboundView5.setVisibility(isTimeViewVISIBLEViewGONE);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
        0x1L: nw
        0x2L: isTip
        0x4L: isTime
        0x8L: isHide
        0x10L: isDis
        0x20L: full rebind
        0x100L / 0x200L: TextUtils.isEmpty(nw.content) false / true
    flag mapping end*/

	@NonNull
	public static MyNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MyNewsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, then hands the root to bind, which checks its tag.
		return bind(inflater.inflate(R.layout.my_news_item, null, false),
				bindingComponent);
	}

	@NonNull
	public static MyNewsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot,
				DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MyNewsItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot,
			@Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil creates the binding class registered for the layout, and the cast
		// expects it to be this class.
		return (MyNewsItemBinding) DataBindingUtil.inflate(inflater,
				R.layout.my_news_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static MyNewsItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MyNewsItemBinding bind(@NonNull View view,
			@Nullable DataBindingComponent bindingComponent) {
		// The root tag names the layout the view came from. A view from any other layout throws
		// here rather than being mapped onto the wrong views.
		if (!"layout/my_news_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:"
					+ view.getTag());
		}
		return new MyNewsItemBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so no field change ever calls for a rebind.
		return false;
	}
}
