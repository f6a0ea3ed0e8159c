/*
 * File storage operations: resolve a relative path, write bytes, check existence, copy from a Uri,
 * and move a file.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public interface FileStorage {
	File resolve(String relative);

	void write(File file, byte[] bytes);

	boolean exists(File file);

	boolean copyFrom(Uri uri, File file);

	void move(File source, File dest);
	}
