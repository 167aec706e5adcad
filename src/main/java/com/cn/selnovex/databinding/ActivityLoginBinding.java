/*
 * Binds the login layout and routes clicks on two text views to a HandlerClick. The constructor
 * maps eleven slots, keeps the title bar as a child binding and creates two click callbacks with
 * source ids 1 and 2; the first rebind pass attaches them. A handler can arrive at any time
 * through setHandler or through setVariable with id 9. Each click reads the handler at that
 * moment, so the listeners never need attaching again. mDirtyFlags, guarded by the object lock,
 * records what changed between passes.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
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
import com.cn.selnovex.event.HandlerClick;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * The login screen. Its two links call the handler: binding_1 handler.fotPwd, binding_2 handler.regin.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots: 0 is the root, 1 and 2 the two click targets, 3 the title bar, and 4 to 10 the
        // views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The title_bar layout included in the root goes into slot 3.
        sIncludes.setIncludes(0,
                new String[] {"title_bar"},
                new int[] {3},
                new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_phone, 4);
        sViewsWithIds.put(R.id.login_pwd, 5);
        sViewsWithIds.put(R.id.pass_et, 6);
        sViewsWithIds.put(R.id.login, 7);
        sViewsWithIds.put(R.id.login_qq, 8);
        sViewsWithIds.put(R.id.login_wchat, 9);
        sViewsWithIds.put(R.id.login_weibo, 10);
    }

    @NonNull
    public final Button login;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final EditText loginPwd;
    @NonNull
    public final TextView loginQq;
    @NonNull
    public final TextView loginWchat;
    @NonNull
    public final TextView loginWeibo;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageView passEt;
    @Nullable
    public final TitleBarBinding titleBar;
    @Nullable
    private HandlerClick mHandler;
    /**
     * Each callback forwards clicks to _internalCallbackOnClick with its own source id, 1 or 2.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 title bar changed, 0x2 handler set, 0x4 full rebind; invalidateAll overwrites the
     * starting -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.login = (Button) bindings[7];
        this.loginPhone = (EditText) bindings[4];
        this.loginPwd = (EditText) bindings[5];
        this.loginQq = (TextView) bindings[8];
        this.loginWchat = (TextView) bindings[9];
        this.loginWeibo = (TextView) bindings[10];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tags left on the root and the two click views; setRootTag then puts
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passEt = (ImageView) bindings[6];
        this.titleBar = (TitleBarBinding) bindings[3];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Both callbacks must exist before invalidateAll, because the rebind pass it requests
        // attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: 0x4 covers any earlier bits, so they need not be kept.
            mDirtyFlags = 0x4L;
        }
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
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 9 is the handler variable; any other id returns false, telling the caller that this
        // binding does not hold it.
        if (9 == variableId) {
            setHandler((HandlerClick) variable);
            return true;
        }
        return false;
    }

    public void setHandler(@Nullable HandlerClick Handler) {
        // Stored before marking dirty, so a click after this call already reaches the new handler.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the handler property, id 9, changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public HandlerClick getHandler() {
        return mHandler;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (field 0) on the title bar (local 0) marks this binding
        // dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind. For example, after construction the flags are
        // 0x4; a later setHandler makes them 0x2, and 0x2 & 0x4 is 0, so the listeners stay as
        // they are. That still works because they look up mHandler on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local, so one click sees one handler even if setHandler runs meanwhile.
        HandlerClick handler = mHandler;
        if (handler == null) {
            // With no handler set, clicks on either link do nothing.
            return;
        }
        switch (sourceId) {
            // Source 1 is mboundView1 and source 2 is mboundView2, matching the ids given to
            // mCallback1 and mCallback2.
            case 1:
                handler.fotPwd(callbackArg_0);
                break;
            case 2:
                handler.regin(callbackArg_0);
                break;
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's fails with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
