/*
 * Binds the activity_register layout: maps its views into fields, holds one HandlerClick variable
 * and routes clicks on xyTxt to it. The constructor creates one click callback with source id 1
 * that calls back into _internalCallbackOnClick. executeBindings attaches that callback to xyTxt
 * only on a full refresh (bit 0x4); this is enough because the callback reads mHandlers when a
 * click happens. Setting handlers marks bit 0x2 and requests a rebind. The included title bar
 * binding shares invalidation, pending checks and the lifecycle owner.
 */
package com.cn.selnovex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityRegisterBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots; the root (slot 0) includes title_bar into slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // Views found by id fill slots 3 to 9; slot 1 (xyTxt) is found by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.selnovex.R.id.re_phone, 3);
        sViewsWithIds.put(com.cn.selnovex.R.id.send_code, 4);
        sViewsWithIds.put(com.cn.selnovex.R.id.re_code, 5);
        sViewsWithIds.put(com.cn.selnovex.R.id.re_pwd, 6);
        sViewsWithIds.put(com.cn.selnovex.R.id.pass_et, 7);
        sViewsWithIds.put(com.cn.selnovex.R.id.login, 8);
        sViewsWithIds.put(com.cn.selnovex.R.id.go_login, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView goLogin;
    @android.support.annotation.NonNull
    public final android.widget.Button login;
    // variables
    @Nullable
    private com.cn.selnovex.event.HandlerClick mHandlers;
    /**
     * Bits: 0x1 title bar changed, 0x2 handlers, 0x4 full refresh; -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ImageView passEt;
    @android.support.annotation.NonNull
    public final android.widget.EditText reCode;
    @android.support.annotation.NonNull
    public final android.widget.EditText rePhone;
    @android.support.annotation.NonNull
    public final android.widget.EditText rePwd;
    @android.support.annotation.NonNull
    public final android.widget.TextView sendCode;
    @android.support.annotation.Nullable
    public final com.cn.selnovex.databinding.TitleBarBinding titleBar;
    @android.support.annotation.NonNull
    public final android.widget.TextView xyTxt;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityRegisterBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves one observed local field, slot 0, for the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.goLogin = (android.widget.TextView) bindings[9];
        this.login = (android.widget.Button) bindings[8];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passEt = (android.widget.ImageView) bindings[7];
        this.reCode = (android.widget.EditText) bindings[5];
        this.rePhone = (android.widget.EditText) bindings[3];
        this.rePwd = (android.widget.EditText) bindings[6];
        this.sendCode = (android.widget.TextView) bindings[4];
        this.titleBar = (com.cn.selnovex.databinding.TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        this.xyTxt = (android.widget.TextView) bindings[1];
        // The binding tags on the root and xyTxt are cleared once those views are mapped.
        this.xyTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit is the only one that attaches the click listener, so each
                // invalidateAll reattaches it.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the title bar has its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable; other ids return false. A non-HandlerClick value makes the
        // cast throw ClassCastException.
        if (10 == variableId) {
            setHandlers((com.cn.selnovex.event.HandlerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.cn.selnovex.event.HandlerClick Handlers) {
        // The field is written before the bit, so any later click or rebind sees the new handler.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public com.cn.selnovex.event.HandlerClick getHandlers() {
        return mHandlers;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the title bar) is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.selnovex.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cn.selnovex.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and returns true, which leads to a rebind that reruns the
            // child.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter racing the pass
            // schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cn.selnovex.event.HandlerClick handlers = mHandlers;
        // Example: after setHandlers(h) only 0x2 is set, and 0x2 & 0x4 is zero, so the listener is
        // not set again. A click still reaches h because the callback reads mHandlers when it
        // fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.xyTxt.setOnClickListener(mCallback29);
        }
        // The child's pending bindings run on every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    /**
     * sourceId is not examined because only one callback, id 1, exists in this binding.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cn.selnovex.event.HandlerClick handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;


        // Reading mHandlers once means the check and the call see the same object even if
        // setHandlers runs between them. While no handler is set, a click does nothing.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {


            // Hands the clicked view and the fixed argument 2 to the handler.
            handlers.myWeb(callbackArg_0, 2);
        }
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_register under the given parent with the supplied component.
        return (ActivityRegisterBinding)android.databinding.DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_register, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag by throwing, so no binding is built on the
        // wrong view.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
