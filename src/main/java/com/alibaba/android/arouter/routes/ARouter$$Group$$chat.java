/*
 * Fills the "chat" group with four activity routes and one provider route, each put into the
 * caller's atlas map under its path key. All five entries pass a null parameter map, priority -1
 * and Integer.MIN_VALUE as extra, and each stores a lowercased copy of its key as the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.feature.chat.ChatServiceImpl;
import com.zy.pelsatec.ui.chat.conversation.SearchActivity;
import com.zy.pelsatec.ui.chat.videocall.TCAudioCallActivity;
import com.zy.pelsatec.ui.chat.videocall.TCVideoCallActivity;
import com.zy.pelsatec.ui.emoticon.EmoticonActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/audioCall", RouteMeta.build(RouteType.ACTIVITY, TCAudioCallActivity.class, "/chat/audiocall", "chat", null, -1, -2147483648));
    atlas.put("/chat/emoticonManager", RouteMeta.build(RouteType.ACTIVITY, EmoticonActivity.class, "/chat/emoticonmanager", "chat", null, -1, -2147483648));
    atlas.put("/chat/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/chat/search", "chat", null, -1, -2147483648));
    // This is the only provider in the group. Its key adds a "service" sub-path, but the group
    // argument is still "chat", the key's first segment.
    atlas.put("/chat/service/simpleChat", RouteMeta.build(RouteType.PROVIDER, ChatServiceImpl.class, "/chat/service/simplechat", "chat", null, -1, -2147483648));
    atlas.put("/chat/videoCall", RouteMeta.build(RouteType.ACTIVITY, TCVideoCallActivity.class, "/chat/videocall", "chat", null, -1, -2147483648));
  }
}
