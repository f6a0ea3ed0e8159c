package com.renmelor.timetableforstudents.app.u_activity.timetable.class_list

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit.TimetableEditActivityVM
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.Average
import unnamed.DialogEvent
import unnamed.RoomModel
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.TimeSlot
import unnamed.TimetableEditRoute
import unnamed.TimetableItem
import unnamed.TimetableRepository
import unnamed.ResultRouter
import unnamed.TeacherModel
import unnamed.TypeModel

/**
 * ViewModel для экрана списка занятий расписания.
 * Используется для отображения списка занятий
 * и при необходимости — фильтрации по конкретной сущности (предмет, преподаватель, аудитория, тип, время).
 */
class TimetableClassListActivityVM(
    savedStateHandle: SavedStateHandle,
    private val timetableRepository: TimetableRepository,
    private val appNavigation: ResultRouter,
) : StateHolder<TimetableClassListActivityVM.State>(
    savedStateHandle,
    "TimetableClassListActivityVM",
    State(),
) {
    /**
     * Состояние с фильтрами:
     * - lesson  — показывать только занятия по выбранному предмету;
     * - teacher — показывать только занятия этого преподавателя;
     * - room    — показывать только занятия в этой аудитории;
     * - type    — показывать только занятия данного типа;
     * - time    — показывать только занятия в этом временном слоте.
     */
    @Parcelize
    data class State(
        val lesson: Average? = null,
        val teacher: TeacherModel? = null,
        val room: RoomModel? = null,
        val type: TypeModel? = null,
        val time: TimeSlot? = null,
    ) : Parcelable

    /**
     * Список занятий для экрана.
     */
    val classList: LiveData<List<TimetableItem>> = Transformations.map(getList()) { it }

    /**
     * Удаляет занятие по идентификатору.
     */
    fun delete(id: Long) {
        // The deletion runs in viewModelScope and is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            timetableRepository.delete(id)
        }
    }

    /**
     * Выбирает источник данных для списка занятий в зависимости от фильтров.
     * Если указан фильтр по предмету (lesson) — используется getByLesson.
     * Если преподаватель — getByTeacher.
     * Если аудитория — getByRoom.
     * Если тип — getByType.
     * Если время — getByTime.
     * Если ничего не указано — показываем все занятия расписания.
     */
    fun getList(): LiveData<List<TimetableItem>> {
        // State is read once per call. classList calls this only once, when the ViewModel is
        // created, so the list follows the filters that were set at that moment.
        val lessonId = state.lesson?.id
        val teacherId = state.teacher?.id
        val roomId = state.room?.id
        val typeId = state.type?.id
        val timeId = state.time?.id

        // Only the first non-null id is used, checked in the order lesson, teacher, room, type,
        // time. If both lesson and teacher are set, only getByLesson runs and the teacher filter
        // is ignored. With no filters, the whole timetable is returned.
        return when {
            lessonId != null -> timetableRepository.getTimetablesForDays(lessonId)
            teacherId != null -> timetableRepository.getTimetablesForTeacher(teacherId)
            roomId != null -> timetableRepository.getTimetablesForRoom(roomId)
            typeId != null -> timetableRepository.getTimetablesForGroup(typeId)
            timeId != null -> timetableRepository.getTimetablesForWeek(timeId)
            else -> timetableRepository.getAllTimetables()
        }
    }

    /**
     * Открывает экран редактирования расписания для создания нового занятия.
     * В состояние экрана редактирования передаются названия из текущих фильтров
     * (lesson/teacher/room/type/time). Если какое-то поле не задано — передаём пустую строку.
     */
    fun openEditor() {
        // A filter that is not set gives an empty string, so that editor field starts blank. A set
        // filter pre-fills the new class with its value.
        val lessonName = state.lesson?.name.orEmpty()
        val teacherName = state.teacher?.name.orEmpty()
        val roomName = state.room?.name.orEmpty()
        val typeName = state.type?.name.orEmpty()
        val timeStart = state.time?.start.orEmpty()
        val timeEnd = state.time?.end.orEmpty()

        appNavigation.dispatch(
            TimetableEditRoute(
                TimetableEditActivityVM.State(
                    subject = lessonName,
                    teacher = teacherName,
                    room = roomName,
                    type = typeName,
                    timeStart = timeStart,
                    timeEnd = timeEnd,
                )
            )
        )
    }

    /**
     * Показывает диалог с опциями для конкретного занятия:
     * «Редактировать» — открывает экран редактирования с уже заполненными полями;
     * «Удалить» — спрашивает подтверждение и при согласии вызывает delete.
     */
    fun showOptionsDialog(item: TimetableItem) {
        // The order of this list sets the indices handled in onClick. Reordering it means changing
        // the when branches below.
        val options = listOf(R.string.edit, R.string.delete).map { TextRes.ResText(it) }

        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    options = options,
                    onClick = { _, which ->
                        when (which) {
                            // Index 0 is "edit". The current item is passed with its id, so the
                            // editor changes this class instead of creating a new one. Indices
                            // other than 0 and 1 do nothing.
                            0 -> appNavigation.dispatch(
                                TimetableEditRoute(
                                    TimetableEditActivityVM.State(
                                        id = item.id,
                                        subject = item.lesson?.name.orEmpty(),
                                        teacher = item.teacher?.name.orEmpty(),
                                        room = item.room?.name.orEmpty(),
                                        type = item.type?.name.orEmpty(),
                                        timeStart = item.time?.start.orEmpty(),
                                        timeEnd = item.time?.end.orEmpty(),
                                        color = item.color,
                                        dateStart = item.dateStart,
                                        dateEnd = item.dateEnd,
                                    )
                                )
                            )

                            // Index 1 only asks for confirmation. delete runs only from the
                            // confirm button, so dismissing the dialog keeps the class.
                            1 -> appNavigation.dispatch(
                                DialogEvent(
                                    message = TextRes.ResText(R.string.delete_class_q),
                                    positiveButton = DialogEvent.Button(
                                        label = TextRes.ResText(R.string.delete),
                                        onClick = { _, _ ->
                                            delete(item.id)
                                        }
                                    )
                                )
                            )
                        }
                    }
                )
            )
        )
    }
}
