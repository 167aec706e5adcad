/*
 * Binds the activity_turn_on layout to its view tree and exposes the frame and the included title
 * bar as fields. The static tables tell mapBindings which slot each view goes into, and the
 * constructor copies those slots into fields. One dirty-flag word, guarded by the instance lock,
 * tracks pending work: invalidateAll and onChangeTitleBar set bits, hasPendingBindings reads them
 * together with the title bar's state, and executeBindings clears them and passes the work on to
 * the title bar. Instances are created through the inflate and bind factories, which all end in
 * the constructor.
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

import com.cn.selnovex.R;

public class ActivityTurnOnBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The mapped array has three slots: 0 is the root layout, 1 the included title bar and 2 the
    // frame.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Root slot 0 includes one layout, title_bar, and its binding goes into slot 1.
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 2);
  }
  // views
  @NonNull
  public final android.widget.FrameLayout frame;
  @NonNull
  private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
  @Nullable
  public final TitleBarBinding titleBar;

  public ActivityTurnOnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed local fields; local field id 0 is the title bar, which is
    // what onFieldChange switches on.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.frame = (android.widget.FrameLayout) bindings[2];
    this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
    // Clears the layout tag on the root once mapping has read it; setRootTag below then ties the
    // root to this binding instead.
    this.mboundView0.setTag(null);
    this.titleBar = (TitleBarBinding) bindings[1];
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so afterwards only bit 0x2 is set and any
        // pending 0x1 from the title bar is overwritten.
        mDirtyFlags = 0x2L;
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
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
    switch (fieldId) {
      // A change with field id 0 sets bit 0x1 and returns true so a rebind follows; any other
      // field id is ignored.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and resetting under the lock means a change that arrives during the bind sets
        // new bits instead of being wiped by this reset.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This binding evaluates no expressions of its own, so its only work is flushing the title
    // bar's pending bindings.
    executeBindingsOn(titleBar);
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
      flag mapping end*/
  @NonNull
  public static ActivityTurnOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTurnOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityTurnOnBinding)DataBindingUtil.<ActivityTurnOnBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_turn_on, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityTurnOnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTurnOnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then goes through bind so the tag check
    // still applies.
    return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_turn_on, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityTurnOnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityTurnOnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly the tag "layout/activity_turn_on_0"; a view from another layout,
    // or one with a null tag, fails equals and throws with that tag in the message.
    if (!"layout/activity_turn_on_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityTurnOnBinding(bindingComponent, view);
  }

}
