package com.garsavan.spapcard;

// R2 holds resource identifier constants.
// This part contains the constants for the attr, array and anim resource groups.
public final class R2 {
    /**
     * Holds the animation identifiers. Every field here is static final and set from an int
     * literal, which makes it a compile-time constant. The Java compiler copies the number itself
     * into any class that reads it, so a changed value reaches that class only when that class is
     * compiled again. Being constants also lets these fields serve as switch case labels and as
     * annotation element values. Dropping final from a field breaks every such use.
     */
    public static final class anim {
          /**
           * These two short names are ordinary members of the group and take the first two values,
           * 1 and 2. The count goes on at 3 with the next constant, so the group holds 44 entries
           * in all.
           */
          public static final int a3 = 1;
          public static final int a5 = 2;
          public static final int abc_fade_in = 3;
          public static final int abc_fade_out = 4;
          public static final int abc_grow_fade_in_from_bottom = 5;
          public static final int abc_popup_enter = 6;
          public static final int abc_popup_exit = 7;
          public static final int abc_shrink_fade_out_from_bottom = 8;
          public static final int abc_slide_in_bottom = 9;
          public static final int abc_slide_in_top = 10;
          public static final int abc_slide_out_bottom = 11;
          public static final int abc_slide_out_top = 12;
          public static final int abc_tooltip_enter = 13;
          public static final int abc_tooltip_exit = 14;
          public static final int bottom_out = 15;
          public static final int bottom_popup_dialog_enter = 16;
          public static final int bottom_popup_dialog_exit = 17;
          public static final int design_bottom_sheet_slide_in = 18;
          public static final int design_bottom_sheet_slide_out = 19;
          public static final int design_snackbar_in = 20;
          public static final int design_snackbar_out = 21;
          public static final int down_out = 22;
          public static final int fade_in = 23;
          public static final int fade_out = 24;
          public static final int in_bottom = 25;
          public static final int left_in = 26;
          public static final int left_out = 27;
          public static final int modal_in = 28;
          public static final int modal_out = 29;
          public static final int out_bottom = 30;
          public static final int photo_album_dismiss = 31;
          public static final int photo_album_show = 32;
          public static final int photo_anticipate_interpolator = 33;
          public static final int photo_overshoot_interpolator = 34;
          public static final int right_in = 35;
          public static final int right_out = 36;
          public static final int title_more_pop_in_anim = 37;
          public static final int title_more_pop_out_anim = 38;
          public static final int tt_dislike_animation_dismiss = 39;
          public static final int tt_dislike_animation_show = 40;
          public static final int ucrop_close = 41;
          public static final int ucrop_loader_circle_path = 42;
          public static final int ucrop_loader_circle_scale = 43;
          /**
           * Last animation value, 44. The array group begins at 45, so a new animation given the
           * next number in sequence would share its value with smssdk_country_group_a. Code
           * comparing identifiers by value could then not tell the two apart.
           */
          public static final int up_in = 44;
        }
    /**
     * Holds the array identifiers: 26 constants, one for each letter from a to z, numbered 45
     * through 70. The run starts one above the last animation value, 44, and ends well below the
     * first attribute value, 546. So no value in this group repeats one in the anim or attr
     * groups.
     */
    public static final class array {
          public static final int smssdk_country_group_a = 45;
          public static final int smssdk_country_group_b = 46;
          public static final int smssdk_country_group_c = 47;
          public static final int smssdk_country_group_d = 48;
          public static final int smssdk_country_group_e = 49;
          public static final int smssdk_country_group_f = 50;
          public static final int smssdk_country_group_g = 51;
          public static final int smssdk_country_group_h = 52;
          public static final int smssdk_country_group_i = 53;
          public static final int smssdk_country_group_j = 54;
          public static final int smssdk_country_group_k = 55;
          public static final int smssdk_country_group_l = 56;
          public static final int smssdk_country_group_m = 57;
          public static final int smssdk_country_group_n = 58;
          public static final int smssdk_country_group_o = 59;
          public static final int smssdk_country_group_p = 60;
          public static final int smssdk_country_group_q = 61;
          public static final int smssdk_country_group_r = 62;
          public static final int smssdk_country_group_s = 63;
          public static final int smssdk_country_group_t = 64;
          public static final int smssdk_country_group_u = 65;
          public static final int smssdk_country_group_v = 66;
          public static final int smssdk_country_group_w = 67;
          public static final int smssdk_country_group_x = 68;
          public static final int smssdk_country_group_y = 69;
          public static final int smssdk_country_group_z = 70;
        }
    /**
     * Holds the attribute identifiers. They run without a break from 546 through 915, each one
     * more than the line before it, which gives 915 - 546 + 1 = 370 constants, one per name below.
     * Nothing between the groups keeps them apart: every value is a plain int with no type of its
     * own, so the compiler accepts an anim or array value anywhere an attr value is expected.
     */
    public static final class attr {
          /**
           * First attribute value. Attributes start at 546, which is well above the array range of
           * 45 to 70, so a number taken from either group cannot be mistaken for one from the
           * other within these groups.
           */
          public static final int materialButtonStyle = 546;
          public static final int materialCardViewStyle = 547;
          public static final int maxActionInlineWidth = 548;
          public static final int maxButtonHeight = 549;
          public static final int maxHeight = 550;
          public static final int maxImageSize = 551;
          public static final int maxWidth = 552;
          public static final int measureWithLargestChild = 553;
          public static final int menu = 554;
          public static final int mhPrimaryColor = 555;
          public static final int mhShadowColor = 556;
          public static final int mhShadowRadius = 557;
          public static final int mhShowBezierWave = 558;
          public static final int midText = 559;
          public static final int midTextFontColor = 560;
          public static final int midTextFontSize = 561;
          public static final int midTextVisiable = 562;
          public static final int minHeight = 563;
          public static final int minWidth = 564;
          public static final int msvPrimaryColor = 565;
          public static final int msvViewportHeight = 566;
          public static final int multiChoiceItemLayout = 567;
          public static final int mvAnimDuration = 568;
          public static final int mvDirection = 569;
          public static final int mvGravity = 570;
          public static final int mvInterval = 571;
          public static final int mvSingleLine = 572;
          public static final int mvTextColor = 573;
          public static final int mvTextSize = 574;
          public static final int navigateTabSelectedTextColor = 575;
          public static final int navigateTabTextColor = 576;
          public static final int navigateTabTextSize = 577;
          public static final int navigationContentDescription = 578;
          public static final int navigationIcon = 579;
          public static final int navigationMode = 580;
          public static final int navigationViewStyle = 581;
          public static final int numericModifiers = 582;
          public static final int overlapAnchor = 583;
          public static final int paddingBottomNoButtons = 584;
          public static final int paddingEnd = 585;
          public static final int paddingStart = 586;
          public static final int paddingTopNoTitle = 587;
          public static final int panEnabled = 588;
          public static final int panelBackground = 589;
          public static final int panelMenuListTheme = 590;
          public static final int panelMenuListWidth = 591;
          public static final int passwordToggleContentDescription = 592;
          public static final int passwordToggleDrawable = 593;
          public static final int passwordToggleEnabled = 594;
          public static final int passwordToggleTint = 595;
          public static final int passwordToggleTintMode = 596;
          public static final int percentTextColor = 597;
          public static final int percentTextSize = 598;
          public static final int phAccentColor = 599;
          public static final int phPrimaryColor = 600;
          public static final int pickerview_dividerColor = 601;
          public static final int pickerview_gravity = 602;
          public static final int pickerview_lineSpacingMultiplier = 603;
          public static final int pickerview_textColorCenter = 604;
          public static final int pickerview_textColorOut = 605;
          public static final int pickerview_textSize = 606;
          /**
           * Every picture_ entry from here through picture_title_textColor is a separate constant
           * with its own value, 607 through 629. Names that differ only in a middle word, such as
           * picture_leftBack_icon and picture_preview_leftBack_icon, still map to different
           * numbers, 620 and 622.
           */
          public static final int picture_ac_preview_bottom_bg = 607;
          public static final int picture_ac_preview_complete_textColor = 608;
          public static final int picture_ac_preview_title_bg = 609;
          public static final int picture_ac_preview_title_textColor = 610;
          public static final int picture_arrow_down_icon = 611;
          public static final int picture_arrow_up_icon = 612;
          public static final int picture_bottom_bg = 613;
          public static final int picture_checked_style = 614;
          public static final int picture_complete_textColor = 615;
          public static final int picture_crop_status_color = 616;
          public static final int picture_crop_title_color = 617;
          public static final int picture_crop_toolbar_bg = 618;
          public static final int picture_folder_checked_dot = 619;
          public static final int picture_leftBack_icon = 620;
          public static final int picture_num_style = 621;
          public static final int picture_preview_leftBack_icon = 622;
          public static final int picture_preview_textColor = 623;
          public static final int picture_right_textColor = 624;
          public static final int picture_status_color = 625;
          public static final int picture_statusFontColor = 626;
          public static final int picture_style_checkNumMode = 627;
          public static final int picture_style_numComplete = 628;
          public static final int picture_title_textColor = 629;
          public static final int piv_color = 630;
          public static final int piv_errorColor = 631;
          public static final int piv_fillColor = 632;
          public static final int piv_hitColor = 633;
          public static final int piv_lineWidth = 634;
          /**
           * The plv_ names form their own set of five, with values 635 to 639. The piv_ set above
           * uses 630 to 634 for the same five suffixes. Swapping a prefix in calling code silently
           * switches to a different identifier rather than failing.
           */
          public static final int plv_color = 635;
          public static final int plv_errorColor = 636;
          public static final int plv_fillColor = 637;
          public static final int plv_hitColor = 638;
          public static final int plv_lineWidth = 639;
          public static final int popupMenuStyle = 640;
          public static final int popupTheme = 641;
          public static final int popupWindowStyle = 642;
          public static final int preserveIconSpacing = 643;
          public static final int pressedTranslationZ = 644;
          public static final int progressBarPadding = 645;
          public static final int progressBarStyle = 646;
          public static final int progress_btn_background_color = 647;
          public static final int progress_btn_background_second_color = 648;
          public static final int progress_btn_ball_style = 649;
          public static final int progress_btn_border_width = 650;
          public static final int progress_btn_radius = 651;
          public static final int progress_btn_text_color = 652;
          public static final int progress_btn_text_cover_color = 653;
          public static final int progress_btn_text_size = 654;
          public static final int queryBackground = 655;
          public static final int queryHint = 656;
          public static final int quickScaleEnabled = 657;
          public static final int radioButtonStyle = 658;
          public static final int radius = 659;
          public static final int ratingBarStyle = 660;
          public static final int ratingBarStyleIndicator = 661;
          public static final int ratingBarStyleSmall = 662;
          public static final int reverseLayout = 663;
          public static final int rightImage = 664;
          public static final int rightImageVisible = 665;
          public static final int rightText = 666;
          public static final int rightTextColor = 667;
          public static final int rightTextFontSize = 668;
          public static final int rightTextVisible = 669;
          public static final int rightViewId = 670;
          public static final int ringBgColor = 671;
          public static final int ringColor = 672;
          /**
           * These snake_case names are separate constants from ringBgColor and ringColor above and
           * carry their own values: 673 and 674 here, against 671 and 672 there. Code that reads
           * one spelling gets a different number from code that reads the other, so the two pairs
           * are not interchangeable.
           */
          public static final int ring_bg_color = 673;
          public static final int ring_color = 674;
          public static final int ring_width = 675;
          public static final int rippleColor = 676;
          public static final int scrimAnimationDuration = 677;
          public static final int scrimBackground = 678;
          public static final int scrimVisibleHeightTrigger = 679;
          public static final int searchHintIcon = 680;
          public static final int searchIcon = 681;
          public static final int searchViewStyle = 682;
          public static final int seekBarStyle = 683;
          public static final int selectableItemBackground = 684;
          public static final int selectableItemBackgroundBorderless = 685;
          public static final int shhDropHeight = 686;
          public static final int shhEnableFadeAnimation = 687;
          public static final int shhLineWidth = 688;
          public static final int shhText = 689;
          public static final int showAsAction = 690;
          public static final int showDividers = 691;
          public static final int showMotionSpec = 692;
          public static final int showText = 693;
          public static final int showTitle = 694;
          public static final int singleChoiceItemLayout = 695;
          public static final int singleLine = 696;
          public static final int singleSelection = 697;
          public static final int snackbarButtonStyle = 698;
          public static final int snackbarStyle = 699;
          public static final int spanCount = 700;
          public static final int spinBars = 701;
          public static final int spinnerDropDownItemStyle = 702;
          public static final int spinnerStyle = 703;
          public static final int splitTrack = 704;
          public static final int src = 705;
          public static final int srcCompat = 706;
          /**
           * The srl-prefixed attributes occupy 707 through 761, a run of 55 consecutive values.
           * Their position in the listing sets each number, so srlAccentColor is 707 and
           * srlTextTimeMarginTop is 761.
           */
          public static final int srlAccentColor = 707;
          public static final int srlAnimatingColor = 708;
          public static final int srlClassicsSpinnerStyle = 709;
          public static final int srlDisableContentWhenLoading = 710;
          public static final int srlDisableContentWhenRefresh = 711;
          public static final int srlDragRate = 712;
          public static final int srlDrawableArrow = 713;
          public static final int srlDrawableArrowSize = 714;
          public static final int srlDrawableMarginRight = 715;
          public static final int srlDrawableProgress = 716;
          public static final int srlDrawableProgressSize = 717;
          public static final int srlDrawableSize = 718;
          public static final int srlEnableAutoLoadMore = 719;
          public static final int srlEnableClipFooterWhenFixedBehind = 720;
          public static final int srlEnableClipHeaderWhenFixedBehind = 721;
          public static final int srlEnableFooterFollowWhenLoadFinished = 722;
          public static final int srlEnableFooterTranslationContent = 723;
          public static final int srlEnableHeaderTranslationContent = 724;
          public static final int srlEnableHorizontalDrag = 725;
          public static final int srlEnableLastTime = 726;
          public static final int srlEnableLoadMore = 727;
          public static final int srlEnableLoadMoreWhenContentNotFull = 728;
          public static final int srlEnableNestedScrolling = 729;
          public static final int srlEnableOverScrollBounce = 730;
          public static final int srlEnableOverScrollDrag = 731;
          public static final int srlEnablePreviewInEditMode = 732;
          public static final int srlEnablePullToCloseTwoLevel = 733;
          public static final int srlEnablePureScrollMode = 734;
          public static final int srlEnableRefresh = 735;
          public static final int srlEnableScrollContentWhenLoaded = 736;
          public static final int srlEnableScrollContentWhenRefreshed = 737;
          public static final int srlEnableTwoLevel = 738;
          public static final int srlFinishDuration = 739;
          public static final int srlFixedFooterViewId = 740;
          public static final int srlFixedHeaderViewId = 741;
          public static final int srlFloorDuration = 742;
          public static final int srlFloorRage = 743;
          public static final int srlFooterHeight = 744;
          public static final int srlFooterInsetStart = 745;
          public static final int srlFooterMaxDragRate = 746;
          public static final int srlFooterTranslationViewId = 747;
          public static final int srlFooterTriggerRate = 748;
          public static final int srlHeaderHeight = 749;
          public static final int srlHeaderInsetStart = 750;
          public static final int srlHeaderMaxDragRate = 751;
          public static final int srlHeaderTranslationViewId = 752;
          public static final int srlHeaderTriggerRate = 753;
          public static final int srlMaxRage = 754;
          public static final int srlNormalColor = 755;
          public static final int srlPrimaryColor = 756;
          public static final int srlReboundDuration = 757;
          public static final int srlRefreshRage = 758;
          public static final int srlTextSizeTime = 759;
          public static final int srlTextSizeTitle = 760;
          public static final int srlTextTimeMarginTop = 761;
          public static final int stackAnimationType = 762;
          public static final int stackDuration = 763;
          public static final int stackFromEnd = 764;
          public static final int stackHeaderHeight = 765;
          public static final int stackNumBottomShow = 766;
          public static final int stackOverlapGaps = 767;
          public static final int stackOverlapGapsCollapse = 768;
          public static final int start_angle = 769;
          public static final int state_above_anchor = 770;
          public static final int state_collapsed = 771;
          public static final int state_collapsible = 772;
          public static final int state_liftable = 773;
          public static final int state_lifted = 774;
          public static final int statusBarBackground = 775;
          public static final int statusBarScrim = 776;
          public static final int strokeColor = 777;
          public static final int strokeWidth = 778;
          public static final int subMenuArrow = 779;
          public static final int submitBackground = 780;
          public static final int subtitle = 781;
          public static final int subtitleTextAppearance = 782;
          public static final int subtitleTextColor = 783;
          public static final int subtitleTextStyle = 784;
          public static final int suggestionRowLayout = 785;
          public static final int sweep_angle = 786;
          public static final int switchMinWidth = 787;
          public static final int switchPadding = 788;
          public static final int switchStyle = 789;
          public static final int switchTextAppearance = 790;
          public static final int tabBackground = 791;
          public static final int tabContentStart = 792;
          public static final int tabGravity = 793;
          public static final int tabIconTint = 794;
          public static final int tabIconTintMode = 795;
          public static final int tabIndicator = 796;
          public static final int tabIndicatorAnimationDuration = 797;
          public static final int tabIndicatorColor = 798;
          public static final int tabIndicatorFullWidth = 799;
          public static final int tabIndicatorGravity = 800;
          public static final int tabIndicatorHeight = 801;
          public static final int tabInlineLabel = 802;
          public static final int tabMaxWidth = 803;
          public static final int tabMinWidth = 804;
          public static final int tabMode = 805;
          public static final int tabPadding = 806;
          public static final int tabPaddingBottom = 807;
          public static final int tabPaddingEnd = 808;
          public static final int tabPaddingStart = 809;
          public static final int tabPaddingTop = 810;
          public static final int tabRippleColor = 811;
          public static final int tabSelectedTextColor = 812;
          public static final int tabStyle = 813;
          public static final int tabTextAppearance = 814;
          public static final int tabTextColor = 815;
          public static final int tabUnboundedRipple = 816;
          public static final int textAllCaps = 817;
          public static final int textAppearanceBody1 = 818;
          public static final int textAppearanceBody2 = 819;
          public static final int textAppearanceButton = 820;
          public static final int textAppearanceCaption = 821;
          public static final int textAppearanceHeadline1 = 822;
          public static final int textAppearanceHeadline2 = 823;
          public static final int textAppearanceHeadline3 = 824;
          public static final int textAppearanceHeadline4 = 825;
          public static final int textAppearanceHeadline5 = 826;
          public static final int textAppearanceHeadline6 = 827;
          public static final int textAppearanceLargePopupMenu = 828;
          public static final int textAppearanceListItem = 829;
          public static final int textAppearanceListItemSecondary = 830;
          public static final int textAppearanceListItemSmall = 831;
          public static final int textAppearanceOverline = 832;
          public static final int textAppearancePopupMenuHeader = 833;
          public static final int textAppearanceSearchResultSubtitle = 834;
          public static final int textAppearanceSearchResultTitle = 835;
          public static final int textAppearanceSmallPopupMenu = 836;
          public static final int textAppearanceSubtitle1 = 837;
          public static final int textAppearanceSubtitle2 = 838;
          public static final int textColorAlertDialogListItem = 839;
          public static final int textColorSearchUrl = 840;
          public static final int textEndPadding = 841;
          public static final int textInputStyle = 842;
          public static final int textStartPadding = 843;
          public static final int thPrimaryColor = 844;
          public static final int theme = 845;
          public static final int thickness = 846;
          public static final int thumbTextPadding = 847;
          public static final int thumbTint = 848;
          public static final int thumbTintMode = 849;
          public static final int tickMark = 850;
          public static final int tickMarkTint = 851;
          public static final int tickMarkTintMode = 852;
          public static final int tileBackgroundColor = 853;
          public static final int tint = 854;
          public static final int tintMode = 855;
          public static final int tips = 856;
          public static final int title = 857;
          public static final int titleBarBackground = 858;
          public static final int titleEnabled = 859;
          public static final int titleMargin = 860;
          public static final int titleMarginBottom = 861;
          public static final int titleMarginEnd = 862;
          public static final int titleMarginStart = 863;
          public static final int titleMarginTop = 864;
          public static final int titleMargins = 865;
          public static final int titleTextAppearance = 866;
          public static final int titleTextColor = 867;
          public static final int titleTextStyle = 868;
          public static final int toolbarId = 869;
          public static final int toolbarNavigationButtonStyle = 870;
          public static final int toolbarStyle = 871;
          public static final int tooltipForegroundColor = 872;
          public static final int tooltipFrameBackground = 873;
          public static final int tooltipText = 874;
          public static final int track = 875;
          public static final int trackTint = 876;
          public static final int trackTintMode = 877;
          public static final int ttcIndex = 878;
          /**
           * The ucrop_ attributes take 879 through 894, sixteen consecutive values. The animation
           * group has its own ucrop_ names with values 41 to 43, and a name shared in part across
           * groups does not mean a shared number.
           */
          public static final int ucrop_artv_ratio_title = 879;
          public static final int ucrop_artv_ratio_x = 880;
          public static final int ucrop_artv_ratio_y = 881;
          public static final int ucrop_aspect_ratio_x = 882;
          public static final int ucrop_aspect_ratio_y = 883;
          public static final int ucrop_circle_dimmed_layer = 884;
          public static final int ucrop_dimmed_color = 885;
          public static final int ucrop_frame_color = 886;
          public static final int ucrop_frame_stroke_size = 887;
          public static final int ucrop_grid_color = 888;
          public static final int ucrop_grid_column_count = 889;
          public static final int ucrop_grid_row_count = 890;
          public static final int ucrop_grid_stroke_size = 891;
          public static final int ucrop_show_frame = 892;
          public static final int ucrop_show_grid = 893;
          public static final int ucrop_show_oval_crop_frame = 894;
          public static final int useCompatPadding = 895;
          public static final int use_type = 896;
          public static final int viewInflaterClass = 897;
          public static final int voiceIcon = 898;
          public static final int windowActionBar = 899;
          public static final int windowActionBarOverlay = 900;
          public static final int windowActionModeOverlay = 901;
          public static final int windowFixedHeightMajor = 902;
          public static final int windowFixedHeightMinor = 903;
          public static final int windowFixedWidthMajor = 904;
          public static final int windowFixedWidthMinor = 905;
          public static final int windowMinWidthMajor = 906;
          public static final int windowMinWidthMinor = 907;
          public static final int windowNoTitle = 908;
          public static final int wshAccentColor = 909;
          public static final int wshPrimaryColor = 910;
          public static final int wshShadowColor = 911;
          public static final int wshShadowRadius = 912;
          public static final int xGallery_itemHeight = 913;
          public static final int xGallery_itemWidth = 914;
          public static final int zoomEnabled = 915;
        }

}
