/*
 * Receives drag progress as direction, distance moved and slide threshold, then the release.
 */
package popup;

public interface DragListener {
    void onDrag(int direction, float moveLength, float slideThreshold);
    void onRelease();
}
