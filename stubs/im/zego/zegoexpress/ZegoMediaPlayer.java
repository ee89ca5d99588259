/* Stand-in for the ZEGO Express SDK (im.zego.zegoexpress), which the registry does not serve: only the members this app calls. */
package im.zego.zegoexpress;

/** Plays nothing. */
public class ZegoMediaPlayer {
    public void start() {
    }
}
