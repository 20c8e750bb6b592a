/*
 * Holds the signed-in account and is assembled from several web responses. Login and register
 * responses give the admin's name, email and phone plus a nested account section. An account
 * response fills only the id, policy id and security mode. An admin response fills only the
 * contact details. The merge methods write into an object passed in, so one Account can collect
 * all of these. The parcel writer and the parcel constructor must handle the fields in the same
 * order.
 */
package com.welnevo.android.model.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.domain.alerts.Alert;
import com.welnevo.android.model.domain.devices.Device;
import com.welnevo.android.model.domain.home.Home;
import com.welnevo.android.model.domain.luma.Luma;
import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.admin.AdminRequestResponse;
import com.welnevo.android.model.web.login.LoginRequestResponse;
import com.welnevo.android.model.web.register.RegisterRequestResponse;
import com.welnevo.android.util.UuidUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The signed-in account: the admin's contact details, the account's policy and security mode, and
 * the home, network, Lumas, devices, users and alerts that belong to it.
 */
public class Account implements Parcelable {

    private UUID mId;
    private String mName;
    private String mEmail;
    private String mPhone;
    private UUID mPolicyId;
    private SecurityMode mSecurityMode;
    private Home mHome;
    private Network mNetwork;
    private List<Luma> mLumaList;
    private List<Device> mDeviceList;
    private List<User> mUserList;
    private List<Alert> mAlertList;

    /**
     * Home, network and all four lists start non-null, so a fresh account can be read without null
     * checks. The setters can still replace them with null.
     */
    public Account() {
        mHome = new Home();
        mNetwork = new Network();
        mLumaList = new ArrayList<>();
        mDeviceList = new ArrayList<>();
        mUserList = new ArrayList<>();
        mAlertList = new ArrayList<>();
    }

    /**
     * Contact details come from the top level of the login response, while the id, policy and mode
     * come from its nested account section. If that section is null, those three fields stay null.
     */
    public static Account from(LoginRequestResponse response) {
        Account account = new Account();
        account.setName(response.getName());
        account.setEmail(response.getEmail());
        account.setPhone(response.getPhone());
        return fromAccount(response.getAccount(), account);
    }

    /**
     * Same split as the login variant. Contact details are read from the top level, and the rest
     * from the nested account section.
     */
    public static Account from(RegisterRequestResponse response) {
        Account account = new Account();
        account.setName(response.getName());
        account.setEmail(response.getEmail());
        account.setPhone(response.getPhone());
        return fromAccount(response.getAccount(), account);
    }

    /**
     * Merges the response into the given account object and returns it.
     */
    public static Account from(AccountRequestResponse response, Account account) {
        // Only the id, policy id and security mode are overwritten. Contact details, home, network
        // and lists already on the given account are kept.
        return fromAccount(response, account != null ? account : new Account());
    }

    /**
     * Merges the admin's contact details into the given account object and returns it.
     */
    public static Account from(AdminRequestResponse response, Account account) {
        // A null response returns the account untouched, or a new empty one when the account is
        // also null.
        Account merged = account != null ? account : new Account();
        if (response != null) {
            merged.setName(response.getName());
            merged.setEmail(response.getEmail());
            merged.setPhone(response.getPhone());
        }
        return merged;
    }

    private static Account fromAccount(AccountRequestResponse response, Account account) {
        // When a response is present, all three fields are overwritten with whatever the parsers
        // return, even if the response leaves them out.
        if (response != null) {
            account.setId(UuidUtils.parseUuid(response.getId()));
            account.setPolicyId(UuidUtils.parseUuid(response.getPolicyId()));
            account.setSecurityMode(SecurityMode.from(response.getSecurityMode()));
        }
        return account;
    }

    public UUID getId() {
        return mId;
    }

    public void setId(UUID id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(String phone) {
        mPhone = phone;
    }

    public UUID getPolicyId() {
        return mPolicyId;
    }

    public void setPolicyId(UUID policyId) {
        mPolicyId = policyId;
    }

    public SecurityMode getSecurityMode() {
        return mSecurityMode;
    }

    public void setSecurityMode(SecurityMode securityMode) {
        mSecurityMode = securityMode;
    }

    public Home getHome() {
        return mHome;
    }

    public void setHome(Home home) {
        mHome = home;
    }

    public Network getNetwork() {
        return mNetwork;
    }

    public void setNetwork(Network network) {
        mNetwork = network;
    }

    /**
     * Returns the stored list itself, so changes made through it change the account. The same
     * holds for the other list getters.
     */
    public List<Luma> welneVoList() {
        return mLumaList;
    }

    public void setLumaList(List<Luma> lumaList) {
        mLumaList = lumaList;
    }

    public List<Device> getDeviceList() {
        return mDeviceList;
    }

    public void setDeviceList(List<Device> deviceList) {
        mDeviceList = deviceList;
    }

    public List<User> getUserList() {
        return mUserList;
    }

    public void setUserList(List<User> userList) {
        mUserList = userList;
    }

    public List<Alert> getAlertList() {
        return mAlertList;
    }

    public void setAlertList(List<Alert> alertList) {
        mAlertList = alertList;
    }

    @Override
    public String toString() {
        // Only the scalar fields are printed. Home, network and the lists are left out.
        return "Account{" +
                "mId=" + mId +
                ", mName='" + mName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mPolicyId=" + mPolicyId +
                ", mSecurityMode=" + mSecurityMode +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, or every later
        // field is read from the wrong slot.
        dest.writeSerializable(this.mId);
        dest.writeString(this.mName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mPhone);
        dest.writeSerializable(this.mPolicyId);
        // The enum is stored by ordinal, with -1 for null. For example, the third constant is
        // written as 2 and read back through values()[2], so reordering SecurityMode's constants
        // changes what a parceled value means.
        dest.writeInt(this.mSecurityMode == null ? -1 : this.mSecurityMode.ordinal());
        dest.writeParcelable(this.mHome, flags);
        dest.writeParcelable(this.mNetwork, flags);
        dest.writeTypedList(this.mLumaList);
        dest.writeTypedList(this.mDeviceList);
        dest.writeTypedList(this.mUserList);
        dest.writeTypedList(this.mAlertList);
    }

    protected Account(Parcel in) {
        this.mId = (UUID) in.readSerializable();
        this.mName = in.readString();
        this.mEmail = in.readString();
        this.mPhone = in.readString();
        this.mPolicyId = (UUID) in.readSerializable();
        int securityMode = in.readInt();
        this.mSecurityMode = securityMode == -1 ? null : SecurityMode.values()[securityMode];
        // The nested class's loader is passed so Parcel can find the Home class when it recreates
        // the object.
        this.mHome = in.readParcelable(Home.class.getClassLoader());
        this.mNetwork = in.readParcelable(Network.class.getClassLoader());
        // Each list is recreated through its element type's CREATOR. A list written as null comes
        // back null, not empty.
        this.mLumaList = in.createTypedArrayList(Luma.CREATOR);
        this.mDeviceList = in.createTypedArrayList(Device.CREATOR);
        this.mUserList = in.createTypedArrayList(User.CREATOR);
        this.mAlertList = in.createTypedArrayList(Alert.CREATOR);
    }

    public static final Parcelable.Creator<Account> CREATOR = new Parcelable.Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel source) {
            return new Account(source);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
