/*
 * Playable list item; AutoPlayManager measures getPlayerView for visibility.
 */
package autoplay;

import android.view.View;

/**
 * 自动播放视图
 */
public interface AutoPlayHolder {
    void play();
    void pause();
    void deactivate();
    // 需要能拿到主视图用于可见性计算
    View getPlayerView();
}
