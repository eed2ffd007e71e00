/*
 * Binds the icon and text children of a view into which the layout was already merged. bind looks
 * up each child by id under the given root and builds the binding only when both are found. The
 * binding's fields then hold those views, and getRoot returns the root.
 */
package com.welvono.sdk.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;

/**
 * Binding for ta_view_main_input, a merge layout inflated into TaMainInputView: the icon and the
 * text, both required. The root is the view the layout was merged into.
 */
public final class TaViewMainInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private TaViewMainInputBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewMainInputBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup jumps to one shared error. id keeps the last id tried, so the message
    // names the view that was absent: if the icon is found but the text is not, it names the text
    // id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new TaViewMainInputBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
