package com.welnevo.android.controller.setup.intro;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.setup.SetupNavigationListener;
import com.welnevo.android.databinding.FragmentSetupIntroBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.util.KeyboardUtils;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * A fragment for allowing users to select # of Lumas they'll be using initially.
 */
public class IntroSetupFragment extends LumaFragment implements IntroSetupCallbacks {

  /** Injected DataManager for storing the selected Lumas. */
  @Inject protected DataManager mDataManager;

  /** ViewBinding and ViewModel */
  private FragmentSetupIntroBinding mBinding;
  private IntroSetupViewModel mViewModel;

  /** Selection state, saved and restored with the instance state. */
  protected IntroSetupState mState;
  protected int mDeviceNumber;

  /** Static Factory */
  public static IntroSetupFragment newInstance() {
    return new IntroSetupFragment();
  }

  @Override
  public void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    component().inject(this);

    // Instantiate with default values
    if (savedState == null) {
      // Defaults apply only on first creation; on re-creation the fields keep the values already
      // restored into them.
      mState = IntroSetupState.SELECTION_NONE;
      mDeviceNumber = 1;
    }

    // We'll bind the ViewModel to the Fragment's view, where it acts
    // as a Presenter
    mViewModel = new IntroSetupViewModel(this, mState, mDeviceNumber);
    // Fires on every onCreate, re-creation included.
    mAnalyticsManager.sendEventHowManyLumasSetup();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
    mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_intro, container, false);
    mBinding.setViewModel(mViewModel);
    return mBinding.getRoot();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Hides the keyboard on leaving, since selecting Other may have forced it open.
    KeyboardUtils.hideKeyboard(getActivity());
  }

  @Override
  public void setDeviceNumber(int deviceNumber) {
    mDeviceNumber = deviceNumber;
  }

  @Override
  public void setState(IntroSetupState setupState) {
    mState = setupState;
    // Only the Other selection needs a typed number, so hide the keyboard for the rest!
    if (setupState != IntroSetupState.SELECTION_OTHER) {
      KeyboardUtils.hideKeyboard(getActivity());
    } else if (setupState == IntroSetupState.SELECTION_OTHER) {
      // Selecting Other makes us popup the keyboard so the user can type a number!
      EditText editText = mBinding.deviceNumberEditText;

      // Focus and the forced keyboard need both a context and the edit text.
      Context context = getContext();
      if (context != null && editText != null) {
        editText.requestFocus();
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInputFromWindow(editText.getApplicationWindowToken(),
                        InputMethodManager.SHOW_FORCED, 0);
      }
      // Move the cursor to the end of the text
      editText.setSelection(editText.getText().length());
    }
  }

  @Override
  public void onClickNextButton() {
    // In the case that this was a custom number, make sure to create the number of
    // Lumas necessary for it.
    int lumasCreated = mState == IntroSetupState.SELECTION_OTHER ? mDeviceNumber : mState.getDeviceNumber();

    // Persist however many Lumas the user said they were using
    updateLumas(lumasCreated);
    // SELECTION_OTHER's -1 never reaches here; the typed mDeviceNumber replaces it. SELECTION_NONE
    // gives 0, storing an empty list.
    mAnalyticsManager.sendEventLumaCountSetup(lumasCreated);

    // Done setting up Lumas for now!
    if (getActivity() != null) {
      ((SetupNavigationListener) getActivity()).finishIntroSetupFragment();
    }
  }

  // The number of Lumas has been selected - create that many & hand them to the DataManager.
  private void updateLumas(int lumaNumber) {
    ArrayList<Luma> lumas = new ArrayList<>();

    // The first Luma is the hub, the rest nodes: 3 gives HUB, NODE, NODE. Zero or a negative count
    // leaves the list empty.
    for (int index = 0; index < lumaNumber; index++) {
      Luma luma = new Luma();
      LumaType lumaType = index == 0 ? LumaType.HUB : LumaType.NODE;
      luma.setLumaType(lumaType);
      lumas.add(luma);
    }

    // The whole list is handed over in one call.
    mDataManager.setLumas(lumas);
  }
}
