package com.tencent.qcloud.tim.uikit.component.face;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the emoji panel: its emojis, the recently used ones, the page tag ("emoji", "gif" or
 * "game") and the number of grid columns. Passed to the page fragment through its arguments.
 */
public class EmojiBean implements Serializable {
    private List<Emoji> emojiList = new ArrayList<>();
    private List<Emoji> recentEmojiList = new ArrayList<>();
    private String tag = "";
    private int spanCount = 1;

    public List<Emoji> getEmojiList() {
        return emojiList;
    }

    public void setEmojiList(List<Emoji> emojiList) {
        this.emojiList = emojiList;
    }

    public List<Emoji> getRecentEmojiList() {
        return recentEmojiList;
    }

    public void setRecentEmojiList(List<Emoji> recentEmojiList) {
        this.recentEmojiList = recentEmojiList;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
}
