/*
 * Corrects and checks the dates and places of a multi-segment (open-jaw) search form.
 * validateSearchFormViewModel edits the mutable segment builders in place: it pulls stale earlier
 * dates forward and keeps each later date no earlier than any earlier one.
 * validateSearchModelForRestrictions then checks the built model and returns the first failing
 * rule as a ValidationResult, whose message is a string resource resolved through the Application
 * context. Its helper predicates run in a fixed order, so each can rely on the checks before it.
 */
package ru.cyvatix.screen.searchform.openjaw.validator;

import android.app.Application;

import androidx.annotation.StringRes;

import cyvatix.common.date.DateUtils;
import cyvatix.common.places.service.autocomplete.entity.PlaceAutocompleteItem;

import java.util.List;

import ru.cyvatix.base.R;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawSearchFormViewModel;
import ru.cyvatix.repositories.searching.models.openjaw.OpenJawViewSegment;
import ru.cyvatix.screen.calendar.view.SearchFormValidatorState;
import ru.cyvatix.screen.searchform.simple.validator.ValidationResult;

public class OpenJawSearchParamsValidator {

	public final Application context;
	/**
	 * Supplies getYesterdayAllowed, which decides whether a segment date of yesterday is kept or
	 * moved to today.
	 */
	public final SearchFormValidatorState searchFormValidatorState;

	public OpenJawSearchParamsValidator(Application context, SearchFormValidatorState searchFormValidatorState) {
		this.context = context;
		this.searchFormValidatorState = searchFormValidatorState;
	}

	public void validateSearchFormViewModel(OpenJawSearchFormViewModel.Builder builder) {
		List<OpenJawViewSegment.Builder> segments = builder.getSegments();
		// Moves past dates to today and keeps later segments from being dated before earlier ones
		for (int i = 0; i < segments.size() - 1; i++) {
			// j starts at i, so each pass first compares segment i with itself (no change) and
			// then every later segment with it. Example: dates 10, 8, 12 become 10, 10, 12: at i=0
			// the 8 is raised to 10, and at i=1 the 12 is already later. With zero or one segment
			// the outer loop never runs.
			for (int j = i; j < segments.size(); j++) {

				OpenJawViewSegment.Builder previousSegment = segments.get(i);
				OpenJawViewSegment.Builder segment = segments.get(j);

				// A null date on segment i leaves later segments untouched for this i; they are
				// still compared against later values of i.
				if (previousSegment.getDate() != null) {
					if (DateUtils.isDateBeforeDateShiftLine(previousSegment.getDate())) {
						previousSegment.date(DateUtils.getSearchFormTodayDate());
					} else if (!searchFormValidatorState.getYesterdayAllowed()
							&& DateUtils.isYesterday(previousSegment.getDate())) {
						previousSegment.date(DateUtils.getSearchFormTodayDate());
					}
					if (segment.getDate() != null) {
						if (DateUtils.isFirstDateBeforeSecondDateWithDayAccuracy(segment.getDate(),
								previousSegment.getDate())) {
							segment.date(previousSegment.getDate());
						}
					}
				}
			}
		}
	}

	public ValidationResult validateSearchModelForRestrictions(OpenJawSearchFormViewModel openJawSearchFormViewModel) {
		// Places are checked before their codes are compared, and dates are checked for null
		// before the shift-line check, so these steps must keep this order.
		if (!destinationsSet(openJawSearchFormViewModel)) {
			return createValidationError(R.string.search_toast_destinations);
		}
		if (destinationsEqual(openJawSearchFormViewModel)) {
			return createValidationError(R.string.search_toast_destinations_equality_oj);
		}
		if (someDateNotSet(openJawSearchFormViewModel)) {
			return createValidationError(R.string.search_toast_depart_date);
		}
		if (someDateBeforeShiftLine(openJawSearchFormViewModel)) {
			return createValidationError(R.string.search_toast_wrong_depart_date);
		}
		return new ValidationResult(true, "");
	}

	public final ValidationResult createValidationError(@StringRes int messageId) {
		return new ValidationResult(false, context.getString(messageId));
	}

	public final boolean someDateNotSet(OpenJawSearchFormViewModel openJawSearchFormViewModel) {
		for (OpenJawViewSegment segment : openJawSearchFormViewModel.segments) {
			if (segment.date == null) {
				return true;
			}
		}
		return false;
	}

	public final boolean someDateBeforeShiftLine(OpenJawSearchFormViewModel openJawSearchFormViewModel) {
		for (OpenJawViewSegment segment : openJawSearchFormViewModel.segments) {
			if (DateUtils.isDateBeforeDateShiftLine(segment.date)) {
				return true;
			}
		}
		return false;
	}

	public final boolean destinationsSet(OpenJawSearchFormViewModel openJawSearchFormViewModel) {
		for (OpenJawViewSegment segment : openJawSearchFormViewModel.segments) {
			if (segment.departurePlace.isEmpty() || segment.arrivalPlace.isEmpty()) {
				return false;
			}
		}
		return true;
	}

	public final boolean destinationsEqual(OpenJawSearchFormViewModel openJawSearchFormViewModel) {
		for (OpenJawViewSegment segment : openJawSearchFormViewModel.segments) {
			PlaceAutocompleteItem departure = segment.departurePlace;
			PlaceAutocompleteItem arrival = segment.arrivalPlace;
			// A code match counts only when the departure code is non-null; two different airports
			// of one city also count as equal.
			if ((departure.getCode() != null && departure.getCode().equals(arrival.getCode()))
					|| airportsFromSameCity(departure, arrival)) {
				return true;
			}
		}
		return false;
	}

	public final boolean airportsFromSameCity(PlaceAutocompleteItem departure, PlaceAutocompleteItem arrival) {
		final String departureCityName = departure.getCityName();
		final String arrivalCityName = arrival.getCityName();
		// Both places must have type "airport" and equal non-null city names; a city paired with
		// one of its own airports fails this test and matches only if the two codes are equal.
		return departure.getType().equals("airport") && arrival.getType().equals("airport") && departureCityName
				!= null && arrivalCityName != null && departureCityName.equals(arrivalCityName);
	}

}
