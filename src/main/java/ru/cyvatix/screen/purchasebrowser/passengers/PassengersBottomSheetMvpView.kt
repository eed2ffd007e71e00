/*
 * Mosby view contract that receives the PersonalInfo entries the passenger sheet shows.
 */
package ru.cyvatix.screen.purchasebrowser.passengers

import com.hannesdorfmann.mosby.mvp.MvpView
import ru.cyvatix.db.objects.PersonalInfo

interface PassengersBottomSheetMvpView : MvpView {
    fun showPassengers(
        items: List<PersonalInfo>
    )
}
