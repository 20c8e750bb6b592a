/*
 * Holds direct references to the swipe-refresh root and its recycler view for callers to use, and
 * bind() checks the root's tag before building it.
 */
package com.welnevo.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.welnevo.android.R;

/**
 * Binding for the security list layout, with no variables. It only exposes recyclerView and
 * swipeRefreshLayout, so executeBindings() has nothing to write.
 */
public final class SecurityFragmentBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Only the recycler view is found by id, in slot 1; the root, slot 0, is found by its tag,
	 * which the constructor clears.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.recyclerview, 1);
	}
	// views
	public final RecyclerView recyclerView;
	public final SwipeRefreshLayout swipeRefreshLayout;
	private long dirtyFlags = -1;

	private SecurityFragmentBinding(DataBindingComponent vc, View root) {
		// Zero observed fields: nothing is registered, and onFieldChange returns false for any
		// slot.
		super(vc, root, 0);
		Object[] bindings = mapBindings(vc, root, 2, sIncludes, sViewsWithIds);
		this.recyclerView = (RecyclerView) bindings[1];
		this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[0];
		this.swipeRefreshLayout.setTag(null);
		setRootTag(root);
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 0x1L;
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
		// Rejects every variable id.
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				break;
		}
		return false;
	}

	@Override
	protected final void executeBindings() {
		// Only clears the initial 0x1 bit, so hasPendingBindings() reports nothing pending afterwards.
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}
	public static SecurityFragmentBinding bind(View view, DataBindingComponent vc) {
		// Throws unless the root carries this layout's tag.
		if (!"layout/fragment_security_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new SecurityFragmentBinding(vc, view);
	}
}
