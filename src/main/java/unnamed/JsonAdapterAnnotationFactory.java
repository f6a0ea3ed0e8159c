/*
 * Gson factory for types whose raw class carries @JsonAdapter. create returns null for unannotated
 * types, so Gson moves on to other factories. Otherwise getTypeAdapter builds the annotation's
 * class through the ConstructorConstructor and turns that instance into a TypeAdapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class JsonAdapterAnnotationFactory implements TypeAdapterFactory {
  public final ConstructorConstructor constructorConstructor;

  public JsonAdapterAnnotationFactory(ConstructorConstructor constructorConstructor) {
    this.constructorConstructor = constructorConstructor;
  }

  @Override // unnamed.AdapterFactory
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    JsonAdapter annotation = type.getRawType().getAnnotation(JsonAdapter.class);
    if (annotation == null) {
      return null;
    }
    return (TypeAdapter<T>) getTypeAdapter(constructorConstructor, gson, type, annotation);
  }

  public TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
    Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();
    TypeAdapter treeTypeAdapter;
    if (instance instanceof TypeAdapter) {
      treeTypeAdapter = (TypeAdapter) instance;
    } else if (instance instanceof TypeAdapterFactory) {
      // A factory's create result may be null, and that null is passed on unchanged.
      treeTypeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
    } else {
      boolean isSerializer = instance instanceof JsonSerializer;
      // Any other kind of instance is rejected with an IllegalArgumentException naming its class
      // and the target type.
      if (!isSerializer && !(instance instanceof JsonDeserializer)) {
        throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName()
            + " as a @JsonAdapter for " + type.toString()
            + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
      }
      // An instance implementing only one of the two interfaces gets null for the missing half of
      // the TreeTypeAdapter.
      JsonSerializer serializer = isSerializer ? (JsonSerializer) instance : null;
      JsonDeserializer deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer) instance : null;
      treeTypeAdapter = new TreeTypeAdapter<>(serializer, deserializer, gson, type, null);
    }
    // Reads as "adapter is non-null and nullSafe is requested"; only then is the adapter wrapped
    // with nullSafe.
    if (!(treeTypeAdapter == null || !annotation.nullSafe())) {
      return treeTypeAdapter.nullSafe();
    }
    return treeTypeAdapter;
  }
}
