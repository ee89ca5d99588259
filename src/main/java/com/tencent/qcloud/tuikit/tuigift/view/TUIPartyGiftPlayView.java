/*
 * Plays incoming gift effects for one group. receiveGift drops null input, or any input while
 * playing is disabled, and showLiveGift routes each gift by its effect URL and effectType. An MP4
 * URL goes to MP4 playback managed by TUIPartyGiftPresenter on the VAP view, certain types go to
 * the bullet container, and type 6 produces nothing. Entrance and seat animations are wrapped as
 * SeatEffect tasks in a lazily created EffectQueue. A combo-click view tracks the last sent gift,
 * with isShowComb, likeCount and likeClick as shared state reset whenever the combo view opens.
 * startTask starts two timers, one decaying likeCount and one sending pending like clicks.
 * onDetachedFromWindow cancels the timers, stops animations and clears the presenter, while
 * onAttachedToWindow rebinds the presenter.
 */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ThreadUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.databinding.ZentetecSeatAnimLayoutBinding;
import com.tencent.qcloud.tuicore.effect.SeatEffect;
import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.R;
import com.tencent.qcloud.tuikit.tuigift.core.TUIGiftExtension;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnLiveGiftDownloadListener;
import com.tencent.qcloud.tuikit.tuigift.presenter.TUIGiftCallBack;
import com.tencent.qcloud.tuikit.tuigift.presenter.TUIPartyGiftPresenter;
import com.tencent.qcloud.tuikit.tuigift.view.particle.Particles;
import com.tencent.qcloud.tuikit.tuigift.view.particle.animation.ParticleAnimation;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.Rotation;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.RotationDirection;
import com.tencent.qcloud.tuikit.tuigift.view.particle.particle.configuration.Shape;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;
import com.zy.gamlib.base.task.TaskPriority;

import app.task.EffectQueue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import viewlifecycle.ViewHelper;

public class TUIPartyGiftPlayView extends LinearLayout implements ITUIGiftPlayView {
    private static final int MAX_SHOW_GIFT_BULLET_SIZE = 3;

    private static final String                   TAG                = "TUIGiftPlayView";
    private              TUIPartyGiftPresenter    mPresenter;
    private              AnimView                 mAnimationView;
    private              VoicePartyBulletView     mGiftBulletGroup;
    private              String                   mGroupId;
    /**
     * likeCount holds likes received while no combo is shown; receiveLike adds to it, and each
     * MyReceiveLike tick lowers it by one but never below zero.
     */
    private List<Integer> likeNumber           = new ArrayList<>();
    private int           likeCount            = 0;
    /**
     * Pending like clicks: sendGiveLikeMessage sends them only when nonzero and then sets the
     * field back to 0.
     */
    private int           likeClick            = 0;
    /**
     * The gift the combo view was last opened for; the showComboClickView overloads compare its
     * giftId to decide whether an already shown combo is kept.
     */
    private TUIGiftModel    mSentGift;
    /**
     * True while the combo view is shown; it makes receiveLike discard likes and makes repeat
     * showComboClickView calls for the same gift return early.
     */
    private boolean isShowComb;
    private ComboClickView comboClickView;
    private ZentetecSeatAnimLayoutBinding seatAnimLayoutBinding;
    /**
     * Both timers are replaced by fresh instances in startTask and are cancelled and set to null
     * on detach, so after a reattach startTask must run again for likes to decay and be sent.
     */
    private Timer timer = new Timer();
    private Timer likeTimer = new Timer();
    private SVGAImageView svgaImageView;
    private OnComboClickListener onComboClickListener;
    private OnLiveGiftDownloadListener onLiveGiftDownloadListener;

    /**
     * Created on first use by getEntranceEffectTaskManager; destroy and detach cancel it only if
     * it already exists.
     */
    private EffectQueue entranceEffectTaskManager;
    private ViewGroup particleContainer;
    private boolean   isHideLike;
    /**
     * Forty drawable ids handed to the particle builder as its bitmap set in
     * startParticleAnimation.
     */
    public static int[]                      particleRes = new int[]{R.drawable.tuigift_ic_particle_1,
            R.drawable.tuigift_ic_particle_2,
            R.drawable.tuigift_ic_particle_3,
            R.drawable.tuigift_ic_particle_4,
            R.drawable.tuigift_ic_particle_5,
            R.drawable.tuigift_ic_particle_6,
            R.drawable.tuigift_ic_particle_7,
            R.drawable.tuigift_ic_particle_8,
            R.drawable.tuigift_ic_particle_9,
            R.drawable.tuigift_ic_particle_10,
            R.drawable.tuigift_ic_particle_11,
            R.drawable.tuigift_ic_particle_12,
            R.drawable.tuigift_ic_particle_13,
            R.drawable.tuigift_ic_particle_14,
            R.drawable.tuigift_ic_particle_15,
            R.drawable.tuigift_ic_particle_16,
            R.drawable.tuigift_ic_particle_17,
            R.drawable.tuigift_ic_particle_18,
            R.drawable.tuigift_ic_particle_19,
            R.drawable.tuigift_ic_particle_20,
            R.drawable.tuigift_ic_particle_21,
            R.drawable.tuigift_ic_particle_22,
            R.drawable.tuigift_ic_particle_23,
            R.drawable.tuigift_ic_particle_24,
            R.drawable.tuigift_ic_particle_25,
            R.drawable.tuigift_ic_particle_26,
            R.drawable.tuigift_ic_particle_27,
            R.drawable.tuigift_ic_particle_28,
            R.drawable.tuigift_ic_particle_29,
            R.drawable.tuigift_ic_particle_30,
            R.drawable.tuigift_ic_particle_31,
            R.drawable.tuigift_ic_particle_32,
            R.drawable.tuigift_ic_particle_33,
            R.drawable.tuigift_ic_particle_34,
            R.drawable.tuigift_ic_particle_35,
            R.drawable.tuigift_ic_particle_36,
            R.drawable.tuigift_ic_particle_37,
            R.drawable.tuigift_ic_particle_38,
            R.drawable.tuigift_ic_particle_39,
            R.drawable.tuigift_ic_particle_40};


    /**
     * Inflates nothing and creates no presenter; only the constructor taking a group id calls init
     * and initPresenter.
     */
    public TUIPartyGiftPlayView(Context context) {
        super(context);
    }

    /**
     * Builds the queue once, named "group2" with the constructor flags true and false, and returns
     * that same instance on every later call.
     */
    private EffectQueue getEntranceEffectTaskManager() {
        if (entranceEffectTaskManager == null) {
            entranceEffectTaskManager = new EffectQueue("group2", true, false);
        }
        return entranceEffectTaskManager;
    }


    /**
     * mGroupId is assigned before init because init registers this view in TUIGiftExtension.map
     * under mGroupId + "play"; for example, group "room1" gives the key "room1play".
     */
    public TUIPartyGiftPlayView(Context context, String groupId) {
        this(context);
        this.mGroupId = groupId;
        init();
        initPresenter();
    }

    /**
     * Used for XML inflation; like the Context-only constructor, it skips init and initPresenter,
     * so the view fields stay unset.
     */
    public TUIPartyGiftPlayView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    private void init() {
        // Attaches the party layout to this view; every findViewById below depends on these ids
        // existing in that layout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tuigift_party_layout, this, true);
        mGiftBulletGroup = (VoicePartyBulletView) findViewById(R.id.gift_bullet_group);
        comboClickView = findViewById(R.id.comboClickView);
        particleContainer = findViewById(R.id.particleContainer);

        initAnimView();

        // Binds the seat animation sub-layout so that SeatEffect tasks can drive its views.
        seatAnimLayoutBinding = ZentetecSeatAnimLayoutBinding.bind(view.findViewById(R.id.seatAnimLayout));

        // A WeakReference is stored so that this static map entry does not by itself keep the view
        // reachable.
        TUIGiftExtension.map.put(mGroupId + "play", new WeakReference(this));
    }

    private void initAnimView() {
        mAnimationView = findViewById(R.id.animView);
        // Crops the video to fill the view, and enables mask support with both flags set to true.
        mAnimationView.setScaleType(ScaleType.CENTER_CROP);
        mAnimationView.supportMask(true, true);
        mAnimationView.setAnimListener(new IAnimListener() {
            @Override
            public void onVideoDestroy() {
                Log.d("TUIGiftPlayView", "onVideoDestroy: ");
                mAnimationView.setTag(null);
                if (mPresenter != null && mPresenter.getMp4Url() != null) {
                    mPresenter.playMp4(mAnimationView, mPresenter.getMp4Url(), onLiveGiftDownloadListener);
                }
                if (mPresenter != null) {
                    mPresenter.reset();
                }
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                Log.d("VapAnimHelper", String.format("onFailed errorType=%s,errorMsg=%s", errorType, errorMsg));
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {

            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }

        });
    }

    private void initPresenter() {
        mPresenter = new TUIPartyGiftPresenter(mGroupId);
        mPresenter.initGiftPlayView(this);
    }

    private void initSvga() {
        svgaImageView = findViewById(R.id.svga_player);
        svgaImageView.setCallback(new com.opensource.svgaplayer.SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                mPresenter.getMp4Url();

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }


    /**
     * Runs on likeTimer's background thread once per second. It does nothing when likeClick is 0
     * or the presenter is null. It zeroes likeClick immediately after handing the count to the
     * presenter, before the callback reports success or failure.
     */
    private void sendGiveLikeMessage() {
        if (likeClick != 0 && mPresenter != null) {
            mPresenter.sendGroupLikeMessage(likeClick, new TUIGiftCallBack.GiftSendCallBack() {
                @Override
                public void onSuccess(int errorCode, String errorMsg, TUIGiftModel data) {
                    Log.v(TAG, "点赞成功："
                            + String.format("code=%s,msg=%s", errorCode, errorMsg));
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    Log.v(TAG, "点赞失败："
                            + String.format("code=%s,msg=%s", errorCode, errorMsg));
                }
            });
            likeClick = 0;
        }
    }

    /**
     * 【高级接口】接收消息
     */
    @Override
    public void receiveGift(TUIGiftModel data) {
        if (data == null) {
            Log.d(TAG, "receiveGift data is empty");
            return;
        }
        // The flag is checked after the null check, so a disabled view logs a skip instead of
        // routing the gift.
        if (!giftPlayEnabled) {
            Log.d(TAG, "receiveGift skipped: gift play disabled");
            return;
        }

        showLiveGift(data);
    }

    /**
     * 【高级接口】销毁
     */
    public void destroy() {
        // Releases the listeners, the bullet group, the presenter, the VAP player and the effect
        // queue. After this, mPresenter is null, so presenter-guarded paths such as the like
        // sender and attach rebinding do nothing.
        comboClickView.removeLikeClickCallback();
        onLiveGiftDownloadListener = null;
        onComboClickListener = null;
        mGiftBulletGroup.destroy();
        if (mPresenter != null) {
            mPresenter.destroyPresenter();
        }
        mPresenter = null;
        if (mAnimationView != null) {
            mAnimationView.stopPlay();
        }
        if (entranceEffectTaskManager != null) {
            entranceEffectTaskManager.cancel();
        }
    }

    /**
     * 展示礼物动画
     */
    public void showLiveGift(TUIGiftModel data) {
        // An effectImgUrl ending in .mp4, in any letter case (for example "GIFT.MP4"), goes to VAP
        // playback whatever its effectType. Otherwise type 4 plays flowers plus a bullet, 6 shows
        // nothing, 8 shows only a bullet, and any other type shows a normal bullet.
        if (!TextUtils.isEmpty(data.effectImgUrl) && data.effectImgUrl.toLowerCase().endsWith(".mp4")) {
            // 【动画】播放 vap 礼物动效
            showVapGift(data);
        } else {
            switch (data.effectType) {
                case 4:
                    // 【动画】播放花瓣动画
                    showFlowerGift(data);
                    // 【弹幕】发送礼物信息到弹幕
                    showGiftBullet(data);
                    break;

                case 6:
                    // 不处理

                    break;
                case 8:
                    // 【弹幕】发送礼物信息到弹幕
                    showGiftBullet(data);
                    break;
                default:
                    showNormalGift(data);
                    break;
            }
        }
    }

    /**
     * 展现vap礼物
     */
    public void showVapGift(final TUIGiftModel data) {
        // A VAP gift with no static image is dropped entirely: it is neither queued for playback
        // nor shown as a bullet.
        if (TextUtils.isEmpty(data.staticImgUrl)) {
            return;
        }

        // For effectType 7 the presenter removes the matching element first, before the gift's MP4
        // is added.
        if (data.effectType == 7) {
            mPresenter.removeElement(data);
        }
        mPresenter.addMP4Url(mAnimationView, data, onLiveGiftDownloadListener);

        // 添加到礼物气泡容器
        if (data.userId.equals(TUILogin.getUserId()) || TUILogin.getUserId().equals(data.toUserId)) {
            mGiftBulletGroup.addGiftBySelf(data);
        } else {
            mGiftBulletGroup.addGift(data);
        }
    }

    public void startParticleAnimation() {
        // Skips only when the combo view is GONE, since it serves as the burst anchor; an
        // INVISIBLE combo view still gets particles.
        if (comboClickView.getVisibility() == View.GONE) {
            return;
        }
        // Emits an explosion of 50 by 50 bitmaps from particleRes around the combo view, with
        // clockwise rotation set to 100.
        Particles.Companion.with(getContext(), particleContainer)
                .anchor(comboClickView)
                .shape(Shape.BITMAP)
                .size(50, 50)
                .rotation(new Rotation(100, RotationDirection.ClockWise))
                .bitmap(particleRes)
                .anim(ParticleAnimation.Companion.getEXPLOSION())
                .start();
    }


    /**
     * 展示花朵礼物
     */
    public void showFlowerGift(final TUIGiftModel data) {
        TextUtils.isEmpty(data.staticImgUrl);
    }

    /**
     * Returns without any effect for the current user; otherwise passes the remaining arguments,
     * in order, to nobleEntranceSeatEvent.
     */
    public void showUserRidesVap(String nickName, String roomId, String sendUserId, String sendAvatarUrl, String customData,int priorityLevel, String seatName, boolean isCurrentUser) {
        if (isCurrentUser) {
            return;
        }
        nobleEntranceSeatEvent(nickName, roomId, sendUserId, sendAvatarUrl, customData,priorityLevel, seatName);
    }

    /**
     * Group ids starting with "VOICE" get type 4, and all others, including a null id, get type 2.
     * Priority is HIGHER when sendAvatarUrl equals the logged-in user id. Otherwise level 8 gives
     * HIGH, 7 gives DEFAULT and any other value gives LOW; for example, level 5 becomes LOW.
     */
    public void nobleEntranceSeatEvent(String nickName, String seatName, String sendUserId, String sendAvatarUrl, String extra,int priorityLevel, String url) {
        SeatEffect seatEffect = new SeatEffect(sendUserId, extra, seatAnimLayoutBinding, nickName, seatName, url, ViewHelper.getLifecycleOwner(this));
        if (mGroupId != null && mGroupId.startsWith("VOICE")) {
            seatEffect.setType(4);
        } else {
            seatEffect.setType(2);
        }

        if (sendAvatarUrl.equals(TUILogin.getUserId())) {
            seatEffect.setPriority(TaskPriority.HIGHER);
        } else {
            if (priorityLevel == 8) {
                seatEffect.setPriority(TaskPriority.HIGH);
            } else if (priorityLevel == 7) {
                seatEffect.setPriority(TaskPriority.DEFAULT);
            } else {
                seatEffect.setPriority(TaskPriority.LOW);
            }
        }
        // Entrance effects share one queue with playSeatEffect, so destroy or detach cancels both
        // kinds.
        getEntranceEffectTaskManager().enqueue(true, seatEffect);
    }

    /**
     * 展示座位动画
     */
    public void playSeatEffect(String sendUserId, String extra) {
        // Silently skipped when init never ran, as with the constructors that do not take a group
        // id.
        if (seatAnimLayoutBinding == null) return;
        SeatEffect seatEffect = new SeatEffect(sendUserId, extra, seatAnimLayoutBinding, "", "", "", ViewHelper.getLifecycleOwner(this), false);
        getEntranceEffectTaskManager().enqueue(true, seatEffect);
    }

    /**
     * 展示普通礼物
     */
    public void showNormalGift(TUIGiftModel data) {
        // 【弹幕】发送礼物信息弹幕
        showGiftBullet(data);
    }

    /**
     * 展现弹幕礼物
     */
    public void showGiftBullet(TUIGiftModel data) {
        // A gift without a static image produces no bullet.
        if (TextUtils.isEmpty(data.staticImgUrl)) {
            return;
        }

        // 添加到礼物气泡容器
        if (data.userId.equals(TUILogin.getUserId()) || TUILogin.getUserId().equals(data.toUserId)) {
            mGiftBulletGroup.addGiftBySelf(data);
        } else {
            mGiftBulletGroup.addGift(data);
        }
    }

    /**
     * While a combo is shown, incoming likes are discarded rather than counted. Otherwise they
     * accumulate; for example, 3 then 2 gives 5 before any decay.
     */
    public void receiveLike(int number) {
        if (isShowComb) {
            return;
        }
        likeCount += number;
    }

    /**
     * Scheduled every 300 ms by startTask, with the decrement posted to the UI thread. A count of
     * 5 reaches 0 after five ticks, about 1.2 s counting the immediate first tick.
     */
    private class MyReceiveLike extends TimerTask {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                if (likeCount > 0) {
                    likeCount--;
                }
            });
        }
    }

    /**
     * Clears the tracked gift and the combo flag so the next showComboClickView opens fresh, then
     * hides and releases the combo view and ends the combo in the bullet group.
     */
    public void removeComboLoop() {
        mSentGift = null;
        isShowComb = false;
        comboClickView.setVisibility(GONE);
        comboClickView.release();
        comboClickView.removeLoop();
        mGiftBulletGroup.finisCombo();
    }

    /**
     * The listener is kept for updateModel and also handed to the combo view as its click
     * callback.
     */
    public void setOnComboClickListener(OnComboClickListener onComboClickListener) {
        this.onComboClickListener = onComboClickListener;
        comboClickView.setLikeClickCallback(onComboClickListener);
    }

    public void showComboClickView(TUIGiftModel sentGift, boolean isSelfEffect, boolean isFinished) {
        // The early return below happens only when isShowComb was already true and the same giftId
        // arrives with isSelfEffect and isFinished both true. Any other call reshows the view for
        // the new gift and resets likeCount and likeClick to 0.
        if (mSentGift == null || !sentGift.giftId.equals(mSentGift.giftId) || !isSelfEffect || !isFinished) {
            isShowComb = false;
        }
        mSentGift = sentGift;

        if (isShowComb) {
            return;
        }

        comboClickView.setVisibility(VISIBLE);
        comboClickView.setGiftModel(sentGift);
        isShowComb = true;
        likeCount = 0;
        likeClick = 0;
    }

    public void showComboClickView(TUIGiftModel sentGift) {
        // Same flow as the three-argument form, but only the giftId comparison decides whether an
        // already shown combo is kept.
        if (mSentGift == null || !sentGift.giftId.equals(mSentGift.giftId)) {
            isShowComb = false;
        }
        mSentGift = sentGift;

        if (isShowComb) {
            return;
        }

        comboClickView.setVisibility(VISIBLE);

        comboClickView.setGiftModel(sentGift);
        isShowComb = true;
        likeCount = 0;
        likeClick = 0;
    }

    public void updateModel(TUIGiftModel sentGift, boolean isSelfEffect, boolean isFinished) {
        // Clears isShowComb whenever the gift differs or either flag is false. It notifies the
        // listener with the new gift only if a gift was tracked before, and it leaves mSentGift
        // unchanged.
        if (mSentGift == null || !sentGift.giftId.equals(mSentGift.giftId) || !isSelfEffect || !isFinished) {
            isShowComb = false;
            if (onComboClickListener != null && mSentGift != null) {
                onComboClickListener.onComboUpdate(sentGift);
            }
        }
    }

    public void addVideo(TUIGiftModel sentGift) {
        mPresenter.addMP4UrlToFirst(mAnimationView, sentGift);
    }

    public void comboClick() {
        // Triggers the combo view's click handling in code, just as a tap would.
        comboClickView.performClick();
    }

    public void hideGiveLikeView() {
        this.isHideLike = true;
    }

    public void startTask() {
        // Fresh Timer instances are needed because a cancelled Timer cannot schedule again and
        // detach sets both fields to null. Both tasks start immediately: decay every 300 ms and
        // like sending every 1000 ms.
        timer = new Timer();
        timer.schedule(new MyReceiveLike(), 0, 300);
        likeTimer = new Timer();
        likeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                sendGiveLikeMessage();
            }
        }, 0, 1000);
    }

    /**
     * Volatile, so a value written by setGiftPlayEnabled on any thread is visible to receiveGift;
     * it defaults to true, letting gifts play.
     */
    private volatile boolean giftPlayEnabled = true;

    public void setGiftPlayEnabled(boolean enabled) {
        this.giftPlayEnabled = enabled;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rebinds the presenter on each attach (group id, this view, IM service), reversing the
        // clear done on detach; it does nothing for views without a presenter or after destroy.
        if (mPresenter != null) {
            mPresenter.setGroupId(mGroupId);
            mPresenter.initGiftPlayView(this);
            mPresenter.initIMService();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the VAP and seat animations, cancels queued effects and both timers, clears the
        // presenter, then zeroes the like counters, so a reattached view starts with empty counts.
        mAnimationView.stopPlay();
        if (entranceEffectTaskManager != null) {
            entranceEffectTaskManager.cancel();
        }

        if (seatAnimLayoutBinding != null) {
            seatAnimLayoutBinding.seatAnimView.stopPlay();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (likeTimer != null) {
            likeTimer.cancel();
            likeTimer = null;
        }
        if (mPresenter != null) {
            mPresenter.clear();
        }
        likeCount = 0;
        likeClick = 0;
    }

    public void setOnLiveGiftDownloadListener(OnLiveGiftDownloadListener onLiveGiftDownloadListener) {
        this.onLiveGiftDownloadListener = onLiveGiftDownloadListener;
    }
}
