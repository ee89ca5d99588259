package live;

/**
 * Process-wide live-streaming switch: whether the server has opened live for this user. Set from
 * the login, bind-phone and update-check responses.
 */
public class LiveConfig {

    public static boolean liveOpenState;
}
