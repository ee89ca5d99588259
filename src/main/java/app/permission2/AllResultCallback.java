/*
 * Callback receiving the overall grant result plus the granted and denied permission lists.
 */
package app.permission2;

import androidx.annotation.NonNull;

import java.util.List;

public interface AllResultCallback {

    void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList);

}
