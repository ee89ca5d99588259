/*
 * Selectable entry in a share-to-friend list: a user id, a title, a list of icons and a selection
 * flag. All four values are set by the constructor and can be changed through setters. The class
 * is Serializable, so an instance can be put into an Intent or Bundle.
 */
package com.zy.pelsatec.ui.live.bean;

import java.io.Serializable;
import java.util.List;

public class ShareFriendBean implements Serializable {

    private String userId;

    private String title;

    /**
     * Elements are typed Object, so nothing here constrains what an icon entry holds.
     */
    private List<Object> iconUrlList;

    public List<Object> getIconUrlList() {
        return iconUrlList;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    private boolean select;

    /**
     * The only constructor, with no no-argument form, so every instance receives all four values
     * at creation.
     */
    public ShareFriendBean(String userId, String title, List<Object> iconUrlList, boolean select) {
        this.userId = userId;
        this.title = title;
        this.iconUrlList = iconUrlList;
        this.select = select;
    }



}
