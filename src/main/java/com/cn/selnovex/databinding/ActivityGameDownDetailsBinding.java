/*
 * Binds the activity_game_down_details layout: a PercentLinearLayout root holding a
 * NestedScrollView, a WebView, text views, two RecyclerViews, image views and button rows, each
 * exposed as a public final field. Every view is found by id alone, through the static id-to-slot
 * map that mapBindings uses to fill an 18-entry array, which the constructor then casts field by
 * field. There are no included layouts and no observed fields, so mDirtyFlags only tracks full
 * invalidation and executeBindings simply clears it under the object's lock. Instances come from
 * the static inflate and bind factories, which all end in the tag-checking bind.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityGameDownDetailsBinding extends ViewDataBinding {

    /**
     * Stays null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Holds the slot for each view that has an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final RecyclerView disList;

    @NonNull
    public final Button gameBtnHq;

    @NonNull
    public final Button gameBtnPlay;

    @NonNull
    public final Button gameDown;

    @NonNull
    public final NestedScrollView gameScroll;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final PercentLinearLayout layBtnDown;

    @NonNull
    public final PercentLinearLayout layBtnPy;

    @NonNull
    public final PercentLinearLayout layoutDataMore;

    @NonNull
    public final PercentLinearLayout layoutDataNull;

    @NonNull
    public final TextView moreInfo;

    @NonNull
    public final TextView pushOne;

    @NonNull
    public final RecyclerView recommedList;

    @NonNull
    public final TextView reply;

    @NonNull
    public final TextView swTv;

    @NonNull
    public final WebView webDetails;

    /**
     * Only bit 0x1, set by invalidateAll, is ever used; the initial -1 marks everything dirty
     * until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;

        // Ids take slots 1 to 17 and the root takes slot 0, which is why the constructor asks for
        // 18 entries; a slot renumbered here must match the index the constructor casts.
        sViewsWithIds =  new SparseIntArray();
        sViewsWithIds.put(R.id.game_scroll, 1);
        sViewsWithIds.put(R.id.web_details, 2);
        sViewsWithIds.put(R.id.more_info, 3);
        sViewsWithIds.put(R.id.reply, 4);
        sViewsWithIds.put(R.id.push_one, 5);
        sViewsWithIds.put(R.id.layout_data_null, 6);
        sViewsWithIds.put(R.id.dis_list, 7);
        sViewsWithIds.put(R.id.layout_data_more, 8);
        sViewsWithIds.put(R.id.sw_tv, 9);
        sViewsWithIds.put(R.id.recommed_list, 10);
        sViewsWithIds.put(R.id.img_back, 11);
        sViewsWithIds.put(R.id.img_share, 12);
        sViewsWithIds.put(R.id.lay_btn_py, 13);
        sViewsWithIds.put(R.id.game_btn_play, 14);
        sViewsWithIds.put(R.id.game_btn_hq, 15);
        sViewsWithIds.put(R.id.lay_btn_down, 16);
        sViewsWithIds.put(R.id.game_down, 17);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    public ActivityGameDownDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching an onFieldChange that never reacts to anything.
        super(bindingComponent, root, 0);
        // Each cast below relies on the view at that slot having the type declared in the layout;
        // if the layout swaps a view's type, construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.disList = (RecyclerView) bindings[7];
        this.gameBtnHq = (Button) bindings[15];
        this.gameBtnPlay = (Button) bindings[14];
        this.gameDown = (Button) bindings[17];
        this.gameScroll = (NestedScrollView) bindings[1];
        this.imgBack = (ImageView) bindings[11];
        this.imgShare = (ImageView) bindings[12];
        this.layBtnDown = (PercentLinearLayout) bindings[16];
        this.layBtnPy = (PercentLinearLayout) bindings[13];
        this.layoutDataMore = (PercentLinearLayout) bindings[8];
        this.layoutDataNull = (PercentLinearLayout) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the root's marker tag once mapping is done, so the next line can store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.moreInfo = (TextView) bindings[3];
        this.pushOne = (TextView) bindings[5];
        this.recommedList = (RecyclerView) bindings[10];
        this.reply = (TextView) bindings[4];
        this.swTv = (TextView) bindings[9];
        this.webDetails = (WebView) bindings[2];
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock so a concurrent executeBindings cannot clear the flag
                // between this write and the rebind request.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this object's own flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is ignored and no rebind
        // is requested.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock; since nothing in the layout is bound
        // to expressions, clearing the flags is the only work done.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityGameDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id, may attach the view to root, and builds this
        // binding from it.
        return (ActivityGameDownDetailsBinding)DataBindingUtil.<ActivityGameDownDetailsBinding>inflate(inflater, R.layout.activity_game_down_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameDownDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_game_down_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGameDownDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameDownDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a view from any other layout, or one with
        // a null tag, makes this throw.
        if (!"layout/activity_game_down_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGameDownDetailsBinding(bindingComponent, view);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
