/*
 * Runs the data settings screen, where the user saves, shares, loads or deletes app data by
 * category. Each public entry point builds a multi-choice dialog whose checkbox toggles write into
 * a fresh AppDataHelper.DataSelection, then hands the dialog to the ResultRouter. A button
 * callback passes that same selection to a private method. That method runs the AppDataHelper work
 * in viewModelScope and then dispatches a message, share or file-picker command. Picker results
 * are acted on only when the outcome is a NewIntent carrying a non-null URI, and the saved state
 * carries no data.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.data

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.b_base.helper.AppDataHelper
import kotlinx.coroutines.launch
import unnamed.AppFileProvider
import unnamed.ActivityOutcome
import unnamed.CreateZipContract
import unnamed.DialogEvent
import unnamed.OpenFileContract
import com.renmelor.timetableforstudents.app.u_activity.settings.data.OptionToggleListener
import unnamed.ResultRouter
import unnamed.ShareFileCommand
import unnamed.ShowMessageCommand
import unnamed.StateHolder
import unnamed.TextRes
import unnamed.UriFileResolver
import androidx.lifecycle.SavedStateHandle

/**
 * All data work goes through appDataManager and every UI effect through appNavigation, so the view
 * model builds commands and dialogs but never touches views itself.
 */
class DataActivityVM(
    savedStateHandle: SavedStateHandle,
    private val appDataManager: AppDataHelper,
    private val databaseFileInteractor: UriFileResolver,
    private val appFileProvider: AppFileProvider,
    private val appNavigation: ResultRouter
) : StateHolder<DataActivityVM.SavedState>(
    savedStateHandle,
    "DataActivityVM",
    SavedState()
) {
    /**
     * Nothing is stored between process restarts; the parcel holds only a marker int so the
     * creator can tell a real instance from a null one.
     */
    class SavedState : Parcelable {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Non-null marker; the state has no fields
            parcel.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState? {
                // Any non-zero marker restores a fresh instance, and writeToParcel always writes
                // 1, so a parcel written by this class always restores a SavedState rather than
                // null.
                return if (parcel.readInt() != 0) SavedState() else null
            }

            /**
             * Required by the Parcelable contract; the framework fills the returned null slots
             * itself.
             */
            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The selection starts with every category chosen, and Save passes this same instance to
     * saveData, so whatever toggles the user made last are what gets saved; Cancel has no handler
     * and leaves everything untouched.
     */
    fun showSaveDialog() {
        val dataToSave = AppDataHelper.DataSelection(true)
        val options: List<TextRes> = listOf(
            TextRes.ResText(R.string.timetable),
            TextRes.ResText(R.string.homework_list),
            TextRes.ResText(R.string.grade_statistic),
            TextRes.ResText(R.string.exams),
            TextRes.ResText(R.string.grades),
            TextRes.ResText(R.string.exam_groups),
            TextRes.ResText(R.string.subjects),
            TextRes.ResText(R.string.teachers),
            TextRes.ResText(R.string.rooms),
            TextRes.ResText(R.string.type),
            TextRes.ResText(R.string.time),
            TextRes.ResText(R.string.weekend)
        )
        // All twelve boxes start checked to agree with DataSelection(true); if the two disagreed,
        // the dialog would show one choice while the selection held another.
        val checks = BooleanArray(options.size) { true }
        val multiChoice = DialogEvent.MultiChoice(
            options = options,
            checked = checks,
            onToggle = OptionToggleListener(dataToSave)
        )
        var event = DialogEvent(
            title = TextRes.ResText(R.string.select_data),
            positiveButton = DialogEvent.Button(
                label = TextRes.ResText(R.string.save),
                onClick = { _, _ ->
                    saveData(dataToSave)
                }
            ),
            negativeButton = DialogEvent.Button(
                label = TextRes.ResText(android.R.string.cancel),
                onClick = null
            ),
            multiChoice = multiChoice
        )
        appNavigation.dispatch(event)
    }

    /**
     * Offers only five categories and starts with none chosen, while the neutral button ignores
     * the selection entirely and wipes everything through deleteAllData.
     */
    fun showDeleteDialog() {
        val dataToDelete = AppDataHelper.DataSelection(false)
        val options: List<TextRes> = listOf(
            TextRes.ResText(R.string.timetable),
            TextRes.ResText(R.string.homework_list),
            TextRes.ResText(R.string.grade_statistic),
            TextRes.ResText(R.string.exams),
            TextRes.ResText(R.string.weekend)
        )
        // The array size follows options.size, so it tracks this five-entry list rather than the
        // twelve-entry one. Nothing starts checked, as nothing starts chosen in dataToDelete.
        val checks = BooleanArray(options.size) { false }
        val multiChoice = DialogEvent.MultiChoice(
            options = options,
            checked = checks,
            onToggle = { _, option, status ->
                when (option) {
                    0 -> dataToDelete.timetable = status
                    1 -> dataToDelete.homework = status
                    2 -> dataToDelete.gradeStatistic = status
                    3 -> dataToDelete.exam = status
                    4 -> dataToDelete.weekend = status
                }
            }
        )
        var event = DialogEvent(
            title = TextRes.ResText(R.string.select_data),
            positiveButton = DialogEvent.Button(
                label = TextRes.ResText(R.string.delete),
                onClick = { _, _ ->
                    deleteData(dataToDelete)
                }
            ),
            negativeButton = DialogEvent.Button(
                label = TextRes.ResText(android.R.string.cancel),
                onClick = null
            ),
            neutralButton = DialogEvent.Button(
                label = TextRes.ResText(R.string.delete_all),
                onClick = { _, _ -> deleteAllData() }
            ),
            multiChoice = multiChoice
        )
        appNavigation.dispatch(event)
    }

    private fun deleteAllData() {
        // The confirmation is dispatched inside the same coroutine after clearData returns, so it
        // appears only once the clearing call has finished.
        viewModelScope.launch {
            appDataManager.clearData()
            appNavigation.dispatch(
                ShowMessageCommand(
                    TextRes.ResText(R.string.data_deleted)
                )
            )
        }
    }

    private fun shareData(dataManager: AppDataHelper.DataSelection) {
        viewModelScope.launch {
            // When exportToFile yields null, nothing is dispatched, so the user sees neither a
            // share sheet nor a message; a non-null file is turned into a shareable URI by
            // appFileProvider first.
            appDataManager.exportToFile(dataManager)?.let {
                appNavigation.dispatch(
                    ShareFileCommand(
                        appFileProvider.getUri(it)
                    )
                )
            }
        }
    }

    fun getFile() {
        viewModelScope.launch {
            // Opens the file picker, and everything after it runs in the result callback, only
            // once the picker reports back.
            appNavigation.executeFlow(OpenFileContract()) { result ->
                if (result !is ActivityOutcome.NewIntent) return@executeFlow
                val uri = result.value ?: return@executeFlow
                // A URI that cannot be resolved to a file name stops the flow before any import
                // happens.
                val path = databaseFileInteractor.getFileName(uri) ?: return@executeFlow
                // The import runs before the category dialog appears, so it has already happened
                // even if the user then cancels; the dialog's selection reaches only loadData.
                appDataManager.importFromPath(path)

                // Like the save dialog, this one starts with all twelve categories chosen, and its
                // check states must stay in step with DataSelection(true).
                val dataToLoad = AppDataHelper.DataSelection(true)
                val options: List<TextRes> = listOf(
                    TextRes.ResText(R.string.timetable),
                    TextRes.ResText(R.string.homework_list),
                    TextRes.ResText(R.string.grade_statistic),
                    TextRes.ResText(R.string.exams),
                    TextRes.ResText(R.string.grades),
                    TextRes.ResText(R.string.exam_groups),
                    TextRes.ResText(R.string.subjects),
                    TextRes.ResText(R.string.teachers),
                    TextRes.ResText(R.string.rooms),
                    TextRes.ResText(R.string.type),
                    TextRes.ResText(R.string.time),
                    TextRes.ResText(R.string.weekend)
                )
                val checks = BooleanArray(options.size) { true }
                val multiChoice = DialogEvent.MultiChoice(
                    options = options,
                    checked = checks,
                    onToggle = OptionToggleListener(dataToLoad)
                )
                appNavigation.dispatch(
                    DialogEvent(
                        title = TextRes.ResText(R.string.select_data),
                        positiveButton = DialogEvent.Button(
                            label = TextRes.ResText(R.string.load),
                            onClick = { _, _ -> loadData(dataToLoad) }
                        ),
                        negativeButton = DialogEvent.Button(
                            label = TextRes.ResText(android.R.string.cancel),
                            onClick = null
                        ),
                        multiChoice = multiChoice
                    )
                )
            }
        }
    }

    private fun saveData(dataToSave: AppDataHelper.DataSelection) {
        viewModelScope.launch {
            appDataManager.saveData(dataToSave)
            // The picker-based save flow runs only on KITKAT and above; on older versions
            // appDataManager.saveData has still run, but the user gets only an error message.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                appNavigation.executeFlow(CreateZipContract()) { result ->
                    if (result !is ActivityOutcome.NewIntent) return@executeFlow
                    val uri = result.value ?: return@executeFlow
                    // The chosen URI is handed to importFromUri, and file_saved is dispatched only
                    // after that call returns.
                    appDataManager.importFromUri(uri)
                    appNavigation.dispatch(
                        ShowMessageCommand(
                            TextRes.ResText(R.string.file_saved)
                        )
                    )
                }
            } else appNavigation.dispatch(
                ShowMessageCommand(
                    TextRes.ResText(R.string.something_went_wrong)
                )
            )
        }
    }

    private fun deleteData(dataToDelete: AppDataHelper.DataSelection) {
        viewModelScope.launch {
            // Only the categories toggled on in the delete dialog are passed; the confirmation
            // message is dispatched after the call whether or not anything was selected.
            appDataManager.deleteData(dataToDelete)
            appNavigation.dispatch(
                ShowMessageCommand(
                    TextRes.ResText(R.string.data_deleted)
                )
            )
        }
    }

    /**
     * Mirrors the save dialog, with the same twelve categories all checked by default, but the
     * positive button routes the selection to shareData instead.
     */
    fun showShareDialog() {
        val dataToShare = AppDataHelper.DataSelection(true)
        val options: List<TextRes> = listOf(
            TextRes.ResText(R.string.timetable),
            TextRes.ResText(R.string.homework_list),
            TextRes.ResText(R.string.grade_statistic),
            TextRes.ResText(R.string.exams),
            TextRes.ResText(R.string.grades),
            TextRes.ResText(R.string.exam_groups),
            TextRes.ResText(R.string.subjects),
            TextRes.ResText(R.string.teachers),
            TextRes.ResText(R.string.rooms),
            TextRes.ResText(R.string.type),
            TextRes.ResText(R.string.time),
            TextRes.ResText(R.string.weekend)
        )
        val checks = BooleanArray(options.size) { true }
        val multiChoice = DialogEvent.MultiChoice(
            options = options,
            checked = checks,
            onToggle = OptionToggleListener(dataToShare)
        )
        appNavigation.dispatch(
            DialogEvent(
                title = TextRes.ResText(R.string.select_data),
                positiveButton = DialogEvent.Button(
                    label = TextRes.ResText(R.string.share),
                    onClick = { _, _ -> shareData(dataToShare) }
                ),
                negativeButton = DialogEvent.Button(
                    label = TextRes.ResText(android.R.string.cancel),
                    onClick = null
                ),
                multiChoice = multiChoice
            )
        )
    }

    private fun loadData(dataToLoad: AppDataHelper.DataSelection) {
        viewModelScope.launch {
            // Applies only the categories left checked in the load dialog, then confirms with
            // file_loaded once loadData has returned.
            appDataManager.loadData(dataToLoad)
            appNavigation.dispatch(
                ShowMessageCommand(
                    TextRes.ResText(R.string.file_loaded)
                )
            )
        }
    }
}
