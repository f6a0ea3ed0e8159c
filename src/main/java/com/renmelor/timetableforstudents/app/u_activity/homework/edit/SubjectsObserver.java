package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.widget.ArrayAdapter;

import java.util.List;

import unnamed.CollectionSupport;
import unnamed.Lazy;
import unnamed.Observer;

/**
 * Adds each emitted list to the subject type adapter unchanged, with no mapping, unlike the lesson
 * observer.
 */
public final class SubjectsObserver<T> implements Observer<T> {
    public final Lazy adapterLazy;
    public final CollectionSupport collectionSupport;

    public SubjectsObserver(Lazy adapterLazy, CollectionSupport collectionSupport) {
        this.adapterLazy = adapterLazy;
        this.collectionSupport = collectionSupport;
    }

    @Override
    public final void onChanged(T values) {
        List list = (List) values;
        ((ArrayAdapter) adapterLazy.getValue()).addAll(list);
    }
}
