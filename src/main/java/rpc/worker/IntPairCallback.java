/*
 * Callback that receives two int values in a single call.
 */
package rpc.worker;

public interface IntPairCallback {

    void accept(int first, int second);
}
