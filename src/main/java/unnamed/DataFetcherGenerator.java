/*
 * Declares a generator of data fetcher attempts driven by startNext and cancel. Outcomes reach a
 * FetcherReadyCallback as onReady, as onDataReady with the source key, data, fetcher, data source
 * and attempted key, or as onFailure with the attempted key and exception.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Key;

@SuppressWarnings("WeakerAccess")
public interface DataFetcherGenerator {
    interface FetcherReadyCallback {

        void onReady();

        @SuppressWarnings("UnknownNullness")
        void onDataReady(Key sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFailure(@NonNull Key attemptedKey, @NonNull Exception e, @NonNull DataFetcher<?> fetcher, @NonNull DataSource dataSource);
    }

    void cancel();

    boolean startNext();
}
