package ru.cyvatix.ui

import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.cyvatix.ui.activity.BaseActivity

/**
 * Shows snackbars in the attached activity's snackbar holder. The activity is held weakly, so a
 * destroyed activity is never kept alive; with none attached nothing is shown.
 */
class SnackbarDelegate @Inject constructor() {

    private var activityRef: WeakReference<BaseActivity>? = null

    fun attachActivity(activity: BaseActivity) {
        activityRef = WeakReference(activity)
    }

    /**
     * duration is one of Snackbar's LENGTH_ values (0 is LENGTH_LONG).
     */
    fun showSnackbar(@StringRes textRes: Int, @StringRes actionRes: Int, action: () -> Unit, duration: Int) {
        val activity = activityRef?.get() ?: return
        if (activity.isFinishing) return
        val holder: View = activity.findViewById(activity.snackbarHolderId) ?: return

        Snackbar.make(holder, textRes, duration)
            .setAction(actionRes) { action() }
            .show()
    }
}
