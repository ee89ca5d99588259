/*
 * Registers the "family" group: thirteen activity routes and one provider route. Unlike most other
 * groups, every key here is already lowercase, with underscores between words, so for each entry
 * the map key and the path stored in RouteMeta are the same string. loadInto writes only into the
 * atlas it is given and keeps no state.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.feature.family.CoverImageFamilyActivity;
import com.zy.pelsatec.feature.family.CreateFamilyActivity;
import com.zy.pelsatec.feature.family.FamilyBlackListActivity;
import com.zy.pelsatec.feature.family.FamilyDataActivity;
import com.zy.pelsatec.feature.family.FamilyDeclarationModifyActivity;
import com.zy.pelsatec.feature.family.FamilyMemberListActivity;
import com.zy.pelsatec.feature.family.FamilyNameModifyActivity;
import com.zy.pelsatec.feature.family.FamilyNoticeModifyActivity;
import com.zy.pelsatec.feature.family.FamilyPlazaActivity;
import com.zy.pelsatec.feature.family.FamilyServiceImpl;
import com.zy.pelsatec.feature.family.FamilySettingActivity;
import com.zy.pelsatec.feature.family.NewMemberAxamineActivity;
import com.zy.pelsatec.feature.family.ThresholdSettingActivity;
import com.zy.pelsatec.feature.family.TransOwnerActivity;

import java.util.Map;

public class ARouter$$Group$$family implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry passes the same trailing arguments: null for the parameter-type map, so no
    // argument types are recorded; -1 as priority; and Integer.MIN_VALUE as extra. A route that
    // needs different values must change only its own call.
    atlas.put("/family/blacklist", RouteMeta.build(RouteType.ACTIVITY, FamilyBlackListActivity.class, "/family/blacklist", "family", null, -1, -2147483648));
    atlas.put("/family/cover_image", RouteMeta.build(RouteType.ACTIVITY, CoverImageFamilyActivity.class, "/family/cover_image", "family", null, -1, -2147483648));
    atlas.put("/family/create", RouteMeta.build(RouteType.ACTIVITY, CreateFamilyActivity.class, "/family/create", "family", null, -1, -2147483648));
    atlas.put("/family/data", RouteMeta.build(RouteType.ACTIVITY, FamilyDataActivity.class, "/family/data", "family", null, -1, -2147483648));
    atlas.put("/family/member_list", RouteMeta.build(RouteType.ACTIVITY, FamilyMemberListActivity.class, "/family/member_list", "family", null, -1, -2147483648));
    atlas.put("/family/modify_declaration", RouteMeta.build(RouteType.ACTIVITY, FamilyDeclarationModifyActivity.class, "/family/modify_declaration", "family", null, -1, -2147483648));
    atlas.put("/family/modify_name", RouteMeta.build(RouteType.ACTIVITY, FamilyNameModifyActivity.class, "/family/modify_name", "family", null, -1, -2147483648));
    atlas.put("/family/modify_notice", RouteMeta.build(RouteType.ACTIVITY, FamilyNoticeModifyActivity.class, "/family/modify_notice", "family", null, -1, -2147483648));
    atlas.put("/family/new_member_axamine", RouteMeta.build(RouteType.ACTIVITY, NewMemberAxamineActivity.class, "/family/new_member_axamine", "family", null, -1, -2147483648));
    atlas.put("/family/plaza", RouteMeta.build(RouteType.ACTIVITY, FamilyPlazaActivity.class, "/family/plaza", "family", null, -1, -2147483648));
    // This is the only provider in the group. Its key adds a "service" segment, but the group
    // argument stays "family", matching the key's first segment.
    atlas.put("/family/service/family", RouteMeta.build(RouteType.PROVIDER, FamilyServiceImpl.class, "/family/service/family", "family", null, -1, -2147483648));
    atlas.put("/family/setting", RouteMeta.build(RouteType.ACTIVITY, FamilySettingActivity.class, "/family/setting", "family", null, -1, -2147483648));
    atlas.put("/family/threshold_setting", RouteMeta.build(RouteType.ACTIVITY, ThresholdSettingActivity.class, "/family/threshold_setting", "family", null, -1, -2147483648));
    // Adding a route means one more put here with a key not yet in the map. Reusing an existing
    // key such as "/family/trans_owner" would silently replace that entry.
    atlas.put("/family/trans_owner", RouteMeta.build(RouteType.ACTIVITY, TransOwnerActivity.class, "/family/trans_owner", "family", null, -1, -2147483648));
  }
}
