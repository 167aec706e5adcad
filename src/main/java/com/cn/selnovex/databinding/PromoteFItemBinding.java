/*
 * Shows one AgentRewardBean in the promote_f_item row. The user name and add time go into two
 * unnamed TextViews, and the status text, image and inner layout are exposed for the caller.
 * setData stores the bean, sets dirty bit 0x1 and schedules a rebind. executeBindings copies and
 * clears the flags under the lock, reads both getters once and writes both views. invalidateAll
 * uses bit 0x2, which passes the same 0x3 mask, so a full refresh rewrites both texts too.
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
import android.widget.ImageView;
import android.widget.TextView;
import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.AgentResponse;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds one agent reward: user and time from the bean; the status views are set by the caller.
 */
public class PromoteFItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression take slots 3 to 5. Slots 1 and 2 are the two
        // bound TextViews, which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.lay_pro_f, 3);
        sViewsWithIds.put(R.id.ag_statu, 4);
        sViewsWithIds.put(R.id.pr_img, 5);
    }

    @NonNull
    public final TextView agStatu;
    @NonNull
    public final PercentLinearLayout layProF;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Read only during a bind pass. Null is allowed and leaves both texts empty.
     */
    @Nullable
    private AgentResponse.DataBean.AgentRewardBean mData;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate. The starting value -1 has both set
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView prImg;

    public PromoteFItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Once a bound view is mapped its binding tag is cleared, so the view's tag is free for
        // the caller.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.layProF = (PercentLinearLayout) bindings[3];
        this.agStatu = (TextView) bindings[4];
        this.prImg = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2. This still passes the 0x3 check in executeBindings, so both texts are
            // rewritten from the current bean.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 is the same id that setData reports through notifyPropertyChanged. Any other id
        // returns false and leaves mData unchanged.
        if (6 == variableId) {
            // A value of any other type throws ClassCastException at this cast.
            setData((AgentResponse.DataBean.AgentRewardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable AgentResponse.DataBean.AgentRewardBean Data) {
        this.mData = Data;
        synchronized (this) {
            // ORs the bit in, so a 0x2 still pending from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that id 6 changed, before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AgentResponse.DataBean.AgentRewardBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setData that arrives mid-pass sets its
            // bit again and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataUserName = null;
        String dataAddtime = null;
        // Works on a local copy, so a single pass reads one bean even if mData is replaced at the
        // same time.
        AgentResponse.DataBean.AgentRewardBean data = mData;

        // For example, after setData the flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters run.
        // With a null bean both strings stay null.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataUserName = data.getUser_name();
            dataAddtime = data.getAddtime();
        }
        // Writes the views whenever either bit is set, even when data is null, so a reused row
        // never keeps the previous bean's text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataUserName);
            TextViewBindingAdapter.setText(this.mboundView2, dataAddtime);
        }
    }

    @NonNull
    public static PromoteFItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteFItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PromoteFItemBinding>inflate(inflater, R.layout.promote_f_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PromoteFItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteFItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.promote_f_item, null, false), bindingComponent);
    }

    @NonNull
    public static PromoteFItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoteFItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/promote_f_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PromoteFItemBinding(bindingComponent, view);
    }
}
