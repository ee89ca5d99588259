/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.group.member;

import java.io.Serializable;

/* One member row of a group (family) member list. */
public class GroupMemberInfo implements Serializable {
    public static final int TYPE_MEMBER = 0;

    private String id;
    private String account;
    private String nameCard;
    private String faceUrl;
    private String iconUrl;
    private int type = TYPE_MEMBER;
    private int userStatus;
    private long partyId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getNameCard() { return nameCard; }
    public void setNameCard(String nameCard) { this.nameCard = nameCard; }
    public String getFaceUrl() { return faceUrl; }
    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getUserStatus() { return userStatus; }
    public void setUserStatus(int userStatus) { this.userStatus = userStatus; }
    public long getPartyId() { return partyId; }
    public void setPartyId(long partyId) { this.partyId = partyId; }
}
