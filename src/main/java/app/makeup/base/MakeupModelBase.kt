/*
 * Open base that subclasses construct; it passes null to BaseSingleModel.
 */
package app.makeup.base

import com.faceunity.core.model.BaseSingleModel

open class MakeupModelBase protected constructor() : BaseSingleModel(null)
