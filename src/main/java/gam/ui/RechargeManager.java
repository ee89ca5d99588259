/*
 * Static entry points that route recharge actions and the pay and WeChat providers to an
 * IRechargeDependencyService looked up through Router. The service is queried again on every call.
 * When none is registered, the action methods show a short fixed toast and the getters return the
 * EMPTY no-op instance. A provider assigned directly to a static field takes precedence over the
 * service.
 */
package gam.ui;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.zy.pelsatec.feature.recharge.IRechargeDependencyService;

import router.Router;

public class RechargeManager {

    public static void startRealNameVerify(Context context) {
        IRechargeDependencyService rechargeProvider = Router.getInstance().getService(IRechargeDependencyService.class);
        if (rechargeProvider != null) {
            rechargeProvider.openRechargeCenter(context);
        } else {
            ToastUtils.showShort("\u9700\u8981\u5b9e\u540d\u8ba4\u8bc1");
        }
    }

    /**
     * gold and canClose are passed unchanged to the service dialog; the toast fallback ignores
     * them.
     */
    public static void notifyRechargeSuccess(Context context,int gold,boolean canClose){
        IRechargeDependencyService rechargeProvider = Router.getInstance().getService(IRechargeDependencyService.class);
        if(rechargeProvider != null){
            rechargeProvider.showRechargeDialog(context,gold,canClose);
        }else {
            ToastUtils.showShort("\u5145\u503c\u6210\u529f");
        }
    }

    public static WxProvider wxProvider = WxProvider.EMPTY;

    public static PayCallback payProvider = PayCallback.EMPTY;

    public static PayCallback getPayProvider() {
        // Identity check: any assigned callback other than EMPTY is returned, even when a service
        // exists.
        if(payProvider!=PayCallback.EMPTY){
            return payProvider;
        }
        IRechargeDependencyService rechargeProvider = Router.getInstance().getService(IRechargeDependencyService.class);
        return rechargeProvider!=null?rechargeProvider.getPayConfig():PayCallback.EMPTY;
    }

    public static WxProvider getWxProvider() {

        if(wxProvider!=WxProvider.EMPTY){
            return wxProvider;
        }
        IRechargeDependencyService rechargeProvider = Router.getInstance().getService(IRechargeDependencyService.class);

        return rechargeProvider!=null?rechargeProvider.getWalletInfo():WxProvider.EMPTY;
    }

}
