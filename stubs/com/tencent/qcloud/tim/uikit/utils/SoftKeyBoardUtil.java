/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.qcloud.tim.uikit.TUIKit;

/* Measures the soft keyboard from the activity's visible frame, remembers its height and reports it opening and
   closing. */
public class SoftKeyBoardUtil implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String PREFS = "soft_keyboard";
    private static final String KEY_HEIGHT = "height";
    private static final SoftKeyBoardUtil INSTANCE = new SoftKeyBoardUtil();

    private View mRootView;
    private int mLastVisibleHeight;
    private boolean mOpen;
    private int mHeight;
    private SoftKeyboardStateListener mListener;

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public static SoftKeyBoardUtil getInstance() {
        return INSTANCE;
    }

    /* Starts watching this activity's layout. */
    public void calculateHeight(Activity activity) {
        if (activity == null) return;
        View root = activity.getWindow().getDecorView();
        if (root == mRootView) return;
        cleanRootView();
        mRootView = root;
        mLastVisibleHeight = 0;
        mOpen = false;
        root.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    public void cleanRootView() {
        if (mRootView != null) mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        mRootView = null;
        mListener = null;
    }

    /* The last measured keyboard height; a third of the screen until one has been measured. */
    public int getSoftKeyBoardHeight() {
        if (mHeight > 0) return mHeight;
        Context c = TUIKit.getAppContext();
        if (c == null) return 0;
        SharedPreferences sp = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mHeight = sp.getInt(KEY_HEIGHT, 0);
        if (mHeight > 0) return mHeight;
        return c.getResources().getDisplayMetrics().heightPixels / 3;
    }

    @Override
    public void onGlobalLayout() {
        if (mRootView == null) return;
        Rect r = new Rect();
        mRootView.getWindowVisibleDisplayFrame(r);
        int screen = mRootView.getRootView().getHeight();
        int hidden = screen - r.bottom;
        boolean open = hidden > screen / 4;
        if (open) {
            if (hidden != mHeight) {
                mHeight = hidden;
                Context c = TUIKit.getAppContext();
                if (c != null) c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HEIGHT, hidden).apply();
            }
        }
        if (open != mOpen) {
            mOpen = open;
            if (mListener != null) {
                if (open) mListener.onSoftKeyboardOpened(hidden);
                else mListener.onSoftKeyboardClosed();
            }
        }
        mLastVisibleHeight = r.height();
    }
}
