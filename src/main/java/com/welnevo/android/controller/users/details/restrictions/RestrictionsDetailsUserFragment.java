/*
 * Shows a user's content filter, time limit and bedtime as text, and opens the matching editor
 * screen when a row is tapped. The user is chosen by the index in the fragment arguments and
 * loaded again from DataManager on every resume. It is then turned into three strings that go to
 * the view model in one update. Until that first update the view model shows its loading state.
 * Taps come back from the view model through the callbacks interface and start an activity with a
 * slide transition.
 */
package com.welnevo.android.controller.users.details.restrictions;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentUserDetailsRestrictionsBinding;
import com.welnevo.android.util.TimeFormatter;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.users.details.restrictions.bedtime.BedtimeRestrictionsDetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.policy.PolicyRestrictionsDetailsUserActivity;
import com.welnevo.android.controller.users.details.restrictions.time.TimeRestrictionsDetailsUserActivity;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.Bedtime;
import com.welnevo.android.model.domain.ContentLevel;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.preferences.PreferencesManager;
import com.welnevo.android.model.web.WebManager;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class RestrictionsDetailsUserFragment extends LumaFragment
        implements RestrictionsDetailsUserCallbacks {

    @Inject protected DataManager mDataManager;
    @Inject protected PreferencesManager mPreferencesManager;
    @Inject protected WebManager mWebManager;

    protected User mUser;

    private RestrictionsDetailsUserViewModel mViewModel;
    private FragmentUserDetailsRestrictionsBinding mBinding;

    /**
     * The index goes into the arguments so load and the click handlers can read it again later; a
     * negative index loads a blank User.
     */
    public static RestrictionsDetailsUserFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        RestrictionsDetailsUserFragment fragment = new RestrictionsDetailsUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component().inject(this);
        // The view model starts with no strings, so its loading view shows until onResume calls
        // refresh.
        mViewModel = new RestrictionsDetailsUserViewModel(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = (FragmentUserDetailsRestrictionsBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_user_details_restrictions, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        // load must run first, because every string built in updateUI reads mUser.
        load();
        updateUI();
    }

    /**
     * Same selection as the profile screen: a non-negative index within the list picks that user,
     * while an empty list or a negative index gives a new blank User.
     */
    private void load() {
        int index = getArguments().getInt("ARG_INDEX");
        if (index >= 0) {
            List<User> users = mDataManager.getUsers();
            if (!users.isEmpty()) {
                mUser = User.from(users.get(index));
            } else {
                mUser = new User();
            }
        } else {
            mUser = new User();
        }
    }

    private void updateUI() {
        mViewModel.update(
                getContentLevelString(),
                getTimeLimitString(),
                getBedtimeString());
    }

    /**
     * Converts the user's policy id to text, matches it against the known policies, and shows the
     * subtitle resource of the resulting level.
     */
    private String getContentLevelString() {
        ContentLevel level = ContentLevel.from(
                String.valueOf(mUser.getPolicyId()), mDataManager.getPolicies());
        return getString(level.getSubtitleResId());
    }

    private String getTimeLimitString() {

        // A null limit counts as zero minutes. Integer division turns total minutes into whole
        // hours, so 150 minutes gives 2 and 45 minutes gives 0.
        int hours = (mUser.getTimeLimitMinutes() == null) ? 0 : mUser.getTimeLimitMinutes();
        hours = (hours / 60);
        int minutes = mUser.getTimeLimitMinutesRemaining();

        // Zero hours gives the unlimited text. Otherwise, with 2 hours and 30 minutes remaining,
        // the result is the hours plural for 2, then the minutes plural for 30, followed by "
        // remaining)" inside parentheses.
        return (hours == 0) ? getString(R.string.user_details_restrictions_time_limit_unlimited) :
                getResources().getQuantityString(R.plurals.hours, hours, hours) +
                        " (" + getResources().getQuantityString(R.plurals.minutes, minutes, minutes)
                + " remaining)";

    }

    public String getBedtimeString() {

        Bedtime bedtime = mUser.getBedtime();

        // A missing or disabled bedtime shows the disabled text; otherwise the enabled template is
        // filled with the formatted start time and the formatted days.
        if ((bedtime == null) || (!bedtime.isEnabled())) {
            return getString(R.string.user_details_restrictions_bedtime_disabled);
        }

        return getString(R.string.user_details_restrictions_bedtime_enabled,
                TimeFormatter.formatTimeString(bedtime.getStartTime()),
                TimeFormatter.formatBedtimeDays(bedtime));

    }

    @Override
    public void onClickContentFilter() {

        // The content filter and time limit screens receive the list index, the same value load
        // uses to find this user.
        int index = getArguments().getInt("ARG_INDEX");

        startActivity(PolicyRestrictionsDetailsUserActivity.newIntent(getActivity(), index));
        // The animation override comes right after startActivity so that it applies to this
        // transition.
        getActivity()
                .overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

    }

    @Override
    public void onClickTimeLimit() {

        int index = getArguments().getInt("ARG_INDEX");

        startActivity(TimeRestrictionsDetailsUserActivity.newIntent(getActivity(), index));
        getActivity()
                .overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

    }

    @Override
    public void onClickBedtime() {

        // The bedtime screen is given the user's id instead of the index, so mUser has to be
        // loaded already, which onResume ensures.
        UUID id = mUser.getId();

        startActivity(BedtimeRestrictionsDetailsUserActivity.newIntent(getActivity(), id));
        getActivity()
                .overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);

    }

}
