/*
 * Callback reporting the stages of a progressing operation, with ratio and duration values.
 */
package callback;

public interface ProgressListener {

    void onStart();

    void onProgress(float ratio);

    void onSeek(long duration);

    void onDuration(long duration);

    void onStop();

    void onFinish();
}
