/*
 * Single-method callback that hands back one int, named as a count.
 */
package app.moment;

public interface IntCallback {
    void onResult(int count);
}
