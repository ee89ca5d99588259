/*
 * Keeps the current media selection in one static list shared by all callers, so list order is the
 * order in which items were picked. selectPhoto checks the video and non-video limits in
 * setting.ImageConfig, then marks the item and appends it. deselectPhoto clears an item's selected
 * flag as it removes it, while clearSelection only empties the list. The index-based getters read
 * fields of the entry at a position, and getPhotoOrder turns a position into a 1-based label.
 */
package app.photo.selection;

import android.net.Uri;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public class PhotoResultHolder {
    public static ArrayList<Photo> photos = new ArrayList<>();

    /**
     * Returns 0 when the item is added, -2 when a video meets maxVideoCount and -1 when another
     * item meets maxPhotoCount; the checks run only if at least one limit is not -1. Example:
     * maxPhotoCount 9 with 9 images already picked, so a new image returns -1. The list is not
     * checked for an item that is already in it.
     */
    public static int selectPhoto(Photo selected) {
        if (setting.ImageConfig.maxVideoCount != -1 || setting.ImageConfig.maxPhotoCount != -1) {
            int videoCount = countVideos();

            if (selected.type.contains("video") && videoCount >= setting.ImageConfig.maxVideoCount) {
                return -2;
            }

            // Any entry whose type lacks "video" counts against the photo limit.
            int otherMediaCount = (photos.size() - videoCount);
            if (!selected.type.contains("video") && otherMediaCount >= setting.ImageConfig.maxPhotoCount) {
                return -1;
            }
        }

        selected.selected = true;
        photos.add(selected);

        return 0;
    }

    /**
     * Returns null only for an empty list; an index out of range on a non-empty list throws.
     */
    public static String getPhotoPath(int index) {
        if (!photos.isEmpty()) {
            return photos.get(index).path;
        }
        return null;
    }

    public static int countVideos() {
        int count = 0;
        for (Photo photo : photos) {
            if (photo.type.contains("video")) {
                count++;
            }
        }
        return count;
    }

    public static void syncQuality() {
        // Runs only when both flags are on, and then copies defaultQuality onto every selected
        // item.
        if (setting.ImageConfig.enableQuality && setting.ImageConfig.applyQuality) {
            for (Photo photo : photos) {
                photo.selectedOriginal = setting.ImageConfig.defaultQuality;
            }
        }
    }

    public static void removeAllPhotos() {
        // The size is read once and index 0 is removed each time, so every entry goes through
        // deselectPhoto and loses its selected flag.
        int size = photos.size();
        for (int i = 0; i < size; i++) {
            deselectAt(0);
        }
    }

    public static void deselectPhoto(Photo selected) {
        selected.selected = false;
        // ArrayList.remove drops only the first element equal to the argument.
        photos.remove(selected);
    }

    public static void clearSelection() {
        photos.clear();
    }

    public static int getSelectedCount() {
        return photos.size();
    }

    public static long getPhotoDuration(int index) {
        return photos.get(index).duration;
    }

    public static String getPhotoMimeType(int index) {
        return photos.get(index).type;
    }

    public static Uri getPhotoUri(int index) {
        return photos.get(index).uri;
    }

    public static String getPhotoOrder(Photo photo) {
        // Gives a 1-based position: the first pick yields "1", and an item not in the list yields
        // "0" because indexOf returns -1.
        return String.valueOf(photos.indexOf(photo) + 1);
    }

    public static boolean isSelectionEmpty() {
        return photos.isEmpty();
    }

    public static void deselectAt(int i) {
        Photo selected = photos.get(i);
        deselectPhoto(selected);
    }
}
