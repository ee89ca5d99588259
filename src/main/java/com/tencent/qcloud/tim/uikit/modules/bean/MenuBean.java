/*
 * Builds the panel of action entries for a chat's input area. Preset lists for one-to-one, group
 * and same-gender chats, or items added one at a time, go into baseMenus; task entries built from
 * configuration go into dynamicMenus. After every change, rebuildMenus merges the two into a fresh
 * menus list, which getMenus returns and getMenuList cuts into pages of eight. The static
 * openThreshold flag is read only when a preset is built, so setting it later changes only lists
 * built afterwards.
 */
package com.tencent.qcloud.tim.uikit.modules.bean;

import android.text.TextUtils;

import com.tencent.liteav.login.UserInfo;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatSquareMemoryCache;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;
import com.zy.gamlib.base.utils.UrlConfig;

import java.util.ArrayList;
import java.util.List;

public class MenuBean {
    /**
     * Shared by all instances; it gates the family invite entry in createData and the family share
     * entry in createGroupMenuData.
     */
    public static boolean openThreshold = false;
    private final ArrayList<Menu> baseMenus = new ArrayList<>();
    private final ArrayList<Menu> dynamicMenus = new ArrayList<>();
    /**
     * Replaced, not cleared, on each rebuild, so a list returned earlier by getMenus or a create
     * method keeps its old contents.
     */
    private ArrayList<Menu> menus = new ArrayList<>();

    /**
     * Builds a built-in entry whose icon is a drawable resource; iconUrl and h5Url stay null.
     */
    private static Menu menu(String name, int resId, String tag) {
        Menu menu = new Menu();
        menu.setName(name);
        menu.setIconId(resId);
        menu.setTag(tag);
        return menu;
    }

    private static Menu h5Menu(String name, int resId, String tag, String h5Url) {
        Menu menu = menu(name, resId, tag);
        menu.setH5Url(h5Url);
        return menu;
    }

    /**
     * One panel entry. Built-in entries set iconId, while entries from configuration set iconUrl
     * and leave iconId at 0; h5Url is set only for entries that carry a web address.
     */
    public static class Menu {
        private String name;
        private int iconId;
        private String iconUrl;
        private String tag;
        private String h5Url;

        public String getH5Url() {
            return h5Url;
        }

        public int getIconId() {
            return iconId;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public String getName() {
            return name;
        }

        public String getTag() {
            return tag;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }

    public void addItem(String name, String tag, int resourceId) {
        Menu menu = new Menu();
        menu.setName(name);
        menu.setIconId(resourceId);
        menu.setTag(tag);
        baseMenus.add(menu);
        rebuildMenus();
    }

    public void addItem(String name, String tag, int resourceId, int location) {
        // Skips the insert when the entry already at that position has the same name, so repeating
        // a call with the same name and location adds nothing; the name is not checked anywhere
        // else in the list.
        if (location >= 0 && location < baseMenus.size() && baseMenus.get(location).getName().equals(name)) {
            return;
        }
        Menu menu = new Menu();
        menu.setName(name);
        menu.setIconId(resourceId);
        menu.setTag(tag);
        // A location equal to the size appends, and a negative or larger value also appends
        // instead of throwing.
        if (location >= 0 && location <= baseMenus.size()) {
            baseMenus.add(location, menu);
        } else {
            baseMenus.add(menu);
        }
        rebuildMenus();
    }

    public List<Menu> createData() {
        ArrayList<Menu> data = new ArrayList<>();
        data.add(menu("语音通话", R.drawable.zentetec_ic_im_call, "audio_call"));
        data.add(menu("真心话", R.drawable.zentetec_ic_im_truth, "truth_word"));
        data.add(menu("话匣子", R.drawable.zentetec_ic_im_chatter_boxes, "chatter_boxes"));
        data.add(menu("发送位置", R.drawable.zentetec_ic_im_send_location, "send_location"));
        // isMan decides between two entries: the general-word entry for men and the quick-greet
        // entry otherwise.
        if (UserInfo.getInstance().isMan()) {
            data.add(menu("常用语", R.drawable.zentetec_ic_im_daily_word, "general_word"));
        }
        data.add(h5Menu("客服反馈", R.drawable.zentetec_my_customer, "customer_feedback", UrlConfig.getWebChatUrl()));
        data.add(menu("拍摄", R.drawable.zentetec_ic_im_take_photo, "take_photo"));
        data.add(menu("赠送VIP", R.drawable.zentetec_ic_im_give_vip, "send_vip"));
        if (openThreshold) {
            data.add(menu("家族邀请", R.drawable.zentetec_ic_im_family, "family_invite"));
        }
        if (!UserInfo.getInstance().isMan()) {
            data.add(menu("快速搭讪", R.drawable.zentetec_ic_im_greet, "quick_greet"));
        }
        setBaseMenus(data);
        return menus;
    }

    public List<Menu> createGroupMenuData() {
        ArrayList<Menu> groupMenuData = new ArrayList<>();
        boolean isInChatSquare = ChatSquareMemoryCache.INSTANCE.isInChatSquare();
        // In the chat square the list holds only the dice and guessing entries. Elsewhere the
        // mini-game entry leads, and photo, notice and, when openThreshold is set, share follow.
        if (!isInChatSquare) {
            groupMenuData.add(menu("小游戏", R.drawable.zentetec_ic_mini_game, "family_mini_game"));
        }
        groupMenuData.add(menu("掷骰子", R.drawable.zentetec_ic_im_sieve, "take_sieve"));
        groupMenuData.add(menu("猜拳", R.drawable.zentetec_ic_im_guess_the_box, "guess_the_box"));
        if (isInChatSquare) {
            setBaseMenus(groupMenuData);
            return menus;
        }
        groupMenuData.add(menu("拍摄", R.drawable.zentetec_ic_im_take_photo, "take_photo"));
        groupMenuData.add(menu("家族公告", R.drawable.zentetec_ic_family_notice, "family_notice"));
        if (openThreshold) {
            groupMenuData.add(menu("分享家族", R.drawable.zentetec_ic_im_family_share, "family_share"));
        }
        setBaseMenus(groupMenuData);
        return menus;
    }

    public List<Menu> createSameGenderMenuData() {
        ArrayList<Menu> data = new ArrayList<>();
        data.add(menu("真心话", R.drawable.zentetec_ic_im_truth, "truth_word"));
        data.add(menu("话匣子", R.drawable.zentetec_ic_im_chatter_boxes, "chatter_boxes"));
        data.add(menu("掷骰子", R.drawable.zentetec_ic_im_sieve, "take_sieve"));
        data.add(menu("猜拳", R.drawable.zentetec_ic_im_guess_the_box, "guess_the_box"));
        data.add(menu("拍摄", R.drawable.zentetec_ic_im_take_photo, "take_photo"));
        data.add(menu("家族邀请", R.drawable.zentetec_ic_im_greet, "family_invite"));
        setBaseMenus(data);
        return menus;
    }

    public List<List<Menu>> getMenuList() {
        if (menus == null || menus.isEmpty()) {
            return new ArrayList<>();
        }
        List<List<Menu>> menulist = new ArrayList<>();
        int max = 8;
        // Pages hold up to eight entries: with 11 entries, index 0 gives [0,8) and index 8 gives
        // [8,11). Each page is a subList view backed by the current menus list.
        for (int index = 0; index < menus.size(); index += max) {
            int end = Math.min(index + max, menus.size());
            menulist.add(menus.subList(index, end));
        }
        return menulist;
    }

    public List<Menu> getMenus() {
        return menus;
    }

    public void hideFamilyInviteEntry() {
        // Removes only the first family_invite entry and only from baseMenus; the rebuild then
        // drops it from menus as well.
        for (int i = 0; i < baseMenus.size(); i++) {
            if ("family_invite".equals(baseMenus.get(i).getTag())) {
                baseMenus.remove(i);
                break;
            }
        }
        rebuildMenus();
    }

    public void setC2CBottomTaskMenus(List<Conf> confs) {
        setDynamicMenus(convertConfsToMenus(confs));
    }

    public void setDynamicMenus(List<Menu> dynamicMenus) {
        this.dynamicMenus.clear();
        // The entries are copied into the field's own list; null or an empty list leaves no
        // dynamic entries.
        if (dynamicMenus != null && !dynamicMenus.isEmpty()) {
            this.dynamicMenus.addAll(dynamicMenus);
        }
        rebuildMenus();
    }

    /**
     * Replaces only the base entries; dynamic entries survive and are merged back in by the
     * rebuild.
     */
    public void setMenus(ArrayList<Menu> menus) {
        setBaseMenus(menus);
    }

    private static List<Menu> convertConfsToMenus(List<Conf> confs) {
        ArrayList<Menu> menus = new ArrayList<>();
        if (confs == null || confs.isEmpty()) {
            return menus;
        }
        for (Conf conf : confs) {
            // Confs that are null or have an empty task name are skipped. The task id becomes the
            // tag and the icon comes from a URL, so iconId stays 0.
            if (conf != null && !TextUtils.isEmpty(conf.getTaskName())) {
                Menu menu = new Menu();
                menu.setName(conf.getTaskName());
                menu.setTag(conf.getTaskId());
                menu.setIconUrl(conf.getTaskIcon());
                menu.setH5Url(conf.getJumpUrl());
                menus.add(menu);
            }
        }
        return menus;
    }

    private void rebuildMenus() {
        menus = new ArrayList<>();
        menus.addAll(baseMenus);
        if (!dynamicMenus.isEmpty()) {
            // Dynamic entries go right after the first base entry: base [A,B,C] with dynamic [X,Y]
            // gives [A,X,Y,B,C]. With no base entries they start at index 0.
            int insertIndex = Math.min(1, menus.size());
            menus.addAll(insertIndex, dynamicMenus);
        }
    }

    private void setBaseMenus(List<Menu> menus) {
        baseMenus.clear();
        if (menus != null && !menus.isEmpty()) {
            baseMenus.addAll(menus);
        }
        rebuildMenus();
    }
}
