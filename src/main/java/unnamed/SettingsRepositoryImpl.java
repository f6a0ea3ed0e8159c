package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Date;
import java.util.List;

/**
 * Each setter writes to appPref only when the value differs, may notify a manager, then publishes
 * a unit event so observers re-read.
 */
public final class SettingsRepositoryImpl implements AppPrefInteractor {
    public final AppPreferences appPref;
    public final LazyValue boolSettingAHolder$delegate;
    public final LiveData<UnitValue> boolSettingALive;
    public final LazyValue boolSettingBHolder$delegate;
    public final LiveData<UnitValue> boolSettingBLive;
    public final LazyValue boolSettingCHolder$delegate;
    public final LiveData<UnitValue> boolSettingCLive;
    public final LazyValue boolSettingDHolder$delegate;
    public final LiveData<UnitValue> boolSettingDLive;
    public final LazyValue boolSettingEHolder$delegate;
    public final LiveData<UnitValue> boolSettingELive;
    public final LazyValue classSettingHolder$delegate;
    public final LiveData<UnitValue> classSettingLive;
    public final LazyValue dateSettingHolder$delegate;
    public final LiveData<UnitValue> dateSettingLive;
    public final HomeworkNotificationManager homeworkNotificationManager;
    public final LazyValue intSettingFourHolder$delegate;
    public final LiveData<UnitValue> intSettingFourLive;
    public final LazyValue intSettingOneHolder$delegate;
    public final LiveData<UnitValue> intSettingOneLive;
    public final LazyValue intSettingThreeHolder$delegate;
    public final LiveData<UnitValue> intSettingThreeLive;
    public final LazyValue intSettingTwoHolder$delegate;
    public final LiveData<UnitValue> intSettingTwoLive;
    public final LazyValue integerSettingHolder$delegate;
    public final LiveData<UnitValue> integerSettingLive;
    public final LazyValue listSettingHolder$delegate;
    public final LiveData<UnitValue> listSettingLive;
    public final LazyValue listStringSettingHolder$delegate;
    public final LiveData<UnitValue> listStringSettingLive;
    public final MuteDuringLessonManager muteDuringLessonManager;
    public final NextLessonNotificationManager nextLessonNotificationManager;
    public final LiveData<UnitValue> yhSettingLive;
    public final LazyValue yhSettingHolder$delegate;

    public SettingsRepositoryImpl(AppPreferences appPref, NextLessonNotificationManager nextLessonNotificationManager, HomeworkNotificationManager homeworkForTodayNotificationManager, MuteDuringLessonManager muteDuringLessonManager) {
        Checks.checkNotNullParameter(appPref, "appPref");
        Checks.checkNotNullParameter(nextLessonNotificationManager, "nextLessonNotificationManager");
        Checks.checkNotNullParameter(homeworkForTodayNotificationManager, "homeworkForTodayNotificationManager");
        Checks.checkNotNullParameter(muteDuringLessonManager, "muteDuringLessonManager");
        this.appPref = appPref;
        this.nextLessonNotificationManager = nextLessonNotificationManager;
        this.homeworkNotificationManager = homeworkForTodayNotificationManager;
        this.muteDuringLessonManager = muteDuringLessonManager;
        // Each holder must be assigned before its getter runs, because the getter reads that
        // field. The Live field then holds the same instance the getter returns.
        this.intSettingOneHolder$delegate = LazyValues.lazy(IntSettingOneHolderFactory.INSTANCE);
        this.intSettingOneLive = getIntSettingOneSignal();
        this.intSettingTwoHolder$delegate = LazyValues.lazy(IntSettingTwoHolderFactory.INSTANCE);
        this.intSettingTwoLive = getIntSettingTwoSignal();
        this.intSettingThreeHolder$delegate = LazyValues.lazy(IntSettingThreeHolderFactory.INSTANCE);
        this.intSettingThreeLive = getIntSettingThreeSignal();
        this.intSettingFourHolder$delegate = LazyValues.lazy(IntSettingFourHolderFactory.INSTANCE);
        this.intSettingFourLive = getIntSettingFourSignal();
        this.dateSettingHolder$delegate = LazyValues.lazy(DateSettingHolderFactory.INSTANCE);
        this.dateSettingLive = getDateSettingSignal();
        this.classSettingHolder$delegate = LazyValues.lazy(ClassSettingHolderFactory.INSTANCE);
        this.classSettingLive = getClassSettingSignal();
        this.listSettingHolder$delegate = LazyValues.lazy(ListSettingHolderFactory.INSTANCE);
        this.listSettingLive = getListSettingSignal();
        this.integerSettingHolder$delegate = LazyValues.lazy(IntegerSettingHolderFactory.INSTANCE);
        this.integerSettingLive = getIntegerSettingSignal();
        this.yhSettingHolder$delegate = LazyValues.lazy(YhSettingHolderFactory.INSTANCE);
        this.yhSettingLive = getYhSettingSignal();
        this.boolSettingAHolder$delegate = LazyValues.lazy(BoolSettingAHolderFactory.INSTANCE);
        this.boolSettingALive = getBoolSettingASignal();
        this.boolSettingBHolder$delegate = LazyValues.lazy(BoolSettingBHolderFactory.INSTANCE);
        this.boolSettingBLive = getBoolSettingBSignal();
        this.boolSettingCHolder$delegate = LazyValues.lazy(BoolSettingCHolderFactory.INSTANCE);
        this.boolSettingCLive = getBoolSettingCSignal();
        this.listStringSettingHolder$delegate = LazyValues.lazy(ListStringSettingHolderFactory.INSTANCE);
        this.listStringSettingLive = getListStringSettingSignal();
        this.boolSettingDHolder$delegate = LazyValues.lazy(BoolSettingDHolderFactory.INSTANCE);
        this.boolSettingDLive = getBoolSettingDSignal();
        this.boolSettingEHolder$delegate = LazyValues.lazy(BoolSettingEHolderFactory.INSTANCE);
        this.boolSettingELive = getBoolSettingESignal();
    }


    public final WritableLiveData<UnitValue> getIntSettingOneSignal() {
        return (WritableLiveData) this.intSettingOneHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getIntSettingTwoSignal() {
        return (WritableLiveData) this.intSettingTwoHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getIntSettingThreeSignal() {
        return (WritableLiveData) this.intSettingThreeHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getIntSettingFourSignal() {
        return (WritableLiveData) this.intSettingFourHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getDateSettingSignal() {
        return (WritableLiveData) this.dateSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getClassSettingSignal() {
        return (WritableLiveData) this.classSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getListSettingSignal() {
        return (WritableLiveData) this.listSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getIntegerSettingSignal() {
        return (WritableLiveData) this.integerSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getYhSettingSignal() {
        return (WritableLiveData) this.yhSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getBoolSettingASignal() {
        return (WritableLiveData) this.boolSettingAHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getBoolSettingBSignal() {
        return (WritableLiveData) this.boolSettingBHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getBoolSettingCSignal() {
        return (WritableLiveData) this.boolSettingCHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getListStringSettingSignal() {
        return (WritableLiveData) this.listStringSettingHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getBoolSettingDSignal() {
        return (WritableLiveData) this.boolSettingDHolder$delegate.getValue();
    }

    public final WritableLiveData<UnitValue> getBoolSettingESignal() {
        return (WritableLiveData) this.boolSettingEHolder$delegate.getValue();
    }


    @Override
    public void x(int i) {
        // An equal value is neither written nor announced. The event goes to the signal that y()
        // exposes.
        if (this.appPref.g() != i) {
            this.appPref.x(i);
            getListSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public Date k() {
        return this.appPref.k();
    }

    @Override
    public void t(Date value) {
        // Compared with Checks.areEqual, not by reference. Changes are announced on the signal
        // that E() exposes.
        if (!Checks.areEqual(this.appPref.k(), value)) {
            this.appPref.t(value);
            getDateSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> E() {
        return this.dateSettingLive;
    }

    @Override
    public int g() {
        return this.appPref.g();
    }

    @Override
    public List<TimetableItemType> o() {
        return this.appPref.o();
    }

    @Override
    public void c(List<? extends TimetableItemType> value) {
        Checks.checkNotNullParameter(value, "value");
        // Only a differing list is written. Changes are announced on the signal that F() exposes.
        if (!Checks.areEqual(this.appPref.o(), value)) {
            this.appPref.c(value);
            getIntegerSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public void e(int value) {
        // Compared with appPref.P(). Changes are announced on the signal that f() exposes.
        if (this.appPref.P() != value) {
            this.appPref.e(value);
            getIntSettingThreeSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> f() {
        return this.intSettingThreeLive;
    }

    @Override
    public ResultKey C() {
        return this.appPref.C();
    }

    @Override
    public void J(ResultKey value) {
        Checks.checkNotNullParameter(value, "value");
        // Compared by reference. Changes are announced on the signal that l() exposes.
        if (this.appPref.C() != value) {
            this.appPref.J(value);
            getYhSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> l() {
        return this.yhSettingLive;
    }

    @Override
    public int I() {
        return this.appPref.I();
    }

    @Override
    public void u(int value) {
        // Changes are announced on the signal that v() exposes.
        if (this.appPref.I() != value) {
            this.appPref.u(value);
            getIntSettingOneSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> v() {
        return this.intSettingOneLive;
    }

    @Override
    public int K() {
        return this.appPref.K();
    }

    @Override
    public void w(int value) {
        if (this.appPref.K() != value) {
            // The manager is notified only after the new value is stored, and only on a real
            // change. The event reaches n() observers.
            this.appPref.w(value);
            this.muteDuringLessonManager.a();
            getBoolSettingBSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> n() {
        return this.boolSettingBLive;
    }

    @Override
    public String M() {
        return this.appPref.M();
    }

    @Override
    public void j(String value) {
        // Compared with Checks.areEqual. The homework manager runs after the write, and the event
        // reaches P() observers.
        if (!Checks.areEqual(this.appPref.M(), value)) {
            this.appPref.j(value);
            this.homeworkNotificationManager.a();
            getBoolSettingESignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> P() {
        return this.boolSettingELive;
    }

    @Override
    public boolean N() {
        return this.appPref.N();
    }

    @Override
    public void B(boolean value) {
        // Changes are announced on the signal that a() exposes. No manager is notified.
        if (this.appPref.N() != value) {
            this.appPref.B(value);
            getIntSettingFourSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public boolean z() {
        return this.appPref.z();
    }

    @Override
    public void O(boolean areNotificationsEnabled) {
        // The homework manager is notified after the write. The event reaches L() observers.
        if (this.appPref.z() != areNotificationsEnabled) {
            this.appPref.O(areNotificationsEnabled);
            this.homeworkNotificationManager.a();
            getBoolSettingDSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> L() {
        return this.boolSettingDLive;
    }

    @Override
    public boolean s() {
        return this.appPref.s();
    }

    @Override
    public void A(boolean value) {
        // The next-lesson manager is notified after the write. The event reaches H() observers.
        if (this.appPref.s() != value) {
            this.appPref.A(value);
            this.nextLessonNotificationManager.a();
            getBoolSettingCSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public int m() {
        return this.appPref.m();
    }

    @Override
    public void q(int value) {
        // The next-lesson manager is notified after the write. The event reaches R() observers.
        if (this.appPref.m() != value) {
            this.appPref.q(value);
            this.nextLessonNotificationManager.a();
            getListStringSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> H() {
        return this.boolSettingCLive;
    }

    @Override
    public List<String> b() {
        return this.appPref.b();
    }

    @Override
    public void r(List<String> value) {
        Checks.checkNotNullParameter(value, "value");
        // Only a differing list is written. Changes are announced on the signal that d() exposes.
        if (!Checks.areEqual(this.appPref.b(), value)) {
            this.appPref.r(value);
            getIntSettingTwoSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> d() {
        return this.intSettingTwoLive;
    }

    @Override
    public LiveData<UnitValue> a() {
        return this.intSettingFourLive;
    }

    @Override
    public boolean i() {
        return this.appPref.i();
    }

    @Override
    public void G(boolean value) {
        // The mute manager is notified after the write. The event reaches h() observers.
        if (this.appPref.i() != value) {
            this.appPref.G(value);
            this.muteDuringLessonManager.a();
            getBoolSettingASignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> Q() {
        return this.classSettingLive;
    }

    @Override
    public LiveData<UnitValue> h() {
        return this.boolSettingALive;
    }

    @Override
    public Integer D() {
        return this.appPref.D();
    }

    /**
     * The value may be null, unlike the list setters, so there is no parameter check.
     */
    @Override
    public void p(Integer value) {
        // Changes are announced on the signal that Q() exposes.
        if (!Checks.areEqual(this.appPref.D(), value)) {
            this.appPref.p(value);
            getClassSettingSignal().publish(UnitValue.INSTANCE);
        }
    }

    @Override
    public LiveData<UnitValue> y() {
        return this.listSettingLive;
    }

    @Override
    public LiveData<UnitValue> F() {
        return this.integerSettingLive;
    }

    @Override
    public LiveData<UnitValue> R() {
        return this.listStringSettingLive;
    }
}
