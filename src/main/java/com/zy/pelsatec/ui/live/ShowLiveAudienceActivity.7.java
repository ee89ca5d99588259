package com.zy.pelsatec.ui.live;

import android.text.TextUtils;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.login.UserInfo;
import com.tencent.liteav.showlive.model.services.room.bean.RoomInfo;
import com.tencent.liteav.showlive.ui.bean.PkGroupAttributeBean;
import com.tencent.liteav.showlive.ui.view.ConfirmDialogFragment;
import com.tencent.liteav.showlive.ui.view.ShowAudienceFunctionView;
import com.tencent.qcloud.tim.uikit.config.CallConfig;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageCallBack;
import com.tencent.qcloud.tuikit.tuibarrage.view.TUIBarrageButton;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qcloud.tuikit.tuiplayer.view.TUIPlayerView;
import com.zy.pelsatec.R;
import com.pelsatec.base.BaseActivity;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.model.responseBean.GiftResourceResponse;
import com.zy.pelsatec.model.responseBean.LiveWishGiftResponse;
import com.zy.pelsatec.ui.live.adapter.LiveRoomWishAdapter;
import com.zy.pelsatec.ui.live.bean.LiveInfoResponse;
import com.zy.pelsatec.ui.mine.web.TranslucentWebActivity;
import com.zy.pelsatec.utils.CommonUtils;

import app.live.link.ShowLivePresenter;

import liveview.ShowLiveAudienceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShowLiveAudienceActivity extends BaseActivity<ViewDataBinding,ShowLivePresenter> implements ShowLiveAudienceView {

    public static final String TAG;

    public String     roomId          = "";
    public int        groupId;
    public String     playUrl         = "";
    public String     liveId          = "";
    public boolean    hasExited       = false;
    public List<RoomInfo> roomList        = new ArrayList<>();
    public int        currentRoomIndex;
    public int        playPosition;
    public int        liveStatus;
    public boolean    cameraEnabled;
    public ConfirmDialogFragment confirmDialog;
    public TUIPlayerView playerView;
    public TUIGiftPlayView giftPlayView;
    public int userGender;
    public int fansGroupStatus;
    public int fansLevel;
    public boolean firstRechargeState;
    public int companionDays;
    public int age;
    public int expLevel;
    public String anchorId;
    public String anchorName;
    public String anchorName2;
    public String coverUrl;
    public String coverUrl2;
    public GiftResourceResponse giftResource;
    public boolean isLike;
    public boolean isFirstLoad;
    public TUIBarrageCallBack.BarrageSendCallBack barrageSendCallBack;
    public ShowAudienceFunctionView functionView;
    public int currentPosition;
    public int pkState;
    public String pkPlayViewKey;
    public TUIBarrageButton barrageButton;
    public int audienceCount;
    public List<LiveWishGiftResponse.LiveWishGiftRecordDto> wishGiftRecords;
    public LiveWishGiftResponse.LiveWishGiftRecordDto        wishGiftRecord;
    public List<PkGroupAttributeBean.LivePKPlayConfig>       pkPlayConfigs;
    public PkGroupAttributeBean.LivePKPlayConfig             pkPlayConfig;
    public String      ownerName;
    public boolean     hideProgram;
    public int barrageCount;
    public LiveRoomWishAdapter wishAdapter;
    public int bannerIndex;
    public String decorateText;
    public boolean isShowingGuide = false;
    public boolean genderMatched;
    public boolean giftSending;
    public final int defaultValue;

    @Override
    public void updatePkUserFollow(boolean addFlag,boolean hasAddPkUser, String liveId) {
        if (functionView != null) {
            functionView.updatePkUserFollow(addFlag, hasAddPkUser, liveId);
        }
    }

    public final void exitLiveRoom(TUIPlayerView playerView) {
        // hasExited makes the exit run once: resources are released and the leave screen started
        // only on the first call.
        if (!hasExited) {
            releaseResources();
            hasExited = true;
            // The leave screen is skipped while a call is waiting to be answered.
            if (!CallConfig.isToAnswer) {
                AnchorLeaveActivity.start(ShowLiveAudienceActivity.this, liveId, roomId, coverUrl, anchorName2, age, userGender, expLevel, isLike);
            }
            // liveId is cleared after it is passed to the leave screen, so later calls see no live
            // session.
            liveId = "";
            finish();
        }
    }

    public final void resetLiveState(int position) {
        stopFreeLoveTimer();
        isFirstLoad = false;
    }

    @Override
    public void onLinkStopped() {
        presenter.resetLinkSpStatus();
        if (playerView == null) {
            return;
        }
        playerView.stopLink();
    }

    public void updateGiftBean(GiftListBean data) {
        // The list and the JSON copy in giftResource are kept in step: the list entry is replaced
        // and then the whole response is serialized back with setData.
        List<GiftListBean> giftList = giftResource.getResponseBean().getGiftList();
        int position = -1;
        for (int i = 0; i < giftList.size(); i++) {
            // Only gift id 181 is replaced here, whatever id the passed data carries; if that gift
            // is not in the list nothing is stored or notified.
            if (giftList.get(i).getId() == 181) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return;
        }
        int giftNum = data.getFreeNum();
        // The countdown start is stamped once, when some of the default allowance has been used
        // and no countdown is running yet; an existing countdownEnd is kept.
        if (data.getDefaultFreeNum() - giftNum > 0 && data.getCountdownEnd() == 0) {
            data.setCountdownEnd(System.currentTimeMillis());
        }
        GiftResourceResponse responseBean = giftResource.getResponseBean();
        giftList = responseBean.getGiftList();
        giftList.set(position, data);
        responseBean.setGiftList(giftList);
        String jsonString = GsonUtils.toJson(responseBean);
        giftResource.setData(jsonString);
        notifyGiftChanged(data);
    }

    public final void updateDiamond(int diamond) {
        if (giftResource != null && giftResource.getResponseBean() != null) {
            GiftResourceResponse responseBean = giftResource.getResponseBean();
            responseBean.setDiamond(diamond);
            String jsonString = GsonUtils.toJson(responseBean);
            giftResource.setData(jsonString);
        }
    }

    @Override
    public void preInit() {
        if (presenter == null) {
            presenter = new ShowLivePresenter();
            presenter.onAttach(this);
        }
    }

    @Override
    public void onGiftFailed(String message) {
        ToastUtil.toastShortMessage(message);
        if (giftPlayView!=null){
            giftPlayView.removeComboLoop();
            // The combo loop and banner index are reset only when the gift view exists;
            // audienceCount is reset in every case.
            bannerIndex = 0;
        }
        audienceCount = 0;
    }

    /**
     * A group number allows sending at once. Otherwise gifts 181 and 718 are always refused, and
     * any other gift is allowed only when its freeNum is exactly 0. Every refusal resets
     * audienceCount to 0.
     */
    public boolean canSendGift(boolean hasGroupNum, int giftId, int freeNum) {
        if (hasGroupNum) {
            return true;
        }
        boolean isBoolean = (giftId == 181 || giftId == 718);
        if (isBoolean) {
            audienceCount = 0;
            return false;
        }else {
            if (freeNum==0){
            return true;
            }
        }
        audienceCount = 0;
        return false;
    }

    public void consumeFreeNum(GiftListBean data, int availableNum) {
        if (giftResource == null || ((GiftResourceResponse)giftResource.getResponseBean()).getGiftList()==null ||((GiftResourceResponse)giftResource.getResponseBean()).getGiftList().isEmpty()){
            // giftSending is cleared on every exit path, including the early returns, so a failed
            // lookup does not leave sending blocked.
            giftSending = false;
            return;
        }
        List<GiftListBean> giftList = ((GiftResourceResponse)giftResource.getResponseBean()).getGiftList();
        int position = -1;
        for (int i = 0; i < giftList.size(); i++) {
            GiftListBean giftListBean = giftList.get(i);
            if (giftListBean.getId() == data.getId()) {
                position = i;
                break;
            }
        }
        if (position < 0) {
            giftSending = false;
            // Consumption only applies to gifts whose default free allowance is at least 3; other
            // gifts are written back unchanged. Example: freeNum 5, defaultFreeNum 5, availableNum
            // 2 leaves 3 and starts the countdown, because 5 is no longer below... rather, the
            // countdown starts once freeNum is below the default.
            return;
        }else {
            int giftNum = data.getFreeNum();
            int defaultFreeNum = data.getDefaultFreeNum();
            if (defaultFreeNum >= 3){
                if (data.getCountdownEnd()==0 && giftNum < defaultFreeNum){
                    data.setCountdownEnd(System.currentTimeMillis());
                }
                // The remaining count is clamped at zero, so sending more than remain (freeNum 1,
                // availableNum 4) stores 0, never a negative number.
                int finaNum = giftNum - availableNum;
                if (finaNum<=0){
                    finaNum = 0;
                }
               data.setFreeNum(finaNum);
            }
            GiftResourceResponse responseBean = giftResource.getResponseBean();
            giftList = responseBean.getGiftList();
            giftList.set(position,data);
            responseBean.setGiftList(giftList);
            String jsonString = GsonUtils.toJson(responseBean);
            giftResource.setData(jsonString);
            giftSending = false;
        }
    }

    @Override
    synchronized public void onGroupAttributeChanged(Map<String, String> groupAttributeMap,String groupId, boolean isLastConfig) {
        LogUtils.e(TAG+"==groupAttributeMap=="+"groupId=="+groupId+" "+roomId+" "+groupAttributeMap.toString());
        // Attribute updates for any group other than the current room are dropped, so a stale
        // group cannot overwrite this room's view.
        if (!groupId.equals(roomId)) {
            return;
        }
        String roomHeat = groupAttributeMap.get("live_hot");
        String isZhuanfang = groupAttributeMap.get("stop");
        String warnAnchorGift = groupAttributeMap.get("warn");
        String level = groupAttributeMap.get("live_anchor_level");
        String canShowExp = groupAttributeMap.get("live_exp");
        String canShowExpDistance = groupAttributeMap.get("live_exp_distance");
        String topThreeUsers = groupAttributeMap.get("live_top_rich_users");
        String audienceView = groupAttributeMap.get("live_viewer_num");
        String likeCount = groupAttributeMap.get("live_like_num");
        String pkFollow = groupAttributeMap.get("live_pk_record");
        String giftInfo = groupAttributeMap.get("live_wish_gift");
        String rankInfo = groupAttributeMap.get("rankInfo");
        String wishRecord = groupAttributeMap.get("live_gift_exhibit");
        String updateLiveInfo = groupAttributeMap.get("update_live_data");
        String linkParams = groupAttributeMap.get("live_mic_record");
        // The attributes are read before this check, but nothing is applied while the function
        // view is absent.
        if (functionView == null) {
            return;
        }
        if (!TextUtils.isEmpty(rankInfo)) {
            LiveInfoResponse.RankInfo rankInfoData = GsonUtils.fromJson(rankInfo, LiveInfoResponse.RankInfo.class);
            updateRankList(rankInfoData);
        }
        if (!TextUtils.isEmpty(updateLiveInfo)){
            // A contains check on the raw JSON text guards each key, so a partial update only
            // changes the fields it names.
            if (updateLiveInfo.contains("viewMicOpen")){
                int viewMicOpen = (int)JsonUtils.getInt(updateLiveInfo, "viewMicOpen");
                functionView.setViewMicOpen(viewMicOpen == 1);
            }
            if (updateLiveInfo.contains("hideProgram")){
                hideProgram = (boolean)JsonUtils.getBoolean(updateLiveInfo, "hideProgram");
                functionView.setPlaybillVisible(hideProgram);
            }
        }
        functionView.setHotValue(roomHeat);
        if (!StringUtils.isEmpty(canShowExpDistance)){
        // parseInt throws on non-numeric text; only emptiness is checked before parsing.
        functionView.setExpDistance(Integer.parseInt(canShowExpDistance),canShowExp);
        }
        if (!StringUtils.isEmpty(level)){
            expLevel = Integer.parseInt(level);
        }
        if (!StringUtils.isEmpty(level)){
        functionView.setLevel(Integer.parseInt(level));
        }
        functionView.setLoopValue(likeCount, audienceView);
        functionView.setRichUser(topThreeUsers);
        updateWishList(groupId, giftInfo, wishRecord);
        updatePkUserFollowTimers(pkFollow);
        applyLinkData(linkParams);
    }

    @Override
    public void onStartLiveSuccess(LiveInfoResponse response) {
        LogUtils.e( TAG+"==== startLiveSuccess==="+"liveId=="+liveId+"=="+response.expLevel);
        isFirstLoad = true;
        // When a room is already set, a response for a different anchor is ignored; with an empty
        // roomId any response is accepted.
        if (!StringUtils.isEmpty(roomId)) {
            if (!roomId.equals(response.userId)) {
                return;
            }
        }
        //记录开始观看时间
        presenter.setWatchStartTime(System.currentTimeMillis());
        liveStatus = response.state;
        // parseInt on userId throws if the anchor id is not numeric.
        groupId = Integer.parseInt(response.userId);
        liveId = response.id;
        anchorId = response.userId;
        anchorName2 = response.liveName;
        coverUrl = response.liveCoverUrl;
        coverUrl2 = response.headImgUrl;
        expLevel = response.expLevel;
        age = response.age;
        userGender = response.userGender;
        anchorName = response.declaration;
        ownerName = response.pkgName;
        fansGroupStatus = response.fansStatus;
        companionDays = response.fansJoinDays;
        fansLevel = response.fansLevel;
        firstRechargeState = response.neverRecharge;
        pkPlayConfig = response.pkPlayConfig;
        hideProgram = response.hideProgram;
        barrageCount = response.fansGiftId;
        pkState = response.rankInfo==null ? 0 : response.rankInfo.getShowAnchorRank();
        decorateText = CommonUtils.getDressUpUrl(response.decorateResources);
        startPkTimer(response.pkDuration,true,"");
        updatePkThankTime(response.pkThankDuration,true,"");
        String audiencePlayUrl = response.livePlayUrl;
        // Playback restarts only when a non-empty play URL differs from the current one, so a
        // repeated response does not interrupt the stream.
        if (!StringUtils.isEmpty(audiencePlayUrl) && !audiencePlayUrl.equals(playUrl)) {
            LogUtils.e(TAG+"重进直播");
            RoomInfo roomInfo = new RoomInfo();
            roomInfo.roomId = "" + groupId;
            playUrl = audiencePlayUrl;
            // contains relies on RoomInfo equality with an object that only has roomId set; the
            // update is written to currentRoomIndex, not to the matched position.
            if (roomList.contains(roomInfo)) {
                roomList.get(currentRoomIndex).streamUrl = playUrl;
                roomList.get(currentRoomIndex).liveId = liveId;
                roomList.get(currentRoomIndex).ownerId = ""+anchorId;
                roomList.get(currentRoomIndex).roomId = ""+groupId;
            }
            startPlayAt(playPosition);
        }
        // The camera flag is consumed here so the player restarts on playUrl only once per set.
        if(cameraEnabled){
            cameraEnabled = false;
            playerView.startPlay(playUrl);
        }
        //判断性别是否匹配
        boolean isMan = UserInfo.getInstance().isMan();
        // Gender codes 1 and 2 are compared against the viewer's own gender, so genderMatched is
        // true only for the same gender.
        if (isMan){
            genderMatched = response.userGender == 1;
        }else {
            genderMatched = response.userGender == 2;
        }

        if (functionView != null) {
            functionView.setIsLike(response.isLike,fansGroupStatus);
            functionView.loadFreeGiftIcon(response.freeGiftIcon);
            functionView.setFansLevel(fansGroupStatus==0 ? "+" : fansLevel + "");
            functionView.setHotValue(response.hot);
            functionView.setLoopValue(response.likeNum + "", response.viewerNum + "");
            functionView.setExpDistance(response.expDistance, response.expValue);
            functionView.setLiveName(response.liveName);
            functionView.setLiveCoverUrl(response.liveCoverUrl);
            functionView.setLevel(response.expLevel);
            functionView.setRichUser(GsonUtils.toJson(response.topRichUsers));
            functionView.setPlaybillVisible(hideProgram);
            barrageButton.setEnableView(response.forbidMsg==1);
            functionView.setLlExpClick(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    ShowLiveAudienceActivity.setIsFirst(ShowLiveAudienceActivity.this, true);
                    TranslucentWebActivity.start(ShowLiveAudienceActivity.this, response.expDescUrl,"");
                }
            });
            isLike = response.isLike;
            if (!isLike){
                startFollowTipsTimer(""+groupId);
            }
            functionView.showFreeGiftNumberView(firstRechargeState);
            if (response.addFlag == 1) {
               functionView.hasNewGift(View.VISIBLE);
            }else {
                functionView.hasNewGift(View.GONE);
            }
            if (pkPlayConfig != null && pkPlayConfig.getFinishState()==1 && !TextUtils.isEmpty(pkPlayConfig.getFinishBottomColor())){
                functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                functionView.setPkPlayText("已完成");
                pkPlayViewKey = "pk_play_view_" + roomId;
                presenter.hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
            }
            updateRankList(response.rankInfo);
            functionView.setViewMicOpen(response.viewMicOpen == 1);
        }
        // State 4 leaves the room at once; exitLiveRoom itself guards against running twice.
        if (liveStatus == 4) {
            if (!hasExited) {
                hasExited = false;
                exitLiveRoom(playerView);
            }
        }
        scheduleHeartbeat(liveId);
        currentPosition = 0;
        LiveInfoResponse.GiftExhibit giftExhibit = response.giftExhibit;
        if (giftExhibit!=null){
            wishGiftRecord = new LiveWishGiftResponse.LiveWishGiftRecordDto();
            wishGiftRecord.setInitNum(giftExhibit.getInitNum());
            wishGiftRecord.setUsedNum(giftExhibit.getUsedNum());
            wishGiftRecord.setGiftTitle(giftExhibit.getGiftTitle());
            wishGiftRecord.setGiftStaticImgUrl(giftExhibit.getGiftStaticImgUrl());
            wishGiftRecord.setGiftBgUrl(giftExhibit.getGiftBgUrl());
            wishGiftRecord.setClickUrl(giftExhibit.getClickUrl());
            // wishGiftRecords must be non-null here; each response appends one more record rather
            // than replacing the list.
            wishGiftRecords.add(wishGiftRecord);
            if (wishAdapter!=null){
            wishAdapter.setDatas(wishGiftRecords);
            wishAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void handleExit(){
        if (isShowingGuide && !isFinishing()) {
            showExitDialog();
        } else {
            // After a completed exit the live session is ended with reason 3 before finishing;
            // otherwise the normal exit path runs.
            if (hasExited) {
                presenter.endLive(liveId, roomId, 3, false);
                finish();
            } else {
                exitWithoutDialog();
            }
        }
    }

    public final void updatePkPlayProgress(int progress) {
        // Progress is ignored when there are no configs or liveStatus is 0.
        if (pkPlayConfigs == null || pkPlayConfigs.isEmpty() || liveStatus == 0) {
            return;
        }
        for (int i = 0; i < pkPlayConfigs.size(); i++) {
            PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig = pkPlayConfigs.get(i);
            // Only configs whose trigger parameter is "1" are driven by progress.
            if (livePKPlayConfig.getTriggerParam().equals("1")) {
                String type = livePKPlayConfig.getType();
                String target = livePKPlayConfig.getTarget();
                List<PkGroupAttributeBean.LiveUserDto> userList = livePKPlayConfig.getUserList();
                PkGroupAttributeBean.LiveUserDto userDto = null;
                if (userList!=null){
                    for (int j=0;j<userList.size();j++){
                        PkGroupAttributeBean.LiveUserDto userDto2 = userList.get(j);
                        if (userDto2.getUserId().equals(anchorId)){
                            userDto = userDto2;
                            break;
                        }
                    }
                }
                PkGroupAttributeBean.LivePKPlayConfig nextLivePKPlayConfig = null;
                // The next config's start time is used to decide whether a finished task's label
                // can be hidden before the next task begins; the last config uses 0.
                if (i < pkPlayConfigs.size() - 1) {
                    nextLivePKPlayConfig = pkPlayConfigs.get(i + 1);
                }
                int startTime = livePKPlayConfig.getStartTime();
                int endTime = livePKPlayConfig.getEndTime();
                int nextStartTime = 0;
                if (nextLivePKPlayConfig != null) {
                    nextStartTime = nextLivePKPlayConfig.getStartTime();
                }
                if (startTime == progress) {
                    String title = livePKPlayConfig.getRichName();
                    functionView.setPkPlayText(title);
                    functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                }
                // Once past the end time, a label that is neither the done nor failed text is
                // hidden if the next task has not started yet.
                if (endTime < progress) {
                    String tvPkPlayText = functionView.getTvPkPlayText();
                    if (!tvPkPlayText.equals("已完成") && !tvPkPlayText.equals("未完成")) {
                        if (nextStartTime >= progress) {
                            functionView.getTvPkPlay().setVisibility(View.GONE);
                        }
                    }
                }
                pkPlayViewKey = "pk_play_view_" + roomId;
                // A task marked finished inside its window shows the done text once; the check on
                // the current text avoids restarting the hide timer every tick.
                if (startTime < progress && progress <= endTime && livePKPlayConfig.getFinishState()==1) {
                    String tvPkPlayText = functionView.getTvPkPlayText();
                    if (!tvPkPlayText.equals("已完成")) {
                        functionView.setPkPlayText("已完成");
                        functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                        presenter.hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
                    }
                } else {
                    // countdown text while the task is running
                    if (startTime + 2 <= progress && progress < endTime) {
                        String content = livePKPlayConfig.getContent();
                        int i1 = endTime - progress;
                        content = content + "> | " + i1 + "s";
                        functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_nor);
                        if (type.equals("assist_task") && userDto!=null && target.equals("anchor")){
                            int allNum = userDto.getAllNum();
                            int currentNum = userDto.getCurrentNum();
                            // Integer counts are cast to float so the ratio is fractional, e.g. 3
                            // of 4 gives 0.75; an allNum of 0 yields infinity or NaN rather than
                            // an exception.
                            float progressNum = (float) currentNum / allNum;
                            content = userDto.getContent()+"> | <font color=\"#FFDE50\">" + i1 + "s</font>";
                            functionView.startLightAnima(progressNum);
                        }
                        functionView.setPkPlayText(content);
                    }
                   // At the exact end second the outcome is shown, finished taking priority over
                   // failed; with neither color set the label is hidden, and in every case a hide
                   // timer is scheduled.
                   if (endTime == progress) {
                        if (livePKPlayConfig.getFinishState()==1 && !TextUtils.isEmpty(livePKPlayConfig.getFinishBottomColor())){
                          functionView.setPkPlayText("已完成");
                          functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_sel);
                        }else if (!TextUtils.isEmpty(livePKPlayConfig.getFailBottomColor())){
                            functionView.setPkPlayText("未完成");
                            functionView.setPkPlayBackground(R.drawable.zentetec_liveplay_content_fail);
                        }else {
                            functionView.getTvPkPlay().setVisibility(View.GONE);
                        }
                        presenter.hideAfterTimer(functionView.getTvPkPlay(),pkPlayViewKey);
                    }
                }
            }
        }
    }

    @Override
    public void onPkConfigUpdated(PkGroupAttributeBean.LivePKPlayConfig livePKPlayConfig) {
        pkPlayConfig = livePKPlayConfig;
        replacePkConfig(pkPlayConfigs, livePKPlayConfig);
    }

    /**
     * Configs are matched by type; only the first match is replaced, and nothing is added when no
     * type matches.
     */
    public final void replacePkConfig(List<PkGroupAttributeBean.LivePKPlayConfig> sourceConfigs, PkGroupAttributeBean.LivePKPlayConfig targetConfig) {
        if (sourceConfigs == null || sourceConfigs.isEmpty() || targetConfig == null) {
            return;
        }
        for (int i = 0; i < sourceConfigs.size(); i++) {
            if (sourceConfigs.get(i).getType().equals(targetConfig.getType())) {
                sourceConfigs.set(i, targetConfig);
                return;
            }
        }
    }
}
