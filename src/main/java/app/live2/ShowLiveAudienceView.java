/*
 * Lists the callbacks an audience live-room screen offers to the code driving it, on top of
 * BaseView. Most calls push server responses into the UI: room info, banners, rankings, link and
 * PK sessions, gifts and their animations, wish gifts, BGM, notices and recharge results. A few
 * getters let the caller read state back, such as room type, audience count, room info and a tag
 * list.
 */
package app.live2;

import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.qcloud.tuicore.model.ExtInfo;
import com.zy.pelsatec.model.responseBean.BGMResponse;
import com.zy.pelsatec.model.responseBean.BannerResponse;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.ui.live.bean.LinkUserResponse;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.live.bean.LiveLevelUpResponse;
import com.zy.pelsatec.ui.live.bean.LiveLinkResponse;
import com.zy.pelsatec.ui.live.bean.LiveOverResponse;
import com.zy.pelsatec.ui.live.bean.LivePkHistoryResponse;
import com.zy.pelsatec.ui.live.bean.LivePkSettingResponse;
import com.zy.pelsatec.ui.live.bean.UserLiveRoomInfo;
import com.zy.gamlib.base.BaseView;
import com.zy.gamlib.bean.RechargeResponse;

import java.util.List;
import java.util.Set;

public interface ShowLiveAudienceView extends BaseView {
    /**
     * 展示直播间信息
     *
     * @param liveRoomResponse 直播间信息
     */
    void showRoomInfo(LiveRoomResponse liveRoomResponse);

    /**
     * Boxed Integer, so callers must handle a null room type before unboxing it.
     */
    Integer getRoomType();

    /**
     * 关闭直播间
     */
    void onRoomClosed();

    /**
     * 切换房间
     *
     * @param roomId 房间id
     */
    void onRoomIdChanged(String roomId);

    /**
     * 隐藏输入面板
     */
    void hideInputPanel();

    /**
     * 关闭Loading页面
     */
    void dismissLoading();

    void setControlsVisible(boolean visible, boolean animate);

    void aiteTaMessage(String showName, String userId);

    void showRankInfo(int totalSize, String rankInfo);

    void showLiveOver(LiveOverResponse liveOver, boolean isEnd);

    void showBanner(BannerResponse bannerResponse);

    void showFloatBanner(BannerResponse bannerResponse);

    void showUserCard(String user);

    void dismissDialog();

    void updateBlockedUsers(Set<String> blockedUsers);

    /**
     * 显示连麦中或关闭连麦
     *
     * @param liveLinkResponse 连麦响应体
     */
    void onLinkStarted(LiveLinkResponse liveLinkResponse);

    void showGiftMessage(String content, int luck);

    void resetPlayer();

    void onLiveStopped();

    void onLinkEnded(LiveLinkResponse liveLinkResponse);

    void showLevelUp(String showName, List<LiveLevelUpResponse.LiveLevelUpBean> liveLevelUpBeans);

    int getAudienceCount();

    void showShareInfo(String title, String remarks, String face);

    /**
     * The three booleans are positional and of the same type, so swapping isLogin, isPk and
     * isMainRoom still compiles.
     */
    List<String> getTagList(int size, boolean isLogin, boolean isPk, boolean isMainRoom);

    UserLiveRoomInfo getRoomInfo();

    void sendCustomMessage(String receiverId, ExtInfo data, boolean popup);

    void setPkMode(boolean isPk);

    void showPkHistory(boolean isAnchor, LivePkHistoryResponse livePkHistoryResponse);

    void hidePkPanel();

    /**
     * isFollow and isAnchor are adjacent booleans that are easy to swap at a call site.
     */
    void setFollowState(boolean isFollow, boolean isAnchor, String tUserId);

    void addLinkUser(LinkUserResponse itemLink);

    void applyPkSetting(LivePkSettingResponse livePkSettingResponse);

    void applyPkConfig(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig);

    void showGiftResource(GiftResourceResponse resourceResponse);

    /**
     * Takes two separate int combo values and two booleans, all positional, so argument order must
     * match what the implementation expects.
     */
    void showGiftAnimation(GiftListBean giftListBean, String tUserShowName, String userName, int combo, int combo1, boolean isAnchor, boolean isGif);

    void showConfirmDialog(boolean canToGameRoom, String game, String message);

    void playBgm(BGMResponse bgm);

    /**
     * show is an int rather than a boolean, so implementations define which values it accepts.
     */
    void showNotice(String notice, int show);

    void setMicEnabled(boolean enabled);

    void showWishGift(LiveWishGiftResponse giftResponse);

    void showLiveInfo(LiveInfoResponse info);

    void showErrorMessage(String message);

    /**
     * Takes no data, so the screen builds its own prompt.
     */
    void moneyNotEnough();

    void showRechargeResult(RechargeResponse rechargeResponse);
}
