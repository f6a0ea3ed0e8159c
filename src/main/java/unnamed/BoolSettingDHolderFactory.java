package unnamed;

public final class BoolSettingDHolderFactory extends LambdaBase<WritableLiveData<UnitValue>> implements ValueSupplier<WritableLiveData<UnitValue>> {
    public static final BoolSettingDHolderFactory INSTANCE = new BoolSettingDHolderFactory();

    public BoolSettingDHolderFactory() {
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
