/*
 * A family of load failures passed around as values. The base class passes null up to AppError.
 * Two final subclasses each wrap one exception and compare equal when they hold the same exception
 * object, since Throwable does not override equals. FileNotFoundException is itself an
 * IOException, so the code that builds the error chooses which subclass applies.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadError extends AppError {

    public LoadError() {
        super(null);
    }

    /**
     * The marker argument is ignored; this just delegates to the no-argument constructor.
     */
    public LoadError(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FileNotFoundError extends LoadError {

        public final FileNotFoundException error;

        public FileNotFoundError(FileNotFoundException e) {
            // super(null) resolves to the single-argument LoadError constructor, the one taking
            // the marker.
            super(null);
            Intrinsics.checkNotNullParameter(e, "e");
            this.error = e;
        }

        public final FileNotFoundException getError() {
            return error;
        }

        /**
         * Example: two FileNotFoundError objects built from one caught exception are equal; two
         * built from separate exceptions with the same message are not.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof FileNotFoundError) {
                    FileNotFoundError fileNotFoundError = (FileNotFoundError) obj;
                    if (Intrinsics.areEqual(error, fileNotFoundError.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            FileNotFoundException fileNotFoundException = error;
            if (fileNotFoundException != null) {
                return fileNotFoundException.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints the label FileNotFound rather than the class name, followed by the
            // exception's own toString.
            return "FileNotFound(e=" + error + ")";
        }
    }

    public static final class IoFailure extends LoadError {

        public final IOException error;

        public IoFailure(IOException e) {
            // Also chooses the marker constructor through the null argument.
            super(null);
            Intrinsics.checkNotNullParameter(e, "e");
            this.error = e;
        }

        public final IOException getError() {
            return error;
        }

        /**
         * Equality rests on the identity of the wrapped exception object, as in FileNotFoundError.
         */
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof IoFailure) {
                    IoFailure ioFailure = (IoFailure) obj;
                    if (Intrinsics.areEqual(error, ioFailure.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            IOException iOException = error;
            if (iOException != null) {
                return iOException.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints the label IOError, which differs from the class name.
            return "IOError(e=" + error + ")";
        }
    }
}
