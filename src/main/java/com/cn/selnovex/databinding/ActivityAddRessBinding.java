/*
 * Data-binding class for the activity_add_ress layout. It holds the layout's views, an included
 * title_bar binding, and one observable variable, isClick. isClick controls the save button's
 * background and enabled state. Changes arrive through setIsClick or through the observable itself
 * and set bits in mDirtyFlags before requesting a rebind. executeBindings then takes a snapshot of
 * the flags, clears them, updates the save button when bit 0x2 or 0x4 is set, and runs the title
 * bar's own bindings. The static bind and inflate methods check the root view's layout tag before
 * constructing the binding.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAddRessBinding extends ViewDataBinding  {

    /**
     * The root (slot 0) includes title_bar in slot 2; views with only an id take slots 3 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total number of binding slots filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {2},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ares_name, 3);
        sViewsWithIds.put(R.id.ares_phone, 4);
        sViewsWithIds.put(R.id.add_address_layout, 5);
        sViewsWithIds.put(R.id.ares_address, 6);
        sViewsWithIds.put(R.id.ares_chose, 7);
        sViewsWithIds.put(R.id.ares_address_details, 8);
        sViewsWithIds.put(R.id.co_ad, 9);
        sViewsWithIds.put(R.id.but_chose, 10);
    }
    // views
    @NonNull
    public final PercentLinearLayout addAddressLayout;
    @NonNull
    public final TextView aresAddress;
    @NonNull
    public final EditText aresAddressDetails;
    @NonNull
    public final TextView aresChose;
    @NonNull
    public final EditText aresName;
    @NonNull
    public final EditText aresPhone;
    @NonNull
    public final CheckBox butChose;
    @NonNull
    public final TextView coAd;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final Button saveAddress;
    @Nullable
    public final TitleBarBinding titleBar;
    // variables
    @Nullable
    private ObservableBoolean mIsClick;

    public ActivityAddRessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves observable slots for titleBar (0) and isClick (1), matching
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and fills an array indexed by slot; saveAddress (slot 1) is
        // found through its binding tag rather than its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.addAddressLayout = (PercentLinearLayout) bindings[5];
        this.aresAddress = (TextView) bindings[6];
        this.aresAddressDetails = (EditText) bindings[8];
        this.aresChose = (TextView) bindings[7];
        this.aresName = (EditText) bindings[3];
        this.aresPhone = (EditText) bindings[4];
        this.butChose = (CheckBox) bindings[10];
        this.coAd = (TextView) bindings[9];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the tags used to locate bound views during mapBindings.
        this.mboundView0.setTag(null);
        this.saveAddress = (Button) bindings[1];
        this.saveAddress.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[2];
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings applies isClick, which at this
        // point is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the "all" flag; 0x4 & 0x6 is non-zero, so the save button is refreshed.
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
        // Pending work in the included title bar counts too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id this class uses for isClick, also passed to notifyPropertyChanged; other
        // ids are rejected by returning false.
        if (14 == variableId) {
            setIsClick((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsClick(@Nullable ObservableBoolean IsClick) {
        // Subscribes to the new ObservableBoolean in slot 1 in place of the previous one, so that
        // later set() calls reach onChangeIsClick.
        updateRegistration(1, IsClick);
        this.mIsClick = IsClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ObservableBoolean getIsClick() {
        return mIsClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or setContainedBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIsClick((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole object changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsClick(ObservableBoolean IsClick, int fieldId) {
        // ObservableBoolean reports its changes with fieldId 0, so every set() marks isClick
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that changes made while bindings run set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null isClick leaves this false, which gives a disabled button with shape_yell_no.
        boolean isClickGet = false;
        Drawable saveAddressAndroidDrawableShapeYellSaveAddressAndroidDrawableShapeYellNo = null;
        ObservableBoolean isClick = mIsClick;

        // 0x6 covers the isClick bit (0x2) and the invalidate-all bit (0x4); a title bar change
        // alone (0x1) skips the button.
        if ((dirtyFlags & 0x6L) != 0) {
                if (isClick != null) {
                    // read isClick.get()
                    isClickGet = isClick.get();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(isClickGet) {
                        // Records which drawable branch applies, following the flag mapping below.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read isClick.get() ? @drawable/shape_yell : @drawable/shape_yell_no
                saveAddressAndroidDrawableShapeYellSaveAddressAndroidDrawableShapeYellNo = isClickGet ? getDrawableFromResource(saveAddress, R.drawable.shape_yell) : getDrawableFromResource(saveAddress, R.drawable.shape_yell_no);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            ViewBindingAdapter.setBackground(this.saveAddress, saveAddressAndroidDrawableShapeYellSaveAddressAndroidDrawableShapeYellNo);
            // The button is enabled exactly when the yellow drawable is shown.
            this.saveAddress.setEnabled(isClickGet);
        }
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAddRessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate with a parent and look up the binding class for this
        // layout.
        return DataBindingUtil.<ActivityAddRessBinding>inflate(inflater, R.layout.activity_add_ress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddRessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root view to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_add_ress, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddRessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The data-binding layout processing sets this tag on the root; any other view is
        // rejected.
        if (!"layout/activity_add_ress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddRessBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): isClick
        flag 2 (0x4L): null
        flag 3 (0x8L): isClick.get() ? @drawable/shape_yell : @drawable/shape_yell_no
        flag 4 (0x10L): isClick.get() ? @drawable/shape_yell : @drawable/shape_yell_no
    flag mapping end*/
}
