package com.welvono.sdk.internal.ui.utils

import com.welvono.sdk.config.CornerType
import com.welvono.sdk.config.TravelSdk

/**
 * Set of preset values for corner radius
 * @property cornerRadius value of corner radius depending on [TravelSdk.config.cornerType]
 */
sealed class CornerRadius(
    private val sharpRadius: Float,
    private val defaultRadius: Float,
    private val roundRadius: Float
) {
    /**
     * Read on every access, so a changed corner type in the config is picked up without recreating
     * anything.
     */
    val cornerRadius: Float
        get() = when (TravelSdk.config.cornerType) {
            CornerType.SHARP -> sharpRadius
            CornerType.DEFAULT -> defaultRadius
            CornerType.ROUND -> roundRadius
        }

    /**
     * The same radius as [cornerRadius]; the name most views read it by.
     */
    val value: Float
        get() = cornerRadius

    val radius: Float
        get() = cornerRadius

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetA : CornerRadius(2f, 8f, 12f)

    object Default : CornerRadius(2f, 8f, 12f)

    object Card : CornerRadius(2f, 12f, 24f)

    object PrimarySkeleton : CornerRadius(2f, 4f, 8f)

    object SecondarySkeleton : CornerRadius(2f, 4f, 8f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetB : CornerRadius(0f, 12f, 32f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetC : CornerRadius(2f, 8f, 32f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetD : CornerRadius(2f, 12f, 24f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetE : CornerRadius(2f, 16f, 16f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetF : CornerRadius(2f, 12f, 32f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetG : CornerRadius(2f, 8f, 16f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetH : CornerRadius(2f, 8f, 32f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetI : CornerRadius(2f, 8f, 24f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetJ : CornerRadius(2f, 4f, 4f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetK : CornerRadius(2f, 32f, 32f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetL : CornerRadius(2f, 4f, 24f)

    /**
     * Corner radius preset
     *
     * @see cornerRadius
     */
    object CornerRadiusPresetM : CornerRadius(2f, 12f, 12f)

    /**
     * Corner radius preset of the main input fields (TaMainInputView)
     *
     * @see cornerRadius
     */
    object Input : CornerRadius(2f, 8f, 12f)
}
