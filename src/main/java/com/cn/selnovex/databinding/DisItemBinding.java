/*
 * Connects a ReplyBean and an optional Boolean to the dis_item layout: user name, time, like
 * count, content, and a reply summary line whose visibility follows the Boolean. Setters and the
 * bean's change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes the gathered bits, calls only the getters whose bits are set, and writes only the
 * views those bits cover. The bean is observed through slot 0, so a property change it reports
 * reaches onChangeRe without the caller setting it again. The image view has an id but no binding
 * expression and is only exposed.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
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
import com.cn.selnovex.bean.ReplyBean;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class DisItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final SimpleDraweeView advItemImage;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView replyPush;
    @NonNull
    public final TextView zan;
    @Nullable
    private ReplyBean mRe;
    @Nullable
    private Boolean mIsShow;
    /**
     * Bits: 0x1 bean replaced, 0x2 isShow, 0x4 userName, 0x8 time, 0x10 zan, 0x20 content, 0x40
     * count, 0x80 full invalidation. Each text view's mask is its own bit plus 0x1 and 0x80, so
     * replacing the bean or invalidating refreshes every view that depends on the bean.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the image needs an id entry. The other views are found through their own binding
        // tags and fill slots 1 to 5.
        sViewsWithIds.put(R.id.adv_item_image, 6);
    }

    public DisItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setRe fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.advItemImage = (SimpleDraweeView) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.replyPush = (TextView) bindings[5];
        this.replyPush.setTag(null);
        this.zan = (TextView) bindings[3];
        this.zan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-refresh bit and is part of every mask tested in executeBindings, so
            // all views are rewritten on the next pass.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 28 = re, 20 = isShow
        if (28 == variableId) {
            setRe((ReplyBean) variable);
        }
        else if (20 == variableId) {
            setIsShow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRe(@Nullable ReplyBean Re) {
        // Moves the change listener from the previous bean to the new one, and a null bean removes
        // it. After that, notifications from the old bean no longer dirty this binding.
        updateRegistration(0, Re);
        this.mRe = Re;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets only bit 0x1, which every bean-dependent mask includes, so all five bean-driven
        // texts are re-read on the next pass.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Nullable
    public ReplyBean getRe() {
        return mRe;
    }
    public void setIsShow(@Nullable Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            // Sets only bit 0x2, which lies outside 0xfd. A change to isShow alone therefore skips
            // every bean getter and updates only replyPush visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so any other local field id falls
                // through to false and triggers no rebind.
                return onChangeRe((ReplyBean) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 39 = userName, 33 = time, 40 = zan, 3 = content, 5 = count
    private boolean onChangeRe(ReplyBean Re, int fieldId) {
        // Field id 0 means the bean reported a change to all of its properties, so it uses the
        // same bit as replacing the bean and every bean-driven view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reUserName = null;
        java.lang.String reZan = null;
        java.lang.String reTime = null;
        java.lang.String reContent = null;
        java.lang.String reCount = null;
        java.lang.String replyPushText = null;
        com.cn.selnovex.bean.ReplyBean re = mRe;
        java.lang.Boolean isShow = mIsShow;
        // 0 equals View.VISIBLE and stays in place unless isShow unboxes to false.
        int replyPushVisibility = 0;

        // 0xfd covers every bit except 0x2, so the bean is read only when something about it, or
        // everything, is dirty.
        if ((dirtyFlags & 0xfdL) != 0) {
            // When re is null the string stays null, and the matching view later receives null
            // text.
            if ((dirtyFlags & 0x89L) != 0 && re != null) {
                reTime = re.getTime();
            }
            if ((dirtyFlags & 0x91L) != 0 && re != null) {
                reZan = re.getZan();
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (re != null) {
                    reCount = re.getCount();
                }
                // Example: a count of "12" gives the all string, then 12, then the reply string.
                // With re null, reCount stays null and Java string concatenation inserts the text
                // null in its place.
                replyPushText = replyPush.getResources().getString(R.string.all) + reCount
                        + replyPush.getResources().getString(R.string.reply);
            }
            if ((dirtyFlags & 0x85L) != 0 && re != null) {
                reUserName = re.getUserName();
            }
            if ((dirtyFlags & 0xa1L) != 0 && re != null) {
                reContent = re.getContent();
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns null into false, so a missing isShow hides the reply line just as an
            // explicit false does.
            boolean isShowUnboxed = safeUnbox(isShow);
            if (isShowUnboxed) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            // hidden and without space when isShow is false or null
            if (!isShowUnboxed) {
                replyPushVisibility = View.GONE;
            }
        }
        // Each write uses the same mask as its read, so a view is rewritten only when its own
        // property, the bean, or a full invalidation is pending. For example, a zan change (0x10)
        // updates only the zan view.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, reUserName);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, reTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, reContent);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.replyPush, replyPushText);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // Runs whenever 0x2 or 0x80 is set, so visibility is reapplied after invalidateAll
            // even if isShow never changed.
            this.replyPush.setVisibility(replyPushVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.zan, reZan);
        }
    }
    @NonNull
    public static DisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DisItemBinding>inflate(inflater, com.cn.selnovex.R.layout.dis_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cn.selnovex.R.layout.dis_item, null, false), bindingComponent);
    }
    @NonNull
    public static DisItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DisItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout lacks this tag and causes a RuntimeException
        // before the seven-slot lookup can cast views to the wrong types.
        if (!"layout/dis_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DisItemBinding(bindingComponent, view);
    }
}
