package unnamed;

public final class BoolSettingBHolderFactory extends LambdaBase<WritableLiveData<UnitValue>> implements ValueSupplier<WritableLiveData<UnitValue>> {
    public static final BoolSettingBHolderFactory INSTANCE = new BoolSettingBHolderFactory();

    public BoolSettingBHolderFactory() {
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
