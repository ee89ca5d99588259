/*
 * Appends one record to the on-disk record file and trims the oldest entries. It holds
 * Raspberry.lock within the process and a file lock across processes, reads the whole file, and
 * joins the old text to the new "timestamp:key" entry with a comma. It then drops leading entries
 * while the text is too long and removes each dropped key's hash from Raspberry.cache, which keeps
 * memory and file in step. The result is written from the start and the file is truncated to its
 * length; errors are swallowed, and locks and handles are released in finally.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.StringTokenizer;

public final class Quarenden implements Runnable {
    public final Rambutan record;

    public Quarenden(Rambutan record) {
        this.record = record;
    }

    @Override
    public final void run() {
        System.currentTimeMillis();
        String remoteValue = this.record.toString();
        File cacheFile = Raspberry.getCacheFile();
        // The new entry's length sets the size limit, so the cap scales with the length of the
        // current record.
        int remoteValueLength = remoteValue.length();
        synchronized (Raspberry.lock) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            FileLock lock = null;
            FileChannel fileChannel = null;
            RandomAccessFile randomAccessFile = null;
            try {
                randomAccessFile = new RandomAccessFile(cacheFile, "rw");
                fileChannel = randomAccessFile.getChannel();
                // Blocks until no other process holds the lock on this file.
                lock = fileChannel.lock();
                if (randomAccessFile.length() != 0) {
                    ByteBuffer allocate = ByteBuffer.allocate(1024);
                    while (true) {
                        // The channel starts at position 0, so this loop reads the whole file in 1
                        // KB chunks.
                        int read = fileChannel.read(allocate);
                        if (read <= 0) {
                            break;
                        }
                        output.write(allocate.array(), 0, read);
                        allocate.clear();
                    }
                    // The new entry goes last, so the oldest entries sit at the front.
                    remoteValue = output + "," + remoteValue;
                    // Drop the oldest entries once the file holds more than about fifty records
                    while (remoteValue.length() > (remoteValueLength + 1) * 50) {
                        // For example, a new entry "123:abc" of 7 characters sets the limit to 8 *
                        // 50 = 400, and leading entries are cut until the text is at most 400
                        // characters. Trimming stops early if no comma is left.
                        int indexOf = remoteValue.indexOf(",");
                        if (indexOf < 0) {
                            break;
                        }
                        String substring = remoteValue.substring(0, indexOf);
                        StringTokenizer stringTokenizer = new StringTokenizer(substring, ":");
                        Rambutan oldRecord = null;
                        try {
                            // A segment that does not parse leaves oldRecord null; it is still
                            // dropped from the file, but nothing is removed from the cache.
                            oldRecord = new Rambutan(Long.parseLong(stringTokenizer.nextToken()), stringTokenizer.nextToken());
                        } catch (Throwable ignored) {
                        }
                        if (oldRecord != null) {
                            // This is the same hash of the key bytes that saveRecord uses, so the
                            // matching cache entry is removed.
                            String valueOf = String.valueOf(Bullace.hash(oldRecord.key.getBytes()));
                            HashMap cache;
                            synchronized (Raspberry.cache) {
                                cache = Raspberry.cache;
                                cache.remove(valueOf);
                            }
                        }
                        remoteValue = remoteValue.substring(indexOf + 1);
                    }
                }
                fileChannel.position(0);
                ByteBuffer wrap = ByteBuffer.wrap(remoteValue.getBytes());
                while (wrap.hasRemaining()) {
                    fileChannel.write(wrap);
                }
                // Truncating removes leftover bytes when the new text is shorter than the old
                // file.
                fileChannel.truncate(wrap.position());
            } catch (Throwable ignored) {
            } finally {
                if (lock != null && lock.isValid()) {
                    try {
                        lock.release();
                    } catch (IOException ignored) {
                    }
                }
                GalacticCore.closeQuietly(fileChannel);
                GalacticCore.closeQuietly(randomAccessFile);
            }
        }
    }
}
