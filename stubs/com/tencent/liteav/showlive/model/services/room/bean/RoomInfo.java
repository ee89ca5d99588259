/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.model.services.room.bean;

import java.util.Objects;

/* One live room in the room list; two rooms are the same room when their roomId matches. */
public class RoomInfo {
    public String roomId;
    public String roomName;
    public String ownerId;
    public String ownerName;
    public String ownerAvatar;
    public String coverUrl;
    public String streamUrl;
    public String liveId;
    public long startWatchTime;
    public int channel;

    public RoomInfo() {
    }

    public RoomInfo(String roomId, String roomName, String ownerId, String coverUrl) {
        this.roomId = roomId;
        this.roomName = roomName;
        this.ownerId = ownerId;
        this.coverUrl = coverUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoomInfo)) return false;
        return Objects.equals(roomId, ((RoomInfo) o).roomId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(roomId);
    }
}
