/*
 * Integer IDs that data binding uses to name bindable variables.
 */
package com.midevan.nbgys;

public class BR {
  public static final int _all = 0;

  public static final int priceMode = 1;
}
