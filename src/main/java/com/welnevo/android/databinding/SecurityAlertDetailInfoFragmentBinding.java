/*
 * Binds the alert detail info layout to a SecurityAlertDetailInfoViewModel, copying its icon
 * drawable, its title and description string resource ids and its OK click listener into the
 * views. setViewModel and the property callbacks routed through onFieldChange only set bits in
 * dirtyFlags. executeBindings later takes and clears those bits and rereads only the getters whose
 * masks match. Bit 0x1 stands for a new view model or a change to all properties, 0x2 to 0x8 for
 * one property each, and 0x10 for a full rebind.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.detail.info.SecurityAlertDetailInfoViewModel;

public final class SecurityAlertDetailInfoFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps the toolbar's id to slot 5 so mapBindings finds it by id; the other slots are found
	 * through their binding tags, which the constructor then clears with setTag(null).
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 5);
	}
	// views
	public final Button okButton;
	public final ImageView alertTypeIcon;
	public final Toolbar toolbar;
	// variables
	private SecurityAlertDetailInfoViewModel viewModel;
	// bound views
	private final LinearLayout rootLayout;
	private final TextView titleText;
	private final TextView descriptionText;
	/**
	 * Bit set of pending work. Every access holds this object's lock, so a bit set by
	 * onFieldChange is not lost between executeBindings reading the flags and clearing them.
	 */
	private long dirtyFlags = -1;

	private SecurityAlertDetailInfoFragmentBinding(DataBindingComponent vc, View root) {
		super(vc, root, 1);
		// Six slots: root layout 0, icon 1, title 2, description 3, OK button 4, toolbar 5.
		Object[] bindings = mapBindings(vc, root, 6, sIncludes, sViewsWithIds);
		this.okButton = (Button) bindings[4];
		this.okButton.setTag(null);
		this.alertTypeIcon = (ImageView) bindings[1];
		this.alertTypeIcon.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.titleText = (TextView) bindings[2];
		this.titleText.setTag(null);
		this.descriptionText = (TextView) bindings[3];
		this.descriptionText.setTag(null);
		this.toolbar = (Toolbar) bindings[5];
		setRootTag(root);
		synchronized (this) {
			// Only the full-rebind bit is set. Every mask in executeBindings() includes 0x10, so the first pass
			// writes all views.
			this.dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x10L;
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
		setViewModel((SecurityAlertDetailInfoViewModel) variable);
		return true;
	}

	public final void setViewModel(SecurityAlertDetailInfoViewModel viewModel) {
		// Slot 0 matches the single observed field passed to super and case 0 in onFieldChange;
		// this registration is what routes the view model's property changes back into this
		// binding.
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
		// fieldId is a BR property id. An id not listed returns false and sets no bit, so that
		// property's change causes no rebind.
		switch (fieldId) {
			case 0: // all properties
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			case 5: // alertTypeDrawable
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			case 59: // descriptionResId
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			case 200: // titleTextResId
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshot and clear in one locked step, so a change arriving during the view writes
			// below sets a fresh bit for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int viewModelDescriptionResId = 0;
		int viewModelTitleTextResId = 0;
		android.graphics.drawable.Drawable viewModelAlertTypeDrawable = null;
		android.view.View.OnClickListener viewModelOnClickListenerOk = null;
		SecurityAlertDetailInfoViewModel viewModel = this.viewModel;
		// Each mask is the property's own bit plus 0x1 and 0x10. Example: only titleTextResId
		// changed, so dirtyFlags is 0x4. Then 0x19, 0x13 and 0x11 give 0 and 0x15 gives 0x4, so
		// only getTitleTextResId() is read and only titleText is written.
		if ((dirtyFlags & 0x1fL) != 0) {
			if ((dirtyFlags & 0x19L) != 0) {
				// With no view model the locals keep 0 or null, and those defaults are what gets
				// written to the views.
				if (viewModel != null) {
					// read viewModel.descriptionResId
					viewModelDescriptionResId = viewModel.getDescriptionResId();
				}
			}
			if ((dirtyFlags & 0x15L) != 0) {
				if (viewModel != null) {
					// read viewModel.titleTextResId
					viewModelTitleTextResId = viewModel.getTitleTextResId();
				}
			}
			if ((dirtyFlags & 0x13L) != 0) {
				if (viewModel != null) {
					// read viewModel.alertTypeDrawable
					viewModelAlertTypeDrawable = viewModel.getAlertTypeDrawable();
				}
			}
			// The click listener has no bit of its own, so it is reread only for a new view model,
			// an all-properties change or a full rebind.
			if ((dirtyFlags & 0x11L) != 0) {
				if (viewModel != null) {
					// read viewModel.onClickListenerOk
					viewModelOnClickListenerOk = viewModel.onClickListenerOk();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x11L) != 0) {
			this.okButton.setOnClickListener(viewModelOnClickListenerOk);
		}
		if ((dirtyFlags & 0x13L) != 0) {
			android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alertTypeIcon, viewModelAlertTypeDrawable);
		}
		if ((dirtyFlags & 0x15L) != 0) {
			this.titleText.setText(viewModelTitleTextResId);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			this.descriptionText.setText(viewModelDescriptionResId);
		}
	}
	public static SecurityAlertDetailInfoFragmentBinding bind(View view, DataBindingComponent vc) {
		// Accepts only a root carrying this layout's tag; any other view, including one with no
		// tag, throws.
		if (!"layout/fragment_security_alert_detail_info_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityAlertDetailInfoFragmentBinding(vc, view);
	}
}
