/*
 * Binds the alert details layout to a SecurityAlertDetailsViewModel. Device name, category, time
 * detected, domain and assignee strings go into five text views, an int visibility goes to the
 * divider, and the dismiss click listener goes onto the dismiss row. setViewModel and property
 * callbacks only mark bits in dirtyFlags; executeBindings takes and clears the bits, rereads only
 * the matching getters and then writes the views. Bit 0x1 stands for a new view model or all
 * properties, 0x2 to 0x40 for one property each, and 0x80 for a full rebind.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.detail.SecurityAlertDetailsViewModel;

public final class SecurityAlertDetailsFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only the toolbar is located by id, in slot 9. The other nine slots come from binding tags,
	 * which the constructor clears, while the toolbar keeps whatever tag it has.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 9);
	}
	// views
	private final LinearLayout container;
	private final View divider;
	private final LinearLayout detailsLayout;
	private final TextView deviceNameText;
	private final TextView categoryText;
	private final TextView timeDetectedText;
	private final TextView domainText;
	private final TextView assignedToText;
	private final LinearLayout dismissLayout;
	public final Toolbar toolbar;
	// variables
	private SecurityAlertDetailsViewModel viewModel;
	/**
	 * Pending-work bits, read and written only under this object's lock; the constructor replaces
	 * the initial -1 with 0x80 before asking for a rebind.
	 */
	private long dirtyFlags = -1;

	private SecurityAlertDetailsFragmentBinding(DataBindingComponent vc, View root) {
		super(vc, root, 1);
		// Ten slots: container 0, divider 1, details layout 2, device name 3, category 4, time
		// detected 5, domain 6, assignee 7, dismiss row 8, toolbar 9.
		Object[] bindings = mapBindings(vc, root, 10, sIncludes, sViewsWithIds);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.divider = (View) bindings[1];
		this.divider.setTag(null);
		this.detailsLayout = (LinearLayout) bindings[2];
		this.detailsLayout.setTag(null);
		this.deviceNameText = (TextView) bindings[3];
		this.deviceNameText.setTag(null);
		this.categoryText = (TextView) bindings[4];
		this.categoryText.setTag(null);
		this.timeDetectedText = (TextView) bindings[5];
		this.timeDetectedText.setTag(null);
		this.domainText = (TextView) bindings[6];
		this.domainText.setTag(null);
		this.assignedToText = (TextView) bindings[7];
		this.assignedToText.setTag(null);
		this.dismissLayout = (LinearLayout) bindings[8];
		this.dismissLayout.setTag(null);
		this.toolbar = (Toolbar) bindings[9];
		setRootTag(root);
		synchronized (this) {
			// 0x80 is part of every mask in executeBindings(), so the first pass writes all views.
			this.dirtyFlags = 0x80L;
		}
		requestRebind();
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
		setViewModel((SecurityAlertDetailsViewModel) variable);
		return true;
	}

	public final void setViewModel(SecurityAlertDetailsViewModel viewModel) {
		// Registers the view model in observed slot 0, matching the count of 1 given to super and
		// case 0 in onFieldChange; its property changes then arrive through onFieldChange.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// viewModel
		notifyPropertyChanged(BR.viewModel);
		// Schedules the pass that reads the new view model; the 0x1 bit set above is in every read
		// mask, so every getter runs.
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
		// Each listed BR id sets one bit. Id 0 means all properties changed and sets 0x1, which
		// every read mask includes, so all seven values are reread. Unlisted ids return false.
		switch (fieldId) {
			case 0: // all properties
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			case 11: // assignedTo
				synchronized (this) {
					dirtyFlags |= 0x40L;
				}
				return true;
			case 35: // category
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			case 61: // deviceName
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			case 71: // dividerVisibility
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			case 72: // domain
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
			case 187: // timeDetected
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot then clear in one locked step, so a bit set during the writes below
			// survives for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelAssignedTo = null;
		String viewModelTimeDetected = null;
		int viewModelDividerVisibility = 0;
		String viewModelDeviceName = null;
		String viewModelDomain = null;
		android.view.View.OnClickListener viewModelOnClickListenerDismissAlert = null;
		String viewModelCategory = null;
		SecurityAlertDetailsViewModel viewModel = this.viewModel;
		// 0xff covers all eight bits, so any pending bit enters the read phase. Example: only
		// domain changed, so dirtyFlags is 0x20. Of the masks only 0xa1 (0x80|0x20|0x1) matches,
		// so getDomain() alone is read and only domainText is written.
		if ((dirtyFlags & 0xffL) != 0) {
			if ((dirtyFlags & 0xc1L) != 0) {
				// With a null view model the strings stay null and the divider visibility stays 0,
				// which is View.VISIBLE.
				if (viewModel != null) {
					// read viewModel.assignedTo
					viewModelAssignedTo = viewModel.getAssignedTo();
				}
			}
			if ((dirtyFlags & 0x91L) != 0) {
				if (viewModel != null) {
					// read viewModel.timeDetected
					viewModelTimeDetected = viewModel.getTimeDetected();
				}
			}
			if ((dirtyFlags & 0x83L) != 0) {
				if (viewModel != null) {
					// read viewModel.dividerVisibility
					viewModelDividerVisibility = viewModel.getDividerVisibility();
				}
			}
			if ((dirtyFlags & 0x85L) != 0) {
				if (viewModel != null) {
					// read viewModel.deviceName
					viewModelDeviceName = viewModel.getDeviceName();
				}
			}
			if ((dirtyFlags & 0xa1L) != 0) {
				if (viewModel != null) {
					// read viewModel.domain
					viewModelDomain = viewModel.getDomain();
				}
			}
			// The dismiss listener has no bit of its own; mask 0x81 rereads it only for a new view
			// model, an all-properties change or a full rebind.
			if ((dirtyFlags & 0x81L) != 0) {
				if (viewModel != null) {
					// read viewModel.onClickListenerDismissAlert
					viewModelOnClickListenerDismissAlert = viewModel.onClickListenerDismissAlert();
				}
			}
			if ((dirtyFlags & 0x89L) != 0) {
				if (viewModel != null) {
					// read viewModel.category
					viewModelCategory = viewModel.getCategory();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x83L) != 0) {
			this.divider.setVisibility(viewModelDividerVisibility);
		}
		if ((dirtyFlags & 0x85L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, viewModelDeviceName);
		}
		if ((dirtyFlags & 0x89L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, viewModelCategory);
		}
		if ((dirtyFlags & 0x91L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.timeDetectedText, viewModelTimeDetected);
		}
		if ((dirtyFlags & 0xa1L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.domainText, viewModelDomain);
		}
		if ((dirtyFlags & 0xc1L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.assignedToText, viewModelAssignedTo);
		}
		if ((dirtyFlags & 0x81L) != 0) {
			this.dismissLayout.setOnClickListener(viewModelOnClickListenerDismissAlert);
		}
	}
	public static SecurityAlertDetailsFragmentBinding bind(View view, DataBindingComponent vc) {
		// The root must carry this layout's tag. Anything else, null included, throws a
		// RuntimeException naming the tag it found.
		if (!"layout/fragment_security_alert_details_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityAlertDetailsFragmentBinding(vc, view);
	}
}
