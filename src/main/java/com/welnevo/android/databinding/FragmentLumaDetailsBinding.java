/*
 * Fills the Luma details screen from a LumaDetailsViewModel. It sets the name, status colour, IP
 * address, location, type and firmware text. It also sets the light ring image, colour and switch,
 * the visibility of the identify row and a divider, and click listeners on four rows.
 * updateViewModelFlag gives each observed property id its own bit in mDirtyFlags, with bit 1 for a
 * replaced view model or a change to all properties and bit 2048 for a full invalidation.
 * executeBindings reads only the getters whose own bit, bit 1 or bit 2048 is set, then writes only
 * the matching views, so one property change touches one group of views.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.luma.details.LumaDetailsViewModel;

public final class FragmentLumaDetailsBinding extends ViewDataBinding {
    /**
     * -1 reads as every bit dirty until the constructor sets it to the full-invalidation bit 2048.
     */
    private long mDirtyFlags = -1;
    private LumaDetailsViewModel viewModel;
    private final FrameLayout identifyFrame;
    private final LinearLayout identifyLayout;
    private final View identifyDivider;
    private final LinearLayout rebootLayout;
    private final ImageView lightRingImage;
    private final TextView lightRingText;
    private final FrameLayout lightRingLayout;
    private final Switch lightRingSwitch;
    private final View divider;
    private final LinearLayout ipAddressLayout;
    private final TextView ipAddressText;
    private final LinearLayout locationLayout;

    public final Toolbar toolbar;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout coordinatorLayout;
    private final TextView firmwareText;
    private final TextView locationText;
    private final TextView lumaTypeText;
    private final TextView nameText;
    private final TextView statusText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only the toolbar, at slot 18, is found by id; slots 0 to 17 come from binding tags,
        // which the constructor clears after casting.
        sparseIntArray.put(R.id.toolbar, 18);
    }

    private FragmentLumaDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, holds the view model.
        super(bindingComponent, view, 1);
        Object[] mapBindings = mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds);
        CoordinatorLayout coordinatorLayout2 = (CoordinatorLayout) mapBindings[0];
        this.coordinatorLayout = coordinatorLayout2;
        coordinatorLayout2.setTag((Object) null);
        TextView textView = (TextView) mapBindings[1];
        this.nameText = textView;
        textView.setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) mapBindings[10];
        this.identifyFrame = frameLayout;
        frameLayout.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[11];
        this.identifyLayout = linearLayout;
        linearLayout.setTag((Object) null);
        View view2 = (View) mapBindings[12];
        this.identifyDivider = view2;
        view2.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) mapBindings[13];
        this.rebootLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        ImageView imageView = (ImageView) mapBindings[14];
        this.lightRingImage = imageView;
        imageView.setTag((Object) null);
        TextView textView2 = (TextView) mapBindings[15];
        this.lightRingText = textView2;
        textView2.setTag((Object) null);
        FrameLayout frameLayout2 = (FrameLayout) mapBindings[16];
        this.lightRingLayout = frameLayout2;
        frameLayout2.setTag((Object) null);
        Switch switchView = (Switch) mapBindings[17];
        this.lightRingSwitch = switchView;
        switchView.setTag((Object) null);
        TextView textView3 = (TextView) mapBindings[2];
        this.statusText = textView3;
        textView3.setTag((Object) null);
        View view3 = (View) mapBindings[3];
        this.divider = view3;
        view3.setTag((Object) null);
        LinearLayout linearLayout3 = (LinearLayout) mapBindings[4];
        this.ipAddressLayout = linearLayout3;
        linearLayout3.setTag((Object) null);
        TextView textView4 = (TextView) mapBindings[5];
        this.ipAddressText = textView4;
        textView4.setTag((Object) null);
        LinearLayout linearLayout4 = (LinearLayout) mapBindings[6];
        this.locationLayout = linearLayout4;
        linearLayout4.setTag((Object) null);
        TextView textView5 = (TextView) mapBindings[7];
        this.locationText = textView5;
        textView5.setTag((Object) null);
        TextView textView6 = (TextView) mapBindings[8];
        this.lumaTypeText = textView6;
        textView6.setTag((Object) null);
        TextView textView7 = (TextView) mapBindings[9];
        this.firmwareText = textView7;
        textView7.setTag((Object) null);
        Toolbar toolbar2 = (Toolbar) mapBindings[18];
        this.toolbar = toolbar2;
        setRootTag(view);
        synchronized (this) {
            // 2048 appears in every mask in executeBindings, so this bit alone refreshes every
            // bound view on the first pass.
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending = true;
            // Any set bit, including the starting -1, counts as pending work.
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
            return pending;
        }
    }

    // Sets the layout variable, which is always the view model.
    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LumaDetailsViewModel) obj);
        return true;
    }

    public void setViewModel(LumaDetailsViewModel lumaDetailsViewModel) {
        // Registers the view model in slot 0 so its property notifications are routed to
        // onFieldChange.
        updateRegistration(0, lumaDetailsViewModel);
        this.viewModel = lumaDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Called when a property of an observed field changes.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; other local ids leave the flags untouched.
        if (localFieldId != 0) {
            return false;
        }
        return updateViewModelFlag(fieldId);
    }

    // Maps a changed view model property to its dirty flag.
    private boolean updateViewModelFlag(int fieldId) {
        // Property ids map to bits as follows: 126 to 2 (name), 175 to 4 (status colour), 71 to 8
        // (divider), 104 to 16 (IP), 117 to 32 (location), 121 to 64 (type), 86 to 128 (firmware),
        // 99 to 256 (identify visibility), 111 to 512 (ring drawable) and 112 to 1024 (ring
        // state). Id 0 sets bit 1, which reaches every view. Unlisted ids return false and trigger
        // no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 71:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 86:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 99:
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 104:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 111:
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            case 112:
                synchronized (this) {
                    this.mDirtyFlags |= 1024;
                }
                return true;
            case 117:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 121:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 126:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 175:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under one lock lets changes that arrive during this pass
            // set fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults stand when the view model is null: null text and drawable, visibility 0,
        // false for the booleans and null listeners.
        Drawable drawable = null;
        int identifyVisibility = 0;
        boolean lightRingOn = false;
        int dividerVisibility = 0;
        View.OnClickListener identifyListener = null;
        View.OnClickListener lightRingListener = null;
        String locationName = null;
        String firmwareVersion = null;
        String name = null;
        int lightRingColor = 0;
        View.OnClickListener locationListener = null;
        int statusColor = 0;
        String ipAddress = null;
        String lumaType = null;
        View.OnClickListener rebootListener = null;
        LumaDetailsViewModel lumaDetailsViewModel = this.viewModel;
        // 4095 covers bits 1 through 2048, every bit this class sets, so a pass with nothing dirty
        // skips all getters.
        if ((4095 & dirtyFlags) != 0) {
            // Each mask is 2048 plus 1 plus one property bit; here 2561 = 2048 + 512 + 1 for the
            // ring drawable.
            if ((dirtyFlags & 2561) != 0 && lumaDetailsViewModel != null) {
                drawable = lumaDetailsViewModel.getLightRingDrawable();
            }
            if ((dirtyFlags & 2305) != 0 && lumaDetailsViewModel != null) {
                identifyVisibility = lumaDetailsViewModel.getIdentifyVisibility();
            }
            // For example, property 112 changing sets bit 1024. Then 1024 & 3073 is non-zero, so
            // isLightRingOn is read and the ring colour and switch refresh, while 1024 & 2561 is 0
            // and the drawable is not re-read.
            if ((dirtyFlags & 3073) != 0) {
                if (lumaDetailsViewModel != null) {
                    lightRingOn = lumaDetailsViewModel.isLightRingOn();
                }
                if ((dirtyFlags & 3073) != 0) {
                    if (lightRingOn) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // The text colour follows the same boolean as the switch: orange_dark when on, and
                // gray_medium when off or when there is no view model.
                if (lightRingOn) {
                    lightRingColor = getColorFromResource(this.lightRingText, R.color.orange_dark);
                } else {
                    lightRingColor = getColorFromResource(this.lightRingText, R.color.gray_medium);
                }
            }
            if ((dirtyFlags & 2057) != 0 && lumaDetailsViewModel != null) {
                dividerVisibility = lumaDetailsViewModel.getDividerVisibility();
            }
            // The four listeners are re-read only on bit 1 or 2048, since no property id maps to
            // them; a single property change never swaps a listener.
            if ((dirtyFlags & 2049) != 0 && lumaDetailsViewModel != null) {
                identifyListener = lumaDetailsViewModel.onClickListenerIdentifyLuma();
                lightRingListener = lumaDetailsViewModel.onClickListenerLightRing();
                locationListener = lumaDetailsViewModel.onClickListenerLocationName();
                rebootListener = lumaDetailsViewModel.onClickListenerRebootLuma();
            }
            if ((dirtyFlags & 2053) != 0) {
                boolean status;
                // Without a view model the status counts as false, so the status text turns
                // gray_medium rather than green.
                if (lumaDetailsViewModel != null) {
                    status = lumaDetailsViewModel.getStatus();
                } else {
                    status = false;
                }
                if ((dirtyFlags & 2053) != 0) {
                    if (status) {
                        dirtyFlags |= 32768;
                    } else {
                        dirtyFlags |= 16384;
                    }
                }
                // Mask 2053 is 2048 + 4 + 1, so the colour is recomputed on property 175, a new
                // view model or full invalidation.
                if (status) {
                    statusColor = getColorFromResource(this.statusText, R.color.green);
                } else {
                    statusColor = getColorFromResource(this.statusText, R.color.gray_medium);
                }
            }
            if ((dirtyFlags & 2081) != 0 && lumaDetailsViewModel != null) {
                locationName = lumaDetailsViewModel.getLocationName();
            }
            // Mask 2177 is 2048 + 128 + 1, which ties the firmware text to property 86.
            if ((dirtyFlags & 2177) != 0 && lumaDetailsViewModel != null) {
                firmwareVersion = lumaDetailsViewModel.getFirmwareVersion();
            }
            if ((dirtyFlags & 2051) != 0 && lumaDetailsViewModel != null) {
                name = lumaDetailsViewModel.getName();
            }
            if ((dirtyFlags & 2065) != 0 && lumaDetailsViewModel != null) {
                ipAddress = lumaDetailsViewModel.getIpAddress();
            }
            if ((dirtyFlags & 2113) != 0 && lumaDetailsViewModel != null) {
                // The type text comes from welneVoType under mask 2113, which is 2048 + 64 + 1 for
                // property 121.
                lumaType = lumaDetailsViewModel.welneVoType();
            }
        }
        if ((dirtyFlags & 2051) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 2305) != 0) {
            // One visibility value drives both the identify frame and its divider, so they show
            // and hide together.
            this.identifyFrame.setVisibility(identifyVisibility);
            this.identifyDivider.setVisibility(identifyVisibility);
        }
        if ((dirtyFlags & 2049) != 0) {
            this.identifyLayout.setOnClickListener(identifyListener);
            this.rebootLayout.setOnClickListener(rebootListener);
            this.lightRingLayout.setOnClickListener(lightRingListener);
            this.locationLayout.setOnClickListener(locationListener);
        }
        if ((dirtyFlags & 2561) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lightRingImage, drawable);
        }
        if ((dirtyFlags & 3073) != 0) {
            // Text colour and switch state come from the same lightRingOn value computed above, so
            // they cannot disagree within one pass.
            this.lightRingText.setTextColor(lightRingColor);
            CompoundButtonBindingAdapter.setChecked(this.lightRingSwitch, lightRingOn);
        }
        if ((dirtyFlags & 2053) != 0) {
            this.statusText.setTextColor(statusColor);
        }
        if ((dirtyFlags & 2057) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 2065) != 0) {
            TextViewBindingAdapter.setText(this.ipAddressText, ipAddress);
        }
        if ((dirtyFlags & 2081) != 0) {
            TextViewBindingAdapter.setText(this.locationText, locationName);
        }
        if ((dirtyFlags & 2113) != 0) {
            TextViewBindingAdapter.setText(this.lumaTypeText, lumaType);
        }
        if ((dirtyFlags & 2177) != 0) {
            TextViewBindingAdapter.setText(this.firmwareText, firmwareVersion);
        }
    }

    /**
     * Throws unless the root view carries this layout's tag, so the casts over the 19 mapped slots
     * line up with the expected views.
     */
    public static FragmentLumaDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_luma_details_0".equals(view.getTag())) {
            return new FragmentLumaDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
