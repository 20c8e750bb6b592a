/*
 * Binds the security mode screen to a SecurityModeViewModel: a title and a description by string
 * resource id, an icon by drawable resource id, a divider visibility, and a seek bar's progress
 * and change listener. setViewModel and property callbacks arriving through onFieldChange set bits
 * in dirtyFlags. executeBindings takes and clears them and rereads only the getters whose masks
 * match. Bit 0x1 means a new view model or all properties, 0x2 to 0x20 one property each, and 0x40
 * a full rebind.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.home.security.mode.SecurityModeViewModel;

public final class SecurityModeFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The toolbar is found by id in slot 6; slots 0 to 5 come from binding tags, which the
	 * constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 6);
	}
	// views
	private final LinearLayout container;
	private final View divider;
	private final ImageView icon;
	private final TextView titleText;
	private final TextView descriptionText;
	public final SeekBar progressBar;
	public final Toolbar toolbar;
	// variables
	private SecurityModeViewModel viewModel;
	/**
	 * Pending bits, read and written only while holding this object's lock.
	 */
	private long dirtyFlags = -1;

	private SecurityModeFragmentBinding(DataBindingComponent vc, View root) {
		super(vc, root, 1);
		// Slots: container 0, divider 1, icon 2, title 3, description 4, seek bar 5, toolbar 6.
		Object[] bindings = mapBindings(vc, root, 7, sIncludes, sViewsWithIds);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.divider = (View) bindings[1];
		this.divider.setTag(null);
		this.icon = (ImageView) bindings[2];
		this.icon.setTag(null);
		this.titleText = (TextView) bindings[3];
		this.titleText.setTag(null);
		this.descriptionText = (TextView) bindings[4];
		this.descriptionText.setTag(null);
		this.progressBar = (SeekBar) bindings[5];
		this.progressBar.setTag(null);
		this.toolbar = (Toolbar) bindings[6];
		setRootTag(root);
		synchronized (this) {
			// 0x40 is part of every mask in executeBindings(), so the first pass writes all views.
			this.dirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x40L;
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
		setViewModel((SecurityModeViewModel) variable);
		return true;
	}

	public final void setViewModel(SecurityModeViewModel viewModel) {
		// Observed slot 0 matches super(vc, root, 1) and case 0 of onFieldChange; this
		// registration is how property changes on the model reach this binding.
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
		// Unlisted BR ids return false and set no bit. The seek bar listener has no id here, so it
		// is reread only through 0x1 or 0x40.
		switch (fieldId) {
			case 0: // all properties
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			case 71: // dividerVisibility
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			case 157: // progress
				synchronized (this) {
					dirtyFlags |= 0x20L;
				}
				return true;
			case 164: // securityModeDescription
				synchronized (this) {
					dirtyFlags |= 0x10L;
				}
				return true;
			case 165: // securityModeDrawable
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			case 166: // securityModeTitle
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
			// Taking and clearing the bits in one locked step keeps a change that lands during the
			// writes below for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int viewModelSecurityModeDescription = 0;
		android.widget.SeekBar.OnSeekBarChangeListener viewModelOnSeekBarChangeListener = null;
		int viewModelDividerVisibility = 0;
		int viewModelSecurityModeTitle = 0;
		int viewModelSecurityModeDrawable = 0;
		int viewModelProgress = 0;
		SecurityModeViewModel viewModel = this.viewModel;
		// Example: progress changed, so dirtyFlags is 0x20. Only 0x61 matches, so only
		// getProgress() runs and only setProgress is called, leaving title, icon and listener
		// untouched.
		if ((dirtyFlags & 0x7fL) != 0) {
			if ((dirtyFlags & 0x51L) != 0) {
				// With a null view model the resource ids and progress stay 0 and the listener
				// stays null, and those values are written.
				if (viewModel != null) {
					// read viewModel.securityModeDescription
					viewModelSecurityModeDescription = viewModel.getSecurityModeDescription();
				}
			}
			if ((dirtyFlags & 0x41L) != 0) {
				if (viewModel != null) {
					// read viewModel.onSeekBarChangeListener
					viewModelOnSeekBarChangeListener = viewModel.getOnSeekBarChangeListener();
				}
			}
			if ((dirtyFlags & 0x43L) != 0) {
				if (viewModel != null) {
					// read viewModel.dividerVisibility
					viewModelDividerVisibility = viewModel.getDividerVisibility();
				}
			}
			if ((dirtyFlags & 0x49L) != 0) {
				if (viewModel != null) {
					// read viewModel.securityModeTitle
					viewModelSecurityModeTitle = viewModel.getSecurityModeTitle();
				}
			}
			if ((dirtyFlags & 0x45L) != 0) {
				if (viewModel != null) {
					// read viewModel.securityModeDrawable
					viewModelSecurityModeDrawable = viewModel.getSecurityModeDrawable();
				}
			}
			if ((dirtyFlags & 0x61L) != 0) {
				if (viewModel != null) {
					// read viewModel.progress
					viewModelProgress = viewModel.getProgress();
				}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x43L) != 0) {
			this.divider.setVisibility(viewModelDividerVisibility);
		}
		if ((dirtyFlags & 0x45L) != 0) {
			this.icon.setImageResource(viewModelSecurityModeDrawable);
		}
		if ((dirtyFlags & 0x49L) != 0) {
			this.titleText.setText(viewModelSecurityModeTitle);
		}
		if ((dirtyFlags & 0x51L) != 0) {
			this.descriptionText.setText(viewModelSecurityModeDescription);
		}
		if ((dirtyFlags & 0x61L) != 0) {
			// Progress is written before the listener is replaced, so on a pass that sets both, a
			// progress change made here reaches the listener already on the seek bar, not the new
			// one.
			android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.progressBar, viewModelProgress);
		}
		if ((dirtyFlags & 0x41L) != 0) {
			this.progressBar.setOnSeekBarChangeListener(viewModelOnSeekBarChangeListener);
		}
	}
	public static SecurityModeFragmentBinding bind(View view, DataBindingComponent vc) {
		// Any root not tagged with this layout's tag, null included, throws.
		if (!"layout/fragment_security_mode_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityModeFragmentBinding(vc, view);
	}
}
