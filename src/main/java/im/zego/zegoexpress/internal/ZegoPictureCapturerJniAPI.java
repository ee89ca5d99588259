/*
 * Declares the native functions behind picture capturers, each addressed by the index that
 * creation returns.
 */
package im.zego.zegoexpress.internal;

public class ZegoPictureCapturerJniAPI {
    public static native int createPictureCapturerJni();
    public static native void destroyPictureCapturerJni(int pictureCapturerIdx);
    public static native void setPathJni(int pictureCapturerIdx, String path);
}
