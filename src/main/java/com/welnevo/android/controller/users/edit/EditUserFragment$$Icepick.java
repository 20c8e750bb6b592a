/*
 * Saves four fields of EditUserFragment (the changed flag, the image flag, the picked photo URI
 * and the user being edited) into a Bundle and reads them back, so an edit in progress survives
 * the fragment being recreated. save runs the superclass first and then writes the fields; restore
 * reads the fields and then runs the superclass. Each key must be the same in both methods, or
 * that value is lost on restore.
 */
package com.welnevo.android.controller.users.edit;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

// Generated code from Icepick. Do not modify!
public class EditUserFragment$$Icepick<T extends com.welnevo.android.controller.users.edit.EditUserFragment> extends Injector.Object<T> {
  private static final java.util.Map<String, Bundler<?>> BUNDLERS = new java.util.HashMap<>();

  private static final Injector.Helper bundleHelper = new Injector.Helper("com.welnevo.android.controller.users.edit.EditUserFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state there is nothing to read, so the fields keep the values they already
    // hold.
    if (state == null) {
      return;
    }
    target.mUpdated = bundleHelper.getBoolean(state, "mUpdated");
    target.mImageSelected = bundleHelper.getBoolean(state, "mImageSelected");
    target.mPhotoUri = (android.net.Uri) bundleHelper.getParcelable(state, "mPhotoUri");
    target.mUser = (com.welnevo.android.model.domain.User) bundleHelper.getParcelable(state, "mUser");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    bundleHelper.putBoolean(state, "mUpdated", target.mUpdated);
    bundleHelper.putBoolean(state, "mImageSelected", target.mImageSelected);
    bundleHelper.putParcelable(state, "mPhotoUri", target.mPhotoUri);
    // The cast needs User to be Parcelable; if it is not, saving throws a ClassCastException.
    bundleHelper.putParcelable(state, "mUser", (android.os.Parcelable) target.mUser);
  }
}
