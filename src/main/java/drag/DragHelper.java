package drag;

/**
 * Tells a tap from a drag for a floating window: a touch sequence becomes a drag once the finger
 * has moved more than the slop from where it went down.
 */
public class DragHelper {
    /** Distance in pixels the finger may move before the touch counts as a drag. */
    public int slop = 5;
    private float downX;
    private float downY;
    private boolean dragging;

    public void onDown(float x, float y) {
        downX = x;
        downY = y;
        dragging = false;
    }

    /** Returns true once the touch has turned into a drag (it stays a drag until the next onDown). */
    public boolean onMove(float x, float y) {
        if (!dragging && (Math.abs(x - downX) > slop || Math.abs(y - downY) > slop)) {
            dragging = true;
        }
        return dragging;
    }

    public boolean isDragging() {
        return dragging;
    }
}
