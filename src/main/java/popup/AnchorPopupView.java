package popup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * Floats a view of a page (the home message bar, the task-guide icon) above the activity content
 * at a fixed screen position. The view is moved out of its own layout into the activity's content
 * frame while shown, can optionally be dragged (and then snaps back to the nearer side edge), and
 * its visibility is driven by showBubble / hideBubble. Built with AnchorPopupBuilder.
 */
public class AnchorPopupView {
    private View anchorView;
    private final boolean draggable;
    private final boolean autoAttach;
    private final boolean animationEnabled;
    private final int x;
    private final int y;
    @Nullable
    private FrameLayout host;
    @Nullable
    private Runnable pendingShow;

    private AnchorPopupView(AnchorPopupBuilder builder) {
        this.anchorView = builder.anchorView;
        this.draggable = builder.draggable;
        this.autoAttach = builder.autoAttach;
        this.animationEnabled = builder.animationEnabled;
        this.x = builder.x;
        this.y = builder.y;
    }

    /**
     * Points the popup at a new view (after the page's view was recreated). A shown popup is
     * dismissed first.
     */
    public void setAnchorView(View anchorView) {
        if (this.anchorView != anchorView) {
            dismiss();
            this.anchorView = anchorView;
        }
    }

    /**
     * Moves the view into the activity's content frame at the built position. The move is posted,
     * so it runs after the current layout pass; cancelPending drops it.
     */
    public void show() {
        if (anchorView == null) {
            return;
        }
        cancelPending();
        final View view = anchorView;
        pendingShow = () -> {
            pendingShow = null;
            attach(view);
        };
        view.post(pendingShow);
    }

    public void cancelPending() {
        if (pendingShow != null && anchorView != null) {
            anchorView.removeCallbacks(pendingShow);
        }
        pendingShow = null;
    }

    /**
     * Takes the view off the content frame; it is not put back into its former layout.
     */
    public void dismiss() {
        cancelPending();
        if (anchorView != null && host != null && anchorView.getParent() == host) {
            host.removeView(anchorView);
        }
        host = null;
    }

    /** Moves a shown popup to the screen position (x, y); drag offsets are dropped. */
    public void moveTo(int x, int y) {
        if (!isShowing() || !(anchorView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        int[] origin = new int[2];
        host.getLocationOnScreen(origin);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anchorView.getLayoutParams();
        params.leftMargin = Math.max(0, x - origin[0]);
        params.topMargin = Math.max(0, y - origin[1]);
        anchorView.setTranslationX(0f);
        anchorView.setTranslationY(0f);
        anchorView.setLayoutParams(params);
    }

    public boolean isShowing() {
        return anchorView != null && host != null && anchorView.getParent() == host;
    }

    public void showBubble() {
        if (anchorView == null) {
            return;
        }
        anchorView.setVisibility(View.VISIBLE);
        if (animationEnabled) {
            anchorView.setAlpha(0f);
            anchorView.animate().alpha(1f).setDuration(200).start();
        }
    }

    public void hideBubble() {
        if (anchorView != null) {
            anchorView.setVisibility(View.GONE);
        }
    }

    private void attach(View view) {
        Activity activity = findActivity(view.getContext());
        if (activity == null || activity.isFinishing()) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        if (view.getParent() == content) {
            host = content;
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // The position is in screen coordinates; the content frame starts below the status bar.
        int[] origin = new int[2];
        content.getLocationOnScreen(origin);
        params.leftMargin = Math.max(0, x - origin[0]);
        params.topMargin = Math.max(0, y - origin[1]);
        content.addView(view, params);
        host = content;
        if (draggable) {
            view.setOnTouchListener(new DragListener(content));
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Moves the view with the finger; on release it snaps to the nearer side edge when autoAttach
     * is set. A touch that does not move past the touch slop stays a click.
     */
    private class DragListener implements View.OnTouchListener {
        private final ViewGroup parent;
        private final int touchSlop;
        private float downX;
        private float downY;
        private boolean dragging;

        DragListener(ViewGroup parent) {
            this.parent = parent;
            this.touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) < touchSlop) {
                        return false;
                    }
                    dragging = true;
                    v.setTranslationX(clamp(v.getTranslationX() + dx, -v.getLeft(), parent.getWidth() - v.getRight()));
                    v.setTranslationY(clamp(v.getTranslationY() + dy, -v.getTop(), parent.getHeight() - v.getBottom()));
                    downX = event.getRawX();
                    downY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging && autoAttach) {
                        float center = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
                        float target = center < parent.getWidth() / 2f ? -v.getLeft() : parent.getWidth() - v.getRight();
                        if (animationEnabled) {
                            v.animate().translationX(target).setDuration(200).start();
                        } else {
                            v.setTranslationX(target);
                        }
                    }
                    return dragging;
                default:
                    return false;
            }
        }

        private float clamp(float value, float min, float max) {
            return Math.max(min, Math.min(max, value));
        }
    }

    /**
     * Builder: the view to float, the screen position and the drag / edge-snap / fade options.
     */
    public static class AnchorPopupBuilder {
        private final View anchorView;
        private boolean draggable = true;
        private boolean autoAttach = true;
        private boolean animationEnabled = true;
        private int x;
        private int y;

        public AnchorPopupBuilder(Context context, View anchorView) {
            this.anchorView = anchorView;
        }

        public AnchorPopupBuilder setDraggable(boolean draggable) {
            this.draggable = draggable;
            return this;
        }

        public AnchorPopupBuilder setAutoAttach(boolean autoAttach) {
            this.autoAttach = autoAttach;
            return this;
        }

        public AnchorPopupBuilder setAnimationEnabled(boolean animationEnabled) {
            this.animationEnabled = animationEnabled;
            return this;
        }

        /**
         * Screen position of the view's top-left corner, in pixels.
         */
        public AnchorPopupBuilder setPosition(int x, int y) {
            this.x = x;
            this.y = y;
            return this;
        }

        public AnchorPopupView build() {
            return new AnchorPopupView(this);
        }
    }
}
