/*
 * Hands back the Context that the given AppModule supplies, after passing it through
 * Assertions.checkNotNull.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider implements Provider {
  public static Context provideContext(AppModule appModule) {
    Context provideContext = appModule.provideContext();
    Assertions.checkNotNull(provideContext);
    return provideContext;
  }
}
