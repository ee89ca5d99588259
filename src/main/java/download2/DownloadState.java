package download2;

/**
 * Holds one int state value, read and written directly through its public field.
 */
public final class DownloadState {
    public int state;
}
