/*
 * Registers the "map" group's single provider route, binding "/map/service/location" to
 * LocationServiceImpl under a key equal to its stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zentetec.map.service.LocationServiceImpl;

import java.util.Map;

/**
 * One-entry group; its provider class lives in a package outside com.zy.pelsatec.
 */
public class ARouter$$Group$$map implements IRouteGroup {
  /**
   * The router calls this with its shared atlas; the method adds one entry and removes nothing.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/map/service/location", RouteMeta.build(RouteType.PROVIDER, LocationServiceImpl.class, "/map/service/location", "map", null, -1, -2147483648));
  }
}
