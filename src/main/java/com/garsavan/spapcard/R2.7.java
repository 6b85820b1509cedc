package com.garsavan.spapcard;

/**
 * Holds only int constants, grouped by kind in nested classes. Each is a static final int with a
 * literal value, so it is a compile-time constant. The Java compiler copies such values into every
 * class that reads them instead of looking them up at run time. Changing a number here therefore
 * has no effect on callers already compiled until they are rebuilt. Because they are constant
 * expressions, they can also appear as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Attribute constants. The values run one per line, with no gaps, from 71 (actionBarDivider)
     * to 545 (logo), which makes 475 entries. The names are in ASCII order, so uppercase letters
     * and the underscore sort by character code rather than by case-insensitive spelling. A value
     * minus 71 gives the entry's zero-based position; for example, alpha = 110 sits at position
     * 39. Inserting, removing or reordering a line breaks that one-step pattern. Keep every value
     * unique: two equal values in one switch would not compile as separate case labels.
     */
    public static final class attr {
        /**
         * This is the lowest value in the group. No constant in this file is below 71, so nothing
         * here can be confused with a value under that.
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
        /**
         * Worked example of the position rule: 110 - 71 = 39, so alpha is the fortieth entry
         * counting from actionBarDivider.
         */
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
        /**
         * ASCII order puts "barL" before "barr" because 'L' (76) sorts below 'r' (114). A
         * case-insensitive sort would swap these two lines and shift their values.
         */
        public static final int barLength = 128;
        public static final int barrierAllowsGoneWidgets = 129;
        public static final int barrierDirection = 130;
        public static final int behavior_autoHide = 131;
        public static final int behavior_fitToContents = 132;
        public static final int behavior_hideable = 133;
        public static final int behavior_overlapTop = 134;
        public static final int behavior_peekHeight = 135;
        public static final int behavior_skipCollapsed = 136;
        /**
         * Same rule as barLength: 'W' (87) sorts below 'l' (108), so borderWidth comes before
         * borderlessButtonStyle.
         */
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
        /**
         * The cv_ prefix sorts after customNavigationLayout because 'v' follows 'u'. The
         * underscore does not move it ahead of plain letters here, since the names already differ
         * at the second character.
         */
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
         * The icv_ names follow iconifiedByDefault because the third character 'v' sorts after
         * 'o'. The underscore only matters once the names share a prefix.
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
        /**
         * The bare name layout comes first. layoutManager follows because 'M' (77) sorts below '_'
         * (95), and all the layout_ names follow after that. Adding another layout-prefixed name
         * means working out its slot from character codes.
         */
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
        /**
         * layout_srl names follow layout_scroll names because "sr" sorts after "sc". Both stay
         * after the other layout_ names because 's' is the highest first letter after the
         * underscore in this group.
         */
        public static final int layout_srlBackgroundColor = 521;
        public static final int layout_srlSpinnerStyle = 522;
        /**
         * Callers match these names exactly, spelling included. Renaming any constant breaks every
         * reference to it, even if the value stays the same.
         */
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
        /**
         * This is the highest attribute value. A new entry placed after it in ASCII order would
         * take 546 if the one-step pattern is kept. That number is still well below the first bool
         * value, 916.
         */
        public static final int logoDescription = 545;
    }

    /**
     * Boolean-resource constants, four entries running consecutively from 916 to 919. This range
     * does not overlap the attribute range of 71 to 545. As a result, no number appears twice
     * anywhere in this class, and a lookup by value alone cannot match one constant from each
     * group.
     */
    public static final class bool {
        /**
         * The names here also follow ASCII order. The three abc_ names come first, and the mtrl_
         * name comes last because 'm' follows 'a'.
         */
        public static final int abc_action_bar_embed_tabs = 916;
        public static final int abc_allow_stacked_button_bar = 917;
        public static final int abc_config_actionMenuItemAllCaps = 918;
        /**
         * This is the last and highest value in the file. Adding an entry after it in name order
         * would take 920 under the consecutive rule.
         */
        public static final int mtrl_btn_textappearance_all_caps = 919;
    }
}
