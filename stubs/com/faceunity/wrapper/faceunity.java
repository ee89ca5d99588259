/* Stand-in for the FaceUnity Nama native wrapper (com.faceunity.wrapper), which the registry does not serve: only the type; the app's single call goes through an obfuscated member (faceunity.a_2.c(...)) that is not recreated. */
package com.faceunity.wrapper;

public class faceunity {
}
