/*
 * Reports which item index was chosen in an XPopup popup and passes the popup itself along.
 */
package callback;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupSelectListener {

    void onPopupItemSelected(BasePopupView popup, int index);

}
