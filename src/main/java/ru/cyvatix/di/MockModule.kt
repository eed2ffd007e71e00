/*
 * Binds StubInterceptor as the plain Interceptor; a subclass may override it.
 */
package ru.cyvatix.di

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor

@Module
open class MockModule {
    @Provides
    open fun mockiInterceptor(): Interceptor {
        return StubInterceptor()
    }
}
