/*
 * Immutable pair of an int type and a message text, both set once in the constructor and exposed
 * by getters.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.google.gson.Gson;

public class LikeMessage {

    private int type;

    private String likeMessage;

    public LikeMessage(int type, String likeMessage) {
        this.type = type;
        this.likeMessage = likeMessage;
    }

    public String getLikeMessage() {
        return likeMessage;
    }

    public int getType() {
        return type;
    }

    /**
     * Builds a new Gson on each call and serializes the two fields under their field names, type
     * and likeMessage.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
