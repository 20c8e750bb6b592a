/*
 * Fills the subscription payment-summary layout from a PaymentsSummaryViewModel: plan name,
 * currency and price text, the stored card's number, name and image, section visibilities, the pay
 * button's state, and click listeners. Each model property notification maps to its own bit in
 * dirtyFlags, 0x1000 marks a full refresh and 0x1 a new model. executeBindings tests a mask per
 * view that joins its property bit with those two bits, so one property change touches only the
 * views fed by that getter. The click listeners have no property bit of their own, so they are
 * re-read only on a model swap or a full refresh.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.settings.subscription.payment.PaymentsSummaryViewModel;

public final class FragmentSettingsPaymentSummaryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the toolbar is found by id, at slot 13. Slots 0 to 12 come from tags.
        sViewsWithIds.put(R.id.toolbar, 13);
    }

    private final LinearLayout container;
    private final View addSourceDivider;
    private final FrameLayout addSourceButton;
    public final FrameLayout androidPayButton;
    private final ImageView ccImageView;
    private final TextView planCurrencyText;
    private final TextView planNameText;
    private final TextView planPriceText;
    private final Button payButton;
    private final LinearLayout stripeSourceContainer;
    private final View stripeSourceDivider;
    private final TextView stripeSourceNameText;
    private final TextView stripeSourceNumberText;
    public final Toolbar toolbar;
    private PaymentsSummaryViewModel viewModel;
    /**
     * Bits 0x2 through 0x800 each stand for one model property, 0x1 for a new model and 0x1000 for
     * a full refresh. The starting -1 is replaced in the constructor.
     */
    private long dirtyFlags = -1L;

    private FragmentSettingsPaymentSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // One observed slot, used by the view model at index 0.
        super(bindingComponent, view, 1);
        // Fourteen entries cover tagged indices 0 to 12 plus the toolbar.
        Object[] objects = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        container = (LinearLayout) objects[0];
        // Each tagged view has its binding tag cleared once it has been located.
        container.setTag(null);
        planNameText = (TextView) objects[1];
        planNameText.setTag(null);
        stripeSourceDivider = (View) objects[10];
        stripeSourceDivider.setTag(null);
        payButton = (Button) objects[11];
        payButton.setTag(null);
        planCurrencyText = (TextView) objects[2];
        planCurrencyText.setTag(null);
        planPriceText = (TextView) objects[3];
        planPriceText.setTag(null);
        addSourceButton = (FrameLayout) objects[4];
        addSourceButton.setTag(null);
        addSourceDivider = (View) objects[5];
        addSourceDivider.setTag(null);
        stripeSourceContainer = (LinearLayout) objects[6];
        stripeSourceContainer.setTag(null);
        stripeSourceNumberText = (TextView) objects[7];
        stripeSourceNumberText.setTag(null);
        stripeSourceNameText = (TextView) objects[8];
        stripeSourceNameText.setTag(null);
        ccImageView = (ImageView) objects[9];
        ccImageView.setTag(null);
        toolbar = (Toolbar) objects[13];
        androidPayButton = (FrameLayout) objects[12];
        androidPayButton.setTag(null);
        setRootTag(view);

        synchronized (this) {
            // 0x1000 is in every mask below, so the first pass fills every view and sets both
            // listeners.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1000 alone is enough, because every mask includes it.
            dirtyFlags = 0x1000L;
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
    public final boolean setVariable(int variableId, Object variable) {
        // Only the view-model variable is accepted. Any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((PaymentsSummaryViewModel) variable);
        return true;
    }

    public final void setViewModel(PaymentsSummaryViewModel viewModel) {
        // Slot 0 now observes this model, so its property notifications come back through
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new model refreshes every view.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
     * Maps each known property id to one bit, and each bit is tested by only one mask. Id 0 marks
     * the whole model dirty. Ids not listed return false, so nothing is queued for them.
     */
    private boolean markDirtyForField(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            // Example: id 149 sets 0x8, and only mask 0x1009 contains it, so getPlanPrice is the
            // only getter called and only planPriceText is set.
            case 149:
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            case 148:
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            case 146:
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            case 37:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case 141:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case 140:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            case 10:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            // Id 2 sets 0x10, which mask 0x1011 uses for both the add-source button and its
            // divider.
            case 2:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            // Ids 177, 179 and 178 drive, in turn, the stored card's name text, its container and
            // divider visibility, and its number text.
            case 177:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case 179:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case 178:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        // Defaults for a null model: texts and the image are null, the listeners are null, the pay
        // button is disabled, and every visibility is 0 (View.VISIBLE).
        Drawable ccImage = null;
        String stripeSourceNumber = null;
        boolean payButtonEnabled = false;
        int androidPayButtonVisibility = 0;
        int addSourceVisibility = 0;
        View.OnClickListener paymentSourceClickListener = null;
        String planName = null;
        String planPrice = null;
        int stripeSourceVisibility = 0;
        String planCurrancy = null;
        int payButtonVisibility = 0;
        String stripeSourceName = null;
        View.OnClickListener payClickListener = null;
        long dirtyFlags;
        PaymentsSummaryViewModel viewModel;
        synchronized (this) {
            // Snapshot and reset are atomic, so notifications that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 0x1fff is the union of all thirteen bits, so the getters are skipped only when nothing
        // is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1041L) != 0) {
                if (viewModel != null) {
                    stripeSourceNumber = viewModel.getStripeSourceNumber();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {
                if (viewModel != null) {
                    planCurrancy = viewModel.getPlanCurrancy();
                }
            }
            // 0x1001 has no property bit, so both listeners are refreshed only for a new model or
            // a full refresh.
            if ((dirtyFlags & 0x1001L) != 0) {
                if (viewModel != null) {
                    paymentSourceClickListener = viewModel.onClickListenerPaymentSource();
                    payClickListener = viewModel.onClickListenerPay();
                }
            }
            // 0x1401 pairs property id 141 with the model and refresh bits, and 0x1201 below does
            // the same for id 140 and the enabled state.
            if ((dirtyFlags & 0x1401L) != 0) {
                if (viewModel != null) {
                    payButtonVisibility = viewModel.getPayButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {
                if (viewModel != null) {
                    addSourceVisibility = viewModel.getAddSourceVisibility();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                if (viewModel != null) {
                    planName = viewModel.getPlanName();
                }
            }
            // Property id 10 reaches only the Android Pay button, through bit 0x800.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    androidPayButtonVisibility = viewModel.getAndroidPayButtonVisibility();
                }
            }
            if ((dirtyFlags & 0x1009L) != 0) {
                if (viewModel != null) {
                    planPrice = viewModel.getPlanPrice();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {
                if (viewModel != null) {
                    stripeSourceVisibility = viewModel.getStripeSourceVisibility();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {
                if (viewModel != null) {
                    ccImage = viewModel.getCcImage();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {
                if (viewModel != null) {
                    payButtonEnabled = viewModel.getPayButtonEnabled();
                }
            }
            if ((dirtyFlags & 0x1081L) != 0) {
                if (viewModel != null) {
                    stripeSourceName = viewModel.getStripeSourceName();
                }
            }
        }
        // The view updates reuse the fetch masks, so each view is written only when its value was
        // just read.
        if ((dirtyFlags & 0x1003L) != 0) {
            TextViewBindingAdapter.setText(planNameText, planName);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            stripeSourceDivider.setVisibility(stripeSourceVisibility);
            // The divider and container share one visibility, so the stored-card row and its
            // divider always show or hide together.
            stripeSourceContainer.setVisibility(stripeSourceVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            payButton.setEnabled(payButtonEnabled);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            payButton.setOnClickListener(payClickListener);
            addSourceButton.setOnClickListener(paymentSourceClickListener);
            // The add-source button and the stored-card row share one listener, so tapping either
            // one runs the same handler.
            stripeSourceContainer.setOnClickListener(paymentSourceClickListener);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            payButton.setVisibility(payButtonVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(planCurrencyText, planCurrancy);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(planPriceText, planPrice);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            addSourceButton.setVisibility(addSourceVisibility);
            // The add-source button and its divider also switch together, both through bit 0x10.
            addSourceDivider.setVisibility(addSourceVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            TextViewBindingAdapter.setText(stripeSourceNumberText, stripeSourceNumber);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(stripeSourceNameText, stripeSourceName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            // A null drawable from a null model goes to the adapter as is.
            ImageViewBindingAdapter.setImageDrawable(ccImageView, ccImage);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            androidPayButton.setVisibility(androidPayButtonVisibility);
        }
    }

    public static FragmentSettingsPaymentSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a root that was not inflated from the payment-summary layout.
        if (!"layout/fragment_settings_payment_summary_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsPaymentSummaryBinding(bindingComponent, view);
    }
}
