/*
 * Shows which grade statistic, average or sum, is saved in preferences and lets the user change
 * it. bind sets up the toolbar, writes the current label, subscribes to the view model's change
 * stream and sets the row click. A click asks StatisticActivityVM for a choice dialog. Picking an
 * item saves the type, the change stream fires, and the observer re-reads the preference and
 * rewrites the label. The view model and both label strings are created lazily on first access.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import android.view.View;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityStatisticBinding;
import unnamed.GradeStatisticType;


public final class StatisticActivity extends Hilt_StatisticActivity<ActivityStatisticBinding, StatisticActivityVM> {
    /**
     * The view model is resolved on the first getViewModel call from this activity's
     * ViewModelStore. The same StatisticActivityVM instance is therefore returned across
     * configuration-change recreation.
     */
    public final Lazy viewModelDelegate;
    public final Lazy averageLabelDelegate;
    public final Lazy sumLabelDelegate;

    public StatisticActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(StatisticActivityVM.class), new ViewModelStoreProvider(this), factoryProducer);
        // getString cannot run in the constructor because the activity has no context yet. The
        // label is read only when invoke() is called.
        final class AverageLabelLambda extends Lambda<String> implements Function0<String> {
            public AverageLabelLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                return StatisticActivity.this.getString(R.string.average_grade_point);
            }
        }
        // kotlin.lazy caches the first result, so getString runs at most once per activity
        // instance.
        this.averageLabelDelegate = LazyKt.lazy(new AverageLabelLambda());
        final class SumLabelLambda extends Lambda<String> implements Function0<String> {
            public SumLabelLambda() {
                super(0);
            }

            @Override
            public final String invoke() {
                return StatisticActivity.this.getString(R.string.sum_of_grade);
            }
        }
        this.sumLabelDelegate = LazyKt.lazy(new SumLabelLambda());
    }

    public final String getAverageLabel() {
        return (String) this.averageLabelDelegate.getValue();
    }

    public final String getSumLabel() {
        return (String) this.sumLabelDelegate.getValue();
    }

    @Override
    public StatisticActivityVM getViewModel() {
        return (StatisticActivityVM) this.viewModelDelegate.getValue();
    }

    @Override
    public ActivityStatisticBinding createBinding() {
        ActivityStatisticBinding binding = ActivityStatisticBinding.inflate(this.getLayoutInflater());
        // This fails fast, naming the expression, if inflate returned null.
        Intrinsics.checkNotNullExpressionValue(binding, "ActivityStatisticBinding.inflate(layoutInflater)");
        return binding;
    }

    /**
     * This writes the label once from the saved preference. Later updates come from
     * observeStatisticType.
     */
    public final void bindGradeType(ActivityStatisticBinding binding) {
        this.updateGradeTypeText(binding);
    }

    public final void observeStatisticType(ActivityStatisticBinding binding) {
        // The emitted value is ignored and the preference is re-read, so an emission only means
        // the type changed. Because this activity is the lifecycle owner, callbacks arrive only
        // while it is started and stop after it is destroyed.
        this.getViewModel().getStatisticTypeEvents().observe(this, new Observer() {
            @Override
            public final void onChanged(Object it) {
                StatisticActivity.refreshGradeType(StatisticActivity.this, binding);
            }
        });
    }

    public final void bindActionButton(ActivityStatisticBinding binding) {
        // Tapping the whole grade-type row, not only its text, opens the choice dialog.
        binding.clGradeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatisticActivity.this.getViewModel().showStatisticTypeDialog();
            }
        });
    }

    public final void bindToolbar(ActivityStatisticBinding binding) {
        binding.itemHeader.tvHeader.setText(R.string.statistic);
        binding.itemHeader.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatisticActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void bind(ActivityStatisticBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The label is written before subscribing, so it is already correct even if the change
        // stream never emits.
        this.bindToolbar(binding);
        this.bindGradeType(binding);
        this.observeStatisticType(binding);
        this.bindActionButton(binding);
    }

    /**
     * This static entry point is what the observer calls.
     */
    public static final void refreshGradeType(StatisticActivity activity, ActivityStatisticBinding binding) {
        activity.updateGradeTypeText(binding);
    }

    /**
     * Maps the saved GradeStatisticType to its label. Only AVERAGE and SUM are handled, and any other value
     * throws instead of leaving stale text.
     */
    public final void updateGradeTypeText(ActivityStatisticBinding binding) {
        TextView gradeTypeValue = binding.tvGradeTypeValue;
        Intrinsics.checkNotNullExpressionValue(gradeTypeValue, "binding.tvGradeTypeValue");
        // The type is read fresh from preferences on every call rather than taken from the stream.
        GradeStatisticType statisticType = this.getViewModel().getAppPreferences().getStatisticType();
        String text;
        // With AVERAGE saved, the text becomes the average_grade_point string. With SUM saved, it
        // becomes the sum_of_grade string.
        switch (statisticType) {
            case AVERAGE:
                text = this.getAverageLabel();
                break;
            case SUM:
                text = this.getSumLabel();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        gradeTypeValue.setText(text);
    }
}
