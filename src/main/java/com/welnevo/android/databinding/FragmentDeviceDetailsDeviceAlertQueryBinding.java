/*
 * Binds a layout with a toolbar, three text views and two clickable layouts to a
 * DeviceDetailDeviceAlertQueryViewModel. setViewModel registers the view model as an observable.
 * Its change callbacks come back through onFieldChange, which turns each known field id into a
 * dirty bit. The resulting rebind runs executeBindings, which takes and clears the bits under the
 * lock and refreshes only the views whose mask overlaps them. The toolbar is only exposed for the
 * caller; no value from the view model reaches it.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.details.device.query.DeviceDetailDeviceAlertQueryViewModel;

public final class FragmentDeviceDetailsDeviceAlertQueryBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    /**
     * Maps the toolbar's id to slot 6 of the bindings array, because it is found by its id rather
     * than read from the tagged slots 0 to 5.
     */
    private static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar, 6);
    }

    public final Toolbar toolbar;
    private final TextView assignedUserText;
    private final TextView messageText;
    private final LinearLayout noLayout;
    private final LinearLayout rootLayout;
    private final TextView statusText;
    private final LinearLayout yesLayout;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private DeviceDetailDeviceAlertQueryViewModel viewModel;

    private FragmentDeviceDetailsDeviceAlertQueryBinding(final DataBindingComponent viewController, final View root) {
        // The 1 is the number of observable slots. Slot 0 holds the view model registered in
        // setViewModel, and onFieldChange handles only that slot.
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // Each tagged view is taken from its slot and its tag is cleared. setRootTag below then
        // stores this binding on the root.
        final Object[] bindings = mapBindings(viewController, root, 7, bindingComponent, viewIndices);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.assignedUserText = (TextView) bindings[3];
        this.assignedUserText.setTag(null);
        this.noLayout = (LinearLayout) bindings[4];
        this.noLayout.setTag(null);
        this.yesLayout = (LinearLayout) bindings[5];
        this.yesLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[6];

        setRootTag(root);

        synchronized (this) {
            // Bit 0x10 is in every mask in executeBindings, so the first pass sets every text and
            // listener even before a view model is given.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public static FragmentDeviceDetailsDeviceAlertQueryBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw rather than map views of a different layout.
        if (!"layout/fragment_device_details_device_alert_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceDetailsDeviceAlertQueryBinding(viewController, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This uses the same bit as the constructor, so the next pass rebinds every bound
            // view.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailDeviceAlertQueryViewModel) variable);
        return true;
    }

    public final void setViewModel(final DeviceDetailDeviceAlertQueryViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so later property changes of this
        // object, not of the previous one, reach onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDeviceDetailsDeviceAlertQueryBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so replacing the view model, even with null, refreshes all
            // views.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        final boolean returnValue;
        switch (localFieldId) {
            case 0:
                returnValue = this.onChangeViewModel(fieldId);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    /**
     * Turns a property change of the view model into a dirty bit. Field id 0 marks the whole
     * object with 0x1, while ids 124, 175 and 12 set 0x2, 0x4 and 0x8. Any other id returns false
     * and sets nothing, so no rebind follows.
     */
    private boolean onChangeViewModel(final int fieldId) {
        final boolean rebind = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                break;
            case 124:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                break;
            case 175:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                break;
            case 12:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                break;
            default:
                return false;
        }
        return rebind;
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        String viewModelMessage = null;
        String viewModelStatus = null;
        String viewModelAssignedUserName = null;
        View.OnClickListener viewModelOnClickListenerYes = null;
        View.OnClickListener viewModelOnClickListenerNo = null;
        // The bits are copied and cleared in one locked step. A change that arrives during the
        // bind sets fresh bits and gets its own later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DeviceDetailDeviceAlertQueryViewModel viewModel = this.viewModel;
        // Example: if only field 175 changed, the bits are 0x4. 0x4 & 0x15 is nonzero, so the
        // status is read and set. 0x4 & 0x13 and 0x4 & 0x19 are zero, so the message and assigned
        // user are left as they are.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // With a null view model every value stays null. The texts are then set to null and
            // both layouts lose their click listeners.
            if ((dirtyFlags & 0x19L) != 0L && viewModel != null) {
                viewModelAssignedUserName = viewModel.getAssignedUserName();
            }
            if ((dirtyFlags & 0x15L) != 0L && viewModel != null) {
                viewModelStatus = viewModel.getStatus();
            }
            // Mask 0x11 holds only the whole-object and full-rebind bits. The listeners are
            // therefore fetched again only when the view model is replaced, field 0 is reported,
            // or everything is invalidated.
            if ((dirtyFlags & 0x11L) != 0L && viewModel != null) {
                viewModelOnClickListenerYes = viewModel.onClickListenerYes();
                viewModelOnClickListenerNo = viewModel.onClickListenerNo();
            }
            if ((dirtyFlags & 0x13L) != 0L && viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.assignedUserText, viewModelAssignedUserName);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            this.noLayout.setOnClickListener(viewModelOnClickListenerNo);
            this.yesLayout.setOnClickListener(viewModelOnClickListenerYes);
        }
    }
}
