/*
 * A stateless zero-argument Kotlin function object that builds a fresh MutableLiveData<Unit> each
 * time it is invoked.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeworkEnabledHolderFactory extends Lambda<MutableLiveData<Unit>> implements Function0<MutableLiveData<Unit>> {
    public static final HomeworkEnabledHolderFactory INSTANCE = new HomeworkEnabledHolderFactory();

    public HomeworkEnabledHolderFactory() {
        // Arity 0 matches Function0, so the shared INSTANCE can stand wherever a () ->
        // MutableLiveData<Unit> is expected.
        super(0);
    }

    /**
     * Each call returns a new MutableLiveData; the shared INSTANCE holds no state.
     */
    @Override
    public final MutableLiveData<Unit> invoke() {
        return new MutableLiveData<>();
    }
}
