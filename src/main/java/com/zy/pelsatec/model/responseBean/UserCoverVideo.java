package com.zy.pelsatec.model.responseBean;

import java.io.Serializable;

/**
 * The short video a user shows on top of their profile: the video, its cover picture, and its
 * review status.
 */
public class UserCoverVideo implements Serializable {
    private int id;
    private int status;
    private String coverUrl;
    private String videoUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
