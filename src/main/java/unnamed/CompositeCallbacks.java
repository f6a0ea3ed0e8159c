/*
 * Abstract type with no members of its own that joins many dependency-injection entry-point,
 * component and listener interfaces into one supertype. A concrete subclass must implement every
 * abstract method these interfaces declare, so adding an interface to this list adds its methods
 * to that subclass's obligations.
 */
package unnamed;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class CompositeCallbacks implements AppInjector, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent,
        SubHeaderAdapter.SubHeaderEntryPoint, ColorItemDelegate.ColorItemEntryPoint, DayDelegate.ThemeEntryPoint, DayHeaderDelegate.ThemeHelperEntryPoint,
        DayWeekAdapter.DayWeekEntryPoint,
        CreateZipContract.SystemEventManagerProvider, OpenFileContract.SystemEventManagerEntryPoint,
        AppReceiverComponent, LocalReceiverListener, SystemCamera.CameraEntryPoint, SystemGallery.GalleryEntryPoint,
        BindableTimetableItem.EntryPoint,
        ThemeVariantItem.DrawableHelperProvider,
        SubjectHideDelegate.SubjectEntryPoint,
        LessonDelegate.LessonEntryPoint,
        DayTimetableProviderComponent, WidgetComponent, ServiceComponentManager.ServiceComponentBuilderEntryPoint {

}
