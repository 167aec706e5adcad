/*
 * Binds one TaskListReponse.DataBean.ListBean to a task_score_item row. It shows the bean's title,
 * once, everyday and complete strings in four TextViews and exposes an ImageView, finshBack.
 * Callers pass the bean through setData or through setVariable with id 6. setData stores the bean,
 * raises a dirty bit and requests a rebind. When the base class runs executeBindings, the flags
 * are read and cleared under the lock, the four getters are called once, and their results are
 * written to the text views. Every inflate and bind overload ends in the constructor, which maps
 * the tree and requests the first rebind.
 */
package com.cn.selnovex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.TaskListReponse;
import com.zhy.android.percent.support.PercentLinearLayout;

public class TaskScoreItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The only view found by id, at slot 5; the four text views take slots 1 to 4 through binding
     * tags in the layout.
     */
    @NonNull
    public final ImageView finshBack;
    /**
     * Written by setData and read once per executeBindings pass; null is allowed and blanks the
     * texts.
     */
    @Nullable
    private TaskListReponse.DataBean.ListBean mData;
    /**
     * Bit 0x1 marks a new data bean and bit 0x2 marks a full invalidation; executeBindings treats
     * either as a reason to rewrite the texts.
     */
    private long mDirtyFlags;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finsh_back, 5);
    }

    public TaskScoreItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root, the four tagged text views and finshBack.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, TaskScoreItemBinding.sIncludes, TaskScoreItemBinding.sViewsWithIds);
        this.finshBack = (ImageView) bindings[5];
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        // Each tagged view has its binding tag cleared after mapping, so the tags do not remain on
        // the views.
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 rather than 0x1, so a full refresh is kept apart from a data change,
            // though both pass the 0x3 mask in executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 6 is accepted, and any other id returns false. A value of another type fails the
        // cast with ClassCastException.
        if (6 == variableId) {
            this.setData((TaskListReponse.DataBean.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable final TaskListReponse.DataBean.ListBean Data) {
        // The bean is stored before the dirty bit is raised, so the scheduled pass always reads
        // the new value.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about id 6 before the rebind is requested.
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public TaskListReponse.DataBean.ListBean getData() {
        return this.mData;
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0L;
        String dataBeanGetOnce = null;
        String dataBeanGetTitle = null;
        String dataBeanGetEveryday = null;
        String dataBeanGetComplete = null;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the field once, so the whole pass works on one bean even if setData runs again
        // meanwhile.
        final TaskListReponse.DataBean.ListBean data = this.mData;
        // Getters run only when a bit is set and data is non-null. With null data the four strings
        // stay null, so the texts are cleared.
        if ((dataDirtyFlags & 0x3L) != 0x0L && data != null) {
            dataBeanGetOnce = data.getOnce();
            dataBeanGetTitle = data.getTitle();
            dataBeanGetEveryday = data.getEveryday();
            dataBeanGetComplete = data.getComplete();
        }
        // Example: after setData, flags are 0x1 and 0x1 & 0x3 = 1, so the texts are written; after
        // invalidateAll, flags are 0x2 and 0x2 & 0x3 = 2, so they are written too.
        if ((dataDirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, dataBeanGetTitle);
            TextViewBindingAdapter.setText(this.mboundView2, dataBeanGetOnce);
            TextViewBindingAdapter.setText(this.mboundView3, dataBeanGetEveryday);
            TextViewBindingAdapter.setText(this.mboundView4, dataBeanGetComplete);
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @NonNull
    public static TaskScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (TaskScoreItemBinding) DataBindingUtil.inflate(inflater, R.layout.task_score_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TaskScoreItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskScoreItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, dropping the root's layout params, then runs the bind tag
        // check.
        return bind(inflater.inflate(R.layout.task_score_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static TaskScoreItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskScoreItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Throws for a view not tagged as this layout's root, including a null tag or a view that
        // was already bound.
        if (!"layout/task_score_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TaskScoreItemBinding(bindingComponent, view);
    }
}
