package eg

import com.blankj.utilcode.util.Utils
import com.zy.gamlib.base.BaseApplication

/**
 * Set-up that entry screens run first, before anything else: binds blankj's utilities
 * (ActivityUtils, AppUtils, SPUtils) to the application, so their activity tracking and app
 * status listeners work from the first screen on. Later calls change nothing.
 */
object AppInitializer {
    fun init() {
        Utils.init(BaseApplication.application)
    }
}
