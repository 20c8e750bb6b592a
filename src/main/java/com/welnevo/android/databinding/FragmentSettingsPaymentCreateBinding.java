/*
 * Binds the payment-card creation layout to a PaymentsCardsCreateViewModel, switching between a
 * loading label, the card-input container and a replace-card label. The card widget, the zip-code
 * field and the toolbar are exposed as fields without any binding expressions. Only two dirty bits
 * exist: 0x1 for a new model or a whole-model change, and 0x2 for a full refresh. Either bit makes
 * executeBindings re-read all three visibilities together.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsCardsCreateViewModel;
import com.stripe.android.view.CardInputWidget;

public final class FragmentSettingsPaymentCreateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.card_input_widget, 5);
        // These three id-only views fill slots 4, 5 and 6 of the mapped array.
        sViewsWithIds.put(R.id.zipcodeEditText, 6);
    }

    private final LinearLayout container;
    public final CardInputWidget cardInputWidget;
    private final LinearLayout cardInputContainer;
    private final TextView loadingView;
    private final TextView replaceCardView;
    public final Toolbar toolbar;
    public final EditText zipCodeEditText;
    private PaymentsCardsCreateViewModel viewModel;
    /**
     * Only bits 0x1 and 0x2 are ever set. The -1 start is overwritten in the constructor.
     */
    private long dirtyFlags = -1L;

    private FragmentSettingsPaymentCreateBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Seven slots: tagged views 0 to 3 and the three id views.
        Object[] objects = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        cardInputWidget = (CardInputWidget) objects[5];
        container = (LinearLayout) objects[0];
        // Clears the tag mapBindings used to find this view.
        container.setTag(null);
        loadingView = (TextView) objects[1];
        loadingView.setTag(null);
        cardInputContainer = (LinearLayout) objects[2];
        cardInputContainer.setTag(null);
        replaceCardView = (TextView) objects[3];
        replaceCardView.setTag(null);
        toolbar = (Toolbar) objects[4];
        zipCodeEditText = (EditText) objects[6];
        setRootTag(view);

        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass sets all three visibilities.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            // Reports pending work until executeBindings zeroes the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids are refused with false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PaymentsCardsCreateViewModel) variable);
        return true;
    }

    public final void setViewModel(PaymentsCardsCreateViewModel viewModel) {
        // Observes the new model in slot 0, so its notifications are routed to onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Bit 0x1 is set first, so the pass this request queues re-reads every getter.
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return markDirtyForField(fieldId);
            default:
                return false;
        }
    }

    /**
     * Only id 0 is handled. A notification with any other id returns false, sets no bit and leaves
     * the three views as they were.
     */
    private boolean markDirtyForField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset share the lock, so bits raised during the pass are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All three stay 0 (View.VISIBLE) if the model is null, so every section shows at once.
        int loadingVisibility = 0;
        int replaceCardVisibility = 0;
        int cardInputVisibility = 0;
        PaymentsCardsCreateViewModel viewModel = this.viewModel;
        // Mask 0x3 is the model bit plus the refresh bit. There are no per-property bits, so all
        // three getters run together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                loadingVisibility = viewModel.getLoadingVisibility();
                replaceCardVisibility = viewModel.getReplaceCardVisibility();
                cardInputVisibility = viewModel.getCardInputVisibility();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views update together under the same mask, so they always reflect one read
            // of the model.
            loadingView.setVisibility(loadingVisibility);
            cardInputContainer.setVisibility(cardInputVisibility);
            replaceCardView.setVisibility(replaceCardVisibility);
        }
    }

    public static FragmentSettingsPaymentCreateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast with the tag it found when the view was not inflated from this layout.
        if (!"layout/fragment_settings_payment_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsPaymentCreateBinding(bindingComponent, view);
    }
}
