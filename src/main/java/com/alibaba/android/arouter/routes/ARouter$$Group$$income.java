/*
 * Registers six activity routes in the "income" group and no provider. Each is put into the
 * supplied atlas under its path key, with a null parameter map, priority -1 and Integer.MIN_VALUE
 * as extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zy.pelsatec.ui.mine.income.CrystalDetailActivity;
import com.zy.pelsatec.ui.mine.income.IncomeManActivity;
import com.zy.pelsatec.ui.mine.income.IncomeQuestionActivity;
import com.zy.pelsatec.ui.mine.income.IncomeWomenActivity;
import com.zy.pelsatec.ui.mine.income.WithDrawDetailActivity;
import com.zy.pelsatec.ui.mine.income.WithdrawAgreementActivity;

import java.util.Map;

public class ARouter$$Group$$income implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are camel case but stored paths are lowercased, so "/income/withdrawDetail" is looked
    // up by that exact key while its RouteMeta path reads "/income/withdrawdetail". Callers pass
    // the key, not the class name WithDrawDetailActivity.
    atlas.put("/income/crystalDetail", RouteMeta.build(RouteType.ACTIVITY, CrystalDetailActivity.class, "/income/crystaldetail", "income", null, -1, -2147483648));
    atlas.put("/income/incomeMan", RouteMeta.build(RouteType.ACTIVITY, IncomeManActivity.class, "/income/incomeman", "income", null, -1, -2147483648));
    atlas.put("/income/incomeQuestion", RouteMeta.build(RouteType.ACTIVITY, IncomeQuestionActivity.class, "/income/incomequestion", "income", null, -1, -2147483648));
    atlas.put("/income/incomeWomen", RouteMeta.build(RouteType.ACTIVITY, IncomeWomenActivity.class, "/income/incomewomen", "income", null, -1, -2147483648));
    atlas.put("/income/withdrawAgreement", RouteMeta.build(RouteType.ACTIVITY, WithdrawAgreementActivity.class, "/income/withdrawagreement", "income", null, -1, -2147483648));
    atlas.put("/income/withdrawDetail", RouteMeta.build(RouteType.ACTIVITY, WithDrawDetailActivity.class, "/income/withdrawdetail", "income", null, -1, -2147483648));
  }
}
