/*
 * Binds the index_one layout: it exposes the layout's text, image and container views and drives
 * their visibility from two nullable Boolean variables, isLook and isShow. Each setter can be
 * called directly or through setVariable. It stores the value, sets a dirty bit under the object
 * lock, notifies listeners and requests a rebind. executeBindings later takes the bits and applies
 * only the visibility groups whose bits are set. Bit 0x1 belongs to isLook, 0x2 to isShow and 0x4
 * to invalidateAll, so invalidateAll refreshes both groups.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

@SuppressWarnings("unchecked")
public class IndexOneBinding extends ViewDataBinding {
	@SuppressWarnings("UnusedDeclaration")
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Slots 6 to 9 hold views that are reached by id only, slots 1 to 5 hold the views whose
		// visibility is bound, and slot 0 holds the root, giving the 10 slots requested below.
		IndexOneBinding.sViewsWithIds.put(R.id.lay_data, 6);
		IndexOneBinding.sViewsWithIds.put(R.id.name, 7);
		IndexOneBinding.sViewsWithIds.put(R.id.adv_item_image, 8);
		IndexOneBinding.sViewsWithIds.put(R.id.sim_img, 9);
	}

	@NonNull
	public final SimpleDraweeView advItemImage;
	@NonNull
	public final ImageView imgType;
	@NonNull
	public final PercentLinearLayout layData;
	@NonNull
	public final PercentLinearLayout layoutIndexOne;
	@NonNull
	public final TextView look;
	@NonNull
	public final TextView name;
	@NonNull
	public final TextView score;
	@NonNull
	public final SimpleDraweeView simImg;
	@NonNull
	public final TextView time;
	@NonNull
	private final TextView mboundView3;
	/**
	 * Null until it is set; executeBindings unboxes null as false.
	 */
	@Nullable
	private Boolean mIsLook;
	@Nullable
	private Boolean mIsShow;

	/**
	 * One bit per variable plus 0x4 for a full refresh; -1 keeps everything pending until the
	 * constructor's invalidateAll runs.
	 */
	private long mDirtyFlags = -1L;

	public IndexOneBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
		super(bindingComponent, root, 0);
		final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, IndexOneBinding.sIncludes, IndexOneBinding.sViewsWithIds);
		this.advItemImage = (SimpleDraweeView)bindings[8];
		this.imgType = (ImageView)bindings[4];
		this.imgType.setTag(null);
		this.layData = (PercentLinearLayout)bindings[6];
		this.layoutIndexOne = (PercentLinearLayout)bindings[0];
		this.layoutIndexOne.setTag(null);
		this.look = (TextView)bindings[2];
		this.look.setTag(null);
		this.mboundView3 = (TextView)bindings[3];
		this.mboundView3.setTag(null);
		this.name = (TextView)bindings[7];
		this.score = (TextView)bindings[5];
		this.score.setTag(null);
		this.simImg = (SimpleDraweeView)bindings[9];
		this.time = (TextView)bindings[1];
		this.time.setTag(null);

		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x4 is neither variable bit but falls inside both masks, 0x5 and 0x6, so the next
			// pass updates all five visibility-bound views.
			this.mDirtyFlags = 0x4L;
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
		// A value that is not a Boolean fails the cast with a ClassCastException; an unknown id
		// returns false to show that nothing was set.
		if (19 == variableId) {
			this.setIsLook((Boolean) variable);

			return true;
		} else if (20 == variableId) {
			this.setIsShow((Boolean) variable);

			return true;
		} else {
			return false;
		}
	}

	public void setIsLook(@Nullable final Boolean value) {
		// The value is stored first, and bit 0x1 only marks the look group for the next
		// executeBindings pass, so several calls before that pass merge into one update.
		this.mIsLook = value;
		synchronized(this) {
			this.mDirtyFlags |= 0x1L;
		}
		// Notifies property-change listeners under id 19, the same id that setVariable routes to
		// this setter.
		this.notifyPropertyChanged(19);
		super.requestRebind();
	}
	@Nullable
	public Boolean getIsLook() {
		return this.mIsLook;
	}
	public void setIsShow(@Nullable final Boolean value) {
		this.mIsShow = value;
		synchronized(this) {
			// 0x2 selects only the isShow group: 0x2 & 0x5 is 0, while 0x2 & 0x6 is 2.
			this.mDirtyFlags |= 0x2L;
		}
		this.notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Nullable
	public Boolean getIsShow() {
		return this.mIsShow;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// The values are read after the flags are taken; a setter that runs in the meantime leaves
		// its bit set for a later pass.
		final Boolean isLook = this.mIsLook;
		final Boolean isShow = this.mIsShow;
		// safeUnbox turns null into false, so an unset isLook shows look and time and hides
		// mboundView3.
		final boolean androidxDatabindingViewDataBindingSafeUnboxIsLook = ViewDataBinding.safeUnbox(isLook);
		final boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = ViewDataBinding.safeUnbox(isShow);
		// Example: after only setIsLook the flags are 0x1, so 0x1 & 0x5 = 1 and 0x1 & 0x6 = 0;
		// look, time and mboundView3 are updated, while imgType and score stay untouched.
		final long dirtyFlagsLook = (dirtyFlags & 0x5L);
		final long dirtyFlagsShow = (dirtyFlags & 0x6L);
		// isLook hides look and time and shows mboundView3
		final int androidxDatabindingViewDataBindingJavaLangObjectIntegerLookJavaLangObjectInteger0 = ((dirtyFlagsLook) != (0)) ? androidxDatabindingViewDataBindingSafeUnboxIsLook?(View.GONE):(View.VISIBLE):(((int)(0)));
		final int androidxDatabindingViewDataBindingJavaLangObjectIntegerLookJavaLangObjectInteger00 = ((dirtyFlagsLook) != (0)) ? androidxDatabindingViewDataBindingSafeUnboxIsLook?(View.VISIBLE):(View.GONE):(((int)(0)));
		// isShow true makes imgType and score visible, and false or null sets them to GONE; the 0
		// fallback is never applied because the matching if skips those views.
		final int androidxDatabindingViewDataBindingJavaLangObjectIntegerShowJavaLangObjectInteger0 = ((dirtyFlagsShow) != (0)) ? androidxDatabindingViewDataBindingSafeUnboxIsShow?(View.VISIBLE):(View.GONE):(((int)(0)));
		if ((dirtyFlagsLook) != (0)) {
			this.look.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerLookJavaLangObjectInteger0);
			this.mboundView3.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerLookJavaLangObjectInteger00);
			this.time.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerLookJavaLangObjectInteger0);
		}
		if ((dirtyFlagsShow) != (0)) {
			this.imgType.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerShowJavaLangObjectInteger0);
			this.score.setVisibility(androidxDatabindingViewDataBindingJavaLangObjectIntegerShowJavaLangObjectInteger0);
		}
	}
	@NonNull
	public static IndexOneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
		return IndexOneBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexOneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
		return DataBindingUtil.<IndexOneBinding>inflate(inflater, R.layout.index_one, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static IndexOneBinding inflate(@NonNull final LayoutInflater inflater) {
		return IndexOneBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexOneBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
		// Inflates without a parent, then goes through bind and its tag check.
		return IndexOneBinding.bind(inflater.inflate(R.layout.index_one, null, false), bindingComponent);
	}
	@NonNull
	public static IndexOneBinding bind(@NonNull final View view) {
		return IndexOneBinding.bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static IndexOneBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
		// Rejects any view whose root does not carry the marker tag of the index_one layout.
		if (!"layout/index_one_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new IndexOneBinding(bindingComponent, view);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
