/*
 * Binds the activity_up_pwd layout, which holds a code field, a send-code text, a password field,
 * an image and a button, and exposes each of them plus the included title bar as fields.
 * mapBindings fills a seven-slot array from the static include and id tables, and the constructor
 * casts each slot into its field. Rebind state is a single flag word under the instance lock: it
 * is set by invalidateAll and by title bar changes, and read and cleared by executeBindings, which
 * only forwards to the title bar. The static inflate and bind overloads all end in the constructor
 * after checking the root tag.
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

public class ActivityUpPwdBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 the title bar, and 2 to 6 the views listed below in that
    // order.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot, for example send_code to 3, which the constructor reads back
    // as sendCode.
    sViewsWithIds.put(R.id.code, 2);
    sViewsWithIds.put(R.id.send_code, 3);
    sViewsWithIds.put(R.id.login_pwd, 4);
    sViewsWithIds.put(R.id.pass_et, 5);
    sViewsWithIds.put(R.id.login, 6);
  }
  // views
  @NonNull
  public final android.widget.EditText code;
  @NonNull
  public final android.widget.Button login;
  @NonNull
  public final android.widget.EditText loginPwd;
  @NonNull
  private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
  @NonNull
  public final android.widget.ImageView passEt;
  @NonNull
  public final android.widget.TextView sendCode;
  @Nullable
  public final TitleBarBinding titleBar;

  public ActivityUpPwdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 1);
    // Returns the views found under root, indexed by the slot numbers from the static tables; a
    // slot whose view is absent stays null.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.code = (android.widget.EditText) bindings[2];
    this.login = (android.widget.Button) bindings[6];
    this.loginPwd = (android.widget.EditText) bindings[4];
    this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
    // Removes the layout tag so the root no longer looks like an unbound layout once this binding
    // owns it.
    this.mboundView0.setTag(null);
    this.passEt = (android.widget.ImageView) bindings[5];
    this.sendCode = (android.widget.TextView) bindings[3];
    this.titleBar = (TitleBarBinding) bindings[1];
    // Registers the title bar as a child binding so rebinds and lifecycle changes reach it.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    // Schedules an initial bind so the title bar is bound even if nothing changes later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the parent also marks every flag of the included title bar, so both rebind
    // together.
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
    // The title bar keeps its own flags, so a clean parent still reports pending work while the
    // child is dirty.
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Uses the same owner for the child, so the title bar's observed data follows this screen's
    // lifecycle.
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
        // Takes the flags and clears them in one locked step; the local copy is the only place the
        // old value survives.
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
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflating through DataBindingUtil with a parent lets it honour attachToRoot and the parent's
    // layout params.
    return (ActivityUpPwdBinding)DataBindingUtil.<ActivityUpPwdBinding>inflate(inflater, com.cn.selnovex.R.layout.activity_up_pwd, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.cn.selnovex.R.layout.activity_up_pwd, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityUpPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityUpPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view that was not inflated from activity_up_pwd, a null tag included, with a
    // RuntimeException that names the tag found.
    if (!"layout/activity_up_pwd_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityUpPwdBinding(bindingComponent, view);
  }

}
