/*
 * Defines the in-memory data store for settings (the service UUID and Bluetooth support) and for
 * the current Account with its home and network. It also covers the collections of Lumas, devices,
 * users, alerts and policies. Items can be looked up by UUID or by list position, replaced one at
 * a time or as whole lists, and counted by online state. LiveDataManager is the implementation
 * shown.
 */
package com.welnevo.android.model;

import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;

import java.util.List;
import java.util.UUID;

public interface DataManager {
    /**
     * Get the Luma Service UUID of a Luma.
     *
     * @return UUID of the Luma Service
     */
    UUID welneVoServiceUuid();

    void setLumaServiceUuid(UUID lumaServiceUuid);

    boolean isBluetoothSetup();

    Account getAccount();

    void setAccount(Account account);

    Home getHome();

    void setHome(Home home);

    Network getNetwork();

    void setNetwork(Network network);

    Luma getHub();

    /**
     * There are two lookups, by id and by list position; in LiveDataManager the positional one
     * grows the list until the index exists.
     */
    Luma welneVo(UUID lumaId);

    Luma welneVo(int index);

    void setLuma(int index, Luma luma);

    void setLumas(List<Luma> nodes);

    int getLumasOnline();

    int getLumasOffline();

    void removeLuma(Luma luma);

    List<Luma> getLumas();

    Device getDevice(UUID deviceId);

    void setDevice(Device device);

    List<Device> getDevices();

    List<Device> getDevices(UUID userId);

    void setDevices(List<Device> devices);

    List<User> getUsers();

    void setUsers(List<User> users);

    void setUser(User user);

    User getUser(UUID userId);

    List<Alert> getAlerts();

    /**
     * Alerts from getAlerts whose status is PENDING.
     */
    List<Alert> getPendingAlerts();

    void setAlerts(List<Alert> alerts);

    List<PolicyRequestResponse> getPolicies();

    void setPolicies(List<PolicyRequestResponse> policies);

    boolean isNetworkOnline();

    /**
     * Reset the account data of the DataManager.
     */
    void reset();
}
