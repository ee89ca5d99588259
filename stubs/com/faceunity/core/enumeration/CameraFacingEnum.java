/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which the registry does not serve: only the members this app calls. */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum {
    CAMERA_FRONT
}
