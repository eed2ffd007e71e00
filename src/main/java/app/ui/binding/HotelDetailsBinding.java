/*
 * Binds a hotel details screen whose ConstraintLayout root contains both plain views and included
 * sub-layouts. bind locates each one in a fixed order. For an included sub-layout, it finds the
 * include's root view and hands it to that sub-layout's own binding class, so the holder carries
 * nested binding objects instead of raw views for those blocks. An absent plain view breaks out of
 * the labelled block, and an absent include fails its null check so control falls to the same
 * throw. Either way the message names the id assigned last.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.welvono.sdk.ResourceIds;
import com.welvono.sdk.hotels.ui.views.RoundedCornersTextView;
import com.welvono.sdk.internal.ui.views.FullScreenErrorView;
import com.welvono.sdk.internal.ui.views.TAButton;

public final class HotelDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three fields share InfoBlockBinding, each bound from a different include id:
   * about_hotel_block, hotel_amenities_block and room_amenities_block. They are distinct objects
   * even though the type repeats.
   */
  @NonNull
  public final InfoBlockBinding aboutHotelBlock;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View appBarDivider;

  @NonNull
  public final LinearLayout buttonBlock;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final FullScreenErrorView errorView;

  @NonNull
  public final InfoBlockBinding hotelAmenitiesBlock;

  /**
   * From here through hotelSuggestsBlock, and for the proposal and skeleton fields, the field
   * holds the included layout's own binding rather than its root view. Reach a block's views
   * through that object.
   */
  @NonNull
  public final HotelItemBinding hotelInfoBlock;

  @NonNull
  public final AddressMapBinding hotelLocationBlock;

  @NonNull
  public final RatingSummaryBinding hotelRatingBlock;

  @NonNull
  public final ReviewsBinding hotelReviewsBlock;

  @NonNull
  public final SuggestsListBinding hotelSuggestsBlock;

  @NonNull
  public final ViewPager2 imagesList;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProposalItemBinding proposalInfoBlock;

  @NonNull
  public final ProposalSkeletonBinding proposalSkeletonCard;

  @NonNull
  public final RoundedCornersTextView reviewsTextView;

  @NonNull
  public final InfoBlockBinding roomAmenitiesBlock;

  @NonNull
  public final TAButton showButton;

  /**
   * skeleton uses SkeletonLayoutBinding2, a different class from SkeletonLayoutBinding in this
   * package, bound from the view found under the skeleton id.
   */
  @NonNull
  public final SkeletonLayoutBinding2 skeleton;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private; bind is its only caller and supplies each of the twenty-three values already checked
   * or bound.
   */
  private HotelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull InfoBlockBinding aboutHotelBlock, @NonNull AppBarLayout appBar,
      @NonNull View appBarDivider, @NonNull LinearLayout buttonBlock,
      @NonNull LinearLayout contentContainer, @NonNull FullScreenErrorView errorView,
      @NonNull InfoBlockBinding hotelAmenitiesBlock, @NonNull HotelItemBinding hotelInfoBlock,
      @NonNull AddressMapBinding hotelLocationBlock, @NonNull RatingSummaryBinding hotelRatingBlock,
      @NonNull ReviewsBinding hotelReviewsBlock, @NonNull SuggestsListBinding hotelSuggestsBlock,
      @NonNull ViewPager2 imagesList, @NonNull LottieAnimationView loader,
      @NonNull NestedScrollView nestedScroll, @NonNull ProposalItemBinding proposalInfoBlock,
      @NonNull ProposalSkeletonBinding proposalSkeletonCard,
      @NonNull RoundedCornersTextView reviewsTextView,
      @NonNull InfoBlockBinding roomAmenitiesBlock, @NonNull TAButton showButton,
      @NonNull SkeletonLayoutBinding2 skeleton, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.aboutHotelBlock = aboutHotelBlock;
    this.appBar = appBar;
    this.appBarDivider = appBarDivider;
    this.buttonBlock = buttonBlock;
    this.contentContainer = contentContainer;
    this.errorView = errorView;
    this.hotelAmenitiesBlock = hotelAmenitiesBlock;
    this.hotelInfoBlock = hotelInfoBlock;
    this.hotelLocationBlock = hotelLocationBlock;
    this.hotelRatingBlock = hotelRatingBlock;
    this.hotelReviewsBlock = hotelReviewsBlock;
    this.hotelSuggestsBlock = hotelSuggestsBlock;
    this.imagesList = imagesList;
    this.loader = loader;
    this.nestedScroll = nestedScroll;
    this.proposalInfoBlock = proposalInfoBlock;
    this.proposalSkeletonCard = proposalSkeletonCard;
    this.reviewsTextView = reviewsTextView;
    this.roomAmenitiesBlock = roomAmenitiesBlock;
    this.showButton = showButton;
    this.skeleton = skeleton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block and reports its id below.
    int id;
    // Two styles of check are mixed here. Plain views break out at once when null, while included
    // layouts use an if that is entered only when the view is non-null. A null include skips to
    // the end of its if, and because no enclosing if returns after its body, control reaches the
    // throw below with id still naming that include.
    missingId: {
      id = ResourceIds.id.about_hotel_block;
      View aboutHotelBlock = ViewBindings.findChildViewById(rootView, id);
      if (aboutHotelBlock != null) {
        // A nested bind may throw its own NullPointerException for a view missing inside the
        // include. That exception propagates from here naming the inner id, and no later outer
        // lookups run, so an inner gap is reported ahead of any outer view listed after it.
        InfoBlockBinding binding_aboutHotelBlock = InfoBlockBinding.bind(aboutHotelBlock);
        id = ResourceIds.id.appbar;
        AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
        if (appBar == null) {
          break missingId;
        }

        id = ResourceIds.id.appbar_divider;
        View appBarDivider = ViewBindings.findChildViewById(rootView, id);
        if (appBarDivider == null) {
          break missingId;
        }

        id = ResourceIds.id.button_block;
        LinearLayout buttonBlock = ViewBindings.findChildViewById(rootView, id);
        if (buttonBlock == null) {
          break missingId;
        }

        id = ResourceIds.id.content_container;
        LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
        if (contentContainer == null) {
          break missingId;
        }

        id = ResourceIds.id.errorView;
        FullScreenErrorView errorView = ViewBindings.findChildViewById(rootView, id);
        if (errorView == null) {
          break missingId;
        }

        id = ResourceIds.id.hotel_amenities_block;
        View hotelAmenitiesBlock = ViewBindings.findChildViewById(rootView, id);
        if (hotelAmenitiesBlock != null) {
          InfoBlockBinding binding_hotelAmenitiesBlock = InfoBlockBinding.bind(hotelAmenitiesBlock);
          id = ResourceIds.id.hotel_info_block;
          View hotelInfoBlock = ViewBindings.findChildViewById(rootView, id);
          if (hotelInfoBlock != null) {
            HotelItemBinding binding_hotelInfoBlock = HotelItemBinding.bind(hotelInfoBlock);
            id = ResourceIds.id.hotel_location_block;
            View hotelLocationBlock = ViewBindings.findChildViewById(rootView, id);
            if (hotelLocationBlock != null) {
              AddressMapBinding binding_hotelLocationBlock = AddressMapBinding.bind(hotelLocationBlock);
              id = ResourceIds.id.hotel_rating_block;
              View hotelRatingBlock = ViewBindings.findChildViewById(rootView, id);
              // For example, if hotel_rating_block is absent, id holds hotel_rating_block and this
              // if is skipped. The four enclosing ifs then close without returning, and the
              // message names hotel_rating_block.
              if (hotelRatingBlock != null) {
                RatingSummaryBinding binding_hotelRatingBlock = RatingSummaryBinding.bind(hotelRatingBlock);
                id = ResourceIds.id.hotel_reviews_block;
                View hotelReviewsBlock = ViewBindings.findChildViewById(rootView, id);
                if (hotelReviewsBlock != null) {
                  ReviewsBinding binding_hotelReviewsBlock = ReviewsBinding.bind(hotelReviewsBlock);
                  id = ResourceIds.id.hotel_suggests_block;
                  View hotelSuggestsBlock = ViewBindings.findChildViewById(rootView, id);
                  if (hotelSuggestsBlock != null) {
                    SuggestsListBinding binding_hotelSuggestsBlock = SuggestsListBinding.bind(hotelSuggestsBlock);
                    // These plain-view checks sit inside seven nested ifs, yet each break still
                    // leaves the whole labelled block at once, however deep it is.
                    id = ResourceIds.id.images_list;
                    ViewPager2 imagesList = ViewBindings.findChildViewById(rootView, id);
                    if (imagesList == null) {
                      break missingId;
                    }

                    id = ResourceIds.id.loader;
                    LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
                    if (loader == null) {
                      break missingId;
                    }

                    id = ResourceIds.id.nested_scroll;
                    NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
                    if (nestedScroll == null) {
                      break missingId;
                    }

                    // Both the proposal card and its skeleton are required includes; bind has no
                    // path that builds the holder with only one of them.
                    id = ResourceIds.id.proposal_info_block;
                    View proposalInfoBlock = ViewBindings.findChildViewById(rootView, id);
                    if (proposalInfoBlock != null) {
                      ProposalItemBinding binding_proposalInfoBlock = ProposalItemBinding.bind(proposalInfoBlock);
                      id = ResourceIds.id.proposalSkeletonCard;
                      View proposalSkeletonCard = ViewBindings.findChildViewById(rootView, id);
                      if (proposalSkeletonCard != null) {
                        ProposalSkeletonBinding binding_proposalSkeletonCard = ProposalSkeletonBinding.bind(proposalSkeletonCard);
                        // The search covers whole subtrees of the root's children, so this takes
                        // the first view with reviews_text_view found in child order, which can
                        // include views inside included blocks.
                        id = ResourceIds.id.reviews_text_view;
                        RoundedCornersTextView reviewsTextView = ViewBindings.findChildViewById(rootView, id);
                        if (reviewsTextView == null) {
                          break missingId;
                        }

                        id = ResourceIds.id.room_amenities_block;
                        View roomAmenitiesBlock = ViewBindings.findChildViewById(rootView, id);
                        if (roomAmenitiesBlock != null) {
                          InfoBlockBinding binding_roomAmenitiesBlock = InfoBlockBinding.bind(roomAmenitiesBlock);
                          id = ResourceIds.id.show_button;
                          TAButton showButton = ViewBindings.findChildViewById(rootView, id);
                          if (showButton == null) {
                            break missingId;
                          }

                          // skeleton is the last include checked. A missing toolbar or
                          // toolbarTitle is only discovered after every include has already been
                          // bound.
                          id = ResourceIds.id.skeleton;
                          View skeleton = ViewBindings.findChildViewById(rootView, id);
                          if (skeleton != null) {
                            SkeletonLayoutBinding2 binding_skeleton = SkeletonLayoutBinding2.bind(skeleton);
                            id = ResourceIds.id.toolbar;
                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                            if (toolbar == null) {
                              break missingId;
                            }

                            id = ResourceIds.id.toolbar_title;
                            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
                            if (toolbarTitle == null) {
                              break missingId;
                            }

                            // Reached only when all twenty-three lookups succeeded. For the
                            // include-backed parameters, each nested binding is passed, not its
                            // root view.
                            return new HotelDetailsBinding((ConstraintLayout) rootView,
                                binding_aboutHotelBlock, appBar, appBarDivider, buttonBlock,
                                contentContainer, errorView, binding_hotelAmenitiesBlock,
                                binding_hotelInfoBlock, binding_hotelLocationBlock,
                                binding_hotelRatingBlock, binding_hotelReviewsBlock,
                                binding_hotelSuggestsBlock, imagesList, loader, nestedScroll,
                                binding_proposalInfoBlock, binding_proposalSkeletonCard,
                                reviewsTextView, binding_roomAmenitiesBlock, showButton,
                                binding_skeleton, toolbar, toolbarTitle);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Both failure routes end here; getResourceName turns the last assigned id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
