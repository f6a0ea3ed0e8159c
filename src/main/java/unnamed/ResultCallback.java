/*
 * Reports an engine job's outcome for a key: a resource on success, none on error.
 */
package unnamed;

public interface ResultCallback {
	void onSuccess(EngineJob<?> request, Key key, EngineResource<?> resource);

	void onError(EngineJob<?> request, Key key);
}
