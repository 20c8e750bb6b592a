package com.welnevo.android.model.web.user.update;

import com.welnevo.android.model.domain.User;
import com.google.gson.annotations.SerializedName;

/**
 * <p>Request body that provides the user when updating the Luma server information.</p>
 */
public class UserRequestBodyUpdate {
    /**
     * Serialized under the "person" key, so the user fields reach the server nested inside a
     * "person" object.
     */
    @SuppressWarnings("WeakerAccess")
    @SerializedName("person")
    private UserRequestBodyUpdateUser mUser;

    public UserRequestBodyUpdate(UserRequestBodyUpdateUser user) {
        mUser = user;
    }

    public static UserRequestBodyUpdate from(final User user) {
        // get the user data
        final UserRequestBodyUpdateUser updateUser = UserRequestBodyUpdateUser.from(user);

        // create and initialize the object
        return new UserRequestBodyUpdate(updateUser);
    }
}
