/*
 * Builds the rows of a theme settings list: a theme header, then a mode sub-header followed by the
 * mode options, then a color scheme sub-header followed by one row per ThemeVariant passed in.
 * Selection comes from ThemePrefInteractor. A mode row is marked when its ThemeMode equals the
 * stored mode, and a color row is marked when its scheme model equals the stored color scheme.
 * buildThemeOptions supplies the mode rows unselected, and buildItems copies each one with the
 * computed flag, keeping the order light, dark, then system where offered.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemsBuilder implements ThemeUiMapper<ThemeVariant> {
    public final Context context;
    public final ThemePrefInteractor themePrefInteractor;

    /**
     * Builds fresh options on every call, all with selected false. For example, API 28 yields
     * light and dark, and API 33 yields light, dark and system.
     */
    public final List<ThemeModeUiModel> buildThemeOptions() {
        final List options;
        // Following the system theme is offered from API 29 on
        if (Build.VERSION.SDK_INT < 29) {
            final int modelSize = 2;
            final String title1 = context.getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(title1, "context.getString(R.string.light)");
            final ThemeMode.Light parent1 = ThemeMode.Light.INSTANCE;
            final int selected1 = 0;
            final ThemeModeUiModel uiModel1 = new ThemeModeUiModel(title1, false, parent1);
            final String title2 = context.getString(R.string.dark);
            Intrinsics.checkNotNullExpressionValue(title2, "context.getString(R.string.dark)");
            final ThemeMode.Dark parent2 = ThemeMode.Dark.INSTANCE;
            final ThemeModeUiModel uiModel2 = new ThemeModeUiModel(title2, false, parent2);
            final ThemeModeUiModel[] uiModels = new ThemeModeUiModel[modelSize];
            uiModels[selected1] = uiModel1;
            uiModels[1] = uiModel2;
            // listOf over the array keeps array order, so light always comes before dark.
            options = CollectionsKt.listOf(uiModels);
        } else {
            final int modelSize = 3;
            final int selected2 = 0;
            final String title3 = context.getString(R.string.light);
            Intrinsics.checkNotNullExpressionValue(title3, "context.getString(R.string.light)");
            final ThemeMode.Light parent3 = ThemeMode.Light.INSTANCE;
            final ThemeModeUiModel uiModel3 = new ThemeModeUiModel(title3, false, parent3);
            final String title4 = context.getString(R.string.dark);
            Intrinsics.checkNotNullExpressionValue(title4, "context.getString(R.string.dark)");
            final ThemeMode.Dark parent4 = ThemeMode.Dark.INSTANCE;
            final ThemeModeUiModel uiModel4 = new ThemeModeUiModel(title4, false, parent4);
            final String title5 = context.getString(R.string.system);
            Intrinsics.checkNotNullExpressionValue(title5, "context.getString(R.string.system)");
            final ThemeMode.System parent5 = ThemeMode.System.INSTANCE;
            final ThemeModeUiModel[] uiModels = new ThemeModeUiModel[modelSize];
            uiModels[selected2] = uiModel3;
            uiModels[1] = uiModel4;
            uiModels[2] = new ThemeModeUiModel(title5, false, parent5);
            options = CollectionsKt.listOf(uiModels);
        }
        return options;
    }

    @Override
    public List<ListItem> buildItems(List<ThemeVariant> from) {
        Intrinsics.checkNotNullParameter(from, "from");
        final ArrayList items = new ArrayList();
        final String title = context.getString(R.string.theme);
        Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.theme)");
        final DateHeaderItem header = new DateHeaderItem(title, true);
        items.add(header);
        final String title2 = context.getString(R.string.mode);
        Intrinsics.checkNotNullExpressionValue(title2, "context.getString(R.string.mode)");
        final int id = 1;
        // Id 1 marks the mode section and id 2 the color section below. Mask 4 makes the third
        // argument take its declared default, so the false passed here is not used.
        final SubHeaderUiModel modeHeader = new SubHeaderUiModel(id, title2, false, 4, null);
        items.add(modeHeader);
        final List themeOptions = this.buildThemeOptions();
        final Iterable options = themeOptions;
        // Capacity equals the option count, 2 or 3.
        final Collection modeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(themeOptions, 10));

        for (final Object option : options) {
            final ThemeModeUiModel model = (ThemeModeUiModel)option;
            final ThemeMode mode = model.getParent();
            // Compared with null-safe equals. If the stored mode matches no offered option, no
            // mode row is selected.
            final boolean isCurrent = Intrinsics.areEqual(mode, this.themePrefInteractor.getThemeMode());
            // Mask 5 keeps the title and the mode and replaces only the selection
            final ThemeModeUiModel modeItem = ThemeModeUiModel.copy$default(model, null, isCurrent, null, 5, null);
            modeItems.add(modeItem);
        }

        final List items2 = (List)modeItems;
        items.addAll(items2);
        final String title3 = context.getString(R.string.color_scheme);
        Intrinsics.checkNotNullExpressionValue(title3, "context.getString(R.string.color_scheme)");
        final int idd = 2;
        final SubHeaderUiModel colorSchemeHeader = new SubHeaderUiModel(idd, title3, false, 4, null);
        items.add(colorSchemeHeader);
        // Capacity equals the number of variants passed in, since a List is always a Collection.
        final int colorSchemeCount = CollectionsKt.collectionSizeOrDefault(from, 10);
        final Collection colorSchemeItems = (Collection)(new ArrayList(colorSchemeCount));
        int index = 0;

        for (final Object item : from) {
            final int nextIndex = index + 1;
            // index only counts entries. It turns negative only after wrapping past
            // Integer.MAX_VALUE, and only then is CollectionsKt.throwIndexOverflow called.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            final ThemeVariant colorScheme = (ThemeVariant)item;
            final String itemModel = colorScheme.getTextName();
            final int selected = colorScheme.getPrimaryColor();
            // Several variants sharing the stored scheme model would all be marked selected.
            final boolean isSelected = Intrinsics.areEqual(colorScheme.getSchemeModel(), this.themePrefInteractor.getColorScheme());
            // Each row keeps the whole ThemeVariant as its payload, along with its name and
            // primary color.
            final ThemeVariantListItem colorSchemeItemUiModel = new ThemeVariantListItem<ThemeVariant>(itemModel, selected, isSelected, colorScheme);

            colorSchemeItems.add(colorSchemeItemUiModel);
            index = nextIndex;
        }

        final List items3 = (List)colorSchemeItems;
        items.addAll(items3);
        // For example, API 30 with four variants gives 1 header + 1 sub-header + 3 modes + 1
        // sub-header + 4 colors = 10 rows; an empty input gives 6.
        return (List<ListItem>)items;
    }

    public ThemeItemsBuilder(final Context context, final ThemePrefInteractor themePrefInteractor) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(themePrefInteractor, "themePrefInteractor");
        this.context = context;
        this.themePrefInteractor = themePrefInteractor;
    }
}
