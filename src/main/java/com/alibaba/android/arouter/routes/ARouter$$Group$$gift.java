/*
 * Registers one provider route in the "gift" group, binding "/gift/service/panel" to
 * GiftServiceImpl; the key is lowercase, so it equals the path stored in RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.feature.gift.GiftServiceImpl;

import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gift/service/panel", RouteMeta.build(RouteType.PROVIDER, GiftServiceImpl.class, "/gift/service/panel", "gift", null, -1, -2147483648));
  }
}
