/*
 * Bundles a room id, an int real time, the evaluated user's id, nickname and head image URL. The
 * constructor sets each value once and there are no setters, so no caller can change them
 * afterwards.
 */
package com.zy.pelsatec.model.requestBean;

public class EvaluationBean {
    private String evaluatedUserId;
    private String headUrl;
    private String nickname;
    private int realTime;
    private long roomId;

    public EvaluationBean(long roomId, int realTime, String evaluatedUserId, String nickname, String headUrl) {
        this.roomId = roomId;
        this.realTime = realTime;
        this.evaluatedUserId = evaluatedUserId;
        this.nickname = nickname;
        this.headUrl = headUrl;
    }

    public String getEvaluatedUserId() {
        return evaluatedUserId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRealTime() {
        return realTime;
    }

    public long getRoomId() {
        return roomId;
    }
}
