/*
 * Binds the score details screen's layout and drives one button from an ObservableBoolean
 * variable. Callers get an instance through inflate or bind and then hand the flag in through
 * setIsShow or setVariable. setIsShow registers the flag as observable slot 0, so later value
 * changes come back through onFieldChange. executeBindings reads the flag once and, when bit 1 or
 * bit 2 of mDirtyFlags is set, gives btnEx a matching background drawable and enables or disables
 * it. webDetail and imgBack are only looked up by id.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityScoreAllDetailsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * web_detail and img_back take slots 2 and 3; btnEx at slot 1 has no id entry and is found by
     * its binding tag, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final Button btnEx;
    @Nullable
    public final ImageView imgBack;
    @Nullable
    private ObservableBoolean mIsShow;
    /**
     * Bit 1 means isShow changed and bit 2 means full invalidation; bits 4 and 8 are set only on
     * the local copy in executeBindings. Starting at -1 leaves every bit set until invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final WebView webDetail;

    static {
        sViewsWithIds.put(R.id.web_detail, 2);
        sViewsWithIds.put(R.id.img_back, 3);
    }

    public ActivityScoreAllDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, which setIsShow fills.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnEx = (Button) bindings[1];
        this.btnEx.setTag(null);
        this.imgBack = (ImageView) bindings[3];
        mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webDetail = (WebView) bindings[2];
        setRootTag(root);
        // Schedules the first pass; with mIsShow still null, the button is shown disabled with the
        // shape_yell_no background.
        invalidateAll();
    }

    public static ActivityScoreAllDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityScoreAllDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root inflated from this layout; any other tag, including null, throws
        // with that tag in the message.
        if ("layout/activity_score_all_details_0".equals(view.getTag())) {
            return new ActivityScoreAllDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ActivityScoreAllDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreAllDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_score_all_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityScoreAllDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScoreAllDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityScoreAllDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_score_all_details, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 2 is enough, because executeBindings tests the mask 3, which covers
            // both bit 1 and bit 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this object's flags alone decide.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the id this binding accepts for isShow, the same id that setIsShow passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not taken.
        if (20 == variableId) {
            setIsShow((ObservableBoolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShow(@Nullable ObservableBoolean IsShow) {
        // updateRegistration moves the listener from any previous ObservableBoolean to this one,
        // or drops it when null, so toggling the old flag no longer affects the button.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized (this) {
            // Setting bit 1 together with requestRebind below makes the next pass reapply the
            // button state, even if the new value equals the old one.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the isShow property changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ObservableBoolean getIsShow() {
        return this.mIsShow;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsShow((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsShow(ObservableBoolean ObservableBoolean, int fieldId) {
        // Runs when the observed boolean's value changes; it marks bit 1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        Drawable btnExandroidDrawableDraw = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, outside the lock, so a variable swapped during execution is picked up on the
        // next pass.
        ObservableBoolean isShow = this.mIsShow;
        boolean androidDatabindingViewDataBindingSafeUnboxIsShowGet = false;
        // Example: after invalidateAll, dirtyFlags is 2 and 2 & 3 is 2, so this branch runs; with
        // dirtyFlags 0 nothing is touched and the button keeps its state.
        if ((dirtyFlags & 3) != 0) {
            // A null variable counts as false and gives the disabled look.
            if (isShow != null) {
                androidDatabindingViewDataBindingSafeUnboxIsShowGet = isShow.get();
            }
            if ((dirtyFlags & 3) != 0) {
                if (androidDatabindingViewDataBindingSafeUnboxIsShowGet) {
                    // Bits 8 and 4 record the true or false branch on the local copy only.
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (androidDatabindingViewDataBindingSafeUnboxIsShowGet) {
                btnExandroidDrawableDraw = getDrawableFromResource(this.btnEx, R.drawable.shape_yell);
            } else {
                btnExandroidDrawableDraw = getDrawableFromResource(this.btnEx, R.drawable.shape_yell_no);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Background and enabled state are set together: true gives shape_yell on an enabled
            // button, and false gives shape_yell_no on a disabled one.
            ViewBindingAdapter.setBackground(this.btnEx, btnExandroidDrawableDraw);
            this.btnEx.setEnabled(androidDatabindingViewDataBindingSafeUnboxIsShowGet);
        }
    }
}
