/*
 * Mutual exclusion keyed by a lock file path: threads in this process share one ReentrantLock per
 * absolute path, and when multiProcess is set, acquire also takes an exclusive lock on the file's
 * channel. acquire and release must pair on the same thread.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class FileMutex {
    /**
     * This class only adds entries, so every FileMutex for one path shares the same lock for the
     * life of the process.
     */
    public static final Map<String, Lock> locksByPath = new HashMap<>();
    public final File lockFile;
    public final Lock threadLock;
    public final boolean multiProcess;
    public FileChannel channel;

    public FileMutex(String name, File lockPath, boolean multiProcess) {
        // Example: name "app.db" in directory d gives d/app.db.lck.
        this.lockFile = new File(lockPath, name + ".lck");
        this.threadLock = lockFor(this.lockFile.getAbsolutePath());
        this.multiProcess = multiProcess;
    }

    public static Lock lockFor(String path) {
        synchronized(locksByPath) {
            Lock lock = locksByPath.get(path);
            if (lock == null) {
                lock = new ReentrantLock();
                locksByPath.put(path, lock);
            }

            return lock;
        }
    }

    public void acquire() {
        this.threadLock.lock();
        if (this.multiProcess) {
            try {
                this.channel = (new FileOutputStream(this.lockFile)).getChannel();
                this.channel.lock();
            } catch (IOException e) {
                // Undo on failure: close any opened channel and drop the thread lock, so a failed
                // acquire leaves nothing held.
                if (this.channel != null) {
                    try {
                        this.channel.close();
                    } catch (IOException ignored) {
                    }
                    this.channel = null;
                }
                this.threadLock.unlock();
                throw new IllegalStateException("Unable to grab copy lock.", e);
            }
        }

    }

    public void release() {
        if (this.channel != null) {
            try {
                this.channel.close();
            } catch (IOException ignored) {
            }
        }

        this.threadLock.unlock();
    }
}
