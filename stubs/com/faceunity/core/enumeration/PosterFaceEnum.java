/* Stand-in for the FaceUnity Nama SDK (com.faceunity.core), which the registry does not serve: only the type this app uses (no constant is referenced; the stand-in never loads a poster). */
package com.faceunity.core.enumeration;

public enum PosterFaceEnum {
}
