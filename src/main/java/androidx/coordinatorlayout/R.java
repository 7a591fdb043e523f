package androidx.coordinatorlayout;

public final class R {

    private R() {}

    public static final class attr {
        public static int alpha = 0x7f04003a;
        public static int coordinatorLayoutStyle = 0x7f0401a7;
        public static int font = 0x7f040299;
        public static int fontProviderAuthority = 0x7f04029b;
        public static int fontProviderCerts = 0x7f04029c;
        public static int fontProviderFetchStrategy = 0x7f04029e;
        public static int fontProviderFetchTimeout = 0x7f04029f;
        public static int fontProviderPackage = 0x7f0402a0;
        public static int fontProviderQuery = 0x7f0402a1;
        public static int fontStyle = 0x7f0402a3;
        public static int fontVariationSettings = 0x7f0402a4;
        public static int fontWeight = 0x7f0402a5;
        public static int keylines = 0x7f04032c;
        public static int layout_anchor = 0x7f040341;
        public static int layout_anchorGravity = 0x7f040342;
        public static int layout_behavior = 0x7f040343;
        public static int layout_dodgeInsetEdges = 0x7f040377;
        public static int layout_insetEdge = 0x7f040385;
        public static int layout_keyline = 0x7f040386;
        public static int statusBarBackground = 0x7f04057c;
        public static int ttcIndex = 0x7f0406a5;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f0604f0;
        public static int notification_icon_bg_color = 0x7f0604f2;
        public static int ripple_material_light = 0x7f060549;
        public static int secondary_text_default_material_light = 0x7f0605d1;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070073;
        public static int compat_button_inset_vertical_material = 0x7f070074;
        public static int compat_button_padding_horizontal_material = 0x7f070075;
        public static int compat_button_padding_vertical_material = 0x7f070076;
        public static int compat_control_corner_material = 0x7f070077;
        public static int compat_notification_large_icon_max_height = 0x7f070078;
        public static int compat_notification_large_icon_max_width = 0x7f070079;
        public static int notification_action_icon_size = 0x7f070465;
        public static int notification_action_text_size = 0x7f070466;
        public static int notification_big_circle_margin = 0x7f070467;
        public static int notification_content_margin_start = 0x7f070468;
        public static int notification_large_icon_height = 0x7f070469;
        public static int notification_large_icon_width = 0x7f07046a;
        public static int notification_main_column_padding_top = 0x7f07046b;
        public static int notification_media_narrow_margin = 0x7f07046c;
        public static int notification_right_icon_size = 0x7f07046d;
        public static int notification_right_side_padding_top = 0x7f07046e;
        public static int notification_small_icon_background_padding = 0x7f07046f;
        public static int notification_small_icon_size_as_large = 0x7f070470;
        public static int notification_subtext_size = 0x7f070471;
        public static int notification_top_pad = 0x7f070472;
        public static int notification_top_pad_large_text = 0x7f070473;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f080a74;
        public static int notification_bg = 0x7f080a76;
        public static int notification_bg_low = 0x7f080a78;
        public static int notification_bg_low_normal = 0x7f080a79;
        public static int notification_bg_low_pressed = 0x7f080a7a;
        public static int notification_bg_normal = 0x7f080a7b;
        public static int notification_bg_normal_pressed = 0x7f080a7c;
        public static int notification_icon_background = 0x7f080a7d;
        public static int notification_template_icon_bg = 0x7f080a80;
        public static int notification_template_icon_low_bg = 0x7f080a81;
        public static int notification_tile_bg = 0x7f080a82;
        public static int notify_panel_notification_icon_bg = 0x7f080a83;

        private drawable() {}
    }

    public static final class id {
        public static int accessibility_action_clickable_span = 0x7f0a0020;
        public static int accessibility_custom_action_0 = 0x7f0a0021;
        public static int accessibility_custom_action_1 = 0x7f0a0022;
        public static int accessibility_custom_action_10 = 0x7f0a0023;
        public static int accessibility_custom_action_11 = 0x7f0a0024;
        public static int accessibility_custom_action_12 = 0x7f0a0025;
        public static int accessibility_custom_action_13 = 0x7f0a0026;
        public static int accessibility_custom_action_14 = 0x7f0a0027;
        public static int accessibility_custom_action_15 = 0x7f0a0028;
        public static int accessibility_custom_action_16 = 0x7f0a0029;
        public static int accessibility_custom_action_17 = 0x7f0a002a;
        public static int accessibility_custom_action_18 = 0x7f0a002b;
        public static int accessibility_custom_action_19 = 0x7f0a002c;
        public static int accessibility_custom_action_2 = 0x7f0a002d;
        public static int accessibility_custom_action_20 = 0x7f0a002e;
        public static int accessibility_custom_action_21 = 0x7f0a002f;
        public static int accessibility_custom_action_22 = 0x7f0a0030;
        public static int accessibility_custom_action_23 = 0x7f0a0031;
        public static int accessibility_custom_action_24 = 0x7f0a0032;
        public static int accessibility_custom_action_25 = 0x7f0a0033;
        public static int accessibility_custom_action_26 = 0x7f0a0034;
        public static int accessibility_custom_action_27 = 0x7f0a0035;
        public static int accessibility_custom_action_28 = 0x7f0a0036;
        public static int accessibility_custom_action_29 = 0x7f0a0037;
        public static int accessibility_custom_action_3 = 0x7f0a0038;
        public static int accessibility_custom_action_30 = 0x7f0a0039;
        public static int accessibility_custom_action_31 = 0x7f0a003a;
        public static int accessibility_custom_action_4 = 0x7f0a003b;
        public static int accessibility_custom_action_5 = 0x7f0a003c;
        public static int accessibility_custom_action_6 = 0x7f0a003d;
        public static int accessibility_custom_action_7 = 0x7f0a003e;
        public static int accessibility_custom_action_8 = 0x7f0a003f;
        public static int accessibility_custom_action_9 = 0x7f0a0040;
        public static int action_container = 0x7f0a007c;
        public static int action_divider = 0x7f0a007e;
        public static int action_image = 0x7f0a007f;
        public static int action_text = 0x7f0a0088;
        public static int actions = 0x7f0a008a;
        public static int async = 0x7f0a01b8;
        public static int blocking = 0x7f0a02bc;
        public static int bottom = 0x7f0a02ca;
        public static int chronometer = 0x7f0a03ee;
        public static int dialog_button = 0x7f0a06dd;
        public static int end = 0x7f0a081d;
        public static int forever = 0x7f0a0962;
        public static int icon = 0x7f0a0a66;
        public static int icon_group = 0x7f0a0a69;
        public static int info = 0x7f0a0abc;
        public static int italic = 0x7f0a0b3e;
        public static int left = 0x7f0a0c41;
        public static int line1 = 0x7f0a0c4e;
        public static int line3 = 0x7f0a0c50;
        public static int none = 0x7f0a0e75;
        public static int normal = 0x7f0a0e76;
        public static int notification_background = 0x7f0a0e95;
        public static int notification_main_column = 0x7f0a0e9d;
        public static int notification_main_column_container = 0x7f0a0e9e;
        public static int right = 0x7f0a1290;
        public static int right_icon = 0x7f0a1292;
        public static int right_side = 0x7f0a1293;
        public static int start = 0x7f0a14be;
        public static int tag_accessibility_actions = 0x7f0a1592;
        public static int tag_accessibility_clickable_spans = 0x7f0a1593;
        public static int tag_accessibility_heading = 0x7f0a1594;
        public static int tag_accessibility_pane_title = 0x7f0a1595;
        public static int tag_screen_reader_focusable = 0x7f0a159e;
        public static int tag_transition_group = 0x7f0a15a2;
        public static int tag_unhandled_key_event_manager = 0x7f0a15a3;
        public static int tag_unhandled_key_listeners = 0x7f0a15a4;
        public static int text = 0x7f0a16cb;
        public static int text2 = 0x7f0a16cd;
        public static int time = 0x7f0a1703;
        public static int title = 0x7f0a1723;
        public static int top = 0x7f0a176d;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0b004c;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 0x7f0d010c;
        public static int notification_action = 0x7f0d0286;
        public static int notification_action_tombstone = 0x7f0d0287;
        public static int notification_template_custom_big = 0x7f0d028b;
        public static int notification_template_icon_group = 0x7f0d028c;
        public static int notification_template_part_chronometer = 0x7f0d028d;
        public static int notification_template_part_time = 0x7f0d028e;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f130828;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f1402b0;
        public static int TextAppearance_Compat_Notification_Info = 0x7f1402b1;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f1402b2;
        public static int TextAppearance_Compat_Notification_Time = 0x7f1402b3;
        public static int TextAppearance_Compat_Notification_Title = 0x7f1402b4;
        public static int Widget_Compat_NotificationActionContainer = 0x7f140453;
        public static int Widget_Compat_NotificationActionText = 0x7f140454;
        public static int Widget_Support_CoordinatorLayout = 0x7f1405a8;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int CoordinatorLayout_Layout_android_layout_gravity;
        public static int CoordinatorLayout_Layout_layout_anchor = 1;
        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static int CoordinatorLayout_Layout_layout_behavior = 3;
        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static int CoordinatorLayout_Layout_layout_keyline = 6;
        public static int CoordinatorLayout_keylines;
        public static int CoordinatorLayout_statusBarBackground = 1;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] CoordinatorLayout;
        public static int[] ColorStateListItem = { 0x10101a5, 0x101031f, 0x1010647, 0x7f04003a, 0x7f04032d };
        public static int[] CoordinatorLayout_Layout = {
                0x010100b3, 0x7f040341, 0x7f040342, 0x7f040343,
                0x7f040377, 0x7f040385, 0x7f040386
        };
        public static int[] FontFamily = {
                0x7f04029b, 0x7f04029c, 0x7f04029d, 0x7f04029e,
                0x7f04029f, 0x7f0402a0, 0x7f0402a1, 0x7f0402a2
        };
        public static int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f040299, 0x7f0402a3, 0x7f0402a4,
                0x7f0402a5, 0x7f0406a5
        };
        public static int[] GradientColor = { 0x101019d, 0x101019e, 0x10101a1, 0x10101a2, 0x10101a3, 0x10101a4, 0x1010201, 0x101020b, 0x1010510, 0x1010511, 0x1010512, 0x1010513 };
        public static int[] GradientColorItem = {
                0x10101a5, 0x1010514
        };

        static {
            int[] iArr = new int[2];
            iArr[0] = R.attr.keylines;
            iArr[1] = R.attr.statusBarBackground;
            CoordinatorLayout = iArr;
        }

        private styleable() {}
    }
}
