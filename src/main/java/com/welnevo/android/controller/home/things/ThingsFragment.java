/*
 * Home tab fragment that shows three entries and opens the users, devices or assign activity when
 * one is tapped. In onCreate it creates a ThingsViewModel with itself as the callback target, and
 * in onCreateView it binds that view model to the inflated layout. Clicks therefore go from the
 * layout through the view model and back into this fragment. Each navigation uses the same
 * slide-in-from-right transition.
 */
package com.welnevo.android.controller.home.things;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragment;
import com.welnevo.android.controller.assign.AssignActivity;
import com.welnevo.android.controller.devices.DevicesActivity;
import com.welnevo.android.controller.users.UsersActivity;
import com.welnevo.android.databinding.FragmentThingsBinding;

public class ThingsFragment extends LumaFragment implements ThingsCallbacks
{

    // Fragment

    private FragmentThingsBinding mBinding;

    private ThingsViewModel mViewModel;



    // Supplier

    public static ThingsFragment newInstance()
    {
        return new ThingsFragment();
    }



    // Life Cycle

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onCreateView, so one view model serves every view this
        // fragment instance inflates.
        mViewModel = new ThingsViewModel(this);

        // Sends the things analytics event once per fragment creation, not once per view.
        mAnalyticsManager.sendEventThings();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        mBinding = (FragmentThingsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_things, viewGroup, false);
        mBinding.setViewModel(mViewModel);

        return mBinding.getRoot();
    }



    // Callbacks

    @Override
    public void onClickPeople()
    {
        startActivity(UsersActivity.newIntent(getActivity()));
        // Called right after startActivity so the new activity slides in from the right while this
        // one slides out to the left.
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickDevices()
    {
        startActivity(DevicesActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

    @Override
    public void onClickAssign()
    {
        startActivity(AssignActivity.newIntent(getActivity()));
        getActivity().overridePendingTransition(R.anim.transition_slide_from_right, R.anim.transition_slide_to_left);
    }

}
