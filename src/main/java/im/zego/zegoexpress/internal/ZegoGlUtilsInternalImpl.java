package im.zego.zegoexpress.internal;

import im.zego.zegoexpress.ZegoGlUtils;
import im.zego.zegoexpress.constants.ZegoVideoFrameFormat;

import java.nio.Buffer;

/**
 * GL 工具类实现类
 */
public final class ZegoGlUtilsInternalImpl extends ZegoGlUtils {
    /**
     * 底层实例指针
     */
    private long nativeInstance;

    /**
     * 销毁 GL 工具实例
     * @param manager 工具实例
     */
    public static void destroyGlUtils(ZegoGlUtils manager) {
        // Only this class holds a native handle, so any other ZegoGlUtils passed here is ignored
        // without error and nothing is released.
        if (manager instanceof ZegoGlUtilsInternalImpl) {
            ZegoGlUtilsJniAPI.destroyGlUtilsJni(((ZegoGlUtilsInternalImpl)manager).getNativeInstance());
        }
    }

    /**
     * 创建上下文
     *
     * @param sharedManager 共享上下文所属的工具实例，可为 null
     * @param isVideoUpScaled 视频是否经过上采样
     * @return 上下文状态
     */
    @Override
    public ZegoGlStatus createContext(ZegoGlUtils sharedManager, boolean isVideoUpScaled) {
        // Stays INVALID_PARAM when sharedManager is a ZegoGlUtils of another class, and in that
        // case no native context is created.
        int status = ZegoGlStatus.INVALID_PARAM.getValue();
        if (sharedManager == null)
        {
            // A shared handle of 0 is passed when there is no context to share with.
            status = ZegoGlUtilsJniAPI.createContextJni(nativeInstance, 0, isVideoUpScaled);
        } else if (sharedManager instanceof ZegoGlUtilsInternalImpl) {
            // The shared instance must come from this class, because only it exposes the native
            // handle that the native side needs to share its context.
            long sharedInstance = ((ZegoGlUtilsInternalImpl)sharedManager).getNativeInstance();
            status = ZegoGlUtilsJniAPI.createContextJni(nativeInstance, sharedInstance, isVideoUpScaled);
        }
        // The native side returns a plain int, which is mapped back to the enum here. All other
        // status-returning methods follow the same pattern.
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    /**
     * 销毁上下文
     */
    @Override
    public void destroyContext() {
        ZegoGlUtilsJniAPI.destroyContextJni(nativeInstance);
    }

    /**
     * 创建渲染窗口
     * @param surface 窗口句柄
     * @param width 窗口关联的图像宽
     * @param height 窗口关联的图像高
     * @return 窗口状态
     */
    @Override
    public ZegoGlStatus createWindowSurface(Object surface, int width, int height) {
        int status = ZegoGlUtilsJniAPI.createWindowSurfaceJni(nativeInstance, surface, width, height);
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    @Override
    public void setRotation(int rotation) {
        ZegoGlUtilsJniAPI.setRotationJni(nativeInstance, rotation);
    }

    @Override
    public void setCropMode(int mode) {
        ZegoGlUtilsJniAPI.setCropModeJni(nativeInstance, mode);
    }

    /**
     * 销毁渲染窗口
     */
    @Override
    public void destroyWindowSurface() {
        ZegoGlUtilsJniAPI.destroyWindowSurfaceJni(nativeInstance);
    }

    /**
     * 获取 OES 纹理 ID
     * @return 纹理 ID
     */
    @Override
    public int getOesTexture() {
        return ZegoGlUtilsJniAPI.getOesTextureJni(nativeInstance);
    }

    /**
     * 将 OES 纹理渲染为普通纹理
     *
     * @param textureId OES 纹理 ID
     * @param matrix 变换矩阵
     * @param width 渲染宽
     * @param height 渲染高
     * @return 渲染到的纹理 ID
     */
    @Override
    public int drawOesToTexture(int textureId, float[] matrix, int width, int height) {
        return ZegoGlUtilsJniAPI.drawOesToTextureJni(nativeInstance, textureId, matrix, width, height);
    }

    /**
     * 将 OES 纹理渲染至渲染窗口
     *
     * @param textureId OES 纹理 ID
     * @param matrix 变换矩阵
     * @param width 渲染宽
     * @param height 渲染高
     * @param timestampNS 时间戳 (ns)
     */
    @Override
    public ZegoGlStatus drawOesToSurface(int textureId, float[] matrix, int width, int height, long timestampNS) {
        int status = ZegoGlUtilsJniAPI.drawOesToSurfaceJni(nativeInstance, textureId, matrix, width, height, timestampNS);
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    /**
     * 将 RGB 数据渲染至渲染窗口
     *
     * @param data 图像数据
     * @param width 图像宽
     * @param height 图像高
     * @param stride 图像行距
     */
    @Override
    public ZegoGlStatus drawRgbToSurface(Buffer data, int width, int height, int stride) {
        int status = ZegoGlUtilsJniAPI.drawRgbToSurfaceJni(nativeInstance, data, width, height, stride);
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    @Override
    public ZegoGlStatus drawYuvToSurface(Buffer[] data, int width, int height, int[] stride, ZegoVideoFrameFormat format) {
        // format is dereferenced before the native call, so a null format throws
        // NullPointerException and nothing is drawn.
        int status = ZegoGlUtilsJniAPI.drawYuvToSurfaceJni(nativeInstance, data, width, height, stride, format.value());
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    /**
     * 将普通纹理渲染至渲染窗口
     *
     * @param textureId 普通纹理 ID
     * @param width 纹理宽
     * @param height 纹理高
     * @param timestampNS 时间戳 (ns)
     */
    @Override
    public ZegoGlStatus drawTextureToSurface(int textureId, int width, int height, long timestampNS) {
        int status = ZegoGlUtilsJniAPI.drawTextureToSurfaceJni(nativeInstance, textureId, width, height, timestampNS);
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    @Override
    public ZegoGlStatus makeCurrent() {
        int status = ZegoGlUtilsJniAPI.makeCurrentJni(nativeInstance);
        return ZegoGlStatus.getZegoGlStatus(status);
    }

    @Override
    public void enableMirror(boolean enable) {
        ZegoGlUtilsJniAPI.enableMirrorJni(nativeInstance, enable);
    }

    /**
     * Wraps an existing handle. This object never frees the handle itself; it is released only
     * through destroyGlUtils.
     */
    public ZegoGlUtilsInternalImpl(long nativeInstance) {
        this.nativeInstance = nativeInstance;
    }

    /**
     * 创建 GL 工具类实例
     *
     * @return GL 工具类实例
     */
    public static ZegoGlUtils createGlUtils() {
        // The handle from native is wrapped as returned. Each call creates a new wrapper around a
        // new native instance.
        long nativeInstance = ZegoGlUtilsJniAPI.createGlUtilsJni();
        return new ZegoGlUtilsInternalImpl(nativeInstance);
    }

    /**
     * 获取 native 实例句柄
     *
     * @return native 实例句柄
     */
    public long getNativeInstance() {
        return nativeInstance;
    }
}
