/*
 * Holds an immutable snapshot of the simple search form and the builder that fills it. Values are
 * set on the builder, build() copies them into the snapshot, and newBuilder() copies them back so
 * that an edit starts from the current state. A fresh builder describes a one-way economy search
 * for a single adult, with both places empty and no dates. Only the place setters turn null into
 * the empty place item; dates, passengers and trip class are taken as given, so null passes
 * through.
 */
package ru.cyvatix.repositories.searching.models.simple;

import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.core.search.params.SearchParams;

/**
 * State of the simple (one way or round trip) search form. Dates are "yyyy-MM-dd"; an unset place
 * is {@link PlaceAutocompleteItem#emptyData()}.
 */
public class SimpleSearchFormViewModel {

	public final PlaceAutocompleteItem departurePlace;
	public final PlaceAutocompleteItem arrivalPlace;
	public final String departDate;
	public final String returnDate;
	public final boolean returnEnabled;
	public final Passengers passengers;
	public final String tripClass;

	public SimpleSearchFormViewModel(Builder builder) {
		this.departurePlace = builder.departurePlace;
		this.arrivalPlace = builder.arrivalPlace;
		this.departDate = builder.departDate;
		this.returnDate = builder.returnDate;
		// returnEnabled and returnDate are independent: a return date may stay set while the
		// return is switched off, and the search params storage adds a return leg only when both
		// are present.
		this.returnEnabled = builder.returnEnabled;
		this.passengers = builder.passengers;
		this.tripClass = builder.tripClass;
	}

	public Builder newBuilder() {
		return new Builder()
				.departurePlace(departurePlace)
				.arrivalPlace(arrivalPlace)
				.departDate(departDate)
				.returnDate(returnDate)
				.returnEnabled(returnEnabled)
				.passengers(passengers)
				.tripClass(tripClass);
	}

	public static final class Builder {
		private PlaceAutocompleteItem departurePlace = PlaceAutocompleteItem.emptyData();
		private PlaceAutocompleteItem arrivalPlace = PlaceAutocompleteItem.emptyData();
		private String departDate;
		private String returnDate;
		private boolean returnEnabled;
		/**
		 * Passengers(1, 0, 0) means one adult, no children and no infants, the same defaults the
		 * storage reads when nothing is saved.
		 */
		private Passengers passengers = new Passengers(1, 0, 0);
		private String tripClass = SearchParams.TRIP_CLASS_ECONOMY;

		public Builder departurePlace(PlaceAutocompleteItem place) {
			this.departurePlace = place != null ? place : PlaceAutocompleteItem.emptyData();
			return this;
		}

		public Builder arrivalPlace(PlaceAutocompleteItem place) {
			this.arrivalPlace = place != null ? place : PlaceAutocompleteItem.emptyData();
			return this;
		}

		public Builder departDate(String departDate) {
			this.departDate = departDate;
			return this;
		}

		public Builder returnDate(String returnDate) {
			this.returnDate = returnDate;
			return this;
		}

		public Builder returnEnabled(boolean returnEnabled) {
			this.returnEnabled = returnEnabled;
			return this;
		}

		public Builder passengers(Passengers passengers) {
			this.passengers = passengers;
			return this;
		}

		public Builder tripClass(String tripClass) {
			this.tripClass = tripClass;
			return this;
		}

		public PlaceAutocompleteItem getDeparturePlace() {
			return departurePlace;
		}

		public PlaceAutocompleteItem getArrivalPlace() {
			return arrivalPlace;
		}

		public String getDepartDate() {
			return departDate;
		}

		public String getReturnDate() {
			return returnDate;
		}

		public boolean getReturnEnabled() {
			return returnEnabled;
		}

		public Passengers getPassengers() {
			return passengers;
		}

		public String getTripClass() {
			return tripClass;
		}

		public SimpleSearchFormViewModel build() {
			return new SimpleSearchFormViewModel(this);
		}
	}
}
