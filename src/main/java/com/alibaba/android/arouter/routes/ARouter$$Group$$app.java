/*
 * Registers the seven provider routes of the "app" group. loadInto puts one RouteMeta per path key
 * into the atlas map it is given, and the router then resolves each key to the service class named
 * in that entry. Every entry passes the same trailing arguments: null for the parameter-type map,
 * -1 as priority and Integer.MIN_VALUE as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.service.AppDependencyServiceImpl;
import com.zy.pelsatec.service.ChatEmoticonHostServiceImpl;
import com.zy.pelsatec.service.GiftDependencyServiceImpl;
import com.zy.pelsatec.service.ImSessionServiceImpl;
import com.zy.pelsatec.service.LiveHostServiceImpl;
import com.zy.pelsatec.service.ProfileEditServiceImpl;
import com.zy.pelsatec.service.RechargeDependencyServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Keys keep their camel case while the path stored inside RouteMeta is lowercased, so
   * "/app/service/liveHost" is found only under that exact key, yet its RouteMeta reports
   * "/app/service/livehost"; any code comparing the two must ignore case. Putting a key that is
   * already present replaces the earlier entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/service/chatEmoticonHost", RouteMeta.build(RouteType.PROVIDER, ChatEmoticonHostServiceImpl.class, "/app/service/chatemoticonhost", "app", null, -1, -2147483648));
    atlas.put("/app/service/dependency", RouteMeta.build(RouteType.PROVIDER, AppDependencyServiceImpl.class, "/app/service/dependency", "app", null, -1, -2147483648));
    atlas.put("/app/service/gift_dependency", RouteMeta.build(RouteType.PROVIDER, GiftDependencyServiceImpl.class, "/app/service/gift_dependency", "app", null, -1, -2147483648));
    atlas.put("/app/service/im_session", RouteMeta.build(RouteType.PROVIDER, ImSessionServiceImpl.class, "/app/service/im_session", "app", null, -1, -2147483648));
    atlas.put("/app/service/liveHost", RouteMeta.build(RouteType.PROVIDER, LiveHostServiceImpl.class, "/app/service/livehost", "app", null, -1, -2147483648));
    atlas.put("/app/service/profileEdit", RouteMeta.build(RouteType.PROVIDER, ProfileEditServiceImpl.class, "/app/service/profileedit", "app", null, -1, -2147483648));
    atlas.put("/app/service/rechargeDependency", RouteMeta.build(RouteType.PROVIDER, RechargeDependencyServiceImpl.class, "/app/service/rechargedependency", "app", null, -1, -2147483648));
  }
}
