/*
 * Fetches a month of minimum prices per date for the simple search form's route, using the city
 * codes of the departure and arrival places. Each call passes straight through to
 * MinPricesRepository, which also holds the cache that clearMinPricesCache empties.
 */
package ru.cyvatix.screen.searchform.simple.interactor;

import cyvatix.common.date.DateUtils;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import ru.cyvatix.api.minprices.object.DatePrice;
import ru.cyvatix.repositories.minprices.MinPricesRepository;
import ru.cyvatix.repositories.searching.models.simple.SimpleSearchFormViewModel;

public class MinPricesInteractor {

	public final MinPricesRepository minPricesRepository;

	public MinPricesInteractor(MinPricesRepository minPricesRepository) {
		this.minPricesRepository = minPricesRepository;
	}

	public Single<List<DatePrice>> preloadDepartPrices(SimpleSearchFormViewModel searchFormViewModel) {
		Date departDate = DateUtils.getDateFromServerFormat(searchFormViewModel.departDate);
		// When DateUtils returns null for the stored depart date, the request uses the current
		// time instead.
		if (departDate == null) {
			departDate = Calendar.getInstance().getTime();
		}
		return minPricesRepository.getDepartPricesForMonth(searchFormViewModel.departurePlace.getCityCode(),
				searchFormViewModel.arrivalPlace.getCityCode(), true, departDate, null);
	}

	public Single<List<DatePrice>> preloadReturnPrices(SimpleSearchFormViewModel searchFormViewModel) {
		Date returnDate = DateUtils.getDateFromServerFormat(searchFormViewModel.returnDate);
		if (returnDate == null) {
			returnDate = Calendar.getInstance().getTime();
		}

		// Unlike the return date, the depart date gets no fallback here and may be passed on as
		// null.
		Date departDate = DateUtils.getDateFromServerFormat(searchFormViewModel.departDate);
		return minPricesRepository.getReturnPricesForMonth(searchFormViewModel.departurePlace.getCityCode(),
				searchFormViewModel.arrivalPlace.getCityCode(), false, departDate, returnDate);
	}

	public void clearMinPricesCache() {
		minPricesRepository.clear();
	}
}
