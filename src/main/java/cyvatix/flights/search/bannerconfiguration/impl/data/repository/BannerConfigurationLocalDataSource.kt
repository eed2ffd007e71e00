package cyvatix.flights.search.bannerconfiguration.impl.data.repository

import android.content.res.AssetManager
import cyvatix.flights.search.bannerconfiguration.impl.data.model.BannerConfigDto
import io.reactivex.Single

/**
 * The configuration bundled with the app, used when the remote one cannot be had. Fails when the
 * asset is missing or malformed.
 */
class BannerConfigurationLocalDataSource(
    private val assets: AssetManager,
    private val parser: BannerConfigurationParser
) {

    fun get(): Single<BannerConfigDto> =
        Single.fromCallable {
            assets.open(ASSET_FILE_NAME).bufferedReader().use { it.readText() }
        }.map(parser::parse)

    private companion object {
        const val ASSET_FILE_NAME = "banner_configuration.json"
    }
}
