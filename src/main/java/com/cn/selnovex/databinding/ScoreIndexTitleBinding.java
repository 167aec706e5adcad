/*
 * Binds the score_index_title layout to a HandlerClick so that clicking the title text calls the
 * handler's scoreDetails method. setHandlers stores the handler and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. The next executeBindings acts on either bit. It wraps the handler in
 * one reused OnClickListenerImpl and attaches that listener to the title, or clears the listener
 * when the handler is null. The frame view is exposed for callers to fill.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.selnovex.R;
import com.cn.selnovex.event.HandlerClick;

public class ScoreIndexTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout rootLayout;
    @NonNull
    public final FrameLayout scoreFrame;
    @NonNull
    private final TextView titleView;
    private long mDirtyFlags = -1L;
    @Nullable
    private HandlerClick mHandlers;
    /**
     * Kept across passes so each new handler is placed in the same listener object rather than a
     * fresh one.
     */
    private OnClickListenerImpl mHandlersScoreDetailsAndroidViewViewOnClickListener;

    static {
        // Only the frame is found by id, in slot 2; the title in slot 1 is located through its own
        // binding tag in the layout, since it carries a click expression.
        sViewsWithIds.put(R.id.score_frame, 2);
    }

    public ScoreIndexTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        // Cleared for the same reason as the root: the binding keeps the reference itself.
        this.titleView.setTag(null);
        this.scoreFrame = (FrameLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0x2 alone; the 0x3 mask in executeBindings still matches it, so the
                // title's listener is recomputed even if no handler was ever set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the only one this layout accepts. A value of another type fails the
        // cast, and any other id returns false so the caller knows it was not taken.
        if (10 == variableId) {
            setHandlers((HandlerClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable HandlerClick Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR-ing keeps a pending full invalidate (0x2) from being lost when the handler
            // changes before the pass runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 10 changed, then queues the pass that
        // actually updates the title.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public HandlerClick getHandlers() {
        return mHandlers;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the wrap below see the same handler.
        HandlerClick handlers = mHandlers;
        OnClickListenerImpl handlersScoreDetailsAndroidViewViewOnClickListener = null;

        // Worked case: after setHandlers(h) the flags are 0x1, and 0x1 & 0x3 is nonzero, so a
        // listener wrapping h is built; after setHandlers(null) the local listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (handlers != null) {
                    // read handlers::scoreDetails(Android.view.View)
                    if (mHandlersScoreDetailsAndroidViewViewOnClickListener == null) {
                        mHandlersScoreDetailsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue hands back null for a null handler, so the title loses its listener
                    // instead of keeping one tied to an old handler.
                    handlersScoreDetailsAndroidViewViewOnClickListener = mHandlersScoreDetailsAndroidViewViewOnClickListener.setValue(handlers);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null here removes any click listener set on an earlier pass.
            this.titleView.setOnClickListener(handlersScoreDetailsAndroidViewViewOnClickListener);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change events never trigger a rebind from here.
        return false;
    }

    @NonNull
    public static ScoreIndexTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to the given parent; either way
        // the parent supplies its layout parameters.
        return (ScoreIndexTitleBinding)DataBindingUtil.<ScoreIndexTitleBinding>inflate(inflater, R.layout.score_index_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreIndexTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.score_index_title, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreIndexTitleBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreIndexTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent)  {
        // A view whose tag is not this layout's root tag is rejected with a RuntimeException,
        // rather than being bound with casts that could not match.
        if (!"layout/score_index_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreIndexTitleBinding(bindingComponent, view);
    }
    /**
     * Forwards a click on the title to the handler it was last given; it is installed only while
     * that handler is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private HandlerClick value;
        public OnClickListenerImpl setValue(HandlerClick value) {
            this.value = value;
            // Returning this only for a non-null handler lets the caller use the result directly
            // as the listener to attach, or as null to detach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.scoreDetails(arg0);
        }
    }
}
