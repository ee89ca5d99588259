/* Stand-in for the panel-switch kit bundled in the Tencent IM UIKit (com.tencent.qcloud.tim.uikit.simple.panel), which the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.simple.panel.android.panel;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.EditText;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.PanelHeightMeasurer;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnEditFocusChangeListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnPanelChangeListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.interfaces.listener.OnViewClickListener;
import com.tencent.qcloud.tim.uikit.simple.panel.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

/*
 * Tracks whether the soft keyboard or a panel is up. Keyboard visibility is read from the root
 * view's window insets on each layout pass and reported to the keyboard/panel listeners; the
 * system back key closes an open panel (every PanelView under the root is hidden).
 */
public class PanelSwitchHelper {
    private final View root;
    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnEditFocusChangeListener> focusListeners;
    private final List<OnViewClickListener> clickListeners;
    private final List<OnPanelChangeListener> panelListeners;
    private final List<PanelHeightMeasurer> heightMeasurers;
    private final List<EditText> secondaryInputs = new ArrayList<>();
    private boolean keyboardVisible;
    private boolean panelVisible;

    private PanelSwitchHelper(Builder b) {
        root = b.root;
        keyboardListeners = b.keyboardListeners;
        focusListeners = b.focusListeners;
        clickListeners = b.clickListeners;
        panelListeners = b.panelListeners;
        heightMeasurers = b.heightMeasurers;
        if (root != null) {
            root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    checkKeyboard();
                }
            });
        }
    }

    private void checkKeyboard() {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(root);
        if (insets == null) return;
        boolean visible = insets.isVisible(WindowInsetsCompat.Type.ime());
        if (visible == keyboardVisible) return;
        keyboardVisible = visible;
        int height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        for (OnKeyboardStateListener l : keyboardListeners) l.onKeyboardChange(visible, height);
        if (visible) {
            panelVisible = false;
            for (OnPanelChangeListener l : panelListeners) l.onKeyboard();
        } else if (!panelVisible) {
            for (OnPanelChangeListener l : panelListeners) l.onNone();
        }
    }

    public boolean isKeyboardState() {
        return keyboardVisible;
    }

    public boolean isPanelState() {
        return panelVisible;
    }

    /* Closes an open panel; returns true when the back press was used for that. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (!panelVisible) return false;
        panelVisible = false;
        hidePanels(root);
        for (OnPanelChangeListener l : panelListeners) l.onNone();
        return true;
    }

    private static void hidePanels(View v) {
        if (v instanceof PanelView) {
            v.setVisibility(View.GONE);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) hidePanels(g.getChildAt(i));
        }
    }

    /* Another input field whose focus changes go to the focus listeners. */
    public void addSecondaryInputView(EditText editText) {
        if (editText == null || secondaryInputs.contains(editText)) return;
        secondaryInputs.add(editText);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            for (OnEditFocusChangeListener l : focusListeners) l.onFocusChange(v, hasFocus);
        });
    }

    public void removeSecondaryInputView(EditText editText) {
        if (editText != null && secondaryInputs.remove(editText)) editText.setOnFocusChangeListener(null);
    }

    public static class Builder {
        private final View root;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnEditFocusChangeListener> focusListeners = new ArrayList<>();
        private final List<OnViewClickListener> clickListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<PanelHeightMeasurer> heightMeasurers = new ArrayList<>();

        public Builder(Window window, View root) {
            this.root = root != null ? root : (window != null ? window.getDecorView() : null);
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener l) { keyboardListeners.add(l); return this; }
        public Builder addEditTextFocusChangeListener(OnEditFocusChangeListener l) { focusListeners.add(l); return this; }
        public Builder addViewClickListener(OnViewClickListener l) { clickListeners.add(l); return this; }
        public Builder addPanelChangeListener(OnPanelChangeListener l) { panelListeners.add(l); return this; }
        public Builder addPanelHeightMeasurer(PanelHeightMeasurer m) { heightMeasurers.add(m); return this; }
        public Builder logTrack(boolean enable) { return this; }

        public PanelSwitchHelper build() {
            return new PanelSwitchHelper(this);
        }
    }
}
