package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

public final class HomeworkAdapterDelegate<T> implements ItemDelegate<HomeworkItemBinding, HomeworkUiModel<T>> {

    /**
     * Both callbacks may be null. clear sets them to null.
     */
    public Callback2<? super HomeworkUiModel<T>, Unit> onItemClick;
    public Callback2<? super HomeworkUiModel<T>, Unit> onItemLongClick;

    public HomeworkAdapterDelegate(Callback2<? super HomeworkUiModel<T>, Unit> onItemClick,
                                   Callback2<? super HomeworkUiModel<T>, Unit> onItemLongClick) {
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
    }

    @Override
    public HomeworkItemBinding inflateBinding(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent
    ) {
        Intrinsics.e(inflater, "inflater");
        HomeworkItemBinding binding = HomeworkItemBinding.inflate(inflater, parent, attachToParent);
        Intrinsics.d(binding, "ItemHomeworkBinding.infl\u2026, parent, attachToParent)");
        return binding;
    }

    @Override
    public int getViewType() {
        // Delegates that share an adapter need distinct view types.
        return 12;
    }

    /**
     * This only affects holders created later. attachListeners copied the callbacks into locals,
     * so existing listeners keep calling the old ones.
     */
    @Override
    public void clear() {
        this.onItemClick = null;
        this.onItemLongClick = null;
    }

    @Override
    public void bindData(HomeworkItemBinding binding, HomeworkUiModel<T> data) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(data, "data");

        TextView tvImageCount = binding.imageCount;
        Intrinsics.d(tvImageCount, "binding.tvImageCount");
        // Hidden for a count of zero or less, but the text is still set.
        tvImageCount.setVisibility((data.getImageCount() > 0) ? View.VISIBLE : View.GONE);

        TextView tvImageCount2 = binding.imageCount;
        Intrinsics.d(tvImageCount2, "binding.tvImageCount");
        tvImageCount2.setText(String.valueOf(data.getImageCount()));

        // The suffix is empty when type is null and " (type)" otherwise; for example, type "Lab"
        // gives " (Lab)". The "null" string built here is discarded.
        String typeFormatted = " (" + data.getType() + ')';
        if (!(data.getType() != null)) {
            typeFormatted = null;
        }
        if (typeFormatted == null) {
            typeFormatted = "";
        }

        TextView tvName = binding.nameView;
        Intrinsics.d(tvName, "binding.tvName");
        tvName.setText(data.getName());

        TextView tvSubject = binding.subjectView;
        Intrinsics.d(tvSubject, "binding.tvSubject");
        tvSubject.setText(Intrinsics.k(data.getLesson(), typeFormatted));

        TextView tvDesc = binding.descriptionView;
        Intrinsics.d(tvDesc, "binding.tvDesc");
        // A null description hides the view. setText still runs with null.
        boolean show = data.getDescription() != null;
        tvDesc.setVisibility(show ? View.VISIBLE : View.GONE);
        tvDesc = binding.descriptionView;
        Intrinsics.d(tvDesc, "binding.tvDesc");
        tvDesc.setText(data.getDescription());

        TextView tvStatus = binding.statusView;
        Intrinsics.d(tvStatus, "binding.tvStatus");
        // status is tri-state: null hides the view, and TRUE or FALSE show it.
        tvStatus.setVisibility(data.getStatus() != null ? View.VISIBLE : View.GONE);

        // Only a status equal to TRUE selects done. The text is set even while the view is hidden.
        int statusTextRes = Intrinsics.a(data.getStatus(), Boolean.TRUE) ? R.string.done : R.string.undone;
        binding.statusView.setText(statusTextRes);

        ImageView ivHomeworkImage = binding.homeworkIcon;
        Intrinsics.d(ivHomeworkImage, "binding.ivHomework");
        ivHomeworkImage.setVisibility(data.getUri() != null ? View.VISIBLE : View.GONE);

        // With a null uri the image view is only hidden; no request is made.
        if (data.getUri() != null) {
            ViewGroup root = binding.a();
            Intrinsics.d(root, "binding.root");
            // The request is bound to the root view's context.
            RequestBuilder request = Glide.t(root.getContext()).r(data.getUri());
            request.u0(DrawableTransitionOptions.h());
            ((RequestBuilder) request.g(R.drawable.ic_broken_image_inactive_125)).o0(binding.homeworkIcon);
        }
    }

    @Override
    public void attachListeners(HomeworkItemBinding binding, DelegateViewHolder<HomeworkItemBinding, HomeworkUiModel<T>> holder) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(holder, "holder");

        // Read once at attach time. If it is null then, this holder never gets a click listener,
        // even if one is set later.
        Callback2<? super HomeworkUiModel<T>, Unit> itemClick = this.onItemClick;
        if (itemClick != null) {
            binding.a().setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View it) {
                    // getModel runs at click time, so the item currently bound is reported.
                    itemClick.invoke(holder.getModel());
                }
            });
        }

        Callback2<? super HomeworkUiModel<T>, Unit> itemLongClick = this.onItemLongClick;
        if (itemLongClick != null) {
            binding.a().setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public final boolean onLongClick(View it) {
                    itemLongClick.invoke(holder.getModel());
                    // Returning true consumes the long press, so the plain click listener does not
                    // also fire.
                    return true;
                }
            });
        }
    }
}
