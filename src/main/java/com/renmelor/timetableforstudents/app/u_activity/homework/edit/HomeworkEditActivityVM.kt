/*
 * Drives a screen that creates or edits one homework entry, keeping the name, subject, type, date,
 * status, description and attached images in a parcelable State held through the
 * ExitConfirmViewModel base. On start it loads the stored images of an existing entry, plus the
 * lesson list and the type names offered to the user. done() trims and caps the text, resolves or
 * creates the lesson and type, inserts or updates the homework, and then syncs the image files and
 * records. Image files are compared against initialState.imageList: done() deletes files the user
 * removed, and onExit() deletes files added but not kept.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit

import android.app.DatePickerDialog
import android.os.Parcel
import android.os.Parcelable
import android.widget.DatePicker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.homework.edit_images.HomeworkEditImagesActivityVM
import com.renmelor.timetableforstudents.d_core.db.model.HomeworkData
import com.renmelor.timetableforstudents.d_core.db.model.ImageData
import com.renmelor.timetableforstudents.d_core.db.model.LessonData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.util.Date
import unnamed.CalendarHelper
import unnamed.CapturedImage
import unnamed.DatePickerDialogBuilder
import unnamed.EntityState
import com.renmelor.timetableforstudents.d_core.db.entity.TypeEntity
import unnamed.EmptyStateHolder
import unnamed.ExitConfirmViewModel
import unnamed.ActivityOutcome
import unnamed.HomeworkEditImagesRoute
import unnamed.HomeworkRepository
import unnamed.ImageDataMapper
import unnamed.ImageRepository
import unnamed.LessonRepository
import unnamed.NotEmptyValidator
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.TextRes
import unnamed.TimeFormatter
import unnamed.TimetableRepository
import unnamed.TypeDao

/**
 * The base class receives the navigation router, the saved-state handle, a fixed key and an empty
 * State() as its default.
 */
class HomeworkEditActivityVM(
    savedStateHandle: SavedStateHandle,
    private val calendarHelper: CalendarHelper,
    val timeFormatterHelper: TimeFormatter,
    private val lessonRepository: LessonRepository,
    private val imageRepository: ImageRepository,
    private val homeworkRepository: HomeworkRepository,
    private val imageDataToImageModelMapper: ImageDataMapper,
    private val appNavigation: ResultRouter,
    val isNotEmptyValidator: NotEmptyValidator,
    private val timetableRepository: TimetableRepository,
    private val typeRepository: TypeDao
) : ExitConfirmViewModel<HomeworkEditActivityVM.State>(appNavigation, savedStateHandle, "HomeworkEditActivityVM", State()) {

    /**
     * Filled once in init; setNextLessonDate looks lessons up here by exact name, so it finds
     * nothing until the load has finished.
     */
    private val _lessons = MutableLiveData<List<LessonData>>()
    val lessons: LiveData<List<LessonData>> = _lessons

    /**
     * Filled in init from typeRepository.getNameList(), so it holds the names of stored types.
     */
    private val _lessonNames = MutableLiveData<List<String>>()
    val lessonNames: LiveData<List<String>> = _lessonNames


    init {
        viewModelScope.launch {

            // Images are only fetched when the entry exists and the state has none yet, so an
            // already restored list is not overwritten. The loaded list also goes into a copy of
            // initialState given to saveValue, which becomes the baseline for the file diffs in
            // done() and onExit().
            if (state.isExisting and state.imageList.isNullOrEmpty())
                async { imageRepository.getListByHomeworkId(state.id) }
                    .await()
                    .map { imageDataToImageModelMapper.map(it) }
                    .also { updateImages(it) }
                    .let { saveValue(initialState.copy(imageList = it)) }

            // Both queries start before either is awaited, so they run concurrently.
            val lessonNames = async { typeRepository.getNameList() }
            val lessons = async { lessonRepository.getList() }

            _lessonNames.postValue(lessonNames.await())
            _lessons.postValue(lessons.await())

        }
    }

    fun getDate(): Date? = state.date

    fun getDesc(): String = state.desc

    fun getImageList(): List<CapturedImage> = state.imageList

    fun getName(): String = state.name

    fun getStatus(): Boolean = state.status

    fun getSubject(): String = state.subject

    fun getSubjectType(): String = state.subjectType

    fun done() {
        // This guard ignores repeated taps while a save is in flight; every early return below
        // clears isLoading again.
        if (state.isLoading)
            return

        updateState(state.copy(isLoading = true))

        viewModelScope.launch {

            val trimedNameText = getName().trim()
            val trimedDescText = getDesc().trim()
            val trimedSubjectText = getSubject().trim().take(256)
            val trimedSubjectTypeText = getSubjectType().trim().take(256)
            // A blank type becomes null, so the homework is saved with no typeId and no type
            // lookup or insert happens.
            val subjectTypeNormalizeText = if (trimedSubjectTypeText.isNotEmpty()) trimedSubjectTypeText else null

            val lessonId =  lessonRepository.insertOrGetId(trimedSubjectText)
            // If the subject can't be found or added as a lesson, nothing is saved and the loading
            // flag is cleared so the user can retry.
            if (lessonId == null){
                updateState(state.copy(isLoading = false))
                return@launch
            }

            // An existing type is reused by name, otherwise a new TypeEntity with id 0 is inserted
            // and its first returned id is used. For example, " Lab " is trimmed to "Lab" and
            // looked up under that name.
            val typeId = subjectTypeNormalizeText?.let { typeRepository.getIdByName(it) ?: typeRepository.insertAndGetIds(TypeEntity(0, it, null)).first() }

            val value = HomeworkData(
                id = state.id,
                name = trimedNameText.take(256),
                date = getDate(),
                status = getStatus(),
                description = if (trimedDescText.isNotEmpty()) trimedDescText.take(1024) else null,
                lessonId = lessonId,
                typeId = typeId
            )
            // A new entry takes its id from the first id that insert returns, which is null if
            // none is returned; an edited entry keeps state.id.
            val parentId = if (state.isNew) {
                homeworkRepository.insert(value).firstOrNull()
            } else {
                homeworkRepository.update(value);
                value.id
            }

            // If no homework id was obtained, nothing about the images is touched and the user may
            // retry.
            if (parentId == null) {
                updateState(state.copy(isLoading = false))
                return@launch
            }

            // Delete files of images that were removed during editing
            initialState.imageList
                .toMutableList()
                .apply { removeAll(getImageList()) }
                .map { it.file.path }
                .forEach {
                    // For example, with an initial list [A, B] and a current list [B, C], only A's
                    // file is deleted here. Removal relies on CapturedImage equality.
                    it?.let { File(it) }?.delete()
                }
            // All image rows of the homework are replaced with the current list, each linked to
            // parentId.
            getImageList().map { ImageData(it.id, it.file, parentId) }
                .let { imageRepository.replaceAll(parentId, it) }
            // The message says "edited" for an existing entry and "added" for a new one.
            appNavigation.dispatch(
                ShowMessageCommand(
                    TextRes.ResText(if (state.isExisting) R.string.edited else R.string.added)
                )
            )
            appNavigation.dispatch(EmptyStateHolder.EMPTY)
        }
    }

    /**
     * Only the trimmed name and subject are validated; the date, description and type may be
     * empty.
     */
    fun isValid(): Boolean = isNotEmptyValidator.isValid(getName().trim())
            &&
            isNotEmptyValidator.isValid(getSubject().trim())


    fun openImageListEditor() {
        viewModelScope.launch {
            // The image editor starts with the current id and images. Its list only replaces ours
            // when it returns a NewIntent outcome carrying a State; any other outcome leaves the
            // images unchanged.
            appNavigation.executeFlow(
                HomeworkEditImagesRoute(HomeworkEditImagesActivityVM.State(state.id, getImageList()))
            ) { event ->
                if (event is ActivityOutcome.NewIntent) {
                    event.value?.let {
                        it as HomeworkEditImagesActivityVM.State
                        updateImages(it.list)
                    }
                }
            }
        }
    }

    fun setDate(value: Date?) = updateState(state.copy(date = value))

    fun setDesc(value: String) = updateState(state.copy(desc = value))

    fun updateImages(value: List<CapturedImage>) = updateState(state.copy(imageList = value))

    fun setName(value: String) = updateState(state.copy(name = value))

    fun setNextLessonDate() {
        // The subject is compared untrimmed and must exactly match a loaded lesson name; with no
        // match the method does nothing.
        if (getSubject().isEmpty()) return

        lessons.value
            .orEmpty()
            .find { it.name == getSubject() }
            ?.id
            ?.let { lessonId ->
                viewModelScope.launch {
                    // The search for the next lesson date starts from the current moment. If none
                    // is found, a plain-text message is shown and the date is left unchanged.
                    val nextLessonDate = timetableRepository.getNextLessonDate(lessonId, Date())
                    if (nextLessonDate == null) {
                        appNavigation.dispatch(
                            ShowMessageCommand(
                                TextRes.PlainText("Не удалось найти дату")
                            )
                        )
                    } else {
                        updateState(state.copy(date = nextLessonDate))
                    }
                }
            }
    }

    fun setStatus(value: Boolean) = updateState(state.copy(status = value))

    fun setSubject(value: String) = updateState(state.copy(subject = value))

    fun setSubjectType(value: String) = updateState(state.copy(subjectType = value))

    fun openDatePicker() {
        // The picker opens on the current date, if there is one. The year, month and day it
        // returns are turned into a Date by calendarHelper before being stored.
        appNavigation.dispatch(DatePickerDialogBuilder(getDate(),
            DatePickerDialog.OnDateSetListener { _: DatePicker, year, month, dayOfMonth ->
                calendarHelper.createDate(year, month, dayOfMonth).let { setDate(it) }
            }, null
        ))
    }


    override fun onExit() {
        super.onExit()
        // Delete files of images that were added but not saved
        getImageList()
            .toMutableList()
            .apply { removeAll(initialState.imageList) }
            .map { it.file.path }
            .forEach {
                // Mirror of the cleanup in done(): with an initial list [A, B] and a current list
                // [B, C], only C's file is deleted here.
                it?.let { File(it) }?.delete()
            }
    }


    /**
     * The parcel layout must match field by field, in order, between the Parcel constructor and
     * writeToParcel.
     */
    data class State(
        override val id: Long = 0,
        val name: String = "",
        val date: Date? = null,
        val status: Boolean = false,
        val desc: String = "",
        val subject: String = "",
        val subjectType: String = "",
        val imageList : List<CapturedImage> = emptyList(),
        val isLoading : Boolean = false
    ): EntityState, Parcelable{

        /**
         * The isLoading int is read so the parcel stays aligned, but it is discarded, so a
         * restored State always starts with loading off. The strings are non-null because they
         * were written from non-null fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<CapturedImage>().apply { repeat(parcel.readInt()) { add(CapturedImage.CREATOR.createFromParcel(parcel)) } },
            false.also { parcel.readInt() },
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeSerializable(date)
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeString(desc)
            parcel.writeString(subject)
            parcel.writeString(subjectType)
            // The count is written first so the constructor knows how many CapturedImage records
            // follow.
            parcel.writeInt(imageList.size)
            imageList.forEach { it.writeToParcel(parcel, 0) }
            parcel.writeInt(if (isLoading) 1 else 0)
        }

        override fun describeContents(): Int = 0

        /**
         * Parcelable requires this CREATOR to rebuild a State from a Parcel through the Parcel
         * constructor.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State = State(parcel)
            override fun newArray(size: Int): Array<State?> = arrayOfNulls(size)
        }


    }
}
