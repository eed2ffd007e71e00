/*
 * Binds one price chart item, created from ta_item_price_chart by inflate or bound from an
 * existing view by bind. bind finds the chart view and the two day labels below a ConstraintLayout
 * root, and throws NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvono.sdk.R;
import com.welvono.sdk.flights.ui.views.PriceChartView;

/**
 * A view binding for the `ta_item_price_chart` layout.
 */
public final class PriceChartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PriceChartView chart;

  @NonNull
  public final TextView dayOfMonth;

  @NonNull
  public final TextView dayOfWeek;

  private PriceChartItemBinding(@NonNull ConstraintLayout root, @NonNull PriceChartView chart,
      @NonNull TextView dayOfMonth, @NonNull TextView dayOfWeek) {
    this.root = root;
    this.chart = chart;
    this.dayOfMonth = dayOfMonth;
    this.dayOfWeek = dayOfWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The view is inflated unattached, so the inflater returns the item itself, while passing parent
   * still lets it build fitting layout params. With attachToParent true, the item is added to
   * parent before binding, so parent must then be non-null.
   */
  @NonNull
  public static PriceChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ta_item_price_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChartItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Ids use underscores (day_of_month, day_of_week) while fields use camel case; the ids, not
      // the field names, must match the layout.
      id = R.id.chart;
      PriceChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.day_of_month;
      TextView dayOfMonth = ViewBindings.findChildViewById(rootView, id);
      if (dayOfMonth == null) {
        break missingId;
      }

      id = R.id.day_of_week;
      TextView dayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeek == null) {
        break missingId;
      }

      return new PriceChartItemBinding((ConstraintLayout) rootView, chart, dayOfMonth, dayOfWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
