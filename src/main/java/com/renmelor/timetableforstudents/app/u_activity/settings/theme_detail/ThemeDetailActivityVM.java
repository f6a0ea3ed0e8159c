/*
 * Backs the theme detail screen. State is read through StateHolder, which receives the
 * SavedStateHandle, and is turned once, at construction, into the ThemeVariant that the activity
 * lists. Applying a scheme writes it through ThemePrefInteractor and then refreshes the app
 * widgets. Changes reported by themeChanged are mapped into Event values on eventLiveData, which
 * the activity observes in order to recreate itself.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Transformations;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.LiveData;

import unnamed.AppWidgetUpdateManager;
import unnamed.Event;
import unnamed.IdConverter;
import unnamed.StateHolder;
import unnamed.StatusCode;
import unnamed.ThemePrefInteractor;
import unnamed.ThemeVariant;

public final class ThemeDetailActivityVM extends StateHolder<ThemeDetailActivityVM.State> {
	public final ThemePrefInteractor themePrefInteractor;
	public final AppWidgetUpdateManager appWidgetUpdateManager;
	public final LiveData<Event<Unit>> eventLiveData;
	public final ThemeVariant colorSchemeState;

	public ThemeDetailActivityVM(SavedStateHandle savedStateHandle, ThemePrefInteractor themePrefInteractor,
			IdConverter colorSchemeConverter, AppWidgetUpdateManager appWidgetUpdateManager) {
		super(savedStateHandle, "ThemeDetailActivityVM");
		Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
		Intrinsics.checkNotNullParameter(themePrefInteractor, "themePrefInteractor");
		Intrinsics.checkNotNullParameter(colorSchemeConverter, "colorSchemeConverter");
		Intrinsics.checkNotNullParameter(appWidgetUpdateManager, "appWidgetUpdateManager");
		this.themePrefInteractor = themePrefInteractor;
		this.appWidgetUpdateManager = appWidgetUpdateManager;
		// Transformations.map runs only while eventLiveData has an active observer, and each Unit
		// from themeChanged then becomes a new Event.
		LiveData data = Transformations.map(themePrefInteractor.themeChanged(), EventMapper.INSTANCE);
		Intrinsics.checkNotNullExpressionValue(data, "Transformations.map(them\u2026Changed) { it.toEvent() }");
		this.eventLiveData = data;
		// Converted once here; the field is final, so later saves never change what getThemeState
		// returns.
		this.colorSchemeState = this.getState().getData().toThemeVariant(colorSchemeConverter);
	}

	public final void applyColorScheme(StatusCode colorSchemeModel) {
		Intrinsics.checkNotNullParameter(colorSchemeModel, "colorSchemeModel");
		this.themePrefInteractor.saveColorScheme(colorSchemeModel);
		// Saves first, then refreshes app widgets (update with its default argument, false), so the widgets
		// read the newly saved scheme.
		this.appWidgetUpdateManager.update(false);
	}

	public final ThemeVariant getThemeState() {
		return this.colorSchemeState;
	}

	public final LiveData<Event<Unit>> getEventLiveData() {
		return this.eventLiveData;
	}

	/**
	 * Parcelable wrapper around the saved ThemeVariantParcelable. writeToParcel and
	 * createFromParcel each hand the work entirely to the data's own parceling, so the two must
	 * stay symmetric.
	 */
	public static final class State implements Parcelable {
		public static final Parcelable.Creator<State> CREATOR = new Parcelable.Creator<State>() {
			@Override
			public final State createFromParcel(Parcel in) {
				Intrinsics.checkNotNullParameter(in, "in");
				// Reads exactly what writeToParcel wrote: the data's parcel form, with no extra
				// fields before or after it.
				return new State(ThemeVariant.ThemeVariantParcelable.CREATOR.createFromParcel(in));
			}

			@Override
			public final State[] newArray(int size) {
				return new State[size];
			}
		};

		public final ThemeVariant.ThemeVariantParcelable data;

		public State(ThemeVariant.ThemeVariantParcelable data) {
			Intrinsics.checkNotNullParameter(data, "data");
			this.data = data;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public boolean equals(Object other) {
			// Equality depends only on data, so two States that wrap equal data compare as equal.
			if (this != other) {
				if (other instanceof State) {
					State state = (State) other;
					if (Intrinsics.areEqual(this.data, state.data)) {
						return true;
					}
				}

				return false;
			} else {
				return true;
			}
		}

		@Override
		public int hashCode() {
			ThemeVariant.ThemeVariantParcelable data = this.data;
			// The constructor rejects null data and the field is final, so this returns the data's
			// own hash, which keeps it consistent with equals.
			return data != null ? data.hashCode() : 0;
		}

		public final ThemeVariant.ThemeVariantParcelable getData() {
			return this.data;
		}

		@Override
		public String toString() {
			return "State(data=" + this.data + ")";
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			this.data.writeToParcel(parcel, 0);
		}
	}
}
