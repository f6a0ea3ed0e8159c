package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public interface DataFetcherGenerator {
    /**
     * Receives the outcome of one fetch attempt: readiness, loaded data with both source and
     * attempted keys, or a failure.
     */
    interface FetcherReadyCallback {

        void onReady();

        @SuppressWarnings("UnknownNullness")
        void onDataReady(CacheKey sourceKey, @Nullable Object data, DataFetcher<?> fetcher, DataSource dataSource, CacheKey attemptedKey);

        void onFailure(@NonNull CacheKey attemptedKey, @NonNull Exception e, @NonNull DataFetcher<?> fetcher, @NonNull DataSource dataSource);
    }

    void cancel();

    boolean isCancelled();
}
