/*
 * Binds the device list screen to a DevicesViewModel. It sets the visibility of a divider, an
 * empty-state layout, two device lists and a blocked-devices header, plus the header's text and
 * click listener. The view model is observed through slot 0, and onChangeViewModel maps seven
 * field ids to their own dirty bits, with 0x80 kept for a full rebind. executeBindings reads only
 * the values whose masks meet the dirty bits and applies them. The toolbar, swipe-refresh layout
 * and both lists are exposed for the caller; of these, the binding sets only the lists'
 * visibility.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.devices.DevicesViewModel;

public final class FragmentDevicesBinding extends ViewDataBinding {
    private static final IncludedLayouts bindingComponent = null;
    private static final SparseIntArray viewIndices;

    static {
        // The toolbar and the swipe-refresh layout are found by id and placed in slots 8 and 9.
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.toolbar, 8);
        viewIndices.put(R.id.swipe_refresh_layout, 9);
    }

    public final RecyclerView blockedDevicesList;
    private final LinearLayout rootLayout;
    public final RecyclerView nonBlockedDevicesList;
    private final View dividerView;
    private final LinearLayout emptyLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    private final FrameLayout blockedDevicesHeaderLayout;
    private final TextView blockedDevicesHeaderText;
    private final View blockedDevicesHeaderView;
    public final Toolbar toolbar;
    // Each bit marks a part of the view model whose views need rebinding.
    private long dirtyFlags;
    private DevicesViewModel viewModel;

    private FragmentDevicesBinding(final DataBindingComponent viewController, final View root) {
        super(viewController, root, 1);
        this.dirtyFlags = -1L;

        // There are ten slots. Tagged views fill slots 0 to 7, with the non-blocked list in slot 3
        // and the blocked list in slot 7. The toolbar and swipe-refresh layout come from
        // viewIndices and keep their tags.
        final Object[] bindings = mapBindings(viewController, root, 10, bindingComponent, viewIndices);
        this.blockedDevicesList = (RecyclerView) bindings[7];
        this.blockedDevicesList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.blockedDevicesHeaderLayout = (FrameLayout) bindings[4];
        this.blockedDevicesHeaderLayout.setTag(null);
        this.blockedDevicesHeaderText = (TextView) bindings[5];
        this.blockedDevicesHeaderText.setTag(null);
        this.blockedDevicesHeaderView = (View) bindings[6];
        this.blockedDevicesHeaderView.setTag(null);
        this.nonBlockedDevicesList = (RecyclerView) bindings[3];
        this.nonBlockedDevicesList.setTag(null);
        this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[9];
        this.toolbar = (Toolbar) bindings[8];

        setRootTag(root);

        synchronized (this) {
            // Bit 0x80 is in every mask in executeBindings, so the first pass sets every
            // visibility, the header text and the header listener.
            this.dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    public static FragmentDevicesBinding bind(final View view, final DataBindingComponent viewController) {
        // The root must carry this exact layout tag. Any other view, including one with no tag,
        // makes bind throw.
        if (!"layout/fragment_devices_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDevicesBinding(viewController, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x80L;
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
    public final boolean setVariable(int variableId, final Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((DevicesViewModel) variable);
        return true;
    }

    public final void setViewModel(final DevicesViewModel viewModel) {
        // Slot 0 moves its listener to the new view model, so only this object's change
        // notifications reach onFieldChange.
        this.updateRegistration(0, viewModel);
        FragmentDevicesBinding.this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new view model, or null, refreshes every bound view.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        final boolean returnValue;
        switch (localFieldId) {
            case 0:
                returnValue = this.onChangeViewModel(fieldId);
                break;
            default:
                returnValue = false;
                break;
        }
        return returnValue;
    }

    /**
     * Field ids map to bits as follows: 0 to 0x1, 71 to 0x2, 80 to 0x4, 136 to 0x8, 26 to 0x10, 25
     * to 0x20 and 27 to 0x40. Any other id returns false and sets nothing.
     */
    private boolean onChangeViewModel(final int fieldId) {
        final boolean rebind = true;
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                break;
            case 71:
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                break;
            case 80:
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                break;
            case 136:
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                break;
            case 26:
                synchronized (this) {
                    this.dirtyFlags |= 0x10L;
                }
                break;
            case 25:
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                break;
            case 27:
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                break;
            default:
                return false;
        }
        return rebind;
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        int viewModelBlockedDevicesHeaderVisibility = 0;
        int viewModelDividerVisibility = 0;
        int viewModelEmptyVisibility = 0;
        int viewModelBlockedDevicesListVisibility = 0;
        String viewModelBlockedDevicesHeaderText = null;
        int viewModelNonBlockedDevicesListVisibility = 0;
        View.OnClickListener viewModelOnClickListenerBlockedDevicesHeader = null;
        // Copying and clearing the bits under one lock keeps a change made during the bind from
        // being lost; it sets new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final DevicesViewModel viewModel = this.viewModel;

        // 0xff covers all eight bits, so this test only skips a pass with nothing dirty. Each
        // inner mask is one field bit plus 0x1 and 0x80.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Mask 0x81 has no field bit. The header listener is therefore fetched again only when
            // the view model is replaced, field 0 is reported, or all views are invalidated.
            if ((dirtyFlags & 0x81L) != 0L && viewModel != null) {
                viewModelOnClickListenerBlockedDevicesHeader = viewModel.onClickListenerBlockedDevicesHeader();
            }

            // With a null view model every visibility stays 0, View.VISIBLE, the header text stays
            // null and the header listener is cleared.
            if ((dirtyFlags & 0x91L) != 0L && viewModel != null) {
                viewModelBlockedDevicesHeaderVisibility = viewModel.getBlockedDevicesHeaderVisibility();
            }

            if ((dirtyFlags & 0x83L) != 0L && viewModel != null) {
                viewModelDividerVisibility = viewModel.getDividerVisibility();
            }

            if ((dirtyFlags & 0x85L) != 0L && viewModel != null) {
                viewModelEmptyVisibility = viewModel.getEmptyVisibility();
            }

            if ((dirtyFlags & 0xc1L) != 0L && viewModel != null) {
                viewModelBlockedDevicesListVisibility = viewModel.getBlockedDevicesListVisibility();
            }

            // Example: if only field 25 changed, the bits are 0x20. Only mask 0xa1 contains 0x20,
            // so just the header text is reread and set; every visibility and the listener are
            // left alone.
            if ((dirtyFlags & 0xa1L) != 0L && viewModel != null) {
                viewModelBlockedDevicesHeaderText = viewModel.getBlockedDevicesHeaderText();
            }

            if ((dirtyFlags & 0x89L) != 0L && viewModel != null) {
                viewModelNonBlockedDevicesListVisibility = viewModel.getNonBlockedDevicesListVisibility();
            }
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.blockedDevicesList.setVisibility(viewModelBlockedDevicesListVisibility);
        }

        if ((dirtyFlags & 0x83L) != 0L) {
            this.dividerView.setVisibility(viewModelDividerVisibility);
        }

        if ((dirtyFlags & 0x85L) != 0L) {
            this.emptyLayout.setVisibility(viewModelEmptyVisibility);
        }

        // One value drives both the header layout and the header view, so they always show or hide
        // together.
        if ((dirtyFlags & 0x91L) != 0L) {
            this.blockedDevicesHeaderLayout.setVisibility(viewModelBlockedDevicesHeaderVisibility);
            this.blockedDevicesHeaderView.setVisibility(viewModelBlockedDevicesHeaderVisibility);
        }

        if ((dirtyFlags & 0x81L) != 0L) {
            this.blockedDevicesHeaderText.setOnClickListener(viewModelOnClickListenerBlockedDevicesHeader);
        }

        if ((dirtyFlags & 0xa1L) != 0L) {
            TextViewBindingAdapter.setText(this.blockedDevicesHeaderText, viewModelBlockedDevicesHeaderText);
        }

        // Mask 0x89 pairs the non-blocked list's visibility with field id 136, separate from the
        // blocked list's field 27 under mask 0xc1.
        if ((dirtyFlags & 0x89L) != 0L) {
            this.nonBlockedDevicesList.setVisibility(viewModelNonBlockedDevicesListVisibility);
        }
    }
}
