/*
 * Binds a security welcome view model to a scroll view with a single buy text, and the text's
 * click listener is the only value it keeps up to date. setViewModel registers the model at
 * observed local field 0 and sets bit 0x1, as does a change to all its properties. The constructor
 * and invalidateAll set 0x2 instead. executeBindings then takes and clears the bits and, if either
 * one is set, asks the model for its buy listener and sets it on the text, or sets null with no
 * model.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.welnevo.android.controller.welcome.security.SecurityWelcomeViewModel;

public final class FragmentWelcomeSecurityBinding extends ViewDataBinding {
    /**
     * Bit 0x1 marks a new model or all properties changed, and bit 0x2 a full invalidation. The
     * constructor overwrites the -1 start value.
     */
    private long dirtyFlags = -1;
    private SecurityWelcomeViewModel viewModel;

    private final ScrollView scrollView;
    private final TextView buyText;

    private FragmentWelcomeSecurityBinding(DataBindingComponent viewController, View view) {
        // One observed local field, the view model, which setViewModel registers at index 0.
        super(viewController, view, 1);

        // The layout has two tagged views, kept in slot 0 (scroll view) and slot 1 (buy text).
        final Object[] bindings = mapBindings(viewController, view, 2, includedLayouts, viewsWithIds);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.buyText = (TextView) bindings[1];
        this.buyText.setTag(null);

        setRootTag(view);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than viewModel returns false. A value of another type throws a
        // ClassCastException at the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        SecurityWelcomeViewModel var = (SecurityWelcomeViewModel) variable;
        setViewModel(var);
        return true;
    }

    public final void setViewModel(SecurityWelcomeViewModel viewModel) {
        // Listens to the new model, so its property changes reach onFieldChange with local field
        // 0.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return setDirtyFlag(fieldId);
        }
        return false;
    }

    private boolean setDirtyFlag(int fieldId) {
        switch (fieldId) {
            // Reacts only to property id 0, the library's id for all properties. Any
            // single-property change returns false and does not rebind.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so changes made while binding are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerBuy = null;

        SecurityWelcomeViewModel viewModel = this.viewModel;

        // With mask 0x3, either pending bit causes the listener to be read again.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel::onClickListenerBuy
                viewModelOnClickListenerBuy = viewModel.onClickListenerBuy();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the listener is null, so this clears any listener already on the buy
            // text.
            this.buyText.setOnClickListener(viewModelOnClickListenerBuy);
        }
    }


    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    public static FragmentWelcomeSecurityBinding bind(View view, DataBindingComponent viewController) {
        final Object tag = view.getTag();
        // The root's tag must name this layout, or a RuntimeException reports the tag that was
        // found.
        if (!"layout/fragment_welcome_security_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentWelcomeSecurityBinding(viewController, view);
    }
}
