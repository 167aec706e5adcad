/*
 * Binds the score_item layout to a nullable Boolean that shows or hides the game icon. The name,
 * price and image views are left for callers to fill. setIsShow stores the value and sets dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings runs on either bit: it unboxes the
 * value and sets the icon to VISIBLE or GONE. Every static inflate and bind route ends in the
 * constructor, which starts with a full invalidate.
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

public class ScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    public final TextView nameScore;
    @NonNull
    public final TextView oldMoney;
    @NonNull
    private final ImageView scoreGameIcon;
    @NonNull
    public final TextView scorePrice;
    @NonNull
    public final SimpleDraweeView simScore;
    private long mDirtyFlags = -1L;
    @Nullable
    private Boolean mIsShow;

    static {
        // Slots 2 to 5 hold views found by id. Slot 1, the icon, is located through its binding
        // tag because its visibility is bound.
        sViewsWithIds.put(R.id.sim_score, 2);
        sViewsWithIds.put(R.id.score_price, 3);
        sViewsWithIds.put(R.id.old_money, 4);
        sViewsWithIds.put(R.id.name_score, 5);
    }

    public ScoreItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root, the icon and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scoreGameIcon = (ImageView) bindings[1];
        this.scoreGameIcon.setTag(null);
        this.nameScore = (TextView) bindings[5];
        this.oldMoney = (TextView) bindings[4];
        this.scorePrice = (TextView) bindings[3];
        this.simScore = (SimpleDraweeView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This first pass runs before any setIsShow call, so the icon starts out GONE.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; a non-Boolean value fails the cast, and any other id
        // returns false.
        if (20 == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) from being dropped when the value
            // changes before the pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable 20, then queues the pass that applies the visibility.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxIsShow = false;
        int isShowAndroidDatabindingViewDataBindingSafeUnboxIsShowAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // Read once into a local so the unbox and the choice below use the same value.
        Boolean isShow = mIsShow;

        // Worked case: setIsShow(true) leaves flags 0x1, and 0x1 & 0x3 is nonzero, so safeUnbox
        // yields true and the icon becomes VISIBLE; setIsShow(false) yields GONE on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {

                    // a null value unboxes to false, which hides the icon
                    androidDatabindingViewDataBindingSafeUnboxIsShow = ViewDataBinding.safeUnbox(isShow);


                    if((dirtyFlags & 0x3L) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxIsShow) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }


                        // read androidDatabindingViewDataBindingSafeUnboxIsShow ? View.VISIBLE : View.GONE
                        isShowAndroidDatabindingViewDataBindingSafeUnboxIsShowAndroidViewViewVISIBLEAndroidViewViewGONE = androidDatabindingViewDataBindingSafeUnboxIsShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // GONE also removes the icon from layout, so its neighbours close the gap instead of
            // leaving blank space.
            this.scoreGameIcon.setVisibility(isShowAndroidDatabindingViewDataBindingSafeUnboxIsShowAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change events never request a rebind here.
        return false;
    }

    @NonNull
    public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScoreItemBinding)DataBindingUtil.<ScoreItemBinding>inflate(inflater, R.layout.score_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root's layout parameters unresolved until the caller
        // places the view, as a list adapter would.
        return bind(inflater.inflate(R.layout.score_item, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreItemBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A view without this layout's root tag is rejected with a RuntimeException before any
        // cast is attempted.
        if (!"layout/score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreItemBinding(bindingComponent, view);
    }
}
