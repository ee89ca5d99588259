/*
 * A panel that lists background-music entries, preloads their audio one after another through
 * TXAudioEffectManager, and plays the entry the user taps through an AudioEffectPresenter. Only
 * the constructor that takes a TXAudioEffectManager builds the presenter and inflates the layout,
 * and setAudioList then starts the preload chain. Each entry's list position is also its music id,
 * both when it is preloaded and when it is played. currentPos is the shared cursor between
 * preloadNextMusic and the preload observer.
 */
package com.tencent.qcloud.tuikit.tuiaudioeffect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.qcloud.tuikit.tuiaudioeffect.R;
import com.tencent.qcloud.tuikit.tuiaudioeffect.model.AudioEffectModel;
import com.tencent.qcloud.tuikit.tuiaudioeffect.model.BGMItemEntity;
import com.tencent.qcloud.tuikit.tuiaudioeffect.presenter.AudioEffectPresenter;
import com.tencent.qcloud.tuikit.tuiaudioeffect.presenter.IAudioEffectPresenter;

import java.util.List;

public class LiveAudioSelectView extends LinearLayout {

    /**
     * -1 means nothing has been started yet, so there is no earlier track to stop.
     */
    private int                mBGMId  = -1;
    private final float defaultMusicPitch  = 0.0f;
    private final int defaultMusicVolume = 100;
    private LiveAudioSelectAdapter liveAudioSelectAdapter;
    private IAudioEffectPresenter  mPresenter;
    private TXAudioEffectManager   txAudioEffectManager;

    private RecyclerView rcvAudio;
    private ImageView    ivClose;
    private FrameLayout  flRoot;
    /**
     * Index of the entry being preloaded; it is advanced by the observer and read by
     * preloadNextMusic.
     */
    public int           currentPos = 0;

    /**
     * Returns without effect when the presenter is null. Otherwise it stops the previous track,
     * then applies pitch 0 and volume 100 for both playout and publish before starting the new
     * one.
     */
    private void handleBGM(int id, final BGMItemEntity item) {
        if (null == mPresenter) {
            return;
        }
        if (mBGMId != -1) {
            mPresenter.stopPlayMusic(mBGMId);
        }
        mBGMId = id;
        mPresenter.setMusicPitch(mBGMId, defaultMusicPitch);
        mPresenter.setMusicPlayoutVolume(mBGMId, defaultMusicVolume);
        mPresenter.setMusicPublishVolume(mBGMId, defaultMusicVolume);
        mPresenter.startPlayMusic(mBGMId, item.effectUrl, true);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_audio_select, this);
        rcvAudio = findViewById(R.id.rcvAudio);
        ivClose = findViewById(R.id.ivClose);
        flRoot = findViewById(R.id.flRoot);

        ivClose.setOnClickListener(v -> {
            setVisibility(GONE);
        });

        liveAudioSelectAdapter = new LiveAudioSelectAdapter();
        rcvAudio.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvAudio.setAdapter(liveAudioSelectAdapter);
        liveAudioSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            BGMItemEntity item = liveAudioSelectAdapter.getItem(position);
            // The row position is passed as the music id, so tapping row 2 plays the track
            // preloaded under id 2.
            handleBGM(position, item);
        });
        // The panel starts hidden and only the close button hides it again, so the caller must
        // make it visible.
        setVisibility(GONE);
    }

    /**
     * The first three constructors leave the layout, adapter, presenter and manager unset.
     */
    public LiveAudioSelectView(Context context) {
        super(context);
    }

    public LiveAudioSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveAudioSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The presenter gets the same manager that preloading uses, and only then is the layout
     * inflated.
     */
    public LiveAudioSelectView(Context context, TXAudioEffectManager txAudioEffectManager) {
        super(context, null);
        this.txAudioEffectManager = txAudioEffectManager;
        AudioEffectModel audioEffectModel = new AudioEffectModel(context);
        mPresenter = new AudioEffectPresenter(audioEffectModel);
        mPresenter.setAudioEffectManager(txAudioEffectManager);
        initView();
    }

    private void preloadMusic(List<BGMItemEntity> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Preloads the list one item at a time: each finished item triggers the next one.
        txAudioEffectManager.setPreloadObserver(new TXAudioEffectManager.TXMusicPreloadObserver() {
            @Override
            public void onLoadProgress(int id, int progress) {
                // A value of 100 means the current entry is done. With three entries, ids 0, 1 and
                // 2 load in turn, and after id 2 currentPos becomes 3, which ends the chain.
                if (progress == 100) {
                    currentPos++;
                    if (currentPos < list.size()) {
                        preloadNextMusic(list);
                    }
                } else {
                    // A progress report that arrives after the chain has finished stops music id
                    // 0.
                    if (currentPos == list.size()) {
                        getAudioEffectManager(LiveAudioSelectView.this).stopPlayMusic(0);
                    }
                }
            }

            // Errors are ignored, so currentPos does not advance past a failing entry.
            @Override
            public void onLoadError(int id, int errCode) {

            }
        });
        preloadNextMusic(list);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (txAudioEffectManager == null) {
            return;
        }
        // Clears the observer so the callback, which holds this view and the list, is no longer
        // invoked after detach.
        txAudioEffectManager.setPreloadObserver(null);
    }

    public static TXAudioEffectManager getAudioEffectManager(
            LiveAudioSelectView liveAudioSelectView) {
        return liveAudioSelectView.txAudioEffectManager;
    }

    public void preloadNextMusic(List<BGMItemEntity> list) {
        // This requires currentPos < list.size(). preloadMusic rejects an empty list, and the
        // observer checks the bound before each call.
        BGMItemEntity bgmItemEntity = list.get(currentPos);
        TXAudioEffectManager.AudioMusicParam param = new TXAudioEffectManager.AudioMusicParam(
                currentPos, bgmItemEntity.effectUrl);
        param.publish = true;
        txAudioEffectManager.preloadMusic(param);
    }

    /**
     * currentPos is reset on each call, so preloading starts from the first item of the new list.
     */
    public void setAudioList(List<BGMItemEntity> list) {
        liveAudioSelectAdapter.setList(list);
        currentPos = 0;
        // The adapter is filled before preloading starts, so the rows can be shown and tapped
        // while loading is still in progress.
        preloadMusic(list);
    }
}
