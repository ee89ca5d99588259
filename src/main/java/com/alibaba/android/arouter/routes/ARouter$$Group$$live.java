/*
 * Registers a single provider route, "/live/service/room", in the "live" group; navigating to it
 * returns a LiveRoomServiceImpl instead of opening an activity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.ui.live.LiveRoomServiceImpl;

import java.util.Map;

public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/service/room", RouteMeta.build(RouteType.PROVIDER, LiveRoomServiceImpl.class, "/live/service/room", "live", null, -1, -2147483648));
  }
}
