/*
 * Fills the subject drop-down with lesson names. Each emitted value is cast to a list of
 * LessonData, and each lesson is mapped to its name. The names are appended to the lazily created
 * adapter shared with HomeworkEditActivity. The second constructor argument is stored but not read
 * here.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.widget.ArrayAdapter;

import com.renmelor.timetableforstudents.d_core.db.model.LessonData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import androidx.lifecycle.Observer;

public final class LessonNamesObserver<T> implements Observer<T> {
    public final Lazy adapterLazy;
    public final DefaultConstructorMarker collectionSupport;

    public LessonNamesObserver(Lazy adapterLazy, DefaultConstructorMarker collectionSupport) {
        this.adapterLazy = adapterLazy;
        this.collectionSupport = collectionSupport;
    }

    @Override
    public final void onChanged(T values) {
        Iterable<LessonData> lessons = (List<LessonData>) values;
        ArrayAdapter adapter = (ArrayAdapter) adapterLazy.getValue();
        // The list is presized to the source size when it is a collection; otherwise the capacity
        // defaults to 10.
        Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lessons, 10));
        for (LessonData lesson : lessons) {
            names.add(lesson.getName());
        }
        // Appends without clearing, so earlier entries stay.
        adapter.addAll(names);
    }
}
