package com.pelrara.dena.snslinkageunityplugin;

public final class R {
    private R() {}

    public static final class attr {
        public static int buttonSize = 2130903109;
        public static int circleCrop = 2130903119;
        public static int colorScheme = 2130903134;
        public static int font = 2130903174;
        public static int fontProviderAuthority = 2130903176;
        public static int fontProviderCerts = 2130903177;
        public static int fontProviderFetchStrategy = 2130903178;
        public static int fontProviderFetchTimeout = 2130903179;
        public static int fontProviderPackage = 2130903180;
        public static int fontProviderQuery = 2130903181;
        public static int fontStyle = 2130903183;
        public static int fontWeight = 2130903185;
        public static int imageAspectRatio = 2130903196;
        public static int imageAspectRatioAdjust = 2130903197;
        public static int scopeUris = 2130903254;

        private attr() {}
    }

    public static final class bool {
        public static int abc_action_bar_embed_tabs = 2130968576;

        private bool() {}
    }

    public static final class color {
        public static int common_google_signin_btn_text_dark = 2131034155;
        public static int common_google_signin_btn_text_dark_default = 2131034156;
        public static int common_google_signin_btn_text_dark_disabled = 2131034157;
        public static int common_google_signin_btn_text_dark_focused = 2131034158;
        public static int common_google_signin_btn_text_dark_pressed = 2131034159;
        public static int common_google_signin_btn_text_light = 2131034160;
        public static int common_google_signin_btn_text_light_default = 2131034161;
        public static int common_google_signin_btn_text_light_disabled = 2131034162;
        public static int common_google_signin_btn_text_light_focused = 2131034163;
        public static int common_google_signin_btn_text_light_pressed = 2131034164;
        public static int common_google_signin_btn_tint = 2131034165;
        public static int notification_action_color_filter = 2131034189;
        public static int notification_icon_bg_color = 2131034190;
        public static int primary_text_default_material_dark = 2131034195;
        public static int ripple_material_light = 2131034200;
        public static int secondary_text_default_material_dark = 2131034201;
        public static int secondary_text_default_material_light = 2131034202;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131099729;
        public static int compat_button_inset_vertical_material = 2131099730;
        public static int compat_button_padding_horizontal_material = 2131099731;
        public static int compat_button_padding_vertical_material = 2131099732;
        public static int compat_control_corner_material = 2131099733;
        public static int notification_action_icon_size = 2131099745;
        public static int notification_action_text_size = 2131099746;
        public static int notification_big_circle_margin = 2131099747;
        public static int notification_content_margin_start = 2131099748;
        public static int notification_large_icon_height = 2131099749;
        public static int notification_large_icon_width = 2131099750;
        public static int notification_main_column_padding_top = 2131099751;
        public static int notification_media_narrow_margin = 2131099752;
        public static int notification_right_icon_size = 2131099753;
        public static int notification_right_side_padding_top = 2131099754;
        public static int notification_small_icon_background_padding = 2131099755;
        public static int notification_small_icon_size_as_large = 2131099756;
        public static int notification_subtext_size = 2131099757;
        public static int notification_top_pad = 2131099758;
        public static int notification_top_pad_large_text = 2131099759;

        private dimen() {}
    }

    public static final class drawable {
        public static int common_full_open_on_phone = 2131165276;
        public static int common_google_signin_btn_icon_dark = 2131165277;
        public static int common_google_signin_btn_icon_dark_focused = 2131165278;
        public static int common_google_signin_btn_icon_dark_normal = 2131165279;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131165280;
        public static int common_google_signin_btn_icon_disabled = 2131165281;
        public static int common_google_signin_btn_icon_light = 2131165282;
        public static int common_google_signin_btn_icon_light_focused = 2131165283;
        public static int common_google_signin_btn_icon_light_normal = 2131165284;
        public static int common_google_signin_btn_icon_light_normal_background = 2131165285;
        public static int common_google_signin_btn_text_dark = 2131165286;
        public static int common_google_signin_btn_text_dark_focused = 2131165287;
        public static int common_google_signin_btn_text_dark_normal = 2131165288;
        public static int common_google_signin_btn_text_dark_normal_background = 2131165289;
        public static int common_google_signin_btn_text_disabled = 2131165290;
        public static int common_google_signin_btn_text_light = 2131165291;
        public static int common_google_signin_btn_text_light_focused = 2131165292;
        public static int common_google_signin_btn_text_light_normal = 2131165293;
        public static int common_google_signin_btn_text_light_normal_background = 2131165294;
        public static int googleg_disabled_color_18 = 2131165295;
        public static int googleg_standard_color_18 = 2131165296;
        public static int notification_action_background = 2131165298;
        public static int notification_bg = 2131165299;
        public static int notification_bg_low = 2131165300;
        public static int notification_bg_low_normal = 2131165301;
        public static int notification_bg_low_pressed = 2131165302;
        public static int notification_bg_normal = 2131165303;
        public static int notification_bg_normal_pressed = 2131165304;
        public static int notification_icon_background = 2131165305;
        public static int notification_template_icon_bg = 2131165306;
        public static int notification_template_icon_low_bg = 2131165307;
        public static int notification_tile_bg = 2131165308;
        public static int notify_panel_notification_icon_bg = 2131165309;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131230769;
        public static int action_divider = 2131230771;
        public static int action_image = 2131230772;
        public static int action_text = 2131230778;
        public static int actions = 2131230779;
        public static int adjust_height = 2131230782;
        public static int adjust_width = 2131230783;
        public static int async = 2131230786;
        public static int auto = 2131230787;
        public static int blocking = 2131230790;
        public static int chronometer = 2131230797;
        public static int dark = 2131230803;
        public static int forever = 2131230812;
        public static int icon = 2131230817;
        public static int icon_group = 2131230818;
        public static int icon_only = 2131230819;
        public static int info = 2131230822;
        public static int italic = 2131230823;
        public static int light = 2131230824;
        public static int line1 = 2131230825;
        public static int line3 = 2131230826;
        public static int none = 2131230834;
        public static int normal = 2131230835;
        public static int notification_background = 2131230836;
        public static int notification_main_column = 2131230837;
        public static int notification_main_column_container = 2131230838;
        public static int right_icon = 2131230846;
        public static int right_side = 2131230847;
        public static int standard = 2131230873;
        public static int text = 2131230890;
        public static int text2 = 2131230891;
        public static int time = 2131230894;
        public static int title = 2131230895;
        public static int wide = 2131230910;

        private id() {}
    }

    public static final class integer {
        public static int cancel_button_image_alpha = 2131296258;
        public static int google_play_services_version = 2131296260;
        public static int status_bar_notification_info_maxnum = 2131296261;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131427358;
        public static int notification_action_tombstone = 2131427359;
        public static int notification_template_custom_big = 2131427360;
        public static int notification_template_icon_group = 2131427361;
        public static int notification_template_part_chronometer = 2131427362;
        public static int notification_template_part_time = 2131427363;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 2131623975;
        public static int common_google_play_services_enable_button = 2131623976;
        public static int common_google_play_services_enable_text = 2131623977;
        public static int common_google_play_services_enable_title = 2131623978;
        public static int common_google_play_services_install_button = 2131623979;
        public static int common_google_play_services_install_text = 2131623980;
        public static int common_google_play_services_install_title = 2131623981;
        public static int common_google_play_services_notification_channel_name = 2131623982;
        public static int common_google_play_services_notification_ticker = 2131623983;
        public static int common_google_play_services_unknown_issue = 2131623984;
        public static int common_google_play_services_unsupported_text = 2131623985;
        public static int common_google_play_services_update_button = 2131623986;
        public static int common_google_play_services_update_text = 2131623987;
        public static int common_google_play_services_update_title = 2131623988;
        public static int common_google_play_services_updating_text = 2131623989;
        public static int common_google_play_services_wear_update_text = 2131623990;
        public static int common_open_on_phone = 2131623991;
        public static int common_signin_button_text = 2131623992;
        public static int common_signin_button_text_long = 2131623993;
        public static int status_bar_notification_info_overflow = 2131624005;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2131689711;
        public static int TextAppearance_Compat_Notification_Info = 2131689712;
        public static int TextAppearance_Compat_Notification_Line2 = 2131689713;
        public static int TextAppearance_Compat_Notification_Time = 2131689714;
        public static int TextAppearance_Compat_Notification_Title = 2131689715;
        public static int Widget_Compat_NotificationActionContainer = 2131689827;
        public static int Widget_Compat_NotificationActionText = 2131689828;

        private style() {}
    }

    public static final class styleable {
        public static int[] FontFamily = {2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903174, 2130903183, 2130903184, 2130903185, 2130903324};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] LoadingImageView = {2130903119, 2130903196, 2130903197};
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] SignInButton = {2130903109, 2130903134, 2130903254};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;

        private styleable() {}
    }
}
