/*
 * Lazily created process-wide instance built from the application context. bindUrl writes the raw
 * URL straight onto the holder's player, and transformUrl returns its input unchanged.
 */
package autoplay;

import android.content.Context;

import com.zy.pelsatec.ui.video.RecyclerItemNormalHolder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 视频预加载
 */
public class VideoPreloader {
    public static VideoPreloader Instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public boolean autoLoadEnabled = true;

    public VideoPreloader(Context context) {
    }

    public static VideoPreloader getInstance(Context ctx) {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (Instance == null)
            synchronized (VideoPreloader.class) {
                if (Instance == null)
                    Instance = new VideoPreloader(ctx.getApplicationContext());
            }
        return Instance;
    }

    public void bindUrl(String rawUrl, int position, RecyclerItemNormalHolder recyclerItemNormalHolder) {
        recyclerItemNormalHolder.getPlayer().videoUrl = rawUrl;
    }

    public String transformUrl(String rawUrl) {
        return rawUrl;
    }

}
