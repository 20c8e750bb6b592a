/*
 * Binds the setup-success summary layout to a SummarySuccessSetupViewModel, writing the model's
 * network name and network password into two text views. setViewModel() registers for the model's
 * change notifications, onFieldChange() and the private updateRegistration() turn each reported
 * property id into a bit of mDirtyFlags, and executeBindings() reads and clears those bits under
 * the lock, then rewrites only the text views whose mask is hit. The recycler view is exposed for
 * callers and never written here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.success.summary.SummarySuccessSetupViewModel;

public final class FragmentSetupSuccessSummaryBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The recycler view is the only view found by resource id; it lands in slot 3.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }

    private final LinearLayout linearLayout;

    private final TextView networkNameText;

    private final TextView networkPasswordText;


    public final RecyclerView recyclerView;



    /**
     * Bits: 1 view model replaced or property id 0, 2 property 130, 4 property 131, 8 full refresh
     * set by the constructor and invalidateAll().
     */
    private long mDirtyFlags = -1L;
    private SummarySuccessSetupViewModel viewModel;

    private FragmentSetupSuccessSummaryBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Slots: 0 root layout, 1 name text, 2 password text, 3 recycler view; only the bound
        // views get their binding tag cleared.
        Object[] objects = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.linearLayout = (LinearLayout) objects[0];
        this.linearLayout.setTag(null);
        this.networkNameText = (TextView) objects[1];
        this.networkNameText.setTag(null);
        this.networkPasswordText = (TextView) objects[2];
        this.networkPasswordText.setTag(null);
        this.recyclerView = (RecyclerView) objects[3];

        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((SummarySuccessSetupViewModel) obj);
        return true;
    }

    public final void setViewModel(SummarySuccessSetupViewModel viewModel) {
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
                return updateRegistration(bindingIndex);
            default:
                return false;
        }
    }

    // Marks the dirty-flag bit belonging to the changed view-model property.
    private boolean updateRegistration(int field) {
        // Each property id sets its own bit so the next pass can refresh just the view that
        // depends on it; unknown ids return false and schedule nothing.
        switch (field) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 130:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 131:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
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
        SummarySuccessSetupViewModel viewModel = this.viewModel;
        String text = null;
        String text2;
        // Mask 15 is every bit; mask 11 (1|2|8) guards the name and mask 13 (1|4|8) the password.
        // For example, a notification for property 131 leaves flags at 4: 4 & 13 is 4, so the
        // password text is rewritten, while 4 & 11 is 0, so the name text is left alone.
        if ((15L & j) != 0) {
            // With no view model the value stays null and the text view is given null.
            text2 = (13L & j) == 0 || viewModel == null ? null : viewModel.getNetworkPassword();
            if ((11L & j) != 0 && viewModel != null) {
                text = viewModel.getNetworkName();
            }
        } else {
            text2 = null;
        }
        if ((11L & j) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.networkNameText, text);
        }
        if ((13L & j) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.networkPasswordText, text2);
        }
    }

    public static FragmentSetupSuccessSummaryBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root view whose tag is not this layout's tag is rejected with a RuntimeException.
        if ("layout/fragment_setup_success_summary_0".equals(view.getTag())) {
            return new FragmentSetupSuccessSummaryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
