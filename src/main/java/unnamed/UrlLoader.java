/*
 * Loads URL data by wrapping each URL in a bu0 and delegating to a loader for bu0 sources. The
 * factory obtains that delegate from the registry's d for bu0 to InputStream.
 */
package unnamed;

import java.io.InputStream;
import java.net.URL;

/** Loads {@link InputStream}s for {@link URL}s. */
public class UrlLoader implements iu0<URL, InputStream> {

  public final iu0<bu0, InputStream> streamLoader;

  public UrlLoader(iu0<bu0, InputStream> streamLoader) {
    this.streamLoader = streamLoader;
  }

  @Override
  public iu0.a<InputStream> a(URL url, int width, int height,
      wq0 options) {
    // Width, height and options pass through unchanged; only the source type changes.
    return streamLoader.a(new bu0(url), width, height, options);
  }

  @Override
  public boolean b(URL url) {
    // Accepts every URL without inspecting it.
    return true;
  }

  /** Factory for loading {@link InputStream}s from {@link URL}s. */
  public static class UrlStreamFactory implements ju0<URL, InputStream> {
    @Override
    public iu0<URL, InputStream> b(mu0 registry) {
      // Each call builds a new UrlLoader around whatever d returns for bu0 to InputStream.
      return new UrlLoader(registry.d(bu0.class, InputStream.class));
    }
  }
}
