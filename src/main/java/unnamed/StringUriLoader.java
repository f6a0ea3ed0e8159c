/*
 * Adapts Glide's Uri model loaders to String models. buildLoadData parses the string into a Uri
 * and passes it to the delegate only if the delegate handles that Uri; otherwise it returns null.
 * Absolute paths and strings without a scheme become file Uris. Each nested factory builds the
 * delegate from the MultiModelLoaderFactory for one data type: InputStream, ParcelFileDescriptor
 * or AssetFileDescriptor.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Loads data for String models by turning them into {@link Uri}s and delegating to a
 * {@link ModelLoader} that can handle {@link Uri}s.
 */
public class StringUriLoader<Data> implements ModelLoader<String, Data> {
  public final ModelLoader<Uri, Data> delegate;

  public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
    this.delegate = uriLoader;
  }

  @Nullable
  public static Uri parseUri(String model) {
    // Null or empty strings give null, which buildLoadData turns into no load data.
    if (TextUtils.isEmpty(model)) {
      return null;
    }
    Uri uri;

    // Absolute paths are treated as files.
    if (model.charAt(0) == '/') {
      // For example, "/sdcard/a.jpg" goes straight to a file Uri without passing through
      // Uri.parse.
      return fileToUri(model);
    }

    uri = Uri.parse(model);
    final String scheme = uri.getScheme();
    // A string such as "img.png" has no scheme, so it is treated as a file path instead of being
    // kept as a scheme-less Uri.
    if (scheme == null) {
      uri = fileToUri(model);
    }

    return uri;
  }

  @Nullable
  public static Uri fileToUri(String model) {
    return Uri.fromFile(new File(model));
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
    final Uri uri = parseUri(model);
    // A Uri the delegate cannot handle yields null rather than failing, so handles can stay
    // permissive.
    if (uri == null || !delegate.handles(uri)) {
      return null;
    }
    return delegate.buildLoadData(uri, width, height, options);
  }

  @Override
  public boolean handles(@NonNull String model) {
    // Every string is accepted here; the real check happens on the parsed Uri in buildLoadData.
    return true;
  }

  /**
   * Loader whose delegate is whatever multiFactory supplies for turning a Uri into an InputStream.
   */
  public static class StreamFactory implements ModelFetcherFactory<String, InputStream> {
    @Override
    public ModelLoader<String, InputStream> buildLoader(MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
    }
  }

  /** Loads {@link android.os.ParcelFileDescriptor}s from their String paths. */
  public static class ParcelFileDescriptorFactory
      implements ModelFetcherFactory<String, ParcelFileDescriptor> {
    @Override
    public ModelLoader<String, ParcelFileDescriptor> buildLoader(MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
    }
  }

  /** Loads {@link AssetFileDescriptor}s from their String paths. */
  public static final class AssetFileDescriptorFactory
      implements ModelFetcherFactory<String, AssetFileDescriptor> {
    @Override
    public ModelLoader<String, AssetFileDescriptor> buildLoader(MultiModelLoaderFactory multiFactory) {
      return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
    }
  }
}
