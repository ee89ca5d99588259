/* Stand-in for TUIAudioEffect (com.tencent.qcloud.tuikit.tuiaudioeffect), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuiaudioeffect.model;

/* One background-music entry as the server lists it (parsed by Gson). */
public class BGMItemEntity {
    public String name;
    public String staticImgUrl;
    public String effectUrl;
}
