package com.garsavan.spapcard;

// Generated resource-index class. It holds the styleable attribute index constants
// for custom and library views.
public final class R2 {

    /**
     * Every field is a static final int set from a literal, so each one is a compile-time
     * constant. The Java compiler copies the number into every class that reads it, and a changed
     * value here only reaches those classes once they are recompiled. Compile-time constants can
     * also be used as switch case labels and annotation arguments, which a non-final field could
     * not.
     */
    public static final class styleable {

        /**
         * Values run across the whole nested class and do not restart for each view.
         * ClassicsFooter begins at 6165, not 0, and each group picks up where the previous one
         * stopped: ClassicsFooter ends at 6173 and ClassicsHeader starts at 6174. Every value
         * shown is distinct, so one number names exactly one attribute of one group.
         */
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
         * ClassicsHeader repeats several ClassicsFooter attribute names under different numbers.
         * For example, srlDrawableArrow is 6165 for the footer and 6176 for the header, so use the
         * constant whose prefix matches the view being read. The header also has entries the
         * footer lacks, such as srlEnableLastTime and srlTextSizeTime. Its run is therefore 14
         * long (6174 to 6187), against the footer's 9.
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

        public static final int CollapsingToolbarLayout_title = 6201;

        public static final int CollapsingToolbarLayout_titleEnabled = 6202;

        public static final int CollapsingToolbarLayout_toolbarId = 6203;

        /**
         * CollapsingToolbarLayout_Layout is its own group with two entries (6204 and 6205). It
         * follows straight after the 16 entries of CollapsingToolbarLayout (6188 to 6203), and the
         * two prefixes are not interchangeable.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 6204;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 6205;

        /**
         * Platform attributes carry an android_ segment and come first in their group, and they
         * are not in alphabetical order: android_color (6206) comes before android_alpha (6207).
         * ColorStateListItem_android_alpha and ColorStateListItem_alpha are two separate
         * constants, 6207 and 6208, and neither can stand in for the other.
         */
        public static final int ColorStateListItem_android_color = 6206;

        public static final int ColorStateListItem_android_alpha = 6207;

        public static final int ColorStateListItem_alpha = 6208;

        public static final int CompoundButton_android_button = 6209;

        public static final int CompoundButton_buttonTint = 6210;

        public static final int CompoundButton_buttonTintMode = 6211;

        /**
         * ConstraintLayout_Layout and ConstraintSet share most attribute names, but no fixed
         * offset links them. barrierDirection is 6218 here and 6302 in ConstraintSet, which is 84
         * apart. layout_constraintCircle is 6229 and 6312, which is 83 apart, because
         * ConstraintSet has no constraintSet entry. Map between the two groups by name, never by
         * arithmetic.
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
         * layout_optimizationLevel (6271) appears only in this group, and ConstraintSet has no
         * counterpart for it.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6271;

        /**
         * ConstraintLayout_placeholder is a separate group of two (6272 and 6273), even though it
         * shares the ConstraintLayout_ prefix. Its numbers continue straight on from
         * ConstraintLayout_Layout.
         */
        public static final int ConstraintLayout_placeholder_content = 6272;

        public static final int ConstraintLayout_placeholder_emptyVisibility = 6273;

        /**
         * ConstraintSet lists its 27 platform attributes first (6274 to 6300), then its own 53
         * (6301 to 6353). The layout_ names in the second part match those in
         * ConstraintLayout_Layout, but their numbers do not.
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

        /**
         * CoordinatorLayout has two entries (6354 and 6355), and CoordinatorLayout_Layout has
         * seven (6356 to 6362). The gravity entry in the second group is the platform attribute,
         * so it carries the android_ segment.
         */
        public static final int CoordinatorLayout_keylines = 6354;

        public static final int CoordinatorLayout_statusBarBackground = 6355;

        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6356;

        public static final int CoordinatorLayout_Layout_layout_anchor = 6357;

        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6358;

        public static final int CoordinatorLayout_Layout_layout_behavior = 6359;

        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6360;

        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6361;

        public static final int CoordinatorLayout_Layout_layout_keyline = 6362;

        /**
         * CropImageView takes 32 consecutive values, 6363 to 6394, which makes it the longest
         * single-view group shown after the two constraint groups.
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
         * CustomNavigatorBar takes 17 consecutive values, 6397 to 6413. Its names are matched
         * exactly as written here.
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

        /**
         * DashTextView_color (6414) and DrawerArrowToggle_color (6431) share a suffix but have
         * different values. The same holds for DashTextView_title (6417) and
         * CollapsingToolbarLayout_title (6201). The group prefix is part of what identifies the
         * attribute.
         */
        public static final int DashTextView_color = 6414;

        public static final int DashTextView_dash = 6415;

        public static final int DashTextView_tips = 6416;

        public static final int DashTextView_title = 6417;

        public static final int DesignTheme_bottomSheetDialogTheme = 6418;

        public static final int DesignTheme_bottomSheetStyle = 6419;

        /**
         * DownloadProgressButton takes 8 consecutive values, 6420 to 6427.
         */
        public static final int DownloadProgressButton_progress_btn_background_color = 6420;

        public static final int DownloadProgressButton_progress_btn_background_second_color = 6421;

        public static final int DownloadProgressButton_progress_btn_ball_style = 6422;

        public static final int DownloadProgressButton_progress_btn_border_width = 6423;

        public static final int DownloadProgressButton_progress_btn_radius = 6424;

        public static final int DownloadProgressButton_progress_btn_text_color = 6425;

        public static final int DownloadProgressButton_progress_btn_text_cover_color = 6426;

        public static final int DownloadProgressButton_progress_btn_text_size = 6427;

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

        /**
         * FloatingActionButton_Behavior_Layout is its own one-entry group (6452), separate from
         * the thirteen FloatingActionButton entries (6439 to 6451).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6452;

        public static final int FlowLayout_itemSpacing = 6453;

        public static final int FlowLayout_lineSpacing = 6454;

        /**
         * The numbering jumps from 6454 to 6461 here, so the values do not form one unbroken run.
         * Code must not step from one constant to the next by adding 1 across group boundaries.
         * Inside this group the plain names are in alphabetical order and the android_ names are
         * not, so a twin pair has no fixed distance: font is 6466 − 6461 = 5 above android_font,
         * but fontWeight is 6469 − 6462 = 7 above android_fontWeight. Pick each constant by its
         * name.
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
    }
}
