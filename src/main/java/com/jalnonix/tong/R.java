package com.jalnonix.tong;

public final class R {

    public static final class attr {
        public static final int emptyHint = 2130969027;
        public static final int emptyIcon = 2130969028;
        public static final int leftCardWidth = 2130969303;
        public static final int maxHeight = 2130969369;
        public static final int pagePadding = 2130969468;

        private attr() {
        }
    }

    public static final class color {
        public static final int app_blue = 2131099695;
        public static final int app_blue1 = 2131099696;
        public static final int app_yellow = 2131099699;
        public static final int bg_3 = 2131099705;
        public static final int bg_huise = 2131099708;
        public static final int c0052D9 = 2131099722;
        public static final int c0072F7 = 2131099723;
        public static final int c0078FF = 2131099724;
        public static final int c0089FF = 2131099727;
        public static final int c00A870 = 2131099728;
        public static final int c46CFA0 = 2131099782;
        public static final int c59FFFFFF = 2131099790;
        public static final int c65000000 = 2131099792;
        public static final int c707070 = 2131099795;
        public static final int c774D1F = 2131099798;
        public static final int c999999 = 2131099806;
        public static final int c9FA3A9 = 2131099808;
        public static final int cE34D59 = 2131099819;
        public static final int cF9F9F9 = 2131099841;
        public static final int cF9FAFA = 2131099842;
        public static final int cFF6363 = 2131099844;
        public static final int ceeeeee = 2131099877;
        public static final int cfff8f8fb = 2131099884;
        public static final int colorAccent = 2131099889;
        public static final int colorPrimary = 2131099892;
        public static final int colorPrimaryDark = 2131099893;
        public static final int date_picker_text_active = 2131099905;
        public static final int date_picker_text_dark = 2131099906;
        public static final int divider = 2131099949;
        public static final int filter_color_blue = 2131099960;
        public static final int filter_color_blue_dark = 2131099961;
        public static final int filter_color_blue_dark_dark = 2131099962;
        public static final int filter_color_brown = 2131099963;
        public static final int filter_color_brown_dark = 2131099964;
        public static final int filter_color_brown_light = 2131099965;
        public static final int filter_color_green_dark = 2131099966;
        public static final int filter_color_grey_light = 2131099967;
        public static final int filter_color_orange = 2131099968;
        public static final int filter_color_pink = 2131099969;
        public static final int filter_color_red = 2131099970;
        public static final int filter_color_red_dark = 2131099971;
        public static final int filter_color_yellow_dark = 2131099972;
        public static final int lay_blak = 2131099977;
        public static final int line = 2131099978;
        public static final int red = 2131100516;
        public static final int red1 = 2131100517;
        public static final int text_1 = 2131100542;
        public static final int text_2 = 2131100543;
        public static final int text_3 = 2131100544;
        public static final int text_4 = 2131100545;
        public static final int text_active = 2131100546;
        public static final int text_active_light = 2131100547;
        public static final int text_dark = 2131100548;
        public static final int text_hint = 2131100549;
        public static final int text_hint_light = 2131100550;
        public static final int text_second = 2131100551;
        public static final int transparent = 2131100554;
        public static final int unusable = 2131100582;
        public static final int verificationCode = 2131100583;
        public static final int white = 2131100584;
        public static final int white50 = 2131100586;
        public static final int windowsBackground = 2131100589;
        public static final int windowsBackground1 = 2131100590;
        public static final int xuanzhong = 2131100591;
        public static final int xuanzhongbian = 2131100592;
        public static final int yellow = 2131100593;
        public static final int zhu = 2131100594;

        private color() {
        }
    }

    public static final class dimen {
        public static final int date_unit_text_size = 2131165317;
        public static final int font_10 = 2131166310;
        public static final int font_11 = 2131166311;
        public static final int font_12 = 2131166312;
        public static final int font_13 = 2131166313;
        public static final int font_14 = 2131166314;
        public static final int font_15 = 2131166315;
        public static final int font_16 = 2131166316;
        public static final int font_18 = 2131166317;
        public static final int font_20 = 2131166318;
        public static final int font_23 = 2131166319;
        public static final int font_24 = 2131166320;
        public static final int font_30 = 2131166321;
        public static final int font_40 = 2131166322;
        public static final int len_0_5 = 2131166333;
        public static final int len_1 = 2131166334;
        public static final int len_10 = 2131166335;
        public static final int len_100 = 2131166336;
        public static final int len_108 = 2131166337;
        public static final int len_11 = 2131166338;
        public static final int len_110 = 2131166339;
        public static final int len_112 = 2131166340;
        public static final int len_12 = 2131166341;
        public static final int len_120 = 2131166342;
        public static final int len_13 = 2131166343;
        public static final int len_130 = 2131166344;
        public static final int len_14 = 2131166345;
        public static final int len_140 = 2131166346;
        public static final int len_142 = 2131166347;
        public static final int len_15 = 2131166348;
        public static final int len_150 = 2131166349;
        public static final int len_156 = 2131166350;
        public static final int len_16 = 2131166351;
        public static final int len_160 = 2131166352;
        public static final int len_17 = 2131166353;
        public static final int len_174 = 2131166354;
        public static final int len_18 = 2131166355;
        public static final int len_2 = 2131166356;
        public static final int len_20 = 2131166357;
        public static final int len_200 = 2131166358;
        public static final int len_21 = 2131166359;
        public static final int len_22 = 2131166360;
        public static final int len_224 = 2131166361;
        public static final int len_24 = 2131166362;
        public static final int len_25 = 2131166363;
        public static final int len_26 = 2131166364;
        public static final int len_27 = 2131166365;
        public static final int len_28 = 2131166366;
        public static final int len_3 = 2131166367;
        public static final int len_30 = 2131166368;
        public static final int len_32 = 2131166369;
        public static final int len_34 = 2131166370;
        public static final int len_35 = 2131166371;
        public static final int len_36 = 2131166372;
        public static final int len_38 = 2131166373;
        public static final int len_4 = 2131166374;
        public static final int len_40 = 2131166375;
        public static final int len_42 = 2131166376;
        public static final int len_43 = 2131166377;
        public static final int len_44 = 2131166378;
        public static final int len_45 = 2131166379;
        public static final int len_46 = 2131166380;
        public static final int len_48 = 2131166381;
        public static final int len_5 = 2131166382;
        public static final int len_50 = 2131166383;
        public static final int len_54 = 2131166384;
        public static final int len_56 = 2131166385;
        public static final int len_57 = 2131166386;
        public static final int len_5_5 = 2131166387;
        public static final int len_6 = 2131166388;
        public static final int len_60 = 2131166389;
        public static final int len_65 = 2131166390;
        public static final int len_68 = 2131166391;
        public static final int len_7 = 2131166392;
        public static final int len_70 = 2131166393;
        public static final int len_72 = 2131166394;
        public static final int len_76 = 2131166395;
        public static final int len_78 = 2131166396;
        public static final int len_8 = 2131166397;
        public static final int len_80 = 2131166398;
        public static final int len_9 = 2131166399;
        public static final int len_90 = 2131166400;
        public static final int len_98 = 2131166401;
        public static final int picker_view_height = 2131166824;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_assjianbian = 2131230811;
        public static final int bg_twoyuan_zhu = 2131230813;
        public static final int bk_kong_line1 = 2131230815;
        public static final int btn_bg = 2131230816;
        public static final int btn_bg_1 = 2131230817;
        public static final int btn_bg_2 = 2131230818;
        public static final int btn_bg_3 = 2131230819;
        public static final int btn_bg_3_1 = 2131230820;
        public static final int btn_bg_4 = 2131230821;
        public static final int btn_bg_5 = 2131230822;
        public static final int btn_bg_6 = 2131230823;
        public static final int btn_bg_7 = 2131230824;
        public static final int btn_bg_8 = 2131230825;
        public static final int btn_bg_9 = 2131230826;
        public static final int dialog_bottom = 2131230917;
        public static final int dialog_loading_background = 2131230925;
        public static final int dialog_loading_progress_bar = 2131230926;
        public static final int layer_list_progress_drawable = 2131231206;
        public static final int progress_seekbar = 2131231435;
        public static final int progress_seekbar_btn = 2131231436;
        public static final int progressbar = 2131231437;
        public static final int shaixuanjianbianlib = 2131231539;
        public static final int shape_progressbar_bg = 2131231552;
        public static final int shape_progressbar_progress = 2131231553;

        private drawable() {
        }
    }

    public static final class id {
        public static final int btnLeft = 2131361927;
        public static final int btnRight = 2131361929;
        public static final int btn_cancel = 2131361930;
        public static final int btn_cancel_progress = 2131361931;
        public static final int btn_submit = 2131361936;
        public static final int btn_sure = 2131361937;
        public static final int contentDialog = 2131362026;
        public static final int dialog_up_context = 2131362056;
        public static final int dpv_city = 2131362065;
        public static final int dpv_day = 2131362066;
        public static final int dpv_district = 2131362067;
        public static final int dpv_hour = 2131362068;
        public static final int dpv_minute = 2131362069;
        public static final int dpv_month = 2131362070;
        public static final int dpv_province = 2131362071;
        public static final int dpv_year = 2131362072;
        public static final int im_chongzhi = 2131362270;
        public static final int im_hint = 2131362286;
        public static final int iv_big = 2131362381;
        public static final int lay_xuanze = 2131362579;
        public static final int lay_zidingyi = 2131362596;
        public static final int layout_fence_type = 2131362603;
        public static final int layout_no_more = 2131362606;
        public static final int tag_recycler_holder = 2131363009;
        public static final int tv_1yue = 2131363083;
        public static final int tv_3yue = 2131363092;
        public static final int tv_6yue = 2131363099;
        public static final int tv_cancel = 2131363125;
        public static final int tv_confirm = 2131363146;
        public static final int tv_endTime = 2131363188;
        public static final int tv_guanbi = 2131363205;
        public static final int tv_hint = 2131363210;
        public static final int tv_hour_unit = 2131363211;
        public static final int tv_jindu = 2131363231;
        public static final int tv_load_dialog = 2131363275;
        public static final int tv_minute_unit = 2131363285;
        public static final int tv_nian = 2131363295;
        public static final int tv_ri = 2131363328;
        public static final int tv_startTime = 2131363372;
        public static final int tv_title = 2131363401;
        public static final int tv_yue = 2131363461;
        public static final int tv_yuefen = 2131363463;
        public static final int tv_zidingyi = 2131363474;
        public static final int txtContent = 2131363483;
        public static final int txtTitle = 2131363484;
        public static final int upApp_progress = 2131363497;

        private id() {
        }
    }

    public static final class layout {
        public static final int dialog_area_picker = 2131558582;
        public static final int dialog_area_picker1 = 2131558583;
        public static final int dialog_date_picker = 2131558585;
        public static final int dialog_date_picker2 = 2131558586;
        public static final int dialog_loading_my = 2131558588;
        public static final int dialog_stringlist_picker = 2131558591;
        public static final int dialog_up_app = 2131558592;
        public static final int dialog_up_app1 = 2131558593;
        public static final int dialog_up_app_progress = 2131558594;
        public static final int im_item = 2131558634;
        public static final int layout_loading = 2131558700;
        public static final int layout_no_more = 2131558701;
        public static final int public_dialog_confirm = 2131558839;
        public static final int public_dialog_confirm2 = 2131558840;
        public static final int public_dialog_confirm3 = 2131558841;
        public static final int public_dialog_confirm4 = 2131558842;
        public static final int view_empty = 2131558879;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int dialogtop = 2131689479;
        public static final int icon_back = 2131689500;
        public static final int icon_close = 2131689583;
        public static final int icon_guanbi = 2131689641;
        public static final int icon_jindu_bg = 2131689656;
        public static final int icon_lky_bg21 = 2131689709;
        public static final int icon_next = 2131689807;
        public static final int icon_xiazaixin = 2131690047;
        public static final int im_image_loading = 2131690081;
        public static final int im_no_data = 2131690082;
        public static final int jj_kong = 2131690084;
        public static final int jj_kong1 = 2131690085;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int pcacode = 2131820548;

        private raw() {
        }
    }

    public static final class string {
        public static final int area = 2131886121;
        public static final int cancel = 2131886124;
        public static final int confirm = 2131886253;
        public static final int data_net_error = 2131886255;
        public static final int day = 2131886256;
        public static final int hint_verification_code = 2131886354;
        public static final int hint_verification_code_s = 2131886355;
        public static final int hour = 2131886356;
        public static final int minute = 2131886422;
        public static final int month = 2131886423;
        public static final int public_add = 2131886562;
        public static final int public_add_ = 2131886563;
        public static final int public_cancel = 2131886564;
        public static final int public_confirm = 2131886565;
        public static final int public_delete = 2131886566;
        public static final int public_finish = 2131886567;
        public static final int public_loading = 2131886568;
        public static final int public_money_format = 2131886569;
        public static final int public_next = 2131886570;
        public static final int public_no = 2131886571;
        public static final int public_no_more_data = 2131886572;
        public static final int public_reset = 2131886573;
        public static final int public_submit = 2131886574;
        public static final int public_tips = 2131886575;
        public static final int public_yes = 2131886576;
        public static final int public_yuan = 2131886577;
        public static final int tips_download_failed = 2131886585;
        public static final int tips_loading = 2131886586;
        public static final int tips_network_is_not_accessible = 2131886587;
        public static final int tips_network_not_connected = 2131886588;
        public static final int tips_no_data_available = 2131886589;
        public static final int tips_server_connection_error = 2131886593;
        public static final int title = 2131886594;
        public static final int year = 2131886612;

        private string() {
        }
    }

    public static final class style {
        public static final int btn_big_common = 2131952726;
        public static final int btn_small_round_corner = 2131952727;
        public static final int form_divider = 2131952729;
        public static final int form_edit_input = 2131952730;
        public static final int form_edit_input1 = 2131952731;
        public static final int form_edit_input2 = 2131952732;
        public static final int form_edit_title = 2131952733;
        public static final int form_icon = 2131952734;
        public static final int form_layout = 2131952735;
        public static final int form_layout1 = 2131952736;
        public static final int form_root_layout = 2131952737;
        public static final int form_text_multi_line = 2131952738;
        public static final int form_title = 2131952739;
        public static final int form_title1 = 2131952740;
        public static final int form_txt = 2131952741;
        public static final int icon = 2131952742;
        public static final int icon_next = 2131952743;
        public static final int loadingDialog = 2131952744;
        public static final int title_back = 2131952747;
        public static final int title_layout = 2131952748;
        public static final int title_right_icon = 2131952749;
        public static final int title_right_layout = 2131952750;
        public static final int title_right_txt = 2131952751;
        public static final int title_title_txt = 2131952752;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] EmptyView = {2130969027, 2130969028};
        public static final int EmptyView_emptyHint = 0;
        public static final int EmptyView_emptyIcon = 1;
        public static final int[] GalleryView = {2130969303, 2130969468};
        public static final int GalleryView_leftCardWidth = 0;
        public static final int GalleryView_pagePadding = 1;
        public static final int[] MaxHeightRecyclerView = {2130969369};
        public static final int MaxHeightRecyclerView_maxHeight = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int network_security_config = 2132082693;

        private xml() {
        }
    }

    private R() {
    }
}
