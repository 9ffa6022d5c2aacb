/*
 * Turns an Android layout resource id and an inflated root view into the data-binding object for
 * that layout. A static table maps each of 65 layout ids to an index from 1 to 65. getDataBinder
 * switches on that index, checks that the root view's tag is the exact string "layout/<layout
 * name>_0" expected for that layout, and builds the matching binding class from the given
 * component and view. Ids missing from the table give null, and so do the multi-view overload and
 * convertBrIdToString, while getLayoutId gives 0, so the single-view getDataBinder is the only
 * method here that builds a binding. collectDependencies adds the baseAdapters mapper from the
 * androidx data binding library.
 */
package com.example.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdTemplateBinding;
import app.databinding.BottomBarBinding;
import app.databinding.LayoutProductListItemWatchItemBindingImpl;
import app.databinding.BuyItemBinding;
import app.databinding.BundleDialogBinding;
import app.databinding.ButtonCardBindingImpl;
import app.databinding.CardImageBindingImpl;
import app.databinding.LayoutHardnessListGridItemBindingImpl;
import app.databinding.ClaimRewardBindingImpl;
import app.databinding.LayoutBottomToolbarBindingImpl;
import app.databinding.FrafmentShareBindingImpl;
import app.databinding.CrayonLayoutBinding;
import app.databinding.LayoutCollectionItemDailyPictureItemBindingImpl;
import app.databinding.LayoutTopToolbarBindingImpl;
import app.databinding.LayoutConsumablesListItemFeatureProductBindingImpl;
import app.databinding.FrameBinding;
import app.databinding.FragmentCollectionBindingImpl;
import app.databinding.FrameOnlyBinding;
import app.databinding.GameLayoutBindingImpl;
import app.databinding.GoldenKeyDialogBindingImpl;
import app.databinding.LayoutToolButtonBindingImpl;
import app.databinding.LayoutProductListItemDividerItemBinding;
import app.databinding.HardnessItemBinding;
import app.databinding.LayoutConsumablesListItemWatchAdBindingImpl;
import app.databinding.LayoutCollectionItemAppPromotionItemBindingImpl;
import app.databinding.LayoutGalleryItemBindingImpl;
import app.databinding.FragmentGalleryBindingImpl;
import app.databinding.KonfettiBinding;
import app.databinding.FragmentProgressionRewardsBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.NativeAdItemBindingImpl;
import app.databinding.NavigationDrawerBinding;
import app.databinding.NumberItemBinding;
import app.databinding.ParachuteBinding;
import app.databinding.LayoutGiftWithParachuteBindingImpl;
import app.databinding.PremiumDialogBindingImpl;
import app.databinding.LayoutRatingBindingImpl;
import app.databinding.LayoutHardnessListBindingImpl;
import app.databinding.LayoutPictureListBindingImpl;
import app.databinding.LayoutColorSelectorBindingImpl;
import app.databinding.RecyclerItemBinding;
import app.databinding.LayoutProgressionRewardsBindingImpl;
import app.databinding.RecyclerTextBindingImpl;
import app.databinding.LayoutConsumablesListBindingImpl;
import app.databinding.LayoutCollectionItemPictureItemBindingImpl;
import app.databinding.DialogFragmentClaimDailyGoldBindingImpl;
import app.databinding.DialogFragmentCrazyWheelBindingImpl;
import app.databinding.DialogFragmentRewardInfoBindingImpl;
import app.databinding.FragmentSettingsBindingImpl;
import app.databinding.LayoutConsumablesListItemVirtualMoneyProductBindingImpl;
import app.databinding.SpaceBindingImpl;
import app.databinding.SpinCardBinding;
import app.databinding.SplashScreenBindingImpl;
import app.databinding.SplitViewBinding;
import app.databinding.StatisticsBindingImpl;
import app.databinding.DialogFragmentLearnMoreBindingImpl;
import app.databinding.TitleDescriptionBinding;
import app.databinding.LayoutBottomToolbarColorBindingImpl;
import app.databinding.ToolbarBinding;
import app.databinding.DialogFragmentHardnessSelectionBindingImpl;
import app.databinding.FragmentShopBindingImpl;
import app.databinding.LayoutViewSwitcherBindingImpl;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.LayoutCardViewPagerBindingImpl;
import app.databinding.DialogFragmentUnlockPicturePromptBindingImpl;

import app.util.text.builder.StringBuilderUtil;

import com.soldalio.colorbynumber.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no instance fields: every lookup reads only the static layoutIndexes table, which is filled
 * once when the class is initialized, so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to this mapper's 1-based layout indexes.
  public static final SparseIntArray layoutIndexes;
  static {
    // The capacity of 65 equals the number of put calls below, so the table never has to grow
    // while it is filled. It is only a starting size: adding a layout still works without changing
    // this number, because SparseIntArray grows as needed.
    layoutIndexes = new SparseIntArray(65);
    // Indexes start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
    // getDataBinder reads 0 as "not one of these layouts". The numbers follow the alphabetical
    // order of the layout names, but any distinct positive number works as long as the case in
    // getDataBinder uses the same number.
    layoutIndexes.put(R.layout.dialog_fragment_claim_daily_gold, 1);
    layoutIndexes.put(R.layout.dialog_fragment_crazy_wheel, 2);
    layoutIndexes.put(R.layout.dialog_fragment_hardness_selection, 3);
    layoutIndexes.put(R.layout.dialog_fragment_learn_more, 4);
    layoutIndexes.put(R.layout.dialog_fragment_premium, 5);
    layoutIndexes.put(R.layout.dialog_fragment_reward_info, 6);
    layoutIndexes.put(R.layout.dialog_fragment_unlock_picture_prompt, 7);
    // frafment_share sorts before fragment_collection because "fraf" comes before "frag", so it
    // takes index 8. Its spelling must stay the same in the resource name, in the tag string
    // checked in case 8 and in the FrafmentShareBindingImpl class.
    layoutIndexes.put(R.layout.frafment_share, 8);
    layoutIndexes.put(R.layout.fragment_collection, 9);
    layoutIndexes.put(R.layout.fragment_empty, 10);
    layoutIndexes.put(R.layout.fragment_gallery, 11);
    layoutIndexes.put(R.layout.fragment_game, 12);
    layoutIndexes.put(R.layout.fragment_home, 13);
    layoutIndexes.put(R.layout.fragment_main, 14);
    layoutIndexes.put(R.layout.fragment_progression_rewards, 15);
    layoutIndexes.put(R.layout.fragment_settings, 16);
    layoutIndexes.put(R.layout.fragment_shop, 17);
    layoutIndexes.put(R.layout.fragment_splash, 18);
    layoutIndexes.put(R.layout.fragment_statistics, 19);
    layoutIndexes.put(R.layout.layout_about_toolbar, 20);
    layoutIndexes.put(R.layout.layout_bottom_navigation, 21);
    layoutIndexes.put(R.layout.layout_bottom_toolbar, 22);
    layoutIndexes.put(R.layout.layout_bottom_toolbar_color, 23);
    layoutIndexes.put(R.layout.layout_card_view_pager, 24);
    layoutIndexes.put(R.layout.layout_card_view_pager_item, 25);
    layoutIndexes.put(R.layout.layout_catalog, 26);
    layoutIndexes.put(R.layout.layout_collection_item_app_promotion_item, 27);
    layoutIndexes.put(R.layout.layout_collection_item_crazy_wheel_item, 28);
    layoutIndexes.put(R.layout.layout_collection_item_daily_picture_item, 29);
    layoutIndexes.put(R.layout.layout_collection_item_picture_item, 30);
    layoutIndexes.put(R.layout.layout_collection_item_small_native_ad_item, 31);
    layoutIndexes.put(R.layout.layout_color_selector, 32);
    layoutIndexes.put(R.layout.layout_color_selector_item, 33);
    layoutIndexes.put(R.layout.layout_confetti, 34);
    layoutIndexes.put(R.layout.layout_consumables_list, 35);
    layoutIndexes.put(R.layout.layout_consumables_list_item_feature_product, 36);
    layoutIndexes.put(R.layout.layout_consumables_list_item_real_money_product, 37);
    layoutIndexes.put(R.layout.layout_consumables_list_item_separator, 38);
    layoutIndexes.put(R.layout.layout_consumables_list_item_virtual_money_product, 39);
    layoutIndexes.put(R.layout.layout_consumables_list_item_watch_ad, 40);
    layoutIndexes.put(R.layout.layout_gallery, 41);
    layoutIndexes.put(R.layout.layout_gallery_item, 42);
    layoutIndexes.put(R.layout.layout_gift_with_parachute, 43);
    layoutIndexes.put(R.layout.layout_hardness_list, 44);
    layoutIndexes.put(R.layout.layout_hardness_list_grid_item, 45);
    layoutIndexes.put(R.layout.layout_hardness_list_item, 46);
    layoutIndexes.put(R.layout.layout_native_ad, 47);
    layoutIndexes.put(R.layout.layout_navigation, 48);
    layoutIndexes.put(R.layout.layout_overlay_with_falling_items, 49);
    layoutIndexes.put(R.layout.layout_picture_list, 50);
    layoutIndexes.put(R.layout.layout_product_list, 51);
    layoutIndexes.put(R.layout.layout_product_list_item_divider_item, 52);
    layoutIndexes.put(R.layout.layout_product_list_item_product_item, 53);
    layoutIndexes.put(R.layout.layout_product_list_item_subscription_item, 54);
    layoutIndexes.put(R.layout.layout_product_list_item_watch_item, 55);
    layoutIndexes.put(R.layout.layout_progression_rewards, 56);
    layoutIndexes.put(R.layout.layout_progression_rewards_item, 57);
    layoutIndexes.put(R.layout.layout_rating, 58);
    layoutIndexes.put(R.layout.layout_shop_popup, 59);
    layoutIndexes.put(R.layout.layout_tool_button, 60);
    layoutIndexes.put(R.layout.layout_top_toolbar, 61);
    layoutIndexes.put(R.layout.layout_two_view_fragment_host, 62);
    layoutIndexes.put(R.layout.layout_unlock_picture_prompt, 63);
    layoutIndexes.put(R.layout.layout_view_switcher, 64);
    // tmp sorts after every layout_ name, so it comes last and takes 65, the largest index. The
    // switch in getDataBinder therefore needs cases 1 through 65 and none beyond them.
    layoutIndexes.put(R.layout.tmp, 65);
  }

  /**
   * Lists the other mappers to consult next to this one, so that layout ids this class answers
   * with null can still be handled by a caller that merges mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added. A fresh list is built on each call, so a
    // caller may change the returned list without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The full package name is required because the imported class has the same simple name,
    // DataBinderMapperImpl, as this class. A new instance is created on every call instead of
    // being kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the binding for a known layout, throws if the root view's tag is missing or wrong, and
   * returns null for any other layout id. Example: for R.layout.fragment_home the table gives 13.
   * Case 13 then matches the tag "layout/fragment_home_0" and returns new
   * FragmentHomeBindingImpl(component, view). The same id with the tag "layout/fragment_home_1"
   * throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put into the table comes back as 0, the SparseIntArray default. That
    // skips the whole block, and the method returns null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for ids this mapper knows. A view of any other layout is never
      // inspected, and the method returns null for it even if the view carries no tag.
      final Object tag = view.getTag();
      // A null tag fails here, before the switch, with a plain RuntimeException. A tag that is
      // present but wrong fails later with an IllegalArgumentException, so callers see two
      // different exception types for these two cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in a return or a throw, so none falls through to the next. Every index put
      // into the table has a case, so the switch needs no default, and the final return null is
      // reached only for unknown ids.
      switch(localizedLayoutId) {
        case  1: {
          // The string literal is the receiver of equals. A tag that is not a String, or a String
          // naming another layout or another suffix, simply compares false and reaches the throw
          // below instead of causing a ClassCastException.
          if ("layout/dialog_fragment_claim_daily_gold_0".equals(tag)) {
            // The constructor receives the component and the root view exactly as they were passed
            // in, and every case passes the same two arguments. Adding a layout therefore takes
            // one put in the static block plus one case of this same shape.
            return new DialogFragmentClaimDailyGoldBindingImpl(component, view);
          }
          // The message is built by passing StringBuilderUtil.concat the fixed text that names the
          // layout and the tag object actually found. If the tag does not match, the error names
          // both the layout expected and the tag received.
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_claim_daily_gold is invalid. Received: ", tag));
        }
        case  2: {
          if ("layout/dialog_fragment_crazy_wheel_0".equals(tag)) {
            return new DialogFragmentCrazyWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_crazy_wheel is invalid. Received: ", tag));
        }
        case  3: {
          if ("layout/dialog_fragment_hardness_selection_0".equals(tag)) {
            return new DialogFragmentHardnessSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_hardness_selection is invalid. Received: ", tag));
        }
        case  4: {
          if ("layout/dialog_fragment_learn_more_0".equals(tag)) {
            return new DialogFragmentLearnMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_learn_more is invalid. Received: ", tag));
        }
        case  5: {
          if ("layout/dialog_fragment_premium_0".equals(tag)) {
            // The class built here does not share its layout's name: dialog_fragment_premium gives
            // PremiumDialogBindingImpl. A search by layout name will not reach this class, and
            // several later cases pair names the same way.
            return new PremiumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_premium is invalid. Received: ", tag));
        }
        case  6: {
          if ("layout/dialog_fragment_reward_info_0".equals(tag)) {
            return new DialogFragmentRewardInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_reward_info is invalid. Received: ", tag));
        }
        case  7: {
          if ("layout/dialog_fragment_unlock_picture_prompt_0".equals(tag)) {
            return new DialogFragmentUnlockPicturePromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for dialog_fragment_unlock_picture_prompt is invalid. Received: ", tag));
        }
        case  8: {
          // The tag, the layout name in the message and the class all use the frafment spelling. A
          // rename on only one side would make every share view fail the tag check or miss this
          // case.
          if ("layout/frafment_share_0".equals(tag)) {
            return new FrafmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for frafment_share is invalid. Received: ", tag));
        }
        case  9: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_collection is invalid. Received: ", tag));
        }
        case  10: {
          if ("layout/fragment_empty_0".equals(tag)) {
            // fragment_empty gives FrameOnlyBinding, while fragment_main in case 14 gives
            // FrameBinding. The two similar class names belong to different layouts and must not
            // be swapped between the cases.
            return new FrameOnlyBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_empty is invalid. Received: ", tag));
        }
        case  11: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_gallery is invalid. Received: ", tag));
        }
        case  12: {
          if ("layout/fragment_game_0".equals(tag)) {
            // fragment_game is bound by GameLayoutBindingImpl, whose name does not start with the
            // layout name as most Impl classes here do.
            return new GameLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_game is invalid. Received: ", tag));
        }
        case  13: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_home is invalid. Received: ", tag));
        }
        case  14: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FrameBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_main is invalid. Received: ", tag));
        }
        case  15: {
          if ("layout/fragment_progression_rewards_0".equals(tag)) {
            return new FragmentProgressionRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_progression_rewards is invalid. Received: ", tag));
        }
        case  16: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  17: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_shop is invalid. Received: ", tag));
        }
        case  18: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_splash is invalid. Received: ", tag));
        }
        case  19: {
          if ("layout/fragment_statistics_0".equals(tag)) {
            return new StatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for fragment_statistics is invalid. Received: ", tag));
        }
        case  20: {
          if ("layout/layout_about_toolbar_0".equals(tag)) {
            // layout_about_toolbar gives ToolbarBinding. The other toolbar layouts have their own
            // classes: layout_bottom_toolbar in case 22, layout_bottom_toolbar_color in case 23
            // and layout_top_toolbar in case 61.
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_about_toolbar is invalid. Received: ", tag));
        }
        case  21: {
          if ("layout/layout_bottom_navigation_0".equals(tag)) {
            return new BottomBarBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_bottom_navigation is invalid. Received: ", tag));
        }
        case  22: {
          if ("layout/layout_bottom_toolbar_0".equals(tag)) {
            return new LayoutBottomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_bottom_toolbar is invalid. Received: ", tag));
        }
        case  23: {
          if ("layout/layout_bottom_toolbar_color_0".equals(tag)) {
            return new LayoutBottomToolbarColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_bottom_toolbar_color is invalid. Received: ", tag));
        }
        case  24: {
          if ("layout/layout_card_view_pager_0".equals(tag)) {
            return new LayoutCardViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_card_view_pager is invalid. Received: ", tag));
        }
        case  25: {
          if ("layout/layout_card_view_pager_item_0".equals(tag)) {
            return new CardImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_card_view_pager_item is invalid. Received: ", tag));
        }
        case  26: {
          if ("layout/layout_catalog_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_catalog is invalid. Received: ", tag));
        }
        case  27: {
          if ("layout/layout_collection_item_app_promotion_item_0".equals(tag)) {
            return new LayoutCollectionItemAppPromotionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_collection_item_app_promotion_item is invalid. Received: ", tag));
        }
        case  28: {
          if ("layout/layout_collection_item_crazy_wheel_item_0".equals(tag)) {
            // The crazy wheel collection item gives SpinCardBinding, which is a different class
            // from the DialogFragmentCrazyWheelBindingImpl of case 2.
            return new SpinCardBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_collection_item_crazy_wheel_item is invalid. Received: ", tag));
        }
        case  29: {
          if ("layout/layout_collection_item_daily_picture_item_0".equals(tag)) {
            return new LayoutCollectionItemDailyPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_collection_item_daily_picture_item is invalid. Received: ", tag));
        }
        case  30: {
          if ("layout/layout_collection_item_picture_item_0".equals(tag)) {
            return new LayoutCollectionItemPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_collection_item_picture_item is invalid. Received: ", tag));
        }
        case  31: {
          if ("layout/layout_collection_item_small_native_ad_item_0".equals(tag)) {
            return new NativeAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_collection_item_small_native_ad_item is invalid. Received: ", tag));
        }
        case  32: {
          if ("layout/layout_color_selector_0".equals(tag)) {
            return new LayoutColorSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_color_selector is invalid. Received: ", tag));
        }
        case  33: {
          if ("layout/layout_color_selector_item_0".equals(tag)) {
            return new NumberItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_color_selector_item is invalid. Received: ", tag));
        }
        case  34: {
          if ("layout/layout_confetti_0".equals(tag)) {
            return new KonfettiBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_confetti is invalid. Received: ", tag));
        }
        case  35: {
          if ("layout/layout_consumables_list_0".equals(tag)) {
            return new LayoutConsumablesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list is invalid. Received: ", tag));
        }
        case  36: {
          if ("layout/layout_consumables_list_item_feature_product_0".equals(tag)) {
            return new LayoutConsumablesListItemFeatureProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list_item_feature_product is invalid. Received: ", tag));
        }
        case  37: {
          if ("layout/layout_consumables_list_item_real_money_product_0".equals(tag)) {
            return new ButtonCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list_item_real_money_product is invalid. Received: ", tag));
        }
        case  38: {
          if ("layout/layout_consumables_list_item_separator_0".equals(tag)) {
            // The consumables list separator gives SpaceBindingImpl. Its tag must still be
            // "layout/layout_consumables_list_item_separator_0", the name of the layout, not of
            // the class.
            return new SpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list_item_separator is invalid. Received: ", tag));
        }
        case  39: {
          if ("layout/layout_consumables_list_item_virtual_money_product_0".equals(tag)) {
            return new LayoutConsumablesListItemVirtualMoneyProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list_item_virtual_money_product is invalid. Received: ", tag));
        }
        case  40: {
          if ("layout/layout_consumables_list_item_watch_ad_0".equals(tag)) {
            return new LayoutConsumablesListItemWatchAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_consumables_list_item_watch_ad is invalid. Received: ", tag));
        }
        case  41: {
          if ("layout/layout_gallery_0".equals(tag)) {
            // layout_gallery gives RecyclerItemBinding, while layout_gallery_item in case 42 gives
            // LayoutGalleryItemBindingImpl. The class names do not show which of the two is the
            // list and which is the item.
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_gallery is invalid. Received: ", tag));
        }
        case  42: {
          if ("layout/layout_gallery_item_0".equals(tag)) {
            return new LayoutGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_gallery_item is invalid. Received: ", tag));
        }
        case  43: {
          if ("layout/layout_gift_with_parachute_0".equals(tag)) {
            return new LayoutGiftWithParachuteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_gift_with_parachute is invalid. Received: ", tag));
        }
        case  44: {
          if ("layout/layout_hardness_list_0".equals(tag)) {
            return new LayoutHardnessListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_hardness_list is invalid. Received: ", tag));
        }
        case  45: {
          if ("layout/layout_hardness_list_grid_item_0".equals(tag)) {
            return new LayoutHardnessListGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_hardness_list_grid_item is invalid. Received: ", tag));
        }
        case  46: {
          if ("layout/layout_hardness_list_item_0".equals(tag)) {
            return new HardnessItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_hardness_list_item is invalid. Received: ", tag));
        }
        case  47: {
          if ("layout/layout_native_ad_0".equals(tag)) {
            return new AdTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_native_ad is invalid. Received: ", tag));
        }
        case  48: {
          if ("layout/layout_navigation_0".equals(tag)) {
            return new NavigationDrawerBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_navigation is invalid. Received: ", tag));
        }
        case  49: {
          if ("layout/layout_overlay_with_falling_items_0".equals(tag)) {
            // layout_overlay_with_falling_items gives ParachuteBinding, while
            // layout_gift_with_parachute in case 43 has its own class. Both names mention a
            // parachute, but they belong to different layouts.
            return new ParachuteBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_overlay_with_falling_items is invalid. Received: ", tag));
        }
        case  50: {
          if ("layout/layout_picture_list_0".equals(tag)) {
            return new LayoutPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_picture_list is invalid. Received: ", tag));
        }
        case  51: {
          if ("layout/layout_product_list_0".equals(tag)) {
            // layout_product_list gives RecyclerTextBindingImpl. The four product list item
            // layouts that follow each have their own classes.
            return new RecyclerTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_product_list is invalid. Received: ", tag));
        }
        case  52: {
          if ("layout/layout_product_list_item_divider_item_0".equals(tag)) {
            return new LayoutProductListItemDividerItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_product_list_item_divider_item is invalid. Received: ", tag));
        }
        case  53: {
          if ("layout/layout_product_list_item_product_item_0".equals(tag)) {
            return new TitleDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_product_list_item_product_item is invalid. Received: ", tag));
        }
        case  54: {
          if ("layout/layout_product_list_item_subscription_item_0".equals(tag)) {
            return new BuyItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_product_list_item_subscription_item is invalid. Received: ", tag));
        }
        case  55: {
          if ("layout/layout_product_list_item_watch_item_0".equals(tag)) {
            return new LayoutProductListItemWatchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_product_list_item_watch_item is invalid. Received: ", tag));
        }
        case  56: {
          if ("layout/layout_progression_rewards_0".equals(tag)) {
            return new LayoutProgressionRewardsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_progression_rewards is invalid. Received: ", tag));
        }
        case  57: {
          if ("layout/layout_progression_rewards_item_0".equals(tag)) {
            return new ClaimRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_progression_rewards_item is invalid. Received: ", tag));
        }
        case  58: {
          if ("layout/layout_rating_0".equals(tag)) {
            return new LayoutRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_rating is invalid. Received: ", tag));
        }
        case  59: {
          if ("layout/layout_shop_popup_0".equals(tag)) {
            // layout_shop_popup gives BundleDialogBinding, which is separate from the shop
            // fragment binding of case 17.
            return new BundleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_shop_popup is invalid. Received: ", tag));
        }
        case  60: {
          if ("layout/layout_tool_button_0".equals(tag)) {
            return new LayoutToolButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_tool_button is invalid. Received: ", tag));
        }
        case  61: {
          if ("layout/layout_top_toolbar_0".equals(tag)) {
            return new LayoutTopToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_top_toolbar is invalid. Received: ", tag));
        }
        case  62: {
          if ("layout/layout_two_view_fragment_host_0".equals(tag)) {
            return new SplitViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_two_view_fragment_host is invalid. Received: ", tag));
        }
        case  63: {
          if ("layout/layout_unlock_picture_prompt_0".equals(tag)) {
            // layout_unlock_picture_prompt gives GoldenKeyDialogBindingImpl. The similarly named
            // dialog_fragment_unlock_picture_prompt in case 7 has a different tag and a different
            // class, so the two views are never bound by the same class.
            return new GoldenKeyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_unlock_picture_prompt is invalid. Received: ", tag));
        }
        case  64: {
          if ("layout/layout_view_switcher_0".equals(tag)) {
            return new LayoutViewSwitcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for layout_view_switcher is invalid. Received: ", tag));
        }
        case  65: {
          if ("layout/tmp_0".equals(tag)) {
            // The tmp layout gives CrayonLayoutBinding, and its tag must be "layout/tmp_0".
            return new CrayonLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringBuilderUtil.concat("The tag for tmp is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the table gives 0 for layoutId, meaning the id is not one of the 65
    // listed. Returning null tells the caller that this mapper has no binding for that layout.
    return null;
  }

  // No layout here binds multiple root views; this only validates the tag.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, so no tag is read and
    // nothing throws.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload. A result of 0 means the id is unknown, and
    // null is returned without touching the views.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it is only tested for null. Its value is never
      // compared with a layout tag, and the tags of the other views in the array are never looked
      // at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload never builds a binding. For any
    // of the 65 layouts it either throws on a missing first tag or returns null.
    return null;
  }

  // No view here is bound by its tag alone (DataBindingUtil.bind), so no tag names a layout.
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for every tag, including tags such as "layout/fragment_home_0" that getDataBinder
    // accepts. Because 0 is not a valid resource id, this method never turns a tag into a layout
    // id.
    return 0;
  }

  // Variables are set through the bindings' typed setters; there are no BR ids to name.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, whatever its value.
    return null;
  }
}
