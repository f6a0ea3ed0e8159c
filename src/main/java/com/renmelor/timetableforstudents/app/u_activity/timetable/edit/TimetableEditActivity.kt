/*
 * A screen for adding or editing one timetable class, built on a view binding and a Hilt-provided
 * view model. Once the binding exists, onBindingCreated sets up the toolbar, the create/edit
 * layouts, the dropdown adapters, the four text fields, a state observer and the click listeners,
 * in that order. Typed text goes to the view model through its setters. Each emission of
 * currentState then redraws every label, the colour icon and the save button. Picker and save
 * buttons only forward to the view model, so the activity holds no lesson data of its own.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.renmelor.timetableforstudents.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import unnamed.ActivityTimetableEditBinding
import unnamed.LessonData2
import unnamed.clearError
import unnamed.setAdapter
import unnamed.setMaxLength
import unnamed.setText
import unnamed.setValidators

@AndroidEntryPoint
class TimetableEditActivity
    : BindingActivity<ActivityTimetableEditBinding, TimetableEditActivityVM>() {
    // The view model is scoped to this activity by viewModels(), and Hilt can supply it because of
    // the entry-point annotation.
    override val viewModel: TimetableEditActivityVM by viewModels()

    // Each adapter backs one dropdown and is filled by addAll from the matching view-model list in
    // bindDropdownAdapters.
    private val subjectAdapter by lazy { createArrayAdapter<String>() }
    private val teacherAdapter by lazy { createArrayAdapter<String>() }
    private val roomAdapter by lazy { createArrayAdapter<String>() }
    private val typeAdapter by lazy { createArrayAdapter<String>() }

    // These are read lazily because getString needs the activity's resources, which are not ready
    // while property initialisers run at construction.
    private val dayLabel by lazy { getString(R.string.day) }
    private val dateLabel by lazy { getString(R.string.date) }

    override fun createBinding() = ActivityTimetableEditBinding.inflate(layoutInflater)

    // The adapters are attached before the lists are observed, so each list emission lands in an
    // adapter already shown by its field.
    private fun ActivityTimetableEditBinding.bindDropdownAdapters() {
        tilSubject.setAdapter(subjectAdapter)
        tilTeacher.setAdapter(teacherAdapter)
        tilRoom.setAdapter(roomAdapter)
        tilType.setAdapter(typeAdapter)

        viewModel.lessonNames.observe(this@TimetableEditActivity, subjectAdapter::addAll)
        viewModel.teacherNames.observe(this@TimetableEditActivity, teacherAdapter::addAll)
        viewModel.roomNames.observe(this@TimetableEditActivity, roomAdapter::addAll)
        viewModel.typeNames.observe(this@TimetableEditActivity, typeAdapter::addAll)
    }

    // Each state emission rewrites every field and button, so the screen always mirrors the view
    // model rather than keeping its own copy.
    private fun ActivityTimetableEditBinding.observeUiState() {
        viewModel.currentState.observe(this@TimetableEditActivity) { state ->
            tilSubject.setText(state.subject)
            tilTeacher.setText(state.teacher)
            tilRoom.setText(state.room)
            tilType.setText(state.type)

            setStartTime(state.timeStart)
            setEndTime(state.timeEnd)
            setIcon(state.color)

            setDayWeekText(state.dayList)
            setDateText(state.dateList)
            setCustomDayWeekText(state.dayCustomWeekList)

            setStartDate(state.dateStart)
            setEndDate(state.dateEnd)
            // canSave is read from the view model, not from the emitted state, so the save button
            // changes only when currentState emits.
            setFabEnabled(viewModel.canSave)
        }
    }

    private fun ActivityTimetableEditBinding.setupClickListeners() {
        btnTimeStart.setOnClickListener { viewModel.openTimeStartPicker() }
        btnTimeEnd.setOnClickListener { viewModel.openTimeEndPicker() }
        btnMore.setOnClickListener { viewModel.pickTimeFromList() }
        btnColor.setOnClickListener { viewModel.openColorPicker() }
        btnDayWeek.setOnClickListener { viewModel.openDayWeekPicker() }
        btnDate.setOnClickListener { viewModel.openLessonDatePicker() }
        btnDayWeekCustom.setOnClickListener { viewModel.openTimetableEditCustomWeek() }
        btnDateStart.setOnClickListener { viewModel.openDatePicker() }
        btnDateEnd.setOnClickListener { viewModel.openDateEndPicker() }
        fab.setOnClickListener { viewModel.done() }
        // One clears the dates the class runs between, the other its days of the week.
        btnClearDate.setOnClickListener { viewModel.setDateStart(null); viewModel.setDateEnd(null) }
        // An empty list makes setDayWeekText fall back to the bare day label on the next emission.
        btnClearDays.setOnClickListener { viewModel.setDayList(emptyList()) }
        // Saves as a new class rather than over the edited one.
        btnEnableFab.setOnClickListener { viewModel.done(true) }
    }

    // toolbar and updateEditVisibility read viewModel.state once, at creation. The text watchers
    // are registered before observeUiState, so they are already in place when state text is
    // written into the fields.
    override fun onBindingCreated(binding: ActivityTimetableEditBinding) {
        super.onBindingCreated(binding)

        binding.setupToolbar()
        binding.updateEditVisibility()
        binding.bindDropdownAdapters()
        binding.setupSubjectField()
        binding.setupTeacherField()
        binding.setupRoomField()
        binding.setupTypeField()
        binding.observeUiState()
        binding.setupClickListeners()
    }

    // The title is picked once from state.isNew and is not updated afterwards.
    private fun ActivityTimetableEditBinding.setupToolbar() {
        toolbar.title.setText(
            if (viewModel.state.isNew) R.string.add_class
            else R.string.edit_class)
        toolbar.back.setOnClickListener { onBackPressed() }
    }

    // The divider and fclEdit both follow isExisting and always show or hide together, while
    // fclCreate takes the opposite visibility.
    private fun ActivityTimetableEditBinding.updateEditVisibility() {
        viewDivider.visibility = if (viewModel.state.isExisting) View.VISIBLE else View.GONE
        fclCreate.visibility = if (!viewModel.state.isExisting) View.VISIBLE else View.GONE
        fclEdit.visibility = if (!viewModel.state.isExisting) View.GONE else View.VISIBLE
    }

    private fun ActivityTimetableEditBinding.setupSubjectField() {
        // All four fields are capped at 256 characters, but only the subject gets the not-empty
        // validator.
        tilSubject.setMaxLength(256)
        tilSubject.setValidators(viewModel.isNotEmptyValidator)
        tilSubject.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            // Any validation error is cleared as soon as the user types, and the whole text is
            // pushed to the view model. A null Editable is skipped.
            override fun afterTextChanged(p0: Editable?) {
                tilSubject.clearError()
                p0?.toString()?.let { viewModel.setSubject(it) }
            }
        })
    }

    // This follows the subject field without a validator, so clearError here only removes errors
    // set elsewhere.
    private fun ActivityTimetableEditBinding.setupTeacherField() {
        tilTeacher.setMaxLength(256)
        tilTeacher.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun afterTextChanged(p0: Editable?) {
                tilTeacher.clearError()
                p0?.toString()?.let { viewModel.setTeacher(it) }
            }
        })
    }

    // Same pattern as the teacher field, forwarding to setRoom.
    private fun ActivityTimetableEditBinding.setupRoomField() {
        tilRoom.setMaxLength(256)
        tilRoom.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun afterTextChanged(p0: Editable?) {
                tilRoom.clearError()
                p0?.toString()?.let { viewModel.setRoom(it) }
            }
        })
    }

    // Same pattern again, forwarding to setType.
    private fun ActivityTimetableEditBinding.setupTypeField() {
        tilType.setMaxLength(256)
        tilType.editText?.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) { /* nothing */ }

            override fun afterTextChanged(p0: Editable?) {
                tilType.clearError()
                p0?.toString()?.let { viewModel.setType(it) }
            }
        })
    }

    // A null colour means none has been chosen, so an outlined drawable in the theme's default
    // colour (with argument 2) is shown. Otherwise the stored value is resolved through
    // themeHelper into a filled colour drawable.
    private fun ActivityTimetableEditBinding.setIcon(icon: Int?) {
        this.icon.setImageDrawable(
            if (icon != null) viewModel.drawableHelper.createColorDrawable(themeHelper.resolveColor(this@TimetableEditActivity, icon))
            else viewModel.drawableHelper.createOutlined(this@TimetableEditActivity, themeHelper.getDefaultColor(this@TimetableEditActivity), 2))
    }

    private fun ActivityTimetableEditBinding.setDateText(dates: List<Date>) {
        // The count is appended only when dates exist. With three dates the button shows the date
        // label followed by " (3)".
        btnDate.text = if (dates.isEmpty()) dateLabel else "$dateLabel (${dates.size})"
    }

    // Without an end date, the R.string.end text stands in for a formatted date.
    private fun ActivityTimetableEditBinding.setEndDate(date: Date?) {
        btnDateEnd.text = date?.let { viewModel.timeFormatterHelper.formatDateFull(it) } ?: getString(R.string.end)
    }

    // Without a start date, the R.string.start text stands in for a formatted date.
    private fun ActivityTimetableEditBinding.setStartDate(date: Date?) {
        btnDateStart.text = date?.let { viewModel.timeFormatterHelper.formatDateFull(it) } ?: getString(R.string.start)
    }

    private fun ActivityTimetableEditBinding.setCustomDayWeekText(dayWeeks: List<LessonData2>) {
        // An empty list passes "" into the format string, and trim removes the whitespace this
        // leaves. With two items, "(2)" is inserted.
        val text = if (dayWeeks.isEmpty()) ""  else "(${dayWeeks.size})"
        btnDayWeekCustom.text = getString(R.string.select_day_and_enter_week_format, text).trim()
    }

    // This uses the same counting rule as setDateText, for example the day label followed by "
    // (4)" for four entries.
    private fun ActivityTimetableEditBinding.setDayWeekText(dayWeeks: List<LessonData2>) {
        btnDayWeek.text = if (dayWeeks.isEmpty()) dayLabel else "$dayLabel (${dayWeeks.size})"
    }

    private fun ActivityTimetableEditBinding.setFabEnabled(enabled: Boolean) {
        fab.isEnabled = enabled
    }

    // An empty string means no end time is set, so the "required" text is shown instead of
    // formatting an empty value.
    private fun ActivityTimetableEditBinding.setEndTime(time: String) {
        btnTimeEnd.text =
            if (time.isEmpty()) getString(R.string.end_required) else viewModel.timeFormatterHelper.formatTime(time)
    }

    // Like setEndTime, an empty start time shows the "required" text and any other value goes
    // through formatTime.
    private fun ActivityTimetableEditBinding.setStartTime(time: String) {
        btnTimeStart.text =
            if (time.isEmpty()) getString(R.string.start_required)
            else viewModel.timeFormatterHelper.formatTime(time)
    }
}
