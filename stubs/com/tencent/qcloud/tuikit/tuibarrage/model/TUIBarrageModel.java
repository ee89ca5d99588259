/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.model;

import com.tencent.qcloud.tuicore.model.DecorateResourceSimple;

import java.util.HashMap;
import java.util.List;

/* One barrage (live-room chat) message. */
public class TUIBarrageModel {
    public String message;
    public HashMap<String, String> extInfo = new HashMap<>();
    public String htmlContent;
    public List<DecorateResourceSimple> dress;
    public boolean isDanmu;
}
