/*
 * Connects the views of the fragment_mine layout to two variables: a nullable login flag and a
 * HandlerClick object that receives clicks. The setters set bits in a dirty mask under a lock and
 * ask for a rebind. executeBindings then takes and clears that mask and updates only what the set
 * bits cover. From the login flag it shows or hides three views. It attaches nineteen fixed
 * listeners that go through _internalCallbackOnClick by source id and read the current variables
 * at click time. It also attaches five cached stub listeners that call the handler directly.
 * Instances come from inflate or bind, and bind checks the root view's tag first.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.event.HandlerClick;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentFrameLayout;
import com.zhy.android.percent.support.PercentLinearLayout;

public class FragmentMineBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array indexes for views that have an id but no binding expression;
     * the indexes run from 28 to 33 inside the 34-slot array.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.is_vip, 28);
        sViewsWithIds.put(R.id.is_dali, 29);
        sViewsWithIds.put(R.id.min_socre, 30);
        sViewsWithIds.put(R.id.dali_count, 31);
        sViewsWithIds.put(R.id.min_vis, 32);
        sViewsWithIds.put(R.id.vis_text, 33);
    }

    // views
    @NonNull
    public final TextView daliCount;
    /**
     * Binding index 1. Its click goes to source id 1, which calls myInfo with the current login
     * flag.
     */
    @NonNull
    public final SimpleDraweeView iconUs;
    @NonNull
    public final ImageView isDali;
    @NonNull
    public final ImageView isVip;
    /**
     * Binding index 3. Visible only when the login flag is false or null; executeBindings hides it
     * once the flag is true.
     */
    @NonNull
    public final PercentLinearLayout layMinRl;
    /**
     * Each fixed callback carries a source id two lower than its field suffix, for example
     * mCallback15 → 13. They are created once in the constructor and never replaced, because
     * dispatch reads mHandlers and mIsLogin only when the click happens.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback3;
    // variables
    @Nullable
    private Boolean mIsLogin;
    /**
     * Click target for every listener in this class. When it is null, fixed callbacks ignore
     * clicks and the five stub-bound views lose their listeners on the next rebind.
     */
    @Nullable
    private HandlerClick mHandlers;
    /**
     * Stub listeners are created lazily the first time a non-null handler is bound, then reused
     * and re-pointed through setValue on later rebinds.
     */
    private OnClickListenerImpl4 mHandlersLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersProMoneyAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersRecommAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersReginAndroidViewViewOnClickListener;
    private OnClickListenerImpl mHandlersSetMoreSettAndroidViewViewOnClickListener;

    public FragmentMineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // Builds an array of 34 view slots by walking the root. Slots for tagged bound views
        // follow their tag index, and slots for id-only views follow sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.daliCount = (TextView) bindings[31];
        this.iconUs = (SimpleDraweeView) bindings[1];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free for other
        // use. The same pattern repeats for each bound view below; id-only views such as daliCount
        // keep their tag.
        this.iconUs.setTag(null);
        this.isDali = (ImageView) bindings[29];
        this.isVip = (ImageView) bindings[28];
        this.layMinRl = (PercentLinearLayout) bindings[3];
        this.layMinRl.setTag(null);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (PercentFrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (PercentFrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (PercentFrameLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (PercentLinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (PercentLinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (PercentLinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (PercentLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (PercentLinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (PercentLinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (PercentLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.minLogin = (TextView) bindings[4];
        this.minLogin.setTag(null);
        this.minLun = (TextView) bindings[13];
        this.minLun.setTag(null);
        this.minNew = (TextView) bindings[16];
        this.minNew.setTag(null);
        this.minNew1 = (TextView) bindings[14];
        this.minNew1.setTag(null);
        this.minNick = (TextView) bindings[2];
        this.minNick.setTag(null);
        this.minOut = (TextView) bindings[27];
        this.minOut.setTag(null);
        this.minReg = (TextView) bindings[5];
        this.minReg.setTag(null);
        this.minSocre = (TextView) bindings[30];
        this.minVis = (PercentLinearLayout) bindings[32];
        this.visText = (TextView) bindings[33];
        // Stores this binding on the root so later lookups of the same view return this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 13);
        // mCallback16 gets source id 14, so a click on mboundView18 reaches case 14 and calls
        // myOrder with the login flag and 2.
        mCallback16 = new OnClickListener(this, 14);
        mCallback9 = new OnClickListener(this, 7);
        mCallback13 = new OnClickListener(this, 11);
        mCallback8 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 12);
        mCallback7 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 9);
        mCallback19 = new OnClickListener(this, 17);
        mCallback6 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 15);
        mCallback21 = new OnClickListener(this, 19);
        mCallback4 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 18);
        mCallback10 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 16);
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the dirty mask with the full-rebind bit, so the first executeBindings sets
        // visibility, the fixed listeners and the stub listeners together.
        invalidateAll();
    }
    /**
     * Starts with every bit set. The field initializer runs before the constructor body, and then
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask. Bit 0x4 alone still passes both the 0x5 and 0x6
            // checks in executeBindings, so any earlier 0x1 or 0x2 bits are not lost in effect.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setIsLogin((Boolean) variable);
        }
        else if (10 == variableId) {
            setHandlers((HandlerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered with this binding, so no field change ever triggers a
        // rebind.
        return false;
    }

    /**
     * Null is allowed and is treated as not logged in when bindings run. The field is written
     * before the dirty bit is set, so the pass the bit triggers reads the new value.
     */
    public void setIsLogin(@Nullable Boolean IsLogin) {
        this.mIsLogin = IsLogin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        // Only schedules the rebind; visibility changes show up when pending bindings execute, not
        // during this call.
        super.requestRebind();
    }
    @Nullable
    public Boolean getIsLogin() {
        return mIsLogin;
    }
    /**
     * Sets bit 0x2, which makes the next pass rebuild the five stub listeners but not the nineteen
     * fixed callbacks.
     */
    public void setHandlers(@Nullable HandlerClick Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
        // Reads the variables once, so every view in this pass sees the same values.
        Boolean isLogin = mIsLogin;
        HandlerClick handlers = mHandlers;
        // Defaults to false, so a null login flag binds the same way as false.
        boolean isLoginSafeUnbox = false;
        int isLoginViewGONE = 0;
        int isLoginViewVISIBLE = 0;

        // Runs when bit 0x1 (login changed) or 0x4 (full rebind) is set.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isLogin != null) {
                    // read isLogin.safeUnbox()
                    isLoginSafeUnbox = ViewDataBinding.safeUnbox(isLogin);
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isLoginSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                    // read isLogin ? View.GONE : View.VISIBLE
                    isLoginViewGONE = ((isLoginSafeUnbox) ? (View.GONE) : (View.VISIBLE));
                    // read isLogin ? View.VISIBLE : View.GONE
                    isLoginViewVISIBLE = ((isLoginSafeUnbox) ? (View.VISIBLE) : (View.GONE));


        }
        com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl3 handlersReginAndroidViewViewO = null;
        com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl1 handlersRecommAndroidViewViewO = null;
        com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl4 handlersLoginAndroidViewViewO = null;
        com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl handlersSetMoreSettAndroidViewVi = null;
        com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl2 handlersProMoneyAndroidViewVie = null;

        // Runs when bit 0x2 (handler changed) or 0x4 is set. If the handler is null, all five
        // locals stay null and the matching views get their listeners removed below.
        if ((dirtyFlags & 0x6L) != 0) {

                if (handlers != null) {
                    // read (mHandlersReginAndroidViewViewOnClickListener != null) ? mHandlersReginAndroidViewViewOnClickListener : (mHandlersReginAndroidViewViewOnClickListener = new OnClickListenerImpl3())
                    mHandlersReginAndroidViewViewOnClickListener = (mHandlersReginAndroidViewViewOnClickListener == null) ? (mHandlersReginAndroidViewViewOnClickListener = new com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl3()) : mHandlersReginAndroidViewViewOnClickListener;
                    // setValue returns the stub itself because the handler is non-null here.
                    handlersReginAndroidViewViewO = mHandlersReginAndroidViewViewOnClickListener.setValue(handlers);

                    // read (mHandlersRecommAndroidViewViewOnClickListener != null) ? mHandlersRecommAndroidViewViewOnClickListener : (mHandlersRecommAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                    mHandlersRecommAndroidViewViewOnClickListener = (mHandlersRecommAndroidViewViewOnClickListener == null) ? (mHandlersRecommAndroidViewViewOnClickListener = new com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl1()) : mHandlersRecommAndroidViewViewOnClickListener;
                    handlersRecommAndroidViewViewO = mHandlersRecommAndroidViewViewOnClickListener.setValue(handlers);

                    // read (mHandlersLoginAndroidViewViewOnClickListener != null) ? mHandlersLoginAndroidViewViewOnClickListener : (mHandlersLoginAndroidViewViewOnClickListener = new OnClickListenerImpl4())
                    mHandlersLoginAndroidViewViewOnClickListener = (mHandlersLoginAndroidViewViewOnClickListener == null) ? (mHandlersLoginAndroidViewViewOnClickListener = new com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl4()) : mHandlersLoginAndroidViewViewOnClickListener;
                    handlersLoginAndroidViewViewO = mHandlersLoginAndroidViewViewOnClickListener.setValue(handlers);

                    // read (mHandlersSetMoreSettAndroidViewViewOnClickListener != null) ? mHandlersSetMoreSettAndroidViewViewOnClickListener : (mHandlersSetMoreSettAndroidViewViewOnClickListener = new OnClickListenerImpl())
                    mHandlersSetMoreSettAndroidViewViewOnClickListener = (mHandlersSetMoreSettAndroidViewViewOnClickListener == null) ? (mHandlersSetMoreSettAndroidViewViewOnClickListener = new com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl()) : mHandlersSetMoreSettAndroidViewViewOnClickListener;
                    handlersSetMoreSettAndroidViewVi = mHandlersSetMoreSettAndroidViewViewOnClickListener.setValue(handlers);

                    // read (mHandlersProMoneyAndroidViewViewOnClickListener != null) ? mHandlersProMoneyAndroidViewViewOnClickListener : (mHandlersProMoneyAndroidViewViewOnClickListener = new OnClickListenerImpl2())
                    mHandlersProMoneyAndroidViewViewOnClickListener = (mHandlersProMoneyAndroidViewViewOnClickListener == null) ? (mHandlersProMoneyAndroidViewViewOnClickListener = new com.cn.selnovex.databinding.FragmentMineBinding.OnClickListenerImpl2()) : mHandlersProMoneyAndroidViewViewOnClickListener;
                    handlersProMoneyAndroidViewVie = mHandlersProMoneyAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        // The fixed callbacks are attached only on a full rebind. A handler change does not need
        // them, because they look up mHandlers at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconUs.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
            this.mboundView12.setOnClickListener(mCallback10);
            this.mboundView15.setOnClickListener(mCallback13);
            this.mboundView17.setOnClickListener(mCallback15);
            this.mboundView18.setOnClickListener(mCallback16);
            this.mboundView19.setOnClickListener(mCallback17);
            this.mboundView20.setOnClickListener(mCallback18);
            this.mboundView22.setOnClickListener(mCallback19);
            this.mboundView24.setOnClickListener(mCallback20);
            this.mboundView25.setOnClickListener(mCallback21);
            this.mboundView6.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
            this.mboundView8.setOnClickListener(mCallback6);
            this.mboundView9.setOnClickListener(mCallback7);
            this.minLun.setOnClickListener(mCallback11);
            this.minNew.setOnClickListener(mCallback14);
            this.minNew1.setOnClickListener(mCallback12);
        }
        // Uses the visibility values computed in the first block under the same 0x5 condition, so
        // they are never left at their initial 0.
        if ((dirtyFlags & 0x5L) != 0) {

            this.layMinRl.setVisibility(isLoginViewGONE);
            this.minNick.setVisibility(isLoginViewVISIBLE);
            this.minOut.setVisibility(isLoginViewVISIBLE);
        }
        // Assigns the stubs, or null when no handler is set, to the login, register and three menu
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView21.setOnClickListener(handlersRecommAndroidViewViewO);
            this.mboundView23.setOnClickListener(handlersProMoneyAndroidViewVie);
            this.mboundView26.setOnClickListener(handlersSetMoreSettAndroidViewVi);
            this.minLogin.setOnClickListener(handlersLoginAndroidViewViewO);
            this.minReg.setOnClickListener(handlersReginAndroidViewViewO);
        }
    }
    // callback dispatch for the click listeners created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mIsLogin and mHandlers at click time. A null handler makes the click do
        // nothing, and the login flag, which may be null, is passed on unchanged. Some cases pass
        // a fixed integer instead; myOrder gets both the flag and an integer from 1 to 4 that
        // picks the entry.
        switch (sourceId) {
            case 1: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myInfo(callbackArg_0, isLogin);
                }
                break;
            }
            case 2: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.minSign(callbackArg_0, isLogin);
                }
                break;
            }
            case 3: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.vipTip(callbackArg_0, isLogin);
                }
                break;
            }
            case 4: {
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    // Source id 4 comes from mCallback6, which is attached to mboundView8.
                    handlers.myWeb(callbackArg_0, 6);
                }
                break;
            }
            case 5: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.rechMoney(callbackArg_0, isLogin);
                }
                break;
            }
            case 6: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.authPrice(callbackArg_0, isLogin);
                }
                break;
            }
            case 7: {
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    // Source ids 7 and 12 both call myOp, from mboundView11 and minNew1, with
                    // different integer arguments.
                    handlers.myOp(callbackArg_0, 3);
                }
                break;
            }
            case 8: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.pullGame(callbackArg_0, isLogin);
                }
                break;
            }
            case 9: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myDis(callbackArg_0, isLogin);
                }
                break;
            }
            case 10: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.exChange(callbackArg_0, isLogin);
                }
                break;
            }
            case 11: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.address(callbackArg_0, isLogin);
                }
                break;
            }
            case 12: {
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myOp(callbackArg_0, 2);
                }
                break;
            }
            case 13: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    // Source ids 13 through 16 come from mboundView17 and mboundView18 to
                    // mboundView20, in that order.
                    handlers.myOrder(callbackArg_0, isLogin, 1);
                }
                break;
            }
            case 14: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myOrder(callbackArg_0, isLogin, 2);
                }
                break;
            }
            case 15: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myOrder(callbackArg_0, isLogin, 3);
                }
                break;
            }
            case 16: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myOrder(callbackArg_0, isLogin, 4);
                }
                break;
            }
            case 17: {
                Boolean isLogin = mIsLogin;
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    // Source id 17 comes from mCallback19 on mboundView22.
                    handlers.setGameDown(callbackArg_0, isLogin);
                }
                break;
            }
            case 18: {
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    // Source ids 18 and 19 come from mboundView24 and mboundView25.
                    handlers.myWeb(callbackArg_0, 4);
                }
                break;
            }
            case 19: {
                HandlerClick handlers = mHandlers;
                if (handlers != null) {
                    handlers.myWeb(callbackArg_0, 7);
                }
                break;
            }
            // Only ids 1 to 19 are created in the constructor; any other id does nothing.
            default:
                break;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler this stub forwards to, set on each rebind.
         */
        private HandlerClick value;
        /**
         * Returns null for a null handler, so a caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Expects value to be non-null. executeBindings attaches this stub only after calling
            // setValue with a non-null handler.
            this.value.setMoreSett(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, bound to mboundView21, forwarding to recomm.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl1 setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.recomm(arg0);
        }
    }
    /**
     * Same pattern, bound to mboundView23, forwarding to proMoney.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl2 setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.proMoney(arg0);
        }
    }
    /**
     * Same pattern, bound to minReg, forwarding to regin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl3 setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.regin(arg0);
        }
    }
    /**
     * Same pattern, bound to minLogin, forwarding to login.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl4 setValue(HandlerClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.login(arg0);
        }
    }
    /**
     * Private views at the binding index in their name. The class only sets their click listeners,
     * except mboundView0, the root, which just has its tag cleared.
     */
    private PercentLinearLayout mboundView0;
    private TextView mboundView10;
    private TextView mboundView11;
    private TextView mboundView12;
    private TextView mboundView15;
    private TextView mboundView17;
    private PercentFrameLayout mboundView18;
    private PercentFrameLayout mboundView19;
    private PercentFrameLayout mboundView20;
    private PercentLinearLayout mboundView21;
    private PercentLinearLayout mboundView22;
    private PercentLinearLayout mboundView23;
    private PercentLinearLayout mboundView24;
    private PercentLinearLayout mboundView25;
    private PercentLinearLayout mboundView26;
    private ImageView mboundView6;
    private PercentLinearLayout mboundView7;
    private TextView mboundView8;
    private TextView mboundView9;
    @NonNull
    public final TextView minLogin;
    @NonNull
    public final TextView minLun;
    @NonNull
    public final TextView minNew;
    @NonNull
    public final TextView minNew1;
    @NonNull
    public final TextView minNick;
    @NonNull
    public final TextView minOut;
    @NonNull
    public final TextView minReg;
    /**
     * minSocre, minVis and visText, like daliCount, isDali and isVip, come from sViewsWithIds.
     * executeBindings never touches them; they are exposed only for calling code.
     */
    @NonNull
    public final TextView minSocre;
    @NonNull
    public final PercentLinearLayout minVis;
    @NonNull
    public final TextView visText;

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine under the given parent and returns the binding
        // class registered for that layout.
        return (FragmentMineBinding)DataBindingUtil.<FragmentMineBinding>inflate(inflater, com.cn.selnovex.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds directly, so the root's tag check in
        // bind still applies.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root must carry the tag this layout's binding expects; any other view,
        // including one with a null tag, throws before a binding is built.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
