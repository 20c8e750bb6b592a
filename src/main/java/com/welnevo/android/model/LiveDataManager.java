/*
 * Keeps the app's data in memory behind the DataManager contract. A single Account object holds
 * the home, network, Lumas, devices, users and alerts, and nearly every getter and setter goes
 * through it, while policies, the service UUID and the Bluetooth flag live in their own fields.
 * The constructor runs setup, which fixes the service UUID, decides Bluetooth support once and
 * starts with an empty Account. Lookups scan the lists linearly by UUID or by index, and the index
 * lookup pads the Luma list, so a read can grow it. reset swaps in a fresh Account and leaves
 * policies and settings untouched.
 */
package com.welnevo.android.model;

import android.content.Context;
import android.content.pm.PackageManager;

import com.welnevo.android.model.domain.Account;
import com.welnevo.android.model.domain.Network;
import com.welnevo.android.model.domain.User;
import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.alerts.AlertStatus;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.domain.luma.LumaType;
import com.welnevo.android.model.web.policies.PolicyRequestResponse;
import com.welnevo.android.util.DeviceInfo;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class LiveDataManager implements DataManager {

    /**
     * In this class it is read only by setup, to reach the PackageManager.
     */
    protected Context mContext;

    /**
     * Backs nearly every method below; setAccount and reset replace it outright, so an Account
     * fetched earlier through getAccount stops reflecting this manager.
     */
    protected Account mAccount;
    /**
     * Stored outside the Account, so reset leaves it alone; it stays null until setPolicies is
     * called.
     */
    protected List<PolicyRequestResponse> mPolicies;

    /**
     * Computed once in setup, and this class has no setter for it.
     */
    protected boolean mIsBluetoothSetup;
    /**
     * Assigned from a fixed string in setup; setLumaServiceUuid can replace it, and reset keeps
     * whatever value it holds.
     */
    protected UUID mLumaServiceUuid;


    //**********************************************************************************************
    // Constructor
    //**********************************************************************************************

    @Inject
    public LiveDataManager(Context context){
        // This must be assigned before setup runs, because setup reads it.
        mContext = context;

        setup();
    }

    /**
     * Starting with an empty Account means methods that dereference mAccount work from the start
     * instead of hitting null.
     */
    private void setup() {
        // Set service UUID
        mLumaServiceUuid = UuidUtils.parseUuid("D8DA0000-C923-4751-878E-2EC3FE400213");

        // Setup Bluetooth
        PackageManager packageManager = mContext.getPackageManager();
        // All three conditions must hold: a PackageManager exists, it reports Bluetooth LE, and
        // DeviceInfo.isAtLeastMarshmallow is true. A null PackageManager short-circuits to false
        // instead of throwing.
        if ((packageManager != null && packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
                && DeviceInfo.isAtLeastMarshmallow) {
            mIsBluetoothSetup = true;
        } else {
            mIsBluetoothSetup = false;
        }

        // Create empty Account
        mAccount = new Account();
    }


    //******************************************************************************************
    // Settings
    //******************************************************************************************

    @Override
    public UUID welneVoServiceUuid() {
        return mLumaServiceUuid;
    }

    @Override
    public void setLumaServiceUuid(UUID lumaServiceUuid) {
        // Overrides the UUID from setup for the rest of this manager's life, including after
        // reset.
        mLumaServiceUuid = lumaServiceUuid;
    }

    @Override
    public boolean isBluetoothSetup() {
        return mIsBluetoothSetup;
    }


    //******************************************************************************************
    // Account
    //******************************************************************************************

    @Override
    public Account getAccount() {
        return mAccount;
    }

    @Override
    public void setAccount(Account account) {
        // The argument must not be null, because getHome and the other delegating methods
        // dereference mAccount without a check.
        this.mAccount = account;
    }

    @Override
    public Home getHome() {
        return mAccount.getHome();
    }

    @Override
    public void setHome(Home home) {
        // Unlike setNetwork, a null home is passed through to the Account.
        mAccount.setHome(home);
    }

    @Override
    public Network getNetwork() {
        return mAccount.getNetwork();
    }

    @Override
    public void setNetwork(Network network) {
        // A null network is ignored, and the current one stays in place.
        if (network != null) {
            mAccount.setNetwork(network);
        }
    }


    //******************************************************************************************
    // Lumas
    //******************************************************************************************

    @Override
    public Luma getHub() {
        // This goes through welneVo(0), so on an empty Luma list it creates and stores a HUB-typed
        // Luma instead of returning null.
        return welneVo(0);
    }

    @Override
    public List<Luma> getLumas() {
        return mAccount.welneVoList();
    }

    @Override
    public int getLumasOnline() {
        // Counted by scanning every Luma, so this total and getLumasOffline always add up to
        // getLumas().size(). For example, three Lumas with one online give 1 here and 2 offline.
        int numOnlineLumas = 0;

        for (Luma luma : getLumas()) {
            if (luma.isOnline()) {
                numOnlineLumas++;
            }
        }

        return numOnlineLumas;
    }

    @Override
    public int getLumasOffline() {
        // Mirrors getLumasOnline with the online test inverted.
        int numOfflineLumas = 0;

        for (Luma luma : getLumas()) {
            if (!luma.isOnline()) {
                numOfflineLumas++;
            }
        }

        return numOfflineLumas;
    }

    @Override
    public void setLumas(List<Luma> lumas) {
        mAccount.setLumaList(lumas);
    }

    /**
     * Not part of DataManager. It appends to the end and then writes the list back through
     * setLumas, so the Account receives the updated list.
     */
    public void addLuma(Luma luma) {
        List<Luma> upstreamNodes = getLumas();
        upstreamNodes.add(luma);
        setLumas(upstreamNodes);

    }

    @Override
    public void removeLuma(Luma luma) {
        List<Luma> upstreamNodes = getLumas();
        // Removes the first element equal to the argument by Luma's equals; if none matches, the
        // list is written back unchanged.
        upstreamNodes.remove(luma);
        setLumas(upstreamNodes);
    }

    @Override
    public Luma welneVo(UUID lumaId) {
        // A null id returns null without scanning. Otherwise the first Luma whose id equals lumaId
        // is returned, and no match also gives null.
        if (lumaId != null) {
            for (Luma item : getLumas()) {
                if (item.getId().equals(lumaId)) {
                    return item;
                }
            }
        }

        return null;
    }

    @Override
    public Luma welneVo(int index) {
        // Fill up the array list with empty Lumas until the index exists in the array
        while (index >= getLumas().size()) {
            // Each pass appends one Luma through addLuma, and the loop ends once the list holds
            // index + 1 entries. On an empty list, welneVo(0) adds a single HUB and returns it;
            // with three Lumas already present, welneVo(1) adds nothing.
            Luma newNode = new Luma();

            // Initialize the first node as Hub, rest as nodes
            newNode.setLumaType(index == 0 ? LumaType.HUB : LumaType.NODE);

            addLuma(newNode);
        }

        // A negative index skips the padding loop and is passed straight to get.
        return getLumas().get(index);
    }

    @Override
    public void setLuma(int index, Luma luma) {
        // The slot must already exist; unlike welneVo(int), nothing is padded here.
        getLumas().set(index, luma);
    }


    //******************************************************************************************
    // Devices
    //******************************************************************************************

    @Override
    public Device getDevice(UUID deviceId) {
        // A null id returns null. Otherwise the first device with a matching id is returned, and
        // no match also gives null.
        if (deviceId != null) {
            for (Device item : getDevices()) {
                if (item.getId().equals(deviceId)) {
                    return item;
                }
            }
        }

        return null;
    }

    @Override
    public void setDevice(Device device) {
        // This only replaces an existing entry: the first device with the same id is overwritten
        // in place and the loop stops. A device not already in the list is not added, and a null
        // argument does nothing.
        if (device != null) {
            List<Device> deviceList = getDevices();

            for (int index = 0; index < deviceList.size(); index++) {
                Device item = deviceList.get(index);
                // Null slots in the list are skipped rather than dereferenced.
                if (item != null && device.getId().equals(item.getId())) {
                    getDevices().set(index, device);
                    break;
                }
            }
        }
    }

    @Override
    public List<Device> getDevices() {
        return mAccount.getDeviceList();
    }

    @Override
    public List<Device> getDevices(UUID userId) {
        // A new list is built on each call, so changing it does not touch the Account's device
        // list; a null userId returns it empty.
        List<Device> devices = new ArrayList<>();

        if (userId != null) {
            for (Device device : getDevices()) {
                // Devices without a user id never match.
                if (device.getUserId() != null && device.getUserId().equals(userId)) {
                    devices.add(device);
                }
            }
        }

        return devices;
    }

    @Override
    public void setDevices(List<Device> devices) {
        mAccount.setDeviceList(devices);
    }


    //******************************************************************************************
    // Users
    //******************************************************************************************

    @Override
    public List<User> getUsers() {
        return mAccount.getUserList();
    }

    @Override
    public void setUsers(List<User> users) {
        mAccount.setUserList(users);
    }

    @Override
    public User getUser(UUID userId) {
        if (userId != null) {
            for (User item : getUsers()) {
                // Calling equals on userId rather than on the item lets entries with a null id be
                // compared without failing.
                if (userId.equals(item.getId())) {
                    return item;
                }
            }
        }

        return null;
    }

    @Override
    public void setUser(User user) {
        // Uses the same replace-only rule as setDevice: the first user with a matching non-null id
        // is swapped out and the list is written back through setUsers. A user not already listed
        // is not added.
        if (user != null) {
            List<User> userList = getUsers();

            for (int index = 0; index < userList.size(); index++) {
                if (userList.get(index).getId() != null && userList.get(index).getId().equals(user.getId())) {
                    userList.set(index, user);
                    setUsers(userList);
                    break;
                }
            }
        }
    }


    //******************************************************************************************
    // Alerts
    //******************************************************************************************

    @Override
    public List<Alert> getAlerts() {
        return mAccount.getAlertList();
    }

    @Override
    public List<Alert> getPendingAlerts() {
        List<Alert> alerts = getAlerts();

        List<Alert> pendingAlerts = new ArrayList<>();

        // A null or empty alert list gives an empty result rather than null; otherwise only alerts
        // whose status equals PENDING are copied, in their original order.
        if (alerts != null && !alerts.isEmpty()) {
            for (Alert alert : alerts) {
                if (alert.getStatus().equals(AlertStatus.PENDING)) {
                    pendingAlerts.add(alert);
                }
            }
        }

        return pendingAlerts;
    }

    @Override
    public void setAlerts(List<Alert> alerts) {
        mAccount.setAlertList(alerts);
    }


    //******************************************************************************************
    // Policies
    //******************************************************************************************

    @Override
    public List<PolicyRequestResponse> getPolicies() {
        // Null until setPolicies runs, and it survives reset.
        return mPolicies;
    }

    @Override
    public void setPolicies(List<PolicyRequestResponse> policies) {
        mPolicies = policies;
    }


    //******************************************************************************************
    // Network
    //******************************************************************************************

    @Override
    public boolean isNetworkOnline() {
        // Returns true as soon as one Luma reports online, which matches getLumasOnline() > 0 but
        // stops early; an empty list gives false, and no padding happens here.
        for (Luma luma : getLumas()){
            if (luma.isOnline()){
                return true;
            }
        }
        return false;
    }


    //******************************************************************************************
    // Reset
    //******************************************************************************************

    @Override
    public void reset() {
        // Only the Account is replaced; policies, the service UUID and the Bluetooth flag keep
        // their values.
        mAccount = new Account();
    }
}
