/*
 * Holds references to the views of the activity_index_details layout and binds no data: there are
 * no variables and no observed fields. The constructor maps twelve slots, the root in slot 0 and
 * eleven views found by ID in slots 1 to 11, and copies them into public fields for activity code
 * to use. The dirty-flag methods follow the same protocol as the other layouts, with a single bit
 * 0x1 and an executeBindings that only clears the flags. The static factories inflate or accept a
 * view and check its layout tag before building the binding.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityIndexDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only walks the plain view tree.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each ID gets its own slot, from 1 to 11; slot 0 is left for the root.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.part_share, 3);
        sViewsWithIds.put(R.id.scorell, 4);
        sViewsWithIds.put(R.id.web_details, 5);
        sViewsWithIds.put(R.id.reply, 6);
        sViewsWithIds.put(R.id.push_one, 7);
        sViewsWithIds.put(R.id.layout_data_null, 8);
        sViewsWithIds.put(R.id.dis_list, 9);
        sViewsWithIds.put(R.id.layout_data_more, 10);
        sViewsWithIds.put(R.id.recommed_list, 11);
    }
    @NonNull
    public final ImageButton back;
    @NonNull
    public final RecyclerView disList;
    @NonNull
    public final PercentLinearLayout layoutDataMore;
    @NonNull
    public final PercentLinearLayout layoutDataNull;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    public final ImageButton partShare;
    @NonNull
    public final TextView pushOne;
    @NonNull
    public final RecyclerView recommedList;
    @NonNull
    public final TextView reply;
    @NonNull
    public final NestedScrollView scorell;
    @NonNull
    public final TextView title;
    @NonNull
    public final WebView webDetails;

    public ActivityIndexDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots are registered, which is why onFieldChange handles no
        // case.
        super(bindingComponent, root, 0);
        // 12 is the array length, one more than the highest slot, 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.back = (ImageButton) bindings[1];
        this.disList = (RecyclerView) bindings[9];
        this.layoutDataMore = (PercentLinearLayout) bindings[10];
        this.layoutDataNull = (PercentLinearLayout) bindings[8];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Only the root used a binding tag; the views found by ID keep their tags.
        this.mboundView0.setTag(null);
        this.partShare = (ImageButton) bindings[3];
        this.pushOne = (TextView) bindings[7];
        this.recommedList = (RecyclerView) bindings[11];
        this.reply = (TextView) bindings[6];
        this.scorell = (NestedScrollView) bindings[4];
        this.title = (TextView) bindings[2];
        this.webDetails = (WebView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here, and setting it is enough to make
                // hasPendingBindings report true until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value also counts as pending, so a new binding reports work until
            // its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots registered, this switch has no cases and every change callback
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view here takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityIndexDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndexDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIndexDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_index_details, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIndexDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attach, then hands the view to bind so the tag is checked.
     */
    @NonNull
    public static ActivityIndexDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_index_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIndexDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIndexDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/activity_index_details_0"; a view from any other layout,
        // or one with no tag, throws a RuntimeException.
        if (!"layout/activity_index_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexDetailsBinding(bindingComponent, view);
    }

    // all bindings start out dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
