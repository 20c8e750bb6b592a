/*
 * Two-way binds a registration form to a RegisterViewModel. In the model-to-view direction, dirty
 * bits mean 0x1 new model, 0x2 email, 0x4 password, 0x8 phone and 0x10 everything, and
 * executeBindings refreshes only the views whose mask meets the pending bits. In the view-to-model
 * direction, three watcher objects are created once, kept in fields and attached to the inputs;
 * each forwards every edit to the model's matching change method. The toolbar, the three wrappers
 * and the legal text are exposed as fields but receive no values.
 */
package com.welnevo.android.databinding;

import com.welnevo.android.BR;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welnevo.android.R;
import com.welnevo.android.controller.register.RegisterViewModel;

public final class FragmentRegisterBinding extends android.databinding.ViewDataBinding {
  private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Views listed here are found by resource id and stored at array slots 6 to 10. They take no
    // bound values, so the constructor never clears their tags.
    sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.wrapperEmail, 7);
      sViewsWithIds.put(R.id.wrapperPassword, 8);
      sViewsWithIds.put(R.id.wrapperPhone, 9);
      sViewsWithIds.put(R.id.legal, 10);
  }

  // views
  public final TextView legalText;

  private final LinearLayout container;

  private final TextInputEditText emailInput;
 
  private final TextInputEditText passwordInput;
 
  private final TextInputEditText phoneInput;
 
  private final ImageView phoneInfoButton;
 
  private final Button registerButton;
 
  public final Toolbar toolbar;
 
  public final TextInputLayout emailWrapper;
 
  public final TextInputLayout passwordWrapper;
 
  public final TextInputLayout phoneWrapper;

  // variables
  private RegisterViewModel viewModel;

  // listeners
  private PhoneTextWatcher phoneTextWatcher;
  private EmailTextWatcher emailTextWatcher;
  private PasswordTextWatcher passwordTextWatcher;

  // dirty flag
  private  long mDirtyFlags = -1L;
  private FragmentRegisterBinding(android.databinding.DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 1);
      // There are 11 slots: 0 to 5 are the tagged bound views (container, three inputs, info icon,
      // register button) and 6 to 10 come from the id table above.
      final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
      this.legalText = (TextView) bindings[10];
      this.container = (LinearLayout) bindings[0];
      this.container.setTag(null);
      this.emailInput = (TextInputEditText) bindings[1];
      this.emailInput.setTag(null);
      this.passwordInput = (TextInputEditText) bindings[2];
      this.passwordInput.setTag(null);
      this.phoneInput = (TextInputEditText) bindings[3];
      this.phoneInput.setTag(null);
      this.phoneInfoButton = (ImageView) bindings[4];
      this.phoneInfoButton.setTag(null);
      this.registerButton = (Button) bindings[5];
      this.registerButton.setTag(null);
      this.toolbar = (Toolbar) bindings[6];
      this.emailWrapper = (TextInputLayout) bindings[7];
      this.passwordWrapper = (TextInputLayout) bindings[8];
      this.phoneWrapper = (TextInputLayout) bindings[9];
    setRootTag(root);
    // mark everything dirty and schedule the first binding pass
    synchronized(this) {
      // Overwrites the -1 initializer, so only 0x10 is pending. Every mask in executeBindings() includes 0x10,
      // so the first pass binds everything.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  // true while changes are waiting to be bound
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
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

  // the only layout variable is the view model
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    if (variableId != BR.viewModel) {
      return false;
    }
    setViewModel((com.welnevo.android.controller.register.RegisterViewModel) variable);
    return true;
  }

  public final void setViewModel(RegisterViewModel viewModel) {
    // Slot 0 registration makes the model's notifications arrive at onChangeViewModel. Their field
    // ids become the bits 0x1, 0x2, 0x4 and 0x8.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  // a property of a registered observable changed
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel(fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(int fieldId) {
    switch (fieldId) {
      // Bit 0x1 is part of every mask in executeBindings(), so field id 0 refreshes every value, listeners
      // included.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
          // email
          case 76: {
              // Setting only 0x2 limits the next pass to the email text: 0x2 & 0x13 = 2, while 0x2
              // & 0x11, 0x2 & 0x15 and 0x2 & 0x19 are all 0.
              synchronized(this) {
                  mDirtyFlags |= 0x2L;
              }
              return true;
      }
          // password
          case 137: {
              synchronized(this) {
                  mDirtyFlags |= 0x4L;
              }
              return true;
      }
          // phone
          case 142: {
              synchronized(this) {
                  mDirtyFlags |= 0x8L;
              }
              return true;
      }
    }
    return false;
  }

  // pushes the dirty values into the views
  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelRegisterButtonEnabled = false;
    java.lang.String viewModelEmail = null;
    java.lang.String viewModelPhone = null;
    PhoneTextWatcher phoneInputAndroidTextAttrChanged = null;
    android.view.View.OnClickListener viewModelOnClickListenerRegister = null;
    android.view.View.OnClickListener viewModelOnClickListenerPhoneInfo = null;
    java.lang.String viewModelPassword = null;
    EmailTextWatcher emailInputAndroidTextAttrChanged = null;
    PasswordTextWatcher passwordInputAndroidTextAttrChanged = null;
    com.welnevo.android.controller.register.RegisterViewModel viewModel = this.viewModel;

    // 0x1f is the union of all five bits, so any pending change enters the read phase.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Listeners, click handlers and the enabled state are read only under 0x1 or 0x10. A
        // single email, password or phone notice therefore leaves registerButtonEnabled as it was
        // until a new model, a field-id-0 notice or invalidateAll.
        if ((dirtyFlags & 0x11L) != 0 && viewModel != null) {
            // read viewModel.registerButtonEnabled
            viewModelRegisterButtonEnabled = viewModel.getRegisterButtonEnabled();

            // Each watcher is created on first need and reused afterwards. Only its value is
            // repointed at the current model, so the same object stays attached to the input
            // across passes.
            if (phoneTextWatcher == null) {
                phoneInputAndroidTextAttrChanged = new PhoneTextWatcher();
                phoneTextWatcher = phoneInputAndroidTextAttrChanged;
            } else {
                phoneInputAndroidTextAttrChanged = phoneTextWatcher;
            }
            phoneInputAndroidTextAttrChanged.value = viewModel;
            if (viewModel == null) {
                phoneInputAndroidTextAttrChanged = null;
            }

            // read viewModel::onClickListenerRegister
            viewModelOnClickListenerRegister = viewModel.onClickListenerRegister();
            // read viewModel::onClickListenerPhoneInfo
            viewModelOnClickListenerPhoneInfo = viewModel.onClickListenerPhoneInfo();

            if (emailTextWatcher == null) {
                emailInputAndroidTextAttrChanged = new EmailTextWatcher();
                emailTextWatcher = emailInputAndroidTextAttrChanged;
            } else {
                emailInputAndroidTextAttrChanged = emailTextWatcher;
            }
            emailInputAndroidTextAttrChanged.value = viewModel;
            if (viewModel == null) {
                emailInputAndroidTextAttrChanged = null;
            }

            if (passwordTextWatcher == null) {
                passwordInputAndroidTextAttrChanged = new PasswordTextWatcher();
                passwordTextWatcher = passwordInputAndroidTextAttrChanged;
            } else {
                passwordInputAndroidTextAttrChanged = passwordTextWatcher;
            }
            passwordInputAndroidTextAttrChanged.value = viewModel;
            if (viewModel == null) {
                passwordInputAndroidTextAttrChanged = null;
            }
        } else {
            passwordInputAndroidTextAttrChanged = null;
        }

        // Email text is refreshed for 0x1, 0x2 or 0x10. For example, a notice with field id 76
        // sets 0x2, and 0x2 & 0x13 = 2, which is nonzero.
        if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
            // read viewModel.email
            viewModelEmail = viewModel.getEmail();
        }

        // Phone uses the mask 0x19 (0x8 | 0x1 | 0x10), so only phone notices, a new model or a
        // full pass reread it.
        if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
            // read viewModel.phone
            viewModelPhone = viewModel.getPhone();
        }

        // Password uses the mask 0x15 (0x4 | 0x1 | 0x10); a notice for email or phone alone does
        // not reread it.
        if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
            // read viewModel.password
            viewModelPassword = viewModel.getPassword();
        }
    }
    if ((dirtyFlags & 0x13L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // When there is no model the watcher arguments are null, so the inputs keep no forwarding
      // watcher that would call a null value.
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, emailInputAndroidTextAttrChanged, null, null);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, passwordInputAndroidTextAttrChanged, null, null);
      android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, phoneInputAndroidTextAttrChanged, null, null);
      this.phoneInfoButton.setOnClickListener(viewModelOnClickListenerPhoneInfo);
      // The enabled flag and both click handlers travel in the same 0x11 block as the watchers, so
      // a new model swaps them all at once.
      this.registerButton.setEnabled(viewModelRegisterButtonEnabled);
      this.registerButton.setOnClickListener(viewModelOnClickListenerRegister);
    }
    if ((dirtyFlags & 0x15L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhone);
    }
  }
  public static FragmentRegisterBinding bind(View view,
      android.databinding.DataBindingComponent bindingComponent) {
    // The root must be tagged for fragment_register; otherwise a RuntimeException is thrown before
    // any view is cast.
    if (!"layout/fragment_register_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentRegisterBinding(bindingComponent, view);
  }
  /**
   * Forwards emailInput edits to onEmailChanged on the model held in value. Value is assigned only
   * in executeBindings(), which must have run with a non-null model before the first callback.
   */
  public static final class EmailTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

      RegisterViewModel value;
      @Override
      public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
          this.value.onEmailChanged(s, start, before, count);
      }
  }
  /**
   * Forwards passwordInput edits to onPasswordChanged. Value must already have been set by executeBindings().
   */
  public static final class PasswordTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

      RegisterViewModel value;
      @Override
      public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
          this.value.onPasswordChanged(s, start, before, count);
      }
  }
  /**
   * Forwards phoneInput edits to onPhoneChanged. Value must already have been set by executeBindings().
   */
  public static final class PhoneTextWatcher implements android.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

      RegisterViewModel value;
      @Override
      public final void onTextChanged(java.lang.CharSequence s, int start, int before, int count) {
          this.value.onPhoneChanged(s, start, before, count);
      }
  }
}
