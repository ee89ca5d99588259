/* Stand-in for the TRTC show-live module (com.tencent.liteav.showlive), whose source is not in this tree: only the members this app calls. */
package com.tencent.liteav.showlive.model.services.room.im;

/* Names of the live room's IM group attributes (as the audience screen reads them by literal). */
public class GroupAttributeKey {
    private static final GroupAttributeKey INSTANCE = new GroupAttributeKey();

    public final String LIVE_HOT = "live_hot";
    public final String LIVE_ANCHOR_LEVEL = "live_anchor_level";
    public final String LIVE_EXP = "live_exp";
    public final String LIVE_EXP_DISTANCE = "live_exp_distance";
    public final String LIVE_TOP_RICH_USERS = "live_top_rich_users";
    public final String LIVE_VIEWER_NUM = "live_viewer_num";
    public final String LIVE_LIKE_NUM = "live_like_num";
    public final String LIVE_ROOM_STATS = "live_room_stats";
    public final String LIVE_STOP = "stop";
    public final String LIVE_WARN = "warn";
    public final String ATTR_LIVE_PK_RECORD = "live_pk_record";
    public final String ATTR_LIVE_PK_PLAY_RECORD = "live_pk_play_record";
    public final String LIVE_WISH_GIFT = "live_wish_gift";
    public final String LIVE_RANK_LIST = "rankInfo";
    public final String LIVE_TASK = "live_task";
    public final String LIVE_GIFT_EXHIBIT = "live_gift_exhibit";
    public final String LIVE_UPDATE_LIVE_DATA = "update_live_data";
    public final String LIVE_MIC_RECORD = "live_mic_record";

    public static GroupAttributeKey getInstance() {
        return INSTANCE;
    }
}
