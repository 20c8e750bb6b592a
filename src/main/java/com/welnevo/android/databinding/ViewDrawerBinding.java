/*
 * Binds a navigation drawer layout to a HomeViewModel by giving seven of its rows the click
 * listeners that the model provides. The scroll view and the header are mapped but have no bound
 * values. Replacing the model or sending a BR._all notification sets bit 0x1, and markAllDirty,
 * which invalidateAll calls, sets bit 0x2. executeBindings copies and clears the bits under the
 * lock, and when either bit is set it reads all seven listeners and applies them together. With no
 * model, every row gets a null listener.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.util.SparseIntArray;
import android.view.View;

public final class ViewDrawerBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.ScrollView scrollView;
    private final android.widget.LinearLayout drawerHeader;
    private final android.widget.LinearLayout chatItem;
    private final android.widget.LinearLayout wifiItem;
    private final android.widget.LinearLayout accountItem;
    private final android.widget.LinearLayout subscriptionItem;
    private final android.widget.LinearLayout storeItem;
    private final android.widget.LinearLayout helpItem;
    private final android.widget.LinearLayout logoutItem;
    private com.welnevo.android.controller.home.HomeViewModel viewModel;
    /**
     * Dirty bits: 0x1 is a model replacement or BR._all, and 0x2 is a full rebind. The -1 start
     * value is replaced through markAllDirty in the constructor.
     */
    private long mDirtyFlags = -1L;

    private ViewDrawerBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // The array has nine slots: 0 is the scroll view, 1 is the header, and 2 to 8 are the
        // chat, wifi, account, subscription, store, help and logout rows, in that order.
        final Object[] bindings = mapBindings(viewController, root, 9, sIncludes, sViewsWithIds);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.drawerHeader = (android.widget.LinearLayout) bindings[1];
        this.drawerHeader.setTag(null);
        this.chatItem = (android.widget.LinearLayout) bindings[2];
        this.chatItem.setTag(null);
        this.wifiItem = (android.widget.LinearLayout) bindings[3];
        this.wifiItem.setTag(null);
        this.accountItem = (android.widget.LinearLayout) bindings[4];
        this.accountItem.setTag(null);
        this.subscriptionItem = (android.widget.LinearLayout) bindings[5];
        this.subscriptionItem.setTag(null);
        this.storeItem = (android.widget.LinearLayout) bindings[6];
        this.storeItem.setTag(null);
        this.helpItem = (android.widget.LinearLayout) bindings[7];
        this.helpItem.setTag(null);
        this.logoutItem = (android.widget.LinearLayout) bindings[8];
        this.logoutItem.setTag(null);
        setRootTag(root);
        // Setting 0x2 here makes the first pass in executeBindings() set all seven listeners, even before any
        // view model arrives.
        markAllDirty();
    }

    /**
     * This assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because 0x2
     * alone passes the 0x3 mask that guards every step in executeBindings().
     */
    public final void markAllDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Delegating keeps a single place that decides what a full rebind sets, so the constructor and
     * this override cannot drift apart.
     */
    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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

        this.setViewModel((com.welnevo.android.controller.home.HomeViewModel) variable);
        return true;

    }

    /**
     * This registers on slot 0 before storing the field, so notifications from the new model reach
     * onFieldChange, and it moves any earlier registration to the new model.
     */
    public final void setViewModel(com.welnevo.android.controller.home.HomeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    /**
     * Only BR._all is handled. A notification for a single property returns false, sets no bit and
     * requests no rebind, so the listeners are reread only after a whole-object notification,
     * setViewModel or invalidateAll.
     */
    private boolean onChangeViewModel(int fieldId) {
        switch (fieldId) {
            case com.welnevo.android.BR._all:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps any bit set by another notification
            // during the pass for the next pass.
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener viewModelOnClickListenerDrawerSubscription = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerAccount = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerHelp = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerStore = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerLogout = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerWifi = null;
        android.view.View.OnClickListener viewModelOnClickListenerDrawerChat = null;
        com.welnevo.android.controller.home.HomeViewModel viewModel = this.viewModel;
        // All seven listeners are read under one mask, so a change refreshes every row, not just
        // one.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                // read viewModel.onClickListenerDrawerSubscription()
                viewModelOnClickListenerDrawerSubscription = viewModel.onClickListenerDrawerSubscription();
                // read viewModel.onClickListenerDrawerAccount()
                viewModelOnClickListenerDrawerAccount = viewModel.onClickListenerDrawerAccount();
                // read viewModel.onClickListenerDrawerHelp()
                viewModelOnClickListenerDrawerHelp = viewModel.onClickListenerDrawerHelp();
                // read viewModel.onClickListenerDrawerStore()
                viewModelOnClickListenerDrawerStore = viewModel.onClickListenerDrawerStore();
                // read viewModel.onClickListenerDrawerLogout()
                viewModelOnClickListenerDrawerLogout = viewModel.onClickListenerDrawerLogout();
                // read viewModel.onClickListenerDrawerWifi()
                viewModelOnClickListenerDrawerWifi = viewModel.onClickListenerDrawerWifi();
                // read viewModel.onClickListenerDrawerChat()
                viewModelOnClickListenerDrawerChat = viewModel.onClickListenerDrawerChat();
            }
        }
        // Row order here is independent of the read order above; each row is matched to its
        // listener by name, and a null model clears all seven rows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.chatItem.setOnClickListener(viewModelOnClickListenerDrawerChat);
            this.wifiItem.setOnClickListener(viewModelOnClickListenerDrawerWifi);
            this.accountItem.setOnClickListener(viewModelOnClickListenerDrawerAccount);
            this.subscriptionItem.setOnClickListener(viewModelOnClickListenerDrawerSubscription);
            this.storeItem.setOnClickListener(viewModelOnClickListenerDrawerStore);
            this.helpItem.setOnClickListener(viewModelOnClickListenerDrawerHelp);
            this.logoutItem.setOnClickListener(viewModelOnClickListenerDrawerLogout);
        }
    }

    public static ViewDrawerBinding bind(View view, android.databinding.DataBindingComponent viewController) {
        Object viewTag = view.getTag();
        // Only the exact layout tag string passes; any other view throws before the nine children
        // are cast.
        if (!"layout/view_drawer_0".equals(viewTag)) {
            throw new RuntimeException("view tag isn't correct on view:" + viewTag);
        }
        return new ViewDrawerBinding(viewController, view);
    }
    static {
        // Both are null: the layout has no included layouts and no views found by id, so
        // mapBindings relies on view tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

}
