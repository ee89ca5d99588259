package app.clientlog;

/**
 * A server request (system event) to upload the client log files of one day; date is "yyyy-MM-dd".
 */
public class LogPullTask {
    private String date;

    public String getDate() {
        return date;
    }
}
