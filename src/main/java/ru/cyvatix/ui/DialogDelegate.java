package ru.cyvatix.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Shows one dialog at a time over an activity. A new dialog replaces the one shown before; a
 * dialog closed by the user (back, outside touch) is forgotten once its fragment is destroyed.
 */
public class DialogDelegate {

    private static final String DIALOG_TAG = "DialogDelegate.dialog";

    private final FragmentActivity activity;

    @Nullable
    private DialogFragment currentDialog;

    public DialogDelegate(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Dropped when the activity has already saved its state, since a transaction then would be
     * lost or throw.
     */
    public void createDialog(@NonNull final DialogFragment dialogFragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }
        dismissDialog();

        currentDialog = dialogFragment;
        dialogFragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (currentDialog == dialogFragment) {
                    currentDialog = null;
                }
            }
        });
        dialogFragment.show(fragmentManager, DIALOG_TAG);
    }

    public void dismissDialog() {
        DialogFragment dialog = currentDialog;
        currentDialog = null;
        if (dialog != null && dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public boolean isDialogVisible() {
        return currentDialog != null;
    }
}
