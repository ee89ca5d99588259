/*
 * Dialog button listener that keeps a request code and an activity, and on confirm passes both to
 * LoginBindPhoneActivity.finishFromRedirect; cancel hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
package app.login.phone;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.mine.bindphone.LoginBindPhoneActivity;

final public class LoginBindPhoneListener implements BaseXpopup.ButtonListener {
   public LoginBindPhoneListener(int requestCode, LoginBindPhoneActivity loginBindPhoneActivity) {
      this.requestCode = requestCode;
      this.loginBindPhoneActivity = loginBindPhoneActivity;
   }

   @Override
   public final void onConfirm() {
      LoginBindPhoneActivity.finishFromRedirect(this.requestCode, this.loginBindPhoneActivity);
   }


   @Override
   public void cancel() {
      DialogCallbacks.ignoreCallback(this);
   }

   /**
    * Passed unchanged to finishFromRedirect on confirm and never read anywhere else in this class.
    */
   public final int requestCode;
   public final LoginBindPhoneActivity loginBindPhoneActivity;
}
