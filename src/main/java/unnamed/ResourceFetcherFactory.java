/*
 * Creates a ResourceFetcher from either a photo asset UI model or an AssetModel.
 */
package unnamed;

public interface ResourceFetcherFactory {
    ResourceFetcher createFetcherForUri(PhotoAssetUiModel photoAssetUiModel);

    ResourceFetcher createFetcherForModel(AssetModel model);
}
