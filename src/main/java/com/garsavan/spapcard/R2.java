package com.garsavan.spapcard;

/**
 * Holds only compile-time int constants. Java copies each value into every class that reads it, so
 * changing a number here takes effect in a caller only after that caller is recompiled.
 */
public final class R2 {
  /**
   * The values form one run from 5832 to 6164 with no gaps and no repeats: 6164 - 5832 + 1 = 333
   * entries, one per line below. Line order does not set any value, since every number is written
   * out. Moving a line changes nothing, but renumbering from line order would change the values.
   */
  public static final class styleable {
    /**
     * The run starts here. The six AVLoadingIndicatorView entries take 5832 to 5837, and ActionBar
     * continues at 5838.
     */
    public static final int AVLoadingIndicatorView_indicatorColor=5832;
    public static final int AVLoadingIndicatorView_indicatorName=5833;
    public static final int AVLoadingIndicatorView_maxHeight=5834;
    public static final int AVLoadingIndicatorView_maxWidth=5835;
    public static final int AVLoadingIndicatorView_minHeight=5836;
    public static final int AVLoadingIndicatorView_minWidth=5837;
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
    /**
     * Groups with one entry still take one number each: 5867 here and 5868 on the next line.
     */
    public static final int ActionBarLayout_android_layout_gravity=5867;
    public static final int ActionMenuItemView_android_minWidth=5868;
    public static final int ActionMode_background=5869;
    public static final int ActionMode_backgroundSplit=5870;
    public static final int ActionMode_closeItemLayout=5871;
    public static final int ActionMode_height=5872;
    public static final int ActionMode_subtitleTextStyle=5873;
    public static final int ActionMode_titleTextStyle=5874;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=5875;
    public static final int ActivityChooserView_initialActivityCount=5876;
    public static final int AlertDialog_android_layout=5877;
    public static final int AlertDialog_buttonIconDimen=5878;
    public static final int AlertDialog_buttonPanelSideLayout=5879;
    public static final int AlertDialog_listItemLayout=5880;
    public static final int AlertDialog_listLayout=5881;
    public static final int AlertDialog_multiChoiceItemLayout=5882;
    public static final int AlertDialog_showTitle=5883;
    public static final int AlertDialog_singleChoiceItemLayout=5884;
    /**
     * Lines are alphabetical, but the values follow another order. dither has the lowest (5885),
     * then visible 5886, variablePadding 5887, constantSize 5888, enterFadeDuration 5889 and
     * exitFadeDuration 5890.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=5888;
    public static final int AnimatedStateListDrawableCompat_android_dither=5885;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=5889;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=5890;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding=5887;
    public static final int AnimatedStateListDrawableCompat_android_visible=5886;
    /**
     * id holds 5891 and drawable holds 5892, the reverse of the line order.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=5892;
    public static final int AnimatedStateListDrawableItem_android_id=5891;
    /**
     * The values run drawable 5893, toId 5894, fromId 5895, reversible 5896. So fromId and toId
     * are swapped compared with the lines.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable=5893;
    public static final int AnimatedStateListDrawableTransition_android_fromId=5895;
    public static final int AnimatedStateListDrawableTransition_android_reversible=5896;
    public static final int AnimatedStateListDrawableTransition_android_toId=5894;
    /**
     * The android_ entries take the lowest values of the group: background 5897,
     * touchscreenBlocksFocus 5898, keyboardNavigationCluster 5899. The group's own names start at
     * 5900.
     */
    public static final int AppBarLayout_android_background=5897;
    public static final int AppBarLayout_android_keyboardNavigationCluster=5899;
    public static final int AppBarLayout_android_touchscreenBlocksFocus=5898;
    public static final int AppBarLayout_elevation=5900;
    public static final int AppBarLayout_expanded=5901;
    public static final int AppBarLayout_liftOnScroll=5902;
    /**
     * AppBarLayoutStates and AppBarLayout_Layout are separate groups from AppBarLayout. They
     * continue the run at 5903 and 5907.
     */
    public static final int AppBarLayoutStates_state_collapsed=5903;
    public static final int AppBarLayoutStates_state_collapsible=5904;
    public static final int AppBarLayoutStates_state_liftable=5905;
    public static final int AppBarLayoutStates_state_lifted=5906;
    public static final int AppBarLayout_Layout_layout_scrollFlags=5907;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator=5908;
    public static final int AppCompatImageView_android_src=5909;
    public static final int AppCompatImageView_srcCompat=5910;
    public static final int AppCompatImageView_tint=5911;
    public static final int AppCompatImageView_tintMode=5912;
    public static final int AppCompatSeekBar_android_thumb=5913;
    public static final int AppCompatSeekBar_tickMark=5914;
    public static final int AppCompatSeekBar_tickMarkTint=5915;
    public static final int AppCompatSeekBar_tickMarkTintMode=5916;
    /**
     * textAppearance holds 5917 and the drawables follow as Top 5918, Bottom 5919, Left 5920,
     * Right 5921, Start 5922, End 5923. None of this matches the alphabetical lines.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=5919;
    public static final int AppCompatTextHelper_android_drawableEnd=5923;
    public static final int AppCompatTextHelper_android_drawableLeft=5920;
    public static final int AppCompatTextHelper_android_drawableRight=5921;
    public static final int AppCompatTextHelper_android_drawableStart=5922;
    public static final int AppCompatTextHelper_android_drawableTop=5918;
    public static final int AppCompatTextHelper_android_textAppearance=5917;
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
     * AppCompatTheme is the largest group, spanning 5935 to 6055, which is 121 values. Its first
     * listed line holds 5937 because the two android_ entries further down hold 5935 and 5936.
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
     * These two are listed mid-group but carry the group's lowest values: windowIsFloating 5935,
     * then windowAnimationStyle 5936.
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
    public static final int AppCompatTheme_windowNoTitle=6055;
    /**
     * Each group starts one past the previous group's last value; AppCompatTheme ends at 6055, so
     * this starts at 6056. Adding an entry to an earlier group and keeping the run free of gaps
     * means shifting every later value by one.
     */
    public static final int BallPulseFooter_srlAnimatingColor=6056;
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=6057;
    public static final int BallPulseFooter_srlNormalColor=6058;
    /**
     * The same attribute suffix in different groups gets a separate number. srlAccentColor is 6059
     * here and 6163 under ClassicsFooter, so the group prefix must match the group being read.
     */
    public static final int BezierRadarHeader_srlAccentColor=6059;
    public static final int BezierRadarHeader_srlEnableHorizontalDrag=6060;
    public static final int BezierRadarHeader_srlPrimaryColor=6061;
    public static final int BottomAppBar_backgroundTint=6062;
    public static final int BottomAppBar_fabAlignmentMode=6063;
    public static final int BottomAppBar_fabCradleMargin=6064;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius=6065;
    public static final int BottomAppBar_fabCradleVerticalOffset=6066;
    public static final int BottomAppBar_hideOnScroll=6067;
    /**
     * elevation appears in three groups with three values: 5850 for ActionBar, 5900 for
     * AppBarLayout and 6068 here.
     */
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
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents=6078;
    public static final int BottomSheetBehavior_Layout_behavior_hideable=6079;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight=6080;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed=6081;
    public static final int ButtonBarLayout_allowStacking=6082;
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
     * minWidth holds 6102 and minHeight 6103, though minHeight is listed first. The group's own
     * names start at 6104.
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
     * The five android_ entries take 6117 to 6121 in this order: textAppearance, ellipsize,
     * maxWidth, text, checkable. The group's own names start at 6122 with checkedIcon and end at
     * 6150.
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
     * Last group of the run. The final value is 6164, so a new group added after it would start at
     * 6165.
     */
    public static final int ClassicsFooter_srlAccentColor=6163;
    public static final int ClassicsFooter_srlClassicsSpinnerStyle=6164;
  }
}
