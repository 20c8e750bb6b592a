/*
 * Lets the view model report a newly chosen content level to its host.
 */
package com.welnevo.android.controller.users.details.restrictions.policy;

import com.welnevo.android.model.domain.ContentLevel;

public interface PolicyRestrictionsDetailsUserCallbacks {

  void setContentLevel(ContentLevel location);
}
