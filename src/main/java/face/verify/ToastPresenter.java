/*
 * Handles SMS verification outcomes for an activity. showToast posts a short toast through the
 * activity's h, so the toast itself runs wherever h delivers. handleResult only casts its argument
 * to SmsVerifyResponse.
 */
package face.verify;

import android.widget.Toast;

import com.alipay.face.ui.SMSVerifyActivity;

public final class ToastPresenter
            implements ResultHandler
    {

        public final SMSVerifyActivity activity;

        public ToastPresenter(SMSVerifyActivity activity)
        {
            this.activity = activity;
        }

        @Override
        public final void handleResult(Object proprietary)
        {
            // The cast throws ClassCastException for any other non-null type.
            SmsVerifyResponse response = (SmsVerifyResponse) proprietary;
        }

        @Override
        public final void showToast(final String message)
        {
            this.activity.h.post(new Runnable()
            {
                @Override
                public final void run()
                {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
