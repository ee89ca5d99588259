/*
 * Declares no methods beyond those MvpView provides.
 */
package wallet;

import com.pelsatec.base.MvpView;

public interface WalletView extends MvpView {
    
}
