/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which the registry does not serve: only the type; the app reaches it only through obfuscated members (FURenderBridge.D.a().t()/.x()) that are not recreated. */
package com.faceunity.core.support;

public class FURenderBridge {
}
