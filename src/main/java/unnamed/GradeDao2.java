package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.model.GradeData;

import java.util.List;

/**
 * Methods returning Object deliver their result type through the trailing cont parameter.
 */
public interface GradeDao2 extends BaseDao<GradeData> {

    LiveData<List<GradeEntry>> getAllLive();

    Object deleteAll(ib1<? super da1> cont);

    Object updateGrades(GradeData[] nodes, ib1<? super Integer> cont);

    Object getIdByName(String name, ib1<? super Long> cont);

    Object getAllNames(ib1<? super List<String>> cont);

    Object getSubjectNames(long gradeId, ib1<? super List<String>> cont);

}
