/*
 * Binds the home activity layout to a HomeViewModel and tracks what must be redrawn in a bit mask.
 * Setting a model, or a model property change, sets bits in dirtyFlags and requests a rebind.
 * executeBindings() takes and clears the mask, reads from the model only the values whose bits are
 * set, and pushes them into the views. The bits are 0x1 for a change through slot 0, 0x2 for a new
 * model or all properties, 0x4 for divider visibility, 0x8 for banner visibility and 0x10 for a
 * full rebind. The included drawer has its own binding, which is invalidated, checked and executed
 * together with this one.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.welnevo.android.controller.home.HomeViewModel;

public final class ActivityHomeBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are nine binding slots: 0–4 are views tagged in the layout, 5 is the drawer
        // include, and 6–8 are views found by id through VIEW_IDS.
        INCLUDES = new IncludedLayouts(9);
        // The include is a direct child of the root, binding index 0.
        INCLUDES.setIncludes(0,
                new String[]{"view_drawer"},
                new int[]{5},
                new int[]{com.welnevo.android.R.layout.view_drawer});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.welnevo.android.R.id.coordinatorLayout, 6);
        VIEW_IDS.put(com.welnevo.android.R.id.toolbar, 7);
        VIEW_IDS.put(com.welnevo.android.R.id.tablayout, 8);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final ViewDrawerBinding drawerBinding;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton floatingActionButton;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private final View divider;
    private final FrameLayout bannerOtaLayout;
    private HomeViewModel viewModel;
    private ViewPager.OnPageChangeListener boundOnPageChangeListener;

    /**
     * Starts with all bits set, but the constructor replaces that with the full-rebind bit.
     */
    private long dirtyFlags = -1;

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots used with updateRegistration() and
        // onFieldChange().
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS);
        this.coordinatorLayout = (CoordinatorLayout) bindings[6];
        this.drawerBinding = (ViewDrawerBinding) bindings[5];
        setContainedBinding(this.drawerBinding);
        this.drawerLayout = (DrawerLayout) bindings[0];
        // Clears the tag that mapBindings() used to locate this view.
        this.drawerLayout.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[4];
        this.floatingActionButton.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.bannerOtaLayout = (FrameLayout) bindings[2];
        this.bannerOtaLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[8];
        this.toolbar = (Toolbar) bindings[7];
        this.viewPager = (ViewPager) bindings[3];
        this.viewPager.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 0x10 is the full-rebind bit; every mask in executeBindings() includes it, so the first pass sets
            // every view.
            dirtyFlags = 0x10L;
        }
        // The include is marked dirty too, so hasPendingBindings() reports its pending work.
        drawerBinding.markAllDirty();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        drawerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return drawerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HomeViewModel) variable);
        return true;
    }

    public void setViewModel(HomeViewModel ViewModel) {
        // Observes the model under slot 1, so its property changes reach onFieldChange() with
        // localFieldId 1 and are handled by onChangeViewModelSecondary().
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 marks a new model; every mask in executeBindings() includes it.
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed;
        // requestRebind() then schedules executeBindings().
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: slot 1 holds the model from setViewModel(), and
        // slot 0 maps to bit 0x1.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPrimary(fieldId);
            case 1:
                return onChangeViewModelSecondary(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPrimary(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSecondary(int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new model. Unlisted ids
        // return false, telling the caller nothing here changed.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            // dividerVisibility
            case 71: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // bannerOtaVisibility
            case 17: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelBannerOtaVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerFloatingActionButton = null;
        int viewModelDividerVisibility = 0;
        ViewPager.OnPageChangeListener viewModelOnPageChangeListener = null;
        com.welnevo.android.controller.home.HomeViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickListenerBannerOta = null;

        // Every mask includes 0x10 and 0x2, so a full rebind or a new model refreshes everything.
        // For example, a divider change alone leaves 0x4: 0x1a & 0x4 is 0, so the banner is
        // skipped, while 0x16 & 0x4 is nonzero, so only the divider is read and set.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null ? viewModel.getBannerOtaVisibility() : 0
                viewModelBannerOtaVisibility = ((viewModel) != (null)) ? (viewModel.getBannerOtaVisibility()) : (0);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                // read viewModel != null ? viewModel.getDividerVisibility() : 0
                viewModelDividerVisibility = ((viewModel) != (null)) ? (viewModel.getDividerVisibility()) : (0);
            }
        }
        // Listeners change only with the model or a full rebind, never on a single property
        // change.
        if ((dirtyFlags & 0x12L) != 0) {

            // read viewModel != null ? viewModel.onPageChangeListener : null
            viewModelOnPageChangeListener = ((viewModel) != (null)) ? (viewModel.onPageChangeListener) : (null);
            // read viewModel != null ? viewModel.onClickListenerBannerOta() : null
            viewModelOnClickListenerBannerOta = ((viewModel) != (null)) ? (viewModel.onClickListenerBannerOta()) : (null);
            // read viewModel != null ? viewModel.onClickListenerFloatingActionButton() : null
            viewModelOnClickListenerFloatingActionButton = ((viewModel) != (null)) ? (viewModel.onClickListenerFloatingActionButton()) : (null);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The drawer include receives the same model.
            this.drawerBinding.setViewModel(viewModel);
            this.floatingActionButton.setOnClickListener(viewModelOnClickListenerFloatingActionButton);
            this.bannerOtaLayout.setOnClickListener(viewModelOnClickListenerBannerOta);
            // The previously added listener is removed before the new one is added, so replacing
            // the model does not leave the old listener on the pager.
            if (this.boundOnPageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(this.boundOnPageChangeListener);
            }
            this.viewPager.addOnPageChangeListener(viewModelOnPageChangeListener);
            this.boundOnPageChangeListener = viewModelOnPageChangeListener;
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.divider.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.bannerOtaLayout.setVisibility(viewModelBannerOtaVisibility);
        }
        // Runs the include's own pending bindings after this layout's views are set.
        executeBindingsOn(this.drawerBinding);
    }


    public static ActivityHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's expected tag, so the slot casts in the
        // constructor match the view types.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }

}
