/*
 * Adds two provider routes in the "app_service" group, a name that matches the first path segment
 * of each key, so the router can resolve both keys to the listed service classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.service.MineHostServiceImpl;
import com.zy.pelsatec.service.MiniGameHostServiceImpl;

import java.util.Map;

public class ARouter$$Group$$app_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app_service/mineHost", RouteMeta.build(RouteType.PROVIDER, MineHostServiceImpl.class, "/app_service/minehost", "app_service", null, -1, -2147483648));
    atlas.put("/app_service/miniGameHost", RouteMeta.build(RouteType.PROVIDER, MiniGameHostServiceImpl.class, "/app_service/minigamehost", "app_service", null, -1, -2147483648));
  }
}
