/*
 * Declares the native entry points behind the GL helper. createGlUtilsJni returns a long handle to
 * a native instance, and every other call takes that handle as its first argument so it reaches
 * the same native object. ZegoGlUtilsInternalImpl turns the int results of the context, surface,
 * draw and makeCurrent calls into ZegoGlStatus values. Renaming any method here or the class
 * changes the native symbol that JNI looks up.
 */
package im.zego.zegoexpress.internal;

import java.nio.Buffer;

/**
 * GL 工具类 JNI 接口
 */
public class ZegoGlUtilsJniAPI {
    /**
     * GL 工具类实例创建
     *
     * @return 实例指针
     */
    public static native long createGlUtilsJni();

    /**
     * GL 工具类实例销毁
     *
     * @param instance 实例指针
     */
    public static native void destroyGlUtilsJni(long instance);

    /**
     * sharedInstance is 0 when no context is shared; the Java wrapper passes 0 for a null shared
     * manager.
     */
    public static native int createContextJni(long instance, long sharedInstance, boolean isVideoUpScaled);
    public static native void destroyContextJni(long instance);
    /**
     * The surface is typed Object, so the window handle reaches native code unchanged.
     */
    public static native int createWindowSurfaceJni(long instance, Object surface, int width, int height);
    public static native void destroyWindowSurfaceJni(long instance);
    /**
     * Returns a texture ID rather than a status code.
     */
    public static native int getOesTextureJni(long instance);
    /**
     * Also returns a texture ID, the target the OES texture was drawn into.
     */
    public static native int drawOesToTextureJni(long instance, int textureId, float[] matrix, int width, int height);
    public static native int drawOesToSurfaceJni(long instance, int textureId, float[] matrix, int width, int height, long timestampNS);
    public static native int drawRgbToSurfaceJni(long instance, Buffer data, int width, int height, int stride);
    public static native int drawTextureToSurfaceJni(long instance, int texture, int width, int height, long timestampNS);
    /**
     * data and stride are parallel arrays, and format is the int value of a ZegoVideoFrameFormat.
     */
    public static native int drawYuvToSurfaceJni(long instance, Buffer[] data, int width, int height, int[] stride, int format);
    public static native int makeCurrentJni(long instance);
    public static native void enableMirrorJni(long instance, boolean enable);
    public static native void setCropModeJni(long instance, int mode);
    public static native void setRotationJni(long instance, int rotation);
}
