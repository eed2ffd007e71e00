/*
 * Calls the profile header presenter uses to push login state, profile data, logout progress and a
 * no-internet toast.
 */
package cyvatix.profile.old.view.header

import com.hannesdorfmann.mosby.mvp.MvpView

import ru.cyvatix.api.profile.entity.Profile

interface ProfileHeaderView : MvpView {
    fun showLogoutProgress()
    fun setAuthorized(authorized: Boolean, socialNetwork: String)
    fun setProfile(profile: Profile, contactsFilled: Boolean)
    fun showNoInternetToast()
}
