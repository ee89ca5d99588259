package com.tencent.qcloud.tuikit.tuigift.listener;

/**
 * Callbacks from the live room UI to its host; each method is one user action the host must
 * handle.
 */
public interface OnFunctionListener {
    /**
     * 关闭按钮的回调
     */
    void onClose();

    /**
     * 展示主播信息卡片
     *
     * @param userId 用户ID
     */
    void showAnchor(String userId, boolean isAnchor);

    /**
     * 展示普通用户信息卡片
     *
     * @param userName   用户姓名
     * @param userIcon   用户头像
     * @param isAnchor   是普通用户还是主播
     */
    void showUserCard(String userName, String userIcon, boolean isAnchor);

    /**
     * 去PK
     */
    void showPk();

    /**
     * 显示礼物弹框
     */
    void showGiftDialog();

    /**
     * 获取免费礼物
     */
    void getOneFreeGift();

    /**
     * 送出免费礼物
     */
    void sendFreeGift();

    /**
     * 关注主播
     */
    void followTheAnchor();

    /**
     * 取消关注主播
     */
    void unFollowTheAnchor();

    /**
     * 显示排行榜
     */
    void showRankAudienceDialog();

    /**
     * 显示节目单弹框
     */
    void showPlayBillDialog();

    /**
     * 一起PK
     */
    void onLink();

    /**
     * 去聊天页面
     */
    void goChat();

    /**
     * 分享页面
     *
     * @param url 分享的地址
     */
    void onShare(String url);

    /**
     * 去Web页面
     *
     * @param userInfo 用户信息
     */
    void goWeb(String userInfo);

    /**
     * 显示人气列表面板
     *
     * @param popularity 人气值
     */
    void showPopularityListPanel(int popularity);

    // 显示座位引导
    void showRichSeatsGuide();

    /**
     * Follows the PK counterpart; isAnchor and roomId are passed through unchecked.
     */
    void followPkUser(boolean isAnchor, String roomId);

    /**
     * Asks the host to drop a timer by key; what happens to an unknown key is up to the
     * implementer.
     */
    void removeTimerKey(String key);
}
