package unnamed;

public final class BoolSettingAHolderFactory extends LambdaBase<WritableLiveData<UnitValue>> implements ValueSupplier<WritableLiveData<UnitValue>> {
    public static final BoolSettingAHolderFactory INSTANCE = new BoolSettingAHolderFactory();

    public BoolSettingAHolderFactory() {
        super(0);
    }

    /**
     * Each call returns a new WritableLiveData; the shared INSTANCE holds no state.
     */
    @Override
    public final WritableLiveData<UnitValue> d() {
        return new WritableLiveData<>();
    }
}
