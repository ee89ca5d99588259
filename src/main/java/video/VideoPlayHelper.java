package video;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import autoplay.AutoPlayManager;

/**
 * Auto-play of the video rows in a feed list (dynamic, new person, beauty user and user video
 * lists), under the names those adapters use. The work is done by {@link AutoPlayManager}: when
 * scrolling settles the most visible video plays, a video scrolled out of view is released, and
 * the adapters pause, resume or stop playback with their page.
 */
public class VideoPlayHelper extends AutoPlayManager {

    /** Play the first video that is visible enough (AutoPlayManager's default mode). */
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_CONFIG = DEFAULT_MODE;
    public static final int DEFAULT_KEY = DEFAULT_MODE;

    public VideoPlayHelper(int minVisiblePercent, int playMode) {
        super(minVisiblePercent, playMode);
    }

    /** Scrolling stopped: choose and play the visible video shortly after. */
    public void onScrollIdle(RecyclerView recyclerView) {
        scheduleCheck(recyclerView);
    }

    public void playVisibleItem(RecyclerView recyclerView) {
        scheduleCheck(recyclerView);
    }

    public void playVisibleVideo(RecyclerView recyclerView) {
        scheduleCheck(recyclerView);
    }

    /** The user started dragging: drop a pending play check. */
    public void onScrollDragging(RecyclerView recyclerView, int scrollState) {
        cancelScheduledCheck(recyclerView, scrollState);
    }

    /** Releases the playing video once it is no longer visible enough. */
    public void onScrolled() {
        releaseIfHidden();
    }

    public void onScroll() {
        releaseIfHidden();
    }

    public void pause() {
        pauseCurrent();
    }

    public void resume() {
        resumeCurrent();
    }

    /** Stops every video that has played in this list. */
    public void stop() {
        deactivateOthers(null);
    }

    /**
     * Plays the first video row on screen after the list data changed. The rows are read from
     * the attached views, so the data list itself is not needed.
     */
    public void refresh(RecyclerView recyclerView, List<?> data) {
        playFirstVideo(recyclerView, null);
    }

    public void autoPlay(RecyclerView recyclerView, List<?> data) {
        playFirstVideo(recyclerView, null);
    }

    public void reset(RecyclerView recyclerView, List<?> data) {
        playFirstVideo(recyclerView, null);
    }
}
