package click

import android.view.View
import app.view.ClickThrottleListener

/**
 * Click listener that drops clicks coming within [interval] ms of the last accepted one; the same
 * rule as [ClickThrottleListener].
 */
class DebouncingClickListener(
    interval: Int = 500,
    listener: (view: View) -> Unit,
) : ClickThrottleListener(interval, listener)
