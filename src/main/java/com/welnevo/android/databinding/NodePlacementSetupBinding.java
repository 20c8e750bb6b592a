/*
 * Connects the node-placement setup layout to a NodePlacementSetupViewModel. The constructor maps
 * five views plus the toolbar and schedules a first pass, and setViewModel() and field-change
 * events set dirty bits. executeBindings() then applies only the parts those bits select. Bit 0x1
 * stands for a new view model, 0x2 for field id 90 and 0x4 for a full pass. The floor image
 * follows all three bits, the button and image listeners follow 0x1 and 0x4, and the title and
 * subtitle strings are set only on a full pass.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.databinding.adapters.TextViewBindingAdapter;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupViewModel;

public final class NodePlacementSetupBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public final Button nextButton;
    private final LinearLayout container;
    private final TextView titleText;
    private final TextView subtitleText;
    private final ImageView placementImage;

    private NodePlacementSetupViewModel viewModel;
    public final Toolbar toolbar;
  
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;

    private NodePlacementSetupBinding(android.databinding.DataBindingComponent viewController, View view) {
        super(viewController, view, 1);
        // The array has six slots: tagged views take slots 0 to 4 and the toolbar takes slot 5
        // through sViewsWithIds.
        final Object[] bindings = mapBindings(viewController, view, 6, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[4];
        this.nextButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.placementImage = (ImageView) bindings[3];
        this.placementImage.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        setRootTag(view);
        synchronized(this) {
            // 0x4 is the full-pass bit and the only bit that writes the title and subtitle text.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
  
    // whether bindings are pending
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, since 0x4 alone already selects every
            // branch of executeBindings().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((NodePlacementSetupViewModel) variable);
        return true;
    }

    public void setViewModel(NodePlacementSetupViewModel viewModel) {
        // The base class's updateRegistration(int, Observable) moves the change listener for local
        // field 0 onto the new model, so its property events arrive through onFieldChange().
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // binding id of the view model variable
        notifyPropertyChanged(BR.viewModel);
        // This schedules executeBindings() rather than running it, so all bits ORed in since the
        // last pass are handled together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int lNotifyId, Object object, int fieldId) {
        switch (lNotifyId) {
            case 0 :
                return updateRegistration(fieldId);
        }
        return false;
    }

    private boolean updateRegistration(int fieldId) {
        switch (fieldId) {
            case 0 :  // whole view model changed
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field id 90 only requires the image resource to be re-read, so it gets a bit of its
            // own.
            case 90 :  // floor drawable changed
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    // applies the pending bindings to the views
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelGetFloorDrawable = 0;
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        android.view.View.OnTouchListener viewModelOnTouchListenerPlacement = null;
        com.welnevo.android.controller.setup.node.placement.NodePlacementSetupViewModel viewModel = this.viewModel;

        // Worked case: a field-90 event leaves 0x2. Since 0x2 & 0x7 is 2, the drawable is re-read
        // and applied, and since 0x2 & 0x5 is 0, both listeners are left as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // With a null view model the drawable id stays 0, and 0 is what reaches
                // setImageResource().
                viewModelGetFloorDrawable = viewModel.getFloorDrawable();
            }
    
            // The listeners are fetched again only when the model was replaced or a full pass is
            // due; in other cases the null locals are never applied.
            if (((dirtyFlags & 0x5L) != 0) && (viewModel != null)) {  // viewModel != null
                // viewModel.onTouchListenerPlacement
                viewModelOnTouchListenerPlacement = viewModel.onTouchListenerPlacement();
                // viewModel.onClickListenerNext
                viewModelOnClickListenerNext = viewModel.onClickListenerNext();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These are set even when null, so replacing the model with null detaches the old
            // click and touch listeners.
            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
            this.placementImage.setOnTouchListener(viewModelOnTouchListenerPlacement);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // These strings come from layout resources, not from the view model, so only the
            // full-pass bit applies them.
            TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(R.string.setup_node_placement_title));
            TextViewBindingAdapter.setText(this.subtitleText, subtitleText.getResources().getString(R.string.setup_node_placement_subtitle));
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on any pending bit, so a new model refreshes the image along with the
            // listeners.
            this.placementImage.setImageResource(viewModelGetFloorDrawable);
        }
    }

    public static NodePlacementSetupBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        // A root whose tag is not this layout's is rejected before any view lookup.
        if (!"layout/fragment_setup_node_placement_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NodePlacementSetupBinding(viewController, view);
    }
}
