/*
 * Binds a home setup screen's three home-type options, five floor options and next button to a
 * HomeSetupViewModel, copying each option's click listener and selected state from the model into
 * the views. A caller gets an instance through bind(), which checks the root view's tag first. The
 * constructor collects the views once and schedules a first pass. setViewModel() and change
 * reports from the registered model set bits in mDirtyFlags and request a rebind.
 * executeBindings() later reads and clears those bits and rewrites every option when either bit is
 * set, with the bit field shared between these callers under the instance lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.home.HomeSetupViewModel;

public final class FragmentSetupHomeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's resource id to slot 10 of the array filled by mapBindings(), so the
     * toolbar is found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    /**
     * Bit 0x1 means a new or changed view model and 0x2 means a full rebind; the constructor
     * replaces the -1 start value before any pass runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout homeOptionsLayout;
    private final LinearLayout singleFamilyOption;
    private final LinearLayout apartmentOption;
    private final LinearLayout townhouseOption;
    private final TextView floor1Option;
    private final TextView floor2Option;
    private final TextView floor3Option;
    private final TextView floor4Option;
    private final TextView floor5Option;
    private final Button nextButton;
    public final Toolbar toolbar;
    private HomeSetupViewModel mViewModel;

    private FragmentSetupHomeBinding(android.databinding.DataBindingComponent viewController, View root) {
        // The last argument is the count of observed local fields; the view model is the only one,
        // registered as local field 0 in setViewModel().
        super(viewController, root, 1);
        // mapBindings() walks the root's hierarchy and fills 11 slots: indexes 0 to 9 come from
        // the views' binding tags and 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(viewController, root, 11, sIncludes, sViewsWithIds);
        this.homeOptionsLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is captured; the toolbar, found by
        // id, keeps its tag.
        this.homeOptionsLayout.setTag(null);
        this.singleFamilyOption = (LinearLayout) bindings[1];
        this.singleFamilyOption.setTag(null);
        this.apartmentOption = (LinearLayout) bindings[2];
        this.apartmentOption.setTag(null);
        this.townhouseOption = (LinearLayout) bindings[3];
        this.townhouseOption.setTag(null);
        this.floor1Option = (TextView) bindings[4];
        this.floor1Option.setTag(null);
        this.floor2Option = (TextView) bindings[5];
        this.floor2Option.setTag(null);
        this.floor3Option = (TextView) bindings[6];
        this.floor3Option.setTag(null);
        this.floor4Option = (TextView) bindings[7];
        this.floor4Option.setTag(null);
        this.floor5Option = (TextView) bindings[8];
        this.floor5Option.setTag(null);
        this.nextButton = (Button) bindings[9];
        this.nextButton.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        setRootTag(root);
        synchronized (this) {
            // Bit 0x2 marks the first bind. Because of it, executeBindings() fills the views once even before
            // any view model is set.
            this.mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings() instead of running it now, so the first pass happens on a
        // later frame or through executePendingBindings().
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with the full-rebind bit; because executeBindings()
            // tests mask 0x3, the views are refreshed just as for a model change.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a model change not yet applied, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted, and any other id returns false. A value of
        // the wrong type for viewModel makes the cast throw ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HomeSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HomeSetupViewModel ViewModel) {
        // Drops the observer on the previous model and, for a non-null model, observes the new one
        // as local field 0. With null nothing is observed and the next pass clears every listener
        // and selection.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so anything watching its viewModel property hears of
        // the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model, the only registered field; a report for any other local
        // id is ignored by returning false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Property id 0 stands for a change of all properties, which marks the whole model
            // dirty, and returning true makes the base class request a rebind. Other ids return
            // false, so a change to one property alone does not refresh the views here.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    // Pushes the view model's current state into the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean selectedFloor5 = false;
        boolean selectedSingleFamily = false;
        boolean selectedFloor2 = false;
        View.OnClickListener onClickTownhouse = null;
        View.OnClickListener onClickFloor3 = null;
        boolean selectedFloor4 = false;
        boolean selectedFloor1 = false;
        boolean selectedApartment = false;
        View.OnClickListener onClickFloor2 = null;
        View.OnClickListener onClickSingleFamily = null;
        View.OnClickListener onClickFloor5 = null;
        // The flags are read and cleared under the lock. A change reported while executeBindings() runs then
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickFloor4 = null;
        boolean selectedTownhouse = false;
        View.OnClickListener onClickNext = null;
        View.OnClickListener onClickFloor1 = null;
        boolean selectedFloor3 = false;
        View.OnClickListener onClickApartment = null;
        HomeSetupViewModel viewModel = mViewModel;
        // With a null model the locals keep their defaults, so the pass below sets null listeners
        // and clears every selected state. Example: after setViewModel(null), dirtyFlags is 0x1,
        // the mask matches, and all eight options and the next button lose their listeners while
        // the options become unselected.
        if ((0x3L & dirtyFlags) != 0) {
            if (viewModel != null) {
                onClickTownhouse = viewModel.onClickListenerTownhouse();
                onClickFloor3 = viewModel.onClickListenerFloor3();
                selectedFloor5 = viewModel.isSelectedFloor5();
                selectedSingleFamily = viewModel.isSelectedSingleFamily();
                selectedFloor2 = viewModel.isSelectedFloor2();
                onClickFloor1 = viewModel.onClickListenerFloor1();
                onClickApartment = viewModel.onClickListenerApartment();
                onClickFloor4 = viewModel.onClickListenerFloor4();
                selectedFloor4 = viewModel.isSelectedFloor4();
                selectedFloor1 = viewModel.isSelectedFloor1();
                selectedApartment = viewModel.isSelectedApartment();
                onClickFloor2 = viewModel.onClickListenerFloor2();
                onClickSingleFamily = viewModel.onClickListenerSingleFamily();
                onClickFloor5 = viewModel.onClickListenerFloor5();
                selectedTownhouse = viewModel.isSelectedTownhouse();
                onClickNext = viewModel.onClickListenerNext();
                selectedFloor3 = viewModel.isSelectedFloor3();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.singleFamilyOption.setOnClickListener(onClickSingleFamily);
            // setSelected() feeds the view's selected drawable state, which is how the chosen
            // option is shown.
            this.singleFamilyOption.setSelected(selectedSingleFamily);
            this.apartmentOption.setOnClickListener(onClickApartment);
            this.apartmentOption.setSelected(selectedApartment);
            this.townhouseOption.setOnClickListener(onClickTownhouse);
            this.townhouseOption.setSelected(selectedTownhouse);
            this.floor1Option.setOnClickListener(onClickFloor1);
            this.floor1Option.setSelected(selectedFloor1);
            this.floor2Option.setOnClickListener(onClickFloor2);
            this.floor2Option.setSelected(selectedFloor2);
            this.floor3Option.setOnClickListener(onClickFloor3);
            this.floor3Option.setSelected(selectedFloor3);
            this.floor4Option.setOnClickListener(onClickFloor4);
            this.floor4Option.setSelected(selectedFloor4);
            this.floor5Option.setOnClickListener(onClickFloor5);
            this.floor5Option.setSelected(selectedFloor5);
            this.nextButton.setOnClickListener(onClickNext);
        }
    }

    public static FragmentSetupHomeBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // The root must carry this layout's tag; a missing tag makes equals() false and the
        // message shows null.
        if (!"layout/fragment_setup_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHomeBinding(viewController, view);
    }

}
