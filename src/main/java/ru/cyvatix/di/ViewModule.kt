package ru.cyvatix.di

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import dagger.Module
import dagger.Provides
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.ui.activity.BaseActivity

/**
 * The same as [FragmentModule] for screens that are plain views: the activity is found through the
 * view's context.
 */
@Module
class ViewModule(private val view: View) {

    @Provides
    fun provideMainActivityProvider(): BaseActivityProvider = object : BaseActivityProvider {
        override val activity: BaseActivity?
            get() = findActivity(view.context)
    }

    private tailrec fun findActivity(context: Context?): BaseActivity? = when (context) {
        is BaseActivity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
