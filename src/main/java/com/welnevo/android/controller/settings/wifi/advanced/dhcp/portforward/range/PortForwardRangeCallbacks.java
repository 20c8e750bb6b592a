/*
 * Lets the port range view model push edited ports and save taps to its owner.
 */
package com.welnevo.android.controller.settings.wifi.advanced.dhcp.portforward.range;

public interface PortForwardRangeCallbacks {

  void setLumaPortRangeStart(String port);

  void setLumaPortRangeEnd(String port);

  void onClickSave();
}
