package live;

/**
 * The login flows' name for {@link LiveConfig}: LiveState.liveOpenState is the same static flag
 * as LiveConfig.liveOpenState (inherited), so setting it here is seen by every reader of
 * LiveConfig.
 */
public class LiveState extends LiveConfig {
}
