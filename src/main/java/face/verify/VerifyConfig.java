/*
 * Builds download settings from a request: keeps its file info and takes its retry count, with 3
 * as the default.
 */
package face.verify;

public final class VerifyConfig
{
    public DownloadFileInfo requestInfo;
    public int maxRetries;

    public VerifyConfig(DownloadRequest params)
    {
        this.maxRetries = 3;

        this.requestInfo = params.fileInfo;
        int maxRetries = params.options.retryCount;
        // A zero or negative count keeps the default, so -1 gives 3 while 5 gives 5.
        if (maxRetries > 0) {
            this.maxRetries = maxRetries;
        }
    }
}
