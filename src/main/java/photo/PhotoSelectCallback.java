package photo;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Result of a photo/video pick started through PhotoHelper: the chosen items and whether the
 * user asked for the original (uncompressed) files. Cancelling the picker calls onCancel, which
 * does nothing unless overridden.
 */
public interface PhotoSelectCallback {

    void onResult(ArrayList<Photo> photos, boolean isOriginal);

    default void onCancel() {
    }
}
