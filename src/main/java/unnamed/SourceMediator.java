/*
 * Forwards values from several LiveData sources to per-source observers. Each addSource call wraps
 * the pair in a SourceObserver kept in sources, and j and k plug or unplug all of them together. A
 * SourceObserver passes a value on only when its source's f() differs from the value it recorded
 * at its last forward.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Map;

public class SourceMediator<T> extends xe<T> {
    public n3<LiveData<?>, SourceObserver<?>> sources = new n3<>();

    // Starts observing every added source once this mediator becomes active.
    @Override
    public void j() {
        for (Map.Entry entry : this.sources) {
            ((SourceObserver) entry.getValue()).plug();
        }
    }

    // Stops observing every added source once this mediator becomes inactive.
    @Override
    public void k() {
        for (Map.Entry entry : this.sources) {
            ((SourceObserver) entry.getValue()).unplug();
        }
    }

    public <S> void addSource(LiveData<S> liveData, Observer<? super S> observer) {
        SourceObserver<S> sourceObserver = new SourceObserver<>(liveData, observer);
        // If g returns an entry with a different observer this throws, and with the same observer
        // nothing more happens. A null result plugs the new observer at once only when g() is
        // true; otherwise it is left unplugged here.
        SourceObserver<?> putIfAbsent = this.sources.g(liveData, sourceObserver);
        if (putIfAbsent != null && putIfAbsent.observer != observer) {
            throw new IllegalArgumentException("This source was already added with the different observer");
        } else if (putIfAbsent == null && g()) {
            sourceObserver.plug();
        }
    }

    public <S> void removeSource(LiveData<S> liveData) {
        SourceObserver<?> remove = this.sources.h(liveData);
        if (remove != null) {
            remove.unplug();
        }
    }

    public static class SourceObserver<V> implements Observer<V> {
        public final LiveData<V> liveData;
        public final Observer<? super V> observer;
        public int version;

        public SourceObserver(LiveData<V> liveData, Observer<? super V> observer) {
            // Starting at -1 lets the first value through as long as f() returns anything else.
            this.version = -1;
            this.liveData = liveData;
            this.observer = observer;
        }


        @Override
        public void onChanged(V t) {
            if (this.version != this.liveData.f()) {
                this.version = this.liveData.f();
                this.observer.onChanged(t);
            }
        }

        public void plug() {
            this.liveData.i(this);
        }

        public void unplug() {
            this.liveData.m(this);
        }
    }
}
