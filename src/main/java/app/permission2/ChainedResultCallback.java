package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.d_2;

import java.util.List;

/**
 * Variant of ResultCallback whose scope is a d_2 rather than a c_2.
 */
public interface ChainedResultCallback {

    void onResult(@NonNull d_2 scope, @NonNull List<String> deniedList);

}
