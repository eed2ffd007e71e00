/*
 * The view the information presenter tells when the licence needs internet.
 */
package cyvatix.profile.old.screen.information

import com.hannesdorfmann.mosby.mvp.MvpView

interface InformationMvpView : MvpView {

    fun showNoInternetMessage()
}
