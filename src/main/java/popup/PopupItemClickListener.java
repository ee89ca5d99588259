/*
 * Reports a tapped item's position along with the popup that holds it.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupItemClickListener {
    void onItemClick(BasePopupView popupView, int position);
}
