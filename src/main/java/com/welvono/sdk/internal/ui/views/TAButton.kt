package com.welvono.sdk.internal.ui.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The SDK's button: a MaterialButton, styled by the theme's materialButtonStyle (MaterialButton's
 * own default), so every screen's buttons take the host's brand colours.
 */
class TAButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs)
