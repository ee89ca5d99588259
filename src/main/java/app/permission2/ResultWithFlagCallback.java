/*
 * Like the ExplainScope callback, but also passes whether every requested permission was granted.
 */
package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ResultWithFlagCallback {

    void onResult(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean allGranted);

}
