/* Stand-in for the FaceUnity Nama SDK renderer callbacks, which no registry serves: the events BeautyManager.prepare can report. */
package app.digest;

import com.faceunity.core.enumeration.FUAIProcessorEnum;

public interface ProcessorCallback {
    void onProcessorEvent(FUAIProcessorEnum event, int value);

    void onProcessorProgress(double progress, double pixelsToLoad);

    void onRelease();

    void onProcessorReady();
}
