/*
 * Holds list and array state that can be written to an Android Parcel and rebuilt through CREATOR.
 * writeToParcel and the Parcel constructor must walk the fields in the same sequence, because a
 * Parcel carries no field names and each read takes whatever the matching write produced.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

@SuppressLint({"BanParcelableUsage"})
public final class ParcelableState implements Parcelable {
    public static final Creator<ParcelableState> CREATOR = new Creator<ParcelableState>() {
        @Override
        // android.os.Parcelable.Creator
        public ParcelableState createFromParcel(Parcel parcel) {
            return new ParcelableState(parcel);
        }

        @Override
        // android.os.Parcelable.Creator
        public ParcelableState[] newArray(int i) {
            return new ParcelableState[i];
        }
    };
    public Entry[] entries;
    public ArrayList<Bundle> extras;
    public String key;
    public ArrayList<Item> items;
    public ArrayList<String> itemIds;
    public ArrayList<tc.m> options;
    public int position;
    public ArrayList<String> tags;

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    // Only key, tags and extras get starting values here; items, itemIds, entries and options stay
    // null until assigned.
    public ParcelableState() {
        this.key = null;
        this.tags = new ArrayList<>();
        this.extras = new ArrayList<>();
    }

    public ParcelableState(Parcel parcel) {
        // These starting values are replaced by the reads that follow.
        this.key = null;
        this.tags = new ArrayList<>();
        this.extras = new ArrayList<>();
        // Reads must follow writeToParcel's order exactly; a new field has to be added at the same
        // spot in both methods, or every later read is shifted.
        this.items = parcel.createTypedArrayList(Item.CREATOR);
        this.itemIds = parcel.createStringArrayList();
        this.entries = parcel.createTypedArray(Entry.CREATOR);
        this.position = parcel.readInt();
        this.key = parcel.readString();
        this.tags = parcel.createStringArrayList();
        this.extras = parcel.createTypedArrayList(Bundle.CREATOR);
        this.options = parcel.createTypedArrayList(tc.m.CREATOR);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(this.items);
        parcel.writeStringList(this.itemIds);
        parcel.writeTypedArray(this.entries, i);
        parcel.writeInt(this.position);
        parcel.writeString(this.key);
        parcel.writeStringList(this.tags);
        parcel.writeTypedList(this.extras);
        parcel.writeTypedList(this.options);
    }
}
