package com.garsavan.spapcard;

/**
 * Every field in this class is a static final int with a literal value, so each one is a
 * compile-time constant. Java copies such values into every class that reads them. If a value here
 * changes, classes compiled earlier keep the old number until they are rebuilt too.
 */
public final class R2 {

  /**
   * The values in this group run from 1786 to 2209, one per field, which gives 424 entries. They
   * rise by exactly one per declaration, and the names are in ascending alphabetical order. As
   * long as both orders hold, the offset from 1786 gives a field's position. For example, 1869
   * minus 1786 is 83, so abc_vector_test is entry 84.
   */
  public static final class drawable {

    /**
     * This is the lowest value in the group and anchors the offset arithmetic described above. If
     * this value changes, the offset of every field in the group moves with it.
     */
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

    /**
     * This field has value 1869 at index 83, counting the first field as index 0. The next field,
     * add_card_icon at 1870, shows that ordering is by full name across prefixes, not grouped by
     * prefix.
     */
    public static final int abc_vector_test = 1869;

    /**
     * The sequence continues without a gap from the previous name: 1869 is followed by 1870.
     * Adding a name between two existing ones while keeping both orders would push every later
     * value up by one. Classes already compiled against those later values would still hold the
     * old numbers.
     */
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

    /**
     * For example, 2000 minus 1786 is 214, so this is entry 215 of the 424 in this group.
     */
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
     * This is the highest value in the group, 2209. It equals 1786 plus 423, which matches 424
     * consecutive entries with no repeats.
     */
    public static final int ic_chat_secret_voice_message = 2209;
  }

  /**
   * This group holds seven constants, 4297 through 4303. They follow the same pattern of rising by
   * one in alphabetical declaration order. As with the group above, each value is inlined into the
   * classes that use it, so changing one requires recompiling those classes.
   */
  public static final class id {

    /**
     * This is the lowest value in this group. Its position is found by subtracting 4297; for
     * example, wrapper_states at 4301 is entry 5.
     */
    public static final int wrap_content = 4297;

    public static final int wrapper_controls = 4298;

    public static final int wrapper_reset_rotate = 4299;

    public static final int wrapper_rotate_by_angle = 4300;

    public static final int wrapper_states = 4301;

    /**
     * Uppercase letters sort before lowercase ones in plain character order, which is why xGallery
     * comes before xgallery_iv. The two values, 4302 and 4303, follow that order. Placing these
     * two in the opposite order would break the one-step rise by name.
     */
    public static final int xGallery = 4302;

    /**
     * This is the highest value in this group, 4303. It equals 4297 plus 6, which matches seven
     * consecutive entries with no repeats.
     */
    public static final int xgallery_iv = 4303;
  }

}
