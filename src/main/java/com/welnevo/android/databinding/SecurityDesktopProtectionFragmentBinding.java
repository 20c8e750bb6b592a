/*
 * Binds the desktop protection layout to a SecurityDesktopProtectionViewModel, copying its key
 * string into one text view. setViewModel sets bit 0x1 and requests a rebind, a key change (BR id
 * 107) reported through onFieldChange sets 0x2, and the constructor and invalidateAll set 0x4.
 * executeBindings takes and clears these bits and, if any is set, rereads getKey() and writes
 * keyText.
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
import com.welnevo.android.controller.home.security.desktopprotection.SecurityDesktopProtectionViewModel;

public final class SecurityDesktopProtectionFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * The toolbar is found by id in slot 2; container (0) and keyText (1) come from binding tags
	 * that the constructor then clears.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.toolbar, 2);
	}
	// views
	private final LinearLayout container;
	private final TextView keyText;
	public final Toolbar toolbar;
	// variables
	private SecurityDesktopProtectionViewModel viewModel;
	/**
	 * Pending bits, accessed only under this object's lock.
	 */
	private long dirtyFlags = -1;

	private SecurityDesktopProtectionFragmentBinding(DataBindingComponent vc, View root) {
		super(vc, root, 1);
		Object[] bindings = mapBindings(vc, root, 3, sIncludes, sViewsWithIds);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.keyText = (TextView) bindings[1];
		this.keyText.setTag(null);
		this.toolbar = (Toolbar) bindings[2];
		setRootTag(root);
		synchronized (this) {
			this.dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x4L;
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
		setViewModel((SecurityDesktopProtectionViewModel) variable);
		return true;
	}

	public final void setViewModel(SecurityDesktopProtectionViewModel viewModel) {
		// Slot 0 is the one observed field declared by super(vc, root, 1); it is what makes
		// onFieldChange receive localFieldId 0.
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
		switch (fieldId) {
			case 0: // all properties
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			case 107: // key
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
		}
		// Unknown BR ids set nothing and return false.
		return false;
	}

	@Override
	protected final void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		String viewModelKey = null;
		SecurityDesktopProtectionViewModel viewModel = this.viewModel;
		// 0x7 is 0x1|0x2|0x4, so any pending bit rereads the key. With a null view model, keyText
		// receives null.
		if ((dirtyFlags & 0x7L) != 0) {
			if (viewModel != null) {
				// read viewModel.key
				viewModelKey = viewModel.getKey();
			}
		}
		// batch finished
		if ((dirtyFlags & 0x7L) != 0) {
			android.databinding.adapters.TextViewBindingAdapter.setText(this.keyText, viewModelKey);
		}
	}
	public static SecurityDesktopProtectionFragmentBinding bind(View view, DataBindingComponent vc) {
		// Rejects any root whose tag is not this layout's tag, null included.
		if (!"layout/fragment_security_desktop_protection_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityDesktopProtectionFragmentBinding(vc, view);
	}
}
