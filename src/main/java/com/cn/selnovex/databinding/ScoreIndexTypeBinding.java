/*
 * Binds the score_index_type layout to a HandlerClick for two buttons: a click on opButton calls
 * myOp with 3, and a click on webButton calls myWeb with 6. The two listeners are built once in
 * the constructor and attached on the first full pass. They route through _internalCallbackOnClick
 * by source id and look up the current handler only when a click happens. Because of that,
 * setHandlers only records the change, and the listeners never need reattaching. The four public
 * text views are left for callers to fill.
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

/**
 * Implementing the listener interface lets both buttons share this one click entry point, told
 * apart by source id.
 */
public class ScoreIndexTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView authPrice;
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    private final TextView opButton;
    @NonNull
    private final TextView webButton;
    @NonNull
    public final TextView rechMoney;
    @NonNull
    public final TextView scoreNum;
    @NonNull
    public final TextView signScore;
    private long mDirtyFlags = -1L;
    @Nullable
    private HandlerClick mHandlers;
    /**
     * Built with source id 1, so its clicks arrive in _internalCallbackOnClick as case 1;
     * mCallback24 uses id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    static {
        // The id-mapped views take slots 3 to 6. Slots 1 and 2 are the two buttons, located
        // through their binding tags because they carry click expressions.
        sViewsWithIds.put(R.id.score_num, 3);
        sViewsWithIds.put(R.id.sign_score, 4);
        sViewsWithIds.put(R.id.rech_money, 5);
        sViewsWithIds.put(R.id.auth_price, 6);
    }

    public ScoreIndexTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root, the two buttons and the four id-mapped text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.authPrice = (TextView) bindings[6];
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.opButton = (TextView) bindings[1];
        this.opButton.setTag(null);
        this.webButton = (TextView) bindings[2];
        this.webButton.setTag(null);
        this.rechMoney = (TextView) bindings[5];
        this.scoreNum = (TextView) bindings[3];
        this.signScore = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 1);
        // Both listeners exist before invalidateAll queues the first pass, which is the pass that
        // attaches them.
        mCallback24 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the only bit executeBindings acts on, so this call from the
                // constructor is what puts the listeners onto the buttons.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; a non-HandlerClick value fails the cast, and any other
        // id returns false.
        if (10 == variableId) {
            setHandlers((HandlerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable HandlerClick Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Bit 0x1 changes nothing in executeBindings: the click path reads mHandlers when a
            // click happens, so a new handler takes effect on the next click without a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding still hear that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HandlerClick getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HandlerClick handlers = mHandlers;

        // Worked case: after construction the flags are 0x2, so both listeners are attached; a
        // later setHandlers leaves 0x1, which fails this mask, and the buttons keep the same
        // listener objects.
        if ((dirtyFlags & 0x2L) != 0) {

            this.opButton.setOnClickListener(mCallback23);
            this.webButton.setOnClickListener(mCallback24);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handlers != null
        boolean handlersJavaLangObjectNull = false;
        // handlers
        HandlerClick handlers = mHandlers;


        // With no handler set, a click on either button is ignored.
        handlersJavaLangObjectNull = (handlers) != (null);
        // Source ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                if (handlersJavaLangObjectNull) {


                    // The constant 3 is passed unchanged, together with the view that was clicked.
                    handlers.myOp(callbackArg_0, 3);
                }
                break;
            }
            case 2: {
                if (handlersJavaLangObjectNull) {


                    // Likewise the constant 6 goes to myWeb with the clicked view.
                    handlers.myWeb(callbackArg_0, 6);
                }
                break;
            }
        }
    }
    @NonNull
    public static ScoreIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view joins the given parent; the parent
        // supplies layout parameters either way.
        return (ScoreIndexTypeBinding)DataBindingUtil.<ScoreIndexTypeBinding>inflate(inflater, R.layout.score_index_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreIndexTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.score_index_type, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreIndexTypeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A view without this layout's root tag is rejected with a RuntimeException that shows the
        // tag it had.
        if (!"layout/score_index_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreIndexTypeBinding(bindingComponent, view);
    }
}
