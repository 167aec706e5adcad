/*
 * Binds the activity_agent layout to typed view fields. A static table maps layout ids to array
 * slots. The constructor has the data binding runtime walk the inflated tree into a 9-slot array
 * and casts each slot to its field. The layout has no variables or expressions of its own, so the
 * dirty-flag methods only track whether the included title bar binding changed, and they pass
 * invalidation, rebinding and the lifecycle owner on to it. Instances come from the static inflate
 * and bind factories, which all end in the constructor once the root's layout tag has been
 * checked.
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
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public class ActivityAgentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button agentBtn;
    @NonNull
    public final TextView authTip;
    @NonNull
    public final PercentLinearLayout layAgentAuth;
    @NonNull
    public final PercentLinearLayout layAgentVip;
    @NonNull
    public final PercentLinearLayout layVipLeve;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @Nullable
    public final TitleBarBinding titleBar;
    @NonNull
    public final TextView vipLe;
    @NonNull
    public final WebView webAg;
    /**
     * Starts with every bit set, so a new binding counts as dirty. Bit 0 marks a title bar change
     * and invalidateAll writes bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 9 to match the slot count passed to mapBindings. Slot 0, the root, includes the
        // title_bar layout, whose binding is stored in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"title_bar"}, new int[]{1}, new int[]{R.layout.title_bar});
        sIncludes = includedLayouts;

        SparseIntArray viewsWithIds = new SparseIntArray();
        // View ids go to slots 2 through 8, and the constructor casts by these same indices.
        // Changing one side without the other yields a ClassCastException or the wrong view in a
        // field.
        viewsWithIds.put(R.id.lay_vip_leve, 2);
        viewsWithIds.put(R.id.vip_le, 3);
        viewsWithIds.put(R.id.lay_agent_vip, 4);
        viewsWithIds.put(R.id.lay_agent_auth, 5);
        viewsWithIds.put(R.id.auth_tip, 6);
        viewsWithIds.put(R.id.web_ag, 7);
        viewsWithIds.put(R.id.agent_btn, 8);
        sViewsWithIds = viewsWithIds;
    }

    public ActivityAgentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields: only the included title bar, which
        // onFieldChange sees as local id 0.
        super(bindingComponent, root, 1);
        Object[] objects = mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);
        this.agentBtn = (Button) objects[8];
        this.authTip = (TextView) objects[6];
        this.layAgentAuth = (PercentLinearLayout) objects[5];
        this.layAgentVip = (PercentLinearLayout) objects[4];
        this.layVipLeve = (PercentLinearLayout) objects[2];
        this.mboundView0 = (PercentLinearLayout) objects[0];
        // Clears the plain tag the root carried, so the check in bind no longer matches. Calling
        // bind again on the same view throws with tag null.
        this.mboundView0.setTag(null);
        this.titleBar = (TitleBarBinding) objects[1];
        // Registers the included binding as a child, so its changes arrive in onFieldChange with
        // local id 0.
        setContainedBinding(this.titleBar);
        this.vipLe = (TextView) objects[3];
        this.webAg = (WebView) objects[7];
        setRootTag(root);
        // Schedules the first binding pass for this binding and, through invalidateAll, for the
        // title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending bit-0 title bar mark; a full
            // rebind covers it anyway.
            mDirtyFlags = 2;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this stays true until both bindings
        // are clean.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBarBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, which tells the runtime to schedule a
            // rebind. Other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the same lock the setters use. A change that
            // arrives during the pass then sets a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout has no expressions, so the pass only runs the title bar's pending bindings.
        executeBindingsOn(titleBar);
    }

    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and attaches it only when
        // attachToRoot is true.
        return (ActivityAgentBinding)DataBindingUtil.<ActivityAgentBinding>inflate(inflater, R.layout.activity_agent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so the root element's layout params are not
        // resolved against a parent, then validates through bind.
        return bind(inflater.inflate(R.layout.activity_agent, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAgentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAgentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag sits on the layout root. A view from another layout fails here; for
        // example, tag "layout/activity_auth_card_0" throws and names that tag.
        if (!"layout/activity_agent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAgentBinding(bindingComponent, view);
    }
}
