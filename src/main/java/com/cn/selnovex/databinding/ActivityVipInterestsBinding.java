/*
 * Binds the activity_vip_interests layout. It exposes an icon image, name and level texts, a
 * progress text, a web view for tips, a type row, a button and the included title bar as fields.
 * mapBindings places each view in one of eleven slots from the static tables, and the constructor
 * casts the slots into fields, registering the title bar as a child along the way. State changes
 * pass through one lock-guarded flag word: invalidateAll and title bar notifications set it, and
 * executeBindings clears it and flushes the title bar. The factory methods check the root tag
 * before building an instance.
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

public class ActivityVipInterestsBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: root 0, title bar 1, then ids vip_icon through vip_btn in slots 2 to 10.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // The slot numbers here are what the constructor indexes, so vip_icon at 2 becomes vipIcon and
    // vip_btn at 10 becomes vipBtn.
    sViewsWithIds.put(R.id.vip_icon, 2);
    sViewsWithIds.put(R.id.vip_name, 3);
    sViewsWithIds.put(R.id.vip_img, 4);
    sViewsWithIds.put(R.id.vip_view, 5);
    sViewsWithIds.put(R.id.vip_levo, 6);
    sViewsWithIds.put(R.id.vip_pro, 7);
    sViewsWithIds.put(R.id.vip_tip, 8);
    sViewsWithIds.put(R.id.lay_vip_type, 9);
    sViewsWithIds.put(R.id.vip_btn, 10);
  }
  // views
  @NonNull
  public final com.zhy.android.percent.support.PercentLinearLayout layVipType;
  @NonNull
  private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
  @Nullable
  public final TitleBarBinding titleBar;
  @NonNull
  public final android.widget.Button vipBtn;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView vipIcon;
  @NonNull
  public final android.widget.ImageView vipImg;
  @NonNull
  public final android.widget.TextView vipLevo;
  @NonNull
  public final android.widget.TextView vipName;
  @NonNull
  public final android.widget.TextView vipPro;
  @NonNull
  public final android.webkit.WebView vipTip;
  @NonNull
  public final android.widget.TextView vipView;

  public ActivityVipInterestsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // The size 11 must equal the IncludedLayouts size, or slots 2 to 10 would have no room.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.layVipType = (com.zhy.android.percent.support.PercentLinearLayout) bindings[9];
    this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
    // Drops the layout tag from the root once it has been read; setRootTag below stores this
    // binding on the root instead.
    this.mboundView0.setTag(null);
    this.titleBar = (TitleBarBinding) bindings[1];
    // The child is registered before the remaining fields are set, which works because
    // registration reads only the title bar.
    setContainedBinding(this.titleBar);
    this.vipBtn = (android.widget.Button) bindings[10];
    this.vipIcon = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
    this.vipImg = (android.widget.ImageView) bindings[4];
    this.vipLevo = (android.widget.TextView) bindings[6];
    this.vipName = (android.widget.TextView) bindings[3];
    this.vipPro = (android.widget.TextView) bindings[7];
    // Slot 8 must be a WebView in the layout; a different view type fails this cast.
    this.vipTip = (android.webkit.WebView) bindings[8];
    this.vipView = (android.widget.TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves only bit 0x2 set, replacing rather than adding to any earlier bits.
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag word means a bind is still due; otherwise the answer rests on the title
        // bar's own pending state.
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
    // Passes the same owner down so the title bar observes data on this screen's lifecycle.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The object for local field 0 is the title bar binding, which is why this cast holds.
        return onChangeTitleBar((TitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
    // Only field id 0 sets bit 0x1; other ids return false and leave the flags unchanged.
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
        // Reset under the lock before binding, so updates that arrive mid-bind set new bits for
        // the next pass.
        mDirtyFlags = 0;
    }
    // Nothing here reads the flag snapshot; the only bind step is pushing the title bar's pending
    // bindings.
    executeBindingsOn(titleBar);
  }
  //dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleBar
      flag 1 (0x2L): null
      flag mapping end*/
  @NonNull
  public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With a parent given, DataBindingUtil inflates activity_vip_interests and applies
    // attachToRoot.
    return (ActivityVipInterestsBinding)DataBindingUtil.<ActivityVipInterestsBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_vip_interests, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVipInterestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false returns the detached root, which bind then checks.
    return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_vip_interests, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityVipInterestsBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityVipInterestsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Throws a RuntimeException naming the tag found unless the root is tagged exactly
    // "layout/activity_vip_interests_0"; a null tag throws too.
    if (!"layout/activity_vip_interests_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityVipInterestsBinding(bindingComponent, view);
  }

}
