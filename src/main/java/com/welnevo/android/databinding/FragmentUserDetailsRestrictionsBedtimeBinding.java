/*
 * Binds a bedtime restriction screen to a BedtimeRestrictionsDetailsUserViewModel. The bound
 * values are the days, start time and end time texts, a formatted total, three tap targets, and
 * visibilities for a divider, the bedtime block and an empty state. The model is observed through
 * slot 0, and each field id it reports sets one of eight bits, while bit 0x100 marks a full
 * refresh. executeBindings first reads only the values whose masks intersect the snapshot, then
 * writes them in a second phase. The toolbar is found by id and exposed but never written, and
 * bind() rejects a root with the wrong tag.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserViewModel;

public final class FragmentUserDetailsRestrictionsBedtimeBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are located by id through this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar lands in the last slot, 11, of the twelve-slot bindings array.
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    // views
    private final LinearLayout container;
    private final View divider;
    private final FrameLayout emptyContainer;
    private final LinearLayout bedtimeLayout;
    private final LinearLayout daysLayout;
    private final TextView daysText;
    private final LinearLayout startLayout;
    private final TextView startTimeText;
    private final LinearLayout endLayout;
    private final TextView endTimeText;
    private final TextView bedtimeTotalText;
    public final Toolbar toolbar;
    // variables
    private BedtimeRestrictionsDetailsUserViewModel viewModel;
    /**
     * Bits: 0x1 model, 0x2 field 71, 0x4 field 21, 0x8 field 55, 0x10 field 172, 0x20 field 83,
     * 0x40 field 20, 0x80 field 80, 0x100 full invalidate. The -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    private FragmentUserDetailsRestrictionsBedtimeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, used by updateRegistration(0, ...) in setViewModel.
        super(bindingComponent, root, 1);
        // Twelve slots; the slot numbers do not follow field order (emptyContainer is slot 10), so
        // match each cast to its index when changing views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        // The empty container is read from slot 10 even though it is declared third among the
        // fields.
        this.emptyContainer = (FrameLayout) bindings[10];
        this.emptyContainer.setTag(null);
        this.bedtimeLayout = (LinearLayout) bindings[2];
        this.bedtimeLayout.setTag(null);
        this.daysLayout = (LinearLayout) bindings[3];
        this.daysLayout.setTag(null);
        this.daysText = (TextView) bindings[4];
        this.daysText.setTag(null);
        this.startLayout = (LinearLayout) bindings[5];
        this.startLayout.setTag(null);
        this.startTimeText = (TextView) bindings[6];
        this.startTimeText.setTag(null);
        this.endLayout = (LinearLayout) bindings[7];
        this.endLayout.setTag(null);
        this.endTimeText = (TextView) bindings[8];
        this.endTimeText.setTag(null);
        this.bedtimeTotalText = (TextView) bindings[9];
        this.bedtimeTotalText.setTag(null);
        // The toolbar's tag is not cleared, because it was found by id rather than by tag.
        this.toolbar = (Toolbar) bindings[11];
        setRootTag(root);
        synchronized(this) {
            // 0x100 is in every mask in executeBindings(), so the first pass binds everything.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the invalidate bit alone; every read and write mask contains 0x100, so
            // everything is rebound.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from any bit, including the start value.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is handled; anything else returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((BedtimeRestrictionsDetailsUserViewModel) variable);
        return true;
    }

    public void setViewModel(BedtimeRestrictionsDetailsUserViewModel viewModel) {
        // Observation moves to the new model before it is stored, so callbacks from a replaced
        // model stop arriving.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x1 appears in all nine masks, so a new model, or null, rereads every value,
            // including the three listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other local ids return false.
        switch (localFieldId) {
            case 0 :
                return onFieldChange(fieldId);
        }
        return false;
    }
    private boolean onFieldChange(int fieldId) {
        switch (fieldId) {
            case 0:
                // Field id 0 marks everything dirty, like a model replacement.
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field 71 feeds only the divider (mask 0x103 = 0x100|0x2|0x1).
            case 71:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Field 55 takes 0x8 while field 21 takes 0x4, so bits do not follow case order. Check
            // the masks in executeBindings() before moving any bit.
            case 55:
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            // Field 21 drives the bedtime block visibility (mask 0x105).
            case 21:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            // Field 172 drives start time (0x111), 83 end time (0x121), 20 the total (0x141) and
            // 80 the empty container (0x181).
            case 172:
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 83:
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 20:
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 80:
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        // Unlisted field ids produce no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the snapshot under the lock keeps a change that arrives mid-pass
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the visibilities stay 0 (View.VISIBLE), the listeners are cleared and
        // the plain texts are set to null.
        int viewModelDividerVisibility = 0;
        int viewModelEmptyVisibility = 0;
        java.lang.String viewModelBedtimeTotal = null;
        // These two locals hold the formatted total and the resources used to build it from a
        // string resource.
        String bedtimeTotalTextResourcesGetStringBedtimeTotal = null;
        android.content.res.Resources bedtimeTotalTextResources = null;
        String viewModelDays = null;
        int viewModelBedtimeVisibility = 0;
        String viewModelStartTime = null;
        android.view.View.OnClickListener viewModelOnClickListenerDays = null;
        android.view.View.OnClickListener viewModelOnClickListenerEnd = null;
        android.view.View.OnClickListener viewModelOnClickListenerStart = null;
        String viewModelEndTime = null;
        BedtimeRestrictionsDetailsUserViewModel viewModel = this.viewModel;

        // 0x1ff is all nine bits. For example, flags 0x40 from field 20 match only 0x141, so only
        // the total is reread and reformatted while the other eight values keep their current view
        // state.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDividerVisibility()
                        viewModelDividerVisibility = viewModel.getDividerVisibility();
                    }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyVisibility()
                        viewModelEmptyVisibility = viewModel.getEmptyVisibility();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBedtimeTotal()
                        viewModelBedtimeTotal = viewModel.getBedtimeTotal();
                    }


                    // read bedtimeTotalText.getResources()
                    bedtimeTotalTextResources = bedtimeTotalText.getResources();
                    // read bedtimeTotalText.getResources().getString(R.string.user_details_restrictions_bedtime_total, viewModelBedtimeTotal)
                    bedtimeTotalTextResourcesGetStringBedtimeTotal = bedtimeTotalTextResources.getString(R.string.user_details_restrictions_bedtime_total, viewModelBedtimeTotal);
            }
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBedtimeVisibility()
                        viewModelBedtimeVisibility = viewModel.getBedtimeVisibility();
                    }
            }
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEndTime()
                        viewModelEndTime = viewModel.getEndTime();
                    }
            }
            // The three listeners depend on no field bit and change only with a new model or a
            // full invalidate (0x101).
            if ((dirtyFlags & 0x101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListenerStart()
                        viewModelOnClickListenerStart = viewModel.onClickListenerStart();
                        // read viewModel.onClickListenerDays()
                        viewModelOnClickListenerDays = viewModel.onClickListenerDays();
                        // read viewModel.onClickListenerEnd()
                        viewModelOnClickListenerEnd = viewModel.onClickListenerEnd();
                    }
            }
            // Field 55 sets 0x8, which this mask (0x109) needs for the days text to be reread.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDays()
                        viewModelDays = viewModel.getDays();
                    }
            }
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStartTime()
                        viewModelStartTime = viewModel.getStartTime();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x103L) != 0) {

            // The write phase repeats each read mask, so a view is touched only when its value was
            // read in this pass.
            this.divider.setVisibility(viewModelDividerVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.emptyContainer.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.bedtimeLayout.setVisibility(viewModelBedtimeVisibility);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The listeners go on the row layouts, so a tap anywhere in the days, start or end row
            // reaches the model's listener.
            this.daysLayout.setOnClickListener(viewModelOnClickListenerDays);
            this.startLayout.setOnClickListener(viewModelOnClickListenerStart);
            this.endLayout.setOnClickListener(viewModelOnClickListenerEnd);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, viewModelDays);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTime);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTime);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The text shown is the formatted resource string, not the raw total from the model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bedtimeTotalText, bedtimeTotalTextResourcesGetStringBedtimeTotal);
        }
    }
    public static FragmentUserDetailsRestrictionsBedtimeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag makes bind throw rather than build a binding.
        if (!"layout/fragment_user_details_restrictions_bedtime_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserDetailsRestrictionsBedtimeBinding(bindingComponent, view);
    }
}
