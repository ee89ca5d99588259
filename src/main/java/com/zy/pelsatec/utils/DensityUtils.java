package com.zy.pelsatec.utils;

import android.content.res.Resources;
import android.media.MediaMetadataRetriever;

/**
 * Size helpers: dp to px with the screen's density, and the pixel size of a video's frames.
 */
public final class DensityUtils {

    /** Width and height of a video frame, in px; 0 when unknown. */
    public static final class FrameSize {
        public final int width;
        public final int height;

        public FrameSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    private DensityUtils() {
    }

    public static int dipToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Frame size of the video file at path, from its metadata; rotation is not applied. A file
     * that cannot be read gives 0 x 0.
     */
    public static FrameSize extractFrame(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return new FrameSize(parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                    parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new FrameSize(0, 0);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private static int parse(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
