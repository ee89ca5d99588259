/*
 * Stand-in for the TRTC demo login module's UserModel (com.tencent.liteav.login.UserModel), which is
 * not in the tree: the plain call-participant record this app passes between call screens (also
 * through Intent extras, hence Serializable). Only the fields this app uses.
 */
package com.tencent.liteav.login;

import java.io.Serializable;

public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userAvatar;
    public String phone;
    public String userSig;
    public int roomId;
    public String privateMapKey;
    public boolean faceOpen;
}
