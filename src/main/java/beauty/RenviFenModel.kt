/*
 * Keeps body-shaping strengths as fields and hands them over as a name-to-value map. f builds that
 * map from the current fields. Each strength setter stores its value and then calls l with the
 * same key that f uses, so the two carry matching names. debugEnabled has no such hook, so a
 * change to it shows only in the next map f builds.
 */
package beauty

import com.faceunity.core.controller.bodyBeauty.BodyBeautyController
import com.faceunity.core.model.BaseSingleModel
import com.faceunity.core.support.FURenderBridge
import isDialogShowing.ControlBundle

class RenviFenModel(controlBundle: ControlBundle) : BaseSingleModel(controlBundle) {
    var debugEnabled = false

    override fun i(): BodyBeautyController {
        return FURenderBridge.D.a().t()
    }

    override fun f(): LinkedHashMap<String, Any> {
        // The linked map keeps keys in the order written here. clearSlim is always 1.
        return linkedMapOf<String, Any>().also { map ->
            map["clearSlim"] = 1
            map["Debug"] = if (debugEnabled) 1 else 0
            map["RenviFenStrength"] = renviFenStrength
            map["LegSlimStrength"] = legSlimStrength
            map["WaistSlimStrength"] = waistSlimStrength
            map["ShoulderSlimStrength"] = shoulderSlimStrength
            map["HipSlimStrength"] = hipSlimStrength
            map["HeadSlim"] = headSlim
            map["LegSlim"] = legSlim
        }
    }

    var waistSlimStrength = 0.0
        set(value) {
            field = value
            l("WaistSlimStrength", value)
        }

    var legSlimStrength = 0.0
        set(value) {
            field = value
            l("LegSlimStrength", value)
        }

    var renviFenStrength = 0.0
        set(value) {
            field = value
            l("RenviFenStrength", value)
        }

    /**
     * This starts at 0.5 while every other strength starts at 0.0, so an untouched model still
     * sends 0.5 for this key.
     */
    var shoulderSlimStrength = 0.5
        set(value) {
            field = value
            l("ShoulderSlimStrength", value)
        }

    var hipSlimStrength = 0.0
        set(value) {
            field = value
            l("HipSlimStrength", value)
        }

    var headSlim = 0.0
        set(value) {
            field = value
            l("HeadSlim", value)
        }

    var legSlim = 0.0
        set(value) {
            field = value
            l("LegSlim", value)
        }
}
