package ru.cyvatix.repositories.passengers

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import ru.cyvatix.db.objects.PersonalInfo

/**
 * Passes the passengers chosen in the passengers sheet to the purchase browser, which fills the
 * agency's form with them.
 */
class SelectedPassengersRepository {

    private val selectedPassengers = PublishRelay.create<List<PersonalInfo>>()

    fun selectPassengers(passengers: List<PersonalInfo>) {
        selectedPassengers.accept(passengers)
    }

    fun selectedPassengersObservable(): Observable<List<PersonalInfo>> = selectedPassengers.hide()
}
