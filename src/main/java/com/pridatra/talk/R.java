package com.pridatra.talk;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static int dialog_enter = 2130772007;

        public static int dialog_exit = 2130772008;

        public static int gridview_anim = 2130772010;

        public static int in_activity = 2130772011;

        public static int left_out = 2130772012;

        public static int list_anim = 2130772017;

        public static int out_activity = 2130772031;

        public static int right_in = 2130772036;

        public static int slide_bottom_in2 = 2130772037;

        public static int slide_bottom_out1 = 2130772038;

        public static int slide_home_left_out = 2130772039;

        public static int slide_home_right_in = 2130772040;

        public static int slide_left_in = 2130772041;

        public static int slide_left_out = 2130772042;

        public static int slide_right_in = 2130772043;

        public static int slide_right_out = 2130772044;

        public static int top_out = 2130772045;

        public static int umcsdk_anim_shake = 2130772049;

        public static int umcsdk_anim_shake_interpolator = 2130772050;
    }

    public static final class attr {
        private attr() {}

        public static int VoiceRippleView_iconSize = 2130968578;

        public static int VoiceRippleView_rippleColor = 2130968579;

        public static int VoiceRippleView_rippleRadius = 2130968580;

        public static int animTime = 2130968631;

        public static int antiAlias = 2130968637;

        public static int arcColor1 = 2130968640;

        public static int arcColor2 = 2130968641;

        public static int arcColor3 = 2130968642;

        public static int arcColors = 2130968643;

        public static int arcWidth = 2130968645;

        public static int bgArcColor = 2130968695;

        public static int bgArcWidth = 2130968696;

        public static int bgCircleColor = 2130968697;

        public static int cColor = 2130968738;

        public static int cDensity = 2130968739;

        public static int cIsAlpha = 2130968740;

        public static int cIsFill = 2130968741;

        public static int cSpeed = 2130968742;

        public static int circleColor = 2130968829;

        public static int circleWidth = 2130968831;

        public static int code_number = 2130968855;

        public static int code_text_color = 2130968856;

        public static int code_text_size = 2130968857;

        public static int cornerBottomLeft = 2130968971;

        public static int cornerBottomRight = 2130968972;

        public static int cornerTopLeft = 2130968984;

        public static int cornerTopRight = 2130968985;

        public static int cornersRadius = 2130968987;

        public static int customGap = 2130969002;

        public static int darkWaveAnimTime = 2130969009;

        public static int darkWaveColor = 2130969010;

        public static int dialColor = 2130969029;

        public static int dialIntervalDegree = 2130969030;

        public static int dialWidth = 2130969031;

        public static int diffuse_color = 2130969035;

        public static int diffuse_coreColor = 2130969036;

        public static int diffuse_coreImage = 2130969037;

        public static int diffuse_coreRadius = 2130969038;

        public static int diffuse_maxWidth = 2130969039;

        public static int diffuse_speed = 2130969040;

        public static int diffuse_width = 2130969041;

        public static int dividerWidth = 2130969051;

        public static int end_image = 2130969091;

        public static int gradientNormalCenterColor = 2130969199;

        public static int gradientNormalEndColor = 2130969200;

        public static int gradientNormalStartColor = 2130969201;

        public static int gradientOrientation = 2130969202;

        public static int gradientPressedCenterColor = 2130969203;

        public static int gradientPressedEndColor = 2130969204;

        public static int gradientPressedStartColor = 2130969205;

        public static int hint = 2130969221;

        public static int hintColor = 2130969223;

        public static int hintSize = 2130969225;

        public static int lightWaveAnimTime = 2130969404;

        public static int lightWaveColor = 2130969405;

        public static int lightWaveDirect = 2130969406;

        public static int line_color_default = 2130969414;

        public static int line_color_focus = 2130969415;

        public static int lockWave = 2130969432;

        public static int maxValue = 2130969499;

        public static int mfl_offestY = 2130969508;

        public static int mfl_ratio = 2130969509;

        public static int play_image = 2130969622;

        public static int pointer_color = 2130969623;

        public static int pointer_num = 2130969624;

        public static int pointer_speed = 2130969625;

        public static int pointer_width = 2130969626;

        public static int precision = 2130969637;

        public static int psw_background_color = 2130969646;

        public static int psw_border_color = 2130969647;

        public static int psw_border_radius = 2130969648;

        public static int psw_border_selected_color = 2130969649;

        public static int psw_border_width = 2130969650;

        public static int psw_cover_bitmap_id = 2130969651;

        public static int psw_cover_bitmap_width = 2130969652;

        public static int psw_cover_circle_color = 2130969653;

        public static int psw_cover_circle_radius = 2130969654;

        public static int psw_cover_text = 2130969655;

        public static int psw_cursor_color = 2130969656;

        public static int psw_cursor_corner_radius = 2130969657;

        public static int psw_cursor_height = 2130969658;

        public static int psw_cursor_width = 2130969659;

        public static int psw_item_margin = 2130969660;

        public static int psw_mode = 2130969661;

        public static int psw_show_cursor = 2130969662;

        public static int psw_style = 2130969663;

        public static int psw_text_color = 2130969664;

        public static int rmtv_colorClickableText = 2130969708;

        public static int rmtv_ellipsize = 2130969709;

        public static int rmtv_showTrimExpandedText = 2130969710;

        public static int rmtv_trimCollapsedText = 2130969711;

        public static int rmtv_trimExpandedText = 2130969712;

        public static int rmtv_trimLength = 2130969713;

        public static int rmtv_trimLines = 2130969714;

        public static int rmtv_trimMode = 2130969715;

        public static int shape = 2130969739;

        public static int showLightWave = 2130969757;

        public static int solidNormal = 2130969778;

        public static int solidPressed = 2130969779;

        public static int startAngle = 2130969798;

        public static int stop_image = 2130969819;

        public static int strokeColor = 2130969820;

        public static int strokeWidth = 2130969821;

        public static int sweepAngle = 2130969838;

        public static int textOffsetPercentInRadius = 2130969938;

        public static int unit = 2130970028;

        public static int unitColor = 2130970029;

        public static int unitSize = 2130970030;

        public static int useCustomGap = 2130970034;

        public static int value = 2130970039;

        public static int valueColor = 2130970040;

        public static int valueSize = 2130970041;

        public static int waveHeight = 2130970054;

        public static int waveNum = 2130970056;

        public static int wave_color = 2130970062;

        public static int wave_coreImageRadius = 2130970063;

        public static int wave_width = 2130970064;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099689;

        public static int colorAccent = 2131099789;

        public static int colorPrimary = 2131099790;

        public static int colorPrimaryDark = 2131099791;

        public static int selector_backpack_tab_text = 2131100489;

        public static int selector_charge_text = 2131100490;

        public static int selector_gift_text = 2131100491;

        public static int selector_news_title_text = 2131100492;

        public static int selector_rank_text = 2131100493;

        public static int selector_serial_text = 2131100494;

        public static int selector_sex_text = 2131100495;

        public static int text_030017 = 2131100509;

        public static int text_080808 = 2131100510;

        public static int text_0B7DE2 = 2131100511;

        public static int text_111111 = 2131100512;

        public static int text_191919 = 2131100513;

        public static int text_1A1A1A = 2131100514;

        public static int text_1A1B31 = 2131100515;

        public static int text_212121 = 2131100516;

        public static int text_24106B = 2131100517;

        public static int text_25D5C61 = 2131100518;

        public static int text_2A2B69 = 2131100519;

        public static int text_2F254D = 2131100520;

        public static int text_331F00 = 2131100521;

        public static int text_333333 = 2131100522;

        public static int text_365EFF = 2131100523;

        public static int text_3B3F4A = 2131100524;

        public static int text_3BBF6D = 2131100525;

        public static int text_3D3D3D = 2131100526;

        public static int text_474866 = 2131100527;

        public static int text_4D4D4D = 2131100528;

        public static int text_545454 = 2131100529;

        public static int text_5785F7 = 2131100530;

        public static int text_5A5A5A = 2131100531;

        public static int text_5C3BFF = 2131100532;

        public static int text_5F28B8 = 2131100533;

        public static int text_607DFF = 2131100534;

        public static int text_616161 = 2131100535;

        public static int text_636363 = 2131100536;

        public static int text_662196 = 2131100537;

        public static int text_666567 = 2131100538;

        public static int text_666666 = 2131100539;

        public static int text_6A35FF = 2131100540;

        public static int text_6C39FE = 2131100541;

        public static int text_6EE2FF = 2131100542;

        public static int text_71D2541 = 2131100543;

        public static int text_748FFF = 2131100544;

        public static int text_7A7CFE = 2131100545;

        public static int text_7C8191 = 2131100546;

        public static int text_7F7F7F = 2131100547;

        public static int text_808080 = 2131100548;

        public static int text_868686 = 2131100549;

        public static int text_886EF7 = 2131100550;

        public static int text_896FF9 = 2131100551;

        public static int text_8E75FA = 2131100552;

        public static int text_8F73F4 = 2131100553;

        public static int text_916EFF = 2131100554;

        public static int text_926EFC = 2131100555;

        public static int text_936DFE = 2131100556;

        public static int text_9388FF = 2131100557;

        public static int text_9585FA = 2131100558;

        public static int text_9773FE = 2131100559;

        public static int text_994FF5 = 2131100560;

        public static int text_999999 = 2131100561;

        public static int text_9B9B9B = 2131100562;

        public static int text_9BA0AA = 2131100563;

        public static int text_9C1DFF = 2131100564;

        public static int text_9C9C9C = 2131100565;

        public static int text_9E9E9E = 2131100566;

        public static int text_A6A6A6 = 2131100567;

        public static int text_A7A8A8 = 2131100568;

        public static int text_ACB9D3 = 2131100569;

        public static int text_B3B3B3 = 2131100570;

        public static int text_B3D0FF = 2131100571;

        public static int text_C2C2C2 = 2131100572;

        public static int text_C3B1FC = 2131100573;

        public static int text_C3E6FF = 2131100574;

        public static int text_CBCBCB = 2131100575;

        public static int text_CCCCCC = 2131100576;

        public static int text_D02905 = 2131100577;

        public static int text_D5D6D6 = 2131100578;

        public static int text_D7CAFF = 2131100579;

        public static int text_DACCFF = 2131100580;

        public static int text_E3107B = 2131100581;

        public static int text_E4E4E4 = 2131100582;

        public static int text_E4EAEE = 2131100583;

        public static int text_E6BAFF = 2131100584;

        public static int text_E6E6E6 = 2131100585;

        public static int text_E80F7A = 2131100586;

        public static int text_E8671E = 2131100587;

        public static int text_E8E7E9 = 2131100588;

        public static int text_EBEAEA = 2131100589;

        public static int text_EBEBEB = 2131100590;

        public static int text_ECA0FF = 2131100591;

        public static int text_EFEFEF = 2131100592;

        public static int text_F00 = 2131100593;

        public static int text_F4F4F4 = 2131100594;

        public static int text_F5F5F5 = 2131100595;

        public static int text_F6AD1C = 2131100596;

        public static int text_F6F6F6 = 2131100597;

        public static int text_F6F7F9 = 2131100598;

        public static int text_F7F8FA = 2131100599;

        public static int text_F8CEE5 = 2131100600;

        public static int text_F8F8F8 = 2131100601;

        public static int text_F9F9F9 = 2131100602;

        public static int text_FD79C1 = 2131100603;

        public static int text_FF30E2 = 2131100604;

        public static int text_FF5FC5 = 2131100605;

        public static int text_FF82EC = 2131100606;

        public static int text_FF858C = 2131100607;

        public static int text_FF9040 = 2131100608;

        public static int text_FF9D09 = 2131100609;

        public static int text_FFC655 = 2131100610;

        public static int text_FFCBE5 = 2131100611;

        public static int text_FFE0FE = 2131100612;

        public static int text_FFE9FA = 2131100613;

        public static int text_FFEC6E = 2131100614;

        public static int text_FFF1FD = 2131100615;

        public static int white = 2131100630;

        public static int white70 = 2131100631;
    }

    public static final class dimen {
        private dimen() {}

        public static int dimen_0dp = 2131165398;

        public static int dimen_10dp = 2131165399;

        public static int dimen_11dp = 2131165400;

        public static int dimen_120dp = 2131165401;

        public static int dimen_12dp = 2131165402;

        public static int dimen_13dp = 2131165403;

        public static int dimen_14dp = 2131165404;

        public static int dimen_15dp = 2131165405;

        public static int dimen_16dp = 2131165406;

        public static int dimen_17dp = 2131165407;

        public static int dimen_18dp = 2131165408;

        public static int dimen_19dp = 2131165409;

        public static int dimen_20dp = 2131165410;

        public static int dimen_25dp = 2131165411;

        public static int dimen_30dp = 2131165412;

        public static int dimen_35dp = 2131165413;

        public static int dimen_40dp = 2131165414;

        public static int dimen_45dp = 2131165415;

        public static int dimen_50dp = 2131165416;

        public static int dimen_55dp = 2131165417;

        public static int dimen_5dp = 2131165418;

        public static int dimen_60dp = 2131165419;

        public static int dimen_80dp = 2131165420;

        public static int fab_margin = 2131165423;

        public static int text_10sp = 2131166008;

        public static int text_11sp = 2131166009;

        public static int text_12sp = 2131166010;

        public static int text_13sp = 2131166011;

        public static int text_14sp = 2131166012;

        public static int text_15sp = 2131166013;

        public static int text_16sp = 2131166014;

        public static int text_17sp = 2131166015;

        public static int text_18sp = 2131166016;

        public static int text_19sp = 2131166017;

        public static int text_20sp = 2131166018;

        public static int text_21sp = 2131166019;

        public static int text_22sp = 2131166020;

        public static int text_23sp = 2131166021;

        public static int text_24sp = 2131166022;

        public static int text_25sp = 2131166023;

        public static int text_26sp = 2131166024;

        public static int text_27sp = 2131166025;

        public static int text_28sp = 2131166026;

        public static int text_29sp = 2131166027;

        public static int text_30sp = 2131166028;

        public static int text_40sp = 2131166029;
    }

    public static final class drawable {
        private drawable() {}

        public static int bg_gift_indicator = 2131230848;

        public static int bg_gift_item = 2131230849;

        public static int bg_text_complete = 2131230850;

        public static int bg_text_focus = 2131230851;

        public static int bg_text_normal = 2131230852;

        public static int btn_cancel_account_submit = 2131230856;

        public static int btn_code = 2131230861;

        public static int btn_dialog_remove_submit = 2131230862;

        public static int btn_dialog_sure_submit = 2131230863;

        public static int btn_logout_cancel = 2131230866;

        public static int btn_logout_submit = 2131230867;

        public static int btn_logout_submit_ff82ec = 2131230868;

        public static int btn_recharge = 2131230873;

        public static int btn_send_code = 2131230874;

        public static int btn_sure_withdraw = 2131230875;

        public static int btn_withdraw = 2131230876;

        public static int corne50_30white = 2131231084;

        public static int corner100_solid_ffe9fa = 2131231085;

        public static int corner100_solid_white = 2131231086;

        public static int corner100_solid_whrite_15 = 2131231087;

        public static int corner10_276ea8ff = 2131231088;

        public static int corner10_27ff6ecf = 2131231089;

        public static int corner10_70white = 2131231090;

        public static int corner10_solid_f6f7f9 = 2131231091;

        public static int corner10_solid_f7f8fa = 2131231092;

        public static int corner10_white = 2131231093;

        public static int corner12_buttom_white = 2131231094;

        public static int corner12_solid_white = 2131231095;

        public static int corner12_white = 2131231096;

        public static int corner15_white = 2131231097;

        public static int corner200_545454 = 2131231098;

        public static int corner200_9388ff = 2131231099;

        public static int corner200_e2dfff = 2131231100;

        public static int corner200_e4eaee = 2131231101;

        public static int corner200_f7f5ff = 2131231102;

        public static int corner200_f8f8f8 = 2131231103;

        public static int corner200_solid_545454 = 2131231104;

        public static int corner200_solid_white = 2131231105;

        public static int corner20_886ef7 = 2131231106;

        public static int corner20_solid_white = 2131231107;

        public static int corner22_solid_white = 2131231108;

        public static int corner22_white = 2131231109;

        public static int corner4_white = 2131231110;

        public static int corner50_1a1b31 = 2131231111;

        public static int corner50_solid_545454 = 2131231112;

        public static int corner50_solid_6a35ff = 2131231113;

        public static int corner50_solid_8662f0 = 2131231114;

        public static int corner50_solid_936dfe = 2131231115;

        public static int corner50_solid_line_white_border = 2131231116;

        public static int corner50_white = 2131231117;

        public static int corner8_20white = 2131231118;

        public static int corner8_white = 2131231119;

        public static int corner_left50_solid_white = 2131231120;

        public static int corner_left_top_white = 2131231121;

        public static int corner_news_bg_white = 2131231122;

        public static int corner_right30_f7f8fa = 2131231123;

        public static int corner_solid_20d7caff = 2131231124;

        public static int corner_solid_20ffffff = 2131231125;

        public static int corner_solid_248a70f9 = 2131231126;

        public static int corner_solid_37295e = 2131231127;

        public static int corner_solid_509ba0aa = 2131231128;

        public static int corner_solid_6a35ff = 2131231129;

        public static int corner_solid_8a70f9 = 2131231130;

        public static int corner_solid_ebebeb = 2131231131;

        public static int corner_solid_f6f7f9 = 2131231132;

        public static int corner_solid_white = 2131231133;

        public static int dialog_loading = 2131231166;

        public static int head1 = 2131231177;

        public static int home_buttom_tab_back_cardshadow = 2131231178;

        public static int home_item_bg_blue = 2131231179;

        public static int home_item_bg_red = 2131231180;

        public static int ic_launcher_background = 2131231191;

        public static int ic_launcher_foreground = 2131231192;

        public static int loading_bg = 2131231233;

        public static int oauth_logo_of_chinamobile = 2131231327;

        public static int pk_bg_round = 2131231330;

        public static int pk_edit_bg_round = 2131231331;

        public static int pk_progress = 2131231332;

        public static int progress_blue = 2131231344;

        public static int progress_red = 2131231345;

        public static int room_gradient_black = 2131231352;

        public static int room_gradient_eca0ff = 2131231353;

        public static int selector_backpack = 2131231355;

        public static int selector_backpack_tab_item = 2131231356;

        public static int selector_backpack_tab_item_off = 2131231357;

        public static int selector_backpack_tab_item_on = 2131231358;

        public static int selector_button_cucc = 2131231360;

        public static int selector_category_bg = 2131231361;

        public static int selector_dialog_give = 2131231362;

        public static int selector_dialog_give_off = 2131231363;

        public static int selector_dialog_give_on = 2131231364;

        public static int selector_login_checkbox = 2131231366;

        public static int selector_pk_time = 2131231368;

        public static int selector_pk_time_off = 2131231369;

        public static int selector_pk_time_on = 2131231370;

        public static int selector_rank = 2131231371;

        public static int selector_realname_checkbox = 2131231372;

        public static int selector_recharge = 2131231373;

        public static int selector_recharge_checkbox = 2131231374;

        public static int selector_sex_bg = 2131231375;

        public static int selector_sex_man_bg = 2131231376;

        public static int selector_sex_man_bg_off = 2131231377;

        public static int selector_sex_man_bg_on = 2131231378;

        public static int selector_sex_woman_bg = 2131231379;

        public static int selector_sex_woman_bg_on = 2131231380;

        public static int selector_sign_scale_item = 2131231381;

        public static int selector_sign_scale_item_off = 2131231382;

        public static int selector_sign_scale_item_on = 2131231383;

        public static int selector_withdraw_checkbox = 2131231385;

        public static int selector_withdraw_pay = 2131231386;

        public static int shape50_fd79c1_yuan = 2131231387;

        public static int shape6_cccccc_bg = 2131231388;

        public static int shape6_f0f0f0 = 2131231389;

        public static int shape_27e191_yuan = 2131231390;

        public static int shape_662196_yuan = 2131231391;

        public static int shape_6a35ff_yuan = 2131231392;

        public static int shape_8c66ff_yuan = 2131231393;

        public static int shape_9773fe_yuan = 2131231394;

        public static int shape_backpack_select_off = 2131231395;

        public static int shape_backpack_select_on = 2131231396;

        public static int shape_cd79c1_yuan = 2131231397;

        public static int shape_e4e4e4_yuan = 2131231400;

        public static int shape_e4eaee_yuan = 2131231401;

        public static int shape_f0f0f0 = 2131231402;

        public static int shape_f6f7f9_yuan = 2131231403;

        public static int shape_f8f8f8_yuan = 2131231404;

        public static int shape_ff82ec_yuan = 2131231405;

        public static int shape_fff1fd_yuan = 2131231406;

        public static int shape_give_bg_border = 2131231407;

        public static int shape_line_border = 2131231408;

        public static int shape_red_boild_yuanjiao = 2131231409;

        public static int shape_red_yuanjiao = 2131231410;

        public static int shape_room_all_line_border = 2131231411;

        public static int shape_round_8f73f4_bg = 2131231412;

        public static int shape_round_dcd7f7_bg = 2131231413;

        public static int shape_round_f5f5f5_bg = 2131231414;

        public static int shape_round_f5f6fa_bg = 2131231415;

        public static int shape_touming_boild = 2131231416;

        public static int shape_white_bg = 2131231417;

        public static int shape_white_news_yuan = 2131231418;

        public static int shape_white_yuan = 2131231419;

        public static int shape_withdraw_select_off_bg = 2131231420;

        public static int shape_withdraw_select_on_bg = 2131231421;

        public static int white_round_25dp_20bg = 2131231461;

        public static int white_round_4dp_20bg = 2131231462;

        public static int white_round_6dp_20bg = 2131231463;

        public static int white_round_8dp_bg = 2131231464;
    }

    public static final class id {
        private id() {}

        public static int BL_TR = 2131296257;

        public static int BOTTOM_TOP = 2131296260;

        public static int BR_TL = 2131296261;

        public static int Bitmap = 2131296263;

        public static int Circle = 2131296265;

        public static int FirstFragment = 2131296267;

        public static int L2R = 2131296269;

        public static int LEFT_RIGHT = 2131296270;

        public static int OriginalText = 2131296273;

        public static int R2L = 2131296274;

        public static int RIGHT_LEFT = 2131296275;

        public static int SecondFragment = 2131296281;

        public static int StyleDefault = 2131296282;

        public static int StyleOneself = 2131296283;

        public static int StyleUnderLine = 2131296284;

        public static int SvgframeImage_left_one = 2131296285;

        public static int SvgframeImage_left_two = 2131296286;

        public static int SvgframeImage_right_one = 2131296287;

        public static int SvgframeImage_right_two = 2131296288;

        public static int TL_BR = 2131296289;

        public static int TOP_BOTTOM = 2131296290;

        public static int TR_BL = 2131296293;

        public static int Text = 2131296294;

        public static int action_FirstFragment_to_SecondFragment = 2131296332;

        public static int action_SecondFragment_to_FirstFragment = 2131296333;

        public static int action_settings = 2131296353;

        public static int backrecyclerview = 2131296391;

        public static int blue_name = 2131296403;

        public static int btnSend = 2131296416;

        public static int btn_add_black = 2131296419;

        public static int btn_add_friend = 2131296420;

        public static int btn_add_pic = 2131296421;

        public static int btn_admin = 2131296422;

        public static int btn_ali_add = 2131296423;

        public static int btn_all = 2131296424;

        public static int btn_bank_add = 2131296426;

        public static int btn_black = 2131296427;

        public static int btn_cancel = 2131296428;

        public static int btn_change_cover = 2131296429;

        public static int btn_clear = 2131296430;

        public static int btn_clear_manage = 2131296431;

        public static int btn_concern = 2131296432;

        public static int btn_confrim = 2131296434;

        public static int btn_copy = 2131296435;

        public static int btn_create = 2131296436;

        public static int btn_del = 2131296437;

        public static int btn_double = 2131296438;

        public static int btn_edit = 2131296439;

        public static int btn_edit_pic = 2131296440;

        public static int btn_eit = 2131296441;

        public static int btn_enter_room = 2131296442;

        public static int btn_exit = 2131296443;

        public static int btn_exit_room = 2131296444;

        public static int btn_face = 2131296445;

        public static int btn_fall_weat = 2131296446;

        public static int btn_get_code = 2131296448;

        public static int btn_gift = 2131296449;

        public static int btn_login = 2131296450;

        public static int btn_login_douyin = 2131296451;

        public static int btn_login_qq = 2131296452;

        public static int btn_login_weixin = 2131296453;

        public static int btn_minimize = 2131296454;

        public static int btn_more_tool = 2131296455;

        public static int btn_notice = 2131296457;

        public static int btn_ok = 2131296458;

        public static int btn_open = 2131296459;

        public static int btn_out_guild = 2131296460;

        public static int btn_pm = 2131296461;

        public static int btn_recharge = 2131296464;

        public static int btn_recommend = 2131296465;

        public static int btn_refresh = 2131296466;

        public static int btn_refuse = 2131296467;

        public static int btn_remove = 2131296468;

        public static int btn_report = 2131296469;

        public static int btn_save = 2131296470;

        public static int btn_search = 2131296471;

        public static int btn_select = 2131296472;

        public static int btn_send = 2131296473;

        public static int btn_set_admin = 2131296474;

        public static int btn_set_super_admin = 2131296475;

        public static int btn_share = 2131296476;

        public static int btn_share_douyin = 2131296477;

        public static int btn_share_qq = 2131296478;

        public static int btn_share_weixin = 2131296479;

        public static int btn_sign = 2131296480;

        public static int btn_submit = 2131296481;

        public static int btn_sure = 2131296482;

        public static int btn_toolbar_left = 2131296483;

        public static int btn_toolbar_right = 2131296484;

        public static int btn_toolbar_right_image = 2131296485;

        public static int btn_top_right_close = 2131296486;

        public static int btn_top_right_minimize = 2131296487;

        public static int btn_top_right_share = 2131296488;

        public static int btn_up_mac = 2131296489;

        public static int btn_withdraw = 2131296490;

        public static int card_banner = 2131296502;

        public static int cb_alipay = 2131296504;

        public static int cb_wechat = 2131296505;

        public static int chat_recyclerview = 2131296530;

        public static int chose_pic = 2131296537;

        public static int ci_head = 2131296539;

        public static int circle_progress_one = 2131296542;

        public static int circle_progress_three = 2131296543;

        public static int circle_progress_two = 2131296544;

        public static int ck_ali = 2131296545;

        public static int ck_bank = 2131296546;

        public static int class_grid = 2131296548;

        public static int class_recyclerview = 2131296549;

        public static int coadedit = 2131296558;

        public static int coadsend = 2131296559;

        public static int container = 2131296566;

        public static int content = 2131296567;

        public static int controller_home = 2131296578;

        public static int controller_mine = 2131296579;

        public static int controller_news = 2131296580;

        public static int countdown_progess = 2131296583;

        public static int currentInclude = 2131296611;

        public static int daily_sign = 2131296619;

        public static int date_picker = 2131296620;

        public static int dialog_loading_view = 2131296639;

        public static int double_hit = 2131296649;

        public static int editAccount = 2131296665;

        public static int editAccount2 = 2131296666;

        public static int editMessage = 2131296667;

        public static int editMoney = 2131296668;

        public static int editRealname = 2131296669;

        public static int edit_bank_num = 2131296670;

        public static int edit_branch = 2131296671;

        public static int editnum = 2131296675;

        public static int edt_card = 2131296676;

        public static int edt_cipher = 2131296677;

        public static int edt_code = 2131296678;

        public static int edt_guild_id = 2131296679;

        public static int edt_name = 2131296680;

        public static int edt_phone = 2131296681;

        public static int et_content = 2131296693;

        public static int et_custom = 2131296694;

        public static int et_intro = 2131296695;

        public static int et_keyword = 2131296696;

        public static int et_phone = 2131296697;

        public static int et_search = 2131296698;

        public static int et_send = 2131296699;

        public static int et_send_msg = 2131296700;

        public static int friend_Listview = 2131296770;

        public static int friend_new_Listview = 2131296771;

        public static int gift_recyclerview = 2131296776;

        public static int gridView = 2131296781;

        public static int grid_left = 2131296782;

        public static int grid_mac_view = 2131296783;

        public static int grid_online_list = 2131296784;

        public static int grid_recharge = 2131296785;

        public static int grid_right = 2131296786;

        public static int grid_room_tool = 2131296787;

        public static int grid_wheat = 2131296788;

        public static int gridview_face = 2131296789;

        public static int head_image = 2131296794;

        public static int headimg = 2131296796;

        public static int home_banner = 2131296800;

        public static int hoserSvgframeImage = 2131296804;

        public static int imageView = 2131296812;

        public static int img1 = 2131296822;

        public static int img2 = 2131296823;

        public static int imgDelete = 2131296824;

        public static int imgFei = 2131296825;

        public static int imgGifEight = 2131296826;

        public static int imgGifFive = 2131296827;

        public static int imgGifFour = 2131296828;

        public static int imgGifHouser = 2131296829;

        public static int imgGifOne = 2131296830;

        public static int imgGifSeven = 2131296831;

        public static int imgGifSix = 2131296832;

        public static int imgGifThree = 2131296833;

        public static int imgGifTwo = 2131296834;

        public static int imgHeader = 2131296835;

        public static int img_cover = 2131296836;

        public static int img_down_iv = 2131296837;

        public static int img_head = 2131296838;

        public static int img_head_one = 2131296839;

        public static int img_head_three = 2131296840;

        public static int img_head_two = 2131296841;

        public static int img_header = 2131296842;

        public static int img_house_owner = 2131296843;

        public static int img_house_owner_eight = 2131296844;

        public static int img_house_owner_five = 2131296845;

        public static int img_house_owner_four = 2131296846;

        public static int img_house_owner_one = 2131296847;

        public static int img_house_owner_seven = 2131296848;

        public static int img_house_owner_six = 2131296849;

        public static int img_house_owner_three = 2131296850;

        public static int img_house_owner_two = 2131296851;

        public static int img_mian_cover = 2131296853;

        public static int img_num_iv = 2131296854;

        public static int img_room_cover = 2131296855;

        public static int img_vp = 2131296856;

        public static int in_pk_view = 2131296858;

        public static int included_buttom_layout = 2131296860;

        public static int included_header_layout = 2131296861;

        public static int included_layout = 2131296862;

        public static int included_left = 2131296863;

        public static int included_location_layout = 2131296864;

        public static int included_msg_layout = 2131296865;

        public static int included_ranking_layout = 2131296866;

        public static int included_right = 2131296867;

        public static int included_top_exit_layout = 2131296868;

        public static int item = 2131296885;

        public static int itemLayout = 2131296886;

        public static int itemRoot = 2131296887;

        public static int itemView = 2131296888;

        public static int item_img = 2131296891;

        public static int iv_alipay = 2131296897;

        public static int iv_arrow1 = 2131296898;

        public static int iv_arrow2 = 2131296899;

        public static int iv_arrow3 = 2131296900;

        public static int iv_arrow5 = 2131296901;

        public static int iv_auth = 2131296902;

        public static int iv_back = 2131296903;

        public static int iv_backpack = 2131296904;

        public static int iv_bg = 2131296905;

        public static int iv_center_line = 2131296907;

        public static int iv_center_location = 2131296908;

        public static int iv_center_ovel = 2131296909;

        public static int iv_charm = 2131296910;

        public static int iv_chart = 2131296911;

        public static int iv_chat_head = 2131296912;

        public static int iv_chat_hz = 2131296913;

        public static int iv_close = 2131296914;

        public static int iv_contribution = 2131296915;

        public static int iv_cover = 2131296916;

        public static int iv_current_month_teenager = 2131296917;

        public static int iv_del = 2131296918;

        public static int iv_douyin_last = 2131296919;

        public static int iv_edit = 2131296920;

        public static int iv_entry_trip = 2131296921;

        public static int iv_face = 2131296922;

        public static int iv_face_expression = 2131296923;

        public static int iv_face_head = 2131296924;

        public static int iv_face_hz = 2131296925;

        public static int iv_friend = 2131296926;

        public static int iv_get_name = 2131296927;

        public static int iv_gift = 2131296929;

        public static int iv_gift_head = 2131296930;

        public static int iv_gift_hz = 2131296931;

        public static int iv_gift_one = 2131296932;

        public static int iv_gift_pic = 2131296933;

        public static int iv_gift_three = 2131296934;

        public static int iv_gift_two = 2131296935;

        public static int iv_head = 2131296936;

        public static int iv_hz = 2131296937;

        public static int iv_icon = 2131296938;

        public static int iv_img = 2131296940;

        public static int iv_income = 2131296941;

        public static int iv_inform = 2131296942;

        public static int iv_laborunion = 2131296943;

        public static int iv_last_month_teenager = 2131296944;

        public static int iv_left_intro_icon = 2131296945;

        public static int iv_left_line = 2131296946;

        public static int iv_left_name_icon = 2131296947;

        public static int iv_left_ovel = 2131296948;

        public static int iv_left_phone_icon = 2131296949;

        public static int iv_left_weixin_icon = 2131296950;

        public static int iv_level = 2131296951;

        public static int iv_line = 2131296952;

        public static int iv_mac = 2131296953;

        public static int iv_man_on = 2131296954;

        public static int iv_minus1 = 2131296958;

        public static int iv_minus2 = 2131296959;

        public static int iv_minus3 = 2131296960;

        public static int iv_minus4 = 2131296961;

        public static int iv_minus5 = 2131296962;

        public static int iv_minus6 = 2131296963;

        public static int iv_minus7 = 2131296964;

        public static int iv_minus8 = 2131296965;

        public static int iv_msg = 2131296966;

        public static int iv_new_friend = 2131296967;

        public static int iv_newst = 2131296968;

        public static int iv_on_line = 2131296972;

        public static int iv_online = 2131296973;

        public static int iv_panda = 2131296974;

        public static int iv_pay_type = 2131296975;

        public static int iv_pk_head1 = 2131296976;

        public static int iv_pk_head2 = 2131296977;

        public static int iv_pk_head3 = 2131296978;

        public static int iv_pk_head4 = 2131296979;

        public static int iv_pk_head5 = 2131296980;

        public static int iv_pk_head6 = 2131296981;

        public static int iv_pk_head7 = 2131296982;

        public static int iv_pk_head8 = 2131296983;

        public static int iv_pk_left_header = 2131296984;

        public static int iv_pk_left_header_four = 2131296985;

        public static int iv_pk_left_header_three = 2131296986;

        public static int iv_pk_left_header_two = 2131296987;

        public static int iv_pk_left_two_header = 2131296988;

        public static int iv_pk_right_header = 2131296989;

        public static int iv_pk_right_header_four = 2131296990;

        public static int iv_pk_right_header_three = 2131296991;

        public static int iv_pk_right_header_two = 2131296992;

        public static int iv_pk_right_two_header = 2131296993;

        public static int iv_qq_last = 2131296994;

        public static int iv_rank_frist = 2131296995;

        public static int iv_rank_one = 2131296996;

        public static int iv_rank_three = 2131296997;

        public static int iv_rank_two = 2131296998;

        public static int iv_receive_face = 2131296999;

        public static int iv_receive_header = 2131297000;

        public static int iv_right_arrow = 2131297001;

        public static int iv_right_line = 2131297002;

        public static int iv_room = 2131297003;

        public static int iv_select = 2131297004;

        public static int iv_send_face = 2131297005;

        public static int iv_send_header = 2131297006;

        public static int iv_set = 2131297007;

        public static int iv_sex = 2131297008;

        public static int iv_sound = 2131297009;

        public static int iv_sound_eight = 2131297010;

        public static int iv_sound_five = 2131297011;

        public static int iv_sound_four = 2131297012;

        public static int iv_sound_hoser = 2131297013;

        public static int iv_sound_one = 2131297014;

        public static int iv_sound_seven = 2131297015;

        public static int iv_sound_six = 2131297016;

        public static int iv_sound_three = 2131297017;

        public static int iv_sound_two = 2131297018;

        public static int iv_sreach = 2131297019;

        public static int iv_state = 2131297020;

        public static int iv_svp = 2131297021;

        public static int iv_teenager = 2131297022;

        public static int iv_top_victory = 2131297023;

        public static int iv_voice = 2131297024;

        public static int iv_wallet = 2131297025;

        public static int iv_wechat = 2131297026;

        public static int iv_week_teenager = 2131297027;

        public static int iv_weixin_last = 2131297028;

        public static int iv_welfare = 2131297029;

        public static int iv_woman_on = 2131297030;

        public static int left_gridView = 2131297042;

        public static int length = 2131297047;

        public static int line = 2131297048;

        public static int line1 = 2131297049;

        public static int line2 = 2131297050;

        public static int line3 = 2131297051;

        public static int list_img_bg = 2131297056;

        public static int listview = 2131297058;

        public static int listviewblacklist = 2131297059;

        public static int listviewonline = 2131297060;

        public static int ll_admin = 2131297061;

        public static int ll_ali_no_bind = 2131297063;

        public static int ll_backpack = 2131297065;

        public static int ll_bank_no_bind = 2131297066;

        public static int ll_bio = 2131297067;

        public static int ll_btn = 2131297068;

        public static int ll_buttom = 2131297069;

        public static int ll_cancelaccount = 2131297070;

        public static int ll_charm = 2131297071;

        public static int ll_charm1 = 2131297072;

        public static int ll_charm2 = 2131297073;

        public static int ll_charm3 = 2131297074;

        public static int ll_charm4 = 2131297075;

        public static int ll_charm5 = 2131297076;

        public static int ll_charm6 = 2131297077;

        public static int ll_charm7 = 2131297078;

        public static int ll_charm8 = 2131297079;

        public static int ll_code_content = 2131297080;

        public static int ll_content = 2131297081;

        public static int ll_contribution = 2131297082;

        public static int ll_earnings = 2131297083;

        public static int ll_eight = 2131297084;

        public static int ll_enter_room = 2131297085;

        public static int ll_face = 2131297086;

        public static int ll_fans = 2131297087;

        public static int ll_five = 2131297088;

        public static int ll_four = 2131297089;

        public static int ll_gift = 2131297090;

        public static int ll_gift_num = 2131297091;

        public static int ll_give_gift = 2131297092;

        public static int ll_id_copy = 2131297093;

        public static int ll_keybord = 2131297094;

        public static int ll_main_layout = 2131297095;

        public static int ll_man = 2131297096;

        public static int ll_no_search = 2131297097;

        public static int ll_old_phone = 2131297098;

        public static int ll_one = 2131297099;

        public static int ll_online = 2131297100;

        public static int ll_other_item = 2131297101;

        public static int ll_phone = 2131297102;

        public static int ll_pk_1 = 2131297103;

        public static int ll_pk_2 = 2131297104;

        public static int ll_pk_3 = 2131297105;

        public static int ll_pk_4 = 2131297106;

        public static int ll_pk_5 = 2131297107;

        public static int ll_pk_6 = 2131297108;

        public static int ll_pk_7 = 2131297109;

        public static int ll_pk_8 = 2131297110;

        public static int ll_proress_view = 2131297111;

        public static int ll_rank_one = 2131297112;

        public static int ll_rank_three = 2131297113;

        public static int ll_rank_two = 2131297114;

        public static int ll_right = 2131297115;

        public static int ll_room = 2131297116;

        public static int ll_room_chat = 2131297117;

        public static int ll_room_rank = 2131297118;

        public static int ll_seven = 2131297119;

        public static int ll_six = 2131297120;

        public static int ll_special = 2131297121;

        public static int ll_super_admin = 2131297122;

        public static int ll_three = 2131297123;

        public static int ll_tool = 2131297124;

        public static int ll_top = 2131297125;

        public static int ll_top_dialog_view = 2131297126;

        public static int ll_top_tag = 2131297127;

        public static int ll_two = 2131297128;

        public static int ll_user = 2131297129;

        public static int ll_userfeedback = 2131297130;

        public static int ll_wallet = 2131297131;

        public static int ll_win_pk_value = 2131297132;

        public static int ll_woman = 2131297133;

        public static int login_ck = 2131297138;

        public static int menu = 2131297172;

        public static int myList1 = 2131297251;

        public static int myList2 = 2131297252;

        public static int nav_graph = 2131297256;

        public static int news_Listview = 2131297274;

        public static int no_data_image = 2131297277;

        public static int notice_num = 2131297284;

        public static int num_text = 2131297290;

        public static int online_listview = 2131297308;

        public static int oval = 2131297326;

        public static int pass_text = 2131297342;

        public static int pic_recyclerview = 2131297354;

        public static int pk_grid = 2131297356;

        public static int pk_progressBar = 2131297357;

        public static int pk_theme_content = 2131297358;

        public static int playerFullView = 2131297362;

        public static int playerGiftBoxImage = 2131297363;

        public static int playerItemImage = 2131297364;

        public static int playerMianHead = 2131297365;

        public static int playerMount = 2131297366;

        public static int playerMountImage = 2131297367;

        public static int player_fly_eight = 2131297368;

        public static int player_fly_five = 2131297369;

        public static int player_fly_four = 2131297370;

        public static int player_fly_one = 2131297371;

        public static int player_fly_seven = 2131297372;

        public static int player_fly_sex = 2131297373;

        public static int player_fly_three = 2131297374;

        public static int player_fly_two = 2131297375;

        public static int player_video = 2131297376;

        public static int playerfull = 2131297377;

        public static int progressBar1 = 2131297392;

        public static int radioButton = 2131297407;

        public static int radio_group = 2131297408;

        public static int rank_list = 2131297409;

        public static int rank_one_cover = 2131297410;

        public static int rank_three_cover = 2131297411;

        public static int rank_two_cover = 2131297412;

        public static int re_1 = 2131297414;

        public static int re_aliay = 2131297415;

        public static int re_alter_phone = 2131297416;

        public static int re_auth = 2131297417;

        public static int re_back = 2131297418;

        public static int re_backlist = 2131297419;

        public static int re_backpack = 2131297420;

        public static int re_bankpay = 2131297421;

        public static int re_bg = 2131297422;

        public static int re_birthday = 2131297423;

        public static int re_blank = 2131297424;

        public static int re_buttom = 2131297425;

        public static int re_buttom_bg = 2131297426;

        public static int re_cancel = 2131297427;

        public static int re_chat = 2131297428;

        public static int re_check = 2131297429;

        public static int re_close = 2131297430;

        public static int re_color_item = 2131297431;

        public static int re_content = 2131297432;

        public static int re_conversion = 2131297433;

        public static int re_create_room = 2131297434;

        public static int re_current_month_income = 2131297435;

        public static int re_data = 2131297436;

        public static int re_dot_one = 2131297437;

        public static int re_dot_two = 2131297438;

        public static int re_double = 2131297439;

        public static int re_earnings = 2131297440;

        public static int re_et_cipher = 2131297442;

        public static int re_et_code = 2131297443;

        public static int re_et_phone = 2131297444;

        public static int re_exit_dialog = 2131297445;

        public static int re_face = 2131297446;

        public static int re_fall_weat = 2131297447;

        public static int re_five_m = 2131297448;

        public static int re_friend = 2131297449;

        public static int re_full_player = 2131297450;

        public static int re_guild = 2131297451;

        public static int re_head = 2131297452;

        public static int re_head_d = 2131297453;

        public static int re_head_view = 2131297454;

        public static int re_header = 2131297455;

        public static int re_home = 2131297456;

        public static int re_introduction = 2131297457;

        public static int re_item = 2131297458;

        public static int re_last_month_income = 2131297459;

        public static int re_left = 2131297460;

        public static int re_left_two_head = 2131297461;

        public static int re_main_head = 2131297462;

        public static int re_microphone = 2131297463;

        public static int re_mine = 2131297464;

        public static int re_new = 2131297465;

        public static int re_new_friend = 2131297466;

        public static int re_newest = 2131297467;

        public static int re_nickname = 2131297468;

        public static int re_no_data = 2131297469;

        public static int re_num = 2131297470;

        public static int re_pic = 2131297471;

        public static int re_pic_edit = 2131297472;

        public static int re_point = 2131297473;

        public static int re_pr = 2131297474;

        public static int re_rank = 2131297475;

        public static int re_receive = 2131297476;

        public static int re_receive_msg = 2131297477;

        public static int re_remove = 2131297478;

        public static int re_right = 2131297479;

        public static int re_right_main_head = 2131297480;

        public static int re_right_two_head = 2131297481;

        public static int re_rivacy_agreement = 2131297482;

        public static int re_room_info = 2131297483;

        public static int re_search = 2131297484;

        public static int re_send = 2131297485;

        public static int re_send_msg = 2131297486;

        public static int re_set = 2131297487;

        public static int re_set_admin = 2131297488;

        public static int re_set_spuer_admin = 2131297489;

        public static int re_sex = 2131297490;

        public static int re_strip = 2131297491;

        public static int re_teenager = 2131297492;

        public static int re_ten_m = 2131297493;

        public static int re_thirty_m = 2131297494;

        public static int re_title = 2131297495;

        public static int re_top = 2131297496;

        public static int re_update = 2131297497;

        public static int re_user_service = 2131297498;

        public static int re_wallet = 2131297499;

        public static int re_wechat = 2131297500;

        public static int re_week_income = 2131297501;

        public static int re_welfare = 2131297502;

        public static int realname_ck = 2131297510;

        public static int rectangle = 2131297515;

        public static int recyclerview = 2131297518;

        public static int recyclerview_gift_one = 2131297519;

        public static int recyclerview_gift_three = 2131297520;

        public static int recyclerview_gift_two = 2131297521;

        public static int red_name = 2131297522;

        public static int relayout = 2131297523;

        public static int returnId = 2131297540;

        public static int right_gridView = 2131297545;

        public static int rlBg = 2131297552;

        public static int rl_refresh = 2131297554;

        public static int roomList = 2131297556;

        public static int room_bg = 2131297557;

        public static int room_msg_list = 2131297558;

        public static int room_name = 2131297559;

        public static int room_notice = 2131297560;

        public static int room_notice_hint = 2131297561;

        public static int room_paihang = 2131297562;

        public static int room_pass = 2131297563;

        public static int room_rank_bg = 2131297564;

        public static int room_rank_num_one = 2131297565;

        public static int room_rank_num_three = 2131297566;

        public static int room_rank_num_two = 2131297567;

        public static int rootView = 2131297568;

        public static int root_view = 2131297569;

        public static int rv_list = 2131297575;

        public static int scroll_search = 2131297587;

        public static int stone = 2131297678;

        public static int svgFullImage = 2131297685;

        public static int svgHeadImage = 2131297686;

        public static int svgItemImage = 2131297687;

        public static int svgMianHead = 2131297688;

        public static int svgMianHeadImage = 2131297689;

        public static int svgMountImage = 2131297690;

        public static int svg_view = 2131297691;

        public static int svgframeImage = 2131297692;

        public static int svgframeImage_eight = 2131297693;

        public static int svgframeImage_five = 2131297694;

        public static int svgframeImage_four = 2131297695;

        public static int svgframeImage_one = 2131297696;

        public static int svgframeImage_seven = 2131297697;

        public static int svgframeImage_six = 2131297698;

        public static int svgframeImage_three = 2131297699;

        public static int svgframeImage_two = 2131297700;

        public static int svgmountImage = 2131297701;

        public static int svgstripImage = 2131297702;

        public static int tablayout = 2131297708;

        public static int tagflowlayout = 2131297722;

        public static int take_photo = 2131297723;

        public static int text1 = 2131297728;

        public static int text2 = 2131297729;

        public static int textColorName = 2131297730;

        public static int textColorNum = 2131297731;

        public static int textName = 2131297733;

        public static int textNick = 2131297734;

        public static int textNum = 2131297735;

        public static int textNum1 = 2131297736;

        public static int textNum2 = 2131297737;

        public static int textRi = 2131297738;

        public static int textYue = 2131297744;

        public static int textZhou = 2131297745;

        public static int textgiftNum = 2131297755;

        public static int tipTextView = 2131297770;

        public static int title = 2131297773;

        public static int tv = 2131297793;

        public static int tvCountdown = 2131297794;

        public static int tvNickname = 2131297795;

        public static int tvPrice = 2131297796;

        public static int tv_1 = 2131297798;

        public static int tv_2 = 2131297799;

        public static int tv_3 = 2131297800;

        public static int tv_4 = 2131297801;

        public static int tv_5 = 2131297802;

        public static int tv_Id = 2131297803;

        public static int tv_alipay_name = 2131297804;

        public static int tv_all_fans = 2131297805;

        public static int tv_all_give = 2131297806;

        public static int tv_alter_pass = 2131297807;

        public static int tv_backpack = 2131297808;

        public static int tv_bank_name = 2131297809;

        public static int tv_birthday = 2131297810;

        public static int tv_cancelaccount = 2131297811;

        public static int tv_card = 2131297812;

        public static int tv_cd_text = 2131297813;

        public static int tv_charm = 2131297814;

        public static int tv_chat_room_msg = 2131297815;

        public static int tv_chat_user_name = 2131297816;

        public static int tv_code = 2131297817;

        public static int tv_coin_num = 2131297818;

        public static int tv_concern = 2131297819;

        public static int tv_constellation = 2131297821;

        public static int tv_content = 2131297822;

        public static int tv_contribution = 2131297823;

        public static int tv_countdown = 2131297824;

        public static int tv_current_month_income = 2131297825;

        public static int tv_day_num = 2131297826;

        public static int tv_digit_play_num = 2131297827;

        public static int tv_digit_play_num_eight = 2131297828;

        public static int tv_digit_play_num_five = 2131297829;

        public static int tv_digit_play_num_four = 2131297830;

        public static int tv_digit_play_num_one = 2131297831;

        public static int tv_digit_play_num_seven = 2131297832;

        public static int tv_digit_play_num_six = 2131297833;

        public static int tv_digit_play_num_three = 2131297834;

        public static int tv_digit_play_num_two = 2131297835;

        public static int tv_digit_play_num_zhu = 2131297836;

        public static int tv_down_time = 2131297837;

        public static int tv_earnings = 2131297838;

        public static int tv_face_user_name = 2131297839;

        public static int tv_fail_code = 2131297840;

        public static int tv_fans = 2131297841;

        public static int tv_fans_num = 2131297842;

        public static int tv_follow = 2131297845;

        public static int tv_friend = 2131297846;

        public static int tv_full = 2131297847;

        public static int tv_gap = 2131297848;

        public static int tv_gift = 2131297849;

        public static int tv_gift_form_user_name = 2131297850;

        public static int tv_gift_name = 2131297851;

        public static int tv_gift_num = 2131297852;

        public static int tv_gift_to_user_name = 2131297853;

        public static int tv_give = 2131297854;

        public static int tv_hint = 2131297855;

        public static int tv_hot_num = 2131297856;

        public static int tv_hotnum = 2131297857;

        public static int tv_id = 2131297858;

        public static int tv_id_num = 2131297859;

        public static int tv_img = 2131297860;

        public static int tv_income = 2131297861;

        public static int tv_integral = 2131297863;

        public static int tv_intro = 2131297864;

        public static int tv_introduction = 2131297865;

        public static int tv_join = 2131297866;

        public static int tv_last_month_income = 2131297867;

        public static int tv_left_num = 2131297868;

        public static int tv_left_pk_value = 2131297869;

        public static int tv_member = 2131297871;

        public static int tv_microphone = 2131297872;

        public static int tv_mine_integral = 2131297873;

        public static int tv_mobile = 2131297874;

        public static int tv_money = 2131297875;

        public static int tv_name = 2131297876;

        public static int tv_name_one = 2131297877;

        public static int tv_name_three = 2131297878;

        public static int tv_name_two = 2131297879;

        public static int tv_new_friend = 2131297880;

        public static int tv_newst = 2131297881;

        public static int tv_nickname = 2131297882;

        public static int tv_no_content = 2131297883;

        public static int tv_nodata = 2131297884;

        public static int tv_notice = 2131297887;

        public static int tv_num = 2131297888;

        public static int tv_online = 2131297889;

        public static int tv_online_num = 2131297890;

        public static int tv_open_pass = 2131297891;

        public static int tv_order_no = 2131297892;

        public static int tv_pass = 2131297893;

        public static int tv_pass_hint = 2131297894;

        public static int tv_phone = 2131297895;

        public static int tv_pic_name = 2131297896;

        public static int tv_pk_left_name = 2131297897;

        public static int tv_pk_right_name = 2131297898;

        public static int tv_president_income = 2131297899;

        public static int tv_privacy = 2131297901;

        public static int tv_quanfu_num = 2131297902;

        public static int tv_rank_num = 2131297903;

        public static int tv_rank_one_name = 2131297904;

        public static int tv_rank_one_num = 2131297905;

        public static int tv_rank_three_name = 2131297906;

        public static int tv_rank_three_num = 2131297907;

        public static int tv_rank_two_name = 2131297908;

        public static int tv_rank_two_num = 2131297909;

        public static int tv_receipt = 2131297910;

        public static int tv_receive_msg = 2131297911;

        public static int tv_report = 2131297912;

        public static int tv_right = 2131297913;

        public static int tv_right_num = 2131297914;

        public static int tv_right_pk_value = 2131297915;

        public static int tv_room = 2131297916;

        public static int tv_room_eight_name = 2131297917;

        public static int tv_room_five_name = 2131297918;

        public static int tv_room_four_name = 2131297919;

        public static int tv_room_mian_name = 2131297920;

        public static int tv_room_msg = 2131297921;

        public static int tv_room_name = 2131297922;

        public static int tv_room_num = 2131297923;

        public static int tv_room_one_name = 2131297924;

        public static int tv_room_seven_name = 2131297925;

        public static int tv_room_six_name = 2131297926;

        public static int tv_room_three_name = 2131297927;

        public static int tv_room_two_name = 2131297928;

        public static int tv_roomid = 2131297929;

        public static int tv_roomname = 2131297930;

        public static int tv_save = 2131297931;

        public static int tv_send_msg = 2131297933;

        public static int tv_send_name = 2131297934;

        public static int tv_send_num = 2131297935;

        public static int tv_serial = 2131297936;

        public static int tv_service = 2131297937;

        public static int tv_sex = 2131297938;

        public static int tv_sex_man = 2131297939;

        public static int tv_sex_woman = 2131297940;

        public static int tv_sign_date = 2131297941;

        public static int tv_signature = 2131297942;

        public static int tv_special = 2131297943;

        public static int tv_status = 2131297944;

        public static int tv_submit = 2131297945;

        public static int tv_task_btn = 2131297946;

        public static int tv_task_gold = 2131297947;

        public static int tv_task_title = 2131297948;

        public static int tv_team = 2131297949;

        public static int tv_time = 2131297950;

        public static int tv_title = 2131297951;

        public static int tv_toolbar_title = 2131297952;

        public static int tv_txt = 2131297953;

        public static int tv_type = 2131297954;

        public static int tv_unread_num = 2131297955;

        public static int tv_up_content = 2131297956;

        public static int tv_user_name = 2131297957;

        public static int tv_version = 2131297958;

        public static int tv_wallet = 2131297959;

        public static int tv_week_income = 2131297960;

        public static int tv_weixin = 2131297961;

        public static int tv_welcome_to_room = 2131297962;

        public static int tv_win_pk_value = 2131297963;

        public static int tv_zidingyi = 2131297964;

        public static int two_line = 2131297965;

        public static int txt_way = 2131297966;

        public static int txt_way_on = 2131297967;

        public static int unread_msg = 2131297973;

        public static int unread_new_friend_msg = 2131297974;

        public static int unread_new_msg = 2131297975;

        public static int userList = 2131297982;

        public static int user_recyclerview = 2131297989;

        public static int verification_code = 2131297990;

        public static int verification_pass = 2131297991;

        public static int viewPager = 2131298000;

        public static int wave_eight = 2131298019;

        public static int wave_five = 2131298020;

        public static int wave_four = 2131298021;

        public static int wave_one = 2131298022;

        public static int wave_seven = 2131298023;

        public static int wave_six = 2131298024;

        public static int wave_three = 2131298025;

        public static int wave_two = 2131298026;

        public static int wave_zhu = 2131298027;
    }

    public static final class layout {
        private layout() {}

        public static int activity_alterdata = 2131492892;

        public static int activity_alterphone = 2131492893;

        public static int activity_cancelaccount = 2131492894;

        public static int activity_captcha = 2131492895;

        public static int activity_chat = 2131492896;

        public static int activity_concern = 2131492898;

        public static int activity_create_guild = 2131492899;

        public static int activity_editintro = 2131492901;

        public static int activity_fans = 2131492902;

        public static int activity_feedbacksuceess = 2131492903;

        public static int activity_guild = 2131492904;

        public static int activity_guild_home = 2131492905;

        public static int activity_guildmanage = 2131492906;

        public static int activity_income_record = 2131492908;

        public static int activity_launch = 2131492909;

        public static int activity_login = 2131492910;

        public static int activity_main = 2131492911;

        public static int activity_my_backpack = 2131492913;

        public static int activity_my_income = 2131492914;

        public static int activity_my_wallt = 2131492915;

        public static int activity_off_line = 2131492918;

        public static int activity_other_person_center_info = 2131492919;

        public static int activity_otherphone = 2131492920;

        public static int activity_person_center_info = 2131492921;

        public static int activity_person_center_info1 = 2131492922;

        public static int activity_rank = 2131492924;

        public static int activity_real_name = 2131492925;

        public static int activity_realnamesuceess = 2131492926;

        public static int activity_room_home = 2131492927;

        public static int activity_room_set = 2131492928;

        public static int activity_search = 2131492929;

        public static int activity_set = 2131492930;

        public static int activity_signtask = 2131492931;

        public static int activity_teen_model_set_pass = 2131492932;

        public static int activity_teenager_mode = 2131492933;

        public static int activity_user_black_list = 2131492934;

        public static int activity_user_complete_info = 2131492935;

        public static int activity_userfeedback = 2131492936;

        public static int activity_webview = 2131492937;

        public static int activity_withdraw = 2131492938;

        public static int backpack_tab_pager_title_layout = 2131492944;

        public static int confrim = 2131492992;

        public static int dialog_aliway = 2131493022;

        public static int dialog_appupdate = 2131493023;

        public static int dialog_bankway = 2131493024;

        public static int dialog_businesscard = 2131493025;

        public static int dialog_create_pk = 2131493026;

        public static int dialog_edit_guild_intro = 2131493027;

        public static int dialog_gif_face = 2131493028;

        public static int dialog_gift = 2131493029;

        public static int dialog_gift_num_edit = 2131493030;

        public static int dialog_input_enter_room = 2131493031;

        public static int dialog_keybord = 2131493032;

        public static int dialog_large_image = 2131493033;

        public static int dialog_loading = 2131493034;

        public static int dialog_off_line = 2131493035;

        public static int dialog_pk = 2131493036;

        public static int dialog_pk1 = 2131493037;

        public static int dialog_pk_compelete = 2131493038;

        public static int dialog_privacy_tips = 2131493039;

        public static int dialog_real_name = 2131493040;

        public static int dialog_report = 2131493041;

        public static int dialog_room_admin_set = 2131493042;

        public static int dialog_room_blacklist = 2131493043;

        public static int dialog_room_chat = 2131493044;

        public static int dialog_room_exit = 2131493045;

        public static int dialog_room_notice = 2131493046;

        public static int dialog_room_online = 2131493047;

        public static int dialog_room_set = 2131493048;

        public static int dialog_room_tool = 2131493049;

        public static int dialog_room_tool_two = 2131493050;

        public static int dialog_select_sex = 2131493051;

        public static int dialog_send_gift_num = 2131493052;

        public static int dialog_share = 2131493053;

        public static int dialog_take_photo = 2131493054;

        public static int dialog_teenager = 2131493055;

        public static int fragment_community = 2131493061;

        public static int fragment_head_frame = 2131493063;

        public static int fragment_home = 2131493064;

        public static int fragment_hotchat = 2131493065;

        public static int fragment_mine = 2131493066;

        public static int fragment_news = 2131493067;

        public static int fragment_rank = 2131493068;

        public static int home_add_head_view = 2131493070;

        public static int home_float = 2131493071;

        public static int home_main_float = 2131493072;

        public static int item_admin_user_set = 2131493075;

        public static int item_back_tab = 2131493076;

        public static int item_backpack = 2131493077;

        public static int item_chat_message = 2131493078;

        public static int item_concern = 2131493079;

        public static int item_create_pk_view = 2131493080;

        public static int item_daily_sign_task = 2131493081;

        public static int item_dialog_room_blcklist = 2131493082;

        public static int item_dialog_room_online = 2131493083;

        public static int item_double_gift_image_view = 2131493084;

        public static int item_emoji = 2131493085;

        public static int item_fans = 2131493087;

        public static int item_friend = 2131493088;

        public static int item_gift = 2131493089;

        public static int item_gift_bestow = 2131493090;

        public static int item_gift_wall = 2131493091;

        public static int item_guild = 2131493092;

        public static int item_guild_home = 2131493093;

        public static int item_guild_manage = 2131493094;

        public static int item_home_cover = 2131493095;

        public static int item_home_room = 2131493096;

        public static int item_img_large = 2131493097;

        public static int item_in_pk_view = 2131493098;

        public static int item_income = 2131493099;

        public static int item_msg_new_friend = 2131493100;

        public static int item_new_chat = 2131493101;

        public static int item_new_online_head = 2131493102;

        public static int item_pk_complete = 2131493103;

        public static int item_pop_room_user = 2131493104;

        public static int item_rank = 2131493105;

        public static int item_recharge = 2131493106;

        public static int item_report = 2131493107;

        public static int item_room_business_tool = 2131493108;

        public static int item_room_category = 2131493109;

        public static int item_room_cover = 2131493110;

        public static int item_room_dialog_gift_num = 2131493111;

        public static int item_room_mac = 2131493112;

        public static int item_room_msg = 2131493113;

        public static int item_room_online = 2131493114;

        public static int item_room_tool = 2131493115;

        public static int item_search_room = 2131493116;

        public static int item_search_user = 2131493117;

        public static int item_send_face = 2131493118;

        public static int item_sign_sacale = 2131493119;

        public static int item_sign_task = 2131493120;

        public static int item_user_black_list = 2131493121;

        public static int item_user_pic = 2131493122;

        public static int item_withdraw = 2131493123;

        public static int marqueeview_item = 2131493137;

        public static int oauth_root_view = 2131493220;

        public static int oauth_root_view1 = 2131493221;

        public static int pk_left_layout = 2131493229;

        public static int pk_right_layout = 2131493230;

        public static int pop_room_gift_number = 2131493233;

        public static int pop_room_user_down = 2131493234;

        public static int rank_head_ranking = 2131493237;

        public static int rank_header = 2131493238;

        public static int removingconfrim = 2131493239;

        public static int room_double_hit_view = 2131493241;

        public static int room_home_buttom = 2131493242;

        public static int room_home_buttom1 = 2131493243;

        public static int room_home_header = 2131493244;

        public static int room_home_location = 2131493245;

        public static int room_home_msg = 2131493246;

        public static int room_mac_view = 2131493247;

        public static int room_msg_header = 2131493248;

        public static int room_top_dialog_view = 2131493249;

        public static int text_search = 2131493258;

        public static int title_bar = 2131493262;

        public static int title_layout = 2131493263;

        public static int verifation_code_item = 2131493268;

        public static int verifation_pass_item = 2131493269;

        public static int verification_code = 2131493270;

        public static int view_gift_indicator = 2131493272;

        public static int view_gift_page = 2131493273;
    }

    public static final class menu {
        private menu() {}

        public static int menu_main = 2131623936;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int add_guild_pic = 2131689472;

        public static int add_user_pic = 2131689473;

        public static int alter_phone_icon = 2131689474;

        public static int app_up_date_icon = 2131689475;

        public static int auth_icon = 2131689476;

        public static int back_tab_icon = 2131689477;

        public static int backpack_bg = 2131689478;

        public static int backpack_decorate = 2131689479;

        public static int backpack_icon = 2131689480;

        public static int bg_gift_xz = 2131689481;

        public static int blacklist = 2131689494;

        public static int blue_team = 2131689495;

        public static int btn_arrow_left = 2131689496;

        public static int btn_copy = 2131689497;

        public static int btn_dialog_all_mac = 2131689498;

        public static int btn_double_bg = 2131689499;

        public static int btn_mine_copy = 2131689500;

        public static int btn_news_search = 2131689501;

        public static int cdr_welfare_icon = 2131689502;

        public static int charm_bg = 2131689503;

        public static int charm_buttom_bg = 2131689504;

        public static int charm_list_bg = 2131689505;

        public static int charm_paihang_bg = 2131689506;

        public static int chat_right_more = 2131689507;

        public static int concern_online_icon = 2131689508;

        public static int contribute_buttom_bg = 2131689509;

        public static int contribute_list_bg = 2131689510;

        public static int contribution_bg = 2131689511;

        public static int contribution_paihang_bg = 2131689512;

        public static int current_month_icon = 2131689529;

        public static int default_avatar_icon = 2131689530;

        public static int delete = 2131689531;

        public static int dialog_arrow_icon = 2131689532;

        public static int dialog_buiss_vocie_off = 2131689533;

        public static int dialog_buiss_vocie_on = 2131689534;

        public static int dialog_choose_num_bg = 2131689535;

        public static int dialog_close_icon = 2131689536;

        public static int dialog_gift_bg = 2131689537;

        public static int dialog_gift_top_arrow = 2131689538;

        public static int dialog_gift_user_bg = 2131689539;

        public static int dialog_give_gift = 2131689540;

        public static int dialog_iv_man = 2131689541;

        public static int dialog_iv_woman = 2131689542;

        public static int dialog_lace_bg = 2131689543;

        public static int dialog_line = 2131689544;

        public static int dialog_loading_img = 2131689545;

        public static int dialog_on_wheat = 2131689546;

        public static int dialog_real_name_icon = 2131689547;

        public static int double_bg = 2131689548;

        public static int double_gift_icon = 2131689549;

        public static int double_rank_one = 2131689550;

        public static int double_rank_three = 2131689551;

        public static int double_rank_two = 2131689552;

        public static int down_arrow = 2131689553;

        public static int edit_info_right_arrow = 2131689554;

        public static int feedback_icon = 2131689555;

        public static int feedbak_sueecess_bg = 2131689556;

        public static int gift_choose_num_left_icon = 2131689557;

        public static int gift_choose_num_right_icon = 2131689558;

        public static int gift_icon = 2131689559;

        public static int gift_item_gold = 2131689560;

        public static int grey_arrow = 2131689561;

        public static int guang_icon = 2131689562;

        public static int guild_arrow = 2131689563;

        public static int guild_home_bg = 2131689564;

        public static int guild_icon = 2131689565;

        public static int guild_logo = 2131689566;

        public static int guild_name_icon = 2131689567;

        public static int guild_phone_icon = 2131689568;

        public static int guild_search_icon = 2131689569;

        public static int guild_weixin_icon = 2131689570;

        public static int gurild_chart_icon = 2131689571;

        public static int gurild_head_bg = 2131689572;

        public static int headset_icon = 2131689573;

        public static int home_back_img = 2131689574;

        public static int home_banner_bg = 2131689575;

        public static int home_buttom_float_bg = 2131689576;

        public static int home_buttom_line = 2131689577;

        public static int home_buttom_tab_back_cardshadow = 2131689578;

        public static int home_buttom_tab_home = 2131689579;

        public static int home_buttom_tab_home_on = 2131689580;

        public static int home_buttom_tab_mine_off = 2131689581;

        public static int home_buttom_tab_mine_on = 2131689582;

        public static int home_buttom_tab_news_off = 2131689583;

        public static int home_buttom_tab_news_on = 2131689584;

        public static int home_ceate_room_img = 2131689585;

        public static int home_close_voice = 2131689586;

        public static int home_dong = 2131689587;

        public static int home_exit_room_bg = 2131689588;

        public static int home_float_bg = 2131689589;

        public static int home_floating_bg = 2131689590;

        public static int home_fuchuang_close = 2131689591;

        public static int home_gift = 2131689592;

        public static int home_item_bg = 2131689593;

        public static int home_item_game_icon = 2131689594;

        public static int home_item_pk_icon = 2131689595;

        public static int home_item_talk_icon = 2131689596;

        public static int home_level_icon = 2131689597;

        public static int home_masonry_icon = 2131689598;

        public static int home_open_voice = 2131689599;

        public static int home_rank_bg = 2131689600;

        public static int home_rank_img = 2131689601;

        public static int home_right_arrow = 2131689602;

        public static int home_search_icon = 2131689603;

        public static int home_shield_icon = 2131689604;

        public static int home_sign = 2131689605;

        public static int home_sign_bg = 2131689606;

        public static int home_sign_img = 2131689607;

        public static int home_signin = 2131689608;

        public static int home_sreach = 2131689609;

        public static int home_txt_buttom_tab = 2131689610;

        public static int hot_icon = 2131689611;

        public static int ic_launcher = 2131689612;

        public static int ic_launcher_round = 2131689613;

        public static int img_change_cover_icon = 2131689614;

        public static int in_pk_bg = 2131689615;

        public static int in_pk_icon = 2131689616;

        public static int in_pk_left_bg = 2131689617;

        public static int in_pk_left_head_frame = 2131689618;

        public static int in_pk_right_bg = 2131689619;

        public static int in_pk_right_frame = 2131689620;

        public static int in_pk_show_time_bg = 2131689621;

        public static int in_pk_time_bg = 2131689622;

        public static int in_pk_vs_bg = 2131689623;

        public static int income_other_bg = 2131689624;

        public static int income_pig_icon = 2131689625;

        public static int inform_icon = 2131689626;

        public static int iv_hz_icon = 2131689627;

        public static int iv_inform_icon = 2131689628;

        public static int iv_level_icon = 2131689629;

        public static int iv_panda_icon = 2131689630;

        public static int last_login_img = 2131689631;

        public static int last_month_icon = 2131689632;

        public static int launcher = 2131689633;

        public static int left_arrow = 2131689635;

        public static int left_triangle = 2131689636;

        public static int liwu_icon = 2131689637;

        public static int loading_bg = 2131689638;

        public static int lock_seat_icon = 2131689639;

        public static int login_bg = 2131689640;

        public static int login_douyin_icon = 2131689641;

        public static int login_edit = 2131689642;

        public static int login_icon = 2131689643;

        public static int login_logo_two = 2131689644;

        public static int login_phone_icon = 2131689645;

        public static int login_qq_icon = 2131689646;

        public static int login_right_arrow = 2131689647;

        public static int login_weixin_icon = 2131689648;

        public static int loose_back = 2131689651;

        public static int loose_mask = 2131689652;

        public static int lunch_logo = 2131689653;

        public static int man_sex = 2131689654;

        public static int message_add_friend_item_bg = 2131689655;

        public static int microphone_icon = 2131689656;

        public static int mine_arrow_icon = 2131689657;

        public static int mine_back_bg = 2131689658;

        public static int mine_bg = 2131689659;

        public static int mine_income_bg = 2131689660;

        public static int mine_income_icon = 2131689661;

        public static int mine_wallet_icon = 2131689662;

        public static int mine_wallt_bg = 2131689663;

        public static int new_clear_icon = 2131689664;

        public static int news_back_bg = 2131689665;

        public static int news_sreach_icon = 2131689666;

        public static int news_tab_buttom = 2131689667;

        public static int news_top_bg = 2131689668;

        public static int no_fans = 2131689669;

        public static int no_friend = 2131689670;

        public static int no_message = 2131689671;

        public static int no_record = 2131689672;

        public static int notbound_phone = 2131689673;

        public static int notice_yinguangb = 2131689674;

        public static int on_wheat = 2131689687;

        public static int online_icon = 2131689688;

        public static int other_phone = 2131689689;

        public static int person_black_list = 2131689690;

        public static int person_info_edit = 2131689691;

        public static int person_info_inroom_bg = 2131689692;

        public static int person_num_icon = 2131689693;

        public static int person_num_xianliao_icon = 2131689694;

        public static int person_num_xindong_icon = 2131689695;

        public static int person_room_bg = 2131689696;

        public static int pic_add = 2131689697;

        public static int pic_wall_del = 2131689698;

        public static int pk_complete_bg = 2131689699;

        public static int pk_default_icon = 2131689700;

        public static int pk_dialog_close = 2131689701;

        public static int pk_draw = 2131689702;

        public static int pk_draw_bg = 2131689703;

        public static int pk_left_minus = 2131689704;

        public static int pk_right_minus = 2131689705;

        public static int pk_victory = 2131689706;

        public static int pk_vs = 2131689707;

        public static int pk_win_value_bg = 2131689708;

        public static int privac_tips_bg = 2131689709;

        public static int privacy_full_bg = 2131689710;

        public static int privacy_icon = 2131689711;

        public static int privacy_protection = 2131689712;

        public static int profile_card_icon = 2131689713;

        public static int progress_center_bg = 2131689714;

        public static int rank_one = 2131689715;

        public static int rank_one_bg = 2131689716;

        public static int rank_room_buttom_bg = 2131689717;

        public static int rank_room_list_bg = 2131689718;

        public static int rank_three = 2131689719;

        public static int rank_three_bg = 2131689720;

        public static int rank_two = 2131689721;

        public static int rank_two_bg = 2131689722;

        public static int real_name_bg = 2131689723;

        public static int real_name_dialog_bg = 2131689724;

        public static int real_name_hint_bg = 2131689725;

        public static int recharge_alipay_icon = 2131689726;

        public static int recharge_apple_icon = 2131689727;

        public static int recharge_check_off = 2131689728;

        public static int recharge_check_on = 2131689729;

        public static int recharge_coin = 2131689730;

        public static int recharge_line = 2131689731;

        public static int recharge_wechat_icon = 2131689732;

        public static int red_team = 2131689733;

        public static int right_triangle = 2131689735;

        public static int room_administrator = 2131689736;

        public static int room_bg = 2131689737;

        public static int room_blacklist = 2131689738;

        public static int room_btn_add_friend = 2131689739;

        public static int room_btn_give = 2131689740;

        public static int room_btn_minimize_icon = 2131689741;

        public static int room_btn_share_icon = 2131689742;

        public static int room_buttom_dialog_bg = 2131689743;

        public static int room_buttom_send_msg_bg = 2131689744;

        public static int room_chat_icon = 2131689745;

        public static int room_choose_num_bg = 2131689746;

        public static int room_close_icon = 2131689747;

        public static int room_contorl_icon = 2131689748;

        public static int room_copy = 2131689749;

        public static int room_defaut_img = 2131689750;

        public static int room_exit_icon = 2131689751;

        public static int room_follow_icon = 2131689752;

        public static int room_gift_user_home = 2131689753;

        public static int room_gift_user_select_on = 2131689754;

        public static int room_head_top_bg = 2131689755;

        public static int room_heart_icon = 2131689756;

        public static int room_hot_icon = 2131689757;

        public static int room_line_icon = 2131689758;

        public static int room_minimize_icon = 2131689759;

        public static int room_more_icon = 2131689760;

        public static int room_more_tool_icon = 2131689761;

        public static int room_notice_adorn = 2131689762;

        public static int room_notice_bg = 2131689763;

        public static int room_notice_more = 2131689764;

        public static int room_notice_title = 2131689765;

        public static int room_notify = 2131689766;

        public static int room_offline_icon = 2131689767;

        public static int room_online_right_bg = 2131689768;

        public static int room_open_mac_off = 2131689769;

        public static int room_open_mac_on = 2131689770;

        public static int room_paihang_bg = 2131689771;

        public static int room_rank_bg = 2131689772;

        public static int room_rank_first = 2131689773;

        public static int room_rank_three = 2131689774;

        public static int room_rank_two = 2131689775;

        public static int room_report_icon = 2131689776;

        public static int room_seat_bg = 2131689777;

        public static int room_seat_bg1 = 2131689778;

        public static int room_seat_lock_icon = 2131689779;

        public static int room_seat_mute = 2131689780;

        public static int room_seat_normal = 2131689781;

        public static int room_select_on = 2131689782;

        public static int room_send = 2131689783;

        public static int room_send_msg_bg = 2131689784;

        public static int room_send_on = 2131689785;

        public static int room_set_blacklist = 2131689786;

        public static int room_share_icon = 2131689787;

        public static int room_superadministrator = 2131689788;

        public static int room_tool_clear = 2131689789;

        public static int room_tool_close_charm_value = 2131689790;

        public static int room_tool_closing_effects = 2131689791;

        public static int room_tool_create_pk = 2131689792;

        public static int room_tool_open_charm_value = 2131689793;

        public static int room_tool_report = 2131689794;

        public static int room_tool_room_set = 2131689795;

        public static int room_tool_sound_effects = 2131689796;

        public static int room_tool_start_effects = 2131689797;

        public static int room_tool_start_sound = 2131689798;

        public static int room_tool_stop_sound = 2131689799;

        public static int room_tool_user_management = 2131689800;

        public static int room_top_dialog_bg = 2131689801;

        public static int room_top_rank_bg = 2131689802;

        public static int room_type_custody = 2131689803;

        public static int room_type_hold_people = 2131689804;

        public static int room_type_hold_weat = 2131689805;

        public static int room_type_lock = 2131689806;

        public static int room_type_lock_weat = 2131689807;

        public static int room_type_open_wheat = 2131689808;

        public static int room_type_prohibit = 2131689809;

        public static int room_type_sit_down = 2131689810;

        public static int room_user_down_bg = 2131689811;

        public static int room_xfc = 2131689812;

        public static int room_xiamai = 2131689813;

        public static int search_del = 2131689814;

        public static int select_login_off = 2131689815;

        public static int select_login_on = 2131689816;

        public static int select_man_register_on = 2131689817;

        public static int select_realname_off = 2131689818;

        public static int select_realname_on = 2131689819;

        public static int select_woman_register_on = 2131689820;

        public static int send_face_icon = 2131689821;

        public static int send_msg_face_icon = 2131689822;

        public static int send_msg_icon = 2131689823;

        public static int set_icon = 2131689824;

        public static int share_douyin = 2131689825;

        public static int share_qq = 2131689826;

        public static int share_weixin = 2131689827;

        public static int shield = 2131689828;

        public static int sign_bg = 2131689829;

        public static int sign_btn_adorn = 2131689830;

        public static int sign_btn_icon = 2131689831;

        public static int sign_buttom_bg = 2131689832;

        public static int sign_top_icon = 2131689833;

        public static int task_coin = 2131689835;

        public static int teenager_bg = 2131689836;

        public static int teenager_dialog_bg = 2131689837;

        public static int teenager_icon = 2131689838;

        public static int teenager_strip_bg = 2131689839;

        public static int teenager_top_shield_bg = 2131689840;

        public static int teenager_umbrella_off = 2131689841;

        public static int teenager_umbrella_on = 2131689842;

        public static int text_new_update = 2131689843;

        public static int to_give_bg_icon = 2131689844;

        public static int update_bg = 2131689846;

        public static int update_item_icon = 2131689847;

        public static int update_version_bg = 2131689848;

        public static int user_black_list = 2131689849;

        public static int user_pic_icon = 2131689850;

        public static int user_real_name_sucess_bg = 2131689851;

        public static int usercompleteinfo_bg = 2131689852;

        public static int v2_edit_delete = 2131689853;

        public static int vcard_bg = 2131689854;

        public static int verf_code_refresh = 2131689855;

        public static int wansan_man_icon = 2131689856;

        public static int wansan_women_icon = 2131689857;

        public static int week_icon = 2131689858;

        public static int weixin_recharge_icon = 2131689859;

        public static int white_left_back = 2131689860;

        public static int withdraw_bank_icon = 2131689861;

        public static int withdraw_check_off = 2131689862;

        public static int withdraw_check_on = 2131689863;

        public static int withdraw_detail_bank_icon = 2131689864;

        public static int withdraw_edit_bg = 2131689865;

        public static int women_sex = 2131689866;

        public static int zhifubao_recharge_icon = 2131689867;
    }

    public static final class navigation {
        private navigation() {}

        public static int nav_graph = 2131755008;
    }

    public static final class string {
        private string() {}

        public static int action_settings = 2131886457;

        public static int agin_exit_txt = 2131886478;

        public static int app_name = 2131886487;

        public static int app_running = 2131886488;

        public static int authority_permission_succeed = 2131886493;

        public static int btn_confrim = 2131886567;

        public static int btn_fefuse = 2131886568;

        public static int cacel_account_name_hint = 2131886569;

        public static int cacel_account_name_hint_two = 2131886570;

        public static int cancel = 2131886580;

        public static int common_please_input_roomid_and_userid = 2131886671;

        public static int copy_success = 2131886675;

        public static int first_fragment_label = 2131886750;

        public static int home_full_text_four = 2131886786;

        public static int home_full_text_one = 2131886787;

        public static int home_full_text_three = 2131886788;

        public static int home_full_text_two = 2131886789;

        public static int loading = 2131886848;

        public static int name_full = 2131886971;

        public static int next = 2131886976;

        public static int permission_audio = 2131887000;

        public static int permission_calendar = 2131887001;

        public static int permission_camera = 2131887002;

        public static int permission_contacts = 2131887003;

        public static int permission_get = 2131887005;

        public static int permission_location = 2131887006;

        public static int permission_phone = 2131887007;

        public static int permission_sensor = 2131887008;

        public static int permission_sms = 2131887009;

        public static int permission_storage = 2131887010;

        public static int permission_tip1 = 2131887011;

        public static int permission_tip2 = 2131887012;

        public static int pls_authority_permission = 2131887030;

        public static int previous = 2131887031;

        public static int privacy_tips = 2131887032;

        public static int pull_down_refresh = 2131887033;

        public static int real_name_hint = 2131887042;

        public static int release_refresh = 2131887057;

        public static int second_fragment_label = 2131887080;
    }

    public static final class style {
        private style() {}

        public static int ActionSheetDialogStyle = 2131951616;

        public static int Base_Theme_PandaVoice = 2131951734;

        public static int BottomDialogAnimation = 2131951905;

        public static int MyDialogStyle = 2131951936;

        public static int Theme_PandaVoice = 2131952256;

        public static int activityAnim = 2131952741;

        public static int activity_dialog_style = 2131952742;

        public static int big_pic_dialog = 2131952743;

        public static int controller_style = 2131952744;

        public static int loginDialog = 2131952748;

        public static int myChooseDialog = 2131952749;

        public static int myTopChooseDialog = 2131952750;
    }

    public static final class styleable {
        private styleable() {}

        public static int CircleProgressBar_animTime;

        public static int CircleProgressBar_antiAlias = 1;

        public static int CircleProgressBar_arcColors = 2;

        public static int CircleProgressBar_arcWidth = 3;

        public static int CircleProgressBar_bgArcColor = 4;

        public static int CircleProgressBar_bgArcWidth = 5;

        public static int CircleProgressBar_hint = 6;

        public static int CircleProgressBar_hintColor = 7;

        public static int CircleProgressBar_hintSize = 8;

        public static int CircleProgressBar_maxValue = 9;

        public static int CircleProgressBar_precision = 10;

        public static int CircleProgressBar_startAngle = 11;

        public static int CircleProgressBar_sweepAngle = 12;

        public static int CircleProgressBar_textOffsetPercentInRadius = 13;

        public static int CircleProgressBar_unit = 14;

        public static int CircleProgressBar_unitColor = 15;

        public static int CircleProgressBar_unitSize = 16;

        public static int CircleProgressBar_value = 17;

        public static int CircleProgressBar_valueColor = 18;

        public static int CircleProgressBar_valueSize = 19;

        public static int DialProgress_animTime;

        public static int DialProgress_antiAlias = 1;

        public static int DialProgress_arcColors = 2;

        public static int DialProgress_arcWidth = 3;

        public static int DialProgress_bgArcColor = 4;

        public static int DialProgress_dialColor = 5;

        public static int DialProgress_dialIntervalDegree = 6;

        public static int DialProgress_dialWidth = 7;

        public static int DialProgress_hint = 8;

        public static int DialProgress_hintColor = 9;

        public static int DialProgress_hintSize = 10;

        public static int DialProgress_maxValue = 11;

        public static int DialProgress_precision = 12;

        public static int DialProgress_startAngle = 13;

        public static int DialProgress_sweepAngle = 14;

        public static int DialProgress_textOffsetPercentInRadius = 15;

        public static int DialProgress_unit = 16;

        public static int DialProgress_unitColor = 17;

        public static int DialProgress_unitSize = 18;

        public static int DialProgress_value = 19;

        public static int DialProgress_valueColor = 20;

        public static int DialProgress_valueSize = 21;

        public static int DiffuseView_diffuse_color;

        public static int DiffuseView_diffuse_coreColor = 1;

        public static int DiffuseView_diffuse_coreImage = 2;

        public static int DiffuseView_diffuse_coreRadius = 3;

        public static int DiffuseView_diffuse_maxWidth = 4;

        public static int DiffuseView_diffuse_speed = 5;

        public static int DiffuseView_diffuse_width = 6;

        public static int HorizontalListViewLe_android_divider = 1;

        public static int HorizontalListViewLe_android_fadingEdgeLength;

        public static int HorizontalListViewLe_android_requiresFadingEdge = 2;

        public static int HorizontalListViewLe_dividerWidth = 3;

        public static int MNPasswordEditText_psw_background_color;

        public static int MNPasswordEditText_psw_border_color = 1;

        public static int MNPasswordEditText_psw_border_radius = 2;

        public static int MNPasswordEditText_psw_border_selected_color = 3;

        public static int MNPasswordEditText_psw_border_width = 4;

        public static int MNPasswordEditText_psw_cover_bitmap_id = 5;

        public static int MNPasswordEditText_psw_cover_bitmap_width = 6;

        public static int MNPasswordEditText_psw_cover_circle_color = 7;

        public static int MNPasswordEditText_psw_cover_circle_radius = 8;

        public static int MNPasswordEditText_psw_cover_text = 9;

        public static int MNPasswordEditText_psw_cursor_color = 10;

        public static int MNPasswordEditText_psw_cursor_corner_radius = 11;

        public static int MNPasswordEditText_psw_cursor_height = 12;

        public static int MNPasswordEditText_psw_cursor_width = 13;

        public static int MNPasswordEditText_psw_item_margin = 14;

        public static int MNPasswordEditText_psw_mode = 15;

        public static int MNPasswordEditText_psw_show_cursor = 16;

        public static int MNPasswordEditText_psw_style = 17;

        public static int MNPasswordEditText_psw_text_color = 18;

        public static int MarqueeTextView_customGap;

        public static int MarqueeTextView_useCustomGap = 1;

        public static int MyFrameLayout2_mfl_offestY;

        public static int MyFrameLayout2_mfl_ratio = 1;

        public static int ReadMoreTextView_rmtv_colorClickableText;

        public static int ReadMoreTextView_rmtv_ellipsize = 1;

        public static int ReadMoreTextView_rmtv_showTrimExpandedText = 2;

        public static int ReadMoreTextView_rmtv_trimCollapsedText = 3;

        public static int ReadMoreTextView_rmtv_trimExpandedText = 4;

        public static int ReadMoreTextView_rmtv_trimLength = 5;

        public static int ReadMoreTextView_rmtv_trimLines = 6;

        public static int ReadMoreTextView_rmtv_trimMode = 7;

        public static int ShapeTextView_cornerBottomLeft;

        public static int ShapeTextView_cornerBottomRight = 1;

        public static int ShapeTextView_cornerTopLeft = 2;

        public static int ShapeTextView_cornerTopRight = 3;

        public static int ShapeTextView_cornersRadius = 4;

        public static int ShapeTextView_gradientNormalCenterColor = 5;

        public static int ShapeTextView_gradientNormalEndColor = 6;

        public static int ShapeTextView_gradientNormalStartColor = 7;

        public static int ShapeTextView_gradientOrientation = 8;

        public static int ShapeTextView_gradientPressedCenterColor = 9;

        public static int ShapeTextView_gradientPressedEndColor = 10;

        public static int ShapeTextView_gradientPressedStartColor = 11;

        public static int ShapeTextView_shape = 12;

        public static int ShapeTextView_solidNormal = 13;

        public static int ShapeTextView_solidPressed = 14;

        public static int ShapeTextView_strokeColor = 15;

        public static int ShapeTextView_strokeWidth = 16;

        public static int Verificationcode_code_number;

        public static int Verificationcode_code_text_color = 1;

        public static int Verificationcode_code_text_size = 2;

        public static int Verificationcode_line_color_default = 3;

        public static int Verificationcode_line_color_focus = 4;

        public static int VoiceRippleView_VoiceRippleView_iconSize;

        public static int VoiceRippleView_VoiceRippleView_rippleColor = 1;

        public static int VoiceRippleView_VoiceRippleView_rippleRadius = 2;

        public static int WaveProgress_antiAlias;

        public static int WaveProgress_bgCircleColor = 1;

        public static int WaveProgress_circleColor = 2;

        public static int WaveProgress_circleWidth = 3;

        public static int WaveProgress_darkWaveAnimTime = 4;

        public static int WaveProgress_darkWaveColor = 5;

        public static int WaveProgress_hint = 6;

        public static int WaveProgress_hintColor = 7;

        public static int WaveProgress_hintSize = 8;

        public static int WaveProgress_lightWaveAnimTime = 9;

        public static int WaveProgress_lightWaveColor = 10;

        public static int WaveProgress_lightWaveDirect = 11;

        public static int WaveProgress_lockWave = 12;

        public static int WaveProgress_maxValue = 13;

        public static int WaveProgress_showLightWave = 14;

        public static int WaveProgress_value = 15;

        public static int WaveProgress_valueColor = 16;

        public static int WaveProgress_valueSize = 17;

        public static int WaveProgress_waveHeight = 18;

        public static int WaveProgress_waveNum = 19;

        public static int WaveView_wave_color;

        public static int WaveView_wave_coreImageRadius = 1;

        public static int WaveView_wave_width = 2;

        public static int circle_progress_image_attrs_end_image;

        public static int circle_progress_image_attrs_play_image = 1;

        public static int circle_progress_image_attrs_stop_image = 2;

        public static int mRippleView_cColor;

        public static int mRippleView_cDensity = 1;

        public static int mRippleView_cIsAlpha = 2;

        public static int mRippleView_cIsFill = 3;

        public static int mRippleView_cSpeed = 4;

        public static int voisePlayingIconAttr_pointer_color;

        public static int voisePlayingIconAttr_pointer_num = 1;

        public static int voisePlayingIconAttr_pointer_speed = 2;

        public static int voisePlayingIconAttr_pointer_width = 3;

        public static int[] CircleProgressBar = new int[]{
        2130968631, 2130968637, 2130968643, 2130968645, 2130968695, 2130968696, 2130969221, 2130969223, 2130969225, 2130969499, 2130969637, 2130969798,
        2130969838, 2130969938, 2130970028, 2130970029, 2130970030, 2130970039, 2130970040, 2130970041
        };

        public static int[] DialProgress = new int[]{
        2130968631, 2130968637, 2130968643, 2130968645, 2130968695, 2130969029, 2130969030, 2130969031, 2130969221, 2130969223, 2130969225, 2130969499,
        2130969637, 2130969798, 2130969838, 2130969938, 2130970028, 2130970029, 2130970030, 2130970039, 2130970040, 2130970041
        };

        public static int[] DiffuseView = new int[]{
        2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041
        };

        public static int[] HorizontalListViewLe = new int[]{
        16842976, 16843049, 16843685, 2130969051
        };

        public static int[] MNPasswordEditText = new int[]{
        2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657,
        2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664
        };

        public static int[] MarqueeTextView = new int[]{
        2130969002, 2130970034
        };

        public static int[] MyFrameLayout2 = new int[]{
        2130969508, 2130969509
        };

        public static int[] ReadMoreTextView = new int[]{
        2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715
        };

        public static int[] ShapeTextView = new int[]{
        2130968971, 2130968972, 2130968984, 2130968985, 2130968987, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203,
        2130969204, 2130969205, 2130969739, 2130969778, 2130969779, 2130969820, 2130969821
        };

        public static int[] Verificationcode = new int[]{
        2130968855, 2130968856, 2130968857, 2130969414, 2130969415
        };

        public static int[] VoiceRippleView = new int[]{
        2130968578, 2130968579, 2130968580
        };

        public static int[] WaveProgress = new int[]{
        2130968637, 2130968697, 2130968829, 2130968831, 2130969009, 2130969010, 2130969221, 2130969223, 2130969225, 2130969404, 2130969405, 2130969406,
        2130969432, 2130969499, 2130969757, 2130970039, 2130970040, 2130970041, 2130970054, 2130970056
        };

        public static int[] WaveView = new int[]{
        2130970062, 2130970063, 2130970064
        };

        public static int[] circle_progress_image_attrs = new int[]{
        2130969091, 2130969622, 2130969819
        };

        public static int[] mRippleView = new int[]{
        2130968738, 2130968739, 2130968740, 2130968741, 2130968742
        };

        public static int[] voisePlayingIconAttr = new int[]{
        2130969623, 2130969624, 2130969625, 2130969626
        };
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132082688;

        public static int data_extraction_rules = 2132082689;

        public static int file_paths = 2132082690;
    }
}
