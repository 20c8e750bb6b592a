/*
 * Builds the JSON body for registering a new admin. from wraps the four details in a nested
 * object, and Gson writes that object under the admin key.
 */
package com.welnevo.android.model.web.register;

import com.google.gson.annotations.SerializedName;

public class RegisterRequestBody {

    @SerializedName("admin")
    private RegisterRequestBodyAdmin mAdmin;

    public RegisterRequestBody(RegisterRequestBodyAdmin admin) {
        mAdmin = admin;
    }

    /**
     * Builds the nested admin object from the new admin's details. No value is checked for null or
     * empty.
     */
    public static RegisterRequestBody from(String name, String email, String phone, String password) {
        return new RegisterRequestBody(new RegisterRequestBodyAdmin(name, email, phone, password));
    }

    /**
     * Each field maps to one JSON key through its annotation. The password is stored and sent
     * exactly as given.
     */
    public static class RegisterRequestBodyAdmin {

        @SerializedName("name")
        private String mName;

        @SerializedName("email")
        private String mEmail;

        /**
         * The JSON key differs from the field name. Renaming the field keeps the request the same,
         * but editing the annotation changes the key that is sent.
         */
        @SerializedName("phone_number")
        private String mPhone;

        @SerializedName("password")
        private String mPassword;

        public RegisterRequestBodyAdmin(String name, String email, String phone, String password) {
            mName = name;
            mEmail = email;
            mPhone = phone;
            mPassword = password;
        }
    }
}
