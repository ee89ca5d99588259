/*
 * GL program plus vertex data. The constructor builds the program, then calls createMesh and then
 * setup. Both run before subclass field initializers.
 */
package mesh;

import glutil.GlUtils;

public abstract class AbstractMesh {
    public int handle;
    public VertexBuffers mesh;
    public int[] scratch=new int[4];

    public AbstractMesh(String vertex, String shader_name) {
        this.handle = GlUtils.createProgram(vertex, shader_name);
        this.mesh=createMesh();
        setup();
    }

    public abstract void setup();

    public abstract VertexBuffers createMesh();


}
