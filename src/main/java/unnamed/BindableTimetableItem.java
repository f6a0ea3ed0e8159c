/*
 * Renders one lesson row in a delegate-based list. inflateBinding creates the ItemSubjectBinding,
 * bind pulls four helpers from the Hilt application entry point and wires click and long-click
 * listeners, and bindData fills the views from one LessonItemWithDetails. bindData reads the
 * helper fields that bind assigns, so bind must run first. release only nulls the callback fields;
 * listeners already attached keep the references they captured.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindableTimetableItem<T> implements ItemDelegate<ItemSubjectBinding, LessonItemWithDetails<T>> {

    public Function1<? super LessonItemWithDetails<T>, Unit> clickAction;

    public Function1<? super LessonItemWithDetails<T>, Unit> longClickAction;

    /**
     * These four helpers stay null until bind runs, and bindData dereferences them.
     */
    public ThemeHelper themeHelper;
    public DrawableHelper drawableHelper;
    public TimeFormatter timeFormatterHelper;
    public StringFormatter stringFormatter;

    public BindableTimetableItem(
            Function1<? super LessonItemWithDetails<T>, Unit> clickAction,
            Function1<? super LessonItemWithDetails<T>, Unit> longClickAction) {
        this.clickAction = clickAction;
        this.longClickAction = longClickAction;
    }

    @Override
    public int getViewType() {
        return 25;
    }

    @Override
    public void release() {
        clickAction = null;
        longClickAction = null;
    }

    @Override
    public void bind(ItemSubjectBinding binding, DelegateViewHolder<ItemSubjectBinding, LessonItemWithDetails<T>> holder) {
        ViewGroup root = binding.getRoot();

        EntryPoint entryPoint = EntryPointAccessors.fromApplication(root.getContext(),
                EntryPoint.class);

        themeHelper = entryPoint.getThemeHelper();
        drawableHelper = entryPoint.getDrawableHelper();
        timeFormatterHelper = entryPoint.getTimeFormatterHelper();
        stringFormatter = entryPoint.getStringFormatter();

        // The callback is copied to a local so the listener keeps a fixed reference; a later
        // release that nulls the field does not detach it.
        Function1<? super LessonItemWithDetails<T>, Unit> clickAction = this.clickAction;
        if (clickAction != null) {
            // The model is read from the holder when the click happens, so the callback receives
            // whatever item the holder shows at that moment, not the item present at bind time.
            binding.getRoot().setOnClickListener(v -> clickAction.invoke(holder.getModel()));
        }
        Function1<? super LessonItemWithDetails<T>, Unit> longClickAction = this.longClickAction;
        if (longClickAction != null) {
            binding.getRoot().setOnLongClickListener(v -> {
                longClickAction.invoke(holder.getModel());
                // Returning true tells Android the long press was consumed.
                return true;
            });
        }
    }

    @Override
    public void bindData(ItemSubjectBinding binding, LessonItemWithDetails<T> data) {
        // A lesson without its own color falls back to the theme default. The same color tints the
        // attend icon, the color strip and the note background.
        int color = data.getColor() != null ? themeHelper.getColor(binding.getRoot().getContext(), data.getColor()) :
                themeHelper.getDefaultColor(binding.getRoot().getContext());
        String titleTime = timeFormatterHelper.formatTimeRange(data.getStart(), data.getEnd());
        String subjectTitle = stringFormatter.formatSubjectName(data.getName(), data.getType());

        binding.ivAttend.setImageDrawable(drawableHelper.getAttendDrawable(color));
        binding.ivAttend.setVisibility(data.getAttendId() != null ?
                View.VISIBLE : View.GONE);
        binding.viewColor.setBackground(drawableHelper.getColorDrawable(color, 1.5f));

        // A lesson number of 3 turns the time text into the formatted range followed by " (3)". A
        // null number adds nothing.
        String dayNumber = data.getNumber() != null ?
                (" (" + data.getNumber() + ")") : null;
        binding.tvTime.setText(titleTime + (dayNumber != null ? dayNumber : ""));
        // Only a lesson flagged current gets its time text in the lesson color, again with the
        // theme default when it has no color. All others use the default text color.
        binding.tvTime.setTextColor(data.isCurrent() ?
                (data.getColor() != null ? themeHelper.getColor(binding
                        .getRoot().getContext(), data.getColor()) :
                        themeHelper.getDefaultColor(binding.getRoot().getContext())) :
                themeHelper.getDefaultTextColor());

        binding.tvSubject.setText(subjectTitle);

        binding.tvTeacher.setVisibility(data.getTeacher() != null ? View.VISIBLE : View.GONE);
        binding.tvTeacher.setText(data.getTeacher());
        binding.tvRoom.setVisibility(data.getRoom() != null ? View.VISIBLE : View.GONE);
        binding.tvRoom.setText(data.getRoom());
        // The temporary icon needs both a room id and a subject id. One alone keeps it hidden.
        binding.ivTemporary.setVisibility(data.getRoomId() != null &&
                data.getSubjectId() != null ? View.VISIBLE : View.GONE);

        // A count of 0 hides both homework views, though the text "0" is still set.
        boolean hasHomework = data.getHomeworkCount() > 0;
        binding.ivHomework.setVisibility(hasHomework ? View.VISIBLE : View.GONE);
        binding.tvHomeworkCount.setVisibility(hasHomework ? View.VISIBLE : View.GONE);
        binding.tvHomeworkCount.setText(String.valueOf(data.getHomeworkCount()));

        binding.viewNote.setBackground(drawableHelper.getNoteDrawable(color, 1.5f));
        // The note background and text are shown or hidden together, based only on whether the
        // note is null.
        binding.viewNote.setVisibility(data.getNote() != null ? View.VISIBLE : View.GONE);
        binding.tvNote.setText(data.getNote());
        binding.tvNote.setVisibility(data.getNote() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public ItemSubjectBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ItemSubjectBinding.inflate(inflater, parent, attachToParent);
    }

    public interface EntryPoint {

        ThemeHelper getThemeHelper();

        DrawableHelper getDrawableHelper();

        TimeFormatter getTimeFormatterHelper();

        StringFormatter getStringFormatter();
    }
}
