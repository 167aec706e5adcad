/*
 * Binds the pay_pwd_dialog layout and exposes an EditText, payPwd, and two TextViews, calePay and
 * surePay, over a private PercentLinearLayout root. Inflation or bind reaches the constructor,
 * which takes all four views from a single mapBindings pass, clears the root's layout tag, stores
 * the binding on the root and requests a rebind. The binding holds no variables, so
 * executeBindings only clears mDirtyFlags under the instance lock. The caller reads payPwd's text
 * and reacts to the two TextViews through the public fields.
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
import android.widget.EditText;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class PayPwdDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The put order sets the slots: pay_pwd is 1, cale_pay 2 and sure_pay 3, which the
        // constructor's casts rely on.
        sViewsWithIds.put(R.id.pay_pwd, 1);
        sViewsWithIds.put(R.id.cale_pay, 2);
        sViewsWithIds.put(R.id.sure_pay, 3);
    }

    @NonNull
    public final TextView calePay;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final EditText payPwd;
    @NonNull
    public final TextView surePay;
    private long mDirtyFlags = -1;

    public PayPwdDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 and the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.calePay = (TextView) bindings[2];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Cast to EditText, so the view under pay_pwd must be an EditText or a subclass.
        this.payPwd = (EditText) bindings[1];
        this.surePay = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so the scheduled pass sees a pending binding.
            mDirtyFlags = 0x1L;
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

    /**
     * Accepts every variable id as set, but nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PayPwdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PayPwdDialogBinding>inflate(inflater, R.layout.pay_pwd_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PayPwdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind receives the detached root and checks its tag.
        return bind(inflater.inflate(R.layout.pay_pwd_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static PayPwdDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayPwdDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries that tag; any other view throws, with its tag in
        // the message.
        if (!"layout/pay_pwd_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayPwdDialogBinding(bindingComponent, view);
    }
}
