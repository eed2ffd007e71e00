/*
 * Shows a non-cancelable progress dialog with an optional message taken from the "arg_message"
 * argument and a spinner that one static flag can hide. onCreate reads the argument before
 * onCreateView builds the view, so the text is ready when the layout is inflated. The fragment is
 * retained across configuration changes. The back key is handed to the host activity instead of
 * closing the dialog.
 */
package ru.cyvatix.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.DialogFragment;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.views.ActivityIndicator;

public class ProgressDialogWindow extends DialogFragment {

    /**
     * Static, so a change affects every instance shown afterwards. INVISIBLE keeps the spinner's
     * space in the layout.
     */
    @VisibleForTesting
    public static boolean showActivityIndicator = true;

    @Nullable
    public String message;

    @Nullable
    public TextView tvMessage;

    @Nullable
    public ActivityIndicator activityIndicator;

    public DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Alert);
        // With cancelation off, back presses and outside touches no longer close the dialog; the
        // key listener below forwards back presses instead.
        setCancelable(false);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_progress, container, false);
        tvMessage = v.findViewById(R.id.tvMessage);
        if (message != null) {
            tvMessage.setText(message);
        }
        activityIndicator = v.findViewById(R.id.progressBar);
        if (!showActivityIndicator) {
            activityIndicator.setVisibility(View.INVISIBLE);
        }
        // While an activity is attached, both down and up back events are consumed, but only
        // ACTION_UP triggers onBackPressed, so one press calls it once. With no activity, the
        // event is left to default handling.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (getActivity() != null) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        getActivity().onBackPressed();
                    }
                    return true;
                }
            }
            return false;
        });
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroyView() {
        // Clearing the dismiss message stops the dialog from reporting a dismissal when only the
        // view is torn down, so the retained fragment survives rotation.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
        super.onDismiss(dialog);
    }

    public final void loadArguments() {
        Bundle args = getArguments();
        if (args != null) {
            message = args.getString("arg_message");
        }
    }
}
