/*
 * Wraps the inflated withdrawal layout so callers reach its views as typed fields. The constructor
 * maps the view tree once into an eleven-slot array, keeps the included title bar as a nested
 * binding, then marks everything dirty. Each later rebind reads and clears mDirtyFlags under the
 * object lock and hands off to the title bar. Callers enter through the static inflate or bind
 * methods, which all end in the constructor after the root tag is checked. No layout variables are
 * bound here, so after the first pass only title bar changes cause work.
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
import android.widget.TextView;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binding for R.layout.activity_integral_withdrawal: channel tabs, account, amounts and submit
 * button.
 */
public class ActivityIntegralWithdrawalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: index 0 is the root, 1 the included title bar, and 2 to 10 the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Include list for the root at index 0: the title_bar layout goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        // Maps each view id to its slot, so with_wx lands in bindings[2] and submit_with in
        // bindings[10].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.with_wx, 2);
        sViewsWithIds.put(R.id.with_zfb, 3);
        sViewsWithIds.put(R.id.wf_info, 4);
        sViewsWithIds.put(R.id.with_wx_code, 5);
        sViewsWithIds.put(R.id.with_auth_code, 6);
        sViewsWithIds.put(R.id.with_all_score, 7);
        sViewsWithIds.put(R.id.score_data, 8);
        sViewsWithIds.put(R.id.tv_html, 9);
        sViewsWithIds.put(R.id.submit_with, 10);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the title bar binding changed and 0x2 means everything must rebind;
     * invalidateAll replaces the -1 before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView scoreData;
    @NonNull
    public final Button submitWith;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView tvHtml;
    @NonNull
    public final TextView wfInfo;
    @NonNull
    public final TextView withAllScore;
    @NonNull
    public final TextView withAuthCode;
    @NonNull
    public final TextView withWx;
    @NonNull
    public final TextView withWxCode;
    @NonNull
    public final TextView withZfb;

    public ActivityIntegralWithdrawalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells the base class that this binding observes one local field, the title bar at
        // local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then puts this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the title bar as a child, so it shares this binding's lifecycle owner and
        // rebind pass.
        setContainedBinding(this.titleBar);
        this.withWx = (TextView) bindings[2];
        this.withZfb = (TextView) bindings[3];
        this.wfInfo = (TextView) bindings[4];
        this.withWxCode = (TextView) bindings[5];
        this.withAuthCode = (TextView) bindings[6];
        this.withAllScore = (TextView) bindings[7];
        this.scoreData = (RecyclerView) bindings[8];
        this.tvHtml = (TextView) bindings[9];
        this.submitWith = (Button) bindings[10];
        // Tags the root with this binding so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending 0x1 is dropped because 0x2 already covers it.
            mDirtyFlags = 0x2L;
        }
        // The nested title bar is invalidated too, or its views would keep old values.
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
        // This binding counts as pending even when only the title bar has work.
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
                // Local id 0 is the title bar registered in the constructor.
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only field id 0, a change to the whole object, marks this binding dirty; any other field
        // id returns false and triggers nothing.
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
        // Copy, then clear under the lock, so bits set by another thread during the pass are kept
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's own pending bindings; this layout has none of its own.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIntegralWithdrawalBinding>inflate(inflater, R.layout.activity_integral_withdrawal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_integral_withdrawal, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralWithdrawalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, such as a view from another layout,
        // with a RuntimeException that names the tag found.
        if (!"layout/activity_integral_withdrawal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIntegralWithdrawalBinding(bindingComponent, view);
    }
}
