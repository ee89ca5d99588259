/* Stand-in for the vivo push SDK (com.vivo.push), which the registry does not serve: only the members this app calls. */
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
