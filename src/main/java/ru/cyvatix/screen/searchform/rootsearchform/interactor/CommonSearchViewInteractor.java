/*
 * Gives the root search screen RxJava access to the stored passengers, trip class and open-jaw
 * segment count, plus device connectivity, all delegated to SearchParamsStorage and
 * DeviceDataProvider.
 */
package ru.cyvatix.screen.searchform.rootsearchform.interactor;

import io.reactivex.Completable;
import io.reactivex.Single;

import ru.cyvatix.core.search.params.Passengers;
import ru.cyvatix.repositories.searching.params.SearchParamsStorage;
import ru.cyvatix.screen.searchform.rootsearchform.model.PassengersAndTripClassModel;
import ru.cyvatix.source.DeviceDataProvider;

public class CommonSearchViewInteractor {

	public final DeviceDataProvider deviceDataProvider;
	public final SearchParamsStorage searchParamsStorage;

	public CommonSearchViewInteractor(SearchParamsStorage searchParamsStorage,
									  DeviceDataProvider deviceDataProvider) {
		this.searchParamsStorage = searchParamsStorage;
		this.deviceDataProvider = deviceDataProvider;
	}

	public Single<PassengersAndTripClassModel> getPassengersAndTripClass() {
		// Single.just reads both values from storage when this method is called, not when the
		// Single is subscribed to.
		return Single.just(new PassengersAndTripClassModel(
				searchParamsStorage.loadPassengers(),
				searchParamsStorage.loadTripClass()
		));
	}

	public boolean isInternetAvailable() {
		return deviceDataProvider.isInternetAvailable();
	}

	public int getNumberOfOpenJawSegments() {
		return searchParamsStorage.getOpenJawSegmentsCount();
	}

	public Completable savePassengers(final Passengers passengers) {
		// fromAction defers the write until subscription, so nothing is saved unless the caller
		// subscribes.
		return Completable.fromAction(() -> searchParamsStorage.savePassengers(passengers));
	}

	public Completable saveTripClass(final String tripClass) {
		return Completable.fromAction(() -> searchParamsStorage.saveTripClass(tripClass));
	}

}
