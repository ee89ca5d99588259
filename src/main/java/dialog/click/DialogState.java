/*
 * Marker interface with no methods, used as the type of the state field read by the click
 * listeners.
 */
package dialog.click;

public interface DialogState {

}
