package callback;

/**
 * Listener that TRTCCallHelper holds for the current call. It has no required callbacks, so an
 * empty implementation is a valid "no listener" value.
 */
public interface CallListener {
}
