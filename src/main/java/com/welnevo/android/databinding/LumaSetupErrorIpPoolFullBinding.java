/*
 * Connects a screen with a root layout, a retry button, a support text view and a toolbar to an
 * IP-pool-full view model, handing the model's retry and support click listeners to the two
 * clickable views. setViewModel stores the model, observes it in slot 0 and sets bit 1; the
 * constructor and invalidateAll set bit 2. executeBindings snapshots and clears the bits and, when
 * either bit is set, reassigns both listeners together. The toolbar is exposed as a public field
 * but is not bound to any model value.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullViewModel;

public final class LumaSetupErrorIpPoolFullBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar is found by its resource id and placed in slot 3 of the mapBindings array,
        // which is why its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    /**
     * The constructor overwrites this -1 with the first-pass bit before any rebind is requested.
     */
    private long mDirtyFlags = -1L;
    private LumaSetupErrorIpPoolFullViewModel mViewModel;
    private final LinearLayout rootLayout;
    private final Button retryButton;
    private final TextView supportButton;
    public final Toolbar toolbar;

    private LumaSetupErrorIpPoolFullBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Four slots: 0 to 2 come from binding tags in the layout, and 3 comes from the id mapping
        // above.
        Object[] bindings = mapBindings(viewController, view, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        retryButton = (Button) bindings[1];
        retryButton.setTag(null);
        supportButton = (TextView) bindings[2];
        supportButton.setTag(null);
        toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        synchronized (this) {
            // Only the first-pass bit is set here, so the first executeBindings() pass still sets both
            // listeners, to null if no view model has been given yet.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including the first-pass bit before executeBindings() has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object o) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaSetupErrorIpPoolFullViewModel) o);
        return true;
    }

    public final void setViewModel(LumaSetupErrorIpPoolFullViewModel viewModel) {
        // Slot 0 routes the model's change notifications to onFieldChange; with a null model both
        // listeners stay null on the next pass.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that its viewModel variable changed, separately from the
        // rebind request that follows.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int i) {
        switch (fieldId) {
            case 0 :
                // Field 0 is the only observed field, the view model; i is the id of the property
                // that changed.
                return setFlagForField(i);
            default :
                return false;
        }
    }

    /**
     * Only property id 0 sets the model bit; any other id returns false, so it causes no rebind.
     */
    private boolean setFlagForField(final int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and reset under the lock, so a change made during the pass is kept
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LumaSetupErrorIpPoolFullViewModel viewModel = mViewModel;
        View.OnClickListener supportListener = null;
        View.OnClickListener retryListener = null;
        // Both listeners are fetched together; for example, dirtyFlags 2 from invalidateAll gives
        // 2 & 3 = 2, so both are read again if a model exists.
        if ((dirtyFlags & 3L) != 0 && viewModel != null) {
            retryListener = viewModel.onClickListenerRetry();
            supportListener = viewModel.onClickListenerSupport();
        }
        // Kept apart from the null test so that a missing model still writes null listeners and
        // removes old handlers.
        if ((dirtyFlags & 3L) != 0) {
            this.retryButton.setOnClickListener(retryListener);
            this.supportButton.setOnClickListener(supportListener);
        }
    }

    public static LumaSetupErrorIpPoolFullBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Wrong or missing layout tags throw here, before the constructor maps any views.
        if (!"layout/fragment_setup_luma_error_ip_pool_full_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LumaSetupErrorIpPoolFullBinding(viewController, view);
    }
}
