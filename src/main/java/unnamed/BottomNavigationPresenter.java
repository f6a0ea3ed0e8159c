/*
 * Connects a menu model to a BottomNavigationMenuView. initForMenu stores the menu and initializes
 * the view with it. updateMenuView passes refresh requests on unless updates are suspended.
 * Instance state saves and restores the selected item id and the badge states through the nested
 * Parcelable. setMenuView has to be called before these callbacks because they dereference
 * menuView. The remaining presenter callbacks decline by returning false or doing nothing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

public class BottomNavigationPresenter implements MenuPresenter {

  public BottomNavigationMenuView menuView;

  /**
   * Starts false; while true, updateMenuView returns before touching the view.
   */
  public boolean updateSuspended = false;

  public MenuBuilder menu;

  public int id;

  public void setMenuView(BottomNavigationMenuView menuView) {
    this.menuView = menuView;
  }

  public void setUpdateSuspended(boolean updateSuspended) {
    this.updateSuspended = updateSuspended;
  }

  @Override
  public void initForMenu(@NonNull Context context, @NonNull MenuBuilder menu) {
    this.menu = menu;
    menuView.initialize(this.menu);
  }

  // Does nothing while updates are suspended.
  @Override
  public void updateMenuView(boolean cleared) {
    if (updateSuspended) {
      return;
    }
    if (cleared) {
      menuView.d();
    } else {
      menuView.k();
    }
  }

  @Override
  public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
    return false;
  }

  @Override
  public void onCloseMenu(@NonNull MenuBuilder menu, boolean allMenusAreClosing) {
  }

  @Override
  public boolean flagActionItems() {
    return false;
  }

  @Override
  public boolean k(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  @Override
  public boolean l(MenuBuilder menu, MenuItemImpl item) {
    return false;
  }

  @Override
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    // Captures the selected item id and the badge drawables, which BadgeUtils converts into a
    // parcelable sparse array of states.
    SavedState savedState = new SavedState();
    savedState.selectedItemId = menuView.getSelectedItemId();
    savedState.badgeStates = BadgeUtils.createStates(menuView.getBadgeDrawables());
    return savedState;
  }

  @Override
  public void onRestoreInstanceState(Parcelable parcelable) {
    // Any other Parcelable, or null, is ignored and the view keeps its current selection and
    // badges.
    if (parcelable instanceof SavedState) {
      SavedState savedState = (SavedState) parcelable;
      menuView.j(savedState.selectedItemId);
      // Badges are rebuilt from the saved states using the view's own context and then replace the
      // view's badge set.
      SparseArray<BadgeDrawable> badgeDrawables =
          BadgeUtils.createBadgeDrawablesFromStates(
              menuView.getContext(), savedState.badgeStates);
      menuView.setBadgeDrawables(badgeDrawables);
    }
  }

  /**
   * The fields are written and read as an int first and then the badge parcelable, so both
   * constructors must keep the same order.
   */
  public static class SavedState implements Parcelable {
    public static final Creator<SavedState> CREATOR =
        new Creator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel source) {
            return new SavedState(source);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };

    public int selectedItemId;

    public ParcelableSparseArray badgeStates;

    public SavedState() {}

    public SavedState(Parcel in) {
      selectedItemId = in.readInt();
      // Must mirror writeToParcel: the int comes before the parcelable, or the fields would be
      // read misaligned.
      badgeStates = in.readParcelable(SavedState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(selectedItemId);
      dest.writeParcelable(badgeStates, 0);
    }
  }

}
