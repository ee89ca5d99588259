package face.verify;

/**
 * Describes one downloadable file, giving its local path, name, md5 and source url.
 */
public interface ModelFileInfo
{
    /**
     * Get file local save path
     *
     * @return save path
     */
    String getSavePath();

    /**
     * Get file name
     *
     * @return file name
     */
    String getFileName();

    /**
     * Get file md5
     *
     * @return md5
     */
    String getMd5();

    /**
     * Get downloadUrl
     *
     * @return downloadUrl
     */
    String getUrl();
}
