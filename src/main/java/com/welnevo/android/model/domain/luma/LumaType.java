package com.welnevo.android.model.domain.luma;

/**
 * Defines the types a {@link Luma} can be.
 */
public enum LumaType {
  HUB,
  NODE,
  UNREGISTERED;

  /**
   * Matches constant names ignoring case. Null or unknown strings fall back to UNREGISTERED.
   */
  public static LumaType from(String requestResponseType) {

    for (LumaType type : LumaType.values()) {
      if (type.name().equalsIgnoreCase(requestResponseType)) {
        return type;
      }
    }

    return LumaType.UNREGISTERED;
  }
}
