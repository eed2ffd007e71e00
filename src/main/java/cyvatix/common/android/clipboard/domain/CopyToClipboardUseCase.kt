/*
 * Forwards the label and text to the repository, which puts the text on the clipboard.
 */
package cyvatix.common.android.clipboard.domain

import javax.inject.Inject

class CopyToClipboardUseCase @Inject constructor(
    private val clipboardRepository: ClipboardRepository,
) {

    operator fun invoke(label: String, text: String) {
        clipboardRepository.copyToClipboard(label, text)
    }
}
