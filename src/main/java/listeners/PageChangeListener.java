/*
 * Callback for page scrolling progress, page selection and scroll-state changes; the pixel offset
 * is marked @Px.
 */
package listeners;

import androidx.annotation.Px;

public interface PageChangeListener {
    void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
