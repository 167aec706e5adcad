/*
 * Binds the reply screen's inflated layout to typed view fields and an included title bar binding,
 * and has no variables of its own. A view hierarchy comes in through one of the inflate overloads
 * or through bind, which checks the root tag. The constructor then takes each view out of the
 * array that mapBindings fills, using the slot numbers set up in the static block. mDirtyFlags is
 * guarded by this object's monitor: invalidateAll sets it, onChangeTitleBar adds to it and
 * executeBindings clears it, and every rebind is passed on to titleBar.
 */
package com.cn.selnovex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityReplyBinding extends ViewDataBinding {
    /**
     * Describes the one include: slot 1 under root slot 0 holds the title_bar layout, so
     * bindings[1] becomes a TitleBarBinding rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 9 of the bindings array; slot 0 is the root and slot 1 the
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SimpleDraweeView advItemImage;
    public final TextView count;
    /**
     * Bit 1 marks a title bar change and bit 2 a full invalidation; starting at -1 leaves every
     * bit set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    private final PercentLinearLayout mboundView0;
    public final TextView name;
    public final TextView pushReply;
    public final TextView replyCount;
    public final FrameLayout replyFrame;
    public final TextView time;
    @Nullable
    public final TitleBarBinding titleBar;
    public final TextView zan;

    static {
        // Size 10 matches the ten slots: the root, the include and eight id-mapped views.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.adv_item_image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.zan, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.reply_count, 7);
        sViewsWithIds.put(R.id.push_reply, 8);
        sViewsWithIds.put(R.id.reply_frame, 9);
    }

    public ActivityReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, local field 0, which onFieldChange
        // treats as the title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.advItemImage = (SimpleDraweeView) bindings[2];
        this.count = (TextView) bindings[6];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        // Clears the layout tag on the root now that its views have been captured.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.pushReply = (TextView) bindings[8];
        this.replyCount = (TextView) bindings[7];
        this.replyFrame = (FrameLayout) bindings[9];
        this.time = (TextView) bindings[4];
        this.titleBar = (TitleBarBinding) bindings[1];
        // Registers the include as a child binding so it follows this binding's lifecycle and
        // rebinds.
        this.setContainedBinding(this.titleBar);
        this.zan = (TextView) bindings[5];
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ActivityReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout passes; a view tagged "layout/title_bar_0", for
        // example, throws instead of being cast into mismatched fields.
        if (!"layout/activity_reply_0".equals(view.getTag())) {
            StringBuilder message = new StringBuilder();
            message.append("view tag isn't correct on view:");
            message.append(view.getTag());
            throw new RuntimeException(message.toString());
        } else {
            return new ActivityReplyBinding(bindingComponent, view);
        }
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, so the root element's layout params have
        // no parent to apply to.
        return bind(inflater.inflate(R.layout.activity_reply, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Unlike the two-argument form, this passes the parent, so its layout params apply and
        // attachment follows attachToRoot.
        return (ActivityReplyBinding) DataBindingUtil
                .<ActivityReplyBinding>inflate(inflater, R.layout.activity_reply, root, attachToRoot, bindingComponent);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending title bar bit is replaced by the
            // full-invalidation bit.
            this.mDirtyFlags = 2L;
        }

        // The included binding keeps its own flags, so it has to be invalidated separately.
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here or in the title bar both count; the lock covers only the read of
            // this object's flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.titleBar.hasPendingBindings() ? true : false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id reports no change.
        return localFieldId != 0 ? false : this.onChangeTitleBar((TitleBarBinding) object, fieldId);
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        // Only fieldId 0 marks the title bar dirty; any other field id returns false and schedules
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under the lock means changes that arrive during execution set
            // fresh bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The layout binds no expressions of its own, so execution only runs the title bar's
        // pending bindings.
        this.executeBindingsOn(this.titleBar);
    }
}
