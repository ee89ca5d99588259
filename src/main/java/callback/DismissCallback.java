/*
 * Callback with a single no-argument method, so it can be supplied as a lambda.
 */
package callback;

/**
 * 对话框关闭回调
 **/
public interface DismissCallback {
    void onDismiss();
}
