package unnamed;

public final class BoolSettingCHolderFactory extends LambdaBase<WritableLiveData<UnitValue>> implements ValueSupplier<WritableLiveData<UnitValue>> {
    public static final BoolSettingCHolderFactory INSTANCE = new BoolSettingCHolderFactory();

    public BoolSettingCHolderFactory() {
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
