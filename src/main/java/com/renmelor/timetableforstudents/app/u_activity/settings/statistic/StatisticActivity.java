package com.renmelor.timetableforstudents.app.u_activity.settings.statistic;

import android.view.View;
import android.widget.TextView;

import com.renmelor.timetableforstudents.R;

import unnamed.ActivityStatisticBinding;
import unnamed.ResultKey;
import unnamed.de1;
import unnamed.gf;
import unnamed.lc1;
import unnamed.r91;
import unnamed.s91;
import unnamed.t91;
import unnamed.ud1;
import unnamed.vd1;
import unnamed.ye;

/**
 * Settings screen that shows the chosen grade statistic (average or sum) and lets the user change
 * it through a dialog.
 */
public final class StatisticActivity extends Hilt_StatisticActivity<ActivityStatisticBinding, StatisticActivityVM> {
    public final r91 viewModelDelegate;
    public final r91 averageLabelDelegate;
    public final r91 sumLabelDelegate;

    public StatisticActivity() {
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        this.viewModelDelegate = new gf<>(de1.b(StatisticActivityVM.class), new ViewModelStoreProvider(this), factoryProducer);
        // getString cannot run in the constructor because the activity has no context yet. The
        // label is read only when d() is called.
        final class AverageLabelLambda extends vd1<String> implements lc1<String> {
            public AverageLabelLambda() {
                super(0);
            }

            @Override
            public final String d() {
                return StatisticActivity.this.getString(R.string.average_grade_point);
            }
        }
        this.averageLabelDelegate = s91.a(new AverageLabelLambda());
        final class SumLabelLambda extends vd1<String> implements lc1<String> {
            public SumLabelLambda() {
                super(0);
            }

            @Override
            public final String d() {
                return StatisticActivity.this.getString(R.string.sum_of_grade);
            }
        }
        this.sumLabelDelegate = s91.a(new SumLabelLambda());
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
        ud1.d(binding, "ActivityStatisticBinding.inflate(layoutInflater)");
        return binding;
    }

    public final void bindGradeType(ActivityStatisticBinding binding) {
        this.updateGradeTypeText(binding);
    }

    /**
     * Events carry no statistic type. Each one only triggers a re-read of the stored type from
     * preferences.
     */
    public final void observeStatisticType(ActivityStatisticBinding binding) {
        this.getViewModel().getStatisticTypeEvents().observe(this, new ye() {
            @Override
            public final void a(Object it) {
                StatisticActivity.refreshGradeType(StatisticActivity.this, binding);
            }
        });
    }

    /**
     * Tapping the row only opens the dialog. The chosen type comes back through preferences and
     * the observer, not through this listener.
     */
    public final void bindActionButton(ActivityStatisticBinding binding) {
        binding.clGradeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatisticActivity.this.getViewModel().showStatisticTypeDialog();
            }
        });
    }

    public final void bindToolbar(ActivityStatisticBinding binding) {
        binding.itemHeader.titleView.setText(R.string.statistic);
        binding.itemHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                StatisticActivity.this.onBackPressed();
            }
        });
    }

    @Override
    public void bind(ActivityStatisticBinding binding) {
        ud1.e(binding, "binding");
        this.bindToolbar(binding);
        // The initial text is set before observing, so the label is right even if no change event
        // ever arrives.
        this.bindGradeType(binding);
        this.observeStatisticType(binding);
        this.bindActionButton(binding);
    }

    public static final void refreshGradeType(StatisticActivity activity, ActivityStatisticBinding binding) {
        activity.updateGradeTypeText(binding);
    }

    /**
     * Maps the saved ResultKey to its label. Only AVERAGE and SUM are handled, and any other value
     * throws instead of leaving stale text.
     */
    public final void updateGradeTypeText(ActivityStatisticBinding binding) {
        TextView gradeTypeValue = binding.tvGradeTypeValue;
        ud1.d(gradeTypeValue, "binding.tvGradeTypeValue");
        ResultKey statisticType = this.getViewModel().getAppPreferences().getStatisticType();
        String text;
        switch (statisticType) {
            case AVERAGE:
                text = this.getAverageLabel();
                break;
            case SUM:
                text = this.getSumLabel();
                break;
            default:
                throw new t91();
        }

        gradeTypeValue.setText(text);
    }
}
