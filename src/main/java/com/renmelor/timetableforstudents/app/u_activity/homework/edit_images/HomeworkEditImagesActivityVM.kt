/*
 * A view model for editing a homework's image list. The list lives in saved state and is mirrored
 * into a LiveData for the UI. Captured or picked images get an id if they lack one and are
 * appended to the list. Removing an image deletes its file only when the image was not in the
 * initial state, and deleteUnusedFiles deletes the files of every image added since then. All list
 * changes go through updateImages, which keeps the state and the LiveData in step.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit_images

import android.content.DialogInterface
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import java.io.File
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import unnamed.CapturedImage
import unnamed.DialogEvent
import unnamed.ExitConfirmViewModel
import unnamed.ImageUiModel
import unnamed.ActivityOutcome
import unnamed.OpenUri
import unnamed.ResultRouter
import unnamed.ResultState
import unnamed.SystemCamera
import unnamed.SystemGallery
import unnamed.TextRes

class HomeworkEditImagesActivityVM(
    savedStateHandle: SavedStateHandle,
    private val appNavigation: ResultRouter
) : ExitConfirmViewModel<HomeworkEditImagesActivityVM.State>(
    appNavigation,
    savedStateHandle,
    "HomeworkEditImagesActivityVM",
    State(0, emptyList(), 0)
) {
    /**
     * Starts from the list in state, so an existing list shows without waiting for an update.
     */
    private val mutableImages = MutableLiveData<List<CapturedImage>>(state.list)
    val images: LiveData<List<CapturedImage>> = mutableImages

    fun openImageMenu(data: ImageUiModel) {
        val items = listOf(
            TextRes.ResText(R.string.open),
            TextRes.ResText(R.string.delete)
        )

        // The index that is passed as which is a position in items. Because of that, the order of
        // the menu entries must match the branches below.
        val menu = DialogEvent.Choice(items) { _: DialogInterface, which: Int ->
            when (which) {
                0 -> {
                    appNavigation.dispatch(OpenUri(data.uri))
                }

                1 -> {
                    val dialog = DialogEvent(
                        message = TextRes.ResText(R.string.delete_image_q),
                        positiveButton = DialogEvent.Button(TextRes.ResText(R.string.delete)) { _: DialogInterface, _: Int ->
                            removeImage(data.idLong)
                        }
                    )

                    // Removal happens only when the user confirms with the positive button.
                    appNavigation.dispatch(dialog)
                }
            }
        }

        val event = DialogEvent(choice = menu)
        appNavigation.dispatch(event)
    }

    fun addImage(value: CapturedImage) {
        val oldImages = getImageList()
        val newImage = if (value.id == 0L)
            // An id of 0 means no id has been assigned yet. The new id is one more than the id of
            // the last element, so ids [1, 2] give 3, and an empty list gives 1.
            value.copy(id = (oldImages.map { it.id }.lastOrNull() ?: 0L) + 1)
        else
            value.copy(id = value.id)

        updateImages(oldImages.toMutableList().apply { add(newImage) })
    }

    // Deletes the files of images that were not in the initial state
    fun deleteUnusedFiles() {
        // Images equal to an entry in the initial list are dropped from this list, so their files
        // stay on disk.
        val images = getImageList().toMutableList()
            .apply { removeAll(initState.list) }

        for (image in images) {
            // Images whose URI has no path are skipped, and the result of the delete is ignored.
            image.uri.path?.apply { File(this).delete() }
        }
    }

    fun removeImage(id: Long) {
        val list = getImageList().toMutableList()
        val capturedImage = list.firstOrNull { it.id == id }
        if (capturedImage != null) {
            // Files that belonged to the initial list are kept, because the initial state still
            // refers to them.
            if (!initState.list.contains(capturedImage))
                capturedImage.uri.path?.let { File(it).delete() }
            list.remove(capturedImage)
        }
        // This runs even when no image matched the id, which re-emits the unchanged list.
        updateImages(list)
    }

    fun getImageList(): List<CapturedImage> {
        return state.list
    }

    fun openCamera() {
        viewModelScope.launch {
            // Only a NewIntent outcome with a non-null image is added. Any other outcome is
            // ignored.
            appNavigation.executeLoad(SystemCamera()) {
                if (it is ActivityOutcome.NewIntent)
                    it.value?.let { capturedImage -> addImage(capturedImage) }
            }
        }
    }

    fun openGallery() {
        viewModelScope.launch {
            appNavigation.executeFlow(SystemGallery()) {
                if (it is ActivityOutcome.NewIntent)
                    it.value?.let { capturedImage -> addImage(capturedImage) }
            }
        }
    }

    fun requestPermission() {
        // While isLoading stays set, repeated calls dispatch no further events.
        if (state.isLoading) return
        val newState = state.copy(isLoading = true)
        state = newState
        // The event carries the state with isLoading already set, together with a Canceled status
        // code.
        val event = ResultState(
            ResultState.StatusCode.Canceled.INSTANCE,
            state,
            "HomeworkEditImagesActivityVM"
        )
        appNavigation.dispatch(event)
    }

    fun updateImages(value: List<CapturedImage>) {
        // The state is written before the LiveData, so an observer that calls getImageList sees
        // the new list.
        state = state.copy(list = value)
        mutableImages.value = value
    }

    /**
     * This is Parcelable so the list survives in saved state. The requestCode and isLoading fields
     * default to 0 and false.
     */
    @Parcelize
    data class State(
        val homeworkId: Long,
        val list: List<CapturedImage>,
        val requestCode: Int = 0,
        val isLoading: Boolean = false
    ) : Parcelable
}
