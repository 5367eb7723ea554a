/*
 * Holds a flat table of public int constants, each one a fixed number bound to a name under
 * package com.jalderia.bxj.home, with no methods, no instance state and no logic between members.
 * Every field is static, final and set from an int literal, so each is a compile-time constant
 * that other classes can read by name, use in switch case labels, or pass wherever an int is
 * expected. Nothing here checks, orders or validates the values. Any rule about them (uniqueness,
 * ranges, grouping) holds only as far as the literals written below happen to keep it.
 */
package com.jalderia.bxj.home;

/**
 * Declared final, so no subclass can add or shadow constants. Because every field is a static
 * final int with a literal initializer, javac copies the value into each class that reads it. A
 * caller that reads one of these fields is compiled with the number itself, not a lookup. Changing
 * a value here therefore has no effect on already compiled callers until they are recompiled too.
 * Reading a field through reflection does see the current value.
 */
public final class R$id {
    /**
     * The all-caps names in this first block (BLOCK, BOTH, BOTTOM, FILL, LEFT, NONE, NORMAL,
     * RIGHT, TOP and others) are separate fields from the lowercase ones declared further down.
     * Java identifiers are case-sensitive, so BOTTOM (2131230723) and bottom (2131230860) are two
     * distinct constants with different values. Picking the wrong case compiles fine but yields
     * the other number.
     */
    public static final int BLOCK = 2131230721;
    public static final int BOTH = 2131230722;
    public static final int BOTTOM = 2131230723;
    public static final int BtnPause = 2131230724;
    public static final int BtnPlay = 2131230725;
    public static final int BtnResume = 2131230726;
    public static final int BtnStop = 2131230727;
    
    public static final int CodecSpinner = 2131230729;
    public static final int CoverView = 2131230730;
    public static final int FILL = 2131230731;

    public static final int FileListView = 2131230733;
    public static final int LEFT = 2131230734;
    
    public static final int LoadingView = 2131230735;
    /**
     * NONE is 2131230737 while the lowercase none further down is 2131231373. Likewise NORMAL is
     * 2131230738 while normal is 2131231374. Code that needs one specific value must name the
     * exact case.
     */
    public static final int NONE = 2131230737;
    public static final int NORMAL = 2131230738;
    public static final int RIGHT = 2131230739;
    public static final int SELECT = 2131230740;

    public static final int STROKE = 2131230742;
    
    public static final int StatInfoTextView = 2131230744;
    public static final int SurfaceView = 2131230745;
    public static final int TOP = 2131230746;
    public static final int TRIANGLE = 2131230747;
    
    public static final int VideoView = 2131230748;
    public static final int about_version_code = 2131230750;
    public static final int accessibility_action_clickable_span = 2131230751;
    /**
     * The numbered accessibility_custom_action_N fields follow the string order of their names,
     * not numeric order of N. After _1 (2131230753) comes _10 (2131230754), and _2 is 2131230764.
     * A value for index n cannot be computed as the _0 value plus n. For n = 2 that sum gives
     * 2131230754, which is _10's value. Index-to-value mapping must go through an explicit array
     * or switch over these names.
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
    public static final int actions = 2131230803;
    public static final int activity_chooser_view_content = 2131230804;

    public static final int ad_attendance_day = 2131230805;
    public static final int ad_dept_name = 2131230806;
    public static final int ad_duty_days = 2131230807;
    public static final int ad_early_count = 2131230808;
    public static final int ad_last_month = 2131230809;
    public static final int ad_leat_count = 2131230810;
    public static final int ad_month_name = 2131230811;
    public static final int ad_name_ll = 2131230812;
    public static final int ad_next_month = 2131230813;
    public static final int ad_over_time_total = 2131230814;
    public static final int ad_recyclerView = 2131230815;
    public static final int ad_unpunched_count = 2131230816;
    public static final int ad_user_face = 2131230817;
    public static final int ad_user_name = 2131230818;
    public static final int ad_work_count = 2131230819;



    public static final int add = 2131230820;
    public static final int alertTitle = 2131230821;

    public static final int always = 2131230824;
    public static final int am_bt_attendance_record = 2131230825;
    public static final int am_btn_more_attendance = 2131230826;
    public static final int am_early_count = 2131230827;
    public static final int am_last_month = 2131230828;
    public static final int am_leat_count = 2131230829;
    public static final int am_lineChart = 2131230830;
    public static final int am_progressCircleChart = 2131230831;
    public static final int am_recyclerView = 2131230832;
    public static final int am_unpunched_count = 2131230833;
    public static final int am_work_count = 2131230834;
    public static final int am_yesterday = 2131230835;



    public static final int ar_et_search_name = 2131230838;
    public static final int ar_recyclerView = 2131230839;
    public static final int ar_swipeRefreshLayout = 2131230840;


    public static final int ard_attendance_date = 2131230841;
    public static final int ard_dept_name = 2131230842;
    public static final int ard_name_ll = 2131230843;
    public static final int ard_recyclerView = 2131230844;
    public static final int ard_user_face = 2131230845;
    public static final int ard_user_name = 2131230846;


    public static final int area_name = 2131230847;

    public static final int as_et_search_name = 2131230848;
    public static final int as_recyclerView = 2131230849;
    public static final int as_swipeRefreshLayout = 2131230850;

    public static final int async = 2131230851;
    public static final int auto = 2131230853;
    public static final int auto_focus = 2131230854;
    public static final int back = 2131230855;
    
    public static final int beginning = 2131230857;
    public static final int bezierBannerView = 2131230858;
    public static final int blocking = 2131230859;

    /**
     * Lowercase counterpart of BOTTOM. The value here is 2131230860, not 2131230723.
     */
    public static final int bottom = 2131230860;
    public static final int bottom_mask = 2131230861;
    public static final int brlBackground = 2131230862;


    public static final int btnVideo = 2131230864;
    public static final int btn_cancel = 2131230865;

    public static final int btn_confirm = 2131230866;
    public static final int btn_confirm_authorization = 2131230867;

    public static final int buttonPanel = 2131230873;




    public static final int camera_preview = 2131230879;


    public static final int cancel = 2131230882;
    public static final int cancel_action = 2131230883;
    
    public static final int capture_containter = 2131230886;
    public static final int capture_crop_layout = 2131230887;
    public static final int capture_preview = 2131230888;
    public static final int capture_scan_line = 2131230889;
    public static final int cardView = 2131230890;
 



    public static final int cardview_work_platform = 2131230893;




    public static final int cb_select = 2131230897;

  

    public static final int center = 2131230898;

  


    public static final int chart_content_userlist_item2_surface_container = 2131230903;


    public static final int chart_content_userlist_item_screen_layout = 2131230904;
    public static final int chart_content_userlist_item_surface_container = 2131230905;
    public static final int chart_content_userlist_item_video_layout = 2131230906;

    public static final int checkbox = 2131230908;
    public static final int chronometer = 2131230909;
    

    public static final int collapseActionView = 2131230915;
 

    public static final int complete_password = 2131230916;

    public static final int complete_qrpaword = 2131230917;

    public static final int complete_zhuce = 2131230918;

    public static final int container = 2131230919;
    public static final int content = 2131230920;
    public static final int contentPanel = 2131230921;
    public static final int content_container = 2131230922;

    public static final int coordinator = 2131230925;
    public static final int custom = 2131230926;
    public static final int customPanel = 2131230927;
 

    public static final int day = 2131230928;

    /**
     * These plain int constants (decode, decode_failed, decode_succeeded, and
     * encode_failed/encode_succeeded below) are constant expressions. They can therefore appear
     * directly as case labels in a switch on an int. If two constants used in the same switch ever
     * held the same value, that switch would stop compiling with a duplicate case label.
     */
    public static final int decode = 2131230929;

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


    public static final int et_broadcast_delivery_content = 2131230956;
    public static final int et_broadcast_delivery_type_name = 2131230957;


    public static final int et_description_detail = 2131230958;

 

 



    public static final int et_input_floor = 2131230963;
 


    public static final int et_input_refuse_excuse = 2131230968;
    public static final int et_input_txt = 2131230969;


    public static final int et_search_name = 2131230972;
    public static final int et_user_name = 2131230973;


    public static final int expand_activities_button = 2131230975;


    public static final int expanded_menu = 2131230976;
    /**
     * Distinct from FILL above: fill is 2131230977, FILL is 2131230731.
     */
    public static final int fill = 2131230977;
 

    public static final int filled = 2131230980;




    /**
     * The six first_* fields run consecutively from 2131230981 (first_container) to 2131230986
     * (first_view), in the same suffix order as the six second_* fields. Each second_* value is
     * exactly 662 above its first_* partner; for example, first_play 2131230984 plus 662 gives
     * second_play 2131231646. That gap holds only because of the literals as written. Editing
     * either group by hand breaks any arithmetic that relies on it.
     */
    public static final int first_container = 2131230981;
    public static final int first_download = 2131230982;


    public static final int first_length = 2131230983;
    public static final int first_play = 2131230984;
    public static final int first_prepare = 2131230985;
    public static final int first_view = 2131230986;



    public static final int fixed = 2131230987;




    public static final int fl_paly_layout = 2131230991;
    public static final int fl_paly_video = 2131230992;


    public static final int fl_play_bootom_widget = 2131230994;


    public static final int fl_play_video = 2131230995;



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


    public static final int ic_not_data = 2131231022;
    public static final int ic_not_houses = 2131231023;
    public static final int ic_not_query = 2131231024;



    public static final int icon = 2131231027;
    public static final int icon_group = 2131231028;
    public static final int ifRoom = 2131231029;

    public static final int image = 2131231030;
    
    public static final int imageView1 = 2131231031;
    public static final int imageView2 = 2131231032;

    public static final int image_folder_view = 2131231033;
    public static final int info = 2131231035;
  

  

    public static final int invisible = 2131231036;
    /**
     * The extra space before the equals sign has no effect. The field's value is 2131231037 like
     * any other declaration.
     */
    public static final int isexpand  = 2131231037;
    public static final int italic = 2131231038;



    public static final int item_attendance_abnormal= 2131231043;
    public static final int item_attendance_date= 2131231044;
    public static final int item_attendance_day= 2131231045;
    public static final int item_broadcast_content = 2131231046;
    public static final int item_broadcast_status = 2131231047;
    public static final int item_broadcast_status_iv = 2131231048;
    public static final int item_broadcast_status_name = 2131231049;
    public static final int item_broadcast_status_name_iv = 2131231050;
    public static final int item_broadcast_target_building = 2131231051;
    public static final int item_broadcast_target_del = 2131231052;
    public static final int item_broadcast_target_name = 2131231053;
    public static final int item_broadcast_target_resident = 2131231054;
    public static final int item_broadcast_target_room = 2131231055;
    public static final int item_broadcast_time = 2131231056;
    public static final int item_broadcast_type_name = 2131231057;
    public static final int item_broadcast_user_name = 2131231058;
    public static final int item_dept_name= 2131231059;
    public static final int item_detail_status = 2131231060;
    public static final int item_detail_time = 2131231061;
    public static final int item_early_count= 2131231062;


    public static final int item_image_key = 2131231063;
    public static final int item_leat_count= 2131231064;
    public static final int item_name_ll = 2131231065;


    public static final int item_owner_address = 2131231066;
    public static final int item_owner_face = 2131231067;
    public static final int item_owner_name = 2131231068;
    public static final int item_owner_type = 2131231069;
    public static final int item_text = 2131231070;


    public static final int item_time_a= 2131231071;
    public static final int item_time_a_ll= 2131231072;
    public static final int item_time_a_status = 2131231073;
    public static final int item_time_m= 2131231074;
    public static final int item_time_m_status = 2131231075;
    public static final int item_time_more= 2131231076;


    public static final int item_touch_helper_previous_elevation = 2131231077;
    public static final int item_unpunched_count= 2131231078;
    public static final int item_user_face= 2131231079;
    public static final int item_user_name = 2131231080;
    public static final int item_work_count= 2131231081;

    public static final int iv_add_authority = 2131231084;

    public static final int iv_add_image = 2131231086;
    public static final int iv_audit_status = 2131231092;


    public static final int iv_base_info = 2131231096;
    public static final int iv_blow_zoom = 2131231098;
    public static final int iv_broadcast_img = 2131231099;

    public static final int iv_broadcast_status = 2131231100;
    public static final int iv_building_pulldown = 2131231101;

    public static final int iv_calendar= 2131231102;

    public static final int iv_call_rtc= 2131231104;


    public static final int iv_call_tell = 2131231105;
    public static final int iv_camera = 2131231107;



    public static final int iv_close = 2131231109;

    public static final int iv_date_pulldown = 2131231114;

    public static final int iv_decoration_hint = 2131231115;

    public static final int iv_decoration_next = 2131231116;


    public static final int iv_decoration_room = 2131231117;


    public static final int iv_del_photo = 2131231119;
    /**
     * iv_del_pic_1 to iv_del_pic_3 are consecutive (2131231120, 2131231121, 2131231122), so here
     * _1 plus (n - 1) does give _n for n from 1 to 3. Unlike the accessibility actions above, this
     * holds only for these three names.
     */
    public static final int iv_del_pic_1 = 2131231120;
    public static final int iv_del_pic_2 = 2131231121;
    public static final int iv_del_pic_3 = 2131231122;
    public static final int iv_del_user_name = 2131231123;


    public static final int iv_dept_pulldown = 2131231124;

    public static final int iv_device_status = 2131231125;

    public static final int iv_devices_jiantou = 2131231126;


    public static final int iv_dropped= 2131231132;


    public static final int iv_face = 2131231135;
    public static final int iv_face_hint = 2131231136;


    public static final int iv_floor = 2131231141;
    public static final int iv_focus = 2131231142;
    public static final int iv_folder = 2131231143;



    public static final int iv_handler_status = 2131231146;
    public static final int iv_handler_status_bg = 2131231147;




    public static final int iv_hint_img = 2131231148;

    public static final int iv_image = 2131231150;

    public static final int iv_img= 2131231151;

    public static final int iv_item_broadcast_type_name = 2131231156;

    public static final int iv_item_img= 2131231157;
    public static final int iv_location = 2131231159;


    public static final int iv_logo = 2131231161;

 



    public static final int iv_next = 2131231171;


    public static final int iv_not_area_data = 2131231178;
    public static final int iv_not_data = 2131231179;
    public static final int iv_not_data_default_img = 2131231180;

    public static final int iv_notication_type = 2131231184;

    public static final int iv_open_a_door = 2131231188;
    public static final int iv_open_b_door = 2131231189;

    public static final int iv_play_video = 2131231203;
    public static final int iv_pulldown = 2131231204;
    public static final int iv_pulldown_two = 2131231205;


    public static final int iv_resident_pulldown = 2131231213;

    public static final int iv_review_info = 2131231215;
    public static final int iv_review_status = 2131231216;

    public static final int iv_right_next= 2131231218;


    public static final int iv_room = 2131231220;
    public static final int iv_room_pulldown = 2131231221;

    public static final int iv_search_household = 2131231223;
    public static final int iv_select = 2131231224;


    public static final int iv_selected = 2131231230;
    public static final int iv_selected_image = 2131231231;


    public static final int iv_small_play = 2131231238;


    public static final int iv_sms_share = 2131231239;
    public static final int iv_status_pulldown = 2131231242;
    public static final int iv_stranger_face = 2131231243;
    public static final int iv_tab_icon = 2131231244;
    public static final int iv_toast = 2131231245;

    public static final int iv_type_pulldown = 2131231246;
    public static final int iv_unwind_all= 2131231247;

    public static final int iv_upload_img = 2131231248;

    public static final int iv_user_end_time = 2131231252;
    public static final int iv_user_img = 2131231254;
    /**
     * iv_user_pic_1 to iv_user_pic_3 are likewise consecutive, 2131231255 to 2131231257. Code that
     * relies on that stride must be checked again whenever any of these three values changes.
     */
    public static final int iv_user_pic_1 = 2131231255;
    public static final int iv_user_pic_2 = 2131231256;
    public static final int iv_user_pic_3 = 2131231257;

    public static final int iv_volume = 2131231261;
    public static final int iv_wechat_share = 2131231263;

    

    public static final int labeled = 2131231266;
    public static final int largeLabel = 2131231267;
    public static final int launch_product_query = 2131231268;



    public static final int layout_decoration_hint = 2131231269;


    /**
     * Lowercase left is 2131231273, separate from LEFT at 2131230734.
     */
    public static final int left = 2131231273;
    public static final int left_mask = 2131231274;
    public static final int line1 = 2131231275;
    public static final int line3 = 2131231276;


    public static final int ling_dashed = 2131231277;
    public static final int ling_dashed_right = 2131231278;

    public static final int listMode = 2131231279;
    public static final int listView = 2131231280;
    public static final int list_item= 2131231281;


    public static final int ll_all_community = 2131231282;
    
    public static final int ll_am_count= 2131231283;

    public static final int ll_apply_agree_refuse= 2131231285;

    public static final int ll_broadcast_btn = 2131231288;
    public static final int ll_broadcast_delivery_input_type_name = 2131231289;
    public static final int ll_broadcast_delivery_select_target = 2131231290;
    public static final int ll_broadcast_delivery_select_type = 2131231291;
    public static final int ll_broadcast_disagree_reason = 2131231292;
    public static final int ll_broadcast_target_select_resident = 2131231293;

    public static final int ll_content= 2131231297;
    public static final int ll_early_count = 2131231299;
    public static final int ll_edit_user_name= 2131231301;


    public static final int ll_list_img = 2131231312;
    public static final int ll_list_item= 2131231313;
    public static final int ll_load_more= 2131231314;
    
    public static final int ll_next= 2131231316;
    public static final int ll_normally_a= 2131231317;
    public static final int ll_normally_a_door = 2131231318;

    public static final int ll_query_list_item= 2131231327;
    public static final int ll_retrieve = 2131231328;


    public static final int ll_scan_help = 2131231330;
 

    public static final int ll_scaner= 2131231331;

    public static final int ll_select_building= 2131231332;
    public static final int ll_select_date= 2131231333;
    public static final int ll_select_dept= 2131231334;
    public static final int ll_select_residential= 2131231335;
    public static final int ll_select_room = 2131231336;
    public static final int ll_select_status= 2131231337;
    public static final int ll_select_type= 2131231338;

    public static final int ll_tap= 2131231340;
    public static final int ll_time_filtrate= 2131231341;
    public static final int ll_unfold= 2131231343;

    public static final int ll_unfold_unwind_all= 2131231344;
    public static final int ll_unpunched_count = 2131231345;
    public static final int ll_work_count= 2131231348;


   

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
     * none and normal here are 2131231373 and 2131231374. The all-caps NONE and NORMAL near the
     * top are 2131230737 and 2131230738.
     */
    public static final int none = 2131231373;
    public static final int normal = 2131231374;
    public static final int notification_background = 2131231375;
   

    public static final int notification_main_column = 2131231378;
    public static final int notification_main_column_container = 2131231379;





    public static final int off = 2131231384;
    public static final int on = 2131231385;
    /**
     * options1, options2 and options3 hold consecutive values 2131231386, 2131231387 and
     * 2131231388. optionspicker follows at 2131231389, so a loop stepping by one from options1 for
     * three steps stays within these three names.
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
    


    public static final int quit = 2131231422;

    public static final int radio = 2131231423;


    public static final int rcv_all_goal_floor = 2131231425;
  

    public static final int rcv_common_goal_floor = 2131231427;
 


    public static final int rcv_ladder_floor = 2131231432;
  


    public static final int redEye = 2131231439;
    public static final int register_phone_edittext = 2131231440;
    public static final int request_help_phone = 2131231441;

    public static final int restart_preview = 2131231442;
    public static final int return_scan_result = 2131231443;
    /**
     * Lowercase right is 2131231444, separate from RIGHT at 2131230739.
     */
    public static final int right = 2131231444;
    public static final int right_icon = 2131231445;
    public static final int right_mask = 2131231446;

    public static final int right_side = 2131231447;


    public static final int rl_all_resident = 2131231449;
    public static final int rl_apply_info = 2131231450;

    public static final int rl_apply_top= 2131231451;

    public static final int rl_broadcast_delivery_head = 2131231461;

    public static final int rl_calendar = 2131231462;

    public static final int rl_call_phone = 2131231465;

  
    public static final int rl_center_content = 2131231469;

    public static final int rl_content= 2131231472;




    public static final int rl_description_detail = 2131231477;

    public static final int rl_dropped= 2131231479;
 



    public static final int rl_express_visitors = 2131231481;



    public static final int rl_handler_status_bg = 2131231483;

    public static final int rl_illegal_personnel= 2131231488;


    public static final int rl_item_list_item= 2131231492;
    public static final int rl_item_stranger = 2131231493;


    public static final int rl_list_item = 2131231497;

  

 

    public static final int rl_not_data = 2131231509;
  

    


    public static final int rl_notication_type = 2131231513;

 



    public static final int rl_open_a_door = 2131231514;
    public static final int rl_open_b_door = 2131231515;
    public static final int rl_open_door= 2131231516;

  

    public static final int rl_paly_layout = 2131231518;



    public static final int rl_play_bootom_widget = 2131231520;




    public static final int rl_refuse_content = 2131231524;

    public static final int rl_refuse_hint = 2131231525;
  

    public static final int rl_reply_content = 2131231527;
  

 

    public static final int rl_request_help = 2131231528;

  

 


    public static final int rl_review_list_item= 2131231531;
   

 

    public static final int rl_rtc = 2131231532;

  

    public static final int rl_sel_designate_person= 2131231534;
  

    public static final int rl_sel_type= 2131231539;
 


    

 

    public static final int rl_sms_share = 2131231554;

    public static final int rl_status = 2131231555;
    

 

    public static final int rl_switch_notication = 2131231556;

 
    public static final int rl_takeaway = 2131231560;

  
    public static final int rl_title = 2131231562;
    public static final int rl_title_back= 2131231563;

    public static final int rl_top = 2131231565;
   

    public static final int rl_video = 2131231570;
  

    public static final int rl_visitors = 2131231572;

  

 

    public static final int rl_wechat_share= 2131231576;


    public static final int rlv_reply_list = 2131231578;


    public static final int rootView = 2131231579;


 

    public static final int rtv_msg_tip = 2131231581;
     
    public static final int rv = 2131231582;
    public static final int rv_broadcast_delivery_pic = 2131231585;
    public static final int rv_broadcast_pic_list = 2131231586;
    public static final int rv_broadcast_target = 2131231587;


    public static final int rv_complaint_advice_list = 2131231589;

    public static final int rv_data_list = 2131231590;


    public static final int rv_decoration_review_list = 2131231591;
  

    public static final int rv_face_list = 2131231593;
    public static final int rv_household = 2131231594;

    public static final int rv_image_folder = 2131231595;
    public static final int rv_img_list = 2131231596;
    
    public static final int rv_information = 2131231597;
  

    public static final int rv_item_list = 2131231598;

    public static final int rv_list = 2131231599;


    
    public static final int rv_list_pic = 2131231600;



    public static final int rv_query_list = 2131231602;

 

    public static final int rv_resident_audit_list = 2131231604;

    public static final int rv_search_owner_list = 2131231605;
  

  
    public static final int rv_topbar = 2131231606;
    public static final int rv_video_list = 2131231608;

    
    public static final int save_image_matrix = 2131231611;
    public static final int save_non_transition_alpha = 2131231612;
    public static final int save_scale_type = 2131231613;


    public static final int sb_broadcast_delivery_emergency = 2131231614;


    public static final int sb_button_elevator_auth = 2131231615;
   


    public static final int sb_call_ladder_auth = 2131231616;
   

    public static final int sb_family_invite_auth = 2131231618;

    public static final int sb_normally_a_door = 2131231619;
    public static final int sb_normally_b_door = 2131231620;

    public static final int sb_remote_open_auth = 2131231621;

    public static final int sb_visitor_invite_auth = 2131231622;

    public static final int screen = 2131231623;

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
     * The second_* fields from here to second_view mirror the first_* group in name and order,
     * from 2131231643 to 2131231648.
     */
    public static final int second = 2131231642;
    public static final int second_container = 2131231643;
    
    public static final int second_download = 2131231644;
    
    public static final int second_length = 2131231645;
    public static final int second_play = 2131231646;
    public static final int second_prepare = 2131231647;
    public static final int second_view = 2131231648;


    public static final int seek_zoom = 2131231649;

    public static final int seekbar = 2131231650;
    public static final int select_dialog_listview = 2131231652;
    
   


    public static final int selected = 2131231653;


    public static final int shortcut = 2131231655;
    public static final int showCustom = 2131231656;
    public static final int showHome = 2131231657;
    public static final int showTitle = 2131231658;
    public static final int smallLabel = 2131231660;
    public static final int snackbar_action = 2131231662;
    public static final int snackbar_text = 2131231663;


    public static final int solid_view = 2131231666;
    public static final int solid_view_three = 2131231667;
    public static final int solid_view_two = 2131231668;



 
 




    public static final int spacer = 2131231669;
    public static final int split = 2131231670;
    public static final int split_action_bar = 2131231671;
    public static final int spread = 2131231672;
    public static final int spread_inside = 2131231673;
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
    public static final int switch_notication = 2131231687;


    public static final int tabMode = 2131231688;
  
    public static final int tab_item_indicator = 2131231689;
    public static final int tab_item_text = 2131231690;
    public static final int tab_layout = 2131231691;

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
    public static final int toolbar_back= 2131231724;
    public static final int toolbar_title = 2131231725;
    /**
     * Lowercase top is 2131231726, separate from TOP at 2131230746.
     */
    public static final int top = 2131231726;
    public static final int topPanel = 2131231727;

    public static final int top_back= 2131231728;
    public static final int top_mask = 2131231729;
    public static final int top_openpicture= 2131231730;


    public static final int torch = 2131231731;
   



    public static final int touch_outside = 2131231732;
    public static final int transition_current_scene = 2131231733;
    public static final int transition_layout_save = 2131231734;
    public static final int transition_position = 2131231735;
    public static final int transition_scene_layoutid_cache = 2131231736;
    public static final int transition_transform = 2131231737;

    public static final int tvCancel = 2131231738;
    public static final int tvContent = 2131231739;
    public static final int tvLoadMore = 2131231740;
    public static final int tvLoadText = 2131231741;
    public static final int tvSubmit = 2131231742;
    public static final int tvTitle = 2131231743;


    public static final int tv_add_authority = 2131231746;

  

    public static final int tv_add_reply_content = 2131231747;


    public static final int tv_again_apply = 2131231749;

    public static final int tv_agree_apply = 2131231750;
  

    public static final int tv_all_building = 2131231753;
    public static final int tv_all_resident = 2131231754;

    public static final int tv_all_room = 2131231755;
    public static final int tv_all_status = 2131231756;
    public static final int tv_all_type = 2131231757;

 


    public static final int tv_apply_date = 2131231761;

    public static final int tv_apply_name = 2131231762;
    public static final int tv_apply_name_value = 2131231763;

    public static final int tv_apply_phone = 2131231764;
    public static final int tv_apply_phone_value = 2131231765;



    public static final int tv_apply_status = 2131231766;
   

    public static final int tv_apply_time = 2131231767;
    public static final int tv_apply_time_value = 2131231768;



    public static final int tv_back = 2131231786;
    public static final int tv_broadcast_agree = 2131231787;


    public static final int tv_broadcast_content = 2131231788;
    public static final int tv_broadcast_create_user = 2131231789;


    public static final int tv_broadcast_delivery_confirm = 2131231790;
    public static final int tv_broadcast_delivery_history= 2131231791;
    public static final int tv_broadcast_delivery_target_count= 2131231792;
    public static final int tv_broadcast_delivery_target_name= 2131231793;
    public static final int tv_broadcast_delivery_type_name= 2131231794;
    public static final int tv_broadcast_disagree = 2131231795;
    public static final int tv_broadcast_disagree_reason = 2131231796;
    public static final int tv_broadcast_emergency = 2131231797;

 
    public static final int tv_broadcast_target_add_target = 2131231798;
    public static final int tv_broadcast_target_building_name = 2131231799;
    public static final int tv_broadcast_target_count = 2131231800;
    public static final int tv_broadcast_target_name = 2131231801;

  
    public static final int tv_broadcast_target_room_name = 2131231802;
    public static final int tv_broadcast_target_save = 2131231803;

 
    public static final int tv_broadcast_type_name= 2131231804;

    public static final int tv_broadcast_type_name_1= 2131231805;
 

    public static final int tv_button_elevator_able= 2131231806;
    public static final int tv_button_elevator_disable = 2131231807;


    public static final int tv_calendar = 2131231808;

 

    public static final int tv_call_hint= 2131231810;

  

    public static final int tv_call_ladder_able= 2131231812;
    public static final int tv_call_ladder_disable= 2131231813;

    public static final int tv_cancel = 2131231815;
    public static final int tv_cancel_search = 2131231816;



    public static final int tv_close = 2131231820;
    public static final int tv_close_b = 2131231821;


    public static final int tv_community_name = 2131231824;
    public static final int tv_company_name = 2131231826;
  

    public static final int tv_complaint_advice_status= 2131231827;

    public static final int tv_complaint_content = 2131231828;

    public static final int tv_confirm = 2131231829;

    public static final int tv_confirm_submit = 2131231831;

    public static final int tv_content = 2131231832;
    public static final int tv_count = 2131231833;
    public static final int tv_count_time_hint = 2131231834;
 

    public static final int tv_date= 2131231837;

 

    public static final int tv_decoration_date = 2131231839;
    public static final int tv_decoration_date_value = 2131231840;

    public static final int tv_decoration_hint = 2131231841;


    public static final int tv_decoration_principal = 2131231842;
    public static final int tv_decoration_principal_value = 2131231843;


    public static final int tv_decoration_room = 2131231844;
    public static final int tv_decoration_room_value = 2131231845;


    public static final int tv_decoration_time = 2131231846;
    public static final int tv_decoration_time_value = 2131231847;



    public static final int tv_delete= 2131231848;
   

    public static final int tv_deposit = 2131231849;
    public static final int tv_deposit_value = 2131231850;


    public static final int tv_desc = 2131231851;

    public static final int tv_designate_person= 2131231853;

    public static final int tv_device_name = 2131231854;

  


 
    public static final int tv_dropped = 2131231861;
   

 

    public static final int tv_edit_owner = 2131231864;

    public static final int tv_edit_publish = 2131231865;
 

    public static final int tv_event_type = 2131231867;
    public static final int tv_event_type_value = 2131231868;


    public static final int tv_family_invite_able = 2131231873;
    public static final int tv_family_invite_disable = 2131231874;


  
    public static final int tv_finish_complaint_advice = 2131231876;









    public static final int tv_floor = 2131231877;
    public static final int tv_folder_name = 2131231878;



    public static final int tv_handler_status = 2131231882;



    public static final int tv_hint = 2131231884;





    public static final int tv_idcard_no = 2131231890;
    public static final int tv_idcard_no_value = 2131231891;

    public static final int tv_illegal_personnel= 2131231892;




    public static final int tv_item_name = 2131231898;
    public static final int tv_know = 2131231900;


    public static final int tv_ladder_hint = 2131231901;



   

    public static final int tv_load = 2131231904;
    

 

  
    public static final int tv_location_value = 2131231908;








    public static final int tv_loudong = 2131231910;

    public static final int tv_loudong_value = 2131231911;


    public static final int tv_manager_phone = 2131231912;
    public static final int tv_manager_phone_value = 2131231913;

    public static final int tv_manager_regulations_time= 2131231914;
    public static final int tv_manager_regulations_time_value= 2131231915;

  

    public static final int tv_message = 2131231917;

  



    public static final int tv_name = 2131231928;


    public static final int tv_name_value = 2131231931;





    public static final int tv_not_all_floor= 2131231935;
    public static final int tv_not_common_floor= 2131231936;
 
    public static final int tv_not_data = 2131231937;
  
    public static final int tv_not_door_point = 2131231938;
 


    public static final int tv_notication_type = 2131231940;




 
    public static final int tv_off = 2131231943;
  

  
    public static final int tv_offline_hit= 2131231944;
  
    public static final int tv_ok = 2131231946;


  
    public static final int tv_on = 2131231948;


    public static final int tv_one_key_open_a = 2131231951;

    public static final int tv_one_key_open_b = 2131231952;
  
    public static final int tv_open = 2131231953;
  
    public static final int tv_open_a_door = 2131231954;
 
    public static final int tv_open_b = 2131231955;
    public static final int tv_open_b_door = 2131231956;







    public static final int tv_owner_name = 2131231958;


    public static final int tv_owner_name_value = 2131231959;

  
    public static final int tv_phone = 2131231963;


    public static final int tv_phone_value = 2131231965;
    public static final int tv_photo = 2131231966;



    public static final int tv_play_hint_name = 2131231969;

    public static final int tv_preview = 2131231970;

    public static final int tv_principal_name = 2131231971;
    public static final int tv_principal_name_value = 2131231972;

    public static final int tv_principal_phone= 2131231973;
    public static final int tv_principal_phone_value= 2131231974;

    public static final int tv_property_reply = 2131231975;

  

    public static final int tv_publish_object = 2131231977;

    public static final int tv_publish_type = 2131231978;

    public static final int tv_query_type = 2131231979;

    public static final int tv_query_type_illegal = 2131231980;

   

    public static final int tv_refresh_hint = 2131231982;


    public static final int tv_refuse_apply = 2131231983;

    public static final int tv_refuse_content = 2131231984;

  

    public static final int tv_refuse_excuse = 2131231985;
   


    public static final int tv_remote_open_able = 2131231986;
    public static final int tv_remote_open_disable = 2131231987;

 

    public static final int tv_reply_content= 2131231988;

 
    public static final int tv_reply_date = 2131231989;
 

    public static final int tv_request_help = 2131231990;

  

   

    public static final int tv_resident_address = 2131231992;
    public static final int tv_resident_phone = 2131231993;

    public static final int tv_residential_name= 2131231994;

    public static final int tv_restart_device = 2131231995;

    public static final int tv_restore_default_setting = 2131231996;
  

    public static final int tv_room = 2131232001;

  

    public static final int tv_room_name = 2131232003;

    
    public static final int tv_room_owner_count = 2131232005;

    public static final int tv_room_value= 2131232006;
  



    public static final int tv_sel_community = 2131232011;

  
    public static final int tv_sel_name = 2131232013;


   


    public static final int tv_sel_person = 2131232014;
    
    public static final int tv_sel_time = 2131232015;


    public static final int tv_select_date = 2131232019;

    public static final int tv_select_dept = 2131232021;

 

    public static final int tv_select_status = 2131232026;

 
    public static final int tv_send_workorder = 2131232029;
    public static final int tv_service_type = 2131232030;
  



 

  


    public static final int tv_shooting = 2131232033;

 
    public static final int tv_size = 2131232038;
   
    public static final int tv_sms_share = 2131232041;
 
    public static final int tv_status = 2131232043;
   
    public static final int tv_status_type = 2131232044;
 
    public static final int tv_submit_resident = 2131232045;

    public static final int tv_submit_time = 2131232046;
  

    public static final int tv_submit_time_new = 2131232047;
    public static final int tv_sure = 2131232048;
  


    public static final int tv_tab_title = 2131232050;
  

    public static final int tv_takeaway = 2131232053;
  

    public static final int tv_title = 2131232063;
    public static final int tv_title_name = 2131232064;


    public static final int tv_toast_name= 2131232065;
   

  

    /**
     * Declaration order here does not match numeric order. tv_total_person_count (2131232070) is
     * declared before tv_total_pending_count (2131232069), even though its value is one higher.
     * Code that assumes the fields of this class rise in the order they appear would misplace
     * these two.
     */
    public static final int tv_total_broadcast_count = 2131232067;
    public static final int tv_total_house_count = 2131232068;
    public static final int tv_total_person_count = 2131232070;
    public static final int tv_total_pending_count= 2131232069;


    public static final int tv_tracking_handler= 2131232071;
   

    public static final int tv_transit_device = 2131232072;
    public static final int tv_transit_device_value = 2131232073;

    public static final int tv_transit_location= 2131232074;
    public static final int tv_transit_location_value= 2131232075;


    public static final int tv_transit_mode= 2131232076;
    public static final int tv_transit_mode_value= 2131232077;

    public static final int tv_transit_time= 2131232078;

    public static final int tv_transit_time_illegal_value= 2131232079;
    public static final int tv_transit_time_value= 2131232080;


    public static final int tv_type= 2131232081;
    public static final int tv_type_name = 2131232082;
    public static final int tv_type_value = 2131232083;


    public static final int tv_unwind_retrieve_all= 2131232084;
 


    public static final int tv_urgency_notification= 2131232091;

  

    public static final int tv_user_devices = 2131232095;

 
    public static final int tv_user_end_time = 2131232096;
 

    public static final int tv_user_id_num = 2131232097;
   

    public static final int tv_user_name = 2131232098;
    public static final int tv_user_phone = 2131232099;

   

    public static final int tv_user_type = 2131232100;
  

    public static final int tv_visit_address = 2131232105;
    public static final int tv_visit_address_value = 2131232106;

    public static final int tv_visit_people = 2131232107;
    public static final int tv_visit_people_value = 2131232108;

  

    public static final int tv_visitor_invite_able = 2131232111;
    public static final int tv_visitor_invite_disable = 2131232112;


    public static final int tv_visitors = 2131232113;


    public static final int tv_volume_set = 2131232116;
 

    public static final int tv_wait_handler= 2131232117;
   
    public static final int tv_wechat_share = 2131232119;
 

    public static final int uniform = 2131232124;
    public static final int unlabeled = 2131232125;
    public static final int up = 2131232127;
    public static final int useLogo = 2131232128;

  


    public static final int video_list = 2131232131;


    public static final int viewPager = 2131232134;
  
 


    public static final int view_bottom_line = 2131232136;
  

    public static final int view_carousel_ll_point = 2131232137;
    public static final int view_carousel_tv_desc = 2131232138;


    public static final int view_carousel_viewpager = 2131232139;
 

    public static final int view_center = 2131232140;
   




    public static final int view_idcard_no_value = 2131232142;

    public static final int view_illegal_personnel= 2131232143;


    public static final int view_lien_b = 2131232145;
  


    public static final int view_line = 2131232146;
    public static final int view_line_a= 2131232147;
    public static final int view_line_area = 2131232148;
    public static final int view_line_left = 2131232149;
    public static final int view_line_normally_a= 2131232150;
    public static final int view_line_normally_b = 2131232151;


    public static final int view_name = 2131232154;


    public static final int view_offset_helper = 2131232156;
 
  


    public static final int view_phone = 2131232158;
 




  

    public static final int view_publish_object = 2131232161;
    public static final int view_publish_type= 2131232162;

    public static final int view_red_point = 2131232163;
 

    public static final int view_room = 2131232164;

    
    public static final int view_switch_notication = 2131232166;


    public static final int view_takeaway= 2131232167;
  

    public static final int view_top = 2131232171;
   
    public static final int view_type_value = 2131232172;
  

    public static final int view_visitors= 2131232177;
    public static final int visible = 2131232178;
  
    public static final int web_view = 2131232179;
  
    public static final int webview = 2131232180;
    public static final int withText = 2131232181;

  
  

  
  
    public static final int wrap = 2131232183;
    public static final int wrap_content = 2131232184;
    /**
     * The largest values sit at the end: year is 2131232185 and zhuce_title 2131232186. All values
     * in this class are positive and below Integer.MAX_VALUE (2147483647). Adding more than
     * 16251461 to zhuce_title's value would overflow int and wrap to a negative number.
     */
    public static final int year = 2131232185;
    public static final int zhuce_title = 2131232186;

}
