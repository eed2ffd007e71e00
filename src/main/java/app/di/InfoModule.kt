/*
 * Builds the info feature's dependencies, each function constructing one object from its arguments
 * without keeping state between calls.
 */
package app.di

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.InfoRepository
import com.welvono.sdk.feature.info.ui.builders.CountryListBuilder
import com.welvono.sdk.feature.info.ui.builders.CurrencyListBuilder
import com.welvono.sdk.internal.core.prefs.common.CommonPreferences
import com.welvono.sdk.internal.core.utils.ViewModelFactory
import com.welvono.sdk.internal.di.LocaleQualifier
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.Retrofit
import javax.inject.Provider

internal object InfoModule {

	fun provideViewModelFactory(viewModels: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
		: ViewModelProvider.Factory {
		return ViewModelFactory(viewModels)
	}

	fun provideCountryListBuilder(
		context: Context,
		commonPrefs: CommonPreferences,
		@LocaleQualifier locale: MutableStateFlow<String>
	): CountryListBuilder {
		return CountryListBuilder(context, commonPrefs, locale)
	}


	fun provideCurrencyListBuilder(
		context: Context,
		commonPrefs: CommonPreferences
	): CurrencyListBuilder {

		return CurrencyListBuilder(context, commonPrefs)
	}

	fun provideInfoApi(retrofit: Retrofit): InfoRepository {
		// Retrofit generates the InfoRepository implementation from the interface's annotated
		// methods.
		return retrofit.create(InfoRepository::class.java)
	}
}
