/*
 * Gives typed access to the money flow layout's views and drives its included title bar. The
 * constructor fills a seven-slot array from the view tree, registers the title bar as a child
 * binding and marks everything dirty. Each rebind pass copies and clears mDirtyFlags under the
 * object lock, then runs the title bar's bindings. With no variables of its own, work comes only
 * from invalidation or a title bar change. Instances come from inflate or bind, which both end in
 * the constructor.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for R.layout.activity_money_flow: amount grid, pay channel choice, notes and pay button.
 */
public class ActivityMoneyFlowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root, 1 the title bar, and 2 to 6 the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // recycler_two lands in bindings[2] and sure_pay in bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_two, 2);
        sViewsWithIds.put(R.id.check_zfb, 3);
        sViewsWithIds.put(R.id.check_wx, 4);
        sViewsWithIds.put(R.id.html_tip, 5);
        sViewsWithIds.put(R.id.sure_pay, 6);
    }

    @NonNull
    public final CheckBox checkWx;
    @NonNull
    public final CheckBox checkZfb;
    @NonNull
    public final TextView htmlTip;
    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Bits: 0x1 title bar changed, 0x2 full rebind; the constructor's invalidateAll replaces -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView recyclerTwo;
    @NonNull
    public final Button surePay;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityMoneyFlowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the title bar at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Links the title bar so that the lifecycle owner and rebinds reach it through this
        // binding.
        setContainedBinding(this.titleBar);
        this.recyclerTwo = (RecyclerView) bindings[2];
        this.checkZfb = (CheckBox) bindings[3];
        this.checkWx = (CheckBox) bindings[4];
        this.htmlTip = (TextView) bindings[5];
        this.surePay = (Button) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar so its views are redone in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts even when this binding's own flags are 0.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled and keeps nothing, since this binding has no variable
        // fields.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only field id 0 on the title bar marks this binding dirty; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set after the clear survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is the title bar's.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMoneyFlowBinding>inflate(inflater, R.layout.activity_money_flow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_money_flow, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMoneyFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoneyFlowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout fails with a RuntimeException that shows the tag.
        if (!"layout/activity_money_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMoneyFlowBinding(bindingComponent, view);
    }
}
