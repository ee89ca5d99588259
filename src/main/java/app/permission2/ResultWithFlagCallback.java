package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.c_2;

import java.util.List;

/**
 * Same as ResultCallback, plus whether every requested permission was granted.
 */
public interface ResultWithFlagCallback {

    void onResult(@NonNull c_2 scope, @NonNull List<String> deniedList, boolean allGranted);

}
