/*
 * View binding for the item_result_metropoly layout, whose root is a
 * ResultsItemMetropolitanAreaView. The root is exposed twice, as rootView and as cvResultsHeader,
 * both the same object; the other nine fields are required children found by id. inflate creates
 * the view unattached, optionally adds it to the parent and then binds it. bind throws a
 * NullPointerException naming the first child id it cannot find.
 */
package ru.cyvatix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.cyvatix.base.R;
import ru.cyvatix.ui.views.ResultsItemMetropolitanAreaView;

public final class ItemResultMetropolyBinding implements ViewBinding {
  @NonNull
  public final ResultsItemMetropolitanAreaView rootView;

  /**
   * Same instance as rootView, not a separate child looked up by id.
   */
  @NonNull
  public final ResultsItemMetropolitanAreaView cvResultsHeader;

  /**
   * Required like every other child; a layout without it makes bind throw.
   */
  @NonNull
  public final Group groupAll;

  @NonNull
  public final Group groupBack;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIatas;

  @NonNull
  public final TextView tvNearestAirports;

  @NonNull
  public final TextView tvNearestAirportsDescription;

  public ItemResultMetropolyBinding(@NonNull ResultsItemMetropolitanAreaView rootView,
      @NonNull ResultsItemMetropolitanAreaView cvResultsHeader, @NonNull Group groupAll,
      @NonNull Group groupBack, @NonNull ImageView ivAlert, @NonNull ImageView ivLeft,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBack, @NonNull TextView tvIatas,
      @NonNull TextView tvNearestAirports, @NonNull TextView tvNearestAirportsDescription) {
    this.rootView = rootView;
    this.cvResultsHeader = cvResultsHeader;
    this.groupAll = groupAll;
    this.groupBack = groupBack;
    this.ivAlert = ivAlert;
    this.ivLeft = ivLeft;
    this.progressBar = progressBar;
    this.tvBack = tvBack;
    this.tvIatas = tvIatas;
    this.tvNearestAirports = tvNearestAirports;
    this.tvNearestAirportsDescription = tvNearestAirportsDescription;
  }

  @Override
  @NonNull
  public ResultsItemMetropolitanAreaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultMetropolyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultMetropolyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since the view is added by hand after
    // inflating it unattached.
    View root = inflater.inflate(R.layout.item_result_metropoly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultMetropolyBinding bind(@NonNull View rootView) {
    int id;
    // The header cast runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any id is checked, and the cast needs no id of its own.
    missingId: {
      // The root view itself is the header view
      ResultsItemMetropolitanAreaView cvResultsHeader = (ResultsItemMetropolitanAreaView) rootView;

      // Each lookup stores its id first, so the error after the block can report exactly which
      // view was missing.
      id = R.id.groupAll;
      Group groupAll = rootView.findViewById(id);
      if (groupAll == null) {
        break missingId;
      }

      id = R.id.groupBack;
      Group groupBack = rootView.findViewById(id);
      if (groupBack == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvIatas;
      TextView tvIatas = rootView.findViewById(id);
      if (tvIatas == null) {
        break missingId;
      }

      id = R.id.tvNearestAirports;
      TextView tvNearestAirports = rootView.findViewById(id);
      if (tvNearestAirports == null) {
        break missingId;
      }

      id = R.id.tvNearestAirportsDescription;
      TextView tvNearestAirportsDescription = rootView.findViewById(id);
      if (tvNearestAirportsDescription == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast again for the rootView
      // field.
      return new ItemResultMetropolyBinding((ResultsItemMetropolitanAreaView) rootView,
          cvResultsHeader, groupAll, groupBack, ivAlert, ivLeft, progressBar, tvBack, tvIatas,
          tvNearestAirports, tvNearestAirportsDescription);
    }
    // The resource name of the failed id makes the message readable; for example, a layout lacking
    // tvIatas reports that name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
