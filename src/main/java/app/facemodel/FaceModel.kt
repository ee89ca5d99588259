/*
 * Extends BaseSingleModel, passing null to its constructor, and keeps its own constructor
 * protected.
 */
package app.facemodel

import com.faceunity.core.model.BaseSingleModel

class FaceModel protected constructor() : BaseSingleModel(null) {
}
