package cyvatix.profile.old.view.header

import android.content.res.Resources
import cyvatix.profile.R

/**
 * What the header shows while nobody is logged in.
 */
object FakeProfileData {

    val avatarId: Int = R.drawable.profile_avatar_placeholder

    fun getUserName(resources: Resources): String = resources.getString(R.string.profile_guest_name)
}
