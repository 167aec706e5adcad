/*
 * Turns an inflated activity_auth_card view tree into typed fields: two text inputs, two image
 * views, a tip, a spacer, a submit button and the included title bar. The static include and id
 * tables tell mapBindings which of 9 slots each view fills, and the constructor casts the slots in
 * that same order. The layout binds no expressions, so its dirty flags only record invalidation
 * and title bar changes, and each binding pass simply runs the title bar's bindings. Callers
 * obtain instances through the inflate or bind factories, which reject a root whose tag does not
 * belong to this layout.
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
import android.widget.Space;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAuthCardBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText authCard;
    @NonNull
    public final SimpleDraweeView authFSim;
    @NonNull
    public final EditText authName;
    @NonNull
    public final Space authSpace;
    @NonNull
    public final Button authSubmit;
    @NonNull
    public final TextView authTip;
    @NonNull
    public final SimpleDraweeView authZSim;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final TitleBarBinding titleBar;
    /**
     * Holds -1L, all bits set, until the constructor's invalidateAll assigns 2. Bit 0 later marks
     * a title bar change.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot count 9 must equal the count given to mapBindings. The title_bar include hangs off
        // root slot 0 and fills slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // Slots 2 through 8 line up with the casts in the constructor; for example, auth_z_sim
        // goes to slot 6 and is read back as a SimpleDraweeView.
        viewsWithIds.put(R.id.auth_tip, 2);
        viewsWithIds.put(R.id.auth_space, 3);
        viewsWithIds.put(R.id.auth_name, 4);
        viewsWithIds.put(R.id.auth_card, 5);
        viewsWithIds.put(R.id.auth_z_sim, 6);
        viewsWithIds.put(R.id.auth_f_sim, 7);
        viewsWithIds.put(R.id.auth_submit, 8);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityAuthCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the title bar, which is local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);
        this.authCard = (EditText) objects[5];
        this.authFSim = (SimpleDraweeView) objects[7];
        this.authName = (EditText) objects[4];
        this.authSpace = (Space) objects[3];
        this.authSubmit = (Button) objects[8];
        this.authTip = (TextView) objects[2];
        this.authZSim = (SimpleDraweeView) objects[6];
        this.mboundView0 = (PercentLinearLayout) objects[0];
        // Drops the layout tag from the root once mapping is done, so passing this same view to
        // bind a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) objects[1];
        // Links the child binding so its property changes reach onFieldChange.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, which cascades to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 1, which subsumes any pending title bar bit.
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
        // Reports pending work if either this binding or the included title bar still has some.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; the layout has no variables to set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding's observers share this lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title bar; an unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        switch (fieldId) {
            // A field id 0 change marks bit 0 and returns true to request a rebind; any other
            // field id returns false.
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
            // Snapshot and reset happen in one synchronized block, so a flag raised mid-pass
            // survives for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the view can be inflated into a parent and, when attachToRoot is
        // true, attached to it.
        return (ActivityAuthCardBinding)DataBindingUtil.<ActivityAuthCardBinding>inflate(inflater, R.layout.activity_auth_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAuthCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then goes through bind, so the tag check also runs
        // on this path.
        return bind(inflater.inflate(R.layout.activity_auth_card, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAuthCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAuthCardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_auth_card_0" is accepted; any other tag, including
        // null, throws a RuntimeException that names it.
        if (!"layout/activity_auth_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthCardBinding(bindingComponent, view);
    }
}
