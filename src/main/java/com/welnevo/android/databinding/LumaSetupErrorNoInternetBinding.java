/*
 * Binds a no-internet view model to a screen with a description text, a retry button, a support
 * text view and a toolbar, keeping the text and two click listeners current. Bit 1 of mDirtyFlags
 * records a new model or a property-0 change, bit 2 records the description property and bit 4 a
 * full refresh from the constructor or invalidateAll. executeBindings clears the bits and rewrites
 * the text when any bit is set, but it touches the listeners only for bits 1 and 4. A description
 * update therefore does not refetch or reassign the listeners.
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
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetViewModel;

public final class LumaSetupErrorNoInternetBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 4 comes after the four tagged views; the toolbar is found by id and keeps its tag.
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    private final Button retryButton;
    private final LinearLayout rootLayout;
    private final TextView supportButton;
    private final TextView descriptionText;
    public final Toolbar toolbar;

    /**
     * The constructor replaces this -1 with 4 before anything is bound.
     */
    private long mDirtyFlags = -1L;
    private LumaSetupErrorNoInternetViewModel mViewModel;

    private LumaSetupErrorNoInternetBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Five slots: root, description, retry, support and toolbar, in index order 0 to 4.
        Object[] bindings = mapBindings(viewController, view, 5, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        descriptionText = (TextView) bindings[1];
        descriptionText.setTag(null);
        retryButton = (Button) bindings[2];
        retryButton.setTag(null);
        supportButton = (TextView) bindings[3];
        supportButton.setTag(null);
        toolbar = (Toolbar) bindings[4];
        setRootTag(view);
        synchronized(this) {
            // Only the full-refresh bit is set, so the first pass writes the text and both
            // listeners, null without a model.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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
        setViewModel((LumaSetupErrorNoInternetViewModel) o);
        return true;
    }
    public final void setViewModel(LumaSetupErrorNoInternetViewModel viewModel) {
        // Watching the model in slot 0 is what routes description changes back into
        // setFlagForField.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldId, Object object, int i) {
        switch (fieldId) {
            case 0 :
                return setFlagForField(i);
            default :
                return false;
        }
    }

    /**
     * Converts a property id into a dirty bit; true asks the base class for a rebind, false drops
     * the change.
     */
    private boolean setFlagForField(final int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            // description changed
            case 58 :
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and zeroed in one locked step so that concurrent changes are not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CharSequence description = null;
        LumaSetupErrorNoInternetViewModel viewModel = mViewModel;
        View.OnClickListener supportListener = null;
        View.OnClickListener retryListener = null;
        if ((dirtyFlags & 7L) != 0) {
            // Mask 5 is bits 1 and 4; for example, dirtyFlags 2 from a description change gives 2
            // & 5 = 0, so the listeners stay as they are.
            if ((dirtyFlags & 5L) != 0)
                if (viewModel != null) {
                    retryListener = viewModel.onClickListenerRetry();
                    supportListener = viewModel.onClickListenerSupport();
                }
            // Read for any set bit; a missing model leaves the description null, which blanks the
            // text view.
            if (viewModel != null)
                description = viewModel.getDescription();
        }
        // Mask 7 takes in every bit, so a pass with work always rewrites the text.
        if ((dirtyFlags & 7L) != 0)
            android.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, description);
        // Both handlers are swapped together, with null when no model is set.
        if ((dirtyFlags & 5L) != 0) {
            retryButton.setOnClickListener(retryListener);
            supportButton.setOnClickListener(supportListener);
        }
    }

    public static LumaSetupErrorNoInternetBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Without braces only the throw is conditional; a matching tag proceeds to construction.
        if (!"layout/fragment_setup_luma_error_no_internet_0".equals(view.getTag()))
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());

        return new LumaSetupErrorNoInternetBinding(viewController, view);
    }
}
