package com.welnevo.android.model.domain.luma;

/**
 * Helps to narrow down the search for Lumas.
 */
public enum LumaQueryMode {

  /**
   * HUB, NODE and UNREGISTERED share names with LumaType constants. ALL has no counterpart there.
   */
  ALL,
  HUB,
  NODE,
  UNREGISTERED
}
