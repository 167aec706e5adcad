/*
 * Fills four text views of a task row from a TaskListReponse cumulative-task bean, reading its
 * title, once, everyday and complete values. setData keeps the bean and sets a dirty bit. The next
 * executeBindings snapshots and clears the bits under the instance lock, reads all four getters
 * and writes them. The bean is not observed, so edits inside it appear only after another setData
 * or invalidateAll. An ImageView is also found by id and exposed, but it is never written to here.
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
import com.cn.selnovex.api.bean.response.TaskListReponse;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds one cumulative task (CumuInfoBean) to four text views; finshBack is set by the caller.
 */
public class VipTaskItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // finsh_back is the only view found by id; it lands in slot 5, after the root and the four
        // bound text views.
        sViewsWithIds.put(R.id.finsh_back, 5);
    }

    @NonNull
    public final ImageView finshBack;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private TaskListReponse.DataBean.CumuInfoBean mData;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VipTaskItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 1 to 4 are the text views that later show title, once, everyday and complete, in
        // that order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.finshBack = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 6 is accepted and other ids return false; a value of another type
        // throws ClassCastException.
        if (6 == variableId) {
            setData((TaskListReponse.DataBean.CumuInfoBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable TaskListReponse.DataBean.CumuInfoBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding of property 6, then schedules a rebind that will pick
        // up bit 0x1.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public TaskListReponse.DataBean.CumuInfoBean getData() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataTitle = null;
        String dataOnce = null;
        String dataEveryday = null;
        String dataComplete = null;
        // Read once so that all four getters use the same bean.
        TaskListReponse.DataBean.CumuInfoBean data = mData;

        // Example: invalidateAll leaves the flags at 0x2, and 0x2 & 0x3 is nonzero, so with a bean
        // set all four values are read. With no bean they stay null, and all four views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataTitle = data.getTitle();
            dataOnce = data.getOnce();
            dataEveryday = data.getEveryday();
            dataComplete = data.getComplete();
        }
        // Either bit rewrites all four views together; no single view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataOnce);
            TextViewBindingAdapter.setText(this.mboundView3, dataEveryday);
            TextViewBindingAdapter.setText(this.mboundView4, dataComplete);
        }
    }

    @NonNull
    public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VipTaskItemBinding>inflate(inflater, R.layout.vip_task_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipTaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.vip_task_item, null, false), bindingComponent);
    }

    @NonNull
    public static VipTaskItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VipTaskItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged layout/vip_task_item_0 throws a RuntimeException before a binding is
        // created.
        if (!"layout/vip_task_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VipTaskItemBinding(bindingComponent, view);
    }
}
