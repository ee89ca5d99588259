package com.zy.pelsatec;

/**
 * Data-binding property ids of the app module; only "_all" (id 0, as in the mappers' InnerBrLookup)
 * is declared, because the layouts bind no variables.
 */
public class BR {
  public static final int _all = 0;
}
