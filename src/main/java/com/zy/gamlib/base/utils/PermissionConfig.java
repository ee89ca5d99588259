package com.zy.gamlib.base.utils;

/**
 * App-wide permission settings. PermissionHelper reads isFineLocationDisabled() once, when it is
 * first loaded, to decide whether its location permission sets ask for ACCESS_FINE_LOCATION, so
 * setFineLocationDisabled must be called before PermissionHelper is first used.
 */
public class PermissionConfig {

    public static final PermissionConfig INSTANCE = new PermissionConfig();

    private volatile boolean fineLocationDisabled;

    public boolean isFineLocationDisabled() {
        return fineLocationDisabled;
    }

    public void setFineLocationDisabled(boolean fineLocationDisabled) {
        this.fineLocationDisabled = fineLocationDisabled;
    }
}
