/*
 * Maps color resource names to integer identifiers, one public static int field per name, for code
 * that looks colors up by identifier rather than by name. The class holds data only: no method
 * reads or changes the fields, and callers read them by qualified name, such as
 * R$color.sail_blue_500. Every value shares the upper half 0x7f06 and differs only in the low
 * bits, and the values rise strictly down the list, so no two names share an identifier. The
 * fields are not final, so they are not compile-time constants: each use reads the field at run
 * time instead of having the number copied into the calling class.
 */
package com.stripe.cots;

/**
 * Declared final with only a private constructor, so it cannot be subclassed or instantiated and
 * serves purely as a namespace for the static fields. Fields are listed in lexical order of their
 * names, and the assigned numbers follow that same order, so a new entry keeps the sequence only
 * if its number falls between its neighbours'.
 */
public final class R$color {
    /**
     * The abc_ group opens the table at 0x7f060003 and runs without gaps to 0x7f06001b. Many names
     * come in _dark and _light pairs whose numbers are adjacent, for example 0x7f060003 and
     * 0x7f060004 here, because the suffixes sort next to each other.
     */
    public static int abc_background_cache_hint_selector_material_dark = 0x7f060003;
    public static int abc_background_cache_hint_selector_material_light = 0x7f060004;
    public static int abc_btn_colored_borderless_text_material = 0x7f060005;
    public static int abc_btn_colored_text_material = 0x7f060006;
    public static int abc_color_highlight_material = 0x7f060007;
    public static int abc_decor_view_status_guard = 0x7f060008;
    public static int abc_decor_view_status_guard_light = 0x7f060009;
    public static int abc_hint_foreground_material_dark = 0x7f06000a;
    public static int abc_hint_foreground_material_light = 0x7f06000b;
    public static int abc_primary_text_disable_only_material_dark = 0x7f06000c;
    public static int abc_primary_text_disable_only_material_light = 0x7f06000d;
    public static int abc_primary_text_material_dark = 0x7f06000e;
    public static int abc_primary_text_material_light = 0x7f06000f;
    public static int abc_search_url_text = 0x7f060010;
    public static int abc_search_url_text_normal = 0x7f060011;
    public static int abc_search_url_text_pressed = 0x7f060012;
    public static int abc_search_url_text_selected = 0x7f060013;
    public static int abc_secondary_text_material_dark = 0x7f060014;
    public static int abc_secondary_text_material_light = 0x7f060015;
    public static int abc_tint_btn_checkable = 0x7f060016;
    public static int abc_tint_default = 0x7f060017;
    public static int abc_tint_edittext = 0x7f060018;
    public static int abc_tint_seek_thumb = 0x7f060019;
    public static int abc_tint_spinner = 0x7f06001a;
    public static int abc_tint_switch_track = 0x7f06001b;
    /**
     * After abc_tint_switch_track at 0x7f06001b the next value is 0x7f06001e, so the numbering is
     * not contiguous; code must never compute one identifier from another by adding an offset.
     */
    public static int accent_material_dark = 0x7f06001e;
    public static int accent_material_light = 0x7f06001f;
    /**
     * Two androidx_core_ entries sit between the accent pair and the background pair purely by
     * lexical order, at 0x7f060030 and 0x7f060031.
     */
    public static int androidx_core_ripple_material_light = 0x7f060030;
    public static int androidx_core_secondary_text_default_material_light = 0x7f060031;
    /**
     * Four background_ names form two dark/light pairs, each pair numbered consecutively,
     * 0x7f06005e to 0x7f060061.
     */
    public static int background_floating_material_dark = 0x7f06005e;
    public static int background_floating_material_light = 0x7f06005f;
    public static int background_material_dark = 0x7f060060;
    public static int background_material_light = 0x7f060061;
    public static int bright_foreground_disabled_material_dark = 0x7f06007d;
    public static int bright_foreground_disabled_material_light = 0x7f06007e;
    public static int bright_foreground_inverse_material_dark = 0x7f06007f;
    public static int bright_foreground_inverse_material_light = 0x7f060080;
    public static int bright_foreground_material_dark = 0x7f060081;
    public static int bright_foreground_material_light = 0x7f060082;
    /**
     * Only one button_ pair appears, at 0x7f06008a and 0x7f06008b, followed by a jump to
     * 0x7f0600f5 for the dim_ group.
     */
    public static int button_material_dark = 0x7f06008a;
    public static int button_material_light = 0x7f06008b;
    public static int dim_foreground_disabled_material_dark = 0x7f0600f5;
    public static int dim_foreground_disabled_material_light = 0x7f0600f6;
    public static int dim_foreground_material_dark = 0x7f0600f7;
    public static int dim_foreground_material_light = 0x7f0600f8;
    public static int error_color_material_dark = 0x7f060138;
    public static int error_color_material_light = 0x7f060139;
    public static int foreground_material_dark = 0x7f06014f;
    public static int foreground_material_light = 0x7f060150;
    public static int highlighted_text_material_dark = 0x7f060174;
    public static int highlighted_text_material_light = 0x7f060175;
    /**
     * item_color stands alone at 0x7f06018b; later nav_color and status_color likewise have no
     * dark or light partner.
     */
    public static int item_color = 0x7f06018b;
    /**
     * The three log entries use camel-case names unlike their neighbours; they still sort by plain
     * character order, so Debug, Error and Info take 0x7f06019c, 0x7f06019d and 0x7f06019e.
     */
    public static int logDebug = 0x7f06019c;
    public static int logError = 0x7f06019d;
    public static int logInfo = 0x7f06019e;
    /**
     * The material_ palette entries are ordered as strings, not by their numeric suffix:
     * material_grey_50 at 0x7f060455 falls between grey_300 and grey_600 because the character 5
     * sorts after 3 and before 6.
     */
    public static int material_blue_grey_800 = 0x7f060401;
    public static int material_blue_grey_900 = 0x7f060402;
    public static int material_blue_grey_950 = 0x7f060403;
    public static int material_deep_teal_200 = 0x7f060407;
    public static int material_deep_teal_500 = 0x7f060408;
    public static int material_grey_100 = 0x7f060453;
    public static int material_grey_300 = 0x7f060454;
    public static int material_grey_50 = 0x7f060455;
    public static int material_grey_600 = 0x7f060456;
    public static int material_grey_800 = 0x7f060457;
    public static int material_grey_850 = 0x7f060458;
    public static int material_grey_900 = 0x7f060459;
    public static int nav_color = 0x7f0604e8;
    public static int notification_action_color_filter = 0x7f0604f0;
    public static int notification_icon_bg_color = 0x7f0604f2;
    /**
     * payment_apms_default_background at 0x7f06050b is the only payment_ entry and sits alone
     * between the notification entries and the primary_ group.
     */
    public static int payment_apms_default_background = 0x7f06050b;
    public static int primary_dark_material_dark = 0x7f060514;
    public static int primary_dark_material_light = 0x7f060515;
    public static int primary_material_dark = 0x7f060516;
    public static int primary_material_light = 0x7f060517;
    public static int primary_text_default_material_dark = 0x7f060518;
    public static int primary_text_default_material_light = 0x7f060519;
    public static int primary_text_disabled_material_dark = 0x7f06051a;
    public static int primary_text_disabled_material_light = 0x7f06051b;
    public static int ripple_material_dark = 0x7f060548;
    public static int ripple_material_light = 0x7f060549;
    /**
     * The sail_background family starts with the bare sail_background, which sorts before every
     * suffixed name, then runs through the colour variants in alphabetical order from 0x7f06054b
     * to 0x7f060557.
     */
    public static int sail_background = 0x7f06054b;
    public static int sail_background_blue = 0x7f06054c;
    public static int sail_background_canvas = 0x7f06054d;
    public static int sail_background_cyan = 0x7f06054e;
    public static int sail_background_gray = 0x7f06054f;
    public static int sail_background_green = 0x7f060550;
    public static int sail_background_offset = 0x7f060551;
    public static int sail_background_orange = 0x7f060552;
    public static int sail_background_purple = 0x7f060553;
    public static int sail_background_red = 0x7f060554;
    public static int sail_background_violet = 0x7f060555;
    public static int sail_background_white = 0x7f060556;
    public static int sail_background_yellow = 0x7f060557;
    public static int sail_black = 0x7f060558;
    /**
     * Each sail_ colour ramp has ten steps listed as 100, 200, 300, 400, 50, 500 and on up to 900;
     * the same string ordering that places 50 after 400 gives sail_blue_50 the value 0x7f06055d,
     * higher than sail_blue_400 at 0x7f06055c.
     */
    public static int sail_blue_100 = 0x7f060559;
    public static int sail_blue_200 = 0x7f06055a;
    public static int sail_blue_300 = 0x7f06055b;
    public static int sail_blue_400 = 0x7f06055c;
    public static int sail_blue_50 = 0x7f06055d;
    public static int sail_blue_500 = 0x7f06055e;
    public static int sail_blue_600 = 0x7f06055f;
    public static int sail_blue_700 = 0x7f060560;
    public static int sail_blue_800 = 0x7f060561;
    public static int sail_blue_900 = 0x7f060562;
    public static int sail_cyan_100 = 0x7f060563;
    public static int sail_cyan_200 = 0x7f060564;
    public static int sail_cyan_300 = 0x7f060565;
    public static int sail_cyan_400 = 0x7f060566;
    public static int sail_cyan_50 = 0x7f060567;
    public static int sail_cyan_500 = 0x7f060568;
    public static int sail_cyan_600 = 0x7f060569;
    public static int sail_cyan_700 = 0x7f06056a;
    public static int sail_cyan_800 = 0x7f06056b;
    public static int sail_cyan_900 = 0x7f06056c;
    public static int sail_gray_100 = 0x7f06056d;
    public static int sail_gray_200 = 0x7f06056e;
    public static int sail_gray_300 = 0x7f06056f;
    public static int sail_gray_400 = 0x7f060570;
    public static int sail_gray_50 = 0x7f060571;
    public static int sail_gray_500 = 0x7f060572;
    public static int sail_gray_600 = 0x7f060573;
    public static int sail_gray_700 = 0x7f060574;
    public static int sail_gray_800 = 0x7f060575;
    public static int sail_gray_900 = 0x7f060576;
    public static int sail_green_100 = 0x7f060577;
    public static int sail_green_200 = 0x7f060578;
    public static int sail_green_300 = 0x7f060579;
    public static int sail_green_400 = 0x7f06057a;
    public static int sail_green_50 = 0x7f06057b;
    public static int sail_green_500 = 0x7f06057c;
    public static int sail_green_600 = 0x7f06057d;
    public static int sail_green_700 = 0x7f06057e;
    public static int sail_green_800 = 0x7f06057f;
    public static int sail_green_900 = 0x7f060580;
    /**
     * The sail_line_ entries are named by role rather than by shade and sit between the green and
     * orange ramps only because of where "line" falls alphabetically.
     */
    public static int sail_line_divider = 0x7f060581;
    public static int sail_line_divider_dark = 0x7f060582;
    public static int sail_line_divider_medium = 0x7f060583;
    public static int sail_line_focus = 0x7f060584;
    public static int sail_line_focus_keyline = 0x7f060585;
    public static int sail_line_invalid = 0x7f060586;
    public static int sail_line_keyline = 0x7f060587;
    public static int sail_line_selected = 0x7f060588;
    public static int sail_orange_100 = 0x7f060589;
    public static int sail_orange_200 = 0x7f06058a;
    public static int sail_orange_300 = 0x7f06058b;
    public static int sail_orange_400 = 0x7f06058c;
    public static int sail_orange_50 = 0x7f06058d;
    public static int sail_orange_500 = 0x7f06058e;
    public static int sail_orange_600 = 0x7f06058f;
    public static int sail_orange_700 = 0x7f060590;
    public static int sail_orange_800 = 0x7f060591;
    public static int sail_orange_900 = 0x7f060592;
    public static int sail_purple_100 = 0x7f060593;
    public static int sail_purple_200 = 0x7f060594;
    public static int sail_purple_300 = 0x7f060595;
    public static int sail_purple_400 = 0x7f060596;
    public static int sail_purple_50 = 0x7f060597;
    public static int sail_purple_500 = 0x7f060598;
    public static int sail_purple_600 = 0x7f060599;
    public static int sail_purple_700 = 0x7f06059a;
    public static int sail_purple_800 = 0x7f06059b;
    public static int sail_purple_900 = 0x7f06059c;
    public static int sail_red_100 = 0x7f06059d;
    public static int sail_red_200 = 0x7f06059e;
    public static int sail_red_300 = 0x7f06059f;
    public static int sail_red_400 = 0x7f0605a0;
    public static int sail_red_50 = 0x7f0605a1;
    public static int sail_red_500 = 0x7f0605a2;
    public static int sail_red_600 = 0x7f0605a3;
    public static int sail_red_700 = 0x7f0605a4;
    public static int sail_red_800 = 0x7f0605a5;
    public static int sail_red_900 = 0x7f0605a6;
    /**
     * The sail_text_ family mixes colour names such as blue and red with state names such as
     * disabled, hover and invalid in one alphabetical run from 0x7f0605a7 to 0x7f0605b9.
     */
    public static int sail_text = 0x7f0605a7;
    public static int sail_text_black = 0x7f0605a8;
    public static int sail_text_blue = 0x7f0605a9;
    public static int sail_text_cyan = 0x7f0605aa;
    public static int sail_text_disabled = 0x7f0605ab;
    public static int sail_text_emphasized = 0x7f0605ac;
    public static int sail_text_gray = 0x7f0605ad;
    public static int sail_text_green = 0x7f0605ae;
    public static int sail_text_hover = 0x7f0605af;
    public static int sail_text_invalid = 0x7f0605b0;
    public static int sail_text_link = 0x7f0605b1;
    public static int sail_text_link_hover = 0x7f0605b2;
    public static int sail_text_orange = 0x7f0605b3;
    public static int sail_text_purple = 0x7f0605b4;
    public static int sail_text_red = 0x7f0605b5;
    public static int sail_text_selected = 0x7f0605b6;
    public static int sail_text_violet = 0x7f0605b7;
    public static int sail_text_white = 0x7f0605b8;
    public static int sail_text_yellow = 0x7f0605b9;
    public static int sail_violet_100 = 0x7f0605ba;
    public static int sail_violet_200 = 0x7f0605bb;
    public static int sail_violet_300 = 0x7f0605bc;
    public static int sail_violet_400 = 0x7f0605bd;
    public static int sail_violet_50 = 0x7f0605be;
    public static int sail_violet_500 = 0x7f0605bf;
    public static int sail_violet_600 = 0x7f0605c0;
    public static int sail_violet_700 = 0x7f0605c1;
    public static int sail_violet_800 = 0x7f0605c2;
    public static int sail_violet_900 = 0x7f0605c3;
    /**
     * sail_white follows the violet ramp and precedes the yellow ramp, so the sail_ block ends at
     * sail_yellow_900, 0x7f0605ce, with no entry at 0x7f0605cf.
     */
    public static int sail_white = 0x7f0605c4;
    public static int sail_yellow_100 = 0x7f0605c5;
    public static int sail_yellow_200 = 0x7f0605c6;
    public static int sail_yellow_300 = 0x7f0605c7;
    public static int sail_yellow_400 = 0x7f0605c8;
    public static int sail_yellow_50 = 0x7f0605c9;
    public static int sail_yellow_500 = 0x7f0605ca;
    public static int sail_yellow_600 = 0x7f0605cb;
    public static int sail_yellow_700 = 0x7f0605cc;
    public static int sail_yellow_800 = 0x7f0605cd;
    public static int sail_yellow_900 = 0x7f0605ce;
    /**
     * Four secondary_text_ names again form two dark/light pairs at 0x7f0605d0 through 0x7f0605d3.
     */
    public static int secondary_text_default_material_dark = 0x7f0605d0;
    public static int secondary_text_default_material_light = 0x7f0605d1;
    public static int secondary_text_disabled_material_dark = 0x7f0605d2;
    public static int secondary_text_disabled_material_light = 0x7f0605d3;
    public static int status_color = 0x7f060603;
    /**
     * Six switch_thumb_ entries cover three names each in a dark and a light form, numbered
     * 0x7f060654 to 0x7f060659.
     */
    public static int switch_thumb_disabled_material_dark = 0x7f060654;
    public static int switch_thumb_disabled_material_light = 0x7f060655;
    public static int switch_thumb_material_dark = 0x7f060656;
    public static int switch_thumb_material_light = 0x7f060657;
    public static int switch_thumb_normal_material_dark = 0x7f060658;
    public static int switch_thumb_normal_material_light = 0x7f060659;
    /**
     * The tooltip pair is numbered 0x7f060667 and 0x7f060668, just before the ttp_ group.
     */
    public static int tooltip_background_dark = 0x7f060667;
    public static int tooltip_background_light = 0x7f060668;
    /**
     * The twelve ttp_ entries run without gaps from 0x7f06066e to 0x7f060679; names such as
     * ttp_done and ttp_done_icon sit side by side because a name sorts before any longer name it
     * prefixes.
     */
    public static int ttp_background = 0x7f06066e;
    public static int ttp_done = 0x7f06066f;
    public static int ttp_done_icon = 0x7f060670;
    public static int ttp_error = 0x7f060671;
    public static int ttp_error_icon = 0x7f060672;
    public static int ttp_idle_icon = 0x7f060673;
    public static int ttp_loading_track = 0x7f060674;
    public static int ttp_primary = 0x7f060675;
    public static int ttp_reading_icon = 0x7f060676;
    public static int ttp_text_primary = 0x7f060677;
    public static int ttp_text_secondary = 0x7f060678;
    public static int ttp_text_ttx = 0x7f060679;
    /**
     * The seven visa_ entries are numbered 0x7f06069a to 0x7f0606a0; visa_accent2 follows
     * visa_accent because the digit sorts before the underscore in visa_accent_highlight.
     */
    public static int visa_accent = 0x7f06069a;
    public static int visa_accent2 = 0x7f06069b;
    public static int visa_accent_highlight = 0x7f06069c;
    public static int visa_primary = 0x7f06069d;
    public static int visa_primary_dark = 0x7f06069e;
    public static int visa_secondary = 0x7f06069f;
    public static int visa_text_dark = 0x7f0606a0;
    /**
     * white_10 is the last and highest identifier, 0x7f0606b5, so any new name sorting after it
     * needs a larger value to keep the order.
     */
    public static int white_10 = 0x7f0606b5;

    /**
     * Empty and private, so the class cannot be instantiated; the fields are reached only through
     * the class name.
     */
    private R$color() {
    }
}
