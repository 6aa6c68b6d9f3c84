package com.quasaro.photo.keypad.lock.screen;

public final class R {
    public static final class array {
        public static final int listArray = 2131361792;
        public static final int listValues = 2131361793;
    }
    
    public static final class attr {
        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int cameraBearing = 2130771972;
        public static final int cameraTargetLat = 2130771973;
        public static final int cameraTargetLng = 2130771974;
        public static final int cameraTilt = 2130771975;
        public static final int cameraZoom = 2130771976;
        public static final int uiCompass = 2130771977;
        public static final int uiRotateGestures = 2130771978;
        public static final int uiScrollGestures = 2130771979;
        public static final int uiTiltGestures = 2130771980;
        public static final int uiZoomControls = 2130771981;
        public static final int uiZoomGestures = 2130771982;
        public static final int useViewLifecycle = 2130771983;
        public static final int zOrderOnTop = 2130771984;
        public static final int dragView = 2130771990;
        public static final int fadeColor = 2130771988;
        public static final int flingVelocity = 2130771989;
        public static final int mapType = 2130771971;
        public static final int overlay = 2130771991;
        public static final int panelHeight = 2130771985;
        public static final int paralaxOffset = 2130771987;
        public static final int shadowHeight = 2130771986;
    }
    
    public static final class color {
        public static final int common_action_bar_splitter = 2131099657;
        public static final int common_signin_btn_dark_text_default = 2131099648;
        public static final int common_signin_btn_dark_text_disabled = 2131099650;
        public static final int common_signin_btn_dark_text_focused = 2131099651;
        public static final int common_signin_btn_dark_text_pressed = 2131099649;
        public static final int common_signin_btn_default_background = 2131099656;
        public static final int common_signin_btn_light_text_default = 2131099652;
        public static final int common_signin_btn_light_text_disabled = 2131099654;
        public static final int common_signin_btn_light_text_focused = 2131099655;
        public static final int common_signin_btn_light_text_pressed = 2131099653;
        public static final int common_signin_btn_text_dark = 2131099658;
        public static final int common_signin_btn_text_light = 2131099659;
    }
    
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131427328;
        public static final int activity_vertical_margin = 2131427329;
    }
    
    public static final class drawable {
        public static final int above_shadow = 2130837504;
        public static final int alarm = 2130837505;
        public static final int below_shadow = 2130837506;
        public static final int bg = 2130837507;
        public static final int bgfive = 2130837508;
        public static final int bgfour = 2130837509;
        public static final int bgone = 2130837510;
        public static final int bgthree = 2130837511;
        public static final int bgtwo = 2130837512;
        public static final int blutooth = 2130837513;
        public static final int blutoothblk = 2130837514;
        public static final int brightnessblk = 2130837515;
        public static final int btnblak = 2130837516;
        public static final int calculator = 2130837517;
        public static final int cemra = 2130837518;
        public static final int choose = 2130837519;
        public static final int choosee = 2130837520;
        public static final int circle = 2130837521;
        public static final int circlepress = 2130837522;
        public static final int common_signin_btn_icon_dark = 2130837523;
        public static final int common_signin_btn_icon_disabled_dark = 2130837524;
        public static final int common_signin_btn_icon_disabled_focus_dark = 2130837525;
        public static final int common_signin_btn_icon_disabled_focus_light = 2130837526;
        public static final int common_signin_btn_icon_disabled_light = 2130837527;
        public static final int common_signin_btn_icon_focus_dark = 2130837528;
        public static final int common_signin_btn_icon_focus_light = 2130837529;
        public static final int common_signin_btn_icon_light = 2130837530;
        public static final int common_signin_btn_icon_normal_dark = 2130837531;
        public static final int common_signin_btn_icon_normal_light = 2130837532;
        public static final int common_signin_btn_icon_pressed_dark = 2130837533;
        public static final int common_signin_btn_icon_pressed_light = 2130837534;
        public static final int common_signin_btn_text_dark = 2130837535;
        public static final int common_signin_btn_text_disabled_dark = 2130837536;
        public static final int common_signin_btn_text_disabled_focus_dark = 2130837537;
        public static final int common_signin_btn_text_disabled_focus_light = 2130837538;
        public static final int common_signin_btn_text_disabled_light = 2130837539;
        public static final int common_signin_btn_text_focus_dark = 2130837540;
        public static final int common_signin_btn_text_focus_light = 2130837541;
        public static final int common_signin_btn_text_light = 2130837542;
        public static final int common_signin_btn_text_normal_dark = 2130837543;
        public static final int common_signin_btn_text_normal_light = 2130837544;
        public static final int common_signin_btn_text_pressed_dark = 2130837545;
        public static final int common_signin_btn_text_pressed_light = 2130837546;
        public static final int datebg = 2130837547;
        public static final int eight = 2130837548;
        public static final int eightbg = 2130837549;
        public static final int eightpress = 2130837550;
        public static final int elevenbg = 2130837551;
        public static final int enterpasscod = 2130837552;
        public static final int ext = 2130837553;
        public static final int extt = 2130837554;
        public static final int five = 2130837555;
        public static final int fivebg = 2130837556;
        public static final int fivepress = 2130837557;
        public static final int flightblk = 2130837558;
        public static final int flightwhite = 2130837559;
        public static final int four = 2130837560;
        public static final int fourbg = 2130837561;
        public static final int fourpress = 2130837562;
        public static final int greybg = 2130837563;
        public static final int heart = 2130837564;
        public static final int ic_plusone_medium_off_client = 2130837565;
        public static final int ic_plusone_small_off_client = 2130837566;
        public static final int ic_plusone_standard_off_client = 2130837567;
        public static final int ic_plusone_tall_off_client = 2130837568;
        public static final int logo = 2130837569;
        public static final int map = 2130837570;
        public static final int moonblk = 2130837571;
        public static final int moonwht = 2130837572;
        public static final int nine = 2130837573;
        public static final int ninebg = 2130837574;
        public static final int ninepress = 2130837575;
        public static final int one = 2130837576;
        public static final int onebg = 2130837577;
        public static final int onepress = 2130837578;
        public static final int plus = 2130837579;
        public static final int prew = 2130837580;
        public static final int preww = 2130837581;
        public static final int seven = 2130837582;
        public static final int sevenbg = 2130837583;
        public static final int sevenpress = 2130837584;
        public static final int six = 2130837585;
        public static final int sixbg = 2130837586;
        public static final int sixpress = 2130837587;
        public static final int songfour = 2130837588;
        public static final int splash = 2130837589;
        public static final int tenbg = 2130837590;
        public static final int three = 2130837591;
        public static final int threebg = 2130837592;
        public static final int threepress = 2130837593;
        public static final int torch = 2130837594;
        public static final int two = 2130837595;
        public static final int twobg = 2130837596;
        public static final int twopress = 2130837597;
        public static final int undo = 2130837598;
        public static final int undoblk = 2130837599;
        public static final int undowht = 2130837600;
        public static final int wifiblk = 2130837601;
        public static final int wifiwhit = 2130837602;
        public static final int zeero = 2130837603;
        public static final int zeropress = 2130837604;
    }
    
    public static final class id {
        public static final int admob = 2131165202;
        public static final int adscreen = 2131165203;
        public static final int alarmId = 2131165235;
        public static final int alarmId2 = 2131165239;
        public static final int bluethhotid = 2131165229;
        public static final int brightid = 2131165232;
        public static final int brightlargeid = 2131165234;
        public static final int button1 = 2131165222;
        public static final int calculaterId = 2131165237;
        public static final int cancelid = 2131165219;
        public static final int capture_btn = 2131165200;
        public static final int dailpadtitle = 2131165204;
        public static final int date = 2131165241;
        public static final int digitalClock1 = 2131165242;
        public static final int eightId = 2131165216;
        public static final int exit_btn = 2131165201;
        public static final int fiveId = 2131165213;
        public static final int fourId = 2131165212;
        public static final int header = 2131165225;
        public static final int hybrid = 2131165188;
        public static final int iv_photo = 2131165190;
        public static final int iv_photo_eight = 2131165197;
        public static final int iv_photo_five = 2131165194;
        public static final int iv_photo_four = 2131165193;
        public static final int iv_photo_nine = 2131165198;
        public static final int iv_photo_seven = 2131165196;
        public static final int iv_photo_six = 2131165195;
        public static final int iv_photo_ten = 2131165199;
        public static final int iv_photo_three = 2131165192;
        public static final int iv_photo_two = 2131165191;
        public static final int lockId = 2131165231;
        public static final int mapId = 2131165238;
        public static final int moonId = 2131165230;
        public static final int name = 2131165224;
        public static final int nineId = 2131165217;
        public static final int none = 2131165184;
        public static final int normal = 2131165185;
        public static final int oneId = 2131165209;
        public static final int pagen = 2131165243;
        public static final int picture = 2131165189;
        public static final int planid = 2131165227;
        public static final int rel = 2131165240;
        public static final int relativeTextview = 2131165220;
        public static final int reviewpager = 2131165226;
        public static final int satellite = 2131165186;
        public static final int seekbarid = 2131165233;
        public static final int sevenId = 2131165215;
        public static final int sixId = 2131165214;
        public static final int sliding_layout = 2131165223;
        public static final int terrain = 2131165187;
        public static final int threeId = 2131165211;
        public static final int torchid = 2131165236;
        public static final int twoId = 2131165210;
        public static final int valuefour = 2131165208;
        public static final int valueone = 2131165205;
        public static final int valuethree = 2131165207;
        public static final int valuetwo = 2131165206;
        public static final int view_pager = 2131165221;
        public static final int wifiId = 2131165228;
        public static final int zeroId = 2131165218;
    }
    
    public static final class integer {
        public static final int google_play_services_version = 2131296256;
    }
    
    public static final class layout {
        public static final int activity_main = 2130903040;
        public static final int adslayout = 2130903041;
        public static final int dialpad = 2130903042;
        public static final int home = 2130903043;
        public static final int ioswallpaper = 2130903044;
        public static final int lockscreen = 2130903045;
        public static final int pagefour = 2130903046;
        public static final int pageone = 2130903047;
        public static final int pagethree = 2130903048;
        public static final int pagetwo = 2130903049;
        public static final int slidelock = 2130903050;
        public static final int splash = 2130903051;
    }
    
    public static final class raw {
        public static final int lock = 2131034112;
        public static final int unlock = 2131034113;
    }
    
    public static final class string {
        public static final int action_settings = 2131230748;
        public static final int activate_ads = 2131230762;
        public static final int activate_code_summary = 2131230757;
        public static final int activate_code_title = 2131230756;
        public static final int activate_sound = 2131230764;
        public static final int activate_summary = 2131230755;
        public static final int activate_summary_ads = 2131230763;
        public static final int activate_summary_sound = 2131230765;
        public static final int activate_title = 2131230754;
        public static final int activate_vibration = 2131230759;
        public static final int app_name = 2131230746;
        public static final int auth_client_needs_enabling_title = 2131230741;
        public static final int auth_client_needs_installation_title = 2131230742;
        public static final int auth_client_needs_update_title = 2131230743;
        public static final int auth_client_play_services_err_notification_msg = 2131230744;
        public static final int auth_client_requested_by_msg = 2131230745;
        public static final int auth_client_using_bad_version_title = 2131230740;
        public static final int change_message = 2131230760;
        public static final int change_message_summary = 2131230761;
        public static final int changecode = 2131230758;
        public static final int common_google_play_services_enable_button = 2131230726;
        public static final int common_google_play_services_enable_text = 2131230725;
        public static final int common_google_play_services_enable_title = 2131230724;
        public static final int common_google_play_services_install_button = 2131230723;
        public static final int common_google_play_services_install_text_phone = 2131230721;
        public static final int common_google_play_services_install_text_tablet = 2131230722;
        public static final int common_google_play_services_install_title = 2131230720;
        public static final int common_google_play_services_invalid_account_text = 2131230732;
        public static final int common_google_play_services_invalid_account_title = 2131230731;
        public static final int common_google_play_services_network_error_text = 2131230730;
        public static final int common_google_play_services_network_error_title = 2131230729;
        public static final int common_google_play_services_unknown_issue = 2131230733;
        public static final int common_google_play_services_unsupported_date_text = 2131230736;
        public static final int common_google_play_services_unsupported_text = 2131230735;
        public static final int common_google_play_services_unsupported_title = 2131230734;
        public static final int common_google_play_services_update_button = 2131230737;
        public static final int common_google_play_services_update_text = 2131230728;
        public static final int common_google_play_services_update_title = 2131230727;
        public static final int common_signin_button_text = 2131230738;
        public static final int common_signin_button_text_long = 2131230739;
        public static final int general = 2131230766;
        public static final int hello_world = 2131230747;
        public static final int imgButton = 2131230749;
        public static final int pref_send_report = 2131230750;
        public static final int pref_send_report_summary = 2131230751;
        public static final int pref_sync_frequency = 2131230752;
        public static final int pref_sync_frequency_summary = 2131230753;
        public static final int visualtitle = 2131230767;
    }
    
    public static final class style {
        public static final int AppBaseTheme = 2131492864;
        public static final int AppTheme = 2131492865;
    }
    
    public static final class styleable {
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] SlidingUpPanelLayout = {
            0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017
        };
        public static final int SlidingUpPanelLayout_dragView = 5;
        public static final int SlidingUpPanelLayout_fadeColor = 3;
        public static final int SlidingUpPanelLayout_flingVelocity = 4;
        public static final int SlidingUpPanelLayout_overlay = 6;
        public static final int SlidingUpPanelLayout_paralaxOffset = 2;
        public static final int SlidingUpPanelLayout_panelHeight = 0;
        public static final int SlidingUpPanelLayout_shadowHeight = 1;
    };
    
    public static final class xml {
        public static final int settings = 2130968576;
    }
}
