/*
 * Chooses which video item in a RecyclerView plays. scheduleCheck clears the handler queue and
 * runs autoPlayVisible 300 ms later. That pass scans the visible positions and keeps holders whose
 * player view shows at least minVisiblePercent percent. It then plays either the first match, when
 * playPosition equals defaultPosition, or the match whose center is nearest a line at screen
 * height / 2.3. Each holder that is played is added to holders, so deactivateOthers can stop all
 * but the current one. currentHolder is shared by pauseCurrent, resumeCurrent and releaseIfHidden.
 */
package autoplay;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.MomentData;
import com.zy.pelsatec.helper.auto_play.VideoPlayerViewHolder;
import com.zy.gamlib.base.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import log.Logger2;

/**
 * 自动播放管理器
 */
public class AutoPlayManager {
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so delayed checks run on
     * that thread.
     */
    public Handler handler = new Handler();
    /**
     * 可见视频百分比
     */
    public int minVisiblePercent = 60;
    /**
     * Left at Java's default of 0, so first-match mode is selected by playPosition 0 and any other
     * value means nearest-line mode.
     */
    public static int defaultPosition;  // 播放模式：直接播放第一个可见比例达标的视频
    public static int defaultPriority = 1;    // 播放模式：播放最接近屏幕参考线的视频
    /**
     * 当前播放模式
     */
    public int playPosition = defaultPosition;
    /**
     * 当前播放视图
     */
    public AutoPlayHolder currentHolder;
    public ArrayList<AutoPlayHolder> holders = new ArrayList<>();

    /**
     * Both values replace the field defaults of 60 and defaultPosition.
     */
    public AutoPlayManager(int minVisiblePercent, int playPosition) {
        this.minVisiblePercent = minVisiblePercent;
        this.playPosition = playPosition;
    }

    // 相对于屏幕参考线（屏幕高度 / 2.3）的距离
    public final int distanceFromCenter(View v) {
        int[] loc = new int[2];
        // The line sits above the true middle and the cast truncates: a 2300 px screen gives 2300
        // / 2.3 = 1000, against a midpoint of 1150.
        int screenCenter = (int) (ScreenUtils.getAppScreenHeight() / 2.3);
        v.getLocationOnScreen(loc);
        // Vertical center in screen coordinates: a view with top 800 and height 400 has center
        // 1000, which is distance 0 from the example line.
        int vCenter = loc[1] + v.getHeight() / 2;
        return Math.abs(vCenter - screenCenter);
    }

    /**
     * Fails when the view has no visible local rect or is not VISIBLE; a -1 from visiblePercent
     * also fails any non-negative threshold.
     */
    public final boolean isVisibleEnough(View v, int minPercent) {
        Rect visible = new Rect();
        if (!v.getLocalVisibleRect(visible))
            return false;

        if (v.getVisibility() != View.VISIBLE)
            return false;

        int visiblePercent = visiblePercent(v);

        return visiblePercent >= minPercent;
    }

    public final int visiblePercent(View v) {
        Rect visible = new Rect();
        if (!v.getLocalVisibleRect(visible))
            return -1;

        int measuredHeight = v.getMeasuredHeight();
        if (measuredHeight <= 0)
            return -1;

        // Integer percentage, truncated: 250 px visible of 400 measured gives 62. The earlier -1
        // returns cover the cases with no visible part or no measured height, so this never
        // divides by zero.
        return visible.height() * 100 / measuredHeight;
    }

    public void scheduleCheck(RecyclerView recyclerView) {
        // Clearing first collapses a burst of calls into one check, run 300 ms after the last
        // call; it also drops anything else posted to this handler.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> AutoPlayManager.this.checkAndPlay(recyclerView), 300);
    }

    private void checkAndPlay(RecyclerView recyclerView) {
        autoPlayVisible(recyclerView);
    }

    public final void autoPlayVisible(RecyclerView recyclerView) {
        // A detached list has no usable on-screen geometry, so nothing changes.
        if (!recyclerView.isAttachedToWindow())
            return;

        // Any other layout manager leaves this null, and the method then does nothing.
        LinearLayoutManager layoutManager = recyclerView.getLayoutManager() instanceof LinearLayoutManager
                ? (LinearLayoutManager) recyclerView.getLayoutManager()
                : null;

        if (layoutManager != null) {
            // 滚动中先不播
            if (layoutManager.isSmoothScrolling())
                return;

            // 只在可见区间内找最近的
            int firstItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            int lastItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            // 收集所有可见比例达标的视频position
            LinkedHashMap<Integer, AutoPlayHolder> eligibleHolders = new LinkedHashMap<>();
            for (int i = firstItemPosition; i <= lastItemPosition; i++) {
                RecyclerView.ViewHolder vh = recyclerView.findViewHolderForLayoutPosition(i);
                if (vh instanceof AutoPlayHolder) {
                    AutoPlayHolder holder = (AutoPlayHolder) vh;
                    View playerView = holder.getPlayerView();
                    if (playerView == null) {
                        continue;
                    }
                    if (!isVisibleEnough(playerView, minVisiblePercent)) {
                        continue;
                    }
                    // First-match mode plays this holder at once and returns, skipping the
                    // nearest-line search. An earlier holder is stopped only if it is registered
                    // in holders.
                    if (playPosition == defaultPosition) {
                        deactivateOthers(holder);
                        holder.play();
                        currentHolder = holder;
                        // Registering the holder lets later deactivateOthers calls reach it.
                        if (!holders.contains(vh)) {
                            holders.add(holder);
                        }
                        return;
                    }
                    eligibleHolders.put(i, holder);
                }
            }
            Logger2.log("not found,firstItemPosition:" + firstItemPosition + " lastItemPosition:" + lastItemPosition);

            // 找最接近屏幕参考线的视频
            AutoPlayHolder toPlay = null;
            int minDistance = Integer.MAX_VALUE;
            int bestPosition = -1;
            // Example: candidates at distances 120 and 40 from the line give toPlay the one at 40,
            // and bestPosition holds its layout position.
            for (Map.Entry<Integer, AutoPlayHolder> entry : eligibleHolders.entrySet()) {
                View v = entry.getValue().getPlayerView();
                int d = distanceFromCenter(v);
                if (d < minDistance) {
                    minDistance = d;
                    toPlay = entry.getValue();
                    bestPosition = entry.getKey();
                }
            }

            // 切换播放
            if (currentHolder != toPlay) {
                if (currentHolder != null)
                    currentHolder.deactivate();
                currentHolder = toPlay;
            }

            if (currentHolder != null) {
                deactivateOthers(currentHolder);
                // play is called on every pass, even when this holder was already current.
                currentHolder.play();
                if (!holders.contains(currentHolder)) {
                    holders.add(currentHolder);
                }
            } else {
                // With currentHolder null, every registered holder is deactivated, since none
                // equals null.
                deactivateOthers(currentHolder);
            }
        }
    }

    /**
     * 暂停当前正在播放的视频
     */
    public void pauseCurrent() {
        // Needs both a holder and its player view; if either is missing, nothing happens.
        if (currentHolder != null && currentHolder.getPlayerView() != null) {
            currentHolder.pause();
        }
    }

    /**
     * 恢复当前正在播放的视频
     */
    public void resumeCurrent() {
        if (currentHolder != null && currentHolder.getPlayerView() != null) {
            currentHolder.play();
        }
    }

    /**
     * 释放当前隐藏的视频
     */
    public void releaseIfHidden() {
        if (currentHolder != null && currentHolder.getPlayerView() != null) {
            // Deactivates without clearing currentHolder, so a later resumeCurrent calls play on
            // the same holder.
            if (!isVisibleEnough(currentHolder.getPlayerView(), minVisiblePercent)) {
                currentHolder.deactivate();
            }
        }
    }

    /**
     * 取消已调度的检查
     */
    public void cancelScheduledCheck(RecyclerView recyclerView, int position) {
        // Removes every pending message on the shared handler, cancelling a check queued by
        // scheduleCheck.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 播放第一个可见视频
     */
    public void playFirstVideo(RecyclerView recyclerView, List<MomentData> data) {
        // Unlike autoPlayVisible, this applies no visibility threshold, attach check or
        // deactivation of other holders. The first visible video holder becomes current and plays.
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            // Skips -1, the no-position value the find methods return when no item is visible.
            if (i < 0) {
                continue;
            }
            View view = recyclerView.getLayoutManager().findViewByPosition(i);
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
            // An item counts as video when its view contains a child with the video_player id.
            boolean isVideo = view != null && view.findViewById(com.tencent.qcloud.tim.uikit.R.id.video_player) != null;

            if (isVideo) {
                vh = recyclerView.findViewHolderForAdapterPosition(i);
                if (vh instanceof VideoPlayerViewHolder) {
                    currentHolder = (VideoPlayerViewHolder) vh;
                    currentHolder.play();
                    if (!holders.contains(vh)) {
                        holders.add((AutoPlayHolder) vh);
                    }
                    return;
                }
            }

        }
    }


    /**
     * 暂停其他播放视频
     */
    public final void deactivateOthers(AutoPlayHolder current) {
        // Holders are deactivated in registration order. The comparison is by identity, so only
        // the same instance as current is skipped.
        if (CollectionUtils2.isEmpty(holders)) {
            return;
        }
        for (int i = 0; i < holders.size(); i++) {
            AutoPlayHolder h = holders.get(i);
            if (current != h) {
                h.deactivate();
            }
        }
    }

}
