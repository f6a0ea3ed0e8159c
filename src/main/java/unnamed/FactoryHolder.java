/*
 * Single shared holder whose methods each build a new mapper for item lists, details, editing or
 * state. Nothing is cached, so every call returns a fresh object.
 */
package unnamed;

public final class FactoryHolder {
    public final ItemListMapper newItemListMapper() {
        return new ItemListMapper();
    }

    public final ItemDetailsMapper newItemDetailsMapper() {
        return new ItemDetailsMapper();
    }

    public final ItemEditMapper newItemEditMapper() {
        return new ItemEditMapper();
    }

    public final ItemStateMapper newItemStateMapper() {
        return new ItemStateMapper();
    }

    public static final FactoryHolder INSTANCE = new FactoryHolder();
}
