/*
 * Dialog button listener that holds a BindPhoneFragment: confirm passes it to a static
 * BindPhoneFragment navigation helper, and cancel hands this listener to
 * DialogCallbacks.ignoreCallback.
 */
package app.login.phone;

import com.zy.pelsatec.dialogs.BaseXpopup;
import com.zy.pelsatec.dialogs.DialogCallbacks;
import com.zy.pelsatec.ui.mine.bindphone.BindPhoneFragment;

final public class BindPhoneConfirmListener implements BaseXpopup.ButtonListener {
   public BindPhoneConfirmListener(BindPhoneFragment bindPhoneFragment) {
      this.bindPhoneFragment = bindPhoneFragment;
   }

   @Override
   public final void onConfirm() {
      BindPhoneFragment.navigateToSplashFromFragment(this.bindPhoneFragment);
   }


   @Override
   public void cancel() {
      DialogCallbacks.ignoreCallback(this);
   }

   public final BindPhoneFragment bindPhoneFragment;
}
