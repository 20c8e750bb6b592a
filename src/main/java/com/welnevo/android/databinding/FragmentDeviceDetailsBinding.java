/*
 * Keeps the device details screen in step with a DeviceDetailsViewModel. The constructor finds the
 * views once. After that, setViewModel or a model property change ORs bits into mDirtyFlags, and a
 * later executeBindings pass turns those bits into getter calls and view writes. Bit 0 stands for
 * the whole model and bit 32 for a full refresh, and both appear in every mask; bits 1 to 31 each
 * belong to one property. The mask is only touched under the binding's own lock, and bind() is the
 * only route to the private constructor.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.details.DeviceDetailsViewModel;

/**
 * Binds DeviceDetailsViewModel to the device details layout. Each model property owns one bit of
 * mDirtyFlags, and executeBindings() re-reads and re-applies only the views whose bits are set, so one property
 * change touches only its own views.
 */
public final class FragmentDeviceDetailsBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These are views that carry an id but no binding expression. mapBindings puts them at the
     * fixed indices 38 to 40 of its result, after the tagged views at indices 0 to 37.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.textView2, 39);
        sViewsWithIds.put(R.id.textView3, 40);
    }
    // views
    public final ImageView badgeIcon;
    public final ImageView icon;
    private final CoordinatorLayout rootLayout;
    private final TextView blockedText;
    private final View dividerView;
    private final LinearLayout forgetContainer;
    private final LinearLayout assignedToContainer;
    /**
     * Shows the same getName() value as nameLabel; executeBindings writes both in one block.
     */
    private final TextView nameText;
    private final ImageView rightArrowHead;
    /**
     * Its click listener is onClickListenerChangeDeviceType, wired in executeBindings together
     * with the other three row containers.
     */
    private final LinearLayout changeNameContainer;
    private final TextView deviceTypeText;
    private final ImageView rightArrow;
    private final LinearLayout assignedToContainer2;
    private final TextView assignedUserText;
    private final ImageView rightArrowTail;
    private final LinearLayout signalStrengthContainer;
    private final ImageView signalStrengthIcon;
    private final TextView signalStrengthText;
    private final View signalStrengthDivider;
    private final LinearLayout ipAddressContainer;
    private final TextView ipAddressText;
    private final View ipAddressDivider;
    private final TextView macAddressText;
    private final TextView nameLabel;
    private final LinearLayout priorityContainer;
    private final ImageView priorityIcon;
    private final TextView priorityText;
    private final View prioritizationDivider;
    private final LinearLayout forgetButtonContainer;
    private final LinearLayout blockButtonContainer;
    private final ImageView blockIcon;
    private final TextView blockText;
    private final LinearLayout secondaryTitleContainer;
    private final TextView assignedUserLabel;
    private final View firstVerticalDivider;
    private final TextView lastSeenText;
    private final View secondVerticalDivider;
    /**
     * Its visibility comes from getPriorityTextVisibility(), not from getBlockedTextVisibility(),
     * which drives blockedText instead.
     */
    private final TextView blockedTextVisibilityView;
    public final TextView subtitleText;
    public final TextView footerText;
    public final Toolbar toolbar;
    // variables
    private DeviceDetailsViewModel mModel;
    // runtime
    private long mDirtyFlags = -1;

    /**
     * Finds all views in one walk of the root, then clears the tags that mapBindings used to
     * locate the bound ones. setRootTag links this binding to the root view, and the initial dirty
     * mask plus requestRebind guarantee that a first full pass follows.
     */
    private FragmentDeviceDetailsBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // 41 is the total size of the result. Indices 0 to 37 are found through layout tags, and
        // 38 to 40 through sViewsWithIds.
        Object[] bindings = mapBindings(viewController, root, 41, sIncludes, sViewsWithIds);
        this.badgeIcon = (ImageView) bindings[2];
        this.badgeIcon.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.blockedText = (TextView) bindings[10];
        this.blockedText.setTag(null);
        this.dividerView = (View) bindings[11];
        this.dividerView.setTag(null);
        this.forgetContainer = (LinearLayout) bindings[12];
        this.forgetContainer.setTag(null);
        this.assignedToContainer = (LinearLayout) bindings[13];
        this.assignedToContainer.setTag(null);
        this.nameText = (TextView) bindings[14];
        this.nameText.setTag(null);
        this.rightArrowHead = (ImageView) bindings[15];
        this.rightArrowHead.setTag(null);
        this.changeNameContainer = (LinearLayout) bindings[16];
        this.changeNameContainer.setTag(null);
        this.deviceTypeText = (TextView) bindings[17];
        this.deviceTypeText.setTag(null);
        this.rightArrow = (ImageView) bindings[18];
        this.rightArrow.setTag(null);
        this.assignedToContainer2 = (LinearLayout) bindings[19];
        this.assignedToContainer2.setTag(null);
        this.assignedUserText = (TextView) bindings[20];
        this.assignedUserText.setTag(null);
        this.rightArrowTail = (ImageView) bindings[21];
        this.rightArrowTail.setTag(null);
        this.signalStrengthContainer = (LinearLayout) bindings[22];
        this.signalStrengthContainer.setTag(null);
        this.signalStrengthIcon = (ImageView) bindings[23];
        this.signalStrengthIcon.setTag(null);
        this.signalStrengthText = (TextView) bindings[24];
        this.signalStrengthText.setTag(null);
        this.signalStrengthDivider = (View) bindings[25];
        this.signalStrengthDivider.setTag(null);
        this.ipAddressContainer = (LinearLayout) bindings[26];
        this.ipAddressContainer.setTag(null);
        this.ipAddressText = (TextView) bindings[27];
        this.ipAddressText.setTag(null);
        this.ipAddressDivider = (View) bindings[28];
        this.ipAddressDivider.setTag(null);
        this.macAddressText = (TextView) bindings[29];
        this.macAddressText.setTag(null);
        this.nameLabel = (TextView) bindings[3];
        this.nameLabel.setTag(null);
        this.priorityContainer = (LinearLayout) bindings[30];
        this.priorityContainer.setTag(null);
        this.priorityIcon = (ImageView) bindings[31];
        this.priorityIcon.setTag(null);
        this.priorityText = (TextView) bindings[32];
        this.priorityText.setTag(null);
        this.prioritizationDivider = (View) bindings[33];
        this.prioritizationDivider.setTag(null);
        this.forgetButtonContainer = (LinearLayout) bindings[34];
        this.forgetButtonContainer.setTag(null);
        this.blockButtonContainer = (LinearLayout) bindings[35];
        this.blockButtonContainer.setTag(null);
        this.blockIcon = (ImageView) bindings[36];
        this.blockIcon.setTag(null);
        this.blockText = (TextView) bindings[37];
        this.blockText.setTag(null);
        this.secondaryTitleContainer = (LinearLayout) bindings[4];
        this.secondaryTitleContainer.setTag(null);
        this.assignedUserLabel = (TextView) bindings[5];
        this.assignedUserLabel.setTag(null);
        this.firstVerticalDivider = (View) bindings[6];
        this.firstVerticalDivider.setTag(null);
        this.lastSeenText = (TextView) bindings[7];
        this.lastSeenText.setTag(null);
        this.secondVerticalDivider = (View) bindings[8];
        this.secondVerticalDivider.setTag(null);
        this.blockedTextVisibilityView = (TextView) bindings[9];
        this.blockedTextVisibilityView.setTag(null);
        // These three are found by id rather than by tag, so there is no setTag(null) for them,
        // and no binding expression ever writes to them.
        this.subtitleText = (TextView) bindings[39];
        this.footerText = (TextView) bindings[40];
        this.toolbar = (Toolbar) bindings[38];
        setRootTag(root);
        // runtime
        synchronized(this) {
            // 4294967296L is 0x100000000, bit 32, and it replaces the -1 the field starts with.
            // Every mask tested in executeBindings() contains this bit, so the first pass writes every view
            // whether or not a model is set yet.
            mDirtyFlags = 4294967296L;
        }
        // Schedules the first executeBindings pass. Until it runs, the views show only their
        // layout defaults.
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 32 alone already matches every mask in executeBindings, so
        // any bits that were pending add nothing to the next pass.
        synchronized (this) {
            mDirtyFlags = 4294967296L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Stays true from any setViewModel, property change or invalidateAll until the next
        // executeBindings copies the mask and zeroes it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only BR.viewModel is accepted. Any other id returns false and changes nothing, while an
        // object of the wrong type fails the cast below with a ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DeviceDetailsViewModel) viewModel);
        return true;
    }

    /**
     * Bit 0x1 is in every mask of executeBindings(), so replacing the model, even with null, re-reads and
     * re-applies every property.
     */
    public final void setViewModel(DeviceDetailsViewModel ViewModel) {
        // Moves the property listener from the previous model to this one under local id 0. From
        // then on, the model's property changes arrive in onFieldChange with localFieldId 0, and
        // null simply leaves nothing registered.
        updateRegistration(0, ViewModel);
        this.mModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself before the rebind is requested. The pass that
        // follows sees bit 0x1 and rewrites every view from the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the model registered in setViewModel, is observed. A true result lets
        // the data binding library schedule a rebind, and false drops the notification.
        switch (localFieldId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }
    // marks the dirty bit belonging to the changed model property
    private boolean updateRegistration(int fieldId) {
        // Each fieldId sets one distinct bit. For example, fieldId 38 sets 0x1000, and executeBindings() tests
        // 0x100001001L for it, so the four row listeners and the shared clickable flag are re-read
        // together. fieldId 0 sets 0x1, the same bit as replacing the whole model. Ids not listed
        // set nothing and return false.
        boolean variableSet = true;
        switch(fieldId) {
            case 0 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                break;
            }
            // fieldId 7 sets 0x400000, which the alpha mask 0x100400001 tests, so only the alpha
            // of priorityContainer is re-applied, through block1.
            case 7 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x400000L;
                }
                break;
            }
            case 8 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x10000000L;
                }
                break;
            }
            case 9 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x4000000L;
                }
                break;
            }
            // fieldId 12 sets 0x20 for the assigned-user mask 0x100000021. This refreshes both
            // assigned-user views and re-chooses between the name and the none placeholder.
            case 12 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
                }
                break;
            }
            case 16 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
                }
                break;
            }
            case 22 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x40000000L;
                }
                break;
            }
            // fieldId 24 sets 0x80000000, the high bit of the block text mask 0x180000001, so only
            // blockText is rewritten.
            case 24 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x80000000L;
                }
                break;
            }
            case 28 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
                }
                break;
            }
            case 38 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x1000L;
                }
                break;
            }
            case 39 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x20000000L;
                }
                break;
            }
            case 40 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x8000000L;
                }
                break;
            }
            case 42 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x40000L;
                }
                break;
            }
            case 64 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
                }
                break;
            }
            case 71 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
                }
                break;
            }
            // fieldId 75 sets 0x2, which reaches only the main icon drawable through mask
            // 0x100000003.
            case 75 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
                }
                break;
            }
            case 87 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
                }
                break;
            }
            case 104 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x100000L;
                }
                break;
            }
            case 105 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x80000L;
                }
                break;
            }
            case 110 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
                }
                break;
            }
            case 122 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x200000L;
                }
                break;
            }
            // fieldId 126 sets 0x8 for the name mask 0x100000009, which writes the same string to
            // both nameText and nameLabel.
            case 126 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
                }
                break;
            }
            case 152 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x800000L;
                }
                break;
            }
            case 154 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x1000000L;
                }
                break;
            }
            case 155 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x2000000L;
                }
                break;
            }
            case 156 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
                }
                break;
            }
            case 158 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x2000L;
                }
                break;
            }
            case 161 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
                }
                break;
            }
            case 163 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
                }
                break;
            }
            case 169 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x10000L;
                }
                break;
            }
            case 170 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x20000L;
                }
                break;
            }
            case 171 :{
                synchronized(this) {
                    this.mDirtyFlags |= 0x8000L;
                }
                break;
            }
            // Unknown ids leave mDirtyFlags untouched. The false result then tells onFieldChange
            // not to ask for a rebind.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Copies the mask and zeroes it in one locked step. A property change that lands while
        // this pass runs then sets a fresh bit and gets its own pass, instead of being wiped by a
        // later reset. Everything below works on the local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults stand whenever a getter is skipped. If a view's mask matches but the
        // model is null, that view receives them: null text and drawables, visibility 0
        // (View.VISIBLE), alpha 0, clickable false, image resource 0.
        java.lang.String deviceTypeText0 = null;
        android.view.View.OnClickListener onClickListenerChangeDeviceType = null;
        java.lang.String macAddressText0 = null;
        android.view.View.OnClickListener onClickListenerPriority = null;
        int rightArrowHeadRightArrowVisibility = 0;
        int blockedTextBlockedTextVisibility = 0;
        int priorityTextVisibility = 0;
        int colorResId = 0;
        java.lang.String priorityText0 = null;
        android.view.View.OnClickListener onClickListenerChangeName = null;
        int dividerVisibility = 0;
        java.lang.String displayName = null;
        float alphaForget = 0;
        boolean clickableForget = false;
        android.graphics.drawable.Drawable drawable = null;
        java.lang.String blockText0 = null;
        float alphaBlock = 0;
        boolean clickable = false;
        int firstVerticalDividerVisibility = 0;
        int ipAddressVisibility = 0;
        android.graphics.drawable.Drawable priorityDrawable = null;
        java.lang.String ipAddressText0 = null;
        android.graphics.drawable.Drawable blockIcon0 = null;
        int signalStrengthVisibility = 0;
        int secondaryTitleVisibility = 0;
        float alpha = 0;
        int badgingVisibility = 0;
        boolean clickableBlock = false;
        java.lang.String assignedUserName = null;
        int assignedUserNameMissing = 0;
        int prioritizationVisibility = 0;
        int signalStrengthIcon0 = 0;
        java.lang.String signalStrengthText0 = null;
        android.view.View.OnClickListener onClickListenerForget = null;
        android.view.View.OnClickListener onClickListenerAssignedTo = null;
        android.view.View.OnClickListener onClickListenerBlockDevice = null;
        int secondVerticalDividerVisibility = 0;
        java.lang.String lastSeen = null;
        java.lang.String assignedUserAssignedUserText = null;
        // model variable
        DeviceDetailsViewModel model = mModel;
        // Covers bits 0 to 32, so no getter runs at all when nothing is dirty. Each read below
        // also needs a non-null model.
        if ((dirtyFlags & 0x1ffffffffL) != 0) {
            // Each mask is bit 32 plus bit 0 plus that property's own bit. For example,
            // 0x108000001 adds 0x8000000, the bit for fieldId 40, so the forget button's clickable
            // flag and its listener are re-read together and applied in one setOnClick call.
            if (((dirtyFlags & 0x108000001L) != 0) && model != null) {
                // read model.isClickableForget()
                clickableForget = model.isClickableForget();
                // read model.onClickListenerForget()
                onClickListenerForget = model.onClickListenerForget();
            }
            if (((dirtyFlags & 0x100001001L) != 0) && model != null) {
                // read model.onClickListenerAssignedTo()
                onClickListenerAssignedTo = model.onClickListenerAssignedTo();
                // read model.onClickListenerChangeName()
                onClickListenerChangeName = model.onClickListenerChangeName();
                // read model.onClickListenerPriority()
                onClickListenerPriority = model.onClickListenerPriority();
                // read model.onClickListenerChangeDeviceType()
                onClickListenerChangeDeviceType = model.onClickListenerChangeDeviceType();
                // read model.isClickable()
                clickable = model.isClickable();
            }
            if (((dirtyFlags & 0x100000081L) != 0) && model != null) {
                // read model.getLastSeen()
                lastSeen = model.getLastSeen();
            }
            if (((dirtyFlags & 0x100008001L) != 0) && model != null) {
                // read model.getSignalStrengthVisibility()
                signalStrengthVisibility = model.getSignalStrengthVisibility();
            }
            if (((dirtyFlags & 0x100000801L) != 0) && model != null) {
                // read model.getDividerVisibility()
                dividerVisibility = model.getDividerVisibility();
            }
            if (((dirtyFlags & 0x100080001L) != 0) && model != null) {
                // read model.getIpAddressVisibility()
                ipAddressVisibility = model.getIpAddressVisibility();
            }
            if (((dirtyFlags & 0x100002001L) != 0) && model != null) {
                // read model.getRightArrowHeadVisibility()
                rightArrowHeadRightArrowVisibility = model.getRightArrowHeadVisibility();
            }
            if (((dirtyFlags & 0x100004001L) != 0) && model != null) {
                // read model.getDeviceType()
                deviceTypeText0 = model.getDeviceType();
            }
            // Unlike the other reads, the null test here runs even without a model. A null model
            // therefore also counts as having no assigned user and gets the placeholder.
            if ((dirtyFlags & 0x100000021L) != 0) {
                if (model != null) {
                    // read model.getAssignedUserName()
                    assignedUserName = model.getAssignedUserName();
                }
                if (assignedUserName == null) {
                    assignedUserNameMissing = 1;
                } else {
                    assignedUserNameMissing = 0;
                }
                if ((dirtyFlags & 0x100000021L) != 0) {
                    if (assignedUserNameMissing != 0) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if (((dirtyFlags & 0x180000001L) != 0) && model != null) {
                // read model.getBlockText()
                blockText0 = model.getBlockText();
            }
            if (((dirtyFlags & 0x100000201L) != 0) && model != null) {
                // read model.getPriorityTextVisibility()
                priorityTextVisibility = model.getPriorityTextVisibility();
            }
            if (((dirtyFlags & 0x100200001L) != 0) && model != null) {
                // read model.getMacAddress()
                macAddressText0 = model.getMacAddress();
            }
            if (((dirtyFlags & 0x100040001L) != 0) && model != null) {
                // read model.getColorResId()
                colorResId = model.getColorResId();
            }
            if (((dirtyFlags & 0x101000001L) != 0) && model != null) {
                // read model.getPriorityDrawable()
                priorityDrawable = model.getPriorityDrawable();
            }
            // Mask 0x100000009 shares bit 0x8 with nothing else, so a name change re-reads only
            // getName().
            if (((dirtyFlags & 0x100000009L) != 0) && model != null) {
                // read model.getName()
                displayName = model.getName();
            }
            if (((dirtyFlags & 0x120000001L) != 0) && model != null) {
                // read model.isClickableBlock()
                clickableBlock = model.isClickableBlock();
                // read model.onClickListenerBlockDevice()
                onClickListenerBlockDevice = model.onClickListenerBlockDevice();
            }
            if (((dirtyFlags & 0x100010001L) != 0) && model != null) {
                // read model.getSignalStrengthDrawable()
                signalStrengthIcon0 = model.getSignalStrengthDrawable();
            }
            if (((dirtyFlags & 0x104000001L) != 0) && model != null) {
                // read model.getAlphaForget()
                alphaForget = model.getAlphaForget();
            }
            if (((dirtyFlags & 0x100000005L) != 0) && model != null) {
                // read model.getBadgingVisibility()
                badgingVisibility = model.getBadgingVisibility();
            }
            if (((dirtyFlags & 0x100800001L) != 0) && model != null) {
                // read model.getPrioritizationVisibility()
                prioritizationVisibility = model.getPrioritizationVisibility();
            }
            if (((dirtyFlags & 0x102000001L) != 0) && model != null) {
                // read model.getPriorityText()
                priorityText0 = model.getPriorityText();
            }
            if (((dirtyFlags & 0x140000001L) != 0) && model != null) {
                // read model.getBlockDrawable()
                blockIcon0 = model.getBlockDrawable();
            }
            if (((dirtyFlags & 0x100000401L) != 0) && model != null) {
                // read model.getBlockedTextVisibility()
                blockedTextBlockedTextVisibility = model.getBlockedTextVisibility();
            }
            // getDrawable() feeds only the main icon, through bit 0x2.
            if (((dirtyFlags & 0x100000003L) != 0) && model != null) {
                // read model.getDrawable()
                drawable = model.getDrawable();
            }
            if (((dirtyFlags & 0x100400001L) != 0) && model != null) {
                // read model.getAlpha()
                alpha = model.getAlpha();
            }
            if (((dirtyFlags & 0x100100001L) != 0) && model != null) {
                // read model.getIpAddress()
                ipAddressText0 = model.getIpAddress();
            }
            if (((dirtyFlags & 0x100000041L) != 0) && model != null) {
                // read model.getFirstVerticalDividerVisibility()
                firstVerticalDividerVisibility = model.getFirstVerticalDividerVisibility();
            }
            if (((dirtyFlags & 0x100000011L) != 0) && model != null) {
                // read model.getSecondaryTitleVisibility()
                secondaryTitleVisibility = model.getSecondaryTitleVisibility();
            }
            if (((dirtyFlags & 0x100020001L) != 0) && model != null) {
                // read model.getSignalStrengthText()
                signalStrengthText0 = model.getSignalStrengthText();
            }
            if (((dirtyFlags & 0x100000101L) != 0) && model != null) {
                // read model.getSecondVerticalDividerVisibility()
                secondVerticalDividerVisibility = model.getSecondVerticalDividerVisibility();
            }
            if (((dirtyFlags & 0x110000001L) != 0) && model != null) {
                // read model.getAlphaBlock()
                alphaBlock = model.getAlphaBlock();
            }
        }
        // For example, if getAssignedUserName() returns null, assignedUserNameMissing becomes 1
        // and assignedUserText shows the device_details_none string. assignedUserLabel below still
        // receives the raw null.
        if ((dirtyFlags & 0x100000021L) != 0) {
            // without an assigned user, show the "none" placeholder text
            assignedUserAssignedUserText = assignedUserNameMissing != 0 ? this.assignedUserText.getResources().getString(R.string.device_details_none) : assignedUserName;
        }
        if ((dirtyFlags & 0x100000005L) != 0) {
            this.badgeIcon.setVisibility(badgingVisibility);
        }
        if ((dirtyFlags & 0x100000003L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
        }
        if ((dirtyFlags & 0x100000401L) != 0) {
            this.blockedText.setVisibility(blockedTextBlockedTextVisibility);
        }
        if ((dirtyFlags & 0x100000801L) != 0) {
            this.dividerView.setVisibility(dividerVisibility);
        }
        // The pairing is fixed here. assignedToContainer gets the change-name listener,
        // changeNameContainer the change-device-type listener, assignedToContainer2 the
        // assigned-to listener and priorityContainer the priority listener. All four share the
        // single flag from isClickable().
        if ((dirtyFlags & 0x100001001L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.assignedToContainer, onClickListenerChangeName, clickable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.changeNameContainer, onClickListenerChangeDeviceType, clickable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.assignedToContainer2, onClickListenerAssignedTo, clickable);
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.priorityContainer, onClickListenerPriority, clickable);
        }
        // Both views always show the same string, and both receive null when the model is null.
        if ((dirtyFlags & 0x100000009L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. nameText, displayName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this. nameLabel, displayName);
        }
        // One visibility value from getRightArrowHeadVisibility() drives all three arrow images.
        if ((dirtyFlags & 0x100002001L) != 0) {
            this.rightArrowHead.setVisibility(rightArrowHeadRightArrowVisibility);
            this.rightArrow.setVisibility(rightArrowHeadRightArrowVisibility);
            this.rightArrowTail.setVisibility(rightArrowHeadRightArrowVisibility);
        }
        if ((dirtyFlags & 0x100004001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. deviceTypeText, deviceTypeText0);
        }
        if ((dirtyFlags & 0x100000021L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. assignedUserText, assignedUserAssignedUserText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this. assignedUserLabel, assignedUserName);
        }
        // The container and its divider share one visibility value. The IP address and
        // prioritization pairs below follow the same pattern.
        if ((dirtyFlags & 0x100008001L) != 0) {
            this.signalStrengthContainer.setVisibility(signalStrengthVisibility);
            this.signalStrengthDivider.setVisibility(signalStrengthVisibility);
        }
        if ((dirtyFlags & 0x100010001L) != 0) {
            // The int from getSignalStrengthDrawable() is passed as an image resource id, which is
            // 0 when there is no model.
            this.signalStrengthIcon.setImageResource(signalStrengthIcon0);
        }
        if ((dirtyFlags & 0x100020001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. signalStrengthText, signalStrengthText0);
        }
        if ((dirtyFlags & 0x100040001L) != 0) {
            // Uses its own bit 0x40000, so a color change does not rewrite the signal strength
            // text.
            this.signalStrengthText.setTextColor(colorResId);
        }
        if ((dirtyFlags & 0x100080001L) != 0) {
            this.ipAddressContainer.setVisibility(ipAddressVisibility);
            this.ipAddressDivider.setVisibility(ipAddressVisibility);
        }
        if ((dirtyFlags & 0x100100001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. ipAddressText, ipAddressText0);
        }
        if ((dirtyFlags & 0x100200001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. macAddressText, macAddressText0);
        }
        // Each alpha goes through a helper that checks the SDK level first. Here the value from
        // getAlpha() is applied to priorityContainer, not to a priority-specific getter.
        if ((dirtyFlags & 0x100400001L) != 0) {
            block1(alpha);
        }
        if ((dirtyFlags & 0x100800001L) != 0) {
            this.priorityContainer.setVisibility(prioritizationVisibility);
            this.prioritizationDivider.setVisibility(prioritizationVisibility);
        }
        if ((dirtyFlags & 0x101000001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.priorityIcon, priorityDrawable);
        }
        if ((dirtyFlags & 0x102000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. priorityText, priorityText0);
        }
        if ((dirtyFlags & 0x104000001L) != 0) {
            block2(alphaForget);
        }
        if ((dirtyFlags & 0x108000001L) != 0) {
            // setOnClick sets the listener and then the clickable flag. A false from
            // isClickableForget() therefore leaves the button unclickable even when a listener is
            // present.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.forgetButtonContainer, onClickListenerForget, clickableForget);
        }
        if ((dirtyFlags & 0x110000001L) != 0) {
            block3(alphaBlock);
        }
        if ((dirtyFlags & 0x120000001L) != 0) {
            // Works like the forget button: isClickableBlock() decides clickability after the
            // block listener is set.
            android.databinding.adapters.ViewBindingAdapter.setOnClick(this.blockButtonContainer, onClickListenerBlockDevice, clickableBlock);
        }
        if ((dirtyFlags & 0x140000001L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.blockIcon, blockIcon0);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. blockText, blockText0);
        }
        if ((dirtyFlags & 0x100000011L) != 0) {
            this.secondaryTitleContainer.setVisibility(secondaryTitleVisibility);
        }
        if ((dirtyFlags & 0x100000041L) != 0) {
            this.firstVerticalDivider.setVisibility(firstVerticalDividerVisibility);
        }
        if ((dirtyFlags & 0x100000081L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this. lastSeenText, lastSeen);
        }
        if ((dirtyFlags & 0x100000101L) != 0) {
            this.secondVerticalDivider.setVisibility(secondVerticalDividerVisibility);
        }
        // The value read from getPriorityTextVisibility() is what lands on
        // blockedTextVisibilityView.
        if ((dirtyFlags & 0x100000201L) != 0) {
            this.blockedTextVisibilityView.setVisibility(priorityTextVisibility);
        }
    }
    // alpha is only applied on API level 11 and above
    private void block1(float alpha) {

        if (getBuildSdkInt() >= 11) {
            this.priorityContainer.setAlpha(alpha);
        }
    }
    /**
     * Uses the same SDK guard as block1, here for the forget button's alpha from getAlphaForget().
     */
    private void block2(float alphaForget) {

        if (getBuildSdkInt() >= 11) {
            this.forgetButtonContainer.setAlpha(alphaForget);
        }
    }
    /**
     * Uses the same guard for the block button's alpha, taken from getAlphaBlock().
     */
    private void block3(float alphaBlock) {

        if (getBuildSdkInt() >= 11) {
            this.blockButtonContainer.setAlpha(alphaBlock);
        }
    }

    /**
     * This is the only caller of the private constructor. The root must carry exactly the tag
     * string tested below; a null or different tag throws RuntimeException before any view is
     * looked up.
     */
    public static FragmentDeviceDetailsBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        if (!"layout/fragment_device_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceDetailsBinding(viewController, view);
    }

}
