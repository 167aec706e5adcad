/*
 * Connects an inflated activity_binding_pwd view tree to typed fields: two account text inputs, a
 * phone text view, a code input, a send-code text view, a submit button and the included title
 * bar. The static tables give each view one of 8 slots, mapBindings fills them, and the
 * constructor casts them back by the same indices. The layout has no bound expressions, so
 * invalidation, pending checks, lifecycle owner and binding passes all reduce to managing the
 * title bar child. The inflate overloads and bind produce instances, and bind refuses a root
 * carrying a different layout tag.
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
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityBindingPwdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button bindSubmit;
    @NonNull
    public final EditText code;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView oldPhone;
    @NonNull
    public final TextView sendCode;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final EditText zfbName;
    @NonNull
    public final EditText zfbNumber;
    /**
     * Initialized to all ones so the binding is dirty before its first pass. Bit 0 records a title
     * bar change and bit 1 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 8 to match the mapBindings count. Root slot 0 includes title_bar, whose binding
        // goes into slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slots 2 through 7 must agree with the constructor's casts; for example, bind_submit is
        // slot 7 and is cast to Button.
        viewsWithIds.put(R.id.zfb_number, 2);
        viewsWithIds.put(R.id.zfb_name, 3);
        viewsWithIds.put(R.id.old_phone, 4);
        viewsWithIds.put(R.id.code, 5);
        viewsWithIds.put(R.id.send_code, 6);
        viewsWithIds.put(R.id.bind_submit, 7);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityBindingPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed, and it is the title bar at local id 0.
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds);
        this.bindSubmit = (Button) objects[7];
        this.code = (EditText) objects[5];
        this.mboundView0 = (PercentLinearLayout) objects[0];
        // Clears the root's layout tag after mapping, so a repeated bind on this view throws,
        // reporting tag null.
        this.mboundView0.setTag(null);
        this.oldPhone = (TextView) objects[4];
        this.sendCode = (TextView) objects[6];
        this.titleBar = (TitleBarBinding) objects[1];
        // Registers the title bar as a contained binding, so its notifications reach
        // onFieldChange.
        setContainedBinding(this.titleBar);
        this.zfbName = (EditText) objects[3];
        this.zfbNumber = (EditText) objects[2];
        setRootTag(root);
        // Requests the first binding pass, which also invalidates the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 discards any earlier bits; the full pass it requests includes the title
            // bar.
            mDirtyFlags = 2;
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
        // Pending work in the title bar keeps this true even after this binding's own flags are
        // cleared.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored, since the layout declares none.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner, so the included binding observes on the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 routes to the title bar handler; anything else yields false and no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 raises bit 0 and returns true so a rebind is scheduled; other field ids
            // return false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Reading and zeroing under one lock ensures that a flag set while bindings run is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Since this layout binds nothing itself, the pass consists only of executing the title
        // bar's bindings.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityBindingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into an optional parent and attaches it only when
        // attachToRoot is true.
        return (ActivityBindingPwdBinding)DataBindingUtil.<ActivityBindingPwdBinding>inflate(inflater, R.layout.activity_binding_pwd, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindingPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and hands the view to bind for tag validation.
        return bind(inflater.inflate(R.layout.activity_binding_pwd, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindingPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_binding_pwd_0"; a view from any other
        // layout, or one already bound, throws with its actual tag.
        if (!"layout/activity_binding_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingPwdBinding(bindingComponent, view);
    }
}
