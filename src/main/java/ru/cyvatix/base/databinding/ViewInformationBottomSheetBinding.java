/*
 * Binds the view_information_bottom_sheet layout, whose root is itself a TextView. bind needs no
 * id lookups because it only casts that root and stores it in both fields.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;

public final class ViewInformationBottomSheetBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvMessage;

    public ViewInformationBottomSheetBinding(@NonNull TextView rootView,
                                             @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewInformationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, attaching happens through addView afterwards, and a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.view_information_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInformationBottomSheetBinding bind(@NonNull View rootView) {
        // Guards against a null root despite the annotation, failing with the parameter name as
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view itself is the message text view
        TextView tvMessage = (TextView) rootView;

        // rootView and tvMessage end up as the same object, and a root that is not a TextView
        // fails with ClassCastException.
        return new ViewInformationBottomSheetBinding((TextView) rootView, tvMessage);
    }
}
