/* Stand-in for CJT CameraLibrary (com.cjt2325.cameralibrary), which the registry does not serve: only the members this app calls. */
package com.cjt2325.cameralibrary.listener;

public interface CaptureListener {
    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}
