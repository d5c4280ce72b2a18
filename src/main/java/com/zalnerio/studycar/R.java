package com.zalnerio.studycar;

/**
 * Resource-constant holder class R: id, layout, mipmap, raw, string, style, styleable and xml identifiers.
 */
public final class R {

    public static final class id {
        public static final int tv_next                             = 0x7f0a05de;
        public static final int tv_nian                             = 0x7f0a05df;
        public static final int tv_nicheng                          = 0x7f0a05e0;
        public static final int tv_num                              = 0x7f0a05e1;
        public static final int tv_number                           = 0x7f0a05e2;
        public static final int tv_open_light_time                     = 0x7f0a05e3;
        public static final int tv_other                        = 0x7f0a05e4;
        public static final int tv_part                                = 0x7f0a05e6;
        public static final int tv_permission_description_message                               = 0x7f0a05e7;
        public static final int tv_phone                     = 0x7f0a05e8;
        public static final int tv_phoneLogin                    = 0x7f0a05e9;
        public static final int tv_pianyi                  = 0x7f0a05ea;
        public static final int tv_pinpai                     = 0x7f0a05eb;
        public static final int tv_points                          = 0x7f0a05ec;
        public static final int tv_preview               = 0x7f0a05ed;
        public static final int tv_privacy                    = 0x7f0a05ee;
        public static final int tv_progress                       = 0x7f0a05ef;
        public static final int tv_project              = 0x7f0a05f0;
        public static final int tv_project_info                   = 0x7f0a05f1;
        public static final int tv_project_info_big                         = 0x7f0a05f2;
        public static final int tv_project_info_big_distance           = 0x7f0a05f3;
        public static final int tv_qb_text                = 0x7f0a05f4;
        public static final int tv_qian           = 0x7f0a05f5;
        public static final int tv_qingkong                         = 0x7f0a05f6;
        public static final int tv_quanricheng              = 0x7f0a05f7;
        public static final int tv_queding                        = 0x7f0a05f8;
        public static final int tv_quxiao                           = 0x7f0a05f9;
        public static final int tv_rb1                        = 0x7f0a05fa;
        public static final int tv_rb2                             = 0x7f0a05fb;
        public static final int tv_realName                    = 0x7f0a05fc;
        public static final int tv_reason                          = 0x7f0a05fd;
        public static final int tv_resolution                     = 0x7f0a05fe;
        public static final int tv_result                   = 0x7f0a05ff;
        public static final int tv_riqi                       = 0x7f0a0601;
        public static final int tv_rotate               = 0x7f0a0602;
        public static final int tv_rotate_speed                           = 0x7f0a0603;
        public static final int tv_rotate_tip                      = 0x7f0a0604;
        public static final int tv_safety_belt_tip                    = 0x7f0a0605;
        public static final int tv_san_bofang                      = 0x7f0a0606;
        public static final int tv_san_bofang1                           = 0x7f0a0607;
        public static final int tv_saoma                = 0x7f0a0608;
        public static final int tv_saomadenglu                     = 0x7f0a0609;
        public static final int tv_satellite                  = 0x7f0a060a;
        public static final int tv_satellite_tip                 = 0x7f0a060b;
        public static final int tv_satmaster               = 0x7f0a060c;
        public static final int tv_sc                   = 0x7f0a060e;
        public static final int tv_scan                    = 0x7f0a060f;
        public static final int tv_school                      = 0x7f0a0610;
        public static final int tv_score              = 0x7f0a0611;
        public static final int tv_score_tip                       = 0x7f0a0612;
        public static final int tv_sex                       = 0x7f0a0614;
        public static final int tv_shanchu                       = 0x7f0a0615;
        public static final int tv_shangyibu                     = 0x7f0a0616;
        public static final int tv_shangyiti                      = 0x7f0a0617;
        public static final int tv_shangyiye                        = 0x7f0a0618;
        public static final int tv_shenfenzheng1                     = 0x7f0a0619;
        public static final int tv_shenfenzheng2                   = 0x7f0a061a;
        public static final int tv_shengchenghaibao                    = 0x7f0a061b;
        public static final int tv_shi                         = 0x7f0a061c;
        public static final int tv_shijian                       = 0x7f0a061d;
        public static final int tv_shimingrenzheng              = 0x7f0a061e;
        public static final int tv_shipin                           = 0x7f0a061f;
        public static final int tv_shousha                     = 0x7f0a0620;
        public static final int tv_shuliang           = 0x7f0a0621;
        public static final int tv_shunxu                = 0x7f0a0622;
        public static final int tv_site                        = 0x7f0a0624;
        public static final int tv_skip                        = 0x7f0a0625;
        public static final int tv_skip_item                  = 0x7f0a0626;
        public static final int tv_solid_line                      = 0x7f0a0627;
        public static final int tv_sousuo                        = 0x7f0a0628;
        public static final int tv_speed                    = 0x7f0a0629;
        public static final int tv_speed2                       = 0x7f0a062a;
        public static final int tv_speed2_tip             = 0x7f0a062b;
        public static final int tv_startTime                        = 0x7f0a062c;
        public static final int tv_start_car_time                = 0x7f0a062d;
        public static final int tv_start_fire_tip               = 0x7f0a062e;
        public static final int tv_stop                       = 0x7f0a062f;
        public static final int tv_stop_tip                   = 0x7f0a0630;
        public static final int tv_subject                        = 0x7f0a0631;
        public static final int tv_submit                         = 0x7f0a0632;
        public static final int tv_switch                      = 0x7f0a0633;
        public static final int tv_system                         = 0x7f0a0634;
        public static final int tv_system_tip                    = 0x7f0a0635;
        public static final int tv_text                           = 0x7f0a0636;
        public static final int tv_text1                          = 0x7f0a0637;
        public static final int tv_text10                         = 0x7f0a0638;
        public static final int tv_text11                        = 0x7f0a0639;
        public static final int tv_text2                         = 0x7f0a063a;
        public static final int tv_text3                         = 0x7f0a063b;
        public static final int tv_text4                        = 0x7f0a063c;
        public static final int tv_text5                        = 0x7f0a063d;
        public static final int tv_text6                        = 0x7f0a063e;
        public static final int tv_tian                       = 0x7f0a063f;
        public static final int tv_tifen                           = 0x7f0a0640;
        public static final int tv_tijiao                     = 0x7f0a0641;
        public static final int tv_tiku                          = 0x7f0a0642;
        public static final int tv_time                       = 0x7f0a0643;
        public static final int tv_time_tip                  = 0x7f0a0644;
        public static final int tv_timedian                    = 0x7f0a0645;
        public static final int tv_tip                         = 0x7f0a0646;
        public static final int tv_tip1                     = 0x7f0a0647;
        public static final int tv_tip2                      = 0x7f0a0648;
        public static final int tv_title                         = 0x7f0a0649;
        public static final int tv_tixian                        = 0x7f0a064a;
        public static final int tv_toggle                    = 0x7f0a064b;
        public static final int tv_tongyi                        = 0x7f0a064c;
        public static final int tv_top                      = 0x7f0a064d;
        public static final int tv_tuiguang                        = 0x7f0a064e;
        public static final int tv_tujing                      = 0x7f0a064f;
        public static final int tv_turn_tip                      = 0x7f0a0650;
        public static final int tv_txt1                        = 0x7f0a0651;
        public static final int tv_txt2                        = 0x7f0a0652;
        public static final int tv_type                      = 0x7f0a0653;
        public static final int tv_useTime                     = 0x7f0a0654;
        public static final int tv_verifyNum                        = 0x7f0a0655;
        public static final int tv_version                   = 0x7f0a0656;
        public static final int tv_video                     = 0x7f0a0657;
        public static final int tv_videoName                 = 0x7f0a0658;
        public static final int tv_vip                         = 0x7f0a0659;
        public static final int tv_vip_img1                      = 0x7f0a065a;
        public static final int tv_vip_img2                      = 0x7f0a065b;
        public static final int tv_vip_img3                      = 0x7f0a065c;
        public static final int tv_vip_img4                      = 0x7f0a065d;
        public static final int tv_vip_text1                        = 0x7f0a065e;
        public static final int tv_vip_text2                        = 0x7f0a065f;
        public static final int tv_vip_text3                        = 0x7f0a0660;
        public static final int tv_vip_text4                        = 0x7f0a0661;
        public static final int tv_vip_text5                        = 0x7f0a0662;
        public static final int tv_voice                    = 0x7f0a0663;
        public static final int tv_voices                      = 0x7f0a0664;
        public static final int tv_vx                       = 0x7f0a0665;
        public static final int tv_waibu                      = 0x7f0a0666;
        public static final int tv_way                      = 0x7f0a0667;
        public static final int tv_wifi                       = 0x7f0a0668;
        public static final int tv_wifi_tip                  = 0x7f0a0669;
        public static final int tv_xc_video                     = 0x7f0a066a;
        public static final int tv_xiangqing                   = 0x7f0a066b;
        public static final int tv_xiayibu                     = 0x7f0a066c;
        public static final int tv_xiayiti                      = 0x7f0a066d;
        public static final int tv_xiayiye                        = 0x7f0a066e;
        public static final int tv_xiazai                       = 0x7f0a066f;
        public static final int tv_xihuo                     = 0x7f0a0670;
        public static final int tv_xingbie                         = 0x7f0a0671;
        public static final int tv_xingqi                          = 0x7f0a0672;
        public static final int tv_xuanzew                   = 0x7f0a0673;
        public static final int tv_xuefei                   = 0x7f0a0674;
        public static final int tv_xueyuaNum                = 0x7f0a0675;
        public static final int tv_xueyuan                 = 0x7f0a0676;
        public static final int tv_xueyuanName            = 0x7f0a0677;
        public static final int tv_xueyuaname           = 0x7f0a0678;
        public static final int tv_xunlianchexing           = 0x7f0a0679;
        public static final int tv_xx                         = 0x7f0a067a;
        public static final int tv_yanzheng                   = 0x7f0a067b;
        public static final int tv_yanzhengma                       = 0x7f0a067c;
        public static final int tv_year                         = 0x7f0a067d;
        public static final int tv_yinyezhizhao                  = 0x7f0a067e;
        public static final int tv_yizuoti                    = 0x7f0a067f;
        public static final int tv_yonghuxieyi                        = 0x7f0a0680;
        public static final int tv_yongshi                       = 0x7f0a0681;
        public static final int tv_yuan                   = 0x7f0a0682;
        public static final int tv_yuanlan                   = 0x7f0a0683;
        public static final int tv_yuanyin                        = 0x7f0a0684;
        public static final int tv_yue                  = 0x7f0a0685;
        public static final int tv_yueche                        = 0x7f0a0686;
        public static final int tv_yzm                            = 0x7f0a0688;
        public static final int tv_zhdl                         = 0x7f0a0689;
        public static final int tv_zhengming                    = 0x7f0a068a;
        public static final int tv_zhengque                       = 0x7f0a068b;
        public static final int tv_zhifu                         = 0x7f0a068c;
        public static final int tv_zhifuleixing                   = 0x7f0a068d;
        public static final int tv_zhifushijian                   = 0x7f0a068e;
        public static final int tv_zhou                     = 0x7f0a068f;
        public static final int tv_zhuangtai                    = 0x7f0a0690;
        public static final int tv_zhuxiao              = 0x7f0a0691;
        public static final int tv_zimu                       = 0x7f0a0693;
        public static final int tv_zj_tip1                       = 0x7f0a0694;
        public static final int tv_zj_title                        = 0x7f0a0695;
        public static final int tv_zongNum                         = 0x7f0a0696;
        public static final int tv_zongjine                       = 0x7f0a0697;
        public static final int tv_zt                          = 0x7f0a0698;
        public static final int tv_zuihaoNum                   = 0x7f0a0699;
        public static final int tv_zuihaochengji             = 0x7f0a069a;
        public static final int txt_letter_category                    = 0x7f0a069d;
        public static final int txt_name                    = 0x7f0a069e;
        public static final int txt_show_current_letter                        = 0x7f0a069f;
        public static final int unityView                       = 0x7f0a06a6;
        public static final int upApp_progress                        = 0x7f0a06a9;
        public static final int v1                             = 0x7f0a06ab;
        public static final int v2                             = 0x7f0a06ac;
        public static final int v3                             = 0x7f0a06ad;
        public static final int v_line06                        = 0x7f0a06ae;
        public static final int v_line07                        = 0x7f0a06af;
        public static final int v_line10                        = 0x7f0a06b0;
        public static final int v_line25                        = 0x7f0a06b1;
        public static final int v_line30                        = 0x7f0a06b2;
        public static final int v_line60                        = 0x7f0a06b3;
        public static final int v_line90                        = 0x7f0a06b4;
        public static final int v_line95                        = 0x7f0a06b5;
        public static final int v_line_left                        = 0x7f0a06b6;
        public static final int v_line_left01                        = 0x7f0a06b7;
        public static final int v_line_left02                        = 0x7f0a06b8;
        public static final int v_line_right                        = 0x7f0a06b9;
        public static final int v_line_right09                        = 0x7f0a06ba;
        public static final int video_item_player                     = 0x7f0a06bd;
        public static final int view                       = 0x7f0a06c1;
        public static final int view1                          = 0x7f0a06c2;
        public static final int viewPager                       = 0x7f0a06c5;
        public static final int view_basic                    = 0x7f0a06c6;
        public static final int view_bottom                      = 0x7f0a06c7;
        public static final int view_message               = 0x7f0a06ca;
        public static final int view_pager2                        = 0x7f0a06cd;
        public static final int view_straight_line                      = 0x7f0a06ce;
        public static final int webView                       = 0x7f0a06da;
        public static final int webview                  = 0x7f0a06dc;

        private id() {}
    }

    public static final class layout {
        public static final int activity_address_list                 = 0x7f0d002e;
        public static final int activity_address_selection                        = 0x7f0d002f;
        public static final int activity_bei_ti_and_da_ti               = 0x7f0d0030;
        public static final int activity_binding_card                        = 0x7f0d0031;
        public static final int activity_binding_phone                      = 0x7f0d0032;
        public static final int activity_binding_school                = 0x7f0d0033;
        public static final int activity_car_list               = 0x7f0d0034;
        public static final int activity_cartype_dialog               = 0x7f0d0035;
        public static final int activity_characteristic               = 0x7f0d0036;
        public static final int activity_cheng_ji_dan_list              = 0x7f0d0037;
        public static final int activity_city                    = 0x7f0d0038;
        public static final int activity_class_editor                      = 0x7f0d0039;
        public static final int activity_class_type_list                         = 0x7f0d003a;
        public static final int activity_coach_list               = 0x7f0d003b;
        public static final int activity_coach_web                     = 0x7f0d003c;
        public static final int activity_complaint                     = 0x7f0d003d;
        public static final int activity_d3_kao_chang_list              = 0x7f0d003e;
        public static final int activity_demo                     = 0x7f0d003f;
        public static final int activity_deng_guang_list                = 0x7f0d0040;
        public static final int activity_deng_guang_mo_ni               = 0x7f0d0041;
        public static final int activity_dialog                     = 0x7f0d0042;
        public static final int activity_driver_school_details                    = 0x7f0d0043;
        public static final int activity_duan_zi                   = 0x7f0d0044;
        public static final int activity_gui_ji_list                  = 0x7f0d0045;
        public static final int activity_hai_bao_list                 = 0x7f0d0046;
        public static final int activity_haibao_deatils               = 0x7f0d0047;
        public static final int activity_header                      = 0x7f0d0048;
        public static final int activity_home_coach                = 0x7f0d0049;
        public static final int activity_home_student_web                  = 0x7f0d004a;
        public static final int activity_ico_explain_details                   = 0x7f0d004b;
        public static final int activity_ico_explain_list                      = 0x7f0d004c;
        public static final int activity_ijk_play                             = 0x7f0d004d;
        public static final int activity_img_list                   = 0x7f0d004e;
        public static final int activity_income                = 0x7f0d004f;
        public static final int activity_income_list                    = 0x7f0d0050;
        public static final int activity_ji_qiao                     = 0x7f0d0051;
        public static final int activity_jiao_juan                         = 0x7f0d0052;
        public static final int activity_jiaojuan_dialog             = 0x7f0d0053;
        public static final int activity_jiaxiao_dialog                 = 0x7f0d0054;
        public static final int activity_kao_chang                        = 0x7f0d0055;
        public static final int activity_ke_cheng_details           = 0x7f0d0056;
        public static final int activity_ke_cheng_list                   = 0x7f0d0057;
        public static final int activity_lian_cat_list               = 0x7f0d0058;
        public static final int activity_lian_che_ji_lu_list                  = 0x7f0d0059;
        public static final int activity_lian_xi              = 0x7f0d005a;
        public static final int activity_lky_car_details                         = 0x7f0d005b;
        public static final int activity_lky_car_list                        = 0x7f0d005c;
        public static final int activity_lu_kao_yi                      = 0x7f0d005d;
        public static final int activity_main                     = 0x7f0d005e;
        public static final int activity_main2                    = 0x7f0d005f;
        public static final int activity_map2_dactivity                        = 0x7f0d0060;
        public static final int activity_mine                    = 0x7f0d0061;
        public static final int activity_mock_exam2                 = 0x7f0d0062;
        public static final int activity_mock_exam3              = 0x7f0d0063;
        public static final int activity_mock_exam4                = 0x7f0d0064;
        public static final int activity_modify_name                      = 0x7f0d0065;
        public static final int activity_modify_phone                          = 0x7f0d0066;
        public static final int activity_my_shou_yi                         = 0x7f0d0067;
        public static final int activity_my_video_list                       = 0x7f0d0068;
        public static final int activity_news_details                      = 0x7f0d0069;
        public static final int activity_official_editor                          = 0x7f0d006a;
        public static final int activity_pay_web_view                 = 0x7f0d006b;
        public static final int activity_pb_webview                     = 0x7f0d006c;
        public static final int activity_photoutils                   = 0x7f0d006d;
        public static final int activity_qian_fei_list                 = 0x7f0d006e;
        public static final int activity_real_exam                      = 0x7f0d006f;
        public static final int activity_real_exam_details                         = 0x7f0d0070;
        public static final int activity_record_details                       = 0x7f0d0071;
        public static final int activity_register                    = 0x7f0d0072;
        public static final int activity_ren_zheng                  = 0x7f0d0073;
        public static final int activity_ren_zheng2                 = 0x7f0d0074;
        public static final int activity_ren_zheng3              = 0x7f0d0075;
        public static final int activity_ren_zheng4                 = 0x7f0d0076;
        public static final int activity_role                    = 0x7f0d0077;
        public static final int activity_rule                           = 0x7f0d0078;
        public static final int activity_rule_list             = 0x7f0d0079;
        public static final int activity_school_list                       = 0x7f0d007a;
        public static final int activity_setting                       = 0x7f0d007b;
        public static final int activity_shi_ming_ren_zheng                   = 0x7f0d007c;
        public static final int activity_shou_cang                     = 0x7f0d007d;
        public static final int activity_shou_yi_ji_lu                    = 0x7f0d007e;
        public static final int activity_shun_xu_lian_xi                    = 0x7f0d007f;
        public static final int activity_simulated_driving                    = 0x7f0d0080;
        public static final int activity_splash                    = 0x7f0d0081;
        public static final int activity_student_home               = 0x7f0d0082;
        public static final int activity_student_setting                        = 0x7f0d0083;
        public static final int activity_switch                      = 0x7f0d0084;
        public static final int activity_switch_phone                        = 0x7f0d0085;
        public static final int activity_ti_xian_cheng_gong                     = 0x7f0d0086;
        public static final int activity_ti_xian_ji_lu                   = 0x7f0d0087;
        public static final int activity_ti_xian_ren_zheng               = 0x7f0d0088;
        public static final int activity_time_dialog                 = 0x7f0d0089;
        public static final int activity_transparent                       = 0x7f0d008a;
        public static final int activity_tuition_manage                       = 0x7f0d008b;
        public static final int activity_video_view_pager                         = 0x7f0d008c;
        public static final int activity_vip                  = 0x7f0d008d;
        public static final int activity_voucher                      = 0x7f0d008e;
        public static final int activity_web_h5                     = 0x7f0d008f;
        public static final int activity_web_xie_yi                 = 0x7f0d0090;
        public static final int activity_withdrawal                    = 0x7f0d0091;
        public static final int activity_yin_si_manage                        = 0x7f0d0092;
        public static final int activity_ying_hang_list                  = 0x7f0d0093;
        public static final int activity_yu_yin                       = 0x7f0d0094;
        public static final int activity_yu_yue_details                 = 0x7f0d0095;
        public static final int activity_yu_yue_list                      = 0x7f0d0096;
        public static final int activity_zhang_hao_modify                       = 0x7f0d0097;
        public static final int activity_zheng_dian_dialog                    = 0x7f0d0098;
        public static final int activity_zhi_fu                    = 0x7f0d0099;
        public static final int activity_zhu_xiao                  = 0x7f0d009a;
        public static final int adapter_side_bar             = 0x7f0d009b;
        public static final int custom_week_bar                = 0x7f0d00a6;
        public static final int dialog_calendar                   = 0x7f0d00b8;
        public static final int dialog_light_operation                        = 0x7f0d00bb;
        public static final int dialog_loading_my1                 = 0x7f0d00bd;
        public static final int dialog_straight_line                      = 0x7f0d00be;
        public static final int dialog_up_app_progress1                         = 0x7f0d00c3;
        public static final int dialog_yinsi                         = 0x7f0d00c4;
        public static final int fragment_car_record_list               = 0x7f0d00cf;
        public static final int fragment_car_record_list1               = 0x7f0d00d0;
        public static final int fragment_coachweb                     = 0x7f0d00d1;
        public static final int fragment_first                    = 0x7f0d00d2;
        public static final int fragment_first2                  = 0x7f0d00d3;
        public static final int fragment_first3                    = 0x7f0d00d4;
        public static final int fragment_home                    = 0x7f0d00d5;
        public static final int fragment_kecheng                      = 0x7f0d00d6;
        public static final int fragment_keer                   = 0x7f0d00d7;
        public static final int fragment_kesan                    = 0x7f0d00d8;
        public static final int fragment_kesi                   = 0x7f0d00d9;
        public static final int fragment_keyi                    = 0x7f0d00da;
        public static final int fragment_lu_kao_yi                = 0x7f0d00db;
        public static final int fragment_mine                    = 0x7f0d00dc;
        public static final int fragment_mine_student                       = 0x7f0d00dd;
        public static final int fragment_mine_student1                      = 0x7f0d00de;
        public static final int fragment_mycoach                      = 0x7f0d00df;
        public static final int fragment_news                    = 0x7f0d00e0;
        public static final int fragment_second                     = 0x7f0d00e1;
        public static final int fragment_second2                   = 0x7f0d00e2;
        public static final int fragment_second3                    = 0x7f0d00e3;
        public static final int fragment_shipin                          = 0x7f0d00e4;
        public static final int fragment_signup                        = 0x7f0d00e5;
        public static final int fragment_student_home                       = 0x7f0d00e6;
        public static final int fragment_t1                       = 0x7f0d00e7;
        public static final int fragment_tuiguang                       = 0x7f0d00e8;
        public static final int fragment_xiazai                    = 0x7f0d00e9;
        public static final int item_address                  = 0x7f0d00eb;
        public static final int item_address1                    = 0x7f0d00ec;
        public static final int item_car_record                     = 0x7f0d00ed;
        public static final int item_carlist                      = 0x7f0d00ee;
        public static final int item_changdi                      = 0x7f0d00ef;
        public static final int item_class_type                      = 0x7f0d00f0;
        public static final int item_cz                     = 0x7f0d00f1;
        public static final int item_datijilu                     = 0x7f0d00f2;
        public static final int item_denghuang                      = 0x7f0d00f3;
        public static final int item_duanzi                  = 0x7f0d00f4;
        public static final int item_exam_deduct_point              = 0x7f0d00f5;
        public static final int item_exam_deduct_point2                = 0x7f0d00f6;
        public static final int item_fraction                  = 0x7f0d00f7;
        public static final int item_fraction1                     = 0x7f0d00f8;
        public static final int item_haibao                     = 0x7f0d00f9;
        public static final int item_ico_explain                     = 0x7f0d00fa;
        public static final int item_ico_explain_details                      = 0x7f0d00fb;
        public static final int item_ico_img                     = 0x7f0d00fc;
        public static final int item_im_projet                = 0x7f0d00fd;
        public static final int item_img                   = 0x7f0d00fe;
        public static final int item_img_list                        = 0x7f0d00ff;
        public static final int item_income                       = 0x7f0d0100;
        public static final int item_jiaofeixueyuan                      = 0x7f0d0101;
        public static final int item_jiaolian                  = 0x7f0d0102;
        public static final int item_jiaxiao                 = 0x7f0d0103;
        public static final int item_jx_carlist                   = 0x7f0d0104;
        public static final int item_jx_kecheng                     = 0x7f0d0105;
        public static final int item_kaipiao                  = 0x7f0d0106;
        public static final int item_kaochang                    = 0x7f0d0107;
        public static final int item_lianche                   = 0x7f0d0108;
        public static final int item_light_operation                       = 0x7f0d0109;
        public static final int item_luxian                     = 0x7f0d010a;
        public static final int item_mock_exam_car_operation                = 0x7f0d010b;
        public static final int item_mock_exam_item               = 0x7f0d010c;
        public static final int item_myyuyue                  = 0x7f0d010d;
        public static final int item_news                    = 0x7f0d010e;
        public static final int item_pro                    = 0x7f0d010f;
        public static final int item_qianfei                = 0x7f0d0110;
        public static final int item_record_detail                    = 0x7f0d0111;
        public static final int item_shouyijilu                    = 0x7f0d0112;
        public static final int item_stu_xing                       = 0x7f0d0113;
        public static final int item_stu_xing1                 = 0x7f0d0114;
        public static final int item_ti_item                = 0x7f0d0115;
        public static final int item_ti_item1                 = 0x7f0d0116;
        public static final int item_ti_item2                = 0x7f0d0117;
        public static final int item_tijishangpin            = 0x7f0d0118;
        public static final int item_time                        = 0x7f0d0119;
        public static final int item_time1                      = 0x7f0d011a;
        public static final int item_time2               = 0x7f0d011b;
        public static final int item_time3              = 0x7f0d011c;
        public static final int item_time4                     = 0x7f0d011d;
        public static final int item_timelist                    = 0x7f0d011e;
        public static final int item_tixian                  = 0x7f0d011f;
        public static final int item_traincar                    = 0x7f0d0120;
        public static final int item_viplist                     = 0x7f0d0121;
        public static final int item_visitor                     = 0x7f0d0122;
        public static final int item_xm_name                      = 0x7f0d0123;
        public static final int item_xm_name1                      = 0x7f0d0124;
        public static final int item_xm_name2                 = 0x7f0d0125;
        public static final int item_xm_name3                     = 0x7f0d0126;
        public static final int item_xm_tihao                      = 0x7f0d0127;
        public static final int item_xm_tihao1                    = 0x7f0d0128;
        public static final int item_xy_shipin               = 0x7f0d0129;
        public static final int layout_viewpager2_item                      = 0x7f0d012e;
        public static final int paihang_tab                       = 0x7f0d0184;
        public static final int permission_description_popup                        = 0x7f0d0185;
        public static final int pop_address_menu                = 0x7f0d019f;
        public static final int pop_baoming_menu                        = 0x7f0d01a0;
        public static final int pop_buy_menu                 = 0x7f0d01a1;
        public static final int pop_carmodel_menu                        = 0x7f0d01a2;
        public static final int pop_exam_room_delete               = 0x7f0d01a3;
        public static final int pop_exam_room_line_2d          = 0x7f0d01a4;
        public static final int pop_fenxiang_menu                = 0x7f0d01a5;
        public static final int pop_guize_menu                        = 0x7f0d01a6;
        public static final int pop_img_menu                = 0x7f0d01a7;
        public static final int pop_jiaxiao_renzheng_menu            = 0x7f0d01a8;
        public static final int pop_kaoshihege_menu               = 0x7f0d01a9;
        public static final int pop_kaoshijiaojuan_menu                = 0x7f0d01aa;
        public static final int pop_leixing_menu                       = 0x7f0d01ab;
        public static final int pop_list_h_menu               = 0x7f0d01ac;
        public static final int pop_mima_menu               = 0x7f0d01ad;
        public static final int pop_renzheng_menu             = 0x7f0d01ae;
        public static final int pop_shezhi_menu                = 0x7f0d01af;
        public static final int pop_slogan_menu                       = 0x7f0d01b0;
        public static final int pop_student_exit_login              = 0x7f0d01b1;
        public static final int pop_tihao_menu                   = 0x7f0d01b2;
        public static final int pop_tip_menu              = 0x7f0d01b3;
        public static final int pop_vip_menu               = 0x7f0d01b4;
        public static final int pop_withdrawal_menu              = 0x7f0d01b5;
        public static final int pop_xiazai_menu                   = 0x7f0d01b6;
        public static final int title_white                   = 0x7f0d01ce;
        public static final int video_layout_cover              = 0x7f0d01d8;

        private layout() {}
    }

    public static final class mipmap {
        public static final int bg_countdown = 2131689472;
        public static final int bg_exam_basic_info = 2131689473;
        public static final int bg_exam_km2 = 2131689474;
        public static final int bg_exam_message_info = 2131689475;
        public static final int bg_exam_project_3d = 2131689476;
        public static final int bg_mock_exam_info_3d = 2131689477;
        public static final int bg_straightline = 2131689478;

        public static final int exam_bottom_setting = 2131689480;
        public static final int ic_launcher = 2131689481;
        public static final int ic_launcher_round = 2131689482;
        public static final int icom_mock_exam_left_light = 2131689483;
        public static final int icom_mock_exam_left_light_check = 2131689484;
        public static final int icom_mock_exam_operation = 2131689485;
        public static final int icom_mock_exam_operation_check = 2131689486;
        public static final int icom_mock_exam_right = 2131689487;
        public static final int icom_mock_exam_right_light = 2131689488;
        public static final int icom_mock_exam_right_light_check = 2131689489;
        public static final int icon_1 = 2131689490;
        public static final int icon_2 = 2131689491;
        public static final int icon_3 = 2131689492;
        public static final int icon_4 = 2131689493;
        public static final int icon_5 = 2131689494;
        public static final int icon_6 = 2131689495;
        public static final int icon_7 = 2131689496;
        public static final int icon_8 = 2131689497;
        public static final int icon_app = 2131689498;
        public static final int icon_app_share = 2131689499;

        public static final int icon_blue_warning = 2131689501;

        public static final int icon_close_white = 2131689584;
        public static final int icon_denghguang = 2131689585;
        public static final int icon_exam_car_door_n = 2131689586;
        public static final int icon_exam_car_door_y = 2131689587;
        public static final int icon_exam_clutch_n = 2131689588;
        public static final int icon_exam_clutch_y = 2131689589;
        public static final int icon_exam_countdown = 2131689590;
        public static final int icon_exam_finish_3d = 2131689591;
        public static final int icon_exam_fire_n = 2131689592;
        public static final int icon_exam_fire_y = 2131689593;
        public static final int icon_exam_foot_brake_n = 2131689594;
        public static final int icon_exam_foot_brake_y = 2131689595;
        public static final int icon_exam_gear_3d = 2131689596;
        public static final int icon_exam_gears = 2131689597;
        public static final int icon_exam_handbrake_n = 2131689598;
        public static final int icon_exam_handbrake_y = 2131689599;
        public static final int icon_exam_head = 2131689600;
        public static final int icon_exam_loudspeaker_n = 2131689601;
        public static final int icon_exam_loudspeaker_y = 2131689602;
        public static final int icon_exam_message_3d = 2131689603;
        public static final int icon_exam_park_3d = 2131689604;
        public static final int icon_exam_room_btn_blue = 2131689605;
        public static final int icon_exam_rotation_3d = 2131689606;
        public static final int icon_exam_safety_belt_n = 2131689607;
        public static final int icon_exam_safety_belt_y = 2131689608;
        public static final int icon_exam_speed_3d = 2131689609;
        public static final int icon_exam_start_fire_n = 2131689610;
        public static final int icon_exam_start_fire_y = 2131689611;
        public static final int icon_exam_title_3d = 2131689612;
        public static final int icon_genghuan = 2131689613;

        public static final int icon_guanbi = 2131689641;
        public static final int icon_guanbi1 = 2131689642;
        public static final int icon_hadong = 2131689643;
        public static final int icon_haibao = 2131689644;
        public static final int icon_head_default = 2131689645;
        public static final int icon_header = 2131689646;

        public static final int icon_jiaoyan = 2131689654;
        public static final int icon_jiebang = 2131689655;

        public static final int icon_jindu_quan = 2131689657;

        public static final int icon_kaochangluxian = 2131689662;

        public static final int icon_light_fog_light = 2131689679;
        public static final int icon_light_fog_light_check = 2131689680;
        public static final int icon_light_high_light = 2131689681;
        public static final int icon_light_high_light_check = 2131689682;
        public static final int icon_light_hint = 2131689683;
        public static final int icon_light_led_light = 2131689684;
        public static final int icon_light_led_light_check = 2131689685;
        public static final int icon_light_left_light = 2131689686;
        public static final int icon_light_left_light_check = 2131689687;
        public static final int icon_light_low_light = 2131689688;
        public static final int icon_light_low_light_check = 2131689689;
        public static final int icon_light_result_hide = 2131689690;
        public static final int icon_light_result_show = 2131689691;
        public static final int icon_light_right_light = 2131689692;
        public static final int icon_light_right_light_check = 2131689693;
        public static final int icon_light_training = 2131689694;
        public static final int icon_light_warn_light = 2131689695;
        public static final int icon_light_warn_light_check = 2131689696;
        public static final int icon_line = 2131689697;
        public static final int icon_lky_bg1 = 2131689698;
        public static final int icon_lky_bg10 = 2131689699;
        public static final int icon_lky_bg11 = 2131689700;
        public static final int icon_lky_bg12 = 2131689701;
        public static final int icon_lky_bg14 = 2131689702;
        public static final int icon_lky_bg15 = 2131689703;
        public static final int icon_lky_bg16 = 2131689704;
        public static final int icon_lky_bg17 = 2131689705;
        public static final int icon_lky_bg18 = 2131689706;
        public static final int icon_lky_bg2 = 2131689707;
        public static final int icon_lky_bg20 = 2131689708;
        public static final int icon_lky_bg21 = 2131689709;
        public static final int icon_lky_bg22 = 2131689710;
        public static final int icon_lky_bg23 = 2131689711;
        public static final int icon_lky_bg24 = 2131689712;
        public static final int icon_lky_bg25 = 2131689713;
        public static final int icon_lky_bg28 = 2131689714;
        public static final int icon_lky_bg29 = 2131689715;
        public static final int icon_lky_bg3 = 2131689716;
        public static final int icon_lky_bg30 = 2131689717;
        public static final int icon_lky_bg31 = 2131689718;
        public static final int icon_lky_bg32 = 2131689719;
        public static final int icon_lky_bg33 = 2131689720;
        public static final int icon_lky_bg34 = 2131689721;
        public static final int icon_lky_bg35 = 2131689722;
        public static final int icon_lky_bg36 = 2131689723;
        public static final int icon_lky_bg37 = 2131689724;
        public static final int icon_lky_bg38 = 2131689725;
        public static final int icon_lky_bg39 = 2131689726;
        public static final int icon_lky_bg4 = 2131689727;
        public static final int icon_lky_bg40 = 2131689728;
        public static final int icon_lky_bg41 = 2131689729;
        public static final int icon_lky_bg42 = 2131689730;
        public static final int icon_lky_bg43 = 2131689731;
        public static final int icon_lky_bg44 = 2131689732;
        public static final int icon_lky_bg45 = 2131689733;
        public static final int icon_lky_bg46 = 2131689734;
        public static final int icon_lky_bg47 = 2131689735;
        public static final int icon_lky_bg48 = 2131689736;
        public static final int icon_lky_bg49 = 2131689737;
        public static final int icon_lky_bg5 = 2131689738;
        public static final int icon_lky_bg50 = 2131689739;
        public static final int icon_lky_bg51 = 2131689740;
        public static final int icon_lky_bg52 = 2131689741;
        public static final int icon_lky_bg53 = 2131689742;
        public static final int icon_lky_bg54 = 2131689743;
        public static final int icon_lky_bg55 = 2131689744;
        public static final int icon_lky_bg56 = 2131689745;
        public static final int icon_lky_bg57 = 2131689746;
        public static final int icon_lky_bg6 = 2131689747;
        public static final int icon_lky_bg7 = 2131689748;
        public static final int icon_lky_bg8 = 2131689749;
        public static final int icon_lky_bg9 = 2131689750;
        public static final int icon_loginbg = 2131689751;
        public static final int icon_lukaoyi = 2131689752;


        public static final int icon_mine_bg1 = 2131689758;
        public static final int icon_mine_bg2 = 2131689759;
        public static final int icon_mine_bg3 = 2131689760;
        public static final int icon_mine_guanbi = 2131689761;
        public static final int icon_mine_guanbi1 = 2131689762;
        public static final int icon_mine_ice = 2131689763;
        public static final int icon_mine_ice1 = 2131689764;
        public static final int icon_mine_jilu = 2131689765;
        public static final int icon_mine_tixian = 2131689766;
        public static final int icon_mine_you = 2131689767;
        public static final int icon_mine_you1 = 2131689768;
        public static final int icon_mine_you2 = 2131689769;
        public static final int icon_mock_exam_auxiliary_brake = 2131689770;
        public static final int icon_mock_exam_auxiliary_brake_check = 2131689771;
        public static final int icon_mock_exam_bonfire = 2131689772;
        public static final int icon_mock_exam_bonfire_check = 2131689773;
        public static final int icon_mock_exam_car_center = 2131689774;
        public static final int icon_mock_exam_car_left = 2131689775;
        public static final int icon_mock_exam_car_right = 2131689776;
        public static final int icon_mock_exam_car_tailstock_checked = 2131689777;
        public static final int icon_mock_exam_car_top = 2131689778;
        public static final int icon_mock_exam_change = 2131689779;
        public static final int icon_mock_exam_clutch = 2131689780;
        public static final int icon_mock_exam_clutch_check = 2131689781;
        public static final int icon_mock_exam_door = 2131689782;
        public static final int icon_mock_exam_door_check = 2131689783;
        public static final int icon_mock_exam_fire = 2131689784;
        public static final int icon_mock_exam_fire_check = 2131689785;
        public static final int icon_mock_exam_foot_brake = 2131689786;
        public static final int icon_mock_exam_foot_brake_check = 2131689787;
        public static final int icon_mock_exam_hand_brake = 2131689788;
        public static final int icon_mock_exam_hand_brake_check = 2131689789;
        public static final int icon_mock_exam_hight_light = 2131689790;
        public static final int icon_mock_exam_hight_light_check = 2131689791;
        public static final int icon_mock_exam_horn = 2131689792;
        public static final int icon_mock_exam_horn_check = 2131689793;
        public static final int icon_mock_exam_item = 2131689794;
        public static final int icon_mock_exam_led_light = 2131689795;
        public static final int icon_mock_exam_led_light_check = 2131689796;
        public static final int icon_mock_exam_low_light = 2131689797;
        public static final int icon_mock_exam_low_light_check = 2131689798;
        public static final int icon_mock_exam_other = 2131689799;
        public static final int icon_mock_exam_safety_belt = 2131689800;
        public static final int icon_mock_exam_safety_belt_check = 2131689801;
        public static final int icon_mock_exam_satellite2 = 2131689802;
        public static final int icon_mock_exam_turn_left = 2131689803;
        public static final int icon_mock_exam_turn_left_check = 2131689804;
        public static final int icon_mock_exam_turn_right = 2131689805;
        public static final int icon_mock_exam_turn_right_check = 2131689806;

        public static final int icon_openmap_mark = 2131689808;
        public static final int icon_phone = 2131689809;
        public static final int icon_phone1 = 2131689810;
        public static final int icon_pop_cancel = 2131689811;
        public static final int icon_pop_confirm2 = 2131689812;
        public static final int icon_pop_delete_exam_room = 2131689813;
        public static final int icon_qiehuan = 2131689814;
        public static final int icon_quesheng = 2131689815;
        public static final int icon_red_warning = 2131689816;
        public static final int icon_reset2d = 2131689817;
        public static final int icon_role_bg = 2131689818;
        public static final int icon_saoma = 2131689819;
        public static final int icon_saomadenglu = 2131689820;
        public static final int icon_sd_1 = 2131689821;
        public static final int icon_sd_10 = 2131689822;
        public static final int icon_sd_11 = 2131689823;
        public static final int icon_sd_12 = 2131689824;

        public static final int icon_sd_18 = 2131689825;
        public static final int icon_sd_19 = 2131689826;
        public static final int icon_sd_2 = 2131689827;
        public static final int icon_sd_20 = 2131689828;
        public static final int icon_sd_21 = 2131689829;
        public static final int icon_sd_22 = 2131689830;
        public static final int icon_sd_23 = 2131689831;
        public static final int icon_sd_24 = 2131689832;

        public static final int icon_sd_25 = 2131689833;
        public static final int icon_sd_26 = 2131689834;
        public static final int icon_sd_27 = 2131689835;
        public static final int icon_sd_28 = 2131689836;
        public static final int icon_sd_29 = 2131689837;
        public static final int icon_sd_3 = 2131689838;
        public static final int icon_sd_30 = 2131689839;
        public static final int icon_sd_31 = 2131689840;
        public static final int icon_sd_32 = 2131689841;
        public static final int icon_sd_33 = 2131689842;
        public static final int icon_sd_34 = 2131689843;
        public static final int icon_sd_35 = 2131689844;
        public static final int icon_sd_36 = 2131689845;


        public static final int icon_sd_37 = 2131689846;
        public static final int icon_sd_38 = 2131689847;
        public static final int icon_sd_39 = 2131689848;
        public static final int icon_sd_4 = 2131689849;
        public static final int icon_sd_40 = 2131689850;
        public static final int icon_sd_41 = 2131689851;
        public static final int icon_sd_42 = 2131689852;
        public static final int icon_sd_43 = 2131689853;
        public static final int icon_sd_44 = 2131689854;
        public static final int icon_sd_45 = 2131689855;
        public static final int icon_sd_46 = 2131689856;
        public static final int icon_sd_47 = 2131689857;
        public static final int icon_sd_48 = 2131689858;
        public static final int icon_sd_49 = 2131689859;
        public static final int icon_sd_5 = 2131689860;
        public static final int icon_sd_50 = 2131689861;

        public static final int icon_sd_52 = 2131689862;
        public static final int icon_sd_53 = 2131689863;
        public static final int icon_sd_54 = 2131689864;
        public static final int icon_sd_55 = 2131689865;
        public static final int icon_sd_56 = 2131689866;
        public static final int icon_sd_57 = 2131689867;
        public static final int icon_sd_58 = 2131689868;
        public static final int icon_sd_59 = 2131689869;
        public static final int icon_sd_6 = 2131689870;
        public static final int icon_sd_60 = 2131689871;

        public static final int icon_sd_67 = 2131689872;

        public static final int icon_sd_69 = 2131689873;
        public static final int icon_sd_7 = 2131689874;
        public static final int icon_sd_75 = 2131689875;
        public static final int icon_sd_76 = 2131689876;
        public static final int icon_sd_77 = 2131689877;
        public static final int icon_sd_78 = 2131689878;
        public static final int icon_sd_79 = 2131689879;
        public static final int icon_sd_8 = 2131689880;
        public static final int icon_sd_80 = 2131689881;
        public static final int icon_sd_81 = 2131689882;
        public static final int icon_sd_9 = 2131689883;
        public static final int icon_sd_baoming1 = 2131689884;
        public static final int icon_sd_baoming2 = 2131689885;
        public static final int icon_sd_bg1 = 2131689886;
        public static final int icon_sd_bg2 = 2131689887;
        public static final int icon_sd_bg3 = 2131689888;
        public static final int icon_sd_bg4 = 2131689889;

        public static final int icon_cb_1 = 2131689532;
        public static final int icon_cb_10 = 2131689533;
        public static final int icon_cb_10_10 = 2131689534;
        public static final int icon_cb_11 = 2131689535;
        public static final int icon_cb_11_11 = 2131689536;
        public static final int icon_cb_12 = 2131689537;
        public static final int icon_cb_12_12 = 2131689538;
        public static final int icon_cb_13 = 2131689539;
        public static final int icon_cb_13_13 = 2131689540;
        public static final int icon_cb_14 = 2131689541;
        public static final int icon_cb_14_14 = 2131689542;
        public static final int icon_cb_15 = 2131689543;
        public static final int icon_cb_15_15 = 2131689544;
        public static final int icon_cb_16 = 2131689545;
        public static final int icon_cb_16_16 = 2131689546;
        public static final int icon_cb_17 = 2131689547;
        public static final int icon_cb_17_17 = 2131689548;
        public static final int icon_cb_18 = 2131689549;
        public static final int icon_cb_18_18 = 2131689550;
        public static final int icon_cb_19 = 2131689551;
        public static final int icon_cb_19_19 = 2131689552;
        public static final int icon_cb_1_1 = 2131689553;
        public static final int icon_cb_2 = 2131689554;
        public static final int icon_cb_20 = 2131689555;
        public static final int icon_cb_20_20 = 2131689556;
        public static final int icon_cb_21 = 2131689557;
        public static final int icon_cb_21_21 = 2131689558;
        public static final int icon_cb_22 = 2131689559;
        public static final int icon_cb_22_22 = 2131689560;
        public static final int icon_cb_23 = 2131689561;
        public static final int icon_cb_23_23 = 2131689562;
        public static final int icon_cb_24 = 2131689563;
        public static final int icon_cb_24_24 = 2131689564;
        public static final int icon_cb_2_2 = 2131689565;
        public static final int icon_cb_3 = 2131689566;
        public static final int icon_cb_3_3 = 2131689567;
        public static final int icon_cb_4 = 2131689568;
        public static final int icon_cb_4_4 = 2131689569;
        public static final int icon_cb_5 = 2131689570;
        public static final int icon_cb_5_5 = 2131689571;
        public static final int icon_cb_6 = 2131689572;
        public static final int icon_cb_6_6 = 2131689573;
        public static final int icon_cb_7 = 2131689574;
        public static final int icon_cb_7_7 = 2131689575;
        public static final int icon_cb_8 = 2131689576;
        public static final int icon_cb_8_8 = 2131689577;
        public static final int icon_cb_9 = 2131689578;
        public static final int icon_cb_9_9 = 2131689579;
        public static final int icon_cb_dcd = 2131689580;
        public static final int icon_chaxun = 2131689581;
        public static final int icon_cheliangxinxi = 2131689582;

        public static final int icon_ma = 2131689753;
        public static final int icon_man1 = 2131689754;
        public static final int icon_man2 = 2131689755;

        public static final int icon_min1 = 2131689756;
        public static final int icon_min2 = 2131689757;

        public static final int icon_huadong1 = 2131689647;
        public static final int icon_huadong2 = 2131689648;
        public static final int icon_huadong3 = 2131689649;
        public static final int icon_huadong4 = 2131689650;
        public static final int icon_huadong5 = 2131689651;
        public static final int icon_huadong6 = 2131689652;
        public static final int icon_huakuai1 = 2131689653;

        public static final int icon_c_1 = 2131689502;
        public static final int icon_c_10 = 2131689503;
        public static final int icon_c_11 = 2131689504;
        public static final int icon_c_12 = 2131689505;
        public static final int icon_c_13 = 2131689506;
        public static final int icon_c_14 = 2131689507;
        public static final int icon_c_15 = 2131689508;
        public static final int icon_c_16 = 2131689509;
        public static final int icon_c_17 = 2131689510;
        public static final int icon_c_18 = 2131689511;
        public static final int icon_c_19 = 2131689512;
        public static final int icon_c_2 = 2131689513;
        public static final int icon_c_20 = 2131689514;
        public static final int icon_c_21 = 2131689515;
        public static final int icon_c_22 = 2131689516;
        public static final int icon_c_3 = 2131689517;
        public static final int icon_c_4 = 2131689518;
        public static final int icon_c_5 = 2131689519;
        public static final int icon_c_6 = 2131689520;
        public static final int icon_c_7 = 2131689521;
        public static final int icon_c_8 = 2131689522;
        public static final int icon_c_9 = 2131689523;
        public static final int icon_c_huiyuan1 = 2131689524;
        public static final int icon_c_huiyuan2 = 2131689525;
        public static final int icon_c_jilu1 = 2131689526;
        public static final int icon_c_jilu2 = 2131689527;
        public static final int icon_c_shouye1 = 2131689528;
        public static final int icon_c_shouye2 = 2131689529;
        public static final int icon_c_wode1 = 2131689530;
        public static final int icon_c_wode2 = 2131689531;
        public static final int icon_gj_1 = 2131689614;
        public static final int icon_gj_10 = 2131689615;
        public static final int icon_gj_11 = 2131689616;
        public static final int icon_gj_12 = 2131689617;
        public static final int icon_gj_13 = 2131689618;
        public static final int icon_gj_14 = 2131689619;
        public static final int icon_gj_15 = 2131689620;
        public static final int icon_gj_16 = 2131689621;
        public static final int icon_gj_17 = 2131689622;
        public static final int icon_gj_18 = 2131689623;
        public static final int icon_gj_19 = 2131689624;
        public static final int icon_gj_2 = 2131689625;
        public static final int icon_gj_20 = 2131689626;
        public static final int icon_gj_21 = 2131689627;
        public static final int icon_gj_22 = 2131689628;
        public static final int icon_gj_23 = 2131689629;
        public static final int icon_gj_24 = 2131689630;
        public static final int icon_gj_25 = 2131689631;
        public static final int icon_gj_26 = 2131689632;
        public static final int icon_gj_27 = 2131689633;
        public static final int icon_gj_3 = 2131689634;
        public static final int icon_gj_4 = 2131689635;
        public static final int icon_gj_5 = 2131689636;
        public static final int icon_gj_6 = 2131689637;
        public static final int icon_gj_7 = 2131689638;
        public static final int icon_gj_8 = 2131689639;
        public static final int icon_gj_9 = 2131689640;
        public static final int icon_jx_wode1 = 2131689658;
        public static final int icon_jx_wode2 = 2131689659;
        public static final int icon_jx_xueyuan1 = 2131689660;
        public static final int icon_jx_xueyuan2 = 2131689661;
        public static final int icon_lg_1 = 2131689663;
        public static final int icon_lg_10 = 2131689664;
        public static final int icon_lg_11 = 2131689665;
        public static final int icon_lg_12 = 2131689666;
        public static final int icon_lg_13 = 2131689667;
        public static final int icon_lg_14 = 2131689668;
        public static final int icon_lg_2 = 2131689669;
        public static final int icon_lg_20 = 2131689670;
        public static final int icon_lg_21 = 2131689671;
        public static final int icon_lg_3 = 2131689672;
        public static final int icon_lg_4 = 2131689673;
        public static final int icon_lg_5 = 2131689674;
        public static final int icon_lg_6 = 2131689675;
        public static final int icon_lg_7 = 2131689676;
        public static final int icon_lg_8 = 2131689677;
        public static final int icon_lg_9 = 2131689678;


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
