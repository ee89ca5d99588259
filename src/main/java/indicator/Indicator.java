/*
 * Page indicator that follows page changes, exposes its view and config, and accepts a position
 * and count.
 */
package indicator;

import android.view.View;

import callbacks.PageChangeListener;
import config.IndicatorConfig;

public interface Indicator extends PageChangeListener {
    View getIndicatorView();
    void setCurrent(int position, int count);
    IndicatorConfig getIndicatorConfig();
}
