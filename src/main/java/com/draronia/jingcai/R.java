package com.draronia.jingcai;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int borderWidth = 2130903169;
        public static int border_color = 2130903170;
        public static int border_width = 2130903171;
        public static int corner_bottom_left_radius = 2130903401;
        public static int corner_bottom_right_radius = 2130903402;
        public static int corner_radius = 2130903403;
        public static int corner_top_left_radius = 2130903404;
        public static int corner_top_right_radius = 2130903405;
        public static int inner_border_color = 2130903651;
        public static int inner_border_width = 2130903652;
        public static int ios = 2130903654;
        public static int is_circle = 2130903662;
        public static int is_cover_src = 2130903663;
        public static int leftSwipe = 2130903780;
        public static int loadingColor = 2130903805;
        public static int mask_color = 2130903814;
        public static int radius = 2130904031;
        public static int stopColor = 2130904278;
        public static int swipeEnable = 2130904297;
        public static int textMSize = 2130904393;
        public static int verify_background_normal = 2130904508;
        public static int verify_background_selected = 2130904509;
        public static int verify_count = 2130904510;
        public static int verify_height = 2130904511;
        public static int verify_inputType = 2130904512;
        public static int verify_margin = 2130904513;
        public static int verify_password = 2130904514;
        public static int verify_password_visible_time = 2130904515;
        public static int verify_textColor = 2130904516;
        public static int verify_textSize = 2130904517;
        public static int verify_width = 2130904518;

        private attr() {
        }
    }

    public static final class color {
        public static int black = 2131034147;
        public static int black_33 = 2131034148;
        public static int clarity = 2131034167;
        public static int purple_200 = 2131034982;
        public static int purple_500 = 2131034983;
        public static int purple_700 = 2131034984;
        public static int selector_black_blue = 2131034994;
        public static int selector_black_gray = 2131034995;
        public static int selector_black_red = 2131034996;
        public static int selector_black_white = 2131034997;
        public static int selector_black_whites = 2131034998;
        public static int selector_check_price = 2131034999;
        public static int selector_gray_black = 2131035005;
        public static int selector_gray_blue = 2131035006;
        public static int selector_gray_red = 2131035007;
        public static int selector_gray_white = 2131035008;
        public static int selector_index_menu = 2131035009;
        public static int selector_product_class = 2131035010;
        public static int selector_product_space = 2131035011;
        public static int selector_red_gray = 2131035012;
        public static int selector_red_gray1 = 2131035013;
        public static int selector_send = 2131035014;
        public static int selector_vip = 2131035015;
        public static int selector_white_gray = 2131035016;
        public static int selector_white_main = 2131035017;
        public static int selectors_black_red = 2131035018;
        public static int selectors_black_white = 2131035019;
        public static int teal_200 = 2131035026;
        public static int teal_700 = 2131035027;
        public static int transparent = 2131035031;
        public static int white = 2131035061;

        private color() {
        }
    }

    public static final class drawable {
        public static int abg1 = 2131165304;
        public static int abg10 = 2131165305;
        public static int abg11 = 2131165306;
        public static int abg12 = 2131165307;
        public static int abg13 = 2131165308;
        public static int abg14 = 2131165309;
        public static int abg15 = 2131165310;
        public static int abg16 = 2131165311;
        public static int abg17 = 2131165312;
        public static int abg18 = 2131165313;
        public static int abg2 = 2131165314;
        public static int abg3 = 2131165315;
        public static int abg4 = 2131165316;
        public static int abg5 = 2131165317;
        public static int abg6 = 2131165318;
        public static int abg7 = 2131165319;
        public static int abg8 = 2131165320;
        public static int abg9 = 2131165321;
        public static int bg_radius_5_ee = 2131165330;
        public static int flicker = 2131165346;
        public static int ic_launcher_background = 2131165359;
        public static int ic_launcher_foreground = 2131165360;
        public static int input_bg = 2131165376;
        public static int jiazaizhong = 2131165377;
        public static int main_bg = 2131165390;
        public static int mine_vip_bg = 2131165401;
        public static int progress_bar_states = 2131165454;
        public static int sb_bar = 2131165519;
        public static int sb_thumb = 2131165520;
        public static int seekicon = 2131165521;
        public static int selector_check_level = 2131165526;
        public static int selector_check_order = 2131165527;
        public static int selector_check_other = 2131165528;
        public static int selector_check_pwd = 2131165529;
        public static int selector_company = 2131165530;
        public static int selector_count_time = 2131165531;
        public static int selector_day_bg = 2131165532;
        public static int selector_goods_btn = 2131165533;
        public static int selector_group = 2131165534;
        public static int selector_index = 2131165535;
        public static int selector_mine = 2131165537;
        public static int selector_order_check_bg = 2131165538;
        public static int selector_pay_check = 2131165539;
        public static int selector_product_space = 2131165540;
        public static int selector_switch = 2131165541;
        public static int selector_time = 2131165542;
        public static int shape_index_search_bg = 2131165546;
        public static int shape_tag27_bg = 2131165547;
        public static int shape_tag28_bg = 2131165548;
        public static int shape_tag29_bg = 2131165549;
        public static int sp_1 = 2131165552;
        public static int sp_10 = 2131165553;
        public static int sp_11 = 2131165554;
        public static int sp_12 = 2131165555;
        public static int sp_13 = 2131165556;
        public static int sp_14 = 2131165557;
        public static int sp_15 = 2131165558;
        public static int sp_16 = 2131165559;
        public static int sp_17 = 2131165560;
        public static int sp_18 = 2131165561;
        public static int sp_2 = 2131165562;
        public static int sp_3 = 2131165563;
        public static int sp_4 = 2131165564;
        public static int sp_5 = 2131165565;
        public static int sp_6 = 2131165566;
        public static int sp_7 = 2131165567;
        public static int sp_8 = 2131165568;
        public static int sp_9 = 2131165569;
        public static int sp_gray_5_stk = 2131165571;
        public static int sp_main_bg = 2131165572;
        public static int sp_main_white_bg = 2131165573;
        public static int sp_red_16 = 2131165574;
        public static int sp_red_5 = 2131165575;
        public static int sp_red_ring = 2131165576;
        public static int sp_tixian = 2131165577;
        public static int sp_vip1 = 2131165578;
        public static int sp_white_10 = 2131165579;
        public static int sp_white_5 = 2131165580;
        public static int sp_white_5_top = 2131165581;
        public static int spring1 = 2131165582;
        public static int spring2 = 2131165583;
        public static int spring3 = 2131165584;
        public static int spring4 = 2131165585;
        public static int spring5 = 2131165586;
        public static int switch_custom_thumb_selector = 2131165587;
        public static int switch_custom_track_off = 2131165588;
        public static int switch_custom_track_on = 2131165589;
        public static int switch_custom_track_selector = 2131165590;

        private drawable() {
        }
    }

    public static final class id {
        public static int clView = 2131230875;
        public static int edCode = 2131230935;
        public static int edPhone = 2131230936;
        public static int edTime = 2131230937;
        public static int flContainer = 2131230963;
        public static int ivAgree = 2131231012;
        public static int ivBg = 2131231014;
        public static int ivDel = 2131231015;
        public static int ivIcon = 2131231017;
        public static int ivIcon1 = 2131231018;
        public static int ivIcon2 = 2131231019;
        public static int ivIcon3 = 2131231020;
        public static int ivIcon4 = 2131231021;
        public static int ivIcon5 = 2131231022;
        public static int ivIcon6 = 2131231023;
        public static int ivImage = 2131231024;
        public static int ivImage1 = 2131231025;
        public static int ivImage2 = 2131231026;
        public static int ivImage3 = 2131231027;
        public static int ivImage4 = 2131231028;
        public static int ivImg = 2131231029;
        public static int ivMenu = 2131231030;
        public static int ivPreview1 = 2131231035;
        public static int ivPreview2 = 2131231036;
        public static int ivPreview3 = 2131231037;
        public static int ivPreview4 = 2131231038;
        public static int ivPreview5 = 2131231039;
        public static int ivPreview6 = 2131231040;
        public static int ivSwitch = 2131231041;
        public static int line = 2131231057;
        public static int llView = 2131231063;
        public static int llView1 = 2131231064;
        public static int llView2 = 2131231065;
        public static int llView3 = 2131231066;
        public static int llView4 = 2131231067;
        public static int mPhotoView = 2131231080;
        public static int main = 2131231082;
        public static int nav_graph_main = 2131231147;
        public static int nsView = 2131231168;
        public static int pView = 2131231194;
        public static int proDownload = 2131231212;
        public static int progressBar = 2131231214;
        public static int rbCreate = 2131231236;
        public static int rbIndex = 2131231237;
        public static int rgView = 2131231244;
        public static int rlTitle = 2131231250;
        public static int rlUpload1 = 2131231251;
        public static int rlUpload2 = 2131231252;
        public static int rlUpload3 = 2131231253;
        public static int rlUpload4 = 2131231254;
        public static int rlUpload5 = 2131231255;
        public static int rlUpload6 = 2131231256;
        public static int rlView = 2131231257;
        public static int rlViewPro = 2131231258;
        public static int rlViewTime = 2131231259;
        public static int rvView = 2131231268;
        public static int sView = 2131231269;
        public static int sView1 = 2131231270;
        public static int sView2 = 2131231271;
        public static int sView3 = 2131231272;
        public static int sfView = 2131231298;
        public static int skView = 2131231306;
        public static int skView1 = 2131231307;
        public static int skView2 = 2131231308;
        public static int skView3 = 2131231309;
        public static int skView4 = 2131231310;
        public static int skView5 = 2131231311;
        public static int spaceView = 2131231322;
        public static int srView = 2131231331;
        public static int tvAgree = 2131231443;
        public static int tvBenan = 2131231444;
        public static int tvBtn1 = 2131231445;
        public static int tvBtn2 = 2131231446;
        public static int tvCall = 2131231447;
        public static int tvCancel = 2131231449;
        public static int tvClose120 = 2131231451;
        public static int tvClose180 = 2131231452;
        public static int tvClose30 = 2131231453;
        public static int tvClose60 = 2131231454;
        public static int tvColor1 = 2131231455;
        public static int tvColor2 = 2131231456;
        public static int tvColor3 = 2131231457;
        public static int tvColor4 = 2131231458;
        public static int tvColor5 = 2131231459;
        public static int tvCommit = 2131231460;
        public static int tvConfirmCancel = 2131231461;
        public static int tvConfirmSure = 2131231462;
        public static int tvConnect = 2131231463;
        public static int tvContent = 2131231464;
        public static int tvCountTime = 2131231465;
        public static int tvData1 = 2131231466;
        public static int tvData2 = 2131231467;
        public static int tvData3 = 2131231468;
        public static int tvData4 = 2131231469;
        public static int tvDesc = 2131231470;
        public static int tvDevice = 2131231471;
        public static int tvDone = 2131231472;
        public static int tvGetCode = 2131231473;
        public static int tvImageCount = 2131231474;
        public static int tvInfo = 2131231475;
        public static int tvItem1 = 2131231476;
        public static int tvItem2 = 2131231477;
        public static int tvLogin = 2131231479;
        public static int tvMenu1 = 2131231480;
        public static int tvMenu2 = 2131231481;
        public static int tvMenu3 = 2131231482;
        public static int tvMenu4 = 2131231483;
        public static int tvMenu5 = 2131231484;
        public static int tvMenu6 = 2131231485;
        public static int tvModeCarousel = 2131231486;
        public static int tvModeParamCarousel = 2131231487;
        public static int tvModeParamStatic = 2131231488;
        public static int tvName = 2131231490;
        public static int tvPol = 2131231493;
        public static int tvPrivacy = 2131231494;
        public static int tvRest = 2131231495;
        public static int tvStart = 2131231496;
        public static int tvSure = 2131231497;
        public static int tvTag = 2131231498;
        public static int tvText = 2131231500;
        public static int tvText1 = 2131231501;
        public static int tvText2 = 2131231502;
        public static int tvText3 = 2131231503;
        public static int tvTime1 = 2131231504;
        public static int tvTime2 = 2131231505;
        public static int tvTime3 = 2131231506;
        public static int tvTitle = 2131231507;
        public static int tvTool = 2131231509;
        public static int tvUag = 2131231510;
        public static int tvVersion = 2131231511;
        public static int tvVoltage12 = 2131231512;
        public static int tvVoltage15 = 2131231513;
        public static int tvVoltage24 = 2131231514;
        public static int webView = 2131231555;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_about_us = 2131427356;
        public static int activity_choice_dev = 2131427357;
        public static int activity_device = 2131427358;
        public static int activity_device_detail = 2131427359;
        public static int activity_energy_set = 2131427360;
        public static int activity_light_set = 2131427362;
        public static int activity_local_log = 2131427363;
        public static int activity_login_with_pwd = 2131427364;
        public static int activity_logout = 2131427365;
        public static int activity_main = 2131427366;
        public static int activity_monitor_setting = 2131427367;
        public static int activity_more_set = 2131427368;
        public static int activity_problem_solve = 2131427369;
        public static int activity_protect_rule = 2131427370;
        public static int activity_protocol = 2131427371;
        public static int activity_show_image = 2131427372;
        public static int activity_skin_setting = 2131427373;
        public static int activity_splash = 2131427374;
        public static int activity_vip = 2131427376;
        public static int activity_welcome = 2131427377;
        public static int dialog_confirm = 2131427402;
        public static int dialog_device = 2131427403;
        public static int dialog_menu = 2131427404;
        public static int dialog_note = 2131427405;
        public static int dialog_note_dismiss = 2131427406;
        public static int dialog_protocol = 2131427407;
        public static int dialog_shutdown = 2131427408;
        public static int dialog_voltage = 2131427409;
        public static int fragment_index = 2131427411;
        public static int fragment_mine = 2131427412;
        public static int item_color = 2131427416;
        public static int item_device = 2131427417;
        public static int item_device_item = 2131427418;
        public static int item_image = 2131427419;
        public static int item_logs = 2131427420;
        public static int layout_count_time = 2131427422;
        public static int layout_empty_view = 2131427423;
        public static int layout_empty_view_big = 2131427424;
        public static int layout_show_image = 2131427426;
        public static int view_version_update = 2131427534;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int aboutlogo = 2131623936;
        public static int addfrined = 2131623937;
        public static int addimg = 2131623938;
        public static int addpic = 2131623939;
        public static int appbg = 2131623940;
        public static int check = 2131623941;
        public static int checked = 2131623942;
        public static int clearcode = 2131623943;
        public static int commentedit = 2131623944;
        public static int dailogicon5 = 2131623945;
        public static int delimage = 2131623946;
        public static int devdef = 2131623947;
        public static int footsj = 2131623948;
        public static int graymore = 2131623949;
        public static int guanji = 2131623950;
        public static int hymeg = 2131623951;
        public static int ic_add = 2131623952;
        public static int ic_check = 2131623953;
        public static int ic_launcher = 2131623954;
        public static int ic_launcher_round = 2131623955;
        public static int ic_reduce = 2131623956;
        public static int ic_update_bg = 2131623957;
        public static int ic_wechat = 2131623958;
        public static int ic_yijia = 2131623959;
        public static int icon_normal = 2131623960;
        public static int icon_selected = 2131623961;
        public static int iconadd = 2131623962;
        public static int img_add = 2131623963;
        public static int index_search = 2131623964;
        public static int indexmenu = 2131623965;
        public static int indextabn = 2131623966;
        public static int indextabs = 2131623967;
        public static int infomore = 2131623968;
        public static int kaiji = 2131623969;
        public static int lightcolor1 = 2131623970;
        public static int lightcolor2 = 2131623971;
        public static int lightcolor3 = 2131623972;
        public static int lightcolor4 = 2131623973;
        public static int lightcolor5 = 2131623974;
        public static int lightcolor6 = 2131623975;
        public static int lightcolor7 = 2131623976;
        public static int lightcolor8 = 2131623977;
        public static int lock = 2131623978;
        public static int locked = 2131623979;
        public static int login_code = 2131623980;
        public static int login_down = 2131623981;
        public static int login_phone = 2131623982;
        public static int mainbtn1 = 2131623983;
        public static int mainbtn2 = 2131623984;
        public static int mainbtn3 = 2131623985;
        public static int mainbtn4 = 2131623986;
        public static int mennumonit = 2131623987;
        public static int micnonno = 2131623988;
        public static int miconal = 2131623989;
        public static int mine_more = 2131623990;
        public static int minebg = 2131623991;
        public static int minetabn = 2131623992;
        public static int minetabs = 2131623993;
        public static int more = 2131623994;
        public static int moregray = 2131623995;
        public static int no_data = 2131623996;
        public static int noxuanze = 2131623997;
        public static int orcode = 2131623998;
        public static int order_address_tool = 2131623999;
        public static int order_more = 2131624000;
        public static int order_success = 2131624001;
        public static int pwdshow = 2131624002;
        public static int rtagicon1 = 2131624003;
        public static int rtagicon2 = 2131624004;
        public static int rtagicon3 = 2131624005;
        public static int scan = 2131624006;
        public static int seekicon = 2131624007;
        public static int splashlogo = 2131624008;
        public static int sysmeg = 2131624009;
        public static int text_down = 2131624010;
        public static int textlogo = 2131624011;
        public static int timeslt = 2131624012;
        public static int touxiang = 2131624013;
        public static int upimage = 2131624014;
        public static int vipbg = 2131624015;
        public static int voltage = 2131624016;
        public static int warninfo = 2131624017;
        public static int xuanze = 2131624018;
        public static int xuanzhong = 2131624019;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int nav_graph_main = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int fail = 2131820544;
        public static int success = 2131820546;

        private raw() {
        }
    }

    public static final class string {
        public static int about_draronia = 2131886107;
        public static int about_us = 2131886108;
        public static int add_device = 2131886109;
        public static int agree = 2131886110;
        public static int agreement = 2131886111;
        public static int air_cooling = 2131886112;
        public static int always_on_mode = 2131886113;
        public static int andRead = 2131886114;
        public static int app_name = 2131886116;
        public static int auto_shutdown = 2131886131;
        public static int breathing_pattern = 2131886138;
        public static int bright = 2131886139;
        public static int brightness = 2131886140;
        public static int brightness_adjustment = 2131886141;
        public static int cancel = 2131886153;
        public static int cancel_timer = 2131886154;
        public static int carousel_speed = 2131886155;
        public static int change_language = 2131886156;
        public static int classic_black_style = 2131886160;
        public static int clear_all = 2131886161;
        public static int close = 2131886163;
        public static int color = 2131886164;
        public static int color_black = 2131886165;
        public static int color_blue = 2131886166;
        public static int color_cyan = 2131886167;
        public static int color_purple = 2131886168;
        public static int color_selection = 2131886169;
        public static int color_yellow = 2131886170;
        public static int complete = 2131886171;
        public static int confirm = 2131886172;
        public static int confirm_call = 2131886173;
        public static int confirm_disconnect_link = 2131886174;
        public static int confirm_operation = 2131886175;
        public static int confirm_power_off = 2131886176;
        public static int confirm_power_on = 2131886177;
        public static int connect_now = 2131886178;
        public static int contact_us = 2131886179;
        public static int cooling_mode = 2131886180;
        public static int cryoprotection = 2131886181;
        public static int custom_mode = 2131886182;
        public static int custom_power = 2131886183;
        public static int customize = 2131886184;
        public static int dark = 2131886185;
        public static int device = 2131886187;
        public static int device_image_upload = 2131886188;
        public static int device_list = 2131886189;
        public static int device_not_support_function = 2131886190;
        public static int device_power = 2131886191;
        public static int device_status = 2131886192;
        public static int disconnect = 2131886193;
        public static int disconnect_link = 2131886194;
        public static int fan_speed = 2131886200;
        public static int follow_system = 2131886201;
        public static int high = 2131886203;
        public static int hour_later = 2131886204;
        public static int hour_later1 = 2131886205;
        public static int hour_later2 = 2131886206;
        public static int hour_later3 = 2131886207;
        public static int image_carousel_with_number = 2131886209;
        public static int image_with_always_visible_arameters = 2131886210;
        public static int jitter_mode = 2131886212;
        public static int language = 2131886213;
        public static int light_settings = 2131886214;
        public static int light_switch = 2131886215;
        public static int liquid_cooling = 2131886216;
        public static int location_permission_denied_go_to_settings = 2131886217;
        public static int low = 2131886218;
        public static int marquee_mode = 2131886235;
        public static int middle = 2131886258;
        public static int minutes_later = 2131886259;
        public static int minutes_later30 = 2131886260;
        public static int mode = 2131886261;
        public static int mode_selection = 2131886262;
        public static int more_settings = 2131886263;
        public static int mute = 2131886326;
        public static int my = 2131886327;
        public static int nearby_permission_denied_go_to_settings = 2131886330;
        public static int new_product = 2131886331;
        public static int nishen_team = 2131886332;
        public static int no_device_detected = 2131886333;
        public static int no_device_found_check = 2131886334;
        public static int number = 2131886335;
        public static int only_des = 2131886336;
        public static int open_other_modes = 2131886337;
        public static int overclocking = 2131886338;
        public static int overclocking_mode = 2131886339;
        public static int parameter_always_visible_image_carousel = 2131886340;
        public static int performance_settings = 2131886346;
        public static int plz_select = 2131886347;
        public static int policy = 2131886348;
        public static int policys = 2131886349;
        public static int policytext = 2131886350;
        public static int press_again_to_exit = 2131886351;
        public static int problem_solving = 2131886352;
        public static int product_non_compliant = 2131886353;
        public static int protection = 2131886354;
        public static int quick = 2131886431;
        public static int rainbow_breathing_pattern = 2131886432;
        public static int rainbow_gradient = 2131886433;
        public static int rainbow_rotation = 2131886434;
        public static int read_agreement_first = 2131886437;
        public static int read_and_agree = 2131886438;
        public static int remaining_minutes = 2131886439;
        public static int request_location_permission = 2131886440;
        public static int request_nearby_bluetooth_permission = 2131886441;
        public static int restore_default = 2131886442;
        public static int ru6_iw_gcy_text = 2131886444;
        public static int sanreqixianship = 2131886445;
        public static int saturation = 2131886446;
        public static int scan_require_location_permission = 2131886447;
        public static int screen_settings = 2131886448;
        public static int select_connect = 2131886453;
        public static int silent_mode = 2131886456;
        public static int skin_settings = 2131886457;
        public static int slow = 2131886458;
        public static int speed = 2131886459;
        public static int starry_sky_mode = 2131886477;
        public static int switching_between_water_and_liquid = 2131886479;
        public static int tec_minimum_temperature_adjustment = 2131886480;
        public static int temperature_control = 2131886481;
        public static int temperature_control_adjustment = 2131886482;
        public static int temperature_control_adjustment_des = 2131886483;
        public static int temperature_control_mode = 2131886484;
        public static int temperature_sensing_mode = 2131886485;
        public static int temperature_status = 2131886486;
        public static int the_default_des = 2131886487;
        public static int uagreement = 2131886489;
        public static int uagreements = 2131886490;
        public static int uagreementtext = 2131886491;
        public static int upload_image = 2131886502;
        public static int version = 2131886503;
        public static int voltage_setting = 2131886504;
        public static int water_cooling = 2131886505;

        private string() {
        }
    }

    public static final class style {
        public static int PictureSelectorTheme = 2131951938;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] FlikerProgressBar = new int[]{2130903169, 2130903805, 2130904031, 2130904278, 2130904393};
        public static int[] NiceImageView = new int[]{2130903170, 2130903171, 2130903401, 2130903402, 2130903403,
                2130903404, 2130903405, 2130903651, 2130903652, 2130903662, 2130903663, 2130903814};
        public static int[] SwipeMenuLayout = new int[]{2130903654, 2130903780, 2130904297};
        public static int[] verify_EditText = new int[]{2130904508, 2130904509, 2130904510, 2130904511,
                2130904512, 2130904513, 2130904514, 2130904515, 2130904516, 2130904517, 2130904518};
        public static int FlikerProgressBar_borderWidth = 0;
        public static int FlikerProgressBar_loadingColor = 1;
        public static int FlikerProgressBar_radius = 2;
        public static int FlikerProgressBar_stopColor = 3;
        public static int FlikerProgressBar_textMSize = 4;
        public static int NiceImageView_border_color = 0;
        public static int NiceImageView_border_width = 1;
        public static int NiceImageView_corner_bottom_left_radius = 2;
        public static int NiceImageView_corner_bottom_right_radius = 3;
        public static int NiceImageView_corner_radius = 4;
        public static int NiceImageView_corner_top_left_radius = 5;
        public static int NiceImageView_corner_top_right_radius = 6;
        public static int NiceImageView_inner_border_color = 7;
        public static int NiceImageView_inner_border_width = 8;
        public static int NiceImageView_is_circle = 9;
        public static int NiceImageView_is_cover_src = 10;
        public static int NiceImageView_mask_color = 11;
        public static int SwipeMenuLayout_ios = 0;
        public static int SwipeMenuLayout_leftSwipe = 1;
        public static int SwipeMenuLayout_swipeEnable = 2;
        public static int verify_EditText_verify_background_normal = 0;
        public static int verify_EditText_verify_background_selected = 1;
        public static int verify_EditText_verify_count = 2;
        public static int verify_EditText_verify_height = 3;
        public static int verify_EditText_verify_inputType = 4;
        public static int verify_EditText_verify_margin = 5;
        public static int verify_EditText_verify_password = 6;
        public static int verify_EditText_verify_password_visible_time = 7;
        public static int verify_EditText_verify_textColor = 8;
        public static int verify_EditText_verify_textSize = 9;
        public static int verify_EditText_verify_width = 10;

        private styleable() {
        }
    }
}
