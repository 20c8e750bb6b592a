package com.welnevo.android.controller.users.edit;

/**
 * Callbacks implemented by EditUserFragment to set fields in the model.
 */
public interface EditUserCallbacks {

    /**
     * Implementations store each value on the user being edited and mark it as changed.
     */
    void setName(String name);

    void setEmail(String email);

    void onClickPhoto();

    void onClickSave();
}
