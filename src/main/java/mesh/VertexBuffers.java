/*
 * Wraps vertex positions and values as float buffers built by GlUtils.toFloatBuffer.
 */
package mesh;

import glutil.GlUtils;

import java.nio.FloatBuffer;

public class VertexBuffers {
    public FloatBuffer values;
    public FloatBuffer points;
    public int pointCount;

    public VertexBuffers(float[] p, float[] v) {
        setPoints(p);
        setValues(v);
    }


    public void setPoints(float[] p) {
        points=GlUtils.toFloatBuffer(p);
        // Two floats per point: 8 floats give 4 points, and an odd trailing float is not counted.
        pointCount=p.length/2;
    }

    public FloatBuffer getValues() {
        return values;
    }

    public void setValues(float[] v) {
        values=GlUtils.toFloatBuffer(v);
    }


    public FloatBuffer getPoints() {
        return points;
    }

    public int getPointCount() {
        return pointCount;
    }
}
