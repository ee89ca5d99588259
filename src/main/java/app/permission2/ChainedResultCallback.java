package app.permission2;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Variant of ResultCallback whose scope is a ForwardScope rather than an ExplainScope.
 */
public interface ChainedResultCallback {

    void onResult(@NonNull ForwardScope scope, @NonNull List<String> deniedList);

}
