/*
 * Binds the forgot-password style layout activity_fot_pwd: three EditTexts, a Button, a TextView,
 * an ImageView and an included title bar binding under a PercentLinearLayout root. The static
 * initializer fixes which of eight array slots each id and the include occupy, and the constructor
 * casts those slots into fields, clears the root marker and attaches the binding. mDirtyFlags,
 * synchronized on the binding, is set by invalidateAll, raised when the title bar reports field 0,
 * and emptied by executeBindings, which then runs the title bar's bindings. Instances come from
 * the inflate and bind factories, and bind refuses a root not tagged for this layout.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityFotPwdBinding extends ViewDataBinding {
    /**
     * States that the root in slot 0 includes title_bar and that the nested binding goes into slot
     * 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots for id-only views: fot_phone 2, send_code 3, fot_code 4, fot_pwd 5, pass_et 6 and
     * fot_btn 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button fotBtn;
    @NonNull
    public final EditText fotCode;
    @NonNull
    public final EditText fotPhone;
    @NonNull
    public final EditText fotPwd;
    /**
     * Bit 1 means the title bar changed and bit 2 means rebind all. The constructor's
     * invalidateAll turns the initial -1 into 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final ImageView passEt;
    @NonNull
    public final TextView sendCode;

    static {
        // Eight slots, 0 to 7, which agrees with the count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);

        includedLayouts.setIncludes(0, new String[]{"title_bar"},
                new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray sparseIntArray = new SparseIntArray();

        sparseIntArray.put(R.id.fot_phone, 2);
        sparseIntArray.put(R.id.send_code, 3);
        sparseIntArray.put(R.id.fot_code, 4);
        sparseIntArray.put(R.id.fot_pwd, 5);
        sparseIntArray.put(R.id.pass_et, 6);
        sparseIntArray.put(R.id.fot_btn, 7);
        sViewsWithIds = sparseIntArray;
    }

    public ActivityFotPwdBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // Reserves one observed local field, id 0, used for the title bar.
        super(component, view, 1);
        Object[] objects = mapBindings(component, view, 8, sIncludes, sViewsWithIds);

        // Each cast depends on the slot numbers in sViewsWithIds; for example, slot 7 must be the
        // Button.
        this.fotBtn = ((Button) objects[7]);
        this.fotCode = ((EditText) objects[4]);
        this.fotPhone = ((EditText) objects[2]);
        this.fotPwd = ((EditText) objects[5]);
        mboundView0 = ((PercentLinearLayout) objects[0]);
        // Clears the marker tag that bind checked, and setRootTag afterwards associates this
        // binding with the root view.
        mboundView0.setTag(null);
        passEt = ((ImageView) objects[6]);
        sendCode = ((TextView) objects[3]);
        titleBar = ((TitleBarBinding) objects[1]);
        setContainedBinding((ViewDataBinding) this.titleBar);
        setRootTag(view);

        // Makes the first pass bind the title bar even without any change.
        invalidateAll();
    }

    /**
     * Setting exactly 2 discards a pending title bar bit, so 3 becomes 2. The title bar is
     * invalidated as well, and a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending when the local flags are not 0 or when the title bar has its own pending bindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) return true;
        }
        if (this.titleBar.hasPendingBindings()) return true;
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            default:
                return true;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title bar, is dispatched; other ids return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * On field id 0 the flags gain bit 1, for example 0 becomes 1 and 2 becomes 3; any other field
     * id is ignored and returns false.
     */
    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }


        return false;
    }

    /**
     * Flags are captured and zeroed inside the lock, so a change arriving during the pass leaves a
     * bit set for a later pass; then the title bar's pending bindings run.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        executeBindingsOn(this.titleBar);
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding both happen in DataBindingUtil, honoring the parent and attach
        // flag.
        return (ActivityFotPwdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fot_pwd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFotPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent or attachment and then checked and wrapped by
        // bind.
        return bind(inflater.inflate(R.layout.activity_fot_pwd, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFotPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFotPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or different tag raises RuntimeException, which stops a view from another layout
        // before any cast in the constructor.
        if (!"layout/activity_fot_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ActivityFotPwdBinding(bindingComponent, view);
    }
}
