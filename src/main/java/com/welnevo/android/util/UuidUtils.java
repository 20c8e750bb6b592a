/*
 * Parses strings to UUID, yielding null for null, empty or malformed input.
 */
package com.welnevo.android.util;

import android.text.TextUtils;

import java.util.UUID;

public final class UuidUtils {

	public static UUID parseUuid(String in) {
		UUID uuid = null;
		if (!TextUtils.isEmpty(in)) {
			try {
				uuid = UUID.fromString(in);
			} catch (NumberFormatException e) {
				timber.log.Timber.d("UUID parsing error: NumberFormatException");
			} catch (IllegalArgumentException e) {
				timber.log.Timber.d("UUID parsing error: IllegalArgumentException");
			}
		}
		return uuid;
	}

	public static boolean isValidUuid(UUID uuid) {
		// toString of a non-null UUID is its 36-character form, so any non-null value passes.
		return !TextUtils.isEmpty(uuid.toString());
	}
}
