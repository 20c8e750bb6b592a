/*
 * Binds the login form to a LoginViewModel: the email and password fields, a forgot-password link,
 * a login button and a progress bar. Replacing the model and the model's change events set bits in
 * mDirtyFlags and ask for a rebind. executeBindings() takes and clears the bits, calls only the
 * getters whose mask matches, and writes the results to the views. Text typed into the two fields
 * flows back to the model through two small watcher classes, which are created once and pointed at
 * the current model on each full pass. The toolbar and both input wrappers get no bound values and
 * are public for callers to use directly.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.login.LoginViewModel;

/**
 * Binding class for resource 'fragment_login'
 */
public final class FragmentLoginBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.wrapperEmail, 7);
        sViewsWithIds.put(R.id.wrapperPassword, 8);
    }
    private final LinearLayout containerLayout;
    private final AutoCompleteTextView emailField;
    private final TextInputEditText passwordField;
    private final TextView forgotPasswordLink;
    private final Button loginButton;
    private final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final TextInputLayout emailWrapper;
    public final TextInputLayout passwordWrapper;

    private FragmentLoginBinding(android.databinding.DataBindingComponent viewController, View root) {
        super(viewController, root, 1);
        // Nine slots: indices 0 to 5 hold the tagged views written by executeBindings(), and 6 to
        // 8 hold the id-mapped toolbar and wrappers.
        Object[] bindings = mapBindings(viewController, root, 9, sIncludes, sViewsWithIds);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        emailField = (AutoCompleteTextView) bindings[1];
        emailField.setTag(null);
        passwordField = (TextInputEditText) bindings[2];
        passwordField.setTag(null);
        forgotPasswordLink = (TextView) bindings[3];
        forgotPasswordLink.setTag(null);
        loginButton = (Button) bindings[4];
        loginButton.setTag(null);
        progressBar = (ProgressBar) bindings[5];
        progressBar.setTag(null);
        toolbar = (Toolbar) bindings[6];
        emailWrapper = (TextInputLayout) bindings[7];
        passwordWrapper = (TextInputLayout) bindings[8];
        setRootTag(root);
        // mark every binding dirty so the first pass binds all views
        synchronized (this) {
            // Bits: 0x1 means a new model, 0x2 field id 76, 0x4 field id 137, and 0x8 the first
            // pass. Every mask below contains both 0x1 and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed; the lock is the same one used by markFieldDirty
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public static FragmentLoginBinding bind(View root, android.databinding.DataBindingComponent context) {
        // A root tagged for another layout is rejected before construction, with the tag that was
        // found in the message.
        if (!"layout/fragment_login_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new FragmentLoginBinding(context, root);
    }

    private LoginViewModel mViewModel;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than viewModel return false; a value that is not a LoginViewModel fails the
        // cast.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((LoginViewModel) variable);
        return true;
    }

    public void setViewModel(LoginViewModel viewModel) {
        // The model takes observable slot 0, the only slot onFieldChange handles; setting 0x1
        // below refreshes every view.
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
        // Id 76 sets 0x2 and id 137 sets 0x4, and each of those reaches one mask only. Id 0 sets
        // 0x1, which every mask includes. Other ids return false.
        switch(fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 137: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a change made while the views are updated
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListenerForgotPassword = null;

        String email = null;

        int progressBarVisibility = 0;

        String password = null;

        EmailTextWatcher emailTextWatcher = null;

        boolean loginButtonEnabled = false;

        PasswordTextWatcher passwordTextWatcher = null;

        View.OnClickListener onClickListenerLogin = null;

        int loginButtonVisibility = 0;

        LoginViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // The 0x9 group covers the listeners, both watchers, the button's enabled state and
            // both visibilities. It refreshes only for a new model or the first pass, because no
            // single field change sets 0x1 or 0x8.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    onClickListenerForgotPassword = viewModel.onClickListenerForgotPassword();
                    progressBarVisibility = viewModel.getProgressBarVisibility();
                    // The watcher is created on the first pass that has a model and is reused
                    // afterwards; only its viewModel reference changes, so the adapter gets the
                    // same instance each time.
                    if (mEmailWatcher == null) {
                        mEmailWatcher = new EmailTextWatcher(); 
                    } 
                    emailTextWatcher = mEmailWatcher; 
                    emailTextWatcher.viewModel = viewModel;
                    if (viewModel == null) { 
                        emailTextWatcher = null; 
                    } 
                }
                if (viewModel != null) {
                    loginButtonEnabled = viewModel.getLoginButtonEnabled();
                }
                if (viewModel != null) {
                    if (mPasswordWatcher == null) {
                        mPasswordWatcher = new PasswordTextWatcher(); 
                    } 
                    passwordTextWatcher = mPasswordWatcher; 
                    passwordTextWatcher.viewModel = viewModel;
                    if (viewModel == null) { 
                        passwordTextWatcher = null; 
                    } 
                }
                if (viewModel != null) {
                    onClickListenerLogin = viewModel.onClickListenerLogin();
                }
                if (viewModel != null) {
                    loginButtonVisibility = viewModel.getLoginButtonVisibility();
                }
            }
            // Example: an event with id 76 sets 0x2. 0xb matches but 0x9 and 0xd do not, so
            // getEmail() is the only getter called and only the email field's text is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
            }
            // Likewise id 137 sets 0x4, which only 0xd includes, so only getPassword() runs.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    password = viewModel.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(emailField, email);
        }
        // With a null model every local here keeps its default: the watchers and listeners are
        // null, the button is disabled, and both visibilities are 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailField, null, emailTextWatcher, null, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordField, null, passwordTextWatcher, null, null);
            forgotPasswordLink.setOnClickListener(onClickListenerForgotPassword);
            loginButton.setEnabled(loginButtonEnabled);
            loginButton.setOnClickListener(onClickListenerLogin);
            loginButton.setVisibility(loginButtonVisibility);
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(passwordField, password);
        }
    }

    /**
     * The constructor overwrites this initial value with 0x8 once super() has returned.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Held across passes so that each watcher is created at most once per binding.
     */
    private EmailTextWatcher mEmailWatcher;
    private PasswordTextWatcher mPasswordWatcher;
    /**
     * Forwards all four arguments to onPasswordChanged. viewModel must be set before the first
     * call or the call throws NullPointerException; executeBindings() sets it each time it hands the watcher
     * out.
     */
    public static final class PasswordTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        LoginViewModel viewModel;
        /**
         * viewModel is read on every call, so when a later pass points the field at a new model,
         * typing goes to that model without a new watcher.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {viewModel.onPasswordChanged(s, start, before, count);
        }
    }
    /**
     * Forwards all four arguments to onEmailChanged. viewModel must be set before the first call,
     * which executeBindings() does before passing the watcher on.
     */
    public static final class EmailTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        LoginViewModel viewModel;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {viewModel.onEmailChanged(s, start, before, count);
        }
    }
}
