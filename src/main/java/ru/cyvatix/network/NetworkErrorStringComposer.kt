package ru.cyvatix.network

import androidx.annotation.StringRes
import ru.cyvatix.base.R
import ru.cyvatix.core.http.exception.ConnectionException
import ru.cyvatix.source.DeviceDataProvider
import java.io.IOException

/** The text of a failed request: "no connection" when offline or the connection failed, else the given message. */
class NetworkErrorStringComposer(private val deviceDataProvider: DeviceDataProvider) {

    fun getErrorMessage(@StringRes defaultMessage: Int, throwable: Throwable?): String =
        deviceDataProvider.resources.getString(
            if (!deviceDataProvider.isInternetAvailable() || throwable is ConnectionException ||
                (throwable is IOException && throwable.cause is java.net.ConnectException)
            ) R.string.search_form_no_internet else defaultMessage
        )
}
