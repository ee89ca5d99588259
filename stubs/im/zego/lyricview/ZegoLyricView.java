/* Stand-in for ZEGO LyricView (im.zego.lyricview), which the registry does not serve: only the members this app calls. */
package im.zego.lyricview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import im.zego.lyricview.model.ZGKTVLyric;

/** A plain view: it keeps the lyric and the current time it is given and draws nothing. */
public class ZegoLyricView extends View {
    private ZGKTVLyric lyric;
    private long currentTimeMillis;

    public ZegoLyricView(Context context) {
        super(context);
    }

    public ZegoLyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZegoLyricView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setupLyric(ZGKTVLyric lyric) {
        this.lyric = lyric;
    }

    public void setCurrentTimeMillis(long timeMillis) {
        this.currentTimeMillis = timeMillis;
    }

    public void setDefaultTextColor(int color) {
    }

    public void setHighLightTextSizeSp(float sp) {
    }

    public void setDefaultTextSizeSp(float sp) {
    }

    public void setShaderTextSizeSp(float sp) {
    }

    public void setLineSpaceDp(float dp) {
    }

    /** Drops the current lyric and time; emptyText is what the view would show while no lyric is set. */
    public void reset(String emptyText) {
        this.lyric = null;
        this.currentTimeMillis = 0L;
        setContentDescription(emptyText);
        invalidate();
    }
}
