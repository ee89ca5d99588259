/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.face;

import java.io.Serializable;

/* One emoji or sticker. imageUrl is a URL string or a drawable resource ID; pathSource says which ("asset",
   "url", "resources"). */
public class Emoji implements Serializable {
    private String id;
    private String desc;
    private String filter;
    private Object imageUrl;
    private String pathSource;
    private String md5;
    private int width;
    private int height;
    private int emoticonId;
    private long updateTime;
    private int selectIndex;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getFilter() { return filter; }
    public void setFilter(String filter) { this.filter = filter; }
    public Object getImageUrl() { return imageUrl; }
    public void setImageUrl(Object imageUrl) { this.imageUrl = imageUrl; }
    public String getPathSource() { return pathSource; }
    public void setPathSource(String pathSource) { this.pathSource = pathSource; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public int getWidth() { return width; }
    public void setWidth(int width) { this.width = width; }
    public int getHeight() { return height; }
    public void setHeight(int height) { this.height = height; }
    public int getEmoticonId() { return emoticonId; }
    public void setEmoticonId(int emoticonId) { this.emoticonId = emoticonId; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public int getSelectIndex() { return selectIndex; }
    public void setSelectIndex(int selectIndex) { this.selectIndex = selectIndex; }
}
