/*
 * A BaseSingleModel subclass whose only constructor is protected and passes null to the parent
 * constructor.
 */
package app.faceunity

import com.faceunity.core.model.BaseSingleModel

class FaceSingleModel : BaseSingleModel {

    protected constructor() : super(null)
}
