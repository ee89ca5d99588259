/*
 * Builds a plain-text cellular self-check report and sends it to host through
 * LocationManager.showMessage in stages. First come progress percentages during an optional
 * five-second wait. Next come the collected device and network lines, with a note that a carrier
 * ping is running. Last comes the text that LocationManager.buildReport returns. The mobile-data
 * reflection and the interface scan each have their own catch, which logs the error and keeps a
 * default, so one failed probe does not drop the rest of the report. Any other exception ends run
 * with only a log entry.
 */
package app.evrovia;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Proxy;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.auth.AuthLog;
import auth.ErrorFormatter;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.utils.security.CheckRoot;
import com.mobile.auth.gatewayauth.utils.security.EmulatorDetector;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

// Collects device and cellular network details and reports them through the host
public final class NetworkDiagnosticTask implements Runnable {

    public final Activity activity;
    /**
     * Compared as an exact string against WIFI and NO_NETWORK to decide whether the wait phase
     * runs.
     */
    public final String networkType;
    public final Context context;
    public final com.nirvana.tools.operation.i_2 host;
    public final PhoneNumberAuthHelper authHelper;
    /**
     * appId and appKey are only forwarded to LocationManager.buildReport with the finished text.
     */
    public final String appId;
    public final String appKey;
    
    @Override
    public void run() {
        try {
            boolean enableDataDetect = false;
            // The wait phase needs both the CHANGE_WIFI_STATE grant and a networkType of WIFI or
            // NO_NETWORK. Otherwise it is skipped and enableDataDetect stays false.
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CHANGE_WIFI_STATE) == PackageManager.PERMISSION_GRANTED && ("WIFI".equals(networkType) || "NO_NETWORK".equals(networkType))) {
                // Passes false to LocationManager.setWifiEnabled before waiting, so every later
                // probe runs after that call.
                LocationManager.setWifiEnabled(context, false);
                // Five one-second sleeps. The progress value is i * 20, so the messages read 0,
                // 20, 40, 60 and 80 percent, and this loop sends no 100 percent message.
                for (int i = 0; i < 5; i++) {
                    Thread.sleep(1000);
                    LocationManager.showMessage(host, String.format("正在检测蜂窝网络状况,当前进度%d%%", new Object[]{Integer.valueOf(i * 20)}), activity);
                }
                // Set only after the whole wait completes. An interrupted sleep skips it and goes
                // straight to the outer catch.
                enableDataDetect = true;
            }
            // SIM state 5 is TelephonyManager.SIM_STATE_READY, so a SIM that is present but locked
            // is reported the same as no SIM.
            boolean isSimExists = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState() == 5;
            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder.append("当前设备信息：").append(Build.BRAND + ":" + Build.MODEL).append("\n");
            // Style 2 is DateFormat.MEDIUM, so only the date is printed, in the Chinese locale,
            // without a time.
            resultBuilder.append("当前系统时间：").append(DateFormat.getDateInstance(2, Locale.CHINA).format(new Date(System.currentTimeMillis()))).append("\n");
            resultBuilder.append("是否为模拟器：").append(EmulatorDetector.isEmulator(context)?"是":"否").append("\n");
            resultBuilder.append("是否Root：").append(CheckRoot.isDeviceRooted()?"是":"否").append("\n");
            resultBuilder.append("是否有SIM卡：").append(!isSimExists?"否":"是").append("\n");
            resultBuilder.append("当前网络状态：").append(LocationManager.getNetworkType(context)).append("\n");
            // Reported as enabled when the hidden API cannot be queried
            boolean mobileDataEnabled = true;
            
            try {
                Method getMobileDataEnabledMethod = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled");
                getMobileDataEnabledMethod.setAccessible(true);
                // invoke returns an Object that is unboxed here. A missing method, a failed access
                // or a null result all end in the catch below.
                mobileDataEnabled = ((Boolean) getMobileDataEnabledMethod.invoke((ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE))).booleanValue();
            } catch (Exception e) {
                AuthLog.logError(ErrorFormatter.describe(e));
            }
            resultBuilder.append(mobileDataEnabled?"蜂窝网络检测结果：已开启\n":"蜂窝网络检测结果：未开启\n");
            resultBuilder.append(LocationManager.getCarrierInfo(this.authHelper, context)).append("\n");
            String proxyHost = Proxy.getDefaultHost();
            // TextUtils.isEmpty treats both null and an empty string as no proxy.
            resultBuilder.append("是否使用了代理：").append(!TextUtils.isEmpty(proxyHost) ? "代理主机地址：" + proxyHost : "没有使用代理").append("\n");
            resultBuilder.append("私网ip地址：");
            String localIpAddress = "";
            
            try {
                // Walks the interfaces in enumeration order and keeps the first IPv4 address that
                // is not loopback. The labeled break leaves both loops at once. If no address
                // qualifies or the scan throws, the line stays empty.
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                outerLoop:
                while (networkInterfaces.hasMoreElements()) {
                    Enumeration<InetAddress> addresses = networkInterfaces.nextElement().getInetAddresses();
                    while (addresses.hasMoreElements()) {
                        InetAddress inetAddress = addresses.nextElement();
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            localIpAddress = inetAddress.getHostAddress();
                            break outerLoop;
                        }
                    }
                }
            } catch (Exception e) {
                AuthLog.logError(ErrorFormatter.describe(e));
            }
            resultBuilder.append(localIpAddress).append("\n");
            // Interim message: the lines collected so far plus a wait notice. It is sent before
            // pingCarrier is called, so the user sees the report while the ping runs.
            LocationManager.showMessage(host, resultBuilder.toString() + "正在ping运营商接口, 请稍等...\n", activity);
            String carrierName = authHelper.getCurrentCarrierName();
            long pingResponseTime = LocationManager.pingCarrier(carrierName);
            // Only a positive time is reported. For example, 0 adds nothing, while 42 adds a line
            // reading 42ms.
            if (pingResponseTime > 0) {
                resultBuilder.append("运营商地址响应时间：").append(pingResponseTime).append("ms\n");
            }
            // The final message is whatever buildReport returns, not resultBuilder itself.
            // enableDataDetect passes on whether the wait phase completed.
            String result = LocationManager.buildReport(resultBuilder.toString(), activity, enableDataDetect, appId, appKey);
            LocationManager.showMessage(host, result, activity);
        } catch (Exception e) {
            AuthLog.logError(ErrorFormatter.describe(e));
        }
    }

    public NetworkDiagnosticTask(Activity activity, String networkType, Context context, com.nirvana.tools.operation.i_2 host, PhoneNumberAuthHelper authHelper, String appId, String appKey) {
        this.activity = activity;
        this.networkType = networkType;
        this.context = context;
        this.host = host;
        this.authHelper = authHelper;
        this.appId = appId;
        this.appKey = appKey;
    }
}
