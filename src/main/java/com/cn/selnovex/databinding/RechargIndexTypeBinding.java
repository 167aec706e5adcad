/*
 * Wires five text views in a row to a HandlerClick object, so each tap calls one of its two
 * methods with a fixed argument. The constructor maps the views, makes one numbered
 * OnClickListener per view and marks everything dirty, and the first executeBindings attaches
 * those listeners. The handler is read only when a click arrives. So setHandlers may be called
 * before or after binding, and no listener has to be replaced. mDirtyFlags is shared under the
 * instance lock by the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cn.selnovex.databinding;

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
import android.widget.TextView;
import com.cn.selnovex.R;
import com.cn.selnovex.event.HandlerClick;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds the recharge shortcuts; each view forwards its click to the handlers variable.
 */
public class RechargIndexTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Each callback carries its source id, from 1 to 5, which _internalCallbackOnClick uses to
     * choose the handler call; all five are built once in the constructor and reused.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bit 0x1 marks a new handlers value and bit 0x2 a full invalidation; the initial -1 is
     * overwritten by invalidateAll before any bind.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private HandlerClick mHandlers;

    public RechargIndexTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root row and 1 to 5 are the tappable text views, paired with
        // mCallback1 to mCallback5 in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because 0x2
            // alone drives the only work executeBindings does.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted and any other id returns false; a value of another type
        // for id 10 throws ClassCastException.
        if (10 == variableId) {
            setHandlers((HandlerClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandlers(@Nullable HandlerClick Handlers) {
        this.mHandlers = Handlers;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings acts only on 0x2, so this rebind changes no
            // view; the new handler takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public HandlerClick getHandlers() {
        return mHandlers;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation, such as the one the constructor
        // requests.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so that the null check and the call use the same handler; with
        // none set, the tap is ignored.
        HandlerClick handlers = mHandlers;
        if (handlers == null) {
            return;
        }
        // Example: a tap on the third text view arrives as sourceId 3 and calls scoreGoods(view,
        // 1); views 1 and 2 call PFlow with 1 and 2, and views 4 and 5 call scoreGoods with 2 and
        // 3.
        switch (sourceId) {
            case 1:
                handlers.PFlow(callbackArg_0, 1);
                break;
            case 2:
                handlers.PFlow(callbackArg_0, 2);
                break;
            case 3:
                handlers.scoreGoods(callbackArg_0, 1);
                break;
            case 4:
                handlers.scoreGoods(callbackArg_0, 2);
                break;
            case 5:
                handlers.scoreGoods(callbackArg_0, 3);
                break;
        }
    }

    @NonNull
    public static RechargIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RechargIndexTypeBinding>inflate(inflater, R.layout.recharg_index_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RechargIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.recharg_index_type, null, false), bindingComponent);
    }

    @NonNull
    public static RechargIndexTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RechargIndexTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/recharg_index_type_0; any other view, including an
        // untagged one, throws before a binding is made.
        if (!"layout/recharg_index_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RechargIndexTypeBinding(bindingComponent, view);
    }
}
