/*
 * Holds one quick-message entry as a Serializable bean. Gson names cover the id, name, content,
 * type, review status, reason and voice duration. There are also a local selection flag, a
 * playback flag and a drawable resource id. The constructors take a status, name and type,
 * optionally a drawable, and leave every other field at its default. Equality rests on the id
 * alone.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class FastMessageBean implements Serializable {
    /**
     * Fixed int codes whose numbers are not in declaration order (FAST_PHOTO is 3 while FAST_TEXT
     * is 2), so refer to them by constant, never by position in this list.
     */
    public static final int FAST_ADD = 0;
    public static final int FAST_AUDIO = 1;
    public static final int FAST_FAMILY_TASK_CP = 6;
    public static final int FAST_FAMILY_TASK_ENTRY = 4;
    public static final int FAST_FAMILY_TASK_RANK = 7;
    public static final int FAST_FAMILY_TASK_TREASURY = 5;
    public static final int FAST_PHOTO = 3;
    public static final int FAST_TEXT = 2;
    @SerializedName("id")
    private String id;
    private boolean isCheck;
    private boolean isPlay;
    @SerializedName("messageContent")
    private String messageContent;
    /**
     * Drawable resource id, 0 unless given to the four-argument constructor or to setDrawable.
     */
    private int drawable;
    @SerializedName("messageName")
    private String messageName;
    @SerializedName("messageType")
    private int messageType;
    @SerializedName("reason")
    private String reason;
    @SerializedName("status")
    private int status;
    @SerializedName("voiceDuration")
    private String voiceDuration;

    public FastMessageBean(int status, String messageName, int messageType) {
        this.status = status;
        this.messageName = messageName;
        this.messageType = messageType;
    }

    public FastMessageBean(int status, String messageName, int messageType, int drawable) {
        this.status = status;
        this.messageName = messageName;
        this.messageType = messageType;
        this.drawable = drawable;
    }

    /**
     * No-argument constructor that Gson can use to build an empty bean before filling its fields.
     */
    public FastMessageBean() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessageName() {
        return this.messageName;
    }

    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getMessageContent() {
        return this.messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getVoiceDuration() {
        return this.voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public int getMessageType() {
        return this.messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getDrawable() {
        return this.drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public boolean isPlay() {
        return this.isPlay;
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public boolean isCheck() {
        return this.isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be non-null and of
        // exactly this class (subclasses never match), and the ids are compared with
        // Objects.equals, so two beans with null ids count as equal.
        if (this != obj) {
            return obj != null && getClass() == obj.getClass() && Objects.equals(this.id, ((FastMessageBean) obj).id);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.messageName, this.messageContent, this.voiceDuration, this.status, this.reason, this.isPlay);
    }
}
