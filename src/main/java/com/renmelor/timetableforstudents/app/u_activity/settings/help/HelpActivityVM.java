/*
 * View model for the help screen, typed by a Parcelable saved state that carries no fields.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.help;

import androidx.lifecycle.SavedStateHandle;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StateHolder;

public final class HelpActivityVM extends StateHolder<HelpActivityVM.SavedState> {

    static public final class SavedState implements Parcelable {

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Writes a single marker 1, so that createFromParcel, which reads it back, always
            // yields a new instance for a parcel written here.
            parcel.writeInt(1);
        }

        static public final class SavedStateCreator implements Creator<SavedState> {
            @Override
            public final SavedState createFromParcel(Parcel in) {
                // A zero marker gives null instead of an instance.
                return in.readInt() != 0 ? new SavedState() : null;
            }

            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        }

        static public final Creator<SavedState> CREATOR = new SavedStateCreator();
    }

    public HelpActivityVM(SavedStateHandle savedStateHandle) {
        // The string key is passed to StateHolder unchanged, together with the handle.
        super(savedStateHandle, "HelpActivityVM");
    }
}
