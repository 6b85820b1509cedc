package com.garsavan.spapcard;

/**
 * Holder for int constants grouped by name prefix. The class is final and only has static members,
 * so it is never subclassed and there is no instance state to manage. Each field is static final
 * with a literal initializer, which makes it a compile-time constant. Java copies such values into
 * every class that reads them when that class is compiled. If a number here changes, every user
 * must be recompiled, or it keeps the old number.
 */
public  final class R2 {
    /**
     * Every value in this group is distinct: the numbers run from 6455 to 6460 and then from 6471
     * to 6798, each used once. That matters wherever these constants serve as case labels, because
     * two equal labels in one switch stop the compile. Keep new or changed values unique within
     * the group.
     */
    public static final class styleable {
        public static final int FontFamily_fontProviderAuthority = 6455;
        public static final int FontFamily_fontProviderCerts = 6456;
        public static final int FontFamily_fontProviderFetchStrategy = 6457;
        public static final int FontFamily_fontProviderFetchTimeout = 6458;
        public static final int FontFamily_fontProviderPackage = 6459;
        public static final int FontFamily_fontProviderQuery = 6460;
        /**
         * The numbers skip from 6460 to 6471 here; 6461 through 6470 are not used by any field in
         * this group. Nothing in the surrounding values depends on that gap.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6471;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6472;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6473;
        public static final int FunGameHitBlockHeader_fghBallSpeed = 6474;
        public static final int FunGameHitBlockHeader_fghBlockHorizontalNum = 6475;
        public static final int FunGameView_fghBackColor = 6476;
        public static final int FunGameView_fghLeftColor = 6477;
        public static final int FunGameView_fghMaskTextBottom = 6478;
        public static final int FunGameView_fghMaskTextSizeBottom = 6479;
        public static final int FunGameView_fghMaskTextSizeTop = 6480;
        public static final int FunGameView_fghMaskTextTop = 6481;
        public static final int FunGameView_fghMaskTextTopPull = 6482;
        public static final int FunGameView_fghMaskTextTopRelease = 6483;
        public static final int FunGameView_fghMiddleColor = 6484;
        public static final int FunGameView_fghRightColor = 6485;
        public static final int FunGameView_fghTextGameOver = 6486;
        public static final int FunGameView_fghTextLoading = 6487;
        public static final int FunGameView_fghTextLoadingFailed = 6488;
        public static final int FunGameView_fghTextLoadingFinished = 6489;
        /**
         * Within GradientColor the declaration order does not follow the numbers. The twelve
         * fields still cover 6490 through 6501 exactly once; for example, startColor is 6490 and
         * endColor is 6491, though endX and endY come last in the numbering at 6500 and 6501. Read
         * each field by name and never by its position in this list.
         */
        public static final int GradientColor_android_centerColor = 6497;
        public static final int GradientColor_android_centerX = 6493;
        public static final int GradientColor_android_centerY = 6494;
        public static final int GradientColor_android_endColor = 6491;
        public static final int GradientColor_android_endX = 6500;
        public static final int GradientColor_android_endY = 6501;
        public static final int GradientColor_android_gradientRadius = 6495;
        public static final int GradientColor_android_startColor = 6490;
        public static final int GradientColor_android_startX = 6498;
        public static final int GradientColor_android_startY = 6499;
        public static final int GradientColor_android_tileMode = 6496;
        public static final int GradientColor_android_type = 6492;
        public static final int GradientColorItem_android_color = 6502;
        public static final int GradientColorItem_android_offset = 6503;
        public static final int LinearConstraintLayout_android_orientation = 6504;
        public static final int LinearLayoutCompat_android_gravity = 6505;
        public static final int LinearLayoutCompat_android_orientation = 6506;
        public static final int LinearLayoutCompat_android_baselineAligned = 6507;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6508;
        public static final int LinearLayoutCompat_android_weightSum = 6509;
        public static final int LinearLayoutCompat_divider = 6510;
        public static final int LinearLayoutCompat_dividerPadding = 6511;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6512;
        public static final int LinearLayoutCompat_showDividers = 6513;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6514;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6515;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6516;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6517;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6518;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6519;
        public static final int MarqueeViewStyle_mvAnimDuration = 6520;
        public static final int MarqueeViewStyle_mvDirection = 6521;
        public static final int MarqueeViewStyle_mvGravity = 6522;
        public static final int MarqueeViewStyle_mvInterval = 6523;
        public static final int MarqueeViewStyle_mvSingleLine = 6524;
        public static final int MarqueeViewStyle_mvTextColor = 6525;
        public static final int MarqueeViewStyle_mvTextSize = 6526;
        /**
         * Several attribute names recur under different prefixes with different numbers. For
         * example, MaterialButton_strokeColor is 6541 and MaterialCardView_strokeColor is 6543;
         * MaterialButton_iconTint is 6538 and MenuItem_iconTint is 6605. Always select the field
         * whose prefix matches the group being read. A constant from another prefix is a valid
         * int, but it names a different slot.
         */
        public static final int MaterialButton_android_insetLeft = 6527;
        public static final int MaterialButton_android_insetRight = 6528;
        public static final int MaterialButton_android_insetTop = 6529;
        public static final int MaterialButton_android_insetBottom = 6530;
        public static final int MaterialButton_backgroundTint = 6531;
        public static final int MaterialButton_backgroundTintMode = 6532;
        public static final int MaterialButton_cornerRadius = 6533;
        public static final int MaterialButton_icon = 6534;
        public static final int MaterialButton_iconGravity = 6535;
        public static final int MaterialButton_iconPadding = 6536;
        public static final int MaterialButton_iconSize = 6537;
        public static final int MaterialButton_iconTint = 6538;
        public static final int MaterialButton_iconTintMode = 6539;
        public static final int MaterialButton_rippleColor = 6540;
        public static final int MaterialButton_strokeColor = 6541;
        public static final int MaterialButton_strokeWidth = 6542;
        /**
         * Same attribute names as MaterialButton_strokeColor and MaterialButton_strokeWidth above,
         * but with separate values 6543 and 6544. The two pairs are not interchangeable.
         */
        public static final int MaterialCardView_strokeColor = 6543;
        public static final int MaterialCardView_strokeWidth = 6544;
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6545;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6546;
        public static final int MaterialComponentsTheme_chipGroupStyle = 6547;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6548;
        public static final int MaterialComponentsTheme_chipStyle = 6549;
        public static final int MaterialComponentsTheme_colorAccent = 6550;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6551;
        public static final int MaterialComponentsTheme_colorPrimary = 6552;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6553;
        public static final int MaterialComponentsTheme_colorSecondary = 6554;
        public static final int MaterialComponentsTheme_editTextStyle = 6555;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6556;
        public static final int MaterialComponentsTheme_materialButtonStyle = 6557;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6558;
        public static final int MaterialComponentsTheme_navigationViewStyle = 6559;
        public static final int MaterialComponentsTheme_scrimBackground = 6560;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6561;
        public static final int MaterialComponentsTheme_tabStyle = 6562;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6563;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6564;
        public static final int MaterialComponentsTheme_textAppearanceButton = 6565;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6566;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6567;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6568;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6569;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6570;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6571;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6572;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6573;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6574;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6575;
        public static final int MaterialComponentsTheme_textInputStyle = 6576;
        public static final int MaterialHeader_mhPrimaryColor = 6577;
        public static final int MaterialHeader_mhShadowColor = 6578;
        public static final int MaterialHeader_mhShadowRadius = 6579;
        public static final int MaterialHeader_mhShowBezierWave = 6580;
        public static final int MenuGroup_android_enabled = 6581;
        public static final int MenuGroup_android_id = 6582;
        public static final int MenuGroup_android_visible = 6583;
        public static final int MenuGroup_android_menuCategory = 6584;
        public static final int MenuGroup_android_orderInCategory = 6585;
        public static final int MenuGroup_android_checkableBehavior = 6586;
        public static final int MenuItem_android_icon = 6587;
        public static final int MenuItem_android_enabled = 6588;
        public static final int MenuItem_android_id = 6589;
        public static final int MenuItem_android_checked = 6590;
        public static final int MenuItem_android_visible = 6591;
        public static final int MenuItem_android_menuCategory = 6592;
        public static final int MenuItem_android_orderInCategory = 6593;
        public static final int MenuItem_android_title = 6594;
        public static final int MenuItem_android_titleCondensed = 6595;
        public static final int MenuItem_android_alphabeticShortcut = 6596;
        public static final int MenuItem_android_numericShortcut = 6597;
        public static final int MenuItem_android_checkable = 6598;
        public static final int MenuItem_android_onClick = 6599;
        public static final int MenuItem_actionLayout = 6600;
        public static final int MenuItem_actionProviderClass = 6601;
        public static final int MenuItem_actionViewClass = 6602;
        public static final int MenuItem_alphabeticModifiers = 6603;
        public static final int MenuItem_contentDescription = 6604;
        public static final int MenuItem_iconTint = 6605;
        public static final int MenuItem_iconTintMode = 6606;
        public static final int MenuItem_numericModifiers = 6607;
        public static final int MenuItem_showAsAction = 6608;
        public static final int MenuItem_tooltipText = 6609;
        public static final int MenuView_android_windowAnimationStyle = 6610;
        public static final int MenuView_android_itemTextAppearance = 6611;
        public static final int MenuView_android_horizontalDivider = 6612;
        public static final int MenuView_android_verticalDivider = 6613;
        public static final int MenuView_android_headerBackground = 6614;
        public static final int MenuView_android_itemBackground = 6615;
        public static final int MenuView_android_itemIconDisabledAlpha = 6616;
        public static final int MenuView_preserveIconSpacing = 6617;
        public static final int MenuView_subMenuArrow = 6618;
        public static final int MountainSceneView_msvPrimaryColor = 6619;
        public static final int MountainSceneView_msvViewportHeight = 6620;
        public static final int NavigateTabBar_containerId = 6621;
        public static final int NavigateTabBar_navigateTabSelectedTextColor = 6622;
        public static final int NavigateTabBar_navigateTabTextColor = 6623;
        public static final int NavigateTabBar_navigateTabTextSize = 6624;
        /**
         * NavigationView_android_maxWidth (6627), SearchView_android_maxWidth (6675) and
         * SnackbarLayout_android_maxWidth (6729) share a suffix but hold three different values.
         */
        public static final int NavigationView_android_background = 6625;
        public static final int NavigationView_android_fitsSystemWindows = 6626;
        public static final int NavigationView_android_maxWidth = 6627;
        public static final int NavigationView_elevation = 6628;
        public static final int NavigationView_headerLayout = 6629;
        public static final int NavigationView_itemBackground = 6630;
        public static final int NavigationView_itemHorizontalPadding = 6631;
        public static final int NavigationView_itemIconPadding = 6632;
        public static final int NavigationView_itemIconTint = 6633;
        public static final int NavigationView_itemTextAppearance = 6634;
        public static final int NavigationView_itemTextColor = 6635;
        public static final int NavigationView_menu = 6636;
        public static final int PatternIndicatorView_piv_color = 6637;
        public static final int PatternIndicatorView_piv_errorColor = 6638;
        public static final int PatternIndicatorView_piv_fillColor = 6639;
        public static final int PatternIndicatorView_piv_hitColor = 6640;
        public static final int PatternIndicatorView_piv_lineWidth = 6641;
        public static final int PatternLockerView_plv_color = 6642;
        public static final int PatternLockerView_plv_errorColor = 6643;
        public static final int PatternLockerView_plv_fillColor = 6644;
        public static final int PatternLockerView_plv_hitColor = 6645;
        public static final int PatternLockerView_plv_lineWidth = 6646;
        public static final int PhoenixHeader_phAccentColor = 6647;
        public static final int PhoenixHeader_phPrimaryColor = 6648;
        public static final int PopupWindow_android_popupBackground = 6649;
        public static final int PopupWindow_android_popupAnimationStyle = 6650;
        public static final int PopupWindow_overlapAnchor = 6651;
        public static final int PopupWindowBackgroundState_state_above_anchor = 6652;
        public static final int RecycleListView_paddingBottomNoButtons = 6653;
        public static final int RecycleListView_paddingTopNoTitle = 6654;
        /**
         * The RecyclerView fields are not listed in numeric order. Together they fill 6655 through
         * 6665 once each, with layoutManager at 6662, reverseLayout at 6663 and spanCount at 6664.
         * Code that assumes adjacent declarations have adjacent values would pick the wrong field
         * here.
         */
        public static final int RecyclerView_android_orientation = 6655;
        public static final int RecyclerView_android_descendantFocusability = 6656;
        public static final int RecyclerView_layoutManager = 6662;
        public static final int RecyclerView_spanCount = 6664;
        public static final int RecyclerView_reverseLayout = 6663;
        public static final int RecyclerView_stackFromEnd = 6665;
        public static final int RecyclerView_fastScrollEnabled = 6657;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6660;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6661;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 6658;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 6659;
        public static final int RingProgress_ring_bg_color = 6666;
        public static final int RingProgress_ring_color = 6667;
        public static final int RingProgress_ring_width = 6668;
        public static final int RingProgress_start_angle = 6669;
        public static final int RingProgress_sweep_angle = 6670;
        public static final int RotateTextView_degree = 6671;
        public static final int ScrimInsetsFrameLayout_insetForeground = 6672;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 6673;
        /**
         * SearchView follows the same pattern: the seventeen fields occupy 6674 through 6690
         * exactly once, but in an order unrelated to the listing. For example, closeIcon is 6678
         * and voiceIcon is 6690. Rely on names only.
         */
        public static final int SearchView_android_focusable = 6674;
        public static final int SearchView_android_maxWidth = 6675;
        public static final int SearchView_android_inputType = 6676;
        public static final int SearchView_android_imeOptions = 6677;
        public static final int SearchView_layout = 6683;
        public static final int SearchView_iconifiedByDefault = 6682;
        public static final int SearchView_queryHint = 6685;
        public static final int SearchView_defaultQueryHint = 6680;
        public static final int SearchView_closeIcon = 6678;
        public static final int SearchView_goIcon = 6681;
        public static final int SearchView_searchIcon = 6687;
        public static final int SearchView_searchHintIcon = 6686;
        public static final int SearchView_voiceIcon = 6690;
        public static final int SearchView_commitIcon = 6679;
        public static final int SearchView_suggestionRowLayout = 6689;
        public static final int SearchView_queryBackground = 6684;
        public static final int SearchView_submitBackground = 6688;
        /**
         * The two SmartRefreshLayout_Layout fields are declared first but carry 6725 and 6726,
         * after the whole srl block that runs from 6691 to 6724. The Layout prefix is a separate
         * group from the plain SmartRefreshLayout prefix even though the names overlap.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6725;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6726;
        /**
         * This block holds thirty-four consecutive values from 6691 to 6724, one per field, in the
         * same order as the declarations.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 6691;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 6692;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 6693;
        public static final int SmartRefreshLayout_srlDragRate = 6694;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 6695;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 6696;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 6697;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 6698;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 6699;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 6700;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 6701;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 6702;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 6703;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 6704;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 6705;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 6706;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 6707;
        public static final int SmartRefreshLayout_srlEnableRefresh = 6708;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 6709;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 6710;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 6711;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 6712;
        public static final int SmartRefreshLayout_srlFooterHeight = 6713;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 6714;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 6715;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 6716;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 6717;
        public static final int SmartRefreshLayout_srlHeaderHeight = 6718;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 6719;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 6720;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 6721;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 6722;
        public static final int SmartRefreshLayout_srlPrimaryColor = 6723;
        public static final int SmartRefreshLayout_srlReboundDuration = 6724;
        public static final int Snackbar_snackbarButtonStyle = 6727;
        public static final int Snackbar_snackbarStyle = 6728;
        /**
         * Snackbar and SnackbarLayout are separate prefixes with their own numbers.
         * snackbarButtonStyle also appears under MaterialComponentsTheme, as 6561, which differs
         * from Snackbar_snackbarButtonStyle at 6727.
         */
        public static final int SnackbarLayout_android_maxWidth = 6729;
        public static final int SnackbarLayout_elevation = 6730;
        public static final int SnackbarLayout_maxActionInlineWidth = 6731;
        public static final int Spinner_android_entries = 6732;
        public static final int Spinner_android_popupBackground = 6733;
        public static final int Spinner_android_prompt = 6734;
        public static final int Spinner_android_dropDownWidth = 6735;
        public static final int Spinner_popupTheme = 6736;
        public static final int StateListDrawable_android_dither = 6737;
        public static final int StateListDrawable_android_visible = 6738;
        public static final int StateListDrawable_android_variablePadding = 6739;
        public static final int StateListDrawable_android_constantSize = 6740;
        public static final int StateListDrawable_android_enterFadeDuration = 6741;
        public static final int StateListDrawable_android_exitFadeDuration = 6742;
        public static final int StateListDrawableItem_android_drawable = 6743;
        public static final int StatusBarHeightView_use_type = 6744;
        public static final int StoreHouseHeader_shhDropHeight = 6745;
        public static final int StoreHouseHeader_shhEnableFadeAnimation = 6746;
        public static final int StoreHouseHeader_shhLineWidth = 6747;
        public static final int StoreHouseHeader_shhText = 6748;
        public static final int SubsamplingScaleImageView_assetName = 6749;
        public static final int SubsamplingScaleImageView_panEnabled = 6750;
        public static final int SubsamplingScaleImageView_quickScaleEnabled = 6751;
        public static final int SubsamplingScaleImageView_src = 6752;
        public static final int SubsamplingScaleImageView_tileBackgroundColor = 6753;
        public static final int SubsamplingScaleImageView_zoomEnabled = 6754;
        /**
         * The three SwipeMenuLayout values, 6755 to 6757, are plain ints like every other field
         * here. Nothing in this class ties them to view ids at runtime.
         */
        public static final int SwipeMenuLayout_contentViewId = 6755;
        public static final int SwipeMenuLayout_leftViewId = 6756;
        public static final int SwipeMenuLayout_rightViewId = 6757;
        public static final int SwitchButton_kswAnimationDuration = 6758;
        public static final int SwitchButton_kswBackColor = 6759;
        public static final int SwitchButton_kswBackDrawable = 6760;
        public static final int SwitchButton_kswBackRadius = 6761;
        public static final int SwitchButton_kswFadeBack = 6762;
        public static final int SwitchButton_kswTextAdjust = 6763;
        public static final int SwitchButton_kswTextExtra = 6764;
        public static final int SwitchButton_kswTextOff = 6765;
        public static final int SwitchButton_kswTextOn = 6766;
        public static final int SwitchButton_kswTextThumbInset = 6767;
        public static final int SwitchButton_kswThumbColor = 6768;
        public static final int SwitchButton_kswThumbDrawable = 6769;
        public static final int SwitchButton_kswThumbHeight = 6770;
        public static final int SwitchButton_kswThumbMargin = 6771;
        public static final int SwitchButton_kswThumbMarginBottom = 6772;
        public static final int SwitchButton_kswThumbMarginLeft = 6773;
        public static final int SwitchButton_kswThumbMarginRight = 6774;
        public static final int SwitchButton_kswThumbMarginTop = 6775;
        public static final int SwitchButton_kswThumbRadius = 6776;
        public static final int SwitchButton_kswThumbRangeRatio = 6777;
        public static final int SwitchButton_kswThumbWidth = 6778;
        public static final int SwitchButton_kswTintColor = 6779;
        /**
         * SwitchCompat and SwitchButton are separate prefixes. Their fields run in two unbroken
         * ranges, 6758 to 6779 and then 6780 to 6793, so no SwitchButton value overlaps a
         * SwitchCompat value.
         */
        public static final int SwitchCompat_android_textOn = 6780;
        public static final int SwitchCompat_android_textOff = 6781;
        public static final int SwitchCompat_android_thumb = 6782;
        public static final int SwitchCompat_showText = 6783;
        public static final int SwitchCompat_splitTrack = 6784;
        public static final int SwitchCompat_switchMinWidth = 6785;
        public static final int SwitchCompat_switchPadding = 6786;
        public static final int SwitchCompat_switchTextAppearance = 6787;
        public static final int SwitchCompat_thumbTextPadding = 6788;
        public static final int SwitchCompat_thumbTint = 6789;
        public static final int SwitchCompat_thumbTintMode = 6790;
        public static final int SwitchCompat_track = 6791;
        public static final int SwitchCompat_trackTint = 6792;
        public static final int SwitchCompat_trackTintMode = 6793;
        /**
         * TabItem_android_text is listed first but holds the highest of the three TabItem values,
         * 6796. icon is 6794 and layout is 6795. The TabLayout values continue from 6797.
         */
        public static final int TabItem_android_text = 6796;
        public static final int TabItem_android_icon = 6794;
        public static final int TabItem_android_layout = 6795;
        public static final int TabLayout_tabBackground = 6797;
        public static final int TabLayout_tabContentStart = 6798;
    }
}
