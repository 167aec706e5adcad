/*
 * Maps an inflated activity_bind_phone view tree onto typed fields: phone and code inputs, a
 * send-code text view, a register button and the included title bar. mapBindings fills 6 slots
 * using the static include and id tables, and the constructor casts each slot by index. With no
 * variables or expressions in the layout, the dirty flag logic exists only to invalidate, observe
 * and rebind the title bar child. The static inflate and bind methods are the entry points, and
 * all of them reach the constructor through a layout-tag check.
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

public class ActivityBindPhoneBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText bingCode;
    @NonNull
    public final EditText bingPhone;
    @NonNull
    public final Button bingReg;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final TextView sendCode;
    @Nullable
    public final TitleBarBinding titleBar;
    /**
     * Every bit set at start. Bit 1 means full invalidation and bit 0 means the title bar reported
     * a change.
     */
    private long mDirtyFlags = -1L;

    static {
        // Capacity 6 equals the slot count passed to mapBindings. The title_bar include belongs to
        // root slot 0 and occupies slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // Ids take slots 2 through 5, matching the constructor's casts; for example, send_code is
        // slot 3 and is cast to TextView.
        viewsWithIds.put(R.id.bing_phone, 2);
        viewsWithIds.put(R.id.send_code, 3);
        viewsWithIds.put(R.id.bing_code, 4);
        viewsWithIds.put(R.id.bing_reg, 5);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityBindPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, used for the title bar as local id 0.
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.bingCode = (EditText) objects[4];
        this.bingPhone = (EditText) objects[2];
        this.bingReg = (Button) objects[5];
        this.mboundView0 = (PercentLinearLayout) objects[0];
        // Removes the layout tag from the root after mapping, so bind rejects this view if it is
        // handed over again.
        this.mboundView0.setTag(null);
        this.sendCode = (TextView) objects[3];
        this.titleBar = (TitleBarBinding) objects[1];
        // Makes the title bar a child binding, so its changes flow into onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Triggers the initial binding pass for this binding and for the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces any earlier bits, including a pending title bar mark, because a
            // full pass covers it.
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
        // Also true while the title bar has unexecuted bindings, even when this binding's own
        // flags are zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; other ids are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, prompting a rebind; any other field id is
            // not handled.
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
            // Taking and clearing the flags atomically means a change posted during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass only executes the title bar's bindings, because this layout binds nothing
        // itself.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which can attach the inflated view to root when
        // attachToRoot is true.
        return (ActivityBindPhoneBinding)DataBindingUtil.<ActivityBindPhoneBinding>inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_bind_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not "layout/activity_bind_phone_0" throws; a null tag, as left by an
        // earlier bind, fails the same way.
        if (!"layout/activity_bind_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindPhoneBinding(bindingComponent, view);
    }
}
