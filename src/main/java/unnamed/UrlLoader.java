package unnamed;

import java.io.InputStream;
import java.net.URL;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Loads {@link InputStream}s for {@link URL}s. */
public class UrlLoader implements ModelLoader<URL, InputStream> {

  public final ModelLoader<GlideUrl, InputStream> streamLoader;

  public UrlLoader(ModelLoader<GlideUrl, InputStream> streamLoader) {
    this.streamLoader = streamLoader;
  }

  @Override
  public ModelLoader.a<InputStream> a(URL url, int width, int height,
      Options options) {
    // Wraps the URL in GlideUrl and lets the loader registered for GlideUrl do the work.
    return streamLoader.a(new GlideUrl(url), width, height, options);
  }

  @Override
  public boolean b(URL url) {
    return true;
  }

  /** Factory for loading {@link InputStream}s from {@link URL}s. */
  public static class UrlStreamFactory implements ModelLoaderFactory<URL, InputStream> {
    @Override
    public ModelLoader<URL, InputStream> b(MultiModelLoaderFactory registry) {
      // The GlideUrl loader is looked up once, when this factory builds the UrlLoader.
      return new UrlLoader(registry.d(GlideUrl.class, InputStream.class));
    }
  }
}
