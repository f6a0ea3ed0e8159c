/*
 * Gson adapter for values declared as Object. Reading turns JSON into plain Java values
 * recursively, and writing hands each value to the adapter Gson has for its runtime class.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Reads JSON into lists, maps, strings, numbers and booleans, and writes a value with the adapter
 * registered for its runtime class.
 */
public final class ObjectTypeAdapter extends TypeAdapter<Object> {

  /**
   * Answers only for the exact type Object, returning a new adapter bound to that Gson; null lets
   * Gson try its other factories.
   */
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (type.getRawType() == Object.class) {
            @SuppressWarnings("unchecked")
            TypeAdapter<T> t = (TypeAdapter<T>) new ObjectTypeAdapter(gson);
            return t;
          }
          return null;
        }
      };

  public final Gson gson;

  public ObjectTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public Object read(JsonReader in) throws IOException {
    JsonToken token = in.peek();
    switch (token) {
      case BEGIN_ARRAY:
        List<Object> list = new ArrayList<Object>();
        in.beginArray();
        while (in.hasNext()) {
          list.add(read(in));
        }
        in.endArray();
        return list;

      case BEGIN_OBJECT:
        // Gson's LinkedTreeMap keeps keys in document order; a repeated name keeps its last value.
        Map<String, Object> map = new LinkedTreeMap<String, Object>();
        in.beginObject();
        while (in.hasNext()) {
          map.put(in.nextName(), read(in));
        }
        in.endObject();
        return map;

      case STRING:
        return in.nextString();

      case NUMBER:
        // Every number becomes a Double, so 3 reads back as 3.0.
        return in.nextDouble();

      case BOOLEAN:
        return in.nextBoolean();

      case NULL:
        in.nextNull();
        return null;

      // Reached for tokens that cannot start a value, such as a name, a closing bracket or the end
      // of the document.
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  public void write(JsonWriter out, Object value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }

    TypeAdapter<Object> typeAdapter = (TypeAdapter<Object>) gson.getAdapter(value.getClass());
    // A plain Object instance would map back to this adapter and recurse without end, so it is
    // written as an empty object.
    if (typeAdapter instanceof ObjectTypeAdapter) {
      out.beginObject();
      out.endObject();
      return;
    }

    typeAdapter.write(out, value);
  }
}
