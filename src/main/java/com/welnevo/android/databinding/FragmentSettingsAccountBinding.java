/*
 * Binds the account settings layout to an AccountSettingsViewModel. It fills the name, email,
 * phone, default-pause, default-prioritize, time-zone and version texts, shows or hides their rows
 * and dividers, and wires three click listeners. The constructor captures twenty views and marks
 * everything dirty. setViewModel and property callbacks mark individual bits in dirtyFlags.
 * executeBindings takes the mask under the lock, calls only the getters whose masks match, then
 * writes the matching views. A property change refreshes only its own views, while a new view
 * model or a full invalidate refreshes them all.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.account.AccountSettingsViewModel;

public final class FragmentSettingsAccountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
    }

    /**
     * Bit layout: 0x1 is the view model reference, 0x2 through 0x800 are twelve bits... eleven
     * bits, one per property, and 0x1000 forces a full rebind. Each mask is 0x1001 plus one
     * property bit, or 0x1001 alone for the listeners.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    private final View phoneDivider;
    private final TextView phoneText;
    private final View nameDivider;
    private final LinearLayout defaultPauseLayout;
    private final TextView defaultPauseText;
    private final LinearLayout defaultPrioritizeLayout;
    private final TextView defaultPrioritizeText;
    private final LinearLayout timeZoneLayout;
    private final TextView timeZoneText;
    private final TextView versionText;
    private final LinearLayout emailLayoutHeader;
    private final LinearLayout nameLayout;
    private final TextView nameText;
    private final View nameDividerLine;
    private final LinearLayout emailLayout;
    private final TextView emailText;
    private final View emailDivider;
    private final LinearLayout phoneLayout;
    public final Toolbar toolbar;

    private AccountSettingsViewModel viewModel;

    private FragmentSettingsAccountBinding(final android.databinding.DataBindingComponent vc, final View view) {
        super(vc, view, 1);
        // Twenty slots: the tagged views take indices 0 to 18 and toolbar takes 19 through
        // sViewsWithIds. The array order doesn't match field order, for example phoneText is 10
        // while phoneLayout is 9.
        final Object[] bindings = mapBindings(vc, view, 20, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        phoneDivider = (View) bindings[1];
        this.phoneDivider.setTag(null);
        phoneText = (TextView) bindings[10];
        this.phoneText.setTag(null);
        nameDivider = (View) bindings[11];
        this.nameDivider.setTag(null);
        defaultPauseLayout = (LinearLayout) bindings[12];
        this.defaultPauseLayout.setTag(null);
        defaultPauseText = (TextView) bindings[13];
        this.defaultPauseText.setTag(null);
        defaultPrioritizeLayout = (LinearLayout) bindings[14];
        this.defaultPrioritizeLayout.setTag(null);
        defaultPrioritizeText = (TextView) bindings[15];
        this.defaultPrioritizeText.setTag(null);
        timeZoneLayout = (LinearLayout) bindings[16];
        this.timeZoneLayout.setTag(null);
        timeZoneText = (TextView) bindings[17];
        this.timeZoneText.setTag(null);
        versionText = (TextView) bindings[18];
        this.versionText.setTag(null);
        emailLayoutHeader = (LinearLayout) bindings[2];
        this.emailLayoutHeader.setTag(null);
        nameLayout = (LinearLayout) bindings[3];
        this.nameLayout.setTag(null);
        nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        nameDividerLine = (View) bindings[5];
        this.nameDividerLine.setTag(null);
        emailLayout = (LinearLayout) bindings[6];
        this.emailLayout.setTag(null);
        emailText = (TextView) bindings[7];
        this.emailText.setTag(null);
        emailDivider = (View) bindings[8];
        this.emailDivider.setTag(null);
        phoneLayout = (LinearLayout) bindings[9];
        this.phoneLayout.setTag(null);
        toolbar = (Toolbar) bindings[19];
        setRootTag(view);
        synchronized(this) {
                    // Leaving only 0x1000 pending is enough for the first pass to write every
                    // bound view, because every mask includes it.
                    this.dirtyFlags = 0x1000L;
            }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x1000 alone already matches every mask.
            this.dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false; the right id with a wrong type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }

        setViewModel((AccountSettingsViewModel) variable);
        return true;
    }

    public final void setViewModel(AccountSettingsViewModel viewModel) {
        // Moves slot 0 to the new view model before storing it, so callbacks from the previous one
        // no longer mark this binding dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                    this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        switch (localFieldId) {
        // Only slot 0, the view model, is observed.
        case 0 :
            return updateDirtyFlags(fieldId);
        }
        return false;
    }

    private boolean updateDirtyFlags(final int fieldId) {
        switch (fieldId) {
        // Id 0 maps to 0x1, so every getter is called again and every view is rewritten.
        case 0 :
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        // Each other id owns one bit. Example: id 193 sets 0x400. 0x400 & 0x1401 is nonzero, and
        // no other mask contains 0x400, so only getTimeZone is called and only timeZoneText is
        // written. The listeners, under 0x1001, are untouched.
        case 214 :
            synchronized(this) {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        case 193 :
            synchronized(this) {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        case 126 :
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        case 127 :
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        case 143 :
            synchronized(this) {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        case 142 :
            synchronized(this) {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        case 76 :
            synchronized(this) {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        case 57 :
            synchronized(this) {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        case 56 :
            synchronized(this) {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        case 71 :
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        case 77 :
            synchronized(this) {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unknown id sets nothing and returns false, so the base class sees no change.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        int viewModelPhoneVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerDefaultPrioritize = null;
        int viewModelDividerVisibility = 0;
        java.lang.String viewModelDefaultPauseUserName = null;
        android.view.View.OnClickListener viewModelOnClickListenerDefaultPause = null;
        java.lang.String viewModelVersion = null;
        java.lang.String viewModelEmail = null;
        int viewModelEmailVisibility = 0;
        int viewModelNameVisibility = 0;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelDefaultPrioritizeDeviceName = null;
        android.view.View.OnClickListener viewModelOnClickListenerTimeZone = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelTimeZone = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and zero under the lock, so a callback that fires while views are being written
            // sets bits for a later pass rather than being wiped.
            this.dirtyFlags = 0;
        }
        // One local reference keeps every getter in this pass on the same view model.
        AccountSettingsViewModel viewModel = this.viewModel;

        if (((dirtyFlags & 0x1003L) != 0)) {

                // With a null view model each getter is skipped, so visibilities are set to 0,
                // texts to null and listeners to null.
                if (viewModel != null) {
                    viewModelDividerVisibility = viewModel.getDividerVisibility();
                }
        }
        if (((dirtyFlags & 0x1081L) != 0)) {

                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
        }
        if (((dirtyFlags & 0x1041L) != 0)) {

                if (viewModel != null) {
                    viewModelPhoneVisibility = viewModel.getPhoneVisibility();
                }
        }
        // The three listeners are read only on 0x1 or 0x1000, because no property bit covers them.
        if (((dirtyFlags & 0x1001L) != 0)) {

                if (viewModel != null) {
                    viewModelOnClickListenerDefaultPrioritize = viewModel.onClickListenerDefaultPrioritize();
                    viewModelOnClickListenerDefaultPause = viewModel.onClickListenerDefaultPause();
                    viewModelOnClickListenerTimeZone = viewModel.onClickListenerTimeZone();
                }
        }
        if (((dirtyFlags & 0x1101L) != 0)) {

                if (viewModel != null) {
                    viewModelDefaultPauseUserName = viewModel.getDefaultPauseUserName();
                }
        }
        if (((dirtyFlags & 0x1801L) != 0)) {

                if (viewModel != null) {
                    viewModelVersion = viewModel.getVersion();
                }
        }
        if (((dirtyFlags & 0x1021L) != 0)) {

                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
        }
        if (((dirtyFlags & 0x1011L) != 0)) {

                if (viewModel != null) {
                    viewModelEmailVisibility = viewModel.getEmailVisibility();
                }
        }
        if (((dirtyFlags & 0x1005L) != 0)) {

                if (viewModel != null) {
                    viewModelNameVisibility = viewModel.getNameVisibility();
                }
        }
        if (((dirtyFlags & 0x1201L) != 0)) {

                if (viewModel != null) {
                    viewModelDefaultPrioritizeDeviceName = viewModel.getDefaultPrioritizeDeviceName();
                }
        }
        if (((dirtyFlags & 0x1401L) != 0)) {

                if (viewModel != null) {
                    viewModelTimeZone = viewModel.getTimeZone();
                }
        }
        if (((dirtyFlags & 0x1009L) != 0)) {

                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
        }
        if (((dirtyFlags & 0x1003L) != 0)) {
            // phoneDivider takes its own value from getDividerVisibility, separate from the phone
            // row.
            this.phoneDivider.setVisibility(viewModelDividerVisibility);
        }
        if (((dirtyFlags & 0x1081L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
        if (((dirtyFlags & 0x1041L) != 0)) {
            // nameDivider follows the phone visibility value, while nameDividerLine below follows
            // the name visibility value.
            this.nameDivider.setVisibility(viewModelPhoneVisibility);
            this.phoneLayout.setVisibility(viewModelPhoneVisibility);
        }
        if (((dirtyFlags & 0x1001L) != 0)) {
            // Clicks on the whole row layouts go to the view model's listeners; a null listener is
            // set as given.
            this.defaultPauseLayout.setOnClickListener(viewModelOnClickListenerDefaultPause);
            this.defaultPrioritizeLayout.setOnClickListener(viewModelOnClickListenerDefaultPrioritize);
            this.timeZoneLayout.setOnClickListener(viewModelOnClickListenerTimeZone);
        }
        if (((dirtyFlags & 0x1101L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defaultPauseText, viewModelDefaultPauseUserName);
        }
        if (((dirtyFlags & 0x1201L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defaultPrioritizeText, viewModelDefaultPrioritizeDeviceName);
        }
        if (((dirtyFlags & 0x1401L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeZoneText, viewModelTimeZone);
        }
        if (((dirtyFlags & 0x1801L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersion);
        }
        if (((dirtyFlags & 0x1005L) != 0)) {
            // The name row and the line beneath it always share one visibility value.
            this.nameLayout.setVisibility(viewModelNameVisibility);
            this.nameDividerLine.setVisibility(viewModelNameVisibility);
        }
        if (((dirtyFlags & 0x1009L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
        }
        if (((dirtyFlags & 0x1011L) != 0)) {
            // The email row and its divider always share one visibility value.
            this.emailLayout.setVisibility(viewModelEmailVisibility);
            this.emailDivider.setVisibility(viewModelEmailVisibility);
        }
        if (((dirtyFlags & 0x1021L) != 0)) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmail);
        }
    }

    public static FragmentSettingsAccountBinding bind(final View view, final android.databinding.DataBindingComponent vc) {
        // A root view whose tag is missing or names a different layout throws instead of being
        // bound.
        if (!"layout/fragment_settings_account_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new FragmentSettingsAccountBinding(vc, view);
    }

}
