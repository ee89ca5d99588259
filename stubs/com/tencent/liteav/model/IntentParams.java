/*
 * Stand-in for the TRTC call module's IntentParams (com.tencent.liteav.model.IntentParams), which is
 * not in the tree: the Serializable holder the call screens use to pass a user list in an Intent.
 */
package com.tencent.liteav.model;

import com.tencent.liteav.login.UserModel;

import java.io.Serializable;
import java.util.List;

public class IntentParams implements Serializable {
    public List<UserModel> mUserModels;

    public IntentParams(List<UserModel> userModels) {
        mUserModels = userModels;
    }
}
