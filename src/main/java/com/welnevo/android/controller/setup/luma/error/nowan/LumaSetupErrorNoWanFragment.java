/*
 * Shows the no-WAN error step of Luma setup as two pages, the Luma side first and then the modem
 * side. onCreate loads two HTML descriptions from assets on a fresh start, builds the view model
 * from the fields, and logs the error to analytics. Next switches the view model to the modem
 * page. Retry closes the error screen through the hosting activity, and support opens a contact
 * dialog.
 */
package com.welnevo.android.controller.setup.luma.error.nowan;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.controller.setup.dialogs.contact.ContactDialogFragment;
import com.welnevo.android.databinding.LumaSetupErrorNoWanBinding;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.util.HtmlAssetLoader;

/**
 * Luma setup error screen shown when no network cable is detected on the WAN port
 */
public class LumaSetupErrorNoWanFragment extends LumaToolbarFragment implements LumaSetupErrorNoWanCallbacks {

  public static LumaSetupErrorNoWanFragment newInstance() {
    return new LumaSetupErrorNoWanFragment();
  }

  /**
   * The Icepick injector reads and writes these three fields directly, so they must stay
   * accessible to it and not become private.
   */
  protected CharSequence mLumaDescription;

  protected CharSequence mModemDescription;

  protected boolean mIsLumaScreen;

  private LumaSetupErrorNoWanBinding mBinding;
  private LumaSetupErrorNoWanViewModel mViewModel;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    component().inject(this);

    // Only a fresh start loads the assets and begins on the Luma page. Otherwise the fields are
    // left untouched, so the restored values must already be in place before the view model is
    // built.
    if (savedInstanceState == null) {
      mLumaDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/luma_no_network_cable.html");
      mModemDescription = HtmlAssetLoader.loadHtmlAsset(getActivity(), "html/troubleshoot/modem_no_network_cable.html");
      mIsLumaScreen = true;
    }

    // The view model gets its own copy of the flag, and the fragment keeps mIsLumaScreen for
    // saving. That is why onClickNext updates both.
    mViewModel = new LumaSetupErrorNoWanViewModel(this, mLumaDescription, mModemDescription, mIsLumaScreen);
    mAnalyticsManager.sendEventErrorSetup(ErrorLumaSetupState.NO_WAN_PHY.name());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_luma_error_no_wan, container, false);
    mBinding.setViewModel(mViewModel);

    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  protected View getRootView() {
    return mBinding.getRoot();
  }

  @Override
  protected Toolbar getToolbarView() {
    return mBinding.toolbar;
  }

  @Override
  protected boolean hasUpButton() {
    return false;
  }

  @Override
  public void onClickRetryButton() {
    Activity activity = getActivity();
    // A detached fragment has a null activity, and the click is dropped. The cast requires the
    // host to implement SetupNavigationListener.
    if (activity != null)
      ((SetupNavigationListener) activity).finishErrorLumaSetupFragment();
  }

  @Override
  public void onClickSupportButton() {
    ContactDialogFragment contactDialog = ContactDialogFragment.newInstance();
    contactDialog.show(getFragmentManager(), ContactDialogFragment.class.getName());
  }

  @Override
  public void onClickNext() {
    // Updating the field keeps the saved state in step with what is shown. The setter then makes
    // the binding redraw on the modem page.
    mIsLumaScreen = false;
    mViewModel.setIsLumascreen(mIsLumaScreen);
  }
}
