package com.welnevo.android.model.domain.home;

/**
 * Defines possible types of homes.
 */
public enum HomeType {
  /**
   * Home parcels this type by ordinal, so reordering constants changes what stored values decode
   * to.
   */
  SINGLE_FAMILY,
  APARTMENT,
  TOWNHOUSE
}
