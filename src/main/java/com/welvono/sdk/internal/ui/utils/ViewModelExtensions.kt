package com.welvono.sdk.internal.ui.utils

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the block in the viewModelScope on Dispatchers.IO
 */
internal fun ViewModel.runInBackground(block: suspend () -> Unit) =
    viewModelScope.launch(Dispatchers.IO) {
        // The job is cancelled with viewModelScope when the ViewModel is cleared, so the block
        // must not rely on finishing.
        block()
    }
