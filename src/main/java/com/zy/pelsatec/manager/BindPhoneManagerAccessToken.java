/*
 * Empty marker class; the BindPhoneManager constructor accepts one and ignores it.
 */
package com.zy.pelsatec.manager;

public final class BindPhoneManagerAccessToken {
}
