/* Stand-in for VideoCompressor (com.vincent.videocompressor), which the registry does not serve: only the members this app calls. Video transcoding is a media codec job that is not available here: every request reports onStart then onFail, and no output file is written. */
package com.vincent.videocompressor;

public class VideoCompress {
    public static void compressVideo(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    public static void compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        fail(listener);
    }

    private static void fail(CompressListener listener) {
        if (listener != null) {
            listener.onStart();
            listener.onFail();
        }
    }

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }
}
