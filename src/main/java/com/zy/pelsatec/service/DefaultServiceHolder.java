package com.zy.pelsatec.service;

import common.DefaultService;

/**
 * A stateless singleton that provides the default DefaultService behaviour through INSTANCE.
 */
public final class DefaultServiceHolder implements DefaultService {
  public static final DefaultServiceHolder INSTANCE = new DefaultServiceHolder();
}
