package ru.cyvatix.utils

import android.content.pm.LabeledIntent

/**
 * Orders the apps of a share chooser by their label, ignoring case.
 */
class ShareIntentsComparator : Comparator<LabeledIntent> {

    override fun compare(first: LabeledIntent, second: LabeledIntent): Int =
        first.nonLocalizedLabel.toString().compareTo(second.nonLocalizedLabel.toString(), ignoreCase = true)
}
