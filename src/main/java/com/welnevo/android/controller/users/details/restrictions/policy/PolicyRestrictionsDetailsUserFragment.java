/*
 * Shows and edits one user's content-level policy through a seek bar whose track is a
 * left-to-right gradient of the level colors. On first creation the user comes from the data
 * manager's list at the argument index, or is blank when none fits; on recreation load is skipped,
 * so mUser must already be restored from saved state before onCreate reads its policy id. Slider
 * moves come back through setContentLevel, which writes the matching policy id onto mUser. Each
 * pause puts mUser into the shared list and sends it to the server, taking the server's reply on
 * success and putting back the old entry with a toast on failure.
 */
package com.welnevo.android.controller.users.details.restrictions.policy;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsPolicyBinding;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.ResourceUtils;
import com.welnevo.android.util.UuidUtils;
import com.welnevo.android.util.WifiUtils;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PolicyRestrictionsDetailsUserFragment extends LumaToolbarFragment implements
  PolicyRestrictionsDetailsUserCallbacks {

  public static final String ARG_INDEX = "ARG_INDEX";

  public static PolicyRestrictionsDetailsUserFragment newInstance(int index) {
    Bundle args = new Bundle();
    args.putInt(ARG_INDEX, index);

    PolicyRestrictionsDetailsUserFragment fragment = new PolicyRestrictionsDetailsUserFragment();
    fragment.setArguments(args);
    return fragment;
  }

  private FragmentUserDetailsRestrictionsPolicyBinding mBinding;
  private PolicyRestrictionsDetailsUserViewModel mViewModel;

  /**
   * Not private because the Icepick injector in this package reads and writes it directly.
   */
  protected User mUser;

  @Inject protected DataManager mDataManager;
  @Inject protected PreferencesManager mPreferencesManager;
  @Inject protected WebManager mWebManager;

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);

    component().inject(this);

    if (state == null) {
      load();
    }

    // Turns the user's policy id into a level by matching it against the known policies; the view
    // model falls back to the first level if this is null.
    ContentLevel contentLevel =
      ContentLevel.from(String.valueOf(mUser.getPolicyId()), mDataManager.getPolicies());

    mViewModel = new PolicyRestrictionsDetailsUserViewModel(this, contentLevel);

    mAnalyticsManager.sendEventUserFilter();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    mBinding = (FragmentUserDetailsRestrictionsPolicyBinding) DataBindingUtil.inflate(
      inflater, R.layout.fragment_user_details_restrictions_policy, container, false);

    // The binding is set before the superclass call because getRootView and getToolbarView both
    // read mBinding.
    mBinding.setViewModel(mViewModel);

    setupUI();

    return super.onCreateView(inflater, container, state);
  }

  @Override
  public void onPause() {
    super.onPause();

    // Every pause, including going to the background, writes to the list and sends its own update
    // request.
    save();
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
    return true;
  }

  @Override
  protected boolean hasToolbarTitle() {
    return true;
  }

  @Override
  protected String getToolbarTitle() {
    return getString(R.string.user_details_restrictions_policy_title);
  }

  @Override
  public void setContentLevel(ContentLevel contentLevel) {

    // Reverse of the lookup in onCreate: the level becomes a policy id string taken from the known
    // policies.
    String policyId = ContentLevel.from(contentLevel, mDataManager.getPolicies());

    // A null or empty id leaves the user's policy as it was, so a level with no matching policy
    // changes nothing.
    if (!TextUtils.isEmpty(policyId)) {
      mUser.setPolicyId(UuidUtils.parseUuid(policyId));
    }
  }

  private void setupUI() {
    // The gradient order is fixed here while seek bar progress comes from the enum ordinal, so
    // reordering either side puts colors under the wrong levels.
    int[] colors = ResourceUtils.getColors(getActivity(),
                                           ContentLevel.CONTENT_LEVEL_UNRESTRICTED.getColorResId(),
                                           ContentLevel.CONTENT_LEVEL_R.getColorResId(),
                                           ContentLevel.CONTENT_LEVEL_PG13.getColorResId(),
                                           ContentLevel.CONTENT_LEVEL_PG.getColorResId(),
                                           ContentLevel.CONTENT_LEVEL_G.getColorResId());

    GradientDrawable gradientDrawable =
      new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);

    mBinding.progressSeekBar.setProgressDrawable(gradientDrawable);
  }

  private void load() {
    // newInstance always puts this key, so the missing-key default of 0 is not relied on.
    int index = getArguments().getInt(ARG_INDEX);

    if (index >= 0) {
      List<User> users = mDataManager.getUsers();
      // Only emptiness is checked, so a non-negative index must also be below the list size or get
      // throws.
      if (!users.isEmpty()) {
        mUser = User.from(users.get(index));
        return;
      }
    }

    // Reached for a negative index or an empty list; save then never stores this user, because it
    // needs a valid index.
    mUser = new User();
  }

  private void save() {
    int index = getArguments().getInt(ARG_INDEX);

    if (index >= 0) {
      // Skips saving when the list is shorter than the index, e.g. index 3 with only 2 users.
      if (mDataManager.getUsers().size() > index) {
        // The local list holds the edit until the server refuses it; then the entry it replaced
        // goes back.
        User stored = mDataManager.getUsers().set(index, mUser);
        // The application outlives this screen, so a refusal that comes after leaving is still told.
        Application application = getActivity().getApplication();

        String token = mPreferencesManager.getToken();
        String email = mPreferencesManager.getEmail();

        // subscribeOn runs the request on the IO scheduler and observeOn delivers both outcomes on
        // the main thread, where the shared list is written.
        mWebManager.updateUser(token, email, mUser)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(userRequestResponse -> onSaveSuccess(userRequestResponse),
             throwable -> {
               mDataManager.getUsers().set(index, stored);
               onSaveError(application, throwable);
             });
      }
    }
  }

  /* package */ final void onSaveSuccess(UserRequestResponse userRequestResponse) {

    // The server's version replaces the local edit, so fields the server changed reach the list.
    User user = User.from(userRequestResponse);

    int index = getArguments().getInt(ARG_INDEX);

    // Overwrites whatever sits at the argument index when the reply arrives.
    mDataManager.getUsers().set(index, user);
  }

  /* package */ final void onSaveError(Application application, Throwable throwable) {
    // The second half is chosen by connectivity at the time of failure: connected gives the
    // request-failure text, offline gives the connection-failure text.
    String message = application.getString(R.string.toast_save_failed) + " " + application.getString(
      WifiUtils.isNetworkConnected(application) ? R.string.error_request_failure_message
        : R.string.error_connection_failure_message);
    Toast.makeText(application, message, Toast.LENGTH_LONG).show();
  }
}
