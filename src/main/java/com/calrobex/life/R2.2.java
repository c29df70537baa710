package com.calrobex.life;

import android.support.annotation.DimenRes;

/**
 * Holds resource ids as public static final int fields set from literals, so each one is a
 * compile-time constant. The Java compiler copies such a value into every class that reads it,
 * rather than reading this field at run time. If any id here changes, every class that uses it
 * must be recompiled, or it keeps the old number. Because they are constants, these fields may
 * also appear where Java demands one, such as annotation arguments and switch case labels.
 */
public final class R2 {
  /**
   * Every id in this group has the form 0x7f06EEEE. This follows the Android resource id layout
   * 0xPPTTEEEE: package byte 0x7f, type byte 0x06, and a 16-bit entry index. All ids here share
   * one package byte and one type byte, so only the low 16 bits tell them apart. Mixing an id from
   * this group with one of another type byte gives a lookup of the wrong kind.
   */
  public static final class dimen {
    @DimenRes
    public static final int abc_action_button_min_height_material=0x7f060012;
    @DimenRes
    public static final int abc_action_button_min_width_material=0x7f060013;
    @DimenRes
    public static final int abc_action_button_min_width_overflow_material=0x7f060014;
    @DimenRes
    public static final int abc_alert_dialog_button_bar_height=0x7f060015;
    @DimenRes
    public static final int abc_button_inset_horizontal_material=0x7f060016;
    @DimenRes
    public static final int abc_button_inset_vertical_material=0x7f060017;
    @DimenRes
    public static final int abc_button_padding_horizontal_material=0x7f060018;
    @DimenRes
    public static final int abc_button_padding_vertical_material=0x7f060019;
    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width=0x7f06001a;
    @DimenRes
    public static final int abc_config_prefDialogWidth=0x7f06001b;
    @DimenRes
    public static final int abc_control_corner_material=0x7f06001c;
    @DimenRes
    public static final int abc_control_inset_material=0x7f06001d;
    @DimenRes
    public static final int abc_control_padding_material=0x7f06001e;
    @DimenRes
    public static final int abc_dialog_fixed_height_major=0x7f06001f;
    @DimenRes
    public static final int abc_dialog_fixed_height_minor=0x7f060020;
    @DimenRes
    public static final int abc_dialog_fixed_width_major=0x7f060021;
    @DimenRes
    public static final int abc_dialog_fixed_width_minor=0x7f060022;
    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons=0x7f060023;
    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title=0x7f060024;
    @DimenRes
    public static final int abc_dialog_min_width_major=0x7f060025;
    @DimenRes
    public static final int abc_dialog_min_width_minor=0x7f060026;
    @DimenRes
    public static final int abc_dialog_padding_material=0x7f060027;
    @DimenRes
    public static final int abc_dialog_padding_top_material=0x7f060028;
    @DimenRes
    public static final int abc_dialog_title_divider_material=0x7f060029;
    @DimenRes
    public static final int abc_disabled_alpha_material_dark=0x7f06002a;
    @DimenRes
    public static final int abc_disabled_alpha_material_light=0x7f06002b;
    @DimenRes
    public static final int abc_dropdownitem_icon_width=0x7f06002c;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_left=0x7f06002d;
    @DimenRes
    public static final int abc_dropdownitem_text_padding_right=0x7f06002e;
    @DimenRes
    public static final int abc_edit_text_inset_bottom_material=0x7f06002f;
    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material=0x7f060030;
    @DimenRes
    public static final int abc_edit_text_inset_top_material=0x7f060031;
    @DimenRes
    public static final int abc_floating_window_z=0x7f060032;
    @DimenRes
    public static final int abc_list_item_padding_horizontal_material=0x7f060033;
    @DimenRes
    public static final int abc_panel_menu_list_width=0x7f060034;
    @DimenRes
    public static final int abc_progress_bar_height_material=0x7f060035;
    @DimenRes
    public static final int abc_search_view_preferred_height=0x7f060036;
    @DimenRes
    public static final int abc_search_view_preferred_width=0x7f060037;
    @DimenRes
    public static final int abc_seekbar_track_background_height_material=0x7f060038;
    @DimenRes
    public static final int abc_seekbar_track_progress_height_material=0x7f060039;
    @DimenRes
    public static final int abc_select_dialog_padding_start_material=0x7f06003a;
    @DimenRes
    public static final int abc_switch_padding=0x7f06003b;
    @DimenRes
    public static final int abc_text_size_body_1_material=0x7f06003c;
    @DimenRes
    public static final int abc_text_size_body_2_material=0x7f06003d;
    @DimenRes
    public static final int abc_text_size_button_material=0x7f06003e;
    @DimenRes
    public static final int abc_text_size_caption_material=0x7f06003f;
    @DimenRes
    public static final int abc_text_size_display_1_material=0x7f060040;
    @DimenRes
    public static final int abc_text_size_display_2_material=0x7f060041;
    @DimenRes
    public static final int abc_text_size_display_3_material=0x7f060042;
    @DimenRes
    public static final int abc_text_size_display_4_material=0x7f060043;
    @DimenRes
    public static final int abc_text_size_headline_material=0x7f060044;
    @DimenRes
    public static final int abc_text_size_large_material=0x7f060045;
    @DimenRes
    public static final int abc_text_size_medium_material=0x7f060046;
    @DimenRes
    public static final int abc_text_size_menu_header_material=0x7f060047;
    @DimenRes
    public static final int abc_text_size_menu_material=0x7f060048;
    @DimenRes
    public static final int abc_text_size_small_material=0x7f060049;
    @DimenRes
    public static final int abc_text_size_subhead_material=0x7f06004a;
    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar=0x7f06004b;
    @DimenRes
    public static final int abc_text_size_title_material=0x7f06004c;
    /**
     * This name sorts right after abc_text_size_title_material because a name that is a prefix of
     * another sorts before it. So it takes the next index, 0x004d.
     */
    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f06004d;
    /**
     * Upper-case letters in a name do not change the order against the abc_ names above. "ab"
     * sorts before "ac" on the second letter alone, so this field follows all abc_ entries with
     * index 0x004e.
     */
    @DimenRes
    public static final int actionBarSize=0x7f06004e;
    @DimenRes
    public static final int activity_horizontal_margin=0x7f06004f;
    @DimenRes
    public static final int activity_vertical_margin=0x7f060050;
    @DimenRes
    public static final int button_text_size=0x7f060051;
    @DimenRes
    public static final int category_margin=0x7f060052;
    @DimenRes
    public static final int comments_star=0x7f060053;
    @DimenRes
    public static final int common_item=0x7f060054;
    @DimenRes
    public static final int common_margin=0x7f060055;
    @DimenRes
    public static final int compat_button_inset_horizontal_material=0x7f060056;
    @DimenRes
    public static final int compat_button_inset_vertical_material=0x7f060057;
    @DimenRes
    public static final int compat_button_padding_horizontal_material=0x7f060058;
    @DimenRes
    public static final int compat_button_padding_vertical_material=0x7f060059;
    @DimenRes
    public static final int compat_control_corner_material=0x7f06005a;
    @DimenRes
    public static final int design_appbar_elevation=0x7f06005b;
    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width=0x7f06005c;
    @DimenRes
    public static final int design_bottom_navigation_active_text_size=0x7f06005d;
    @DimenRes
    public static final int design_bottom_navigation_elevation=0x7f06005e;
    @DimenRes
    public static final int design_bottom_navigation_height=0x7f06005f;
    @DimenRes
    public static final int design_bottom_navigation_item_max_width=0x7f060060;
    @DimenRes
    public static final int design_bottom_navigation_item_min_width=0x7f060061;
    @DimenRes
    public static final int design_bottom_navigation_margin=0x7f060062;
    @DimenRes
    public static final int design_bottom_navigation_shadow_height=0x7f060063;
    @DimenRes
    public static final int design_bottom_navigation_text_size=0x7f060064;
    @DimenRes
    public static final int design_bottom_sheet_modal_elevation=0x7f060065;
    @DimenRes
    public static final int design_bottom_sheet_peek_height_min=0x7f060066;
    @DimenRes
    public static final int design_fab_border_width=0x7f060067;
    @DimenRes
    public static final int design_fab_elevation=0x7f060068;
    @DimenRes
    public static final int design_fab_image_size=0x7f060069;
    @DimenRes
    public static final int design_fab_size_mini=0x7f06006a;
    @DimenRes
    public static final int design_fab_size_normal=0x7f06006b;
    @DimenRes
    public static final int design_fab_translation_z_pressed=0x7f06006c;
    @DimenRes
    public static final int design_navigation_elevation=0x7f06006d;
    @DimenRes
    public static final int design_navigation_icon_padding=0x7f06006e;
    @DimenRes
    public static final int design_navigation_icon_size=0x7f06006f;
    @DimenRes
    public static final int design_navigation_max_width=0x7f060070;
    @DimenRes
    public static final int design_navigation_padding_bottom=0x7f060071;
    @DimenRes
    public static final int design_navigation_separator_vertical_padding=0x7f060072;
    @DimenRes
    public static final int design_snackbar_action_inline_max_width=0x7f060073;
    @DimenRes
    public static final int design_snackbar_background_corner_radius=0x7f060074;
    @DimenRes
    public static final int design_snackbar_elevation=0x7f060075;
    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal=0x7f060076;
    @DimenRes
    public static final int design_snackbar_max_width=0x7f060077;
    @DimenRes
    public static final int design_snackbar_min_width=0x7f060078;
    @DimenRes
    public static final int design_snackbar_padding_horizontal=0x7f060079;
    @DimenRes
    public static final int design_snackbar_padding_vertical=0x7f06007a;
    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines=0x7f06007b;
    @DimenRes
    public static final int design_snackbar_text_size=0x7f06007c;
    @DimenRes
    public static final int design_tab_max_width=0x7f06007d;
    @DimenRes
    public static final int design_tab_scrollable_min_width=0x7f06007e;
    @DimenRes
    public static final int design_tab_text_size=0x7f06007f;
    /**
     * The longer name sorts after design_tab_text_size because it extends it. It takes 0x0080, one
     * more than its neighbour.
     */
    @DimenRes
    public static final int design_tab_text_size_2line=0x7f060080;
    @DimenRes
    public static final int details_address=0x7f060081;
    @DimenRes
    public static final int details_name=0x7f060082;
    @DimenRes
    public static final int details_tel=0x7f060083;
    @DimenRes
    public static final int disabled_alpha_material_dark=0x7f060084;
    @DimenRes
    public static final int disabled_alpha_material_light=0x7f060085;
    /**
     * This field's entry index is 0x0086, which is 134. The dp names that follow are ordered by
     * characters, not by the numbers inside them.
     */
    @DimenRes
    public static final int dp0=0x7f060086;
    @DimenRes
    public static final int dp1=0x7f060087;
    @DimenRes
    public static final int dp10=0x7f060088;
    @DimenRes
    public static final int dp100=0x7f060089;
    /**
     * The order is by character, so dp1000 comes right after dp100 and before dp101. dp100 is a
     * prefix of dp1000, so it sorts first. Numerically near names can therefore be far apart in
     * index.
     */
    @DimenRes
    public static final int dp1000=0x7f06008a;
    @DimenRes
    public static final int dp1001=0x7f06008b;
    @DimenRes
    public static final int dp1002=0x7f06008c;
    @DimenRes
    public static final int dp1003=0x7f06008d;
    @DimenRes
    public static final int dp1004=0x7f06008e;
    @DimenRes
    public static final int dp1005=0x7f06008f;
    @DimenRes
    public static final int dp1006=0x7f060090;
    @DimenRes
    public static final int dp1007=0x7f060091;
    @DimenRes
    public static final int dp1008=0x7f060092;
    @DimenRes
    public static final int dp1009=0x7f060093;
    /**
     * The character 'n' sorts after every digit. So dp100n comes after dp1009 and before dp101,
     * with index 0x0094, one past dp1009 at 0x0093. The same pattern repeats for each dpXXXn name
     * below.
     */
    @DimenRes
    public static final int dp100n=0x7f060094;
    @DimenRes
    public static final int dp101=0x7f060095;
    @DimenRes
    public static final int dp1010=0x7f060096;
    @DimenRes
    public static final int dp1011=0x7f060097;
    @DimenRes
    public static final int dp1012=0x7f060098;
    @DimenRes
    public static final int dp1013=0x7f060099;
    @DimenRes
    public static final int dp1014=0x7f06009a;
    @DimenRes
    public static final int dp1015=0x7f06009b;
    @DimenRes
    public static final int dp1016=0x7f06009c;
    @DimenRes
    public static final int dp1017=0x7f06009d;
    @DimenRes
    public static final int dp1018=0x7f06009e;
    @DimenRes
    public static final int dp1019=0x7f06009f;
    @DimenRes
    public static final int dp101n=0x7f0600a0;
    @DimenRes
    public static final int dp102=0x7f0600a1;
    @DimenRes
    public static final int dp1020=0x7f0600a2;
    @DimenRes
    public static final int dp1021=0x7f0600a3;
    @DimenRes
    public static final int dp1022=0x7f0600a4;
    @DimenRes
    public static final int dp1023=0x7f0600a5;
    @DimenRes
    public static final int dp1024=0x7f0600a6;
    @DimenRes
    public static final int dp1025=0x7f0600a7;
    @DimenRes
    public static final int dp1026=0x7f0600a8;
    @DimenRes
    public static final int dp1027=0x7f0600a9;
    @DimenRes
    public static final int dp1028=0x7f0600aa;
    @DimenRes
    public static final int dp1029=0x7f0600ab;
    @DimenRes
    public static final int dp102n=0x7f0600ac;
    @DimenRes
    public static final int dp103=0x7f0600ad;
    @DimenRes
    public static final int dp1030=0x7f0600ae;
    @DimenRes
    public static final int dp1031=0x7f0600af;
    @DimenRes
    public static final int dp1032=0x7f0600b0;
    @DimenRes
    public static final int dp1033=0x7f0600b1;
    @DimenRes
    public static final int dp1034=0x7f0600b2;
    @DimenRes
    public static final int dp1035=0x7f0600b3;
    @DimenRes
    public static final int dp1036=0x7f0600b4;
    @DimenRes
    public static final int dp1037=0x7f0600b5;
    @DimenRes
    public static final int dp1038=0x7f0600b6;
    @DimenRes
    public static final int dp1039=0x7f0600b7;
    @DimenRes
    public static final int dp103n=0x7f0600b8;
    @DimenRes
    public static final int dp104=0x7f0600b9;
    @DimenRes
    public static final int dp1040=0x7f0600ba;
    @DimenRes
    public static final int dp1041=0x7f0600bb;
    @DimenRes
    public static final int dp1042=0x7f0600bc;
    @DimenRes
    public static final int dp1043=0x7f0600bd;
    @DimenRes
    public static final int dp1044=0x7f0600be;
    @DimenRes
    public static final int dp1045=0x7f0600bf;
    @DimenRes
    public static final int dp1046=0x7f0600c0;
    @DimenRes
    public static final int dp1047=0x7f0600c1;
    @DimenRes
    public static final int dp1048=0x7f0600c2;
    @DimenRes
    public static final int dp1049=0x7f0600c3;
    @DimenRes
    public static final int dp104n=0x7f0600c4;
    @DimenRes
    public static final int dp105=0x7f0600c5;
    @DimenRes
    public static final int dp1050=0x7f0600c6;
    @DimenRes
    public static final int dp1051=0x7f0600c7;
    @DimenRes
    public static final int dp1052=0x7f0600c8;
    @DimenRes
    public static final int dp1053=0x7f0600c9;
    @DimenRes
    public static final int dp1054=0x7f0600ca;
    @DimenRes
    public static final int dp1055=0x7f0600cb;
    @DimenRes
    public static final int dp1056=0x7f0600cc;
    @DimenRes
    public static final int dp1057=0x7f0600cd;
    @DimenRes
    public static final int dp1058=0x7f0600ce;
    @DimenRes
    public static final int dp1059=0x7f0600cf;
    @DimenRes
    public static final int dp105n=0x7f0600d0;
    @DimenRes
    public static final int dp106=0x7f0600d1;
    @DimenRes
    public static final int dp1060=0x7f0600d2;
    @DimenRes
    public static final int dp1061=0x7f0600d3;
    @DimenRes
    public static final int dp1062=0x7f0600d4;
    @DimenRes
    public static final int dp1063=0x7f0600d5;
    @DimenRes
    public static final int dp1064=0x7f0600d6;
    @DimenRes
    public static final int dp1065=0x7f0600d7;
    @DimenRes
    public static final int dp1066=0x7f0600d8;
    @DimenRes
    public static final int dp1067=0x7f0600d9;
    @DimenRes
    public static final int dp1068=0x7f0600da;
    @DimenRes
    public static final int dp1069=0x7f0600db;
    @DimenRes
    public static final int dp106n=0x7f0600dc;
    @DimenRes
    public static final int dp107=0x7f0600dd;
    @DimenRes
    public static final int dp1070=0x7f0600de;
    @DimenRes
    public static final int dp1071=0x7f0600df;
    @DimenRes
    public static final int dp1072=0x7f0600e0;
    @DimenRes
    public static final int dp1073=0x7f0600e1;
    @DimenRes
    public static final int dp1074=0x7f0600e2;
    @DimenRes
    public static final int dp1075=0x7f0600e3;
    @DimenRes
    public static final int dp1076=0x7f0600e4;
    @DimenRes
    public static final int dp1077=0x7f0600e5;
    @DimenRes
    public static final int dp1078=0x7f0600e6;
    @DimenRes
    public static final int dp1079=0x7f0600e7;
    @DimenRes
    public static final int dp107n=0x7f0600e8;
    @DimenRes
    public static final int dp108=0x7f0600e9;
    @DimenRes
    public static final int dp1080=0x7f0600ea;
    @DimenRes
    public static final int dp1081=0x7f0600eb;
    @DimenRes
    public static final int dp1082=0x7f0600ec;
    @DimenRes
    public static final int dp1083=0x7f0600ed;
    @DimenRes
    public static final int dp1084=0x7f0600ee;
    @DimenRes
    public static final int dp1085=0x7f0600ef;
    @DimenRes
    public static final int dp1086=0x7f0600f0;
    @DimenRes
    public static final int dp1087=0x7f0600f1;
    @DimenRes
    public static final int dp1088=0x7f0600f2;
    @DimenRes
    public static final int dp1089=0x7f0600f3;
    @DimenRes
    public static final int dp108n=0x7f0600f4;
    @DimenRes
    public static final int dp109=0x7f0600f5;
    @DimenRes
    public static final int dp1090=0x7f0600f6;
    @DimenRes
    public static final int dp1091=0x7f0600f7;
    @DimenRes
    public static final int dp1092=0x7f0600f8;
    @DimenRes
    public static final int dp1093=0x7f0600f9;
    @DimenRes
    public static final int dp1094=0x7f0600fa;
    @DimenRes
    public static final int dp1095=0x7f0600fb;
    @DimenRes
    public static final int dp1096=0x7f0600fc;
    @DimenRes
    public static final int dp1097=0x7f0600fd;
    @DimenRes
    public static final int dp1098=0x7f0600fe;
    @DimenRes
    public static final int dp1099=0x7f0600ff;
    @DimenRes
    public static final int dp109n=0x7f060100;
    /**
     * Same rule at a shorter prefix: dp10n follows dp109n, since '9' sorts before 'n'. It takes
     * 0x0101, just after dp109n at 0x0100.
     */
    @DimenRes
    public static final int dp10n=0x7f060101;
    /**
     * dp11 comes only after every name that begins with dp10, including dp10n. Its index is
     * 0x0102, not a value near dp10 at 0x0088.
     */
    @DimenRes
    public static final int dp11=0x7f060102;
    @DimenRes
    public static final int dp110=0x7f060103;
    @DimenRes
    public static final int dp1100=0x7f060104;
    @DimenRes
    public static final int dp1101=0x7f060105;
    @DimenRes
    public static final int dp1102=0x7f060106;
    @DimenRes
    public static final int dp1103=0x7f060107;
    @DimenRes
    public static final int dp1104=0x7f060108;
    @DimenRes
    public static final int dp1105=0x7f060109;
    @DimenRes
    public static final int dp1106=0x7f06010a;
    @DimenRes
    public static final int dp1107=0x7f06010b;
    @DimenRes
    public static final int dp1108=0x7f06010c;
    @DimenRes
    public static final int dp1109=0x7f06010d;
    @DimenRes
    public static final int dp110n=0x7f06010e;
    @DimenRes
    public static final int dp111=0x7f06010f;
    @DimenRes
    public static final int dp1110=0x7f060110;
    @DimenRes
    public static final int dp1111=0x7f060111;
    @DimenRes
    public static final int dp1112=0x7f060112;
    @DimenRes
    public static final int dp1113=0x7f060113;
    @DimenRes
    public static final int dp1114=0x7f060114;
    @DimenRes
    public static final int dp1115=0x7f060115;
    @DimenRes
    public static final int dp1116=0x7f060116;
    @DimenRes
    public static final int dp1117=0x7f060117;
    @DimenRes
    public static final int dp1118=0x7f060118;
    @DimenRes
    public static final int dp1119=0x7f060119;
    @DimenRes
    public static final int dp111n=0x7f06011a;
    @DimenRes
    public static final int dp112=0x7f06011b;
    @DimenRes
    public static final int dp1120=0x7f06011c;
    @DimenRes
    public static final int dp1121=0x7f06011d;
    @DimenRes
    public static final int dp1122=0x7f06011e;
    @DimenRes
    public static final int dp1123=0x7f06011f;
    @DimenRes
    public static final int dp1124=0x7f060120;
    @DimenRes
    public static final int dp1125=0x7f060121;
    @DimenRes
    public static final int dp1126=0x7f060122;
    @DimenRes
    public static final int dp1127=0x7f060123;
    @DimenRes
    public static final int dp1128=0x7f060124;
    @DimenRes
    public static final int dp1129=0x7f060125;
    @DimenRes
    public static final int dp112n=0x7f060126;
    @DimenRes
    public static final int dp113=0x7f060127;
    @DimenRes
    public static final int dp1130=0x7f060128;
    @DimenRes
    public static final int dp1131=0x7f060129;
    @DimenRes
    public static final int dp1132=0x7f06012a;
    @DimenRes
    public static final int dp1133=0x7f06012b;
    @DimenRes
    public static final int dp1134=0x7f06012c;
    @DimenRes
    public static final int dp1135=0x7f06012d;
    @DimenRes
    public static final int dp1136=0x7f06012e;
    @DimenRes
    public static final int dp1137=0x7f06012f;
    @DimenRes
    public static final int dp1138=0x7f060130;
    @DimenRes
    public static final int dp1139=0x7f060131;
    @DimenRes
    public static final int dp113n=0x7f060132;
    @DimenRes
    public static final int dp114=0x7f060133;
    @DimenRes
    public static final int dp1140=0x7f060134;
    @DimenRes
    public static final int dp1141=0x7f060135;
    @DimenRes
    public static final int dp1142=0x7f060136;
    @DimenRes
    public static final int dp1143=0x7f060137;
    @DimenRes
    public static final int dp1144=0x7f060138;
    @DimenRes
    public static final int dp1145=0x7f060139;
    @DimenRes
    public static final int dp1146=0x7f06013a;
    @DimenRes
    public static final int dp1147=0x7f06013b;
    @DimenRes
    public static final int dp1148=0x7f06013c;
    @DimenRes
    public static final int dp1149=0x7f06013d;
    @DimenRes
    public static final int dp114n=0x7f06013e;
    @DimenRes
    public static final int dp115=0x7f06013f;
    @DimenRes
    public static final int dp1150=0x7f060140;
    @DimenRes
    public static final int dp1151=0x7f060141;
    @DimenRes
    public static final int dp1152=0x7f060142;
    @DimenRes
    public static final int dp1153=0x7f060143;
    @DimenRes
    public static final int dp1154=0x7f060144;
    @DimenRes
    public static final int dp1155=0x7f060145;
    @DimenRes
    public static final int dp1156=0x7f060146;
    @DimenRes
    public static final int dp1157=0x7f060147;
    @DimenRes
    public static final int dp1158=0x7f060148;
    @DimenRes
    public static final int dp1159=0x7f060149;
    /**
     * This is the last entry in the group, with index 0x014a, which is 330. A new dimension name
     * that sorts after this one would take 0x014b. One that sorts earlier shifts the index of
     * every name after it up by one.
     */
    @DimenRes
    public static final int dp115n=0x7f06014a;
  }

}
