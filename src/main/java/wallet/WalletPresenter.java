/*
 * A presenter bound to WalletView that sends no requests and has an empty error handler.
 */
package wallet;

import com.pelsatec.base.BasePresenter;

public class WalletPresenter extends BasePresenter<WalletView> {
    @Override
    public void handleApiError(Exception e) {

    }
}
