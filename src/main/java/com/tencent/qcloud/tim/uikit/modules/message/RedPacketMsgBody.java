/*
 * Models a red packet message: creator details, packet counts and amounts, a status limited to
 * three constants, and a list of decoration resources. The cover is the first resource of type 8,
 * cached after a successful lookup. The base and message cover URLs are built by swapping the file
 * name at the end of that cover's URL.
 */
package com.tencent.qcloud.tim.uikit.modules.message;

import androidx.annotation.IntDef;

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

import java.util.ArrayList;

/**
 * 红包 message bean
 */
public class RedPacketMsgBody {
    public static final int RED_PACKET_STATUS_WAITTING = 1;
    public static final int RED_PACKET_STATUS_ALL_SNATCHED = 2;
    public static final int RED_PACKET_STATUS_EXPIRED = 3;
    /**
     * Restricts RedPacketStatus-annotated ints to the three status constants, 1 to 3, for lint
     * checks only. No runtime check is made.
     */
    @IntDef({RED_PACKET_STATUS_WAITTING, RED_PACKET_STATUS_ALL_SNATCHED, RED_PACKET_STATUS_EXPIRED})
    public @interface RedPacketStatus {
    }

    public int id; //红包id
    public String redPacketCreatorAvatar; //红包创建者头像
    public String redPacketCreatorId;
    public String redPacketCreatorName;
    public int totalCount; //红包个数
    public int remainingCount; //剩余红包个数
    public int snatchedAmount; //已领取红包金额
    public int amount; //红包金额
    public int balance;
    /**
     * Starts as RED_PACKET_STATUS_WAITTING until changed.
     */
    @RedPacketStatus
    public int status = RED_PACKET_STATUS_WAITTING; //红包状态
    public String message;
    public long userId;
    public int familyId;

    /**
     * Cache filled by getRedPacketCover. It stays null until a lookup finds a cover.
     */
    private DecorateResourceSimple decorateResourceSimple;
    public ArrayList<DecorateResourceSimple> decorateResources;

    public boolean isGet = false;
    public long createTime;

    private boolean isMystery;

    /**
     * Keeps everything up to and including the last slash and appends the new name. For example,
     * "a/b/cover.png" with "base.png" gives "a/b/base.png", while "cover.png" with no slash gives
     * just "base.png". originalUrl must be non-null.
     */
    public static String replaceFileName(String originalUrl, String newFileName) {
        int lastSlashIndex = originalUrl.lastIndexOf('/');
        if (lastSlashIndex != -1) {
            return originalUrl.substring(0, lastSlashIndex + 1) + newFileName;
        }
        return newFileName; // 如果URL中没有斜杠，则整个字符串都视为文件名
    }

    /**
     * Linear scan returning the first resource whose type is 8. It returns null when the list is
     * null or empty or holds no such entry.
     */
    public DecorateResourceSimple filterRedPacketCover() {
        if (decorateResources != null && decorateResources.size() > 0) {
            for (DecorateResourceSimple redPacketCover : this.decorateResources) {
                if (redPacketCover.getType() == 8) {
                    return redPacketCover;
                }
            }
        }
        return null;
    }

    /**
     * Each of the three cover URL getters dereferences getRedPacketCover(), so it throws
     * NullPointerException when no type-8 cover exists.
     */
    public String getBaseCoverUrl() {
        return replaceFileName(getRedPacketCover().getUrl(), "base.png");
    }

    public String getMsgLeftCoverUrl() {
        return replaceFileName(getRedPacketCover().getUrl(), "msg_mir.png");
    }

    public String getMsgRightCoverUrl() {
        return replaceFileName(getRedPacketCover().getUrl(), "msg.png");
    }

    /**
     * A null result is not cached, so the scan repeats on every call until a cover is found. Once
     * a cover is cached, later changes to decorateResources are not seen.
     */
    public DecorateResourceSimple getRedPacketCover() {
        if (decorateResourceSimple != null) {
            return decorateResourceSimple;
        } else {
            decorateResourceSimple = filterRedPacketCover();
            return decorateResourceSimple;
        }
    }

    public boolean isMystery() {
        return isMystery;
    }

    public void setMystery(boolean mystery) {
        isMystery = mystery;
    }
}
