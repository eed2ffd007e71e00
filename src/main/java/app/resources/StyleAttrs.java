package app.resources;

/**
 * Theme attributes that the SDK's own views take their default style from.
 */
public final class StyleAttrs {

  private StyleAttrs() {
  }

  /** Default style of the filter chip groups: the theme's Material chip group style. */
  public static final int chipFilterStyle = com.google.android.material.R.attr.chipGroupStyle;
}
