/*
 * Turns a list of theme variants into colour-picker rows: a header with the
 * choose-complementary-colour text, then one row per theme with its name and secondary colour. A
 * row is marked selected when its scheme model equals the accent scheme read from the theme
 * preferences during the build. Calling buildItems again after that preference changes therefore
 * moves the mark.
 */
package unnamed;

import android.content.Context;

import com.renmelor.timetableforstudents.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerItemMapper implements ThemeUiMapper<ThemeVariant.ThemeInfo> {

  public final Context context;

  public final ThemePrefInteractor themePrefs;

  public ColorPickerItemMapper(Context context, ThemePrefInteractor themePrefInteractor) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(themePrefInteractor, "themePrefInteractor");
    this.context = context;
    this.themePrefs = themePrefInteractor;
  }

  @Override
  public List<ListItem> buildItems(List<ThemeVariant.ThemeInfo> from) {
    Intrinsics.checkNotNullParameter(from, "from");
    String string = this.context.getString(R.string.choose_complementary_color);
    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…oose_complementary_color)");
    DateHeaderItem dateHeaderItem = new DateHeaderItem(string, true);
    Iterable<ThemeVariant.ThemeInfo> themes = from;
    // Presizes the list to the input's size when the input is a Collection, and to 10 otherwise.
    Collection destination = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(themes, 10));
    int index = 0;
    Iterator iterator = themes.iterator();
    while (iterator.hasNext()) {
      Object item = iterator.next();
      int nextIndex = index + 1;
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
        throw null;
      }
      ThemeVariant.ThemeInfo themeInfo = (ThemeVariant.ThemeInfo) item;
      String textName = themeInfo.getTextName();
      int secondaryColor = themeInfo.getSecondaryColor();
      // The comparison is null-safe and uses the scheme model's equals. Every theme whose model
      // matches is marked, so more than one row can be selected.
      boolean areEqual = Intrinsics.areEqual(themeInfo.getSchemeModel(), this.themePrefs.getAccentScheme());
      destination.add(new ThemeVariantListItem<>(textName, secondaryColor, areEqual, themeInfo));
      index = nextIndex;
    }
    List<ListItem> list = (List<ListItem>)  destination;
    // The header comes first, then the theme rows in input order; an empty input yields only the
    // header.
    List<ListItem> list2 = new ArrayList<ListItem>();
    list2.add(dateHeaderItem);
    list2.addAll(list);
    return list2;
  }
}
