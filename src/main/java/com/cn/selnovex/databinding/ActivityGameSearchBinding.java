/*
 * Holds the views of the activity_game_search layout and drives three views' visibility from one
 * ObservableBoolean. The constructor maps the inflated tree into a six-slot array, copies the
 * slots into fields and marks every binding dirty. setIsShow, and any later change to the observed
 * boolean, set bit 0x1 in mDirtyFlags and ask for a rebind. executeBindings then takes and clears
 * the flags under the object lock and applies the visibility. Every static inflate and bind
 * factory ends in the constructor, after bind checks the root view's layout tag.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameSearchBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views reached by resource ID get slots 4 and 5, after slots 0 to 3, which mapBindings
        // finds by their binding tags.
        sViewsWithIds.put(R.id.se_game, 4);
        sViewsWithIds.put(R.id.all_search_contexts, 5);
    }
    @NonNull
    public final TextView allSearchContexts;
    @NonNull
    public final FrameLayout gameSearchFrame;
    @NonNull
    public final RecyclerView hotRecycler;
    @NonNull
    public final EditText seGame;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * When this is null it reads as false: gameSearchFrame is shown, and hotRecycler and
     * mboundView1 are hidden.
     */
    @Nullable
    private ObservableBoolean mIsShow;

    public ActivityGameSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 holds mIsShow, as onFieldChange and
        // updateRegistration(0, ...) show.
        super(bindingComponent, root, 1);
        // 6 is the array length, one more than the highest slot index, 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.allSearchContexts = (TextView) bindings[5];
        this.gameSearchFrame = (FrameLayout) bindings[3];
        // Clears the binding tag that mapBindings used to find this view, so app code can use the
        // tag freely.
        this.gameSearchFrame.setTag(null);
        this.hotRecycler = (RecyclerView) bindings[2];
        this.hotRecycler.setTag(null);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // seGame was found by ID rather than by a binding tag, so its tag is left alone.
        this.seGame = (EditText) bindings[4];
        setRootTag(root);
        // Queues the first pass, so the visibility rule applies even if setIsShow is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is invalid; executeBindings tests the mask 0x3, so
                // either this bit or the variable bit 0x1 makes it apply the visibility.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as a pending pass, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the isShow variable
        if (20 == variableId) {
            // A value that is not an ObservableBoolean makes this cast throw ClassCastException.
            setIsShow((ObservableBoolean) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShow(@Nullable ObservableBoolean IsShow) {
        // Moves the change listener from the old observable to the new one under local slot 0, so
        // later set() calls reach onFieldChange.
        updateRegistration(0, IsShow);
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getIsShow() {
        return mIsShow;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShow((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShow(ObservableBoolean IsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that lands during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isShowBooleanGONEInt0 = 0;
        boolean isShowGet = false;
        int isShowBooleanVISIBLEInt1 = 0;
        android.databinding.ObservableBoolean isShow = mIsShow;

        if ((dirtyFlags & 0x3L) != 0) {


                if (isShow != null) {
                    // read isShow.get()
                    isShowGet = isShow.get();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowGet) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read isShow.get() ? View.GONE : View.VISIBLE
                isShowBooleanGONEInt0 = ((isShowGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isShow.get() ? View.VISIBLE : View.GONE
                isShowBooleanVISIBLEInt1 = ((isShowGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isShow true makes gameSearchFrame GONE and makes hotRecycler and
        // mboundView1 VISIBLE; false or null gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

                this.gameSearchFrame.setVisibility(isShowBooleanGONEInt0);
                this.hotRecycler.setVisibility(isShowBooleanVISIBLEInt1);
                this.mboundView1.setVisibility(isShowBooleanVISIBLEInt1);
        }
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_search, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(R.layout.activity_game_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails this check and throws a RuntimeException.
        if (!"layout/activity_game_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameSearchBinding(bindingComponent, view);
    }

    // all bindings start out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
