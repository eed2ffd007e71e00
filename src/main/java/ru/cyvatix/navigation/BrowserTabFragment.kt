/*
 * Builds a tab whose root screen is a browser page: createArgs packs a url and a label resource
 * into arguments, the getters read them back, and createRootFragment turns them into the browser's
 * initial data plus services taken from AppComponent.
 */
package ru.cyvatix.navigation

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import cyvatix.common.browser.BrowserFragment
import cyvatix.common.browser.di.BrowserDependencies
import cyvatix.common.browser.di.BrowserInitialData
import cyvatix.common.navigation.TabFragment
import ru.cyvatix.di.AppComponent

class BrowserTabFragment : TabFragment(BrowserFragment::class.java.name) {

    companion object {
        /**
         * Keys here must match the ones read back by url and labelRes.
         */
        fun createArgs(url: String, @StringRes labelRes: Int): Bundle {
            return bundleOf(
                "url" to url,
                "label_res" to labelRes
            )
        }
    }

    /**
     * Throws when the fragment has no arguments or they hold no url.
     */
    val url: String get() = requireArguments().getString("url") ?: throw IllegalArgumentException("Url required")

    /**
     * Reads 0 when no label was stored.
     */
    val labelRes: Int get() = requireArguments().getInt("label_res")

    override fun createRootFragment(context: Context): BrowserFragment {
        val initialData = BrowserInitialData(
            url = url,
            labelRes = labelRes
        )

        val dependencies = BrowserDependencies(
            moshi = AppComponent.get().moshi(),
            okHttpClient = AppComponent.get().defaultOkHttpClient(),
            schedulers = AppComponent.get().rxSchedulers()
        )

        return BrowserFragment.create(initialData, dependencies)
    }
}
