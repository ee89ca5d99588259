/*
 * Works out where a download goes and checks the finished file. prepareTarget builds the URL and
 * the final local file under saveDir. It also builds a temporary target file named by the hex MD5
 * of the URL, creating its directory when needed. isFileValid then checks that target against the
 * expected size and MD5. It needs prepareTarget to have run first unless both checks are unset,
 * because targetFile stays null until then.
 */
package face.verify;

import android.text.TextUtils;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class FileDownloader
{
    public URL downloadUrl;
    public DownloadRequest request;
    public VerifyConfig config;
    public File localFile;
    public File targetFile;

    public FileDownloader(DownloadRequest request)
    {
        this.request = request;
        // VerifyConfig reads fileInfo and the retry count from the same request.
        this.config = new VerifyConfig(request);
    }

    /**
     * 校验已下载的文件是否有效
     */
    public final boolean isFileValid()
    {
        // 大小和md5都未设置时无法校验；大小为0时只校验md5
        if (0L == this.request.fileInfo.size && TextUtils.isEmpty(this.request.fileInfo.md5)) {
            return false;
        } else {
            // With size 0 only existence and MD5 are checked. With size 1024, the file length must
            // also be exactly 1024.
            return this.targetFile.exists() && (0L == this.request.fileInfo.size || this.request.fileInfo.size == this.targetFile.length()) && Md5Utils.checkFileMd5(this.request.fileInfo.md5, this.targetFile.getAbsolutePath());
        }
    }

    public final void prepareTarget() throws MalformedURLException
    {
        // Runs once; after downloadUrl is set, later calls return without rebuilding the files.
        if (this.downloadUrl == null) {
            String targetUrl = this.request.fileInfo.url;
            this.downloadUrl = new URL(targetUrl);
            String fileName;
            if (TextUtils.isEmpty(this.request.fileInfo.fileName)) {
                // With no configured name, the last path segment of the URL is used, so
                // /pkg/model.zip gives model.zip.
                fileName = this.downloadUrl.getFile();
                File file = new File(fileName);
                fileName = file.getName();
            } else {
                fileName = this.request.fileInfo.fileName;
            }

            String saveDirPath = this.request.saveDir;
            this.localFile = new File(saveDirPath, fileName);
            String tempDirPath = this.request.saveDir;
            String srcUrl = this.request.fileInfo.url;

            // 以url的md5作为临时文件名
            String md5Str;
            try {
                md5Str = Md5Utils.toHexString(MessageDigest.getInstance("MD5").digest(srcUrl.getBytes()));
            } catch (Throwable throwable) {
                md5Str = "";
            }

            // Both files sit in saveDir. The target is named by the URL hash, so the same URL
            // always maps to the same temporary file.
            this.targetFile = new File(tempDirPath, md5Str);
            File parentDir = this.targetFile.getParentFile();
            if (!parentDir.exists()) {
                parentDir = this.targetFile.getParentFile();
                parentDir.mkdirs();
            }

            parentDir = this.targetFile.getParentFile();
            if (!parentDir.canWrite()) {
                parentDir = this.targetFile.getParentFile();
                parentDir.setWritable(true);
            }

            // Calling getClass throws NullPointerException when options is null, so a request
            // without options fails here.
            this.request.options.getClass();
        }
    }
}
