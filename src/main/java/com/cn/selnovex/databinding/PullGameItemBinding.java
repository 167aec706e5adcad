/*
 * Shows one MyPushGameResponse.DataBean in the pull_game_item row. The down name goes into one
 * TextView, and the down integral plus a fixed suffix into another. The SimpleDraweeView and the
 * tip TextView are exposed for the caller. setData stores the bean, sets bit 0x1 and schedules a
 * rebind. executeBindings takes and clears the flags under the lock, builds both strings once and
 * writes them. invalidateAll sets bit 0x2, which also passes the 0x3 mask.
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
import android.widget.TextView;
import com.cn.selnovex.R;
import com.cn.selnovex.api.bean.response.MyPushGameResponse;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.android.percent.support.PercentLinearLayout;

/**
 * Binds one published game: name and points from the bean; image and status are set by the caller.
 */
public class PullGameItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views with ids only take slots 3 and 4. Slots 1 and 2 are the bound TextViews,
        // found through their binding tags.
        sViewsWithIds.put(R.id.push_game_sim, 3);
        sViewsWithIds.put(R.id.push_game_tip, 4);
    }

    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Nullable. It is read only inside executeBindings, where null leaves both texts empty.
     */
    @Nullable
    private MyPushGameResponse.DataBean mData;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 a full invalidate. It starts at -1 and is 0x2
     * once the constructor's invalidateAll has run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final SimpleDraweeView pushGameSim;
    @NonNull
    public final TextView pushGameTip;

    public PullGameItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, two bound TextViews and the two views with ids only.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // The binding tags on the bound TextViews are cleared after lookup, leaving their tags
        // free for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The cast requires a SimpleDraweeView at push_game_sim in the layout, otherwise
        // construction throws.
        this.pushGameSim = (SimpleDraweeView) bindings[3];
        this.pushGameTip = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writes 0x2 alone. Any later setData ORs 0x1 in beside it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 6 matches the id that setData passes to notifyPropertyChanged. Other ids return false
        // and leave mData as it is.
        if (6 == variableId) {
            // Throws ClassCastException if the value is not a MyPushGameResponse.DataBean.
            setData((MyPushGameResponse.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable MyPushGameResponse.DataBean Data) {
        this.mData = Data;
        synchronized (this) {
            // Uses OR so a pending 0x2 survives, and one pass handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 6 before super.requestRebind schedules the pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public MyPushGameResponse.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock lets a setData racing with this pass set
            // its bit again, so it is not lost.
            mDirtyFlags = 0;
        }
        String dataDownName = null;
        String dataDownIntegral = null;
        // A local copy keeps the null check and both getters on the same bean.
        MyPushGameResponse.DataBean data = mData;

        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            dataDownName = data.getDown_name();
            // String concatenation appends the fixed suffix, so a bean whose getter yields 50
            // shows "50" directly followed by it. The suffix is not added when the bean is null.
            dataDownIntegral = data.getDown_integral() + "积分";
        }
        // Both views are written whenever a bit is set, even with null data, so a reused row never
        // shows the previous game's name or points.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataDownName);
            TextViewBindingAdapter.setText(this.mboundView2, dataDownIntegral);
        }
    }

    @NonNull
    public static PullGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // A non-null root supplies layout params, and attachToRoot decides whether the inflated
        // view is also added to it.
        return DataBindingUtil.<PullGameItemBinding>inflate(inflater, R.layout.pull_game_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PullGameItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ attributes are not resolved against a
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.pull_game_item, null, false), bindingComponent);
    }

    @NonNull
    public static PullGameItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PullGameItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view that is not the pull_game_item root, including its own children such
        // as the SimpleDraweeView.
        if (!"layout/pull_game_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PullGameItemBinding(bindingComponent, view);
    }
}
