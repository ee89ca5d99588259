// Shared settings of the photo picker (as EasyPhotos' Setting): limits, camera cell and loader, read by the album screen and the selection holder.
package setting;

import loader.ImageLoader2;

public class ImageConfig {
    /** Most items one pick may hold. */
    public static int maxCount = 1;
    /** Separate limits for videos and for other media; -1 means no separate limit. */
    public static int maxVideoCount = -1;
    public static int maxPhotoCount = -1;
    /** Whether videos and photos may be mixed in one pick. */
    public static boolean mixedMode = false;
    /** Whether only videos are listed. */
    public static boolean videoOnly = false;
    /** Whether the "original quality" choice is offered, and whether it applies to the result. */
    public static boolean enableQuality = false;
    public static boolean applyQuality = false;
    /** The quality choice given to each photo of the result when both flags above are set. */
    public static boolean defaultQuality = false;
    /** The current "original quality" choice, passed along with a captured photo. */
    public static boolean selectedOriginal = false;
    /** Whether the camera cell is shown, and whether it comes last rather than first. */
    public static boolean showCamera = true;
    public static boolean cameraAtEnd = true;
    /** Whether taking a photo ends the pick at once. */
    public static boolean finishOnCapture = false;
    /** Authority of the FileProvider that shares captured files. */
    public static String fileProviderAuthority = "";
    /** Extra cells put first in the photo grid and in the album list (null for none). */
    public static Object cameraItem = null;
    public static Object addItem = null;
    public static ImageLoader2 imageLoader = null;

    public static boolean hasCameraItem() {
        return cameraItem != null;
    }

    public static boolean hasAddItem() {
        return addItem != null;
    }

    public static boolean isCameraAtEnd() {
        return cameraAtEnd;
    }

    public static boolean isVideoMode() {
        return videoOnly;
    }
}
