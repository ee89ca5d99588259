/*
 * Static attach and detach hooks for player view listeners; both bodies are empty, so calls have
 * no effect.
 */
package player.view;

import com.tencent.qcloud.tuikit.tuiplayer.view.listener.TUIPlayerViewListener;

public final class PlayerViewListeners {

    public static void attachListener(TUIPlayerViewListener listener, String id) {
    }
    
    public static void detachListener(TUIPlayerViewListener listener) {
    }
    
    
}
