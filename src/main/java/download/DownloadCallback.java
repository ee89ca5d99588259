/*
 * Notified when a download starts, finishes with a file, or fails.
 */
package download;

import java.io.File;
import java.io.IOException;

public interface DownloadCallback {
    void onStart();
    void onDownloaded(File file);
    void onFailed(IOException e);// download error
}
