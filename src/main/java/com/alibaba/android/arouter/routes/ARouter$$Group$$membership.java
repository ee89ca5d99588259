/*
 * Registers four activity routes in the "membership" group. Each is built with no parameter map,
 * priority -1 and Integer.MIN_VALUE as extra, and is put into the atlas under its path key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.ui.daily.DailyTaskActivity;
import com.zy.pelsatec.ui.mine.drill.DrillActivity;
import com.zy.pelsatec.ui.mine.vip.BuyVipActivity;
import com.zy.pelsatec.ui.noble.NobleActivity;

import java.util.Map;

public class ARouter$$Group$$membership implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only "/membership/dailyTask" has a key that differs from its stored path,
    // "/membership/dailytask"; the other three keys are already lowercase.
    atlas.put("/membership/dailyTask", RouteMeta.build(RouteType.ACTIVITY, DailyTaskActivity.class, "/membership/dailytask", "membership", null, -1, -2147483648));
    atlas.put("/membership/drill", RouteMeta.build(RouteType.ACTIVITY, DrillActivity.class, "/membership/drill", "membership", null, -1, -2147483648));
    atlas.put("/membership/noble", RouteMeta.build(RouteType.ACTIVITY, NobleActivity.class, "/membership/noble", "membership", null, -1, -2147483648));
    atlas.put("/membership/vip", RouteMeta.build(RouteType.ACTIVITY, BuyVipActivity.class, "/membership/vip", "membership", null, -1, -2147483648));
  }
}
