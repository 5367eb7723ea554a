/*
 * Declares a flat table of 708 named int constants that other code refers to by name rather than
 * by number; the class has no methods, state or behaviour of its own. Fields appear in
 * character-code order of their names, with uppercase-initial names first. Their values rise
 * strictly down the list from 2131230721 to 2131232186, with gaps, so no two fields share a value.
 * Each initializer is a constant expression, so the compiler copies the number into every class
 * that reads the field, and those classes must be recompiled after any value here changes.
 */
package com.jalderia.bxj.base;

/**
 * Declared final, so it cannot be subclassed. Since no constructor is written, the compiler
 * supplies a public no-argument one, but an instance would carry nothing because every member is
 * static.
 */
public final class R$id {
    /**
     * Uppercase-initial names sort ahead of every lowercase one because 'A' to 'Z' have lower
     * character codes than 'a' to 'z'. That is why BLOCK, at 2131230721, opens the table, and the
     * lowercase run only starts at about_version_code, 2131230750.
     */
    public static final int BLOCK = 2131230721;
    public static final int BOTH = 2131230722;
    public static final int BOTTOM = 2131230723;
    /**
     * BtnPause follows BOTTOM because the second letter 'O' (79) sorts before 't' (116). The four
     * Btn fields then take the consecutive values Pause 2131230724, Play 725, Resume 726 and Stop
     * 727, purely by alphabetical position.
     */
    public static final int BtnPause = 2131230724;
    public static final int BtnPlay = 2131230725;
    public static final int BtnResume = 2131230726;
    public static final int BtnStop = 2131230727;
    /**
     * The step from BtnStop, 2131230727, to CodecSpinner, 2131230729, skips 2131230728, which no
     * field here holds. Neighbouring fields need not differ by one, so a constant cannot be
     * derived by adding to another.
     */
    public static final int CodecSpinner = 2131230729;
    public static final int CoverView = 2131230730;
    /**
     * FILL (2131230731) and the lowercase fill further down (2131230977) are separate fields with
     * separate values, because Java names are case-sensitive. Writing the wrong case still
     * compiles and silently yields the other number; the same holds for BOTTOM, LEFT, NONE,
     * NORMAL, RIGHT and TOP against their lowercase twins.
     */
    public static final int FILL = 2131230731;
    public static final int FileListView = 2131230733;
    public static final int LEFT = 2131230734;
    public static final int LoadingView = 2131230735;
    public static final int NONE = 2131230737;
    public static final int NORMAL = 2131230738;
    public static final int RIGHT = 2131230739;
    public static final int SELECT = 2131230740;
    /**
     * SELECT 2131230740, STROKE 2131230742 and StatInfoTextView 2131230744 are spaced two apart,
     * and no field holds 741 or 743. STROKE precedes StatInfoTextView because 'T' (84) sorts
     * before 't' (116).
     */
    public static final int STROKE = 2131230742;
    public static final int StatInfoTextView = 2131230744;
    public static final int SurfaceView = 2131230745;
    public static final int TOP = 2131230746;
    public static final int TRIANGLE = 2131230747;
    /**
     * VideoView (2131230748) is unrelated to video_view (2131232132) further down. The names
     * differ by more than case, and the values are 1384 apart.
     */
    public static final int VideoView = 2131230748;
    public static final int about_version_code = 2131230750;
    public static final int accessibility_action_clickable_span = 2131230751;
    /**
     * Suffixes sort as text, not as numbers: _0 is 2131230752 and _1 is 753, then _10 to _19 take
     * 754 to 763, and _2 only comes at 764. Adding n to the _0 value therefore does not give
     * custom action n; for example, 2131230752 + 2 = 2131230754, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131230752;
    public static final int accessibility_custom_action_1 = 2131230753;
    public static final int accessibility_custom_action_10 = 2131230754;
    public static final int accessibility_custom_action_11 = 2131230755;
    public static final int accessibility_custom_action_12 = 2131230756;
    public static final int accessibility_custom_action_13 = 2131230757;
    public static final int accessibility_custom_action_14 = 2131230758;
    public static final int accessibility_custom_action_15 = 2131230759;
    public static final int accessibility_custom_action_16 = 2131230760;
    public static final int accessibility_custom_action_17 = 2131230761;
    public static final int accessibility_custom_action_18 = 2131230762;
    public static final int accessibility_custom_action_19 = 2131230763;
    /**
     * Together, the thirty-two fields _0 to _31 fill the unbroken run 2131230752 to 2131230783, so
     * the block has no holes even though its order is textual; _31 at 777 is followed directly by
     * _4 at 778.
     */
    public static final int accessibility_custom_action_2 = 2131230764;
    public static final int accessibility_custom_action_20 = 2131230765;
    public static final int accessibility_custom_action_21 = 2131230766;
    public static final int accessibility_custom_action_22 = 2131230767;
    public static final int accessibility_custom_action_23 = 2131230768;
    public static final int accessibility_custom_action_24 = 2131230769;
    public static final int accessibility_custom_action_25 = 2131230770;
    public static final int accessibility_custom_action_26 = 2131230771;
    public static final int accessibility_custom_action_27 = 2131230772;
    public static final int accessibility_custom_action_28 = 2131230773;
    public static final int accessibility_custom_action_29 = 2131230774;
    public static final int accessibility_custom_action_3 = 2131230775;
    public static final int accessibility_custom_action_30 = 2131230776;
    public static final int accessibility_custom_action_31 = 2131230777;
    public static final int accessibility_custom_action_4 = 2131230778;
    public static final int accessibility_custom_action_5 = 2131230779;
    public static final int accessibility_custom_action_6 = 2131230780;
    public static final int accessibility_custom_action_7 = 2131230781;
    public static final int accessibility_custom_action_8 = 2131230782;
    public static final int accessibility_custom_action_9 = 2131230783;
    /**
     * action0 (2131230785) is not part of the numbered custom-action run, because no field holds
     * 2131230784 between them. It sorts before action_bar because '0' (48) is lower than '_' (95).
     */
    public static final int action0 = 2131230785;
    public static final int action_bar = 2131230786;
    public static final int action_bar_activity_content = 2131230787;
    public static final int action_bar_container = 2131230788;
    public static final int action_bar_root = 2131230789;
    public static final int action_bar_spinner = 2131230790;
    public static final int action_bar_subtitle = 2131230791;
    public static final int action_bar_title = 2131230792;
    public static final int action_container = 2131230793;
    public static final int action_context_bar = 2131230794;
    public static final int action_divider = 2131230795;
    public static final int action_image = 2131230796;
    public static final int action_menu_divider = 2131230797;
    public static final int action_menu_presenter = 2131230798;
    public static final int action_mode_bar = 2131230799;
    public static final int action_mode_bar_stub = 2131230800;
    public static final int action_mode_close_button = 2131230801;
    public static final int action_text = 2131230802;
    /**
     * actions comes after every action_ name because '_' (95) sorts below 's' (115). As a result,
     * action_text 2131230802 and actions 2131230803 are adjacent even though their endings differ.
     */
    public static final int actions = 2131230803;
    public static final int activity_chooser_view_content = 2131230804;
    /**
     * add jumps to 2131230820 from activity_chooser_view_content at 2131230804. The fifteen values
     * 805 to 819 belong to no field here, so a reverse lookup from number to name finds nothing in
     * that span.
     */
    public static final int add = 2131230820;
    public static final int alertTitle = 2131230821;
    public static final int always = 2131230824;
    /**
     * Another hole follows: always is 2131230824 and async is 2131230851, leaving the 26 values
     * 825 to 850 without a field.
     */
    public static final int async = 2131230851;
    public static final int auto = 2131230853;
    public static final int auto_focus = 2131230854;
    public static final int back = 2131230855;
    public static final int beginning = 2131230857;
    public static final int bezierBannerView = 2131230858;
    public static final int blocking = 2131230859;
    /**
     * bottom (2131230860) is 137 above BOTTOM (2131230723).
     */
    public static final int bottom = 2131230860;
    public static final int bottom_mask = 2131230861;
    public static final int brlBackground = 2131230862;
    /**
     * btnVideo (2131230864) precedes btn_cancel (2131230865) because 'V' (86) sorts before '_'
     * (95). Each field here is a constant expression, so any of them can be a case label in a
     * switch on an int, and labels drawn from this table never clash because every value is
     * unique.
     */
    public static final int btnVideo = 2131230864;
    public static final int btn_cancel = 2131230865;
    public static final int btn_confirm = 2131230866;
    public static final int btn_next = 2131230869;
    public static final int buttonPanel = 2131230873;
    public static final int camera_preview = 2131230879;
    public static final int cancel = 2131230882;
    public static final int cancel_action = 2131230883;
    public static final int capture_containter = 2131230886;
    public static final int capture_crop_layout = 2131230887;
    public static final int capture_preview = 2131230888;
    public static final int capture_scan_line = 2131230889;
    public static final int cardview_item_common_function = 2131230891;
    public static final int cardview_top = 2131230892;
    public static final int cardview_work_platform = 2131230893;
    public static final int carouselView_call_ladder = 2131230894;
    public static final int carouselView_doorBear = 2131230895;
    public static final int carouselView_home = 2131230896;
    public static final int center = 2131230898;
    public static final int chart_content_userlist = 2131230902;
    /**
     * The item2 name at 2131230903 sorts ahead of the item_ names at 904 and 905 because '2' (50)
     * is lower than '_' (95).
     */
    public static final int chart_content_userlist_item2_surface_container = 2131230903;
    public static final int chart_content_userlist_item_screen_layout = 2131230904;
    public static final int chart_content_userlist_item_surface_container = 2131230905;
    public static final int chart_content_userlist_item_video_layout = 2131230906;
    public static final int chart_parent = 2131230907;
    public static final int checkbox = 2131230908;
    public static final int chronometer = 2131230909;
    public static final int cl_list_item = 2131230912;
    public static final int collapseActionView = 2131230915;
    public static final int complete_password = 2131230916;
    public static final int complete_qrpaword = 2131230917;
    public static final int complete_zhuce = 2131230918;
    public static final int container = 2131230919;
    /**
     * content 2131230920, contentPanel 921 and content_container 922 show the ordering rule: a
     * bare name precedes its extensions, and 'P' (80) sorts before '_' (95).
     */
    public static final int content = 2131230920;
    public static final int contentPanel = 2131230921;
    public static final int content_container = 2131230922;
    public static final int coordinator = 2131230925;
    public static final int custom = 2131230926;
    public static final int customPanel = 2131230927;
    public static final int day = 2131230928;
    public static final int decode = 2131230929;
    /**
     * decode_failed and decode_succeeded are one apart (2131230930, 931), as are encode_failed and
     * encode_succeeded (949, 950). Shared prefixes keep such pairs adjacent.
     */
    public static final int decode_failed = 2131230930;
    public static final int decode_succeeded = 2131230931;
    public static final int decor_content_parent = 2131230932;
    public static final int default_activity_button = 2131230933;
    public static final int design_bottom_sheet = 2131230934;
    public static final int design_menu_item_action_area = 2131230935;
    public static final int design_menu_item_action_area_stub = 2131230936;
    public static final int design_menu_item_text = 2131230937;
    public static final int design_navigation_view = 2131230938;
    public static final int dialog_button = 2131230939;
    public static final int disableHome = 2131230942;
    public static final int edit_query = 2131230946;
    public static final int encode_failed = 2131230949;
    public static final int encode_succeeded = 2131230950;
    public static final int end = 2131230951;
    public static final int end_padder = 2131230952;
    public static final int enhance_tab_view = 2131230953;
    public static final int et_input_authCode = 2131230959;
    public static final int et_input_floor = 2131230963;
    public static final int et_input_new_password = 2131230964;
    public static final int et_input_password = 2131230965;
    public static final int et_input_phone = 2131230966;
    public static final int et_input_txt = 2131230969;
    public static final int et_intimity = 2131230971;
    public static final int expand_activities_button = 2131230975;
    public static final int expanded_menu = 2131230976;
    /**
     * fill, at 2131230977, is 246 above FILL's 2131230731. No field holds 978 or 979, so filled
     * lands on 980.
     */
    public static final int fill = 2131230977;
    public static final int filled = 2131230980;
    /**
     * first_container to first_view run 2131230981 to 986. The matching second_ fields run
     * 2131231643 to 648, so each second_ value is its first_ twin plus 662; for example,
     * 2131231644 − 2131230982 = 662 for the download pair.
     */
    public static final int first_container = 2131230981;
    public static final int first_download = 2131230982;
    public static final int first_length = 2131230983;
    public static final int first_play = 2131230984;
    public static final int first_prepare = 2131230985;
    public static final int first_view = 2131230986;
    public static final int fixed = 2131230987;
    public static final int fl_localVideo_visibility = 2131230988;
    public static final int fl_local_click = 2131230989;
    public static final int fl_local_view = 2131230990;
    public static final int fl_paly_video = 2131230992;
    public static final int fl_paly_video_a_door = 2131230993;
    public static final int fl_remoteVideo_visibility = 2131230996;
    public static final int fl_remote_view = 2131230997;
    public static final int fl_screen_remote_view = 2131230998;
    /**
     * forever (2131231000) follows fl_screen_remote_view (998) because "fl" sorts before "fo", and
     * no field holds 999.
     */
    public static final int forever = 2131231000;
    public static final int front = 2131231001;
    public static final int ghost_view = 2131231002;
    public static final int glide_custom_view_target_tag = 2131231003;
    public static final int gone = 2131231004;
    public static final int gpVideo = 2131231005;
    public static final int gridview = 2131231006;
    public static final int group_divider = 2131231007;
    public static final int hierarchy = 2131231009;
    public static final int home = 2131231013;
    public static final int homeAsUp = 2131231014;
    public static final int hour = 2131231015;
    public static final int ib_back = 2131231016;
    public static final int ib_title = 2131231017;
    /**
     * icon at 2131231027 follows ib_title at 1017, leaving the nine values 1018 to 1026 without a
     * field.
     */
    public static final int icon = 2131231027;
    public static final int icon_group = 2131231028;
    public static final int ifRoom = 2131231029;
    public static final int image = 2131231030;
    /**
     * imageView1 and imageView2 take 2131231031 and 1032, and image_folder_view takes 1033 because
     * 'V' (86) sorts before '_' (95). The bare name image precedes all three at 1030.
     */
    public static final int imageView1 = 2131231031;
    public static final int imageView2 = 2131231032;
    public static final int image_folder_view = 2131231033;
    public static final int info = 2131231035;
    public static final int invisible = 2131231036;
    public static final int isexpand = 2131231037;
    public static final int italic = 2131231038;
    /**
     * item_image_key is 2131231063 although italic is 1038, leaving 24 values, 1039 to 1062,
     * without a field. The item_ fields that follow are also spaced apart (1070, 1077).
     */
    public static final int item_image_key = 2131231063;
    public static final int item_text = 2131231070;
    public static final int item_touch_helper_previous_elevation = 2131231077;
    /**
     * iv_add_door_key opens a run of 82 fields with that prefix, ending at iv_work_order_next. The
     * run spreads over the 181 values 2131231085 to 1265, so fewer than half of them are held.
     */
    public static final int iv_add_door_key = 2131231085;
    public static final int iv_answer = 2131231088;
    public static final int iv_answer_dropped = 2131231089;
    public static final int iv_attendance_record = 2131231090;
    public static final int iv_attendance_record_right_next = 2131231091;
    public static final int iv_authorization_history = 2131231094;
    public static final int iv_banner = 2131231095;
    public static final int iv_call_ladder_hint = 2131231103;
    public static final int iv_call_tell = 2131231105;
    public static final int iv_calling = 2131231106;
    public static final int iv_camera = 2131231107;
    public static final int iv_care_banner = 2131231108;
    public static final int iv_close = 2131231109;
    public static final int iv_close_dialog = 2131231110;
    public static final int iv_code = 2131231111;
    public static final int iv_contact_property_right_next = 2131231112;
    public static final int iv_default_rtc_icon = 2131231118;
    public static final int iv_del_photo = 2131231119;
    public static final int iv_door_house = 2131231127;
    public static final int iv_door_key = 2131231128;
    public static final int iv_door_password = 2131231129;
    public static final int iv_door_password_next = 2131231130;
    public static final int iv_door_qrcode = 2131231131;
    public static final int iv_dropped = 2131231132;
    public static final int iv_elevator = 2131231133;
    public static final int iv_face_img = 2131231137;
    public static final int iv_face_qr_code = 2131231139;
    public static final int iv_find_headline = 2131231140;
    public static final int iv_floor = 2131231141;
    public static final int iv_focus = 2131231142;
    public static final int iv_folder = 2131231143;
    public static final int iv_function_icon = 2131231144;
    public static final int iv_hint_img = 2131231148;
    public static final int iv_home_not_data = 2131231149;
    public static final int iv_image = 2131231150;
    public static final int iv_input_new_password = 2131231152;
    public static final int iv_input_password = 2131231153;
    public static final int iv_invite_takeaway = 2131231154;
    public static final int iv_invite_visitors = 2131231155;
    public static final int iv_item_img = 2131231157;
    public static final int iv_logo = 2131231161;
    public static final int iv_message = 2131231162;
    public static final int iv_message_notice = 2131231163;
    public static final int iv_mine_icon = 2131231164;
    public static final int iv_my_accredit = 2131231167;
    public static final int iv_my_apply = 2131231168;
    public static final int iv_my_house = 2131231169;
    public static final int iv_news = 2131231170;
    public static final int iv_next_gray = 2131231172;
    /**
     * iv_next_gray is 2131231172 and iv_next_select is 1174; the value between them has no field
     * here.
     */
    public static final int iv_next_select = 2131231174;
    public static final int iv_not_elevator_data = 2131231181;
    public static final int iv_open_a_door = 2131231188;
    public static final int iv_open_b_door = 2131231189;
    public static final int iv_open_door = 2131231190;
    public static final int iv_play_pause = 2131231202;
    public static final int iv_pulldown = 2131231204;
    public static final int iv_qr_code = 2131231206;
    public static final int iv_qr_code_refresh = 2131231207;
    public static final int iv_receive_payment = 2131231208;
    public static final int iv_red_dot = 2131231209;
    public static final int iv_refresh_qrcode = 2131231210;
    public static final int iv_right = 2131231217;
    public static final int iv_right_next = 2131231218;
    public static final int iv_scan = 2131231222;
    public static final int iv_select = 2131231224;
    public static final int iv_selected = 2131231230;
    public static final int iv_selected_image = 2131231231;
    public static final int iv_send_workorder = 2131231232;
    public static final int iv_setting = 2131231233;
    public static final int iv_skip_hint = 2131231237;
    public static final int iv_sms_share = 2131231239;
    public static final int iv_tab_icon = 2131231244;
    public static final int iv_toast = 2131231245;
    public static final int iv_upload_img = 2131231248;
    public static final int iv_use_help = 2131231249;
    public static final int iv_use_help_right_next = 2131231250;
    public static final int iv_used_house = 2131231251;
    public static final int iv_user_icon = 2131231253;
    public static final int iv_video = 2131231258;
    public static final int iv_wechat_share = 2131231263;
    public static final int iv_work_order = 2131231264;
    public static final int iv_work_order_next = 2131231265;
    /**
     * labeled (2131231266) and unlabeled (2131232125) are separate fields 859 apart; the second
     * name is not derived from the first by any arithmetic.
     */
    public static final int labeled = 2131231266;
    public static final int largeLabel = 2131231267;
    public static final int launch_product_query = 2131231268;
    public static final int layout_login_alter_pass = 2131231270;
    /**
     * left (2131231273) is 539 above LEFT (2131230734).
     */
    public static final int left = 2131231273;
    public static final int left_mask = 2131231274;
    public static final int line1 = 2131231275;
    /**
     * line1 and line3 take the adjacent values 2131231275 and 1276. A skipped digit in the names
     * leaves no gap in the numbers.
     */
    public static final int line3 = 2131231276;
    /**
     * listMode 2131231279, listView 280 and list_item 281 follow 'M' (77) < 'V' (86) < '_' (95).
     */
    public static final int listMode = 2131231279;
    public static final int listView = 2131231280;
    public static final int list_item = 2131231281;
    public static final int ll_amplify = 2131231284;
    public static final int ll_back = 2131231286;
    public static final int ll_bottom = 2131231287;
    public static final int ll_center = 2131231294;
    public static final int ll_common_function = 2131231296;
    public static final int ll_content = 2131231297;
    public static final int ll_door_key = 2131231298;
    public static final int ll_earnings_detail = 2131231300;
    public static final int ll_help_face_decoration_pass = 2131231304;
    public static final int ll_home_top = 2131231308;
    public static final int ll_input_new_password = 2131231309;
    public static final int ll_input_password = 2131231310;
    public static final int ll_item_work_platform = 2131231311;
    public static final int ll_load_more = 2131231314;
    public static final int ll_msg_type_title = 2131231315;
    public static final int ll_next = 2131231316;
    public static final int ll_not_list_data = 2131231319;
    public static final int ll_open_a_door = 2131231320;
    public static final int ll_open_b_door = 2131231321;
    public static final int ll_paly_pause = 2131231322;
    public static final int ll_pass_hint = 2131231323;
    public static final int ll_phone_authcode = 2131231324;
    public static final int ll_qr_code = 2131231325;
    public static final int ll_qr_code_dialog = 2131231326;
    public static final int ll_retrieve = 2131231328;
    public static final int ll_round_progress_bar = 2131231329;
    public static final int ll_scan_help = 2131231330;
    public static final int ll_scaner = 2131231331;
    public static final int ll_tap = 2131231340;
    public static final int ll_unfold = 2131231343;
    public static final int ll_work_platform = 2131231349;
    public static final int ll_work_time = 2131231350;
    public static final int ll_workorder_manager = 2131231351;
    /**
     * loadLayout (2131231352) precedes loading (353) because 'L' (76) sorts before 'i' (105).
     */
    public static final int loadLayout = 2131231352;
    public static final int loading = 2131231353;
    public static final int ltAddDot = 2131231354;
    public static final int mask = 2131231356;
    public static final int masked = 2131231357;
    public static final int media_actions = 2131231358;
    public static final int message = 2131231359;
    public static final int middle = 2131231360;
    public static final int min = 2131231361;
    public static final int mini = 2131231362;
    public static final int mode_fixed = 2131231363;
    public static final int mode_scrollable = 2131231364;
    public static final int month = 2131231365;
    public static final int mtrl_child_content_container = 2131231366;
    public static final int mtrl_internal_children_alpha_tag = 2131231367;
    public static final int multiply = 2131231368;
    public static final int navigation_header_container = 2131231371;
    public static final int never = 2131231372;
    /**
     * none is 2131231373 and normal is 1374. Each is exactly 636 above its uppercase twin (NONE
     * 2131230737, NORMAL 738), so the two case-pairs keep the same spacing.
     */
    public static final int none = 2131231373;
    public static final int normal = 2131231374;
    public static final int notification_background = 2131231375;
    public static final int notification_main_column = 2131231378;
    public static final int notification_main_column_container = 2131231379;
    public static final int off = 2131231384;
    public static final int on = 2131231385;
    /**
     * options1 to options3 take 2131231386 to 388, and optionspicker takes 389, because digits
     * sort before lowercase letters.
     */
    public static final int options1 = 2131231386;
    public static final int options2 = 2131231387;
    public static final int options3 = 2131231388;
    public static final int optionspicker = 2131231389;
    public static final int outline = 2131231390;
    public static final int outmost_container = 2131231391;
    public static final int packed = 2131231393;
    public static final int parallax = 2131231394;
    public static final int parent = 2131231395;
    public static final int parentPanel = 2131231396;
    public static final int parent_matrix = 2131231397;
    public static final int pbLoad = 2131231398;
    public static final int pb_loading = 2131231399;
    public static final int pb_progress = 2131231400;
    public static final int percent = 2131231401;
    public static final int photoView = 2131231402;
    public static final int pin = 2131231403;
    public static final int progressBar = 2131231405;
    public static final int progress_circular = 2131231406;
    public static final int progress_horizontal = 2131231407;
    /**
     * quit (2131231422) follows progress_horizontal (1407), so the fourteen values 1408 to 1421
     * have no field.
     */
    public static final int quit = 2131231422;
    public static final int radio = 2131231423;
    public static final int rcv_all_goal_floor = 2131231425;
    public static final int rcv_car = 2131231426;
    public static final int rcv_common_goal_floor = 2131231427;
    public static final int rcv_door_key = 2131231428;
    public static final int rcv_elevator = 2131231429;
    public static final int rcv_elevator_list = 2131231430;
    /**
     * The rcv_ fields run from 2131231425 to 1433, but rcv_ladder_floor is 1432 after
     * rcv_elevator_list at 1430, so 1431 is held by none of them.
     */
    public static final int rcv_ladder_floor = 2131231432;
    public static final int rcv_lamp = 2131231433;
    public static final int redEye = 2131231439;
    public static final int register_phone_edittext = 2131231440;
    public static final int request_help_phone = 2131231441;
    public static final int restart_preview = 2131231442;
    public static final int return_scan_result = 2131231443;
    /**
     * right (2131231444) is 705 above RIGHT (2131230739).
     */
    public static final int right = 2131231444;
    public static final int right_icon = 2131231445;
    public static final int right_mask = 2131231446;
    public static final int right_side = 2131231447;
    /**
     * rl_add_door_key starts 54 fields with this prefix, running to rl_work_order at 2131231577;
     * their gaps vary from one to eight values.
     */
    public static final int rl_add_door_key = 2131231448;
    public static final int rl_attendance_record = 2131231453;
    public static final int rl_authorization_history = 2131231456;
    public static final int rl_call_ladder_hint = 2131231463;
    public static final int rl_call_ladder_list = 2131231464;
    public static final int rl_call_phone = 2131231465;
    public static final int rl_car = 2131231466;
    public static final int rl_carouselView_call_ladder = 2131231467;
    public static final int rl_carouselView_doorBear = 2131231468;
    public static final int rl_community_news_headline = 2131231471;
    public static final int rl_content = 2131231472;
    public static final int rl_description = 2131231476;
    public static final int rl_door_password = 2131231478;
    public static final int rl_dropped = 2131231479;
    public static final int rl_face_photos = 2131231482;
    public static final int rl_head = 2131231485;
    public static final int rl_home_list = 2131231487;
    public static final int rl_invite_takeaway = 2131231489;
    public static final int rl_invite_visitors = 2131231490;
    public static final int rl_item = 2131231491;
    public static final int rl_item_list_item = 2131231492;
    public static final int rl_lamp = 2131231495;
    public static final int rl_location_channel = 2131231498;
    public static final int rl_message_property = 2131231502;
    public static final int rl_mine_authorization = 2131231503;
    public static final int rl_mine_name = 2131231504;
    public static final int rl_my_apply = 2131231506;
    public static final int rl_my_house = 2131231507;
    public static final int rl_news = 2131231508;
    public static final int rl_not_data = 2131231509;
    public static final int rl_open_a_door = 2131231514;
    public static final int rl_open_b_door = 2131231515;
    public static final int rl_qrcode_call_ladder = 2131231521;
    public static final int rl_qrcode_open_door = 2131231522;
    public static final int rl_receive_payment = 2131231523;
    public static final int rl_remote_call_ladder = 2131231526;
    public static final int rl_request_help = 2131231528;
    public static final int rl_reservation_call_ladder = 2131231529;
    public static final int rl_scan = 2131231533;
    public static final int rl_sel_residential = 2131231536;
    public static final int rl_sel_room = 2131231537;
    public static final int rl_send_workorder = 2131231546;
    public static final int rl_setting = 2131231547;
    public static final int rl_setting_exit = 2131231548;
    public static final int rl_sms_share = 2131231554;
    public static final int rl_test = 2131231561;
    public static final int rl_title = 2131231562;
    public static final int rl_title_back = 2131231563;
    public static final int rl_top = 2131231565;
    public static final int rl_up_arrow = 2131231566;
    public static final int rl_use_help = 2131231567;
    public static final int rl_video = 2131231570;
    public static final int rl_wechat_share = 2131231576;
    public static final int rl_work_order = 2131231577;
    public static final int rootView = 2131231579;
    public static final int round_flikerbar = 2131231580;
    public static final int rtv_msg_tip = 2131231581;
    public static final int rv = 2131231582;
    public static final int rv_common_function = 2131231588;
    public static final int rv_data_list = 2131231590;
    public static final int rv_image_folder = 2131231595;
    public static final int rv_mine_list = 2131231601;
    public static final int rv_topbar = 2131231606;
    public static final int rv_video_list = 2131231608;
    public static final int rv_work_platform = 2131231609;
    public static final int rv_workorder_manager = 2131231610;
    public static final int save_image_matrix = 2131231611;
    public static final int save_non_transition_alpha = 2131231612;
    public static final int save_scale_type = 2131231613;
    public static final int screen = 2131231623;
    /**
     * scrollIndicatorDown 2131231625, scrollIndicatorUp 626 and scrollView 627 sort by 'I' < 'V'.
     * scrollable comes at 629 because 'V' (86) precedes 'a' (97), and no field holds 628.
     */
    public static final int scrollIndicatorDown = 2131231625;
    public static final int scrollIndicatorUp = 2131231626;
    public static final int scrollView = 2131231627;
    public static final int scrollable = 2131231629;
    public static final int search_badge = 2131231630;
    public static final int search_bar = 2131231631;
    public static final int search_book_contents_failed = 2131231632;
    public static final int search_book_contents_succeeded = 2131231633;
    public static final int search_button = 2131231634;
    public static final int search_close_btn = 2131231635;
    public static final int search_edit_frame = 2131231636;
    public static final int search_go_btn = 2131231637;
    public static final int search_mag_icon = 2131231638;
    public static final int search_plate = 2131231639;
    public static final int search_src_text = 2131231640;
    public static final int search_voice_btn = 2131231641;
    /**
     * second (2131231642) sits directly before second_container (643), because a name that is a
     * prefix of another sorts first.
     */
    public static final int second = 2131231642;
    public static final int second_container = 2131231643;
    public static final int second_download = 2131231644;
    public static final int second_length = 2131231645;
    public static final int second_play = 2131231646;
    public static final int second_prepare = 2131231647;
    public static final int second_view = 2131231648;
    public static final int seek_zoom = 2131231649;
    public static final int select_dialog_listview = 2131231652;
    public static final int selected = 2131231653;
    public static final int sf_local_view = 2131231654;
    public static final int shortcut = 2131231655;
    public static final int showCustom = 2131231656;
    public static final int showHome = 2131231657;
    public static final int showTitle = 2131231658;
    public static final int smallLabel = 2131231660;
    public static final int snackbar_action = 2131231662;
    public static final int snackbar_text = 2131231663;
    public static final int spacer = 2131231669;
    public static final int split = 2131231670;
    public static final int split_action_bar = 2131231671;
    public static final int spread = 2131231672;
    public static final int spread_inside = 2131231673;
    /**
     * src_atop, src_in and src_over take the consecutive values 2131231674, 675 and 676, in
     * alphabetical order of their endings.
     */
    public static final int src_atop = 2131231674;
    public static final int src_in = 2131231675;
    public static final int src_over = 2131231676;
    public static final int start = 2131231678;
    public static final int status_bar_latest_event_content = 2131231679;
    public static final int stretch = 2131231680;
    public static final int submenuarrow = 2131231681;
    public static final int submit = 2131231682;
    public static final int submit_area = 2131231683;
    public static final int swipeRefreshLayout = 2131231686;
    public static final int tabMode = 2131231688;
    public static final int tab_item_indicator = 2131231689;
    public static final int tab_item_text = 2131231690;
    /**
     * The eight tag_ fields fill the unbroken run 2131231692 to 699.
     */
    public static final int tag_accessibility_actions = 2131231692;
    public static final int tag_accessibility_clickable_spans = 2131231693;
    public static final int tag_accessibility_heading = 2131231694;
    public static final int tag_accessibility_pane_title = 2131231695;
    public static final int tag_screen_reader_focusable = 2131231696;
    public static final int tag_transition_group = 2131231697;
    public static final int tag_unhandled_key_event_manager = 2131231698;
    public static final int tag_unhandled_key_listeners = 2131231699;
    public static final int text = 2131231701;
    public static final int text2 = 2131231702;
    public static final int textItem = 2131231703;
    public static final int textSpacerNoButtons = 2131231704;
    public static final int textSpacerNoTitle = 2131231705;
    public static final int textView12 = 2131231707;
    public static final int text_input_password_toggle = 2131231708;
    public static final int textinput_counter = 2131231709;
    public static final int textinput_error = 2131231710;
    public static final int textinput_helper_text = 2131231711;
    public static final int time = 2131231715;
    public static final int timepicker = 2131231716;
    public static final int title = 2131231717;
    public static final int titleDividerNoCustom = 2131231718;
    public static final int title_template = 2131231719;
    public static final int toast_icon = 2131231720;
    public static final int toast_root = 2131231721;
    public static final int toast_text = 2131231722;
    public static final int toolbar = 2131231723;
    public static final int toolbar_back = 2131231724;
    public static final int toolbar_title = 2131231725;
    /**
     * top (2131231726) is 980 above TOP (2131230746).
     */
    public static final int top = 2131231726;
    public static final int topPanel = 2131231727;
    public static final int top_back = 2131231728;
    public static final int top_mask = 2131231729;
    public static final int top_openpicture = 2131231730;
    public static final int torch = 2131231731;
    public static final int touch_outside = 2131231732;
    public static final int transition_current_scene = 2131231733;
    public static final int transition_layout_save = 2131231734;
    public static final int transition_position = 2131231735;
    public static final int transition_scene_layoutid_cache = 2131231736;
    public static final int transition_transform = 2131231737;
    /**
     * The six tv-plus-capital fields, tvCancel to tvTitle (2131231738 to 743), come before every
     * tv_ field because uppercase letters sort below '_' (95). tv_address follows at 748.
     */
    public static final int tvCancel = 2131231738;
    public static final int tvContent = 2131231739;
    public static final int tvLoadMore = 2131231740;
    public static final int tvLoadText = 2131231741;
    public static final int tvSubmit = 2131231742;
    public static final int tvTitle = 2131231743;
    public static final int tv_address = 2131231748;
    public static final int tv_alter_password = 2131231758;
    public static final int tv_answer = 2131231759;
    public static final int tv_answer_dropped = 2131231760;
    public static final int tv_attendance_record = 2131231772;
    public static final int tv_authorization_door = 2131231778;
    /**
     * Here a field and its _value twin are adjacent (2131231778, 779), as is the case for several
     * pairs below, but adjacency is not guaranteed.
     */
    public static final int tv_authorization_door_value = 2131231779;
    public static final int tv_authorization_history = 2131231780;
    public static final int tv_auto_refresh = 2131231785;
    public static final int tv_back = 2131231786;
    /**
     * tv_call_ing_hint is 2131231811 while tv_back is 786, leaving the 24 values 787 to 810
     * without a field.
     */
    public static final int tv_call_ing_hint = 2131231811;
    public static final int tv_call_time = 2131231814;
    public static final int tv_cancel = 2131231815;
    public static final int tv_car_name = 2131231817;
    public static final int tv_client_name = 2131231819;
    public static final int tv_common_elevator = 2131231822;
    public static final int tv_common_function = 2131231823;
    public static final int tv_community_name = 2131231824;
    public static final int tv_community_news_headline = 2131231825;
    public static final int tv_confirm = 2131231829;
    public static final int tv_confirm_new_password = 2131231830;
    public static final int tv_confirm_submit = 2131231831;
    public static final int tv_content = 2131231832;
    public static final int tv_count = 2131231833;
    public static final int tv_count_time_hint = 2131231834;
    public static final int tv_description = 2131231852;
    public static final int tv_door_message = 2131231855;
    public static final int tv_door_password = 2131231856;
    public static final int tv_door_scan = 2131231858;
    public static final int tv_dropped = 2131231861;
    public static final int tv_elevator_name = 2131231866;
    public static final int tv_floor = 2131231877;
    public static final int tv_folder_name = 2131231878;
    public static final int tv_function_name = 2131231879;
    public static final int tv_hint = 2131231884;
    public static final int tv_hint_click = 2131231885;
    public static final int tv_home_not_data = 2131231888;
    public static final int tv_house = 2131231889;
    public static final int tv_item_name = 2131231898;
    public static final int tv_know = 2131231900;
    public static final int tv_ladder_hint = 2131231901;
    public static final int tv_lamp_name = 2131231902;
    public static final int tv_load = 2131231904;
    public static final int tv_location = 2131231905;
    public static final int tv_location_channel = 2131231906;
    public static final int tv_location_channel_value = 2131231907;
    public static final int tv_loudong = 2131231910;
    public static final int tv_loudong_value = 2131231911;
    public static final int tv_manual_refresh = 2131231916;
    public static final int tv_message = 2131231917;
    public static final int tv_mine_key = 2131231921;
    public static final int tv_mine_name = 2131231922;
    public static final int tv_msg_content = 2131231924;
    public static final int tv_msg_date = 2131231925;
    public static final int tv_msg_type_title = 2131231926;
    public static final int tv_my_face_photo = 2131231927;
    public static final int tv_name = 2131231928;
    public static final int tv_news = 2131231933;
    public static final int tv_not_all_floor = 2131231935;
    public static final int tv_not_common_floor = 2131231936;
    public static final int tv_not_data = 2131231937;
    public static final int tv_note = 2131231939;
    public static final int tv_often_setting = 2131231945;
    public static final int tv_ok = 2131231946;
    public static final int tv_open_a_door = 2131231954;
    public static final int tv_open_b_door = 2131231956;
    public static final int tv_open_door = 2131231957;
    public static final int tv_package_size = 2131231960;
    public static final int tv_package_size_value = 2131231961;
    public static final int tv_photo = 2131231966;
    public static final int tv_preview = 2131231970;
    public static final int tv_property_type = 2131231976;
    public static final int tv_receive_payment = 2131231981;
    public static final int tv_refresh_hint = 2131231982;
    public static final int tv_request_help = 2131231990;
    public static final int tv_residential_name = 2131231994;
    public static final int tv_roadwork_address = 2131232000;
    public static final int tv_room = 2131232001;
    public static final int tv_room_door_name = 2131232002;
    public static final int tv_scan_name = 2131232009;
    public static final int tv_sel_name = 2131232013;
    public static final int tv_select_person_count = 2131232024;
    public static final int tv_send_authCode = 2131232028;
    public static final int tv_send_workorder = 2131232029;
    public static final int tv_setting = 2131232031;
    public static final int tv_shooting = 2131232033;
    public static final int tv_show_qr_code_hint = 2131232034;
    public static final int tv_show_select_person_count = 2131232036;
    public static final int tv_size = 2131232038;
    public static final int tv_skip_hint = 2131232039;
    public static final int tv_sms_share = 2131232041;
    public static final int tv_status = 2131232043;
    public static final int tv_sure = 2131232048;
    public static final int tv_tab_title = 2131232050;
    public static final int tv_time_name = 2131232061;
    public static final int tv_time_value = 2131232062;
    public static final int tv_title = 2131232063;
    public static final int tv_title_name = 2131232064;
    public static final int tv_toast_name = 2131232065;
    /**
     * tv_type (2131232081) follows tv_toast_name (2065), leaving the fifteen values 2066 to 2080
     * without a field.
     */
    public static final int tv_type = 2131232081;
    public static final int tv_update = 2131232085;
    public static final int tv_update_description = 2131232086;
    public static final int tv_update_description_value = 2131232087;
    public static final int tv_update_schedule = 2131232088;
    public static final int tv_update_time = 2131232089;
    public static final int tv_update_time_value = 2131232090;
    public static final int tv_use_help = 2131232094;
    public static final int tv_user_name = 2131232098;
    public static final int tv_user_phone = 2131232099;
    public static final int tv_version = 2131232101;
    /**
     * tv_version is 2131232101 but tv_version_value is 2103, not 2102, so a _value field cannot be
     * found by adding one to its twin.
     */
    public static final int tv_version_value = 2131232103;
    public static final int tv_video = 2131232104;
    public static final int tv_wechat_share = 2131232119;
    public static final int tv_work_order = 2131232120;
    public static final int tv_work_platform = 2131232121;
    public static final int tv_workorder_manager = 2131232122;
    public static final int uniform = 2131232124;
    public static final int unlabeled = 2131232125;
    public static final int up = 2131232127;
    public static final int useLogo = 2131232128;
    /**
     * video_list (2131232131) and video_view (2132) are adjacent here but unrelated to VideoView
     * near the top.
     */
    public static final int video_list = 2131232131;
    public static final int video_view = 2131232132;
    public static final int viewFlipper = 2131232133;
    public static final int viewPager = 2131232134;
    public static final int view_attendance_record = 2131232135;
    public static final int view_bottom_line = 2131232136;
    public static final int view_carousel_ll_point = 2131232137;
    public static final int view_carousel_tv_desc = 2131232138;
    public static final int view_carousel_viewpager = 2131232139;
    public static final int view_line = 2131232146;
    public static final int view_line_left = 2131232149;
    public static final int view_mine_decoration = 2131232152;
    public static final int view_mine_work_order = 2131232153;
    public static final int view_news = 2131232155;
    public static final int view_offset_helper = 2131232156;
    public static final int view_title = 2131232169;
    public static final int view_title_line = 2131232170;
    public static final int view_update_line = 2131232173;
    public static final int view_use_help = 2131232174;
    public static final int visible = 2131232178;
    public static final int web_view = 2131232179;
    /**
     * web_view (2131232179) and webview (180) are distinct fields whose names differ only by the
     * underscore, which sorts first because '_' (95) is lower than 'v' (118).
     */
    public static final int webview = 2131232180;
    public static final int withText = 2131232181;
    public static final int wrap = 2131232183;
    /**
     * wrap_content (2131232184) follows wrap (2183), while withText sits at 2181, so no field
     * holds 2182.
     */
    public static final int wrap_content = 2131232184;
    public static final int year = 2131232185;
    /**
     * This is the last and highest value, 2131232186. The 708 fields span 1466 possible values, so
     * 758 numbers inside the range have no name. Every value is positive, so a zero or negative
     * sentinel never matches a field.
     */
    public static final int zhuce_title = 2131232186;
}
