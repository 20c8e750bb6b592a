/*
 * Wraps the create-user payload so Gson emits it under a "person" key, giving
 * {"person":{"name":...,"phone_number":...,"email":...}}; from copies the three values out of a
 * domain User through UserRequestBodyCreateUser.from.
 */
package com.welnevo.android.model.web.user.create;

import com.welnevo.android.model.domain.User;
import com.google.gson.annotations.SerializedName;

public class UserRequestBodyCreate {

    @SerializedName("person")
    private UserRequestBodyCreateUser mUser;

    public UserRequestBodyCreate(UserRequestBodyCreateUser user) {
        this.mUser = user;
    }

    public static UserRequestBodyCreate from(User user) {
        UserRequestBodyCreateUser requestUser = UserRequestBodyCreateUser.from(user);
        return new UserRequestBodyCreate(requestUser);
    }
}
