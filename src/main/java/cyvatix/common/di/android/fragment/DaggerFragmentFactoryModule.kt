package cyvatix.common.di.android.fragment

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * Gives a feature component its fragment factory over the fragments that the feature registers in
 * its map.
 */
@Module
interface DaggerFragmentFactoryModule {

    companion object {

        @Provides
        fun fragmentFactory(
            providers: Map<Class<out Fragment>, @JvmSuppressWildcards Provider<Fragment>>
        ): DaggerFragmentFactory = DaggerFragmentFactory(providers)
    }
}
