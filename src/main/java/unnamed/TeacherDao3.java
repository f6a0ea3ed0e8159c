/*
 * Data access contract for teachers: names by id, all names, an id by name, and batch insert,
 * update and delete. Every method except getTeachersLiveData takes a trailing Continuation typed
 * with its result and returns Object. getTeachersLiveData hands back an observable LiveData list
 * directly.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

import java.util.List;

public interface TeacherDao3 {
        Object getTeacherNamesFor(long id, Continuation<? super List<String>> continuation);

        Object getAllTeacherNames(Continuation<? super List<String>> continuation);

        Object getTeacherId(String name, Continuation<? super Long> continuation);

        LiveData<List<TeacherItem>> getTeachersLiveData();

        /**
         * Writes take TeacherData arrays, while the live query yields TeacherItem lists.
         */
        Object updateTeachers(TeacherData[] teacherItems, Continuation<? super Integer> continuation);

        Object deleteTeachers(TeacherData[] teacherItems, Continuation<? super Integer> continuation);

        Object insertTeachers(TeacherData[] teacherItems, Continuation<? super List<Long>> continuation);
}
