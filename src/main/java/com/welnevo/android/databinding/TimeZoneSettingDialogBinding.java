/*
 * Binds the time zone setting dialog layout to its view model, which supplies a description text
 * and listeners for a yes button and a pick-another button. Dirty bits separate a change of the
 * view model itself from a change reported under field id 58, so the latter refreshes only the
 * text. setViewModel and view-model notifications set those bits. executeBindings consumes them
 * under the lock and applies only the parts whose masks match.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogViewModel;

public final class TimeZoneSettingDialogBinding
        extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // No view is looked up by id alone; all four mapped views come from binding tags.
        viewsWithIds = null;
    }

    /**
     * Bit 0x1 means the view model changed, bit 0x2 that field id 58 was reported, and bit 0x4 a
     * full rebind; the constructor replaces the -1.
     */
    private long dirtyFlags = -1L;
    private final TextView descriptionView;
    private final Button pickAnotherButton;
    private final ScrollView scrollView;
    private final Button yesButton;
    private TimeZoneSettingDialogViewModel viewModel;

    private TimeZoneSettingDialogBinding(DataBindingComponent c,
                                         View v) {
        super(c,
              v,
              1);
        // Slot 0 is the root ScrollView, 1 the description text, 2 the yes button, and 3 the
        // pick-another button.
        final Object[] bindings = ViewDataBinding.mapBindings(c,
                                                              v,
                                                              4,
                                                              includes,
                                                              viewsWithIds);
        this.descriptionView = (TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.pickAnotherButton = (Button) bindings[3];
        this.pickAnotherButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.yesButton = (Button) bindings[2];
        this.yesButton.setTag(null);
        this.setRootTag(v);
        // mark every binding dirty for the first pass
        synchronized (this) {
            // 0x4 passes both the 0x7 and 0x5 masks, so the first pass sets the text and both
            // listeners.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    public static TimeZoneSettingDialogBinding bind(View view,
                                                    DataBindingComponent c) {
        // Views from any other layout are refused with a RuntimeException.
        if (!"layout/dialog_time_zone_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimeZoneSettingDialogBinding(c,
                                                view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 refreshes the text and both listeners alike.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        this.setViewModel((TimeZoneSettingDialogViewModel) variable);
        return true;
    }

    public final void setViewModel(TimeZoneSettingDialogViewModel viewModel) {
        // Registers the view model as local field 0 so its notifications reach onFieldChange.
        this.updateRegistration(0,
                                viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId,
                              Object object,
                              int fieldId) {
        boolean result;
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed; other ids return false.
                result = this.onFieldChanged(fieldId);
                break;
            default:
                result = false;
        }
        return result;
    }

    private boolean onFieldChanged(int fieldId) {
        boolean result;
        switch (fieldId) {
            // Field id 0 stands for the whole view model and sets 0x1, which refreshes text and
            // listeners.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                result = true;
                break;
            // Field id 58 sets only 0x2, which reaches the 0x7 mask but not 0x5.
            case 58:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                result = true;
                break;
            default:
                result = false;
        }
        return result;
    }

    @Override
    protected final void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // The copy and clear happen under one lock, so a notification arriving mid-pass is not
            // lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        View.OnClickListener viewModelOnClickListenerYes = null;
        View.OnClickListener viewModelOnClickListenerPickAnother = null;
        TimeZoneSettingDialogViewModel viewModel = this.viewModel;
        String viewModelDescription = null;

        if ((flags & 0x7L) != 0L) {

            // Example: flags 0x2 gives 0x2 & 0x5 = 0, so the listeners are neither fetched nor
            // reset; flags 0x1 or 0x4 fetch them.
            if ((flags & 0x5L) != 0L && viewModel != null) {
                viewModelOnClickListenerYes = viewModel.onClickListenerYes();
                viewModelOnClickListenerPickAnother = viewModel.onClickListenerPickAnother();
            }

            // The description is read for any of the three bits; with a null view model it stays
            // null.
            if (viewModel != null) {
                viewModelDescription = viewModel.getDescription();
            }
        }

        if ((flags & 0x7L) != 0L) {
            // A null description is passed through as is, so clearing the view model also resets
            // the text.
            TextViewBindingAdapter.setText(this.descriptionView,
                                           viewModelDescription);
        }

        // For example, with flags 0x3, 0x3 & 0x5 = 1, so both listeners are set again; with flags
        // 0x2 this block is skipped.
        if ((flags & 0x5L) != 0L) {
            this.pickAnotherButton.setOnClickListener(viewModelOnClickListenerPickAnother);
            this.yesButton.setOnClickListener(viewModelOnClickListenerYes);
        }
    }
}
