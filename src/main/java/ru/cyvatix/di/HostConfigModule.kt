package ru.cyvatix.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.cyvatix.api.SearchHostInterceptor
import ru.cyvatix.preferences.DevSettings

/**
 * Where the app's clients send their requests. The flight engine host comes from the host given
 * to the component ([ru.cyvatix.api.HostsConfig]); dev settings' custom search host overrides it
 * per request.
 */
@Module
class HostConfigModule {

    @Provides
    @Singleton
    fun provideSearchHostInterceptor(devSettings: DevSettings): SearchHostInterceptor =
        SearchHostInterceptor(devSettings)
}
