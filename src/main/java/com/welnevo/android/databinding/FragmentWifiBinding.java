/*
 * Binds a wifi view model to a swipe-refresh screen that shows network status, device count,
 * download and upload speeds with their labels, a timestamp, a cloud image and a house layout.
 * Each observed property has its own dirty bit, from 0x2 to 0x800, which setDirtyFlag sets when
 * that property id changes. 0x1 covers a new model or a change to all properties, and 0x1000 a
 * full invalidation. executeBindings snapshots and clears the bits, reads only the values whose
 * masks match and writes only those views, so a change to one property updates only the views tied
 * to it. The seven views listed in the id table are not written here.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.wifi.WifiViewModel;

public final class FragmentWifiBinding extends ViewDataBinding {
    private final LinearLayout contentLayout;
    /**
     * One bit per bound value (0x2 to 0x800), plus 0x1 for a new model or all properties and
     * 0x1000 for a full invalidation. The -1 start value is replaced in the constructor.
     */
    private long dirtyFlags = -1;
    private WifiViewModel viewModel;

    public final TextView downloadSpeedText;
    private final TextView timestampText;
    private final TextView devicesText;
    private final TextView downloadSpeedLabel;
    private final TextView uploadSpeedLabel;
    private final RelativeLayout houseLayout;
    public final ImageView downloadArrow;
    public final ImageView cloudImage;
    public final TextView networkStatusText;
    public final ImageView roofImage;
    public final ImageView uploadArrow;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView lumasRecycler;
    public final TextView uploadSpeedText;
    public final ScrollView scrollView;
    public final RecyclerView floorsRecycler;
    public final ImageView shadowImage;

    private FragmentWifiBinding(DataBindingComponent viewController, View view) {
        // One observed local field, the view model, registered at index 0 by setViewModel.
        super(viewController, view, 1);

        // Eighteen slots: 0 to 10 come from binding tags in the layout, and 11 to 17 come from the
        // id table in the static block.
        final Object[] bindings = mapBindings(viewController, view, 18, includedLayouts, viewsWithIds);
        this.downloadSpeedText = (TextView) bindings[6];
        this.downloadSpeedText.setTag(null);
        this.cloudImage = (ImageView) bindings[5];
        this.cloudImage.setTag(null);
        // The arrows, roof and shadow images, the two recyclers and the scroll view are found by
        // id alone, so they have no binding tag to clear.
        this.downloadArrow = (ImageView) bindings[15];
        this.roofImage = (ImageView) bindings[12];
        this.shadowImage = (ImageView) bindings[13];
        this.uploadArrow = (ImageView) bindings[16];
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.timestampText = (TextView) bindings[10];
        this.timestampText.setTag(null);
        this.devicesText = (TextView) bindings[3];
        this.devicesText.setTag(null);
        this.houseLayout = (RelativeLayout) bindings[4];
        this.houseLayout.setTag(null);
        this.downloadSpeedLabel = (TextView) bindings[7];
        this.downloadSpeedLabel.setTag(null);
        this.uploadSpeedLabel = (TextView) bindings[9];
        this.uploadSpeedLabel.setTag(null);
        this.networkStatusText = (TextView) bindings[2];
        this.networkStatusText.setTag(null);
        this.floorsRecycler = (RecyclerView) bindings[14];
        this.lumasRecycler = (RecyclerView) bindings[17];
        this.scrollView = (ScrollView) bindings[11];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[0];
        this.swipeRefresh.setTag(null);
        this.uploadSpeedText = (TextView) bindings[8];
        this.uploadSpeedText.setTag(null);

        setRootTag(view);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings, so the first pass writes every
            // bound view.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000L;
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
        if (variableId != BR.viewModel) {
            return false;
        }
        WifiViewModel var = (WifiViewModel) variable;
        setViewModel(var);
        return true;
    }

    public final void setViewModel(WifiViewModel viewModel) {
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is also part of every mask, so a new model refreshes all bound views.
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field. Any other id returns false and asks for no
        // rebind.
        switch (localFieldId) {
            case 0:
                return setDirtyFlag(fieldId);
        }
        return false;
    }

    private boolean setDirtyFlag(int fieldId) {
        // Property ids map to bits as follows: 221 to 0x2 (status drawable), 132 to 0x4 (network
        // status), 62 to 0x8 (device count), 98 to 0x10 (house visibility), 41 to 0x20 (cloud
        // image), 73 to 0x40 (download speed), 74 to 0x80 (download label), 205 to 0x100 (upload
        // speed), 206 to 0x200 (upload label), 197 to 0x400 (timestamp text) and 198 to 0x800
        // (timestamp visibility). Id 0, meaning all properties, sets 0x1.
        switch (fieldId) {
            case 98: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 62: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 206: {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case 73: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case 221: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 197: {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 41: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 74: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case 205: {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case 198: {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 132: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        // A property id not listed above returns false, so no view is refreshed.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives during
            // binding schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelDownloadSpeedStringResId = 0;

        int viewModelTimestampVisibility = 0;

        java.lang.String timestampTextViewResourcesGetStringR_string_wifiTimestampViewModelTimestampText = null;
        java.lang.CharSequence viewModelNetworkStatus = null;
        int viewModelUploadSpeedStringResId = 0;
        android.graphics.drawable.Drawable viewModelWifiStatusDrawable = null;
        java.lang.String viewModelUploadSpeed = null;
        int viewModelDeviceNumber = 0;
        java.lang.String devicestextViewResourcesGetQuantityStringRPluralsDevicesViewModelDeviceNumberJavaLangIntegerViewModelDeviceNumber = null;
        int viewModelHouseVisibility = 0;
        java.lang.String viewModelDownloadSpeed = null;
        int viewModelCloudImage = 0;

        WifiViewModel viewModel = this.viewModel;

        // 0x1fff covers all thirteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each mask is 0x1000 | 0x1 | the value's own bit. Here it is 0x80, which property 74
            // sets.
            if ((dirtyFlags & 0x1081L) != 0) {

                // With no model, each value keeps its default of 0 or null and is written in that
                // state below.
                if (viewModel != null) {
                    // read viewModel::getDownloadSpeedStringResId
                    viewModelDownloadSpeedStringResId = viewModel.getDownloadSpeedStringResId();
                }
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getNetworkStatus
                    viewModelNetworkStatus = viewModel.getNetworkStatus();
                }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getUploadSpeedStringResId
                    viewModelUploadSpeedStringResId = viewModel.getUploadSpeedStringResId();
                }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getWifiStatusDrawable
                    viewModelWifiStatusDrawable = viewModel.getWifiStatusDrawable();
                }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getUploadSpeed
                    viewModelUploadSpeed = viewModel.getUploadSpeed();
                }
            }
            // Worked case: property 62 sets 0x8, and 0x8 & 0x1009 = 0x8, so the device count is
            // read here while every other block is skipped, for example 0x8 & 0x1041 = 0.
            if ((dirtyFlags & 0x1009L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getDeviceNumber
                    viewModelDeviceNumber = viewModel.getDeviceNumber();
                }
                devicesText.getResources().getQuantityString(com.welnevo.android.R.plurals.devices, viewModelDeviceNumber, Integer.valueOf(viewModelDeviceNumber));
                // getQuantityString picks the plural form of devices for the count and formats the
                // count into it. With no model, the count is 0.
                devicestextViewResourcesGetQuantityStringRPluralsDevicesViewModelDeviceNumberJavaLangIntegerViewModelDeviceNumber = devicesText.getResources().getQuantityString(com.welnevo.android.R.plurals.devices, viewModelDeviceNumber, Integer.valueOf(viewModelDeviceNumber));
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                java.lang.String viewModelTimestampText = null;
                if (viewModel != null) {
                    // read viewModel::getTimestampText
                    viewModelTimestampText = viewModel.getTimestampText();
                }
                // Formats the wifi_timestamp string with the model's text. This runs even without
                // a model, in which case the argument is null.
                timestampTextViewResourcesGetStringR_string_wifiTimestampViewModelTimestampText = timestampText.getResources().getString(com.welnevo.android.R.string.wifi_timestamp, viewModelTimestampText);
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getDownloadSpeed
                    viewModelDownloadSpeed = viewModel.getDownloadSpeed();
                }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getTimestampVisibility
                    viewModelTimestampVisibility = viewModel.getTimestampVisibility();
                }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getHouseVisibility
                    viewModelHouseVisibility = viewModel.getHouseVisibility();
                }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                if (viewModel != null) {
                    // read viewModel::getCloudImage
                    viewModelCloudImage = viewModel.getCloudImage();
                }
            }
        }
        // The write masks match the read masks, so a view is set only from a value read in this
        // pass. For example, bit 0x40 alone passes only this check.
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.downloadSpeedText,viewModelDownloadSpeed);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.cloudImage.setImageResource(viewModelCloudImage);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.timestampText,timestampTextViewResourcesGetStringR_string_wifiTimestampViewModelTimestampText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.timestampText.setVisibility(viewModelTimestampVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.devicesText,devicestextViewResourcesGetQuantityStringRPluralsDevicesViewModelDeviceNumberJavaLangIntegerViewModelDeviceNumber);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.houseLayout.setVisibility(viewModelHouseVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            // The label gets a string resource id through setText(int) rather than text.
            this.downloadSpeedLabel.setText(viewModelDownloadSpeedStringResId);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.uploadSpeedLabel.setText(viewModelUploadSpeedStringResId);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // networkStatusText gets its left drawable and its text under separate bits (0x2 and
            // 0x4), so each can change without resetting the other.
            TextViewBindingAdapter.setDrawableLeft(this.networkStatusText,viewModelWifiStatusDrawable);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            TextViewBindingAdapter.setText(this.networkStatusText,viewModelNetworkStatus);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.uploadSpeedText,viewModelUploadSpeed);
        }
    }


    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of the untagged views to slots 11 to 17 of the bindings array, where the
     * constructor picks them up.
     */
    private static final SparseIntArray viewsWithIds;
    static{
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 11);
        viewsWithIds.put(R.id.image_roof, 12);
        viewsWithIds.put(R.id.image_shadow, 13);
        viewsWithIds.put(R.id.recyclerview_floors, 14);
        viewsWithIds.put(R.id.imageDownloadArrow, 15);
        viewsWithIds.put(R.id.imageUploadArrow, 16);
        viewsWithIds.put(R.id.recyclerview_lumas, 17);
    }

    public static FragmentWifiBinding bind(View view, DataBindingComponent viewController) {
        final Object tag = view.getTag();
        if (!"layout/fragment_wifi_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentWifiBinding(viewController, view);
    }
}
