package com.garsavan.spapcard;

/**
 * Generated resource class that maps resource names to their numeric identifiers.
 */
public final class R2 {
  /**
   * Each constant is a static final int initialised with a literal, so it is a compile-time
   * constant. Classes that read it copy the number into their own bytecode, so changing a value
   * here does nothing for them until they are recompiled too. Being constants, these fields can
   * also be used as case labels in a switch statement.
   */
  public static final class id {
    /**
     * The values go up by exactly one from 0x0cc8 here to 0x0ee5 on the last entry. 0x0ee5 -
     * 0x0cc8 = 0x21d = 541, so the block holds 542 distinct ids with no gaps. Inserting, removing
     * or reordering an entry by hand would either reuse a number or break that run.
     */
    public static final int card_rl=0x0cc8;
    public static final int card_rv=0x0cc9;
    /**
     * A worked value: card_view is the third entry, so it is 0x0cc8 + 2 = 0x0cca.
     */
    public static final int card_view=0x0cca;
    /**
     * Entries follow plain character-code order, not dictionary order. card_view precedes
     * categoryCb because 'r' comes before 't', and the position in that order decides the number.
     */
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
    /**
     * codeTv and code_tv are likewise two different ids, 0x0ce9 and 0x0cea. A lookup by one name
     * never returns the other's number.
     */
    public static final int codeTv=0x0ce9;
    public static final int code_tv=0x0cea;
    public static final int collapseActionView=0x0ceb;
    public static final int commit_tv=0x0cec;
    /**
     * companRL and companyRl differ only in spelling and case. They are separate fields with
     * separate numbers, 0x0ced and 0x0cf0, so one cannot be used for the other.
     */
    public static final int companRL=0x0ced;
    public static final int companyLL=0x0cee;
    public static final int companyNameTv=0x0cef;
    public static final int companyRl=0x0cf0;
    /**
     * companyTV and companyTv differ only in letter case. Java identifiers are case-sensitive, so
     * these are two constants, 0x0cf1 and 0x0cf2. Uppercase sorts first because 'V' (0x56) is
     * below 'v' (0x76).
     */
    public static final int companyTV=0x0cf1;
    public static final int companyTv=0x0cf2;
    /**
     * company_et follows every companyX entry because '_' (0x5f) is above all uppercase letters
     * but below all lowercase ones. So company_* names fall between companyTv and
     * companyXxx-with-lowercase forms.
     */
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
    /**
     * Crossing from 0x0cff to 0x0d00 carries no meaning. The numbering is a single running count,
     * not grouped by high byte.
     */
    public static final int contactsLl=0x0d00;
    public static final int contactsSwitchBtn=0x0d01;
    public static final int container=0x0d02;
    public static final int containerLayout=0x0d03;
    public static final int container_et=0x0d04;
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
    /**
     * et is a two-letter name kept as it stands. Its value 0x0d5d fits the running sequence
     * between enterAlwaysCollapsed and exitLoginBtn.
     */
    public static final int et=0x0d5d;
    public static final int exitLoginBtn=0x0d5e;
    public static final int exitUntilCollapsed=0x0d5f;
    public static final int expand_activities_button=0x0d60;
    public static final int expanded_menu=0x0d61;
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
    public static final int icon=0x0da9;
    public static final int iconShareTv=0x0daa;
    public static final int icon_group=0x0dab;
    public static final int icon_iv=0x0dac;
    /**
     * icv has value 0x0dad and sits in character order after icon_iv.
     */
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
    /**
     * iv_num_0 through iv_num_3 sort by their trailing digit and so take four consecutive values,
     * 0x0ddc to 0x0ddf. Code that steps from one to the next by adding 1 depends on this adjacency
     * holding.
     */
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
    /**
     * ll is a two-letter name kept as it stands, with value 0x0e07.
     */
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
    /**
     * none, never, off and on are ordinary ids in this table like any other entry. Their numbers
     * come only from their sorted position: never 0x0e56, none 0x0e5d, off 0x0e68, on 0x0e69.
     */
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
    /**
     * pItemLayout sorts before packed because 'I' (0x49) is below 'a' (0x61). That is the same
     * character-code rule used throughout.
     */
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
    /**
     * The push_big_* entries are kept together only because they share a prefix. Their values run
     * consecutively from 0x0ea1 to 0x0eab.
     */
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
    /**
     * restart_preview and return_scan_result are adjacent, 0x0ec8 and 0x0ec9. Any two names with
     * neighbouring sort positions get neighbouring numbers, whatever they are used for.
     */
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
     * This is the highest value in the class, 0x0ee5. A new entry sorting after scrollIndicatorUp
     * would take 0x0ee6. One sorting earlier would shift every later value up by one.
     */
    public static final int scrollIndicatorUp=0x0ee5;
  }
}
