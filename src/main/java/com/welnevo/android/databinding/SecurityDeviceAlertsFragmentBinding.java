/*
 * Binds the device alerts screen to a SecurityDeviceAlertsViewModel: an icon drawable, a badge
 * visibility, name and alert-count strings, and visibilities for a divider, the alerts list and an
 * empty-state text. The swipe-refresh layout and toolbar are exposed but not written here, and the
 * list only gets its visibility. setViewModel and property callbacks routed through onFieldChange
 * set bits in dirtyFlags; executeBindings takes and clears them and reads only the getters whose
 * masks match. Bit 0x1 means a new view model or all properties, 0x2 to 0x80 one property each,
 * and 0x100 a full rebind.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.alerts.SecurityDeviceAlertsViewModel;

public final class SecurityDeviceAlertsFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Toolbar (slot 8) and swipe-refresh layout (slot 9) are found by id and keep their tags;
	 * every other slot comes from a binding tag that the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 8);
		sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
	}
	// views
	public final ImageView badgeIcon;
	public final ImageView icon;
	private final CoordinatorLayout coordinatorLayout;
	private final TextView nameText;
	private final TextView alertCountText;
	private final View divider;
	private final TextView emptyText;
	public final RecyclerView alertsList;
	public final SwipeRefreshLayout swipeRefreshLayout;
	public final Toolbar toolbar;
	// variables
	private SecurityDeviceAlertsViewModel viewModel;
	/**
	 * Nine bits in use, 0x1 to 0x100, always accessed under this object's lock.
	 */
	private long dirtyFlags = -1;

	private SecurityDeviceAlertsFragmentBinding(DataBindingComponent vc, View root) {
		super(vc, root, 1);
		// Slot order: root 0, icon 1, badge 2, name 3, alert count 4, divider 5, list 6, empty
		// text 7, toolbar 8, swipe refresh 9.
		Object[] bindings = mapBindings(vc, root, 10, sIncludes, sViewsWithIds);
		this.badgeIcon = (ImageView) bindings[2];
		this.badgeIcon.setTag(null);
		this.icon = (ImageView) bindings[1];
		this.icon.setTag(null);
		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);
		this.nameText = (TextView) bindings[3];
		this.nameText.setTag(null);
		this.alertCountText = (TextView) bindings[4];
		this.alertCountText.setTag(null);
		this.divider = (View) bindings[5];
		this.divider.setTag(null);
		this.emptyText = (TextView) bindings[7];
		this.emptyText.setTag(null);
		this.alertsList = (RecyclerView) bindings[6];
		this.alertsList.setTag(null);
		this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[9];
		this.toolbar = (Toolbar) bindings[8];
		setRootTag(root);
		synchronized (this) {
			// Every mask in executeBindings() includes 0x100, so the first pass writes all views.
			this.dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		if (variableId != BR.viewModel) {
			return false;
		}
		setViewModel((SecurityDeviceAlertsViewModel) variable);
		return true;
	}

	public final void setViewModel(SecurityDeviceAlertsViewModel viewModel) {
		// Registration in observed slot 0 ties the view model's property callbacks to
		// onFieldChange; it must stay slot 0 to match case 0 there.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// viewModel
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: return onFieldChange(fieldId);
			default:
				break;
		}
		return false;
	}

	private boolean onFieldChange(int fieldId) {
		// An id outside these eight returns false with no bit set, so such a change reads nothing
		// here.
		switch (fieldId) {
			case 0: // all properties
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			case 4: // alertCount
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			case 16: // badgingVisibility
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			case 71: // dividerVisibility
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
			case 75: // drawable
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			case 80: // emptyVisibility
				synchronized (this) {
					dirtyFlags |= 0x80L;
				}
				return true;
			case 113: // listVisibility
				synchronized (this) {
					dirtyFlags |= 0x40L;
				}
				return true;
			case 126: // name
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear under the lock; bits set during the view writes below remain for
			// the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int viewModelDividerVisibility = 0;
		int viewModelEmptyVisibility = 0;
		int viewModelListVisibility = 0;
		String viewModelName = null;
		String viewModelAlertCount = null;
		int viewModelBadgingVisibility = 0;
		android.graphics.drawable.Drawable viewModelDrawable = null;
		SecurityDeviceAlertsViewModel viewModel = this.viewModel;
		// Each mask is 0x100|0x1 plus one property bit. Example: emptyVisibility and
		// listVisibility both changed, so dirtyFlags is 0xc0. Only 0x181 and 0x141 match, so only
		// those two getters run and only emptyText and alertsList get a new visibility.
		if ((dirtyFlags & 0x1ffL) != 0) {
			if ((dirtyFlags & 0x121L) != 0) {
				// Without a view model the visibilities stay 0 (View.VISIBLE), so divider, list,
				// empty text and badge are all shown, while the strings and drawable are null.
				if (viewModel != null) {
					// read viewModel.dividerVisibility
					viewModelDividerVisibility = viewModel.getDividerVisibility();
				}
			}
			if ((dirtyFlags & 0x181L) != 0) {
				if (viewModel != null) {
					// read viewModel.emptyVisibility
					viewModelEmptyVisibility = viewModel.getEmptyVisibility();
				}
			}
			if ((dirtyFlags & 0x141L) != 0) {
				if (viewModel != null) {
					// read viewModel.listVisibility
					viewModelListVisibility = viewModel.getListVisibility();
				}
			}
			if ((dirtyFlags & 0x109L) != 0) {
				if (viewModel != null) {
					// read viewModel.name
					viewModelName = viewModel.getName();
				}
			}
			if ((dirtyFlags & 0x111L) != 0) {
				if (viewModel != null) {
					// read viewModel.alertCount
					viewModelAlertCount = viewModel.getAlertCount();
				}
			}
			if ((dirtyFlags & 0x105L) != 0) {
				if (viewModel != null) {
					// read viewModel.badgingVisibility
					viewModelBadgingVisibility = viewModel.getBadgingVisibility();
				}
			}
			if ((dirtyFlags & 0x103L) != 0) {
				if (viewModel != null) {
					// read viewModel.drawable
					viewModelDrawable = viewModel.getDrawable();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x105L) != 0) {
			// badgeIcon only has its visibility set here; its image is left as the layout gives
			// it.
			this.badgeIcon.setVisibility(viewModelBadgingVisibility);
		}
		if ((dirtyFlags & 0x103L) != 0) {
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelDrawable);
		}
		if ((dirtyFlags & 0x109L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelName);
		}
		if ((dirtyFlags & 0x111L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.alertCountText, viewModelAlertCount);
		}
		if ((dirtyFlags & 0x121L) != 0) {
			this.divider.setVisibility(viewModelDividerVisibility);
		}
		if ((dirtyFlags & 0x181L) != 0) {
			this.emptyText.setVisibility(viewModelEmptyVisibility);
		}
		if ((dirtyFlags & 0x141L) != 0) {
			this.alertsList.setVisibility(viewModelListVisibility);
		}
	}
	public static SecurityDeviceAlertsFragmentBinding bind(View view, DataBindingComponent vc) {
		// Only a root tagged with this layout's tag is accepted; any other tag, or none, throws.
		if (!"layout/fragment_security_device_alerts_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityDeviceAlertsFragmentBinding(vc, view);
	}
}
