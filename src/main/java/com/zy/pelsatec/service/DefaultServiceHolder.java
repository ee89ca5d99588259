package com.zy.pelsatec.service;

/**
 * A stateless singleton reached through INSTANCE (the interface it once implemented is not in the
 * sources).
 */
public final class DefaultServiceHolder {
  public static final DefaultServiceHolder INSTANCE = new DefaultServiceHolder();
}
