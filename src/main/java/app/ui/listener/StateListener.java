/*
 * Four parameterless callbacks: open, close, success and error.
 */
package app.ui.listener;

public interface StateListener {
  void onOpen();

  void onClose();

  void onSuccess();

  void onError();
}
