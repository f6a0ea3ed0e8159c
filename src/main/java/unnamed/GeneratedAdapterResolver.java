/*
 * Decides how an observer object is wrapped into a GenericLifecycleObserver, preferring generated
 * adapter classes found by a naming convention and falling back to reflection. getAdapterVersion
 * memoizes computeAdapterVersion per class in adapterVersions. When the result is version 2, the
 * adapter constructors are also stored in adapterConstructors, which createLifecycleObserver then
 * reads. A class reaches version 2 either through its own adapter or by combining the constructors
 * of its observer superclass and interfaces. Any such ancestor at version 1 pulls it down to
 * version 1. Both maps are static and shared by all callers.
 */
package unnamed;

import androidx.lifecycle.CompositeGeneratedAdaptersObserver;
import androidx.lifecycle.FullLifecycleObserverAdapter;
import androidx.lifecycle.ReflectiveGenericLifecycleObserver;
import androidx.lifecycle.SingleGeneratedAdapterObserver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeneratedAdapterResolver {

    /**
     * Holds 1 or 2 per class, filled lazily by getAdapterVersion.
     */
    public static Map<Class<?>, Integer> adapterVersions = new HashMap<>();

    /**
     * Filled only for classes computed as version 2; createLifecycleObserver reads an entry for
     * each such class.
     */
    public static Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> adapterConstructors = new HashMap<>();

    /**
     * Example: "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
     */
    public static String adapterClassName(String className) {
        return className.replace(".", "_") + "_LifecycleAdapter";
    }

    // Returns 2 when generated adapters were found for the class, 1 when reflection must be used.
    public static int computeAdapterVersion(Class<?> cls) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built for
        // them.
        if (cls.getCanonicalName() == null) {
            return 1;
        }
        Constructor<? extends GeneratedAdapter> adapterConstructor = findAdapterConstructor(cls);
        if (adapterConstructor != null) {
            // A class with its own adapter ignores any adapters of its ancestors.
            adapterConstructors.put(cls, Collections.singletonList(adapterConstructor));
            return 2;
        }
        // When the class itself reports lifecycle methods, reflection is used even if its
        // ancestors have adapters.
        if (LifecycleClassRegistry.ClassInspector.hasLifecycleMethods(cls)) {
            return 1;
        }
        Class<?> superclass = cls.getSuperclass();
        ArrayList<Constructor<? extends GeneratedAdapter>> arrayList = null;
        if (isLifecycleObserverClass(superclass)) {
            if (getAdapterVersion(superclass) == 1) {
                return 1;
            }
            // Copied because a stored list may be an immutable singleton list, and this one is
            // extended below.
            arrayList = new ArrayList<>(adapterConstructors.get(superclass));
        }
        // Interface adapters are appended after the superclass's, so the combined list keeps the
        // superclass's constructors first.
        for (Class<?> iface : cls.getInterfaces()) {
            if (isLifecycleObserverClass(iface)) {
                if (getAdapterVersion(iface) == 1) {
                    return 1;
                }
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                arrayList.addAll(adapterConstructors.get(iface));
            }
        }
        // Non-null only when at least one observer ancestor was found and every one of them was at
        // version 2.
        if (arrayList != null) {
            adapterConstructors.put(cls, arrayList);
            return 2;
        }
        // No own adapter, no lifecycle methods and no observer ancestor, so reflection is the only
        // option.
        return 1;
    }

    /**
     * Example: for class com.app.Outer.Inner in package com.app, the prefix is stripped to
     * Outer.Inner, converted to Outer_Inner_LifecycleAdapter, and re-prefixed as
     * com.app.Outer_Inner_LifecycleAdapter. That class must declare a constructor taking the
     * observer class. A missing adapter class returns null, while an adapter without that
     * constructor raises a RuntimeException.
     */
    public static Constructor<? extends GeneratedAdapter> findAdapterConstructor(Class<?> cls) {
        try {
            Package pkg = cls.getPackage();
            String canonicalName = cls.getCanonicalName();
            String name = pkg != null ? pkg.getName() : "";
            if (!name.isEmpty()) {
                canonicalName = canonicalName.substring(name.length() + 1);
            }
            String adapterName = adapterClassName(canonicalName);
            if (!name.isEmpty()) {
                adapterName = name + "." + adapterName;
            }
            Constructor declaredConstructor = Class.forName(adapterName).getDeclaredConstructor(cls);
            // Lets non-public adapter constructors be invoked later by newAdapterInstance.
            if (!declaredConstructor.isAccessible()) {
                declaredConstructor.setAccessible(true);
            }
            return declaredConstructor;
        } catch (ClassNotFoundException unused) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the cached version when present; otherwise computes it once and stores it for later
     * calls.
     */
    public static int getAdapterVersion(Class<?> cls) {
        Integer num = adapterVersions.get(cls);
        if (num != null) {
            return num.intValue();
        }
        int version = computeAdapterVersion(cls);
        adapterVersions.put(cls, Integer.valueOf(version));
        return version;
    }

    public static boolean isLifecycleObserverClass(Class<?> cls) {
        return cls != null && LifecycleObserverMarker.class.isAssignableFrom(cls);
    }

    /**
     * Wraps each reflective failure, including an exception thrown inside the adapter constructor,
     * in an unchecked RuntimeException.
     */
    public static GeneratedAdapter newAdapterInstance(Constructor<? extends GeneratedAdapter> constructor, Object obj) {
        try {
            return constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Checks run in a fixed precedence. An object that is both a FullLifecycleObserver and a
     * GenericLifecycleObserver is wrapped with itself in both roles. A FullLifecycleObserver alone
     * gets null as the second argument. A GenericLifecycleObserver alone is returned as is. Only
     * other objects go through the adapter lookup.
     */
    public static GenericLifecycleObserver createLifecycleObserver(Object observer) {
        boolean isGeneric = observer instanceof GenericLifecycleObserver;
        boolean isFull = observer instanceof FullLifecycleObserver;
        if (isGeneric && isFull) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, (GenericLifecycleObserver) observer);
        }
        if (isFull) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) observer, null);
        }
        if (isGeneric) {
            return (GenericLifecycleObserver) observer;
        }
        Class<?> cls = observer.getClass();
        if (getAdapterVersion(cls) == 2) {
            List list = adapterConstructors.get(cls);
            // Several constructors are each instantiated on the same observer and combined;
            // exactly one yields a single-adapter observer.
            if (list.size() != 1) {
                GeneratedAdapter[] generatedAdapterArr = new GeneratedAdapter[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    generatedAdapterArr[i] = newAdapterInstance((Constructor) list.get(i), observer);
                }
                return new CompositeGeneratedAdaptersObserver(generatedAdapterArr);
            }
            return new SingleGeneratedAdapterObserver(newAdapterInstance((Constructor) list.get(0), observer));
        }
        // Version 1 falls back to reflective dispatch.
        return new ReflectiveGenericLifecycleObserver(observer);
    }
}
