/*
 * Binds the node-name setup screen. Its only bound behaviour is the next button's click handler
 * from a NodeNameSetupViewModel. bind() checks the root tag. The constructor maps the root and
 * button by tag and the toolbar and recycler view by id, then schedules a first pass.
 * setViewModel() or a property-0 notification sets bit 0x1, and executeBindings() takes and clears
 * the bits under the object lock before setting the listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.welnevo.android.R;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupViewModel;

/**
 * node name binding
 */
public final class FragmentSetupNodeNameBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    // views
    public final Button nextButton;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    // variables
    private NodeNameSetupViewModel viewModel;
    
    /**
     * Dirty bits are 0x1 when the model is replaced or property 0 fires, and 0x2 for the first
     * pass. executeBindings() tests both with mask 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Toolbar and recycler view sit in slots 2 and 3. Nothing in executeBindings() writes to them, so
        // callers configure them through the public fields.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    
    private FragmentSetupNodeNameBinding(android.databinding.DataBindingComponent viewController, View root) {
        // One observable local field: the view model in slot 0.
        super(viewController, root, 1);

        // bindings
        Object[] bindings = mapBindings(viewController, root, 4, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];


        setRootTag(root);
        synchronized (this) {
            // The first-pass bit 0x2 is inside mask 0x3, so the first pass sets the click
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        setViewModel((NodeNameSetupViewModel) value);
        return true;
    }

    public void setViewModel(NodeNameSetupViewModel Value) {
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
     * Only property id 0 sets a bit. Any other id returns false and refreshes nothing.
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
        NodeNameSetupViewModel viewModel = this.viewModel;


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
    public static FragmentSetupNodeNameBinding bind(View root, android.databinding.DataBindingComponent viewController) {
        // check tag
        if (!"layout/fragment_setup_node_name_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentSetupNodeNameBinding(viewController, root);
    }
}
