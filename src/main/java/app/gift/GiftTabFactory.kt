/*
 * Builds the Fragment for one gift tab type from the shared GiftTabContext.
 */
package app.gift

import androidx.fragment.app.Fragment
import com.zy.pelsatec.general.business.gift.GiftTabType

interface GiftTabFactory {
    fun createTabFragment(tab: GiftTabType, dataBase: GiftTabContext): Fragment
}
