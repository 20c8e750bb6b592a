/*
 * Modes a Luma can hold; it starts as DIRECT, and parcels store the ordinal.
 */
package com.welnevo.android.model.domain.luma;

public enum LumaMode {
  DIRECT,
  CHAINED
}
