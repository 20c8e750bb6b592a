/*
 * Carries an account's id, policy id, name and security level between Gson JSON, with snake_case
 * keys, and Android Parcels, and converts a domain Account into that form. Equality and hashing
 * look at the id alone.
 */
package com.welnevo.android.model.web.account;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

import com.welnevo.android.model.domain.Account;
import com.google.gson.annotations.SerializedName;

public class AccountRequestResponse implements Parcelable {
    
    @SerializedName(value = "id")
    private String mId;

    @SerializedName(value = "policy_id")
    private String mPolicyId;

    @SerializedName(value = "name")
    private String mName;

    /**
     * The JSON key is "security_level", but the field and its getter use the word mode.
     */
    @SerializedName(value = "security_level")
    private String mSecurityMode;
    
    public AccountRequestResponse() {}
    
    public AccountRequestResponse(String id, String policyId, String name, String securityLevel) {
        mId = id;
        mPolicyId = policyId;
        mName = name;
        mSecurityMode = securityLevel;
    }
    
    public static AccountRequestResponse from(Account account) {
        String id = String.valueOf(account.getId());
        String policyId = String.valueOf(account.getPolicyId());
        String name = account.getName();
        // The enum constant's name is lowercased with Locale.ROOT so the result does not depend on
        // the device language, so a constant named HIGH becomes "high"; a null mode stays null
        // rather than throwing.
        String securityMode = account.getSecurityMode() == null ? null : account.getSecurityMode().name().toLowerCase(Locale.ROOT);
        return new AccountRequestResponse(id, policyId, name, securityMode);
    }

    public String getId() {
        return mId;
    }

    public String getPolicyId() {
        return mPolicyId;
    }

    public String getSecurityMode() {
        return mSecurityMode;
    }

    @Override
    public String toString() {
        return "AccountRequestResponse{" +
                "mId='" + mId + '\'' +
                ", mPolicyId='" + mPolicyId + '\'' +
                ", mName='" + mName + '\'' +
                ", mSecurityMode='" + mSecurityMode + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AccountRequestResponse that = (AccountRequestResponse) o;

        // Only the id is compared, so two objects with the same id but different names or policies
        // count as equal, and two objects whose ids are both null are also equal.
        return mId != null ? mId.equals(that.mId) : that.mId == null;

    }

    @Override
    public int hashCode() {
        // Hashes the id alone to stay consistent with equals; a null id hashes to 0.
        return mId != null ? mId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of id, policy id, name, security level must match the read order in the
        // Parcel constructor, or fields are restored into the wrong slots.
        dest.writeString(mId);
        dest.writeString(mPolicyId);
        dest.writeString(mName);
        dest.writeString(mSecurityMode);
    }

    protected AccountRequestResponse(Parcel in) {
        mId = in.readString();
        mPolicyId = in.readString();
        mName = in.readString();
        mSecurityMode = in.readString();
    }

    public static final Creator<AccountRequestResponse> CREATOR = new Creator<AccountRequestResponse>() {
        @Override
        public final AccountRequestResponse createFromParcel(Parcel source) {
            return new AccountRequestResponse(source);
        }

        @Override
        public final AccountRequestResponse[] newArray(int size) {
            return new AccountRequestResponse[size];
        }
    };
}
