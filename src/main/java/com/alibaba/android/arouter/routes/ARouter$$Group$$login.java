/*
 * Registers a single provider route in the "login" group, binding "/login/service/dialog" to
 * LoginDialogServiceImpl with the shared arguments: no parameter map, priority -1 and
 * Integer.MIN_VALUE as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.service.LoginDialogServiceImpl;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/service/dialog", RouteMeta.build(RouteType.PROVIDER, LoginDialogServiceImpl.class, "/login/service/dialog", "login", null, -1, -2147483648));
  }
}
