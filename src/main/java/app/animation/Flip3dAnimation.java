/*
 * Rotates a view in 3D about one axis while moving it along the camera's depth axis, as a view
 * Animation. initialize creates the Camera that applyTransformation uses, so it must run before
 * the first frame. Each frame interpolates the angle, applies the depth shift and rotation to the
 * camera, and writes the resulting matrix, centred on the pivot, into the Transformation.
 */
package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class Flip3dAnimation extends Animation {
    /**
     * Axis selectors are compared with equals against axis, so any other value, including null,
     * falls through to a Z rotation.
     */
    public static final Byte AXIS_X = 0;
    public static final Byte AXIS_Y = 1;
    public static final Byte AXIS_Z = 2;

    public final boolean reverse;
    public final float fromDegrees;
    public final float toDegrees;

    public final float pivotX;
    public final float pivotY;

    /**
     * Camera z offset: the forward run moves it from depth down to 0 and the reverse run from 0 up
     * to depth.
     */
    public final float depth;

    public Camera camera;
    public Byte axis;

    public Flip3dAnimation(float fromDegrees, float toDegrees, float pivotX, float pivotY,
                           float depth, Byte axis, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.depth = depth;
        this.axis = axis;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // The camera is only created here, so applyTransformation depends on initialize having
        // run.
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // Linear interpolation of the angle, e.g. from 0 to 90 at interpolatedTime 0.5 gives 45
        // degrees.
        float degrees = fromDegrees + ((toDegrees - fromDegrees) * interpolatedTime);

        final float pivotX = this.pivotX;
        final float pivotY = this.pivotY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save and restore bracket the per-frame transforms, so each frame starts from the same
        // camera state and rotations do not pile up across frames.
        camera.save();
        if (reverse) {
            camera.translate(0, 0, depth * interpolatedTime);
        } else {
            // Example: depth 300 at interpolatedTime 0.25 gives a z offset of 225 here, or 75 in
            // the reverse branch.
            camera.translate(0, 0, depth * (1.0f - interpolatedTime));
        }

        if (AXIS_X.equals(axis)) {
            camera.rotateX(degrees);
        } else if (AXIS_Y.equals(axis)) {
            camera.rotateY(degrees);
        } else {
            camera.rotateZ(degrees);
        }

        camera.getMatrix(matrix);
        camera.restore();
        // Moving the pivot to the origin before the camera matrix and back after makes the
        // rotation turn around (pivotX, pivotY) instead of the view's top-left corner.
        matrix.preTranslate(-pivotX, -pivotY);
        matrix.postTranslate(pivotX, pivotY);
    }
}
