package unnamed;

public final class BoolSettingEHolderFactory extends LambdaBase<WritableLiveData<UnitValue>> implements ValueSupplier<WritableLiveData<UnitValue>> {
    public static final BoolSettingEHolderFactory INSTANCE = new BoolSettingEHolderFactory();

    public BoolSettingEHolderFactory() {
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
