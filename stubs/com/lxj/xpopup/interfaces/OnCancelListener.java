/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
