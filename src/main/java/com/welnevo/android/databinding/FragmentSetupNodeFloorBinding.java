/*
 * Binds the floor-selection setup screen. Its only bound behaviour is the next button's click
 * handler, taken from a NodeFloorSetupViewModel. bind() checks the root tag. The constructor maps
 * the root and the button by tag, and the toolbar, roof and shadow images and recycler view by id,
 * then schedules a first pass. setViewModel() or a property-0 notification sets bit 0x1.
 * executeBindings() then takes and clears the bits under the object lock and sets the listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupViewModel;

/**
 * node floor binding
 */
public final class FragmentSetupNodeFloorBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final Button nextButton;
    public final ImageView roofImage;
    public final ImageView shadowImage;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    // variables
    private NodeFloorSetupViewModel viewModel;
    
    /**
     * Dirty bits: 0x1 is set when the view model is replaced or field 0 changes, and 0x2 marks the
     * first pass. Mask 0x3 covers both and is the only mask used in executeBindings().
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Toolbar, roof and shadow images and recycler view sit in slots 2 to 5. Nothing in executeBindings()
        // writes to them, so callers set them up through the public fields.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.image_roof, 3);
        sViewsWithIds.put(R.id.image_shadow, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }
    
    private FragmentSetupNodeFloorBinding(android.databinding.DataBindingComponent viewController, View root) {
        // One observable local field: the view model in slot 0.
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 6, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        // Only the two tagged views have their binding tag cleared; the views found by id have no
        // such tag.
        this.nextButton.setTag(null);
        this.roofImage = (ImageView) bindings[3];
        this.shadowImage = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];


        setRootTag(root);
        synchronized (this) {
            // The first-pass bit 0x2 lies inside mask 0x3, so the first pass sets the click
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since 0x2 alone already selects the only block in
            // executeBindings().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id other than viewModel returns false. A value of the wrong type fails on
        // the cast with ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((NodeFloorSetupViewModel) value);
        return true;
    }

    public void setViewModel(NodeFloorSetupViewModel Value) {
        // Points the listener for local field 0 at the new model, so its notifications reach
        // onFieldChange().
        updateRegistration(0, Value);
        this.viewModel = Value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean isChanged = false;
        switch (localFieldId) {
            case 0 :
                isChanged = onChangeViewModel(fieldId);
                break;
        }
        return isChanged;
    }
    /**
     * Only property id 0 sets a bit. Any other id returns false and leaves the listener unchanged.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a change that arrives during the pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListenerNext = null;
        NodeFloorSetupViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the listener stays null, which removes any click handler from
                // the next button.
                if (viewModel != null) {
                    // read viewModel.onClickListenerNext()
                    viewModelOnClickListenerNext = viewModel.onClickListenerNext();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.nextButton.setOnClickListener(viewModelOnClickListenerNext);
        }
    }


    /**
     * Throws RuntimeException unless the root carries this layout's tag. A root with no tag fails
     * too.
     */
    public static FragmentSetupNodeFloorBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_node_floor_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupNodeFloorBinding(viewController, root);
    }
}
