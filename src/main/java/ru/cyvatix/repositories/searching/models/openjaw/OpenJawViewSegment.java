/*
 * Holds one multi-city segment as an immutable value, with a builder that defaults both places to
 * the empty place item and the date to null. The place setters replace null with the empty item,
 * so the places of a built segment are not null. The date is kept exactly as given, null included.
 * newBuilder() copies the three values back, so a segment can be edited and rebuilt.
 */
package ru.cyvatix.repositories.searching.models.openjaw;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

/**
 * One flight of the multi-city form: places (empty when unset) and the date ("yyyy-MM-dd", null
 * when unset).
 */
public class OpenJawViewSegment {

	public final PlaceAutocompleteItem departurePlace;
	public final PlaceAutocompleteItem arrivalPlace;
	public final String date;

	public OpenJawViewSegment(Builder builder) {
		this.departurePlace = builder.departurePlace;
		this.arrivalPlace = builder.arrivalPlace;
		this.date = builder.date;
	}

	public Builder newBuilder() {
		return new Builder().departurePlace(departurePlace).arrivalPlace(arrivalPlace).date(date);
	}

	public static final class Builder {
		private PlaceAutocompleteItem departurePlace = PlaceAutocompleteItem.emptyData();
		private PlaceAutocompleteItem arrivalPlace = PlaceAutocompleteItem.emptyData();
		private String date;

		public Builder departurePlace(PlaceAutocompleteItem place) {
			// Callers may pass null for an unsaved place, as the storage does when loading, and
			// get the empty item instead.
			this.departurePlace = place != null ? place : PlaceAutocompleteItem.emptyData();
			return this;
		}

		public Builder arrivalPlace(PlaceAutocompleteItem place) {
			this.arrivalPlace = place != null ? place : PlaceAutocompleteItem.emptyData();
			return this;
		}

		public Builder date(String date) {
			this.date = date;
			return this;
		}

		public PlaceAutocompleteItem getDeparturePlace() {
			return departurePlace;
		}

		public PlaceAutocompleteItem getArrivalPlace() {
			return arrivalPlace;
		}

		public String getDate() {
			return date;
		}

		/** Back to an unset segment. */
		public void clear() {
			departurePlace = PlaceAutocompleteItem.emptyData();
			arrivalPlace = PlaceAutocompleteItem.emptyData();
			date = null;
		}

		public OpenJawViewSegment build() {
			return new OpenJawViewSegment(this);
		}
	}
}
