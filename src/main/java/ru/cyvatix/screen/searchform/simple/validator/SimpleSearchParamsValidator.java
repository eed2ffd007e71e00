/*
 * Corrects and checks the dates, places and passengers of a one-route search form with an optional
 * return. validateSearchFormViewModel edits the builder in place before the model is built.
 * validateSearchModelForRestrictions then checks the finished model and reports the first broken
 * rule as a ValidationResult with a localized message, or success with an empty message.
 */
package ru.cyvatix.screen.searchform.simple.validator;

import android.app.Application;

import androidx.annotation.StringRes;

import cyvatix.common.date.DateUtils;
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import ru.cyvatix.base.R;
import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;

public class SimpleSearchParamsValidator {

	public final Application context;
	/**
	 * Its getYesterdayAllowed flag decides whether a depart date of yesterday survives
	 * validateSearchFormViewModel.
	 */
	public final SearchFormValidatorState searchFormValidatorState;

	public SimpleSearchParamsValidator(Application context, SearchFormValidatorState searchFormValidatorState) {
		this.context = context;
		this.searchFormValidatorState = searchFormValidatorState;
	}

	public void validateSearchFormViewModel(SimpleSearchFormViewModel.Builder builder) {
		// A depart date before the shift line jumps to tomorrow, while a disallowed yesterday only
		// moves to today. In both cases the return date is reset to the day after the new depart
		// date, which is read back from the builder.
		if (DateUtils.isDateBeforeDateShiftLine(builder.getDepartDate())) {
			builder.departDate(DateUtils.getSearchFormTomorrowDate());
			builder.returnDate(DateUtils.getSearchFormNextDayDate(builder.getDepartDate()));
		} else if (!searchFormValidatorState.getYesterdayAllowed() && DateUtils.isYesterday(builder.getDepartDate())) {
			builder.departDate(DateUtils.getSearchFormTodayDate());
			builder.returnDate(DateUtils.getSearchFormNextDayDate(builder.getDepartDate()));
		}
		// This runs even when neither branch above fired, so a return earlier than the depart date
		// is pushed to the day after departure.
		if (DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(builder.getReturnDate(), builder.getDepartDate())) {
			builder.returnDate(DateUtils.getSearchFormNextDayDate(builder.getDepartDate()));
		}
		// Zero adults becomes one adult, with children and infants copied unchanged; any other
		// adult count passes through as is.
		if (builder.getPassengers().getAdults() == 0) {
			Passengers passengers = builder.getPassengers();
			builder.passengers(passengers.copy(1, passengers.getChildren(), passengers.getInfants()));
		}

	}

	/**
	 * The first failing rule wins. Return-date rules apply only when returnEnabled is true;
	 * one-way searches check the one-year limit on the depart date alone.
	 */
	public ValidationResult validateSearchModelForRestrictions(SimpleSearchFormViewModel searchFormViewModel) {
		if (destinationsNotSet(searchFormViewModel)) {
			return createValidationError(R.string.search_toast_destinations);
		}
		// Runs only after destinationsNotSet has passed for both places.
		if (destinationsEqual(searchFormViewModel)) {
			return createValidationError(R.string.search_toast_destinations_equality);
		}
		if (departDateNotSet(searchFormViewModel)) {
			return createValidationError(R.string.search_toast_depart_date);
		}
		if (dateBeforeCurrentDate(searchFormViewModel)) {
			return createValidationError(R.string.search_toast_wrong_depart_date);
		}
		if (searchFormViewModel.returnEnabled) {
			if (returnDateBeforeCurrentDate(searchFormViewModel)) {
				return createValidationError(R.string.search_toast_wrong_return_date);
			} else if (returnDateBeforeDepartDate(searchFormViewModel)) {
				return createValidationError(R.string.search_toast_return_date_less_than_depart);
			}
			// Reached only when the return date is neither before the shift line nor before the
			// depart date; either date lying more than a year ahead then fails.
			if (dateMoreThanOneYearAfterToday(searchFormViewModel)) {
				return createValidationError(R.string.search_toast_dates_more_than_1year);
			}
		} else if (DateUtils.isDateMoreThanOneYearAfterToday(searchFormViewModel.departDate)) {
			return createValidationError(R.string.search_toast_dates_more_than_1year);
		}

		return new ValidationResult(true, "");
	}

	public final ValidationResult createValidationError(@StringRes int messageResId) {
		return new ValidationResult(false, context.getString(messageResId));
	}

	public final boolean destinationsEqual(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		PlaceAutocompleteItem departure = simpleSearchFormViewModel.departurePlace;
		PlaceAutocompleteItem arrival = simpleSearchFormViewModel.arrivalPlace;
		// The departure code must be non-null here, since equals is called on it directly; the
		// same-city test then compares city codes.
		return (departure.getCode().equals(arrival.getCode()))
				|| airportsFromSameCity(departure, arrival);
	}

	public final boolean destinationsNotSet(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return simpleSearchFormViewModel.arrivalPlace.isEmpty() ||
				simpleSearchFormViewModel.departurePlace.isEmpty();
	}

	public final boolean airportsFromSameCity(PlaceAutocompleteItem departure, PlaceAutocompleteItem arrival) {
		String departureCityCode = departure.getCityCode();
		String arrivalCityCode = arrival.getCityCode();
		// Any two places that share a non-null city code match, whatever their type, for example a
		// city and one of its airports.
		return departureCityCode != null && departureCityCode.equals(arrivalCityCode);
	}

	public final boolean departDateNotSet(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return simpleSearchFormViewModel.departDate == null;
	}

	public final boolean dateBeforeCurrentDate(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return DateUtils.isDateBeforeDateShiftLine(simpleSearchFormViewModel.departDate);
	}

	public final boolean returnDateBeforeCurrentDate(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return DateUtils.isDateBeforeDateShiftLine(simpleSearchFormViewModel.returnDate);
	}

	public final boolean returnDateBeforeDepartDate(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(simpleSearchFormViewModel.returnDate,
				simpleSearchFormViewModel.departDate);
	}

	public final boolean dateMoreThanOneYearAfterToday(SimpleSearchFormViewModel simpleSearchFormViewModel) {
		return DateUtils.isDateMoreThanOneYearAfterToday(simpleSearchFormViewModel.departDate)
				|| DateUtils.isDateMoreThanOneYearAfterToday(simpleSearchFormViewModel.returnDate);
	}

}
