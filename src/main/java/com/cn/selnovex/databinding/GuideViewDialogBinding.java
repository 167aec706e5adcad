/*
 * Holds typed references to the views of the guide_view_dialog layout: eight ImageView fields, the
 * eight PercentLinearLayout containers around them, and the root. The static inflate and bind
 * factories either inflate that layout or take a root that is already inflated. They then check
 * the root's layout tag and run the constructor, which maps each view id to an array slot and
 * stores the views. No variables are declared, so the dirty flag only records that a first rebind
 * was requested, and executeBindings clears it.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class GuideViewDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_guide1, 1);
        sViewsWithIds.put(R.id.guide1, 2);
        sViewsWithIds.put(R.id.lay_guide2, 3);
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.lay_guide3, 5);
        sViewsWithIds.put(R.id.guide3, 6);
        sViewsWithIds.put(R.id.lay_guide6, 7);
        sViewsWithIds.put(R.id.guide6, 8);
        sViewsWithIds.put(R.id.lay_guide7, 9);
        sViewsWithIds.put(R.id.guide7, 10);
        sViewsWithIds.put(R.id.lay_guide_goto, 11);
        sViewsWithIds.put(R.id.guide_goto, 12);
        sViewsWithIds.put(R.id.lay_guide4, 13);
        sViewsWithIds.put(R.id.guide4, 14);
        sViewsWithIds.put(R.id.lay_guide5, 15);
        sViewsWithIds.put(R.id.guide5, 16);
    }

    @NonNull
    public final ImageView guide1;
    @NonNull
    public final ImageView guide2;
    @NonNull
    public final ImageView guide3;
    @NonNull
    public final ImageView guide4;
    @NonNull
    public final ImageView guide5;
    @NonNull
    public final ImageView guide6;
    @NonNull
    public final ImageView guide7;
    @NonNull
    public final ImageView guideGoto;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 1 before
     * any rebind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PercentLinearLayout layGuide1;
    @NonNull
    public final PercentLinearLayout layGuide2;
    @NonNull
    public final PercentLinearLayout layGuide3;
    @NonNull
    public final PercentLinearLayout layGuide4;
    @NonNull
    public final PercentLinearLayout layGuide5;
    @NonNull
    public final PercentLinearLayout layGuide6;
    @NonNull
    public final PercentLinearLayout layGuide7;
    @NonNull
    public final PercentLinearLayout layGuideGoto;
    @NonNull
    private final PercentLinearLayout mboundView0;

    public GuideViewDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 17 is the root slot plus the sixteen id entries. Each field below is read back
        // by the slot it was given in sViewsWithIds, so guide4 comes from slot 14, not slot 4.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.guide1 = (ImageView) bindings[2];
        this.guide2 = (ImageView) bindings[4];
        this.guide3 = (ImageView) bindings[6];
        this.guide4 = (ImageView) bindings[14];
        this.guide5 = (ImageView) bindings[16];
        this.guide6 = (ImageView) bindings[8];
        this.guide7 = (ImageView) bindings[10];
        this.guideGoto = (ImageView) bindings[12];
        this.layGuide1 = (PercentLinearLayout) bindings[1];
        this.layGuide2 = (PercentLinearLayout) bindings[3];
        this.layGuide3 = (PercentLinearLayout) bindings[5];
        this.layGuide4 = (PercentLinearLayout) bindings[13];
        this.layGuide5 = (PercentLinearLayout) bindings[15];
        this.layGuide6 = (PercentLinearLayout) bindings[7];
        this.layGuide7 = (PercentLinearLayout) bindings[9];
        this.layGuideGoto = (PercentLinearLayout) bindings[11];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout marker tag that bind checks, so passing this same root to bind again
        // would throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; with no variables there is nothing to write to the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static GuideViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the parent and the attach flag are used when inflating.
        return (GuideViewDialogBinding) DataBindingUtil.inflate(inflater, R.layout.guide_view_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GuideViewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideViewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.guide_view_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static GuideViewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideViewDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout must carry exactly this tag. A view from another layout, or one
        // already bound here, fails the check and raises RuntimeException with the tag in the
        // message.
        if ("layout/guide_view_dialog_0".equals(view.getTag())) {
            return new GuideViewDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted and stores nothing.
        return true;
    }
}
