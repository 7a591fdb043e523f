/*
 * Maps drawable names to int resource IDs, which callers pass to Android APIs that take a drawable
 * ID, such as Resources.getDrawable or ImageView.setImageResource, instead of looking images up by
 * name. Callers read each public static int field directly; there are no methods, no shared state
 * beyond the fields and no required call order. Every value shares the 0x7f08 high half. The
 * values rise strictly in the same order as the alphabetically sorted names, so no two fields hold
 * the same ID and none is zero.
 */
package com.stripe.cots;

/**
 * Final, with a private constructor at the bottom, so it can be neither subclassed nor
 * instantiated, and the fields are its whole interface. None of the fields is final, so javac does
 * not treat them as compile-time constants. Every use is a static field read at run time, and no
 * field can serve as a case label in a switch statement, which needs constant expressions. Code
 * that branches on these IDs must therefore use if/else comparisons.
 */
public final class R$drawable {
  /**
   * Android resource IDs pack a package byte, a type byte and a 16-bit entry index as 0xPPTTEEEE.
   * Every field here has package 0x7f and type 0x08, so fields differ only in the low 16 bits.
   * This first field has index 0x0127, which is 295, and every later field has a larger index.
   */
  public static int abc_ab_share_pack_mtrl_alpha=0x7f080127;

  public static int abc_action_bar_item_background_material=0x7f080128;

  public static int abc_btn_borderless_material=0x7f080129;

  public static int abc_btn_check_material=0x7f08012a;

  /**
   * The _anim field is a separate ID placed directly after its static counterpart (0x7f08012a,
   * then 0x7f08012b). Choosing the animated or the plain drawable means choosing the field;
   * nothing here maps one to the other.
   */
  public static int abc_btn_check_material_anim=0x7f08012b;

  public static int abc_btn_check_to_on_mtrl_000=0x7f08012c;

  /**
   * IDs follow name order, not the numbers inside the names. The _000 field is 0x7f08012c and this
   * _015 field is 0x7f08012d: one apart, although the suffixes differ by 15.
   */
  public static int abc_btn_check_to_on_mtrl_015=0x7f08012d;

  public static int abc_btn_colored_material=0x7f08012e;

  public static int abc_btn_default_mtrl_shape=0x7f08012f;

  public static int abc_btn_radio_material=0x7f080130;

  public static int abc_btn_radio_material_anim=0x7f080131;

  public static int abc_btn_radio_to_on_mtrl_000=0x7f080132;

  public static int abc_btn_radio_to_on_mtrl_015=0x7f080133;

  public static int abc_btn_switch_to_on_mtrl_00001=0x7f080134;

  /**
   * Same rule with a wider spread: _00001 is 0x7f080134 and _00012 is 0x7f080135. The numeric
   * suffixes differ by 11, but the IDs differ by 1, so no frame ID can be computed from its
   * suffix.
   */
  public static int abc_btn_switch_to_on_mtrl_00012=0x7f080135;

  public static int abc_cab_background_internal_bg=0x7f080136;

  public static int abc_cab_background_top_material=0x7f080137;

  /**
   * The _material, _mtrl and _mtrl_alpha spellings are distinct entries with distinct IDs.
   * Substituting one name for another in a caller switches to a different drawable, even when the
   * names look near-identical.
   */
  public static int abc_cab_background_top_mtrl_alpha=0x7f080138;

  public static int abc_control_background_material=0x7f080139;

  public static int abc_dialog_material_background=0x7f08013a;

  /**
   * Each ID is valid only as a drawable reference. Passing it to an API that expects another
   * resource type does not match any resource of that type, because the type byte 0x08 is part of
   * the value.
   */
  public static int abc_edit_text_material=0x7f08013b;

  public static int abc_ic_ab_back_material=0x7f08013c;

  public static int abc_ic_arrow_drop_right_black_24dp=0x7f08013d;

  public static int abc_ic_clear_material=0x7f08013e;

  public static int abc_ic_commit_search_api_mtrl_alpha=0x7f08013f;

  public static int abc_ic_go_search_api_material=0x7f080140;

  public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f080141;

  public static int abc_ic_menu_cut_mtrl_alpha=0x7f080142;

  public static int abc_ic_menu_overflow_material=0x7f080143;

  public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f080144;

  public static int abc_ic_menu_selectall_mtrl_alpha=0x7f080145;

  public static int abc_ic_menu_share_mtrl_alpha=0x7f080146;

  public static int abc_ic_search_api_material=0x7f080147;

  public static int abc_ic_voice_search_api_material=0x7f080148;

  /**
   * The holo_dark and holo_light pairs sit next to each other (0x7f080149 and 0x7f08014a) because
   * "dark" sorts before "light". A caller that switches between them by theme must pick the field
   * itself.
   */
  public static int abc_item_background_holo_dark=0x7f080149;

  public static int abc_item_background_holo_light=0x7f08014a;

  public static int abc_list_divider_material=0x7f08014b;

  public static int abc_list_divider_mtrl_alpha=0x7f08014c;

  public static int abc_list_focused_holo=0x7f08014d;

  public static int abc_list_longpressed_holo=0x7f08014e;

  public static int abc_list_pressed_holo_dark=0x7f08014f;

  public static int abc_list_pressed_holo_light=0x7f080150;

  /**
   * Names ending in _dark always precede their _light twins in this list, for the same sorting
   * reason. Here 0x7f080151 is followed by 0x7f080152, and the disabled and plain selector pairs
   * below repeat the pattern.
   */
  public static int abc_list_selector_background_transition_holo_dark=0x7f080151;

  public static int abc_list_selector_background_transition_holo_light=0x7f080152;

  public static int abc_list_selector_disabled_holo_dark=0x7f080153;

  public static int abc_list_selector_disabled_holo_light=0x7f080154;

  public static int abc_list_selector_holo_dark=0x7f080155;

  public static int abc_list_selector_holo_light=0x7f080156;

  /**
   * The mult suffix is part of the name only; the value 0x7f080157 follows the list selectors
   * because "menu" sorts after "list".
   */
  public static int abc_menu_hardkey_panel_mtrl_mult=0x7f080157;

  public static int abc_popup_background_mtrl_mult=0x7f080158;

  /**
   * Three ratingbar variants take three consecutive IDs, 0x7f080159 to 0x7f08015b. Indicator and
   * small are separate drawables, not scaled copies selected at run time.
   */
  public static int abc_ratingbar_indicator_material=0x7f080159;

  public static int abc_ratingbar_material=0x7f08015a;

  public static int abc_ratingbar_small_material=0x7f08015b;

  public static int abc_scrubber_control_off_mtrl_alpha=0x7f08015c;

  /**
   * The _000 and _005 frames are again one apart (0x7f08015d, 0x7f08015e). The suffix difference
   * of 5 has no relation to the ID difference.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f08015d;

  public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f08015e;

  public static int abc_scrubber_primary_mtrl_alpha=0x7f08015f;

  public static int abc_scrubber_track_mtrl_alpha=0x7f080160;

  /**
   * The thumb, tick-mark and track fields are three separate IDs, 0x7f080161 to 0x7f080163.
   * Anything that draws a seek bar from them must reference each one individually.
   */
  public static int abc_seekbar_thumb_material=0x7f080161;

  public static int abc_seekbar_tick_mark_material=0x7f080162;

  public static int abc_seekbar_track_material=0x7f080163;

  public static int abc_spinner_mtrl_am_alpha=0x7f080164;

  public static int abc_spinner_textfield_background_material=0x7f080165;

  public static int abc_star_black_48dp=0x7f080166;

  public static int abc_star_half_black_48dp=0x7f080167;

  public static int abc_switch_thumb_material=0x7f080168;

  public static int abc_switch_track_mtrl_alpha=0x7f080169;

  public static int abc_tab_indicator_material=0x7f08016a;

  public static int abc_tab_indicator_mtrl_alpha=0x7f08016b;

  public static int abc_text_cursor_material=0x7f08016c;

  /**
   * The left, middle and right text-select handles are consecutive (0x7f08016d to 0x7f08016f)
   * because l, m, r sort in that order. They are distinct from the text_handle_* fields near the
   * end of the class.
   */
  public static int abc_text_select_handle_left_mtrl=0x7f08016d;

  public static int abc_text_select_handle_middle_mtrl=0x7f08016e;

  public static int abc_text_select_handle_right_mtrl=0x7f08016f;

  public static int abc_textfield_activated_mtrl_alpha=0x7f080170;

  public static int abc_textfield_default_mtrl_alpha=0x7f080171;

  public static int abc_textfield_search_activated_mtrl_alpha=0x7f080172;

  public static int abc_textfield_search_default_mtrl_alpha=0x7f080173;

  /**
   * Last field of the abc_ run. That run spans 0x7f080127 to 0x7f080174, so 0x174 − 0x127 = 0x4d =
   * 77, plus one gives 78 indices. That matches exactly the 78 abc_ fields above, so the run has
   * no holes.
   */
  public static int abc_textfield_search_material=0x7f080174;

  /**
   * The next value jumps from 0x7f080174 to 0x7f0801a0. The 43 indices 0x175 through 0x19f have no
   * field in this class, so stepping through IDs by +1 does not walk only through these fields.
   */
  public static int bg_rounded_corners=0x7f0801a0;

  /**
   * The _small variant sorts right after its base and takes the next ID, 0x7f0801a1. It is
   * distinct from rounded_corners_background and rounded_corners_all_background further down,
   * which have unrelated IDs.
   */
  public static int bg_rounded_corners_small=0x7f0801a1;

  /**
   * After 0x7f0801a1 the values resume at 0x7f0801b1, leaving the 15 indices 0x1a2 through 0x1b0
   * without a field here.
   */
  public static int btn_checkbox_checked_mtrl=0x7f0801b1;

  /**
   * The two checkbox states and the two transitions between them take four consecutive IDs,
   * 0x7f0801b1 to 0x7f0801b4. The static states and the animations are separate drawables.
   */
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801b2;

  public static int btn_checkbox_unchecked_mtrl=0x7f0801b3;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801b4;

  /**
   * Three indices, 0x1b5 to 0x1b7, separate the checkbox run from this radio run. The radio run
   * then fills 0x7f0801b8 to 0x7f0801bb with its on/off states and transitions.
   */
  public static int btn_radio_off_mtrl=0x7f0801b8;

  public static int btn_radio_off_to_on_mtrl_animation=0x7f0801b9;

  public static int btn_radio_on_mtrl=0x7f0801ba;

  public static int btn_radio_on_to_off_mtrl_animation=0x7f0801bb;

  /**
   * The largest jump so far: 0x7f0801bb to 0x7f080257 is 0x9c = 156, so 155 indices in between
   * have no field here.
   */
  public static int ic_arrow_down=0x7f080257;

  /**
   * The four arrow fields are not contiguous. Down is 0x257, left 0x25c, right 0x25e, up 0x25f, so
   * four indices lie between down and left and one between left and right.
   */
  public static int ic_arrow_left=0x7f08025c;

  public static int ic_arrow_right=0x7f08025e;

  public static int ic_arrow_up=0x7f08025f;

  public static int ic_backspace=0x7f080265;

  /**
   * Six battery-related fields occupy the contiguous run 0x7f08026f to 0x7f080274. Each circle,
   * foreground and background is its own ID.
   */
  public static int ic_battery_charging_background=0x7f08026f;

  public static int ic_battery_circle_background=0x7f080270;

  public static int ic_battery_critical_circle=0x7f080271;

  /**
   * The critical circle and its _foreground are adjacent IDs, 0x7f080271 and 0x7f080272. Nothing
   * in this class ties them together, so a caller that shows both must reference both fields.
   */
  public static int ic_battery_critical_circle_foreground=0x7f080272;

  public static int ic_battery_low_circle=0x7f080273;

  public static int ic_battery_low_circle_foreground=0x7f080274;

  /**
   * The three ic_button_ fields take consecutive IDs, 0x7f08027b to 0x7f08027d.
   */
  public static int ic_button_back=0x7f08027b;

  public static int ic_button_cancel=0x7f08027c;

  public static int ic_button_qr=0x7f08027d;

  public static int ic_card=0x7f080287;

  public static int ic_cellular_foreground=0x7f08028c;

  /**
   * The _avd field is 0x7f08028d and the _static one is 0x7f08028f. Index 0x28e lies between them
   * with no field here, so names that sit side by side in this list are not always one ID apart.
   */
  public static int ic_check_avd=0x7f08028d;

  public static int ic_check_static=0x7f08028f;

  public static int ic_check_stroke=0x7f080290;

  public static int ic_checkmark_circle=0x7f080291;

  /**
   * Large check-mark background and foreground are separate drawables at 0x7f080292 and
   * 0x7f080293. The _bg/_fg pattern recurs for the error icon and the themable cancel icon.
   */
  public static int ic_checkmark_circle_large_bg=0x7f080292;

  public static int ic_checkmark_circle_large_fg=0x7f080293;

  public static int ic_chevron_right=0x7f080294;

  public static int ic_circle=0x7f080295;

  /**
   * From ic_circle at 0x295 to this field at 0x2a9 the difference is 0x14 = 20, leaving 19 indices
   * without a field here.
   */
  public static int ic_critical=0x7f0802a9;

  /**
   * Another jump: 0x2a9 to 0x2ef is 0x46 = 70, so 69 indices lie between ic_critical and this
   * field.
   */
  public static int ic_error_icon_bg=0x7f0802ef;

  public static int ic_error_icon_fg=0x7f0802f0;

  public static int ic_ethernet_foreground=0x7f0802f2;

  /**
   * The seven ic_hero_ fields are contiguous, 0x7f080313 to 0x7f080319. The battery variant has a
   * separate _foreground entry directly after it.
   */
  public static int ic_hero_alert=0x7f080313;

  public static int ic_hero_battery=0x7f080314;

  public static int ic_hero_battery_foreground=0x7f080315;

  public static int ic_hero_cellular=0x7f080316;

  public static int ic_hero_ethernet=0x7f080317;

  public static int ic_hero_network_error=0x7f080318;

  public static int ic_hero_wifi=0x7f080319;

  /**
   * ic_icon_background (0x321), ic_network_error_foreground (0x364) and ic_nfc (0x36b) are widely
   * spaced. Their IDs give no grouping beyond name order.
   */
  public static int ic_icon_background=0x7f080321;

  public static int ic_network_error_foreground=0x7f080364;

  public static int ic_nfc=0x7f08036b;

  /**
   * First field of the ic_sail_ block, with index 0x03b3 = 947. The block ends at
   * ic_sail_withdrawal, 0x7f0807d0 (index 2000). 2000 − 947 = 1053, plus one gives 1054 indices,
   * and there are exactly 1054 ic_sail_ fields, so this block has no holes.
   */
  public static int ic_sail_accept=0x7f0803b3;

  public static int ic_sail_add=0x7f0803b4;

  /**
   * Size variants follow their base immediately because "_" sorts before lowercase letters:
   * ic_sail_add is 0x3b4, __xsmall 0x3b5, __xxsmall 0x3b6, then ic_sail_addcircle 0x3b7. Each size
   * is a distinct drawable ID, not a scaling parameter.
   */
  public static int ic_sail_add__xsmall=0x7f0803b5;

  public static int ic_sail_add__xxsmall=0x7f0803b6;

  public static int ic_sail_addcircle=0x7f0803b7;

  public static int ic_sail_addcirclefilled=0x7f0803b8;

  public static int ic_sail_api=0x7f0803b9;

  /**
   * Not every base has every size. ic_sail_api (0x3b9) has only __xsmall (0x3ba), and base + 2
   * (0x3bb) is ic_sail_arrowdown. A caller therefore cannot reach a size variant by adding a fixed
   * offset.
   */
  public static int ic_sail_api__xsmall=0x7f0803ba;

  public static int ic_sail_arrowdown=0x7f0803bb;

  public static int ic_sail_arrowdown__xsmall=0x7f0803bc;

  public static int ic_sail_arrowdowncircle=0x7f0803bd;

  public static int ic_sail_arrowexport=0x7f0803be;

  public static int ic_sail_arrowexportcircle=0x7f0803bf;

  public static int ic_sail_arrowincrease=0x7f0803c0;

  public static int ic_sail_arrowleft=0x7f0803c1;

  public static int ic_sail_arrowleft__xsmall=0x7f0803c2;

  public static int ic_sail_arrowleftcircle=0x7f0803c3;

  public static int ic_sail_arrowright=0x7f0803c4;

  public static int ic_sail_arrowright__xsmall=0x7f0803c5;

  public static int ic_sail_arrowrightcircle=0x7f0803c6;

  /**
   * The arrows-inward, arrows-loop and arrows-outward bases each have a single __xsmall partner at
   * base + 1. That holds only because no other name sorts between them.
   */
  public static int ic_sail_arrowsinward=0x7f0803c7;

  public static int ic_sail_arrowsinward__xsmall=0x7f0803c8;

  public static int ic_sail_arrowsloop=0x7f0803c9;

  public static int ic_sail_arrowsloop__xsmall=0x7f0803ca;

  public static int ic_sail_arrowsoutward=0x7f0803cb;

  public static int ic_sail_arrowsoutward__xsmall=0x7f0803cc;

  public static int ic_sail_arrowup=0x7f0803cd;

  public static int ic_sail_arrowup__xsmall=0x7f0803ce;

  public static int ic_sail_arrowupcircle=0x7f0803cf;

  /**
   * Compound names such as arrowupdown and arrowupright sort after arrowup and its __xsmall and
   * circle forms. That puts them at 0x3d0 to 0x3d4, after arrowupcircle at 0x3cf.
   */
  public static int ic_sail_arrowupdown=0x7f0803d0;

  public static int ic_sail_arrowupdown__xsmall=0x7f0803d1;

  public static int ic_sail_arrowupright=0x7f0803d2;

  public static int ic_sail_arrowupright__xsmall=0x7f0803d3;

  public static int ic_sail_arrowuprightcircle=0x7f0803d4;

  public static int ic_sail_balance=0x7f0803d5;

  public static int ic_sail_bank=0x7f0803d6;

  public static int ic_sail_banklightning=0x7f0803d7;

  public static int ic_sail_barchart=0x7f0803d8;

  public static int ic_sail_bargraph=0x7f0803d9;

  public static int ic_sail_beta=0x7f0803da;

  public static int ic_sail_billingquote=0x7f0803db;

  public static int ic_sail_block=0x7f0803dc;

  /**
   * First of the ic_sail_brandicon_ entries, which run contiguously from 0x7f0803dd to 0x7f08056e.
   * 0x56e − 0x3dd = 0x191 = 401, plus one gives 402 fields, with no index skipped in between.
   */
  public static int ic_sail_brandicon_abnamro=0x7f0803dd;

  public static int ic_sail_brandicon_accel=0x7f0803de;

  public static int ic_sail_brandicon_affc=0x7f0803df;

  public static int ic_sail_brandicon_affin=0x7f0803e0;

  public static int ic_sail_brandicon_affirm=0x7f0803e1;

  public static int ic_sail_brandicon_afterpayclearpay=0x7f0803e2;

  public static int ic_sail_brandicon_airtable=0x7f0803e3;

  public static int ic_sail_brandicon_alipay=0x7f0803e4;

  public static int ic_sail_brandicon_alliance=0x7f0803e5;

  public static int ic_sail_brandicon_ally=0x7f0803e6;

  public static int ic_sail_brandicon_alma=0x7f0803e7;

  public static int ic_sail_brandicon_alturacu=0x7f0803e8;

  public static int ic_sail_brandicon_amazon=0x7f0803e9;

  public static int ic_sail_brandicon_amazonpay=0x7f0803ea;

  public static int ic_sail_brandicon_ambank=0x7f0803eb;

  public static int ic_sail_brandicon_americafirstcu=0x7f0803ec;

  public static int ic_sail_brandicon_americansavings=0x7f0803ed;

  public static int ic_sail_brandicon_amex=0x7f0803ee;

  public static int ic_sail_brandicon_angellist=0x7f0803ef;

  public static int ic_sail_brandicon_apobank=0x7f0803f0;

  public static int ic_sail_brandicon_apple=0x7f0803f1;

  public static int ic_sail_brandicon_applepay=0x7f0803f2;

  public static int ic_sail_brandicon_argenta=0x7f0803f3;

  public static int ic_sail_brandicon_arkea=0x7f0803f4;

  public static int ic_sail_brandicon_arvest=0x7f0803f5;

  public static int ic_sail_brandicon_asn=0x7f0803f6;

  public static int ic_sail_brandicon_aspiration=0x7f0803f7;

  public static int ic_sail_brandicon_associatedbank=0x7f0803f8;

  public static int ic_sail_brandicon_atlanticunion=0x7f0803f9;

  public static int ic_sail_brandicon_avalanche=0x7f0803fa;

  public static int ic_sail_brandicon_avalara=0x7f0803fb;

  public static int ic_sail_brandicon_aws=0x7f0803fc;

  public static int ic_sail_brandicon_awss3=0x7f0803fd;

  public static int ic_sail_brandicon_axa=0x7f0803fe;

  public static int ic_sail_brandicon_axos=0x7f0803ff;

  public static int ic_sail_brandicon_azlo=0x7f080400;

  public static int ic_sail_brandicon_bakmuamalat=0x7f080401;

  public static int ic_sail_brandicon_bancfirst=0x7f080402;

  public static int ic_sail_brandicon_bancobpm=0x7f080403;

  public static int ic_sail_brandicon_bancontact=0x7f080404;

  public static int ic_sail_brandicon_bancorp=0x7f080405;

  public static int ic_sail_brandicon_bangorsavings=0x7f080406;

  /**
   * The brandicon names are plain suffixes with no size or state variants. Each is one ID, and a
   * caller selecting an icon from a name string must map that string to the matching field itself,
   * because this class offers no lookup.
   */
  public static int ic_sail_brandicon_bank=0x7f080407;

  public static int ic_sail_brandicon_bankislam=0x7f080408;

  public static int ic_sail_brandicon_bankraykat=0x7f080409;

  public static int ic_sail_brandicon_bannerbank=0x7f08040a;

  public static int ic_sail_brandicon_banquepopulaire=0x7f08040b;

  public static int ic_sail_brandicon_baremetrics=0x7f08040c;

  public static int ic_sail_brandicon_bawag=0x7f08040d;

  public static int ic_sail_brandicon_bbbank=0x7f08040e;

  public static int ic_sail_brandicon_bbt=0x7f08040f;

  public static int ic_sail_brandicon_bbva=0x7f080410;

  public static int ic_sail_brandicon_bc=0x7f080411;

  public static int ic_sail_brandicon_bca=0x7f080412;

  public static int ic_sail_brandicon_becu=0x7f080413;

  public static int ic_sail_brandicon_belfius=0x7f080414;

  public static int ic_sail_brandicon_bellco=0x7f080415;

  public static int ic_sail_brandicon_bench=0x7f080416;

  public static int ic_sail_brandicon_beobank=0x7f080417;

  public static int ic_sail_brandicon_bethpage=0x7f080418;

  public static int ic_sail_brandicon_billie=0x7f080419;

  public static int ic_sail_brandicon_bire=0x7f08041a;

  public static int ic_sail_brandicon_bks=0x7f08041b;

  public static int ic_sail_brandicon_blik=0x7f08041c;

  public static int ic_sail_brandicon_bmoharris=0x7f08041d;

  public static int ic_sail_brandicon_bni=0x7f08041e;

  public static int ic_sail_brandicon_bnpparibas=0x7f08041f;

  public static int ic_sail_brandicon_boa=0x7f080420;

  public static int ic_sail_brandicon_bofi=0x7f080421;

  public static int ic_sail_brandicon_boh=0x7f080422;

  public static int ic_sail_brandicon_bokf=0x7f080423;

  public static int ic_sail_brandicon_boleto=0x7f080424;

  public static int ic_sail_brandicon_bom=0x7f080425;

  public static int ic_sail_brandicon_botw=0x7f080426;

  public static int ic_sail_brandicon_boursorama=0x7f080427;

  public static int ic_sail_brandicon_bpost=0x7f080428;

  public static int ic_sail_brandicon_brex=0x7f080429;

  public static int ic_sail_brandicon_bri=0x7f08042a;

  public static int ic_sail_brandicon_bsn=0x7f08042b;

  public static int ic_sail_brandicon_btc=0x7f08042c;

  public static int ic_sail_brandicon_bubble=0x7f08042d;

  public static int ic_sail_brandicon_bunq=0x7f08042e;

  public static int ic_sail_brandicon_cadencebank=0x7f08042f;

  public static int ic_sail_brandicon_caissedepargne=0x7f080430;

  public static int ic_sail_brandicon_capitalone=0x7f080431;

  public static int ic_sail_brandicon_card=0x7f080432;

  public static int ic_sail_brandicon_carnet=0x7f080433;

  public static int ic_sail_brandicon_carta=0x7f080434;

  public static int ic_sail_brandicon_cartesbancaires=0x7f080435;

  public static int ic_sail_brandicon_cashapp=0x7f080436;

  public static int ic_sail_brandicon_cbc=0x7f080437;

  public static int ic_sail_brandicon_charlesschwab=0x7f080438;

  public static int ic_sail_brandicon_check=0x7f080439;

  public static int ic_sail_brandicon_chime=0x7f08043a;

  public static int ic_sail_brandicon_cibc=0x7f08043b;

  public static int ic_sail_brandicon_cic=0x7f08043c;

  public static int ic_sail_brandicon_cimb=0x7f08043d;

  public static int ic_sail_brandicon_citibank=0x7f08043e;

  public static int ic_sail_brandicon_citynational=0x7f08043f;

  public static int ic_sail_brandicon_coastalfederal=0x7f080440;

  public static int ic_sail_brandicon_coastcapital=0x7f080441;

  public static int ic_sail_brandicon_coinbasewallet=0x7f080442;

  public static int ic_sail_brandicon_comdirect=0x7f080443;

  public static int ic_sail_brandicon_comerica=0x7f080444;

  public static int ic_sail_brandicon_commercebank=0x7f080445;

  public static int ic_sail_brandicon_commerzbank=0x7f080446;

  public static int ic_sail_brandicon_compass=0x7f080447;

  public static int ic_sail_brandicon_creditagricole=0x7f080448;

  public static int ic_sail_brandicon_creditcooperatif=0x7f080449;

  public static int ic_sail_brandicon_creditdunord=0x7f08044a;

  public static int ic_sail_brandicon_creditmutuel=0x7f08044b;

  public static int ic_sail_brandicon_crelan=0x7f08044c;

  public static int ic_sail_brandicon_dave=0x7f08044d;

  public static int ic_sail_brandicon_deel=0x7f08044e;

  /**
   * This default entry's ID (0x7f08044f) falls in the middle of the brandicon run, because
   * placement follows sorted names. Code that needs it must name the field; it is neither the
   * first nor the last brandicon ID.
   */
  public static int ic_sail_brandicon_default=0x7f08044f;

  public static int ic_sail_brandicon_demopay=0x7f080450;

  public static int ic_sail_brandicon_deutschebank=0x7f080451;

  public static int ic_sail_brandicon_deutschekreditbank=0x7f080452;

  public static int ic_sail_brandicon_dfcu=0x7f080453;

  public static int ic_sail_brandicon_dhl=0x7f080454;

  public static int ic_sail_brandicon_digitalocean=0x7f080455;

  public static int ic_sail_brandicon_diners=0x7f080456;

  public static int ic_sail_brandicon_directdebit=0x7f080457;

  public static int ic_sail_brandicon_discover=0x7f080458;

  public static int ic_sail_brandicon_docsend=0x7f080459;

  public static int ic_sail_brandicon_docusign=0x7f08045a;

  public static int ic_sail_brandicon_dropbox=0x7f08045b;

  public static int ic_sail_brandicon_dropboxsign=0x7f08045c;

  public static int ic_sail_brandicon_earlygrowth=0x7f08045d;

  public static int ic_sail_brandicon_earthclassmail=0x7f08045e;

  public static int ic_sail_brandicon_easternbank=0x7f08045f;

  public static int ic_sail_brandicon_easybank=0x7f080460;

  public static int ic_sail_brandicon_educatorscredit=0x7f080461;

  public static int ic_sail_brandicon_eftposau=0x7f080462;

  public static int ic_sail_brandicon_eps=0x7f080463;

  /**
   * Like the default entry, the error entry sits mid-run at 0x7f080464, between entries whose
   * suffixes start with "ep" and "es". Its position carries no meaning beyond sort order.
   */
  public static int ic_sail_brandicon_error=0x7f080464;

  public static int ic_sail_brandicon_esl=0x7f080465;

  public static int ic_sail_brandicon_eth=0x7f080466;

  public static int ic_sail_brandicon_etrade=0x7f080467;

  public static int ic_sail_brandicon_evolve=0x7f080468;

  public static int ic_sail_brandicon_facebook=0x7f080469;

  public static int ic_sail_brandicon_fcb=0x7f08046a;

  public static int ic_sail_brandicon_fcbt=0x7f08046b;

  public static int ic_sail_brandicon_fedex=0x7f08046c;

  public static int ic_sail_brandicon_fidelity=0x7f08046d;

  public static int ic_sail_brandicon_fidor=0x7f08046e;

  public static int ic_sail_brandicon_fifththird=0x7f08046f;

  public static int ic_sail_brandicon_firstbank=0x7f080470;

  public static int ic_sail_brandicon_firstcitizens=0x7f080471;

  public static int ic_sail_brandicon_firsthawaiian=0x7f080472;

  public static int ic_sail_brandicon_firsthorizon=0x7f080473;

  public static int ic_sail_brandicon_firstnational=0x7f080474;

  public static int ic_sail_brandicon_firstniagara=0x7f080475;

  public static int ic_sail_brandicon_firstrepublic=0x7f080476;

  public static int ic_sail_brandicon_firsttech=0x7f080477;

  public static int ic_sail_brandicon_firsttennessee=0x7f080478;

  public static int ic_sail_brandicon_fnbo=0x7f080479;

  public static int ic_sail_brandicon_fnbt=0x7f08047a;

  public static int ic_sail_brandicon_fpx=0x7f08047b;

  public static int ic_sail_brandicon_frb=0x7f08047c;

  public static int ic_sail_brandicon_frost=0x7f08047d;

  public static int ic_sail_brandicon_fultonbank=0x7f08047e;

  public static int ic_sail_brandicon_ge=0x7f08047f;

  public static int ic_sail_brandicon_girocard=0x7f080480;

  public static int ic_sail_brandicon_giropay=0x7f080481;

  public static int ic_sail_brandicon_gls=0x7f080482;

  public static int ic_sail_brandicon_goldenone=0x7f080483;

  public static int ic_sail_brandicon_goldmansachs=0x7f080484;

  public static int ic_sail_brandicon_google=0x7f080485;

  public static int ic_sail_brandicon_googleads=0x7f080486;

  public static int ic_sail_brandicon_googlecloud=0x7f080487;

  public static int ic_sail_brandicon_googlepay=0x7f080488;

  public static int ic_sail_brandicon_grabpay=0x7f080489;

  public static int ic_sail_brandicon_greenback=0x7f08048a;

  public static int ic_sail_brandicon_greendot=0x7f08048b;

  public static int ic_sail_brandicon_gusto=0x7f08048c;

  public static int ic_sail_brandicon_halifax=0x7f08048d;

  public static int ic_sail_brandicon_hana=0x7f08048e;

  public static int ic_sail_brandicon_handelsbanken=0x7f08048f;

  public static int ic_sail_brandicon_hongleong=0x7f080490;

  public static int ic_sail_brandicon_hsbc=0x7f080491;

  public static int ic_sail_brandicon_hubspot=0x7f080492;

  public static int ic_sail_brandicon_huntington=0x7f080493;

  public static int ic_sail_brandicon_hyponoe=0x7f080494;

  public static int ic_sail_brandicon_hypotirol=0x7f080495;

  public static int ic_sail_brandicon_hypovorarlberg=0x7f080496;

  public static int ic_sail_brandicon_hyundai=0x7f080497;

  public static int ic_sail_brandicon_icb=0x7f080498;

  public static int ic_sail_brandicon_idahocentral=0x7f080499;

  public static int ic_sail_brandicon_ideal=0x7f08049a;

  public static int ic_sail_brandicon_ing=0x7f08049b;

  public static int ic_sail_brandicon_interac=0x7f08049c;

  public static int ic_sail_brandicon_intercom=0x7f08049d;

  public static int ic_sail_brandicon_invoice=0x7f08049e;

  public static int ic_sail_brandicon_jcb=0x7f08049f;

  public static int ic_sail_brandicon_jeju=0x7f0804a0;

  public static int ic_sail_brandicon_jeonbuk=0x7f0804a1;

  public static int ic_sail_brandicon_jira=0x7f0804a2;

  public static int ic_sail_brandicon_kakaobank=0x7f0804a3;

  public static int ic_sail_brandicon_kakaopay=0x7f0804a4;

  public static int ic_sail_brandicon_kbank=0x7f0804a5;

  public static int ic_sail_brandicon_kbc=0x7f0804a6;

  public static int ic_sail_brandicon_kdbbank=0x7f0804a7;

  public static int ic_sail_brandicon_keybank=0x7f0804a8;

  public static int ic_sail_brandicon_kfh=0x7f0804a9;

  public static int ic_sail_brandicon_kickstarter=0x7f0804aa;

  public static int ic_sail_brandicon_klarna=0x7f0804ab;

  public static int ic_sail_brandicon_knab=0x7f0804ac;

  public static int ic_sail_brandicon_konbini=0x7f0804ad;

  /**
   * Sub-entries joined by "_" to a brandicon base come directly after that base. Here the base is
   * 0x4ad and its four _-suffixed entries are 0x4ae to 0x4b1, before the next unrelated suffix at
   * 0x4b2.
   */
  public static int ic_sail_brandicon_konbini_familymart=0x7f0804ae;

  public static int ic_sail_brandicon_konbini_lawson=0x7f0804af;

  public static int ic_sail_brandicon_konbini_ministop=0x7f0804b0;

  public static int ic_sail_brandicon_konbini_seicomart=0x7f0804b1;

  public static int ic_sail_brandicon_kookmin=0x7f0804b2;

  public static int ic_sail_brandicon_kwangju=0x7f0804b3;

  public static int ic_sail_brandicon_labanquepostale=0x7f0804b4;

  public static int ic_sail_brandicon_lakemichigan=0x7f0804b5;

  public static int ic_sail_brandicon_lcl=0x7f0804b6;

  public static int ic_sail_brandicon_linear=0x7f0804b7;

  public static int ic_sail_brandicon_link=0x7f0804b8;

  public static int ic_sail_brandicon_linkedin=0x7f0804b9;

  public static int ic_sail_brandicon_loom=0x7f0804ba;

  public static int ic_sail_brandicon_lotte=0x7f0804bb;

  public static int ic_sail_brandicon_lyft=0x7f0804bc;

  public static int ic_sail_brandicon_mailchimp=0x7f0804bd;

  public static int ic_sail_brandicon_mainstreet=0x7f0804be;

  public static int ic_sail_brandicon_mandiri=0x7f0804bf;

  public static int ic_sail_brandicon_mastercard=0x7f0804c0;

  public static int ic_sail_brandicon_masterpass=0x7f0804c1;

  public static int ic_sail_brandicon_maybank=0x7f0804c2;

  public static int ic_sail_brandicon_members1st=0x7f0804c3;

  public static int ic_sail_brandicon_mercury=0x7f0804c4;

  public static int ic_sail_brandicon_meta=0x7f0804c5;

  public static int ic_sail_brandicon_metabank=0x7f0804c6;

  public static int ic_sail_brandicon_metamask=0x7f0804c7;

  public static int ic_sail_brandicon_mg=0x7f0804c8;

  public static int ic_sail_brandicon_microsoft=0x7f0804c9;

  public static int ic_sail_brandicon_midfirst=0x7f0804ca;

  public static int ic_sail_brandicon_mobilepay=0x7f0804cb;

  public static int ic_sail_brandicon_moneylion=0x7f0804cc;

  public static int ic_sail_brandicon_moneyou=0x7f0804cd;

  public static int ic_sail_brandicon_morganchase=0x7f0804ce;

  public static int ic_sail_brandicon_mosey=0x7f0804cf;

  public static int ic_sail_brandicon_mountainamerica=0x7f0804d0;

  public static int ic_sail_brandicon_mtb=0x7f0804d1;

  public static int ic_sail_brandicon_multibanco=0x7f0804d2;

  public static int ic_sail_brandicon_myob=0x7f0804d3;

  public static int ic_sail_brandicon_n26=0x7f0804d4;

  public static int ic_sail_brandicon_nagelmackers=0x7f0804d5;

  public static int ic_sail_brandicon_naverpay=0x7f0804d6;

  public static int ic_sail_brandicon_nboc=0x7f0804d7;

  public static int ic_sail_brandicon_nfcu=0x7f0804d8;

  public static int ic_sail_brandicon_nh=0x7f0804d9;

  public static int ic_sail_brandicon_northwestbank=0x7f0804da;

  public static int ic_sail_brandicon_notion=0x7f0804db;

  public static int ic_sail_brandicon_novo=0x7f0804dc;

  public static int ic_sail_brandicon_nyce=0x7f0804dd;

  public static int ic_sail_brandicon_oberbank=0x7f0804de;

  public static int ic_sail_brandicon_ocbc=0x7f0804df;

  public static int ic_sail_brandicon_oldnational=0x7f0804e0;

  public static int ic_sail_brandicon_onepassword=0x7f0804e1;

  public static int ic_sail_brandicon_onpoint=0x7f0804e2;

  public static int ic_sail_brandicon_openai=0x7f0804e3;

  public static int ic_sail_brandicon_openphone=0x7f0804e4;

  public static int ic_sail_brandicon_oxxo=0x7f0804e5;

  public static int ic_sail_brandicon_p24=0x7f0804e6;

  public static int ic_sail_brandicon_pacificwestern=0x7f0804e7;

  public static int ic_sail_brandicon_patelco=0x7f0804e8;

  public static int ic_sail_brandicon_payco=0x7f0804e9;

  public static int ic_sail_brandicon_paynow=0x7f0804ea;

  public static int ic_sail_brandicon_paypal=0x7f0804eb;

  public static int ic_sail_brandicon_paystack=0x7f0804ec;

  public static int ic_sail_brandicon_payto=0x7f0804ed;

  public static int ic_sail_brandicon_penfed=0x7f0804ee;

  public static int ic_sail_brandicon_peoplesunited=0x7f0804ef;

  public static int ic_sail_brandicon_pilot=0x7f0804f0;

  public static int ic_sail_brandicon_pinnacle=0x7f0804f1;

  public static int ic_sail_brandicon_pix=0x7f0804f2;

  public static int ic_sail_brandicon_pnc=0x7f0804f3;

  public static int ic_sail_brandicon_polygon=0x7f0804f4;

  public static int ic_sail_brandicon_popular=0x7f0804f5;

  public static int ic_sail_brandicon_post=0x7f0804f6;

  public static int ic_sail_brandicon_postbank=0x7f0804f7;

  public static int ic_sail_brandicon_producthunt=0x7f0804f8;

  public static int ic_sail_brandicon_promptpay=0x7f0804f9;

  public static int ic_sail_brandicon_prosperitybank=0x7f0804fa;

  public static int ic_sail_brandicon_public=0x7f0804fb;

  public static int ic_sail_brandicon_pulley=0x7f0804fc;

  public static int ic_sail_brandicon_pulse=0x7f0804fd;

  public static int ic_sail_brandicon_puzzle=0x7f0804fe;

  public static int ic_sail_brandicon_pwc=0x7f0804ff;

  public static int ic_sail_brandicon_quickbooks=0x7f080500;

  public static int ic_sail_brandicon_rabobank=0x7f080501;

  public static int ic_sail_brandicon_raiffeisen=0x7f080502;

  public static int ic_sail_brandicon_rainbow=0x7f080503;

  public static int ic_sail_brandicon_ramp=0x7f080504;

  public static int ic_sail_brandicon_randolphbrooks=0x7f080505;

  public static int ic_sail_brandicon_rboc=0x7f080506;

  public static int ic_sail_brandicon_rbscitizens=0x7f080507;

  public static int ic_sail_brandicon_redstone=0x7f080508;

  public static int ic_sail_brandicon_redwood=0x7f080509;

  public static int ic_sail_brandicon_regiobank=0x7f08050a;

  public static int ic_sail_brandicon_regions=0x7f08050b;

  public static int ic_sail_brandicon_remote=0x7f08050c;

  public static int ic_sail_brandicon_render=0x7f08050d;

  public static int ic_sail_brandicon_retool=0x7f08050e;

  public static int ic_sail_brandicon_revolut=0x7f08050f;

  public static int ic_sail_brandicon_rhb=0x7f080510;

  public static int ic_sail_brandicon_rippling=0x7f080511;

  public static int ic_sail_brandicon_rivermark=0x7f080512;

  public static int ic_sail_brandicon_sabadell=0x7f080513;

  public static int ic_sail_brandicon_sageintacct=0x7f080514;

  public static int ic_sail_brandicon_samsung=0x7f080515;

  public static int ic_sail_brandicon_samsungpay=0x7f080516;

  public static int ic_sail_brandicon_santander=0x7f080517;

  public static int ic_sail_brandicon_satispay=0x7f080518;

  public static int ic_sail_brandicon_savingsbank=0x7f080519;

  public static int ic_sail_brandicon_schoolsfirst=0x7f08051a;

  public static int ic_sail_brandicon_scotiabank=0x7f08051b;

  public static int ic_sail_brandicon_secu=0x7f08051c;

  public static int ic_sail_brandicon_sepa=0x7f08051d;

  public static int ic_sail_brandicon_sffcu=0x7f08051e;

  public static int ic_sail_brandicon_shinhan=0x7f08051f;

  public static int ic_sail_brandicon_shinhyup=0x7f080520;

  public static int ic_sail_brandicon_shopify=0x7f080521;

  public static int ic_sail_brandicon_slack=0x7f080522;

  public static int ic_sail_brandicon_sns=0x7f080523;

  public static int ic_sail_brandicon_societegenerale=0x7f080524;

  public static int ic_sail_brandicon_sofi=0x7f080525;

  public static int ic_sail_brandicon_sofort=0x7f080526;

  public static int ic_sail_brandicon_sol=0x7f080527;

  public static int ic_sail_brandicon_source=0x7f080528;

  public static int ic_sail_brandicon_southstate=0x7f080529;

  public static int ic_sail_brandicon_sparda=0x7f08052a;

  public static int ic_sail_brandicon_sparkasse=0x7f08052b;

  public static int ic_sail_brandicon_squarespace=0x7f08052c;

  public static int ic_sail_brandicon_stable=0x7f08052d;

  public static int ic_sail_brandicon_standardchartered=0x7f08052e;

  public static int ic_sail_brandicon_star=0x7f08052f;

  public static int ic_sail_brandicon_stellar=0x7f080530;

  public static int ic_sail_brandicon_stripe=0x7f080531;

  public static int ic_sail_brandicon_suhyup=0x7f080532;

  public static int ic_sail_brandicon_sunbit=0x7f080533;

  public static int ic_sail_brandicon_suncoastcu=0x7f080534;

  public static int ic_sail_brandicon_suntrust=0x7f080535;

  public static int ic_sail_brandicon_svb=0x7f080536;

  public static int ic_sail_brandicon_swish=0x7f080537;

  public static int ic_sail_brandicon_targobank=0x7f080538;

  public static int ic_sail_brandicon_taxamo=0x7f080539;

  public static int ic_sail_brandicon_taxjar=0x7f08053a;

  public static int ic_sail_brandicon_tcf=0x7f08053b;

  public static int ic_sail_brandicon_td=0x7f08053c;

  public static int ic_sail_brandicon_thomsonreuters=0x7f08053d;

  public static int ic_sail_brandicon_threedsecure=0x7f08053e;

  public static int ic_sail_brandicon_tossbank=0x7f08053f;

  public static int ic_sail_brandicon_triodos=0x7f080540;

  public static int ic_sail_brandicon_truist=0x7f080541;

  public static int ic_sail_brandicon_trustmarknational=0x7f080542;

  public static int ic_sail_brandicon_twint=0x7f080543;

  public static int ic_sail_brandicon_umb=0x7f080544;

  public static int ic_sail_brandicon_umpqua=0x7f080545;

  public static int ic_sail_brandicon_unbounce=0x7f080546;

  public static int ic_sail_brandicon_unicredit=0x7f080547;

  public static int ic_sail_brandicon_unifederal=0x7f080548;

  public static int ic_sail_brandicon_union=0x7f080549;

  public static int ic_sail_brandicon_unionpay=0x7f08054a;

  public static int ic_sail_brandicon_uob=0x7f08054b;

  public static int ic_sail_brandicon_upi=0x7f08054c;

  public static int ic_sail_brandicon_ups=0x7f08054d;

  public static int ic_sail_brandicon_usaa=0x7f08054e;

  public static int ic_sail_brandicon_usbank=0x7f08054f;

  public static int ic_sail_brandicon_usdc=0x7f080550;

  public static int ic_sail_brandicon_usdp=0x7f080551;

  public static int ic_sail_brandicon_usps=0x7f080552;

  public static int ic_sail_brandicon_vanbreda=0x7f080553;

  public static int ic_sail_brandicon_vancity=0x7f080554;

  public static int ic_sail_brandicon_vanlanschot=0x7f080555;

  public static int ic_sail_brandicon_varo=0x7f080556;

  public static int ic_sail_brandicon_vdk=0x7f080557;

  public static int ic_sail_brandicon_vipps=0x7f080558;

  public static int ic_sail_brandicon_visa=0x7f080559;

  public static int ic_sail_brandicon_visacheckout=0x7f08055a;

  public static int ic_sail_brandicon_volksbankat=0x7f08055b;

  public static int ic_sail_brandicon_volksbankde=0x7f08055c;

  public static int ic_sail_brandicon_vouch=0x7f08055d;

  public static int ic_sail_brandicon_vystar=0x7f08055e;

  public static int ic_sail_brandicon_wallet=0x7f08055f;

  public static int ic_sail_brandicon_walletconnect=0x7f080560;

  public static int ic_sail_brandicon_webflow=0x7f080561;

  public static int ic_sail_brandicon_websterbank=0x7f080562;

  public static int ic_sail_brandicon_wechat=0x7f080563;

  public static int ic_sail_brandicon_wellsfargo=0x7f080564;

  public static int ic_sail_brandicon_wex=0x7f080565;

  public static int ic_sail_brandicon_whimsical=0x7f080566;

  public static int ic_sail_brandicon_wingsfinancial=0x7f080567;

  public static int ic_sail_brandicon_wix=0x7f080568;

  public static int ic_sail_brandicon_woocommerce=0x7f080569;

  public static int ic_sail_brandicon_woodforest=0x7f08056a;

  public static int ic_sail_brandicon_woori=0x7f08056b;

  public static int ic_sail_brandicon_xero=0x7f08056c;

  public static int ic_sail_brandicon_zions=0x7f08056d;

  /**
   * Last brandicon entry at 0x7f08056e. The next field, ic_sail_business, is 0x7f08056f, so the
   * brandicon run sits inside the larger contiguous ic_sail_ block.
   */
  public static int ic_sail_brandicon_zip=0x7f08056e;

  public static int ic_sail_business=0x7f08056f;

  public static int ic_sail_calculator=0x7f080570;

  public static int ic_sail_calendar=0x7f080571;

  public static int ic_sail_call=0x7f080572;

  public static int ic_sail_camera=0x7f080573;

  public static int ic_sail_cancel=0x7f080574;

  public static int ic_sail_cancel__xsmall=0x7f080575;

  public static int ic_sail_cancel__xxsmall=0x7f080576;

  public static int ic_sail_cancelcircle=0x7f080577;

  public static int ic_sail_cancelcirclefilled=0x7f080578;

  /**
   * ic_sail_card (0x579) is followed by nine card_ entries, 0x57a to 0x582. card_unknown is 0x581,
   * second to last, because its suffix sorts among the others rather than after them.
   */
  public static int ic_sail_card=0x7f080579;

  public static int ic_sail_card_amex=0x7f08057a;

  public static int ic_sail_card_diners=0x7f08057b;

  public static int ic_sail_card_discover=0x7f08057c;

  public static int ic_sail_card_jcb=0x7f08057d;

  public static int ic_sail_card_link=0x7f08057e;

  public static int ic_sail_card_mastercard=0x7f08057f;

  public static int ic_sail_card_unionpay=0x7f080580;

  public static int ic_sail_card_unknown=0x7f080581;

  public static int ic_sail_card_visa=0x7f080582;

  public static int ic_sail_caretdown=0x7f080583;

  public static int ic_sail_caretleft=0x7f080584;

  public static int ic_sail_caretright=0x7f080585;

  public static int ic_sail_caretup=0x7f080586;

  public static int ic_sail_cart=0x7f080587;

  public static int ic_sail_certificate=0x7f080588;

  public static int ic_sail_change=0x7f080589;

  public static int ic_sail_changecircle=0x7f08058a;

  public static int ic_sail_charge=0x7f08058b;

  /**
   * Ten chart_ entries fill 0x58c to 0x595 in name order, so bar, circle, line and triangle are
   * grouped. Within each group, the fill, outlined, solid and dashed styles are separate IDs.
   */
  public static int ic_sail_chart_bar_fill=0x7f08058c;

  public static int ic_sail_chart_bar_solid=0x7f08058d;

  public static int ic_sail_chart_circle_fill=0x7f08058e;

  public static int ic_sail_chart_circle_outlined=0x7f08058f;

  public static int ic_sail_chart_circle_solid=0x7f080590;

  public static int ic_sail_chart_line_dashed=0x7f080591;

  public static int ic_sail_chart_line_fill=0x7f080592;

  public static int ic_sail_chart_line_solid=0x7f080593;

  public static int ic_sail_chart_triangle_outlined=0x7f080594;

  public static int ic_sail_chart_triangle_solid=0x7f080595;

  public static int ic_sail_chat=0x7f080596;

  public static int ic_sail_check=0x7f080597;

  public static int ic_sail_check__xsmall=0x7f080598;

  public static int ic_sail_check__xxsmall=0x7f080599;

  public static int ic_sail_checkcircle=0x7f08059a;

  public static int ic_sail_checkcirclefilled=0x7f08059b;

  public static int ic_sail_checkmark=0x7f08059c;

  /**
   * Chevrons follow one shape per direction: base, __xsmall, __xxsmall, circle. Down is 0x59d to
   * 0x5a0 and left 0x5a1 to 0x5a4, so in this run each direction starts 4 after the previous one.
   */
  public static int ic_sail_chevrondown=0x7f08059d;

  public static int ic_sail_chevrondown__xsmall=0x7f08059e;

  public static int ic_sail_chevrondown__xxsmall=0x7f08059f;

  public static int ic_sail_chevrondowncircle=0x7f0805a0;

  public static int ic_sail_chevronleft=0x7f0805a1;

  public static int ic_sail_chevronleft__xsmall=0x7f0805a2;

  public static int ic_sail_chevronleft__xxsmall=0x7f0805a3;

  public static int ic_sail_chevronleftcircle=0x7f0805a4;

  public static int ic_sail_chevronright=0x7f0805a5;

  public static int ic_sail_chevronright__xsmall=0x7f0805a6;

  public static int ic_sail_chevronright__xxsmall=0x7f0805a7;

  public static int ic_sail_chevronrightcircle=0x7f0805a8;

  public static int ic_sail_chevronup=0x7f0805a9;

  public static int ic_sail_chevronup__xsmall=0x7f0805aa;

  public static int ic_sail_chevronup__xxsmall=0x7f0805ab;

  public static int ic_sail_chevronupcircle=0x7f0805ac;

  public static int ic_sail_circle=0x7f0805ad;

  public static int ic_sail_clipboard=0x7f0805ae;

  public static int ic_sail_clipboard__xsmall=0x7f0805af;

  public static int ic_sail_clipboardcheck=0x7f0805b0;

  public static int ic_sail_clock=0x7f0805b1;

  public static int ic_sail_clock__xsmall=0x7f0805b2;

  public static int ic_sail_cloud=0x7f0805b3;

  public static int ic_sail_code=0x7f0805b4;

  public static int ic_sail_code__xsmall=0x7f0805b5;

  public static int ic_sail_collapse=0x7f0805b6;

  public static int ic_sail_compliance=0x7f0805b7;

  public static int ic_sail_connectpayments=0x7f0805b8;

  public static int ic_sail_convert=0x7f0805b9;

  public static int ic_sail_coupon=0x7f0805ba;

  public static int ic_sail_createcards=0x7f0805bb;

  public static int ic_sail_createidentityverification=0x7f0805bc;

  public static int ic_sail_cross=0x7f0805bd;

  public static int ic_sail_customer=0x7f0805be;

  public static int ic_sail_customerportal=0x7f0805bf;

  public static int ic_sail_customers=0x7f0805c0;

  public static int ic_sail_customizebrand=0x7f0805c1;

  public static int ic_sail_data=0x7f0805c2;

  public static int ic_sail_data__xsmall=0x7f0805c3;

  public static int ic_sail_dataexport=0x7f0805c4;

  public static int ic_sail_dataexport__xsmall=0x7f0805c5;

  public static int ic_sail_delete=0x7f0805c6;

  public static int ic_sail_deploy=0x7f0805c7;

  public static int ic_sail_desktop=0x7f0805c8;

  /**
   * The device_ entries (0x5c9 to 0x5cb) are separate from ic_sail_desktop (0x5c8), which sorts
   * just before them. The two desktop-like names are two different drawables.
   */
  public static int ic_sail_device_desktop=0x7f0805c9;

  public static int ic_sail_device_mobile=0x7f0805ca;

  public static int ic_sail_device_web_crawler=0x7f0805cb;

  public static int ic_sail_dispute=0x7f0805cc;

  public static int ic_sail_disputeprotection=0x7f0805cd;

  public static int ic_sail_doc=0x7f0805ce;

  public static int ic_sail_document=0x7f0805cf;

  public static int ic_sail_document__xsmall=0x7f0805d0;

  public static int ic_sail_download=0x7f0805d1;

  public static int ic_sail_draghandle=0x7f0805d2;

  public static int ic_sail_earlyfraudwarning=0x7f0805d3;

  public static int ic_sail_edit=0x7f0805d4;

  public static int ic_sail_edit__xsmall=0x7f0805d5;

  public static int ic_sail_editcircle=0x7f0805d6;

  public static int ic_sail_email=0x7f0805d7;

  public static int ic_sail_expand=0x7f0805d8;

  public static int ic_sail_explorer=0x7f0805d9;

  public static int ic_sail_export=0x7f0805da;

  public static int ic_sail_exportcircle=0x7f0805db;

  public static int ic_sail_external=0x7f0805dc;

  public static int ic_sail_external__xsmall=0x7f0805dd;

  public static int ic_sail_externaltest=0x7f0805de;

  public static int ic_sail_eyeclosed=0x7f0805df;

  public static int ic_sail_eyeopen=0x7f0805e0;

  /**
   * The 23 feature_ entries run contiguously from 0x7f0805e1 to 0x7f0805f7: 0x5f7 − 0x5e1 = 0x16 =
   * 22, plus one.
   */
  public static int ic_sail_feature_analytics=0x7f0805e1;

  public static int ic_sail_feature_automated=0x7f0805e2;

  public static int ic_sail_feature_bankaccount=0x7f0805e3;

  public static int ic_sail_feature_calculator=0x7f0805e4;

  public static int ic_sail_feature_call=0x7f0805e5;

  public static int ic_sail_feature_chat=0x7f0805e6;

  public static int ic_sail_feature_checkmark=0x7f0805e7;

  public static int ic_sail_feature_community=0x7f0805e8;

  public static int ic_sail_feature_complexbilling=0x7f0805e9;

  public static int ic_sail_feature_creditcards=0x7f0805ea;

  public static int ic_sail_feature_form=0x7f0805eb;

  public static int ic_sail_feature_incorporation=0x7f0805ec;

  public static int ic_sail_feature_invoice=0x7f0805ed;

  public static int ic_sail_feature_magnifyingglass=0x7f0805ee;

  public static int ic_sail_feature_mail=0x7f0805ef;

  public static int ic_sail_feature_realtime=0x7f0805f0;

  public static int ic_sail_feature_recoverrevenue=0x7f0805f1;

  public static int ic_sail_feature_shield=0x7f0805f2;

  public static int ic_sail_feature_speed=0x7f0805f3;

  public static int ic_sail_feature_switches=0x7f0805f4;

  public static int ic_sail_feature_thumbprint=0x7f0805f5;

  public static int ic_sail_feature_tree=0x7f0805f6;

  public static int ic_sail_feature_trust=0x7f0805f7;

  public static int ic_sail_fee=0x7f0805f8;

  public static int ic_sail_filter=0x7f0805f9;

  public static int ic_sail_financialactivity=0x7f0805fa;

  public static int ic_sail_fingerprint=0x7f0805fb;

  /**
   * The base flag entry is 0x5fc and the flag_ entries follow up to 0x6f9. 0x6f9 − 0x5fc = 0xfd =
   * 253, plus one gives 254 fields. That covers the base, the two-letter suffixes and
   * flag_unknown.
   */
  public static int ic_sail_flag=0x7f0805fc;

  public static int ic_sail_flag_ac=0x7f0805fd;

  public static int ic_sail_flag_ad=0x7f0805fe;

  public static int ic_sail_flag_ae=0x7f0805ff;

  public static int ic_sail_flag_af=0x7f080600;

  public static int ic_sail_flag_ag=0x7f080601;

  /**
   * A flag's ID cannot be derived from its letters, because the list skips letter pairs that have
   * no entry. flag_ac is 0x5fd and flag_ag is 0x601, but flag_ai is 0x602, not 0x603, since no
   * "ah" entry exists.
   */
  public static int ic_sail_flag_ai=0x7f080602;

  public static int ic_sail_flag_al=0x7f080603;

  public static int ic_sail_flag_am=0x7f080604;

  public static int ic_sail_flag_ao=0x7f080605;

  public static int ic_sail_flag_ar=0x7f080606;

  public static int ic_sail_flag_as=0x7f080607;

  public static int ic_sail_flag_at=0x7f080608;

  public static int ic_sail_flag_au=0x7f080609;

  public static int ic_sail_flag_aw=0x7f08060a;

  public static int ic_sail_flag_ax=0x7f08060b;

  public static int ic_sail_flag_az=0x7f08060c;

  public static int ic_sail_flag_ba=0x7f08060d;

  public static int ic_sail_flag_bb=0x7f08060e;

  public static int ic_sail_flag_bd=0x7f08060f;

  public static int ic_sail_flag_be=0x7f080610;

  public static int ic_sail_flag_bf=0x7f080611;

  public static int ic_sail_flag_bg=0x7f080612;

  public static int ic_sail_flag_bh=0x7f080613;

  public static int ic_sail_flag_bi=0x7f080614;

  public static int ic_sail_flag_bj=0x7f080615;

  public static int ic_sail_flag_bl=0x7f080616;

  public static int ic_sail_flag_bm=0x7f080617;

  public static int ic_sail_flag_bn=0x7f080618;

  public static int ic_sail_flag_bo=0x7f080619;

  public static int ic_sail_flag_bq=0x7f08061a;

  public static int ic_sail_flag_br=0x7f08061b;

  public static int ic_sail_flag_bs=0x7f08061c;

  public static int ic_sail_flag_bt=0x7f08061d;

  public static int ic_sail_flag_bv=0x7f08061e;

  public static int ic_sail_flag_bw=0x7f08061f;

  public static int ic_sail_flag_by=0x7f080620;

  public static int ic_sail_flag_bz=0x7f080621;

  public static int ic_sail_flag_ca=0x7f080622;

  public static int ic_sail_flag_cc=0x7f080623;

  public static int ic_sail_flag_cd=0x7f080624;

  public static int ic_sail_flag_cf=0x7f080625;

  public static int ic_sail_flag_cg=0x7f080626;

  public static int ic_sail_flag_ch=0x7f080627;

  public static int ic_sail_flag_ci=0x7f080628;

  public static int ic_sail_flag_ck=0x7f080629;

  public static int ic_sail_flag_cl=0x7f08062a;

  public static int ic_sail_flag_cm=0x7f08062b;

  public static int ic_sail_flag_cn=0x7f08062c;

  public static int ic_sail_flag_co=0x7f08062d;

  public static int ic_sail_flag_cr=0x7f08062e;

  public static int ic_sail_flag_cu=0x7f08062f;

  public static int ic_sail_flag_cv=0x7f080630;

  public static int ic_sail_flag_cw=0x7f080631;

  public static int ic_sail_flag_cx=0x7f080632;

  public static int ic_sail_flag_cy=0x7f080633;

  public static int ic_sail_flag_cz=0x7f080634;

  public static int ic_sail_flag_de=0x7f080635;

  public static int ic_sail_flag_dj=0x7f080636;

  public static int ic_sail_flag_dk=0x7f080637;

  public static int ic_sail_flag_dm=0x7f080638;

  public static int ic_sail_flag_do=0x7f080639;

  public static int ic_sail_flag_dz=0x7f08063a;

  public static int ic_sail_flag_ec=0x7f08063b;

  public static int ic_sail_flag_ee=0x7f08063c;

  public static int ic_sail_flag_eg=0x7f08063d;

  public static int ic_sail_flag_eh=0x7f08063e;

  public static int ic_sail_flag_er=0x7f08063f;

  public static int ic_sail_flag_es=0x7f080640;

  public static int ic_sail_flag_et=0x7f080641;

  public static int ic_sail_flag_eu=0x7f080642;

  public static int ic_sail_flag_fi=0x7f080643;

  public static int ic_sail_flag_fj=0x7f080644;

  public static int ic_sail_flag_fk=0x7f080645;

  public static int ic_sail_flag_fm=0x7f080646;

  public static int ic_sail_flag_fo=0x7f080647;

  public static int ic_sail_flag_fr=0x7f080648;

  public static int ic_sail_flag_ga=0x7f080649;

  public static int ic_sail_flag_gb=0x7f08064a;

  public static int ic_sail_flag_gd=0x7f08064b;

  public static int ic_sail_flag_ge=0x7f08064c;

  public static int ic_sail_flag_gf=0x7f08064d;

  public static int ic_sail_flag_gg=0x7f08064e;

  public static int ic_sail_flag_gh=0x7f08064f;

  public static int ic_sail_flag_gi=0x7f080650;

  public static int ic_sail_flag_gl=0x7f080651;

  public static int ic_sail_flag_gm=0x7f080652;

  public static int ic_sail_flag_gn=0x7f080653;

  public static int ic_sail_flag_gp=0x7f080654;

  public static int ic_sail_flag_gq=0x7f080655;

  public static int ic_sail_flag_gr=0x7f080656;

  public static int ic_sail_flag_gs=0x7f080657;

  public static int ic_sail_flag_gt=0x7f080658;

  public static int ic_sail_flag_gu=0x7f080659;

  public static int ic_sail_flag_gw=0x7f08065a;

  public static int ic_sail_flag_gy=0x7f08065b;

  public static int ic_sail_flag_hk=0x7f08065c;

  public static int ic_sail_flag_hm=0x7f08065d;

  public static int ic_sail_flag_hn=0x7f08065e;

  public static int ic_sail_flag_hr=0x7f08065f;

  public static int ic_sail_flag_ht=0x7f080660;

  public static int ic_sail_flag_hu=0x7f080661;

  public static int ic_sail_flag_id=0x7f080662;

  public static int ic_sail_flag_ie=0x7f080663;

  public static int ic_sail_flag_il=0x7f080664;

  public static int ic_sail_flag_im=0x7f080665;

  public static int ic_sail_flag_in=0x7f080666;

  public static int ic_sail_flag_io=0x7f080667;

  public static int ic_sail_flag_iq=0x7f080668;

  public static int ic_sail_flag_ir=0x7f080669;

  public static int ic_sail_flag_is=0x7f08066a;

  public static int ic_sail_flag_it=0x7f08066b;

  public static int ic_sail_flag_je=0x7f08066c;

  public static int ic_sail_flag_jm=0x7f08066d;

  public static int ic_sail_flag_jo=0x7f08066e;

  public static int ic_sail_flag_jp=0x7f08066f;

  public static int ic_sail_flag_ke=0x7f080670;

  public static int ic_sail_flag_kg=0x7f080671;

  public static int ic_sail_flag_kh=0x7f080672;

  public static int ic_sail_flag_ki=0x7f080673;

  public static int ic_sail_flag_km=0x7f080674;

  public static int ic_sail_flag_kn=0x7f080675;

  public static int ic_sail_flag_kp=0x7f080676;

  public static int ic_sail_flag_kr=0x7f080677;

  public static int ic_sail_flag_kw=0x7f080678;

  public static int ic_sail_flag_ky=0x7f080679;

  public static int ic_sail_flag_kz=0x7f08067a;

  public static int ic_sail_flag_la=0x7f08067b;

  public static int ic_sail_flag_lb=0x7f08067c;

  public static int ic_sail_flag_lc=0x7f08067d;

  public static int ic_sail_flag_li=0x7f08067e;

  public static int ic_sail_flag_lk=0x7f08067f;

  public static int ic_sail_flag_lr=0x7f080680;

  public static int ic_sail_flag_ls=0x7f080681;

  public static int ic_sail_flag_lt=0x7f080682;

  public static int ic_sail_flag_lu=0x7f080683;

  public static int ic_sail_flag_lv=0x7f080684;

  public static int ic_sail_flag_ly=0x7f080685;

  public static int ic_sail_flag_ma=0x7f080686;

  public static int ic_sail_flag_mc=0x7f080687;

  public static int ic_sail_flag_md=0x7f080688;

  public static int ic_sail_flag_me=0x7f080689;

  public static int ic_sail_flag_mf=0x7f08068a;

  public static int ic_sail_flag_mg=0x7f08068b;

  public static int ic_sail_flag_mh=0x7f08068c;

  public static int ic_sail_flag_mk=0x7f08068d;

  public static int ic_sail_flag_ml=0x7f08068e;

  public static int ic_sail_flag_mm=0x7f08068f;

  public static int ic_sail_flag_mn=0x7f080690;

  public static int ic_sail_flag_mo=0x7f080691;

  public static int ic_sail_flag_mp=0x7f080692;

  public static int ic_sail_flag_mq=0x7f080693;

  public static int ic_sail_flag_mr=0x7f080694;

  public static int ic_sail_flag_ms=0x7f080695;

  public static int ic_sail_flag_mt=0x7f080696;

  public static int ic_sail_flag_mu=0x7f080697;

  public static int ic_sail_flag_mv=0x7f080698;

  public static int ic_sail_flag_mw=0x7f080699;

  public static int ic_sail_flag_mx=0x7f08069a;

  public static int ic_sail_flag_my=0x7f08069b;

  public static int ic_sail_flag_mz=0x7f08069c;

  public static int ic_sail_flag_na=0x7f08069d;

  public static int ic_sail_flag_nc=0x7f08069e;

  public static int ic_sail_flag_ne=0x7f08069f;

  public static int ic_sail_flag_nf=0x7f0806a0;

  public static int ic_sail_flag_ng=0x7f0806a1;

  public static int ic_sail_flag_ni=0x7f0806a2;

  public static int ic_sail_flag_nl=0x7f0806a3;

  public static int ic_sail_flag_no=0x7f0806a4;

  public static int ic_sail_flag_np=0x7f0806a5;

  public static int ic_sail_flag_nr=0x7f0806a6;

  public static int ic_sail_flag_nu=0x7f0806a7;

  public static int ic_sail_flag_nz=0x7f0806a8;

  public static int ic_sail_flag_om=0x7f0806a9;

  public static int ic_sail_flag_pa=0x7f0806aa;

  public static int ic_sail_flag_pe=0x7f0806ab;

  public static int ic_sail_flag_pf=0x7f0806ac;

  public static int ic_sail_flag_pg=0x7f0806ad;

  public static int ic_sail_flag_ph=0x7f0806ae;

  public static int ic_sail_flag_pk=0x7f0806af;

  public static int ic_sail_flag_pl=0x7f0806b0;

  public static int ic_sail_flag_pm=0x7f0806b1;

  public static int ic_sail_flag_pn=0x7f0806b2;

  public static int ic_sail_flag_pr=0x7f0806b3;

  public static int ic_sail_flag_ps=0x7f0806b4;

  public static int ic_sail_flag_pt=0x7f0806b5;

  public static int ic_sail_flag_pw=0x7f0806b6;

  public static int ic_sail_flag_py=0x7f0806b7;

  public static int ic_sail_flag_qa=0x7f0806b8;

  public static int ic_sail_flag_re=0x7f0806b9;

  public static int ic_sail_flag_ro=0x7f0806ba;

  public static int ic_sail_flag_rs=0x7f0806bb;

  public static int ic_sail_flag_ru=0x7f0806bc;

  public static int ic_sail_flag_rw=0x7f0806bd;

  public static int ic_sail_flag_sa=0x7f0806be;

  public static int ic_sail_flag_sb=0x7f0806bf;

  public static int ic_sail_flag_sc=0x7f0806c0;

  public static int ic_sail_flag_sd=0x7f0806c1;

  public static int ic_sail_flag_se=0x7f0806c2;

  public static int ic_sail_flag_sg=0x7f0806c3;

  public static int ic_sail_flag_sh=0x7f0806c4;

  public static int ic_sail_flag_si=0x7f0806c5;

  public static int ic_sail_flag_sj=0x7f0806c6;

  public static int ic_sail_flag_sk=0x7f0806c7;

  public static int ic_sail_flag_sl=0x7f0806c8;

  public static int ic_sail_flag_sm=0x7f0806c9;

  public static int ic_sail_flag_sn=0x7f0806ca;

  public static int ic_sail_flag_so=0x7f0806cb;

  public static int ic_sail_flag_sr=0x7f0806cc;

  public static int ic_sail_flag_ss=0x7f0806cd;

  public static int ic_sail_flag_st=0x7f0806ce;

  public static int ic_sail_flag_sv=0x7f0806cf;

  public static int ic_sail_flag_sx=0x7f0806d0;

  public static int ic_sail_flag_sy=0x7f0806d1;

  public static int ic_sail_flag_sz=0x7f0806d2;

  public static int ic_sail_flag_ta=0x7f0806d3;

  public static int ic_sail_flag_tc=0x7f0806d4;

  public static int ic_sail_flag_td=0x7f0806d5;

  public static int ic_sail_flag_tf=0x7f0806d6;

  public static int ic_sail_flag_tg=0x7f0806d7;

  public static int ic_sail_flag_th=0x7f0806d8;

  public static int ic_sail_flag_tj=0x7f0806d9;

  public static int ic_sail_flag_tk=0x7f0806da;

  public static int ic_sail_flag_tl=0x7f0806db;

  public static int ic_sail_flag_tm=0x7f0806dc;

  public static int ic_sail_flag_tn=0x7f0806dd;

  public static int ic_sail_flag_to=0x7f0806de;

  public static int ic_sail_flag_tr=0x7f0806df;

  public static int ic_sail_flag_tt=0x7f0806e0;

  public static int ic_sail_flag_tv=0x7f0806e1;

  public static int ic_sail_flag_tw=0x7f0806e2;

  public static int ic_sail_flag_tz=0x7f0806e3;

  public static int ic_sail_flag_ua=0x7f0806e4;

  public static int ic_sail_flag_ug=0x7f0806e5;

  /**
   * flag_unknown is 0x7f0806e6, between flag_ug (0x6e5) and flag_us (0x6e7), because "unknown"
   * sorts between "ug" and "us". It is not placed at either end of the flag run.
   */
  public static int ic_sail_flag_unknown=0x7f0806e6;

  public static int ic_sail_flag_us=0x7f0806e7;

  public static int ic_sail_flag_uy=0x7f0806e8;

  public static int ic_sail_flag_uz=0x7f0806e9;

  public static int ic_sail_flag_va=0x7f0806ea;

  public static int ic_sail_flag_vc=0x7f0806eb;

  public static int ic_sail_flag_ve=0x7f0806ec;

  public static int ic_sail_flag_vg=0x7f0806ed;

  public static int ic_sail_flag_vi=0x7f0806ee;

  public static int ic_sail_flag_vn=0x7f0806ef;

  public static int ic_sail_flag_vu=0x7f0806f0;

  public static int ic_sail_flag_wf=0x7f0806f1;

  public static int ic_sail_flag_ws=0x7f0806f2;

  public static int ic_sail_flag_xk=0x7f0806f3;

  public static int ic_sail_flag_ye=0x7f0806f4;

  public static int ic_sail_flag_yt=0x7f0806f5;

  public static int ic_sail_flag_yu=0x7f0806f6;

  public static int ic_sail_flag_za=0x7f0806f7;

  public static int ic_sail_flag_zm=0x7f0806f8;

  public static int ic_sail_flag_zw=0x7f0806f9;

  public static int ic_sail_folder=0x7f0806fa;

  public static int ic_sail_gavel=0x7f0806fb;

  public static int ic_sail_gift=0x7f0806fc;

  public static int ic_sail_globe=0x7f0806fd;

  public static int ic_sail_growth=0x7f0806fe;

  public static int ic_sail_guide=0x7f0806ff;

  public static int ic_sail_heart=0x7f080700;

  public static int ic_sail_heartfilled=0x7f080701;

  public static int ic_sail_help=0x7f080702;

  public static int ic_sail_hide=0x7f080703;

  public static int ic_sail_history=0x7f080704;

  public static int ic_sail_home=0x7f080705;

  /**
   * The three identificationmethod_ entries are consecutive, 0x706 to 0x708. Each document kind is
   * its own ID.
   */
  public static int ic_sail_identificationmethod_idcard=0x7f080706;

  public static int ic_sail_identificationmethod_license=0x7f080707;

  public static int ic_sail_identificationmethod_passport=0x7f080708;

  public static int ic_sail_identityverification=0x7f080709;

  public static int ic_sail_import=0x7f08070a;

  public static int ic_sail_info=0x7f08070b;

  public static int ic_sail_info__xsmall=0x7f08070c;

  public static int ic_sail_insight=0x7f08070d;

  public static int ic_sail_invite=0x7f08070e;

  public static int ic_sail_invoice=0x7f08070f;

  public static int ic_sail_invoice__xsmall=0x7f080710;

  public static int ic_sail_iosshare=0x7f080711;

  public static int ic_sail_lab=0x7f080712;

  public static int ic_sail_lightbulb=0x7f080713;

  public static int ic_sail_lightningbolt=0x7f080714;

  public static int ic_sail_link=0x7f080715;

  public static int ic_sail_list=0x7f080716;

  public static int ic_sail_list__xsmall=0x7f080717;

  public static int ic_sail_locationpin=0x7f080718;

  public static int ic_sail_lock=0x7f080719;

  public static int ic_sail_menu=0x7f08071a;

  public static int ic_sail_miniplayer=0x7f08071b;

  public static int ic_sail_mobilewallet=0x7f08071c;

  public static int ic_sail_moneymovement=0x7f08071d;

  public static int ic_sail_more=0x7f08071e;

  public static int ic_sail_more__xsmall=0x7f08071f;

  public static int ic_sail_morecircle=0x7f080720;

  public static int ic_sail_moved=0x7f080721;

  public static int ic_sail_negative=0x7f080722;

  public static int ic_sail_negativecircle=0x7f080723;

  public static int ic_sail_negativecirclefilled=0x7f080724;

  public static int ic_sail_new=0x7f080725;

  public static int ic_sail_next=0x7f080726;

  public static int ic_sail_note=0x7f080727;

  public static int ic_sail_notifications=0x7f080728;

  public static int ic_sail_openlock=0x7f080729;

  public static int ic_sail_order=0x7f08072a;

  public static int ic_sail_orgchart=0x7f08072b;

  public static int ic_sail_overflow=0x7f08072c;

  public static int ic_sail_pane=0x7f08072d;

  public static int ic_sail_panelarrowleft=0x7f08072e;

  public static int ic_sail_panelarrowleft__xsmall=0x7f08072f;

  public static int ic_sail_panelarrowright=0x7f080730;

  public static int ic_sail_panelarrowright__xsmall=0x7f080731;

  public static int ic_sail_paperclip=0x7f080732;

  public static int ic_sail_passkey=0x7f080733;

  public static int ic_sail_pause=0x7f080734;

  public static int ic_sail_paybybank=0x7f080735;

  public static int ic_sail_payment=0x7f080736;

  public static int ic_sail_paymentlink=0x7f080737;

  /**
   * The 31 paymentmethod_ entries run from 0x7f080738 to 0x7f080756. Several of their suffixes
   * also appear in the brandicon run, but the two sets of IDs are unrelated, so one cannot be
   * converted to the other by an offset.
   */
  public static int ic_sail_paymentmethod_affirm=0x7f080738;

  public static int ic_sail_paymentmethod_afterpayclearpay=0x7f080739;

  public static int ic_sail_paymentmethod_alipay=0x7f08073a;

  public static int ic_sail_paymentmethod_amazonpay=0x7f08073b;

  public static int ic_sail_paymentmethod_bancontact=0x7f08073c;

  public static int ic_sail_paymentmethod_boleto=0x7f08073d;

  public static int ic_sail_paymentmethod_cashapp=0x7f08073e;

  public static int ic_sail_paymentmethod_demopay=0x7f08073f;

  public static int ic_sail_paymentmethod_directdebit=0x7f080740;

  public static int ic_sail_paymentmethod_eps=0x7f080741;

  public static int ic_sail_paymentmethod_fpx=0x7f080742;

  public static int ic_sail_paymentmethod_giropay=0x7f080743;

  public static int ic_sail_paymentmethod_grabpay=0x7f080744;

  public static int ic_sail_paymentmethod_ideal=0x7f080745;

  public static int ic_sail_paymentmethod_interac=0x7f080746;

  public static int ic_sail_paymentmethod_klarna=0x7f080747;

  public static int ic_sail_paymentmethod_konbini=0x7f080748;

  public static int ic_sail_paymentmethod_link=0x7f080749;

  public static int ic_sail_paymentmethod_multibanco=0x7f08074a;

  public static int ic_sail_paymentmethod_p24=0x7f08074b;

  public static int ic_sail_paymentmethod_paynow=0x7f08074c;

  public static int ic_sail_paymentmethod_paypal=0x7f08074d;

  public static int ic_sail_paymentmethod_payto=0x7f08074e;

  public static int ic_sail_paymentmethod_pix=0x7f08074f;

  public static int ic_sail_paymentmethod_promptpay=0x7f080750;

  public static int ic_sail_paymentmethod_revolut=0x7f080751;

  public static int ic_sail_paymentmethod_sepa=0x7f080752;

  public static int ic_sail_paymentmethod_sofort=0x7f080753;

  public static int ic_sail_paymentmethod_twint=0x7f080754;

  public static int ic_sail_paymentmethod_upi=0x7f080755;

  public static int ic_sail_paymentmethod_wechat=0x7f080756;

  public static int ic_sail_payout=0x7f080757;

  public static int ic_sail_person=0x7f080758;

  public static int ic_sail_personwithkey=0x7f080759;

  public static int ic_sail_phone=0x7f08075a;

  public static int ic_sail_piechart=0x7f08075b;

  public static int ic_sail_pin=0x7f08075c;

  public static int ic_sail_pin__xsmall=0x7f08075d;

  public static int ic_sail_pinadd=0x7f08075e;

  public static int ic_sail_pinfilled=0x7f08075f;

  public static int ic_sail_ping=0x7f080760;

  public static int ic_sail_pinoutline=0x7f080761;

  public static int ic_sail_plan=0x7f080762;

  public static int ic_sail_platform=0x7f080763;

  public static int ic_sail_platform__xsmall=0x7f080764;

  public static int ic_sail_play=0x7f080765;

  public static int ic_sail_playcircle=0x7f080766;

  public static int ic_sail_positive=0x7f080767;

  public static int ic_sail_previous=0x7f080768;

  /**
   * ic_sail_product is 0x769, its 33 product_ entries fill 0x76a to 0x78a, and
   * ic_sail_productsubscription follows at 0x78b. That is because "_" sorts before "s".
   */
  public static int ic_sail_product=0x7f080769;

  public static int ic_sail_product_advance=0x7f08076a;

  public static int ic_sail_product_atlas=0x7f08076b;

  public static int ic_sail_product_banking=0x7f08076c;

  public static int ic_sail_product_capital=0x7f08076d;

  public static int ic_sail_product_checkout=0x7f08076e;

  public static int ic_sail_product_climate=0x7f08076f;

  public static int ic_sail_product_connect=0x7f080770;

  public static int ic_sail_product_corporatecard=0x7f080771;

  public static int ic_sail_product_dashboard=0x7f080772;

  public static int ic_sail_product_datamanagement=0x7f080773;

  public static int ic_sail_product_datapipeline=0x7f080774;

  public static int ic_sail_product_docs=0x7f080775;

  public static int ic_sail_product_elements=0x7f080776;

  public static int ic_sail_product_financialconnections=0x7f080777;

  public static int ic_sail_product_identity=0x7f080778;

  public static int ic_sail_product_integrations=0x7f080779;

  public static int ic_sail_product_invoicing=0x7f08077a;

  public static int ic_sail_product_issuing=0x7f08077b;

  public static int ic_sail_product_keystone=0x7f08077c;

  public static int ic_sail_product_partners=0x7f08077d;

  public static int ic_sail_product_paymentlinks=0x7f08077e;

  public static int ic_sail_product_payments=0x7f08077f;

  public static int ic_sail_product_payouts=0x7f080780;

  public static int ic_sail_product_radar=0x7f080781;

  public static int ic_sail_product_reconciliation=0x7f080782;

  public static int ic_sail_product_relay=0x7f080783;

  public static int ic_sail_product_revrec=0x7f080784;

  public static int ic_sail_product_sigma=0x7f080785;

  public static int ic_sail_product_subscriptions=0x7f080786;

  public static int ic_sail_product_support=0x7f080787;

  public static int ic_sail_product_tax=0x7f080788;

  public static int ic_sail_product_terminal=0x7f080789;

  public static int ic_sail_product_treasury=0x7f08078a;

  public static int ic_sail_productsubscription=0x7f08078b;

  public static int ic_sail_qrcode=0x7f08078c;

  public static int ic_sail_recurring=0x7f08078d;

  public static int ic_sail_recurringinvoice=0x7f08078e;

  public static int ic_sail_refresh=0x7f08078f;

  public static int ic_sail_refreshcircle=0x7f080790;

  public static int ic_sail_refund=0x7f080791;

  public static int ic_sail_refundcircle=0x7f080792;

  public static int ic_sail_reporting=0x7f080793;

  public static int ic_sail_reserve=0x7f080794;

  public static int ic_sail_review=0x7f080795;

  /**
   * ic_sail_risk (0x796) is followed by four risk_ variants at 0x797 to 0x79a. Each level is a
   * separate drawable ID.
   */
  public static int ic_sail_risk=0x7f080796;

  public static int ic_sail_risk_elevated=0x7f080797;

  public static int ic_sail_risk_highest=0x7f080798;

  public static int ic_sail_risk_normal=0x7f080799;

  public static int ic_sail_risk_sca_merchant=0x7f08079a;

  public static int ic_sail_rocket=0x7f08079b;

  public static int ic_sail_rule=0x7f08079c;

  public static int ic_sail_safe=0x7f08079d;

  public static int ic_sail_sandbox=0x7f08079e;

  public static int ic_sail_sandbox__xsmall=0x7f08079f;

  /**
   * The search icon comes in three sizes at 0x7a0, 0x7a1 and 0x7a2. These are distinct from the
   * plain ic_search field below, which has its own ID.
   */
  public static int ic_sail_search=0x7f0807a0;

  public static int ic_sail_search__xsmall=0x7f0807a1;

  public static int ic_sail_search__xxsmall=0x7f0807a2;

  public static int ic_sail_send=0x7f0807a3;

  public static int ic_sail_settings=0x7f0807a4;

  public static int ic_sail_settings__xsmall=0x7f0807a5;

  public static int ic_sail_share=0x7f0807a6;

  public static int ic_sail_shield=0x7f0807a7;

  public static int ic_sail_shieldcheck=0x7f0807a8;

  public static int ic_sail_shoppingbag=0x7f0807a9;

  public static int ic_sail_show=0x7f0807aa;

  public static int ic_sail_signed=0x7f0807ab;

  public static int ic_sail_social_facebook=0x7f0807ac;

  public static int ic_sail_social_google=0x7f0807ad;

  public static int ic_sail_social_linkedin=0x7f0807ae;

  public static int ic_sail_soundoff=0x7f0807af;

  public static int ic_sail_soundon=0x7f0807b0;

  public static int ic_sail_source=0x7f0807b1;

  public static int ic_sail_sparkle=0x7f0807b2;

  public static int ic_sail_spinner=0x7f0807b3;

  public static int ic_sail_star=0x7f0807b4;

  public static int ic_sail_starfilled=0x7f0807b5;

  public static int ic_sail_subscription=0x7f0807b6;

  public static int ic_sail_support=0x7f0807b7;

  public static int ic_sail_tag=0x7f0807b8;

  public static int ic_sail_tasks=0x7f0807b9;

  public static int ic_sail_terminal=0x7f0807ba;

  public static int ic_sail_thumbsdown=0x7f0807bb;

  public static int ic_sail_thumbsdown__xsmall=0x7f0807bc;

  public static int ic_sail_thumbsup=0x7f0807bd;

  public static int ic_sail_thumbsup__xsmall=0x7f0807be;

  public static int ic_sail_topup=0x7f0807bf;

  public static int ic_sail_transfer=0x7f0807c0;

  public static int ic_sail_trash=0x7f0807c1;

  public static int ic_sail_trash__xsmall=0x7f0807c2;

  public static int ic_sail_trial=0x7f0807c3;

  public static int ic_sail_truck=0x7f0807c4;

  public static int ic_sail_upload=0x7f0807c5;

  public static int ic_sail_usage=0x7f0807c6;

  public static int ic_sail_vault=0x7f0807c7;

  public static int ic_sail_video=0x7f0807c8;

  public static int ic_sail_wallet=0x7f0807c9;

  public static int ic_sail_warning=0x7f0807ca;

  public static int ic_sail_warning__xsmall=0x7f0807cb;

  public static int ic_sail_warningcircle=0x7f0807cc;

  public static int ic_sail_warningcircle__xsmall=0x7f0807cd;

  public static int ic_sail_webhook=0x7f0807ce;

  public static int ic_sail_wifi=0x7f0807cf;

  /**
   * Last field of the contiguous ic_sail_ block, 0x7f0807d0. The next field is 0x7f0807dd, so the
   * 12 indices 0x7d1 to 0x7dc have no field here.
   */
  public static int ic_sail_withdrawal=0x7f0807d0;

  /**
   * ic_search (0x7f0807dd) and ic_sail_search (0x7f0807a0) are different IDs. Swapping one name
   * for the other changes which drawable is shown.
   */
  public static int ic_search=0x7f0807dd;

  public static int ic_tabs_background=0x7f08080e;

  /**
   * The themable cancel trio (base, _bg, _fg) takes consecutive IDs 0x813 to 0x815, matching the
   * bg/fg split used by the check-mark and error icons.
   */
  public static int ic_themable_cancel=0x7f080813;

  public static int ic_themable_cancel_bg=0x7f080814;

  public static int ic_themable_cancel_fg=0x7f080815;

  public static int ic_triangle_alert=0x7f08082a;

  public static int ic_warning=0x7f08083c;

  public static int ic_wifi_foreground=0x7f08084a;

  /**
   * The largest jump in the class: 0x7f08084a to 0x7f080a21 is 0x1d7 = 471, so 470 indices lie
   * between ic_wifi_foreground and this field.
   */
  public static int list_item_arrow=0x7f080a21;

  /**
   * The notification entries are not one contiguous run. 0xa74, 0xa76 and 0xa78 skip 0xa75 and
   * 0xa77, then 0xa78 to 0xa7d are consecutive, and 0xa80 follows after two more skipped indices.
   */
  public static int notification_action_background=0x7f080a74;

  public static int notification_bg=0x7f080a76;

  public static int notification_bg_low=0x7f080a78;

  /**
   * The _normal and _pressed variants of the low and normal backgrounds are separate IDs, 0xa79
   * and 0xa7a, then 0xa7b and 0xa7c. Any code that switches between them per state must reference
   * each field.
   */
  public static int notification_bg_low_normal=0x7f080a79;

  public static int notification_bg_low_pressed=0x7f080a7a;

  public static int notification_bg_normal=0x7f080a7b;

  public static int notification_bg_normal_pressed=0x7f080a7c;

  public static int notification_icon_background=0x7f080a7d;

  public static int notification_template_icon_bg=0x7f080a80;

  public static int notification_template_icon_low_bg=0x7f080a81;

  public static int notification_tile_bg=0x7f080a82;

  public static int notify_panel_notification_icon_bg=0x7f080a83;

  /**
   * The two payment_apms_ logos are adjacent, 0x7f080a90 and 0x7f080a91, and the unprefixed
   * entries that follow continue at 0xa92.
   */
  public static int payment_apms_default_logo=0x7f080a90;

  public static int payment_apms_gift_card_logo=0x7f080a91;

  public static int paymenttech=0x7f080a92;

  /**
   * The unnumbered field here is 0x7f080a93, and its numbered siblings 1, 2 and 3 are 0xa94, 0xa95
   * and 0xa96. In this case suffix n does equal base + n, only because digits sort in that order
   * with nothing between them.
   */
  public static int paywave=0x7f080a93;

  public static int paywave1=0x7f080a94;

  public static int paywave2=0x7f080a95;

  public static int paywave3=0x7f080a96;

  /**
   * "all" sorts before "background", so rounded_corners_all_background (0xad9) precedes
   * rounded_corners_background (0xada). Both differ from bg_rounded_corners at 0x7f0801a0.
   */
  public static int rounded_corners_all_background=0x7f080ad9;

  public static int rounded_corners_background=0x7f080ada;

  public static int sail_divider=0x7f080ae8;

  /**
   * From sail_divider at 0xae8 to this field at 0xbda is 0xf2 = 242, so 241 indices lie between
   * them. The _decoration entry follows at 0xbdb.
   */
  public static int switch_track=0x7f080bda;

  public static int switch_track_decoration=0x7f080bdb;

  /**
   * Two indices, 0xbdc and 0xbdd, separate switch_track_decoration from this field at 0x7f080bde.
   */
  public static int test_level_drawable=0x7f080bde;

  /**
   * The text_handle_ left, middle and right fields (0xbdf to 0xbe1) are distinct from the
   * abc_text_select_handle_ fields at 0x16d to 0x16f. Code must pick one set explicitly.
   */
  public static int text_handle_left=0x7f080bdf;

  public static int text_handle_middle=0x7f080be0;

  public static int text_handle_right=0x7f080be1;

  /**
   * The dark and light tooltip frames are adjacent at 0xbe7 and 0xbe8, with dark first by sort
   * order, as in the earlier dark/light pairs.
   */
  public static int tooltip_frame_dark=0x7f080be7;

  public static int tooltip_frame_light=0x7f080be8;

  /**
   * Four consecutive entries sharing a name prefix fill 0x7f080c0e to 0x7f080c11. They are
   * unrelated to the ic_sail_ card and brandicon entries of similar names.
   */
  public static int visacards=0x7f080c0e;

  public static int visaready=0x7f080c0f;

  public static int visastreamer=0x7f080c10;

  public static int visatagline=0x7f080c11;

  /**
   * Highest value in the class, with entry index 0x0c1e = 3102. The span from the first index,
   * 295, to here covers 3102 − 295 + 1 = 2808 indices. Only 1224 fields are declared, so 1584
   * indices in that span belong to no field here.
   */
  public static int white_10_selected_background=0x7f080c1e;

  /**
   * The empty private constructor is the only constructor. Ordinary code cannot create an
   * instance, and none is needed, since every field is static.
   */
  private R$drawable() {
  }
}
