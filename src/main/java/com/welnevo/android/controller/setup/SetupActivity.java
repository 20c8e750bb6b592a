/*
 * Drives the setup flow: the current step calls one of the SetupNavigationListener methods, which
 * picks the next fragment and pushes it with nextFragment. The full flow goes intro, internet,
 * permissions, location (only when needed), requirements, home, the hub steps, and then the Luma
 * success screen. From there the user either adds a node at the next index or goes to the final
 * success, which opens HomeActivity as a new task. mCurrentLumaIndex is the shared state: it is
 * set at start, reset at home, advanced on add-now, kept across recreation and passed to the node
 * and success fragments. Error screens get back stack names starting with SHOW_ERROR_, and retry
 * pops exactly those.
 */
package com.welnevo.android.controller.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaActivity;
import com.welnevo.android.controller.home.HomeActivity;
import com.welnevo.android.controller.setup.connection.ConnectionSetupFragment;
import com.welnevo.android.controller.setup.home.HomeSetupFragment;
import com.welnevo.android.controller.setup.hub.activating.HubActivatingSetupFragment;
import com.welnevo.android.controller.setup.hub.booting.HubBootingSetupFragment;
import com.welnevo.android.controller.setup.hub.floor.HubFloorSetupFragment;
import com.welnevo.android.controller.setup.hub.name.HubNameSetupFragment;
import com.welnevo.android.controller.setup.hub.placement.HubPlacementSetupFragment;
import com.welnevo.android.controller.setup.hub.power.HubPowerSetupFragment;
import com.welnevo.android.controller.setup.hub.selection.HubSelectionSetupFragment;
import com.welnevo.android.controller.setup.internet.InternetSetupFragment;
import com.welnevo.android.controller.setup.intro.IntroSetupFragment;
import com.welnevo.android.controller.setup.location.LocationSetupFragment;
import com.welnevo.android.controller.setup.luma.error.ippoolfull.LumaSetupErrorIpPoolFullFragment;
import com.welnevo.android.controller.setup.luma.error.lumafaraway.LumaSetupErrorLumaFarAwayFragment;
import com.welnevo.android.controller.setup.luma.error.manylumas.LumaSetupErrorManyLumasFragment;
import com.welnevo.android.controller.setup.luma.error.nobluetooth.LumaSetupErrorNoBluetoothFragment;
import com.welnevo.android.controller.setup.luma.error.nointernet.LumaSetupErrorNoInternetFragment;
import com.welnevo.android.controller.setup.luma.error.nolocation.LumaSetupErrorNoLocationFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.LumaSetupErrorNoLumaFoundFragment;
import com.welnevo.android.controller.setup.luma.error.noluma.solidblue.LumaSetupErrorNoLumaSolidBlueFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.LumaSetupErrorNoNetworkFragment;
import com.welnevo.android.controller.setup.luma.error.nonetwork.troubleshoot.LumaSetupErrorTroubleshootFragment;
import com.welnevo.android.controller.setup.luma.error.nopermission.LumaSetupErrorNoPermissionFragment;
import com.welnevo.android.controller.setup.luma.error.nowan.LumaSetupErrorNoWanFragment;
import com.welnevo.android.controller.setup.luma.error.other.LumaSetupErrorOtherFragment;
import com.welnevo.android.controller.setup.luma.error.wrongnetwork.LumaSetupErrorWrongNetworkFragment;
import com.welnevo.android.controller.setup.luma.success.SuccessLumaSetupFragment;
import com.welnevo.android.controller.setup.network.NetworkSetupFragment;
import com.welnevo.android.controller.setup.node.activating.NodeActivatingSetupFragment;
import com.welnevo.android.controller.setup.node.add.AddNodeSetupFragment;
import com.welnevo.android.controller.setup.node.booting.NodeBootingSetupFragment;
import com.welnevo.android.controller.setup.node.floor.NodeFloorSetupFragment;
import com.welnevo.android.controller.setup.node.name.NodeNameSetupFragment;
import com.welnevo.android.controller.setup.node.placement.NodePlacementSetupFragment;
import com.welnevo.android.controller.setup.node.power.NodePowerSetupFragment;
import com.welnevo.android.controller.setup.node.selection.NodeSelectionSetupFragment;
import com.welnevo.android.controller.setup.permissions.PermissionsSetupFragment;
import com.welnevo.android.controller.setup.requirements.RequirementsSetupFragment;
import com.welnevo.android.controller.setup.requirements.info.InfoRequirementsSetupFragment;
import com.welnevo.android.controller.setup.restart.RestartSetupFragment;
import com.welnevo.android.controller.setup.success.SuccessSetupFragment;
import com.welnevo.android.model.DataManager;
import com.welnevo.android.model.domain.setup.luma.error.ErrorLumaSetupState;
import com.welnevo.android.model.location.LocationManager;
import com.welnevo.android.model.preferences.PreferencesManager;

import javax.inject.Inject;

/**
 * Hosts the whole setup flow, one fragment at a time in the container of activity_fragment. Each
 * fragment is tagged with its class name (NodeBootingSetupFragment looks the intro up by it) and
 * put on the back stack under the name of its SetupActivityState, so back and up return to the
 * previous step. The hub is the Luma at index 0; nodes follow at 1, 2, ...
 */
public class SetupActivity extends LumaActivity implements SetupNavigationListener {

    /**
     * Intent extra with the number of Lumas the account already has; a positive value skips
     * straight to adding a node.
     */
    private static final String ARG_NUM_LUMAS = "ARG_NUM_LUMAS";
    /**
     * Bundle key under which mCurrentLumaIndex survives recreation.
     */
    private static final String STATE_LUMA_INDEX = "STATE_LUMA_INDEX";

    @Inject
    protected PreferencesManager mPreferencesManager;

    @Inject
    protected LocationManager mLocationManager;

    @Inject
    protected DataManager mDataManager;

    /**
     * Index in DataManager's Luma list of the Luma being set up.
     */
    private int mCurrentLumaIndex;

    /**
     * Starts the full setup, beginning with the hub.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SetupActivity.class);
    }

    /**
     * Adds a node to an account that already has numLumas Lumas: the new node gets index
     * numLumas.
     */
    public static Intent newIntent(Context context, int numLumas) {
        Intent intent = new Intent(context, SetupActivity.class);
        intent.putExtra(ARG_NUM_LUMAS, numLumas);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the fields declared here, which the base class injection leaves empty.
        component().inject(this);

        if (savedInstanceState == null) {
            // getIntExtra falls back to 0, so the no-argument newIntent, a 0 and any negative
            // count all take the full-setup branch.
            int numLumas = getIntent().getIntExtra(ARG_NUM_LUMAS, 0);
            if (numLumas > 0) {
                mCurrentLumaIndex = numLumas;
                // For example, numLumas 2 means two Lumas exist (indexes 0 and 1), so the new node
                // is set up as index 2.
                showFirstFragment(AddNodeSetupFragment.newInstance(), SetupActivityState.SHOW_ADD_NODE_SETUP);
            } else {
                mCurrentLumaIndex = 0;
                showFirstFragment(IntroSetupFragment.newInstance(), SetupActivityState.SHOW_NONE);
            }
        } else {
            // The fragment manager restores the fragments themselves.
            mCurrentLumaIndex = savedInstanceState.getInt(STATE_LUMA_INDEX);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, node and success fragments created after a recreation would get index 0
        // instead of the Luma in progress.
        outState.putInt(STATE_LUMA_INDEX, mCurrentLumaIndex);
    }

    // *********************************************************************************************
    // CHANGING FRAGMENTS
    // *********************************************************************************************

    private void showFirstFragment(Fragment fragment, SetupActivityState state) {
        // The first screen is added without a back stack entry, so the back stack has nothing
        // below it to pop.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.activity_fragment_container, fragment, fragment.getClass().getName());
        transaction.commit();
    }

    private void nextFragment(Fragment fragment, SetupActivityState state) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The new step slides in from the right and the old one leaves without animation; on back,
        // the previous step slides in from the left while the current one slides out to the right.
        transaction.setCustomAnimations(R.anim.transition_alphaslide_from_right, 0,
                R.anim.transition_alphaslide_from_left,
                R.anim.transition_alphaslide_to_right);
        // replace removes the current step's fragment; tagging by class name lets a step be found
        // later with findFragmentByTag.
        transaction.replace(R.id.activity_fragment_container, fragment, fragment.getClass().getName());
        // The entry is named after the state, and isErrorState and finishErrorLumaSetupFragment
        // rely on that name.
        transaction.addToBackStack(state.name());
        transaction.commit();
    }

    private static boolean isErrorState(String name) {
        // For example, "SHOW_ERROR_LUMA_SETUP_NO_IP" matches and "SHOW_HUB_POWER_SETUP" does not;
        // an entry without a name never counts as an error.
        return name != null && name.startsWith("SHOW_ERROR_");
    }

    // *********************************************************************************************
    // INITIAL SETUP
    // *********************************************************************************************

    @Override
    public void finishIntroSetupFragment() {
        nextFragment(InternetSetupFragment.newInstance(), SetupActivityState.SHOW_INTERNET_SETUP);
    }

    @Override
    public void finishInternetSetupFragment() {
        nextFragment(PermissionsSetupFragment.newInstance(), SetupActivityState.SHOW_PERMISSION_SETUP);
    }

    @Override
    public void finishPermissionsSetupFragment() {
        // The location step is only needed while location is switched off.
        if (mLocationManager.isLocationEnabled()) {
            // Goes on to the requirements directly, so no location entry is pushed and back from
            // the requirements returns to the permissions step.
            finishLocationSetupFragment();
        } else {
            nextFragment(LocationSetupFragment.newInstance(), SetupActivityState.SHOW_LOCATION_SETUP);
        }
    }

    @Override
    public void finishLocationSetupFragment() {
        nextFragment(RequirementsSetupFragment.newInstance(), SetupActivityState.SHOW_REQUIREMENT_SETUP);
    }

    @Override
    public void finishRequirementsSetupFragmentFromInfo() {
        // The info screen has no next button: back returns to the requirements.
        nextFragment(InfoRequirementsSetupFragment.newInstance(), SetupActivityState.SHOW_INFO_REQUIREMENT_SETUP);
    }

    @Override
    public void finishRequirementsSetupFragment() {
        nextFragment(HomeSetupFragment.newInstance(), SetupActivityState.SHOW_HOME_SETUP);
    }

    @Override
    public void finishHomeSetupFragment() {
        // The steps after home set up the hub, which is always index 0, whatever index was held
        // before.
        mCurrentLumaIndex = 0;
        nextFragment(HubFloorSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_FLOOR_SETUP);
    }

    // *********************************************************************************************
    // HUB SETUP
    // *********************************************************************************************

    @Override
    public void finishHubFloorSetupFragment() {
        nextFragment(HubPlacementSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_PLACEMENT_SETUP);
    }

    @Override
    public void finishPlacementSetupFragment() {
        nextFragment(NetworkSetupFragment.newInstance(), SetupActivityState.SHOW_NETWORK_SETUP);
    }

    @Override
    public void finishNetworkSetupFragment() {
        nextFragment(ConnectionSetupFragment.newInstance(), SetupActivityState.SHOW_MODEM_SETUP);
    }

    @Override
    public void finishModemSetupFragment() {
        nextFragment(HubPowerSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_POWER_SETUP);
    }

    @Override
    public void finishHubPowerSetupFragment() {
        nextFragment(HubNameSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_NAME_SETUP);
    }

    @Override
    public void finishHubNameSetupFragment() {
        // Every hub step before this one passes no index; the hub flow works on index 0
        // implicitly.
        nextFragment(RestartSetupFragment.newInstance(), SetupActivityState.SHOW_RESTART_SETUP);
    }

    @Override
    public void finishRestartSetupFragment() {
        nextFragment(HubSelectionSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_SELECTION_SETUP);
    }

    @Override
    public void finishHubSelectionSetupFragment() {
        nextFragment(HubBootingSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_BOOTING_SETUP);
    }

    @Override
    public void finishHubBootingSetupFragment() {
        nextFragment(HubActivatingSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_ACTIVATING_SETUP);
    }

    @Override
    public void finishHubActivatingSetupFragment() {
        // The success screen gets the index of the Luma just set up;
        // finishSuccessLumaSetupFragmentAndAddNow reads it back from that fragment's arguments.
        nextFragment(SuccessLumaSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_SUCCESS_LUMA_SETUP);
    }

    // *********************************************************************************************
    // SUCCESS
    // *********************************************************************************************

    /**
     * Shown on the last Luma only: setup is complete.
     */
    @Override
    public void finishSuccessLumaSetupFragment() {
        nextFragment(SuccessSetupFragment.newInstance(), SetupActivityState.SHOW_SUCCESS_SETUP);
    }

    /**
     * The Luma after the one whose success is shown is set up next (back may have returned to an
     * earlier success).
     */
    @Override
    public void finishSuccessLumaSetupFragmentAndAddNow() {
        // The index comes from the success fragment now in the container, not from
        // mCurrentLumaIndex. For example, the hub's success (0) gives index 1; after going back
        // from node 2's steps to node 1's success, it gives 2 again rather than 3.
        Fragment success = getSupportFragmentManager().findFragmentById(R.id.activity_fragment_container);
        mCurrentLumaIndex = success.getArguments().getInt("ARG_LUMA_INDEX") + 1;
        nextFragment(AddNodeSetupFragment.newInstance(), SetupActivityState.SHOW_ADD_NODE_SETUP);
    }

    @Override
    public void finishSuccessLumaSetupFragmentAndAddLater() {
        // Skips adding any further node and goes to the final success screen, as
        // finishSuccessLumaSetupFragment does.
        nextFragment(SuccessSetupFragment.newInstance(), SetupActivityState.SHOW_SUCCESS_SETUP);
    }

    @Override
    public void finishSuccessSetupFragment() {
        Intent intent = HomeActivity.newIntent(this);
        // Setup is over: back must not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both
        // flags are needed to clear the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Ends this activity at once as well, so it does not linger until the task is cleared.
        finish();
    }

    // *********************************************************************************************
    // NODE SETUP
    // *********************************************************************************************

    @Override
    public void finishAddNodeSetupFragment() {
        // Neither the add-node step nor the power step takes the index; from the floor step on,
        // each node fragment receives mCurrentLumaIndex to know which Luma it configures.
        nextFragment(NodePowerSetupFragment.newInstance(), SetupActivityState.SHOW_NODE_POWER_SETUP);
    }

    @Override
    public void finishNodePowerSetupFragment() {
        nextFragment(NodeFloorSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_FLOOR_SETUP);
    }

    @Override
    public void finishNodeFloorSetupFragment() {
        nextFragment(NodePlacementSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_PLACEMENT_SETUP);
    }

    @Override
    public void finishNodePlacementSetupFragment() {
        nextFragment(NodeNameSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_NAME_SETUP);
    }

    @Override
    public void finishNodeNameSetupFragment() {
        nextFragment(NodeSelectionSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_SELECTION_SETUP);
    }

    @Override
    public void finishNodeSelectionSetupFragment() {
        nextFragment(NodeBootingSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_BOOTING_SETUP);
    }

    @Override
    public void finishNodeBootingSetupFragment() {
        nextFragment(NodeActivatingSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_NODE_ACTIVATING_SETUP);
    }

    @Override
    public void finishNodeActivatingSetupFragment() {
        // Uses the same success screen as the hub, now with the node's index, so add-now moves on
        // to the following index.
        nextFragment(SuccessLumaSetupFragment.newInstance(mCurrentLumaIndex), SetupActivityState.SHOW_SUCCESS_LUMA_SETUP);
    }

    // *********************************************************************************************
    // REMEDIATION
    // *********************************************************************************************

    /**
     * Another Luma is used in place of the one that failed: it is powered up first.
     */
    @Override
    public void finishAnotherRemediationDialog() {
        // Index 0 repeats the hub power step; any other index repeats the node power step.
        // mCurrentLumaIndex itself is left unchanged, so the replacement keeps the same slot.
        if (mCurrentLumaIndex == 0) {
            nextFragment(HubPowerSetupFragment.newInstance(), SetupActivityState.SHOW_HUB_POWER_SETUP);
        } else {
            nextFragment(NodePowerSetupFragment.newInstance(), SetupActivityState.SHOW_NODE_POWER_SETUP);
        }
    }

    // *********************************************************************************************
    // ERRORS
    // *********************************************************************************************

    @Override
    public void showErrorLumaSetupFragment(ErrorLumaSetupState info) {
        // A null info throws NullPointerException at the switch. Each listed error gets its own
        // screen and a SHOW_ERROR_ state name. CLOUD, SETUP_WIFI, SETUP_BLUETOOTH, OTHER and any
        // value not listed share the generic screen.
        switch (info) {
            case NO_BLUETOOTH:
                nextFragment(LumaSetupErrorNoBluetoothFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_BLUETOOTH);
                break;
            case TOO_MANY_LUMAS:
                nextFragment(LumaSetupErrorManyLumasFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_TOO_MANY_LUMAS);
                break;
            case PERMISSIONS:
                nextFragment(LumaSetupErrorNoPermissionFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_PERMISSION);
                break;
            case NO_LOCATION:
                nextFragment(LumaSetupErrorNoLocationFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_LOCATION);
                break;
            case NO_IP:
                nextFragment(LumaSetupErrorNoInternetFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_IP);
                break;
            case IP_POOL_FULL:
                nextFragment(LumaSetupErrorIpPoolFullFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_IP_POOL_FULL);
                break;
            case NO_WAN_PHY:
                nextFragment(LumaSetupErrorNoWanFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_WAN_PHY);
                break;
            case NODE_FAR_AWAY_FROM_HUB:
                nextFragment(LumaSetupErrorLumaFarAwayFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NODE_FAR_AWAY_FROM_HUB);
                break;
            case NO_LUMA_FOUND:
                nextFragment(LumaSetupErrorNoLumaFoundFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_LUMA_FOUND);
                break;
            case DEVICE_NO_NETWORK:
                nextFragment(LumaSetupErrorNoNetworkFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_DEVICE_NO_NETWORK);
                break;
            case WRONG_NETWORK:
                nextFragment(LumaSetupErrorWrongNetworkFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_WRONG_NETWORK);
                break;
            case CLOUD:
            case SETUP_WIFI:
            case SETUP_BLUETOOTH:
            case OTHER:
            default:
                nextFragment(LumaSetupErrorOtherFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_OTHERS);
                break;
        }
    }

    @Override
    public void showErrorTroubleshootFragment() {
        // Also pushed with a SHOW_ERROR_ name, so a retry from here pops it together with any
        // error screens beneath it.
        nextFragment(LumaSetupErrorTroubleshootFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_DEVICE_NO_NETWORK_TROUBLESHOOT);
    }

    @Override
    public void showErrorNoLumaSolidBlueFragment() {
        // Its SHOW_ERROR_ name makes it part of the error run that a retry pops.
        nextFragment(LumaSetupErrorNoLumaSolidBlueFragment.newInstance(), SetupActivityState.SHOW_ERROR_LUMA_SETUP_NO_LUMA_SOLID_BLUE);
    }

    /**
     * Retry: every error screen on top of the back stack is popped, which shows again the step
     * that raised the error.
     */
    @Override
    public void finishErrorLumaSetupFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Walks down from the top of the back stack while the entries are error states, keeping
        // the id of the lowest one seen.
        int index = fragmentManager.getBackStackEntryCount() - 1;
        int firstErrorId = -1;
        while (index >= 0 && isErrorState(fragmentManager.getBackStackEntryAt(index).getName())) {
            firstErrorId = fragmentManager.getBackStackEntryAt(index).getId();
            index--;
        }
        // For example, with [... SHOW_NODE_BOOTING_SETUP, SHOW_ERROR_LUMA_SETUP_DEVICE_NO_NETWORK,
        // SHOW_ERROR_LUMA_SETUP_DEVICE_NO_NETWORK_TROUBLESHOOT], the loop ends holding the
        // no-network entry's id. The inclusive pop then removes both error entries and shows the
        // booting step again. If the top entry is not an error, firstErrorId stays -1 and nothing
        // is popped.
        if (firstErrorId >= 0) {
            fragmentManager.popBackStack(firstErrorId, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
