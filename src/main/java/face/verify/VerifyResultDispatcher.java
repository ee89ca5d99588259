/*
 * Links a verification request to SMSVerifyActivity and back again. startVerify parses the code
 * and accepts only 3003. It registers the callback under the launcher's hashCode and runs the
 * launcher, which puts that same hashCode in the intent as :verify. When the activity ends,
 * dispatchResult reads :verify and maps the result code to a status string. It then calls and
 * removes the matching callback, so each callback fires once.
 */
package face.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alipay.face.ui.SMSVerifyActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public final class VerifyResultDispatcher
{
    public static final HashMap<Integer, VerifyCallback> pendingCallbacks = new HashMap<>();

    public static void dispatchResult(Intent intent, int resultCode)
    {
        // A missing extra gives 0, which finds a callback only if one was stored under 0.
        int verifyId = intent.getIntExtra(":verify", 0);
        intent.getStringExtra(":code");

        String statusCode;
        if (resultCode == Activity.RESULT_OK) {
            statusCode = "Z5120";
        } else {
            statusCode = "VerifyError|";
        }

        // After a callback fires its id is removed, so a second dispatch for the same intent only
        // logs an error.
        VerifyCallback callback = pendingCallbacks.get(verifyId);
        if (callback != null) {
            callback.onResult(statusCode, resultCode, "");
            pendingCallbacks.remove(verifyId);
        } else {
            Log.e("Code", "Invalid verify result!");
        }
    }

    public static boolean startVerify(final Context context, final String code, final String phone,
            final String zimId, VerifyCallback callback)
    {
        boolean result;
        int verifyCode;

        try {
            // A non-numeric code becomes -1 and the method returns false; a literal -1 is rejected
            // the same way.
            verifyCode = Integer.parseInt(code);
        } catch (NumberFormatException e) {
            verifyCode = -1;
            Log.w("Code", "code=" + code);
        }

        if (verifyCode == -1) {
            return false;
        }

        Runnable launcher = null;
        // Any other number gives no launcher, so startVerify returns false without storing the
        // callback.
        if (verifyCode == 3003) {
            launcher = new VerifyLauncher(context, code, phone, zimId);
        }

        if (launcher == null) {
            return false;
        }

        try {
            // put callback in launcher.hashCode -> callback
            pendingCallbacks.put(launcher.hashCode(), callback);
            // If run throws, the callback stays in the map and false is returned.
            launcher.run();
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }

        return result;
    }

    public interface VerifyCallback
    {
        void onResult(String statusCode, int resultCode, String data);
    }

    public static final class VerifyLauncher
            implements Runnable
    {
        public WeakReference<Context> contextRef;
        public String code;
        public String phone;
        public String zimId;

        public VerifyLauncher(Context context, String code, String phone, String zimId)
        {
            // The context is held weakly; if it has been collected, run starts nothing and the
            // callback stays pending.
            this.contextRef = new WeakReference<>(context);
            this.code = code;
            this.phone = phone;
            this.zimId = zimId;
        }

        @Override
        public final void run()
        {
            HashMap<Integer, VerifyCallback> callbacks = pendingCallbacks;
            Context context = contextRef.get();

            if (context != null) {
                Intent intent = new Intent(context, SMSVerifyActivity.class);
                intent.putExtra(":code", code);
                intent.putExtra(":phone", phone);
                intent.putExtra(":zimid", zimId);
                // This hashCode matches the key that startVerify stored, which lets dispatchResult
                // find the callback later.
                intent.putExtra(":verify", this.hashCode());
                context.startActivity(intent);
            }
        }
    }
}
