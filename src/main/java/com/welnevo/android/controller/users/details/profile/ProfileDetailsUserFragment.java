/*
 * Shows one user's name and email, picked by a list index stored in the fragment arguments.
 * onCreate injects dependencies, loads the user when there is no saved state, and builds the view
 * model with that user. onCreateView binds the view model to the layout. Each onResume loads the
 * user again from DataManager and pushes it into the view model, so the screen follows the current
 * data after returning from other screens.
 */
package com.welnevo.android.controller.users.details.profile;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.databinding.FragmentUserDetailsProfileBinding;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.User;

import java.util.List;

import javax.inject.Inject;

public class ProfileDetailsUserFragment extends LumaFragment implements ProfileDetailsUserCallbacks {

    @Inject protected DataManager mDataManager;
    protected User mUser;

    private ProfileDetailsUserViewModel mViewModel;
    private FragmentUserDetailsProfileBinding mBinding;

    /**
     * The index is kept in the arguments bundle so it is still there when the fragment is
     * recreated; a negative index makes load use a blank User.
     */
    public static ProfileDetailsUserFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("ARG_INDEX", index);
        ProfileDetailsUserFragment fragment = new ProfileDetailsUserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before load, because load reads mDataManager.
        component().inject(this);
        if (savedInstanceState == null) {
            load();
        }
        // With saved state, load is skipped and the view model gets whatever mUser already holds.
        mViewModel = new ProfileDetailsUserViewModel(this, mUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = (FragmentUserDetailsProfileBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_user_details_profile, container, false);
        mBinding.setViewModel(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /**
     * Picks the user at the argument index from DataManager. A non-negative index is expected to
     * be within the list. An empty list or a negative index gives a new blank User, so index -1 or
     * zero users both show an empty profile.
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

    private void refresh() {
        load();
        mViewModel.update(mUser);
    }

}
