/*
 * Queues incoming gift animations in five priority lists and plays them on an AnimView, and links
 * the group IM service to a TUIGiftPlayView. addMP4Url filters a gift by the per-key timestamps,
 * routes it by diamond threshold, egg type, sender and receiver, and inserts one copy per unit
 * into the sorted list. getModel picks the head of the highest-priority non-empty list, and
 * playMp4 takes it off the queue and plays the cached file if its MD5 matches, or asks the
 * download listener to fetch it. isFirst lets only one automatic start happen until reset() is
 * called. initIMService must run before the send methods, since they use mImService without a null
 * check.
 */
package com.tencent.qcloud.tuikit.tuigift.presenter;

import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.tencent.qcloud.tuikit.tuigift.listener.ITUIGiftMvpView;
import com.tencent.qcloud.tuikit.tuigift.listener.OnLiveGiftDownloadListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnMultiAnchorGiftReceiptListener;
import com.tencent.qcloud.tuikit.tuigift.model.TUIGiftIMService;
import com.tencent.qcloud.tuikit.tuigift.view.TUIGiftPlayView;
import com.tencent.qgame.animplayer.AnimView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TUIGiftPresenter implements ITUIGiftMvpView {
    private static String TAG = TUIGiftPresenter.class.getSimpleName();
    /**
     * Keyed "giftId_userId"; only effectType 7 gifts write here, each time keeping the largest
     * timestamp seen for that key.
     */
    private ConcurrentHashMap<String, Long> timestampMap = new ConcurrentHashMap<>();
    private TUIGiftPlayView mPlayView;
    /**
     * Lets addMP4Url start playback once; cleared on that start and set again by reset().
     */
    private boolean isFirst = true;
    private String mGroupId;
    private TUIGiftDataDownload mGiftDataDownload;

    /**
     * Diamond threshold for highList; addMP4Url overwrites it with each model's groupDiamond
     * before routing, so 5000 only matters before the first add.
     */
    private int splitReg = 5000;
    private ArrayList<TUIGiftModel> highList = new ArrayList<>();//高贵礼物
    private ArrayList<TUIGiftModel> eggsList = new ArrayList<>();//彩蛋礼物
    private ArrayList<TUIGiftModel> mineList = new ArrayList<>();//我送出的礼物
    private ArrayList<TUIGiftModel> toMeList = new ArrayList<>();//送给我的礼物
    private ArrayList<TUIGiftModel> otherList = new ArrayList<>();//其他人送给其他人的礼物

    private TUIGiftIMService mImService;

    private OnMultiAnchorGiftReceiptListener mMultiAnchorGiftReceiptListener;

    /**
     * The group id filters incoming group messages and is passed to the IM service when
     * initIMService runs.
     */
    public TUIGiftPresenter(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    /**
     * Each call starts a new thread, so the caller returns before playback begins.
     */
    private void startVideo(final AnimView animView, final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                animView.startPlay(file);
            }
        }).start();
    }

    /**
     * Returns a fixed subfolder of the app's internal files directory, created if missing, ending
     * in "/" so playMp4 can append md5Key + ".mp4" directly.
     */
    @Override
    public String getSaveFileDir() {
        Environment.getExternalStorageState();
        String tempPath = Utils.getApp().getFilesDir().getPath() + File.separator + "Zentetec_vap/";
        File file = new File(tempPath);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        return tempPath;
    }

    /**
     * Drops the view, IM service, timestamps and receipt listener; the queued gift lists are kept,
     * and clear() empties those.
     */
    public void destroyPresenter() {
        mPlayView = null;
        unInitIMService();
        timestampMap.clear();
        mMultiAnchorGiftReceiptListener = null;
    }

    public void setGroupId(String GroupId) {
        this.mGroupId = GroupId;
    }

    public void reset() {
        isFirst = true;
    }

    /**
     * Priority order is high, eggs, mine, toMe, other; returns the head without removing it, or
     * null when every list is empty.
     */
    public TUIGiftModel getModel() {
        if (!highList.isEmpty()) {
            return highList.get(0);
        } else if (!eggsList.isEmpty()) {
            return eggsList.get(0);
        } else if (!mineList.isEmpty()) {
            return mineList.get(0);
        } else if (!toMeList.isEmpty()) {
            return toMeList.get(0);
        } else if (!otherList.isEmpty()) {
            return otherList.get(0);
        }
        return null;
    }

    public boolean isEmpty() {
        return highList.isEmpty() && eggsList.isEmpty() && mineList.isEmpty() && toMeList.isEmpty() && otherList.isEmpty();
    }

    /**
     * Removes a single equal entry from the first list in priority order that contains it; later
     * lists are left untouched even if they also hold an equal entry.
     */
    public void remove(TUIGiftModel model) {
        if (model == null) return;
        if (highList.contains(model)) {
            highList.remove(model);
        } else if (eggsList.contains(model)) {
            eggsList.remove(model);
        } else if (mineList.contains(model)) {
            mineList.remove(model);
        } else if (toMeList.contains(model)) {
            toMeList.remove(model);
        } else if (otherList.contains(model)) {
            otherList.remove(model);
        }
    }

    /**
     * 删除这个礼物所有
     */
    public void removeElement(TUIGiftModel model) {
        if (highList.contains(model)) {
            Iterator<TUIGiftModel> iterator = highList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(model)) {
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        } else if (mineList.contains(model)) {
            for (TUIGiftModel next : mineList) {
                if (next.equals(model)) {
                }
            }
        } else if (toMeList.contains(model)) {
            Iterator<TUIGiftModel> iterator = toMeList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(model)) {
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        } else if (otherList.contains(model)) {
            Iterator<TUIGiftModel> iterator = otherList.iterator();
            while (iterator.hasNext()) {
                TUIGiftModel next = iterator.next();
                if (next.equals(model)) {
                    if (next.effectType != 7) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Only effectType 7 gifts are stamped; a later call with a smaller timestamp leaves the stored
     * value alone.
     */
    private void updateEggGiftLastTime(TUIGiftModel model, String key, Long value) {
        //彩蛋礼物时间戳更新
        if (model.effectType == 7) {
            if (value == null) {
                timestampMap.put(key, model.timestamp);
            } else if (value < model.timestamp) {
                timestampMap.put(key, model.timestamp);
            }
        }
    }

    /**
     * The lookup happens before updateEggGiftLastTime, so the check uses the previous value.
     * Example: stored 100, a non-egg gift with timestamp 90 is refused, and one with 100 or more
     * is accepted; effectType 7 gifts are always accepted.
     */
    private boolean isCanAdd(TUIGiftModel model) {
        if (model == null) return false;
        String key = String.format("%s_%s", model.giftId, model.userId);
        Long value = timestampMap.get(key);
        updateEggGiftLastTime(model, key, value);
        if (value == null || model.effectType == 7) {
            return true;
        }
        if (model.timestamp >= value) {
            return true;
        }
        return false;
    }

    //添加当前正在播放的数据
    private void addMp4Gift(TUIGiftModel model, List<TUIGiftModel> list) {
        // The list must stay sorted by TUIGiftModel's natural ordering for binarySearch to give a
        // valid position.
        int index = Collections.binarySearch(list, model);
        // A miss returns -(insertion point) - 1; adding one and negating recovers the insertion
        // point, e.g. -3 becomes -2 and then 2.
        if (index < 0) {
            index++;
            index = -index;
        } else {
            //找到位置后再往后移动一位,保证循环加进去的礼物在同一批
            index++;
        }
        if (list.isEmpty()) {
            list.addAll(combGiftAdd(model));
        } else {
            list.addAll(index, combGiftAdd(model));
        }
    }

    /**
     * 生成组合礼物
     *
     * @param tmpModel 当前模型
     * @return 组合礼物集合
     */
    private LinkedList<TUIGiftModel> combGiftAdd(TUIGiftModel tmpModel) {
        // Expands a count into single units, e.g. giftNumber 3 gives three copies each with
        // giftNumber 1, so each plays separately; zero or a negative count gives an empty list and
        // nothing is queued.
        LinkedList<TUIGiftModel> models = new LinkedList<>();
        int giftNumber = tmpModel.giftNumber;
        //循环添加到队列里面去
        for (int i = 0; i < giftNumber; i++) {
            TUIGiftModel model1 = tmpModel.copy();
            model1.giftNumber = 1;
            models.add(model1);
        }
        return models;
    }

    //添加播放的数据
    public void addMP4Url(AnimView animView, TUIGiftModel tmpModel, OnLiveGiftDownloadListener onLiveGiftDownloadListener) {
        if (tmpModel == null) return;
        if (TextUtils.isEmpty(tmpModel.md5Key)) {
            return;
        }
        splitReg = tmpModel.groupDiamond;
        //判断是否能加入队列
        if (!isCanAdd(tmpModel)) return;
        // The diamond check comes first, so with groupDiamond 500 a gift worth 520 goes to
        // highList even when its effectType is 7.
        if (tmpModel.diamond >= splitReg) {//分离出钻石数达到阈值的礼物
            addMp4Gift(tmpModel, highList);
        } else if (tmpModel.effectType == 7) {//彩蛋礼物
            addMp4Gift(tmpModel, eggsList);
        } else if (TUILogin.getUserId().equals(tmpModel.userId)) {//我送出的礼物
            addMp4Gift(tmpModel, mineList);
        } else if (TUILogin.getUserId().equals(tmpModel.toUserId)) {//送给我的礼物
            addMp4Gift(tmpModel, toMeList);
        } else {//其他人送给别人的礼物
            addMp4Gift(tmpModel, otherList);
        }
        //是否正在播放礼物，如果不是，则开始播放
        if (!animView.isRunning() && isFirst) {
            isFirst = false;
            playMp4(animView, getModel(), onLiveGiftDownloadListener);
        }
    }

    /**
     * 将礼物加入到第一位
     *
     * @param animView  动画播放控件
     * @param tmpModel  礼物模型
     */
    public void addMP4UrlToFirst(AnimView animView, TUIGiftModel tmpModel) {
        if (tmpModel == null) return;
        if (TextUtils.isEmpty(tmpModel.md5Key)) {
            return;
        }
        if (highList.isEmpty()) {
            highList.add(tmpModel);
        } else {
            highList.add(0, tmpModel);
        }
        TUIGiftModel model = highList.get(0);
        //是否正在播放礼物，如果不是，则开始播放
        if (!animView.isRunning()){
            // A null listener means a gift whose file is not cached is dropped without a download.
            playMp4(animView, model,null);
        }

    }

    //播放mp4
    public void playMp4(AnimView animView, TUIGiftModel tmpModel, OnLiveGiftDownloadListener onLiveGiftDownloadListener) {
        String md5Key = tmpModel.md5Key;
        String fileName = getSaveFileDir() + md5Key + ".mp4";
        remove(tmpModel);
        if (TextUtils.isEmpty(md5Key)) return;
        File file = FileUtils.getFileByPath(fileName);
        if (!file.exists()) {
            if (onLiveGiftDownloadListener != null) {
                onLiveGiftDownloadListener.download(tmpModel, fileName);
            }
        } else {
            String fileMD5ToString = FileUtils.getFileMD5ToString(file);
            if (fileMD5ToString.equalsIgnoreCase(md5Key)) {
                // The tag "giftId_userId" matches the key format of the timestamp map.
                animView.setTag(tmpModel.giftId + "_" + tmpModel.userId);
                startVideo(animView, file);
            }
        }
    }

    public void clear() {
        timestampMap.clear();
        highList.clear();
        mineList.clear();
        toMeList.clear();
        eggsList.clear();
        otherList.clear();
    }

    /**
     * Needs both a play view from initGiftPlayView and a matching group id; otherwise the message
     * is ignored.
     */
    @Override
    public void recvGroupGiftMessage(String groupId, TUIGiftModel model) {
        if (null != mPlayView && mGroupId != null && mGroupId.equals(groupId)) {
            enqueueStickerEffect(model);
            mPlayView.receiveGift(model);
        }
    }

    @Override
    public void recvGroupLikeMessage(String groupId, int likeCount) {
        if (null != mPlayView && mGroupId != null && mGroupId.equals(groupId)) {
            mPlayView.receiveLike(likeCount);
        }
    }

    /**
     * 当收到多主播礼物回执时，回调到上层
     *
     * @param groupId 群组ID
     * @param data    数据
     */
    @Override
    public void recvMultiAnchorGiftReceipt(String groupId, MultiAnchorGiftReceiptData data) {
        if (mGroupId == null || !mGroupId.equals(groupId)) {
            return;
        }
        if (mMultiAnchorGiftReceiptListener != null) {
            mMultiAnchorGiftReceiptListener.onReceipt(data);
        }
    }

    /**
     * Tears down any previous service first, so each presenter holds one; the service takes the
     * current mGroupId, so a later setGroupId has no effect on it until this is called again.
     */
    public void initIMService() {
        unInitIMService();
        mImService = new TUIGiftIMService(mGroupId);
        mImService.setPresenter(this);
    }

    /**
     * Safe to call repeatedly; it returns early once the service is gone.
     */
    public void unInitIMService() {
        if (mImService == null) {
            return;
        }
        mImService.destroy();
        mImService = null;
    }

    public void initGiftPlayView(TUIGiftPlayView playView) {
        this.mPlayView = playView;
    }


    private void enqueueStickerEffect(TUIGiftModel giftModel) {
        if (null == giftModel) {
            return;
        }
        if (TextUtils.isEmpty(giftModel.stickerKey)) {
            return;
        }
    }

    /**
     * On code 0 the model's extInfo, which must be non-null, gets the local user's display string
     * and avatar before the success callback; any other code goes to onFailed unchanged.
     */
    public void sendGroupGiftMessage(final TUIGiftModel giftModel, final TUIGiftCallBack.GiftSendCallBack callback) {
        mImService.sendGroupGiftMessage(giftModel, new TUIGiftCallBack.ActionCallBack() {
            @Override
            public void onCallback(int code, String msg) {
                if (code != 0) {
                    callback.onFailed(code, msg);
                } else {
                    giftModel.extInfo.put("userName", Utils.getApp().getString(R.string.tuigift_me));
                    giftModel.extInfo.put("userAvatar", TUILogin.getFaceUrl());
                    callback.onSuccess(code, msg, giftModel);
                }
            }
        });
    }

    public void sendGroupLikeMessage(int likeCount, final TUIGiftCallBack.GiftSendCallBack callback) {
        mImService.sendGroupLikeMessage(likeCount, new TUIGiftCallBack.ActionCallBack() {
            @Override
            public void onCallback(int code, String msg) {
                if (code == 0) {
                    // A like has no gift model, so success passes null.
                    callback.onSuccess(code, msg, null);
                } else {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void setOnMultiAnchorGiftReceiptListener(OnMultiAnchorGiftReceiptListener multiAnchorGiftReceiptListener) {
        mMultiAnchorGiftReceiptListener = multiAnchorGiftReceiptListener;
    }

}
