/*
 * Connects the subscription confirmation layout's single button to a
 * SubscriptionSettingsConfirmationViewModel. The only bound value is the ok click listener.
 * setViewModel() sets bit 0x1, while construction and invalidateAll() set bit 0x2.
 * executeBindings() fetches the listener again and reapplies it when either bit is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.controller.settings.subscription.confirmation.SubscriptionSettingsConfirmationViewModel;

public final class FragmentSettingsSubscriptionConfirmationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The layout has no id-only views, so mapBindings() needs no id table.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    private final Button okButton;
    // variables
    private SubscriptionSettingsConfirmationViewModel mViewModel;



    private long dirtyFlags = -1;
    private FragmentSettingsSubscriptionConfirmationBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // Two slots: the root layout at 0 and the ok button at 1.
        final Object[] bindings = mapBindings(viewController, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.okButton = (Button) bindings[1];
        this.okButton.setTag(null);
        setRootTag(root);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x2 is the initial-bind bit and is set only here and in invalidateAll().
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // sets the layout's only variable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SubscriptionSettingsConfirmationViewModel) variable);
        return true;
    }

    public final void setViewModel(SubscriptionSettingsConfirmationViewModel viewModel) {
        // observe the view model as local field 0
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks that the view model was swapped, including to null.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.viewModel);
        // schedule a rebind
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return handleFieldChange(fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(int fieldId) {
        // Only id 0 is handled because no single property of this view model is bound. A
        // notification for a specific property returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock so that changes made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerOk = null;
        SubscriptionSettingsConfirmationViewModel viewModel = mViewModel;

        // 0x3 is the only mask, so either bit fetches the listener again. With a null view model
        // the listener stays null and the button's click handler is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerOk()
                        viewModelOnClickListenerOk = viewModel.onClickListenerOk();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.okButton.setOnClickListener(viewModelOnClickListenerOk);
        }
    }
    /**
     * Any root not tagged for this layout is rejected before a binding is built.
     */
    public static FragmentSettingsSubscriptionConfirmationBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        if (!"layout/fragment_settings_subscription_confirmation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsSubscriptionConfirmationBinding(viewController, view);
    }
}
