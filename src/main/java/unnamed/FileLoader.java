/*
 * Loads local files for Glide. FileLoader accepts any File and keys each load by that file. It
 * pairs the key with a FileFetcher, which opens the file through a FileOpener when loadData runs
 * and closes it in cleanup. The opener fixes the data type: the two factories plug in openers
 * yielding an InputStream or a read-only ParcelFileDescriptor. FileLoaderFactory builds a
 * FileLoader from whichever opener it holds. The fetcher keeps the opened data between loadData
 * and cleanup, so those calls must be paired on the same instance.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * A general purpose class for loading data of a given type from local {@link File}s.
 *
 * @param <Data> The type of data that will be loaded for a given {@link File}.
 */
@SuppressWarnings("WeakerAccess")
public class FileLoader<Data> implements ModelLoader<File, Data> {
    public final FileOpener<Data> opener;

    public FileLoader(FileOpener<Data> opener) {
        this.opener = opener;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull File file, int width, int height, @NonNull Options options) {
        // The ObjectKey is built from the File alone, so width, height and options never change
        // the cache key; equal File objects share entries.
        return new LoadData<>(new ObjectKey(file), new FileLoader.FileFetcher<>(file, opener));
    }

    @Override
    public boolean handles(@NonNull File model) {
        // Every File is accepted; a missing or unreadable file shows up only later, when loadData
        // fails to open it.
        return true;
    }

    /**
     * Strategy for one data type: open throws FileNotFoundException for a file it cannot open,
     * which the fetcher turns into a load failure, and close releases what open returned.
     */
    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    public static final class FileFetcher<Data> implements DataFetcher<Data> {
        public final File file;
        public final FileLoader.FileOpener<Data> opener;
        /**
         * Set by a successful loadData and released in cleanup; it stays null if opening failed,
         * in which case cleanup does nothing.
         */
        public Data data;

        public FileFetcher(File file, FileLoader.FileOpener<Data> opener) {
            this.file = file;
            this.opener = opener;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
            // Only FileNotFoundException is caught; any runtime exception from the opener
            // propagates out of loadData instead of reaching the callback.
            try {
                data = opener.open(file);
            } catch (FileNotFoundException e) {
                // The failure is logged only when debug logging is enabled for the FileLoader tag;
                // the callback is told either way.
                if (Log.isLoggable("FileLoader", Log.DEBUG)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                callback.onLoadFailed(e);
                // Returning here keeps onDataReady from also being called after a failure.
                return;
            }

            callback.onDataReady(data);
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    // Close errors are swallowed, so cleanup never throws.
                    opener.close(data);
                } catch (IOException e) {
                    // Ignored.
                }
            }
        }

        /**
         * Opening happens synchronously inside loadData, so by the time cancel could be called
         * there is no pending work to stop.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }

        @NonNull
        @Override
        public Class<Data> getDataClass() {
            return opener.getDataClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // Reported as LOCAL because the data is read from a file on the device.
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory for loading {@link InputStream}s from {@link File}s.
     */
    @SuppressWarnings("WeakerAccess")
    public static class FileStreamFactory extends FileLoader.FileLoaderFactory<InputStream> {

        public FileStreamFactory() {
            super(new FileOpener<InputStream>() {
                @Override
                public void close(InputStream inputStream) throws IOException {
                    inputStream.close();
                }

                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @Override
                public InputStream open(File file) throws FileNotFoundException {
                    // FileInputStream throws FileNotFoundException for a missing file, which
                    // matches the opener contract.
                    return new FileInputStream(file);
                }
            });
        }
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from {@link File}s.
     */
    @SuppressWarnings("WeakerAccess")
    public static class FileDescriptorFactory extends FileLoader.FileLoaderFactory<ParcelFileDescriptor> {

        public FileDescriptorFactory() {
            super(new FileOpener<ParcelFileDescriptor>() {

                @Override
                public void close(ParcelFileDescriptor parcelFileDescriptor) throws IOException {
                    parcelFileDescriptor.close();
                }

                @Override
                public ParcelFileDescriptor open(File file) throws FileNotFoundException {
                    // ParcelFileDescriptor.open also throws FileNotFoundException when the file
                    // cannot be opened, so failures follow the same callback path.
                    return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                }

                @Override
                public Class<ParcelFileDescriptor> getDataClass() {
                    return ParcelFileDescriptor.class;
                }
            });
        }
    }

    /**
     * Base of both factories above; buildLoader is final, so subclasses differ only in the opener
     * they pass to the constructor.
     */
    public static class FileLoaderFactory<Data> implements ModelFetcherFactory<File, Data> {
        public final FileOpener<Data> opener;

        public FileLoaderFactory(FileOpener<Data> opener) {
            this.opener = opener;
        }

        @NonNull
        @Override
        public final ModelLoader<File, Data> buildLoader(@NonNull MultiModelLoaderFactory multiFactory) {
            // Each call builds a new FileLoader that shares this factory's opener; the multi-model
            // factory argument is not used.
            return new FileLoader<>(opener);
        }
    }
}
