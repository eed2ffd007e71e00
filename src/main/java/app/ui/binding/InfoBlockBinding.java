/*
 * Binds an inflated layout whose root is a LinearLayout, exposing a nested LinearLayout at
 * info_block and a title text view as typed fields. bind resolves both by id, throws with the
 * first missing id's name, and otherwise casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.ResourceIds;

public final class InfoBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout infoBlock;

  @NonNull
  public final TextView titleTextView;

  private InfoBlockBinding(@NonNull LinearLayout root, @NonNull LinearLayout infoBlock,
      @NonNull TextView titleTextView) {
    this.root = root;
    this.infoBlock = infoBlock;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfoBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.info_block;
      LinearLayout infoBlock = ViewBindings.findChildViewById(rootView, id);
      if (infoBlock == null) {
        break missingId;
      }

      id = ResourceIds.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // infoBlock must be a separate view from the root. The lookup searches only the root's
      // descendants, so a root that itself carries the info_block id does not satisfy it.
      return new InfoBlockBinding((LinearLayout) rootView, infoBlock, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
