package cyvatix.common.devsettings.host.presentation.model

/**
 * State of the host selector: the service name for the toolbar and the options to choose from.
 */
data class ApiHostViewState(
    val serviceName: String,
    val options: List<HostOption>,
)

/**
 * One row of the selector. [host] is empty for the default host; [isCustom] marks the row whose
 * host is typed by hand.
 */
data class HostOption(
    val title: String,
    val host: String,
    val isSelected: Boolean,
    val isCustom: Boolean = false,
)
