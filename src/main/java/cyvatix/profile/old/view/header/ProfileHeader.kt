/*
 * A profile header that switches between a guest state (login button, placeholder name) and a
 * signed-in state (logout button, social network icon, tappable contact info). Its presenter is
 * taken at construction from the component in ProfileComponentHolder, and setUp inflates the
 * layout and wires the login and logout clicks. setAuthorized stores the flag and network and then
 * redraws visibility. setProfile fills in the name, avatar and icon using those stored values.
 * showLogoutProgress swaps the logout icon for a spinner until the next setAuthorized clears it.
 * setAuthorized therefore needs to come before setProfile for the name and icon to fit the current
 * state.
 */
package cyvatix.profile.old.view.header

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout

import cyvatix.common.ui.util.MonkeySafeClickListener
import cyvatix.profile.R
import cyvatix.profile.old.dependency.ProfileComponent
import cyvatix.profile.old.dependency.ProfileComponentHolder
import cyvatix.profile.old.presenter.ProfileHeaderPresenter

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.hannesdorfmann.mosby.mvp.layout.MvpRelativeLayout

import ru.cyvatix.api.profile.entity.Profile
import ru.cyvatix.ui.toast.Toasts

class ProfileHeader constructor(
    context: Context,
    attrs: AttributeSet?
) : MvpRelativeLayout<ProfileHeaderView, ProfileHeaderPresenter>(context, attrs), ProfileHeaderView {

    /**
     * Holds the last value from setAuthorized. setUpView and the setProfile helpers read it
     * instead of taking a parameter.
     */
    @JvmField var authorized = false
    /**
     * Stays true from showLogoutProgress until hideLogoutProgress, which setUpView calls on the
     * next setAuthorized.
     */
    @JvmField var isProgressVisible: Boolean = false
    /**
     * The presenter is read from this only in init, so changing the field later does not replace
     * the presenter.
     */
    @JvmField var component: ProfileComponent? = ProfileComponentHolder.profileComponent
    /**
     * The network key from the last setAuthorized, mapped to an icon by
     * getDrawableResForSocialNetwork.
     */
    @JvmField var socialNetwork = ""

    /**
     * The property initializers above run before this block, so component already holds the
     * holder's value here.
     */
    init {
        setPresenter(component?.profileHeaderPresenter)
        setUp()
    }

    fun setUp() {
        inflate(context, R.layout.view_profile_tablet_header, this)
        // Tints the logout spinner white with an SRC_ATOP color filter.
        findViewById<ProgressBar>(R.id.pvProgressLogout).indeterminateDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        // Taps go through onSafeClick and are passed to the presenter, which decides what login or
        // logout does.
        findViewById<AppCompatButton>(R.id.btnLogin).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onLoginButtonPressed()
            }
        })
        findViewById<ImageView>(R.id.btnLogout).setOnClickListener(object : MonkeySafeClickListener() {
            override fun onSafeClick(v: View) {
                presenter.onLogoutButtonPressed()
            }
        })
    }

    override fun createPresenter(): ProfileHeaderPresenter = presenter

    override fun showLogoutProgress() {
        // The flag lets setUpView restore the button correctly when the new auth state arrives.
        isProgressVisible = true
        findViewById<ImageView>(R.id.btnLogout).visibility = View.GONE
        findViewById<ProgressBar>(R.id.pvProgressLogout).visibility = View.VISIBLE
    }

    override fun setAuthorized(authorized: Boolean, socialNetwork: String) {
        this.authorized = authorized
        this.socialNetwork = socialNetwork
        setUpView()
    }

    /**
     * The name, avatar and icon helpers depend on authorized and socialNetwork from the last
     * setAuthorized call.
     */
    override fun setProfile(profile: Profile, contactsFilled: Boolean) {
        setUpUserName(profile.name)
        setUpUserAvatar(profile.photo)
        setUpSocialNetworkIcon()

        if(contactsFilled) {
            findViewById<TextView>(R.id.tvEditContacts).setText(R.string.edit_contacts)
        } else {
            findViewById<TextView>(R.id.tvEditContacts).setText(R.string.fill_contacts)
        }
    }

    /**
     * Example: when authorized and progress is showing, the login button is gone, the wrapper is
     * visible, and btnLogout is first hidden. hideLogoutProgress(true) then shows btnLogout and
     * hides the spinner. When not authorized, hideLogoutProgress(false) hides both the spinner and
     * the wrapper.
     */
    fun setUpView() {
        findViewById<AppCompatButton>(R.id.btnLogin).visibility = if(!authorized) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.logoutBtnWrapper).visibility = if(authorized) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.btnLogout).visibility = if(!isProgressVisible) View.VISIBLE else View.GONE

        if (isProgressVisible) {
            hideLogoutProgress(authorized)
        }

        findViewById<TextView>(R.id.tvEditContacts).visibility = if (authorized) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.ivArrow).visibility = if (authorized) View.VISIBLE else View.GONE

        // Each authorized call attaches a new listener in place of the old one. Otherwise the
        // container is only made non-clickable.
        if(authorized) {
            findViewById<ConstraintLayout>(R.id.infoContainer).setOnClickListener(object : MonkeySafeClickListener() {
                override fun onSafeClick(v: View) {
                    presenter.onEditContactsClicked()
                }
            })
        } else {
            findViewById<ConstraintLayout>(R.id.infoContainer).isClickable = false
        }
    }

    private fun setUpUserName(name: String?) {
        // Guests see a placeholder name from FakeProfileData. A signed-in user with a null or
        // blank name gets no name row at all.
        if(!authorized) {
            findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvName).text = FakeProfileData.getUserName(resources)
        } else if (name.isNullOrBlank()) {
            findViewById<TextView>(R.id.tvName).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvName).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvName).text = name
        }
    }

    private fun setUpUserAvatar(photo: String?) {
        findViewById<SimpleDraweeView>(R.id.ivAvatar).also { simpleDraweeView ->
            simpleDraweeView.setImageURI(photo)
            // The placeholder and the failure image use the same drawable.
            simpleDraweeView.hierarchy.setPlaceholderImage(AppCompatResources.getDrawable(simpleDraweeView.context, FakeProfileData.avatarId))
            simpleDraweeView.hierarchy.setFailureImage(AppCompatResources.getDrawable(simpleDraweeView.context, FakeProfileData.avatarId))
            // roundAsCircle is set after the 5f corner radius, so the avatar is drawn as a circle.
            simpleDraweeView.hierarchy.roundingParams = RoundingParams.fromCornersRadius(5f).apply { roundAsCircle = true }
        }
    }

    fun setUpSocialNetworkIcon() {
        if(!authorized) {
            findViewById<ImageView>(R.id.imgSocial).visibility = View.GONE
            return
        }
        // A result of 0 means no known network, which hides the icon and sets a null drawable.
        getDrawableResForSocialNetwork().also {
            findViewById<ImageView>(R.id.imgSocial).visibility = if (it != 0) View.VISIBLE else View.GONE
            findViewById<ImageView>(R.id.imgSocial).setImageDrawable(getSocialNetworkDrawable(it))
        }
    }

    override fun showNoInternetToast() {
        Toasts.showNoInternet(context)
    }

    /**
     * false hides the spinner and the whole logout wrapper. true shows the logout icon again and
     * hides the spinner.
     */
    fun hideLogoutProgress(showLogoutButton: Boolean) {
        isProgressVisible = false
        if (!showLogoutButton) {
            findViewById<ProgressBar>(R.id.pvProgressLogout).visibility = View.GONE
            findViewById<FrameLayout>(R.id.logoutBtnWrapper).visibility = View.GONE
        } else {
            findViewById<ImageView>(R.id.btnLogout).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pvProgressLogout).visibility = View.GONE
        }
    }

    fun getSocialNetworkDrawable(@DrawableRes resId: Int): Drawable? {
        // 0 means no resource, so null is returned without a lookup.
        return if (resId == 0) null else AppCompatResources.getDrawable(context, resId)
    }

    /**
     * Keys must match exactly, and any other string, including an empty one, maps to 0.
     */
    @DrawableRes
    private fun getDrawableResForSocialNetwork(): Int = when (socialNetwork) {
        "vk" -> R.drawable.ic_vkontakte
        "ok" -> R.drawable.ic_odnoklassniki
        "mail_ru" -> R.drawable.ic_mail
        "facebook" -> R.drawable.ic_facebook
        "google" -> R.drawable.ic_google
        "line" -> R.drawable.ic_line
        "twitter" -> R.drawable.ic_twitter
        "wechat" -> R.drawable.ic_wechat
        else -> 0
    }
}
