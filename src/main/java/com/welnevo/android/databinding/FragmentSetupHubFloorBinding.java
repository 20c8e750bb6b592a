/*
 * Binds a hub floor setup screen to HubFloorSetupViewModel, where the only bound value is the next
 * button's click listener. bind() checks the root tag and constructs the binding, which collects
 * six views and schedules a first pass. The toolbar, roof and shadow images and recycler view are
 * found by id and exposed as public fields, but executeBindings() leaves them untouched.
 * setViewModel() or a model report of all properties sets bit 0x1 in mDirtyFlags, while the
 * constructor and invalidateAll() set 0x2. executeBindings() reapplies the listener when either
 * bit is set.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupViewModel;

public final class FragmentSetupHubFloorBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four views are found by id at slots 2 to 5; only the root and next button carry
        // binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_roof, 3);
        sViewsWithIds.put(R.id.image_shadow, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    private long mDirtyFlags = -1L;
    public final Button nextButton;
    public final ImageView roofImage;
    public final ImageView shadowImage;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    private HubFloorSetupViewModel mViewModel;

    private FragmentSetupHubFloorBinding(android.databinding.DataBindingComponent viewController, View root) {
        // Count 1 is the number of observed local fields; the model is local field 0.
        super(viewController, root, 1);
        final Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.roofImage = (ImageView) bindings[3];
        this.shadowImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The first pass is deferred; it runs on a later frame or through
        // executePendingBindings().
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids return false; a viewModel of the wrong type fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((HubFloorSetupViewModel) variable);
        return true;
    }

    public void setViewModel(HubFloorSetupViewModel ViewModel) {
        // The old model is unregistered first; a null model leaves nothing observed and the next
        // pass clears the button's listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            // Only id 0, the change of all properties, marks the model dirty and returns true to
            // request a rebind; other ids return false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under one lock keeps a change made during executeBindings() for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickNext = null;
        HubFloorSetupViewModel viewModel = mViewModel;
        if ((0x3L & dirtyFlags) != 0) {
            // With a null model the listener stays null, which removes any listener the button
            // had.
            if (viewModel != null) {
                onClickNext = viewModel.onClickListenerNext();
            }
        }
        if (((dirtyFlags & 0x3L) != 0)) {
            this.nextButton.setOnClickListener(onClickNext);
        }
    }

    public static FragmentSetupHubFloorBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A missing or different root tag throws with the found tag.
        if (!"layout/fragment_setup_hub_floor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSetupHubFloorBinding(viewController, view);
    }
}
