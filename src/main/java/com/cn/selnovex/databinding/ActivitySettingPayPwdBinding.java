/*
 * Gives typed access to a form's views: two password EditTexts, a phone TextView, a code EditText,
 * a send-code TextView, a submit Button and an included title bar binding. It binds no variables,
 * so its only work is finding these views once in the constructor. Callers read the public fields
 * and attach their own text handling and clicks. Each rebind pass clears the flags and forwards to
 * the title bar.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivitySettingPayPwdBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the title bar is included under root slot 0 at slot 1, and the six
        // id-mapped views fill slots 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // Maps each view id to its slot so that mapBindings can locate these views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.selnovex.R.id.pay_new_pwd, 2);
        sViewsWithIds.put(com.cn.selnovex.R.id.pay_old_pwd, 3);
        sViewsWithIds.put(com.cn.selnovex.R.id.phone, 4);
        sViewsWithIds.put(com.cn.selnovex.R.id.code, 5);
        sViewsWithIds.put(com.cn.selnovex.R.id.send_code, 6);
        sViewsWithIds.put(com.cn.selnovex.R.id.pay_submit, 7);
    }
    @NonNull
    public final android.widget.EditText code;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText payNewPwd;
    @NonNull
    public final android.widget.EditText payOldPwd;
    @NonNull
    public final android.widget.Button paySubmit;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.TextView sendCode;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivitySettingPayPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the title bar, which onFieldChange receives as
        // local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Each view is cast straight from its slot, so a view of another type at that id would
        // fail here with a ClassCastException.
        this.code = (EditText) bindings[5];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payNewPwd = (EditText) bindings[2];
        this.payOldPwd = (EditText) bindings[3];
        this.paySubmit = (Button) bindings[7];
        this.phone = (TextView) bindings[4];
        this.sendCode = (TextView) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.selnovex.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which executeBindings never tests; it only keeps hasPendingBindings true until
     * the next pass.
     */
    private boolean onChangeTitleBar(com.cn.selnovex.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case com.cn.selnovex.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. Only hasPendingBindings reads it, because the
                // title bar is rebound on every pass anyway.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if either this binding or the title bar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Declares no variables: every id is accepted and the value is dropped.
            return true;
    }



    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock even though no branch reads the copy, so
            // hasPendingBindings turns false after this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included title bar is the only thing rebound.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingPayPwdBinding)DataBindingUtil.<ActivitySettingPayPwdBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_setting_pay_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPayPwdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is
        // checked.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_setting_pay_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingPayPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPayPwdBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag before mapping begins.
        if (!"layout/activity_setting_pay_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingPayPwdBinding(bindingComponent, view);
    }
}
