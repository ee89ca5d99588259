/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which the registry does not serve: only the constructor this app calls. The control bundle parameter is typed Object because the app names its type through a mangled import (isDialogShowing.ControlBundle). The SDK's model hooks that subclasses override are obfuscated (i(), f()) and are not recreated. */
package com.faceunity.core.model;

public abstract class BaseSingleModel {
    private final Object controlBundle;

    protected BaseSingleModel(Object controlBundle) {
        this.controlBundle = controlBundle;
    }
}
