/*
 * Binds a layout of six clickable rows to three variables (isLogin, handlers, isHide) and rebinds
 * an included title bar with it. Each setter stores its value, sets a dirty bit under the object
 * lock and requests a rebind. executeBindings later takes a copy of the bits, clears them and
 * updates only the listeners or visibility those bits cover. Two rows get reusable listener
 * objects that forward to upPwd and opinion. The other four share one dispatcher,
 * _internalCallbackOnClick, which reads the current handlers and isLogin at the moment of the
 * click.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cn.selnovex.event.HandlerClick;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivitySettingMoreBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: title_bar is included under root slot 0, and its binding lands in
        // slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {7},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // No id lookup table, so mapBindings finds every bound view here through its binding tag
        // rather than its id.
        sViewsWithIds = null;
    }
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final PercentLinearLayout mboundView1;
    @NonNull
    private final PercentLinearLayout mboundView2;
    @NonNull
    private final PercentLinearLayout mboundView3;
    @NonNull
    private final PercentLinearLayout mboundView4;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout minAou;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout minFu;
    @Nullable
    public final TitleBarBinding titleBar;
    @Nullable
    private Boolean mIsLogin;
    @Nullable
    private HandlerClick mHandlers;
    @Nullable
    private Boolean mIsHide;
    /**
     * Kept across rebinds: executeBindings creates it on the first non-null handlers and
     * afterwards only changes its target.
     */
    private OnClickListenerImpl mHandlersUpPwdAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOpinionAndroidViewViewOnClickListener;
    /**
     * These four callbacks are built once in the constructor with source ids 1 to 4, and every
     * click on them comes back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivitySettingMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, the included title bar binding, which
        // onFieldChange receives as local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the binding tag after mapping; setRootTag below then attaches this binding to the
        // root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (PercentLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (PercentLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (PercentLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (PercentLinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 6 goes to minAou and slot 5 to minFu, the reverse of their declaration order.
        this.minAou = (PercentLinearLayout) bindings[6];
        this.minAou.setTag(null);
        this.minFu = (PercentLinearLayout) bindings[5];
        this.minFu.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[7];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 4);
        mCallback25 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x10 and queues the first bind.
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
     * A change anywhere in the title bar only marks bit 0x1. No branch of executeBindings tests
     * that bit, because the title bar is rebound on every pass, so the bit only makes
     * hasPendingBindings report true.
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
                // Assigns rather than ORs. 0x10 lies in both the 0x14 and 0x18 masks, so this one
                // bit forces every branch of executeBindings, including the one-time callback
                // setup.
                mDirtyFlags = 0x10L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either this binding or the included title bar counts.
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
        // Ids 18, 10 and 17 are the ones the matching setters pass to notifyPropertyChanged. Any
        // other id leaves all state untouched and returns false.
        boolean variableSet = true;
        if (18 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (10 == variableId) {
            setHandlers((HandlerClick) variable);
        }
        else if (17 == variableId) {
            setIsHide((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests. The new value still takes effect
     * because the first row's callback reads mIsLogin when it is clicked.
     */
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    /**
     * Bit 0x4 lies in the 0x14 mask, so the next pass rebuilds the listeners on mboundView2 and
     * mboundView3 and leaves visibility alone.
     */
    public void setHandlers(@Nullable HandlerClick Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HandlerClick getHandlers() {
        return mHandlers;
    }
    /**
     * Bit 0x8 lies only in the 0x18 mask, so only the visibility of mboundView2 is recomputed.
     */
    public void setIsHide(@Nullable Boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsHide() {
        return mIsHide;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included title bar uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isLogin = mIsLogin;
        HandlerClick handlers = mHandlers;
        Boolean isHide = mIsHide;
        int isHideViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener handlersUpPwdAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOpinionAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox treats null as false, so an unset isHide hides the row. Example: on the
            // first pass the flags are 0x10 and mIsHide is null, which yields View.GONE for
            // mboundView2.
            isHideViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(isHide) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // When handlers is null, both listeners stay null, and the calls below remove any
            // listener left on the two rows.
            if (handlers != null) {
                // Reuses the cached listener and points it at the current handlers; setValue
                // returns the listener itself because handlers is non-null here.
                handlersUpPwdAndroidViewViewOnClickListener = (((mHandlersUpPwdAndroidViewViewOnClickListener == null) ? (mHandlersUpPwdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersUpPwdAndroidViewViewOnClickListener).setValue(handlers));
                handlersOpinionAndroidViewViewOnClickListener = (((mHandlersOpinionAndroidViewViewOnClickListener == null) ? (mHandlersOpinionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOpinionAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView2.setOnClickListener(handlersUpPwdAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(handlersOpinionAndroidViewViewOnClickListener);
        }
        // Runs only on a full invalidation, because these callbacks never change after
        // construction and look up handlers themselves.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback25);
            this.mboundView4.setOnClickListener(mCallback26);
            this.minAou.setOnClickListener(mCallback28);
            this.minFu.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView2.setVisibility(isHideViewVISIBLEViewGONE);
        }
        // Runs at the end of every pass, whatever bits were set.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClick value;
        /**
         * Returns null for a null target, so a null target produces no listener at all instead of
         * an inert one.
         */
        public OnClickListenerImpl setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached while value is non-null, because setValue returns null otherwise.
            this.value.upPwd(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl1 setValue(HandlerClick value) {
            this.value = value;
            // Same null rule as OnClickListenerImpl.setValue.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.opinion(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): isLogin
        flag 2 (0x4L): handlers
        flag 3 (0x8L): isHide
        flag 4 (0x10L): null
    flag mapping end*/
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with in the constructor. Reading
        // mHandlers at click time means a later setHandlers applies without a rebind; a null
        // handler turns the click into a no-op.
        switch(sourceId) {
            case 1: {
                // isLogin
                Boolean isLogin = null;
                // handlers
                HandlerClick handlers = null;

                handlers = mHandlers;
                isLogin = mIsLogin;

                if (handlers != null) {
                    // isLogin is passed exactly as stored and may be null.
                    handlers.setPwd(callbackArg_0, isLogin);
                }
                break;
            }
            case 2: {
                // handlers
                HandlerClick handlers = null;

                handlers = mHandlers;

                if (handlers != null) {
                    // mboundView4 (id 2) passes 5; minFu (id 3) passes 1 and minAou (id 4) passes
                    // 3.
                    handlers.myWeb(callbackArg_0, 5);
                }
                break;
            }
            case 3: {
                // handlers
                HandlerClick handlers = null;

                handlers = mHandlers;

                if (handlers != null) {
                    handlers.myWeb(callbackArg_0, 1);
                }
                break;
            }
            case 4: {
                // handlers
                HandlerClick handlers = null;

                handlers = mHandlers;

                if (handlers != null) {
                    handlers.myWeb(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingMoreBinding)DataBindingUtil.<ActivitySettingMoreBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_setting_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingMoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_setting_more, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingMoreBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so any other view is rejected before any mapping
        // happens.
        if (!"layout/activity_setting_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Mapping, listener creation and the first invalidateAll all happen inside the
        // constructor.
        return new ActivitySettingMoreBinding(bindingComponent, view);
    }
}
