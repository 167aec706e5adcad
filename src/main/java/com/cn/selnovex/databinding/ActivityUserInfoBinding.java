/*
 * Binds the activity_user_info layout: an image view, a nickname row with its text and the
 * included title bar are each exposed as a field. The static tables give mapBindings the slot for
 * each view, and the constructor reads the five slots back into fields and registers the title bar
 * as a child. Rebind work lives in one dirty-flag word under the instance lock. invalidateAll and
 * title bar changes set that word, hasPendingBindings checks it and then the child, and
 * executeBindings clears it and flushes the title bar. Callers get instances from the inflate or
 * bind factories, which validate the root tag before constructing.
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

public class ActivityUserInfoBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: root 0, title bar 1, image 2, nickname row 3 and nickname text 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // Only views with these ids are captured; other views in the layout get no field.
    sViewsWithIds.put(R.id.adv_item_image, 2);
    sViewsWithIds.put(R.id.lay_nick, 3);
    sViewsWithIds.put(R.id.nick, 4);
  }
  // views
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView advItemImage;
  @NonNull
  public final com.zhy.android.percent.support.PercentLinearLayout layNick;
  @NonNull
  private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView nick;
  @Nullable
  public final TitleBarBinding titleBar;

  public ActivityUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    // Each cast must match the view type in the layout for that id, otherwise construction throws
    // ClassCastException.
    this.advItemImage = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.layNick = (com.zhy.android.percent.support.PercentLinearLayout) bindings[3];
    this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
    // Clears the root's layout tag after mapping; setRootTag then links the root view to this
    // binding.
    this.mboundView0.setTag(null);
    this.nick = (android.widget.TextView) bindings[4];
    this.titleBar = (TitleBarBinding) bindings[1];
    // Makes the title bar a contained binding so it takes part in this binding's rebinds.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Child first, then requestRebind, so the scheduled pass sees the title bar already marked
    // dirty.
    titleBar.invalidateAll();
    // Queues a bind pass rather than running executeBindings right away.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either level is dirty; false only when this flag word is 0 and the
    // title bar is clean.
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
    // Only local field 0, the title bar, is observed; any other id returns false and triggers no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Field id 0 ORs in bit 0x1, keeping any bits already set, and returns true.
    switch (fieldId) {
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
        dirtyFlags = mDirtyFlags;
        // Cleared while still holding the lock, so a concurrent flag update lands after the reset
        // and is not lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleBar);
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
      flag mapping end*/
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast is to the requested binding type; the layout passed is always activity_user_info.
    return (ActivityUserInfoBinding)DataBindingUtil.<ActivityUserInfoBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_user_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, then goes through bind so the tag check runs here too.
    return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_user_info, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Only a root tagged "layout/activity_user_info_0" is accepted; any other tag, including null,
    // throws with the tag in the message.
    if (!"layout/activity_user_info_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUserInfoBinding(bindingComponent, view);
  }

}
