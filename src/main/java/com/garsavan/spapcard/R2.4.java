package com.garsavan.spapcard;

// Holds integer identifiers of style resources.
public final class R2 {

  /**
   * Every field here is a static final int with a literal initializer, so each is a compile-time
   * constant. The compiler copies the number into every class that reads it. Changing a value here
   * has no effect on already compiled callers until they are recompiled too.
   */
  public static final class style {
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
     * Declared ahead of Button_Borderless because 'B' (66) sorts before '_' (95). Its number still
     * comes after the whole Button_ group. Button is 5425, the Button_ entries take 5426 to 5430,
     * and ButtonBar gets 5431.
     */
    public static final int Base_Widget_AppCompat_ButtonBar = 5431;

    public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5432;

    /**
     * The five Button_ entries below carry 5426 to 5430. They are smaller than the 5431 and 5432
     * given to the two ButtonBar entries just above them.
     */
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
     * The numbers jump here from 5474 on the last Base_ entry to 5478. Code must not treat this
     * set as one unbroken range, for example by looping from the first to the last value.
     */
    public static final int BottomInAndOutStyle = 5478;

    public static final int BottomPopupDialogAnimationStyle = 5479;

    public static final int BottomPopupDialogStyle = 5480;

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
     * This ThemeOverlay block runs from 5659 to 5677. It is declared before the Theme_ block,
     * since 'O' (79) sorts before '_' (95). Yet the Theme_ block holds the lower numbers, 5609 to
     * 5658.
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

    /**
     * Theme_AppCompat is 5609, smaller than every ThemeOverlay value declared above it. A range
     * test such as "at least ThemeOverlay_AppCompat" would skip the whole Theme_ block.
     */
    public static final int Theme_AppCompat = 5609;

    public static final int Theme_AppCompat_CompactMenu = 5610;

    public static final int Theme_AppCompat_DayNight = 5611;

    public static final int Theme_AppCompat_DayNight_DarkActionBar = 5612;

    public static final int Theme_AppCompat_DayNight_Dialog = 5613;

    /**
     * DialogWhenLarge is 5616 and sits before Dialog_Alert (5614) and Dialog_MinWidth (5615). The
     * same letter-before-underscore order applies in the AppCompat, Light and MaterialComponents
     * groups, for example 5621 before 5619 and 5620.
     */
    public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 5616;

    public static final int Theme_AppCompat_DayNight_Dialog_Alert = 5614;

    public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 5615;

    public static final int Theme_AppCompat_DayNight_NoActionBar = 5617;

    public static final int Theme_AppCompat_Dialog = 5618;

    /**
     * Same ordering split: 5621 is declared here, while the two Dialog_ entries that follow hold
     * 5619 and 5620.
     */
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

    /**
     * The MaterialComponents dialog entries repeat the pattern: 5645 is declared before 5643 and
     * 5644.
     */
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
     * Theme_dialog takes 5678, one past the last ThemeOverlay value (5677), not one past the
     * Theme_ block's 5658. Its lowercase 'd' (100) sorts after every uppercase letter, so it is
     * declared last among the Theme names.
     */
    public static final int Theme_dialog = 5678;

    public static final int TitleMorePopAnimationStyle = 5679;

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

    /**
     * As with the Base_ group, ButtonBar (5697) and ButtonBar_AlertDialog (5698) follow the
     * Button_ entries numbered 5692 to 5696 in value, while being declared before them.
     */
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
     * Highest value in this class at 5708. The lowest is 5415 on the first field, but only some
     * numbers between those two are used. Neither end marks a count of entries.
     */
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 5708;
  }
}
