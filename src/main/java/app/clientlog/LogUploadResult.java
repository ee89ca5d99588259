package app.clientlog;

/**
 * Outcome of uploading the local log files of one day: status is "SUCCESS", "NO_LOG_FILE" or
 * "FAILED", with a short message.
 */
public class LogUploadResult {

    public static final String SUCCESS = "SUCCESS";
    public static final String NO_LOG_FILE = "NO_LOG_FILE";
    public static final String FAILED = "FAILED";

    private final String status;
    private final String message;

    public LogUploadResult(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
