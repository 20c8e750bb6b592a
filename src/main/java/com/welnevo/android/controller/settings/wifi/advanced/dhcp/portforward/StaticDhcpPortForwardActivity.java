/*
 * Hosts the port forward screen: the PortForward passed in the intent extra goes to a new
 * StaticDhcpPortForwardFragment placed in the activity's fragment container. The fragment is added
 * only when the container is empty, so after a recreation the fragment the manager restored is
 * kept and the intent is not read again.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.welnevo.android.R;
import com.welnevo.android.controller.LumaFragmentActivity;
import com.welnevo.android.model.domain.wifi.PortForward;

public class StaticDhcpPortForwardActivity extends LumaFragmentActivity {

    // constants
    private final static String ARG_PORT_FORWARD = "ARG_PORT_FORWARD";

    /* Intent
    *********************************************************************************************/

    public static Intent newIntent(Context packageContext, PortForward portForward) {
        Intent intent = new Intent(packageContext, StaticDhcpPortForwardActivity.class);
        // The same key is read back in createInitialFragment.
        intent.putExtra(ARG_PORT_FORWARD, portForward);
        return intent;
    }

    /* Fragment
    *********************************************************************************************/

    /*
     * Returns a new instance of the initial fragment in this activity.
     * Used by {@link #setupInitialFragment()}.
     */
    @Override
    protected Fragment createInitialFragment() {
        // A missing extra yields null, which is passed to the fragment unchanged.
        PortForward portForward = getIntent().getParcelableExtra(ARG_PORT_FORWARD);
        return StaticDhcpPortForwardFragment.newInstance(portForward);
    }

    /*
     * Adds the initial fragment if the container does not hold one yet.
     */
    @Override
    protected void setupInitialFragment() {
        FragmentManager manager = getSupportFragmentManager();
        // Without this check a second fragment would be stacked on the one the FragmentManager
        // restored after a configuration change.
        if (manager.findFragmentById(R.id.activity_fragment_container) == null) {
            Fragment initialFragment = createInitialFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.activity_fragment_container, initialFragment);
            transaction.commit();
        }
    }
}
