// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk): auth-page action callback
// (type 2 = privacy check box, 3 = privacy alert).
package com.chuanglan.shanyan_sdk.listener;

public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
