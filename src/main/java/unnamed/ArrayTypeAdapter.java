/*
 * Reads and writes Java arrays, including generic array types, as JSON arrays through Gson.
 * FACTORY accepts only array types, looks up the adapter for the component type and builds an
 * ArrayTypeAdapter whose element adapter is a RuntimeTypeAdapter wrapping it. Reading buffers
 * elements in a list and then copies them into a new array of the raw component class. Writing
 * walks the array reflectively. JSON null and a null array map to each other in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
        public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(final Gson context, final TypeToken<T> typeKey) {
                final Type type = typeKey.getType();
                // Returning null tells Gson this factory does not handle the type, so Gson goes on
                // to its other factories.
                if (!(type instanceof GenericArrayType || type instanceof Class<?> && ((Class<?>) type).isArray())) {
                    return null;
                }
                final Type componentType = $Gson$Types.getArrayComponentType(type);
                final TypeAdapter componentTypeAdapter = context.getAdapter(TypeToken.get(componentType));
                // The raw component class is what Array.newInstance needs; for example,
                // List<String>[] yields List.class.
                return new ArrayTypeAdapter(context, componentTypeAdapter, $Gson$Types.getRawType(componentType));
            }
        };

        public final TypeAdapter<E> elementAdapter;
        public final Class<E> componentType;

        public ArrayTypeAdapter(Gson context, TypeAdapter<E> elementTypeAdapter, Class<E> componentType) {
            this.elementAdapter = new RuntimeTypeAdapter<>(context, elementTypeAdapter, componentType);
            this.componentType = componentType;
        }

        @Override
        public Object read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            } else {
                // The element count is unknown until endArray, so elements are collected in a list
                // before the array is sized.
                final List<E> list = new ArrayList<E>();
                in.beginArray();
                while (in.hasNext()) {
                    final E instance = elementAdapter.read(in);
                    list.add(instance);
                }
                in.endArray();
                final int size = list.size();
                // With a primitive component class this builds a primitive array, and Array.set
                // unboxes each element; a null element there makes Array.set throw
                // IllegalArgumentException.
                final Object array = Array.newInstance(componentType, size);
                for (int i = 0; i < size; ++i) {
                    Array.set(array, i, list.get(i));
                }
                return array;
            }
        }

        @Override
        public void write(JsonWriter out, Object value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                out.beginArray();
                // Array.getLength and Array.get work for both object and primitive arrays, and
                // Array.get boxes primitive elements before they reach the element adapter.
                final int length = Array.getLength(value);
                for (int i = 0; i < length; ++i) {
                    @SuppressWarnings("unchecked") final
                    E element = (E)Array.get(value, i);
                    elementAdapter.write(out, element);
                }
                out.endArray();
            }
        }
}
