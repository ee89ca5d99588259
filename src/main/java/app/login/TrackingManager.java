package app.login;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports registrations and completed payments for attribution. Payment reporting can be switched
 * off per order (the server's userReport flag); registrations are always reported.
 */
public final class TrackingManager {

    private static final String EVENT_REGISTER = "register";
    private static final String EVENT_PAYMENT = "payment";

    private static volatile TrackingManager instance;

    private volatile boolean enabled = true;

    private TrackingManager() {
    }

    public static TrackingManager getInstance() {
        if (instance == null) {
            synchronized (TrackingManager.class) {
                if (instance == null) {
                    instance = new TrackingManager();
                }
            }
        }
        return instance;
    }

    /** Turns payment reporting on or off. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reports that the account with this id was just registered. */
    public void reportRegister(String accountId) {
        Map<String, String> params = new HashMap<>();
        params.put("accountId", accountId == null ? "" : accountId);
        ChannelUtils.getInstance().sendEventMap(Utils.getApp(), EVENT_REGISTER, params);
    }

    /**
     * Reports a completed payment: the order (transaction) id, the payment type such as "alipay" or
     * "weixinpay", the currency and the amount.
     */
    public void reportPayment(String transactionId, String paymentType, String currency, float amount) {
        if (!enabled) return;
        Map<String, String> params = new HashMap<>();
        params.put("transactionId", transactionId == null ? "" : transactionId);
        params.put("paymentType", paymentType == null ? "" : paymentType);
        params.put("currency", currency == null ? "" : currency);
        params.put("amount", String.valueOf(amount));
        ChannelUtils.getInstance().sendEventMap(Utils.getApp(), EVENT_PAYMENT, params);
    }
}
