/*
 * Receives the content level chosen on the filtering screen.
 */
package com.welnevo.android.controller.home.filtering;

import com.welnevo.android.model.domain.ContentLevel;

public interface FilteringCallbacks {

    void setContentLevel(ContentLevel contentLevel);
}
