/*
 * Holds a parsed login result: an authentication token, three profile strings, one nested account
 * object and an array of network objects. The getters return the stored references, including the
 * networks array itself, so changing that array changes this object. The object can travel through
 * an Android Parcel, where the nested account and networks go through their own Parcelable code.
 * Both AccountRequestResponse and NetworkRequestResponse therefore have to remain Parcelable.
 */
package com.welnevo.android.model.web.login;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnevo.android.model.web.account.AccountRequestResponse;
import com.welnevo.android.model.web.network.NetworkRequestResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class LoginRequestResponse implements Parcelable {

    /**
     * This field takes the value of the authentication_token key and stays null if the key is
     * absent.
     */
    @SerializedName("authentication_token")
    private String mToken;

    @SerializedName("name")
    private String mName;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("phone_number")
    private String mPhone;

    @SerializedName("account")
    private AccountRequestResponse mAccount;

    /**
     * This field stays null when the JSON has no networks key, while an empty JSON array gives a
     * zero-length array.
     */
    @SerializedName("networks")
    private NetworkRequestResponse[] mNetworks;

    public LoginRequestResponse() {
    }

    public String getToken() {
        return mToken;
    }

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public AccountRequestResponse getAccount() {
        return mAccount;
    }

    public NetworkRequestResponse[] getNetworks() {
        return mNetworks;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each network element in turn, and prints "null" when the array
        // itself is null.
        return "LoginRequestResponse{" +
                "mToken='" + mToken + '\'' +
                ", mName='" + mName + '\'' +
                ", mEmail='" + mEmail + '\'' +
                ", mPhone='" + mPhone + '\'' +
                ", mAccount=" + mAccount +
                ", mNetworks=" + Arrays.toString(mNetworks) +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (o == null || getClass() != o.getClass()) { return false; }

        LoginRequestResponse that = (LoginRequestResponse) o;

        // The strings and the account are compared null-safely, so two null values count as equal.
        if (mToken != null ? !mToken.equals(that.mToken) : that.mToken != null) { return false; }
        if (mName != null ? !mName.equals(that.mName) : that.mName != null) { return false; }
        if (mEmail != null ? !mEmail.equals(that.mEmail) : that.mEmail != null) { return false; }
        if (mPhone != null ? !mPhone.equals(that.mPhone) : that.mPhone != null) { return false; }
        if (mAccount != null ? !mAccount.equals(that.mAccount) : that.mAccount != null) { return false; }
        // Arrays.equals compares the networks element by element, so separately parsed but equal
        // arrays match. Two null arrays also count as equal.
        return Arrays.equals(mNetworks, that.mNetworks);
    }

    @Override
    public int hashCode() {
        int result = mToken != null ? mToken.hashCode() : 0;
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        result = 31 * result + (mAccount != null ? mAccount.hashCode() : 0);
        // Arrays.hashCode hashes the array by its content, which keeps it consistent with
        // Arrays.equals. A null array contributes 0.
        result = 31 * result + Arrays.hashCode(mNetworks);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mToken);
        dest.writeString(this.mName);
        dest.writeString(this.mEmail);
        dest.writeString(this.mPhone);
        // writeParcelable stores the account's class name ahead of its data, and a null account is
        // written and read back as null.
        dest.writeParcelable(this.mAccount, flags);
        // The array is written as its length followed by each element, without class names. The
        // parcel constructor rebuilds the elements through NetworkRequestResponse.CREATOR, and a
        // null array comes back as null.
        dest.writeTypedArray(this.mNetworks, flags);
    }

    protected LoginRequestResponse(Parcel in) {
        this.mToken = in.readString();
        this.mName = in.readString();
        this.mEmail = in.readString();
        this.mPhone = in.readString();
        // The Parcel needs AccountRequestResponse's class loader to resolve the class name that
        // writeParcelable stored.
        this.mAccount = in.readParcelable(AccountRequestResponse.class.getClassLoader());
        this.mNetworks = in.createTypedArray(NetworkRequestResponse.CREATOR);
    }

    public static final Parcelable.Creator<LoginRequestResponse> CREATOR = new Parcelable.Creator<LoginRequestResponse>() {
        @Override
        public LoginRequestResponse createFromParcel(Parcel source) { return new LoginRequestResponse(source); }

        @Override
        public LoginRequestResponse[] newArray(int size) {
            return new LoginRequestResponse[size];
        }
    };
}
