package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.TeacherEntity;
import com.renmelor.timetableforstudents.d_core.db.model.TeacherData;

import java.util.List;

public interface TeacherDao extends BatchDao<TeacherEntity> {

    /**
     * LiveData lets observers receive the list again whenever it changes.
     */
    LiveData<List<TeacherItem>> observeTeachers();

    Object getTeacherData(Continuation<? super List<TeacherData>> continuation);

    Object insertName(String name, Continuation<? super Long> continuation);

    /**
     * Takes one id yet yields a list of names.
     */
    Object getNamesById(long id, Continuation<? super List<String>> continuation);

    Object getAllNames(Continuation<? super List<String>> continuation);

    Object clearAll(Continuation<? super Unit> continuation);

}
