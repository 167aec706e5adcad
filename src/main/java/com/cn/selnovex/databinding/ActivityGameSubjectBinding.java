/*
 * Holds the views of the activity_game_subject layout together with the binding of an included
 * title_bar layout, and has no binding variables of its own. The constructor fills sixteen slots:
 * slot 0 is the root, slot 1 is the included TitleBarBinding, and slots 2 to 15 are found by
 * resource ID. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass
 * the call on to the title bar binding, so the child is refreshed with its parent. The static
 * factories inflate or accept a view and build the binding only after checking the root's layout
 * tag.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameSubjectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 16 matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the view in slot 0, carries the tag "title_bar", takes slot 1
        // and is inflated from R.layout.title_bar.
        sIncludes.setIncludes(0, new String[] {"title_bar"}, new int[] {1}, new int[] {R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 follow the include's slot 1, in this order.
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.game_sub_name, 3);
        sViewsWithIds.put(R.id.game_sub_content, 4);
        sViewsWithIds.put(R.id.lay_data_one, 5);
        sViewsWithIds.put(R.id.game_sub_tip, 6);
        sViewsWithIds.put(R.id.game_sub_list, 7);
        sViewsWithIds.put(R.id.game_sub_more, 8);
        sViewsWithIds.put(R.id.lay_data_two, 9);
        sViewsWithIds.put(R.id.game_sub_tip1, 10);
        sViewsWithIds.put(R.id.game_sub_list1, 11);
        sViewsWithIds.put(R.id.game_sub_more1, 12);
        sViewsWithIds.put(R.id.lay_data_stree, 13);
        sViewsWithIds.put(R.id.game_sub_tip2, 14);
        sViewsWithIds.put(R.id.game_sub_list2, 15);
    }
    @NonNull
    public final ConvenientBanner banner;
    @NonNull
    public final TextView gameSubContent;
    @NonNull
    public final RecyclerView gameSubList;
    @NonNull
    public final RecyclerView gameSubList1;
    @NonNull
    public final RecyclerView gameSubList2;
    @NonNull
    public final TextView gameSubMore;
    @NonNull
    public final TextView gameSubMore1;
    @NonNull
    public final TextView gameSubName;
    @NonNull
    public final TextView gameSubTip;
    @NonNull
    public final TextView gameSubTip1;
    @NonNull
    public final TextView gameSubTip2;
    @NonNull
    public final PercentLinearLayout layDataOne;
    @NonNull
    public final PercentLinearLayout layDataStree;
    @NonNull
    public final PercentLinearLayout layDataTwo;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final TitleBarBinding titleBar;

    public ActivityGameSubjectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot, local id 0, is the included title bar binding, as the
        // onFieldChange switch shows.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.banner = (ConvenientBanner) bindings[2];
        this.gameSubContent = (TextView) bindings[4];
        this.gameSubList = (RecyclerView) bindings[7];
        this.gameSubList1 = (RecyclerView) bindings[11];
        this.gameSubList2 = (RecyclerView) bindings[15];
        this.gameSubMore = (TextView) bindings[8];
        this.gameSubMore1 = (TextView) bindings[12];
        this.gameSubName = (TextView) bindings[3];
        this.gameSubTip = (TextView) bindings[6];
        this.gameSubTip1 = (TextView) bindings[10];
        this.gameSubTip2 = (TextView) bindings[14];
        this.layDataOne = (PercentLinearLayout) bindings[5];
        this.layDataStree = (PercentLinearLayout) bindings[13];
        this.layDataTwo = (PercentLinearLayout) bindings[9];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the views found by ID keep their tags.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers this object as the title bar's containing binding, so rebind requests from the
        // child go through this parent.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh of this layout also refreshes the title
        // bar.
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
        // The parent reports work pending while the child still has unapplied changes, even when
        // the parent's own flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the title bar's observers follow the same lifecycle as
        // this layout.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // A fieldId of 0 signals that the whole child binding changed, so bit 0x1 is set and a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending work in the title bar within this pass, after this binding's own flags
        // have been cleared.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityGameSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGameSubjectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_subject, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGameSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_game_subject, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGameSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGameSubjectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout are rejected before the constructor can cast slots into the
        // wrong types.
        if (!"layout/activity_game_subject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameSubjectBinding(bindingComponent, view);
    }

    // all bindings start out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
