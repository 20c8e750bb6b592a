/*
 * Binds a home welcome view model to a scroll view that holds a debug button, a watch text and two
 * button groups, one for register and login and one for setup and logout. Setting the view model
 * registers it as observed local field 0. Property changes from it then reach onFieldChange, which
 * turns them into bits in dirtyFlags and schedules a rebind. executeBindings takes and clears
 * those bits and reapplies only the views they cover: listeners and visibilities when the whole
 * model changes, and the underlined watch text also on property 185. bind needs a root view tagged
 * for this layout.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.welnevo.android.controller.welcome.home.HomeWelcomeViewModel;

public final class FragmentWelcomeHomeBinding extends ViewDataBinding {
    private final LinearLayout registerAndLoginLayout;
    private final LinearLayout setupAndLogoutLayout;
    /**
     * Bit set of pending refreshes. 0x1 means a new model or a change to all its properties, 0x2
     * means property 185 changed, and 0x4 means a full invalidation. The -1 start value is
     * replaced by 0x4 in the constructor.
     */
    private long dirtyFlags = -1;
    private HomeWelcomeViewModel viewModel;

    public final FloatingActionButton debugFab;
    private final ScrollView scrollView;
    private final TextView watchText;
    private final Button loginButton;
    private final Button registerButton;
    private final Button logoutButton;
    private final Button setupButton;

    private FragmentWelcomeHomeBinding(DataBindingComponent viewController, View view) {
        // The 1 tells the base class that this binding observes one local field, the view model,
        // which setViewModel registers at index 0.
        super(viewController, view, 1);

        // Gathers the nine tagged views of the layout into slots 0 to 8. The layout has no
        // included layouts and no views found by id alone, since both tables below are null.
        final Object[] bindings = mapBindings(viewController, view, 9, includedLayouts, viewsWithIds);
        this.debugFab = (FloatingActionButton) bindings[1];
        // Each view's binding tag is cleared once the view has been picked up, so the tag does not
        // stay on the view.
        this.debugFab.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.watchText = (TextView) bindings[2];
        this.watchText.setTag(null);
        this.registerAndLoginLayout = (LinearLayout) bindings[3];
        this.registerAndLoginLayout.setTag(null);
        this.loginButton = (Button) bindings[4];
        this.loginButton.setTag(null);
        this.registerButton = (Button) bindings[5];
        this.registerButton.setTag(null);
        this.setupAndLogoutLayout = (LinearLayout) bindings[6];
        this.setupAndLogoutLayout.setTag(null);
        this.logoutButton = (Button) bindings[7];
        this.logoutButton.setTag(null);
        this.setupButton = (Button) bindings[8];
        this.setupButton.setTag(null);

        // Links the root view to this binding, so the library can find the binding from the view
        // later.
        setRootTag(view);
        // mark every binding dirty and schedule a rebind
        synchronized (this) {
            // 0x4 matches both masks in executeBindings (0x5 and 0x7), so the first pass sets
            // listeners, visibilities and the watch text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from any change or invalidation until the next executeBindings clears the bits.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable this layout uses, and false tells the caller that any
        // other id is not used here. A value of another type fails the cast below with a
        // ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        HomeWelcomeViewModel var = (HomeWelcomeViewModel) variable;
        setViewModel(var);
        return true;
    }

    public final void setViewModel(HomeWelcomeViewModel viewModel) {
        // Moves the property-change listener to the new model at local field 0, so that later
        // changes reach onFieldChange.
        super.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in both masks of executeBindings, so a new model refreshes every bound
            // view on the next pass.
            dirtyFlags |= 0x1L;
        }
        // Announces field id BR.viewModel to this binding's own listeners.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model and the only observed field. Any other id returns false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return setDirtyFlag(fieldId);
        }
        return false;
    }

    private boolean setDirtyFlag(int fieldId) {
        // Maps the changed property id to a dirty bit. 185 sets 0x2, and 0 sets 0x1, because the
        // data-binding library uses 0 to mean all properties changed. Any other id returns false
        // and leaves the views alone.
        switch (fieldId) {
            case 185: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being written then sets fresh bits for another pass instead of being wiped
            // out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textWatch = 0;

        android.view.View.OnClickListener viewModelOnClickListenerLogout = null;
        android.view.View.OnClickListener viewModelOnClickListenerRegister = null;
        android.view.View.OnClickListener viewModelOnClickListenerSetup = null;
        int viewModelSetupAndLogoutVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerDebug = null;
        android.view.View.OnClickListener viewModelOnClickListenerWatch = null;
        int viewModelDebugVisibility = 0;
        int viewModelRegisterAndLoginVisibility = 0;
        android.view.View.OnClickListener viewModelOnClickListenerLogin = null;

        // The model is read once, so the whole pass uses the same model.
        HomeWelcomeViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners and visibilities depend only on bits 0x1 and 0x4. A change to property 185
            // alone gives 0x2 & 0x5 = 0, so they are skipped.
            if ((dirtyFlags & 0x5L) != 0) {

                // With no model, every listener stays null and every visibility stays 0
                // (View.VISIBLE). The views below then lose their listeners and are shown.
                if (viewModel != null) {
                    // read viewModel::getSetupAndLogoutVisibility
                    // read viewModel::getDebugVisibility
                    // read viewModel::getRegisterAndLoginVisibility
                    viewModelOnClickListenerLogout = viewModel.onClickListenerLogout();
                    viewModelOnClickListenerRegister = viewModel.onClickListenerRegister();
                    viewModelOnClickListenerSetup = viewModel.onClickListenerSetup();
                    viewModelSetupAndLogoutVisibility = viewModel.getSetupAndLogoutVisibility();
                    viewModelOnClickListenerDebug = viewModel.onClickListenerDebug();
                    viewModelOnClickListenerWatch = viewModel.onClickListenerWatch();
                    viewModelDebugVisibility = viewModel.getDebugVisibility();
                    viewModelRegisterAndLoginVisibility = viewModel.getRegisterAndLoginVisibility();
                    viewModelOnClickListenerLogin = viewModel.onClickListenerLogin();
                }
            }

            // The watch text resource id is read again whenever any of the three bits is set, so a
            // 0x2 change on its own refreshes it.
            if (viewModel != null) {
                // read viewModel::getTextWatch
                textWatch = viewModel.getTextWatch();
            }
        }
        // Uses the same 0x5 mask as the reads above, so each view gets a value that was just read
        // in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            this.debugFab.setOnClickListener(viewModelOnClickListenerDebug);
            this.debugFab.setVisibility(viewModelDebugVisibility);
            this.watchText.setOnClickListener(viewModelOnClickListenerWatch);
            this.registerAndLoginLayout.setVisibility(viewModelRegisterAndLoginVisibility);
            this.loginButton.setOnClickListener(viewModelOnClickListenerLogin);
            this.registerButton.setOnClickListener(viewModelOnClickListenerRegister);
            this.setupAndLogoutLayout.setVisibility(viewModelSetupAndLogoutVisibility);
            this.logoutButton.setOnClickListener(viewModelOnClickListenerLogout);
            this.setupButton.setOnClickListener(viewModelOnClickListenerSetup);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Looks up the model's string resource id, wraps the result in a SpannableString and
            // underlines its full length before setting it, so the whole watch text is shown
            // underlined.
            String stringWatchTextViewResourcesGetStringTextWatch = watchText.getResources().getString(textWatch);
            android.text.SpannableString spannablestringWatchText = new android.text.SpannableString(stringWatchTextViewResourcesGetStringTextWatch);
            spannablestringWatchText.setSpan(new android.text.style.UnderlineSpan(), 0, spannablestringWatchText.length(), 0);
            watchText.setText(spannablestringWatchText);
        }
    }


    /**
     * Null tables tell mapBindings that the layout has no included layouts and no views found by
     * id alone.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;

    public static FragmentWelcomeHomeBinding bind(View view, DataBindingComponent viewController) {
        final Object tag = view.getTag();
        // Rejects a root whose tag does not name this layout, so a view inflated from another
        // layout is never bound. The exception message shows the tag that was found.
        if (!"layout/fragment_welcome_home_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new FragmentWelcomeHomeBinding(viewController, view);
    }
}
