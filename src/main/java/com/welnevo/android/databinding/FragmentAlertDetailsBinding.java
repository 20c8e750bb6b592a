/*
 * Shows an alert's details from an AlertDetailsViewModel: the message, the status in two text
 * views, block or permit text, a photo with a placeholder, the visibility of the action areas, and
 * click listeners on the yes, no, ok and visit-site views. bind() checks the root's layout tag,
 * and the constructor maps fourteen views and schedules a first pass. setViewModel() registers the
 * model as local field 0. The model's property callbacks come back through onFieldChange() into
 * onChangeField(), which sets one bit per property. executeBindings() takes and clears the bits
 * under the instance lock, reads only the properties whose masks match, and then pushes those
 * values into the views.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.details.AlertDetailsViewModel;
import com.welnevo.android.viewmodel.binding.ImageBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds alert details from AlertDetailsViewModel. Bit 0x1 marks a new view model, 0x100 the first
 * pass, and bits 0x2–0x80 single property changes. Every mask in executeBindings() includes 0x1 and 0x100, so
 * either one refreshes every view.
 */
public final class FragmentAlertDetailsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as all ones; the constructor replaces it with 0x100 before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private AlertDetailsViewModel viewModel;
    private final LinearLayout headerLayout;
    private final LinearLayout visibilityContainer;
    private final Button okButton;
    private final TextView messageText;
    private final TextView blockPermitText;
    private final LinearLayout yesLayout;
    private final LinearLayout actionsLayout;
    private final CircleImageView photo;
    public final Toolbar toolbar;
    private final TextView statusText;
    private final LinearLayout noLayout;
    private final LinearLayout visibilityOkLayout;
    private final TextView statusTextSecondary;
    private final TextView visitSiteText;

    static {
        // The toolbar, found by id, takes the last slot, 13; slots 0 to 12 hold the other views.
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    private FragmentAlertDetailsBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // Fourteen slots; each cast below depends on the index given to its view.
        final Object[] bindings = mapBindings(viewController, view, 14, sIncludes, sViewsWithIds);

        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.visibilityContainer = (LinearLayout) bindings[1];
        this.visibilityContainer.setTag(null);
        this.actionsLayout = (LinearLayout) bindings[10];
        this.actionsLayout.setTag(null);
        this.noLayout = (LinearLayout) bindings[11];
        this.noLayout.setTag(null);
        this.yesLayout = (LinearLayout) bindings[12];
        this.yesLayout.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        this.visibilityOkLayout = (LinearLayout) bindings[4];
        this.visibilityOkLayout.setTag(null);
        this.statusTextSecondary = (TextView) bindings[5];
        this.statusTextSecondary.setTag(null);
        this.blockPermitText = (TextView) bindings[6];
        this.blockPermitText.setTag(null);
        this.photo = (CircleImageView) bindings[7];
        this.photo.setTag(null);
        this.okButton = (Button) bindings[8];
        this.okButton.setTag(null);
        this.visitSiteText = (TextView) bindings[9];
        this.visitSiteText.setTag(null);
        this.toolbar = (Toolbar) bindings[13];

        setRootTag(view);
        synchronized (this) {
            // Bit 0x100 is in every mask of executeBindings(), so the first pass applies every view once, even
            // with no view model.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets the flags to 0x100 alone, dropping any single-property bits, since 0x100
            // already refreshes everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((AlertDetailsViewModel) variable);
        return true;
    }

    public void setViewModel(AlertDetailsViewModel viewModel) {
        // Registering under local field 0 is what lets the property callbacks below reach
        // onChangeField().
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeField(fieldId);
        }
        return false;
    }

    // Each observed property sets its own dirty bit, matched by the masks in executeBindings()
    private boolean onChangeField(int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change of the whole object and reuses 0x1, so every mask
            // matches and each view refreshes.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // blockPermitMessage
            case 23: {
                // 0x20 is matched only by mask 0x121, so only blockPermitText is read again and
                // set.
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // message
            case 124: {
                // 0x4 falls only in mask 0x105, which refreshes messageText.
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // photoUrl
            case 144: {
                // 0x40 and the placeholder's 0x80 share mask 0x1c1, so a change to either reloads
                // the image with both values.
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // placeholder
            case 145: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // status
            case 175: {
                // 0x8 falls in mask 0x109, which writes the status to both statusText and
                // statusTextSecondary.
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // visibilityAcceptDeny
            case 216: {
                // 0x2 is in mask 0x103, which sets the visibility of visibilityContainer,
                // actionsLayout and visitSiteText.
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // visibilityOk
            case 218: {
                // 0x10 is in mask 0x111, which sets the visibility of visibilityOkLayout and
                // okButton.
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Unknown property ids return false and schedule nothing; the click listeners have no bit
        // of their own and are refreshed only through 0x1 or 0x100.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the reset happen in one locked step, so a bit set during the pass is kept
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: visibility 0, which equals
        // View.VISIBLE, and null for texts, photo data and listeners.
        int viewModelVisibilityAcceptDeny = 0;
        String viewModelMessage = null;
        String viewModelBlockPermitMessage = null;
        int viewModelVisibilityOk = 0;
        String viewModelPhotoUrl = null;
        String viewModelStatus = null;
        android.view.View.OnClickListener viewModelOnClickListenerNoAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable viewModelPlaceholder = null;
        android.view.View.OnClickListener viewModelOnClickListenerVisitSiteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListenerOkAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickListenerYesAndroidViewViewOnClickListener = null;
        AlertDetailsViewModel viewModel = this.viewModel;

        // 0x1ff is the union of all nine bits. Example: flags 0x20 pass this test and mask 0x121,
        // but 0x1c1, 0x111, 0x109, 0x103, 0x101 and 0x105 all miss, so only the block or permit
        // message is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.blockPermitMessage
                        viewModelBlockPermitMessage = viewModel.getBlockPermitMessage();
                    }
                }
                // The photo URL and the placeholder are read together because the image load below
                // takes both.
                if ((dirtyFlags & 0x1c1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoUrl
                        viewModelPhotoUrl = viewModel.getPhotoUrl();
                        // read viewModel.placeholder
                        viewModelPlaceholder = viewModel.getPlaceholder();
                    }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityOk
                        viewModelVisibilityOk = viewModel.getVisibilityOk();
                    }
                }
                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.getStatus();
                    }
                }
                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.visibilityAcceptDeny
                        viewModelVisibilityAcceptDeny = viewModel.getVisibilityAcceptDeny();
                    }
                }
                // The four listeners are fetched together whenever the model is new, changed as a
                // whole, or invalidated.
                if ((dirtyFlags & 0x101L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onClickListenerNo
                        viewModelOnClickListenerNoAndroidViewViewOnClickListener = viewModel.onClickListenerNo();
                        // read viewModel.onClickListenerVisitSite
                        viewModelOnClickListenerVisitSiteAndroidViewViewOnClickListener = viewModel.onClickListenerVisitSite();
                        // read viewModel.onClickListenerOk
                        viewModelOnClickListenerOkAndroidViewViewOnClickListener = viewModel.onClickListenerOk();
                        // read viewModel.onClickListenerYes
                        viewModelOnClickListenerYesAndroidViewViewOnClickListener = viewModel.onClickListenerYes();
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                }
        }
        // From here the values read above are applied, each under the same mask that chose its
        // read, so a view is written only when its value was fetched in this pass.
        if ((dirtyFlags & 0x105L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextSecondary, viewModelStatus);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {

            // Receives the URL and placeholder read under mask 0x1c1; both are null when there is
            // no model.
            ImageBindingAdapter.loadImage(this.photo, viewModelPhotoUrl, viewModelPlaceholder);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.blockPermitText, viewModelBlockPermitMessage);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // A single visibility value serves these three views, so they show or hide together.
            this.visibilityContainer.setVisibility(viewModelVisibilityAcceptDeny);
            this.actionsLayout.setVisibility(viewModelVisibilityAcceptDeny);
            this.visitSiteText.setVisibility(viewModelVisibilityAcceptDeny);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.visibilityOkLayout.setVisibility(viewModelVisibilityOk);
            // okButton takes its visibility from visibilityOk, while its listener is set under
            // mask 0x101 below.
            this.okButton.setVisibility(viewModelVisibilityOk);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.noLayout.setOnClickListener(viewModelOnClickListenerNoAndroidViewViewOnClickListener);
            this.yesLayout.setOnClickListener(viewModelOnClickListenerYesAndroidViewViewOnClickListener);
            this.okButton.setOnClickListener(viewModelOnClickListenerOkAndroidViewViewOnClickListener);
            // visitSiteText also gets its visibility from visibilityAcceptDeny above, so it can be
            // hidden while still holding this listener.
            this.visitSiteText.setOnClickListener(viewModelOnClickListenerVisitSiteAndroidViewViewOnClickListener);
        }
    }

    public static FragmentAlertDetailsBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Any other or missing tag ends in a RuntimeException that quotes the tag found.
        if (!"layout/fragment_alert_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAlertDetailsBinding(viewController, view);
    }
}
