/*
 * Adds the "guard" group's two routes to the caller's atlas: an activity route for
 * GuardListActivity and a provider route for GuardServiceImpl. Both keys are lowercase and equal
 * to their stored paths.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.feature.guard.GuardServiceImpl;
import com.zy.pelsatec.ui.home.guard.GuardListActivity;

import java.util.Map;

public class ARouter$$Group$$guard implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/guard/list", RouteMeta.build(RouteType.ACTIVITY, GuardListActivity.class, "/guard/list", "guard", null, -1, -2147483648));
    atlas.put("/guard/service/guard", RouteMeta.build(RouteType.PROVIDER, GuardServiceImpl.class, "/guard/service/guard", "guard", null, -1, -2147483648));
  }
}
