package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FactoryPools {

    private static final String TAG = "FactoryPools";

    /**
     * One shared instance serves every type; the unchecked cast in getNoOpResetter holds because
     * reset ignores its argument.
     */
    public static final Resetter<Object> NOOP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    /**
     * A factory used to create new objects when no objects can be reused from the pool.
     *
     * @param <T> The type of object that will be created.
     */
    public interface Factory<T> {
        T create();
    }

    /**
     * An interface that allows objects that keep temporary internal state to reset that state to an
     * empty state.
     *
     * @param <T> The type of object whose internal state will be reset.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * An interface that allows classes to verify their pooling state.
     */
    public interface Poolable {
        /**
         * Returns an {@link StateVerifier} that can be used to check the state of the object.
         */
        StateVerifier getPoolState();
    }

    /**
     * A {@link Pool} built from a given {@link Pool}, {@link Factory} and {@link Resetter}. The
     * objects returned from {@link Pool#acquire()} will be recycled when they are released.
     */
    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // A null result means the pool had nothing to reuse, so a fresh object is created.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The check keeps the class-name string from being built unless verbose logging is
                // on.
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Cleared on acquire and set on release, so the state verifier can catch an object
            // used after it was given back.
            if (result instanceof Poolable) {
                ((Poolable) result).getPoolState().setRecycled(false /*isRecycled*/);
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getPoolState().setRecycled(true /*isRecycled*/);
            }
            // The object is reset before the pool is asked to keep it, so a rejected object is
            // reset as well.
            resetter.reset(instance);

            // Returns the pool's own answer; false means the instance was not kept, for example
            // when the pool is full.
            return pool.release(instance);
        }
    }

    /**
     * Returns a new {@link Pool} based on a {@link SimplePool} that reclaims ArrayList objects,
     * clearing them on release.
     *
     * @param poolSize The number of objects the pool will hold.
     */
    public static <T> Pool<List<T>> createListPool(int poolSize) {
        Factory<List<T>> factory =
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                };
        Resetter<List<T>> resetter =
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        // Cleared so the next user gets an empty list and old elements are not
                        // held by the pool.
                        object.clear();
                    }
                };
        return FactoryPools.createPoolWithResetter(new SimplePool<>(poolSize), factory, resetter);
    }

    /**
     * Returns a new list pool as in {@link #createListPool(int)}. The pool may allow up to 20
     * objects to be reclaimed.
     */
    public static <T> Pool<List<T>> createDefaultListPool() {
        // With 20, a 21st release while the pool is full is not kept.
        return createListPool(20 /*poolSize*/);
    }

    /**
     * Creates a new {@link Pool} based on the given instance of {@link Pool}, {@link Factory} and
     * {@link Resetter}. The objects returned from {@link Pool#acquire()} will be recycled when they
     * are released.
     */
    public static <T> Pool<T> createPoolWithResetter(
            Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new ResettingPool<>(pool, factory, resetter);
    }

    /**
     * Creates a new {@link Pool} based on the given instance of {@link Pool} and {@link Factory}, and
     * a default {@link Resetter} that does nothing.
     */
    public static <T extends Poolable> Pool<T> createPool(Pool<T> pool, Factory<T> factory) {
        // Limited to Poolable types because, with no reset, only the recycled flag tracks their
        // pooling state.
        return FactoryPools.createPoolWithResetter(pool, factory, FactoryPools.<T>getNoOpResetter());
    }

    public static <T> Resetter<T> getNoOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Creates a new {@link Pool} based on a {@link SimplePool} of the given size and the given
     * {@link Factory}, and a default {@link Resetter} that does nothing.
     */
    public static <T extends Poolable> Pool<T> createBoundedPool(int size, Factory<T> factory) {
        // The size caps how many released objects are kept, not how many can be created.
        return  FactoryPools.createPool(new SimplePool<T>(size), factory);
    }
}
