package cyvatix.profile.old

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import cyvatix.profile.old.dependency.DaggerProfileComponent
import cyvatix.profile.old.dependency.ProfileComponentHolder
import cyvatix.profile.old.router.ProfileScreenRouter
import cyvatix.profile.old.view.header.ProfileHeader
import ru.cyvatix.di.AppComponent
import ru.cyvatix.di.ViewModule

/**
 * The old profile screen: the header above a container whose screen (settings, information, …) is
 * swapped by [replaceScreen]. A screen that implements [BaseProfileViewCallbacks] is told when it
 * is attached to and detached from this fragment.
 */
class ProfileFragment : Fragment(), ProfileScreenRouter {

    private lateinit var screens: ViewGroup

    override val screenContainer: ViewGroup
        get() = screens

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // The header takes its presenter from the holder at construction, so the component is
        // set before the header is created.
        ProfileComponentHolder.profileComponent = DaggerProfileComponent.builder()
            .appComponent(AppComponent.get())
            .viewModule(ViewModule(root))
            .build()
        root.addView(ProfileHeader(context, null))
        screens = FrameLayout(context)
        root.addView(
            NestedScrollView(context).apply { addView(screens) },
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
        )
        return root
    }

    override fun replaceScreen(view: View) {
        for (index in 0 until screenContainer.childCount) {
            (screenContainer.getChildAt(index) as? BaseProfileViewCallbacks)?.onViewDetached(this)
        }
        screenContainer.removeAllViews()
        screenContainer.addView(view)
        (view as? BaseProfileViewCallbacks)?.let {
            activity?.title = it.title
            it.onViewAttached(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProfileComponentHolder.profileComponent = null
    }
}
