/* Stand-in for CJT CameraLibrary (com.cjt2325.cameralibrary), which the registry does not serve: only the members this app calls. */
package com.cjt2325.cameralibrary.listener;

public interface ErrorListener {
    void onError();

    void audioPermissionError();
}
