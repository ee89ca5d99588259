package moment;

/**
 * One page of a photo/video banner (dynamic detail, user detail, profile preview). An image page
 * has only an image URL. A video page keeps the video source in imageUrl and its cover picture in
 * videoUrl, so a non-empty videoUrl marks a video page. userId is set only on the "add photo"
 * page of the user's own album.
 */
public class DynamicBannerItem {

    private final String imageUrl;
    private final String videoUrl;
    /** Whether the URLs came from cached profile data rather than a fresh response. */
    private final boolean fromCache;
    private String userId = "";
    /** Set by the banner adapter once the image has been loaded for this page. */
    public boolean imageLoaded;

    public DynamicBannerItem(String imageUrl) {
        this(imageUrl, "", false);
    }

    public DynamicBannerItem(String imageUrl, boolean fromCache) {
        this(imageUrl, "", fromCache);
    }

    public DynamicBannerItem(String imageUrl, String videoUrl) {
        this(imageUrl, videoUrl, false);
    }

    public DynamicBannerItem(String imageUrl, String videoUrl, boolean fromCache) {
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.fromCache = fromCache;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId == null ? "" : userId;
    }
}
