package app.render

import app.renderdata.Frame
import app.renderdata.Matrix2
import app.renderdata.Texture

/**
 * Renderer lifecycle callbacks covering start, prepare with an optional frame, surface size
 * changes, texture draws, surface teardown and stop.
 */
public interface RendererCallbacks {
    public fun onStart()
    public fun onPrepare(frame: Frame?)
    public fun onSurfaceChanged(width: Int, height: Int)
    public fun onDraw(texture: Texture, matrix: Matrix2)
    public fun onSurfaceDestroy()
    public fun onStop()
}
