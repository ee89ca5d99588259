/*
 * Response body stream that copies every byte it returns into an NwCacheWriter as the caller
 * reads. Two flags track the copy: streamEnded is set once a read returns -1, and cacheFailed is
 * set once any cache write throws. On close, the writer receives true only when both show a
 * complete, error-free copy.
 */
package app.rallerel;

import com.alipay.mobile.common.transport.http.HttpManager;
import com.alipay.mobile.common.transport.http.t_2;
import com.alipay.mobile.common.transport.utils.z_2;

import cache.NwCacheWriter;

import java.io.InputStream;

import worker.ResponseBodyStream;

import transport.TransportContext;

/**
 * 缓存输入流包装器
 */
public class RalleRelInputStream extends ResponseBodyStream {

    /**
     * May be null when no writer could be created; reads then pass through without being copied.
     */
    public NwCacheWriter cacheWriter;
    public boolean cacheFailed;
    public boolean streamEnded;

    /**
     * 构造函数
     * @param inputStream 原始输入流
     * @param transportContext 传输上下文
     * @param manager HTTP管理器
     * @param worker HTTP工作器
     * @param cacheWriter 缓存写入器
     */
    public RalleRelInputStream(InputStream inputStream, TransportContext transportContext,
                              HttpManager manager, t_2 worker, NwCacheWriter cacheWriter) {
        super(inputStream, transportContext, manager, worker);
        this.cacheWriter = cacheWriter;
        this.cacheFailed = false;
        this.streamEnded = false;
    }

    @Override
    public void close() {
        if (null != cacheWriter) {
            try {
                // Passes true only if end-of-stream was reached and no write failed, so a body
                // closed early or cut short is reported as incomplete. Errors are caught so
                // super.close still runs.
                cacheWriter.close(streamEnded && !cacheFailed);
            } catch (Throwable e) {
                z_2.f("RalleRelInputStreamWrapper", "[close] cache writer close error: " + e.getMessage(), e);
            }
        }
        super.close();
    }

    @Override
    public synchronized int read() {
        int ret = super.read();
        if (ret >= 0 && cacheWriter != null && !cacheFailed) {
            // The int from the base read is narrowed back to one byte, so every value from 0 to
            // 255 is copied as it was read.
            writeToCache(new byte[]{(byte) ret}, 0, 1);
        } else if (ret == -1) {
            streamEnded = true;
        }
        return ret;
    }

    public final void writeToCache(byte[] data, int offset, int length) {
        try {
            cacheWriter.write(data, offset, length);
        } catch (Throwable e) {
            // Once set, later reads stop copying, and close will pass false to the writer.
            cacheFailed = true;
            z_2.f("RalleRelInputStreamWrapper",
                    "[tryUpdateCache] write cache segment error: " + e.getMessage(), e);
        }
    }
    
    @Override
    public synchronized int read(byte[] b, int off, int len) {
        int ret = super.read(b, off, len);
        // A read returning 0 neither writes nor marks the end; only the ret bytes actually filled
        // from off are copied.
        if (ret > 0 && cacheWriter != null && !cacheFailed) {
            writeToCache(b, off, ret);
        } else if (ret == -1) {
            streamEnded = true;
        }
        
        return ret;
    }

}
