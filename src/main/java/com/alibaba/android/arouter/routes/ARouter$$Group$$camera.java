/*
 * Registers one activity route, "/camera/shooting", in the "camera" group; the key is already
 * lowercase, so it equals the path stored in RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.ui.camera.ShootingActivity;

import java.util.Map;

public class ARouter$$Group$$camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/camera/shooting", RouteMeta.build(RouteType.ACTIVITY, ShootingActivity.class, "/camera/shooting", "camera", null, -1, -2147483648));
  }
}
