/*
 * Immutable room value with an id and a non-null name that can travel in a Parcel. writeToParcel
 * writes the id and then the name, and the creator reads them back in that same order, so the two
 * must change together. Equality and hashing use both fields, so rooms with the same id but
 * different names are not equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RoomModel implements Parcelable {

  public final long id;

  public final String name;

  public static final Parcelable.Creator<RoomModel> CREATOR = new RoomModelCreator();

  @Override
  public int describeContents() {
    return 0;
  }

  public RoomModel(long id, String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    this.id = id;
    this.name = name;
  }

  public final long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RoomModel) {
        RoomModel it = (RoomModel) obj;
        if (this.id == it.id && Intrinsics.areEqual(this.name, it.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Long.hashCode(this.id);
    String str = this.name;
    return (result * 31) + (str != null ? str.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "RoomModel(id=" + this.id + ", name=" + this.name + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeLong(this.id);
    parcel.writeString(this.name);
  }

  public static final class RoomModelCreator implements Parcelable.Creator<RoomModel> {
    @Override
    public final RoomModel createFromParcel(Parcel in) {
      Intrinsics.checkNotNullParameter(in, "in");
      // readString can return null, and the constructor's null check would then throw. A parcel
      // written by writeToParcel always holds a name.
      return new RoomModel(in.readLong(), in.readString());
    }

    @Override
    public final RoomModel[] newArray(int size) {
      return new RoomModel[size];
    }
  }
}
