/* Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve: only the members this app calls. */
package com.lxj.xpopup.enums;

/** Where an attached popup goes relative to its anchor; without one it goes below, or above when below has no room. */
public enum PopupPosition {
    Top
}
