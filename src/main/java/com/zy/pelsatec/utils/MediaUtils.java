/*
 * Media helpers for view sizing and video frames: fitSize caps a width and height at a dp limit
 * while keeping their ratio and reports the result through a callback, extractFrame reads an early
 * sync frame, its size and the duration from a remote URL or a local file path, falling back to
 * getVideoThumbnail when no frame comes back, and dipToPx converts dp to pixels with the system
 * display density.
 */
package com.zy.pelsatec.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import java.io.FileInputStream;
import java.util.HashMap;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 媒体工具类
 */
public class MediaUtils {

    /**
     * 按dp上限等比缩放宽高, 结果通过回调返回
     */
    public static void fitSize(Context context, int width, int height, int dp, ResizeCallback callback) {
        // The same dp cap is converted for both axes, so the box is square.
        int w = AutoSizeUtils.dp2px(context, dp);
        int h = AutoSizeUtils.dp2px(context, dp);
        // When both sides reach the cap, the longer side is scaled to it: with a 200 px cap,
        // 400x800 becomes 100x200.
        if (width >= w && height >= h) {
            if (width < height) { // 高大于宽, 按高度缩放
                width = (int) (width * ((float) h / height));
                height = h;
            } else { // 否则按宽度缩放
                height = (int) (height * ((float) w / width));
                width = w;
            }
        } else if (width < height && height > h) {
            width = (int) (width * ((float) h / height));
            height = h;
        } else if (width > height && width > w) {
            height = (int) (height * ((float) w / width));
            width = w;
        }
        // The callback runs synchronously on the caller's thread before fitSize returns.
        callback.onResize(width, height);
    }

    public interface ResizeCallback {
        void onResize(int width, int height);
    }

    /**
     * 提取帧画面
     */
    public static VideoFrameInfo extractFrame(String url) {
        VideoFrameInfo info = null;
        Bitmap frame = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // Remote sources go through the URL overload with an empty header map.
                retriever.setDataSource(url, new HashMap());
            } else {
                FileInputStream inputStream = new FileInputStream(url);
                // The stream is closed right after setDataSource hands over its descriptor.
                retriever.setDataSource(inputStream.getFD());
                inputStream.close();
            }
            // OPTION_CLOSEST_SYNC picks the sync frame nearest to time 0 microseconds.
            frame = retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
            if (frame != null) {
                info = new VideoFrameInfo();
                info.width = frame.getWidth();
                info.height = frame.getHeight();
                info.bitmap = frame;
                info.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            } else { // 使用系统自带的工具获取
                frame = getVideoThumbnail(url);
                if (frame == null) {
                    return null;
                }
                info = new VideoFrameInfo();
                info.width = frame.getWidth();
                info.height = frame.getHeight();
                info.bitmap = frame;
                // Duration still comes from the retriever even when the frame came from the
                // thumbnail fallback; it is a string in milliseconds, or null if unavailable.
                info.duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                // Release happens in finally, so it also runs on the early null returns.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return info;
    }

    /**
     * 获取视频缩略图
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap != null) {
            // OPTIONS_RECYCLE_INPUT recycles the MINI_KIND bitmap after scaling and cropping it to
            // 360x640.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, 360, 640, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    public static int dipToPx(float density) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // The argument is treated as dp; adding 0.5 rounds: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (density * metrics.density + 0.5f);
    }

    /**
     * 视频帧
     */
    public static class VideoFrameInfo {
        public int width;
        public int height;
        public Bitmap bitmap;
        public String duration;
    }
}
