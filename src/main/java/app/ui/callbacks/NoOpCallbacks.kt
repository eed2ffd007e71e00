package app.ui.callbacks

import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> getNoOpAction(): (T) -> Unit {
	// The cast is unchecked but holds because the lambda ignores its argument.
	return noOpAction as (T) -> Unit
}

// Shared action that ignores its argument.
private val noOpAction: (ViewBinding) -> Unit = { _ -> }
