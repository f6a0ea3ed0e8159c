package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListStringSettingHolderFactory extends Lambda<MutableLiveData<Unit>> implements Function0<MutableLiveData<Unit>> {
    public static final ListStringSettingHolderFactory INSTANCE = new ListStringSettingHolderFactory();

    public ListStringSettingHolderFactory() {
        super(0);
    }

    /**
     * Each call returns a new MutableLiveData; the shared INSTANCE holds no state either.
     */
    @Override
    public final MutableLiveData<Unit> invoke() {
        return new MutableLiveData<>();
    }
}
