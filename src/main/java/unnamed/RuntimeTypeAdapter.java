/*
 * Gson adapter that reads through its delegate but, on write, may switch to the adapter for the
 * value's runtime class. This lets fields of a subclass be written when the declared type is
 * wider.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {

	public final Gson context;
	public final Type baseType;
	public final TypeAdapter<T> delegate;

	public RuntimeTypeAdapter (final Gson context, final TypeAdapter<T> delegate, final Type baseType) {
		this.context = context;
		this.delegate = delegate;
		this.baseType = baseType;
	}

	@Override
	public T read (final JsonReader reader) throws IOException {
		return delegate.read(reader);
	}

	@Override
	public void write (final JsonWriter writer, final T value) throws IOException {
		TypeAdapter chosen = delegate;
		final Type runtimeType = resolveType(baseType, value);
		if(runtimeType != baseType) { // Pointer equality comparison
			chosen = context.getAdapter(TypeToken.get(runtimeType));
			// The runtime-class adapter is used unless it is reflective while the delegate is not,
			// so a registered or custom delegate wins over plain reflection.
			if(chosen instanceof ReflectiveTypeAdapterFactory.Adapter && !(delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) chosen = delegate;
		}
		chosen.write(writer, value);
	}

	public final Type resolveType (final Type baseType, final Object value) {
		// Only a non-null value with a Class or type-variable base is resolved; for example, base
		// Object with a String value gives String.class, while a parameterized base type is kept.
		if(value != null && (baseType == Object.class || (baseType instanceof TypeVariable) || (baseType instanceof Class<?>)))
			return value.getClass();

		return baseType;
	}

}
