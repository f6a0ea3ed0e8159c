package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatisticTypeHolderFactory extends Lambda<MutableLiveData<Unit>> implements Function0<MutableLiveData<Unit>> {
    public static final StatisticTypeHolderFactory INSTANCE = new StatisticTypeHolderFactory();

    public StatisticTypeHolderFactory() {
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
