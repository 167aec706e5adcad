/*
 * Binds the activity_push layout to three variables (a title string, an isHide flag and a str
 * string) and to an included title bar binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * lock and writes only the views whose bits are set. The static include and id tables feed
 * mapBindings in the constructor, which fills the view fields. The title bar child is invalidated,
 * checked for pending work, given the lifecycle owner and rebound together with this object.
 */
package com.cn.selnovex.databinding;

import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPushBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the count passed to mapBindings; the root (slot 0) includes
        // title_bar, whose binding lands in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {com.cn.selnovex.R.layout.title_bar});
        // Views located by id rather than by binding tag: content goes to slot 4 and num to slot
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cn.selnovex.R.id.content, 4);
        sViewsWithIds.put(com.cn.selnovex.R.id.num, 5);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.EditText content;
    // variables
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.Boolean mIsHide;
    @Nullable
    private java.lang.String mStr;
    /**
     * Pending-work bits: 0x1 title bar changed, 0x2 title, 0x4 isHide, 0x8 str, 0x10 full refresh.
     * The initial -1 sets every bit, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1;
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    @android.support.annotation.NonNull
    public final android.widget.TextView num;
    @android.support.annotation.NonNull
    public final android.widget.Button push;
    @android.support.annotation.Nullable
    public final com.cn.selnovex.databinding.TitleBarBinding titleBar;

    public ActivityPushBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange treats as the title
        // bar binding.
        super(bindingComponent, root, 1);
        // Slot indexes here must agree with the static tables: 0 root, 1 title text, 2 button, 3
        // title bar, 4 content, 5 num.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[4];
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clearing the tags on the root, the title text view and the button removes the binding
        // markers once those views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.num = (android.widget.TextView) bindings[5];
        this.push = (android.widget.Button) bindings[2];
        this.push.setTag(null);
        this.titleBar = (com.cn.selnovex.databinding.TitleBarBinding) bindings[3];
        // Registers the child so its changes reach onFieldChange through local field 0.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Ensures the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops narrower bits. 0x10 matches every mask in executeBindings
                // (0x12, 0x14, 0x18), so one pass refreshes all views.
                mDirtyFlags = 0x10L;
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
        // A clean parent still reports pending work while the included title bar has its own.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false. A value of the wrong type makes the cast
        // below throw ClassCastException.
        if (34 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setIsHide((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setStr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The value is stored before the bit is set, so a rebind that sees 0x2 reads the new
        // title. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setIsHide(@Nullable java.lang.Boolean IsHide) {
        this.mIsHide = IsHide;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsHide() {
        return mIsHide;
    }
    public void setStr(@Nullable java.lang.String Str) {
        this.mStr = Str;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getStr() {
        return mStr;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the title bar) is observed; any other id is ignored with false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.cn.selnovex.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.cn.selnovex.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the title bar marks bit 0x1 and returns true to report the change. No
            // view here reads that bit, but the pass still reruns the child.
            case 0: {
                synchronized(this) {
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
        // The flags are copied and zeroed in one locked step, so a setter that runs during the
        // pass sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isHide = mIsHide;
        java.lang.String str = mStr;
        int isHideViewGONEViewVISIBLE = 0;

        // Example: after setIsHide(true) only 0x4 is set, and 0x4 & 0x14 is nonzero, so the value
        // becomes 0 (View.VISIBLE). With false it becomes 8 (View.GONE). A title-only change (0x2)
        // skips this block.
        if ((dirtyFlags & 0x14L) != 0) {

                // read ViewDataBinding.safeUnbox(isHide)
                boolean isHide_boolean = android.databinding.ViewDataBinding.safeUnbox(isHide);
            if((dirtyFlags & 0x14L) != 0) {
                if(isHide_boolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read isHide ? View.VISIBLE : View.GONE
                    isHideViewGONEViewVISIBLE = ((isHide_boolean) ? (0) : (8));
        }
        // 0x12 means the title changed or a full refresh is pending.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The same title view receives both the text and this visibility, so isHide controls
            // whether the title is shown.
            this.mboundView1.setVisibility(isHideViewGONEViewVISIBLE);
        }
        // 0x18 means str changed or a full refresh; str becomes the push button's label.
        if ((dirtyFlags & 0x18L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.push, str);
        }
        // The child's pending bindings run on every pass, including one triggered only by bit 0x1.
        executeBindingsOn(titleBar);
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates activity_push under
        // the given parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPushBinding)android.databinding.DataBindingUtil.<ActivityPushBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_push, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check applies here
        // too.
        return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_push, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPushBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one without a tag, throws
        // before a binding is built.
        if (!"layout/activity_push_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPushBinding(bindingComponent, view);
    }
}
