package com.calrobex.life;

import android.support.annotation.DimenRes;

/**
 * Every field is a static final int literal, so the values are compile-time constants. That lets
 * them appear where Java demands constants, such as annotation arguments and switch case labels.
 * Because of this they are also inlined into the classes that use them. If an ID changes, every
 * such user must be recompiled, or it will keep the stale number.
 */
public final class R2 {

    public static final class dimen {
        /**
         * Within this class each ID is exactly one greater than the entry before it, starting here
         * at 0x7f060986. The names are listed in the same order as the IDs. That one-step sequence
         * is the invariant to check after any edit.
         */
        @DimenRes public static final int dp829=0x7f060986;
        /**
         * A name ending in "n" sorts after all its digit-suffixed siblings: dp829 is 0x7f060986
         * and dp82n is 0x7f060987. Do not reorder these entries by numeric value, or the one-step
         * ID sequence will no longer match the names.
         */
        @DimenRes public static final int dp82n=0x7f060987;
        @DimenRes public static final int dp83=0x7f060988;
        @DimenRes public static final int dp830=0x7f060989;
        @DimenRes public static final int dp831=0x7f06098a;
        @DimenRes public static final int dp832=0x7f06098b;
        @DimenRes public static final int dp833=0x7f06098c;
        @DimenRes public static final int dp834=0x7f06098d;
        @DimenRes public static final int dp835=0x7f06098e;
        @DimenRes public static final int dp836=0x7f06098f;
        @DimenRes public static final int dp837=0x7f060990;
        @DimenRes public static final int dp838=0x7f060991;
        @DimenRes public static final int dp839=0x7f060992;
        @DimenRes public static final int dp83n=0x7f060993;
        /**
         * dp84 (0x7f060994) directly follows dp83n (0x7f060993). This is the same string-order
         * rule that places dp83 before dp830.
         */
        @DimenRes public static final int dp84=0x7f060994;
        @DimenRes public static final int dp840=0x7f060995;
        @DimenRes public static final int dp841=0x7f060996;
        @DimenRes public static final int dp842=0x7f060997;
        @DimenRes public static final int dp843=0x7f060998;
        @DimenRes public static final int dp844=0x7f060999;
        @DimenRes public static final int dp845=0x7f06099a;
        @DimenRes public static final int dp846=0x7f06099b;
        @DimenRes public static final int dp847=0x7f06099c;
        @DimenRes public static final int dp848=0x7f06099d;
        @DimenRes public static final int dp849=0x7f06099e;
        @DimenRes public static final int dp84n=0x7f06099f;
        @DimenRes public static final int dp85=0x7f0609a0;
        @DimenRes public static final int dp850=0x7f0609a1;
        @DimenRes public static final int dp851=0x7f0609a2;
        @DimenRes public static final int dp852=0x7f0609a3;
        @DimenRes public static final int dp853=0x7f0609a4;
        @DimenRes public static final int dp854=0x7f0609a5;
        @DimenRes public static final int dp855=0x7f0609a6;
        @DimenRes public static final int dp856=0x7f0609a7;
        @DimenRes public static final int dp857=0x7f0609a8;
        @DimenRes public static final int dp858=0x7f0609a9;
        @DimenRes public static final int dp859=0x7f0609aa;
        @DimenRes public static final int dp85n=0x7f0609ab;
        @DimenRes public static final int dp86=0x7f0609ac;
        @DimenRes public static final int dp860=0x7f0609ad;
        @DimenRes public static final int dp861=0x7f0609ae;
        @DimenRes public static final int dp862=0x7f0609af;
        @DimenRes public static final int dp863=0x7f0609b0;
        @DimenRes public static final int dp864=0x7f0609b1;
        @DimenRes public static final int dp865=0x7f0609b2;
        @DimenRes public static final int dp866=0x7f0609b3;
        @DimenRes public static final int dp867=0x7f0609b4;
        @DimenRes public static final int dp868=0x7f0609b5;
        @DimenRes public static final int dp869=0x7f0609b6;
        @DimenRes public static final int dp86n=0x7f0609b7;
        @DimenRes public static final int dp87=0x7f0609b8;
        @DimenRes public static final int dp870=0x7f0609b9;
        @DimenRes public static final int dp871=0x7f0609ba;
        @DimenRes public static final int dp872=0x7f0609bb;
        @DimenRes public static final int dp873=0x7f0609bc;
        @DimenRes public static final int dp874=0x7f0609bd;
        @DimenRes public static final int dp875=0x7f0609be;
        @DimenRes public static final int dp876=0x7f0609bf;
        @DimenRes public static final int dp877=0x7f0609c0;
        @DimenRes public static final int dp878=0x7f0609c1;
        @DimenRes public static final int dp879=0x7f0609c2;
        @DimenRes public static final int dp87n=0x7f0609c3;
        @DimenRes public static final int dp88=0x7f0609c4;
        @DimenRes public static final int dp880=0x7f0609c5;
        @DimenRes public static final int dp881=0x7f0609c6;
        @DimenRes public static final int dp882=0x7f0609c7;
        @DimenRes public static final int dp883=0x7f0609c8;
        @DimenRes public static final int dp884=0x7f0609c9;
        @DimenRes public static final int dp885=0x7f0609ca;
        @DimenRes public static final int dp886=0x7f0609cb;
        @DimenRes public static final int dp887=0x7f0609cc;
        @DimenRes public static final int dp888=0x7f0609cd;
        @DimenRes public static final int dp889=0x7f0609ce;
        @DimenRes public static final int dp88n=0x7f0609cf;
        @DimenRes public static final int dp89=0x7f0609d0;
        @DimenRes public static final int dp890=0x7f0609d1;
        @DimenRes public static final int dp891=0x7f0609d2;
        @DimenRes public static final int dp892=0x7f0609d3;
        @DimenRes public static final int dp893=0x7f0609d4;
        @DimenRes public static final int dp894=0x7f0609d5;
        @DimenRes public static final int dp895=0x7f0609d6;
        @DimenRes public static final int dp896=0x7f0609d7;
        @DimenRes public static final int dp897=0x7f0609d8;
        @DimenRes public static final int dp898=0x7f0609d9;
        @DimenRes public static final int dp899=0x7f0609da;
        @DimenRes public static final int dp89n=0x7f0609db;
        /**
         * The entries follow plain string order, not numeric order. That is why dp8n (0x7f0609dc)
         * falls between dp89n and dp9, and why dp9 (0x7f0609dd) comes long after dp83. Any lookup
         * that assumes numeric ordering of the suffixes will pick the wrong resource.
         */
        @DimenRes public static final int dp8n=0x7f0609dc;
        @DimenRes public static final int dp9=0x7f0609dd;
        @DimenRes public static final int dp90=0x7f0609de;
        @DimenRes public static final int dp900=0x7f0609df;
        @DimenRes public static final int dp901=0x7f0609e0;
        @DimenRes public static final int dp902=0x7f0609e1;
        @DimenRes public static final int dp903=0x7f0609e2;
        @DimenRes public static final int dp904=0x7f0609e3;
        @DimenRes public static final int dp905=0x7f0609e4;
        @DimenRes public static final int dp906=0x7f0609e5;
        @DimenRes public static final int dp907=0x7f0609e6;
        @DimenRes public static final int dp908=0x7f0609e7;
        @DimenRes public static final int dp909=0x7f0609e8;
        @DimenRes public static final int dp90n=0x7f0609e9;
        @DimenRes public static final int dp91=0x7f0609ea;
        @DimenRes public static final int dp910=0x7f0609eb;
        @DimenRes public static final int dp911=0x7f0609ec;
        @DimenRes public static final int dp912=0x7f0609ed;
        @DimenRes public static final int dp913=0x7f0609ee;
        @DimenRes public static final int dp914=0x7f0609ef;
        @DimenRes public static final int dp915=0x7f0609f0;
        @DimenRes public static final int dp916=0x7f0609f1;
        @DimenRes public static final int dp917=0x7f0609f2;
        @DimenRes public static final int dp918=0x7f0609f3;
        @DimenRes public static final int dp919=0x7f0609f4;
        @DimenRes public static final int dp91n=0x7f0609f5;
        @DimenRes public static final int dp92=0x7f0609f6;
        @DimenRes public static final int dp920=0x7f0609f7;
        @DimenRes public static final int dp921=0x7f0609f8;
        @DimenRes public static final int dp922=0x7f0609f9;
        @DimenRes public static final int dp923=0x7f0609fa;
        @DimenRes public static final int dp924=0x7f0609fb;
        @DimenRes public static final int dp925=0x7f0609fc;
        @DimenRes public static final int dp926=0x7f0609fd;
        @DimenRes public static final int dp927=0x7f0609fe;
        @DimenRes public static final int dp928=0x7f0609ff;
        /**
         * The ID rolls over here from 0x7f0609ff to 0x7f060a00. It is still a single increment, so
         * code comparing or range-checking these IDs must treat them as whole ints and not as
         * separate byte fields.
         */
        @DimenRes public static final int dp929=0x7f060a00;
        @DimenRes public static final int dp92n=0x7f060a01;
        @DimenRes public static final int dp93=0x7f060a02;
        @DimenRes public static final int dp930=0x7f060a03;
        @DimenRes public static final int dp931=0x7f060a04;
        @DimenRes public static final int dp932=0x7f060a05;
        @DimenRes public static final int dp933=0x7f060a06;
        @DimenRes public static final int dp934=0x7f060a07;
        @DimenRes public static final int dp935=0x7f060a08;
        @DimenRes public static final int dp936=0x7f060a09;
        @DimenRes public static final int dp937=0x7f060a0a;
        @DimenRes public static final int dp938=0x7f060a0b;
        @DimenRes public static final int dp939=0x7f060a0c;
        @DimenRes public static final int dp93n=0x7f060a0d;
        @DimenRes public static final int dp94=0x7f060a0e;
        @DimenRes public static final int dp940=0x7f060a0f;
        @DimenRes public static final int dp941=0x7f060a10;
        @DimenRes public static final int dp942=0x7f060a11;
        @DimenRes public static final int dp943=0x7f060a12;
        @DimenRes public static final int dp944=0x7f060a13;
        @DimenRes public static final int dp945=0x7f060a14;
        @DimenRes public static final int dp946=0x7f060a15;
        @DimenRes public static final int dp947=0x7f060a16;
        @DimenRes public static final int dp948=0x7f060a17;
        @DimenRes public static final int dp949=0x7f060a18;
        @DimenRes public static final int dp94n=0x7f060a19;
        @DimenRes public static final int dp95=0x7f060a1a;
        @DimenRes public static final int dp950=0x7f060a1b;
        @DimenRes public static final int dp951=0x7f060a1c;
        @DimenRes public static final int dp952=0x7f060a1d;
        @DimenRes public static final int dp953=0x7f060a1e;
        @DimenRes public static final int dp954=0x7f060a1f;
        @DimenRes public static final int dp955=0x7f060a20;
        @DimenRes public static final int dp956=0x7f060a21;
        @DimenRes public static final int dp957=0x7f060a22;
        @DimenRes public static final int dp958=0x7f060a23;
        @DimenRes public static final int dp959=0x7f060a24;
        @DimenRes public static final int dp95n=0x7f060a25;
        @DimenRes public static final int dp96=0x7f060a26;
        @DimenRes public static final int dp960=0x7f060a27;
        @DimenRes public static final int dp961=0x7f060a28;
        @DimenRes public static final int dp962=0x7f060a29;
        @DimenRes public static final int dp963=0x7f060a2a;
        @DimenRes public static final int dp964=0x7f060a2b;
        @DimenRes public static final int dp965=0x7f060a2c;
        @DimenRes public static final int dp966=0x7f060a2d;
        @DimenRes public static final int dp967=0x7f060a2e;
        @DimenRes public static final int dp968=0x7f060a2f;
        @DimenRes public static final int dp969=0x7f060a30;
        @DimenRes public static final int dp96n=0x7f060a31;
        @DimenRes public static final int dp97=0x7f060a32;
        @DimenRes public static final int dp970=0x7f060a33;
        @DimenRes public static final int dp971=0x7f060a34;
        @DimenRes public static final int dp972=0x7f060a35;
        @DimenRes public static final int dp973=0x7f060a36;
        @DimenRes public static final int dp974=0x7f060a37;
        @DimenRes public static final int dp975=0x7f060a38;
        @DimenRes public static final int dp976=0x7f060a39;
        @DimenRes public static final int dp977=0x7f060a3a;
        @DimenRes public static final int dp978=0x7f060a3b;
        @DimenRes public static final int dp979=0x7f060a3c;
        @DimenRes public static final int dp97n=0x7f060a3d;
        @DimenRes public static final int dp98=0x7f060a3e;
        @DimenRes public static final int dp980=0x7f060a3f;
        @DimenRes public static final int dp981=0x7f060a40;
        @DimenRes public static final int dp982=0x7f060a41;
        @DimenRes public static final int dp983=0x7f060a42;
        @DimenRes public static final int dp984=0x7f060a43;
        @DimenRes public static final int dp985=0x7f060a44;
        @DimenRes public static final int dp986=0x7f060a45;
        @DimenRes public static final int dp987=0x7f060a46;
        @DimenRes public static final int dp988=0x7f060a47;
        @DimenRes public static final int dp989=0x7f060a48;
        @DimenRes public static final int dp98n=0x7f060a49;
        @DimenRes public static final int dp99=0x7f060a4a;
        @DimenRes public static final int dp990=0x7f060a4b;
        @DimenRes public static final int dp991=0x7f060a4c;
        @DimenRes public static final int dp992=0x7f060a4d;
        @DimenRes public static final int dp993=0x7f060a4e;
        @DimenRes public static final int dp994=0x7f060a4f;
        @DimenRes public static final int dp995=0x7f060a50;
        @DimenRes public static final int dp996=0x7f060a51;
        @DimenRes public static final int dp997=0x7f060a52;
        @DimenRes public static final int dp998=0x7f060a53;
        @DimenRes public static final int dp999=0x7f060a54;
        @DimenRes public static final int dp99n=0x7f060a55;
        @DimenRes public static final int dp9n=0x7f060a56;
        /**
         * The dp block ends at dp9n (0x7f060a56), and the next name in string order takes the very
         * next ID, 0x7f060a57. Adding or removing any dimen shifts every later ID by one, so the
         * values here must stay in step with the resource table they were produced from.
         */
        @DimenRes public static final int expand_tab_eara_height=0x7f060a57;
        @DimenRes public static final int expand_tab_item_height=0x7f060a58;
        @DimenRes public static final int fastscroll_default_thickness=0x7f060a59;
        @DimenRes public static final int fastscroll_margin=0x7f060a5a;
        @DimenRes public static final int fastscroll_minimum_range=0x7f060a5b;
        @DimenRes public static final int find_address=0x7f060a5c;
        @DimenRes public static final int find_tel=0x7f060a5d;
        @DimenRes public static final int find_title=0x7f060a5e;
        @DimenRes public static final int head_bar_height=0x7f060a5f;
        /**
         * These alpha entries are declared as dimen resources, so they are fetched through the
         * dimen lookup like every other field here. Only the name says "alpha".
         */
        @DimenRes public static final int highlight_alpha_material_colored=0x7f060a60;
        @DimenRes public static final int highlight_alpha_material_dark=0x7f060a61;
        @DimenRes public static final int highlight_alpha_material_light=0x7f060a62;
        @DimenRes public static final int hint_alpha_material_dark=0x7f060a63;
        @DimenRes public static final int hint_alpha_material_light=0x7f060a64;
        @DimenRes public static final int hint_pressed_alpha_material_dark=0x7f060a65;
        @DimenRes public static final int hint_pressed_alpha_material_light=0x7f060a66;
        @DimenRes public static final int home_item=0x7f060a67;
        @DimenRes public static final int home_radius=0x7f060a68;
        @DimenRes public static final int imgs_maxHeight=0x7f060a69;
        @DimenRes public static final int imgs_maxWidth=0x7f060a6a;
        @DimenRes public static final int item_height=0x7f060a6b;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f060a6c;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity=0x7f060a6d;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity=0x7f060a6e;
        @DimenRes public static final int margintop_svprogresshuddefault_msg=0x7f060a6f;
        @DimenRes public static final int mine_item=0x7f060a70;
        @DimenRes public static final int mine_name=0x7f060a71;
        @DimenRes public static final int mine_padding=0x7f060a72;
        @DimenRes public static final int notification_action_icon_size=0x7f060a73;
        @DimenRes public static final int notification_action_text_size=0x7f060a74;
        @DimenRes public static final int notification_big_circle_margin=0x7f060a75;
        @DimenRes public static final int notification_content_margin_start=0x7f060a76;
        @DimenRes public static final int notification_large_icon_height=0x7f060a77;
        @DimenRes public static final int notification_large_icon_width=0x7f060a78;
        @DimenRes public static final int notification_main_column_padding_top=0x7f060a79;
        @DimenRes public static final int notification_media_narrow_margin=0x7f060a7a;
        @DimenRes public static final int notification_right_icon_size=0x7f060a7b;
        @DimenRes public static final int notification_right_side_padding_top=0x7f060a7c;
        @DimenRes public static final int notification_small_icon_background_padding=0x7f060a7d;
        @DimenRes public static final int notification_small_icon_size_as_large=0x7f060a7e;
        @DimenRes public static final int notification_subtext_size=0x7f060a7f;
        @DimenRes public static final int notification_top_pad=0x7f060a80;
        @DimenRes public static final int notification_top_pad_large_text=0x7f060a81;
        @DimenRes public static final int padding_svprogresshuddefault=0x7f060a82;
        @DimenRes public static final int publish_title=0x7f060a83;
        @DimenRes public static final int radius_svprogresshuddefault=0x7f060a84;
        @DimenRes public static final int row_spacing=0x7f060a85;
        @DimenRes public static final int screening_size=0x7f060a86;
        @DimenRes public static final int size_image_bigloading=0x7f060a87;
        @DimenRes public static final int size_image_smallloading=0x7f060a88;
        @DimenRes public static final int size_minwidth_svprogresshuddefault=0x7f060a89;
        /**
         * The sp entries use the same string order as the dp entries. That puts sp10 and
         * sp100..sp109 between sp1 and sp11: sp1 is 0x7f060a8a, sp10 is 0x7f060a8b and sp11 is
         * 0x7f060a96. The gap of 11 between sp1 and sp11 comes from the ten entries sp100..sp109
         * sorting before sp11.
         */
        @DimenRes public static final int sp1=0x7f060a8a;
        @DimenRes public static final int sp10=0x7f060a8b;
        @DimenRes public static final int sp100=0x7f060a8c;
        @DimenRes public static final int sp101=0x7f060a8d;
        @DimenRes public static final int sp102=0x7f060a8e;
        @DimenRes public static final int sp103=0x7f060a8f;
        @DimenRes public static final int sp104=0x7f060a90;
        @DimenRes public static final int sp105=0x7f060a91;
        @DimenRes public static final int sp106=0x7f060a92;
        @DimenRes public static final int sp107=0x7f060a93;
        @DimenRes public static final int sp108=0x7f060a94;
        @DimenRes public static final int sp109=0x7f060a95;
        /**
         * sp11 takes 0x7f060a96, right after sp109 (0x7f060a95). The run sp110..sp119 then
         * follows, before sp12.
         */
        @DimenRes public static final int sp11=0x7f060a96;
        @DimenRes public static final int sp110=0x7f060a97;
        @DimenRes public static final int sp111=0x7f060a98;
        @DimenRes public static final int sp112=0x7f060a99;
        @DimenRes public static final int sp113=0x7f060a9a;
        @DimenRes public static final int sp114=0x7f060a9b;
        @DimenRes public static final int sp115=0x7f060a9c;
        @DimenRes public static final int sp116=0x7f060a9d;
        @DimenRes public static final int sp117=0x7f060a9e;
        @DimenRes public static final int sp118=0x7f060a9f;
        @DimenRes public static final int sp119=0x7f060aa0;
        @DimenRes public static final int sp12=0x7f060aa1;
        @DimenRes public static final int sp120=0x7f060aa2;
        @DimenRes public static final int sp121=0x7f060aa3;
        @DimenRes public static final int sp122=0x7f060aa4;
        @DimenRes public static final int sp123=0x7f060aa5;
        @DimenRes public static final int sp124=0x7f060aa6;
        @DimenRes public static final int sp125=0x7f060aa7;
        @DimenRes public static final int sp126=0x7f060aa8;
        @DimenRes public static final int sp127=0x7f060aa9;
        @DimenRes public static final int sp128=0x7f060aaa;
        @DimenRes public static final int sp129=0x7f060aab;
        @DimenRes public static final int sp13=0x7f060aac;
        @DimenRes public static final int sp130=0x7f060aad;
        @DimenRes public static final int sp131=0x7f060aae;
        @DimenRes public static final int sp132=0x7f060aaf;
        @DimenRes public static final int sp133=0x7f060ab0;
        @DimenRes public static final int sp134=0x7f060ab1;
        @DimenRes public static final int sp135=0x7f060ab2;
        @DimenRes public static final int sp136=0x7f060ab3;
        @DimenRes public static final int sp137=0x7f060ab4;
        @DimenRes public static final int sp138=0x7f060ab5;
        @DimenRes public static final int sp139=0x7f060ab6;
        @DimenRes public static final int sp14=0x7f060ab7;
        @DimenRes public static final int sp140=0x7f060ab8;
        @DimenRes public static final int sp141=0x7f060ab9;
        @DimenRes public static final int sp142=0x7f060aba;
        @DimenRes public static final int sp143=0x7f060abb;
        @DimenRes public static final int sp144=0x7f060abc;
        @DimenRes public static final int sp145=0x7f060abd;
        @DimenRes public static final int sp146=0x7f060abe;
        @DimenRes public static final int sp147=0x7f060abf;
        @DimenRes public static final int sp148=0x7f060ac0;
        @DimenRes public static final int sp149=0x7f060ac1;
        @DimenRes public static final int sp15=0x7f060ac2;
        @DimenRes public static final int sp150=0x7f060ac3;
        @DimenRes public static final int sp151=0x7f060ac4;
        @DimenRes public static final int sp152=0x7f060ac5;
        @DimenRes public static final int sp153=0x7f060ac6;
        @DimenRes public static final int sp154=0x7f060ac7;
        @DimenRes public static final int sp155=0x7f060ac8;
        @DimenRes public static final int sp156=0x7f060ac9;
        @DimenRes public static final int sp157=0x7f060aca;
        @DimenRes public static final int sp158=0x7f060acb;
        @DimenRes public static final int sp159=0x7f060acc;
        @DimenRes public static final int sp16=0x7f060acd;
        @DimenRes public static final int sp160=0x7f060ace;
        @DimenRes public static final int sp161=0x7f060acf;
        @DimenRes public static final int sp162=0x7f060ad0;
        @DimenRes public static final int sp163=0x7f060ad1;
        @DimenRes public static final int sp164=0x7f060ad2;
        @DimenRes public static final int sp165=0x7f060ad3;
        @DimenRes public static final int sp166=0x7f060ad4;
        @DimenRes public static final int sp167=0x7f060ad5;
        @DimenRes public static final int sp168=0x7f060ad6;
        @DimenRes public static final int sp169=0x7f060ad7;
        @DimenRes public static final int sp17=0x7f060ad8;
        @DimenRes public static final int sp170=0x7f060ad9;
        @DimenRes public static final int sp171=0x7f060ada;
        @DimenRes public static final int sp172=0x7f060adb;
        @DimenRes public static final int sp173=0x7f060adc;
        @DimenRes public static final int sp174=0x7f060add;
        /**
         * sp175 (0x7f060ade) is the last entry in this class. No wider range of IDs can be assumed
         * from the values shown.
         */
        @DimenRes public static final int sp175=0x7f060ade;
    }
}
