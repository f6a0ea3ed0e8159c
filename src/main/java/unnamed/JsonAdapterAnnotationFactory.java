package unnamed;

public final class JsonAdapterAnnotationFactory implements AdapterFactory {
  public final ConstructorRegistry constructorConstructor;

  public JsonAdapterAnnotationFactory(ConstructorRegistry constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override // unnamed.AdapterFactory
  public <T> Adapter<T> create(JsonContext gson, TypeKey<T> type) {
    // Types without the annotation return null, leaving them to other factories.
    AdapterAnnotation annotation = type.getRawType().getAnnotation(AdapterAnnotation.class);
    if (annotation == null) {
      return null;
    }
    return (Adapter<T>) getTypeAdapter(constructorConstructor, gson, type, annotation);
  }

  public Adapter<?> getTypeAdapter(ConstructorRegistry constructorConstructor, JsonContext gson, TypeKey<?> type, AdapterAnnotation annotation) {
    // The class named in the annotation is instantiated through the registry, not by direct
    // reflection.
    Object instance = constructorConstructor.get(TypeKey.get(annotation.value())).construct();
    Adapter treeTypeAdapter;
    if (instance instanceof Adapter) {
      treeTypeAdapter = (Adapter) instance;
    } else if (instance instanceof AdapterFactory) {
      // The factory may return null for this type; the null-safe wrap below then gets skipped.
      treeTypeAdapter = ((AdapterFactory) instance).create(gson, type);
    } else {
      boolean isSerializer = instance instanceof ValueSerializer;
      if (!isSerializer && !(instance instanceof Deserializer)) {
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
            + " as a @JsonAdapter for " + type.toString()
            + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
      }
      // An instance that is only a serializer or only a deserializer passes null for the missing
      // side.
      ValueSerializer serializer = isSerializer ? (ValueSerializer) instance : null;
      Deserializer deserializer = instance instanceof Deserializer ? (Deserializer) instance : null;
      treeTypeAdapter = new TreeAdapter<>(serializer, deserializer, gson, type, null);
    }
    // Wraps only when an adapter exists and the annotation asks for null safety.
    if (!(treeTypeAdapter == null || !annotation.nullSafe())) {
      return treeTypeAdapter.nullSafe();
    }
    return treeTypeAdapter;
  }
}
