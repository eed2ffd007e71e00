/*
 * Holds the views of a settings screen section, all under a ConstraintLayout root: a
 * MaterialToolbar with a subtitle, two dividers, and a RecyclerView of settings. bind resolves the
 * five IDs in declaration order. It returns the holder, or throws a NullPointerException naming
 * the first ID absent under the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * appBarDivider and divider are plain View fields, so any view class carrying those IDs is
   * accepted.
   */
  @NonNull
  public final View appBarDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MaterialToolbar toolbar;

  private SettingsToolbarBinding(@NonNull ConstraintLayout root, @NonNull View appBarDivider,
      @NonNull View divider, @NonNull RecyclerView settings, @NonNull TextView subtitle,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appBarDivider = appBarDivider;
    this.divider = divider;
    this.settings = settings;
    this.subtitle = subtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id keeps the ID of the step that failed. For example, if appBarDivider, divider and settings
    // are present but subtitle is not, the message names subtitle and toolbar is not checked.
    missingId: {
      id = com.welvono.sdk.ResourceIds.id.appBarDivider;
      View appBarDivider = ViewBindings.findChildViewById(rootView, id);
      if (appBarDivider == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.settings;
      RecyclerView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.welvono.sdk.ResourceIds.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast then requires rootView to be a
      // ConstraintLayout.
      return new SettingsToolbarBinding((ConstraintLayout) rootView, appBarDivider, divider,
          settings, subtitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
