package ru.cyvatix.di

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import ru.cyvatix.screen.common.activityprovider.BaseActivityProvider
import ru.cyvatix.screen.common.activityprovider.FragmentBaseActivityProvider

/**
 * Gives a screen component the activity its fragment is attached to, so that routers can open
 * dialogs and screens without holding the activity.
 */
@Module
class FragmentModule(private val fragment: Fragment) {

    @Provides
    fun provideMainActivityProvider(): BaseActivityProvider = FragmentBaseActivityProvider(fragment)
}
