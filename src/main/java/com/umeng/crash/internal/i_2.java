/*
 * Uploads crash and ANR log files from the directory held in b_2.n.c to a server URL. The first
 * method lists matching files, sorts them with g_2, and deletes any beyond the first fifteen. It
 * compresses each raw "_anr.log" file to ".gz" with a(File), then passes every file to the
 * check-and-send method. That method gates on e_2 and the network state, calls the HTTP multipart
 * POST, and on success records the file with e_2.b and deletes it.
 */
package com.umeng.crash.internal;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.framework.UMFrUtils;
import com.umeng.commonsdk.utils.UMUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

public final class i_2 {

    /**
     * 上传崩溃日志
     */
    public static void a(Context context, String serverUrl) {
        byte[] datas = h_2.a;
        // f_2 receives these suffixes as the listing filter; plain "_anr.log" is among them so
        // uncompressed ANR logs can be zipped before sending.
        ArrayList<String> keepSuffix = new ArrayList<>(4);
        keepSuffix.add("_jni" + ".log.gz");
        keepSuffix.add("_anr" + ".log");
        keepSuffix.add("_anr" + ".log.gz");
        keepSuffix.add("_java" + ".log.gz");
        String logDirPath = b_2.n.c;
        File[] logFiles;
        // A null path or a missing directory yields an empty array, which returns at the length
        // check below.
        if (logDirPath == null) {
            logFiles = new File[0];
        } else {
            File logDir = new File(logDirPath);
            logFiles =  (!logDir.exists() || !logDir.isDirectory() ? new File[0]
                    : logDir.listFiles(new f_2(keepSuffix))
            );
            // File.listFiles returns null on an I/O error, so that case also becomes an empty
            // array.
            if (logFiles == null) {
                logFiles = new File[0];
            } else {
                // The g_2 order decides which entries land at the front and are deleted by the
                // count limit.
                Arrays.sort(logFiles, new g_2());
            }
        }

        if (logFiles.length == 0) {
            return;
        }

        // 根据份数限制清除文件日志
        int limitCount = 3 * 5;
        int len;
        // With 18 files len is 3, so indices 0 to 2 are deleted and the send loop below resumes at
        // index 3.
        if ((len = logFiles.length - limitCount) > 0) {
            for (int i = 0; i < len; i++) {
                logFiles[i].delete();
                String msg = "file over limit. delete old file: " + logFiles[i].getName();
                if (d_2.a) {
                    Log.i("UCrash.Upload", msg);
                }
            }
        } else {
            // Nothing was deleted, so sending starts at the first file.
            len = 0;
        }

        for (; len < logFiles.length; len++) {
            // The slot is replaced by the returned ".gz" file so that it, not the deleted raw log,
            // is uploaded.
            if (logFiles[len].getName().endsWith("_anr.log")) {
                File logFile = logFiles[len];
                logFiles[len] = a(logFiles[len]);
                logFile.delete();
            }
            // This path passes false, so the network check is skipped and the 10 s connect timeout
            // is used.
            a(context, serverUrl, logFiles[len], false);
        }
    }

    /**
     * 校验 & 发送
     */
    public static void a(Context context, String serverUrl, File logFile, boolean useShortTime) {
        try {
            // 判断发送次数是否已经超限
            if (!e_2.a(context, logFile)) {
                if (d_2.a) {
                    Log.i("UCrash.Upload", "not send. limit skipped!");
                }
                return;
            }

            // 判断网络
            if (useShortTime && !UMFrUtils.isOnline(context)) {
                if (d_2.a) {
                    Log.i("UCrash.Upload", "not send. no network!");
                }
                return;
            }

            String msg = "send file: " + logFile.getName();
            if (d_2.a) {
                Log.d("UCrash.Upload", msg);
            }

            boolean success = a(serverUrl, logFile, useShortTime);
            // The file is recorded and removed only on success; on failure it stays for a later
            // run.
            if (success) {
                e_2.b(context, logFile);
                logFile.delete();
            }
        } catch (Throwable e) {
            if (d_2.a) {
                Log.e("UCrash.Upload", "upload failed", e);
            }
        }

    }


    public static boolean a(String url, File file, boolean useShortTime) throws Exception {
        // The same start time feeds the "ts" header, the signature and the cost log.
        long t = System.currentTimeMillis();
        String linkUrl = "upload to " + url + "\n" + file.getName() + ", file size: " + file.length();
        if (d_2.a) {
            Log.i("UCrash.Upload", linkUrl);
        }

        // Files under 256 bytes or over 819200 bytes (800 KiB) are deleted and return false, so
        // the caller never calls e_2.b for them.
        if (file.length() < 256L) {
            if (d_2.a) {
                Log.e("UCrash.Upload", "file length < 256B, ignored");
            }
            file.delete();
            return false;
        } else if (file.length() <= 819200L) {
            String ak = b_2.n.b;
            int timeOut = 1000;
            HttpURLConnection conn = (HttpURLConnection)(new URL(url)).openConnection();

            boolean success;
            try {
                conn.setDoInput(false);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                // Short mode gives a 1000 ms connect and 3000 ms read timeout; otherwise 10000 ms
                // and 30000 ms.
                if (!useShortTime) {
                    timeOut = 10000;
                }

                conn.setConnectTimeout(timeOut);
                conn.setReadTimeout(timeOut * 3);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "close");
                conn.setRequestProperty("ak", ak);
                conn.setRequestProperty("ts", String.valueOf(t));
                // The signature is the MD5 of the ak, a fixed string and the timestamp, so it
                // changes with every request.
                conn.setRequestProperty("sign", UMUtils.MD5(ak + "SIGN_SECRET_PLACEHOLDER" + t));
                // Body delimiters are this boundary with "--" prepended, as multipart framing
                // requires.
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=----WebKitFormBoundaryP0Rfzlf32iRoMhmb");
                DataOutputStream dos = null;
                FileInputStream fis = null;

                int respCode;
                try {
                    // The body is one form part named "file": delimiter, disposition header, blank
                    // line, raw file bytes, CRLF, then the closing delimiter.
                    dos = new DataOutputStream(conn.getOutputStream());
                    dos.writeBytes("------WebKitFormBoundaryP0Rfzlf32iRoMhmb\r\n");
                    StringBuilder sb = new StringBuilder();
                    String fileName = file.getName();
                    sb.append("Content-Disposition: form-data; name=\"file\";filename=\"");
                    sb.append(fileName);
                    sb.append("\"\r\n");
                    sb.append("\r\n");
                    dos.writeBytes(String.valueOf(sb));
                    fis = new FileInputStream(file);

                    int bytesRead;
                    byte[] buf =  new byte[8192];
                    // read returns -1 at end of file, which ends the copy.
                    while ((bytesRead = fis.read(buf)) > 0) {
                        dos.write(buf, 0, bytesRead);
                    }

                    dos.writeBytes("\r\n");
                    dos.writeBytes(String.valueOf(new StringBuilder().append("--").append("----WebKitFormBoundaryP0Rfzlf32iRoMhmb").append("--").append("\r\n")));
                    dos.flush();
                } finally {
                    // h_2.a gets both streams in the finally block, even when writing fails.
                    h_2.a(dos);
                    h_2.a(fis);
                }

                // Reading the response code waits for the server and is bound by the read timeout.
                respCode = conn.getResponseCode();
                String se = "resp code: " + respCode;
                if (d_2.a) {
                    Log.i("UCrash.Upload", se);
                }
                // Only status 200 counts as success; any other code leaves the file on disk.
                success = respCode == 200;
            } finally {
                // A failing disconnect is only logged, so the computed result is still returned.
                try {
                    conn.disconnect();
                } catch (Throwable e) {
                    if (d_2.a) {
                        Log.e("UCrash.Upload", "disconnect failed", e);
                    }
                }

                long d = System.currentTimeMillis() - t;
                String m = "upload cost: " + d + " ms";
                if (d_2.a) {
                    Log.d("UCrash.Upload", m);
                }

            }

            return success;
        } else {
            if (d_2.a) {
                Log.e("UCrash.Upload", "file length > 800K, ignored");
            }
            file.delete();
            return false;
        }
    }

    /**
     * 截断过大的日志并在尾部写入结束信息，然后压缩为 .gz 文件
     */
    public static File a(File file) {
        String crashFile = file.getPath();
        byte[] datas = h_2.a;
        // The file's own path is reopened here; when it is empty, truncation and the trailer are
        // skipped and only compression runs.
        if (!TextUtils.isEmpty(crashFile)) {
            try {
                File logFile = new File(crashFile);
                if (logFile.exists()) {
                    long fullLength = logFile.length();
                    long writtenLength = fullLength;
                    long invalidLength = 0L;
                    // Logs over 4194304 bytes (4 MiB) are cut by copying whole lines into a "tmp_"
                    // sibling.
                    if (fullLength > 4194304L) {
                        File sAnr = new File(logFile.getParent(), "tmp_" + logFile.getName());
                        BufferedWriter bufferedWriter = null;
                        BufferedReader bufferedReader = null;

                        try {
                            bufferedWriter = new BufferedWriter(new FileWriter(sAnr, false));
                            bufferedReader = new BufferedReader(new FileReader(logFile));
                            long writeTotal = 0;
                            String line;
                            while ((line = bufferedReader.readLine()) != null) {
                                // Each line counts its characters plus one for the newline
                                // readLine strips; the line that would bring the total to 4194304
                                // is dropped, as is everything after it.
                                writeTotal += line.length() + 1;
                                if (writeTotal >= 4194304L) {
                                    break;
                                }
                                bufferedWriter.write(line);
                                bufferedWriter.write('\n');
                            }
                            bufferedWriter.flush();
                        } finally {
                            h_2.a(bufferedWriter);
                            h_2.a(bufferedReader);
                        }

                        // The written and rejected sizes come from the actual temp file size, not
                        // from the character count.
                        writtenLength = sAnr.length();
                        invalidLength = fullLength - writtenLength;
                        // The original is deleted first so the temp file can be renamed onto its
                        // name.
                        logFile.delete();
                        sAnr.renameTo(logFile);
                    }

                    // 在尾部写入被拒绝的log大小，以及全量log 的文件大小
                    Format sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                    // For example "Full: 5000000 bytes, write: 4194200 bytes, limit: 4194304
                    // bytes, reject: 805800 bytes." then the end time as yyyyMMddHHmmss.
                    String msg = String.format(Locale.US, "Full: %d bytes, write: %d bytes, limit: %d bytes, reject: %d bytes.\nlog end: %s",
                            fullLength, writtenLength, 4194304L, invalidLength, sdf.format(System.currentTimeMillis()));
                    OutputStream os = null;
                    try {
                        // Append mode keeps the log and adds the h_2.a bytes and the summary after
                        // it.
                        os = new FileOutputStream(logFile, true);
                        os.write(h_2.a);
                        h_2.a(os, msg);
                    } finally {
                        h_2.a(os);
                    }
                }
            } catch (Throwable e) {
                if (d_2.a) {
                    Log.e("UCrash.Tombstone", "writeEnd failed", e);
                }
            }
        }

        // The archive sits beside the source as name plus ".gz" and replaces any existing file of
        // that name.
        File zipFile = new File(file.getParent(), file.getName() + ".gz");
        GZIPOutputStream gzos = null;
        FileInputStream fis = null;

        try {
            fis = new FileInputStream(file);
            gzos = new GZIPOutputStream(new FileOutputStream(zipFile, false));
            byte[] buf = new byte[8192];
            int len;
            while ((len = fis.read(buf)) > 0) {
                gzos.write(buf, 0, len);
            }
            // finish writes the gzip trailer before the streams are passed to h_2.a.
            gzos.finish();
            String msg = "zip success, file: " + zipFile.getName();
            if (d_2.a) {
                Log.i("UCrash.Upload", msg);
            }
        } catch (Throwable e) {
            String msg = "zip failed, file: " + zipFile.getName();
            if (d_2.a) {
                Log.e("UCrash.Upload", msg, e);
            }
        } finally {
            h_2.a(gzos);
            h_2.a(fis);
        }
        // The ".gz" file is returned even when compression failed, and the caller then deletes the
        // source.
        return zipFile;
    }
}
