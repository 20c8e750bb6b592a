/*
 * Keeps the subscription settings screen in step with a SubscriptionSettingsViewModel: plan name,
 * currency and price text, a card image, the last-four text, three visibility values and three
 * click listeners. setViewModel() and the observed view model's property notifications set bits in
 * dirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits, calls only
 * the matching getters and pushes the values onto the views. bind() is the entry point and accepts
 * only a root view that carries this layout's tag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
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
import com.welnevo.android.controller.settings.subscription.SubscriptionSettingsViewModel;

/**
 * Binds the subscription settings layout to SubscriptionSettingsViewModel. Each observable view
 * model property owns one bit of dirtyFlags, and executeBindings() re-reads and re-applies only the properties
 * whose bits are set.
 */
public final class FragmentSettingsSubscriptionBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views that have an android id but no binding expression are looked up by id and stored in
     * these slots of the bindings array, after the expression-bound slots 0 to 11.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.cta_wrapper, 13);
        viewsWithIds.put(R.id.terms_text_view, 14);
    }
    // views
    private final LinearLayout root;
    /**
     * Shown or hidden by ctaVisibility, bit 0x2.
     */
    private final FrameLayout ctaFrame;
    /**
     * ctaWrapper, termsTextView and toolbar are id-only views that are public. executeBindings()
     * never writes to them.
     */
    public final LinearLayout ctaWrapper;
    /**
     * Receives only the support-number click listener; its visibility comes from
     * supportNumberWrapper.
     */
    private final TextView supportNumberView;
    private final Button updateCardButton;
    private final Button subscriptionButton;
    private final FrameLayout subInfoFrame;
    private final TextView planNameText;
    private final TextView planCurrencyText;
    private final TextView planPriceText;
    /**
     * Gets the drawable from getCcImage(), or null when no view model is set.
     */
    private final ImageView ccImage;
    private final TextView cardLast4Text;
    private final LinearLayout supportNumberWrapper;
    public final TextView termsTextView;
    public final Toolbar toolbar;
    // variables
    private SubscriptionSettingsViewModel mViewModel;



    /**
     * Bit map: 0x1 view model, 0x2 ctaVisibility, 0x4 subInfoVisibility, 0x8 planName, 0x10
     * planCurrency, 0x20 planPrice, 0x40 ccImage, 0x80 cardLast4, 0x100 supportNumberVisibility,
     * 0x200 initial bind. A new property needs a free bit and matching masks in executeBindings().
     */
    private long dirtyFlags = -1;
    /**
     * The 1 passed to the base class is the number of observed local fields, which matches the
     * single view-model registration at index 0 in setViewModel().
     */
    private FragmentSettingsSubscriptionBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);

        // mapBindings() walks the inflated tree once and fills 15 slots: tagged views go to their
        // tag index, and id-only views go to the index given by viewsWithIds.
        final Object[] bindings = mapBindings(viewController, root, 15, includes, viewsWithIds);
        this.ctaWrapper = (LinearLayout) bindings[13];
        this.root = (LinearLayout) bindings[0];
        // Clearing each tag after capture removes the binding markers that the layout placed on
        // the views.
        this.root.setTag(null);
        this.ctaFrame = (FrameLayout) bindings[1];
        this.ctaFrame.setTag(null);
        this.supportNumberView = (TextView) bindings[10];
        this.supportNumberView.setTag(null);
        this.updateCardButton = (Button) bindings[11];
        this.updateCardButton.setTag(null);
        this.subscriptionButton = (Button) bindings[2];
        this.subscriptionButton.setTag(null);
        this.subInfoFrame = (FrameLayout) bindings[3];
        this.subInfoFrame.setTag(null);
        this.planNameText = (TextView) bindings[4];
        this.planNameText.setTag(null);
        this.planCurrencyText = (TextView) bindings[5];
        this.planCurrencyText.setTag(null);
        this.planPriceText = (TextView) bindings[6];
        this.planPriceText.setTag(null);
        this.ccImage = (ImageView) bindings[7];
        this.ccImage.setTag(null);
        this.cardLast4Text = (TextView) bindings[8];
        this.cardLast4Text.setTag(null);
        this.supportNumberWrapper = (LinearLayout) bindings[9];
        this.supportNumberWrapper.setTag(null);
        this.termsTextView = (TextView) bindings[14];
        this.toolbar = (Toolbar) bindings[12];
        // Links the root view back to this binding.
        setRootTag(root);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x200 is set only here. It makes the first executeBindings() pass take every branch even while the
            // view model bit 0x1 is clear; later passes run only for properties that changed.
            dirtyFlags = 0x200L;
        }
        // This only schedules the pass; the views keep their inflated values until
        // executeBindings() runs.
        requestRebind();
    }

    // true while bindings are still pending
    @Override
    public void invalidateAll() {
        // This resets to the initial-bind bit alone and drops any pending property bits, which
        // loses nothing because 0x200 makes every branch run.
        synchronized (this) {
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings() clears the flags, and again
        // after any change sets a bit.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    // sets the layout's only variable
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, because this layout has no other variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException if an object of another type is passed with the
        // viewModel id.
        setViewModel((SubscriptionSettingsViewModel) variable);
        return true;
    }

    /**
     * Null is accepted: the registration is dropped, and the next pass writes defaults to every
     * view (null text and drawable, visibility 0, null listeners).
     */
    public final void setViewModel(SubscriptionSettingsViewModel viewModel) {
        // observe the view model as local field 0
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings(), so swapping the view model refreshes every view.
            dirtyFlags |= 0x1;
        }
        // Notifies observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        // schedule a rebind
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other index returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return handleFieldChange(fieldId);
        }
        return false;
    }
    private boolean handleFieldChange(int fieldId) {
        // Maps each view-model property id to its dirty bit, and returning true tells the base
        // class to schedule a rebind. An id with no case returns false and changes nothing.
        // Example: planPrice id 149 sets 0x20, so the next pass matches only mask 0x221 and
        // updates only planPriceText.
        switch (fieldId) {
            // Id 0 sets the view-model bit, which every mask contains, so every view refreshes.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case 34: { // cardLast4
                synchronized (this) {
                    dirtyFlags |= 0x80;
                }
                return true;
            }
            case 37: { // ccImage
                synchronized (this) {
                    dirtyFlags |= 0x40;
                }
                return true;
            }
            case 52: { // ctaVisibility
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
            case 147: { // planCurrency
                synchronized (this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
            case 148: { // planName
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            case 149: { // planPrice
                synchronized (this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
            case 180: { // subInfoVisibility
                synchronized (this) {
                    dirtyFlags |= 0x4;
                }
                return true;
            }
            case 183: { // supportNumberVisibility
                synchronized (this) {
                    dirtyFlags |= 0x100;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a notification that arrives during
        // this pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand whenever the view model is null: null strings, drawable and
        // listeners, and 0 for each visibility.
        String viewModelPlanName = null;
        int viewModelCtaVisibility = 0;
        Drawable viewModelCcImage = null;
        int viewModelSupportNumberVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerUpdateCard = null;
        SubscriptionSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelPlanPrice = null;
        android.view.View.OnClickListener viewModelOnClickListenerSupportNumber = null;
        android.view.View.OnClickListener viewModelOnClickListenerSubscription = null;
        java.lang.String viewModelPlanCurrency = null;
        int viewModelSubInfoVisibility = 0;
        java.lang.String viewModelCardLast4 = null;

        // 0x3ff covers all ten bits. It guards only the read phase; the writes below test their
        // own masks.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The listeners have no bit of their own, so they are fetched again only on a
            // view-model swap or the initial bind.
            if ((dirtyFlags & 0x201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerSupportNumber()
                        viewModelOnClickListenerSupportNumber = viewModel.onClickListenerSupportNumber();
                        // read viewModel.onClickListenerUpdateCard()
                        viewModelOnClickListenerUpdateCard = viewModel.onClickListenerUpdateCard();
                        // read viewModel.onClickListenerSubscription()
                        viewModelOnClickListenerSubscription = viewModel.onClickListenerSubscription();
                    }
            }
            // Each mask is the property bit plus 0x1 and 0x200; here 0x209 = 0x200 | 0x8 | 0x1 for
            // planName.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planName
                        viewModelPlanName = viewModel.getPlanName();
                    }
            }
            // 0x301 = 0x200 | 0x100 | 0x1, where 0x100 is supportNumberVisibility.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.supportNumberVisibility
                        viewModelSupportNumberVisibility = viewModel.getSupportNumberVisibility();
                    }
            }
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ctaVisibility
                        viewModelCtaVisibility = viewModel.getCtaVisibility();
                    }
            }
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subInfoVisibility
                        viewModelSubInfoVisibility = viewModel.getSubInfoVisibility();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardLast4
                        viewModelCardLast4 = viewModel.getCardLast4();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planPrice
                        viewModelPlanPrice = viewModel.getPlanPrice();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ccImage
                        viewModelCcImage = viewModel.getCcImage();
                    }
            }
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.planCurrency
                        viewModelPlanCurrency = viewModel.getPlanCurrency();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its value was
        // fetched in this pass.
        if ((dirtyFlags & 0x203L) != 0) {

            this.ctaFrame.setVisibility(viewModelCtaVisibility);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // With a null view model these calls pass null and clear any earlier listeners.
            this.supportNumberView.setOnClickListener(viewModelOnClickListenerSupportNumber);
            this.updateCardButton.setOnClickListener(viewModelOnClickListenerUpdateCard);
            this.subscriptionButton.setOnClickListener(viewModelOnClickListenerSubscription);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            this.subInfoFrame.setVisibility(viewModelSubInfoVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.planNameText, viewModelPlanName);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.planCurrencyText, viewModelPlanCurrency);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.planPriceText, viewModelPlanPrice);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ccImage, viewModelCcImage);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cardLast4Text, viewModelCardLast4);
        }
        // The wrapper's visibility hides the whole support row, while the listener above sits on
        // the inner supportNumberView.
        if ((dirtyFlags & 0x301L) != 0) {

            this.supportNumberWrapper.setVisibility(viewModelSupportNumberVisibility);
        }
    }
    /**
     * Any view whose tag is not this layout's root tag is rejected, so a binding is never built
     * over another layout's views.
     */
    public static FragmentSettingsSubscriptionBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        if (!"layout/fragment_settings_subscription_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsSubscriptionBinding(viewController, view);
    }
}
