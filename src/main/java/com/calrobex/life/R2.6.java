package com.calrobex.life;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Holds resource IDs as public static final int fields initialised with literals, so each one is a
 * compile-time constant. That lets the IDs appear where Java requires constants, such as
 * annotation attributes and switch case labels. Javac also copies constant values into every class
 * that reads them, so changing a number here only takes effect in callers once they are recompiled
 * too.
 */
public final class R2 {

    /**
     * Color resource IDs, one field per name. The values go up by exactly one per field, starting
     * at 2131034112 (0x7F050000), in the same order as the names. No two fields share a value. A
     * value that does not match the app's resource table makes Resources lookups return a
     * different color, or throw Resources.NotFoundException when no entry has that ID.
     */
    public static final class color {
        @ColorRes
        public static final int C32A519 = 2131034112;
        @ColorRes
        public static final int C505050 = 2131034113;
        @ColorRes
        public static final int C646464 = 2131034114;
        @ColorRes
        public static final int C666666 = 2131034115;
        @ColorRes
        public static final int C78C369 = 2131034116;
        @ColorRes
        public static final int C80000000 = 2131034117;
        @ColorRes
        public static final int C828282 = 2131034118;
        @ColorRes
        public static final int C8C8C8 = 2131034119;
        @ColorRes
        public static final int C969696 = 2131034120;
        @ColorRes
        public static final int CF5F5F5 = 2131034121;
        @ColorRes
        public static final int DCDCDC = 2131034122;
        @ColorRes
        public static final int ECECEC = 2131034123;
        @ColorRes
        public static final int F0F0F0 = 2131034124;
        @ColorRes
        public static final int FAFAFA = 2131034125;
        @ColorRes
        public static final int FF545A = 2131034126;
        @ColorRes
        public static final int FF555A = 2131034127;
        /**
         * Names are ordered by character code. Upper-case names come first, then names starting
         * with an underscore, then lower-case names, so TRFF555A sits directly before
         * __picker_black_40.
         */
        @ColorRes
        public static final int TRB4AA6E = 2131034128;
        @ColorRes
        public static final int TRFF555A = 2131034129;
        /**
         * Leading double underscores are legal in Java identifiers. The name must match the
         * resource name exactly, so it is kept as it stands.
         */
        @ColorRes
        public static final int __picker_black_40 = 2131034130;
        @ColorRes
        public static final int __picker_common_primary = 2131034131;
        @ColorRes
        public static final int __picker_item_photo_border_n = 2131034132;
        @ColorRes
        public static final int __picker_item_photo_border_selected = 2131034133;
        @ColorRes
        public static final int __picker_pager_bg = 2131034134;
        @ColorRes
        public static final int __picker_selected_bg = 2131034135;
        @ColorRes
        public static final int __picker_text_120 = 2131034136;
        @ColorRes
        public static final int __picker_text_40 = 2131034137;
        @ColorRes
        public static final int __picker_text_80 = 2131034138;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131034139;
        @ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131034140;
        @ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131034141;
        @ColorRes
        public static final int abc_btn_colored_text_material = 2131034142;
        @ColorRes
        public static final int abc_color_highlight_material = 2131034143;
        @ColorRes
        public static final int abc_hint_foreground_material_dark = 2131034144;
        @ColorRes
        public static final int abc_hint_foreground_material_light = 2131034145;
        @ColorRes
        public static final int abc_input_method_navigation_guard = 2131034146;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131034147;
        @ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131034148;
        @ColorRes
        public static final int abc_primary_text_material_dark = 2131034149;
        @ColorRes
        public static final int abc_primary_text_material_light = 2131034150;
        @ColorRes
        public static final int abc_search_url_text = 2131034151;
        @ColorRes
        public static final int abc_search_url_text_normal = 2131034152;
        @ColorRes
        public static final int abc_search_url_text_pressed = 2131034153;
        @ColorRes
        public static final int abc_search_url_text_selected = 2131034154;
        @ColorRes
        public static final int abc_secondary_text_material_dark = 2131034155;
        @ColorRes
        public static final int abc_secondary_text_material_light = 2131034156;
        @ColorRes
        public static final int abc_tint_btn_checkable = 2131034157;
        @ColorRes
        public static final int abc_tint_default = 2131034158;
        @ColorRes
        public static final int abc_tint_edittext = 2131034159;
        @ColorRes
        public static final int abc_tint_seek_thumb = 2131034160;
        @ColorRes
        public static final int abc_tint_spinner = 2131034161;
        @ColorRes
        public static final int abc_tint_switch_track = 2131034162;
        @ColorRes
        public static final int accent_material_dark = 2131034163;
        @ColorRes
        public static final int accent_material_light = 2131034164;
        @ColorRes
        public static final int aliceblue = 2131034165;
        @ColorRes
        public static final int antiquewhite = 2131034166;
        @ColorRes
        public static final int app_title = 2131034167;
        @ColorRes
        public static final int aqua = 2131034168;
        @ColorRes
        public static final int aquamarine = 2131034169;
        @ColorRes
        public static final int azure = 2131034170;
        @ColorRes
        public static final int background_floating_material_dark = 2131034171;
        @ColorRes
        public static final int background_floating_material_light = 2131034172;
        @ColorRes
        public static final int background_material_dark = 2131034173;
        @ColorRes
        public static final int background_material_light = 2131034174;
        @ColorRes
        public static final int beige = 2131034175;
        @ColorRes
        public static final int bg = 2131034176;
        @ColorRes
        public static final int bgColor_overlay = 2131034177;
        @ColorRes
        public static final int bgColor_overlay_black = 2131034178;
        @ColorRes
        public static final int bgColor_svprogressdefaultview = 2131034179;
        @ColorRes
        public static final int bg_color = 2131034180;
        @ColorRes
        public static final int bg_default = 2131034181;
        @ColorRes
        public static final int bg_pressed = 2131034182;
        @ColorRes
        public static final int bg_share = 2131034183;
        @ColorRes
        public static final int bisque = 2131034184;
        @ColorRes
        public static final int black = 2131034185;
        @ColorRes
        public static final int black_alpha = 2131034186;
        @ColorRes
        public static final int blanchedalmond = 2131034187;
        @ColorRes
        public static final int blue = 2131034188;
        @ColorRes
        public static final int blueviolet = 2131034189;
        @ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131034190;
        @ColorRes
        public static final int bright_foreground_disabled_material_light = 2131034191;
        @ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131034192;
        @ColorRes
        public static final int bright_foreground_inverse_material_light = 2131034193;
        @ColorRes
        public static final int bright_foreground_material_dark = 2131034194;
        @ColorRes
        public static final int bright_foreground_material_light = 2131034195;
        @ColorRes
        public static final int brown = 2131034196;
        @ColorRes
        public static final int burlywood = 2131034197;
        @ColorRes
        public static final int button_material_dark = 2131034198;
        @ColorRes
        public static final int button_material_light = 2131034199;
        /**
         * c8c8c8 and C8C8C8 are distinct fields because Java names are case-sensitive. Their IDs
         * differ (2131034200 against 2131034119), and swapping one for the other picks a different
         * resource entry.
         */
        @ColorRes
        public static final int c8c8c8 = 2131034200;
        @ColorRes
        public static final int cadetblue = 2131034201;
        @ColorRes
        public static final int chartreuse = 2131034202;
        @ColorRes
        public static final int chocolate = 2131034203;
        @ColorRes
        public static final int choose_eara_item_press_colors = 2131034204;
        @ColorRes
        public static final int chosen = 2131034205;
        @ColorRes
        public static final int click = 2131034206;
        @ColorRes
        public static final int colorAccent = 2131034207;
        @ColorRes
        public static final int colorPrimary = 2131034208;
        @ColorRes
        public static final int colorPrimaryDark = 2131034209;
        @ColorRes
        public static final int comments_more = 2131034210;
        @ColorRes
        public static final int comments_star = 2131034211;
        @ColorRes
        public static final int common_name = 2131034212;
        @ColorRes
        public static final int coral = 2131034213;
        @ColorRes
        public static final int cornflowerblue = 2131034214;
        @ColorRes
        public static final int cornsilk = 2131034215;
        @ColorRes
        public static final int crimson = 2131034216;
        @ColorRes
        public static final int custom_background = 2131034217;
        @ColorRes
        public static final int custom_background_disabled = 2131034218;
        @ColorRes
        public static final int custom_background_today = 2131034219;
        @ColorRes
        public static final int custom_header_text = 2131034220;
        @ColorRes
        public static final int custom_selected = 2131034221;
        @ColorRes
        public static final int custom_text_inactive = 2131034222;
        @ColorRes
        public static final int custom_text_selected = 2131034223;
        @ColorRes
        public static final int cyan = 2131034224;
        @ColorRes
        public static final int darkblue = 2131034225;
        @ColorRes
        public static final int darkcyan = 2131034226;
        @ColorRes
        public static final int darkgoldenrod = 2131034227;
        @ColorRes
        public static final int darkgray = 2131034228;
        @ColorRes
        public static final int darkgreen = 2131034229;
        @ColorRes
        public static final int darkgrey = 2131034230;
        @ColorRes
        public static final int darkkhaki = 2131034231;
        @ColorRes
        public static final int darkmagenta = 2131034232;
        @ColorRes
        public static final int darkolivegreen = 2131034233;
        @ColorRes
        public static final int darkorange = 2131034234;
        @ColorRes
        public static final int darkorchid = 2131034235;
        @ColorRes
        public static final int darkred = 2131034236;
        @ColorRes
        public static final int darksalmon = 2131034237;
        @ColorRes
        public static final int darkseagreen = 2131034238;
        @ColorRes
        public static final int darkslateblue = 2131034239;
        @ColorRes
        public static final int darkslategray = 2131034240;
        @ColorRes
        public static final int darkslategrey = 2131034241;
        @ColorRes
        public static final int darkturquoise = 2131034242;
        @ColorRes
        public static final int darkviolet = 2131034243;
        @ColorRes
        public static final int datetitleblack = 2131034244;
        @ColorRes
        public static final int datetitleblacktow = 2131034245;
        @ColorRes
        public static final int deep_gray = 2131034246;
        @ColorRes
        public static final int deeppink = 2131034247;
        @ColorRes
        public static final int deepskyblue = 2131034248;
        /**
         * The field name must match the resource name character for character, so renaming it here
         * alone breaks the link to its resource.
         */
        @ColorRes
        public static final int defult = 2131034249;
        @ColorRes
        public static final int design_bottom_navigation_shadow_color = 2131034250;
        @ColorRes
        public static final int design_error = 2131034251;
        @ColorRes
        public static final int design_fab_shadow_end_color = 2131034252;
        @ColorRes
        public static final int design_fab_shadow_mid_color = 2131034253;
        @ColorRes
        public static final int design_fab_shadow_start_color = 2131034254;
        /**
         * This is the highest ID in the color class: 2131034255 is 0x7F05008F, entry 143. That is
         * 143 steps above C32A519, matching one step per field.
         */
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131034255;
    }

    /**
     * Dimension resource IDs. Each value carries type byte 0x06 under package 0x7F, so they never
     * collide with the color IDs above.
     */
    public static final class dimen {
        @DimenRes
        public static final int sp176 = 2131102431;
        @DimenRes
        public static final int sp177 = 2131102432;
        @DimenRes
        public static final int sp178 = 2131102433;
        @DimenRes
        public static final int sp179 = 2131102434;
        /**
         * sp18 comes after sp179 because names are sorted as strings, not by their numeric suffix.
         * '8' (0x38) is compared against '7' (0x37) at the third character before length is
         * considered. The IDs follow that string order too, so a field's number cannot be worked
         * out from its suffix.
         */
        @DimenRes
        public static final int sp18 = 2131102435;
        @DimenRes
        public static final int sp180 = 2131102436;
        @DimenRes
        public static final int sp181 = 2131102437;
        @DimenRes
        public static final int sp182 = 2131102438;
        @DimenRes
        public static final int sp183 = 2131102439;
        @DimenRes
        public static final int sp184 = 2131102440;
        @DimenRes
        public static final int sp185 = 2131102441;
        @DimenRes
        public static final int sp186 = 2131102442;
        @DimenRes
        public static final int sp187 = 2131102443;
        @DimenRes
        public static final int sp188 = 2131102444;
        @DimenRes
        public static final int sp189 = 2131102445;
        @DimenRes
        public static final int sp19 = 2131102446;
        @DimenRes
        public static final int sp190 = 2131102447;
        @DimenRes
        public static final int sp191 = 2131102448;
        @DimenRes
        public static final int sp192 = 2131102449;
        @DimenRes
        public static final int sp193 = 2131102450;
        @DimenRes
        public static final int sp194 = 2131102451;
        @DimenRes
        public static final int sp195 = 2131102452;
        @DimenRes
        public static final int sp196 = 2131102453;
        @DimenRes
        public static final int sp197 = 2131102454;
        @DimenRes
        public static final int sp198 = 2131102455;
        @DimenRes
        public static final int sp199 = 2131102456;
        /**
         * Likewise, sp2 falls between sp199 and sp20: the shorter string sorts before every longer
         * name with the same prefix.
         */
        @DimenRes
        public static final int sp2 = 2131102457;
        @DimenRes
        public static final int sp20 = 2131102458;
        @DimenRes
        public static final int sp200 = 2131102459;
        @DimenRes
        public static final int sp201 = 2131102460;
        @DimenRes
        public static final int sp202 = 2131102461;
        @DimenRes
        public static final int sp203 = 2131102462;
        @DimenRes
        public static final int sp204 = 2131102463;
        @DimenRes
        public static final int sp205 = 2131102464;
        @DimenRes
        public static final int sp206 = 2131102465;
        @DimenRes
        public static final int sp207 = 2131102466;
        @DimenRes
        public static final int sp208 = 2131102467;
        @DimenRes
        public static final int sp209 = 2131102468;
        @DimenRes
        public static final int sp21 = 2131102469;
        @DimenRes
        public static final int sp210 = 2131102470;
        @DimenRes
        public static final int sp211 = 2131102471;
        @DimenRes
        public static final int sp212 = 2131102472;
        @DimenRes
        public static final int sp213 = 2131102473;
        @DimenRes
        public static final int sp214 = 2131102474;
        @DimenRes
        public static final int sp215 = 2131102475;
        @DimenRes
        public static final int sp216 = 2131102476;
        @DimenRes
        public static final int sp217 = 2131102477;
        @DimenRes
        public static final int sp218 = 2131102478;
        @DimenRes
        public static final int sp219 = 2131102479;
        @DimenRes
        public static final int sp22 = 2131102480;
        @DimenRes
        public static final int sp220 = 2131102481;
        @DimenRes
        public static final int sp221 = 2131102482;
        @DimenRes
        public static final int sp222 = 2131102483;
        @DimenRes
        public static final int sp223 = 2131102484;
        @DimenRes
        public static final int sp224 = 2131102485;
        @DimenRes
        public static final int sp225 = 2131102486;
        @DimenRes
        public static final int sp226 = 2131102487;
        @DimenRes
        public static final int sp227 = 2131102488;
        @DimenRes
        public static final int sp228 = 2131102489;
        @DimenRes
        public static final int sp229 = 2131102490;
        @DimenRes
        public static final int sp23 = 2131102491;
        @DimenRes
        public static final int sp230 = 2131102492;
        @DimenRes
        public static final int sp231 = 2131102493;
        @DimenRes
        public static final int sp232 = 2131102494;
        @DimenRes
        public static final int sp233 = 2131102495;
        @DimenRes
        public static final int sp234 = 2131102496;
        @DimenRes
        public static final int sp235 = 2131102497;
        @DimenRes
        public static final int sp236 = 2131102498;
        @DimenRes
        public static final int sp237 = 2131102499;
        @DimenRes
        public static final int sp238 = 2131102500;
        @DimenRes
        public static final int sp239 = 2131102501;
        @DimenRes
        public static final int sp24 = 2131102502;
        @DimenRes
        public static final int sp240 = 2131102503;
        @DimenRes
        public static final int sp241 = 2131102504;
        @DimenRes
        public static final int sp242 = 2131102505;
        @DimenRes
        public static final int sp243 = 2131102506;
        @DimenRes
        public static final int sp244 = 2131102507;
        @DimenRes
        public static final int sp245 = 2131102508;
        @DimenRes
        public static final int sp246 = 2131102509;
        @DimenRes
        public static final int sp247 = 2131102510;
        @DimenRes
        public static final int sp248 = 2131102511;
        @DimenRes
        public static final int sp249 = 2131102512;
        @DimenRes
        public static final int sp25 = 2131102513;
        @DimenRes
        public static final int sp250 = 2131102514;
        @DimenRes
        public static final int sp251 = 2131102515;
        @DimenRes
        public static final int sp252 = 2131102516;
        @DimenRes
        public static final int sp253 = 2131102517;
        @DimenRes
        public static final int sp254 = 2131102518;
        @DimenRes
        public static final int sp255 = 2131102519;
        @DimenRes
        public static final int sp256 = 2131102520;
        @DimenRes
        public static final int sp26 = 2131102521;
        @DimenRes
        public static final int sp27 = 2131102522;
        @DimenRes
        public static final int sp28 = 2131102523;
        @DimenRes
        public static final int sp29 = 2131102524;
        @DimenRes
        public static final int sp3 = 2131102525;
        @DimenRes
        public static final int sp30 = 2131102526;
        @DimenRes
        public static final int sp31 = 2131102527;
        @DimenRes
        public static final int sp32 = 2131102528;
        @DimenRes
        public static final int sp33 = 2131102529;
        @DimenRes
        public static final int sp34 = 2131102530;
        @DimenRes
        public static final int sp35 = 2131102531;
        @DimenRes
        public static final int sp36 = 2131102532;
        @DimenRes
        public static final int sp37 = 2131102533;
        @DimenRes
        public static final int sp38 = 2131102534;
        @DimenRes
        public static final int sp39 = 2131102535;
        @DimenRes
        public static final int sp4 = 2131102536;
        @DimenRes
        public static final int sp40 = 2131102537;
        @DimenRes
        public static final int sp41 = 2131102538;
        @DimenRes
        public static final int sp42 = 2131102539;
        @DimenRes
        public static final int sp43 = 2131102540;
        @DimenRes
        public static final int sp44 = 2131102541;
        @DimenRes
        public static final int sp45 = 2131102542;
        @DimenRes
        public static final int sp46 = 2131102543;
        @DimenRes
        public static final int sp47 = 2131102544;
        @DimenRes
        public static final int sp48 = 2131102545;
        @DimenRes
        public static final int sp49 = 2131102546;
        @DimenRes
        public static final int sp5 = 2131102547;
        @DimenRes
        public static final int sp50 = 2131102548;
        @DimenRes
        public static final int sp51 = 2131102549;
        @DimenRes
        public static final int sp52 = 2131102550;
        @DimenRes
        public static final int sp53 = 2131102551;
        @DimenRes
        public static final int sp54 = 2131102552;
        @DimenRes
        public static final int sp55 = 2131102553;
        @DimenRes
        public static final int sp56 = 2131102554;
        @DimenRes
        public static final int sp57 = 2131102555;
        @DimenRes
        public static final int sp58 = 2131102556;
        @DimenRes
        public static final int sp59 = 2131102557;
        @DimenRes
        public static final int sp6 = 2131102558;
        @DimenRes
        public static final int sp60 = 2131102559;
        @DimenRes
        public static final int sp61 = 2131102560;
        @DimenRes
        public static final int sp62 = 2131102561;
        @DimenRes
        public static final int sp63 = 2131102562;
        @DimenRes
        public static final int sp64 = 2131102563;
        @DimenRes
        public static final int sp65 = 2131102564;
        @DimenRes
        public static final int sp66 = 2131102565;
        @DimenRes
        public static final int sp67 = 2131102566;
        @DimenRes
        public static final int sp68 = 2131102567;
        @DimenRes
        public static final int sp69 = 2131102568;
        @DimenRes
        public static final int sp7 = 2131102569;
        @DimenRes
        public static final int sp70 = 2131102570;
        @DimenRes
        public static final int sp71 = 2131102571;
        @DimenRes
        public static final int sp72 = 2131102572;
        @DimenRes
        public static final int sp73 = 2131102573;
        @DimenRes
        public static final int sp74 = 2131102574;
        @DimenRes
        public static final int sp75 = 2131102575;
        @DimenRes
        public static final int sp76 = 2131102576;
        @DimenRes
        public static final int sp77 = 2131102577;
        @DimenRes
        public static final int sp78 = 2131102578;
        @DimenRes
        public static final int sp79 = 2131102579;
        @DimenRes
        public static final int sp8 = 2131102580;
        @DimenRes
        public static final int sp80 = 2131102581;
        @DimenRes
        public static final int sp81 = 2131102582;
        @DimenRes
        public static final int sp82 = 2131102583;
        @DimenRes
        public static final int sp83 = 2131102584;
        @DimenRes
        public static final int sp84 = 2131102585;
        @DimenRes
        public static final int sp85 = 2131102586;
        @DimenRes
        public static final int sp86 = 2131102587;
        @DimenRes
        public static final int sp87 = 2131102588;
        @DimenRes
        public static final int sp88 = 2131102589;
        @DimenRes
        public static final int sp89 = 2131102590;
        @DimenRes
        public static final int sp9 = 2131102591;
        @DimenRes
        public static final int sp90 = 2131102592;
        @DimenRes
        public static final int sp91 = 2131102593;
        @DimenRes
        public static final int sp92 = 2131102594;
        @DimenRes
        public static final int sp93 = 2131102595;
        @DimenRes
        public static final int sp94 = 2131102596;
        @DimenRes
        public static final int sp95 = 2131102597;
        @DimenRes
        public static final int sp96 = 2131102598;
        @DimenRes
        public static final int sp97 = 2131102599;
        @DimenRes
        public static final int sp98 = 2131102600;
        @DimenRes
        public static final int sp99 = 2131102601;
        /**
         * Names after the sp run continue in the same string order, so spacing_margin follows sp99
         * with the next consecutive ID, 2131102602.
         */
        @DimenRes
        public static final int spacing_margin = 2131102602;
        @DimenRes
        public static final int tab_height = 2131102603;
        @DimenRes
        public static final int textSize_svprogresshuddefault_msg = 2131102604;
        @DimenRes
        public static final int text_size_hint = 2131102605;
        @DimenRes
        public static final int text_size_info = 2131102606;
        @DimenRes
        public static final int text_size_larger = 2131102607;
        @DimenRes
        public static final int text_size_list = 2131102608;
        @DimenRes
        public static final int text_size_small = 2131102609;
        @DimenRes
        public static final int text_size_title = 2131102610;
        @DimenRes
        public static final int text_size_xsmall = 2131102611;
        @DimenRes
        public static final int tooltip_corner_radius = 2131102612;
        @DimenRes
        public static final int tooltip_horizontal_padding = 2131102613;
        @DimenRes
        public static final int tooltip_margin = 2131102614;
        @DimenRes
        public static final int tooltip_precise_anchor_extra_offset = 2131102615;
        @DimenRes
        public static final int tooltip_precise_anchor_threshold = 2131102616;
        @DimenRes
        public static final int tooltip_vertical_padding = 2131102617;
        @DimenRes
        public static final int tooltip_y_offset_non_touch = 2131102618;
        /**
         * This is the highest ID in the dimension class: 2131102619 is 0x7F060B9B, entry 2971.
         * That is 188 above sp176, matching one step per field in between.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131102619;
    }

}
