/*
 * Wraps three java.io.File operations as instance methods: checking existence, building a File
 * from a path, and reading its length.
 */
package unnamed;

import java.io.File;

public class FileHelper {
    public boolean exists(File file) {
        return file.exists();
    }

    public File toFile(String path) {
        return new File(path);
    }

    public long length(File file) {
        return file.length();
    }
}
