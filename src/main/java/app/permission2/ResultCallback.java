/*
 * Callback receiving a PermissionX ExplainScope together with the list of permissions that were
 * denied.
 */
package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ResultCallback {

    void onResult(@NonNull ExplainScope scope, @NonNull List<String> deniedList);

}
