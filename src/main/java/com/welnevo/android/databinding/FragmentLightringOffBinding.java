/*
 * Binds the light-ring-off dialog to an OffLightringViewModel: a primary button and a link text
 * view each get a click listener from the model. Replacing the model, a whole-model change event,
 * or the first pass sets a bit in mDirtyFlags and requests a rebind. executeBindings() takes and
 * clears those bits and, if any was set, asks the model for both listeners and installs them
 * together. bind() checks the root view's tag before it constructs the binding.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welnevo.android.controller.setup.dialogs.lightring.off.OffLightringViewModel;

/**
 * Binding class for resource 'fragment_lightring_off'
 */
public final class FragmentLightringOffBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final Button primaryButton;
    private final TextView linkView;
    private final ScrollView scrollView;

    private FragmentLightringOffBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Three slots: the root scroll view, the button and the link, in the order the casts below
        // expect.
        Object[] bindings = mapBindings(viewController, root, 3, sIncludes, sViewsWithIds);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        primaryButton = (Button) bindings[1];
        primaryButton.setTag(null);
        linkView = (TextView) bindings[2];
        linkView.setTag(null);
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // 0x2 is the first-pass bit and 0x1 the model bit; both listeners are guarded by the
            // single mask 0x3, which includes both bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The first-pass bit alone matches the only mask, so it replaces the field rather than
            // being ORed in.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; the lock matches the one used by every writer of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentLightringOffBinding bind(View root, android.databinding.DataBindingComponent context) {
        // Rejects a root tagged for a different layout and reports the tag it found.
        if (!"layout/fragment_lightring_off_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLightringOffBinding(context, root);
    }

    private OffLightringViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is handled; other ids return false, and a value of another type
        // fails the cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((OffLightringViewModel) variable);
        return true;
    }

    public void setViewModel(OffLightringViewModel viewModel) {
        // The model goes into observable slot 0, the only slot declared and the only one
        // onFieldChange handles.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markFieldDirty(fieldId);
        }
        return false;
    }

    private boolean markFieldDirty(int fieldId) {
        // Only id 0, meaning the whole model changed, is acted on; any other property id returns
        // false, so neither listener is fetched again.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the bits together lets a change that arrives during the pass
            // schedule the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OffLightringViewModel viewModel = mViewModel;
        View.OnClickListener onClickListener = null;
        View.OnClickListener onClickListenerLink = null;

        // Both getters are read under the same condition, so the two listeners are always fetched
        // from the same model in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                onClickListener = viewModel.onClickListener();
                onClickListenerLink = viewModel.onClickListenerLink();
            }
        }
        // With a null model both locals stay null, and both views' earlier listeners are replaced
        // with null.
        if ((dirtyFlags & 0x3L) != 0) {
            primaryButton.setOnClickListener(onClickListener);
            linkView.setOnClickListener(onClickListenerLink);
        }
    }

    /**
     * The constructor sets this to 0x2 immediately after super() returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
