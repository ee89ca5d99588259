/*
 * Describes one banner entry: its type, title, content, image, activity link, end time, id and a
 * nullable gift interaction state. The five int constants are the values type is meant to be
 * compared against, but nothing here restricts type to them.
 */
package com.zy.pelsatec.model.requestBean;

public class ChatBannerBean {
    /**
     * Codes run from 0 to 4; a bean whose type was never set reads 0, the same value as
     * FESTIVAL_ACTIVITY.
     */
    public static final int FESTIVAL_ACTIVITY = 0;
    public static final int GUARD = 1;
    public static final int LOVER = 2;
    public static final int RECHARGE = 3;
    public static final int LIMIT_RECHARGE = 4;
    /**
     * activityUrl, content, type, endTime and imageUrl are public and can be written without their
     * setters; id, giftInteractState and title are reachable only through accessors.
     */
    public String activityUrl;
    public String content;
    public int type;
    public long endTime;
    public Object imageUrl;
    private int id;
    /**
     * Boxed Integer, so an absent value stays null and getGiftInteractState returns null; unboxing
     * that into an int throws NullPointerException.
     */
    private Integer giftInteractState;
    private String title;

    public String getActivityUrl() {
        return activityUrl;
    }

    public String getContent() {
        return content;
    }

    public long getEndTime() {
        return endTime;
    }

    public Integer getGiftInteractState() {
        return giftInteractState;
    }

    public int getId() {
        return id;
    }

    public Object getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGiftInteractState(Integer giftInteractState) {
        this.giftInteractState = giftInteractState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(Object imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
