/* Stand-in for the FaceUnity Nama SDK set-up, which no registry serves: holds the renderer kit created for the beauty panel. */
package app.digest;

public class BeautyConfig {
    public static FaceUnityUtils instance;
}
