package unnamed;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.HomeworkEntity;
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData;
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull;

import java.util.Date;
import java.util.List;

/**
 * Methods returning Object take a Continuation that receives the typed result. The others return
 * directly, either as LiveData or as plain values.
 */
public interface HomeworkDao extends BatchDao<HomeworkEntity> {
    Object countHomework(Continuation<? super Integer> continuation);

    Object countHomeworkAfter(Date from, Continuation<? super Integer> continuation);

    Object deleteHomeworkById(long homeworkId, Continuation<? super Unit> continuation);

    /**
     * before is a boxed Long, so callers can pass null, unlike from and groupId.
     */
    LiveData<List<HomeworkShortData>> getHomeworkShortData(Date from, long groupId, Long before);

    void clearHomework();

    LiveData<List<HomeworkDetails>> getAllHomework();

    Object getAllImages(Continuation<? super List<ImageDataWithUriNull>> continuation);

    LiveData<List<HomeworkDetails>> getHomeworkByDate(Date date);

    int getHomeworkCountByDate(Date date);

    LiveData<LessonHomeworkDetails> getHomeworkById(long homeworkId);

    Object getHomeworkData(Continuation<? super List<HomeworkData>> continuation);

    LiveData<List<HomeworkDetails>> getHomeworkDueAfter(Date from);

    LiveData<List<HomeworkDetails>> getUpcomingHomework();

    List<ImageDataWithUriNull> getImagesByDate(Date date);

    LiveData<List<HomeworkDetails>> getHomeworkByGroup(long groupId);

    LiveData<List<HomeworkDetails>> getHomeworkByTeacher(long teacherId);
}
