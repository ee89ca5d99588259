/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which the registry does not serve: only the type this app uses. Beauty rendering is not available here. */
package com.faceunity.core.controller.littleMakeup;

public class LightMakeupController {
}
