package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.c_2;

import java.util.List;

/**
 * Callback receiving the request scope and the permissions left denied.
 */
public interface ResultCallback {

    void onResult(@NonNull c_2 scope, @NonNull List<String> deniedList);

}
