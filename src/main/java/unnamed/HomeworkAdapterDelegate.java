/*
 * Renders homework rows for view type 12. inflateBinding creates a row, attachListeners wires
 * click and long-click once per holder, and bindData fills every view from a HomeworkUiModel on
 * each bind. Listeners read the holder's current model when fired, so one pair serves whatever
 * item the holder shows. clear nulls both callbacks, which only keeps listeners off holders set up
 * afterwards; listeners already attached keep their captured functions.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.renmelor.timetableforstudents.R;

public final class HomeworkAdapterDelegate<T> implements ItemDelegate<HomeworkItemBinding, HomeworkUiModel<T>> {

    /**
     * A null callback means attachListeners sets no listener of that kind.
     */
    public Function1<? super HomeworkUiModel<T>, Unit> onItemClick;
    public Function1<? super HomeworkUiModel<T>, Unit> onItemLongClick;

    public HomeworkAdapterDelegate(Function1<? super HomeworkUiModel<T>, Unit> onItemClick,
                                   Function1<? super HomeworkUiModel<T>, Unit> onItemLongClick) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public HomeworkItemBinding inflateBinding(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        HomeworkItemBinding binding = HomeworkItemBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemHomeworkBinding.infl\u2026, parent, attachToParent)");
        return binding;
    }

    @Override
    public int getViewType() {
        return 12;
    }

    @Override
    public void clear() {
        this.onItemClick = null;
        this.onItemLongClick = null;
    }

    @Override
    public void bindData(HomeworkItemBinding binding, HomeworkUiModel<T> data) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");

        TextView tvImageCount = binding.imageCount;
        Intrinsics.checkNotNullExpressionValue(tvImageCount, "binding.tvImageCount");
        // Hidden when the count is 0 or less, yet its text is still set below, e.g. "0" goes into
        // a hidden view.
        tvImageCount.setVisibility((data.getImageCount() > 0) ? View.VISIBLE : View.GONE);

        TextView tvImageCount2 = binding.imageCount;
        Intrinsics.checkNotNullExpressionValue(tvImageCount2, "binding.tvImageCount");
        tvImageCount2.setText(String.valueOf(data.getImageCount()));

        // Builds the subject suffix: type "Lab" with lesson "Math" shows "Math (Lab)"; a null type
        // turns the suffix into an empty string, leaving "Math".
        String typeFormatted = " (" + data.getType() + ')';
        if (!(data.getType() != null)) {
            typeFormatted = null;
        }
        if (typeFormatted == null) {
            typeFormatted = "";
        }

        TextView tvName = binding.nameView;
        Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvName");
        tvName.setText(data.getName());

        TextView tvSubject = binding.subjectView;
        Intrinsics.checkNotNullExpressionValue(tvSubject, "binding.tvSubject");
        tvSubject.setText(Intrinsics.stringPlus(data.getLesson(), typeFormatted));

        TextView tvDesc = binding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
        // A null description hides the view; setText still runs with null.
        boolean show = data.getDescription() != null;
        tvDesc.setVisibility(show ? View.VISIBLE : View.GONE);
        tvDesc = binding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(tvDesc, "binding.tvDesc");
        tvDesc.setText(data.getDescription());

        TextView tvStatus = binding.statusView;
        Intrinsics.checkNotNullExpressionValue(tvStatus, "binding.tvStatus");
        tvStatus.setVisibility(data.getStatus() != null ? View.VISIBLE : View.GONE);

        // Only Boolean.TRUE reads as done; FALSE maps to undone, and null also maps to undone but
        // the view is already hidden.
        int statusTextRes = Intrinsics.areEqual(data.getStatus(), Boolean.TRUE) ? R.string.done : R.string.undone;
        binding.statusView.setText(statusTextRes);

        ImageView ivHomeworkImage = binding.homeworkIcon;
        Intrinsics.checkNotNullExpressionValue(ivHomeworkImage, "binding.ivHomework");
        ivHomeworkImage.setVisibility(data.getUri() != null ? View.VISIBLE : View.GONE);

        // Glide loads the image with a cross-fade and shows the broken-image drawable if loading
        // fails; with a null uri no request is made and only the visibility changes.
        if (data.getUri() != null) {
            ViewGroup root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            RequestBuilder request = Glide.with(root.getContext()).load(data.getUri());
            request.transition(DrawableTransitionOptions.withCrossFade());
            ((RequestBuilder) request.error(R.drawable.ic_broken_image_inactive_125)).into(binding.homeworkIcon);
        }
    }

    @Override
    public void attachListeners(HomeworkItemBinding binding, DelegateViewHolder<HomeworkItemBinding, HomeworkUiModel<T>> holder) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Copied to a local so the listener keeps the callback even after clear sets the field to
        // null.
        Function1<? super HomeworkUiModel<T>, Unit> itemClick = this.onItemClick;
        if (itemClick != null) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    // getModel throws if the row is clicked before the holder's first bind.
                    itemClick.invoke(holder.getModel());
                }
            });
        }

        Function1<? super HomeworkUiModel<T>, Unit> itemLongClick = this.onItemLongClick;
        if (itemLongClick != null) {
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public final boolean onLongClick(View it) {
                    itemLongClick.invoke(holder.getModel());
                    // Returning true marks the long press as consumed, so the view does not also
                    // deliver a click.
                    return true;
                }
            });
        }
    }
}
