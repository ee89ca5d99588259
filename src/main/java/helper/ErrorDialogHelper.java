package helper;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zy.pelsatec.helper.DialogHelper;
import com.zy.pelsatec.ui.home.homefragment.FateMatchActivity;
import com.zy.pelsatec.ui.video.UserVideoListFragment;

import app.login.TrackingManager;
import app.share.PayManager;
import app.share.WxPayRequest;

/**
 * Shared handling of gift and recharge errors in the live and chat screens: the server's blocking
 * recharge messages (codes 120210 to 120218), the recharge dialog, WeChat pay, the payment report
 * for attribution, and a few screens those flows lead to.
 */
public final class ErrorDialogHelper {

    private ErrorDialogHelper() {
    }

    /** Shows a blocking server message, e.g. for codes 120210 to 120217. */
    public static void showErrorDialog(Context context, String message) {
        if (context == null) return;
        DialogHelper.getInstance().showTipMessageDialog(context, message);
    }

    /** Same as {@link #showErrorDialog}; used for code 120210 of a recharge. */
    public static void showRechargeNotice(Context context, String message) {
        showErrorDialog(context, message);
    }

    /** Recharge is restricted (code 120218) until the user passes real-name verification. */
    public static void showRechargeLimit(Context context) {
        if (context == null) return;
        DialogHelper.getInstance().showRealNameDialog(context);
    }

    /** Explains which denied permissions (e.g. "相机") the feature needs. */
    public static void showError(Context context, String deniedNames) {
        if (context == null) return;
        DialogHelper.getInstance().showPermissionDialog(context, deniedNames);
    }

    /** Opens the recharge sheet for a scene ("LIVE", "FAMILY") and the diamonds still needed. */
    public static void showRechargeDialog(Context context, String scene, int requiredDiamonds) {
        if (context == null) return;
        DialogHelper.getInstance().showRechargeDialog(context, scene, requiredDiamonds);
    }

    /** Same as {@link #showRechargeDialog}. */
    public static void show(Context context, String scene, int requiredDiamonds) {
        showRechargeDialog(context, scene, requiredDiamonds);
    }

    public static boolean isWeChatInstalled() {
        return PayManager.getInstance().isWxInstalled();
    }

    /** Starts WeChat pay for the order. */
    public static void sendWxPayRequest(WxPayRequest request) {
        PayManager.getInstance().pay(request);
    }

    /** Whether the server wants this order's payment reported (its userReport flag). */
    public static void setUserReport(boolean userReport) {
        TrackingManager.getInstance().setEnabled(userReport);
    }

    /** Same as {@link #setUserReport}. */
    public static void reportUserReport(boolean userReport) {
        setUserReport(userReport);
    }

    /** Reports a completed payment: order id, pay type, currency and amount. */
    public static void reportPayment(String orderId, String payType, String currency, float amount) {
        TrackingManager.getInstance().reportPayment(orderId, payType, currency, amount);
    }

    /** Same as {@link #reportPayment}. */
    public static void reportRecharge(String orderId, String payType, String currency, float amount) {
        reportPayment(orderId, payType, currency, amount);
    }

    public static void openFateMatch(Activity activity) {
        if (activity == null) return;
        FateMatchActivity.launch(activity);
    }

    /** The short-video list page, with pull-to-refresh and a header as asked. */
    public static Fragment createVideoFragment(boolean enableRefresh, boolean addHeadView) {
        return UserVideoListFragment.newInstance(enableRefresh, addHeadView);
    }
}
