/*
 * Appends each emitted list directly to the lazily created subject-type adapter. The second
 * constructor argument is stored but not read here.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.widget.ArrayAdapter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import androidx.lifecycle.Observer;

public final class SubjectsObserver<T> implements Observer<T> {
    public final Lazy adapterLazy;
    public final DefaultConstructorMarker collectionSupport;

    public SubjectsObserver(Lazy adapterLazy, DefaultConstructorMarker collectionSupport) {
        this.adapterLazy = adapterLazy;
        this.collectionSupport = collectionSupport;
    }

    @Override
    public final void onChanged(T values) {
        // The raw cast takes the element type on trust, and entries are added after the existing
        // ones without clearing.
        List list = (List) values;
        ((ArrayAdapter) adapterLazy.getValue()).addAll(list);
    }
}
