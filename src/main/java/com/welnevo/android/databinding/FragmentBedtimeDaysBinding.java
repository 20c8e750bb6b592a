/*
 * Mirrors a seven-day bedtime picker onto its view model in two phases: setters and property
 * callbacks only OR bits into mDirtyFlags and ask for a rebind, and executeBindings() later takes
 * and clears those bits and touches only the views whose mask they hit. Each day row, the divider
 * and the save button's enabled state own one bit, while 0x1 (a new view model) and 0x400 (a full
 * refresh) appear in every mask. The click listeners have no bit of their own, so they are
 * refetched only on those two. After construction, every change to the flag word happens under the
 * object's lock.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeViewModel;

/**
 * Binds DaysBedtimeViewModel to the bedtime-days layout. The layout has seven day rows, and each
 * row's layout and icon take their selected state from the view model. It also has a divider and a
 * save button. Changes are kept as bits in mDirtyFlags and applied in executeBindings().
 */
public final class FragmentBedtimeDaysBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the toolbar's id, sending it to slot 18 of the mapped array; every other view
     * reaches its slot without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public and left unbound: it is the one view here whose tag is not cleared and that
     * executeBindings() never touches.
     */
    public final Toolbar toolbar;
    private final Button saveButton;
    private final LinearLayout bottomLayout;
    private final LinearLayout fridayLayout;
    private final ImageView fridayIcon;
    private final LinearLayout mondayLayout;
    private final ImageView mondayIcon;
    private final LinearLayout rootLayout;
    private final LinearLayout saturdayLayout;
    private final ImageView saturdayIcon;
    private final LinearLayout sundayLayout;
    private final ImageView sundayIcon;
    private final LinearLayout thursdayLayout;
    private final ImageView thursdayIcon;
    private final LinearLayout tuesdayLayout;
    private final ImageView tuesdayIcon;
    private final LinearLayout wednesdayLayout;
    private final ImageView wednesdayIcon;
    private final View divider;
    /**
     * May be null; executeBindings() reads it once into a local and falls back to defaults when it
     * is absent.
     */
    private DaysBedtimeViewModel viewModel;
    /**
     * Bits: 0x1 view model, 0x2 divider, 0x4 to 0x100 Sunday through Saturday in week order, 0x200
     * save button enabled, 0x400 full refresh; 0x7ff covers all of them.
     */
    private long mDirtyFlags;

    private FragmentBedtimeDaysBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // All bits are set while the views are wired. They are then narrowed to 0x400 before the
        // first requestRebind() call.
        mDirtyFlags = -1L;
        // Fills an array of 19 slots indexed by the layout's own numbering, which is why the casts
        // below jump around rather than following the field order.
        Object[] bindings = mapBindings(viewController, root, 19, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared right after the view is taken from the array.
        rootLayout.setTag(null);
        divider = (View) bindings[1];
        divider.setTag(null);
        wednesdayIcon = (ImageView) bindings[10];
        wednesdayIcon.setTag(null);
        thursdayLayout = (LinearLayout) bindings[11];
        thursdayLayout.setTag(null);
        thursdayIcon = (ImageView) bindings[12];
        thursdayIcon.setTag(null);
        fridayLayout = (LinearLayout) bindings[13];
        fridayLayout.setTag(null);
        fridayIcon = (ImageView) bindings[14];
        fridayIcon.setTag(null);
        saturdayLayout = (LinearLayout) bindings[15];
        saturdayLayout.setTag(null);
        saturdayIcon = (ImageView) bindings[16];
        saturdayIcon.setTag(null);
        saveButton = (Button) bindings[17];
        saveButton.setTag(null);
        bottomLayout = (LinearLayout) bindings[2];
        bottomLayout.setTag(null);
        sundayLayout = (LinearLayout) bindings[3];
        sundayLayout.setTag(null);
        sundayIcon = (ImageView) bindings[4];
        sundayIcon.setTag(null);
        mondayLayout = (LinearLayout) bindings[5];
        mondayLayout.setTag(null);
        mondayIcon = (ImageView) bindings[6];
        mondayIcon.setTag(null);
        tuesdayLayout = (LinearLayout) bindings[7];
        tuesdayLayout.setTag(null);
        tuesdayIcon = (ImageView) bindings[8];
        tuesdayIcon.setTag(null);
        wednesdayLayout = (LinearLayout) bindings[9];
        wednesdayLayout.setTag(null);
        toolbar = (Toolbar) bindings[18];
        // Attaches this binding to the root view once every field is assigned.
        setRootTag(root);
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings(); with only 0x400 set, that first pass still passes every
        // mask and so writes every view.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: 0x400 alone reaches every setter, so any narrower bits still
        // pending add nothing and are dropped.
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any flag is set until executeBindings() next takes the flags.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Any other variable id is refused with false; a matching id with an object of another
        // type fails with ClassCastException at the cast below.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DaysBedtimeViewModel) object);
        return true;
    }

    /**
     * Null is accepted. executeBindings() then leaves every value at its default: all days show unselected, the
     * save button is disabled, click listeners are cleared, and the divider gets visibility 0
     * (View.VISIBLE).
     */
    public void setViewModel(DaysBedtimeViewModel viewModel) {
        // Moves the property listener in local slot 0 to the new view model, so its later change
        // events arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so the next pass rereads all getters and listeners from
            // the new view model.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0:
                return onFieldChange(i);
            default:
                return false;
        }
    }

    // Marks the dirty bit belonging to the changed view model property
    private boolean onFieldChange(int i) {
        // Each known id sets exactly one bit and returns true; unknown ids change nothing and
        // return false. Example: id 92 sets 0x80, which besides the outer 0x7ff test only matches
        // 0x481, so the next pass rereads and redraws Friday alone, leaving the listeners and the
        // other days as they are.
        switch (i) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            case 71:
                synchronized (this) {
                    mDirtyFlags |= 0x2;
                }
                return true;
            case 92:
                synchronized (this) {
                    mDirtyFlags |= 0x80;
                }
                return true;
            case 220:
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            case 202:
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            case 125:
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            case 182:
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            case 186:
                synchronized (this) {
                    mDirtyFlags |= 0x40;
                }
                return true;
            case 159:
                synchronized (this) {
                    mDirtyFlags |= 0x100;
                }
                return true;
            case 81:
                synchronized (this) {
                    mDirtyFlags |= 0x200;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change posted while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views for any mask that is hit while viewModel is
        // null.
        boolean viewModelIsSaturdaySelected = false;
        boolean viewModelIsEnabled = false;
        // Read once, so every getter in this pass comes from the same view model even if
        // setViewModel() runs meanwhile.
        DaysBedtimeViewModel viewModel = this.viewModel;
        int viewModelGetDividerVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerThursday = null;
        boolean viewModelIsWednesdayEnabled = false;
        boolean viewModelIsSundaySelected = false;
        android.view.View.OnClickListener viewModelOnClickListenerFriday = null;
        boolean viewModelIsMondaySelected = false;
        android.view.View.OnClickListener viewModelOnClickListenerMonday = null;
        boolean viewModelIsFridaySelected = false;
        boolean viewModelIsThursdayEnabled = false;
        android.view.View.OnClickListener viewModelOnClickListenerTuesday = null;
        android.view.View.OnClickListener viewModelOnClickListenerWednesday = null;
        boolean viewModelIsTuesdaySelected = false;
        android.view.View.OnClickListener viewModelOnClickSaveListener = null;
        android.view.View.OnClickListener viewModelOnClickListenerSaturday = null;
        android.view.View.OnClickListener viewModelOnClickListenerSunday = null;
        // Every mask below lies inside 0x7ff, so when this test fails no getter is called and,
        // further down, no setter runs either.
        if ((0x7ff & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x481) != 0) {
                if (viewModel != null) {
                    viewModelIsFridaySelected = viewModel.isFridaySelected();
                }
            }
            // Listeners are gated only by 0x401: a property change event never refetches them,
            // only a new view model or a full refresh does.
            if ((dirtyFlags & 0x401) != 0) {
                if (viewModel != null) {
                    viewModelOnClickListenerMonday = viewModel.onClickListenerMonday();
                    viewModelOnClickListenerFriday = viewModel.onClickListenerFriday();
                    viewModelOnClickListenerTuesday = viewModel.onClickListenerTuesday();
                    viewModelOnClickListenerThursday = viewModel.onClickListenerThursday();
                    viewModelOnClickListenerSaturday = viewModel.onClickListenerSaturday();
                    viewModelOnClickListenerSunday = viewModel.onClickListenerSunday();
                    viewModelOnClickSaveListener = viewModel.onClickSaveListener();
                    viewModelOnClickListenerWednesday = viewModel.onClickListenerWednesday();
                }
            }
            if ((dirtyFlags & 0x441) != 0) {
                if (viewModel != null) {
                    viewModelIsThursdayEnabled = viewModel.isThursdaySelected();
                }
            }
            if ((dirtyFlags & 0x403) != 0) {
                if (viewModel != null) {
                    viewModelGetDividerVisibility = viewModel.getDividerVisibility();
                }
            }
            if ((dirtyFlags & 0x405) != 0) {
                if (viewModel != null) {
                    viewModelIsSundaySelected = viewModel.isSundaySelected();
                }
            }
            // Bit 0x200 drives the save button alone, through isEnabled().
            if ((dirtyFlags & 0x601) != 0) {
                if (viewModel != null) {
                    viewModelIsEnabled = viewModel.isEnabled();
                }
            }
            if ((dirtyFlags & 0x411) != 0) {
                if (viewModel != null) {
                    viewModelIsTuesdaySelected = viewModel.isTuesdaySelected();
                }
            }
            if ((dirtyFlags & 0x501) != 0) {
                if (viewModel != null) {
                    viewModelIsSaturdaySelected = viewModel.isSaturdaySelected();
                }
            }
            if ((dirtyFlags & 0x421) != 0) {
                if (viewModel != null) {
                    viewModelIsWednesdayEnabled = viewModel.isWednesdaySelected();
                }
            }
            if ((dirtyFlags & 0x409) != 0) {
                if (viewModel != null) {
                    viewModelIsMondaySelected = viewModel.isMondaySelected();
                }
            }
        }
        if ((dirtyFlags & 0x403) != 0) {
            // The int goes straight to setVisibility, so the getter has to return one of View's
            // visibility constants.
            this.divider.setVisibility(viewModelGetDividerVisibility);
        }
        if ((dirtyFlags & 0x421) != 0) {
            // Each day sets the same selected state on both the row and its icon, so state-based
            // drawables on either follow the view model.
            this.wednesdayIcon.setSelected(viewModelIsWednesdayEnabled);
            this.wednesdayLayout.setSelected(viewModelIsWednesdayEnabled);
        }
        if ((dirtyFlags & 0x401) != 0) {
            // All eight listeners are replaced together whenever 0x1 or 0x400 is set, even if only
            // one of them changed in the view model.
            this.thursdayLayout.setOnClickListener(viewModelOnClickListenerThursday);
            this.fridayLayout.setOnClickListener(viewModelOnClickListenerFriday);
            this.saturdayLayout.setOnClickListener(viewModelOnClickListenerSaturday);
            this.saveButton.setOnClickListener(viewModelOnClickSaveListener);
            this.sundayLayout.setOnClickListener(viewModelOnClickListenerSunday);
            this.mondayLayout.setOnClickListener(viewModelOnClickListenerMonday);
            this.tuesdayLayout.setOnClickListener(viewModelOnClickListenerTuesday);
            this.wednesdayLayout.setOnClickListener(viewModelOnClickListenerWednesday);
        }
        if ((dirtyFlags & 0x441) != 0) {
            this.thursdayLayout.setSelected(viewModelIsThursdayEnabled);
            this.thursdayIcon.setSelected(viewModelIsThursdayEnabled);
        }
        if ((dirtyFlags & 0x481) != 0) {
            this.fridayLayout.setSelected(viewModelIsFridaySelected);
            this.fridayIcon.setSelected(viewModelIsFridaySelected);
        }
        if ((dirtyFlags & 0x501) != 0) {
            this.saturdayLayout.setSelected(viewModelIsSaturdaySelected);
            this.saturdayIcon.setSelected(viewModelIsSaturdaySelected);
        }
        if ((dirtyFlags & 0x601) != 0) {
            // Only bits 0x1, 0x200 and 0x400 reach this line; a change to any day leaves the
            // button's enabled state untouched.
            this.saveButton.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0x405) != 0) {
            this.sundayLayout.setSelected(viewModelIsSundaySelected);
            this.sundayIcon.setSelected(viewModelIsSundaySelected);
        }
        if ((dirtyFlags & 0x409) != 0) {
            this.mondayLayout.setSelected(viewModelIsMondaySelected);
            this.mondayIcon.setSelected(viewModelIsMondaySelected);
        }
        if ((dirtyFlags & 0x411) != 0) {
            this.tuesdayLayout.setSelected(viewModelIsTuesdaySelected);
            this.tuesdayIcon.setSelected(viewModelIsTuesdaySelected);
        }
    }

    public static FragmentBedtimeDaysBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // Accepts only a root whose tag names this layout; anything else, a null tag included,
        // throws a RuntimeException showing the tag.
        if ("layout/fragment_bedtime_days_0".equals(view.getTag())) {
            return new FragmentBedtimeDaysBinding(viewController, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Built once when the class loads and shared by every instance.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
    }
}
