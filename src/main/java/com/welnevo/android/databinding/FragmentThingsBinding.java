/*
 * Binds the things screen to a ThingsViewModel by giving its three cards the click listeners the
 * model supplies for people, devices and assign. bind() checks the layout tag, the constructor
 * maps the views and sets the full-refresh bit 2, setViewModel() registers for notifications and
 * sets bit 1, and executeBindings() swaps the flags to zero under the lock. If either bit was set,
 * that pass reads all three listeners and applies them together.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.welnevo.android.controller.home.things.ThingsViewModel;

public final class FragmentThingsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because all four views are reached through binding tags, none by resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardAssign;

    private final CardView cardDevices;

    private final CardView cardPeople;

    private final ScrollView scrollView;

    

    /**
     * Bit 1 marks the view model as replaced or changed; bit 2 requests a full refresh.
     */
    private long mDirtyFlags = -1L;
    private ThingsViewModel viewModel;

    private FragmentThingsBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // The array order differs from the field order: slot 0 is the scroll view, 1 the people
        // card, 2 the devices card, 3 the assign card.
        Object[] objects = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.cardAssign = (CardView) objects[3];
        this.cardAssign.setTag(null);
        this.cardDevices = (CardView) objects[2];
        this.cardDevices.setTag(null);
        this.cardPeople = (CardView) objects[1];
        this.cardPeople.setTag(null);
        this.scrollView = (ScrollView) objects[0];
        this.scrollView.setTag(null);

        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            // This is also true right after construction, because bit 2 stays set until executeBindings() clears
            // it.
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((ThingsViewModel) obj);
        return true;
    }

    public final void setViewModel( ThingsViewModel viewModel) {
        // Registers the model under local field 0 so its notifications reach onFieldChange(); null
        // only drops the earlier registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object object, int bindingIndex) {
        switch (fieldIndex) {
            case 0:
                // Only property id 0 is recognised, so other notifications from the model do not
                // re-read the listeners.
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener onClickListenerAssign = null;
        View.OnClickListener onClickListenerDevices = null;
        View.OnClickListener onClickListenerPeople = null;
        ThingsViewModel viewModel = this.viewModel;
        // All three listeners are read together because there is no per-listener bit; with no
        // model each card's listener is set to null.
        if ((j & 3L) != 0 && viewModel != null) {
            onClickListenerAssign = viewModel.onClickListenerAssign();
            onClickListenerPeople = viewModel.onClickListenerPeople();
            onClickListenerDevices = viewModel.onClickListenerDevices();
        }
        if ((j & 3L) != 0) {
            this.cardPeople.setOnClickListener(onClickListenerPeople);
            this.cardDevices.setOnClickListener(onClickListenerDevices);
            this.cardAssign.setOnClickListener(onClickListenerAssign);
        }
    }

    public static FragmentThingsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag makes bind() throw a RuntimeException.
        if ("layout/fragment_things_0".equals(view.getTag())) {
            return new FragmentThingsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
