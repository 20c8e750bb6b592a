/*
 * Shows and edits one user's bedtime restriction. The user and network are read from DataManager
 * using the UUID in the arguments, passed to a view model, and read again on every resume and
 * every dialog dismissal. Toolbar switch changes edit mUser directly; the days screen and the
 * start and end dialogs receive only the user id. Each pause sends the whole user to the server,
 * and the reply replaces the local copy. Enabling bedtime when the network has no time zone first
 * opens a time-zone dialog, which can in turn launch a selection activity; both results come back
 * through onActivityResult.
 */
package com.welnevo.android.controller.users.details.restrictions.bedtime;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.Toast;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaToolbarFragment;
import com.welnevo.android.controller.dialogs.timezone.TimeZoneSettingDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.days.DaysBedtimeActivity;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.EndBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.dialogs.StartBedtimeDialogFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.timezone.BedtimeTimeZoneSelectionActivity;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBedtimeBinding;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Bedtime;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.users.timezone.TimeZoneSelection;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;
import com.welnevo.android.model.web.user.UserRequestResponse;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.util.WifiUtils;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.TimeZone;
import java.util.UUID;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BedtimeRestrictionsDetailsUserFragment extends LumaToolbarFragment implements DialogInterface.OnDismissListener, BedtimeRestrictionsDetailsUserCallbacks {

	/**
	 * Key shared by the fragment arguments and the hosting activity's intent extra; its value is a
	 * serialized UUID.
	 */
	public static final String ARG_USER_UUID = "ARG_USER_UUID";

	private static final int REQUEST_TIME_ZONE_SETTING = 0;
	/**
	 * Request code for the time-zone selection activity; an OK result replaces the bedtime with a
	 * fresh enabled one.
	 */
	private static final int REQUEST_START_TIME_POLICY = 1;

	@Inject protected DataManager mDataManager;
	@Inject protected PreferencesManager mPreferencesManager;
	@Inject protected WebManager mWebManager;

	/**
	 * Replaced on every load() and by the server reply in onSaveSuccess; several handlers
	 * null-check it.
	 */
	protected User mUser;
	protected Network mNetwork;

	private FragmentUserDetailsRestrictionsBedtimeBinding mBinding;
	private BedtimeRestrictionsDetailsUserViewModel mViewModel;

	public static BedtimeRestrictionsDetailsUserFragment newInstance(UUID userId) {
		Bundle args = new Bundle();
		args.putSerializable(ARG_USER_UUID, userId);

		BedtimeRestrictionsDetailsUserFragment fragment = new BedtimeRestrictionsDetailsUserFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Injection has to run before load(), which reads from mDataManager.
		component().inject(this);

		// With saved state the fields are not loaded here; onResume reloads them in either case.
		if (savedInstanceState == null) {
			load();
		}

		// Built after loading so that the view model starts from the loaded mUser.
		mViewModel = new BedtimeRestrictionsDetailsUserViewModel(this, mUser);

		mAnalyticsManager.sendEventUserSelectBedTimePolicy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_details_restrictions_bedtime, container, false);
		// getRootView and getToolbarView read mBinding, so it has to be set before anything calls
		// them.
		mBinding.setViewModel(mViewModel);

		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads on every resume, so the screen reflects the stored user after returning from
		// another screen.
		refresh();
	}

	@Override
	public void onPause() {
		super.onPause();

		// Each pause uploads the current mUser even when nothing changed; nothing is sent when
		// mUser is null.
		save();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);

		inflater.inflate(R.menu.menu_bedtime, menu);

		// The switch sits in a custom action view, and clicks are handled on its parent layout.
		View menuSwitchView = menu.findItem(R.id.menu_bedtime_switch).getActionView();

		menuSwitchView.findViewById(R.id.menu_bedtime_parent).setOnClickListener(view -> {
			// The requested state is the opposite of the current one, and a missing user or
			// bedtime counts as off. For example, an enabled bedtime gives isEnabled false.
			boolean isEnabled = mUser == null || mUser.getBedtime() == null || !mUser.getBedtime().isEnabled();
			onBedtimeSwitchClick(isEnabled);
		});

		// The switch only mirrors mUser here; updateUI calls invalidateOptionsMenu so that this
		// method runs again after each change.
		boolean isBedtimeEnabled = mUser != null && mUser.getBedtime() != null ? mUser.getBedtime().isEnabled() : false;
		((Switch) menuSwitchView.findViewById(R.id.menu_bedtime_toggle)).setChecked(isBedtimeEnabled);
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
		return getString(R.string.user_details_restrictions_bedtime_title);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// Reloads from DataManager and redraws when a dialog closes.
		refresh();
	}

	private void refresh() {
		// Loading comes first so that the view model and menu are drawn from fresh data.
		load();
		updateUI();
	}

	private void updateUI() {
		mViewModel.update(mUser);

		// The menu refresh is skipped when the fragment is no longer attached to an activity.
		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}
	}

	private void load() {
		// Throws if the arguments were not set through newInstance.
		UUID userId = (UUID) getArguments().getSerializable(ARG_USER_UUID);

		mUser = mDataManager.getUser(userId);
		mNetwork = mDataManager.getNetwork();
	}

	private void save() {
		if (mUser != null) {
			String jwt = mPreferencesManager.getToken();
			String networkName = mPreferencesManager.getEmail();

			// The request runs on the IO scheduler and its result arrives on the main thread.
			// bindUntilEvent ends the subscription once the view is destroyed, so neither callback
			// runs after that.
			mWebManager.updateUser(jwt, networkName, mUser)
					.compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(this::onSaveSuccess, this::onSaveError);
		}
	}

	final void onSaveSuccess(UserRequestResponse response) {
		// The server's copy replaces the local user, here and in the DataManager that refresh()
		// reloads from.
		mUser = User.from(response);
		mDataManager.setUser(mUser);

		Bedtime bedtime = mUser.getBedtime();
		// Analytics receives the days as formatted by TimeFormatter, plus the raw start and end
		// times.
		mAnalyticsManager.sendEventUserBedTimePolicySave(TimeFormatter.formatBedtimeDays(bedtime), bedtime.getStartTime(), bedtime.getEndTime());

		updateUI();
	}

	/**
	 * On failure the UI is redrawn from the current mUser, the user is told, and the save is not
	 * retried.
	 */
	final void onSaveError(Throwable throwable) {
		updateUI();
		if (getActivity() != null) {
			// The message is the save-failed text plus a reason: a request failure when the device
			// is connected, or a connection failure when it is not.
			String message = getString(R.string.toast_save_failed) + " " + getString(
					WifiUtils.isNetworkConnected(getActivity().getApplication()) ? R.string.error_request_failure_message
							: R.string.error_connection_failure_message);
			Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
		}
	}

	public void onBedtimeSwitchClick(boolean isEnabled) {
		String timeZone = mNetwork.getTimeZone();

		// Only enabling with an empty or null network time zone goes to the dialog. Bedtime is not
		// turned on until the dialog's result reaches onActivityResult. Disabling, or enabling
		// when a zone is set, takes effect at once.
		if (isEnabled && TextUtils.isEmpty(timeZone)) {
			mAnalyticsManager.sendEventUsersBedtimeEnable();
			TimeZoneSettingDialogFragment.show(this, REQUEST_TIME_ZONE_SETTING);
		} else {
			setBedtimeEnabled(isEnabled);
		}
	}

	private void setBedtimeEnabled(boolean isEnabled) {
		if (mUser != null) {
			// An existing bedtime keeps its other settings; a new Bedtime is created only when the
			// user has none. The change stays local until the next pause saves it.
			Bedtime bedtime = mUser != null && mUser.getBedtime() != null ? mUser.getBedtime() : new Bedtime();
			bedtime.setEnabled(isEnabled);

			mUser.setBedtime(bedtime);
			updateUI();
		}
	}

	@Override
	public void onClickDays() {
		// Only the user id is passed; onResume reloads the user when this screen returns.
		startActivity(DaysBedtimeActivity.newIntent(getActivity(), mUser.getId()));
		getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
	}

	@Override
	public void onClickStart() {
		StartBedtimeDialogFragment.show(getChildFragmentManager(), mUser.getId());
	}

	@Override
	public void onClickEnd() {
		EndBedtimeDialogFragment.show(getChildFragmentManager(), mUser.getId());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any other result code, such as a cancel, leaves the bedtime and the UI untouched.
		if (resultCode == Activity.RESULT_OK) {
			switch(requestCode) {
				case REQUEST_TIME_ZONE_SETTING:
					if (data != null) {
						TimeZoneSelection timeZoneSelection = (TimeZoneSelection) data.getSerializableExtra("EXTRA_TIME_ZONE_SELECTION");

						// SET_TIME_ZONE opens the selection activity, whose result returns under
						// REQUEST_START_TIME_POLICY. Any other choice enables bedtime and gives
						// the network the device's zone id, such as "Europe/Berlin".
						switch (timeZoneSelection) {
							case SET_TIME_ZONE:
								launchTimeZoneSelectionActivity();
								break;

							default:
								setBedtimeEnabled(true);

								String deviceTimeZone = TimeZone.getDefault().getID();
								mNetwork.setTimeZone(deviceTimeZone);

								break;
						}
					} else {
						// A missing result intent returns before updateUI, so nothing is redrawn.
						return;
					}
					break;

				case REQUEST_START_TIME_POLICY:
					// Any existing bedtime is replaced by a fresh enabled one rather than toggled;
					// the result intent is not read.
					Bedtime bedtime = new Bedtime();
					bedtime.setEnabled(true);

					mUser.setBedtime(bedtime);
					break;
			}

			updateUI();
		}
	}

	private void launchTimeZoneSelectionActivity() {
		Intent intent = BedtimeTimeZoneSelectionActivity.newIntent(getActivity());
		// The result comes back to onActivityResult under REQUEST_START_TIME_POLICY.
		startActivityForResult(intent, REQUEST_START_TIME_POLICY);
		getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
	}
}
