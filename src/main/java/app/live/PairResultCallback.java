/*
 * Single-method callback reporting an image URL and a name together.
 */
package app.live;

public interface PairResultCallback {
    void onResult(String imageUrl, String name);
}
