package com.zy.pelsatec.ui.dynamic;

/**
 * One page of a profile's photo banner: a picture (url), or a video (url) with its cover
 * (thumbUrl). fromCache tells it came from cached profile data; loaded is set once the full
 * picture has been requested. userId tags the page that belongs to the signed-in user (the
 * "add album" entry); getLabel() reads the same tag.
 */
public class PhotoInfo {
    private final String url;
    private final String thumbUrl;
    private final boolean fromCache;
    private String userId = "";
    public boolean loaded;

    public PhotoInfo(String url) {
        this(url, null, false);
    }

    public PhotoInfo(String url, boolean fromCache) {
        this(url, null, fromCache);
    }

    public PhotoInfo(String url, String thumbUrl, boolean fromCache) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.fromCache = fromCache;
    }

    public String getUrl() {
        return url;
    }

    /** Cover of a video page; empty for a picture. */
    public String getThumbUrl() {
        return thumbUrl;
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

    public String getLabel() {
        return userId;
    }
}
