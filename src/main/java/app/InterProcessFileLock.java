/*
 * Takes an exclusive lock on a named file in the app's files directory and keeps the open channel
 * and its lock together. FileChannel.lock() blocks until the whole file can be locked. On an
 * IOException, Error or OverlappingFileLockException the failure is logged, whatever was opened is
 * closed, and null is returned instead of throwing. Callers must handle a null result and own the
 * returned channel and lock.
 */
package app;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

final class InterProcessFileLock {
    final FileChannel channel;
    final FileLock lock;

    private InterProcessFileLock(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    static InterProcessFileLock acquire(Context context, String fileName) {
        Throwable th;
        FileLock fileLock = null;
        FileChannel fileChannel = null;
        try {
            // Mode "rw" creates the file if it is absent. If opening fails, the outer catch runs,
            // where nothing is open yet.
            FileChannel openedChannel = new RandomAccessFile(new File(context.getFilesDir(), fileName), "rw").getChannel();
            try {
                fileLock = openedChannel.lock();
                return new InterProcessFileLock(openedChannel, fileLock);
            } catch (IOException | Error | OverlappingFileLockException e) {
                th = e;
                fileChannel = openedChannel;
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
                if (fileLock != null) {
                    try {
                        fileLock.release();
                    } catch (IOException unused) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException unused2) {
                    }
                }
                return null;
            }
        } catch (IOException | Error | OverlappingFileLockException e2) {
            th = e2;
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", th);
            return null;
        }
    }
}
