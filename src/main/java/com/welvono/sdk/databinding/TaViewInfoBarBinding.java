/*
 * Binds the info bar. bind looks up the icon and then the description under the root and throws a
 * NullPointerException naming the first one missing. Otherwise it returns both views with the
 * root, kept uncast.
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
 * Binding for ta_view_info_bar, merged into InfoBarView: an icon and a description.
 */
public final class TaViewInfoBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView description;

  private TaViewInfoBarBinding(@NonNull View rootView, @NonNull ImageView icon, @NonNull TextView description) {
    this.rootView = rootView;
    this.icon = icon;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TaViewInfoBarBinding bind(@NonNull View rootView) {
    int id;
    // If icon is missing, description is not searched for, so the message names icon even when
    // both views are absent.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Both views then stay fixed in public final fields for the life of the object.
      return new TaViewInfoBarBinding(rootView, icon, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
