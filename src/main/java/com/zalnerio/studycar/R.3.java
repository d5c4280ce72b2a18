package com.zalnerio.studycar;

/**
 * An auto-generated class that represents the resources for your application.
 */
public final class R {

    public static final class mipmap {

        public static final int icon_sd_kaoshi1 = 2131689890;

        public static final int icon_sd_kaoshi2 = 2131689891;

        public static final int icon_sd_wode1 = 2131689892;

        public static final int icon_sd_wode2 = 2131689893;

        public static final int icon_sd_xiaoxi1 = 2131689894;

        public static final int icon_sd_xiaoxi2 = 2131689895;

        public static final int icon_shezhi = 2131689896;

        public static final int icon_shipinbg = 2131689897;

        public static final int icon_shuaxin = 2131689898;

        public static final int icon_sousuo = 2131689899;

        public static final int icon_straight_close = 2131689900;

        public static final int icon_straight_luopan = 2131689901;

        public static final int icon_straight_zhizhen = 2131689902;

        public static final int icon_stu_bg1 = 2131689903;

        public static final int icon_stu_bg10 = 2131689904;

        public static final int icon_stu_bg11 = 2131689905;

        public static final int icon_stu_bg12 = 2131689906;

        public static final int icon_stu_bg13 = 2131689907;

        public static final int icon_stu_bg14 = 2131689908;

        public static final int icon_stu_bg15 = 2131689909;

        public static final int icon_stu_bg16 = 2131689910;

        public static final int icon_stu_bg17 = 2131689911;

        public static final int icon_stu_bg18 = 2131689912;

        public static final int icon_stu_bg19 = 2131689913;

        public static final int icon_stu_bg2 = 2131689914;

        public static final int icon_stu_bg20 = 2131689915;

        public static final int icon_stu_bg21 = 2131689916;

        public static final int icon_stu_bg22 = 2131689917;

        public static final int icon_stu_bg23 = 2131689918;

        public static final int icon_stu_bg24 = 2131689919;

        public static final int icon_stu_bg25 = 2131689920;

        public static final int icon_stu_bg26 = 2131689921;

        public static final int icon_stu_bg27 = 2131689922;

        public static final int icon_stu_bg28 = 2131689923;

        public static final int icon_stu_bg29 = 2131689924;

        public static final int icon_stu_bg3 = 2131689925;

        public static final int icon_stu_bg30 = 2131689926;

        public static final int icon_stu_bg31 = 2131689927;

        public static final int icon_stu_bg32 = 2131689928;

        public static final int icon_stu_bg33 = 2131689929;

        public static final int icon_stu_bg34 = 2131689930;

        public static final int icon_stu_bg35 = 2131689931;

        public static final int icon_stu_bg36 = 2131689932;

        public static final int icon_stu_bg37 = 2131689933;

        public static final int icon_stu_bg38 = 2131689934;

        public static final int icon_stu_bg39 = 2131689935;

        public static final int icon_stu_bg4 = 2131689936;

        public static final int icon_stu_bg40 = 2131689937;

        public static final int icon_stu_bg41 = 2131689938;

        public static final int icon_stu_bg42 = 2131689939;

        public static final int icon_stu_bg43 = 2131689940;

        public static final int icon_stu_bg44 = 2131689941;

        public static final int icon_stu_bg45 = 2131689942;

        public static final int icon_stu_bg46 = 2131689943;

        public static final int icon_stu_bg47 = 2131689944;

        public static final int icon_stu_bg48 = 2131689945;

        public static final int icon_stu_bg49 = 2131689946;

        public static final int icon_stu_bg5 = 2131689947;

        public static final int icon_stu_bg50 = 2131689948;

        public static final int icon_stu_bg51 = 2131689949;

        public static final int icon_stu_bg52 = 2131689950;

        public static final int icon_stu_bg53 = 2131689951;

        public static final int icon_stu_bg54 = 2131689952;

        public static final int icon_stu_bg55 = 2131689953;

        public static final int icon_stu_bg56 = 2131689954;

        public static final int icon_stu_bg57 = 2131689955;

        public static final int icon_stu_bg58 = 2131689956;

        public static final int icon_stu_bg59 = 2131689957;

        public static final int icon_stu_bg6 = 2131689958;

        public static final int icon_stu_bg60 = 2131689959;

        public static final int icon_stu_bg61 = 2131689960;

        public static final int icon_stu_bg62 = 2131689961;

        public static final int icon_stu_bg63 = 2131689962;

        public static final int icon_stu_bg64 = 2131689963;

        public static final int icon_stu_bg65 = 2131689964;

        public static final int icon_stu_bg66 = 2131689965;

        public static final int icon_stu_bg67 = 2131689966;

        public static final int icon_stu_bg68 = 2131689967;

        public static final int icon_stu_bg7 = 2131689968;

        public static final int icon_stu_bg8 = 2131689969;

        public static final int icon_stu_bg9 = 2131689970;

        public static final int icon_stu_cuo = 2131689971;

        public static final int icon_stu_dui = 2131689972;

        public static final int icon_stu_dui1 = 2131689973;

        public static final int icon_student_head = 2131689974;

        public static final int icon_tj1 = 2131689975;

        public static final int icon_tj2 = 2131689976;

        public static final int icon_tj_bg1 = 2131689977;

        public static final int icon_tj_bg2 = 2131689978;

        public static final int icon_tj_bg3 = 2131689979;

        public static final int icon_tj_bg4 = 2131689980;

        public static final int icon_tj_bg5 = 2131689981;

        public static final int icon_tj_bg6 = 2131689982;

        public static final int icon_tj_lianjie = 2131689983;

        public static final int icon_tj_pyq = 2131689984;

        public static final int icon_tj_tb1 = 2131689985;

        public static final int icon_tj_tb10 = 2131689986;

        public static final int icon_tj_tb11 = 2131689987;

        public static final int icon_tj_tb12 = 2131689988;

        public static final int icon_tj_tb13 = 2131689989;

        public static final int icon_tj_tb14 = 2131689990;

        public static final int icon_tj_tb15 = 2131689991;

        public static final int icon_tj_tb16 = 2131689992;

        public static final int icon_tj_tb17 = 2131689993;

        public static final int icon_tj_tb2 = 2131689994;

        public static final int icon_tj_tb3 = 2131689995;

        public static final int icon_tj_tb4 = 2131689996;

        public static final int icon_tj_tb5 = 2131689997;

        public static final int icon_tj_tb6 = 2131689998;

        public static final int icon_tj_tb7 = 2131689999;

        public static final int icon_tj_tb8 = 2131690000;

        public static final int icon_tj_tb9 = 2131690001;

        public static final int icon_tj_vx = 2131690002;

        public static final int icon_tj_xuanzhong = 2131690003;

        public static final int icon_vip1 = 2131690004;

        public static final int icon_vip2 = 2131690005;

        public static final int icon_vip3 = 2131690006;

        public static final int icon_vip_1 = 2131690007;

        public static final int icon_vip_10 = 2131690008;

        public static final int icon_vip_11 = 2131690009;

        public static final int icon_vip_12 = 2131690010;

        public static final int icon_vip_13 = 2131690011;

        public static final int icon_vip_14 = 2131690012;

        public static final int icon_vip_2 = 2131690013;

        public static final int icon_vip_3 = 2131690014;

        public static final int icon_vip_4 = 2131690015;

        public static final int icon_vip_5 = 2131690016;

        public static final int icon_vip_6 = 2131690017;

        public static final int icon_vip_7 = 2131690018;

        public static final int icon_vip_8 = 2131690019;

        public static final int icon_vip_9 = 2131690020;

        public static final int icon_vipkecheng = 2131690021;

        public static final int icon_vx = 2131690022;

        public static final int icon_vx1 = 2131690023;

        public static final int icon_w_30 = 2131690024;

        public static final int icon_w_31 = 2131690025;

        public static final int icon_w_32 = 2131690026;

        public static final int icon_w_33 = 2131690027;

        public static final int icon_w_34 = 2131690028;

        public static final int icon_w_35 = 2131690029;

        public static final int icon_w_36 = 2131690030;

        public static final int icon_w_37 = 2131690031;

        public static final int icon_w_38 = 2131690032;

        public static final int icon_w_39 = 2131690033;

        public static final int icon_w_40 = 2131690034;

        public static final int icon_w_41 = 2131690035;

        public static final int icon_w_42 = 2131690036;

        public static final int icon_w_43 = 2131690037;

        public static final int icon_w_44 = 2131690038;

        public static final int icon_w_45 = 2131690039;

        public static final int icon_w_46 = 2131690040;

        public static final int icon_w_47 = 2131690041;

        public static final int icon_w_48 = 2131690042;

        public static final int icon_w_49 = 2131690043;

        public static final int icon_xiala = 2131690044;

        public static final int icon_xianghou = 2131690045;

        public static final int icon_xiangqian = 2131690046;

        public static final int icon_xiazaixin2 = 2131690048;

        public static final int icon_yellow_warning = 2131690049;

        public static final int icon_yuyin = 2131690050;

        public static final int icon_yuyin1 = 2131690051;

        public static final int icon_yy_1 = 2131690052;

        public static final int icon_yy_10 = 2131690053;

        public static final int icon_yy_12 = 2131690054;

        public static final int icon_yy_13 = 2131690055;

        public static final int icon_yy_19 = 2131690056;

        public static final int icon_yy_2 = 2131690057;

        public static final int icon_yy_20 = 2131690058;

        public static final int icon_yy_21 = 2131690059;

        public static final int icon_yy_22 = 2131690060;

        public static final int icon_yy_23 = 2131690061;

        public static final int icon_yy_24 = 2131690062;

        public static final int icon_yy_25 = 2131690063;

        public static final int icon_yy_26 = 2131690064;

        public static final int icon_yy_27 = 2131690065;

        public static final int icon_yy_3 = 2131690066;

        public static final int icon_yy_4 = 2131690067;

        public static final int icon_yy_5 = 2131690068;

        public static final int icon_yy_6 = 2131690069;

        public static final int icon_yy_7 = 2131690070;

        public static final int icon_yy_8 = 2131690071;

        public static final int icon_yy_9 = 2131690072;

        public static final int icon_zhaoshengduanzi = 2131690073;

        public static final int icon_zhibo = 2131690074;

        public static final int icon_zhu1 = 2131690075;

        public static final int icon_zhu2 = 2131690076;

        public static final int icon_zoom_in = 2131690077;

        public static final int icon_zoom_out = 2131690078;

        public static final int icon_zuobiao = 2131690079;

        public static final int im_guanbi = 2131690080;

        public static final int imgde = 2131690083;

        public static final int keyboard_back_img = 2131690086;

        public static final int keyboard_backspace = 2131690087;

        public static final int more = 2131690088;

        public static final int nav_back = 2131690089;

        public static final int puzzle_shade = 2131690090;

        public static final int puzzle_show = 2131690091;

        public static final int radio_button_checked = 2131690092;

        public static final int rv_fou = 2131690093;

        public static final int rv_shi = 2131690094;

        public static final int weixuan = 2131690095;

        public static final int xuan = 2131690096;

        public static final int xxx1 = 2131690097;

        public static final int xxx2 = 2131690098;

        private mipmap() {
        }
    }

    public static final class raw {

        public static final int bmcity = 2131820545;

        public static final int pcacode = 2131820548;

        private raw() {
        }
    }

    public static final class string {

        public static final int agree_and_continue = 2131886117;

        public static final int app_name = 2131886119;

        public static final int cmbmobilebank_schema = 2131886183;

        public static final int common_permission_access_media_location = 2131886200;

        public static final int common_permission_activity_recognition_api29 = 2131886201;

        public static final int common_permission_activity_recognition_api30 = 2131886202;

        public static final int common_permission_alarms_reminders = 2131886203;

        public static final int common_permission_alert = 2131886204;

        public static final int common_permission_all_file_access = 2131886205;

        public static final int common_permission_allow_notifications = 2131886206;

        public static final int common_permission_allow_notifications_access = 2131886207;

        public static final int common_permission_apps_with_usage_access = 2131886208;

        public static final int common_permission_background_default_option_label = 2131886209;

        public static final int common_permission_background_location_fail_hint = 2131886210;

        public static final int common_permission_background_sensors_fail_hint = 2131886211;

        public static final int common_permission_body_sensors = 2131886212;

        public static final int common_permission_body_sensors_background = 2131886213;

        public static final int common_permission_calendar = 2131886214;

        public static final int common_permission_call_logs = 2131886215;

        public static final int common_permission_camera = 2131886216;

        public static final int common_permission_comma = 2131886217;

        public static final int common_permission_contacts = 2131886218;

        public static final int common_permission_denied = 2131886219;

        public static final int common_permission_description = 2131886220;

        public static final int common_permission_display_over_other_apps = 2131886221;

        public static final int common_permission_do_not_disturb_access = 2131886222;

        public static final int common_permission_fail_assign_hint = 2131886223;

        public static final int common_permission_fail_hint = 2131886224;

        public static final int common_permission_get_installed_apps = 2131886225;

        public static final int common_permission_goto_setting_page = 2131886226;

        public static final int common_permission_granted = 2131886227;

        public static final int common_permission_ignore_battery_optimize = 2131886228;

        public static final int common_permission_image_and_video = 2131886229;

        public static final int common_permission_install_unknown_apps = 2131886230;

        public static final int common_permission_know = 2131886231;

        public static final int common_permission_location = 2131886232;

        public static final int common_permission_location_background = 2131886233;

        public static final int common_permission_manual_assign_fail_background_location_hint = 2131886234;

        public static final int common_permission_manual_assign_fail_background_sensors_hint = 2131886235;

        public static final int common_permission_manual_assign_fail_hint = 2131886236;

        public static final int common_permission_manual_fail_hint = 2131886237;

        public static final int common_permission_media_location_hint_fail = 2131886238;

        public static final int common_permission_message = 2131886239;

        public static final int common_permission_microphone = 2131886240;

        public static final int common_permission_modify_system_settings = 2131886241;

        public static final int common_permission_music_and_audio = 2131886242;

        public static final int common_permission_nearby_devices = 2131886243;

        public static final int common_permission_phone = 2131886244;

        public static final int common_permission_picture_in_picture = 2131886245;

        public static final int common_permission_post_notifications = 2131886246;

        public static final int common_permission_sms = 2131886247;

        public static final int common_permission_storage = 2131886248;

        public static final int common_permission_unknown = 2131886249;

        public static final int common_permission_vpn = 2131886250;

        public static final int creating_qr_code = 2131886254;

        public static final int demo_android_10_read_media_location_permission_hint = 2131886259;

        public static final int demo_android_11_manage_storage_permission_hint = 2131886260;

        public static final int demo_android_12_bluetooth_permission_hint = 2131886261;

        public static final int demo_android_13_post_notification_permission_hint = 2131886262;

        public static final int demo_android_13_read_media_permission_hint = 2131886263;

        public static final int demo_android_13_wifi_permission_hint = 2131886264;

        public static final int demo_obtain_permission_success_hint = 2131886265;

        public static final int demo_return_activity_result_hint = 2131886266;

        public static final int dialog_context1 = 2131886267;

        public static final int dialog_context2 = 2131886268;

        public static final int dialog_context3 = 2131886269;

        public static final int errcode_cancel = 2131886270;

        public static final int errcode_deny = 2131886271;

        public static final int errcode_success = 2131886272;

        public static final int errcode_unknown = 2131886273;

        public static final int errcode_unsupported = 2131886274;

        public static final int first_fragment_label = 2131886348;

        public static final int game_view_content_description = 2131886349;

        public static final int h5url = 2131886350;

        public static final int hello_first_fragment = 2131886351;

        public static final int hello_second_fragment = 2131886352;

        public static final int next = 2131886487;

        public static final int not_used_temporarily = 2131886490;

        public static final int payurl = 2131886496;

        public static final int previous = 2131886561;

        public static final int requestdata = 2131886578;

        public static final int second_fragment_label = 2131886581;

        public static final int service_agreement_and_privacy_policy = 2131886582;

        public static final int tip_saved_qr_code = 2131886584;

        public static final int title_activity_haibao_deatils = 2131886595;

        public static final int title_activity_ji_qiao = 2131886596;

        public static final int title_activity_shou_cang = 2131886597;

        public static final int title_activity_splash = 2131886598;

        private string() {
        }
    }

    public static final class style {

        public static final int AppTheme = 2131951624;

        public static final int OnePixelActivity = 2131951953;

        public static final int TabLayoutTextStyle = 2131952025;

        public static final int Theme_StudyCar = 2131952266;

        public static final int Theme_StudyCar1 = 2131952270;

        public static final int Theme_StudyCar_AppBarOverlay = 2131952267;

        public static final int Theme_StudyCar_NoActionBar = 2131952268;

        public static final int Theme_StudyCar_PopupOverlay = 2131952269;

        public static final int Theme_Transparent1 = 2131952271;

        public static final int Transparent = 2131952373;

        public static final int dialogss = 2131952728;

        private style() {
        }
    }

    public static final class styleable {

        public static final int[] CircleImageViewss = {2130968836, 2130968837, 2130968838, 2130968839};

        public static final int CircleImageViewss_civ_border_color = 0;

        public static final int CircleImageViewss_civ_border_overlay = 1;

        public static final int CircleImageViewss_civ_border_width = 2;

        public static final int CircleImageViewss_civ_fill_color = 3;

        public static final int[] CircleProgressBar = {2130968637, 2130968639, 2130968826, 2130968829, 2130969185, 2130969786, 2130969804};

        public static final int CircleProgressBar_arcColor = 0;

        public static final int CircleProgressBar_arcWidth = 1;

        public static final int CircleProgressBar_circleColor = 2;

        public static final int CircleProgressBar_circleWidth = 3;

        public static final int CircleProgressBar_initProgress = 4;

        public static final int CircleProgressBar_textColor = 5;

        public static final int CircleProgressBar_textSize = 6;

        public static final int[] ImageAuthenticationView = {2130968980, 2130969443, 2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899};

        public static final int ImageAuthenticationView_deviate = 0;

        public static final int ImageAuthenticationView_needRotate = 1;

        public static final int ImageAuthenticationView_unitHeight = 2;

        public static final int ImageAuthenticationView_unitHeightScale = 3;

        public static final int ImageAuthenticationView_unitShadeSrc = 4;

        public static final int ImageAuthenticationView_unitShowSrc = 5;

        public static final int ImageAuthenticationView_unitWidth = 6;

        public static final int ImageAuthenticationView_unitWidthScale = 7;

        public static final int[] SideBar = {2130968576, 2130968577};

        public static final int SideBar_SB_Is_Letter_Upper = 0;

        public static final int SideBar_SB_Letter_Space = 1;

        private styleable() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 2132082688;

        public static final int data_extraction_rules = 2132082689;

        public static final int file_paths = 2132082690;

        public static final int file_provider_paths = 2132082691;

        public static final int filepaths = 2132082692;

        private xml() {
        }
    }
}
