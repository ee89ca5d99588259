/* Stand-in for the FaceUnity Nama SDK render kit, which no registry serves: only the members this app calls. */
package app.digest;

/* The render kit the beauty panel works on; no FaceUnity renderer is behind the stand-in. */
public class FaceUnityUtils {
    public static FaceUnityUtils create() {
        return new FaceUnityUtils();
    }
}
