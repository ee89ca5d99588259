/*
 * Callback for payment state changes and progress reports, with a no-op EMPTY instance.
 */
package gam.ui;

public interface PayCallback {

    void onStateChanged(boolean state);

    void onPayProgress(String rechargeId,String type,String msg,float total);

    /**
     * RechargeManager compares against this exact instance to tell that no callback was assigned.
     */
    PayCallback EMPTY = new PayCallback() {

        @Override
        public void onStateChanged(boolean state) {

        }

        @Override
        public void onPayProgress(String rechargeId,String type,String msg,float total) {

        }
    };
}
