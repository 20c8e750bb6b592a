/*
 * Binds the alerts fragment layout to an AlertsViewModel using a dirty-bit mask. The bits are 0x1
 * for a new model or all properties, 0x2 for divider visibility, 0x4 for list visibility, 0x8 for
 * empty visibility and 0x10 for a full rebind. Model property changes and setViewModel() set bits
 * and request a rebind. executeBindings() snapshots and clears the mask, then reads and applies
 * only the visibilities whose bits are set. There are no included layouts, so pending work depends
 * only on this mask.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.alerts.AlertsViewModel;

public final class FragmentAlertsBinding extends ViewDataBinding {

  private static final IncludedLayouts BINDINGS;
  private static final SparseIntArray VIEW_IDS;

  static {
    // No layouts are included; the toolbar (slot 5) and the swipe-refresh layout (slot 6) are
    // found by id, and slots 0–4 are found by tag.
    BINDINGS = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.toolbar, 5);
    VIEW_IDS.put(R.id.swipe_refresh_layout, 6);
  }

  private final LinearLayout rootLayout;
  private final View divider;
  private final View emptyView;
  private final TextView listStatusText;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final Toolbar toolbar;
  private AlertsViewModel viewModel;

  /**
   * The constructor overwrites this with the full-rebind bit before requesting the first pass.
   */
  private long dirtyFlags = -1;

  private FragmentAlertsBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, 0, is used for the model.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, BINDINGS, VIEW_IDS);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.divider = (View) bindings[1];
    this.divider.setTag(null);
    this.emptyView = (View) bindings[3];
    this.emptyView.setTag(null);
    this.listStatusText = (TextView) bindings[4];
    this.listStatusText.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.swipeRefreshLayout = (SwipeRefreshLayout) bindings[6];
    this.toolbar = (Toolbar) bindings[5];
    setRootTag(root);
    synchronized (this) {
      // 0x10 is the full-rebind bit, present in every mask in executeBindings().
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId != BR.viewModel) {
      return false;
    }
    setViewModel((AlertsViewModel) variable);
    return true;
  }

  public void setViewModel(AlertsViewModel ViewModel) {
    // Registers the model in slot 0, so its property changes arrive at onChangeViewModel().
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      // 0x1 marks a new model; every mask in executeBindings() includes it.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeViewModel(fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(int fieldId) {
    switch (fieldId) {
      // fieldId 0 means all properties changed and is treated like a new model; unlisted ids
      // return false.
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      // dividerVisibility
      case 71: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
      // listVisibility
      case 113: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
      // emptyVisibility
      case 80: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // The mask is taken and cleared under the lock, so changes during binding set bits for the
      // next pass.
      this.dirtyFlags = 0;
    }
    int viewModelEmptyVisibility = 0;
    int viewModelListVisibility = 0;
    int viewModelDividerVisibility = 0;
    com.welnevo.android.controller.alerts.AlertsViewModel viewModel = this.viewModel;

    // Each mask is the bit for its property plus 0x1 and 0x10. For example, an emptyVisibility
    // change leaves 0x8: only 0x19 matches, so emptyView and listStatusText are updated and the
    // divider and list are left alone.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x19L) != 0) {

        // read viewModel != null ? viewModel.getEmptyVisibility() : 0
        viewModelEmptyVisibility = ((viewModel) != (null)) ? (viewModel.getEmptyVisibility()) : (0);
      }
      if ((dirtyFlags & 0x15L) != 0) {

        // read viewModel != null ? viewModel.getListVisibility() : 0
        viewModelListVisibility = ((viewModel) != (null)) ? (viewModel.getListVisibility()) : (0);
      }
      if ((dirtyFlags & 0x13L) != 0) {

        // read viewModel != null ? viewModel.getDividerVisibility() : 0
        viewModelDividerVisibility = ((viewModel) != (null)) ? (viewModel.getDividerVisibility()) : (0);
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      this.divider.setVisibility(viewModelDividerVisibility);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // recyclerView follows the list visibility.
      this.recyclerView.setVisibility(viewModelListVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.emptyView.setVisibility(viewModelEmptyVisibility);
      // The status text shares the empty view's visibility, so both appear and disappear together.
      this.listStatusText.setVisibility(viewModelEmptyVisibility);
    }
  }


  public static FragmentAlertsBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects a root whose tag does not name this layout, since the slot casts in the constructor
    // assume it.
    if (!"layout/fragment_alerts_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentAlertsBinding(bindingComponent, view);
  }

}
