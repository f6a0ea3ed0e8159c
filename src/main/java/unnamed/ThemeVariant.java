/*
 * Holds a theme variant as a value with final fields, a StatusCode scheme and per-entry ThemeInfo
 * records, and converts it to and from a Parcelable twin that stores schemes as int codes.
 * toParcelable maps each StatusCode through getCode, and ThemeVariantParcelable.toThemeVariant
 * maps codes back through an IdConverter. A round trip therefore gives an equal object only when
 * fromCode returns a StatusCode equal to the original. The Parcelable side writes and reads fields
 * in one fixed order, with each list's size written before its elements. Equality and hashing on
 * all four types are structural over every field.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The two lists are stored as passed, so later changes the caller makes to them show through.
 */
public final class ThemeVariant {
    public final List<ThemeInfo> infoList;
    public final int primaryColor;
    public final StatusCode schemeModel;
    public final String textName;
    public final List<Integer> themeResList;

    /**
     * Per-entry record with its own name, secondary color and scheme, compared by value.
     */
    public static final class ThemeInfo {
        public final StatusCode schemeModel;
        public final int secondaryColor;
        public final String textName;

        public ThemeInfo(String textName, int secondaryColor, StatusCode schemeModel) {
            Intrinsics.checkNotNullParameter(textName, "textName");
            Intrinsics.checkNotNullParameter(schemeModel, "schemeModel");
            this.textName = textName;
            this.secondaryColor = secondaryColor;
            this.schemeModel = schemeModel;
        }

        public final StatusCode getSchemeModel() {
            return this.schemeModel;
        }

        public final int getSecondaryColor() {
            return this.secondaryColor;
        }

        public final String getTextName() {
            return this.textName;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ThemeInfo) {
                    ThemeInfo themeInfo = (ThemeInfo) obj;
                    if (Intrinsics.areEqual(this.textName, themeInfo.textName) && this.secondaryColor == themeInfo.secondaryColor && Intrinsics.areEqual(this.schemeModel, themeInfo.schemeModel)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines textName, secondaryColor and schemeModel with multiplier 31, the same fields
         * equals compares.
         */
        public int hashCode() {
            String str = this.textName;
            int hashCode = str != null ? str.hashCode() : 0;
            int secondaryColor = this.secondaryColor;
            StatusCode statusCode = this.schemeModel;
            return ((((hashCode * 31) + secondaryColor) * 31) + (statusCode != null ? statusCode.hashCode() : 0));
        }

        public String toString() {
            return "Info(textName=" + this.textName + ", secondaryColor=" + this.secondaryColor + ", schemeModel=" + this.schemeModel + ")";
        }
    }

    /**
     * Parcel form of ThemeVariant; the top-level scheme and each entry's scheme are int codes, so
     * every field can be written with writeString or writeInt.
     */
    public static final class ThemeVariantParcelable implements Parcelable {
        public static final Parcelable.Creator<ThemeVariantParcelable> CREATOR = new ThemeVariantParcelableCreator();
        public final List<InfoParcelable> infoList;
        public final int primaryColor;
        public final int schemeModel;
        public final String textName;
        public final List<Integer> themeResList;

        /**
         * Parcel form of ThemeInfo, with the scheme held as an int code.
         */
        public static final class InfoParcelable implements Parcelable {
            public static final Parcelable.Creator<InfoParcelable> CREATOR = new InfoParcelableCreator();
            public final int schemeModel;
            public final int secondaryColor;
            public final String textName;

            public InfoParcelable(String textName, int secondaryColor, int schemeModel) {
                Intrinsics.checkNotNullParameter(textName, "textName");
                this.textName = textName;
                this.secondaryColor = secondaryColor;
                this.schemeModel = schemeModel;
            }

            @Override // android.os.Parcelable
            public int describeContents() {
                return 0;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof InfoParcelable) {
                        InfoParcelable infoParcelable = (InfoParcelable) obj;
                        if (Intrinsics.areEqual(this.textName, infoParcelable.textName) && this.secondaryColor == infoParcelable.secondaryColor && this.schemeModel == infoParcelable.schemeModel) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Example: textName "a" (hash 97), secondaryColor 2 and schemeModel 3 give
             * (97*31+2)*31+3 = 93282.
             */
            public int hashCode() {
                String str = this.textName;
                return ((((str != null ? str.hashCode() : 0) * 31) + this.secondaryColor) * 31) + this.schemeModel;
            }

            public final int getSchemeModel() {
                return this.schemeModel;
            }

            public final int getSecondaryColor() {
                return this.secondaryColor;
            }

            public final String getTextName() {
                return this.textName;
            }

            public String toString() {
                return "InfoParcelable(textName=" + this.textName + ", secondaryColor=" + this.secondaryColor + ", schemeModel=" + this.schemeModel + ")";
            }

            @Override // android.os.Parcelable
            public void writeToParcel(Parcel parcel, int flags) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                parcel.writeString(this.textName);
                parcel.writeInt(this.secondaryColor);
                parcel.writeInt(this.schemeModel);
            }

            public static final class InfoParcelableCreator implements Parcelable.Creator<InfoParcelable> {
                @Override // android.os.Parcelable.Creator
                public final InfoParcelable createFromParcel(Parcel in) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    // Java evaluates arguments left to right, so the string and the two ints are
                    // read in the order they were written.
                    return new InfoParcelable(in.readString(), in.readInt(), in.readInt());
                }

                @Override // android.os.Parcelable.Creator
                public final InfoParcelable[] newArray(int size) {
                    return new InfoParcelable[size];
                }
            }
        }

        public static final class ThemeVariantParcelableCreator implements Parcelable.Creator<ThemeVariantParcelable> {
            @Override // android.os.Parcelable.Creator
            public final ThemeVariantParcelable createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                String textName = in.readString();
                int primaryColor = in.readInt();
                int schemeModel = in.readInt();
                int themeResCount = in.readInt();
                ArrayList<Integer> themeResList = new ArrayList<>(themeResCount);
                // Counts down from the size read from the parcel; a size of zero reads no
                // elements.
                for (; themeResCount != 0; themeResCount--) {
                    themeResList.add(Integer.valueOf(in.readInt()));
                }
                int infoCount = in.readInt();
                ArrayList<InfoParcelable> infoList = new ArrayList<>(infoCount);
                for (; infoCount != 0; infoCount--) {
                    // Entries are read inline through InfoParcelable.CREATOR with no class marker,
                    // matching how writeToParcel writes them.
                    infoList.add(InfoParcelable.CREATOR.createFromParcel(in));
                }
                return new ThemeVariantParcelable(textName, primaryColor, schemeModel, themeResList, infoList);
            }

            @Override // android.os.Parcelable.Creator
            public final ThemeVariantParcelable[] newArray(int size) {
                return new ThemeVariantParcelable[size];
            }
        }

        /**
         * Both lists are kept as given rather than copied.
         */
        public ThemeVariantParcelable(String textName, int primaryColor, int schemeModel, List<Integer> themeResList, List<InfoParcelable> infoList) {
            Intrinsics.checkNotNullParameter(textName, "textName");
            Intrinsics.checkNotNullParameter(themeResList, "themeResList");
            Intrinsics.checkNotNullParameter(infoList, "infoList");
            this.textName = textName;
            this.primaryColor = primaryColor;
            this.schemeModel = schemeModel;
            this.themeResList = themeResList;
            this.infoList = infoList;
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ThemeVariantParcelable) {
                    ThemeVariantParcelable themeVariantParcelable = (ThemeVariantParcelable) obj;
                    if (Intrinsics.areEqual(this.textName, themeVariantParcelable.textName) && this.primaryColor == themeVariantParcelable.primaryColor && this.schemeModel == themeVariantParcelable.schemeModel && Intrinsics.areEqual(this.themeResList, themeVariantParcelable.themeResList) && Intrinsics.areEqual(this.infoList, themeVariantParcelable.infoList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.textName;
            int hashCode = str != null ? str.hashCode() : 0;
            List list = this.themeResList;
            // Same 31-based scheme as ThemeVariant.hashCode, but uses the int scheme code instead
            // of a StatusCode hash.
            int withThemes = ((((((hashCode * 31) + this.primaryColor) * 31) + this.schemeModel) * 31) + (list != null ? list.hashCode() : 0)) * 31;
            List infos = this.infoList;
            return withThemes + (infos != null ? infos.hashCode() : 0);
        }

        /**
         * Rebuilds a ThemeVariant by passing the top-level code and each entry's code through
         * colorSchemeConverter.fromCode. themeResList is passed through, so both objects share one
         * list.
         */
        public final ThemeVariant toThemeVariant(IdConverter colorSchemeConverter) {
            int capacity;
            Intrinsics.checkNotNullParameter(colorSchemeConverter, "colorSchemeConverter");
            String str = this.textName;
            int primaryColor = this.primaryColor;
            StatusCode scheme = colorSchemeConverter.fromCode(this.schemeModel);
            List<Integer> list = this.themeResList;
            List<InfoParcelable> infos = this.infoList;
            // Sizes the new list to match the source, or to 10 if the source is not a Collection.
            capacity = CollectionsKt.collectionSizeOrDefault(infos, 10);
            ArrayList<ThemeInfo> arrayList = new ArrayList<>(capacity);
            Iterator<InfoParcelable> it = infos.iterator();
            while (it.hasNext()) {
                InfoParcelable next = it.next();
                arrayList.add(new ThemeInfo(next.getTextName(), next.getSecondaryColor(), colorSchemeConverter.fromCode(next.getSchemeModel())));
            }
            return new ThemeVariant(str, primaryColor, scheme, list, arrayList);
        }

        public String toString() {
            return "ThemeVariantParcelable(textName=" + this.textName + ", primaryColor=" + this.primaryColor + ", schemeModel=" + this.schemeModel + ", themeResList=" + this.themeResList + ", infoList=" + this.infoList + ")";
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            parcel.writeString(this.textName);
            parcel.writeInt(this.primaryColor);
            parcel.writeInt(this.schemeModel);
            List<Integer> themeResList = this.themeResList;
            List<Integer> list = themeResList;
            parcel.writeInt(list.size());
            Iterator<Integer> it = list.iterator();
            while (it.hasNext()) {
                parcel.writeInt(((Number) it.next()).intValue());
            }
            List<InfoParcelable> infoList = this.infoList;
            List<InfoParcelable> infos = infoList;
            // Each entry is written field by field through its own writeToParcel rather than as a
            // tagged Parcelable, so no class name enters the parcel.
            parcel.writeInt(infos.size());
            Iterator<InfoParcelable> infoIterator = infos.iterator();
            while (infoIterator.hasNext()) {
                ((InfoParcelable) infoIterator.next()).writeToParcel(parcel, 0);
            }
        }
    }

    /**
     * Rejects a null name, scheme or list; the list elements themselves are not checked.
     */
    public ThemeVariant(String textName, int primaryColor, StatusCode schemeModel, List<Integer> themeResList, List<ThemeInfo> infoList) {
        Intrinsics.checkNotNullParameter(textName, "textName");
        Intrinsics.checkNotNullParameter(schemeModel, "schemeModel");
        Intrinsics.checkNotNullParameter(themeResList, "themeResList");
        Intrinsics.checkNotNullParameter(infoList, "infoList");
        this.textName = textName;
        this.primaryColor = primaryColor;
        this.schemeModel = schemeModel;
        this.themeResList = themeResList;
        this.infoList = infoList;
    }

    public final List<ThemeInfo> getInfoList() {
        return this.infoList;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final StatusCode getSchemeModel() {
        return this.schemeModel;
    }

    public final String getTextName() {
        return this.textName;
    }

    public final List<Integer> getThemeResList() {
        return this.themeResList;
    }

    /**
     * Inverse of toThemeVariant: each StatusCode becomes its getCode value and the entry list is
     * rebuilt in the same order. themeResList is shared with the result.
     */
    public final ThemeVariantParcelable toParcelable() {
        String str = this.textName;
        int primaryColor = this.primaryColor;
        int code = this.schemeModel.getCode();
        List<Integer> list = this.themeResList;
        List<ThemeInfo> infos = this.infoList;
        int capacity = CollectionsKt.collectionSizeOrDefault(infos, 10);
        ArrayList<ThemeVariantParcelable.InfoParcelable> arrayList = new ArrayList<>(capacity);
        Iterator<ThemeInfo> it = infos.iterator();
        while (it.hasNext()) {
            ThemeInfo next = it.next();
            arrayList.add(new ThemeVariantParcelable.InfoParcelable(next.getTextName(), next.getSecondaryColor(), next.getSchemeModel().getCode()));
        }
        return new ThemeVariantParcelable(str, primaryColor, code, list, arrayList);
    }

    public int hashCode() {
        String str = this.textName;
        int hashCode = str != null ? str.hashCode() : 0;
        int primaryColor = this.primaryColor;
        StatusCode statusCode = this.schemeModel;
        // The running hash is multiplied by 31 before each next field is added, so swapping two
        // fields' values changes the result.
        int withScheme = ((((hashCode * 31) + primaryColor) * 31) + (statusCode != null ? statusCode.hashCode() : 0)) * 31;
        List<Integer> list = this.themeResList;
        int withThemes = (withScheme + (list != null ? list.hashCode() : 0)) * 31;
        List<ThemeInfo> infos = this.infoList;
        return withThemes + (infos != null ? infos.hashCode() : 0);
    }

    /**
     * List fields are compared element by element in order, so the same entries in a different
     * order make two variants unequal.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThemeVariant) {
                ThemeVariant themeVariant = (ThemeVariant) obj;
                if (Intrinsics.areEqual(this.textName, themeVariant.textName) && this.primaryColor == themeVariant.primaryColor && Intrinsics.areEqual(this.schemeModel, themeVariant.schemeModel) && Intrinsics.areEqual(this.themeResList, themeVariant.themeResList) && Intrinsics.areEqual(this.infoList, themeVariant.infoList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public String toString() {
        return "ThemeVariant(textName=" + this.textName + ", primaryColor=" + this.primaryColor + ", schemeModel=" + this.schemeModel + ", themeResList=" + this.themeResList + ", infoList=" + this.infoList + ")";
    }
}
