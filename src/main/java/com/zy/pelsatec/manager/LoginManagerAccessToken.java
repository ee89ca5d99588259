/*
 * Empty marker class; the LoginManager constructor accepts one and ignores it.
 */
package com.zy.pelsatec.manager;

public final class LoginManagerAccessToken {
}
