/*
 * Queues incoming gift animations and plays them one at a time as cached MP4 files. Each accepted
 * gift is split into single-count copies and inserted in sorted order into one of five lists;
 * getMp4Url takes the head of the first non-empty list in priority order. playMp4 removes that
 * head, checks the cached file's MD5 and either starts playback or hands the path to a download
 * listener. The same object receives group gift and like messages from TUIGiftIMService and
 * forwards them to the play view, so initGiftPlayView and initIMService must run before messages
 * arrive or gifts are sent.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.tencent.qcloud.tuikit.tuigift.listener.ITUIGiftMvpView;
import com.tencent.qcloud.tuikit.tuigift.listener.OnLiveGiftDownloadListener;
import com.tencent.qcloud.tuikit.tuigift.model.TUIGiftIMService;
import com.tencent.qcloud.tuikit.tuigift.view.TUIPartyGiftPlayView;
import com.tencent.qgame.animplayer.AnimView;
import com.zy.gamlib.base.BaseApplication;

import gift.receipt.GiftReceiptPresenter;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import broadcast.BroadcastSender;

public class TUIPartyGiftPresenter implements ITUIGiftMvpView {
    private String TAG = "TUIPartyGiftPresenter";
    private String mGroupId;

    private TUIPartyGiftPlayView mPlayView;
    private TUIGiftDataDownload mGiftDataDownload;
    private TUIGiftIMService mImService;

    /**
     * Lets addMP4Url start playback only once; reset() sets it back to true, while clear() leaves
     * it as it is.
     */
    private boolean isFirst = true;
    /**
     * giftId_userId_toUserId -> 最新时间戳
     */
    private ConcurrentHashMap<String, Long> timestampMap = new ConcurrentHashMap<>();
    /**
     * Diamond threshold for the high-priority list. It starts at 500 but is overwritten with
     * model.groupDiamond on every addMP4Url call.
     */
    private int splitReg = 500;
    
    /**
     * The five play queues, read by getMp4Url in this order: high-value, egg (effectType 7), sent
     * by me, sent to me, everyone else.
     */
    private ArrayList<TUIGiftModel> highList = new ArrayList<>();
    private ArrayList<TUIGiftModel> eggsList = new ArrayList<>();
    private ArrayList<TUIGiftModel> mineList = new ArrayList<>();
    private ArrayList<TUIGiftModel> toMeList = new ArrayList<>();
    private ArrayList<TUIGiftModel> otherList = new ArrayList<>();

    public TUIPartyGiftPresenter(String groupId) {
        mGroupId = groupId;
    }

    /**
     * Keeps the list sorted by TUIGiftModel's own ordering. A miss from binarySearch returns
     * -(insertionPoint)-1, so -3 becomes index 2; a hit at 1 inserts after it, at 2.
     */
    private void addMp4Gift(TUIGiftModel giftModel, List<TUIGiftModel> mp4Lists) {
        // 找到插入位置
        int index = Collections.binarySearch(mp4Lists, giftModel);
        if (index < 0) {
            index = -(index + 1); // -1-->[0,1]
        } else {
            index += 1; // 1-->[1,2]
        }

        Log.d(TAG, String.format("addMp4Gift:list=%s,insertIndex=%s,id=%s,number=%s,diamond=%s,effectType=%s,time=%s",
                System.identityHashCode(mp4Lists), index, giftModel.giftId, giftModel.giftNumber, giftModel.diamond, giftModel.effectType, TimeUtils.getNowString()));
        // 按数量拆分成单个礼物后插入
        if (mp4Lists.isEmpty()) {
            // Inserting at index 0 would have the same effect here; the empty case simply appends.
            mp4Lists.addAll(combGiftAdd(giftModel));
        } else {
            mp4Lists.addAll(index, combGiftAdd(giftModel));
        }
    }

    private List<TUIGiftModel> combGiftAdd(TUIGiftModel giftModel) {
        // 拆分成数量为1的礼物
        int number = giftModel.giftNumber;
        List<TUIGiftModel> giftModelList = new ArrayList<>();
        for (int i = 0; i < number; i++) {
            TUIGiftModel tuiGiftModel = giftModel.copy();
            tuiGiftModel.giftNumber = 1;
            giftModelList.add(tuiGiftModel);
        }
        return giftModelList;
    }

    /**
     * 新的礼物消息，如果是连续发送需要丢弃旧消息
     * 防止连击
     */
    private boolean isCanAdd(TUIGiftModel model) {
        // Timestamps are tracked per sender, receiver and gift id.
        if (model == null) return false;
        String key = String.format("%s_%s_%s", model.giftId, model.userId, model.toUserId);
        Long aLong = timestampMap.get(key);
        // Runs before the null check, so the first egg gift for a key records its timestamp and is
        // still accepted.
        updateEggGiftLastTime(model, key, aLong);
        if (aLong == null) {
            return true;
        }
        // Egg gifts are never rejected here; they only push the stored timestamp forward.
        if (model.effectType == 7) {
            return true;
        }
        // Only updateEggGiftLastTime writes the map, so other gifts are filtered against the
        // latest egg timestamp for the same key: with 1000 stored, 900 is rejected and 1000 is
        // accepted.
        return !(model.timestamp < aLong);
    }

    private void loadNetSvga(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Only .svga URLs are decoded, at full screen size; both callbacks are empty, so the
        // decoded entity is not kept by this class.
        if (!url.endsWith(".svga")) {
            return;
        }
        try {
            SVGAParser parser = SVGAParser.Companion.shareParser();
            parser.setFrameSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            parser.decodeFromURL(new URL(url), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoEntity) {
                    //不执行任何操作
                }

                @Override
                public void onError() {
                    //不处理
                }
            },null);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * startPlay runs on a new background thread on each call rather than on the caller's thread.
     */
    private void startVideo(AnimView videoView, File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                videoView.startPlay(file);
            }
        }).start();
    }

    /**
     * 彩蛋礼物：记录最新的时间戳
     */
    private void updateEggGiftLastTime(TUIGiftModel model, String key, Long aLong) {
        // Keeps the largest timestamp seen for the key; an older egg gift leaves the stored value
        // unchanged.
        if (model.effectType == 7) {
            if (aLong == null) {
                timestampMap.put(key, model.timestamp);
            } else {
                if (aLong < model.timestamp) {
                    timestampMap.put(key, model.timestamp);
                }
            }
        }
    }


    /**
     * Entry point for a received gift. A model with no md5Key is dropped, because playMp4 names
     * the cached file after it.
     */
    public void addMP4Url(AnimView videoView, TUIGiftModel model, OnLiveGiftDownloadListener listener) {
        if (model == null) {
            return;
        }
        if (TextUtils.isEmpty(model.md5Key)) {
            return;
        }
        // The threshold is taken from the incoming model before filtering, so it changes even when
        // the gift is then rejected.
        splitReg = model.groupDiamond;
        if (!isCanAdd(model)) {
            return;
        }
        Log.d(TAG, "addMP4Url: splitReg=" + splitReg);
        // Value outranks type: with groupDiamond 500, a 520-diamond egg gift goes to highList,
        // while a 300-diamond egg goes to eggsList.
        if (model.diamond >= splitReg) {
            addMp4Gift(model, highList);
        } else {
            // 彩蛋礼物等其他礼物
            if (model.effectType == 7) {
                addMp4Gift(model, eggsList);
            } else {
                if (TUILogin.getUserId().equals(model.userId)) {
                    addMp4Gift(model, mineList);
                } else if (TUILogin.getUserId().equals(model.toUserId)) {
                    addMp4Gift(model, toMeList);
                } else {
                    addMp4Gift(model, otherList);
                }
            }
        }
        // Plays the head of the queues, which may not be the model just added; once isFirst is
        // false this method only queues.
        if (!videoView.isRunning()) {
            TUIGiftModel model1 = getMp4Url();
            if (model1 != null) {
                // 第一次调用
                if (isFirst) {
                    isFirst = false;
                    delayUI(videoView, getMp4Url(), listener);
                }
            }
        }
    }


    /**
     * Puts the model at the front of highList unsplit and skips the timestamp filter; it ignores
     * isFirst and passes no listener, so a missing file just drops the gift.
     */
    public void addMP4UrlToFirst(AnimView videoView, TUIGiftModel model) {
        if (model == null) {
            return;
        }
        if (TextUtils.isEmpty(model.md5Key)) {
            return;
        }
        if (highList.isEmpty()) {
            highList.add(model);
        } else {
            highList.add(0, model);
        }
        TUIGiftModel currentModel = highList.get(0);
        if (!videoView.isRunning()) {
            if (currentModel != null) {
                delayUI(videoView, currentModel, null);
            }
        }
    }

    /**
     * 清空资源
     */
    public void clear() {
        // Clears queues and timestamps but not isFirst.
        timestampMap.clear();
        highList.clear();
        mineList.clear();
        toMeList.clear();
        eggsList.clear();
        otherList.clear();
    }

    public void destroyPresenter() {
        mPlayView = null;
        // Detaches the service from the field before unregistering and destroying it.
        TUIGiftIMService giftImService = mImService;
        mImService = null;
        if (giftImService != null) {
            giftImService.unInitImListener();
            giftImService.destroy();
        }
    }

    /**
     * 获取礼物模型
     */
    public TUIGiftModel getMp4Url() {
        // Only peeks; the chosen model leaves its list when playMp4 calls remove.
        TUIGiftModel model = null;
        if (!highList.isEmpty()) {
            model = highList.get(0);
        } else if (!eggsList.isEmpty()) {
            model = eggsList.get(0);
        } else if (!mineList.isEmpty()) {
            model = mineList.get(0);
        } else if (!toMeList.isEmpty()) {
            model = toMeList.get(0);
        } else if (!otherList.isEmpty()) {
            model = otherList.get(0);
        }
        if (model != null) {
            Log.d(TAG, String.format("getMp4Url id=%s,userId=%s,toUserId=%s,diamond=%s", model.giftId, model.userId, model.toUserId, model.diamond));
        }
        return model;
    }

    /**
     * 获取文件目录
     */
    @Override
    public String getSaveFileDir() {
        Environment.getExternalStorageState();
        // Subfolder of the app's internal files directory. The trailing slash lets playMp4 append
        // the file name directly.
        String pathDir = Utils.getApp().getFilesDir().getPath() + File.separator + "Zentetec_vap/";
        File fileDir = new File(pathDir);
        if (!fileDir.exists() || !fileDir.isDirectory()) {
            fileDir.mkdirs();
        }
        return pathDir;
    }

    public void initIMService() {
        // The old service's listener is unregistered before a new service is bound to the current
        // mGroupId and this presenter.
        if (mImService != null) {
            mImService.unInitImListener();
            mImService = null;
        }
        if (mImService == null) {
            mImService = new TUIGiftIMService(mGroupId);
            mImService.setPresenter(this);
        }
    }

    public void playEffectAnim(TUIGiftModel model) {
        String animUrl = model.animationUrl;
        if (!animUrl.endsWith(".mp4")) {
            animUrl.endsWith(".svga");
        }
    }

    public void playMp4(AnimView videoView, TUIGiftModel model, OnLiveGiftDownloadListener listener) {
        if (model == null) {
            return;
        }
        // Cached files live at getSaveFileDir() + md5Key + ".mp4".
        String md5Key = model.md5Key;
        String fileDir = getSaveFileDir();
        String fileName = md5Key + ".mp4";
        String pathVap = fileDir + fileName;
        // Runs before the key and file checks, so a gift that cannot play here still leaves the
        // queue.
        remove(model);
        if (TextUtils.isEmpty(md5Key)) {
            return;
        }
        File file = FileUtils.getFileByPath(pathVap);
        // A missing file is handed to the listener with its target path; with no listener the gift
        // is dropped.
        if (!file.exists()) {
            if (listener != null) {
                listener.download(model, pathVap);
            }
            return;
        }
        String fileMD5ToString = FileUtils.getFileMD5ToString(file);
        // The tag lets other code identify the playing animation as giftId_userId.
        if (fileMD5ToString.equalsIgnoreCase(md5Key)) {
            videoView.setTag(model.giftId + "_" + model.userId);
            startVideo(videoView, file);
        } else {
            // A checksum mismatch deletes the cached file so the listener can download it again to
            // the same path.
            file.delete();
            if (listener != null) {
                listener.download(model, pathVap);
            }
        }
    }

    @Override
    public void recvGroupGiftMessage(String groupId, TUIGiftModel giftModel) {
        // Messages for other groups are ignored; mPlayView is set by initGiftPlayView and cleared
        // by destroyPresenter.
        if (mGroupId != null && mGroupId.equals(groupId)) {
            mPlayView.receiveGift(giftModel);
            // Broadcasts only after the view has received the gift.
            BroadcastSender.getInstance(BaseApplication.getAppContext()).sendBroadcast(new Intent("com.zentetec.trtc.talk.room.broadcast.ACTION_RECEVICE_GIFT"));
        }
    }

    @Override
    public void recvGroupLikeMessage(String groupId, int number) {
        if (mGroupId != null && mGroupId.equals(groupId)) {
            mPlayView.receiveLike(number);
        }
    }

    /**
     * 删除礼物
     */
    public void remove(TUIGiftModel currentModel) {
        // Removes one equal element from the first list, in priority order, that contains it.
        if (currentModel == null) {
            return;
        }
        if (highList.contains(currentModel)) {
            highList.remove(currentModel);
        } else if (eggsList.contains(currentModel)) {
            eggsList.remove(currentModel);
        } else if (mineList.contains(currentModel)) {
            mineList.remove(currentModel);
        } else if (toMeList.contains(currentModel)) {
            toMeList.remove(currentModel);
        } else if (otherList.contains(currentModel)) {
            otherList.remove(currentModel);
        }
    }

    /**
     * 删除用户的动画礼物
     */
    public void removeElement(TUIGiftModel removeModel) {
        // Only the first list that contains the model is searched, in the order high, mine, toMe,
        // other.
        if (highList.contains(removeModel)) {
            Iterator<TUIGiftModel> iterator = highList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(removeModel)) {
                    // Egg effects (type 7) are kept even when equal to the model being removed.
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        } else if (mineList.contains(removeModel)) {
            Iterator<TUIGiftModel> iterator = mineList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(removeModel)) {

                }
            }
        } else if (toMeList.contains(removeModel)) {
            Iterator<TUIGiftModel> iterator = toMeList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(removeModel)) {
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        } else if (otherList.contains(removeModel)) {
            Iterator<TUIGiftModel> iterator = otherList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(removeModel)) {
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Posts playMp4 to the UI thread after 100 ms, so the caller returns before playback starts.
     */
    private void delayUI(AnimView videoView, TUIGiftModel model, OnLiveGiftDownloadListener listener) {
        // 做个延时
        ThreadUtils.runOnUiThreadDelayed(() -> playMp4(videoView, model, listener), 100);

    }

    private void playSvag(TUIGiftModel model) {

    }


    public void initGiftPlayView(TUIPartyGiftPlayView partyLiveGiftPlayView) {
        mPlayView = partyLiveGiftPlayView;
    }

    @Override
    public void recvMultiAnchorGiftReceipt(String groupId, MultiAnchorGiftReceiptData receiptData) {
        // Receipt display is left to GiftReceiptPresenter, which receives this presenter along
        // with the group and data.
        GiftReceiptPresenter.showGiftReceipt(this, groupId, receiptData);
    }

    public void reset() {
        isFirst = true;
    }

    /**
     * Requires initIMService first, because mImService is used directly.
     */
    public void sendGroupGiftMessage(final TUIGiftModel giftModel, final TUIGiftCallBack.GiftSendCallBack callback) {
        mImService.sendGroupGiftMessage(giftModel, new TUIGiftCallBack.ActionCallBack() {
            @Override
            public void onCallback(int code, String msg) {
                if (code != 0) {
                    callback.onFailed(code, msg);
                } else {
                    // On code 0, the model gets the localized "me" label and the current user's
                    // avatar before it goes back to the caller; any other code goes to onFailed
                    // unchanged.
                    giftModel.extInfo.put("userName", Utils.getApp().getString(R.string.tuigift_me));
                    giftModel.extInfo.put("userAvatar", TUILogin.getFaceUrl());
                    callback.onSuccess(code, msg, giftModel);
                }
            }
        });
    }

    public void sendGroupLikeMessage(int number, final TUIGiftCallBack.GiftSendCallBack callback) {
        mImService.sendGroupLikeMessage(number, new TUIGiftCallBack.ActionCallBack() {
            @Override
            public void onCallback(int code, String msg) {
                // A like has no model, so success passes null as the model.
                if (code == 0) {
                    callback.onSuccess(code, msg, null);
                } else {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void setGroupId(String groupId) {
        mGroupId = groupId;
    }
}
