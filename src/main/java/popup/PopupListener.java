/*
 * Lifecycle hooks for a popup: creation, before and after showing and dismissing, back press
 * returning a boolean, keyboard height changes, drags and outside clicks.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {
    void onCreated(BasePopupView popupView);
    void beforeShow(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void beforeDismiss(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
    boolean onBackPressed(BasePopupView popupView);
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
    void onDrag(BasePopupView popupView, int position, float moveLen, boolean likeQQ);
    void onClickOutside(BasePopupView popupView);
}
