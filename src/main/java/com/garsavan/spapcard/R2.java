/*
 * Declares a fixed table of named int constants grouped into the nested classes styleable, style,
 * id, drawable, attr, bool, anim and array, with no methods, no mutable state and no call order to
 * respect. Every field is public static final int set from a literal, which makes each one a
 * compile-time constant that javac copies into any class reading it; a changed value reaches those
 * readers only when they are recompiled. Because of this the constants are also valid as switch
 * case labels and annotation values. The same simple name can appear in several nested classes
 * with different values, so every read must go through the right nested class. The nested classes
 * use ranges that do not overlap: anim 1 to 44, array 45 to 70, attr 71 to 915, bool 916 to 919,
 * drawable 1786 to 2209, id 3272 to 4303, style 5415 to 5708, styleable 5832 to 6798.
 */
package com.garsavan.spapcard;

/**
 * Holds only static nested classes, so a constant is reached as R2, then its kind, then its name,
 * and no object is ever created. The value ranges follow the nested-class names in alphabetical
 * order (anim, array, attr, bool, drawable, id, style, styleable) rather than the order in which
 * the classes are declared here.
 */
public final class R2 {
  /**
   * Holds 967 constants from 5832 to 6798, each named Group_attribute. One attribute name listed
   * under several groups gets a separate value in each group, and none of those values equals the
   * attr constant of the same name. A value taken from one group therefore cannot be used for
   * another group.
   */
  public static final class styleable {
    /**
     * These are the lowest values in styleable. The six AVLoadingIndicatorView entries take 5832
     * to 5837, while attr.indicatorColor, the same attribute name, is 408. The two must not be
     * swapped.
     */
    public static final int AVLoadingIndicatorView_indicatorColor=5832;
    public static final int AVLoadingIndicatorView_indicatorName=5833;
    public static final int AVLoadingIndicatorView_maxHeight=5834;
    public static final int AVLoadingIndicatorView_maxWidth=5835;
    public static final int AVLoadingIndicatorView_minHeight=5836;
    public static final int AVLoadingIndicatorView_minWidth=5837;
    /**
     * ActionBar has 29 entries from 5838 to 5866, rising by one per line in the order they are
     * listed. ActionBarLayout and ActionMenuItemView then take one value each, 5867 and 5868.
     */
    public static final int ActionBar_background=5838;
    public static final int ActionBar_backgroundSplit=5839;
    public static final int ActionBar_backgroundStacked=5840;
    public static final int ActionBar_contentInsetEnd=5841;
    public static final int ActionBar_contentInsetEndWithActions=5842;
    public static final int ActionBar_contentInsetLeft=5843;
    public static final int ActionBar_contentInsetRight=5844;
    public static final int ActionBar_contentInsetStart=5845;
    public static final int ActionBar_contentInsetStartWithNavigation=5846;
    public static final int ActionBar_customNavigationLayout=5847;
    public static final int ActionBar_displayOptions=5848;
    public static final int ActionBar_divider=5849;
    public static final int ActionBar_elevation=5850;
    public static final int ActionBar_height=5851;
    public static final int ActionBar_hideOnContentScroll=5852;
    public static final int ActionBar_homeAsUpIndicator=5853;
    public static final int ActionBar_homeLayout=5854;
    public static final int ActionBar_icon=5855;
    public static final int ActionBar_indeterminateProgressStyle=5856;
    public static final int ActionBar_itemPadding=5857;
    public static final int ActionBar_logo=5858;
    public static final int ActionBar_navigationMode=5859;
    public static final int ActionBar_popupTheme=5860;
    public static final int ActionBar_progressBarPadding=5861;
    public static final int ActionBar_progressBarStyle=5862;
    public static final int ActionBar_subtitle=5863;
    public static final int ActionBar_subtitleTextStyle=5864;
    public static final int ActionBar_title=5865;
    public static final int ActionBar_titleTextStyle=5866;
    public static final int ActionBarLayout_android_layout_gravity=5867;
    public static final int ActionMenuItemView_android_minWidth=5868;
    /**
     * ActionMode reuses several ActionBar attribute names with its own values. For example,
     * ActionMode_background is 5869, while ActionBar_background is 5838.
     */
    public static final int ActionMode_background=5869;
    public static final int ActionMode_backgroundSplit=5870;
    public static final int ActionMode_closeItemLayout=5871;
    public static final int ActionMode_height=5872;
    public static final int ActionMode_subtitleTextStyle=5873;
    public static final int ActionMode_titleTextStyle=5874;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=5875;
    public static final int ActivityChooserView_initialActivityCount=5876;
    /**
     * As in most groups here, the android_ entry holds the lowest value of the group.
     * AlertDialog_android_layout is 5877, and the seven plain entries follow in name order from
     * buttonIconDimen at 5878 to singleChoiceItemLayout at 5884.
     */
    public static final int AlertDialog_android_layout=5877;
    public static final int AlertDialog_buttonIconDimen=5878;
    public static final int AlertDialog_buttonPanelSideLayout=5879;
    public static final int AlertDialog_listItemLayout=5880;
    public static final int AlertDialog_listLayout=5881;
    public static final int AlertDialog_multiChoiceItemLayout=5882;
    public static final int AlertDialog_showTitle=5883;
    public static final int AlertDialog_singleChoiceItemLayout=5884;
    /**
     * Listed alphabetically but numbered in another order: dither 5885, visible 5886,
     * variablePadding 5887, constantSize 5888, enterFadeDuration 5889, exitFadeDuration 5890. The
     * first line of this group is not its lowest value.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=5888;
    public static final int AnimatedStateListDrawableCompat_android_dither=5885;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=5889;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=5890;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=5887;
    public static final int AnimatedStateListDrawableCompat_android_visible=5886;
    /**
     * In the Item group, id is 5891 and drawable is 5892, the reverse of the order in which the
     * two lines are listed.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=5892;
    public static final int AnimatedStateListDrawableItem_android_id=5891;
    /**
     * The Transition values run drawable 5893, toId 5894, fromId 5895, reversible 5896. fromId is
     * listed before toId but holds the larger value.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable=5893;
    public static final int AnimatedStateListDrawableTransition_android_fromId=5895;
    public static final int AnimatedStateListDrawableTransition_android_reversible=5896;
    public static final int AnimatedStateListDrawableTransition_android_toId=5894;
    /**
     * The three android_ entries are numbered background 5897, touchscreenBlocksFocus 5898 and
     * keyboardNavigationCluster 5899, so the line listed second carries the highest of the three.
     * The plain attributes then continue from 5900 to 5902.
     */
    public static final int AppBarLayout_android_background=5897;
    public static final int AppBarLayout_android_keyboardNavigationCluster=5899;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=5898;
    public static final int AppBarLayout_elevation=5900;
    public static final int AppBarLayout_expanded=5901;
    public static final int AppBarLayout_liftOnScroll=5902;
    /**
     * AppBarLayoutStates (5903 to 5906), AppBarLayout_Layout (5907 to 5908) and AppBarLayout (5897
     * to 5902) are three separate groups that share a prefix. Their values do not interleave.
     */
    public static final int AppBarLayoutStates_state_collapsed=5903;
    public static final int AppBarLayoutStates_state_collapsible=5904;
    public static final int AppBarLayoutStates_state_liftable=5905;
    public static final int AppBarLayoutStates_state_lifted=5906;
    public static final int AppBarLayout_Layout_layout_scrollFlags=5907;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=5908;
    /**
     * AppCompatImageView (5909 to 5912) and AppCompatSeekBar (5913 to 5916) each start with their
     * single android_ entry, and the plain names follow in name order.
     */
    public static final int AppCompatImageView_android_src=5909;
    public static final int AppCompatImageView_srcCompat=5910;
    public static final int AppCompatImageView_tint=5911;
    public static final int AppCompatImageView_tintMode=5912;
    public static final int AppCompatSeekBar_android_thumb=5913;
    public static final int AppCompatSeekBar_tickMark=5914;
    public static final int AppCompatSeekBar_tickMarkTint=5915;
    public static final int AppCompatSeekBar_tickMarkTintMode=5916;
    /**
     * The values run textAppearance 5917, drawableTop 5918, drawableBottom 5919, drawableLeft
     * 5920, drawableRight 5921, drawableStart 5922, drawableEnd 5923. This differs from the
     * alphabetical order of the lines below.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=5919;
    public static final int AppCompatTextHelper_android_drawableEnd=5923;
    public static final int AppCompatTextHelper_android_drawableLeft=5920;
    public static final int AppCompatTextHelper_android_drawableRight=5921;
    public static final int AppCompatTextHelper_android_drawableStart=5922;
    public static final int AppCompatTextHelper_android_drawableTop=5918;
    public static final int AppCompatTextHelper_android_textAppearance=5917;
    /**
     * AppCompatTextView spans 5924 to 5934. android_textAppearance comes first, and the other ten
     * follow in name order, ending with textAllCaps at 5934.
     */
    public static final int AppCompatTextView_android_textAppearance=5924;
    public static final int AppCompatTextView_autoSizeMaxTextSize=5925;
    public static final int AppCompatTextView_autoSizeMinTextSize=5926;
    public static final int AppCompatTextView_autoSizePresetSizes=5927;
    public static final int AppCompatTextView_autoSizeStepGranularity=5928;
    public static final int AppCompatTextView_autoSizeTextType=5929;
    public static final int AppCompatTextView_firstBaselineToTopHeight=5930;
    public static final int AppCompatTextView_fontFamily=5931;
    public static final int AppCompatTextView_lastBaselineToBottomHeight=5932;
    public static final int AppCompatTextView_lineHeight=5933;
    public static final int AppCompatTextView_textAllCaps=5934;
    /**
     * AppCompatTheme is the largest group here, with 121 values from 5935 to 6055. Its two
     * android_ entries are listed mid-group yet take the two lowest values, so actionBarDivider
     * starts at 5937 rather than 5935.
     */
    public static final int AppCompatTheme_actionBarDivider=5937;
    public static final int AppCompatTheme_actionBarItemBackground=5938;
    public static final int AppCompatTheme_actionBarPopupTheme=5939;
    public static final int AppCompatTheme_actionBarSize=5940;
    public static final int AppCompatTheme_actionBarSplitStyle=5941;
    public static final int AppCompatTheme_actionBarStyle=5942;
    public static final int AppCompatTheme_actionBarTabBarStyle=5943;
    public static final int AppCompatTheme_actionBarTabStyle=5944;
    public static final int AppCompatTheme_actionBarTabTextStyle=5945;
    public static final int AppCompatTheme_actionBarTheme=5946;
    public static final int AppCompatTheme_actionBarWidgetTheme=5947;
    public static final int AppCompatTheme_actionButtonStyle=5948;
    public static final int AppCompatTheme_actionDropDownStyle=5949;
    public static final int AppCompatTheme_actionMenuTextAppearance=5950;
    public static final int AppCompatTheme_actionMenuTextColor=5951;
    public static final int AppCompatTheme_actionModeBackground=5952;
    public static final int AppCompatTheme_actionModeCloseButtonStyle=5953;
    public static final int AppCompatTheme_actionModeCloseDrawable=5954;
    public static final int AppCompatTheme_actionModeCopyDrawable=5955;
    public static final int AppCompatTheme_actionModeCutDrawable=5956;
    public static final int AppCompatTheme_actionModeFindDrawable=5957;
    public static final int AppCompatTheme_actionModePasteDrawable=5958;
    public static final int AppCompatTheme_actionModePopupWindowStyle=5959;
    public static final int AppCompatTheme_actionModeSelectAllDrawable=5960;
    public static final int AppCompatTheme_actionModeShareDrawable=5961;
    public static final int AppCompatTheme_actionModeSplitBackground=5962;
    public static final int AppCompatTheme_actionModeStyle=5963;
    public static final int AppCompatTheme_actionModeWebSearchDrawable=5964;
    public static final int AppCompatTheme_actionOverflowButtonStyle=5965;
    public static final int AppCompatTheme_actionOverflowMenuStyle=5966;
    public static final int AppCompatTheme_activityChooserViewStyle=5967;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle=5968;
    public static final int AppCompatTheme_alertDialogCenterButtons=5969;
    public static final int AppCompatTheme_alertDialogStyle=5970;
    public static final int AppCompatTheme_alertDialogTheme=5971;
    /**
     * Listing order and value order cross here: windowAnimationStyle is 5936 and windowIsFloating
     * is 5935.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle=5936;
    public static final int AppCompatTheme_android_windowIsFloating=5935;
    public static final int AppCompatTheme_autoCompleteTextViewStyle=5972;
    public static final int AppCompatTheme_borderlessButtonStyle=5973;
    public static final int AppCompatTheme_buttonBarButtonStyle=5974;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle=5975;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle=5976;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle=5977;
    public static final int AppCompatTheme_buttonBarStyle=5978;
    public static final int AppCompatTheme_buttonStyle=5979;
    public static final int AppCompatTheme_buttonStyleSmall=5980;
    public static final int AppCompatTheme_checkboxStyle=5981;
    public static final int AppCompatTheme_checkedTextViewStyle=5982;
    /**
     * AppCompatTheme_colorAccent (5983) and MaterialComponentsTheme_colorAccent (6550) use one
     * attribute name in two groups, and their values are unrelated.
     */
    public static final int AppCompatTheme_colorAccent=5983;
    public static final int AppCompatTheme_colorBackgroundFloating=5984;
    public static final int AppCompatTheme_colorButtonNormal=5985;
    public static final int AppCompatTheme_colorControlActivated=5986;
    public static final int AppCompatTheme_colorControlHighlight=5987;
    public static final int AppCompatTheme_colorControlNormal=5988;
    public static final int AppCompatTheme_colorError=5989;
    public static final int AppCompatTheme_colorPrimary=5990;
    public static final int AppCompatTheme_colorPrimaryDark=5991;
    public static final int AppCompatTheme_colorSwitchThumbNormal=5992;
    public static final int AppCompatTheme_controlBackground=5993;
    public static final int AppCompatTheme_dialogCornerRadius=5994;
    public static final int AppCompatTheme_dialogPreferredPadding=5995;
    public static final int AppCompatTheme_dialogTheme=5996;
    public static final int AppCompatTheme_dividerHorizontal=5997;
    public static final int AppCompatTheme_dividerVertical=5998;
    public static final int AppCompatTheme_dropDownListViewStyle=5999;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight=6000;
    public static final int AppCompatTheme_editTextBackground=6001;
    public static final int AppCompatTheme_editTextColor=6002;
    public static final int AppCompatTheme_editTextStyle=6003;
    public static final int AppCompatTheme_homeAsUpIndicator=6004;
    public static final int AppCompatTheme_imageButtonStyle=6005;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator=6006;
    public static final int AppCompatTheme_listDividerAlertDialog=6007;
    public static final int AppCompatTheme_listMenuViewStyle=6008;
    public static final int AppCompatTheme_listPopupWindowStyle=6009;
    public static final int AppCompatTheme_listPreferredItemHeight=6010;
    public static final int AppCompatTheme_listPreferredItemHeightLarge=6011;
    public static final int AppCompatTheme_listPreferredItemHeightSmall=6012;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft=6013;
    public static final int AppCompatTheme_listPreferredItemPaddingRight=6014;
    public static final int AppCompatTheme_panelBackground=6015;
    public static final int AppCompatTheme_panelMenuListTheme=6016;
    public static final int AppCompatTheme_panelMenuListWidth=6017;
    public static final int AppCompatTheme_popupMenuStyle=6018;
    public static final int AppCompatTheme_popupWindowStyle=6019;
    public static final int AppCompatTheme_radioButtonStyle=6020;
    public static final int AppCompatTheme_ratingBarStyle=6021;
    public static final int AppCompatTheme_ratingBarStyleIndicator=6022;
    public static final int AppCompatTheme_ratingBarStyleSmall=6023;
    public static final int AppCompatTheme_searchViewStyle=6024;
    public static final int AppCompatTheme_seekBarStyle=6025;
    public static final int AppCompatTheme_selectableItemBackground=6026;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless=6027;
    public static final int AppCompatTheme_spinnerDropDownItemStyle=6028;
    public static final int AppCompatTheme_spinnerStyle=6029;
    public static final int AppCompatTheme_switchStyle=6030;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu=6031;
    public static final int AppCompatTheme_textAppearanceListItem=6032;
    public static final int AppCompatTheme_textAppearanceListItemSecondary=6033;
    public static final int AppCompatTheme_textAppearanceListItemSmall=6034;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader=6035;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=6036;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle=6037;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu=6038;
    public static final int AppCompatTheme_textColorAlertDialogListItem=6039;
    public static final int AppCompatTheme_textColorSearchUrl=6040;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle=6041;
    public static final int AppCompatTheme_toolbarStyle=6042;
    public static final int AppCompatTheme_tooltipForegroundColor=6043;
    public static final int AppCompatTheme_tooltipFrameBackground=6044;
    public static final int AppCompatTheme_viewInflaterClass=6045;
    public static final int AppCompatTheme_windowActionBar=6046;
    public static final int AppCompatTheme_windowActionBarOverlay=6047;
    public static final int AppCompatTheme_windowActionModeOverlay=6048;
    public static final int AppCompatTheme_windowFixedHeightMajor=6049;
    public static final int AppCompatTheme_windowFixedHeightMinor=6050;
    public static final int AppCompatTheme_windowFixedWidthMajor=6051;
    public static final int AppCompatTheme_windowFixedWidthMinor=6052;
    public static final int AppCompatTheme_windowMinWidthMajor=6053;
    public static final int AppCompatTheme_windowMinWidthMinor=6054;
    /**
     * windowNoTitle closes AppCompatTheme at 6055, and the next group opens at 6056.
     */
    public static final int AppCompatTheme_windowNoTitle=6055;
    public static final int BallPulseFooter_srlAnimatingColor=6056;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=6057;
    public static final int BallPulseFooter_srlNormalColor=6058;
    /**
     * srlAccentColor appears here as 6059, in ClassicsFooter as 6163, in ClassicsHeader as 6174
     * and in SmartRefreshLayout as 6691, while attr.srlAccentColor is 707. These are five
     * different constants for one name.
     */
    public static final int BezierRadarHeader_srlAccentColor=6059;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=6060;
    public static final int BezierRadarHeader_srlPrimaryColor=6061;
    /**
     * BottomAppBar takes 6062 to 6067 and BottomNavigationView takes 6068 to 6077.
     * BottomNavigationView_elevation (6068) differs from ActionBar_elevation (5850) and from
     * AppBarLayout_elevation (5900).
     */
    public static final int BottomAppBar_backgroundTint=6062;
    public static final int BottomAppBar_fabAlignmentMode=6063;
    public static final int BottomAppBar_fabCradleMargin=6064;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=6065;
    public static final int BottomAppBar_fabCradleVerticalOffset=6066;
    public static final int BottomAppBar_hideOnScroll=6067;
    public static final int BottomNavigationView_elevation=6068;
    public static final int BottomNavigationView_itemBackground=6069;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled=6070;
    public static final int BottomNavigationView_itemIconSize=6071;
    public static final int BottomNavigationView_itemIconTint=6072;
    public static final int BottomNavigationView_itemTextAppearanceActive=6073;
    public static final int BottomNavigationView_itemTextAppearanceInactive=6074;
    public static final int BottomNavigationView_itemTextColor=6075;
    public static final int BottomNavigationView_labelVisibilityMode=6076;
    public static final int BottomNavigationView_menu=6077;
    /**
     * The four behavior_ entries take 6078 to 6081. attr lists the same four names at 132, 133,
     * 135 and 136, with behavior_overlapTop at 134 between them, so the gap between the two tables
     * is not constant even for this group.
     */
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=6078;
    public static final int BottomSheetBehavior_Layout_behavior_hideable=6079;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=6080;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=6081;
    public static final int ButtonBarLayout_allowStacking=6082;
    /**
     * CameraView mixes an android_ entry (6083) with cv_-prefixed and unprefixed names. After the
     * android_ entry the values follow plain character order, so cv_flash at 6087 comes just
     * before duration_max at 6088.
     */
    public static final int CameraView_android_adjustViewBounds=6083;
    public static final int CameraView_cv_aspectRatio=6084;
    public static final int CameraView_cv_autoFocus=6085;
    public static final int CameraView_cv_facing=6086;
    public static final int CameraView_cv_flash=6087;
    public static final int CameraView_duration_max=6088;
    public static final int CameraView_flashMargin=6089;
    public static final int CameraView_flashOffSrc=6090;
    public static final int CameraView_flashOnSrc=6091;
    public static final int CameraView_flashSize=6092;
    public static final int CameraView_iconMargin=6093;
    public static final int CameraView_iconSize=6094;
    public static final int CameraView_iconSrc=6095;
    public static final int CardStackView_stackAnimationType=6096;
    public static final int CardStackView_stackDuration=6097;
    public static final int CardStackView_stackHeaderHeight=6098;
    public static final int CardStackView_stackNumBottomShow=6099;
    public static final int CardStackView_stackOverlapGaps=6100;
    public static final int CardStackView_stackOverlapGapsCollapse=6101;
    /**
     * minHeight is listed before minWidth, but minWidth holds 6102 and minHeight holds 6103. The
     * thirteen plain entries then run from 6104 to 6116.
     */
    public static final int CardView_android_minHeight=6103;
    public static final int CardView_android_minWidth=6102;
    public static final int CardView_cardBackgroundColor=6104;
    public static final int CardView_cardCornerRadius=6105;
    public static final int CardView_cardElevation=6106;
    public static final int CardView_cardMaxElevation=6107;
    public static final int CardView_cardPreventCornerOverlap=6108;
    public static final int CardView_cardShadowColorEnd=6109;
    public static final int CardView_cardShadowColorStart=6110;
    public static final int CardView_cardUseCompatPadding=6111;
    public static final int CardView_contentPadding=6112;
    public static final int CardView_contentPaddingBottom=6113;
    public static final int CardView_contentPaddingLeft=6114;
    public static final int CardView_contentPaddingRight=6115;
    public static final int CardView_contentPaddingTop=6116;
    /**
     * The five android_ entries are numbered textAppearance 6117, ellipsize 6118, maxWidth 6119,
     * text 6120, checkable 6121, which is neither the listed order nor the alphabetical one. The
     * plain names continue from checkedIcon at 6122 to textStartPadding at 6150.
     */
    public static final int Chip_android_checkable=6121;
    public static final int Chip_android_ellipsize=6118;
    public static final int Chip_android_maxWidth=6119;
    public static final int Chip_android_text=6120;
    public static final int Chip_android_textAppearance=6117;
    public static final int Chip_checkedIcon=6122;
    public static final int Chip_checkedIconEnabled=6123;
    public static final int Chip_checkedIconVisible=6124;
    public static final int Chip_chipBackgroundColor=6125;
    public static final int Chip_chipCornerRadius=6126;
    public static final int Chip_chipEndPadding=6127;
    public static final int Chip_chipIcon=6128;
    public static final int Chip_chipIconEnabled=6129;
    public static final int Chip_chipIconSize=6130;
    public static final int Chip_chipIconTint=6131;
    public static final int Chip_chipIconVisible=6132;
    public static final int Chip_chipMinHeight=6133;
    public static final int Chip_chipStartPadding=6134;
    public static final int Chip_chipStrokeColor=6135;
    public static final int Chip_chipStrokeWidth=6136;
    public static final int Chip_closeIcon=6137;
    public static final int Chip_closeIconEnabled=6138;
    public static final int Chip_closeIconEndPadding=6139;
    public static final int Chip_closeIconSize=6140;
    public static final int Chip_closeIconStartPadding=6141;
    public static final int Chip_closeIconTint=6142;
    public static final int Chip_closeIconVisible=6143;
    public static final int Chip_hideMotionSpec=6144;
    public static final int Chip_iconEndPadding=6145;
    public static final int Chip_iconStartPadding=6146;
    /**
     * Chip_rippleColor (6147), FloatingActionButton_rippleColor (6449) and
     * MaterialButton_rippleColor (6540) are three distinct values for the same attribute name.
     */
    public static final int Chip_rippleColor=6147;
    public static final int Chip_showMotionSpec=6148;
    public static final int Chip_textEndPadding=6149;
    public static final int Chip_textStartPadding=6150;
    public static final int ChipGroup_checkedChip=6151;
    public static final int ChipGroup_chipSpacing=6152;
    public static final int ChipGroup_chipSpacingHorizontal=6153;
    public static final int ChipGroup_chipSpacingVertical=6154;
    public static final int ChipGroup_singleLine=6155;
    public static final int ChipGroup_singleSelection=6156;
    public static final int CirclePercentView_arcColor=6157;
    public static final int CirclePercentView_arcWidth=6158;
    public static final int CirclePercentView_circleBg=6159;
    public static final int CirclePercentView_percentTextColor=6160;
    public static final int CirclePercentView_percentTextSize=6161;
    public static final int CirclePercentView_radius=6162;
    /**
     * ClassicsFooter spans 6163 to 6173. Up to srlDrawableSize, each footer entry sits exactly 11
     * below its ClassicsHeader twin, for example 6170 against 6181.
     */
    public static final int ClassicsFooter_srlAccentColor=6163;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle=6164;

    public static final int ClassicsFooter_srlDrawableArrow = 6165;

    public static final int ClassicsFooter_srlDrawableArrowSize = 6166;

    public static final int ClassicsFooter_srlDrawableMarginRight = 6167;

    public static final int ClassicsFooter_srlDrawableProgress = 6168;

    public static final int ClassicsFooter_srlDrawableProgressSize = 6169;

    public static final int ClassicsFooter_srlDrawableSize = 6170;

    public static final int ClassicsFooter_srlFinishDuration = 6171;

    public static final int ClassicsFooter_srlPrimaryColor = 6172;

    public static final int ClassicsFooter_srlTextSizeTitle = 6173;

    /**
     * ClassicsHeader spans 6174 to 6187. Its extra srlEnableLastTime (6182) and srlTextSizeTime
     * (6185) shift the later pairs, so the gap from the footer grows to 12 for srlFinishDuration
     * (6171 against 6183) and to 13 for srlTextSizeTitle (6173 against 6186).
     */
    public static final int ClassicsHeader_srlAccentColor = 6174;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle = 6175;

    public static final int ClassicsHeader_srlDrawableArrow = 6176;

    public static final int ClassicsHeader_srlDrawableArrowSize = 6177;

    public static final int ClassicsHeader_srlDrawableMarginRight = 6178;

    public static final int ClassicsHeader_srlDrawableProgress = 6179;

    public static final int ClassicsHeader_srlDrawableProgressSize = 6180;

    public static final int ClassicsHeader_srlDrawableSize = 6181;

    public static final int ClassicsHeader_srlEnableLastTime = 6182;

    public static final int ClassicsHeader_srlFinishDuration = 6183;

    public static final int ClassicsHeader_srlPrimaryColor = 6184;

    public static final int ClassicsHeader_srlTextSizeTime = 6185;

    public static final int ClassicsHeader_srlTextSizeTitle = 6186;

    public static final int ClassicsHeader_srlTextTimeMarginTop = 6187;

    /**
     * CollapsingToolbarLayout spans 6188 to 6203. Its two Layout entries then follow at 6204 and
     * 6205 as a separate group.
     */
    public static final int CollapsingToolbarLayout_collapsedTitleGravity = 6188;

    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 6189;

    public static final int CollapsingToolbarLayout_contentScrim = 6190;

    public static final int CollapsingToolbarLayout_expandedTitleGravity = 6191;

    public static final int CollapsingToolbarLayout_expandedTitleMargin = 6192;

    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 6193;

    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 6194;

    public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 6195;

    public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 6196;

    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 6197;

    public static final int CollapsingToolbarLayout_scrimAnimationDuration = 6198;

    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 6199;

    public static final int CollapsingToolbarLayout_statusBarScrim = 6200;

    /**
     * CollapsingToolbarLayout_title (6201), ActionBar_title (5865) and DashTextView_title (6417)
     * share an attribute name but not a value.
     */
    public static final int CollapsingToolbarLayout_title = 6201;

    public static final int CollapsingToolbarLayout_titleEnabled = 6202;

    public static final int CollapsingToolbarLayout_toolbarId = 6203;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6204;

    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6205;

    /**
     * ColorStateListItem_android_alpha (6207) and ColorStateListItem_alpha (6208) are separate
     * constants that differ only in the android_ part.
     */
    public static final int ColorStateListItem_android_color = 6206;

    public static final int ColorStateListItem_android_alpha = 6207;

    public static final int ColorStateListItem_alpha = 6208;

    public static final int CompoundButton_android_button = 6209;

    public static final int CompoundButton_buttonTint = 6210;

    public static final int CompoundButton_buttonTintMode = 6211;

    /**
     * ConstraintLayout_Layout holds 60 values from 6212 to 6271. Five android_ entries come first,
     * numbered orientation, maxWidth, maxHeight, minWidth, minHeight. The plain names follow in
     * character order, so constraintSet (6220) comes before constraint_referenced_ids (6221)
     * because S sorts ahead of the underscore.
     */
    public static final int ConstraintLayout_Layout_android_orientation = 6212;

    public static final int ConstraintLayout_Layout_android_maxWidth = 6213;

    public static final int ConstraintLayout_Layout_android_maxHeight = 6214;

    public static final int ConstraintLayout_Layout_android_minWidth = 6215;

    public static final int ConstraintLayout_Layout_android_minHeight = 6216;

    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 6217;

    public static final int ConstraintLayout_Layout_barrierDirection = 6218;

    public static final int ConstraintLayout_Layout_chainUseRtl = 6219;

    public static final int ConstraintLayout_Layout_constraintSet = 6220;

    public static final int ConstraintLayout_Layout_constraint_referenced_ids = 6221;

    public static final int ConstraintLayout_Layout_layout_constrainedHeight = 6222;

    public static final int ConstraintLayout_Layout_layout_constrainedWidth = 6223;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 6224;

    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 6225;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 6226;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 6227;

    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 6228;

    public static final int ConstraintLayout_Layout_layout_constraintCircle = 6229;

    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 6230;

    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 6231;

    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 6232;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 6233;

    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 6234;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 6235;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 6236;

    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 6237;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 6238;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 6239;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 6240;

    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6241;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6242;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6243;

    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6244;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6245;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6246;

    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6247;

    public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6248;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6249;

    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6250;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6251;

    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6252;

    public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6253;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6254;

    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6255;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6256;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6257;

    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6258;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6259;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6260;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6261;

    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6262;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6263;

    public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6264;

    public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6265;

    public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6266;

    public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6267;

    public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6268;

    public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6269;

    public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6270;

    /**
     * layout_optimizationLevel closes this group at 6271. ConstraintSet has no entry with this
     * name; its last value is layout_goneMarginTop at 6353.
     */
    public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6271;

    /**
     * The two placeholder entries take 6272 and 6273, between ConstraintLayout_Layout and
     * ConstraintSet.
     */
    public static final int ConstraintLayout_placeholder_content = 6272;

    public static final int ConstraintLayout_placeholder_emptyVisibility = 6273;

    /**
     * ConstraintSet holds 80 values from 6274 to 6353. Its first 27 are android_ entries (6274 to
     * 6300) in an order that is neither alphabetical nor that of ConstraintLayout_Layout:
     * orientation 6274, then id 6275 and visibility 6276.
     */
    public static final int ConstraintSet_android_orientation = 6274;

    public static final int ConstraintSet_android_id = 6275;

    public static final int ConstraintSet_android_visibility = 6276;

    public static final int ConstraintSet_android_layout_width = 6277;

    public static final int ConstraintSet_android_layout_height = 6278;

    public static final int ConstraintSet_android_layout_marginLeft = 6279;

    public static final int ConstraintSet_android_layout_marginTop = 6280;

    public static final int ConstraintSet_android_layout_marginRight = 6281;

    public static final int ConstraintSet_android_layout_marginBottom = 6282;

    public static final int ConstraintSet_android_maxWidth = 6283;

    public static final int ConstraintSet_android_maxHeight = 6284;

    public static final int ConstraintSet_android_minWidth = 6285;

    public static final int ConstraintSet_android_minHeight = 6286;

    public static final int ConstraintSet_android_alpha = 6287;

    public static final int ConstraintSet_android_transformPivotX = 6288;

    public static final int ConstraintSet_android_transformPivotY = 6289;

    public static final int ConstraintSet_android_translationX = 6290;

    public static final int ConstraintSet_android_translationY = 6291;

    public static final int ConstraintSet_android_scaleX = 6292;

    public static final int ConstraintSet_android_scaleY = 6293;

    public static final int ConstraintSet_android_rotation = 6294;

    public static final int ConstraintSet_android_rotationX = 6295;

    public static final int ConstraintSet_android_rotationY = 6296;

    public static final int ConstraintSet_android_layout_marginStart = 6297;

    public static final int ConstraintSet_android_layout_marginEnd = 6298;

    public static final int ConstraintSet_android_translationZ = 6299;

    public static final int ConstraintSet_android_elevation = 6300;

    /**
     * The plain names mirror ConstraintLayout_Layout, but not at one offset.
     * barrierAllowsGoneWidgets is 6217 there and 6301 here, 84 apart, while layout_goneMarginTop
     * is 6270 there and 6353 here, 83 apart, because ConstraintSet has no constraintSet entry.
     * Neither group's values can be derived from the other's.
     */
    public static final int ConstraintSet_barrierAllowsGoneWidgets = 6301;

    public static final int ConstraintSet_barrierDirection = 6302;

    public static final int ConstraintSet_chainUseRtl = 6303;

    public static final int ConstraintSet_constraint_referenced_ids = 6304;

    public static final int ConstraintSet_layout_constrainedHeight = 6305;

    public static final int ConstraintSet_layout_constrainedWidth = 6306;

    public static final int ConstraintSet_layout_constraintBaseline_creator = 6307;

    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6308;

    public static final int ConstraintSet_layout_constraintBottom_creator = 6309;

    public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6310;

    public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6311;

    public static final int ConstraintSet_layout_constraintCircle = 6312;

    public static final int ConstraintSet_layout_constraintCircleAngle = 6313;

    public static final int ConstraintSet_layout_constraintCircleRadius = 6314;

    public static final int ConstraintSet_layout_constraintDimensionRatio = 6315;

    public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6316;

    public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6317;

    public static final int ConstraintSet_layout_constraintGuide_begin = 6318;

    public static final int ConstraintSet_layout_constraintGuide_end = 6319;

    public static final int ConstraintSet_layout_constraintGuide_percent = 6320;

    public static final int ConstraintSet_layout_constraintHeight_default = 6321;

    public static final int ConstraintSet_layout_constraintHeight_max = 6322;

    public static final int ConstraintSet_layout_constraintHeight_min = 6323;

    public static final int ConstraintSet_layout_constraintHeight_percent = 6324;

    public static final int ConstraintSet_layout_constraintHorizontal_bias = 6325;

    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6326;

    public static final int ConstraintSet_layout_constraintHorizontal_weight = 6327;

    public static final int ConstraintSet_layout_constraintLeft_creator = 6328;

    public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6329;

    public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6330;

    public static final int ConstraintSet_layout_constraintRight_creator = 6331;

    public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6332;

    public static final int ConstraintSet_layout_constraintRight_toRightOf = 6333;

    public static final int ConstraintSet_layout_constraintStart_toEndOf = 6334;

    public static final int ConstraintSet_layout_constraintStart_toStartOf = 6335;

    public static final int ConstraintSet_layout_constraintTop_creator = 6336;

    public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6337;

    public static final int ConstraintSet_layout_constraintTop_toTopOf = 6338;

    public static final int ConstraintSet_layout_constraintVertical_bias = 6339;

    public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6340;

    public static final int ConstraintSet_layout_constraintVertical_weight = 6341;

    public static final int ConstraintSet_layout_constraintWidth_default = 6342;

    public static final int ConstraintSet_layout_constraintWidth_max = 6343;

    public static final int ConstraintSet_layout_constraintWidth_min = 6344;

    public static final int ConstraintSet_layout_constraintWidth_percent = 6345;

    public static final int ConstraintSet_layout_editor_absoluteX = 6346;

    public static final int ConstraintSet_layout_editor_absoluteY = 6347;

    public static final int ConstraintSet_layout_goneMarginBottom = 6348;

    public static final int ConstraintSet_layout_goneMarginEnd = 6349;

    public static final int ConstraintSet_layout_goneMarginLeft = 6350;

    public static final int ConstraintSet_layout_goneMarginRight = 6351;

    public static final int ConstraintSet_layout_goneMarginStart = 6352;

    public static final int ConstraintSet_layout_goneMarginTop = 6353;

    public static final int CoordinatorLayout_keylines = 6354;

    public static final int CoordinatorLayout_statusBarBackground = 6355;

    /**
     * CoordinatorLayout_Layout_android_layout_gravity (6356),
     * ActionBarLayout_android_layout_gravity (5867) and
     * LinearLayoutCompat_Layout_android_layout_gravity (6514) are three separate constants.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity = 6356;

    public static final int CoordinatorLayout_Layout_layout_anchor = 6357;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6358;

    public static final int CoordinatorLayout_Layout_layout_behavior = 6359;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6360;

    public static final int CoordinatorLayout_Layout_layout_insetEdge = 6361;

    public static final int CoordinatorLayout_Layout_layout_keyline = 6362;

    /**
     * CropImageView holds 32 crop-prefixed values from 6363 to 6394 in character order. attr lists
     * the same 32 names in the same order from 250 to 281, so here a fixed offset of 6113 does
     * hold: cropAspectRatioX is 250 in attr and 6363 here, and cropTouchRadius is 281 and 6394.
     */
    public static final int CropImageView_cropAspectRatioX = 6363;

    public static final int CropImageView_cropAspectRatioY = 6364;

    public static final int CropImageView_cropAutoZoomEnabled = 6365;

    public static final int CropImageView_cropBackgroundColor = 6366;

    public static final int CropImageView_cropBorderCornerColor = 6367;

    public static final int CropImageView_cropBorderCornerLength = 6368;

    public static final int CropImageView_cropBorderCornerOffset = 6369;

    public static final int CropImageView_cropBorderCornerThickness = 6370;

    public static final int CropImageView_cropBorderLineColor = 6371;

    public static final int CropImageView_cropBorderLineThickness = 6372;

    public static final int CropImageView_cropFixAspectRatio = 6373;

    public static final int CropImageView_cropFlipHorizontally = 6374;

    public static final int CropImageView_cropFlipVertically = 6375;

    public static final int CropImageView_cropGuidelines = 6376;

    public static final int CropImageView_cropGuidelinesColor = 6377;

    public static final int CropImageView_cropGuidelinesThickness = 6378;

    public static final int CropImageView_cropInitialCropWindowPaddingRatio = 6379;

    public static final int CropImageView_cropMaxCropResultHeightPX = 6380;

    public static final int CropImageView_cropMaxCropResultWidthPX = 6381;

    public static final int CropImageView_cropMaxZoom = 6382;

    public static final int CropImageView_cropMinCropResultHeightPX = 6383;

    public static final int CropImageView_cropMinCropResultWidthPX = 6384;

    public static final int CropImageView_cropMinCropWindowHeight = 6385;

    public static final int CropImageView_cropMinCropWindowWidth = 6386;

    public static final int CropImageView_cropMultiTouchEnabled = 6387;

    public static final int CropImageView_cropSaveBitmapToInstanceState = 6388;

    public static final int CropImageView_cropScaleType = 6389;

    public static final int CropImageView_cropShape = 6390;

    public static final int CropImageView_cropShowCropOverlay = 6391;

    public static final int CropImageView_cropShowProgressBar = 6392;

    public static final int CropImageView_cropSnapRadius = 6393;

    public static final int CropImageView_cropTouchRadius = 6394;

    public static final int CubeIndexBar_indexBarPressBackground = 6395;

    public static final int CubeIndexBar_indexBarTextSize = 6396;

    /**
     * CustomNavigatorBar spans 6397 to 6413 in character order. The left, mid and right entries
     * follow one another, and titleBarBackground comes last at 6413.
     */
    public static final int CustomNavigatorBar_leftImage = 6397;

    public static final int CustomNavigatorBar_leftImageVisiable = 6398;

    public static final int CustomNavigatorBar_leftText = 6399;

    public static final int CustomNavigatorBar_leftTextColor = 6400;

    public static final int CustomNavigatorBar_leftTextFontSize = 6401;

    public static final int CustomNavigatorBar_leftTextVisibale = 6402;

    public static final int CustomNavigatorBar_midText = 6403;

    public static final int CustomNavigatorBar_midTextFontColor = 6404;

    public static final int CustomNavigatorBar_midTextFontSize = 6405;

    public static final int CustomNavigatorBar_midTextVisiable = 6406;

    public static final int CustomNavigatorBar_rightImage = 6407;

    public static final int CustomNavigatorBar_rightImageVisible = 6408;

    public static final int CustomNavigatorBar_rightText = 6409;

    public static final int CustomNavigatorBar_rightTextColor = 6410;

    public static final int CustomNavigatorBar_rightTextFontSize = 6411;

    public static final int CustomNavigatorBar_rightTextVisible = 6412;

    public static final int CustomNavigatorBar_titleBarBackground = 6413;

    public static final int DashTextView_color = 6414;

    public static final int DashTextView_dash = 6415;

    public static final int DashTextView_tips = 6416;

    public static final int DashTextView_title = 6417;

    /**
     * DesignTheme_bottomSheetDialogTheme (6418) and MaterialComponentsTheme_bottomSheetDialogTheme
     * (6545) belong to different groups and have different values.
     */
    public static final int DesignTheme_bottomSheetDialogTheme = 6418;

    public static final int DesignTheme_bottomSheetStyle = 6419;

    public static final int DownloadProgressButton_progress_btn_background_color = 6420;

    public static final int DownloadProgressButton_progress_btn_background_second_color = 6421;

    public static final int DownloadProgressButton_progress_btn_ball_style = 6422;

    public static final int DownloadProgressButton_progress_btn_border_width = 6423;

    public static final int DownloadProgressButton_progress_btn_radius = 6424;

    public static final int DownloadProgressButton_progress_btn_text_color = 6425;

    public static final int DownloadProgressButton_progress_btn_text_cover_color = 6426;

    public static final int DownloadProgressButton_progress_btn_text_size = 6427;

    /**
     * DrawerArrowToggle spans 6428 to 6435. Its color entry (6431) is distinct from
     * DashTextView_color (6414).
     */
    public static final int DrawerArrowToggle_arrowHeadLength = 6428;

    public static final int DrawerArrowToggle_arrowShaftLength = 6429;

    public static final int DrawerArrowToggle_barLength = 6430;

    public static final int DrawerArrowToggle_color = 6431;

    public static final int DrawerArrowToggle_drawableSize = 6432;

    public static final int DrawerArrowToggle_gapBetweenBars = 6433;

    public static final int DrawerArrowToggle_spinBars = 6434;

    public static final int DrawerArrowToggle_thickness = 6435;

    public static final int DropBoxHeader_dhDrawable1 = 6436;

    public static final int DropBoxHeader_dhDrawable2 = 6437;

    public static final int DropBoxHeader_dhDrawable3 = 6438;

    public static final int FloatingActionButton_backgroundTint = 6439;

    public static final int FloatingActionButton_backgroundTintMode = 6440;

    public static final int FloatingActionButton_borderWidth = 6441;

    public static final int FloatingActionButton_elevation = 6442;

    public static final int FloatingActionButton_fabCustomSize = 6443;

    public static final int FloatingActionButton_fabSize = 6444;

    public static final int FloatingActionButton_hideMotionSpec = 6445;

    public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6446;

    public static final int FloatingActionButton_maxImageSize = 6447;

    public static final int FloatingActionButton_pressedTranslationZ = 6448;

    public static final int FloatingActionButton_rippleColor = 6449;

    public static final int FloatingActionButton_showMotionSpec = 6450;

    public static final int FloatingActionButton_useCompatPadding = 6451;

    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6452;

    public static final int FlowLayout_itemSpacing = 6453;

    public static final int FlowLayout_lineSpacing = 6454;

    /**
     * FontFamilyFont is listed before FontFamily yet holds the higher values, 6461 to 6470 against
     * 6455 to 6460. Each android_ entry has a plain twin, but at no fixed distance:
     * android_fontWeight 6462 pairs with fontWeight 6469, and android_fontStyle 6463 pairs with
     * fontStyle 6467.
     */
    public static final int FontFamilyFont_android_font = 6461;

    public static final int FontFamilyFont_android_fontWeight = 6462;

    public static final int FontFamilyFont_android_fontStyle = 6463;

    public static final int FontFamilyFont_android_ttcIndex = 6464;

    public static final int FontFamilyFont_android_fontVariationSettings = 6465;

    public static final int FontFamilyFont_font = 6466;

    public static final int FontFamilyFont_fontStyle = 6467;

    public static final int FontFamilyFont_fontVariationSettings = 6468;

    public static final int FontFamilyFont_fontWeight = 6469;

    public static final int FontFamilyFont_ttcIndex = 6470;
    /**
     * The six fontProvider entries run in name order from Authority at 6455 to Query at 6460. attr
     * lists the same six names at 359 to 364, so for this pair the offset is a steady 6096.
     */
    public static final int FontFamily_fontProviderAuthority = 6455;
    public static final int FontFamily_fontProviderCerts = 6456;
    public static final int FontFamily_fontProviderFetchStrategy = 6457;
    public static final int FontFamily_fontProviderFetchTimeout = 6458;
    public static final int FontFamily_fontProviderPackage = 6459;
    public static final int FontFamily_fontProviderQuery = 6460;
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
     * The values follow startColor 6490, endColor 6491, type 6492, centerX 6493, centerY 6494,
     * gradientRadius 6495, tileMode 6496, centerColor 6497, startX 6498, startY 6499, endX 6500,
     * endY 6501. This is not the alphabetical order used for listing.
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
    /**
     * GradientColorItem_android_color (6502) and ColorStateListItem_android_color (6206) are
     * separate values for the same attribute name.
     */
    public static final int GradientColorItem_android_color = 6502;
    public static final int GradientColorItem_android_offset = 6503;
    /**
     * android_orientation also appears as LinearLayoutCompat 6506, ConstraintLayout_Layout 6212,
     * ConstraintSet 6274 and RecyclerView 6655. Each group needs its own constant.
     */
    public static final int LinearConstraintLayout_android_orientation = 6504;
    /**
     * The android_ values run gravity 6505, orientation 6506, baselineAligned 6507,
     * baselineAlignedChildIndex 6508, weightSum 6509. The plain divider, dividerPadding,
     * measureWithLargestChild and showDividers follow from 6510 to 6513.
     */
    public static final int LinearLayoutCompat_android_gravity = 6505;
    public static final int LinearLayoutCompat_android_orientation = 6506;
    public static final int LinearLayoutCompat_android_baselineAligned = 6507;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6508;
    public static final int LinearLayoutCompat_android_weightSum = 6509;
    public static final int LinearLayoutCompat_divider = 6510;
    public static final int LinearLayoutCompat_dividerPadding = 6511;
    public static final int LinearLayoutCompat_measureWithLargestChild = 6512;
    public static final int LinearLayoutCompat_showDividers = 6513;
    /**
     * The Layout group is numbered layout_gravity 6514, layout_width 6515, layout_height 6516,
     * layout_weight 6517, which matches the listed order.
     */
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
     * The four android_ insets are numbered Left 6527, Right 6528, Top 6529, Bottom 6530. The
     * twelve plain entries follow in name order from 6531 to 6542.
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
     * MaterialCardView_strokeColor (6543) is a different constant from MaterialButton_strokeColor
     * (6541), even though the attribute name is the same.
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
    /**
     * MaterialComponentsTheme_textAppearanceBody1 is 6563, attr.textAppearanceBody1 is 818, and
     * style.TextAppearance_MaterialComponents_Body1 is 5591. These are three unrelated values.
     */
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
    /**
     * MenuItem has 23 values from 6587 to 6609. The thirteen android_ entries (6587 to 6599) keep
     * the listed, non-alphabetical order, and the ten plain ones (6600 to 6609) follow in name
     * order.
     */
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
    /**
     * MenuView numbers its seven android_ entries 6610 to 6616 in the listed order, then
     * preserveIconSpacing 6617 and subMenuArrow 6618.
     */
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
     * NavigationView spans 6625 to 6636. NavigationView_menu (6636) and BottomNavigationView_menu
     * (6077) are distinct.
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
    /**
     * PatternIndicatorView (piv_, 6637 to 6641) and PatternLockerView (plv_, 6642 to 6646) list
     * the same five suffixes in the same order, so each plv_ value is its piv_ twin plus 5. For
     * example, piv_hitColor is 6640 and plv_hitColor is 6645.
     */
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
     * The values run orientation 6655, descendantFocusability 6656, the four fastScroll drawables
     * and fastScrollEnabled from 6657 to 6661, then layoutManager 6662, reverseLayout 6663,
     * spanCount 6664 and stackFromEnd 6665. spanCount is listed before reverseLayout but holds the
     * larger value.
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
     * The four android_ entries take 6674 to 6677. The plain names are listed out of order, but
     * their values follow name order from closeIcon at 6678 to voiceIcon at 6690.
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
     * The two Layout entries are listed first but numbered last, 6725 and 6726.
     * SmartRefreshLayout's own srl-prefixed attributes run from 6691 to 6724 in name order.
     */
    public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 6725;
    public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 6726;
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
    public static final int SnackbarLayout_android_maxWidth = 6729;
    public static final int SnackbarLayout_elevation = 6730;
    public static final int SnackbarLayout_maxActionInlineWidth = 6731;
    /**
     * Spinner spans 6732 to 6736. Spinner_popupTheme (6736) differs from ActionBar_popupTheme
     * (5860).
     */
    public static final int Spinner_android_entries = 6732;
    public static final int Spinner_android_popupBackground = 6733;
    public static final int Spinner_android_prompt = 6734;
    public static final int Spinner_android_dropDownWidth = 6735;
    public static final int Spinner_popupTheme = 6736;
    /**
     * The six android_ entries are numbered in the same order as in
     * AnimatedStateListDrawableCompat, each exactly 852 higher: dither is 6737 against 5885, and
     * exitFadeDuration is 6742 against 5890. Here the listed order already matches the value
     * order.
     */
    public static final int StateListDrawable_android_dither = 6737;
    public static final int StateListDrawable_android_visible = 6738;
    public static final int StateListDrawable_android_variablePadding = 6739;
    public static final int StateListDrawable_android_constantSize = 6740;
    public static final int StateListDrawable_android_enterFadeDuration = 6741;
    public static final int StateListDrawable_android_exitFadeDuration = 6742;
    /**
     * StateListDrawableItem_android_drawable (6743) and
     * AnimatedStateListDrawableItem_android_drawable (5892) are separate values.
     */
    public static final int StateListDrawableItem_android_drawable = 6743;
    public static final int StatusBarHeightView_use_type = 6744;
    public static final int StoreHouseHeader_shhDropHeight = 6745;
    public static final int StoreHouseHeader_shhEnableFadeAnimation = 6746;
    public static final int StoreHouseHeader_shhLineWidth = 6747;
    public static final int StoreHouseHeader_shhText = 6748;
    /**
     * SubsamplingScaleImageView_src (6752), AppCompatImageView_android_src (5909) and attr.src
     * (705) are three distinct constants.
     */
    public static final int SubsamplingScaleImageView_assetName = 6749;
    public static final int SubsamplingScaleImageView_panEnabled = 6750;
    public static final int SubsamplingScaleImageView_quickScaleEnabled = 6751;
    public static final int SubsamplingScaleImageView_src = 6752;
    public static final int SubsamplingScaleImageView_tileBackgroundColor = 6753;
    public static final int SubsamplingScaleImageView_zoomEnabled = 6754;
    public static final int SwipeMenuLayout_contentViewId = 6755;
    public static final int SwipeMenuLayout_leftViewId = 6756;
    public static final int SwipeMenuLayout_rightViewId = 6757;
    /**
     * The 22 SwitchButton entries take 6758 to 6779. attr lists the same 22 ksw names at 435 to
     * 456, a steady offset of 6323 for this pair.
     */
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
     * SwitchCompat numbers textOn 6780, textOff 6781 and thumb 6782 first, then its eleven plain
     * entries up to trackTintMode 6793. SwitchCompat_android_thumb is not
     * AppCompatSeekBar_android_thumb (5913).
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
     * The values run icon 6794, layout 6795, text 6796. text is listed first but is numbered last.
     */
    public static final int TabItem_android_text = 6796;
    public static final int TabItem_android_icon = 6794;
    public static final int TabItem_android_layout = 6795;
    /**
     * tabBackground (6797) and tabContentStart (6798) are the highest values in styleable.
     */
    public static final int TabLayout_tabBackground = 6797;
    public static final int TabLayout_tabContentStart = 6798;
  }
  /**
   * Holds 291 constants within 5415 to 5708. Names are listed in character order, where uppercase
   * sorts before the underscore. Values do not always rise with that order, as the Theme and
   * dialog families below show.
   */
  public static final class style {
    /**
     * Lowest style value, 5415. The Base_Widget_ family continues from here to 5474.
     */
    public static final int Base_Widget_AppCompat_ActionBar_Solid = 5415;

    public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5416;

    public static final int Base_Widget_AppCompat_ActionBar_TabText = 5417;

    public static final int Base_Widget_AppCompat_ActionBar_TabView = 5418;

    public static final int Base_Widget_AppCompat_ActionButton = 5419;

    public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5420;

    public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5421;

    public static final int Base_Widget_AppCompat_ActionMode = 5422;

    public static final int Base_Widget_AppCompat_ActivityChooserView = 5423;

    public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5424;

    public static final int Base_Widget_AppCompat_Button = 5425;

    /**
     * ButtonBar (5431) and ButtonBar_AlertDialog (5432) are listed before the Button_ variants but
     * numbered after them; the Button_ variants take 5426 to 5430. The same split repeats for
     * Widget_AppCompat_ButtonBar at 5697 and 5698.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 5431;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5432;

    public static final int Base_Widget_AppCompat_Button_Borderless = 5426;

    public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5427;

    public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5428;

    public static final int Base_Widget_AppCompat_Button_Colored = 5429;

    public static final int Base_Widget_AppCompat_Button_Small = 5430;

    public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5433;

    public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5434;

    public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5435;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5436;

    public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5437;

    public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5438;

    public static final int Base_Widget_AppCompat_EditText = 5439;

    public static final int Base_Widget_AppCompat_ImageButton = 5440;

    public static final int Base_Widget_AppCompat_Light_ActionBar = 5441;

    public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5442;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5443;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5444;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5445;

    public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5446;

    public static final int Base_Widget_AppCompat_Light_PopupMenu = 5447;

    public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5448;

    public static final int Base_Widget_AppCompat_ListMenuView = 5449;

    public static final int Base_Widget_AppCompat_ListPopupWindow = 5450;

    public static final int Base_Widget_AppCompat_ListView = 5451;

    public static final int Base_Widget_AppCompat_ListView_DropDown = 5452;

    public static final int Base_Widget_AppCompat_ListView_Menu = 5453;

    public static final int Base_Widget_AppCompat_PopupMenu = 5454;

    public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5455;

    public static final int Base_Widget_AppCompat_PopupWindow = 5456;

    public static final int Base_Widget_AppCompat_ProgressBar = 5457;

    public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5458;

    public static final int Base_Widget_AppCompat_RatingBar = 5459;

    public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5460;

    public static final int Base_Widget_AppCompat_RatingBar_Small = 5461;

    public static final int Base_Widget_AppCompat_SearchView = 5462;

    public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5463;

    public static final int Base_Widget_AppCompat_SeekBar = 5464;

    public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5465;

    public static final int Base_Widget_AppCompat_Spinner = 5466;

    public static final int Base_Widget_AppCompat_Spinner_Underlined = 5467;

    public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5468;

    public static final int Base_Widget_AppCompat_Toolbar = 5469;

    public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5470;

    public static final int Base_Widget_Design_TabLayout = 5471;

    public static final int Base_Widget_MaterialComponents_Chip = 5472;

    public static final int Base_Widget_MaterialComponents_TextInputEditText = 5473;

    public static final int Base_Widget_MaterialComponents_TextInputLayout = 5474;

    /**
     * 5478 follows 5474 from the previous line, so no arithmetic over neighbouring style values is
     * valid.
     */
    public static final int BottomInAndOutStyle = 5478;

    public static final int BottomPopupDialogAnimationStyle = 5479;

    public static final int BottomPopupDialogStyle = 5480;

    /**
     * style.CardView (5481) is a single constant and is unrelated to the styleable CardView_
     * entries, such as CardView_cardElevation at 6106.
     */
    public static final int CardView = 5481;

    public static final int CardView_Dark = 5482;

    public static final int CardView_Light = 5483;

    public static final int CustomLoadingDialogStyle = 5484;

    public static final int DialogFullscreen = 5485;

    public static final int DialogWindowStyle = 5486;

    public static final int Dialog_Audio_StyleAnim = 5487;

    public static final int EasyPermissions = 5488;

    public static final int EasyPermissions_Transparent = 5489;

    public static final int EditTextStyle = 5490;

    public static final int MyCustomTabLayout = 5491;

    public static final int Platform_AppCompat = 5492;

    public static final int Platform_AppCompat_Light = 5493;

    public static final int Platform_MaterialComponents = 5494;

    public static final int Platform_MaterialComponents_Dialog = 5495;

    public static final int Platform_MaterialComponents_Light = 5496;

    public static final int Platform_MaterialComponents_Light_Dialog = 5497;

    public static final int Platform_ThemeOverlay_AppCompat = 5498;

    public static final int Platform_ThemeOverlay_AppCompat_Dark = 5499;

    public static final int Platform_ThemeOverlay_AppCompat_Light = 5500;

    public static final int Platform_V21_AppCompat = 5501;

    public static final int Platform_V21_AppCompat_Light = 5502;

    public static final int Platform_V25_AppCompat = 5503;

    public static final int Platform_V25_AppCompat_Light = 5504;

    public static final int Platform_Widget_AppCompat_Spinner = 5505;

    /**
     * RtlOverlay entries run from 5506 to 5520, and the two RtlUnderlay entries follow at 5521 and
     * 5522.
     */
    public static final int RtlOverlay_DialogWindowTitle_AppCompat = 5506;

    public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 5507;

    public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 5508;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 5509;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 5510;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 5511;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 5512;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 5513;

    public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 5514;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 5515;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 5516;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 5517;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 5518;

    public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 5519;

    public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 5520;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 5521;

    public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 5522;

    public static final int SuperCheckboxTheme = 5523;

    public static final int SwitchButtonStyle = 5524;

    public static final int TextAppearance_AppCompat = 5525;

    public static final int TextAppearance_AppCompat_Body1 = 5526;

    public static final int TextAppearance_AppCompat_Body2 = 5527;

    public static final int TextAppearance_AppCompat_Button = 5528;

    public static final int TextAppearance_AppCompat_Caption = 5529;

    public static final int TextAppearance_AppCompat_Display1 = 5530;

    public static final int TextAppearance_AppCompat_Display2 = 5531;

    public static final int TextAppearance_AppCompat_Display3 = 5532;

    public static final int TextAppearance_AppCompat_Display4 = 5533;

    public static final int TextAppearance_AppCompat_Headline = 5534;

    public static final int TextAppearance_AppCompat_Inverse = 5535;

    public static final int TextAppearance_AppCompat_Large = 5536;

    public static final int TextAppearance_AppCompat_Large_Inverse = 5537;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 5538;

    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 5539;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5540;

    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5541;

    public static final int TextAppearance_AppCompat_Medium = 5542;

    public static final int TextAppearance_AppCompat_Medium_Inverse = 5543;

    public static final int TextAppearance_AppCompat_Menu = 5544;

    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 5545;

    public static final int TextAppearance_AppCompat_SearchResult_Title = 5546;

    public static final int TextAppearance_AppCompat_Small = 5547;

    public static final int TextAppearance_AppCompat_Small_Inverse = 5548;

    public static final int TextAppearance_AppCompat_Subhead = 5549;

    public static final int TextAppearance_AppCompat_Subhead_Inverse = 5550;

    public static final int TextAppearance_AppCompat_Title = 5551;

    public static final int TextAppearance_AppCompat_Title_Inverse = 5552;

    public static final int TextAppearance_AppCompat_Tooltip = 5553;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 5554;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5555;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5556;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 5557;

    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5558;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5559;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 5560;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 5561;

    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 5562;

    public static final int TextAppearance_AppCompat_Widget_Button = 5563;

    public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5564;

    public static final int TextAppearance_AppCompat_Widget_Button_Colored = 5565;

    public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 5566;

    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 5567;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 5568;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 5569;

    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 5570;

    public static final int TextAppearance_AppCompat_Widget_Switch = 5571;

    public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5572;

    /**
     * Each _Media variant sits one above its plain twin, for example Info 5574 and Info_Media
     * 5575. The exception is Notification (5573), whose Media variant is 5578.
     */
    public static final int TextAppearance_Compat_Notification = 5573;

    public static final int TextAppearance_Compat_Notification_Info = 5574;

    public static final int TextAppearance_Compat_Notification_Info_Media = 5575;

    public static final int TextAppearance_Compat_Notification_Line2 = 5576;

    public static final int TextAppearance_Compat_Notification_Line2_Media = 5577;

    public static final int TextAppearance_Compat_Notification_Media = 5578;

    public static final int TextAppearance_Compat_Notification_Time = 5579;

    public static final int TextAppearance_Compat_Notification_Time_Media = 5580;

    public static final int TextAppearance_Compat_Notification_Title = 5581;

    public static final int TextAppearance_Compat_Notification_Title_Media = 5582;

    public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 5583;

    public static final int TextAppearance_Design_Counter = 5584;

    public static final int TextAppearance_Design_Counter_Overflow = 5585;

    public static final int TextAppearance_Design_Error = 5586;

    public static final int TextAppearance_Design_HelperText = 5587;

    public static final int TextAppearance_Design_Hint = 5588;

    public static final int TextAppearance_Design_Snackbar_Message = 5589;

    public static final int TextAppearance_Design_Tab = 5590;

    /**
     * The MaterialComponents text appearances run from Body1 at 5591 to Tab at 5605, between the
     * Design entries that end at 5590 and the Widget entries that begin at 5606.
     */
    public static final int TextAppearance_MaterialComponents_Body1 = 5591;

    public static final int TextAppearance_MaterialComponents_Body2 = 5592;

    public static final int TextAppearance_MaterialComponents_Button = 5593;

    public static final int TextAppearance_MaterialComponents_Caption = 5594;

    public static final int TextAppearance_MaterialComponents_Chip = 5595;

    public static final int TextAppearance_MaterialComponents_Headline1 = 5596;

    public static final int TextAppearance_MaterialComponents_Headline2 = 5597;

    public static final int TextAppearance_MaterialComponents_Headline3 = 5598;

    public static final int TextAppearance_MaterialComponents_Headline4 = 5599;

    public static final int TextAppearance_MaterialComponents_Headline5 = 5600;

    public static final int TextAppearance_MaterialComponents_Headline6 = 5601;

    public static final int TextAppearance_MaterialComponents_Overline = 5602;

    public static final int TextAppearance_MaterialComponents_Subtitle1 = 5603;

    public static final int TextAppearance_MaterialComponents_Subtitle2 = 5604;

    public static final int TextAppearance_MaterialComponents_Tab = 5605;

    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5606;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5607;

    public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 5608;

    /**
     * ThemeOverlay_ names sort ahead of Theme_ names and are listed first, but they are numbered
     * after them. ThemeOverlay_AppCompat is 5659, while Theme_AppCompat is 5609, and the Theme_
     * run ends at 5658 just before ThemeOverlay begins.
     */
    public static final int ThemeOverlay_AppCompat = 5659;

    public static final int ThemeOverlay_AppCompat_ActionBar = 5660;

    public static final int ThemeOverlay_AppCompat_Dark = 5661;

    public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 5662;

    public static final int ThemeOverlay_AppCompat_Dialog = 5663;

    public static final int ThemeOverlay_AppCompat_Dialog_Alert = 5664;

    public static final int ThemeOverlay_AppCompat_Light = 5665;

    public static final int ThemeOverlay_MaterialComponents = 5666;

    public static final int ThemeOverlay_MaterialComponents_ActionBar = 5667;

    public static final int ThemeOverlay_MaterialComponents_Dark = 5668;

    public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 5669;

    public static final int ThemeOverlay_MaterialComponents_Dialog = 5670;

    public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 5671;

    public static final int ThemeOverlay_MaterialComponents_Light = 5672;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 5673;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 5674;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 5675;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 5676;

    public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5677;

    public static final int Theme_AppCompat = 5609;

    public static final int Theme_AppCompat_CompactMenu = 5610;

    public static final int Theme_AppCompat_DayNight = 5611;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 5612;

    public static final int Theme_AppCompat_DayNight_Dialog = 5613;

    /**
     * DialogWhenLarge is listed ahead of Dialog_Alert and Dialog_MinWidth but numbered after them:
     * 5616 against 5614 and 5615. The same pattern recurs for Theme_AppCompat_DialogWhenLarge
     * (5621), Theme_AppCompat_Light_DialogWhenLarge (5627) and the two MaterialComponents
     * DialogWhenLarge entries (5645, 5654).
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5616;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5614;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5615;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 5617;

    public static final int Theme_AppCompat_Dialog = 5618;

    public static final int Theme_AppCompat_DialogWhenLarge = 5621;

    public static final int Theme_AppCompat_Dialog_Alert = 5619;

    public static final int Theme_AppCompat_Dialog_MinWidth = 5620;

    public static final int Theme_AppCompat_Light = 5622;

    public static final int Theme_AppCompat_Light_DarkActionBar = 5623;

    public static final int Theme_AppCompat_Light_Dialog = 5624;

    public static final int Theme_AppCompat_Light_DialogWhenLarge = 5627;

    public static final int Theme_AppCompat_Light_Dialog_Alert = 5625;

    public static final int Theme_AppCompat_Light_Dialog_MinWidth = 5626;

    public static final int Theme_AppCompat_Light_NoActionBar = 5628;

    public static final int Theme_AppCompat_NoActionBar = 5629;

    public static final int Theme_Design = 5630;

    public static final int Theme_Design_BottomSheetDialog = 5631;

    public static final int Theme_Design_Light = 5632;

    public static final int Theme_Design_Light_BottomSheetDialog = 5633;

    public static final int Theme_Design_Light_NoActionBar = 5634;

    public static final int Theme_Design_NoActionBar = 5635;

    public static final int Theme_Dialog_TTDownload = 5636;

    public static final int Theme_Dialog_TTDownloadOld = 5637;

    public static final int Theme_MaterialComponents = 5638;

    public static final int Theme_MaterialComponents_BottomSheetDialog = 5639;

    public static final int Theme_MaterialComponents_Bridge = 5640;

    public static final int Theme_MaterialComponents_CompactMenu = 5641;

    public static final int Theme_MaterialComponents_Dialog = 5642;

    public static final int Theme_MaterialComponents_DialogWhenLarge = 5645;

    public static final int Theme_MaterialComponents_Dialog_Alert = 5643;

    public static final int Theme_MaterialComponents_Dialog_MinWidth = 5644;

    public static final int Theme_MaterialComponents_Light = 5646;

    public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 5647;

    public static final int Theme_MaterialComponents_Light_Bridge = 5648;

    public static final int Theme_MaterialComponents_Light_DarkActionBar = 5649;

    public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5650;

    public static final int Theme_MaterialComponents_Light_Dialog = 5651;

    public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 5654;

    public static final int Theme_MaterialComponents_Light_Dialog_Alert = 5652;

    public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 5653;

    public static final int Theme_MaterialComponents_Light_NoActionBar = 5655;

    public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 5656;

    public static final int Theme_MaterialComponents_NoActionBar = 5657;

    public static final int Theme_MaterialComponents_NoActionBar_Bridge = 5658;

    /**
     * Theme_dialog sorts after the uppercase Theme_ names and takes 5678. That is directly after
     * the last ThemeOverlay value, 5677, not after Theme_MaterialComponents_NoActionBar_Bridge at
     * 5658.
     */
    public static final int Theme_dialog = 5678;

    public static final int TitleMorePopAnimationStyle = 5679;

    /**
     * Widget_AppCompat_ names mirror Base_Widget_AppCompat_ names, but not at one offset.
     * ActionButton is 5419 in Base and 5685 here, 266 apart, while Light_ActionBar is 5441 against
     * 5706, 265 apart.
     */
    public static final int Widget_AppCompat_ActionBar = 5680;

    public static final int Widget_AppCompat_ActionBar_Solid = 5681;

    public static final int Widget_AppCompat_ActionBar_TabBar = 5682;

    public static final int Widget_AppCompat_ActionBar_TabText = 5683;

    public static final int Widget_AppCompat_ActionBar_TabView = 5684;

    public static final int Widget_AppCompat_ActionButton = 5685;

    public static final int Widget_AppCompat_ActionButton_CloseMode = 5686;

    public static final int Widget_AppCompat_ActionButton_Overflow = 5687;

    public static final int Widget_AppCompat_ActionMode = 5688;

    public static final int Widget_AppCompat_ActivityChooserView = 5689;

    public static final int Widget_AppCompat_AutoCompleteTextView = 5690;

    public static final int Widget_AppCompat_Button = 5691;

    public static final int Widget_AppCompat_ButtonBar = 5697;

    public static final int Widget_AppCompat_ButtonBar_AlertDialog = 5698;

    public static final int Widget_AppCompat_Button_Borderless = 5692;

    public static final int Widget_AppCompat_Button_Borderless_Colored = 5693;

    public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 5694;

    public static final int Widget_AppCompat_Button_Colored = 5695;

    public static final int Widget_AppCompat_Button_Small = 5696;

    public static final int Widget_AppCompat_CompoundButton_CheckBox = 5699;

    public static final int Widget_AppCompat_CompoundButton_RadioButton = 5700;

    public static final int Widget_AppCompat_CompoundButton_Switch = 5701;

    public static final int Widget_AppCompat_DrawerArrowToggle = 5702;

    public static final int Widget_AppCompat_DropDownItem_Spinner = 5703;

    public static final int Widget_AppCompat_EditText = 5704;

    public static final int Widget_AppCompat_ImageButton = 5705;

    public static final int Widget_AppCompat_Light_ActionBar = 5706;

    public static final int Widget_AppCompat_Light_ActionBar_Solid = 5707;

    /**
     * Highest style value, 5708.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5708;
  }
  /**
   * Uses two literal forms: hexadecimal from 0x0cc8 (3272) to 0x0ee5 (3813), then decimal from
   * 4297 to 4303. Both are plain int values, so the literal form has no effect on comparison or
   * use.
   */
  public static final class id {
    /**
     * The hexadecimal run climbs by one per line across 542 entries in character order of the
     * names. card_rl is 3272, card_rv is 3273, and so on.
     */
    public static final int card_rl=0x0cc8;
    public static final int card_rv=0x0cc9;
    public static final int card_view=0x0cca;
    public static final int categoryCb=0x0ccb;
    public static final int categoryItemLayout=0x0ccc;
    public static final int categoryLl=0x0ccd;
    public static final int categoryMemNumTv=0x0cce;
    public static final int categoryNameTv=0x0ccf;
    public static final int categoryRecyclerView=0x0cd0;
    public static final int categoryRightIv=0x0cd1;
    public static final int categoryScrollView=0x0cd2;
    public static final int categorySwitchBtn=0x0cd3;
    public static final int cb_origin_image=0x0cd4;
    public static final int center=0x0cd5;
    public static final int centerCrop=0x0cd6;
    public static final int centerInside=0x0cd7;
    public static final int center_horizontal=0x0cd8;
    public static final int center_vertical=0x0cd9;
    public static final int cflashIv=0x0cda;
    public static final int chains=0x0cdb;
    public static final int changeCardBtn=0x0cdc;
    public static final int changeTv=0x0cdd;
    public static final int change_phone_btn=0x0cde;
    public static final int changed_tv=0x0cdf;
    public static final int check=0x0ce0;
    public static final int checkbox=0x0ce1;
    public static final int chronometer=0x0ce2;
    public static final int clAppName=0x0ce3;
    public static final int clearCacheLl=0x0ce4;
    public static final int clip_horizontal=0x0ce5;
    public static final int clip_vertical=0x0ce6;
    public static final int closeIv=0x0ce7;
    public static final int close_phone_iv=0x0ce8;
    public static final int codeTv=0x0ce9;
    public static final int code_tv=0x0cea;
    public static final int collapseActionView=0x0ceb;
    public static final int commit_tv=0x0cec;
    /**
     * Character order puts uppercase before the underscore and the underscore before lowercase. So
     * companRL, companyLL and companyTV (0x0cf1) come ahead of companyTv (0x0cf2) and company_et
     * (0x0cf3), and names that differ only in case are distinct constants.
     */
    public static final int companRL=0x0ced;
    public static final int companyLL=0x0cee;
    public static final int companyNameTv=0x0cef;
    public static final int companyRl=0x0cf0;
    public static final int companyTV=0x0cf1;
    public static final int companyTv=0x0cf2;
    public static final int company_et=0x0cf3;
    public static final int company_label=0x0cf4;
    public static final int company_name_tv=0x0cf5;
    public static final int company_star=0x0cf6;
    public static final int company_tv=0x0cf7;
    public static final int company_update_tv=0x0cf8;
    public static final int competeTv=0x0cf9;
    public static final int confirmTv=0x0cfa;
    public static final int confirm_btn=0x0cfb;
    public static final int confirm_tv=0x0cfc;
    public static final int contact_cb=0x0cfd;
    public static final int contact_name_tv=0x0cfe;
    public static final int contact_rv=0x0cff;
    public static final int contactsLl=0x0d00;
    public static final int contactsSwitchBtn=0x0d01;
    public static final int container=0x0d02;
    public static final int containerLayout=0x0d03;
    public static final int container_et=0x0d04;
    /**
     * id.content is 0x0d05 (3333), while attr.content is 228. The nested-class qualifier decides
     * which of the two values a reference gets.
     */
    public static final int content=0x0d05;
    public static final int contentLayout=0x0d06;
    public static final int contentPanel=0x0d07;
    public static final int content_layout=0x0d08;
    public static final int content_ll=0x0d09;
    public static final int content_rl=0x0d0a;
    public static final int content_textview=0x0d0b;
    public static final int content_tv=0x0d0c;
    public static final int conversionLayout=0x0d0d;
    public static final int coordinator=0x0d0e;
    public static final int copyUrlLl=0x0d0f;
    public static final int cropImageView=0x0d10;
    public static final int crop_image_menu_crop=0x0d11;
    public static final int crop_image_menu_flip=0x0d12;
    public static final int crop_image_menu_flip_horizontally=0x0d13;
    public static final int crop_image_menu_flip_vertically=0x0d14;
    public static final int crop_image_menu_rotate_left=0x0d15;
    public static final int crop_image_menu_rotate_right=0x0d16;
    public static final int csj_ad_logo=0x0d17;
    public static final int csj_btn_action=0x0d18;
    public static final int csj_img_container=0x0d19;
    public static final int csj_img_logo=0x0d1a;
    public static final int csj_img_poster1=0x0d1b;
    public static final int csj_img_poster2=0x0d1c;
    public static final int csj_img_poster3=0x0d1d;
    public static final int csj_tv_desc=0x0d1e;
    public static final int csj_tv_source=0x0d1f;
    public static final int csj_tv_title=0x0d20;
    public static final int csj_video_container=0x0d21;
    public static final int custom=0x0d22;
    public static final int customPanel=0x0d23;
    public static final int custom_root_view=0x0d24;
    public static final int customerLl=0x0d25;
    public static final int dash_line=0x0d26;
    public static final int decode=0x0d27;
    public static final int decode_failed=0x0d28;
    public static final int decode_succeeded=0x0d29;
    public static final int decor_content_parent=0x0d2a;
    public static final int defaultLayout=0x0d2b;
    public static final int default_activity_button=0x0d2c;
    public static final int deleteBtn=0x0d2d;
    public static final int deleteTv=0x0d2e;
    public static final int delete_ll=0x0d2f;
    public static final int delete_logo_iv=0x0d30;
    public static final int delete_pop_ll=0x0d31;
    public static final int delete_tv=0x0d32;
    public static final int design_bottom_sheet=0x0d33;
    public static final int design_menu_item_action_area=0x0d34;
    public static final int design_menu_item_action_area_stub=0x0d35;
    public static final int design_menu_item_text=0x0d36;
    public static final int design_navigation_view=0x0d37;
    public static final int dialog_bottom_content=0x0d38;
    public static final int dialog_button_view=0x0d39;
    public static final int dialog_cancel=0x0d3a;
    public static final int dialog_confirm=0x0d3b;
    public static final int dimensions=0x0d3c;
    public static final int dingdingLl=0x0d3d;
    public static final int direct=0x0d3e;
    public static final int disableHome=0x0d3f;
    /**
     * id.divider is 0x0d40 (3392), attr.divider is 297, and LinearLayoutCompat_divider in
     * styleable is 6510.
     */
    public static final int divider=0x0d40;
    public static final int divider2View=0x0d41;
    public static final int dividerLine1View=0x0d42;
    public static final int download_info_progress=0x0d43;
    public static final int editText=0x0d44;
    public static final int edit_menu_iv=0x0d45;
    public static final int edit_query=0x0d46;
    public static final int edit_tv=0x0d47;
    public static final int email_hint_tv=0x0d48;
    public static final int email_tv=0x0d49;
    public static final int emptyHintInfoTv=0x0d4a;
    public static final int emptyIv=0x0d4b;
    public static final int emptyLayout=0x0d4c;
    public static final int emptyLl=0x0d4d;
    public static final int emptyTv=0x0d4e;
    public static final int emptyView=0x0d4f;
    public static final int empty_iv=0x0d50;
    public static final int empty_ll=0x0d51;
    public static final int empty_rl=0x0d52;
    public static final int en_name_et=0x0d53;
    public static final int en_name_label=0x0d54;
    public static final int en_name_tv=0x0d55;
    public static final int enable_service_text=0x0d56;
    public static final int encode_failed=0x0d57;
    public static final int encode_succeeded=0x0d58;
    public static final int end=0x0d59;
    public static final int end_padder=0x0d5a;
    public static final int enterAlways=0x0d5b;
    public static final int enterAlwaysCollapsed=0x0d5c;
    public static final int et=0x0d5d;
    public static final int exitLoginBtn=0x0d5e;
    public static final int exitUntilCollapsed=0x0d5f;
    public static final int expand_activities_button=0x0d60;
    public static final int expanded_menu=0x0d61;
    /**
     * fCloseIv (0x0d62) comes before faceEmptyIv (0x0d67) because uppercase C sorts ahead of
     * lowercase a.
     */
    public static final int fCloseIv=0x0d62;
    public static final int fCompanyTv=0x0d63;
    public static final int fJobTv=0x0d64;
    public static final int fLogoIv=0x0d65;
    public static final int fNameTv=0x0d66;
    public static final int faceEmptyIv=0x0d67;
    public static final int faceRecyclerView=0x0d68;
    public static final int faileTv=0x0d69;
    public static final int failedIv=0x0d6a;
    public static final int feedbackLl=0x0d6b;
    public static final int feedback_et=0x0d6c;
    public static final int fill=0x0d6d;
    public static final int fill_horizontal=0x0d6e;
    public static final int fill_vertical=0x0d6f;
    public static final int filled=0x0d70;
    public static final int finish_tv=0x0d71;
    public static final int first_image=0x0d72;
    public static final int fitCenter=0x0d73;
    public static final int fixed=0x0d74;
    public static final int fl_ad_container=0x0d75;
    public static final int fl_content=0x0d76;
    public static final int fl_parent=0x0d77;
    public static final int fl_zxing_container=0x0d78;
    public static final int flashIv=0x0d79;
    public static final int folder_list=0x0d7a;
    public static final int forever=0x0d7b;
    public static final int forgetPwdTv=0x0d7c;
    public static final int forget_psd=0x0d7d;
    public static final int fragment_container=0x0d7e;
    public static final int friends_num_tv=0x0d7f;
    public static final int front=0x0d80;
    public static final int generalLL=0x0d81;
    public static final int getCodeTv=0x0d82;
    public static final int getImageIv=0x0d83;
    public static final int ghost_view=0x0d84;
    public static final int gone=0x0d85;
    public static final int gradeLl=0x0d86;
    public static final int grid_AddressIv=0x0d87;
    public static final int grid_AddressLl=0x0d88;
    public static final int grid_AddressTv=0x0d89;
    public static final int grid_editIv=0x0d8a;
    public static final int grid_editLl=0x0d8b;
    public static final int grid_editTv=0x0d8c;
    public static final int grid_phoneIv=0x0d8d;
    public static final int grid_phoneLl=0x0d8e;
    public static final int grid_phoneTv=0x0d8f;
    public static final int grid_shareIv=0x0d90;
    public static final int grid_shareLl=0x0d91;
    public static final int grid_shareTv=0x0d92;
    public static final int groupTv=0x0d93;
    public static final int group_divider=0x0d94;
    public static final int group_from=0x0d95;
    public static final int group_from_line=0x0d96;
    public static final int groups=0x0d97;
    public static final int guideBtn=0x0d98;
    public static final int guidePager=0x0d99;
    public static final int guideScrollView=0x0d9a;
    public static final int headImgIv=0x0d9b;
    public static final int headImgLayout=0x0d9c;
    public static final int head_fl=0x0d9d;
    public static final int head_iv=0x0d9e;
    public static final int head_tv=0x0d9f;
    public static final int headimgIv=0x0da0;
    public static final int hintInfoTv=0x0da1;
    public static final int hint_tv=0x0da2;
    public static final int hms_message_text=0x0da3;
    public static final int hms_progress_bar=0x0da4;
    public static final int hms_progress_text=0x0da5;
    public static final int holderIv=0x0da6;
    public static final int home=0x0da7;
    public static final int homeAsUp=0x0da8;
    /**
     * id.icon is 0x0da9 (3497), while attr.icon is 385 and ActionBar_icon in styleable is 5855.
     */
    public static final int icon=0x0da9;
    public static final int iconShareTv=0x0daa;
    public static final int icon_group=0x0dab;
    public static final int icon_iv=0x0dac;
    public static final int icv=0x0dad;
    public static final int id_ll_ok=0x0dae;
    public static final int id_ll_root=0x0daf;
    public static final int id_titleBar=0x0db0;
    public static final int identingTv=0x0db1;
    public static final int identityRecyclerView=0x0db2;
    public static final int ifRoom=0x0db3;
    public static final int ignoreTv=0x0db4;
    public static final int image=0x0db5;
    public static final int image_num=0x0db6;
    public static final int image_view_crop=0x0db7;
    public static final int image_view_state_aspect_ratio=0x0db8;
    public static final int image_view_state_rotate=0x0db9;
    public static final int image_view_state_scale=0x0dba;
    public static final int img_poster1=0x0dbb;
    public static final int img_poster2=0x0dbc;
    public static final int img_poster3=0x0dbd;
    public static final int immersion_fits_layout_overlap=0x0dbe;
    public static final int immersion_navigation_bar_view=0x0dbf;
    public static final int immersion_status_bar_view=0x0dc0;
    public static final int impart_btn=0x0dc1;
    public static final int indexbarLl=0x0dc2;
    public static final int indexbar_ll=0x0dc3;
    public static final int info=0x0dc4;
    public static final int info1Tv=0x0dc5;
    public static final int infoTv=0x0dc6;
    public static final int innerContainerLayout=0x0dc7;
    public static final int inputBtn=0x0dc8;
    public static final int input_mobile_cet=0x0dc9;
    public static final int input_new_pwd_again_cet=0x0dca;
    public static final int input_new_pwd_cet=0x0dcb;
    public static final int input_num_cet=0x0dcc;
    public static final int input_old_pwd_cet=0x0dcd;
    public static final int invisible=0x0dce;
    public static final int italic=0x0dcf;
    public static final int itemBgIv=0x0dd0;
    public static final int itemChangeLayout=0x0dd1;
    public static final int item_contact_ll=0x0dd2;
    public static final int item_container=0x0dd3;
    public static final int item_touch_helper_previous_elevation=0x0dd4;
    public static final int item_tv=0x0dd5;
    public static final int iv_app_icon=0x0dd6;
    public static final int iv_delete=0x0dd7;
    public static final int iv_detail_back=0x0dd8;
    public static final int iv_dot=0x0dd9;
    public static final int iv_img=0x0dda;
    public static final int iv_logo=0x0ddb;
    public static final int iv_num_0=0x0ddc;
    public static final int iv_num_1=0x0ddd;
    public static final int iv_num_2=0x0dde;
    public static final int iv_num_3=0x0ddf;
    public static final int iv_photo=0x0de0;
    public static final int iv_picture=0x0de1;
    public static final int iv_play=0x0de2;
    public static final int iv_privacy_back=0x0de3;
    public static final int jobLl=0x0de4;
    public static final int jobRl=0x0de5;
    public static final int jobTv=0x0de6;
    public static final int job_et=0x0de7;
    public static final int job_label=0x0de8;
    public static final int job_star=0x0de9;
    public static final int job_tv=0x0dea;
    public static final int job_update_tv=0x0deb;
    public static final int joinFaceInfoTv=0x0dec;
    public static final int jumpTv=0x0ded;
    public static final int label_new=0x0dee;
    public static final int label_tv=0x0def;
    public static final int labeled=0x0df0;
    public static final int largeLabel=0x0df1;
    public static final int lastNameTv=0x0df2;
    public static final int launch_product_query=0x0df3;
    /**
     * id.layout is 0x0df4 (3572), attr.layout is 459, and SearchView_layout in styleable is 6683.
     */
    public static final int layout=0x0df4;
    public static final int layout_aspect_ratio=0x0df5;
    public static final int layout_ll=0x0df6;
    public static final int layout_rotate_wheel=0x0df7;
    public static final int layout_scale_wheel=0x0df8;
    public static final int left=0x0df9;
    public static final int left_back=0x0dfa;
    public static final int left_image=0x0dfb;
    public static final int left_text=0x0dfc;
    public static final int left_to_right=0x0dfd;
    public static final int line=0x0dfe;
    public static final int line1=0x0dff;
    public static final int line3=0x0e00;
    public static final int lineView=0x0e01;
    public static final int linearll=0x0e02;
    public static final int listMode=0x0e03;
    public static final int listRecyclerView=0x0e04;
    public static final int list_item=0x0e05;
    public static final int list_view=0x0e06;
    public static final int ll=0x0e07;
    public static final int ll_ad_container=0x0e08;
    public static final int ll_check=0x0e09;
    public static final int ll_download=0x0e0a;
    public static final int ll_root=0x0e0b;
    public static final int loading=0x0e0c;
    public static final int loading_progress=0x0e0d;
    public static final int login_btn=0x0e0e;
    public static final int logoIv=0x0e0f;
    public static final int logoLayout=0x0e10;
    public static final int logo_mini_iv=0x0e11;
    public static final int logo_rl=0x0e12;
    public static final int logo_select_rl=0x0e13;
    public static final int longImg=0x0e14;
    public static final int mailLl=0x0e15;
    public static final int mailRl=0x0e16;
    public static final int mail_et=0x0e17;
    public static final int mail_label=0x0e18;
    public static final int mail_update_tv=0x0e19;
    public static final int main_container=0x0e1a;
    public static final int masked=0x0e1b;
    public static final int media_actions=0x0e1c;
    public static final int menu_crop=0x0e1d;
    public static final int menu_loader=0x0e1e;
    public static final int message=0x0e1f;
    public static final int message_tv=0x0e20;
    public static final int mid_text=0x0e21;
    public static final int middle=0x0e22;
    public static final int middleLayout=0x0e23;
    public static final int mineLogoIv=0x0e24;
    public static final int mine_complete_btn=0x0e25;
    public static final int mini=0x0e26;
    public static final int mobcommon_authorize_dialog_accept_tv=0x0e27;
    public static final int mobcommon_authorize_dialog_content_tv=0x0e28;
    public static final int mobcommon_authorize_dialog_reject_tv=0x0e29;
    public static final int mobcommon_authorize_dialog_title_tv=0x0e2a;
    public static final int modifyPwdLl=0x0e2b;
    public static final int mofifyPhoneLl=0x0e2c;
    public static final int moreInfoLayout=0x0e2d;
    public static final int moreTv=0x0e2e;
    public static final int more_btn=0x0e2f;
    public static final int more_rl=0x0e30;
    public static final int mtrl_child_content_container=0x0e31;
    public static final int mtrl_internal_children_alpha_tag=0x0e32;
    public static final int multiply=0x0e33;
    public static final int musicSeekBar=0x0e34;
    public static final int muti_photo=0x0e35;
    public static final int myQrCodeTv=0x0e36;
    public static final int my_avatar_iv=0x0e37;
    public static final int my_bind_number_tv=0x0e38;
    public static final int my_card_bg=0x0e39;
    public static final int my_card_floder_tv=0x0e3a;
    public static final int my_card_ll=0x0e3b;
    public static final int my_qr_code_head=0x0e3c;
    public static final int my_qr_code_iv=0x0e3d;
    public static final int my_qr_code_tv=0x0e3e;
    public static final int mycard_edit_btn=0x0e3f;
    public static final int mycardview=0x0e40;
    public static final int nameLayout=0x0e41;
    public static final int nameLl=0x0e42;
    public static final int nameTv=0x0e43;
    public static final int name_et=0x0e44;
    public static final int name_label=0x0e45;
    public static final int name_layout=0x0e46;
    public static final int name_ll=0x0e47;
    public static final int name_star=0x0e48;
    public static final int name_textview=0x0e49;
    public static final int name_tv=0x0e4a;
    public static final int nav_ll=0x0e4b;
    public static final int navigate_tabbar=0x0e4c;
    public static final int navigation_header_container=0x0e4d;
    public static final int negative_tv=0x0e4e;
    public static final int netLL=0x0e4f;
    public static final int netRL=0x0e50;
    public static final int net_et=0x0e51;
    public static final int net_label=0x0e52;
    public static final int net_tv=0x0e53;
    public static final int net_update_tv=0x0e54;
    public static final int networkError=0x0e55;
    public static final int never=0x0e56;
    public static final int newMsgHintLayout=0x0e57;
    public static final int nextPhotoTv=0x0e58;
    public static final int next_btn=0x0e59;
    public static final int no_task_iv=0x0e5a;
    public static final int no_task_tv=0x0e5b;
    public static final int no_update_tv=0x0e5c;
    public static final int none=0x0e5d;
    public static final int normal=0x0e5e;
    public static final int noticeItemLayout=0x0e5f;
    public static final int noticeRecyclerView=0x0e60;
    public static final int notice_status_btn=0x0e61;
    public static final int notificationIv=0x0e62;
    public static final int notification_background=0x0e63;
    public static final int notification_main_column=0x0e64;
    public static final int notification_main_column_container=0x0e65;
    public static final int notifyCountTv=0x0e66;
    public static final int nowRegisterTv=0x0e67;
    public static final int off=0x0e68;
    public static final int on=0x0e69;
    public static final int onTouch=0x0e6a;
    public static final int operationTv=0x0e6b;
    public static final int outline=0x0e6c;
    public static final int oval=0x0e6d;
    public static final int pItemLayout=0x0e6e;
    public static final int packed=0x0e6f;
    public static final int parallax=0x0e70;
    public static final int parent=0x0e71;
    public static final int parentPanel=0x0e72;
    public static final int parent_matrix=0x0e73;
    public static final int password_clear=0x0e74;
    public static final int password_et=0x0e75;
    public static final int password_look_iv=0x0e76;
    public static final int percent=0x0e77;
    public static final int percentage_tv=0x0e78;
    public static final int permission_list=0x0e79;
    public static final int phone2Ll=0x0e7a;
    public static final int phone2_et=0x0e7b;
    public static final int phone2_label=0x0e7c;
    public static final int phone2_rl=0x0e7d;
    public static final int phone2_update_tv=0x0e7e;
    public static final int phoneEt=0x0e7f;
    public static final int phoneLl=0x0e80;
    public static final int phoneRl=0x0e81;
    public static final int phone_et=0x0e82;
    public static final int phone_label=0x0e83;
    public static final int phone_tv=0x0e84;
    public static final int phone_update_tv=0x0e85;
    public static final int pic_label=0x0e86;
    public static final int picture_id_preview=0x0e87;
    public static final int picture_left_back=0x0e88;
    public static final int picture_recycler=0x0e89;
    public static final int picture_right=0x0e8a;
    public static final int picture_title=0x0e8b;
    public static final int picture_tv_cancel=0x0e8c;
    public static final int picture_tv_img_num=0x0e8d;
    public static final int picture_tv_ok=0x0e8e;
    public static final int picture_tv_photo=0x0e8f;
    public static final int picture_tv_video=0x0e90;
    public static final int pin=0x0e91;
    public static final int positive_tv=0x0e92;
    public static final int previewIv=0x0e93;
    public static final int preview_image=0x0e94;
    public static final int preview_pager=0x0e95;
    public static final int preview_view=0x0e96;
    public static final int privacy_webview=0x0e97;
    public static final int privateLl=0x0e98;
    public static final int progress=0x0e99;
    public static final int progressTv=0x0e9a;
    public static final int progress_bar=0x0e9b;
    public static final int progress_circular=0x0e9c;
    public static final int progress_horizontal=0x0e9d;
    public static final int progress_sb=0x0e9e;
    public static final int progress_tv=0x0e9f;
    public static final int promptTv=0x0ea0;
    public static final int push_big_bigtext_defaultView=0x0ea1;
    public static final int push_big_bigview_defaultView=0x0ea2;
    public static final int push_big_defaultView=0x0ea3;
    public static final int push_big_notification=0x0ea4;
    public static final int push_big_notification_content=0x0ea5;
    public static final int push_big_notification_date=0x0ea6;
    public static final int push_big_notification_icon=0x0ea7;
    public static final int push_big_notification_icon2=0x0ea8;
    public static final int push_big_notification_title=0x0ea9;
    public static final int push_big_pic_default_Content=0x0eaa;
    public static final int push_big_text_notification_area=0x0eab;
    public static final int push_pure_bigview_banner=0x0eac;
    public static final int push_pure_bigview_expanded=0x0ead;
    public static final int push_pure_close=0x0eae;
    public static final int pwdEt=0x0eaf;
    public static final int pwdLayout=0x0eb0;
    public static final int pwdLookIv=0x0eb1;
    public static final int qqLl=0x0eb2;
    public static final int qrCodeLl=0x0eb3;
    public static final int qrCodeTv=0x0eb4;
    public static final int qrFlashIv=0x0eb5;
    public static final int qrcode_tv=0x0eb6;
    public static final int quick_change_ll=0x0eb7;
    public static final int quit=0x0eb8;
    public static final int radio=0x0eb9;
    public static final int reTakePhotoBtn=0x0eba;
    public static final int reTakePhotoTv=0x0ebb;
    public static final int read=0x0ebc;
    public static final int recognitionLayout=0x0ebd;
    public static final int recomItemLayout=0x0ebe;
    public static final int recomIv=0x0ebf;
    public static final int recommendLl=0x0ec0;
    public static final int rectangle=0x0ec1;
    public static final int recyclerView=0x0ec2;
    public static final int redEye=0x0ec3;
    public static final int refreshLayout=0x0ec4;
    public static final int registerAgreement2Tv=0x0ec5;
    public static final int registerAgreement3Tv=0x0ec6;
    public static final int registerAgreementTv=0x0ec7;
    public static final int restart_preview=0x0ec8;
    public static final int return_scan_result=0x0ec9;
    public static final int right=0x0eca;
    public static final int rightFl=0x0ecb;
    public static final int rightLayout=0x0ecc;
    public static final int rightTv=0x0ecd;
    public static final int right_icon=0x0ece;
    public static final int right_image=0x0ecf;
    public static final int right_side=0x0ed0;
    public static final int right_text=0x0ed1;
    public static final int right_to_left=0x0ed2;
    public static final int rl_bottom=0x0ed3;
    public static final int rl_first_image=0x0ed4;
    public static final int rl_picture_title=0x0ed5;
    public static final int rl_title=0x0ed6;
    public static final int rootLayout=0x0ed7;
    public static final int rotateTv=0x0ed8;
    public static final int rotate_scroll_wheel=0x0ed9;
    public static final int safell=0x0eda;
    public static final int save=0x0edb;
    public static final int save_image_matrix=0x0edc;
    public static final int save_ll=0x0edd;
    public static final int save_non_transition_alpha=0x0ede;
    public static final int save_scale_type=0x0edf;
    public static final int scale_scroll_wheel=0x0ee0;
    public static final int scan_ll=0x0ee1;
    public static final int screen=0x0ee2;
    public static final int scroll=0x0ee3;
    public static final int scrollIndicatorDown=0x0ee4;
    /**
     * Last hexadecimal value, 0x0ee5 (3813).
     */
    public static final int scrollIndicatorUp=0x0ee5;

    /**
     * The decimal run starts at 4297, not at 3814 after the hexadecimal run. Its seven entries
     * rise by one to xgallery_iv at 4303.
     */
    public static final int wrap_content = 4297;

    public static final int wrapper_controls = 4298;

    public static final int wrapper_reset_rotate = 4299;

    public static final int wrapper_rotate_by_angle = 4300;

    public static final int wrapper_states = 4301;

    /**
     * xGallery (4302) and xgallery_iv (4303) differ in case and suffix and are separate constants.
     * attr separately holds xGallery_itemHeight and xGallery_itemWidth at 913 and 914.
     */
    public static final int xGallery = 4302;

    public static final int xgallery_iv = 4303;
  }
  /**
   * Holds 424 constants rising by one from 1786 to 2209 in character order of the names, so each
   * value is 1785 plus its position in the list. The abc_-prefixed entries fill 1786 to 1869.
   */
  public static final class drawable {

    public static final int abc_ab_share_pack_mtrl_alpha = 1786;

    public static final int abc_action_bar_item_background_material = 1787;

    public static final int abc_btn_borderless_material = 1788;

    public static final int abc_btn_check_material = 1789;

    public static final int abc_btn_check_to_on_mtrl_000 = 1790;

    public static final int abc_btn_check_to_on_mtrl_015 = 1791;

    public static final int abc_btn_colored_material = 1792;

    public static final int abc_btn_default_mtrl_shape = 1793;

    public static final int abc_btn_radio_material = 1794;

    public static final int abc_btn_radio_to_on_mtrl_000 = 1795;

    public static final int abc_btn_radio_to_on_mtrl_015 = 1796;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 1797;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 1798;

    public static final int abc_cab_background_internal_bg = 1799;

    public static final int abc_cab_background_top_material = 1800;

    public static final int abc_cab_background_top_mtrl_alpha = 1801;

    public static final int abc_control_background_material = 1802;

    public static final int abc_dialog_material_background = 1803;

    public static final int abc_edit_text_material = 1804;

    public static final int abc_ic_ab_back_material = 1805;

    public static final int abc_ic_arrow_drop_right_black_24dp = 1806;

    public static final int abc_ic_clear_material = 1807;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 1808;

    public static final int abc_ic_go_search_api_material = 1809;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 1810;

    public static final int abc_ic_menu_cut_mtrl_alpha = 1811;

    public static final int abc_ic_menu_overflow_material = 1812;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 1813;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 1814;

    public static final int abc_ic_menu_share_mtrl_alpha = 1815;

    public static final int abc_ic_search_api_material = 1816;

    public static final int abc_ic_star_black_16dp = 1817;

    public static final int abc_ic_star_black_36dp = 1818;

    public static final int abc_ic_star_black_48dp = 1819;

    public static final int abc_ic_star_half_black_16dp = 1820;

    public static final int abc_ic_star_half_black_36dp = 1821;

    public static final int abc_ic_star_half_black_48dp = 1822;

    public static final int abc_ic_voice_search_api_material = 1823;

    public static final int abc_item_background_holo_dark = 1824;

    public static final int abc_item_background_holo_light = 1825;

    public static final int abc_list_divider_material = 1826;

    public static final int abc_list_divider_mtrl_alpha = 1827;

    public static final int abc_list_focused_holo = 1828;

    public static final int abc_list_longpressed_holo = 1829;

    public static final int abc_list_pressed_holo_dark = 1830;

    public static final int abc_list_pressed_holo_light = 1831;

    public static final int abc_list_selector_background_transition_holo_dark = 1832;

    public static final int abc_list_selector_background_transition_holo_light = 1833;

    public static final int abc_list_selector_disabled_holo_dark = 1834;

    public static final int abc_list_selector_disabled_holo_light = 1835;

    public static final int abc_list_selector_holo_dark = 1836;

    public static final int abc_list_selector_holo_light = 1837;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 1838;

    public static final int abc_popup_background_mtrl_mult = 1839;

    public static final int abc_ratingbar_indicator_material = 1840;

    public static final int abc_ratingbar_material = 1841;

    public static final int abc_ratingbar_small_material = 1842;

    public static final int abc_scrubber_control_off_mtrl_alpha = 1843;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1844;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1845;

    public static final int abc_scrubber_primary_mtrl_alpha = 1846;

    public static final int abc_scrubber_track_mtrl_alpha = 1847;

    public static final int abc_seekbar_thumb_material = 1848;

    public static final int abc_seekbar_tick_mark_material = 1849;

    public static final int abc_seekbar_track_material = 1850;

    public static final int abc_spinner_mtrl_am_alpha = 1851;

    public static final int abc_spinner_textfield_background_material = 1852;

    public static final int abc_switch_thumb_material = 1853;

    public static final int abc_switch_track_mtrl_alpha = 1854;

    public static final int abc_tab_indicator_material = 1855;

    public static final int abc_tab_indicator_mtrl_alpha = 1856;

    public static final int abc_text_cursor_material = 1857;

    public static final int abc_text_select_handle_left_mtrl_dark = 1858;

    public static final int abc_text_select_handle_left_mtrl_light = 1859;

    public static final int abc_text_select_handle_middle_mtrl_dark = 1860;

    public static final int abc_text_select_handle_middle_mtrl_light = 1861;

    public static final int abc_text_select_handle_right_mtrl_dark = 1862;

    public static final int abc_text_select_handle_right_mtrl_light = 1863;

    public static final int abc_textfield_activated_mtrl_alpha = 1864;

    public static final int abc_textfield_default_mtrl_alpha = 1865;

    public static final int abc_textfield_search_activated_mtrl_alpha = 1866;

    public static final int abc_textfield_search_default_mtrl_alpha = 1867;

    public static final int abc_textfield_search_material = 1868;

    public static final int abc_vector_test = 1869;

    public static final int add_card_icon = 1870;

    public static final int add_logo_icon = 1871;

    public static final int add_schedule = 1872;

    public static final int already_select_bg = 1873;

    public static final int app_update_bottom_bg = 1874;

    public static final int arrow = 1875;

    public static final int arrow_down = 1876;

    public static final int arrow_left = 1877;

    public static final int arrow_left_white = 1878;

    public static final int arrow_up = 1879;

    public static final int attachment_size_bg = 1880;

    public static final int audio_placeholder = 1881;

    public static final int avd_hide_password = 1882;

    public static final int avd_show_password = 1883;

    public static final int bg_group_file_upload = 1884;

    public static final int bg_mail_search_list = 1885;

    public static final int bg_original = 1886;

    public static final int bg_pop2 = 1887;

    public static final int bottom_cover = 1888;

    public static final int bottom_fold = 1889;

    public static final int btn_bg = 1890;

    public static final int btn_bg_round = 1891;

    public static final int btn_exit_selector = 1892;

    public static final int btn_left_bottom_selector = 1893;

    public static final int btn_left_false = 1894;

    public static final int btn_left_true = 1895;

    public static final int btn_login2_selector = 1896;

    public static final int btn_login_selector = 1897;

    public static final int btn_right_bottom_selector = 1898;

    public static final int btn_right_false = 1899;

    public static final int btn_right_true = 1900;

    public static final int business_card = 1901;

    public static final int buybuybuy = 1902;

    public static final int calendar_ic_nor = 1903;

    public static final int calendar_ic_pre = 1904;

    public static final int calendar_ic_today = 1905;

    public static final int call_detail = 1906;

    public static final int call_video_bg = 1907;

    public static final int camera_placeholder = 1908;

    public static final int capture = 1909;

    public static final int car_new_list = 1910;

    public static final int card_add = 1911;

    public static final int card_add_icon = 1912;

    public static final int card_already_update = 1913;

    /**
     * card_bg1, card_bg2 and card_bg3 each sit directly before their _mini variant, one value
     * apart: 1914 and 1915, 1916 and 1917, 1918 and 1919.
     */
    public static final int card_bg1 = 1914;

    public static final int card_bg1_mini = 1915;

    public static final int card_bg2 = 1916;

    public static final int card_bg2_mini = 1917;

    public static final int card_bg3 = 1918;

    public static final int card_bg3_mini = 1919;

    public static final int card_call = 1920;

    public static final int card_call_down = 1921;

    public static final int card_call_icon = 1922;

    public static final int card_default = 1923;

    public static final int card_default_check = 1924;

    public static final int card_default_uncheck = 1925;

    public static final int card_delete = 1926;

    public static final int card_delete_down = 1927;

    public static final int card_delete_icon = 1928;

    public static final int card_identity_over_icon = 1929;

    public static final int card_menu_more_icon = 1930;

    public static final int card_more_icon = 1931;

    public static final int card_new = 1932;

    public static final int card_notify = 1933;

    public static final int card_origin_qr = 1934;

    public static final int card_origin_send = 1935;

    public static final int card_qr = 1936;

    public static final int card_qr_white = 1937;

    public static final int card_r_qr = 1938;

    public static final int card_r_send = 1939;

    public static final int card_save_to_contact_icon = 1940;

    public static final int card_send = 1941;

    public static final int card_send_white = 1942;

    public static final int card_share = 1943;

    public static final int card_share_down = 1944;

    public static final int card_update = 1945;

    public static final int card_update_to_contact_icon = 1946;

    public static final int category_empty_icon = 1947;

    public static final int change_notification = 1948;

    public static final int chat_image_selector_bg = 1949;

    public static final int chat_msg_state_failed_normal = 1950;

    public static final int chat_msg_state_failed_pressed = 1951;

    public static final int chat_receive_bg_enabled = 1952;

    public static final int chat_receive_bg_normal = 1953;

    public static final int chat_receive_bg_pressed = 1954;

    public static final int chat_send_bg_normal = 1955;

    public static final int chat_send_bg_normal_whitebg = 1956;

    public static final int chat_send_bg_pressed = 1957;

    public static final int chat_send_bg_pressed_whitebg = 1958;

    public static final int chat_toolbar_background = 1959;

    public static final int check_update_radius_bg = 1960;

    public static final int checkbox_bg = 1961;

    public static final int checkbox_bg_select = 1962;

    public static final int close_phone_icon = 1963;

    public static final int contact_icon_wxz = 1964;

    public static final int conversion_ing_shape = 1965;

    public static final int copy_link = 1966;

    public static final int crop_image_menu_flip = 1967;

    public static final int crop_image_menu_rotate_left = 1968;

    public static final int crop_image_menu_rotate_right = 1969;

    public static final int cube_chat_progress = 1970;

    public static final int cube_group_call_join_animation_1 = 1971;

    public static final int cube_group_call_join_animation_2 = 1972;

    public static final int cube_group_call_join_animation_3 = 1973;

    public static final int cube_loading = 1974;

    public static final int cube_loading_small = 1975;

    public static final int def = 1976;

    public static final int def_qq = 1977;

    public static final int default_head_group = 1978;

    public static final int default_head_user = 1979;

    public static final int default_img_failed = 1980;

    public static final int deleted_mail_n_icon = 1981;

    public static final int deleted_mail_y_icon = 1982;

    public static final int design_bottom_navigation_item_background = 1983;

    public static final int design_fab_background = 1984;

    public static final int design_ic_visibility = 1985;

    public static final int design_ic_visibility_off = 1986;

    public static final int design_password_eye = 1987;

    public static final int design_snackbar_background = 1988;

    public static final int detail_address_nor = 1989;

    public static final int detail_address_pre = 1990;

    public static final int detail_camera_icon = 1991;

    public static final int detail_company = 1992;

    public static final int detail_edit_nor = 1993;

    public static final int detail_edit_pre = 1994;

    public static final int detail_email = 1995;

    public static final int detail_email_icon = 1996;

    public static final int detail_job = 1997;

    public static final int detail_location = 1998;

    public static final int detail_location_icon = 1999;

    public static final int detail_net = 2000;

    public static final int detail_phone_icon = 2001;

    public static final int detail_phone_nor = 2002;

    public static final int detail_phone_pre = 2003;

    public static final int detail_service_num = 2004;

    public static final int detail_share_nor = 2005;

    public static final int detail_share_pre = 2006;

    public static final int detail_telephone = 2007;

    public static final int detail_update = 2008;

    public static final int detail_website_icon = 2009;

    public static final int dialog_custom_bg = 2010;

    public static final int dialog_shadow = 2011;

    public static final int dialog_vcard_delete_bg = 2012;

    public static final int diligent_work_status = 2013;

    public static final int dingding_icon = 2014;

    public static final int dot = 2015;

    public static final int dot_imageview = 2016;

    public static final int download_pause_icon = 2017;

    public static final int download_success = 2018;

    public static final int downloading_icon = 2019;

    public static final int draft_mail_n_icon = 2020;

    public static final int draft_mail_y_icon = 2021;

    public static final int edit_delete_icon = 2022;

    public static final int edit_headimg_bg = 2023;

    public static final int edit_retakephoto_icon = 2024;

    public static final int edit_rotate_icon = 2025;

    public static final int emoticon_ck_bg = 2026;

    public static final int evection_work_status = 2027;

    public static final int fail_work_status = 2028;

    public static final int gerenzhongxin_icon = 2029;

    public static final int gerenzhongxin_pr_icon = 2030;

    public static final int gif_tag = 2031;

    public static final int grid_camera = 2032;

    public static final int group_file_background = 2033;

    public static final int group_file_download_complete = 2034;

    public static final int group_icon = 2035;

    public static final int guide_1_bg = 2036;

    public static final int guide_1_plus = 2037;

    public static final int guide_2_bg = 2038;

    public static final int guide_2_icon1 = 2039;

    public static final int guide_2_icon2 = 2040;

    public static final int guide_2_icon3 = 2041;

    public static final int guide_2_kown = 2042;

    public static final int guide_2_line = 2043;

    public static final int guide_center_bg = 2044;

    public static final int guide_down_bg = 2045;

    public static final int guide_up_bg = 2046;

    public static final int has_bean_send_mail_n_icon = 2047;

    public static final int has_bean_send_mail_y_icon = 2048;

    public static final int history_delete = 2049;

    public static final int history_delete_disable = 2050;

    public static final int history_forword = 2051;

    public static final int history_forword_disable = 2052;

    public static final int history_infor = 2053;

    public static final int history_muti_forword = 2054;

    public static final int history_muti_forword_disable = 2055;

    public static final int history_service_num = 2056;

    public static final int ic_accessory = 2057;

    public static final int ic_add = 2058;

    public static final int ic_add_attachment = 2059;

    public static final int ic_add_friend = 2060;

    public static final int ic_add_group = 2061;

    public static final int ic_add_mail = 2062;

    public static final int ic_add_mail_2_schedule = 2063;

    public static final int ic_add_mail_contact = 2064;

    public static final int ic_add_tongxunlu = 2065;

    public static final int ic_add_user = 2066;

    public static final int ic_add_vcard = 2067;

    public static final int ic_add_vcard_bg = 2068;

    public static final int ic_alarm = 2069;

    public static final int ic_alarm_big = 2070;

    public static final int ic_alibaba_normal = 2071;

    public static final int ic_alibaba_pressed = 2072;

    public static final int ic_answer_normal = 2073;

    public static final int ic_answer_pressed = 2074;

    public static final int ic_applet_add_success = 2075;

    public static final int ic_applet_costs = 2076;

    public static final int ic_applet_move = 2077;

    public static final int ic_applet_setting = 2078;

    public static final int ic_apply_group = 2079;

    public static final int ic_arrow = 2080;

    public static final int ic_arrow_collapse = 2081;

    public static final int ic_arrow_collapse_spap = 2082;

    public static final int ic_arrow_expand = 2083;

    public static final int ic_arrow_right_blue = 2084;

    public static final int ic_arrow_right_grey = 2085;

    public static final int ic_arrow_right_grey_small = 2086;

    public static final int ic_arrow_small = 2087;

    public static final int ic_at_all = 2088;

    public static final int ic_attachment = 2089;

    public static final int ic_attachment_video = 2090;

    /**
     * The left and right audio animation frames form two runs of three, 2091 to 2093 and 2094 to
     * 2096. Frame n on the right is frame n on the left plus 3.
     */
    public static final int ic_audio_animation_list_left_1 = 2091;

    public static final int ic_audio_animation_list_left_2 = 2092;

    public static final int ic_audio_animation_list_left_3 = 2093;

    public static final int ic_audio_animation_list_right_1 = 2094;

    public static final int ic_audio_animation_list_right_2 = 2095;

    public static final int ic_audio_animation_list_right_3 = 2096;

    public static final int ic_audio_float_view_normal = 2097;

    public static final int ic_audio_group_call = 2098;

    public static final int ic_audio_left_end = 2099;

    public static final int ic_audio_right_end = 2100;

    public static final int ic_back = 2101;

    public static final int ic_back_normal = 2102;

    public static final int ic_back_pressed = 2103;

    public static final int ic_back_white = 2104;

    public static final int ic_blur_chat = 2105;

    public static final int ic_blur_recentlist = 2106;

    public static final int ic_calendar = 2107;

    public static final int ic_call_group_add = 2108;

    public static final int ic_call_group_camera = 2109;

    public static final int ic_call_group_signal = 2110;

    public static final int ic_call_group_zoom = 2111;

    public static final int ic_call_quality_hint1 = 2112;

    public static final int ic_call_quality_hint2 = 2113;

    public static final int ic_call_video_normal = 2114;

    public static final int ic_call_video_pressed = 2115;

    public static final int ic_call_voice_normal = 2116;

    public static final int ic_call_voice_pressed = 2117;

    public static final int ic_camera = 2118;

    public static final int ic_camera_bg = 2119;

    public static final int ic_camera_flash_normal = 2120;

    public static final int ic_camera_flash_off_normal = 2121;

    public static final int ic_camera_flash_off_pressed = 2122;

    public static final int ic_camera_flash_pressed = 2123;

    public static final int ic_camera_not_send_normal = 2124;

    public static final int ic_camera_put_normal = 2125;

    public static final int ic_camera_put_pressed = 2126;

    public static final int ic_camera_send_normal = 2127;

    public static final int ic_card_company = 2128;

    public static final int ic_card_location = 2129;

    public static final int ic_card_logo_default = 2130;

    public static final int ic_card_mail = 2131;

    public static final int ic_card_phone = 2132;

    public static final int ic_chat_anonymous_face = 2133;

    public static final int ic_chat_camera = 2134;

    public static final int ic_chat_camera_focusable = 2135;

    public static final int ic_chat_emoji_focusable = 2136;

    public static final int ic_chat_expression = 2137;

    public static final int ic_chat_file = 2138;

    public static final int ic_chat_file_download = 2139;

    public static final int ic_chat_file_download_success = 2140;

    public static final int ic_chat_file_focusable = 2141;

    /**
     * The received and send file-type icons list the same sixteen suffixes in the same order, so
     * each send value is its received twin plus 16. For example, pdf is 2150 and 2166, and zip is
     * 2157 and 2173.
     */
    public static final int ic_chat_file_received_ae = 2142;

    public static final int ic_chat_file_received_ai = 2143;

    public static final int ic_chat_file_received_apk = 2144;

    public static final int ic_chat_file_received_dmg = 2145;

    public static final int ic_chat_file_received_excel = 2146;

    public static final int ic_chat_file_received_exe = 2147;

    public static final int ic_chat_file_received_image = 2148;

    public static final int ic_chat_file_received_music = 2149;

    public static final int ic_chat_file_received_pdf = 2150;

    public static final int ic_chat_file_received_ppt = 2151;

    public static final int ic_chat_file_received_psd = 2152;

    public static final int ic_chat_file_received_txt = 2153;

    public static final int ic_chat_file_received_unknown = 2154;

    public static final int ic_chat_file_received_video = 2155;

    public static final int ic_chat_file_received_word = 2156;

    public static final int ic_chat_file_received_zip = 2157;

    public static final int ic_chat_file_send_ae = 2158;

    public static final int ic_chat_file_send_ai = 2159;

    public static final int ic_chat_file_send_apk = 2160;

    public static final int ic_chat_file_send_dmg = 2161;

    public static final int ic_chat_file_send_excel = 2162;

    public static final int ic_chat_file_send_exe = 2163;

    public static final int ic_chat_file_send_image = 2164;

    public static final int ic_chat_file_send_music = 2165;

    public static final int ic_chat_file_send_pdf = 2166;

    public static final int ic_chat_file_send_ppt = 2167;

    public static final int ic_chat_file_send_psd = 2168;

    public static final int ic_chat_file_send_txt = 2169;

    public static final int ic_chat_file_send_unknown = 2170;

    public static final int ic_chat_file_send_video = 2171;

    public static final int ic_chat_file_send_word = 2172;

    public static final int ic_chat_file_send_zip = 2173;

    public static final int ic_chat_file_upload_fail = 2174;

    public static final int ic_chat_function_private_normal = 2175;

    public static final int ic_chat_function_private_pressed = 2176;

    public static final int ic_chat_function_shake_normal = 2177;

    public static final int ic_chat_function_shake_pressed = 2178;

    public static final int ic_chat_function_video_normal = 2179;

    public static final int ic_chat_function_video_pressed = 2180;

    public static final int ic_chat_function_voice_normal = 2181;

    public static final int ic_chat_function_voice_pressed = 2182;

    public static final int ic_chat_image = 2183;

    public static final int ic_chat_image_download = 2184;

    public static final int ic_chat_image_focusable = 2185;

    public static final int ic_chat_image_upload_fail = 2186;

    public static final int ic_chat_img_more = 2187;

    public static final int ic_chat_img_pr_more = 2188;

    public static final int ic_chat_mail_bg = 2189;

    public static final int ic_chat_more_focusable = 2190;

    public static final int ic_chat_more_normal = 2191;

    public static final int ic_chat_more_pressed = 2192;

    public static final int ic_chat_private_name = 2193;

    public static final int ic_chat_record = 2194;

    public static final int ic_chat_record_audition = 2195;

    public static final int ic_chat_record_delete = 2196;

    public static final int ic_chat_record_start = 2197;

    public static final int ic_chat_record_stop = 2198;

    public static final int ic_chat_secret_face_1 = 2199;

    public static final int ic_chat_secret_face_2 = 2200;

    public static final int ic_chat_secret_face_3 = 2201;

    public static final int ic_chat_secret_face_4 = 2202;

    public static final int ic_chat_secret_face_5 = 2203;

    public static final int ic_chat_secret_face_6 = 2204;

    public static final int ic_chat_secret_image_message = 2205;

    public static final int ic_chat_secret_text_message = 2206;

    public static final int ic_chat_secret_time = 2207;

    public static final int ic_chat_secret_video_message = 2208;

    /**
     * Highest drawable value, 2209.
     */
    public static final int ic_chat_secret_voice_message = 2209;
  }
  /**
   * Holds 845 constants rising by one from 71 to 915 in character order. The run starts right
   * after array's last value, 70, and bool continues it at 916.
   */
  public static final class attr {
    /**
     * attr.actionBarDivider is 71 and AppCompatTheme_actionBarDivider is 5937, but
     * attr.windowNoTitle is 908 against AppCompatTheme_windowNoTitle at 6055. The tables share
     * names but no formula links their values.
     */
    public static final int actionBarDivider = 71;
    public static final int actionBarItemBackground = 72;
    public static final int actionBarPopupTheme = 73;
    public static final int actionBarSize = 74;
    public static final int actionBarSplitStyle = 75;
    public static final int actionBarStyle = 76;
    public static final int actionBarTabBarStyle = 77;
    public static final int actionBarTabStyle = 78;
    public static final int actionBarTabTextStyle = 79;
    public static final int actionBarTheme = 80;
    public static final int actionBarWidgetTheme = 81;
    public static final int actionButtonStyle = 82;
    public static final int actionDropDownStyle = 83;
    public static final int actionLayout = 84;
    public static final int actionMenuTextAppearance = 85;
    public static final int actionMenuTextColor = 86;
    public static final int actionModeBackground = 87;
    public static final int actionModeCloseButtonStyle = 88;
    public static final int actionModeCloseDrawable = 89;
    public static final int actionModeCopyDrawable = 90;
    public static final int actionModeCutDrawable = 91;
    public static final int actionModeFindDrawable = 92;
    public static final int actionModePasteDrawable = 93;
    public static final int actionModePopupWindowStyle = 94;
    public static final int actionModeSelectAllDrawable = 95;
    public static final int actionModeShareDrawable = 96;
    public static final int actionModeSplitBackground = 97;
    public static final int actionModeStyle = 98;
    public static final int actionModeWebSearchDrawable = 99;
    public static final int actionOverflowButtonStyle = 100;
    public static final int actionOverflowMenuStyle = 101;
    public static final int actionProviderClass = 102;
    public static final int actionViewClass = 103;
    public static final int activityChooserViewStyle = 104;
    public static final int alertDialogButtonGroupStyle = 105;
    public static final int alertDialogCenterButtons = 106;
    public static final int alertDialogStyle = 107;
    public static final int alertDialogTheme = 108;
    public static final int allowStacking = 109;
    public static final int alpha = 110;
    public static final int alphabeticModifiers = 111;
    public static final int arcColor = 112;
    public static final int arcWidth = 113;
    public static final int arrowHeadLength = 114;
    public static final int arrowShaftLength = 115;
    public static final int assetName = 116;
    public static final int autoCompleteTextViewStyle = 117;
    public static final int autoSizeMaxTextSize = 118;
    public static final int autoSizeMinTextSize = 119;
    public static final int autoSizePresetSizes = 120;
    public static final int autoSizeStepGranularity = 121;
    public static final int autoSizeTextType = 122;
    public static final int background = 123;
    public static final int backgroundSplit = 124;
    public static final int backgroundStacked = 125;
    public static final int backgroundTint = 126;
    public static final int backgroundTintMode = 127;
    public static final int barLength = 128;
    public static final int barrierAllowsGoneWidgets = 129;
    public static final int barrierDirection = 130;
    public static final int behavior_autoHide = 131;
    public static final int behavior_fitToContents = 132;
    public static final int behavior_hideable = 133;
    public static final int behavior_overlapTop = 134;
    public static final int behavior_peekHeight = 135;
    public static final int behavior_skipCollapsed = 136;
    public static final int borderWidth = 137;
    public static final int borderlessButtonStyle = 138;
    public static final int bottomAppBarStyle = 139;
    public static final int bottomNavigationStyle = 140;
    public static final int bottomSheetDialogTheme = 141;
    public static final int bottomSheetStyle = 142;
    public static final int boxBackgroundColor = 143;
    public static final int boxBackgroundMode = 144;
    public static final int boxCollapsedPaddingTop = 145;
    public static final int boxCornerRadiusBottomEnd = 146;
    public static final int boxCornerRadiusBottomStart = 147;
    public static final int boxCornerRadiusTopEnd = 148;
    public static final int boxCornerRadiusTopStart = 149;
    public static final int boxStrokeColor = 150;
    public static final int boxStrokeWidth = 151;
    public static final int buttonBarButtonStyle = 152;
    public static final int buttonBarNegativeButtonStyle = 153;
    public static final int buttonBarNeutralButtonStyle = 154;
    public static final int buttonBarPositiveButtonStyle = 155;
    public static final int buttonBarStyle = 156;
    public static final int buttonGravity = 157;
    public static final int buttonIconDimen = 158;
    public static final int buttonPanelSideLayout = 159;
    public static final int buttonStyle = 160;
    public static final int buttonStyleSmall = 161;
    public static final int buttonTint = 162;
    public static final int buttonTintMode = 163;
    public static final int cardBackgroundColor = 164;
    public static final int cardCornerRadius = 165;
    public static final int cardElevation = 166;
    public static final int cardMaxElevation = 167;
    public static final int cardPreventCornerOverlap = 168;
    public static final int cardShadowColorEnd = 169;
    public static final int cardShadowColorStart = 170;
    public static final int cardUseCompatPadding = 171;
    public static final int cardViewStyle = 172;
    public static final int chainUseRtl = 173;
    public static final int checkboxStyle = 174;
    public static final int checkedChip = 175;
    public static final int checkedIcon = 176;
    public static final int checkedIconEnabled = 177;
    public static final int checkedIconVisible = 178;
    public static final int checkedTextViewStyle = 179;
    public static final int chipBackgroundColor = 180;
    public static final int chipCornerRadius = 181;
    public static final int chipEndPadding = 182;
    public static final int chipGroupStyle = 183;
    public static final int chipIcon = 184;
    public static final int chipIconEnabled = 185;
    public static final int chipIconSize = 186;
    public static final int chipIconTint = 187;
    public static final int chipIconVisible = 188;
    public static final int chipMinHeight = 189;
    public static final int chipSpacing = 190;
    public static final int chipSpacingHorizontal = 191;
    public static final int chipSpacingVertical = 192;
    public static final int chipStandaloneStyle = 193;
    public static final int chipStartPadding = 194;
    public static final int chipStrokeColor = 195;
    public static final int chipStrokeWidth = 196;
    public static final int chipStyle = 197;
    public static final int circleBg = 198;
    public static final int circleColor = 199;
    public static final int closeIcon = 200;
    public static final int closeIconEnabled = 201;
    public static final int closeIconEndPadding = 202;
    public static final int closeIconSize = 203;
    public static final int closeIconStartPadding = 204;
    public static final int closeIconTint = 205;
    public static final int closeIconVisible = 206;
    public static final int closeItemLayout = 207;
    public static final int collapseContentDescription = 208;
    public static final int collapseIcon = 209;
    public static final int collapsedTitleGravity = 210;
    public static final int collapsedTitleTextAppearance = 211;
    public static final int color = 212;
    public static final int colorAccent = 213;
    public static final int colorBackgroundFloating = 214;
    public static final int colorButtonNormal = 215;
    public static final int colorControlActivated = 216;
    public static final int colorControlHighlight = 217;
    public static final int colorControlNormal = 218;
    public static final int colorError = 219;
    public static final int colorPrimary = 220;
    public static final int colorPrimaryDark = 221;
    public static final int colorSecondary = 222;
    public static final int colorSwitchThumbNormal = 223;
    public static final int commitIcon = 224;
    public static final int constraintSet = 225;
    public static final int constraint_referenced_ids = 226;
    public static final int containerId = 227;
    public static final int content = 228;
    public static final int contentDescription = 229;
    public static final int contentInsetEnd = 230;
    public static final int contentInsetEndWithActions = 231;
    public static final int contentInsetLeft = 232;
    public static final int contentInsetRight = 233;
    public static final int contentInsetStart = 234;
    public static final int contentInsetStartWithNavigation = 235;
    public static final int contentPadding = 236;
    public static final int contentPaddingBottom = 237;
    public static final int contentPaddingLeft = 238;
    public static final int contentPaddingRight = 239;
    public static final int contentPaddingTop = 240;
    public static final int contentScrim = 241;
    public static final int contentViewId = 242;
    public static final int controlBackground = 243;
    public static final int coordinatorLayoutStyle = 244;
    public static final int cornerRadius = 245;
    public static final int counterEnabled = 246;
    public static final int counterMaxLength = 247;
    public static final int counterOverflowTextAppearance = 248;
    public static final int counterTextAppearance = 249;
    public static final int cropAspectRatioX = 250;
    public static final int cropAspectRatioY = 251;
    public static final int cropAutoZoomEnabled = 252;
    public static final int cropBackgroundColor = 253;
    public static final int cropBorderCornerColor = 254;
    public static final int cropBorderCornerLength = 255;
    public static final int cropBorderCornerOffset = 256;
    public static final int cropBorderCornerThickness = 257;
    public static final int cropBorderLineColor = 258;
    public static final int cropBorderLineThickness = 259;
    public static final int cropFixAspectRatio = 260;
    public static final int cropFlipHorizontally = 261;
    public static final int cropFlipVertically = 262;
    public static final int cropGuidelines = 263;
    public static final int cropGuidelinesColor = 264;
    public static final int cropGuidelinesThickness = 265;
    public static final int cropInitialCropWindowPaddingRatio = 266;
    public static final int cropMaxCropResultHeightPX = 267;
    public static final int cropMaxCropResultWidthPX = 268;
    public static final int cropMaxZoom = 269;
    public static final int cropMinCropResultHeightPX = 270;
    public static final int cropMinCropResultWidthPX = 271;
    public static final int cropMinCropWindowHeight = 272;
    public static final int cropMinCropWindowWidth = 273;
    public static final int cropMultiTouchEnabled = 274;
    public static final int cropSaveBitmapToInstanceState = 275;
    public static final int cropScaleType = 276;
    public static final int cropShape = 277;
    public static final int cropShowCropOverlay = 278;
    public static final int cropShowProgressBar = 279;
    public static final int cropSnapRadius = 280;
    public static final int cropTouchRadius = 281;
    public static final int customNavigationLayout = 282;
    public static final int cv_aspectRatio = 283;
    public static final int cv_autoFocus = 284;
    public static final int cv_facing = 285;
    public static final int cv_flash = 286;
    public static final int dash = 287;
    public static final int defaultQueryHint = 288;
    public static final int degree = 289;
    public static final int dhDrawable1 = 290;
    public static final int dhDrawable2 = 291;
    public static final int dhDrawable3 = 292;
    public static final int dialogCornerRadius = 293;
    public static final int dialogPreferredPadding = 294;
    public static final int dialogTheme = 295;
    public static final int displayOptions = 296;
    public static final int divider = 297;
    public static final int dividerHorizontal = 298;
    public static final int dividerPadding = 299;
    public static final int dividerVertical = 300;
    public static final int drawableSize = 301;
    public static final int drawerArrowStyle = 302;
    public static final int dropDownListViewStyle = 303;
    public static final int dropdownListPreferredItemHeight = 304;
    public static final int duration_max = 305;
    public static final int editTextBackground = 306;
    public static final int editTextColor = 307;
    public static final int editTextStyle = 308;
    public static final int elevation = 309;
    public static final int emptyVisibility = 310;
    public static final int enforceMaterialTheme = 311;
    public static final int enforceTextAppearance = 312;
    public static final int errorEnabled = 313;
    public static final int errorTextAppearance = 314;
    public static final int expandActivityOverflowButtonDrawable = 315;
    public static final int expanded = 316;
    public static final int expandedTitleGravity = 317;
    public static final int expandedTitleMargin = 318;
    public static final int expandedTitleMarginBottom = 319;
    public static final int expandedTitleMarginEnd = 320;
    public static final int expandedTitleMarginStart = 321;
    public static final int expandedTitleMarginTop = 322;
    public static final int expandedTitleTextAppearance = 323;
    public static final int fabAlignmentMode = 324;
    public static final int fabCradleMargin = 325;
    public static final int fabCradleRoundedCornerRadius = 326;
    public static final int fabCradleVerticalOffset = 327;
    public static final int fabCustomSize = 328;
    public static final int fabSize = 329;
    public static final int fastScrollEnabled = 330;
    public static final int fastScrollHorizontalThumbDrawable = 331;
    public static final int fastScrollHorizontalTrackDrawable = 332;
    public static final int fastScrollVerticalThumbDrawable = 333;
    public static final int fastScrollVerticalTrackDrawable = 334;
    public static final int fghBackColor = 335;
    public static final int fghBallSpeed = 336;
    public static final int fghBlockHorizontalNum = 337;
    public static final int fghLeftColor = 338;
    public static final int fghMaskTextBottom = 339;
    public static final int fghMaskTextSizeBottom = 340;
    public static final int fghMaskTextSizeTop = 341;
    public static final int fghMaskTextTop = 342;
    public static final int fghMaskTextTopPull = 343;
    public static final int fghMaskTextTopRelease = 344;
    public static final int fghMiddleColor = 345;
    public static final int fghRightColor = 346;
    public static final int fghTextGameOver = 347;
    public static final int fghTextLoading = 348;
    public static final int fghTextLoadingFailed = 349;
    public static final int fghTextLoadingFinished = 350;
    public static final int firstBaselineToTopHeight = 351;
    public static final int flashMargin = 352;
    public static final int flashOffSrc = 353;
    public static final int flashOnSrc = 354;
    public static final int flashSize = 355;
    public static final int floatingActionButtonStyle = 356;
    public static final int font = 357;
    public static final int fontFamily = 358;
    public static final int fontProviderAuthority = 359;
    public static final int fontProviderCerts = 360;
    public static final int fontProviderFetchStrategy = 361;
    public static final int fontProviderFetchTimeout = 362;
    public static final int fontProviderPackage = 363;
    public static final int fontProviderQuery = 364;
    public static final int fontStyle = 365;
    public static final int fontVariationSettings = 366;
    public static final int fontWeight = 367;
    public static final int foregroundInsidePadding = 368;
    public static final int gapBetweenBars = 369;
    public static final int goIcon = 370;
    public static final int headerLayout = 371;
    public static final int height = 372;
    public static final int helperText = 373;
    public static final int helperTextEnabled = 374;
    public static final int helperTextTextAppearance = 375;
    public static final int hideMotionSpec = 376;
    public static final int hideOnContentScroll = 377;
    public static final int hideOnScroll = 378;
    public static final int hintAnimationEnabled = 379;
    public static final int hintEnabled = 380;
    public static final int hintTextAppearance = 381;
    public static final int homeAsUpIndicator = 382;
    public static final int homeLayout = 383;
    public static final int hoveredFocusedTranslationZ = 384;
    public static final int icon = 385;
    public static final int iconEndPadding = 386;
    public static final int iconGravity = 387;
    public static final int iconMargin = 388;
    public static final int iconPadding = 389;
    public static final int iconSize = 390;
    public static final int iconSrc = 391;
    public static final int iconStartPadding = 392;
    public static final int iconTint = 393;
    public static final int iconTintMode = 394;
    public static final int iconifiedByDefault = 395;
    /**
     * icv_et_bg_focus follows iconifiedByDefault because o sorts before v. The eight icv_et_
     * entries run from 396 to 403.
     */
    public static final int icv_et_bg_focus = 396;
    public static final int icv_et_bg_normal = 397;
    public static final int icv_et_divider_drawable = 398;
    public static final int icv_et_hegit = 399;
    public static final int icv_et_number = 400;
    public static final int icv_et_text_color = 401;
    public static final int icv_et_text_size = 402;
    public static final int icv_et_width = 403;
    public static final int imageButtonStyle = 404;
    public static final int indeterminateProgressStyle = 405;
    public static final int indexBarPressBackground = 406;
    public static final int indexBarTextSize = 407;
    public static final int indicatorColor = 408;
    public static final int indicatorName = 409;
    public static final int initialActivityCount = 410;
    public static final int inner_corner_color = 411;
    public static final int inner_corner_length = 412;
    public static final int inner_corner_width = 413;
    public static final int inner_height = 414;
    public static final int inner_margintop = 415;
    public static final int inner_scan_bitmap = 416;
    public static final int inner_scan_iscircle = 417;
    public static final int inner_scan_speed = 418;
    public static final int inner_width = 419;
    public static final int insetForeground = 420;
    public static final int isLightTheme = 421;
    public static final int itemBackground = 422;
    public static final int itemHorizontalPadding = 423;
    public static final int itemHorizontalTranslationEnabled = 424;
    public static final int itemIconPadding = 425;
    public static final int itemIconSize = 426;
    public static final int itemIconTint = 427;
    public static final int itemPadding = 428;
    public static final int itemSpacing = 429;
    public static final int itemTextAppearance = 430;
    public static final int itemTextAppearanceActive = 431;
    public static final int itemTextAppearanceInactive = 432;
    public static final int itemTextColor = 433;
    public static final int keylines = 434;
    public static final int kswAnimationDuration = 435;
    public static final int kswBackColor = 436;
    public static final int kswBackDrawable = 437;
    public static final int kswBackRadius = 438;
    public static final int kswFadeBack = 439;
    public static final int kswTextAdjust = 440;
    public static final int kswTextExtra = 441;
    public static final int kswTextOff = 442;
    public static final int kswTextOn = 443;
    public static final int kswTextThumbInset = 444;
    public static final int kswThumbColor = 445;
    public static final int kswThumbDrawable = 446;
    public static final int kswThumbHeight = 447;
    public static final int kswThumbMargin = 448;
    public static final int kswThumbMarginBottom = 449;
    public static final int kswThumbMarginLeft = 450;
    public static final int kswThumbMarginRight = 451;
    public static final int kswThumbMarginTop = 452;
    public static final int kswThumbRadius = 453;
    public static final int kswThumbRangeRatio = 454;
    public static final int kswThumbWidth = 455;
    public static final int kswTintColor = 456;
    public static final int labelVisibilityMode = 457;
    public static final int lastBaselineToBottomHeight = 458;
    public static final int layout = 459;
    public static final int layoutManager = 460;
    public static final int layout_anchor = 461;
    public static final int layout_anchorGravity = 462;
    public static final int layout_behavior = 463;
    public static final int layout_collapseMode = 464;
    public static final int layout_collapseParallaxMultiplier = 465;
    public static final int layout_constrainedHeight = 466;
    public static final int layout_constrainedWidth = 467;
    public static final int layout_constraintBaseline_creator = 468;
    public static final int layout_constraintBaseline_toBaselineOf = 469;
    public static final int layout_constraintBottom_creator = 470;
    public static final int layout_constraintBottom_toBottomOf = 471;
    public static final int layout_constraintBottom_toTopOf = 472;
    public static final int layout_constraintCircle = 473;
    public static final int layout_constraintCircleAngle = 474;
    public static final int layout_constraintCircleRadius = 475;
    public static final int layout_constraintDimensionRatio = 476;
    public static final int layout_constraintEnd_toEndOf = 477;
    public static final int layout_constraintEnd_toStartOf = 478;
    public static final int layout_constraintGuide_begin = 479;
    public static final int layout_constraintGuide_end = 480;
    public static final int layout_constraintGuide_percent = 481;
    public static final int layout_constraintHeight_default = 482;
    public static final int layout_constraintHeight_max = 483;
    public static final int layout_constraintHeight_min = 484;
    public static final int layout_constraintHeight_percent = 485;
    public static final int layout_constraintHorizontal_bias = 486;
    public static final int layout_constraintHorizontal_chainStyle = 487;
    public static final int layout_constraintHorizontal_weight = 488;
    public static final int layout_constraintLeft_creator = 489;
    public static final int layout_constraintLeft_toLeftOf = 490;
    public static final int layout_constraintLeft_toRightOf = 491;
    public static final int layout_constraintRight_creator = 492;
    public static final int layout_constraintRight_toLeftOf = 493;
    public static final int layout_constraintRight_toRightOf = 494;
    public static final int layout_constraintStart_toEndOf = 495;
    public static final int layout_constraintStart_toStartOf = 496;
    public static final int layout_constraintTop_creator = 497;
    public static final int layout_constraintTop_toBottomOf = 498;
    public static final int layout_constraintTop_toTopOf = 499;
    public static final int layout_constraintVertical_bias = 500;
    public static final int layout_constraintVertical_chainStyle = 501;
    public static final int layout_constraintVertical_weight = 502;
    public static final int layout_constraintWidth_default = 503;
    public static final int layout_constraintWidth_max = 504;
    public static final int layout_constraintWidth_min = 505;
    public static final int layout_constraintWidth_percent = 506;
    public static final int layout_dodgeInsetEdges = 507;
    public static final int layout_editor_absoluteX = 508;
    public static final int layout_editor_absoluteY = 509;
    public static final int layout_goneMarginBottom = 510;
    public static final int layout_goneMarginEnd = 511;
    public static final int layout_goneMarginLeft = 512;
    public static final int layout_goneMarginRight = 513;
    public static final int layout_goneMarginStart = 514;
    public static final int layout_goneMarginTop = 515;
    public static final int layout_insetEdge = 516;
    public static final int layout_keyline = 517;
    public static final int layout_optimizationLevel = 518;
    public static final int layout_scrollFlags = 519;
    public static final int layout_scrollInterpolator = 520;
    public static final int layout_srlBackgroundColor = 521;
    public static final int layout_srlSpinnerStyle = 522;
    public static final int leftImage = 523;
    public static final int leftImageVisiable = 524;
    public static final int leftText = 525;
    public static final int leftTextColor = 526;
    public static final int leftTextFontSize = 527;
    public static final int leftTextVisibale = 528;
    public static final int leftViewId = 529;
    public static final int liftOnScroll = 530;
    public static final int lineHeight = 531;
    public static final int lineSpacing = 532;
    public static final int listChoiceBackgroundIndicator = 533;
    public static final int listDividerAlertDialog = 534;
    public static final int listItemLayout = 535;
    public static final int listLayout = 536;
    public static final int listMenuViewStyle = 537;
    public static final int listPopupWindowStyle = 538;
    public static final int listPreferredItemHeight = 539;
    public static final int listPreferredItemHeightLarge = 540;
    public static final int listPreferredItemHeightSmall = 541;
    public static final int listPreferredItemPaddingLeft = 542;
    public static final int listPreferredItemPaddingRight = 543;
    public static final int logo = 544;
    public static final int logoDescription = 545;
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
    /**
     * ringBgColor (671) and ring_bg_color (673) are separate constants. The RingProgress group in
     * styleable uses the underscore form, at 6666.
     */
    public static final int ringBgColor = 671;
    public static final int ringColor = 672;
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
    /**
     * xGallery_itemHeight (913) follows wshShadowRadius (912) by character order, and zoomEnabled
     * closes attr at 915.
     */
    public static final int xGallery_itemHeight = 913;
    public static final int xGallery_itemWidth = 914;
    public static final int zoomEnabled = 915;
  }
  /**
   * Four constants, 916 to 919, directly after attr's 915. Both the listed order and the values
   * follow name order.
   */
  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 916;
    public static final int abc_allow_stacked_button_bar = 917;
    public static final int abc_config_actionMenuItemAllCaps = 918;
    public static final int mtrl_btn_textappearance_all_caps = 919;
  }
  /**
   * Holds 44 constants from 1 to 44, the lowest values in R2, in character order of the names.
   * array continues the count at 45.
   */
  public static final class anim {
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
    public static final int up_in = 44;
  }
  /**
   * Holds 26 constants from 45 to 70, one for each letter a to z, so a letter's value is its
   * alphabet position plus 44. For example, group_a is 45, group_m is 57 and group_z is 70.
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
}
