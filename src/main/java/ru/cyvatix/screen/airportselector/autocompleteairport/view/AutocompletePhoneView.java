/*
 * A FrameLayout that builds one single-line EditText in code, with no layout resource. A
 * TextWatcher on the field passes the whole text, after every edit, to the single listener set
 * through setOnSearchTextChanged. Hint and text are read and written directly on the EditText.
 * focusOnEditText moves focus into the field and asks the input method service to show the
 * keyboard.
 */
package ru.cyvatix.screen.airportselector.autocompleteairport.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The search field of the phone list screens (airports, countries, currencies, regions): one
 * line of text whose every change is reported as the new query.
 */
public class AutocompletePhoneView extends FrameLayout {

    /**
     * Receives the full current text, not just the changed part. A cleared field is reported as
     * "".
     */
    public interface OnSearchTextChanged {
        void onSearchTextChanged(@NonNull String text);
    }

    private final EditText editText;
    /**
     * Holds at most one listener: setting a new one replaces the old one, and null stops the
     * reports. Edits made while no listener is set are not reported later.
     */
    @Nullable private OnSearchTextChanged listener;

    public AutocompletePhoneView(@NonNull Context context) {
        this(context, null);
    }

    public AutocompletePhoneView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setSingleLine(true);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The TextWatcher also fires when the text is set from code, so programmatic
                // changes are reported like typed ones.
                if (listener != null) listener.onSearchTextChanged(s.toString());
            }
        });
    }

    public void setOnSearchTextChanged(@Nullable OnSearchTextChanged listener) {
        this.listener = listener;
    }

    @NonNull
    public String getHintText() {
        CharSequence hint = editText.getHint();
        // EditText returns null when no hint is set. It is mapped to "" so callers always get a
        // non-null string.
        return hint == null ? "" : hint.toString();
    }

    public void setHintText(@NonNull String hintText) {
        editText.setHint(hintText);
    }

    @NonNull
    public String getText() {
        return editText.getText().toString();
    }

    /** Puts the cursor into the field and opens the keyboard. */
    public void focusOnEditText() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the system returns no input method service, focus still moves into the field but no
        // keyboard is requested.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
