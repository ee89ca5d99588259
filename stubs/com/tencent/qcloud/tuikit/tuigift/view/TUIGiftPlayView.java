/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.model.TUIGiftModel;
import com.tencent.qcloud.tuikit.tuigift.core.TUIGiftExtension;
import com.tencent.qcloud.tuikit.tuigift.listener.OnComboClickListener;
import com.tencent.qcloud.tuikit.tuigift.listener.OnLiveGiftDownloadListener;
import com.tencent.qcloud.tuikit.tuigift.presenter.TUIGiftPresenter;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/*
 * The live room's gift layer. MP4 (VAP) gift effects are queued through TUIGiftPresenter and played
 * one after another in an AnimView; a combo button lets the sender repeat the last gift: every
 * tap reports onComboSend with that one tap, and 3 s without a tap ends the combo with onComboFinish.
 */
public class TUIGiftPlayView extends FrameLayout implements ITUIGiftPlayView {
    private static final long COMBO_TIMEOUT_MS = 3000;

    private String groupId;
    private TUIGiftPresenter presenter;
    private AnimView animView;
    private TextView comboView;
    private OnComboClickListener comboListener;
    private OnLiveGiftDownloadListener downloadListener;
    private TUIGiftModel comboGift;
    private int comboCount;
    private int likeCount;
    private final Runnable comboTimeout = this::finishCombo;

    /* Hears each gift received in the room's group (the anchor's screen shows it). */
    public interface TUIGiftPlayViewListener {
        void onReceiveGift(TUIGiftModel model);
    }

    private TUIGiftPlayViewListener listener;

    public void setListener(TUIGiftPlayViewListener listener) {
        this.listener = listener;
    }

    public TUIGiftPlayView(Context context) {
        super(context);
        init();
    }

    public TUIGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TUIGiftPlayView(Context context, String groupId) {
        super(context);
        this.groupId = groupId;
        init();
        presenter = new TUIGiftPresenter(groupId);
        presenter.initGiftPlayView(this);
        TUIGiftExtension.map.put(groupId + "play", new WeakReference(this));
    }

    private void init() {
        animView = new AnimView(getContext());
        animView.setScaleType(ScaleType.CENTER_CROP);
        animView.supportMask(true, true);
        animView.setAnimListener(new IAnimListener() {
            @Override
            public boolean onVideoConfigReady(AnimConfig config) {
                return true;
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoRender(int frameIndex, AnimConfig config) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoDestroy() {
                post(TUIGiftPlayView.this::playNext);
            }

            @Override
            public void onFailed(int errorType, String errorMsg) {
                post(TUIGiftPlayView.this::playNext);
            }
        });
        addView(animView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        comboView = new TextView(getContext());
        comboView.setText("连击");
        comboView.setTextColor(Color.WHITE);
        comboView.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0xFFFF4D6A);
        comboView.setBackground(bg);
        comboView.setVisibility(GONE);
        comboView.setOnClickListener(v -> onComboTap());
        int size = dp(64);
        LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(0, 0, dp(12), dp(80));
        addView(comboView, lp);
    }

    private void playNext() {
        if (presenter == null) return;
        presenter.reset();
        TUIGiftModel next = presenter.getModel();
        if (next != null && !animView.isRunning()) presenter.playMp4(animView, next, downloadListener);
    }

    @Override
    public void receiveGift(TUIGiftModel model) {
        if (model == null || presenter == null) return;
        if (listener != null) post(() -> {
            if (listener != null) listener.onReceiveGift(model);
        });
        if (!TextUtils.isEmpty(model.effectImgUrl) && model.effectImgUrl.toLowerCase().endsWith(".mp4")) {
            presenter.addMP4Url(animView, model, downloadListener);
        }
    }

    public void receiveLike(int count) {
        likeCount += count;
    }

    /* Puts a downloaded effect at the head of the queue. */
    public void addVideo(TUIGiftModel model) {
        if (presenter != null) presenter.addMP4UrlToFirst(animView, model);
    }

    public void showFlowerGift(TUIGiftModel model) {
    }

    /* A user's entrance ride: its MP4 is played ahead of the queued gifts unless hidden. */
    public void showUserRidesVap(String nickName, String name, String url, String userId, String md5,
                                 int nobleLevel, String avatar, boolean hideMyself) {
        if (hideMyself || presenter == null || TextUtils.isEmpty(md5)) return;
        TUIGiftModel model = new TUIGiftModel();
        model.giftName = name;
        model.effectImgUrl = url;
        model.animationUrl = url;
        model.md5Key = md5;
        model.userId = userId;
        model.userName = nickName;
        model.headUrl = avatar;
        if (model.extInfo == null) model.extInfo = new HashMap<>();
        presenter.addMP4UrlToFirst(animView, model);
    }

    public void setOnComboClickListener(OnComboClickListener listener) {
        this.comboListener = listener;
    }

    public void setOnLiveGiftDownloadListener(OnLiveGiftDownloadListener listener) {
        this.downloadListener = listener;
    }

    /* Shows the combo button for the gift just sent; a different gift restarts the count. */
    public void showComboClickView(TUIGiftModel gift, boolean finished) {
        if (gift == null) return;
        if (comboGift == null || !TextUtils.equals(gift.giftId, comboGift.giftId) || finished) comboCount = 0;
        comboGift = gift;
        comboView.setVisibility(VISIBLE);
        removeCallbacks(comboTimeout);
        postDelayed(comboTimeout, COMBO_TIMEOUT_MS);
    }

    /* A gift other than the combo's own (or not one's own effect) is reported as an update. */
    public void updateModel(TUIGiftModel gift, boolean isSelfEffect) {
        if (gift == null || comboGift == null) return;
        if (!TextUtils.equals(gift.giftId, comboGift.giftId) || !isSelfEffect) {
            if (comboListener != null) comboListener.onComboUpdate(gift);
        }
    }

    public void comboClick() {
        comboView.performClick();
    }

    private void onComboTap() {
        if (comboGift == null) return;
        comboCount++;
        if (comboListener != null) {
            comboListener.onComboCount(comboGift, comboCount);
            comboListener.onComboSend(comboGift, 1); // the taps since the last report: this one
        }
        removeCallbacks(comboTimeout);
        postDelayed(comboTimeout, COMBO_TIMEOUT_MS);
    }

    private void finishCombo() {
        TUIGiftModel gift = comboGift;
        removeComboLoop();
        if (gift != null && comboListener != null) comboListener.onComboFinish(gift);
    }

    public void removeComboLoop() {
        removeCallbacks(comboTimeout);
        comboGift = null;
        comboCount = 0;
        comboView.setVisibility(GONE);
    }

    public void destroy() {
        removeComboLoop();
        comboListener = null;
        downloadListener = null;
        listener = null;
        if (presenter != null) presenter.destroyPresenter();
        presenter = null;
        animView.stopPlay();
        if (groupId != null) TUIGiftExtension.map.remove(groupId + "play");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (presenter != null) {
            presenter.setGroupId(groupId);
            presenter.initGiftPlayView(this);
            presenter.initIMService();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(comboTimeout);
        animView.stopPlay();
        if (presenter != null) presenter.unInitIMService();
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
