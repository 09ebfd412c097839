package com.belletro.android.desktop;

public final class R {
  private R() {}
  public static final class anim {
    private anim() {}

    public static final int activity_anmie_in = 2130771980;

    public static final int activity_anmie_out = 2130771981;

    public static final int dcloud_unimp_close_exit = 2130772023;

    public static final int dcloud_unimp_host_close_exit = 2130772025;

    public static final int dcloud_unimp_host_open_enter = 2130772026;

    public static final int dcloud_unimp_open_enter = 2130772027;

    public static final int popu_hide = 2130772045;

    public static final int popu_show = 2130772046;
  }

  public static final class array {
    private array() {}

    public static final int message_history_tablayout_title = 2130903043;
  }

  public static final class attr {
    private attr() {}

    public static final int boundedHeight = 2130968700;

    public static final int boundedWidth = 2130968701;

    public static final int code_number = 2130968807;

    public static final int code_text_color = 2130968808;

    public static final int code_text_size = 2130968809;

    public static final int et_left_image = 2130968997;

    public static final int et_right_image = 2130968998;

    public static final int ios = 2130969154;

    public static final int item_background = 2130969188;

    public static final int item_content = 2130969189;

    public static final int item_content_text_color = 2130969190;

    public static final int item_content_text_size = 2130969191;

    public static final int item_divider = 2130969192;

    public static final int item_image = 2130969193;

    public static final int item_image_height = 2130969194;

    public static final int item_image_width = 2130969195;

    public static final int item_null_background = 2130969196;

    public static final int item_right_image = 2130969197;

    public static final int item_right_image_height = 2130969198;

    public static final int item_right_image_width = 2130969199;

    public static final int item_right_show = 2130969200;

    public static final int item_selected_image = 2130969201;

    public static final int item_show_selected = 2130969202;

    public static final int item_switch = 2130969203;

    public static final int item_tag_image = 2130969204;

    public static final int item_tag_image_height = 2130969205;

    public static final int item_tag_image_width = 2130969206;

    public static final int item_userifo_null_background = 2130969207;

    public static final int item_userinfo_divider = 2130969208;

    public static final int item_userinfo_name = 2130969209;

    public static final int item_userinfo_portrait = 2130969210;

    public static final int item_userinfo_portrait_height = 2130969211;

    public static final int item_userinfo_portrait_width = 2130969212;

    public static final int item_value = 2130969213;

    public static final int item_value_text_color = 2130969214;

    public static final int item_value_text_size = 2130969215;

    public static final int kswAnimationDuration = 2130969219;

    public static final int kswBackColor = 2130969220;

    public static final int kswBackDrawable = 2130969221;

    public static final int kswBackMeasureRatio = 2130969222;

    public static final int kswBackRadius = 2130969223;

    public static final int kswFadeBack = 2130969224;

    public static final int kswTextMarginH = 2130969225;

    public static final int kswTextOff = 2130969226;

    public static final int kswTextOn = 2130969227;

    public static final int kswThumbColor = 2130969228;

    public static final int kswThumbDrawable = 2130969229;

    public static final int kswThumbHeight = 2130969230;

    public static final int kswThumbMargin = 2130969231;

    public static final int kswThumbMarginBottom = 2130969232;

    public static final int kswThumbMarginLeft = 2130969233;

    public static final int kswThumbMarginRight = 2130969234;

    public static final int kswThumbMarginTop = 2130969235;

    public static final int kswThumbRadius = 2130969236;

    public static final int kswThumbWidth = 2130969237;

    public static final int kswTintColor = 2130969238;

    public static final int leftSwipe = 2130969329;

    public static final int line_color_default = 2130969337;

    public static final int line_color_focus = 2130969338;

    public static final int matProg_barColor = 2130969366;

    public static final int matProg_barSpinCycleTime = 2130969367;

    public static final int matProg_barWidth = 2130969368;

    public static final int matProg_circleRadius = 2130969369;

    public static final int matProg_fillRadius = 2130969370;

    public static final int matProg_linearProgress = 2130969371;

    public static final int matProg_progressIndeterminate = 2130969372;

    public static final int matProg_rimColor = 2130969373;

    public static final int matProg_rimWidth = 2130969374;

    public static final int matProg_spinSpeed = 2130969375;

    public static final int sriv_border_color = 2130969717;

    public static final int sriv_border_width = 2130969718;

    public static final int sriv_left_bottom_corner_radius = 2130969719;

    public static final int sriv_left_top_corner_radius = 2130969720;

    public static final int sriv_oval = 2130969721;

    public static final int sriv_right_bottom_corner_radius = 2130969722;

    public static final int sriv_right_top_corner_radius = 2130969723;

    public static final int swipeEnable = 2130969816;

    public static final int tabBackground = 2130969822;

    public static final int tabContentStart = 2130969823;

    public static final int tabGravity = 2130969824;

    public static final int tabIndicatorColor = 2130969830;

    public static final int tabIndicatorFullWidth = 2130969831;

    public static final int tabIndicatorHeight = 2130969833;

    public static final int tabMaxWidth = 2130969835;

    public static final int tabMinWidth = 2130969836;

    public static final int tabMode = 2130969837;

    public static final int tabPadding = 2130969838;

    public static final int tabPaddingBottom = 2130969839;

    public static final int tabPaddingEnd = 2130969840;

    public static final int tabPaddingStart = 2130969841;

    public static final int tabPaddingTop = 2130969842;

    public static final int tabSelectedTextColor = 2130969845;

    public static final int tabTextAppearance = 2130969847;

    public static final int tabTextColor = 2130969848;
  }

  public static final class bool {
    private bool() {}

    public static final int rc_enable_automatic_download_voice_msg = 2131034118;

    public static final int rc_enable_background_location_permission = 2131034119;

    /** 是否支持@会话成员功能 */
    public static final int rc_enable_mentioned_message = 2131034120;

    /** 是否支持撤回消息功能 */
    public static final int rc_enable_message_recall = 2131034121;

    /** 是否支持消息选择并合并转发功能 */
    public static final int rc_enable_send_combine_message = 2131034122;

    /** 是否支持多端已读状态同步功能 */
    public static final int rc_enable_sync_read_status = 2131034123;

    /** 是否支持群聊消息显示“有人@你”的提示功能 */
    public static final int rc_enable_unread_mention = 2131034124;

    public static final int rc_is_show_warning_notification = 2131034126;

    public static final int rc_location_2D = 2131034127;

    public static final int rc_media_selector_contain_video = 2131034128;

    /** 是否支持焚烧消息功能 */
    public static final int rc_open_destruct_plugin = 2131034129;

    public static final int rc_play_audio_continuous = 2131034130;

    /** 是否支持阅读回执功能 */
    public static final int rc_read_receipt = 2131034132;

    public static final int rc_set_java_script_enabled = 2131034134;

    public static final int rc_sound_in_foreground = 2131034135;

    public static final int rc_wipe_out_notification_message = 2131034138;
  }

  public static final class color {
    private color() {}

    public static final int backgoroud_green = 2131099682;

    public static final int bg_ea = 2131099687;

    public static final int bg_eafbff = 2131099688;

    public static final int bg_edf1ff = 2131099689;

    public static final int c = 2131099711;

    public static final int colorAccent = 2131099717;

    public static final int colorPrimary = 2131099718;

    public static final int colorPrimaryDark = 2131099719;

    public static final int colorPrimaryGray = 2131099720;

    public static final int colorPrimary_10 = 2131099721;

    public static final int colorPrimary_33 = 2131099722;

    public static final int colorPrimary_50 = 2131099723;

    public static final int colorPrimary_66 = 2131099724;

    public static final int color_13 = 2131099725;

    public static final int color_1c = 2131099726;

    public static final int color_46 = 2131099727;

    public static final int color_90 = 2131099728;

    public static final int color_b6 = 2131099729;

    public static final int color_black = 2131099730;

    public static final int color_black_1F1F1F = 2131099731;

    public static final int color_black_38 = 2131099732;

    public static final int color_black_text = 2131099733;

    public static final int color_c6 = 2131099734;

    public static final int color_d3 = 2131099735;

    public static final int color_d8 = 2131099736;

    public static final int color_dc = 2131099737;

    public static final int color_divider_line = 2131099738;

    public static final int color_e3 = 2131099739;

    public static final int color_ef = 2131099740;

    public static final int color_f4 = 2131099741;

    public static final int color_f9 = 2131099742;

    public static final int color_green = 2131099743;

    public static final int color_green_10 = 2131099744;

    public static final int color_green_20 = 2131099745;

    public static final int color_red = 2131099749;

    public static final int color_red_10 = 2131099750;

    public static final int color_transparent_black = 2131099757;

    public static final int color_transparent_white = 2131099758;

    public static final int color_yellow = 2131099759;

    public static final int color_yellow_10 = 2131099760;

    public static final int color_yellow_cc = 2131099761;

    public static final int common_dialog_base_line = 2131099762;

    public static final int dot_orange = 2131099814;

    public static final int font_color_normal = 2131099820;

    public static final int font_text = 2131099821;

    public static final int im_bg_pop = 2131099826;

    public static final int im_font_q = 2131099827;

    public static final int im_q_bg = 2131099828;

    public static final int line_ececec = 2131099844;

    public static final int line_eff = 2131099845;

    public static final int main_theme_color = 2131100164;

    public static final int text_111 = 2131100481;

    public static final int text_color_item = 2131100482;

    public static final int text_green = 2131100483;

    public static final int text_green_cc = 2131100484;

    public static final int white = 2131100529;

    public static final int white_80 = 2131100542;

    public static final int white_e1 = 2131100543;

    public static final int white_e6 = 2131100544;

    public static final int white_f3f2f3 = 2131100545;

    public static final int white_f9 = 2131100546;

    public static final int yzm_background_gray = 2131100547;

    public static final int yzm_background_main_color = 2131100548;

    public static final int yzm_background_white = 2131100549;

    public static final int yzm_bg = 2131100550;

    public static final int yzm_dialog_select_picture_btn_text = 2131100551;

    public static final int yzm_dialog_select_picture_divider = 2131100552;

    public static final int yzm_keywords_tezt_color = 2131100553;

    public static final int yzm_list_divider_color = 2131100554;

    public static final int yzm_page_empty_text_color = 2131100555;

    public static final int yzm_red = 2131100556;

    public static final int yzm_setting_item_content = 2131100557;

    public static final int yzm_setting_item_divider = 2131100558;

    public static final int yzm_setting_item_value = 2131100559;

    public static final int yzm_text_666 = 2131100560;

    public static final int yzm_warn_text_color = 2131100561;

    public static final int yzm_warn_text_color_20 = 2131100562;
  }

  public static final class dimen {
    private dimen() {}

    public static final int activity_horizontal_margin = 2131165266;

    public static final int activity_vertical_margin = 2131165267;

    public static final int common_dialog_button_height = 2131165273;

    public static final int common_dialog_common_min_height = 2131165274;

    /**
     * 通用弹窗
     */
    public static final int common_dialog_line_width = 2131165275;

    public static final int common_dialog_min_height = 2131165276;

    public static final int common_dialog_text_margin_bottom = 2131165277;

    public static final int common_dialog_text_margin_left = 2131165278;

    public static final int common_dialog_text_margin_right = 2131165279;

    public static final int common_dialog_text_margin_top = 2131165280;

    public static final int common_dialog_text_size = 2131165281;

    public static final int common_dialog_title_text_margin_top = 2131165282;

    public static final int common_dialog_title_text_size = 2131165283;

    public static final int common_dialog_width = 2131165284;

    public static final int design_bottom_navigation_active_text_size = 2131165301;

    public static final int design_bottom_navigation_text_size = 2131165310;

    public static final int dp_6 = 2131165351;

    public static final int fab_margin = 2131165352;

    public static final int history_search_edietext_bar_margin = 2131165363;

    public static final int history_search_edietext_bar_margin_left = 2131165364;

    public static final int history_search_edietext_bar_margin_right = 2131165365;

    public static final int history_search_edietext_bar_padding = 2131165366;

    public static final int login_bg_height = 2131165373;

    public static final int rc_font_secondary_size = 2131165821;

    public static final int rc_message_portrait_size = 2131165841;

    public static final int rc_msg_width = 2131165842;

    public static final int text_10dp = 2131165902;

    public static final int text_11dp = 2131165903;

    public static final int text_12dp = 2131165904;

    public static final int text_13dp = 2131165905;

    public static final int text_1dp = 2131165906;

    public static final int text_2dp = 2131165907;

    public static final int text_3dp = 2131165908;

    public static final int text_4dp = 2131165909;

    public static final int text_5dp = 2131165910;

    public static final int text_6dp = 2131165911;

    public static final int text_7dp = 2131165912;

    public static final int text_8dp = 2131165913;

    public static final int text_9dp = 2131165914;

    public static final int width_200dp = 2131165953;

    public static final int width_240dp = 2131165954;

    public static final int yzm_cardview_margin_10 = 2131165955;

    public static final int yzm_dialog_select_picture_btn_height = 2131165956;

    public static final int yzm_dialog_select_picture_btn_text_size = 2131165957;

    public static final int yzm_group_member_go_margin = 2131165958;

    public static final int yzm_group_notice_item_header_height = 2131165959;

    public static final int yzm_group_notice_item_header_width = 2131165960;

    public static final int yzm_group_notice_item_margin_2 = 2131165961;

    public static final int yzm_group_notice_item_margin_3 = 2131165962;

    public static final int yzm_group_notice_item_margin_7 = 2131165963;

    public static final int yzm_group_notice_item_text_12 = 2131165964;

    public static final int yzm_group_notice_null_tip_size = 2131165965;

    public static final int yzm_main_title_popup_width = 2131165966;

    public static final int yzm_msg_width = 2131165967;

    public static final int yzm_private_detail_item_height = 2131165968;

    public static final int yzm_private_detail_item_margin_top = 2131165969;

    public static final int yzm_qrcode_text_14 = 2131165970;

    public static final int yzm_search_devi_color_margin_left = 2131165971;

    public static final int yzm_search_devi_color_margin_right = 2131165972;

    public static final int yzm_search_empty_text_margin_top = 2131165973;

    public static final int yzm_search_item_devi_height = 2131165974;

    public static final int yzm_search_title_bar_et_margin = 2131165975;

    public static final int yzm_search_title_bar_et_padding = 2131165976;

    public static final int yzm_search_title_bar_et_text_size = 2131165977;

    public static final int yzm_search_title_bar_height = 2131165978;

    public static final int yzm_search_title_bar_line_height = 2131165979;

    public static final int yzm_search_title_bar_line_margin_bottom = 2131165980;

    public static final int yzm_search_title_bar_line_margin_top = 2131165981;

    public static final int yzm_search_title_bar_line_width = 2131165982;

    public static final int yzm_setting_item_def_height = 2131165983;

    public static final int yzm_setting_item_divider = 2131165984;

    public static final int yzm_setting_item_margin = 2131165985;

    public static final int yzm_setting_item_text_size = 2131165986;

    public static final int yzm_text_12 = 2131165987;

    public static final int yzm_text_13 = 2131165988;

    public static final int yzm_text_14 = 2131165989;

    public static final int yzm_text_15 = 2131165990;

    public static final int yzm_text_15dp = 2131165991;

    public static final int yzm_text_16 = 2131165992;

    public static final int yzm_text_16dp = 2131165993;

    public static final int yzm_text_18 = 2131165994;

    public static final int yzm_text_22 = 2131165995;

    public static final int yzm_text_24 = 2131165996;

    public static final int yzm_title_bar_btn_right_margin = 2131165997;

    public static final int yzm_title_bar_btn_right_width = 2131165998;

    public static final int yzm_title_bar_height = 2131165999;

    public static final int yzm_title_bar_left_btn_width = 2131166000;

    public static final int yzm_title_bar_line_margin = 2131166001;

    public static final int yzm_title_bar_text_size = 2131166002;
  }

  public static final class drawable {
    private drawable() {}

    public static final int add = 2131230805;

    public static final int address_other_icon = 2131230806;

    public static final int banner = 2131230821;

    public static final int bg_dot_blue = 2131230822;

    public static final int bg_dot_orange = 2131230823;

    public static final int bg_dotted_line = 2131230824;

    public static final int bg_dotted_vertical_line = 2131230825;

    public static final int bg_ea_righttop8 = 2131230826;

    public static final int bg_green_righttop8_20 = 2131230827;

    public static final int bg_green_stroke_2 = 2131230828;

    public static final int bg_im_pop = 2131230829;

    public static final int bg_message_fhb = 2131230830;

    public static final int bg_message_fhb_crop = 2131230831;

    public static final int bg_message_yyc = 2131230832;

    public static final int bg_message_yyc_bitmap = 2131230833;

    public static final int bg_primary_righttop8_10 = 2131230834;

    public static final int bg_status = 2131230835;

    public static final int bg_status_green = 2131230836;

    public static final int bg_status_red = 2131230837;

    public static final int bg_status_yellow = 2131230838;

    public static final int bg_tag = 2131230839;

    public static final int bg_text_complete = 2131230840;

    public static final int bg_text_focus = 2131230841;

    public static final int bg_text_normal = 2131230842;

    public static final int bg_warn_righttop8_20 = 2131230843;

    public static final int bg_white = 2131230844;

    public static final int bg_white_4 = 2131230845;

    public static final int bg_white_4_top_lr = 2131230846;

    public static final int bg_white_dotted = 2131230847;

    public static final int bg_white_pop = 2131230848;

    public static final int bg_yellow_righttop8_10 = 2131230849;

    public static final int black_bg = 2131230850;

    public static final int blank = 2131230851;

    public static final int btn_bg = 2131230854;

    public static final int btn_common_white = 2131230859;

    public static final int btn_green_5 = 2131230860;

    public static final int btn_primary_18 = 2131230861;

    public static final int btn_primary_8 = 2131230862;

    public static final int btn_select_76 = 2131230867;

    public static final int btn_select_76_b = 2131230868;

    public static final int btn_select_company_bg = 2131230869;

    public static final int btn_select_e5e5e5_4 = 2131230870;

    public static final int btn_select_gray_4 = 2131230871;

    public static final int btn_select_grey = 2131230872;

    public static final int btn_select_no_click = 2131230873;

    public static final int btn_select_no_click_8 = 2131230874;

    public static final int btn_select_primart_r18 = 2131230875;

    public static final int btn_select_primart_r8 = 2131230876;

    public static final int btn_select_primary_4 = 2131230877;

    public static final int btn_select_red_5 = 2131230878;

    public static final int btn_select_white = 2131230879;

    public static final int btn_select_white_4 = 2131230880;

    public static final int btn_select_white_8 = 2131230881;

    public static final int btn_select_white_blue_4 = 2131230882;

    public static final int btn_select_white_bottom_r8 = 2131230883;

    public static final int btn_select_white_r0 = 2131230884;

    public static final int btn_select_white_top_r8 = 2131230885;

    public static final int btn_select_yellow = 2131230886;

    public static final int btn_seletor_address = 2131230887;

    public static final int btn_seletor_common = 2131230888;

    public static final int btn_seletor_common_8 = 2131230889;

    public static final int btn_seletor_common_primary = 2131230890;

    public static final int btn_seletor_common_primary_gray = 2131230891;

    public static final int btn_seletor_common_white = 2131230892;

    public static final int btn_seletor_primary_r4 = 2131230893;

    public static final int btn_seletor_r4 = 2131230894;

    public static final int btn_white_primary_stroke_18 = 2131230895;

    public static final int camera_close = 2131230898;

    public static final int camera_crop_box = 2131230899;

    public static final int camera_retake = 2131230900;

    public static final int check_off = 2131230901;

    public static final int check_on = 2131230902;

    public static final int check_open_close = 2131230903;

    public static final int check_pwd = 2131230904;

    public static final int check_select = 2131230905;

    public static final int close_block = 2131230906;

    public static final int common_dialog_bg = 2131230907;

    public static final int common_dialog_negative_seletor = 2131230908;

    public static final int common_dialog_positive_seletor = 2131230909;

    public static final int common_dialog_single_positive_seletor = 2131230910;

    public static final int copy_text = 2131230911;

    public static final int dash_line = 2131230912;

    public static final int default_image = 2131231007;

    public static final int edit_bg = 2131231013;

    public static final int edit_close = 2131231014;

    public static final int ex_contacts = 2131231015;

    public static final int flash_off = 2131231017;

    public static final int flash_on = 2131231018;

    public static final int flash_selected_selector = 2131231019;

    public static final int group = 2131231023;

    public static final int his_link = 2131231024;

    public static final int home_count_bg_large = 2131231025;

    public static final int home_count_bg_large_bitmap = 2131231026;

    public static final int home_count_bg_normal = 2131231027;

    public static final int home_count_bg_normal_bitmap = 2131231028;

    public static final int home_icon_address = 2131231029;

    public static final int home_icon_app = 2131231030;

    public static final int home_icon_message = 2131231031;

    public static final int home_icon_mine = 2131231032;

    public static final int home_icon_select = 2131231033;

    public static final int ic_add = 2131231034;

    public static final int ic_auth_fail = 2131231035;

    public static final int ic_auth_ing = 2131231036;

    public static final int ic_auth_not = 2131231037;

    public static final int ic_auth_success = 2131231038;

    public static final int ic_complain = 2131231040;

    public static final int ic_default_user_portrait = 2131231041;

    public static final int ic_document = 2131231042;

    public static final int ic_edit_pencil = 2131231043;

    public static final int ic_empty_tip = 2131231044;

    public static final int ic_history_records = 2131231045;

    public static final int ic_id_card_front = 2131231046;

    public static final int ic_id_card_reverse = 2131231047;

    public static final int ic_jump_blue = 2131231048;

    public static final int ic_link = 2131231050;

    public static final int ic_link_shape = 2131231051;

    public static final int ic_main_search_find = 2131231055;

    public static final int ic_map = 2131231056;

    public static final int ic_message = 2131231057;

    public static final int ic_mine_go = 2131231058;

    public static final int ic_multimedia = 2131231063;

    public static final int ic_phone = 2131231064;

    public static final int ic_placeholder_default = 2131231065;

    public static final int ic_send_message = 2131231066;

    public static final int ic_tip = 2131231067;

    public static final int ic_user_detail_top_bg = 2131231068;

    public static final int ic_user_structure = 2131231069;

    public static final int ic_white_back = 2131231070;

    public static final int icon = 2131231071;

    public static final int icon_about = 2131231072;

    public static final int icon_add_work = 2131231073;

    public static final int icon_address = 2131231074;

    public static final int icon_address_dotor = 2131231075;

    public static final int icon_address_org = 2131231076;

    public static final int icon_app = 2131231077;

    public static final int icon_app_more = 2131231078;

    public static final int icon_auth = 2131231079;

    public static final int icon_back = 2131231080;

    public static final int icon_car_home_top = 2131231081;

    public static final int icon_close = 2131231082;

    public static final int icon_custom_light_close = 2131231083;

    public static final int icon_custom_light_open = 2131231084;

    public static final int icon_ex_add = 2131231085;

    public static final int icon_group_robot = 2131231086;

    public static final int icon_home_need = 2131231087;

    public static final int icon_home_top_right = 2131231088;

    public static final int icon_id = 2131231089;

    public static final int icon_m = 2131231090;

    public static final int icon_mail = 2131231091;

    public static final int icon_message = 2131231092;

    public static final int icon_mine = 2131231093;

    public static final int icon_no_sh = 2131231094;

    public static final int icon_not_info = 2131231095;

    public static final int icon_open = 2131231096;

    public static final int icon_order_fail = 2131231097;

    public static final int icon_order_success = 2131231098;

    public static final int icon_org = 2131231099;

    public static final int icon_org_work = 2131231100;

    public static final int icon_other_phone = 2131231101;

    public static final int icon_qr = 2131231102;

    public static final int icon_qrb = 2131231103;

    public static final int icon_scan_white = 2131231104;

    public static final int icon_sh = 2131231105;

    public static final int icon_tel = 2131231106;

    public static final int im_quoted_close = 2131231107;

    public static final int im_right_add = 2131231108;

    public static final int im_right_group = 2131231109;

    public static final int im_right_org = 2131231110;

    public static final int im_right_scan = 2131231111;

    public static final int invite_s = 2131231119;

    public static final int invite_scan = 2131231120;

    public static final int invite_scn = 2131231121;

    public static final int level = 2131231122;

    public static final int loading_dialog_bg = 2131231124;

    public static final int login_back_top = 2131231125;

    public static final int main_find_bg = 2131231134;

    public static final int mine_about = 2131231145;

    public static final int mine_account = 2131231146;

    public static final int mine_auth_yes = 2131231147;

    public static final int mine_back = 2131231148;

    public static final int mine_chang_org = 2131231149;

    public static final int mine_icon_account = 2131231150;

    public static final int mine_icon_auth = 2131231151;

    public static final int mine_icon_company = 2131231152;

    public static final int mine_icon_scan = 2131231153;

    public static final int mine_icon_scan2 = 2131231154;

    public static final int mine_icon_tel = 2131231155;

    public static final int mine_icon_time = 2131231156;

    public static final int mine_icon_tm = 2131231157;

    public static final int mine_org = 2131231158;

    public static final int mine_set = 2131231159;

    public static final int mine_tel = 2131231160;

    public static final int my_org = 2131231171;

    public static final int nav_app = 2131231172;

    public static final int nav_home = 2131231173;

    public static final int nav_mail = 2131231174;

    public static final int nav_main = 2131231175;

    public static final int nav_message = 2131231176;

    public static final int nav_messge = 2131231177;

    public static final int nav_mine = 2131231178;

    public static final int not_data_robor = 2131231180;

    public static final int org_invite_pic = 2131231196;

    public static final int pc_login = 2131231197;

    public static final int profile_ic_grid_member_add = 2131231207;

    public static final int profile_ic_grid_member_delete = 2131231208;

    public static final int progress_bar = 2131231209;

    public static final int push = 2131231272;

    public static final int pwd_close = 2131231273;

    public static final int pwd_del = 2131231274;

    public static final int pwd_show = 2131231275;

    public static final int qq = 2131231276;

    public static final int qr_bg = 2131231277;

    public static final int quick_login = 2131231278;

    public static final int rc_conversation_list_empty = 2131231304;

    public static final int rc_ext_input_panel_add = 2131231374;

    public static final int rc_ext_input_panel_emoji = 2131231375;

    public static final int rc_ext_toggle_voice = 2131231396;

    public static final int rc_file_icon_apk = 2131231404;

    public static final int rc_file_icon_audio = 2131231405;

    public static final int rc_file_icon_cancel = 2131231406;

    public static final int rc_file_icon_else = 2131231407;

    public static final int rc_file_icon_excel = 2131231408;

    public static final int rc_file_icon_file = 2131231409;

    public static final int rc_file_icon_key = 2131231410;

    public static final int rc_file_icon_numbers = 2131231411;

    public static final int rc_file_icon_pages = 2131231412;

    public static final int rc_file_icon_pdf = 2131231413;

    public static final int rc_file_icon_picture = 2131231414;

    public static final int rc_file_icon_ppt = 2131231415;

    public static final int rc_file_icon_video = 2131231416;

    public static final int rc_file_icon_word = 2131231417;

    public static final int rc_ic_bubble_left = 2131231426;

    public static final int rc_ic_bubble_right = 2131231427;

    public static final int rc_ic_bubble_right_copy = 2131231428;

    public static final int sample_waybill_image = 2131231632;

    public static final int scan = 2131231633;

    public static final int scan_icon_blue = 2131231634;

    public static final int selector_radiobutton = 2131231635;

    public static final int selector_title_color = 2131231636;

    public static final int shape_tab_indicator = 2131231637;

    public static final int shape_tab_indicator2 = 2131231638;

    public static final int shape_tab_indicator_top_10 = 2131231639;

    public static final int splash = 2131231655;

    public static final int tab_layout = 2131231656;

    public static final int take_shot = 2131231657;

    public static final int user_pic = 2131231834;

    public static final int warn_red = 2131231844;

    public static final int warn_yellow = 2131231845;

    public static final int weixin = 2131231867;

    public static final int weixinchat = 2131231868;

    public static final int yzm_bg_edit_text_grey = 2131231869;

    public static final int yzm_btn_selector = 2131231870;

    public static final int yzm_checkbox_selector = 2131231871;

    public static final int yzm_dialog_select_picture_btn_selector = 2131231872;

    public static final int yzm_ic_back = 2131231873;

    public static final int yzm_ic_checkbox_disable = 2131231874;

    public static final int yzm_ic_checkbox_full = 2131231875;

    public static final int yzm_ic_checkbox_full_gray_disable = 2131231876;

    public static final int yzm_ic_et_search = 2131231877;

    public static final int yzm_ic_mention_at = 2131231878;

    public static final int yzm_ic_switchbtn_thumb = 2131231879;

    public static final int yzm_mine_setting_item_selector = 2131231880;

    public static final int yzm_search_close = 2131231881;

    public static final int yzm_sidebar_background = 2131231882;

    public static final int yzm_switchbtn_check_selector = 2131231883;

    public static final int yzm_title_bar_more = 2131231884;
  }

  public static final class id {
    private id() {}

    public static final int appbar_layout_main = 2131296353;

    public static final int auth_btn = 2131296357;

    public static final int btn_add = 2131296415;

    public static final int btn_album = 2131296416;

    public static final int btn_apply_add = 2131296417;

    public static final int btn_back = 2131296418;

    public static final int btn_cancel = 2131296419;

    public static final int btn_change = 2131296420;

    public static final int btn_close = 2131296422;

    public static final int btn_color_picker_bg = 2131296423;

    public static final int btn_color_picker_line = 2131296424;

    public static final int btn_color_picker_text = 2131296425;

    public static final int btn_color_statusbar_bg = 2131296426;

    public static final int btn_ex_add = 2131296431;

    public static final int btn_exit_login = 2131296432;

    public static final int btn_in = 2131296433;

    public static final int btn_left = 2131296434;

    public static final int btn_mine_auth_submit = 2131296435;

    public static final int btn_more = 2131296436;

    public static final int btn_ok = 2131296437;

    public static final int btn_right = 2131296438;

    public static final int btn_search_rl = 2131296441;

    public static final int btn_select = 2131296442;

    public static final int btn_take_picture = 2131296446;

    public static final int btn_work_left = 2131296449;

    public static final int btn_work_right = 2131296450;

    public static final int cb_beep = 2131296462;

    public static final int cb_custom_view = 2131296464;

    public static final int cb_fullscreen_scan = 2131296465;

    public static final int cb_light = 2131296466;

    public static final int cb_person = 2131296468;

    public static final int cb_photo = 2131296469;

    public static final int cb_pwd_one = 2131296470;

    public static final int cb_pwd_two = 2131296471;

    public static final int cb_read = 2131296472;

    public static final int cb_scan_point = 2131296473;

    public static final int cb_select = 2131296474;

    public static final int cb_select_company = 2131296475;

    public static final int cb_set_dis = 2131296476;

    public static final int cb_set_top = 2131296477;

    public static final int cb_show_new_pwd = 2131296478;

    public static final int cb_show_new_two_pwd = 2131296479;

    public static final int cb_show_pwd = 2131296480;

    public static final int cb_show_pwd_one = 2131296481;

    public static final int cb_show_pwd_two = 2131296482;

    public static final int cb_status_dark = 2131296483;

    public static final int cb_support_multi_qrcode = 2131296484;

    public static final int cb_support_zoom = 2131296485;

    public static final int cb_two = 2131296486;

    public static final int cb_vibrate = 2131296487;

    public static final int cb_zoom_control_show = 2131296488;

    public static final int cd_layout = 2131296489;

    public static final int center = 2131296490;

    public static final int cet_work = 2131296495;

    public static final int civ_apply = 2131296514;

    public static final int civ_ex = 2131296515;

    public static final int civ_pic = 2131296516;

    public static final int civ_pic_main = 2131296517;

    public static final int clear = 2131296518;

    public static final int collapsing_toolbar_main = 2131296526;

    public static final int common_dialog_tv_information = 2131296527;

    public static final int common_et_dialog_input = 2131296528;

    public static final int common_tv_dialog_cancel = 2131296529;

    public static final int common_tv_dialog_confirm = 2131296530;

    public static final int cons_layout = 2131296535;

    public static final int container = 2131296537;

    public static final int conversation = 2131296545;

    public static final int create_layout = 2131296555;

    public static final int dialog_btn_negative = 2131296616;

    public static final int dialog_btn_positive = 2131296617;

    public static final int dialog_content_container = 2131296619;

    public static final int dialog_tv_content = 2131296621;

    public static final int dialog_tv_title = 2131296622;

    public static final int dialog_v_btn_separate = 2131296623;

    /**
     * * The dialog_view.
     */
    public static final int dialog_view = 2131296624;

    public static final int divider = 2131296632;

    public static final int edit_query = 2131296650;

    public static final int empty_image = 2131296654;

    public static final int empty_message_info = 2131296655;

    public static final int et_content = 2131296662;

    public static final int et_dev = 2131296663;

    public static final int et_gridline_height = 2131296664;

    public static final int et_gridline_num = 2131296665;

    public static final int et_group_name = 2131296666;

    public static final int et_hint_text = 2131296667;

    public static final int et_hint_text_size = 2131296668;

    public static final int et_mark = 2131296669;

    public static final int et_menber_search = 2131296670;

    public static final int et_message_history_search = 2131296671;

    public static final int et_mine_bank_no = 2131296672;

    public static final int et_mine_bank_phone = 2131296673;

    public static final int et_mine_card_no = 2131296674;

    public static final int et_mine_name = 2131296675;

    public static final int et_mine_sms_code = 2131296676;

    public static final int et_number = 2131296677;

    public static final int et_password = 2131296678;

    public static final int et_password_new = 2131296679;

    public static final int et_password_new_two = 2131296680;

    public static final int et_pwd_old = 2131296681;

    public static final int et_pwd_one = 2131296682;

    public static final int et_pwd_two = 2131296683;

    public static final int et_robot_search = 2131296684;

    public static final int et_scan_offsets = 2131296685;

    public static final int et_search = 2131296686;

    public static final int et_sms = 2131296687;

    public static final int et_user_phone = 2131296689;

    public static final int et_work_mark = 2131296690;

    public static final int ext = 2131296694;

    public static final int fill = 2131296698;

    public static final int fixed = 2131296712;

    public static final int fl_bubble = 2131296714;

    public static final int fl_content = 2131296715;

    public static final int fl_cover = 2131296716;

    /**
     * * The fl_fragment_container.
     */
    public static final int fl_fragment_container = 2131296717;

    public static final int fl_receiver_fire = 2131296718;

    public static final int fl_send_fire = 2131296719;

    public static final int image = 2131296766;

    public static final int imageView_qr = 2131296767;

    public static final int image_head = 2131296771;

    public static final int image_work_head = 2131296780;

    public static final int image_work_name = 2131296781;

    public static final int img_add = 2131296782;

    public static final int img_app = 2131296783;

    public static final int img_app_title_more = 2131296784;

    public static final int img_app_title_more2 = 2131296785;

    public static final int img_armd_pic = 2131296786;

    public static final int img_back = 2131296787;

    public static final int img_close = 2131296788;

    public static final int img_close_old = 2131296789;

    public static final int img_code_back = 2131296790;

    public static final int img_company_team = 2131296791;

    public static final int img_del = 2131296792;

    public static final int img_del_one = 2131296793;

    public static final int img_del_two = 2131296794;

    public static final int img_emj = 2131296798;

    public static final int img_imc_copy = 2131296799;

    public static final int img_imc_tel = 2131296800;

    public static final int img_imf_tel = 2131296801;

    public static final int img_imp_copy = 2131296802;

    /**
     * * 我的二维码.
     */
    public static final int img_mine_qr = 2131296803;

    public static final int img_mine_right = 2131296804;

    public static final int img_msg_count_dot = 2131296805;

    public static final int img_need = 2131296806;

    public static final int img_not_data = 2131296807;

    public static final int img_one = 2131296808;

    public static final int img_one_right = 2131296809;

    public static final int img_org = 2131296810;

    public static final int img_org_mine = 2131296811;

    public static final int img_org_photo = 2131296812;

    public static final int img_p = 2131296813;

    public static final int img_pwd_one = 2131296814;

    public static final int img_pwd_two = 2131296815;

    public static final int img_right = 2131296816;

    public static final int img_scan_home = 2131296817;

    public static final int img_status = 2131296818;

    public static final int img_t = 2131296819;

    public static final int img_three_copy = 2131296821;

    public static final int img_top_right = 2131296822;

    public static final int img_v = 2131296823;

    public static final int img_work_sign = 2131296824;

    public static final int img_work_sign_pic = 2131296825;

    public static final int item_goods_img_cover = 2131296848;

    public static final int item_goods_text_address = 2131296849;

    public static final int item_goods_text_name = 2131296850;

    public static final int item_goods_text_price = 2131296851;

    public static final int item_goods_text_time = 2131296852;

    public static final int item_iv_filemsg_fileimage = 2131296853;

    public static final int item_iv_picturesight_date = 2131296854;

    public static final int item_iv_picturesight_image = 2131296855;

    public static final int item_iv_record_image = 2131296856;

    public static final int item_iv_referencemsg_content = 2131296857;

    public static final int item_iv_referencemsg_content_top = 2131296858;

    public static final int item_iv_referencemsg_image = 2131296859;

    public static final int item_ll_chatting_records_detail = 2131296860;

    public static final int item_tv_chat_name = 2131296862;

    public static final int item_tv_chatting_filemsg_date = 2131296863;

    public static final int item_tv_chatting_filemsg_filename = 2131296864;

    public static final int item_tv_chatting_filemsg_filesize = 2131296865;

    public static final int item_tv_chatting_records_date = 2131296866;

    public static final int item_tv_chatting_records_detail = 2131296867;

    public static final int item_tv_filemsg_chat_name = 2131296868;

    public static final int item_tv_referencemsg_chat_name = 2131296869;

    public static final int item_tv_referencemsg_date = 2131296870;

    public static final int ivFlash = 2131296873;

    public static final int ivLeft = 2131296876;

    public static final int ivRight = 2131296879;

    public static final int iv_Close = 2131296880;

    public static final int iv_auth_state = 2131296881;

    public static final int iv_back = 2131296882;

    public static final int iv_background = 2131296883;

    public static final int iv_close = 2131296884;

    public static final int iv_dot_end = 2131296886;

    public static final int iv_dot_start = 2131296887;

    public static final int iv_example = 2131296888;

    public static final int iv_fhb_ic_timeout = 2131296889;

    public static final int iv_fuc_pic = 2131296890;

    public static final int iv_ic_map = 2131296892;

    public static final int iv_id_card_front = 2131296893;

    public static final int iv_id_card_reverse = 2131296894;

    public static final int iv_image = 2131296895;

    public static final int iv_irwc_copy = 2131296896;

    public static final int iv_password_del = 2131296898;

    public static final int iv_password_new_del = 2131296899;

    public static final int iv_password_new_two_del = 2131296900;

    public static final int iv_receiver_fire = 2131296908;

    public static final int iv_right_image = 2131296909;

    public static final int iv_select_image = 2131296911;

    public static final int iv_send_fire = 2131296912;

    public static final int iv_sms_del = 2131296913;

    public static final int iv_tag_image = 2131296914;

    public static final int iv_take_photo = 2131296915;

    public static final int iv_top = 2131296917;

    public static final int iv_user_phone_del = 2131296918;

    public static final int last_click_time = 2131296922;

    public static final int layout = 2131296923;

    public static final int layout_about_we = 2131296924;

    public static final int layout_account_auth = 2131296925;

    public static final int layout_account_cancellation = 2131296926;

    public static final int layout_account_info = 2131296927;

    public static final int layout_add_ex = 2131296928;

    public static final int layout_add_f = 2131296929;

    public static final int layout_add_org = 2131296930;

    public static final int layout_all = 2131296931;

    public static final int layout_all_app = 2131296932;

    public static final int layout_auth = 2131296934;

    public static final int layout_bottom = 2131296935;

    public static final int layout_btn = 2131296936;

    public static final int layout_change_org = 2131296937;

    public static final int layout_clean = 2131296938;

    public static final int layout_contact_we = 2131296939;

    public static final int layout_container = 2131296940;

    /**
     * * The layout_ddt_title.
     */
    public static final int layout_ddt_title = 2131296941;

    public static final int layout_del = 2131296942;

    public static final int layout_ex = 2131296943;

    public static final int layout_ex_c = 2131296944;

    public static final int layout_fm_about = 2131296945;

    public static final int layout_head = 2131296947;

    public static final int layout_head_photo = 2131296948;

    public static final int layout_im_adder = 2131296949;

    public static final int layout_im_group = 2131296950;

    public static final int layout_im_scan = 2131296951;

    public static final int layout_info = 2131296952;

    public static final int layout_invite = 2131296953;

    public static final int layout_item = 2131296954;

    /**
     * * The layout_list.
     */
    public static final int layout_list = 2131296955;

    public static final int layout_mail_org = 2131296956;

    public static final int layout_main = 2131296957;

    public static final int layout_manager = 2131296958;

    public static final int layout_mine_bank_no = 2131296959;

    public static final int layout_mine_bank_phone = 2131296960;

    public static final int layout_mine_id_card = 2131296961;

    public static final int layout_mine_name = 2131296962;

    public static final int layout_mine_org = 2131296963;

    public static final int layout_mine_sms_code = 2131296964;

    public static final int layout_my_g = 2131296965;

    public static final int layout_need = 2131296966;

    public static final int layout_next_child = 2131296967;

    public static final int layout_not_info = 2131296968;

    public static final int layout_not_org = 2131296969;

    public static final int layout_order_info = 2131296971;

    public static final int layout_order_push_title = 2131296972;

    public static final int layout_org = 2131296973;

    public static final int layout_org_mine = 2131296974;

    public static final int layout_other_all = 2131296975;

    /**
     * * The layout_other_login.
     */
    public static final int layout_other_login = 2131296976;

    public static final int layout_other_org = 2131296977;

    public static final int layout_pac_add_ex = 2131296978;

    public static final int layout_pac_add_org = 2131296979;

    public static final int layout_pic = 2131296980;

    public static final int layout_private = 2131296981;

    public static final int layout_pwd_old = 2131296982;

    public static final int layout_qr_code = 2131296983;

    public static final int layout_safe_setting = 2131296985;

    public static final int layout_scan = 2131296987;

    public static final int layout_search = 2131296988;

    public static final int layout_service = 2131296989;

    public static final int layout_setting = 2131296990;

    public static final int layout_tab1 = 2131296991;

    public static final int layout_tab2 = 2131296992;

    public static final int layout_tab3 = 2131296993;

    public static final int layout_tab4 = 2131296994;

    public static final int layout_three = 2131296995;

    public static final int layout_update = 2131296996;

    public static final int layout_update_pwd = 2131296997;

    public static final int layout_vcode = 2131296998;

    public static final int layout_work_sign = 2131296999;

    public static final int letter = 2131297004;

    public static final int line = 2131297005;

    public static final int ll_bottom = 2131297013;

    public static final int ll_close = 2131297017;

    public static final int ll_code_content = 2131297018;

    public static final int ll_company = 2131297019;

    public static final int ll_fhb_timeout = 2131297022;

    public static final int ll_id_card_front = 2131297023;

    public static final int ll_id_card_reverse = 2131297024;

    public static final int ll_left_back = 2131297025;

    public static final int ll_level_two = 2131297026;

    public static final int ll_password = 2131297028;

    public static final int ll_password_new = 2131297029;

    public static final int ll_password_new_two = 2131297030;

    public static final int ll_person = 2131297031;

    public static final int ll_quick_fuc = 2131297033;

    public static final int ll_quick_login = 2131297034;

    public static final int ll_ro_jump = 2131297035;

    public static final int ll_ro_passphrase_error = 2131297036;

    public static final int ll_search = 2131297038;

    public static final int ll_sms = 2131297039;

    public static final int ll_three_code = 2131297040;

    public static final int ll_top = 2131297042;

    public static final int ll_user_phone = 2131297043;

    public static final int ll_view_group_all_go = 2131297044;

    public static final int loading_text = 2131297052;

    public static final int lv_circularring = 2131297055;

    public static final int lv_clickItemContent = 2131297056;

    public static final int lv_ex_list = 2131297057;

    public static final int lv_list = 2131297058;

    public static final int memberItem = 2131297089;

    public static final int my_text = 2131297130;

    public static final int nav_fragment = 2131297133;

    public static final int nav_home = 2131297134;

    public static final int nav_mail = 2131297136;

    public static final int nav_message = 2131297137;

    public static final int nav_mine = 2131297138;

    public static final int nav_view = 2131297139;

    public static final int notification_large_icon = 2131297160;

    public static final int notification_small_icon = 2131297163;

    public static final int notification_text = 2131297164;

    public static final int notification_title = 2131297165;

    public static final int npb = 2131297166;

    public static final int one_name = 2131297172;

    public static final int org_account_num = 2131297173;

    public static final int org_name = 2131297174;

    public static final int phone = 2131297196;

    public static final int photo_view = 2131297197;

    public static final int previewView = 2131297230;

    /**
     * * Preview_view_bg
     */
    public static final int previewViewBG = 2131297231;

    public static final int profile_btn_group_quit = 2131297234;

    public static final int profile_gv_group_member = 2131297235;

    public static final int profile_iv_add_member = 2131297236;

    public static final int profile_iv_detail_user_portrait = 2131297237;

    public static final int profile_iv_grid_member_avatar = 2131297238;

    public static final int profile_iv_grid_tv_username = 2131297239;

    public static final int profile_ll_detail_info_group = 2131297240;

    public static final int profile_siv_group_name = 2131297241;

    public static final int profile_siv_group_portrait = 2131297242;

    public static final int profile_siv_user_header = 2131297243;

    public static final int profile_tv_detail_display_name = 2131297244;

    public static final int profile_tv_user_name = 2131297245;

    public static final int profile_veiw_group_member_go = 2131297246;

    public static final int profile_veiw_group_member_text = 2131297247;

    public static final int progressBar = 2131297249;

    public static final int pv = 2131297270;

    public static final int rb_scanline_grid = 2131297276;

    public static final int rb_scanline_line = 2131297277;

    public static final int rb_zoom_bottom = 2131297279;

    public static final int rb_zoom_left = 2131297280;

    public static final int rb_zoom_right = 2131297281;

    public static final int rc_base_container = 2131297296;

    public static final int rc_conversation_content = 2131297303;

    public static final int rc_conversation_date = 2131297304;

    public static final int rc_conversation_item = 2131297305;

    public static final int rc_conversation_list = 2131297306;

    public static final int rc_conversation_no_disturb = 2131297307;

    public static final int rc_conversation_portrait = 2131297308;

    public static final int rc_conversation_portrait_rl = 2131297309;

    public static final int rc_conversation_read_receipt = 2131297310;

    public static final int rc_conversation_tag = 2131297311;

    public static final int rc_conversation_title = 2131297312;

    public static final int rc_conversation_unread = 2131297313;

    public static final int rc_conversation_unread_bg = 2131297314;

    public static final int rc_conversation_unread_count = 2131297315;

    public static final int rc_conversationlist_notice_container = 2131297316;

    public static final int rc_dept_info = 2131297337;

    public static final int rc_extension = 2131297364;

    public static final int rc_fuc_list = 2131297366;

    public static final int rc_mention_message_count = 2131297381;

    public static final int rc_message_list = 2131297387;

    public static final int rc_new_message_number = 2131297399;

    public static final int rc_notification_container = 2131297400;

    public static final int rc_pb_translating = 2131297401;

    public static final int rc_refresh = 2131297418;

    public static final int rc_search = 2131297424;

    public static final int rc_text = 2131297446;

    public static final int rc_title_bar = 2131297449;

    /**
     * * The rc_translated_text.
     */
    public static final int rc_translated_text = 2131297451;

    public static final int rc_unread_message_count = 2131297453;

    public static final int rc_user_name = 2131297454;

    public static final int rc_user_portrait = 2131297455;

    public static final int record_tablayout = 2131297469;

    public static final int recycler_view_empty = 2131297474;

    public static final int reference = 2131297475;

    public static final int refresh_layout = 2131297477;

    public static final int rl_address_bg = 2131297487;

    public static final int rv_acceptance_rfqList = 2131297502;

    public static final int rv_app_title = 2131297503;

    public static final int rv_bot_list = 2131297504;

    public static final int rv_car_info_carList = 2131297505;

    public static final int rv_car_info_orderList = 2131297506;

    public static final int rv_common_fun = 2131297507;

    public static final int rv_company = 2131297508;

    public static final int rv_create = 2131297509;

    public static final int rv_ddt_list = 2131297510;

    public static final int rv_dispatch_car = 2131297511;

    public static final int rv_ex_contact = 2131297512;

    public static final int rv_fhb_list = 2131297513;

    public static final int rv_filemsg = 2131297514;

    public static final int rv_friends = 2131297515;

    public static final int rv_horizontal = 2131297516;

    public static final int rv_hyb_list = 2131297517;

    public static final int rv_join = 2131297519;

    public static final int rv_msg = 2131297520;

    public static final int rv_msg_file = 2131297521;

    public static final int rv_need = 2131297522;

    public static final int rv_needwith = 2131297523;

    public static final int rv_node = 2131297524;

    public static final int rv_orderList = 2131297525;

    public static final int rv_orderNum = 2131297526;

    public static final int rv_order_push_list = 2131297527;

    public static final int rv_org = 2131297528;

    public static final int rv_org_dep = 2131297529;

    public static final int rv_org_frame_work = 2131297530;

    public static final int rv_page_app = 2131297531;

    public static final int rv_password_list = 2131297532;

    public static final int rv_person = 2131297533;

    public static final int rv_picture_sight = 2131297534;

    public static final int rv_read = 2131297535;

    public static final int rv_referencemsg = 2131297536;

    public static final int rv_rfqList = 2131297537;

    public static final int rv_ro_list = 2131297538;

    public static final int rv_ro_passphraseList = 2131297539;

    public static final int rv_ro_tertiaryCodesList = 2131297540;

    public static final int rv_ro_waybillCodesList = 2131297541;

    public static final int rv_robot = 2131297542;

    public static final int rv_team = 2131297543;

    public static final int rv_textmsg = 2131297544;

    public static final int rv_used_app = 2131297545;

    public static final int rv_used_main = 2131297546;

    public static final int rv_waybill = 2131297547;

    public static final int rv_work_text = 2131297548;

    public static final int save = 2131297549;

    public static final int saved_image = 2131297552;

    public static final int sb_ex_sidebar = 2131297554;

    public static final int sb_sidebar = 2131297555;

    public static final int sb_switch = 2131297556;

    public static final int scrollable = 2131297564;

    public static final int sgv = 2131297584;

    public static final int shared_qq = 2131297587;

    public static final int shared_wx = 2131297588;

    public static final int shared_wxs = 2131297589;

    public static final int siv_complain = 2131297605;

    public static final int siv_document = 2131297606;

    public static final int siv_history_records = 2131297607;

    public static final int siv_link = 2131297608;

    public static final int siv_message = 2131297609;

    public static final int siv_multimedia = 2131297610;

    public static final int siv_robot = 2131297611;

    public static final int siv_user_iphone = 2131297612;

    public static final int siv_user_mark = 2131297613;

    public static final int sms_code = 2131297618;

    public static final int sriv_robot_img = 2131297639;

    public static final int sv_forgot = 2131297663;

    public static final int swipe_layout = 2131297664;

    public static final int swipe_layout_mail = 2131297665;

    public static final int swipe_layout_main = 2131297666;

    public static final int swipe_refresh = 2131297667;

    public static final int tab_item_textview = 2131297676;

    public static final int tab_layout = 2131297677;

    public static final int tab_layout2 = 2131297678;

    public static final int tab_layout_login = 2131297679;

    public static final int tab_layout_work = 2131297680;

    public static final int tab_red = 2131297681;

    public static final int test_text_id = 2131297699;

    public static final int textView = 2131297707;

    public static final int textView2 = 2131297708;

    public static final int text_send_message = 2131297716;

    public static final int text_title = 2131297717;

    public static final int title_bar = 2131297731;

    public static final int tool_bar_left = 2131297735;

    public static final int tool_bar_middle = 2131297736;

    public static final int tool_bar_middle_typing = 2131297737;

    public static final int tool_bar_right = 2131297738;

    public static final int toolbar = 2131297739;

    public static final int toolbar_title = 2131297740;

    public static final int tvTitle = 2131297756;

    public static final int tv_acceptance_bottom_line = 2131297757;

    public static final int tv_acceptance_btn = 2131297758;

    public static final int tv_acceptance_tips = 2131297759;

    public static final int tv_account_cancellation = 2131297760;

    public static final int tv_add_hint = 2131297761;

    public static final int tv_address = 2131297762;

    public static final int tv_all_title_app = 2131297765;

    public static final int tv_amg_title = 2131297766;

    public static final int tv_app_name = 2131297767;

    public static final int tv_app_title = 2131297768;

    public static final int tv_apply_add = 2131297769;

    public static final int tv_apply_info = 2131297770;

    public static final int tv_apply_name = 2131297771;

    public static final int tv_apply_org = 2131297772;

    public static final int tv_apply_time = 2131297773;

    public static final int tv_armd_name = 2131297774;

    public static final int tv_armd_name_add = 2131297775;

    public static final int tv_blank = 2131297777;

    public static final int tv_bot_order_type = 2131297778;

    public static final int tv_bot_tip = 2131297779;

    public static final int tv_bot_title = 2131297780;

    public static final int tv_btn_left = 2131297782;

    public static final int tv_btn_right = 2131297783;

    public static final int tv_call = 2131297784;

    public static final int tv_car_info_tips = 2131297786;

    public static final int tv_clear = 2131297787;

    public static final int tv_code = 2131297789;

    public static final int tv_company_name = 2131297790;

    public static final int tv_complaintNotice = 2131297791;

    public static final int tv_content = 2131297793;

    public static final int tv_copy = 2131297794;

    public static final int tv_copy_link = 2131297795;

    public static final int tv_ddt_details = 2131297801;

    public static final int tv_ddt_tip = 2131297802;

    public static final int tv_del_group_robot = 2131297803;

    public static final int tv_description = 2131297804;

    public static final int tv_dest_address = 2131297805;

    public static final int tv_dest_address_detail = 2131297806;

    public static final int tv_dialog_company = 2131297807;

    public static final int tv_dialog_name = 2131297808;

    public static final int tv_empty_view = 2131297813;

    public static final int tv_enquiry_title = 2131297815;

    public static final int tv_ex_hint = 2131297816;

    public static final int tv_ex_name = 2131297817;

    public static final int tv_ex_num = 2131297818;

    public static final int tv_ex_phone = 2131297819;

    public static final int tv_ex_popup_bg = 2131297820;

    public static final int tv_ex_yet_add = 2131297821;

    public static final int tv_exit = 2131297822;

    public static final int tv_fhb_arrivalTime = 2131297825;

    public static final int tv_fhb_details = 2131297826;

    public static final int tv_fhb_distance = 2131297827;

    public static final int tv_fhb_locationTime = 2131297828;

    public static final int tv_fhb_plateNumber = 2131297829;

    public static final int tv_fhb_startAddress = 2131297830;

    public static final int tv_fhb_timeout = 2131297831;

    public static final int tv_fhb_tips = 2131297832;

    public static final int tv_fist_org = 2131297833;

    public static final int tv_forgot_pwd = 2131297835;

    public static final int tv_fuc_des = 2131297836;

    public static final int tv_get_sms = 2131297837;

    public static final int tv_group_leader = 2131297838;

    public static final int tv_group_name = 2131297839;

    public static final int tv_hint = 2131297840;

    public static final int tv_hint_paint = 2131297841;

    public static final int tv_hipping_capacity = 2131297842;

    public static final int tv_hyb_details = 2131297843;

    public static final int tv_hyb_tips = 2131297844;

    public static final int tv_ignore = 2131297845;

    public static final int tv_ilq_bot_line = 2131297846;

    public static final int tv_ilq_btn = 2131297847;

    public static final int tv_ilq_context = 2131297848;

    public static final int tv_ilq_title1 = 2131297849;

    public static final int tv_imc_value = 2131297850;

    public static final int tv_imf_callPhone = 2131297851;

    public static final int tv_imf_title = 2131297852;

    public static final int tv_imf_value = 2131297853;

    public static final int tv_imp_title = 2131297854;

    public static final int tv_imp_value = 2131297855;

    public static final int tv_iri_name = 2131297856;

    public static final int tv_iri_tag = 2131297857;

    public static final int tv_irwc_code = 2131297858;

    public static final int tv_key = 2131297860;

    public static final int tv_level_three = 2131297861;

    public static final int tv_level_three_dep = 2131297862;

    public static final int tv_level_two = 2131297863;

    public static final int tv_link = 2131297864;

    public static final int tv_marker = 2131297866;

    public static final int tv_mine_code_get = 2131297868;

    public static final int tv_mine_name = 2131297869;

    public static final int tv_mine_quote = 2131297870;

    public static final int tv_mine_tel = 2131297871;

    /**
     * * 更多.
     */
    public static final int tv_more = 2131297872;

    public static final int tv_msg_count = 2131297873;

    public static final int tv_msg_error = 2131297874;

    public static final int tv_name = 2131297875;

    public static final int tv_name_main = 2131297876;

    public static final int tv_name_need = 2131297877;

    public static final int tv_name_pic = 2131297878;

    public static final int tv_name_update = 2131297879;

    public static final int tv_name_waybill = 2131297880;

    public static final int tv_nav = 2131297881;

    public static final int tv_next = 2131297884;

    public static final int tv_next_pwd = 2131297885;

    public static final int tv_nodata = 2131297886;

    public static final int tv_not_data = 2131297887;

    public static final int tv_num = 2131297888;

    public static final int tv_num_need = 2131297889;

    public static final int tv_num_waybill = 2131297890;

    public static final int tv_one_hint = 2131297892;

    public static final int tv_order_num = 2131297893;

    public static final int tv_order_push_tip = 2131297894;

    public static final int tv_org_footer = 2131297895;

    public static final int tv_org_info = 2131297896;

    public static final int tv_org_link = 2131297897;

    public static final int tv_org_name = 2131297898;

    public static final int tv_org_name_mine = 2131297899;

    public static final int tv_org_num = 2131297900;

    public static final int tv_password_tip = 2131297901;

    public static final int tv_phone = 2131297902;

    public static final int tv_photo_update = 2131297903;

    public static final int tv_popup_bg = 2131297904;

    public static final int tv_previewViewTips = 2131297906;

    public static final int tv_price = 2131297907;

    public static final int tv_privacy = 2131297908;

    public static final int tv_read_name = 2131297912;

    public static final int tv_receiver_fire = 2131297913;

    public static final int tv_right = 2131297915;

    public static final int tv_right_g = 2131297916;

    public static final int tv_ro_create_order = 2131297917;

    public static final int tv_ro_orderCode = 2131297918;

    public static final int tv_ro_passphrase = 2131297919;

    public static final int tv_ro_subTips = 2131297920;

    public static final int tv_ro_tips = 2131297921;

    public static final int tv_robot_num = 2131297922;

    public static final int tv_save = 2131297925;

    public static final int tv_save_pic = 2131297926;

    public static final int tv_search_phone = 2131297927;

    public static final int tv_select = 2131297928;

    public static final int tv_select_num = 2131297929;

    public static final int tv_send = 2131297931;

    public static final int tv_shape = 2131297932;

    public static final int tv_shared = 2131297933;

    public static final int tv_size_file = 2131297936;

    public static final int tv_sms_code_info = 2131297937;

    public static final int tv_start_address = 2131297938;

    public static final int tv_start_address_detail = 2131297939;

    public static final int tv_status = 2131297940;

    public static final int tv_status_pass = 2131297941;

    public static final int tv_status_refuse = 2131297942;

    public static final int tv_status_revoke = 2131297943;

    public static final int tv_submit = 2131297944;

    public static final int tv_submit_photo = 2131297945;

    public static final int tv_switch = 2131297946;

    public static final int tv_sys_out = 2131297947;

    public static final int tv_sys_tips = 2131297948;

    public static final int tv_tab1 = 2131297949;

    public static final int tv_tab2 = 2131297950;

    public static final int tv_tab3 = 2131297951;

    public static final int tv_tab4 = 2131297952;

    public static final int tv_three_number = 2131297953;

    public static final int tv_three_re = 2131297954;

    public static final int tv_time = 2131297955;

    public static final int tv_tip = 2131297956;

    public static final int tv_title = 2131297957;

    public static final int tv_title_app = 2131297958;

    public static final int tv_two_hint = 2131297960;

    /**
     * * 正在输入.
     */
    public static final int tv_typing = 2131297961;

    public static final int tv_unread = 2131297962;

    public static final int tv_update_info = 2131297963;

    public static final int tv_update_pwd = 2131297964;

    public static final int tv_use = 2131297965;

    public static final int tv_value = 2131297966;

    public static final int tv_vip_name = 2131297967;

    public static final int tv_warn = 2131297969;

    public static final int tv_waybill_all = 2131297970;

    public static final int tv_work_content = 2131297971;

    public static final int tv_work_mark = 2131297972;

    public static final int tv_work_name_text = 2131297973;

    public static final int tv_work_sign = 2131297974;

    public static final int tv_work_text = 2131297975;

    public static final int tv_work_time = 2131297976;

    public static final int tv_work_title = 2131297977;

    public static final int tv_work_value = 2131297978;

    public static final int tv_yyc_content = 2131297979;

    public static final int tv_yyc_details = 2131297980;

    public static final int tv_yyc_tips = 2131297981;

    public static final int user_company = 2131298015;

    public static final int user_department = 2131298016;

    public static final int user_left_back = 2131298017;

    public static final int user_name = 2131298018;

    public static final int user_position = 2131298019;

    public static final int v_cover = 2131298020;

    public static final int v_divider = 2131298021;

    public static final int v_ex = 2131298022;

    public static final int v_line = 2131298023;

    public static final int v_line_btn = 2131298024;

    public static final int v_line_v = 2131298025;

    public static final int v_manager = 2131298026;

    public static final int v_old_line = 2131298027;

    public static final int v_ro_divider = 2131298028;

    public static final int v_top = 2131298029;

    public static final int v_waybill = 2131298030;

    public static final int version = 2131298031;

    public static final int videoView = 2131298033;

    public static final int view = 2131298038;

    public static final int viewPager = 2131298040;

    public static final int view_quote_line = 2131298045;

    public static final int viewfinderView = 2131298051;

    public static final int vp2 = 2131298056;

    public static final int vp2_search = 2131298057;

    public static final int vp_app = 2131298058;

    public static final int vp_app2 = 2131298059;

    public static final int vp_page_login = 2131298060;

    public static final int vp_page_work = 2131298061;

    public static final int web_view = 2131298067;

    public static final int webview = 2131298068;
  }

  public static final class integer {
    private integer() {}

    public static final int rc_chatroom_first_pull_message_count = 2131361844;

    public static final int rc_conversation_history_message_count = 2131361845;

    public static final int rc_conversation_remote_message_count = 2131361846;

    public static final int rc_conversation_show_unread_message_count = 2131361847;

    public static final int rc_gifmsg_auto_download_size = 2131361849;

    public static final int rc_max_message_selected_count = 2131361855;

    public static final int rc_message_recall_edit_interval = 2131361857;

    public static final int rc_message_recall_interval = 2131361858;

    public static final int rc_read_receipt_request_interval = 2131361859;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_account_cancellation = 2131492892;

    public static final int activity_add_car_h5 = 2131492893;

    public static final int activity_add_ex_contacts = 2131492894;

    public static final int activity_add_friends = 2131492895;

    public static final int activity_agent_web = 2131492896;

    public static final int activity_app_self = 2131492897;

    public static final int activity_apply_friends = 2131492898;

    public static final int activity_auth = 2131492899;

    public static final int activity_camera_shot_preview = 2131492900;

    public static final int activity_complain = 2131492901;

    public static final int activity_complain_notice = 2131492902;

    public static final int activity_contact = 2131492903;

    public static final int activity_contact_node = 2131492904;

    public static final int activity_contact_other = 2131492905;

    public static final int activity_custom = 2131492906;

    public static final int activity_dialog_app_more = 2131492907;

    public static final int activity_ex_add = 2131492908;

    public static final int activity_ex_contacts = 2131492909;

    public static final int activity_ex_mention_members = 2131492910;

    public static final int activity_forgot_new = 2131492911;

    public static final int activity_forward_select = 2131492912;

    public static final int activity_group_name = 2131492913;

    public static final int activity_home = 2131492914;

    public static final int activity_home_search = 2131492915;

    public static final int activity_home_search_his = 2131492916;

    public static final int activity_image_preview = 2131492917;

    public static final int activity_invite_link = 2131492918;

    public static final int activity_invite_org = 2131492919;

    public static final int activity_invite_qr_codepic = 2131492920;

    public static final int activity_login_mobile_new = 2131492921;

    public static final int activity_login_quick = 2131492922;

    public static final int activity_member_opt = 2131492923;

    public static final int activity_mine_about = 2131492924;

    public static final int activity_mine_account = 2131492925;

    public static final int activity_mine_auth_info = 2131492926;

    public static final int activity_mine_company = 2131492927;

    public static final int activity_mine_contact = 2131492928;

    public static final int activity_mine_safe = 2131492929;

    public static final int activity_mine_smscode = 2131492930;

    public static final int activity_mine_team = 2131492931;

    public static final int activity_mine_updatepwd = 2131492932;

    public static final int activity_my_group = 2131492933;

    public static final int activity_org_frame_work = 2131492934;

    public static final int activity_paint = 2131492935;

    public static final int activity_permission_empty = 2131492936;

    public static final int activity_quick = 2131492937;

    public static final int activity_relay = 2131492938;

    public static final int activity_robot_list = 2131492939;

    public static final int activity_robot_manager = 2131492940;

    public static final int activity_robot_manager_details = 2131492941;

    public static final int activity_scan = 2131492942;

    public static final int activity_scan_apply = 2131492943;

    public static final int activity_scan_login = 2131492944;

    public static final int activity_search_contacts = 2131492945;

    public static final int activity_search_history_message = 2131492946;

    public static final int activity_setting = 2131492947;

    public static final int activity_sms_code = 2131492948;

    public static final int activity_splash = 2131492949;

    public static final int activity_titlebase = 2131492951;

    public static final int activity_ummni_share_empty = 2131492952;

    public static final int activity_uni_create_group = 2131492953;

    public static final int activity_uni_empty = 2131492954;

    public static final int activity_uni_select_org = 2131492955;

    public static final int activity_uni_web = 2131492956;

    public static final int activity_update_pwd = 2131492957;

    public static final int activity_user_mark = 2131492958;

    public static final int activity_user_work = 2131492959;

    public static final int activity_video = 2131492960;

    public static final int activity_web = 2131492961;

    public static final int activity_web_progress = 2131492962;

    public static final int apply_dialog = 2131492964;

    public static final int bottom_dialog = 2131492967;

    public static final int commom_dialog_base = 2131492969;

    public static final int commom_dialog_base_update = 2131492970;

    public static final int common_dialog_loading = 2131492971;

    public static final int common_dialog_simple_input = 2131492972;

    public static final int conversation_activity = 2131492973;

    public static final int custom_full_port = 2131492975;

    public static final int dialog_select_picture = 2131493026;

    public static final int empty_info_view = 2131493027;

    public static final int empty_view = 2131493028;

    public static final int fragment_app_page = 2131493029;

    public static final int fragment_create_group = 2131493030;

    public static final int fragment_file_msg = 2131493031;

    public static final int fragment_first_staging = 2131493032;

    public static final int fragment_first_staging_new = 2131493033;

    public static final int fragment_home_file_msg = 2131493034;

    public static final int fragment_home_text_msg = 2131493035;

    public static final int fragment_home_webview = 2131493036;

    public static final int fragment_join_group = 2131493037;

    public static final int fragment_mail_list = 2131493038;

    public static final int fragment_main = 2131493039;

    public static final int fragment_message = 2131493040;

    public static final int fragment_mine = 2131493041;

    public static final int fragment_need_event = 2131493042;

    public static final int fragment_need_work = 2131493043;

    public static final int fragment_password = 2131493044;

    public static final int fragment_picture_sight_msg = 2131493045;

    public static final int fragment_reference_msg = 2131493046;

    public static final int fragment_sms = 2131493047;

    public static final int fragment_text_msg = 2131493048;

    public static final int im_layout_order = 2131493049;

    public static final int im_layout_quoted = 2131493050;

    public static final int im_layout_waybill = 2131493051;

    public static final int im_my_text_message = 2131493052;

    public static final int im_test_conversation = 2131493053;

    public static final int im_test_goods_info = 2131493054;

    public static final int item_acceptance_message_rfq_list = 2131493066;

    public static final int item_address_org = 2131493067;

    public static final int item_app = 2131493068;

    public static final int item_app_need_with = 2131493069;

    public static final int item_app_title = 2131493070;

    public static final int item_app_waybill = 2131493071;

    public static final int item_apply_friend = 2131493072;

    public static final int item_car_info_message_car_list = 2131493073;

    public static final int item_car_info_message_order_list = 2131493074;

    public static final int item_complain = 2131493075;

    public static final int item_enquiry_message_rfq_list = 2131493078;

    public static final int item_ex_add = 2131493079;

    public static final int item_im_order_num = 2131493080;

    public static final int item_im_quoted = 2131493081;

    public static final int item_message_contast = 2131493082;

    public static final int item_message_fhb = 2131493083;

    public static final int item_message_push = 2131493084;

    public static final int item_mine_team = 2131493085;

    public static final int item_my_group = 2131493086;

    public static final int item_quick_function = 2131493087;

    public static final int item_read = 2131493088;

    public static final int item_robot_info = 2131493089;

    public static final int item_robot_waybill_code = 2131493090;

    public static final int item_search_history_filemsg_list = 2131493091;

    public static final int item_search_history_picturesight_list_date = 2131493092;

    public static final int item_search_history_picturesight_list_picture = 2131493093;

    public static final int item_search_history_picturesight_list_sight = 2131493094;

    public static final int item_search_history_referencemsg_list = 2131493095;

    public static final int item_search_history_textmsg_list = 2131493096;

    public static final int item_select_company = 2131493097;

    public static final int item_setting = 2131493098;

    public static final int item_test_text_list = 2131493099;

    public static final int item_user_detail_deptinfo_list = 2131493100;

    public static final int item_user_work = 2131493101;

    public static final int item_user_work_text = 2131493102;

    public static final int layout_qr_codepic = 2131493118;

    public static final int layout_tab_title = 2131493119;

    public static final int layout_title = 2131493120;

    public static final int layout_update_dialog = 2131493121;

    public static final int level_nav = 2131493122;

    public static final int level_one = 2131493123;

    public static final int level_org = 2131493124;

    public static final int level_three = 2131493125;

    public static final int level_three_search = 2131493126;

    public static final int level_two = 2131493127;

    public static final int loading_dialog_view = 2131493129;

    public static final int material_title_description = 2131493148;

    public static final int material_warn = 2131493149;

    public static final int menu_badge = 2131493150;

    public static final int menu_read_dot = 2131493151;

    public static final int notification_view = 2131493197;

    public static final int popup_add_contacts = 2131493201;

    public static final int popup_im_add = 2131493202;

    public static final int popup_im_group = 2131493203;

    public static final int popup_im_read = 2131493204;

    public static final int popup_send_message = 2131493205;

    public static final int popup_shared = 2131493206;

    public static final int profile_activity_group_detail = 2131493207;

    public static final int profile_activity_private_chat_setting = 2131493208;

    public static final int profile_activity_user_detail = 2131493209;

    public static final int profile_item_grid_group_member = 2131493210;

    public static final int rc_conversation_fragment = 2131493244;

    public static final int rc_conversationlist_item = 2131493248;

    public static final int rc_item_destruct_text_message = 2131493297;

    public static final int rc_text_message_item = 2131493341;

    public static final int rc_title_bar = 2131493342;

    public static final int rc_translate_text_message_item = 2131493343;

    public static final int splash_dialog = 2131493351;

    public static final int text_activity = 2131493364;

    public static final int verifation_code = 2131493381;

    public static final int verifation_code_item = 2131493382;

    public static final int verifation_code_item_line = 2131493383;

    public static final int work_dialog = 2131493394;

    public static final int yzm_base_activity_layout = 2131493395;

    public static final int yzm_conversation_fragment = 2131493396;

    public static final int yzm_conversationlist_fragment = 2131493397;

    public static final int yzm_item_message_fhb = 2131493398;

    public static final int yzm_item_message_hyb = 2131493399;

    public static final int yzm_item_message_pass_word = 2131493400;

    public static final int yzm_item_message_push = 2131493401;

    public static final int yzm_item_message_robot = 2131493402;

    public static final int yzm_item_message_yyc = 2131493403;

    public static final int yzm_itme_acceptance_message = 2131493404;

    public static final int yzm_itme_car_info_message = 2131493405;

    public static final int yzm_itme_enquiry_message = 2131493406;

    public static final int yzm_itme_message_bot_re = 2131493407;

    public static final int yzm_itme_message_ddt = 2131493408;

    public static final int yzm_itme_sys_message = 2131493409;

    public static final int yzm_mention_list_item = 2131493410;

    public static final int yzm_mention_opt_item = 2131493411;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131558400;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int app_update_logo = 2131623936;

    public static final int top_8 = 2131623961;
  }

  public static final class string {
    private string() {}

    public static final int add_group_member_success = 2131820571;

    public static final int app_name = 2131820600;

    public static final int app_name_order = 2131820601;

    public static final int apply_friends = 2131820603;

    public static final int auth_number = 2131820604;

    public static final int change_pro = 2131820612;

    public static final int choose_members = 2131820617;

    public static final int common_cancel = 2131820619;

    public static final int common_close = 2131820620;

    public static final int common_confirm = 2131820621;

    public static final int common_done = 2131820622;

    public static final int common_network_check = 2131820623;

    public static final int common_network_unavailable = 2131820624;

    public static final int common_save = 2131820625;

    public static final int company = 2131820626;

    public static final int complain = 2131820627;

    public static final int complain_notice_1 = 2131820628;

    public static final int complain_notice_2 = 2131820629;

    public static final int complain_notice_3 = 2131820630;

    public static final int complain_reason = 2131820631;

    public static final int contact_mark = 2131820632;

    public static final int contact_phone = 2131820633;

    public static final int create_order = 2131820634;

    public static final int create_waybill = 2131820635;

    public static final int department = 2131820932;

    public static final int dispatch_car = 2131820933;

    public static final int empty_data = 2131820943;

    public static final int enterprise_name = 2131820944;

    public static final int forget_password = 2131820949;

    public static final int get_sms = 2131820950;

    public static final int hint = 2131820952;

    public static final int history_records = 2131820953;

    public static final int home_search_title = 2131820954;

    public static final int input_code = 2131820957;

    public static final int input_phone = 2131820958;

    public static final int link = 2131820961;

    public static final int loading_data = 2131820962;

    public static final int login = 2131820963;

    public static final int login_title = 2131820964;

    public static final int message = 2131821000;

    public static final int mine_auth_info = 2131821001;

    public static final int msg_reference_file = 2131821002;

    public static final int msg_reference_link = 2131821003;

    public static final int multimedia = 2131821040;

    public static final int name = 2131821041;

    public static final int nav_address = 2131821042;

    public static final int nav_app = 2131821043;

    public static final int nav_home = 2131821046;

    public static final int nav_message = 2131821047;

    public static final int nav_mine = 2131821048;

    public static final int not_press_message = 2131821049;

    public static final int order_num = 2131821050;

    public static final int permission_call = 2131821056;

    public static final int permission_camera = 2131821057;

    public static final int permission_file = 2131821058;

    public static final int phone_login = 2131821066;

    public static final int position = 2131821071;

    public static final int privacy_text_1 = 2131821072;

    public static final int privacy_text_2 = 2131821073;

    public static final int profile_chat_details = 2131821074;

    public static final int profile_chat_history = 2131821075;

    public static final int profile_chat_settings = 2131821076;

    public static final int profile_confirm_dismiss_group = 2131821077;

    public static final int profile_confirm_quit_group = 2131821078;

    public static final int profile_dismiss_group = 2131821079;

    public static final int profile_group_member = 2131821080;

    public static final int profile_group_name = 2131821081;

    public static final int profile_group_name_emoji_too_short = 2131821082;

    public static final int profile_group_name_word_limit_format = 2131821083;

    public static final int profile_hint_new_group_name = 2131821084;

    public static final int profile_quit_group = 2131821085;

    public static final int profile_veiw_group_member = 2131821086;

    public static final int prompt_password = 2131821087;

    public static final int prompt_password_new = 2131821088;

    public static final int prompt_password_new_two = 2131821089;

    public static final int prompt_password_old = 2131821090;

    public static final int rc_file_default_saved_path = 2131821436;

    public static final int rc_image_default_saved_path = 2131821448;

    public static final int rc_video_default_saved_path = 2131821635;

    public static final int remove_group_member_success = 2131821648;

    public static final int search = 2131821649;

    public static final int search_name = 2131821651;

    public static final int see_details = 2131821652;

    public static final int send_message = 2131821653;

    public static final int splash_text = 2131821654;

    public static final int splash_text2 = 2131821655;

    public static final int splash_text_agree = 2131821656;

    public static final int structure = 2131821661;

    public static final int sys_message = 2131821662;

    public static final int title_activity_main2 = 2131821663;

    public static final int title_dashboard = 2131821664;

    public static final int title_home = 2131821665;

    public static final int title_notifications = 2131821666;

    public static final int word = 2131821683;

    public static final int yzm_dialog_select_picture_album = 2131821684;

    public static final int yzm_dialog_select_picture_cancel = 2131821685;

    public static final int yzm_dialog_select_picture_take_picture = 2131821686;

    public static final int yzm_member_mention_all_member = 2131821687;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 2131886090;

    public static final int Dev_MaterialDialog = 2131886359;

    public static final int DialogIOSAnimation = 2131886362;

    public static final int DialogTheme = 2131886363;

    public static final int ProjectDialogTheme = 2131886422;

    public static final int ProjectDialogTheme2 = 2131886423;

    public static final int TabLayoutTextStyle = 2131886496;

    public static final int Theme_Dialog_Fragment = 2131886838;

    public static final int Theme_home = 2131886736;

    public static final int TransparentTheme = 2131886840;

    /**
     * 分割线
     */
    public static final int ac_search_list_view_divider = 2131887196;

    public static final int check_open_close = 2131887203;

    public static final int check_pwd = 2131887204;

    public static final int level_select = 2131887210;

    /**
     * * The line_view.
     */
    public static final int line_view = 2131887211;

    public static final int loading_dialog = 2131887212;

    public static final int mypopwindow_anim_style = 2131887213;

    public static final int tab_text_size = 2131887219;

    public static final int titlestyle = 2131887221;

    public static final int toolBar = 2131887222;

    public static final int translucent = 2131887223;
  }

  public static final class styleable {
    private styleable() {}

    /**
     * Attributes that can be used with a BoundedView.
     */
    public static final int[] BoundedView = {
      2130968700, 2130968701
    };

    public static final int BoundedView_boundedHeight = 0;

    public static final int BoundedView_boundedWidth = 1;

    /**
     * Attributes that can be used with a ClearWriteEditText.
     */
    public static final int[] ClearWriteEditText = {
      2130968997, 2130968998
    };

    public static final int ClearWriteEditText_et_left_image = 0;

    public static final int ClearWriteEditText_et_right_image = 1;

    /**
     * Attributes that can be used with a ProgressWheel.
     */
    public static final int[] ProgressWheel = {
      2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374,
      2130969375
    };

    public static final int ProgressWheel_matProg_barColor = 0;

    public static final int ProgressWheel_matProg_barSpinCycleTime = 1;

    public static final int ProgressWheel_matProg_barWidth = 2;

    public static final int ProgressWheel_matProg_circleRadius = 3;

    public static final int ProgressWheel_matProg_fillRadius = 4;

    public static final int ProgressWheel_matProg_linearProgress = 5;

    public static final int ProgressWheel_matProg_progressIndeterminate = 6;

    public static final int ProgressWheel_matProg_rimColor = 7;

    public static final int ProgressWheel_matProg_rimWidth = 8;

    public static final int ProgressWheel_matProg_spinSpeed = 9;

    /**
     * Attributes that can be used with a SelectableRoundedImageView.
     */
    public static final int[] SelectableRoundedImageView = {
      16843037, 2130969717, 2130969718, 2130969719, 2130969720, 2130969721, 2130969722, 2130969723
    };

    public static final int SelectableRoundedImageView_android_scaleType = 0;

    public static final int SelectableRoundedImageView_sriv_border_color = 1;

    public static final int SelectableRoundedImageView_sriv_border_width = 2;

    public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;

    public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 4;

    public static final int SelectableRoundedImageView_sriv_oval = 5;

    public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 6;

    public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 7;

    /**
     * Attributes that can be used with a SettingItemView.
     */
    public static final int[] SettingItemView = {
      2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196,
      2130969197, 2130969198, 2130969199, 2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
      2130969213, 2130969214, 2130969215
    };

    public static final int SettingItemView_item_background = 0;

    public static final int SettingItemView_item_content = 1;

    public static final int SettingItemView_item_content_text_color = 2;

    public static final int SettingItemView_item_content_text_size = 3;

    public static final int SettingItemView_item_divider = 4;

    public static final int SettingItemView_item_image = 5;

    public static final int SettingItemView_item_image_height = 6;

    public static final int SettingItemView_item_image_width = 7;

    public static final int SettingItemView_item_null_background = 8;

    public static final int SettingItemView_item_right_image = 9;

    public static final int SettingItemView_item_right_image_height = 10;

    public static final int SettingItemView_item_right_image_width = 11;

    public static final int SettingItemView_item_selected_image = 12;

    public static final int SettingItemView_item_show_selected = 13;

    public static final int SettingItemView_item_switch = 14;

    public static final int SettingItemView_item_tag_image = 15;

    public static final int SettingItemView_item_tag_image_height = 16;

    public static final int SettingItemView_item_tag_image_width = 17;

    public static final int SettingItemView_item_value = 18;

    public static final int SettingItemView_item_value_text_color = 19;

    public static final int SettingItemView_item_value_text_size = 20;

    /**
     * Attributes that can be used with a SwipeMenuLayout.
     */
    public static final int[] SwipeMenuLayout = {
      2130969154, 2130969329, 2130969816
    };

    public static final int SwipeMenuLayout_ios = 0;

    public static final int SwipeMenuLayout_leftSwipe = 1;

    public static final int SwipeMenuLayout_swipeEnable = 2;

    /**
     * Attributes that can be used with a SwitchButton.
     */
    public static final int[] SwitchButton = {
      2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
      2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
      2130969237, 2130969238, 2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649,
      2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658,
      2130969659, 2130969660
    };

    public static final int SwitchButton_kswAnimationDuration = 0;

    public static final int SwitchButton_kswBackColor = 1;

    public static final int SwitchButton_kswBackDrawable = 2;

    public static final int SwitchButton_kswBackMeasureRatio = 3;

    public static final int SwitchButton_kswBackRadius = 4;

    public static final int SwitchButton_kswFadeBack = 5;

    public static final int SwitchButton_kswTextMarginH = 6;

    public static final int SwitchButton_kswTextOff = 7;

    public static final int SwitchButton_kswTextOn = 8;

    public static final int SwitchButton_kswThumbColor = 9;

    public static final int SwitchButton_kswThumbDrawable = 10;

    public static final int SwitchButton_kswThumbHeight = 11;

    public static final int SwitchButton_kswThumbMargin = 12;

    public static final int SwitchButton_kswThumbMarginBottom = 13;

    public static final int SwitchButton_kswThumbMarginLeft = 14;

    public static final int SwitchButton_kswThumbMarginRight = 15;

    public static final int SwitchButton_kswThumbMarginTop = 16;

    public static final int SwitchButton_kswThumbRadius = 17;

    public static final int SwitchButton_kswThumbWidth = 18;

    public static final int SwitchButton_kswTintColor = 19;

    public static final int SwitchButton_sb_background = 20;

    public static final int SwitchButton_sb_border_width = 21;

    public static final int SwitchButton_sb_button_color = 22;

    public static final int SwitchButton_sb_checked = 23;

    public static final int SwitchButton_sb_checked_color = 24;

    public static final int SwitchButton_sb_checkline_color = 25;

    public static final int SwitchButton_sb_checkline_width = 26;

    public static final int SwitchButton_sb_effect_duration = 27;

    public static final int SwitchButton_sb_enable_effect = 28;

    public static final int SwitchButton_sb_shadow_color = 29;

    public static final int SwitchButton_sb_shadow_effect = 30;

    public static final int SwitchButton_sb_shadow_offset = 31;

    public static final int SwitchButton_sb_shadow_radius = 32;

    public static final int SwitchButton_sb_show_indicator = 33;

    public static final int SwitchButton_sb_uncheck_color = 34;

    public static final int SwitchButton_sb_uncheckcircle_color = 35;

    public static final int SwitchButton_sb_uncheckcircle_radius = 36;

    public static final int SwitchButton_sb_uncheckcircle_width = 37;

    /**
     * Attributes that can be used with a TabLayout.
     */
    public static final int[] TabLayout = {
      2130969822, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829, 2130969830,
      2130969831, 2130969832, 2130969833, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969839,
      2130969840, 2130969841, 2130969842, 2130969843, 2130969845, 2130969847, 2130969848, 2130969849
    };

    public static final int TabLayout_tabBackground = 0;

    public static final int TabLayout_tabContentStart = 1;

    public static final int TabLayout_tabGravity = 2;

    public static final int TabLayout_tabIconTint = 3;

    public static final int TabLayout_tabIconTintMode = 4;

    public static final int TabLayout_tabIndicator = 5;

    public static final int TabLayout_tabIndicatorAnimationDuration = 6;

    public static final int TabLayout_tabIndicatorAnimationMode = 7;

    public static final int TabLayout_tabIndicatorColor = 8;

    public static final int TabLayout_tabIndicatorFullWidth = 9;

    public static final int TabLayout_tabIndicatorGravity = 10;

    public static final int TabLayout_tabIndicatorHeight = 11;

    public static final int TabLayout_tabInlineLabel = 12;

    public static final int TabLayout_tabMaxWidth = 13;

    public static final int TabLayout_tabMinWidth = 14;

    public static final int TabLayout_tabMode = 15;

    public static final int TabLayout_tabPadding = 16;

    public static final int TabLayout_tabPaddingBottom = 17;

    public static final int TabLayout_tabPaddingEnd = 18;

    public static final int TabLayout_tabPaddingStart = 19;

    public static final int TabLayout_tabPaddingTop = 20;

    public static final int TabLayout_tabRippleColor = 21;

    public static final int TabLayout_tabSelectedTextColor = 22;

    public static final int TabLayout_tabTextAppearance = 23;

    public static final int TabLayout_tabTextColor = 24;

    public static final int TabLayout_tabUnboundedRipple = 25;

    /**
     * Attributes that can be used with a UserInfoItemView.
     */
    public static final int[] UserInfoItemView = {
      2130969200, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212
    };

    public static final int UserInfoItemView_item_right_show = 0;

    public static final int UserInfoItemView_item_userifo_null_background = 1;

    public static final int UserInfoItemView_item_userinfo_divider = 2;

    public static final int UserInfoItemView_item_userinfo_name = 3;

    public static final int UserInfoItemView_item_userinfo_portrait = 4;

    public static final int UserInfoItemView_item_userinfo_portrait_height = 5;

    public static final int UserInfoItemView_item_userinfo_portrait_width = 6;

    /**
     * Attributes that can be used with a Verificationcode.
     */
    public static final int[] Verificationcode = {
      2130968807, 2130968808, 2130968809, 2130969337, 2130969338
    };

    public static final int Verificationcode_code_number = 0;

    public static final int Verificationcode_code_text_color = 1;

    public static final int Verificationcode_code_text_size = 2;

    public static final int Verificationcode_line_color_default = 3;

    public static final int Verificationcode_line_color_focus = 4;
  }

  public static final class xml {
    private xml() {}

    public static final int filepaths = 2132017154;

    public static final int network_security_config = 2132017155;
  }
}
