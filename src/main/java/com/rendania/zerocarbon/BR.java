package com.rendania.zerocarbon;

/**
 * Ids of the layout variables, as data binding numbers them: _all is 0 and names a change to every
 * property; 2 and 3 belong to no variable of the layouts in this tree.
 */
public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  /**
   * The ids jump from 1 to 4, so lookups go by key, never by position.
   */
  public static final int news = 4;

  public static final int newsResult = 5;
}
