/*
 * Holds the integer resource ids for the app's views, dimensions, colors, booleans and theme
 * attributes, sorted into one nested class per resource kind. Each field carries the support
 * annotation for its kind, so lint can report an int of the wrong kind passed to an API that
 * declares the same annotation. Within a class all values share a prefix (0x7f08 for ids, 0x7f06
 * dimensions, 0x7f05 colors, 0x7f04 booleans, 0x7f03 attributes) and grow in listing order, and
 * the listing is sorted by character code. There is no state and no method: callers read the
 * fields, and because each is a compile-time constant, javac copies the number into every caller,
 * so a changed value takes effect only after those callers are recompiled.
 */
package com.calrobex.life;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.IdRes;

/**
 * Has no fields, constructors or methods of its own, so every read is qualified through a nested
 * class, as in R2.id.pager or R2.dimen.dp10. One simple name can sit in several nested classes
 * with a different value in each: R2.dimen.actionBarSize is 0x7f06004e while R2.attr.actionBarSize
 * is 0x7f030004. The qualifier therefore decides which resource a lookup reaches, and changing it
 * quietly points the code at something else.
 */
public final class R2 {
  public static final class id {
        @IdRes
        public static final int mini = 0x7f0800e8;
        /**
         * Names are sorted by character code, not by letter case or word. more is a prefix of the
         * next two, so it comes first. In moreInfoText versus more_comments, 'I' (0x49) sorts
         * before '_' (0x5F), so moreInfoText is 0x7f0800ea and more_comments is 0x7f0800eb.
         */
        @IdRes
        public static final int more = 0x7f0800e9;
        @IdRes
        public static final int moreInfoText = 0x7f0800ea;
        @IdRes
        public static final int more_comments = 0x7f0800eb;
        @IdRes
        public static final int multiply = 0x7f0800ec;
        /**
         * name is a prefix of nameText, and a shorter prefix sorts first, so name gets 0x7f0800ed
         * and nameText 0x7f0800ee. The two are unrelated ids despite the shared stem. A lookup
         * with the wrong one returns a different view, or null if the layout has no view with that
         * id.
         */
        @IdRes
        public static final int name = 0x7f0800ed;
        @IdRes
        public static final int nameText = 0x7f0800ee;
        /**
         * nav_bar sorts ahead of navigation_header_container because '_' (0x5F) is lower than 'i'
         * (0x69) at the fourth character. That gives 0x7f0800ef and 0x7f0800f0.
         */
        @IdRes
        public static final int nav_bar = 0x7f0800ef;
        @IdRes
        public static final int navigation_header_container = 0x7f0800f0;
        /**
         * These are plain static final int fields initialised with literals, so they are constant
         * expressions. That means they can be case labels, for example switch (v.getId()) { case
         * R2.id.never: ... }. Every id in this class differs, so a switch over several of them
         * never hits a duplicate-label compile error.
         */
        @IdRes
        public static final int never = 0x7f0800f1;
        @IdRes
        public static final int newsList = 0x7f0800f2;
        @IdRes
        public static final int none = 0x7f0800f3;
        @IdRes
        public static final int normal = 0x7f0800f4;
        @IdRes
        public static final int notification_background = 0x7f0800f5;
        /**
         * notification_main_column (0x7f0800f6) is a prefix of notification_main_column_container
         * (0x7f0800f7), so it sorts just before it. Each still names its own view.
         */
        @IdRes
        public static final int notification_main_column = 0x7f0800f6;
        @IdRes
        public static final int notification_main_column_container = 0x7f0800f7;
        /**
         * numIndicator and numIndicatorInside sort before number because 'I' (0x49) is lower than
         * 'b' (0x62) at the fourth character. That gives 0x7f0800f8, 0x7f0800f9 and then
         * 0x7f0800fa.
         */
        @IdRes
        public static final int numIndicator = 0x7f0800f8;
        @IdRes
        public static final int numIndicatorInside = 0x7f0800f9;
        @IdRes
        public static final int number = 0x7f0800fa;
        @IdRes
        public static final int pager = 0x7f0800fb;
        @IdRes
        public static final int parallax = 0x7f0800fc;
        @IdRes
        public static final int parentPanel = 0x7f0800fd;
        @IdRes
        public static final int parent_matrix = 0x7f0800fe;
        /**
         * The six person_ entries take 0x7f0800ff through 0x7f080104 in sorted order.
         */
        @IdRes
        public static final int person_about = 0x7f0800ff;
        /**
         * Going from person_about (0x7f0800ff) to person_announce (0x7f080100) carries into the
         * third byte, but the difference is still exactly one. Code comparing these ids
         * numerically sees an unbroken range.
         */
        @IdRes
        public static final int person_announce = 0x7f080100;
        @IdRes
        public static final int person_collect = 0x7f080101;
        @IdRes
        public static final int person_exit = 0x7f080102;
        @IdRes
        public static final int person_gengxin = 0x7f080103;
        @IdRes
        public static final int person_yiian = 0x7f080104;
        /**
         * phone sorts before photoPagerFragment ('n' is lower than 't' at the fourth character).
         * photoPagerFragment sorts before photoView ('P' is lower than 'V'). The three ids are
         * 0x7f080105, 0x7f080106 and 0x7f080107.
         */
        @IdRes
        public static final int phone = 0x7f080105;
        @IdRes
        public static final int photoPagerFragment = 0x7f080106;
        @IdRes
        public static final int photoView = 0x7f080107;
        @IdRes
        public static final int pin = 0x7f080108;
        @IdRes
        public static final int plateNumber = 0x7f080109;
        @IdRes
        public static final int price = 0x7f08010a;
        /**
         * The three progress_ ids follow one another, 0x7f08010b to 0x7f08010d, ordered by the
         * letters b, c and h after the shared prefix.
         */
        @IdRes
        public static final int progress_bar_parent = 0x7f08010b;
        @IdRes
        public static final int progress_circular = 0x7f08010c;
        @IdRes
        public static final int progress_horizontal = 0x7f08010d;
        /**
         * publish_title here is a view id, 0x7f080110. R2.dimen.publish_title is 0x7f060a83 and
         * R2.color.publish_title is 0x7f050127. The same name in three classes gives three
         * unrelated numbers, so the class qualifier must match the API being called.
         */
        @IdRes
        public static final int publish_nor = 0x7f08010e;
        @IdRes
        public static final int publish_pre = 0x7f08010f;
        @IdRes
        public static final int publish_title = 0x7f080110;
        @IdRes
        public static final int query = 0x7f080111;
        /**
         * radio, rangeLayout, rangeText and ratingBar take 0x7f080112 to 0x7f080115. In
         * rangeLayout versus rangeText, 'L' is lower than 'T'. In "ran" versus "rat", 'n' is lower
         * than 't'.
         */
        @IdRes
        public static final int radio = 0x7f080112;
        @IdRes
        public static final int rangeLayout = 0x7f080113;
        @IdRes
        public static final int rangeText = 0x7f080114;
        @IdRes
        public static final int ratingBar = 0x7f080115;
        /**
         * rb_info_main comes before every rbtn_ name because '_' (0x5F) is lower than 't' (0x74)
         * at the third character. That places it at 0x7f080116, ahead of rbtn_bus_left at
         * 0x7f080117.
         */
        @IdRes
        public static final int rb_info_main = 0x7f080116;
        @IdRes
        public static final int rbtn_bus_left = 0x7f080117;
        @IdRes
        public static final int rbtn_bus_right = 0x7f080118;
        /**
         * rbtn_left, rbtn_mid and rbtn_right are consecutive ids, 0x7f080119 to 0x7f08011b.
         * Because they are distinct constants, one handler can tell them apart in a switch.
         * Relying on their order or spacing would tie the code to the sorting of these names.
         */
        @IdRes
        public static final int rbtn_left = 0x7f080119;
        @IdRes
        public static final int rbtn_mid = 0x7f08011a;
        @IdRes
        public static final int rbtn_right = 0x7f08011b;
        /**
         * recommendLine and recommendText differ at 'L' versus 'T', giving 0x7f08011c and
         * 0x7f08011d.
         */
        @IdRes
        public static final int recommendLine = 0x7f08011c;
        @IdRes
        public static final int recommendText = 0x7f08011d;
        @IdRes
        public static final int recruitmentView = 0x7f08011e;
        /**
         * Four nearly identical names follow: recycleView, recyclerView, recycler_view and
         * recycleview, with 0x7f08011f to 0x7f080122. The order comes from character codes: 'V'
         * (0x56) is lower than 'r' (0x72), and in the last comparison 'r' is lower than 'v'. Each
         * is a separate id, so a lookup with the wrong spelling finds another view or returns
         * null.
         */
        @IdRes
        public static final int recycleView = 0x7f08011f;
        @IdRes
        public static final int recyclerView = 0x7f080120;
        @IdRes
        public static final int recycler_view = 0x7f080121;
        @IdRes
        public static final int recycleview = 0x7f080122;
        /**
         * rgroup_type is a prefix of rgroup_type_bus, so it takes the lower value, 0x7f080123
         * against 0x7f080124.
         */
        @IdRes
        public static final int rgroup_type = 0x7f080123;
        @IdRes
        public static final int rgroup_type_bus = 0x7f080124;
        /**
         * right, right_icon and right_side are 0x7f080125 to 0x7f080127. The bare word sorts
         * first, then the suffixes in the order of 'i' and 's'.
         */
        @IdRes
        public static final int right = 0x7f080125;
        @IdRes
        public static final int right_icon = 0x7f080126;
        @IdRes
        public static final int right_side = 0x7f080127;
        @IdRes
        public static final int rl_item = 0x7f080128;
        /**
         * root sorts before route because 'o' is lower than 'u' at the third character, giving
         * 0x7f080129 and 0x7f08012a.
         */
        @IdRes
        public static final int root = 0x7f080129;
        @IdRes
        public static final int route = 0x7f08012a;
        @IdRes
        public static final int rv_photos = 0x7f08012b;
        /**
         * The three save_ names take 0x7f08012c to 0x7f08012e in the order of their fifth
         * character: i, n, s.
         */
        @IdRes
        public static final int save_image_matrix = 0x7f08012c;
        @IdRes
        public static final int save_non_transition_alpha = 0x7f08012d;
        @IdRes
        public static final int save_scale_type = 0x7f08012e;
        @IdRes
        public static final int school = 0x7f08012f;
        @IdRes
        public static final int score = 0x7f080130;
        @IdRes
        public static final int screen = 0x7f080131;
        /**
         * scrollView3 (0x7f080137) sorts before scrollable (0x7f080138) because uppercase 'V'
         * (0x56) is lower than lowercase 'a' (0x61). For the same reason the camel-case scroll
         * names all come ahead of any scroll name with a lowercase seventh letter.
         */
        @IdRes
        public static final int scroll = 0x7f080132;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f080133;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f080134;
        @IdRes
        public static final int scrollView = 0x7f080135;
        /**
         * scrollView, scrollView2 and scrollView3 are three separate ids, 0x7f080135, 0x7f080136
         * and 0x7f080137. The digit suffix does not make them related in value beyond their sorted
         * order.
         */
        @IdRes
        public static final int scrollView2 = 0x7f080136;
        @IdRes
        public static final int scrollView3 = 0x7f080137;
        @IdRes
        public static final int scrollable = 0x7f080138;
        /**
         * search is followed by searchEdit and searchImage (0x7f08013a, 0x7f08013b) and only then
         * by search_badge (0x7f08013c). Uppercase 'E' and 'I' are both lower than '_'.
         */
        @IdRes
        public static final int search = 0x7f080139;
        @IdRes
        public static final int searchEdit = 0x7f08013a;
        @IdRes
        public static final int searchImage = 0x7f08013b;
        @IdRes
        public static final int search_badge = 0x7f08013c;
        @IdRes
        public static final int search_bar = 0x7f08013d;
        @IdRes
        public static final int search_button = 0x7f08013e;
        /**
         * The search_ names from search_badge to search_voice_btn fill 0x7f08013c to 0x7f080145.
         * That is ten consecutive values ordered by the character after the underscore.
         */
        @IdRes
        public static final int search_close_btn = 0x7f08013f;
        @IdRes
        public static final int search_edit_frame = 0x7f080140;
        @IdRes
        public static final int search_go_btn = 0x7f080141;
        @IdRes
        public static final int search_mag_icon = 0x7f080142;
        @IdRes
        public static final int search_plate = 0x7f080143;
        @IdRes
        public static final int search_src_text = 0x7f080144;
        @IdRes
        public static final int search_voice_btn = 0x7f080145;
        @IdRes
        public static final int select_dialog_listview = 0x7f080146;
        @IdRes
        public static final int shortcut = 0x7f080147;
        /**
         * id.showTitle is 0x7f08014a. The attribute attr.showTitle is 0x7f03010e. A view lookup
         * needs the id constant, and a style attribute query needs the attr constant.
         */
        @IdRes
        public static final int showCustom = 0x7f080148;
        @IdRes
        public static final int showHome = 0x7f080149;
        @IdRes
        public static final int showTitle = 0x7f08014a;
        /**
         * small is a prefix of smallLabel, giving 0x7f08014b and 0x7f08014c.
         */
        @IdRes
        public static final int small = 0x7f08014b;
        @IdRes
        public static final int smallLabel = 0x7f08014c;
        /**
         * snackbar_action and snackbar_text come before snap because "snac" is lower than "snap"
         * at the fourth character. That gives 0x7f08014d, 0x7f08014e and 0x7f08014f.
         */
        @IdRes
        public static final int snackbar_action = 0x7f08014d;
        @IdRes
        public static final int snackbar_text = 0x7f08014e;
        @IdRes
        public static final int snap = 0x7f08014f;
        @IdRes
        public static final int socialize_image_view = 0x7f080150;
        @IdRes
        public static final int socialize_text_view = 0x7f080151;
        @IdRes
        public static final int spacer = 0x7f080152;
        @IdRes
        public static final int split_action_bar = 0x7f080153;
        /**
         * src_atop, src_in and src_over are 0x7f080154 to 0x7f080156, sorted by a, i and o.
         */
        @IdRes
        public static final int src_atop = 0x7f080154;
        @IdRes
        public static final int src_in = 0x7f080155;
        @IdRes
        public static final int src_over = 0x7f080156;
        @IdRes
        public static final int start = 0x7f080157;
        @IdRes
        public static final int status_bar_latest_event_content = 0x7f080158;
        @IdRes
        public static final int submenuarrow = 0x7f080159;
        /**
         * submit1 and submit2 come before submit_area because digits (0x31, 0x32) are lower than
         * '_' (0x5F). The five submit names take 0x7f08015a to 0x7f08015e.
         */
        @IdRes
        public static final int submit1 = 0x7f08015a;
        @IdRes
        public static final int submit2 = 0x7f08015b;
        @IdRes
        public static final int submit_area = 0x7f08015c;
        @IdRes
        public static final int submit_nor = 0x7f08015d;
        @IdRes
        public static final int submit_pre = 0x7f08015e;
        @IdRes
        public static final int sv_outmost_container = 0x7f08015f;
        @IdRes
        public static final int swipy_refreshlayout = 0x7f080160;
        /**
         * id.tabMode is 0x7f080162, while attr.tabMode is 0x7f030133. tabLayout comes first
         * because 'L' is lower than 'M', and tabPageIndicator follows at 0x7f080163.
         */
        @IdRes
        public static final int tabLayout = 0x7f080161;
        @IdRes
        public static final int tabMode = 0x7f080162;
        @IdRes
        public static final int tabPageIndicator = 0x7f080163;
        @IdRes
        public static final int tel = 0x7f080164;
        /**
         * text, text2, textSpacerNoButtons, textSpacerNoTitle and text_address take 0x7f080165 to
         * 0x7f080169. '2' (0x32) sorts before 'S' (0x53), and 'S' sorts before '_' (0x5F).
         */
        @IdRes
        public static final int text = 0x7f080165;
        @IdRes
        public static final int text2 = 0x7f080166;
        @IdRes
        public static final int textSpacerNoButtons = 0x7f080167;
        @IdRes
        public static final int textSpacerNoTitle = 0x7f080168;
        @IdRes
        public static final int text_address = 0x7f080169;
        @IdRes
        public static final int text_input_password_toggle = 0x7f08016a;
        @IdRes
        public static final int text_phone = 0x7f08016b;
        /**
         * textinput_counter and textinput_error sort after text_phone because lowercase 'i' (0x69)
         * is higher than '_' (0x5F). That gives 0x7f08016c and 0x7f08016d.
         */
        @IdRes
        public static final int textinput_counter = 0x7f08016c;
        @IdRes
        public static final int textinput_error = 0x7f08016d;
        @IdRes
        public static final int time = 0x7f08016e;
        /**
         * id.title is 0x7f08016f. attr.title is 0x7f030152. titleDividerNoCustom and titleView
         * come next, and title_template follows them because 'D' and 'V' are lower than '_'.
         */
        @IdRes
        public static final int title = 0x7f08016f;
        @IdRes
        public static final int titleDividerNoCustom = 0x7f080170;
        @IdRes
        public static final int titleView = 0x7f080171;
        @IdRes
        public static final int title_template = 0x7f080172;
        @IdRes
        public static final int toolbar = 0x7f080173;
        @IdRes
        public static final int top = 0x7f080174;
        @IdRes
        public static final int topPanel = 0x7f080175;
        @IdRes
        public static final int touch_outside = 0x7f080176;
        /**
         * The five transition_ entries take 0x7f080177 to 0x7f08017b in the order c, l, p, s, t of
         * the letter after the underscore.
         */
        @IdRes
        public static final int transition_current_scene = 0x7f080177;
        @IdRes
        public static final int transition_layout_save = 0x7f080178;
        @IdRes
        public static final int transition_position = 0x7f080179;
        @IdRes
        public static final int transition_scene_layoutid_cache = 0x7f08017a;
        @IdRes
        public static final int transition_transform = 0x7f08017b;
        /**
         * tvMsg (0x7f08017c) comes before every tv_ name because 'M' (0x4D) is lower than '_'
         * (0x5F).
         */
        @IdRes
        public static final int tvMsg = 0x7f08017c;
        @IdRes
        public static final int tv_clues = 0x7f08017d;
        /**
         * tv_dir_count and tv_dir_name differ at 'c' versus 'n', giving 0x7f08017e and 0x7f08017f.
         */
        @IdRes
        public static final int tv_dir_count = 0x7f08017e;
        @IdRes
        public static final int tv_dir_name = 0x7f08017f;
        @IdRes
        public static final int tv_indicator = 0x7f080180;
        @IdRes
        public static final int tv_loading_tip = 0x7f080181;
        @IdRes
        public static final int tv_paixu = 0x7f080182;
        @IdRes
        public static final int tv_report_detail = 0x7f080183;
        /**
         * type, typeLayout and typeText are 0x7f080184 to 0x7f080186. The bare name sorts first,
         * then 'L' before 'T'.
         */
        @IdRes
        public static final int type = 0x7f080184;
        @IdRes
        public static final int typeLayout = 0x7f080185;
        @IdRes
        public static final int typeText = 0x7f080186;
        @IdRes
        public static final int umeng_back = 0x7f080187;
        @IdRes
        public static final int umeng_del = 0x7f080188;
        @IdRes
        public static final int umeng_image_edge = 0x7f080189;
        @IdRes
        public static final int umeng_share_btn = 0x7f08018a;
        @IdRes
        public static final int umeng_share_icon = 0x7f08018b;
        @IdRes
        public static final int umeng_socialize_follow = 0x7f08018c;
        @IdRes
        public static final int umeng_socialize_follow_check = 0x7f08018d;
        @IdRes
        public static final int umeng_socialize_share_bottom_area = 0x7f08018e;
        @IdRes
        public static final int umeng_socialize_share_edittext = 0x7f08018f;
        @IdRes
        public static final int umeng_socialize_share_titlebar = 0x7f080190;
        @IdRes
        public static final int umeng_socialize_share_word_num = 0x7f080191;
        @IdRes
        public static final int umeng_socialize_titlebar = 0x7f080192;
        @IdRes
        public static final int umeng_title = 0x7f080193;
        @IdRes
        public static final int umeng_web_title = 0x7f080194;
        /**
         * uniform, up and useLogo are 0x7f080195 to 0x7f080197. "un" is lower than "up", and "up"
         * is lower than "us".
         */
        @IdRes
        public static final int uniform = 0x7f080195;
        @IdRes
        public static final int up = 0x7f080196;
        @IdRes
        public static final int useLogo = 0x7f080197;
        @IdRes
        public static final int v_selected = 0x7f080198;
        /**
         * viewPager (0x7f080199) sorts before view_offset_helper (0x7f08019a) because 'P' is lower
         * than '_'.
         */
        @IdRes
        public static final int viewPager = 0x7f080199;
        @IdRes
        public static final int view_offset_helper = 0x7f08019a;
        /**
         * vin, violationInquiryView and visible are 0x7f08019b, 0x7f08019c and 0x7f08019d. The
         * third character decides: 'n' is lower than 'o', and 'o' is lower than 's'.
         */
        @IdRes
        public static final int vin = 0x7f08019b;
        @IdRes
        public static final int violationInquiryView = 0x7f08019c;
        @IdRes
        public static final int visible = 0x7f08019d;
        @IdRes
        public static final int vp_photos = 0x7f08019e;
        @IdRes
        public static final int webView = 0x7f08019f;
        @IdRes
        public static final int welcome = 0x7f0801a0;
        @IdRes
        public static final int withText = 0x7f0801a1;
        @IdRes
        public static final int workDesc = 0x7f0801a2;
        @IdRes
        public static final int workInfo = 0x7f0801a3;
        /**
         * wrap_content sorts before write_comments because 'a' is lower than 'i' at the third
         * character, giving 0x7f0801a4 and 0x7f0801a5.
         */
        @IdRes
        public static final int wrap_content = 0x7f0801a4;
        @IdRes
        public static final int write_comments = 0x7f0801a5;
        /**
         * xrecycleview is the highest view id, 0x7f0801a6 = 2131231142, which is 190 above mini.
         */
        @IdRes
        public static final int xrecycleview = 0x7f0801a6;
  }

  /**
   * Dimension ids, all starting 0x7f06. Resources.getDimension returns the value as a float in
   * pixels for the current display. getDimensionPixelSize and getDimensionPixelOffset return it as
   * an int. Each throws Resources.NotFoundException when the id names no dimension resource.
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
    /**
     * abc_cascading_menus_min_smallest_width (0x7f06001a) sorts after the four abc_button_ names
     * because 'c' is higher than 'b' after the shared "abc_" prefix.
     */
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
    /**
     * The dialog fixed sizes come in major and minor pairs for height then width, 0x7f06001f to
     * 0x7f060022. "major" sorts before "minor" because 'a' is lower than 'i'.
     */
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
    /**
     * abc_disabled_alpha_material_dark and _light are dimension ids like the rest of this class.
     * Read through getDimension they come back as a float, and getDimensionPixelSize would turn
     * the same value into an int.
     */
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
    /**
     * The abc_text_size_ entries span 0x7f06003c to 0x7f06004d. display_1 to display_4 take four
     * consecutive values, 0x7f060040 to 0x7f060043, because only their final digit differs.
     */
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
    @DimenRes
    public static final int abc_text_size_title_material_toolbar=0x7f06004d;
    /**
     * dimen.actionBarSize (0x7f06004e) is a dimension. attr.actionBarSize (0x7f030004) is a theme
     * attribute. getDimension accepts only the first; the second is resolved through the theme.
     */
    @DimenRes
    public static final int actionBarSize=0x7f06004e;
    /**
     * activity_horizontal_margin and activity_vertical_margin are 0x7f06004f and 0x7f060050,
     * ordered by 'h' before 'v'.
     */
    @DimenRes
    public static final int activity_horizontal_margin=0x7f06004f;
    @DimenRes
    public static final int activity_vertical_margin=0x7f060050;
    @DimenRes
    public static final int button_text_size=0x7f060051;
    @DimenRes
    public static final int category_margin=0x7f060052;
    /**
     * dimen.comments_star is 0x7f060053, while color.comments_star is 2131034211 (0x7f050063).
     * Using the color constant with getDimension fails with Resources.NotFoundException, and lint
     * reports it through the differing annotations.
     */
    @DimenRes
    public static final int comments_star=0x7f060053;
    @DimenRes
    public static final int common_item=0x7f060054;
    @DimenRes
    public static final int common_margin=0x7f060055;
    /**
     * The four compat_button_ ids follow compat_control_corner_material's alphabetic neighbours:
     * "compat_b" is lower than "compat_c", so they take 0x7f060056 to 0x7f060059 and the control
     * corner takes 0x7f06005a.
     */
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
    /**
     * The design_bottom_navigation_ group runs from 0x7f06005c to 0x7f060064.
     * active_item_max_width comes before active_text_size because 'i' is lower than 't'.
     */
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
    /**
     * The design_fab_ dimensions are 0x7f060067 to 0x7f06006c. size_mini precedes size_normal
     * because 'm' is lower than 'n'.
     */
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
    /**
     * The design_snackbar_ dimensions fill 0x7f060073 to 0x7f06007c. padding_vertical is a prefix
     * of padding_vertical_2lines, so it takes the lower value, 0x7f06007a against 0x7f06007b.
     */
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
    @DimenRes
    public static final int design_tab_text_size_2line=0x7f060080;
    /**
     * details_address, details_name and details_tel also exist as colors, at 0x7f050095,
     * 0x7f050097 and 0x7f050098. The dimension and color versions are separate resources with
     * separate ids.
     */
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
     * dp0 is 0x7f060086, which is 134 above 0x7f060000. It opens the dp names, which sort after
     * disabled_alpha_material_light because 'p' is higher than 'i'.
     */
    @DimenRes
    public static final int dp0=0x7f060086;
    /**
     * Sorting is by character, not by number. dp1 is followed by dp10, dp100 and dp1000
     * (0x7f060087 to 0x7f06008a), not by dp2. A loop that adds one to a dp constant therefore
     * lands on the next name in sorted order, not on the next number.
     */
    @DimenRes
    public static final int dp1=0x7f060087;
    @DimenRes
    public static final int dp10=0x7f060088;
    @DimenRes
    public static final int dp100=0x7f060089;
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
     * dp100n (0x7f060094) comes right after dp1009 because 'n' (0x6E) is higher than every digit.
     * It sits between the dp100x names and dp101.
     */
    @DimenRes
    public static final int dp100n=0x7f060094;
    /**
     * dp101 (0x7f060095) follows dp100n. After the common "dp10", '1' is higher than '0', so every
     * name beginning dp100 comes first.
     */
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
     * dp10n (0x7f060101) closes everything beginning dp10, so dp10 (0x7f060088) and dp11
     * (0x7f060102) are 122 apart. The 121 names from dp100 to dp10n sit between them.
     */
    @DimenRes
    public static final int dp10n=0x7f060101;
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
    @DimenRes
    public static final int dp115n=0x7f06014a;
      /**
       * The extra indentation before this annotation has no effect. dp116 is 0x7f06014b, one above
       * dp115n.
       */
      @DimenRes
    public static final int dp116=0x7f06014b;
    @DimenRes
    public static final int dp1160=0x7f06014c;
    @DimenRes
    public static final int dp1161=0x7f06014d;
    @DimenRes
    public static final int dp1162=0x7f06014e;
    @DimenRes
    public static final int dp1163=0x7f06014f;
    @DimenRes
    public static final int dp1164=0x7f060150;
    @DimenRes
    public static final int dp1165=0x7f060151;
    @DimenRes
    public static final int dp1166=0x7f060152;
    @DimenRes
    public static final int dp1167=0x7f060153;
    @DimenRes
    public static final int dp1168=0x7f060154;
    @DimenRes
    public static final int dp1169=0x7f060155;
    @DimenRes
    public static final int dp116n=0x7f060156;
    @DimenRes
    public static final int dp117=0x7f060157;
    @DimenRes
    public static final int dp1170=0x7f060158;
    @DimenRes
    public static final int dp1171=0x7f060159;
    @DimenRes
    public static final int dp1172=0x7f06015a;
    @DimenRes
    public static final int dp1173=0x7f06015b;
    @DimenRes
    public static final int dp1174=0x7f06015c;
    @DimenRes
    public static final int dp1175=0x7f06015d;
    @DimenRes
    public static final int dp1176=0x7f06015e;
    @DimenRes
    public static final int dp1177=0x7f06015f;
    @DimenRes
    public static final int dp1178=0x7f060160;
    @DimenRes
    public static final int dp1179=0x7f060161;
    @DimenRes
    public static final int dp117n=0x7f060162;
    @DimenRes
    public static final int dp118=0x7f060163;
    @DimenRes
    public static final int dp1180=0x7f060164;
    @DimenRes
    public static final int dp1181=0x7f060165;
    @DimenRes
    public static final int dp1182=0x7f060166;
    @DimenRes
    public static final int dp1183=0x7f060167;
    @DimenRes
    public static final int dp1184=0x7f060168;
    @DimenRes
    public static final int dp1185=0x7f060169;
    @DimenRes
    public static final int dp1186=0x7f06016a;
    @DimenRes
    public static final int dp1187=0x7f06016b;
    @DimenRes
    public static final int dp1188=0x7f06016c;
    @DimenRes
    public static final int dp1189=0x7f06016d;
    @DimenRes
    public static final int dp118n=0x7f06016e;
    @DimenRes
    public static final int dp119=0x7f06016f;
    @DimenRes
    public static final int dp1190=0x7f060170;
    @DimenRes
    public static final int dp1191=0x7f060171;
    @DimenRes
    public static final int dp1192=0x7f060172;
    @DimenRes
    public static final int dp1193=0x7f060173;
    @DimenRes
    public static final int dp1194=0x7f060174;
    @DimenRes
    public static final int dp1195=0x7f060175;
    @DimenRes
    public static final int dp1196=0x7f060176;
    @DimenRes
    public static final int dp1197=0x7f060177;
    @DimenRes
    public static final int dp1198=0x7f060178;
    @DimenRes
    public static final int dp1199=0x7f060179;
    @DimenRes
    public static final int dp119n=0x7f06017a;
    /**
     * dp11n (0x7f06017b) is followed by dp12 (0x7f06017c). The same order repeats for each leading
     * pair of digits: the short name, then its longer extensions, then the n-suffixed name.
     */
    @DimenRes
    public static final int dp11n=0x7f06017b;
    @DimenRes
    public static final int dp12=0x7f06017c;
    @DimenRes
    public static final int dp120=0x7f06017d;
    @DimenRes
    public static final int dp1200=0x7f06017e;
    @DimenRes
    public static final int dp1201=0x7f06017f;
    @DimenRes
    public static final int dp1202=0x7f060180;
    @DimenRes
    public static final int dp1203=0x7f060181;
    @DimenRes
    public static final int dp1204=0x7f060182;
    @DimenRes
    public static final int dp1205=0x7f060183;
    @DimenRes
    public static final int dp1206=0x7f060184;
    @DimenRes
    public static final int dp1207=0x7f060185;
    @DimenRes
    public static final int dp1208=0x7f060186;
    @DimenRes
    public static final int dp1209=0x7f060187;
    @DimenRes
    public static final int dp120n=0x7f060188;
    @DimenRes
    public static final int dp121=0x7f060189;
    @DimenRes
    public static final int dp1210=0x7f06018a;
    @DimenRes
    public static final int dp1211=0x7f06018b;
    @DimenRes
    public static final int dp1212=0x7f06018c;
    @DimenRes
    public static final int dp1213=0x7f06018d;
    @DimenRes
    public static final int dp1214=0x7f06018e;
    @DimenRes
    public static final int dp1215=0x7f06018f;
    @DimenRes
    public static final int dp1216=0x7f060190;
    @DimenRes
    public static final int dp1217=0x7f060191;
    @DimenRes
    public static final int dp1218=0x7f060192;
    @DimenRes
    public static final int dp1219=0x7f060193;
    @DimenRes
    public static final int dp121n=0x7f060194;
    @DimenRes
    public static final int dp122=0x7f060195;
    @DimenRes
    public static final int dp1220=0x7f060196;
    @DimenRes
    public static final int dp1221=0x7f060197;
    @DimenRes
    public static final int dp1222=0x7f060198;
    @DimenRes
    public static final int dp1223=0x7f060199;
    @DimenRes
    public static final int dp1224=0x7f06019a;
    @DimenRes
    public static final int dp1225=0x7f06019b;
    @DimenRes
    public static final int dp1226=0x7f06019c;
    @DimenRes
    public static final int dp1227=0x7f06019d;
    @DimenRes
    public static final int dp1228=0x7f06019e;
    @DimenRes
    public static final int dp1229=0x7f06019f;
    @DimenRes
    public static final int dp122n=0x7f0601a0;
    @DimenRes
    public static final int dp123=0x7f0601a1;
    @DimenRes
    public static final int dp1230=0x7f0601a2;
    @DimenRes
    public static final int dp1231=0x7f0601a3;
    @DimenRes
    public static final int dp1232=0x7f0601a4;
    @DimenRes
    public static final int dp1233=0x7f0601a5;
    @DimenRes
    public static final int dp1234=0x7f0601a6;
    @DimenRes
    public static final int dp1235=0x7f0601a7;
    @DimenRes
    public static final int dp1236=0x7f0601a8;
    @DimenRes
    public static final int dp1237=0x7f0601a9;
    @DimenRes
    public static final int dp1238=0x7f0601aa;
    @DimenRes
    public static final int dp1239=0x7f0601ab;
    @DimenRes
    public static final int dp123n=0x7f0601ac;
    @DimenRes
    public static final int dp124=0x7f0601ad;
    @DimenRes
    public static final int dp1240=0x7f0601ae;
    @DimenRes
    public static final int dp1241=0x7f0601af;
    @DimenRes
    public static final int dp1242=0x7f0601b0;
    @DimenRes
    public static final int dp1243=0x7f0601b1;
    @DimenRes
    public static final int dp1244=0x7f0601b2;
    @DimenRes
    public static final int dp1245=0x7f0601b3;
    @DimenRes
    public static final int dp1246=0x7f0601b4;
    @DimenRes
    public static final int dp1247=0x7f0601b5;
    @DimenRes
    public static final int dp1248=0x7f0601b6;
    @DimenRes
    public static final int dp1249=0x7f0601b7;
    @DimenRes
    public static final int dp124n=0x7f0601b8;
    @DimenRes
    public static final int dp125=0x7f0601b9;
    @DimenRes
    public static final int dp1250=0x7f0601ba;
    @DimenRes
    public static final int dp1251=0x7f0601bb;
    @DimenRes
    public static final int dp1252=0x7f0601bc;
    @DimenRes
    public static final int dp1253=0x7f0601bd;
    @DimenRes
    public static final int dp1254=0x7f0601be;
    @DimenRes
    public static final int dp1255=0x7f0601bf;
    @DimenRes
    public static final int dp1256=0x7f0601c0;
    @DimenRes
    public static final int dp1257=0x7f0601c1;
    @DimenRes
    public static final int dp1258=0x7f0601c2;
    @DimenRes
    public static final int dp1259=0x7f0601c3;
    @DimenRes
    public static final int dp125n=0x7f0601c4;
    @DimenRes
    public static final int dp126=0x7f0601c5;
    @DimenRes
    public static final int dp1260=0x7f0601c6;
    @DimenRes
    public static final int dp1261=0x7f0601c7;
    @DimenRes
    public static final int dp1262=0x7f0601c8;
    @DimenRes
    public static final int dp1263=0x7f0601c9;
    @DimenRes
    public static final int dp1264=0x7f0601ca;
    @DimenRes
    public static final int dp1265=0x7f0601cb;
    @DimenRes
    public static final int dp1266=0x7f0601cc;
    @DimenRes
    public static final int dp1267=0x7f0601cd;
    @DimenRes
    public static final int dp1268=0x7f0601ce;
    @DimenRes
    public static final int dp1269=0x7f0601cf;
    @DimenRes
    public static final int dp126n=0x7f0601d0;
    @DimenRes
    public static final int dp127=0x7f0601d1;
    @DimenRes
    public static final int dp1270=0x7f0601d2;
    @DimenRes
    public static final int dp1271=0x7f0601d3;
    @DimenRes
    public static final int dp1272=0x7f0601d4;
    @DimenRes
    public static final int dp1273=0x7f0601d5;
    @DimenRes
    public static final int dp1274=0x7f0601d6;
    @DimenRes
    public static final int dp1275=0x7f0601d7;
    @DimenRes
    public static final int dp1276=0x7f0601d8;
    @DimenRes
    public static final int dp1277=0x7f0601d9;
    @DimenRes
    public static final int dp1278=0x7f0601da;
    @DimenRes
    public static final int dp1279=0x7f0601db;
    @DimenRes
    public static final int dp127n=0x7f0601dc;
    @DimenRes
    public static final int dp128=0x7f0601dd;
    @DimenRes
    public static final int dp1280=0x7f0601de;
    @DimenRes
    public static final int dp1281=0x7f0601df;
    @DimenRes
    public static final int dp1282=0x7f0601e0;
    @DimenRes
    public static final int dp1283=0x7f0601e1;
    @DimenRes
    public static final int dp1284=0x7f0601e2;
    @DimenRes
    public static final int dp1285=0x7f0601e3;
    @DimenRes
    public static final int dp1286=0x7f0601e4;
    @DimenRes
    public static final int dp1287=0x7f0601e5;
    @DimenRes
    public static final int dp1288=0x7f0601e6;
    @DimenRes
    public static final int dp1289=0x7f0601e7;
    @DimenRes
    public static final int dp128n=0x7f0601e8;
    @DimenRes
    public static final int dp129=0x7f0601e9;
    @DimenRes
    public static final int dp1290=0x7f0601ea;
    @DimenRes
    public static final int dp1291=0x7f0601eb;
    @DimenRes
    public static final int dp1292=0x7f0601ec;
    @DimenRes
    public static final int dp1293=0x7f0601ed;
    @DimenRes
    public static final int dp1294=0x7f0601ee;
    @DimenRes
    public static final int dp1295=0x7f0601ef;
    @DimenRes
    public static final int dp1296=0x7f0601f0;
    @DimenRes
    public static final int dp1297=0x7f0601f1;
    @DimenRes
    public static final int dp1298=0x7f0601f2;
    @DimenRes
    public static final int dp1299=0x7f0601f3;
    @DimenRes
    public static final int dp129n=0x7f0601f4;
    /**
     * dp12n (0x7f0601f5) then dp13 (0x7f0601f6) repeats the step seen at dp11n and dp12.
     */
    @DimenRes
    public static final int dp12n=0x7f0601f5;
    @DimenRes
    public static final int dp13=0x7f0601f6;
    @DimenRes
    public static final int dp130=0x7f0601f7;
    @DimenRes
    public static final int dp1300=0x7f0601f8;
    @DimenRes
    public static final int dp1301=0x7f0601f9;
    @DimenRes
    public static final int dp1302=0x7f0601fa;
    @DimenRes
    public static final int dp1303=0x7f0601fb;
    @DimenRes
    public static final int dp1304=0x7f0601fc;
    @DimenRes
    public static final int dp1305=0x7f0601fd;
    @DimenRes
    public static final int dp1306=0x7f0601fe;
    @DimenRes
    public static final int dp1307=0x7f0601ff;
    @DimenRes
    public static final int dp1308=0x7f060200;
    @DimenRes
    public static final int dp1309=0x7f060201;
    @DimenRes
    public static final int dp130n=0x7f060202;
    @DimenRes
    public static final int dp131=0x7f060203;
    @DimenRes
    public static final int dp1310=0x7f060204;
    @DimenRes
    public static final int dp1311=0x7f060205;
    @DimenRes
    public static final int dp1312=0x7f060206;
    @DimenRes
    public static final int dp1313=0x7f060207;
    @DimenRes
    public static final int dp1314=0x7f060208;
    @DimenRes
    public static final int dp1315=0x7f060209;
    @DimenRes
    public static final int dp1316=0x7f06020a;
    @DimenRes
    public static final int dp1317=0x7f06020b;
    @DimenRes
    public static final int dp1318=0x7f06020c;
    @DimenRes
    public static final int dp1319=0x7f06020d;
    @DimenRes
    public static final int dp131n=0x7f06020e;
    @DimenRes
    public static final int dp132=0x7f06020f;
    @DimenRes
    public static final int dp1320=0x7f060210;
    @DimenRes
    public static final int dp1321=0x7f060211;
    @DimenRes
    public static final int dp1322=0x7f060212;
    @DimenRes
    public static final int dp1323=0x7f060213;
    @DimenRes
    public static final int dp1324=0x7f060214;
    @DimenRes
    public static final int dp1325=0x7f060215;
    @DimenRes
    public static final int dp1326=0x7f060216;
    @DimenRes
    public static final int dp1327=0x7f060217;
    @DimenRes
    public static final int dp1328=0x7f060218;
    @DimenRes
    public static final int dp1329=0x7f060219;
    @DimenRes
    public static final int dp132n=0x7f06021a;
    @DimenRes
    public static final int dp133=0x7f06021b;
    @DimenRes
    public static final int dp1330=0x7f06021c;
    @DimenRes
    public static final int dp1331=0x7f06021d;
    @DimenRes
    public static final int dp1332=0x7f06021e;
    @DimenRes
    public static final int dp1333=0x7f06021f;
    @DimenRes
    public static final int dp1334=0x7f060220;
    @DimenRes
    public static final int dp1335=0x7f060221;
    @DimenRes
    public static final int dp1336=0x7f060222;
    @DimenRes
    public static final int dp1337=0x7f060223;
    @DimenRes
    public static final int dp1338=0x7f060224;
    @DimenRes
    public static final int dp1339=0x7f060225;
    @DimenRes
    public static final int dp133n=0x7f060226;
    @DimenRes
    public static final int dp134=0x7f060227;
    @DimenRes
    public static final int dp1340=0x7f060228;
    @DimenRes
    public static final int dp1341=0x7f060229;
    @DimenRes
    public static final int dp1342=0x7f06022a;
    @DimenRes
    public static final int dp1343=0x7f06022b;
    @DimenRes
    public static final int dp1344=0x7f06022c;
    @DimenRes
    public static final int dp1345=0x7f06022d;
    @DimenRes
    public static final int dp1346=0x7f06022e;
    @DimenRes
    public static final int dp1347=0x7f06022f;
    @DimenRes
    public static final int dp1348=0x7f060230;
    @DimenRes
    public static final int dp1349=0x7f060231;
    @DimenRes
    public static final int dp134n=0x7f060232;
    @DimenRes
    public static final int dp135=0x7f060233;
    @DimenRes
    public static final int dp1350=0x7f060234;
    @DimenRes
    public static final int dp1351=0x7f060235;
    @DimenRes
    public static final int dp1352=0x7f060236;
    @DimenRes
    public static final int dp1353=0x7f060237;
    @DimenRes
    public static final int dp1354=0x7f060238;
    @DimenRes
    public static final int dp1355=0x7f060239;
    @DimenRes
    public static final int dp1356=0x7f06023a;
    @DimenRes
    public static final int dp1357=0x7f06023b;
    @DimenRes
    public static final int dp1358=0x7f06023c;
    @DimenRes
    public static final int dp1359=0x7f06023d;
    @DimenRes
    public static final int dp135n=0x7f06023e;
    @DimenRes
    public static final int dp136=0x7f06023f;
    @DimenRes
    public static final int dp1360=0x7f060240;
    @DimenRes
    public static final int dp1361=0x7f060241;
    @DimenRes
    public static final int dp1362=0x7f060242;
    @DimenRes
    public static final int dp1363=0x7f060243;
    @DimenRes
    public static final int dp1364=0x7f060244;
    @DimenRes
    public static final int dp1365=0x7f060245;
    @DimenRes
    public static final int dp1366=0x7f060246;
    @DimenRes
    public static final int dp1367=0x7f060247;
    @DimenRes
    public static final int dp1368=0x7f060248;
    @DimenRes
    public static final int dp1369=0x7f060249;
    @DimenRes
    public static final int dp136n=0x7f06024a;
    @DimenRes
    public static final int dp137=0x7f06024b;
    @DimenRes
    public static final int dp1370=0x7f06024c;
    @DimenRes
    public static final int dp1371=0x7f06024d;
    @DimenRes
    public static final int dp1372=0x7f06024e;
    @DimenRes
    public static final int dp1373=0x7f06024f;
    @DimenRes
    public static final int dp1374=0x7f060250;
    @DimenRes
    public static final int dp1375=0x7f060251;
    @DimenRes
    public static final int dp1376=0x7f060252;
    @DimenRes
    public static final int dp1377=0x7f060253;
    @DimenRes
    public static final int dp1378=0x7f060254;
    @DimenRes
    public static final int dp1379=0x7f060255;
    @DimenRes
    public static final int dp137n=0x7f060256;
    @DimenRes
    public static final int dp138=0x7f060257;
    @DimenRes
    public static final int dp1380=0x7f060258;
    @DimenRes
    public static final int dp1381=0x7f060259;
    @DimenRes
    public static final int dp1382=0x7f06025a;
    @DimenRes
    public static final int dp1383=0x7f06025b;
    @DimenRes
    public static final int dp1384=0x7f06025c;
    @DimenRes
    public static final int dp1385=0x7f06025d;
    @DimenRes
    public static final int dp1386=0x7f06025e;
    @DimenRes
    public static final int dp1387=0x7f06025f;
    @DimenRes
    public static final int dp1388=0x7f060260;
    @DimenRes
    public static final int dp1389=0x7f060261;
    @DimenRes
    public static final int dp138n=0x7f060262;
    @DimenRes
    public static final int dp139=0x7f060263;
    @DimenRes
    public static final int dp1390=0x7f060264;
    @DimenRes
    public static final int dp1391=0x7f060265;
    @DimenRes
    public static final int dp1392=0x7f060266;
    @DimenRes
    public static final int dp1393=0x7f060267;
    @DimenRes
    public static final int dp1394=0x7f060268;
    @DimenRes
    public static final int dp1395=0x7f060269;
    @DimenRes
    public static final int dp1396=0x7f06026a;
    @DimenRes
    public static final int dp1397=0x7f06026b;
    @DimenRes
    public static final int dp1398=0x7f06026c;
    @DimenRes
    public static final int dp1399=0x7f06026d;
    @DimenRes
    public static final int dp139n=0x7f06026e;
    /**
     * dp13n is 0x7f06026f and dp14 is 0x7f060270. The low byte moves from 0x6f to 0x70 in a single
     * step.
     */
    @DimenRes
    public static final int dp13n=0x7f06026f;
    @DimenRes
    public static final int dp14=0x7f060270;
    @DimenRes
    public static final int dp140=0x7f060271;
    @DimenRes
    public static final int dp1400=0x7f060272;
    @DimenRes
    public static final int dp1401=0x7f060273;
    @DimenRes
    public static final int dp1402=0x7f060274;
    @DimenRes
    public static final int dp1403=0x7f060275;
    @DimenRes
    public static final int dp1404=0x7f060276;
    @DimenRes
    public static final int dp1405=0x7f060277;
    @DimenRes
    public static final int dp1406=0x7f060278;
    @DimenRes
    public static final int dp1407=0x7f060279;
    @DimenRes
    public static final int dp1408=0x7f06027a;
    @DimenRes
    public static final int dp1409=0x7f06027b;
    @DimenRes
    public static final int dp140n=0x7f06027c;
    @DimenRes
    public static final int dp141=0x7f06027d;
    @DimenRes
    public static final int dp1410=0x7f06027e;
    @DimenRes
    public static final int dp1411=0x7f06027f;
    @DimenRes
    public static final int dp1412=0x7f060280;
    @DimenRes
    public static final int dp1413=0x7f060281;
    @DimenRes
    public static final int dp1414=0x7f060282;
    @DimenRes
    public static final int dp1415=0x7f060283;
    @DimenRes
    public static final int dp1416=0x7f060284;
    @DimenRes
    public static final int dp1417=0x7f060285;
    @DimenRes
    public static final int dp1418=0x7f060286;
    @DimenRes
    public static final int dp1419=0x7f060287;
    @DimenRes
    public static final int dp141n=0x7f060288;
    @DimenRes
    public static final int dp142=0x7f060289;
    @DimenRes
    public static final int dp1420=0x7f06028a;
    @DimenRes
    public static final int dp1421=0x7f06028b;
    @DimenRes
    public static final int dp1422=0x7f06028c;
    @DimenRes
    public static final int dp1423=0x7f06028d;
    @DimenRes
    public static final int dp1424=0x7f06028e;
    @DimenRes
    public static final int dp1425=0x7f06028f;
    @DimenRes
    public static final int dp1426=0x7f060290;
    @DimenRes
    public static final int dp1427=0x7f060291;
    @DimenRes
    public static final int dp1428=0x7f060292;
    @DimenRes
    public static final int dp1429=0x7f060293;
    @DimenRes
    public static final int dp142n=0x7f060294;
    @DimenRes
    public static final int dp143=0x7f060295;
    @DimenRes
    public static final int dp1430=0x7f060296;
    @DimenRes
    public static final int dp1431=0x7f060297;
    @DimenRes
    public static final int dp1432=0x7f060298;
    @DimenRes
    public static final int dp1433=0x7f060299;
    @DimenRes
    public static final int dp1434=0x7f06029a;
    @DimenRes
    public static final int dp1435=0x7f06029b;
    @DimenRes
    public static final int dp1436=0x7f06029c;
    @DimenRes
    public static final int dp1437=0x7f06029d;
    @DimenRes
    public static final int dp1438=0x7f06029e;
    @DimenRes
    public static final int dp1439=0x7f06029f;
    @DimenRes
    public static final int dp143n=0x7f0602a0;
    @DimenRes
    public static final int dp144=0x7f0602a1;
    @DimenRes
    public static final int dp1440=0x7f0602a2;
    /**
     * dp1441 is 0x7f0602a3, the last value in the first run of dp names. The value that follows is
     * larger by 0x57e (1406) rather than by one.
     */
    @DimenRes
    public static final int dp1441=0x7f0602a3;
   

    /**
     * dp536 is 0x7f060821. Across this point dimension ids are not consecutive, so no constant can
     * be computed from another by adding an offset.
     */
    @DimenRes
    public static final int dp536 = 0x7f060821;

    @DimenRes
    public static final int dp537 = 0x7f060822;

    @DimenRes
    public static final int dp538 = 0x7f060823;

    @DimenRes
    public static final int dp539 = 0x7f060824;

    /**
     * dp53n (0x7f060825) comes after dp539 and before dp54 (0x7f060826), because 'n' is higher
     * than '9'.
     */
    @DimenRes
    public static final int dp53n = 0x7f060825;

    @DimenRes
    public static final int dp54 = 0x7f060826;

    @DimenRes
    public static final int dp540 = 0x7f060827;

    @DimenRes
    public static final int dp541 = 0x7f060828;

    @DimenRes
    public static final int dp542 = 0x7f060829;

    @DimenRes
    public static final int dp543 = 0x7f06082a;

    @DimenRes
    public static final int dp544 = 0x7f06082b;

    @DimenRes
    public static final int dp545 = 0x7f06082c;

    @DimenRes
    public static final int dp546 = 0x7f06082d;

    @DimenRes
    public static final int dp547 = 0x7f06082e;

    @DimenRes
    public static final int dp548 = 0x7f06082f;

    @DimenRes
    public static final int dp549 = 0x7f060830;

    @DimenRes
    public static final int dp54n = 0x7f060831;

    @DimenRes
    public static final int dp55 = 0x7f060832;

    @DimenRes
    public static final int dp550 = 0x7f060833;

    @DimenRes
    public static final int dp551 = 0x7f060834;

    @DimenRes
    public static final int dp552 = 0x7f060835;

    @DimenRes
    public static final int dp553 = 0x7f060836;

    @DimenRes
    public static final int dp554 = 0x7f060837;

    @DimenRes
    public static final int dp555 = 0x7f060838;

    @DimenRes
    public static final int dp556 = 0x7f060839;

    @DimenRes
    public static final int dp557 = 0x7f06083a;

    @DimenRes
    public static final int dp558 = 0x7f06083b;

    @DimenRes
    public static final int dp559 = 0x7f06083c;

    @DimenRes
    public static final int dp55n = 0x7f06083d;

    @DimenRes
    public static final int dp56 = 0x7f06083e;

    @DimenRes
    public static final int dp560 = 0x7f06083f;

    @DimenRes
    public static final int dp561 = 0x7f060840;

    @DimenRes
    public static final int dp562 = 0x7f060841;

    @DimenRes
    public static final int dp563 = 0x7f060842;

    @DimenRes
    public static final int dp564 = 0x7f060843;

    @DimenRes
    public static final int dp565 = 0x7f060844;

    @DimenRes
    public static final int dp566 = 0x7f060845;

    @DimenRes
    public static final int dp567 = 0x7f060846;

    @DimenRes
    public static final int dp568 = 0x7f060847;

    @DimenRes
    public static final int dp569 = 0x7f060848;

    @DimenRes
    public static final int dp56n = 0x7f060849;

    @DimenRes
    public static final int dp57 = 0x7f06084a;

    @DimenRes
    public static final int dp570 = 0x7f06084b;

    @DimenRes
    public static final int dp571 = 0x7f06084c;

    @DimenRes
    public static final int dp572 = 0x7f06084d;

    @DimenRes
    public static final int dp573 = 0x7f06084e;

    @DimenRes
    public static final int dp574 = 0x7f06084f;

    @DimenRes
    public static final int dp575 = 0x7f060850;

    @DimenRes
    public static final int dp576 = 0x7f060851;

    @DimenRes
    public static final int dp577 = 0x7f060852;

    @DimenRes
    public static final int dp578 = 0x7f060853;

    @DimenRes
    public static final int dp579 = 0x7f060854;

    @DimenRes
    public static final int dp57n = 0x7f060855;

    @DimenRes
    public static final int dp58 = 0x7f060856;

    @DimenRes
    public static final int dp580 = 0x7f060857;

    @DimenRes
    public static final int dp581 = 0x7f060858;

    @DimenRes
    public static final int dp582 = 0x7f060859;

    @DimenRes
    public static final int dp583 = 0x7f06085a;

    @DimenRes
    public static final int dp584 = 0x7f06085b;

    @DimenRes
    public static final int dp585 = 0x7f06085c;

    @DimenRes
    public static final int dp586 = 0x7f06085d;

    @DimenRes
    public static final int dp587 = 0x7f06085e;

    @DimenRes
    public static final int dp588 = 0x7f06085f;

    @DimenRes
    public static final int dp589 = 0x7f060860;

    @DimenRes
    public static final int dp58n = 0x7f060861;

    @DimenRes
    public static final int dp59 = 0x7f060862;

    @DimenRes
    public static final int dp590 = 0x7f060863;

    @DimenRes
    public static final int dp591 = 0x7f060864;

    @DimenRes
    public static final int dp592 = 0x7f060865;

    @DimenRes
    public static final int dp593 = 0x7f060866;

    @DimenRes
    public static final int dp594 = 0x7f060867;

    @DimenRes
    public static final int dp595 = 0x7f060868;

    @DimenRes
    public static final int dp596 = 0x7f060869;

    @DimenRes
    public static final int dp597 = 0x7f06086a;

    @DimenRes
    public static final int dp598 = 0x7f06086b;

    @DimenRes
    public static final int dp599 = 0x7f06086c;

    @DimenRes
    public static final int dp59n = 0x7f06086d;

    /**
     * dp5n (0x7f06086e) is followed by dp6 (0x7f06086f), dp60 (0x7f060870) and dp600 (0x7f060871).
     * Each shorter digit string sorts ahead of its extensions.
     */
    @DimenRes
    public static final int dp5n = 0x7f06086e;

    @DimenRes
    public static final int dp6 = 0x7f06086f;

    @DimenRes
    public static final int dp60 = 0x7f060870;

    @DimenRes
    public static final int dp600 = 0x7f060871;

    @DimenRes
    public static final int dp601 = 0x7f060872;

    @DimenRes
    public static final int dp602 = 0x7f060873;

    @DimenRes
    public static final int dp603 = 0x7f060874;

    @DimenRes
    public static final int dp604 = 0x7f060875;

    @DimenRes
    public static final int dp605 = 0x7f060876;

    @DimenRes
    public static final int dp606 = 0x7f060877;

    @DimenRes
    public static final int dp607 = 0x7f060878;

    @DimenRes
    public static final int dp608 = 0x7f060879;

    @DimenRes
    public static final int dp609 = 0x7f06087a;

    @DimenRes
    public static final int dp60n = 0x7f06087b;

    @DimenRes
    public static final int dp61 = 0x7f06087c;

    @DimenRes
    public static final int dp610 = 0x7f06087d;

    @DimenRes
    public static final int dp611 = 0x7f06087e;

    @DimenRes
    public static final int dp612 = 0x7f06087f;

    @DimenRes
    public static final int dp613 = 0x7f060880;

    @DimenRes
    public static final int dp614 = 0x7f060881;

    @DimenRes
    public static final int dp615 = 0x7f060882;

    @DimenRes
    public static final int dp616 = 0x7f060883;

    @DimenRes
    public static final int dp617 = 0x7f060884;

    @DimenRes
    public static final int dp618 = 0x7f060885;

    @DimenRes
    public static final int dp619 = 0x7f060886;

    @DimenRes
    public static final int dp61n = 0x7f060887;

    @DimenRes
    public static final int dp62 = 0x7f060888;

    @DimenRes
    public static final int dp620 = 0x7f060889;

    @DimenRes
    public static final int dp621 = 0x7f06088a;

    @DimenRes
    public static final int dp622 = 0x7f06088b;

    @DimenRes
    public static final int dp623 = 0x7f06088c;

    @DimenRes
    public static final int dp624 = 0x7f06088d;

    @DimenRes
    public static final int dp625 = 0x7f06088e;

    @DimenRes
    public static final int dp626 = 0x7f06088f;

    @DimenRes
    public static final int dp627 = 0x7f060890;

    @DimenRes
    public static final int dp628 = 0x7f060891;

    @DimenRes
    public static final int dp629 = 0x7f060892;

    @DimenRes
    public static final int dp62n = 0x7f060893;

    @DimenRes
    public static final int dp63 = 0x7f060894;

    @DimenRes
    public static final int dp630 = 0x7f060895;

    @DimenRes
    public static final int dp631 = 0x7f060896;

    @DimenRes
    public static final int dp632 = 0x7f060897;

    @DimenRes
    public static final int dp633 = 0x7f060898;

    @DimenRes
    public static final int dp634 = 0x7f060899;

    @DimenRes
    public static final int dp635 = 0x7f06089a;

    @DimenRes
    public static final int dp636 = 0x7f06089b;

    @DimenRes
    public static final int dp637 = 0x7f06089c;

    @DimenRes
    public static final int dp638 = 0x7f06089d;

    @DimenRes
    public static final int dp639 = 0x7f06089e;

    @DimenRes
    public static final int dp63n = 0x7f06089f;

    @DimenRes
    public static final int dp64 = 0x7f0608a0;

    @DimenRes
    public static final int dp640 = 0x7f0608a1;

    @DimenRes
    public static final int dp641 = 0x7f0608a2;

    @DimenRes
    public static final int dp642 = 0x7f0608a3;

    @DimenRes
    public static final int dp643 = 0x7f0608a4;

    @DimenRes
    public static final int dp644 = 0x7f0608a5;

    @DimenRes
    public static final int dp645 = 0x7f0608a6;

    @DimenRes
    public static final int dp646 = 0x7f0608a7;

    @DimenRes
    public static final int dp647 = 0x7f0608a8;

    @DimenRes
    public static final int dp648 = 0x7f0608a9;

    @DimenRes
    public static final int dp649 = 0x7f0608aa;

    @DimenRes
    public static final int dp64n = 0x7f0608ab;

    @DimenRes
    public static final int dp65 = 0x7f0608ac;

    @DimenRes
    public static final int dp650 = 0x7f0608ad;

    @DimenRes
    public static final int dp651 = 0x7f0608ae;

    @DimenRes
    public static final int dp652 = 0x7f0608af;

    @DimenRes
    public static final int dp653 = 0x7f0608b0;

    @DimenRes
    public static final int dp654 = 0x7f0608b1;

    @DimenRes
    public static final int dp655 = 0x7f0608b2;

    @DimenRes
    public static final int dp656 = 0x7f0608b3;

    @DimenRes
    public static final int dp657 = 0x7f0608b4;

    @DimenRes
    public static final int dp658 = 0x7f0608b5;

    @DimenRes
    public static final int dp659 = 0x7f0608b6;

    @DimenRes
    public static final int dp65n = 0x7f0608b7;

    @DimenRes
    public static final int dp66 = 0x7f0608b8;

    @DimenRes
    public static final int dp660 = 0x7f0608b9;

    @DimenRes
    public static final int dp661 = 0x7f0608ba;

    @DimenRes
    public static final int dp662 = 0x7f0608bb;

    @DimenRes
    public static final int dp663 = 0x7f0608bc;

    @DimenRes
    public static final int dp664 = 0x7f0608bd;

    @DimenRes
    public static final int dp665 = 0x7f0608be;

    @DimenRes
    public static final int dp666 = 0x7f0608bf;

    @DimenRes
    public static final int dp667 = 0x7f0608c0;

    @DimenRes
    public static final int dp668 = 0x7f0608c1;

    @DimenRes
    public static final int dp669 = 0x7f0608c2;

    @DimenRes
    public static final int dp66n = 0x7f0608c3;

    @DimenRes
    public static final int dp67 = 0x7f0608c4;

    @DimenRes
    public static final int dp670 = 0x7f0608c5;

    @DimenRes
    public static final int dp671 = 0x7f0608c6;

    @DimenRes
    public static final int dp672 = 0x7f0608c7;

    @DimenRes
    public static final int dp673 = 0x7f0608c8;

    @DimenRes
    public static final int dp674 = 0x7f0608c9;

    @DimenRes
    public static final int dp675 = 0x7f0608ca;

    @DimenRes
    public static final int dp676 = 0x7f0608cb;

    @DimenRes
    public static final int dp677 = 0x7f0608cc;

    @DimenRes
    public static final int dp678 = 0x7f0608cd;

    @DimenRes
    public static final int dp679 = 0x7f0608ce;

    @DimenRes
    public static final int dp67n = 0x7f0608cf;

    @DimenRes
    public static final int dp68 = 0x7f0608d0;

    @DimenRes
    public static final int dp680 = 0x7f0608d1;

    @DimenRes
    public static final int dp681 = 0x7f0608d2;

    @DimenRes
    public static final int dp682 = 0x7f0608d3;

    @DimenRes
    public static final int dp683 = 0x7f0608d4;

    @DimenRes
    public static final int dp684 = 0x7f0608d5;

    @DimenRes
    public static final int dp685 = 0x7f0608d6;

    @DimenRes
    public static final int dp686 = 0x7f0608d7;

    @DimenRes
    public static final int dp687 = 0x7f0608d8;

    @DimenRes
    public static final int dp688 = 0x7f0608d9;

    @DimenRes
    public static final int dp689 = 0x7f0608da;

    @DimenRes
    public static final int dp68n = 0x7f0608db;

    @DimenRes
    public static final int dp69 = 0x7f0608dc;

    @DimenRes
    public static final int dp690 = 0x7f0608dd;

    @DimenRes
    public static final int dp691 = 0x7f0608de;

    @DimenRes
    public static final int dp692 = 0x7f0608df;

    @DimenRes
    public static final int dp693 = 0x7f0608e0;

    @DimenRes
    public static final int dp694 = 0x7f0608e1;

    @DimenRes
    public static final int dp695 = 0x7f0608e2;

    @DimenRes
    public static final int dp696 = 0x7f0608e3;

    @DimenRes
    public static final int dp697 = 0x7f0608e4;

    @DimenRes
    public static final int dp698 = 0x7f0608e5;

    @DimenRes
    public static final int dp699 = 0x7f0608e6;

    @DimenRes
    public static final int dp69n = 0x7f0608e7;

    /**
     * dp6n is 0x7f0608e8 and dp7 is 0x7f0608e9. This is the same turnover seen at dp5n and dp6.
     */
    @DimenRes
    public static final int dp6n = 0x7f0608e8;

    @DimenRes
    public static final int dp7 = 0x7f0608e9;

    @DimenRes
    public static final int dp70 = 0x7f0608ea;

    @DimenRes
    public static final int dp700 = 0x7f0608eb;

    @DimenRes
    public static final int dp701 = 0x7f0608ec;

    @DimenRes
    public static final int dp702 = 0x7f0608ed;

    @DimenRes
    public static final int dp703 = 0x7f0608ee;

    @DimenRes
    public static final int dp704 = 0x7f0608ef;

    @DimenRes
    public static final int dp705 = 0x7f0608f0;

    @DimenRes
    public static final int dp706 = 0x7f0608f1;

    @DimenRes
    public static final int dp707 = 0x7f0608f2;

    @DimenRes
    public static final int dp708 = 0x7f0608f3;

    @DimenRes
    public static final int dp709 = 0x7f0608f4;

    @DimenRes
    public static final int dp70n = 0x7f0608f5;

    @DimenRes
    public static final int dp71 = 0x7f0608f6;

    @DimenRes
    public static final int dp710 = 0x7f0608f7;

    @DimenRes
    public static final int dp711 = 0x7f0608f8;

    @DimenRes
    public static final int dp712 = 0x7f0608f9;

    @DimenRes
    public static final int dp713 = 0x7f0608fa;

    @DimenRes
    public static final int dp714 = 0x7f0608fb;

    @DimenRes
    public static final int dp715 = 0x7f0608fc;

    @DimenRes
    public static final int dp716 = 0x7f0608fd;

    @DimenRes
    public static final int dp717 = 0x7f0608fe;

    @DimenRes
    public static final int dp718 = 0x7f0608ff;

    @DimenRes
    public static final int dp719 = 0x7f060900;

    @DimenRes
    public static final int dp71n = 0x7f060901;

    @DimenRes
    public static final int dp72 = 0x7f060902;

    @DimenRes
    public static final int dp720 = 0x7f060903;

    @DimenRes
    public static final int dp721 = 0x7f060904;

    @DimenRes
    public static final int dp722 = 0x7f060905;

    @DimenRes
    public static final int dp723 = 0x7f060906;

    @DimenRes
    public static final int dp724 = 0x7f060907;

    @DimenRes
    public static final int dp725 = 0x7f060908;

    @DimenRes
    public static final int dp726 = 0x7f060909;

    @DimenRes
    public static final int dp727 = 0x7f06090a;

    @DimenRes
    public static final int dp728 = 0x7f06090b;

    @DimenRes
    public static final int dp729 = 0x7f06090c;

    @DimenRes
    public static final int dp72n = 0x7f06090d;

    @DimenRes
    public static final int dp73 = 0x7f06090e;

    @DimenRes
    public static final int dp730 = 0x7f06090f;

    @DimenRes
    public static final int dp731 = 0x7f060910;

    @DimenRes
    public static final int dp732 = 0x7f060911;

    @DimenRes
    public static final int dp733 = 0x7f060912;

    @DimenRes
    public static final int dp734 = 0x7f060913;

    @DimenRes
    public static final int dp735 = 0x7f060914;

    @DimenRes
    public static final int dp736 = 0x7f060915;

    @DimenRes
    public static final int dp737 = 0x7f060916;

    @DimenRes
    public static final int dp738 = 0x7f060917;

    @DimenRes
    public static final int dp739 = 0x7f060918;

    @DimenRes
    public static final int dp73n = 0x7f060919;

    @DimenRes
    public static final int dp74 = 0x7f06091a;

    @DimenRes
    public static final int dp740 = 0x7f06091b;

    @DimenRes
    public static final int dp741 = 0x7f06091c;

    @DimenRes
    public static final int dp742 = 0x7f06091d;

    @DimenRes
    public static final int dp743 = 0x7f06091e;

    @DimenRes
    public static final int dp744 = 0x7f06091f;

    @DimenRes
    public static final int dp745 = 0x7f060920;

    @DimenRes
    public static final int dp746 = 0x7f060921;

    @DimenRes
    public static final int dp747 = 0x7f060922;

    @DimenRes
    public static final int dp748 = 0x7f060923;

    @DimenRes
    public static final int dp749 = 0x7f060924;

    @DimenRes
    public static final int dp74n = 0x7f060925;

    @DimenRes
    public static final int dp75 = 0x7f060926;

    @DimenRes
    public static final int dp750 = 0x7f060927;

    @DimenRes
    public static final int dp751 = 0x7f060928;

    @DimenRes
    public static final int dp752 = 0x7f060929;

    @DimenRes
    public static final int dp753 = 0x7f06092a;

    @DimenRes
    public static final int dp754 = 0x7f06092b;

    @DimenRes
    public static final int dp755 = 0x7f06092c;

    @DimenRes
    public static final int dp756 = 0x7f06092d;

    @DimenRes
    public static final int dp757 = 0x7f06092e;

    @DimenRes
    public static final int dp758 = 0x7f06092f;

    @DimenRes
    public static final int dp759 = 0x7f060930;

    @DimenRes
    public static final int dp75n = 0x7f060931;

    @DimenRes
    public static final int dp76 = 0x7f060932;

    @DimenRes
    public static final int dp760 = 0x7f060933;

    @DimenRes
    public static final int dp761 = 0x7f060934;

    @DimenRes
    public static final int dp762 = 0x7f060935;

    @DimenRes
    public static final int dp763 = 0x7f060936;

    @DimenRes
    public static final int dp764 = 0x7f060937;

    @DimenRes
    public static final int dp765 = 0x7f060938;

    @DimenRes
    public static final int dp766 = 0x7f060939;

    @DimenRes
    public static final int dp767 = 0x7f06093a;

    @DimenRes
    public static final int dp768 = 0x7f06093b;

    @DimenRes
    public static final int dp769 = 0x7f06093c;

    @DimenRes
    public static final int dp76n = 0x7f06093d;

    @DimenRes
    public static final int dp77 = 0x7f06093e;

    @DimenRes
    public static final int dp770 = 0x7f06093f;

    @DimenRes
    public static final int dp771 = 0x7f060940;

    @DimenRes
    public static final int dp772 = 0x7f060941;

    @DimenRes
    public static final int dp773 = 0x7f060942;

    @DimenRes
    public static final int dp774 = 0x7f060943;

    @DimenRes
    public static final int dp775 = 0x7f060944;

    @DimenRes
    public static final int dp776 = 0x7f060945;

    @DimenRes
    public static final int dp777 = 0x7f060946;

    @DimenRes
    public static final int dp778 = 0x7f060947;

    @DimenRes
    public static final int dp779 = 0x7f060948;

    @DimenRes
    public static final int dp77n = 0x7f060949;

    @DimenRes
    public static final int dp78 = 0x7f06094a;

    @DimenRes
    public static final int dp780 = 0x7f06094b;

    @DimenRes
    public static final int dp781 = 0x7f06094c;

    @DimenRes
    public static final int dp782 = 0x7f06094d;

    @DimenRes
    public static final int dp783 = 0x7f06094e;

    @DimenRes
    public static final int dp784 = 0x7f06094f;

    @DimenRes
    public static final int dp785 = 0x7f060950;

    @DimenRes
    public static final int dp786 = 0x7f060951;

    @DimenRes
    public static final int dp787 = 0x7f060952;

    @DimenRes
    public static final int dp788 = 0x7f060953;

    @DimenRes
    public static final int dp789 = 0x7f060954;

    @DimenRes
    public static final int dp78n = 0x7f060955;

    @DimenRes
    public static final int dp79 = 0x7f060956;

    @DimenRes
    public static final int dp790 = 0x7f060957;

    @DimenRes
    public static final int dp791 = 0x7f060958;

    @DimenRes
    public static final int dp792 = 0x7f060959;

    @DimenRes
    public static final int dp793 = 0x7f06095a;

    @DimenRes
    public static final int dp794 = 0x7f06095b;

    @DimenRes
    public static final int dp795 = 0x7f06095c;

    @DimenRes
    public static final int dp796 = 0x7f06095d;

    @DimenRes
    public static final int dp797 = 0x7f06095e;

    @DimenRes
    public static final int dp798 = 0x7f06095f;

    @DimenRes
    public static final int dp799 = 0x7f060960;

    @DimenRes
    public static final int dp79n = 0x7f060961;

    /**
     * dp7n (0x7f060962) is followed by dp8 (0x7f060963) and dp80 (0x7f060964).
     */
    @DimenRes
    public static final int dp7n = 0x7f060962;

    @DimenRes
    public static final int dp8 = 0x7f060963;

    @DimenRes
    public static final int dp80 = 0x7f060964;

    @DimenRes
    public static final int dp800 = 0x7f060965;

    @DimenRes
    public static final int dp801 = 0x7f060966;

    @DimenRes
    public static final int dp802 = 0x7f060967;

    @DimenRes
    public static final int dp803 = 0x7f060968;

    @DimenRes
    public static final int dp804 = 0x7f060969;

    @DimenRes
    public static final int dp805 = 0x7f06096a;

    @DimenRes
    public static final int dp806 = 0x7f06096b;

    @DimenRes
    public static final int dp807 = 0x7f06096c;

    @DimenRes
    public static final int dp808 = 0x7f06096d;

    @DimenRes
    public static final int dp809 = 0x7f06096e;

    @DimenRes
    public static final int dp80n = 0x7f06096f;

    @DimenRes
    public static final int dp81 = 0x7f060970;

    @DimenRes
    public static final int dp810 = 0x7f060971;

    @DimenRes
    public static final int dp811 = 0x7f060972;

    @DimenRes
    public static final int dp812 = 0x7f060973;

    @DimenRes
    public static final int dp813 = 0x7f060974;

    @DimenRes
    public static final int dp814 = 0x7f060975;

    @DimenRes
    public static final int dp815 = 0x7f060976;

    @DimenRes
    public static final int dp816 = 0x7f060977;

    @DimenRes
    public static final int dp817 = 0x7f060978;

    @DimenRes
    public static final int dp818 = 0x7f060979;

    @DimenRes
    public static final int dp819 = 0x7f06097a;

    @DimenRes
    public static final int dp81n = 0x7f06097b;

    @DimenRes
    public static final int dp82 = 0x7f06097c;

    @DimenRes
    public static final int dp820 = 0x7f06097d;

    @DimenRes
    public static final int dp821 = 0x7f06097e;

    @DimenRes
    public static final int dp822 = 0x7f06097f;

    @DimenRes
    public static final int dp823 = 0x7f060980;

    @DimenRes
    public static final int dp824 = 0x7f060981;

    @DimenRes
    public static final int dp825 = 0x7f060982;

    @DimenRes
    public static final int dp826 = 0x7f060983;

    @DimenRes
    public static final int dp827 = 0x7f060984;

    @DimenRes
    public static final int dp828 = 0x7f060985;
        /**
         * From here each constant and its annotation share one line. The format changes nothing:
         * dp829 is 0x7f060986, one above dp828.
         */
        @DimenRes public static final int dp829=0x7f060986;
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
         * dp8n (0x7f0609dc) then dp9 (0x7f0609dd). The single-digit name comes after every name
         * starting dp8, because '9' is higher than '8' at the third character.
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
        /**
         * dp9n (0x7f060a56) is the last dp name. expand_tab_eara_height follows at 0x7f060a57
         * because 'e' is lower than the 'd' and 'p' prefix only in the first character... 'd' is
         * lower than 'e', so every dp name comes first.
         */
        @DimenRes public static final int dp9n=0x7f060a56;
        @DimenRes public static final int expand_tab_eara_height=0x7f060a57;
        @DimenRes public static final int expand_tab_item_height=0x7f060a58;
        /**
         * The three fastscroll_ dimensions are 0x7f060a59 to 0x7f060a5b, ordered d, ma, mi.
         */
        @DimenRes public static final int fastscroll_default_thickness=0x7f060a59;
        @DimenRes public static final int fastscroll_margin=0x7f060a5a;
        @DimenRes public static final int fastscroll_minimum_range=0x7f060a5b;
        /**
         * dimen.find_address and dimen.find_tel (0x7f060a5c, 0x7f060a5d) have color twins at
         * 0x7f0500a3 and 0x7f0500a4. The dimension versions suit getDimension, and the color
         * versions need ContextCompat.getColor.
         */
        @DimenRes public static final int find_address=0x7f060a5c;
        @DimenRes public static final int find_tel=0x7f060a5d;
        @DimenRes public static final int find_title=0x7f060a5e;
        @DimenRes public static final int head_bar_height=0x7f060a5f;
        /**
         * The highlight_ and hint_ names are dimension ids, 0x7f060a60 to 0x7f060a66. A dimension
         * read converts them to pixels for the current display.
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
        /**
         * imgs_maxHeight and imgs_maxWidth are 0x7f060a69 and 0x7f060a6a, with 'H' lower than 'W'.
         */
        @DimenRes public static final int imgs_maxHeight=0x7f060a69;
        @DimenRes public static final int imgs_maxWidth=0x7f060a6a;
        @DimenRes public static final int item_height=0x7f060a6b;
        @DimenRes public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f060a6c;
        @DimenRes public static final int item_touch_helper_swipe_escape_max_velocity=0x7f060a6d;
        @DimenRes public static final int item_touch_helper_swipe_escape_velocity=0x7f060a6e;
        /**
         * margintop_svprogresshuddefault_msg (0x7f060a6f) sorts before mine_item because "ma" is
         * lower than "mi".
         */
        @DimenRes public static final int margintop_svprogresshuddefault_msg=0x7f060a6f;
        @DimenRes public static final int mine_item=0x7f060a70;
        /**
         * dimen.mine_name is 0x7f060a71. color.mine_name is 0x7f0500fe.
         */
        @DimenRes public static final int mine_name=0x7f060a71;
        @DimenRes public static final int mine_padding=0x7f060a72;
        /**
         * The fifteen notification_ dimensions take 0x7f060a73 to 0x7f060a81. notification_top_pad
         * precedes notification_top_pad_large_text because it is a prefix of it.
         */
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
        /**
         * dimen.publish_title is 0x7f060a83, and the id and color with the same name are
         * 0x7f080110 and 0x7f050127. Only this one is accepted by getDimension.
         */
        @DimenRes public static final int publish_title=0x7f060a83;
        @DimenRes public static final int radius_svprogresshuddefault=0x7f060a84;
        @DimenRes public static final int row_spacing=0x7f060a85;
        @DimenRes public static final int screening_size=0x7f060a86;
        @DimenRes public static final int size_image_bigloading=0x7f060a87;
        @DimenRes public static final int size_image_smallloading=0x7f060a88;
        @DimenRes public static final int size_minwidth_svprogresshuddefault=0x7f060a89;
        /**
         * sp names sort the same way as dp names: sp1 (0x7f060a8a) is followed by sp10
         * (0x7f060a8b) and then sp100, not by sp2.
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
         * sp11 (0x7f060a96) comes after sp109 because every name beginning sp10 sorts first. sp10
         * and sp11 are therefore 11 apart.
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
        @DimenRes public static final int sp175=0x7f060ade;
        /**
         * The literals switch from hex to decimal here, but the type and the order are unchanged.
         * sp176 = 2131102431 = 0x7f060adf, one above sp175 at 0x7f060ade (2130706432 + 393216 +
         * 2782 = 2131102430).
         */
        @DimenRes
        public static final int sp176 = 2131102431;
        @DimenRes
        public static final int sp177 = 2131102432;
        @DimenRes
        public static final int sp178 = 2131102433;
        @DimenRes
        public static final int sp179 = 2131102434;
        /**
         * sp18 (2131102435) follows sp179 (2131102434). The three-digit names beginning sp17 sort
         * before the two-digit sp18.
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
         * sp2 is 2131102457, directly after sp199 (2131102456) and before sp20 (2131102458). There
         * is no sp2n in this class, so sp2 has neighbours only on the digit sides.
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
        /**
         * sp256 (2131102520) is followed by sp26 (2131102521). Comparing "sp25" with "sp26", '5'
         * is lower than '6', so every name beginning sp25 comes first.
         */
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
        /**
         * sp3 (2131102525) follows sp29. Like sp2, it sits just ahead of the next sp3x name.
         */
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
        /**
         * sp9 is 2131102591, between sp89 and sp90. Decimal literals like these convert back to
         * hex by subtracting 2131099648 (0x7f060000): 2131102591 - 2131099648 = 2943 = 0xb7f.
         */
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
         * spacing_margin (2131102602) follows sp99 (2131102601), because after "sp" the letter 'a'
         * is higher than any digit.
         */
        @DimenRes
        public static final int spacing_margin = 2131102602;
        @DimenRes
        public static final int tab_height = 2131102603;
        /**
         * textSize_svprogresshuddefault_msg (2131102604) precedes the text_size_ names because 'S'
         * (0x53) is lower than '_' (0x5F).
         */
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
        /**
         * The seven tooltip_ dimensions are 2131102612 to 2131102618, sorted by the letter after
         * "tooltip_": c, h, m, p, p, v, y.
         */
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
         * tooltip_y_offset_touch ends the dimension class at 2131102619 = 0x7f060b9b, which is 189
         * above sp175 at 0x7f060ade.
         */
        @DimenRes
        public static final int tooltip_y_offset_touch = 2131102619;
  }

  public static final class color {
        /**
         * C32A519 is 2131034112 = 0x7f050000, offset zero in this class, because 2130706432 plus 5
         * × 65536 is 2131034112. The name is only an identifier. The color it stands for comes
         * from the resource lookup, never from these characters.
         */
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
        /**
         * C80000000 (2131034117) sorts before C828282 (2131034118). After "C8", '0' is lower than
         * '2', so the longer name still comes first.
         */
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
        /**
         * Names starting with uppercase letters (C, D, E, F, T) all come ahead of the underscore
         * and lowercase names, because uppercase codes 0x41 to 0x5A are lower than both.
         */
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
        @ColorRes
        public static final int TRB4AA6E = 2131034128;
        @ColorRes
        public static final int TRFF555A = 2131034129;
        /**
         * The __picker_ colors (2131034130 to 2131034138) sit between the uppercase names and
         * abc_. '_' is 0x5F, above 'Z' (0x5A) and below 'a' (0x61).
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
        /**
         * The abc_ color ids run from 2131034139 to 2131034162. ContextCompat.getColor resolves
         * each id against the resources for the current configuration.
         */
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
        /**
         * aliceblue and the other color words below are ids like every other field here. Their
         * numbers follow from sorted position only, for example aliceblue is 2131034165 =
         * 0x7f050035.
         */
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
        /**
         * bg, bgColor_overlay, bgColor_overlay_black, bgColor_svprogressdefaultview and bg_color
         * run 2131034176 to 2131034180. 'C' is lower than '_', and "overlay" sorts before
         * "svprogress".
         */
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
        /**
         * black (2131034185) is a prefix of black_alpha (2131034186). Both precede blanchedalmond
         * (2131034187), because at the fourth character 'c' is lower than 'n'.
         */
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
         * c8c8c8 here (2131034200, offset 88) and C8C8C8 (2131034119, offset 7) are different
         * fields because Java names are case-sensitive. Mixing them up passes the wrong resource
         * without any compile error.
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
        /**
         * color.colorAccent, colorPrimary and colorPrimaryDark (2131034207 to 2131034209) are
         * color resources. The attributes attr.colorAccent, attr.colorPrimary and
         * attr.colorPrimaryDark are 0x7f030057, 0x7f03005e and 0x7f03005f, and are resolved
         * through the theme instead.
         */
        @ColorRes
        public static final int colorAccent = 2131034207;
        @ColorRes
        public static final int colorPrimary = 2131034208;
        @ColorRes
        public static final int colorPrimaryDark = 2131034209;
        @ColorRes
        public static final int comments_more = 2131034210;
        /**
         * color.comments_star is 2131034211 and dimen.comments_star is 0x7f060053.
         */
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
        /**
         * The seven custom_ colors take 2131034217 to 2131034223. custom_background is a prefix of
         * custom_background_disabled and custom_background_today, so it comes first.
         */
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
        /**
         * darkgray (2131034228), darkgreen (2131034229) and darkgrey (2131034230) are separate
         * ids. "darkgra" is lower than "darkgre", and in "darkgree" versus "darkgrey", 'e' is
         * lower than 'y'.
         */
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
         * design_fab_stroke_end_inner_color is 2131034255 = 0x7f05008f. The next field switches to
         * a hex literal, 0x7f050090 = 2131034256, so the run continues with a step of one despite
         * the change of base.
         */
        @ColorRes
        public static final int design_fab_stroke_end_inner_color = 2131034255;
        /**
         * color definition
         */
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f050090;
		/**
		 * The tab before this annotation has no effect on the code.
		 * design_fab_stroke_top_inner_color is 0x7f050091.
		 */
		@ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f050091;
		@ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f050092;
		@ColorRes
        public static final int design_snackbar_background_color=0x7f050093;
		@ColorRes
        public static final int design_tint_password_toggle=0x7f050094;
		/**
		 * color.details_address, details_name and details_tel are 0x7f050095, 0x7f050097 and
		 * 0x7f050098. The dimension ids with the same names are 0x7f060081 to 0x7f060083.
		 * details_comments_bg comes between address and name because 'c' is lower than 'n'.
		 */
		@ColorRes
        public static final int details_address=0x7f050095;
		@ColorRes
        public static final int details_comments_bg=0x7f050096;
		@ColorRes
        public static final int details_name=0x7f050097;
		@ColorRes
        public static final int details_tel=0x7f050098;
		@ColorRes
        public static final int dim_foreground_disabled_material_dark=0x7f050099;
		@ColorRes
        public static final int dim_foreground_disabled_material_light=0x7f05009a;
		@ColorRes
        public static final int dim_foreground_material_dark=0x7f05009b;
		@ColorRes
        public static final int dim_foreground_material_light=0x7f05009c;
		@ColorRes
        public static final int dimgray=0x7f05009d;
		@ColorRes
        public static final int dimgrey=0x7f05009e;
		@ColorRes
        public static final int disabled=0x7f05009f;
		@ColorRes
        public static final int divider_line=0x7f0500a0;
		@ColorRes
        public static final int dodgerblue=0x7f0500a1;
		@ColorRes
        public static final int error_color_material=0x7f0500a2;
		/**
		 * The find_ colors take 0x7f0500a3 to 0x7f0500a7. find_title_bg, find_title_nor and
		 * find_title_pre are ordered by b, n and p.
		 */
		@ColorRes
        public static final int find_address=0x7f0500a3;
		@ColorRes
        public static final int find_tel=0x7f0500a4;
		@ColorRes
        public static final int find_title_bg=0x7f0500a5;
		@ColorRes
        public static final int find_title_nor=0x7f0500a6;
		@ColorRes
        public static final int find_title_pre=0x7f0500a7;
		@ColorRes
        public static final int firebrick=0x7f0500a8;
		@ColorRes
        public static final int floralwhite=0x7f0500a9;
		@ColorRes
        public static final int foreground_material_dark=0x7f0500aa;
		@ColorRes
        public static final int foreground_material_light=0x7f0500ab;
		@ColorRes
        public static final int forestgreen=0x7f0500ac;
		@ColorRes
        public static final int forum_active_color=0x7f0500ad;
		@ColorRes
        public static final int fuchsia=0x7f0500ae;
		@ColorRes
        public static final int full_transparent=0x7f0500af;
		@ColorRes
        public static final int gainsboro=0x7f0500b0;
		@ColorRes
        public static final int ghostwhite=0x7f0500b1;
		@ColorRes
        public static final int gold=0x7f0500b2;
		@ColorRes
        public static final int goldenrod=0x7f0500b3;
		/**
		 * gray, green, greenyellow, grey and greytow are 0x7f0500b4 to 0x7f0500b8. green is a
		 * prefix of greenyellow, and 'e' is lower than 'y' for green versus grey.
		 */
		@ColorRes
        public static final int gray=0x7f0500b4;
		@ColorRes
        public static final int green=0x7f0500b5;
		@ColorRes
        public static final int greenyellow=0x7f0500b6;
		@ColorRes
        public static final int grey=0x7f0500b7;
		@ColorRes
        public static final int greytow=0x7f0500b8;
		@ColorRes
        public static final int half_transparent=0x7f0500b9;
		@ColorRes
        public static final int header_blue=0x7f0500ba;
		@ColorRes
        public static final int highlighted_text_material_dark=0x7f0500bb;
		@ColorRes
        public static final int highlighted_text_material_light=0x7f0500bc;
		@ColorRes
        public static final int hint=0x7f0500bd;
		/**
		 * The home_ colors fill 0x7f0500be to 0x7f0500c6. home_text_normal and home_text_selected
		 * sort ahead of home_yule because 't' is lower than 'y'.
		 */
		@ColorRes
        public static final int home_chuxing=0x7f0500be;
		@ColorRes
        public static final int home_jianshen=0x7f0500bf;
		@ColorRes
        public static final int home_jiazheng=0x7f0500c0;
		@ColorRes
        public static final int home_lvyou=0x7f0500c1;
		@ColorRes
        public static final int home_meishi=0x7f0500c2;
		@ColorRes
        public static final int home_more=0x7f0500c3;
		@ColorRes
        public static final int home_text_normal=0x7f0500c4;
		@ColorRes
        public static final int home_text_selected=0x7f0500c5;
		@ColorRes
        public static final int home_yule=0x7f0500c6;
		@ColorRes
        public static final int honeydew=0x7f0500c7;
		@ColorRes
        public static final int hotpink=0x7f0500c8;
		@ColorRes
        public static final int indianred=0x7f0500c9;
		@ColorRes
        public static final int indigo=0x7f0500ca;
		@ColorRes
        public static final int ivory=0x7f0500cb;
		@ColorRes
        public static final int khaki=0x7f0500cc;
		@ColorRes
        public static final int lavender=0x7f0500cd;
		@ColorRes
        public static final int lavenderblush=0x7f0500ce;
		@ColorRes
        public static final int lawngreen=0x7f0500cf;
		@ColorRes
        public static final int lemonchiffon=0x7f0500d0;
		@ColorRes
        public static final int lightblue=0x7f0500d1;
		@ColorRes
        public static final int lightcoral=0x7f0500d2;
		@ColorRes
        public static final int lightcyan=0x7f0500d3;
		@ColorRes
        public static final int lightgoldenrodyellow=0x7f0500d4;
		@ColorRes
        public static final int lightgray=0x7f0500d5;
		@ColorRes
        public static final int lightgreen=0x7f0500d6;
		@ColorRes
        public static final int lightgrey=0x7f0500d7;
		@ColorRes
        public static final int lightpink=0x7f0500d8;
		@ColorRes
        public static final int lightsalmon=0x7f0500d9;
		@ColorRes
        public static final int lightseagreen=0x7f0500da;
		@ColorRes
        public static final int lightskyblue=0x7f0500db;
		@ColorRes
        public static final int lightslategray=0x7f0500dc;
		@ColorRes
        public static final int lightslategrey=0x7f0500dd;
		@ColorRes
        public static final int lightsteelblue=0x7f0500de;
		@ColorRes
        public static final int lightyellow=0x7f0500df;
		@ColorRes
        public static final int lime=0x7f0500e0;
		@ColorRes
        public static final int limegreen=0x7f0500e1;
		/**
		 * line (0x7f0500e2) is a prefix of linen (0x7f0500e3), so it is listed first.
		 */
		@ColorRes
        public static final int line=0x7f0500e2;
		@ColorRes
        public static final int linen=0x7f0500e3;
		/**
		 * login_nor and login_pre are 0x7f0500e4 and 0x7f0500e5, between linen and magenta,
		 * because "lo" is higher than "li" and lower than "ma".
		 */
		@ColorRes
        public static final int login_nor=0x7f0500e4;
		@ColorRes
        public static final int login_pre=0x7f0500e5;
		@ColorRes
        public static final int magenta=0x7f0500e6;
		@ColorRes
        public static final int maroon=0x7f0500e7;
		@ColorRes
        public static final int material_blue_grey_800=0x7f0500e8;
		@ColorRes
        public static final int material_blue_grey_900=0x7f0500e9;
		@ColorRes
        public static final int material_blue_grey_950=0x7f0500ea;
		@ColorRes
        public static final int material_deep_teal_200=0x7f0500eb;
		@ColorRes
        public static final int material_deep_teal_500=0x7f0500ec;
		@ColorRes
        public static final int material_grey_100=0x7f0500ed;
		@ColorRes
        public static final int material_grey_300=0x7f0500ee;
		@ColorRes
        public static final int material_grey_50=0x7f0500ef;
		@ColorRes
        public static final int material_grey_600=0x7f0500f0;
		@ColorRes
        public static final int material_grey_800=0x7f0500f1;
		@ColorRes
        public static final int material_grey_850=0x7f0500f2;
		@ColorRes
        public static final int material_grey_900=0x7f0500f3;
		@ColorRes
        public static final int mediumaquamarine=0x7f0500f4;
		@ColorRes
        public static final int mediumblue=0x7f0500f5;
		@ColorRes
        public static final int mediumorchid=0x7f0500f6;
		@ColorRes
        public static final int mediumpurple=0x7f0500f7;
		@ColorRes
        public static final int mediumseagreen=0x7f0500f8;
		@ColorRes
        public static final int mediumslateblue=0x7f0500f9;
		@ColorRes
        public static final int mediumspringgreen=0x7f0500fa;
		@ColorRes
        public static final int mediumturquoise=0x7f0500fb;
		@ColorRes
        public static final int mediumvioletred=0x7f0500fc;
		@ColorRes
        public static final int midnightblue=0x7f0500fd;
		/**
		 * color.mine_name is 0x7f0500fe, between midnightblue and mintcream, because "mine" sorts
		 * after "mid" and before "mint".
		 */
		@ColorRes
        public static final int mine_name=0x7f0500fe;
		@ColorRes
        public static final int mintcream=0x7f0500ff;
		@ColorRes
        public static final int mistyrose=0x7f050100;
		@ColorRes
        public static final int moccasin=0x7f050101;
		@ColorRes
        public static final int navajowhite=0x7f050102;
		@ColorRes
        public static final int navy=0x7f050103;
		/**
		 * no_color (0x7f050104) comes before no_select_color (0x7f050105) because 'c' is lower
		 * than 's' after "no_".
		 */
		@ColorRes
        public static final int no_color=0x7f050104;
		@ColorRes
        public static final int no_select_color=0x7f050105;
		/**
		 * color.normal is 0x7f050106. R2.id.normal is 0x7f0800f4, a different id in a different
		 * resource kind.
		 */
		@ColorRes
        public static final int normal=0x7f050106;
		@ColorRes
        public static final int notification_action_color_filter=0x7f050107;
		@ColorRes
        public static final int notification_icon_bg_color=0x7f050108;
		@ColorRes
        public static final int notification_material_background_media_default_color=0x7f050109;
		@ColorRes
        public static final int oldlace=0x7f05010a;
		@ColorRes
        public static final int olive=0x7f05010b;
		@ColorRes
        public static final int olivedrab=0x7f05010c;
		@ColorRes
        public static final int orange=0x7f05010d;
		@ColorRes
        public static final int orangered=0x7f05010e;
		@ColorRes
        public static final int orchid=0x7f05010f;
		@ColorRes
        public static final int ordertext=0x7f050110;
		@ColorRes
        public static final int palegoldenrod=0x7f050111;
		@ColorRes
        public static final int palegreen=0x7f050112;
		@ColorRes
        public static final int paleturquoise=0x7f050113;
		@ColorRes
        public static final int palevioletred=0x7f050114;
		@ColorRes
        public static final int papayawhip=0x7f050115;
		@ColorRes
        public static final int peachpuff=0x7f050116;
		@ColorRes
        public static final int peru=0x7f050117;
		@ColorRes
        public static final int pink=0x7f050118;
		@ColorRes
        public static final int plum=0x7f050119;
		@ColorRes
        public static final int popup_main_background=0x7f05011a;
		@ColorRes
        public static final int powderblue=0x7f05011b;
		/**
		 * color.primary is 0x7f05011c. attr.primary is 0x7f0300f7. Only the color form can go to
		 * ContextCompat.getColor.
		 */
		@ColorRes
        public static final int primary=0x7f05011c;
		@ColorRes
        public static final int primary_dark_material_dark=0x7f05011d;
		@ColorRes
        public static final int primary_dark_material_light=0x7f05011e;
		@ColorRes
        public static final int primary_material_dark=0x7f05011f;
		@ColorRes
        public static final int primary_material_light=0x7f050120;
		@ColorRes
        public static final int primary_text_default_material_dark=0x7f050121;
		@ColorRes
        public static final int primary_text_default_material_light=0x7f050122;
		@ColorRes
        public static final int primary_text_disabled_material_dark=0x7f050123;
		@ColorRes
        public static final int primary_text_disabled_material_light=0x7f050124;
		@ColorRes
        public static final int publish_item=0x7f050125;
		@ColorRes
        public static final int publish_item2=0x7f050126;
		/**
		 * color.publish_title (0x7f050127) follows publish_item and publish_item2. It shares its
		 * name with a view id and a dimension, and all three numbers differ.
		 */
		@ColorRes
        public static final int publish_title=0x7f050127;
		@ColorRes
        public static final int purple=0x7f050128;
		@ColorRes
        public static final int red=0x7f050129;
		@ColorRes
        public static final int ripple_material_dark=0x7f05012a;
		@ColorRes
        public static final int ripple_material_light=0x7f05012b;
		@ColorRes
        public static final int rosybrown=0x7f05012c;
		@ColorRes
        public static final int roundColor_svprogresshuddefault=0x7f05012d;
		@ColorRes
        public static final int roundProgressColor_svprogresshuddefault=0x7f05012e;
		@ColorRes
        public static final int royalblue=0x7f05012f;
		@ColorRes
        public static final int saddlebrown=0x7f050130;
		@ColorRes
        public static final int salmon=0x7f050131;
		@ColorRes
        public static final int sandybrown=0x7f050132;
		/**
		 * seaShell (0x7f050133) sorts before seagreen (0x7f050134) because uppercase 'S' is lower
		 * than lowercase 'g'.
		 */
		@ColorRes
        public static final int seaShell=0x7f050133;
		@ColorRes
        public static final int seagreen=0x7f050134;
		@ColorRes
        public static final int secondary=0x7f050135;
		@ColorRes
        public static final int secondary_text_default_material_dark=0x7f050136;
		@ColorRes
        public static final int secondary_text_default_material_light=0x7f050137;
		@ColorRes
        public static final int secondary_text_disabled_material_dark=0x7f050138;
		@ColorRes
        public static final int secondary_text_disabled_material_light=0x7f050139;
		@ColorRes
        public static final int select_color=0x7f05013a;
		@ColorRes
        public static final int share_cancel=0x7f05013b;
		@ColorRes
        public static final int share_cancel_pressed=0x7f05013c;
		@ColorRes
        public static final int share_item_name=0x7f05013d;
		@ColorRes
        public static final int sienna=0x7f05013e;
		@ColorRes
        public static final int silver=0x7f05013f;
		@ColorRes
        public static final int skyblue=0x7f050140;
		@ColorRes
        public static final int slateblue=0x7f050141;
		@ColorRes
        public static final int slategray=0x7f050142;
		@ColorRes
        public static final int slategrey=0x7f050143;
		@ColorRes
        public static final int snow=0x7f050144;
		@ColorRes
        public static final int springgreen=0x7f050145;
		@ColorRes
        public static final int steelblue=0x7f050146;
		@ColorRes
        public static final int switch_thumb_disabled_material_dark=0x7f050147;
		@ColorRes
        public static final int switch_thumb_disabled_material_light=0x7f050148;
		@ColorRes
        public static final int switch_thumb_material_dark=0x7f050149;
		@ColorRes
        public static final int switch_thumb_material_light=0x7f05014a;
		@ColorRes
        public static final int switch_thumb_normal_material_dark=0x7f05014b;
		@ColorRes
        public static final int switch_thumb_normal_material_light=0x7f05014c;
		@ColorRes
        public static final int tan=0x7f05014d;
		@ColorRes
        public static final int teal=0x7f05014e;
		/**
		 * textColor_svprogresshuddefault_msg (0x7f05014f) comes before text_active (0x7f050150)
		 * because 'C' is lower than '_'.
		 */
		@ColorRes
        public static final int textColor_svprogresshuddefault_msg=0x7f05014f;
		@ColorRes
        public static final int text_active=0x7f050150;
		@ColorRes
        public static final int text_common=0x7f050151;
		@ColorRes
        public static final int text_load_tips=0x7f050152;
		@ColorRes
        public static final int text_load_title=0x7f050153;
		@ColorRes
        public static final int text_normal=0x7f050154;
		@ColorRes
        public static final int text_selected=0x7f050155;
		@ColorRes
        public static final int text_title_yellow=0x7f050156;
		@ColorRes
        public static final int thistle=0x7f050157;
		@ColorRes
        public static final int tomato=0x7f050158;
		@ColorRes
        public static final int tooltip_background_dark=0x7f050159;
		@ColorRes
        public static final int tooltip_background_light=0x7f05015a;
		@ColorRes
        public static final int transblack=0x7f05015b;
		/**
		 * transparent, transparentblack, transparentblack00 to transparentblack80 and
		 * transparentwhite take 0x7f05015c to 0x7f050163. The digit suffixes sort as characters:
		 * 00, 20, 30, 70, 80.
		 */
		@ColorRes
        public static final int transparent=0x7f05015c;
		@ColorRes
        public static final int transparentblack=0x7f05015d;
		@ColorRes
        public static final int transparentblack00=0x7f05015e;
		@ColorRes
        public static final int transparentblack20=0x7f05015f;
		@ColorRes
        public static final int transparentblack30=0x7f050160;
		@ColorRes
        public static final int transparentblack70=0x7f050161;
		@ColorRes
        public static final int transparentblack80=0x7f050162;
		@ColorRes
        public static final int transparentwhite=0x7f050163;
		@ColorRes
        public static final int turquoise=0x7f050164;
		@ColorRes
        public static final int violet=0x7f050165;
		@ColorRes
        public static final int wheat=0x7f050166;
		/**
		 * white (0x7f050167), white_10 (0x7f050168) and whitesmoke (0x7f050169) are ordered so,
		 * because '_' is lower than 's'.
		 */
		@ColorRes
        public static final int white=0x7f050167;
		@ColorRes
        public static final int white_10=0x7f050168;
		@ColorRes
        public static final int whitesmoke=0x7f050169;
		/**
		 * yellow ends the color ids at 0x7f05016a = 2131034474, which is 362 above C32A519. That
		 * gives 363 consecutive color ids.
		 */
		@ColorRes
        public static final int yellow=0x7f05016a;
  }

    /**
     * bool definition
     */
  public static final class bool {
        /**
         * Boolean ids are 0x7f040000 to 0x7f040004, five values. Resources.getBoolean reads them,
         * and it throws Resources.NotFoundException for an id that names no boolean resource.
         */
        @BoolRes
		public static final int abc_action_bar_embed_tabs=0x7f040000;

        @BoolRes
		public static final int abc_allow_stacked_button_bar=0x7f040001;

        @BoolRes
		public static final int abc_config_actionMenuItemAllCaps=0x7f040002;

        @BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside=0x7f040003;

        /**
         * abc_config_showMenuShortcutsWhenKeyboardPresent (0x7f040004) is last because
         * "abc_config_s" sorts after "abc_config_c" and "abc_config_a".
         */
        @BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f040004;

  }

  /**
   * Attribute ids begin 0x7f03. They name theme or style attributes, not values. They are resolved
   * with Theme.resolveAttribute(id, typedValue, true) or read through
   * Context.obtainStyledAttributes with an int array of them. Calling getColor or getDimension
   * directly on one fails, because the id names an attribute rather than a color or dimension.
   */
  public static final class attr {
        /**
         * Xdirection is 0x7f030000 = 2130903040. It is first because uppercase 'X' (0x58) is lower
         * than every lowercase initial. It is a different field from direction at 0x7f030075,
         * since names are case-sensitive.
         */
        @AttrRes
		public static final int Xdirection=0x7f030000;

        /**
         * actionBarDivider (0x7f030001) precedes actionBarItemBackground because 'D' is lower than
         * 'I'.
         */
        @AttrRes
		public static final int actionBarDivider=0x7f030001;

        /**
         * Specifies a background for action bar items when the user interacts with them.
         */
        @AttrRes
		public static final int actionBarItemBackground=0x7f030002;

        /**
         * Reference to a theme that should be used to inflate popups
         * shown by widgets in the action bar.
         */
        @AttrRes
		public static final int actionBarPopupTheme=0x7f030003;

        /**
         * Size of the Action Bar, including the contextual
         * bar used to present Action Modes.
         */
        @AttrRes
		public static final int actionBarSize=0x7f030004;

        /**
         * Reference to a style for split Action Bars. This style
         * controls the split component that holds the menu/action
         * buttons. actionBarStyle is still used for the primary
         * bar.
         */
        @AttrRes
		public static final int actionBarSplitStyle=0x7f030005;

        /**
         * Reference to a style for the Action Bar
         */
        @AttrRes
		public static final int actionBarStyle=0x7f030006;

        /**
         * Reference to a style for the Tab bar
         */
        @AttrRes
		public static final int actionBarTabBarStyle=0x7f030007;

        /**
         * Default style for tabs within an action bar
         */
        @AttrRes
		public static final int actionBarTabStyle=0x7f030008;

        /**
         * actionBarTabTextStyle is 0x7f030009. The three actionBarTab names sort by the character
         * after "Tab": 'B', then 'S', then 'T'.
         */
        @AttrRes
		public static final int actionBarTabTextStyle=0x7f030009;

        /**
         * Reference to a theme that should be used as the base
         * theme for action bars. This generally modifies the
         * colors of the AppCompat themes so that they are
         * appropriate for action bars.
         *
         */
        @AttrRes
		public static final int actionBarTheme=0x7f03000a;

        /**
         * Reference to a theme that should be used as the base
         * theme for action bar widgets.
         */
        @AttrRes
		public static final int actionBarWidgetTheme=0x7f03000b;

        /**
         * Specifies a default style for action buttons
         */
        @AttrRes
		public static final int actionButtonStyle=0x7f03000c;

        /**
         * actionDropDownStyle (0x7f03000d) follows actionButtonStyle because 'D' is higher than
         * 'B' after "action".
         */
        @AttrRes
		public static final int actionDropDownStyle=0x7f03000d;

        /**
         * An optional layout to be used as an action view
         */
        @AttrRes
		public static final int actionLayout=0x7f03000e;

        /**
         * actionMenuTextAppearance (0x7f03000f) sorts before actionMenuTextColor because 'A' is
         * lower than 'C'.
         */
        @AttrRes
		public static final int actionMenuTextAppearance=0x7f03000f;

        /**
         *  Specifies the text color for text in action menu items.
         */
        @AttrRes
		public static final int actionMenuTextColor=0x7f030010;

        /**
         * actionModeBackground (0x7f030011) opens the actionMode attributes, which run to
         * actionModeWebSearchDrawable at 0x7f03001d.
         */
        @AttrRes
		public static final int actionModeBackground=0x7f030011;

        /**
         *  Specifies a style to use for the close button in an action mode
         */
        @AttrRes
		public static final int actionModeCloseButtonStyle=0x7f030012;

        /**
         * actionModeCloseDrawable (0x7f030013) comes after actionModeCloseButtonStyle because 'D'
         * is higher than 'B'.
         */
        @AttrRes
		public static final int actionModeCloseDrawable=0x7f030013;

        /**
         * Specifies a drawable to use for the 'copy' action button in
         * context menus
         */
        @AttrRes
		public static final int actionModeCopyDrawable=0x7f030014;

        /**
         * actionModeCutDrawable (0x7f030015) follows actionModeCopyDrawable because 'u' is higher
         * than 'o'.
         */
        @AttrRes
		public static final int actionModeCutDrawable=0x7f030015;

        @AttrRes
		public static final int actionModeFindDrawable=0x7f030016;

        @AttrRes
		public static final int actionModePasteDrawable=0x7f030017;

        /**
         * actionModePopupWindowStyle (0x7f030018) sorts after actionModePasteDrawable because 'o'
         * is higher than 'a'.
         */
        @AttrRes
		public static final int actionModePopupWindowStyle=0x7f030018;

        @AttrRes
		public static final int actionModeSelectAllDrawable=0x7f030019;

        @AttrRes
		public static final int actionModeShareDrawable=0x7f03001a;

        /**
         * Background drawable to use for action mode UI in the lower split bar
         */
        @AttrRes
		public static final int actionModeSplitBackground=0x7f03001b;

        /**
         * actionModeStyle (0x7f03001c) comes after actionModeSplitBackground because 't' is higher
         * than 'p'.
         */
        @AttrRes
		public static final int actionModeStyle=0x7f03001c;

        /**
         * Specifies a drawable to use for the 'web search' action button in
         * context menus
         */
        @AttrRes
		public static final int actionModeWebSearchDrawable=0x7f03001d;

        /**
         * actionOverflowButtonStyle (0x7f03001e) precedes actionOverflowMenuStyle because 'B' is
         * lower than 'M'.
         */
        @AttrRes
		public static final int actionOverflowButtonStyle=0x7f03001e;

        /**
         *  Reference to a style for overflow menu
         */
        @AttrRes
		public static final int actionOverflowMenuStyle=0x7f03001f;

        /**
         * The name of an optional ActionProvider class to instantiate an
         * action view and perform operations such as default action for
         * that menu item.
         */
        @AttrRes
		public static final int actionProviderClass=0x7f030020;

        /**
         *  The name of an optional View class to instantiate and use as an
         *  action view.
         */
        @AttrRes
		public static final int actionViewClass=0x7f030021;

        /**
         * activityChooserViewStyle (0x7f030022) follows the actionViewClass group because "acti"
         * then 'v' is higher than 'o'.
         */
        @AttrRes
		public static final int activityChooserViewStyle=0x7f030022;

        /**
         * The three alertDialog names take 0x7f030023, 0x7f030024 and 0x7f030025.
         * ButtonGroupStyle, CenterButtons and Style sort by B, C and S.
         */
        @AttrRes
		public static final int alertDialogButtonGroupStyle=0x7f030023;

        @AttrRes
		public static final int alertDialogCenterButtons=0x7f030024;

        @AttrRes
		public static final int alertDialogStyle=0x7f030025;

        /**
         * Specifies the theme to use for alert dialogs
         */
        @AttrRes
		public static final int alertDialogTheme=0x7f030026;

        /**
         * allowStacking (0x7f030027) sorts after alertDialogTheme because "all" is higher than
         * "ale".
         */
        @AttrRes
		public static final int allowStacking=0x7f030027;

        /**
         * alpha (0x7f030028) precedes alphabeticModifiers because it is a prefix of it.
         */
        @AttrRes
		public static final int alpha=0x7f030028;

        @AttrRes
		public static final int alphabeticModifiers=0x7f030029;

        /**
         * arrowHeadLength and arrowShaftLength are 0x7f03002a and 0x7f03002b, with 'H' lower than
         * 'S'.
         */
        @AttrRes
		public static final int arrowHeadLength=0x7f03002a;

        @AttrRes
		public static final int arrowShaftLength=0x7f03002b;

        /**
         * Specifies a style to use for auto complete views.
         */
        @AttrRes
		public static final int autoCompleteTextViewStyle=0x7f03002c;

        /**
         * The maximum text size constraint to be used when
         * auto-sizing text.
         */
        @AttrRes
		public static final int autoSizeMaxTextSize=0x7f03002d;

        /**
         * The minimum text size constraint to be used when
         * auto-sizing text.
         */
        @AttrRes
		public static final int autoSizeMinTextSize=0x7f03002e;

        /**
         * Resource reference to an array resource to be used as an
         * array of supported target sizes for auto-sizing.
         */
        @AttrRes
		public static final int autoSizePresetSizes=0x7f03002f;

        /**
         * Specifies the granularity to use when
         * auto-sizing text.
         */
        @AttrRes
		public static final int autoSizeStepGranularity=0x7f030030;

        /**
         * Specifies whether the text size for this widget should be auto-sized
         * or not.
         */
        @AttrRes
		public static final int autoSizeTextType=0x7f030031;

        /**
         * background (0x7f030032) is a prefix of backgroundSplit, backgroundStacked,
         * backgroundTint and backgroundTintMode, which follow at 0x7f030033 to 0x7f030036.
         */
        @AttrRes
		public static final int background=0x7f030032;

        @AttrRes
		public static final int backgroundSplit=0x7f030033;

        /**
         * Specifies a background drawable for the action bar when there is a
         * second stacked row of options.
         */
        @AttrRes
		public static final int backgroundStacked=0x7f030034;

        @AttrRes
		public static final int backgroundTint=0x7f030035;

        @AttrRes
		public static final int backgroundTintMode=0x7f030036;

        /**
         * banner_default_image and banner_layout (0x7f030037, 0x7f030038) come before barLength
         * because 'n' is lower than 'r' at the third character.
         */
        @AttrRes
		public static final int banner_default_image=0x7f030037;

        @AttrRes
		public static final int banner_layout=0x7f030038;

        @AttrRes
		public static final int barLength=0x7f030039;

        /**
         * The five behavior_ attributes fill 0x7f03003a to 0x7f03003e, sorted by a, h, o, p and s
         * after the underscore.
         */
        @AttrRes
		public static final int behavior_autoHide=0x7f03003a;

        @AttrRes
		public static final int behavior_hideable=0x7f03003b;

        @AttrRes
		public static final int behavior_overlapTop=0x7f03003c;

        @AttrRes
		public static final int behavior_peekHeight=0x7f03003d;

        @AttrRes
		public static final int behavior_skipCollapsed=0x7f03003e;

        /**
         * borderWidth (0x7f03003f) sorts before borderlessButtonStyle (0x7f030040) because 'W' is
         * lower than 'l'.
         */
        @AttrRes
		public static final int borderWidth=0x7f03003f;

        @AttrRes
		public static final int borderlessButtonStyle=0x7f030040;

        /**
         * Reference to a theme that should be used as the base
         * theme for a bottom sheet dialog.
         */
        @AttrRes
		public static final int bottomSheetDialogTheme=0x7f030041;

        @AttrRes
		public static final int bottomSheetStyle=0x7f030042;

        /**
         * buttonBarButtonStyle starts the buttonBar attributes at 0x7f030043. They run through
         * buttonBarStyle at 0x7f030047, sorted by B, N, N, P and S.
         */
        @AttrRes
		public static final int buttonBarButtonStyle=0x7f030043;

        /**
         * Specifies the style for the negative button on a dialog button bar
         */
        @AttrRes
		public static final int buttonBarNegativeButtonStyle=0x7f030044;

        @AttrRes
		public static final int buttonBarNeutralButtonStyle=0x7f030045;

        @AttrRes
		public static final int buttonBarPositiveButtonStyle=0x7f030046;

        @AttrRes
		public static final int buttonBarStyle=0x7f030047;

        @AttrRes
		public static final int buttonGravity=0x7f030048;

        /**
         * buttonPanelSideLayout (0x7f030049) sits between buttonGravity and buttonStyle because
         * 'P' falls between 'G' and 'S'.
         */
        @AttrRes
		public static final int buttonPanelSideLayout=0x7f030049;

        @AttrRes
		public static final int buttonStyle=0x7f03004a;

        @AttrRes
		public static final int buttonStyleSmall=0x7f03004b;

        /**
         * Tint to apply to the button graphic.
         */
        @AttrRes
		public static final int buttonTint=0x7f03004c;

        /**
         * The blending mode used to apply the button graphic tint.
         */
        @AttrRes
		public static final int buttonTintMode=0x7f03004d;

        /**
         * checkboxStyle and checkedTextViewStyle are 0x7f03004e and 0x7f03004f. "checkb" is lower
         * than "checke".
         */
        @AttrRes
		public static final int checkboxStyle=0x7f03004e;

        @AttrRes
		public static final int checkedTextViewStyle=0x7f03004f;

        /**
         * closeIcon and closeItemLayout (0x7f030050, 0x7f030051) differ at 'c' versus 't' in
         * "Icon" and "Item".
         */
        @AttrRes
		public static final int closeIcon=0x7f030050;

        @AttrRes
		public static final int closeItemLayout=0x7f030051;

        /**
         * The four collapse attributes take 0x7f030052 to 0x7f030055. collapseContentDescription
         * and collapseIcon come before collapsedTitleGravity because uppercase letters are lower
         * than lowercase 'd'.
         */
        @AttrRes
		public static final int collapseContentDescription=0x7f030052;

        @AttrRes
		public static final int collapseIcon=0x7f030053;

        @AttrRes
		public static final int collapsedTitleGravity=0x7f030054;

        @AttrRes
		public static final int collapsedTitleTextAppearance=0x7f030055;

        /**
         * A field named color inside attr does not clash with the nested class R2.color, because
         * Java keeps field and type names apart. R2.attr.color is 0x7f030056, and R2.color is the
         * class of color ids.
         */
        @AttrRes
		public static final int color=0x7f030056;

        /**
         * attr.colorAccent is 0x7f030057, and the color resource of the same name is 2131034207.
         */
        @AttrRes
		public static final int colorAccent=0x7f030057;

        @AttrRes
		public static final int colorBackgroundFloating=0x7f030058;

        @AttrRes
		public static final int colorButtonNormal=0x7f030059;

        @AttrRes
		public static final int colorControlActivated=0x7f03005a;

        /**
         * Specifies the color applied to control highlight.
         */
        @AttrRes
		public static final int colorControlHighlight=0x7f03005b;

        @AttrRes
		public static final int colorControlNormal=0x7f03005c;

        /**
         * From here each annotation and field use a different layout, with no effect on the
         * values. colorError is 0x7f03005d, one above colorControlNormal.
         */
        @AttrRes
        public static final int colorError = 0x7f03005d;
        @AttrRes
        public static final int colorPrimary = 0x7f03005e;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f03005f;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f030060;
        /**
         * columnNumber (0x7f030061) and commitIcon (0x7f030062) follow the color names because
         * "colu" is higher than "colo" and "com" is higher than "col".
         */
        @AttrRes
        public static final int columnNumber = 0x7f030061;
        @AttrRes
        public static final int commitIcon = 0x7f030062;
        @AttrRes
        public static final int contentDescription = 0x7f030063;
        /**
         * The contentInset attributes run 0x7f030064 to 0x7f030069. contentInsetEnd is a prefix of
         * contentInsetEndWithActions, and contentInsetStart of contentInsetStartWithNavigation, so
         * each short form comes first.
         */
        @AttrRes
        public static final int contentInsetEnd = 0x7f030064;
        @AttrRes
        public static final int contentInsetEndWithActions = 0x7f030065;
        @AttrRes
        public static final int contentInsetLeft = 0x7f030066;
        @AttrRes
        public static final int contentInsetRight = 0x7f030067;
        @AttrRes
        public static final int contentInsetStart = 0x7f030068;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 0x7f030069;
        @AttrRes
        public static final int contentScrim = 0x7f03006a;
        @AttrRes
        public static final int controlBackground = 0x7f03006b;
        /**
         * counterEnabled, counterMaxLength, counterOverflowTextAppearance and
         * counterTextAppearance are 0x7f03006c to 0x7f03006f, sorted by E, M, O and T.
         */
        @AttrRes
        public static final int counterEnabled = 0x7f03006c;
        @AttrRes
        public static final int counterMaxLength = 0x7f03006d;
        @AttrRes
        public static final int counterOverflowTextAppearance = 0x7f03006e;
        @AttrRes
        public static final int counterTextAppearance = 0x7f03006f;
        @AttrRes
        public static final int customNavigationLayout = 0x7f030070;
        @AttrRes
        public static final int defaultQueryHint = 0x7f030071;
        /**
         * delay_time (0x7f030072) sorts after defaultQueryHint because 'l' is higher than 'f' at
         * the third character.
         */
        @AttrRes
        public static final int delay_time = 0x7f030072;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f030073;
        @AttrRes
        public static final int dialogTheme = 0x7f030074;
        /**
         * direction is 0x7f030075. Xdirection is 0x7f030000. They are two attributes whose names
         * differ in case and prefix.
         */
        @AttrRes
        public static final int direction = 0x7f030075;
        @AttrRes
        public static final int displayOptions = 0x7f030076;
        /**
         * divider (0x7f030077) precedes dividerHorizontal, dividerPadding and dividerVertical
         * because it is their common prefix.
         */
        @AttrRes
        public static final int divider = 0x7f030077;
        @AttrRes
        public static final int dividerHorizontal = 0x7f030078;
        @AttrRes
        public static final int dividerPadding = 0x7f030079;
        @AttrRes
        public static final int dividerVertical = 0x7f03007a;
        @AttrRes
        public static final int drawableSize = 0x7f03007b;
        @AttrRes
        public static final int drawerArrowStyle = 0x7f03007c;
        @AttrRes
        public static final int dropDownListViewStyle = 0x7f03007d;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 0x7f03007e;
        @AttrRes
        public static final int editTextBackground = 0x7f03007f;
        @AttrRes
        public static final int editTextColor = 0x7f030080;
        @AttrRes
        public static final int editTextStyle = 0x7f030081;
        /**
         * elevation is 0x7f030082. The errorEnabled and errorTextAppearance attributes follow
         * because 'r' is higher than 'l'.
         */
        @AttrRes
        public static final int elevation = 0x7f030082;
        @AttrRes
        public static final int errorEnabled = 0x7f030083;
        @AttrRes
        public static final int errorTextAppearance = 0x7f030084;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 0x7f030085;
        @AttrRes
        public static final int expanded = 0x7f030086;
        /**
         * The five expandedTitleMargin names sit between expandedTitleGravity and
         * expandedTitleTextAppearance, 0x7f030088 to 0x7f03008c. The bare margin comes first, then
         * Bottom, End, Start and Top.
         */
        @AttrRes
        public static final int expandedTitleGravity = 0x7f030087;
        @AttrRes
        public static final int expandedTitleMargin = 0x7f030088;
        @AttrRes
        public static final int expandedTitleMarginBottom = 0x7f030089;
        @AttrRes
        public static final int expandedTitleMarginEnd = 0x7f03008a;
        @AttrRes
        public static final int expandedTitleMarginStart = 0x7f03008b;
        @AttrRes
        public static final int expandedTitleMarginTop = 0x7f03008c;
        @AttrRes
        public static final int expandedTitleTextAppearance = 0x7f03008d;
        /**
         * fabSize (0x7f03008e) precedes fastScrollEnabled because 'b' is lower than 's'.
         */
        @AttrRes
        public static final int fabSize = 0x7f03008e;
        @AttrRes
        public static final int fastScrollEnabled = 0x7f03008f;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 0x7f030090;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 0x7f030091;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 0x7f030092;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 0x7f030093;
        /**
         * font (0x7f030094) precedes fontFamily and the six fontProvider attributes. The provider
         * names take 0x7f030096 to 0x7f03009b.
         */
        @AttrRes
        public static final int font = 0x7f030094;
        @AttrRes
        public static final int fontFamily = 0x7f030095;
        @AttrRes
        public static final int fontProviderAuthority = 0x7f030096;
        @AttrRes
        public static final int fontProviderCerts = 0x7f030097;
        @AttrRes
        public static final int fontProviderFetchStrategy = 0x7f030098;
        @AttrRes
        public static final int fontProviderFetchTimeout = 0x7f030099;
        @AttrRes
        public static final int fontProviderPackage = 0x7f03009a;
        @AttrRes
        public static final int fontProviderQuery = 0x7f03009b;
        @AttrRes
        public static final int fontStyle = 0x7f03009c;
        @AttrRes
        public static final int fontWeight = 0x7f03009d;
        @AttrRes
        public static final int foregroundColor = 0x7f03009e;
        @AttrRes
        public static final int foregroundInsidePadding = 0x7f03009f;
        @AttrRes
        public static final int gapBetweenBars = 0x7f0300a0;
        @AttrRes
        public static final int goIcon = 0x7f0300a1;
        @AttrRes
        public static final int gravity = 0x7f0300a2;
        @AttrRes
        public static final int headerLayout = 0x7f0300a3;
        /**
         * height is 0x7f0300a4, after headerLayout because 'i' is higher than 'a' at the third
         * character.
         */
        @AttrRes
        public static final int height = 0x7f0300a4;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0300a5;
        /**
         * hintAnimationEnabled, hintEnabled and hintTextAppearance are 0x7f0300a6 to 0x7f0300a8,
         * sorted by A, E and T.
         */
        @AttrRes
        public static final int hintAnimationEnabled = 0x7f0300a6;
        @AttrRes
        public static final int hintEnabled = 0x7f0300a7;
        @AttrRes
        public static final int hintTextAppearance = 0x7f0300a8;
        @AttrRes
        public static final int homeAsUpIndicator = 0x7f0300a9;
        @AttrRes
        public static final int homeLayout = 0x7f0300aa;
        /**
         * icon is a prefix of iconTint and iconTintMode and takes 0x7f0300ab, ahead of them.
         */
        @AttrRes
        public static final int icon = 0x7f0300ab;
        @AttrRes
        public static final int iconTint = 0x7f0300ac;
        @AttrRes
        public static final int iconTintMode = 0x7f0300ad;
        @AttrRes
        public static final int iconifiedByDefault = 0x7f0300ae;
        @AttrRes
        public static final int imageButtonStyle = 0x7f0300af;
        /**
         * image_scale_type (0x7f0300b0) follows imageButtonStyle because 'B' is lower than '_'.
         */
        @AttrRes
        public static final int image_scale_type = 0x7f0300b0;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0300b1;
        /**
         * The indicator_ attributes take 0x7f0300b2 to 0x7f0300b6. indicator_drawable_selected
         * comes before indicator_drawable_unselected because 's' is lower than 'u'.
         */
        @AttrRes
        public static final int indicator_drawable_selected = 0x7f0300b2;
        @AttrRes
        public static final int indicator_drawable_unselected = 0x7f0300b3;
        @AttrRes
        public static final int indicator_height = 0x7f0300b4;
        @AttrRes
        public static final int indicator_margin = 0x7f0300b5;
        @AttrRes
        public static final int indicator_width = 0x7f0300b6;
        @AttrRes
        public static final int initialActivityCount = 0x7f0300b7;
        @AttrRes
        public static final int insetForeground = 0x7f0300b8;
        @AttrRes
        public static final int isLightTheme = 0x7f0300b9;
        /**
         * is_auto_play (0x7f0300ba) follows isLightTheme (0x7f0300b9) because 'L' is lower than
         * '_'.
         */
        @AttrRes
        public static final int is_auto_play = 0x7f0300ba;
        @AttrRes
        public static final int itemBackground = 0x7f0300bb;
        @AttrRes
        public static final int itemIconTint = 0x7f0300bc;
        @AttrRes
        public static final int itemPadding = 0x7f0300bd;
        @AttrRes
        public static final int itemTextAppearance = 0x7f0300be;
        @AttrRes
        public static final int itemTextColor = 0x7f0300bf;
        @AttrRes
        public static final int keylines = 0x7f0300c0;
        /**
         * layout is 0x7f0300c1, layoutManager 0x7f0300c2, and the layout_ attributes start at
         * 0x7f0300c3. 'M' is lower than '_', which is why layoutManager sits between them.
         */
        @AttrRes
        public static final int layout = 0x7f0300c1;
        @AttrRes
        public static final int layoutManager = 0x7f0300c2;
        @AttrRes
        public static final int layout_anchor = 0x7f0300c3;
        @AttrRes
        public static final int layout_anchorGravity = 0x7f0300c4;
        @AttrRes
        public static final int layout_behavior = 0x7f0300c5;
        @AttrRes
        public static final int layout_collapseMode = 0x7f0300c6;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 0x7f0300c7;
        @AttrRes
        public static final int layout_dodgeInsetEdges = 0x7f0300c8;
        @AttrRes
        public static final int layout_insetEdge = 0x7f0300c9;
        @AttrRes
        public static final int layout_keyline = 0x7f0300ca;
        @AttrRes
        public static final int layout_scrollFlags = 0x7f0300cb;
        @AttrRes
        public static final int layout_scrollInterpolator = 0x7f0300cc;
        /**
         * The list attributes run from listChoiceBackgroundIndicator at 0x7f0300cd to
         * listPreferredItemPaddingRight at 0x7f0300d7. listPreferredItemHeight precedes its Large
         * and Small variants because it is their prefix.
         */
        @AttrRes
        public static final int listChoiceBackgroundIndicator = 0x7f0300cd;
        @AttrRes
        public static final int listDividerAlertDialog = 0x7f0300ce;
        @AttrRes
        public static final int listItemLayout = 0x7f0300cf;
        @AttrRes
        public static final int listLayout = 0x7f0300d0;
        @AttrRes
        public static final int listMenuViewStyle = 0x7f0300d1;
        @AttrRes
        public static final int listPopupWindowStyle = 0x7f0300d2;
        @AttrRes
        public static final int listPreferredItemHeight = 0x7f0300d3;
        @AttrRes
        public static final int listPreferredItemHeightLarge = 0x7f0300d4;
        @AttrRes
        public static final int listPreferredItemHeightSmall = 0x7f0300d5;
        @AttrRes
        public static final int listPreferredItemPaddingLeft = 0x7f0300d6;
        @AttrRes
        public static final int listPreferredItemPaddingRight = 0x7f0300d7;
        @AttrRes
        public static final int logo = 0x7f0300d8;
        @AttrRes
        public static final int logoDescription = 0x7f0300d9;
        /**
         * maxActionInlineWidth and maxButtonHeight are 0x7f0300da and 0x7f0300db, ordered by 'A'
         * before 'B'.
         */
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0300da;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0300db;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f0300dc;
        @AttrRes
        public static final int menu = 0x7f0300dd;
        /**
         * mhv_HeightDimen and mhv_HeightRatio are 0x7f0300de and 0x7f0300df. They sit after menu
         * because 'h' is higher than 'e' at the second character.
         */
        @AttrRes
        public static final int mhv_HeightDimen = 0x7f0300de;
        @AttrRes
        public static final int mhv_HeightRatio = 0x7f0300df;
        @AttrRes
        public static final int multiChoiceItemLayout = 0x7f0300e0;
        @AttrRes
        public static final int navigationContentDescription = 0x7f0300e1;
        @AttrRes
        public static final int navigationIcon = 0x7f0300e2;
        @AttrRes
        public static final int navigationMode = 0x7f0300e3;
        @AttrRes
        public static final int numericModifiers = 0x7f0300e4;
        @AttrRes
        public static final int overlapAnchor = 0x7f0300e5;
        @AttrRes
        public static final int paddingBottomNoButtons = 0x7f0300e6;
        /**
         * paddingEnd and paddingStart (0x7f0300e7, 0x7f0300e8) come after paddingBottomNoButtons
         * and before paddingTopNoTitle, sorted by B, E, S and T.
         */
        @AttrRes
        public static final int paddingEnd = 0x7f0300e7;
        @AttrRes
        public static final int paddingStart = 0x7f0300e8;
        @AttrRes
        public static final int paddingTopNoTitle = 0x7f0300e9;
        @AttrRes
        public static final int panelBackground = 0x7f0300ea;
        @AttrRes
        public static final int panelMenuListTheme = 0x7f0300eb;
        @AttrRes
        public static final int panelMenuListWidth = 0x7f0300ec;
        /**
         * The five passwordToggle attributes fill 0x7f0300ed to 0x7f0300f1. passwordToggleTint is
         * a prefix of passwordToggleTintMode.
         */
        @AttrRes
        public static final int passwordToggleContentDescription = 0x7f0300ed;
        @AttrRes
        public static final int passwordToggleDrawable = 0x7f0300ee;
        @AttrRes
        public static final int passwordToggleEnabled = 0x7f0300ef;
        @AttrRes
        public static final int passwordToggleTint = 0x7f0300f0;
        @AttrRes
        public static final int passwordToggleTintMode = 0x7f0300f1;
        @AttrRes
        public static final int popupMenuStyle = 0x7f0300f2;
        @AttrRes
        public static final int popupTheme = 0x7f0300f3;
        @AttrRes
        public static final int popupWindowStyle = 0x7f0300f4;
        @AttrRes
        public static final int preserveIconSpacing = 0x7f0300f5;
        @AttrRes
        public static final int pressedTranslationZ = 0x7f0300f6;
        /**
         * attr.primary is 0x7f0300f7, and color.primary is 0x7f05011c.
         */
        @AttrRes
        public static final int primary = 0x7f0300f7;
        @AttrRes
        public static final int progressBarPadding = 0x7f0300f8;
        @AttrRes
        public static final int progressBarStyle = 0x7f0300f9;
        @AttrRes
        public static final int queryBackground = 0x7f0300fa;
        @AttrRes
        public static final int queryHint = 0x7f0300fb;
        @AttrRes
        public static final int radioButtonStyle = 0x7f0300fc;
        /**
         * ratingBarStyle precedes ratingBarStyleIndicator and ratingBarStyleSmall as their common
         * prefix, 0x7f0300fd to 0x7f0300ff.
         */
        @AttrRes
        public static final int ratingBarStyle = 0x7f0300fd;
        @AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0300fe;
        @AttrRes
        public static final int ratingBarStyleSmall = 0x7f0300ff;
        @AttrRes
        public static final int reverseLayout = 0x7f030100;
        @AttrRes
        public static final int rippleColor = 0x7f030101;
        @AttrRes
        public static final int scrimAnimationDuration = 0x7f030102;
        @AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f030103;
        /**
         * scroll_time (0x7f030104) follows scrimVisibleHeightTrigger because "scro" is higher than
         * "scri".
         */
        @AttrRes
        public static final int scroll_time = 0x7f030104;
        @AttrRes
        public static final int searchHintIcon = 0x7f030105;
        @AttrRes
        public static final int searchIcon = 0x7f030106;
        @AttrRes
        public static final int searchViewStyle = 0x7f030107;
        @AttrRes
        public static final int seekBarStyle = 0x7f030108;
        /**
         * selectableItemBackground (0x7f030109) is a prefix of selectableItemBackgroundBorderless
         * (0x7f03010a).
         */
        @AttrRes
        public static final int selectableItemBackground = 0x7f030109;
        @AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f03010a;
        @AttrRes
        public static final int showAsAction = 0x7f03010b;
        @AttrRes
        public static final int showDividers = 0x7f03010c;
        @AttrRes
        public static final int showText = 0x7f03010d;
        /**
         * attr.showTitle is 0x7f03010e. id.showTitle is 0x7f08014a.
         */
        @AttrRes
        public static final int showTitle = 0x7f03010e;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f03010f;
        /**
         * spanCount (0x7f030110) comes before spinBars because 'a' is lower than 'i' at the third
         * character.
         */
        @AttrRes
        public static final int spanCount = 0x7f030110;
        @AttrRes
        public static final int spinBars = 0x7f030111;
        @AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f030112;
        @AttrRes
        public static final int spinnerStyle = 0x7f030113;
        @AttrRes
        public static final int splitTrack = 0x7f030114;
        @AttrRes
        public static final int srcCompat = 0x7f030115;
        @AttrRes
        public static final int stackFromEnd = 0x7f030116;
        /**
         * The state_ attributes are 0x7f030117 to 0x7f030119. state_collapsed precedes
         * state_collapsible because 'e' is lower than 'i'.
         */
        @AttrRes
        public static final int state_above_anchor = 0x7f030117;
        @AttrRes
        public static final int state_collapsed = 0x7f030118;
        @AttrRes
        public static final int state_collapsible = 0x7f030119;
        @AttrRes
        public static final int statusBarBackground = 0x7f03011a;
        @AttrRes
        public static final int statusBarScrim = 0x7f03011b;
        @AttrRes
        public static final int subMenuArrow = 0x7f03011c;
        @AttrRes
        public static final int submitBackground = 0x7f03011d;
        @AttrRes
        public static final int subtitle = 0x7f03011e;
        @AttrRes
        public static final int subtitleTextAppearance = 0x7f03011f;
        @AttrRes
        public static final int subtitleTextColor = 0x7f030120;
        @AttrRes
        public static final int subtitleTextStyle = 0x7f030121;
        @AttrRes
        public static final int suggestionRowLayout = 0x7f030122;
        /**
         * The five svprogress_ attributes fill 0x7f030123 to 0x7f030127. roundColor comes before
         * roundProgressColor and roundWidth, sorted by C, P and W.
         */
        @AttrRes
        public static final int svprogress_max = 0x7f030123;
        @AttrRes
        public static final int svprogress_roundColor = 0x7f030124;
        @AttrRes
        public static final int svprogress_roundProgressColor = 0x7f030125;
        @AttrRes
        public static final int svprogress_roundWidth = 0x7f030126;
        @AttrRes
        public static final int svprogress_style = 0x7f030127;
        @AttrRes
        public static final int switchMinWidth = 0x7f030128;
        @AttrRes
        public static final int switchPadding = 0x7f030129;
        @AttrRes
        public static final int switchStyle = 0x7f03012a;
        @AttrRes
        public static final int switchTextAppearance = 0x7f03012b;
        /**
         * The tab attributes run from tabBackground at 0x7f03012c to tabTextColor at 0x7f03013b.
         * tabPadding is a prefix of the four side-specific padding names, which follow it in the
         * order Bottom, End, Start, Top.
         */
        @AttrRes
        public static final int tabBackground = 0x7f03012c;
        @AttrRes
        public static final int tabContentStart = 0x7f03012d;
        @AttrRes
        public static final int tabGravity = 0x7f03012e;
        @AttrRes
        public static final int tabIndicatorColor = 0x7f03012f;
        @AttrRes
        public static final int tabIndicatorHeight = 0x7f030130;
        @AttrRes
        public static final int tabMaxWidth = 0x7f030131;
        @AttrRes
        public static final int tabMinWidth = 0x7f030132;
        /**
         * attr.tabMode is 0x7f030133. id.tabMode is 0x7f080162.
         */
        @AttrRes
        public static final int tabMode = 0x7f030133;
        @AttrRes
        public static final int tabPadding = 0x7f030134;
        @AttrRes
        public static final int tabPaddingBottom = 0x7f030135;
        @AttrRes
        public static final int tabPaddingEnd = 0x7f030136;
        @AttrRes
        public static final int tabPaddingStart = 0x7f030137;
        @AttrRes
        public static final int tabPaddingTop = 0x7f030138;
        @AttrRes
        public static final int tabSelectedTextColor = 0x7f030139;
        @AttrRes
        public static final int tabTextAppearance = 0x7f03013a;
        @AttrRes
        public static final int tabTextColor = 0x7f03013b;
        @AttrRes
        public static final int textAllCaps = 0x7f03013c;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f03013d;
        @AttrRes
        public static final int textAppearanceListItem = 0x7f03013e;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f03013f;
        @AttrRes
        public static final int textAppearanceListItemSmall = 0x7f030140;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f030141;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f030142;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f030143;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f030144;
        @AttrRes
        public static final int textColorAlertDialogListItem = 0x7f030145;
        @AttrRes
        public static final int textColorError = 0x7f030146;
        @AttrRes
        public static final int textColorSearchUrl = 0x7f030147;
        /**
         * theme is 0x7f030148, followed by thickness. "them" is lower than "thic"? No: 'e' is
         * lower than 'i', so theme comes first.
         */
        @AttrRes
        public static final int theme = 0x7f030148;
        @AttrRes
        public static final int thickness = 0x7f030149;
        @AttrRes
        public static final int thumbTextPadding = 0x7f03014a;
        @AttrRes
        public static final int thumbTint = 0x7f03014b;
        @AttrRes
        public static final int thumbTintMode = 0x7f03014c;
        @AttrRes
        public static final int tickMark = 0x7f03014d;
        @AttrRes
        public static final int tickMarkTint = 0x7f03014e;
        @AttrRes
        public static final int tickMarkTintMode = 0x7f03014f;
        @AttrRes
        public static final int tint = 0x7f030150;
        @AttrRes
        public static final int tintMode = 0x7f030151;
        /**
         * attr.title is 0x7f030152, and id.title is 0x7f08016f. titleTextStyle (0x7f03015c) still
         * precedes title_background (0x7f03015d) because 'T' is lower than '_'.
         */
        @AttrRes
        public static final int title = 0x7f030152;
        @AttrRes
        public static final int titleEnabled = 0x7f030153;
        @AttrRes
        public static final int titleMargin = 0x7f030154;
        @AttrRes
        public static final int titleMarginBottom = 0x7f030155;
        @AttrRes
        public static final int titleMarginEnd = 0x7f030156;
        @AttrRes
        public static final int titleMarginStart = 0x7f030157;
        @AttrRes
        public static final int titleMarginTop = 0x7f030158;
        @AttrRes
        public static final int titleMargins = 0x7f030159;
        @AttrRes
        public static final int titleTextAppearance = 0x7f03015a;
        @AttrRes
        public static final int titleTextColor = 0x7f03015b;
        @AttrRes
        public static final int titleTextStyle = 0x7f03015c;
        @AttrRes
        public static final int title_background = 0x7f03015d;
        @AttrRes
        public static final int title_height = 0x7f03015e;
        @AttrRes
        public static final int title_textcolor = 0x7f03015f;
        @AttrRes
        public static final int title_textsize = 0x7f030160;
        /**
         * toolbarId, toolbarNavigationButtonStyle and toolbarStyle are 0x7f030161 to 0x7f030163,
         * sorted by I, N and S.
         */
        @AttrRes
        public static final int toolbarId = 0x7f030161;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f030162;
        @AttrRes
        public static final int toolbarStyle = 0x7f030163;
        @AttrRes
        public static final int tooltipForegroundColor = 0x7f030164;
        @AttrRes
        public static final int tooltipFrameBackground = 0x7f030165;
        @AttrRes
        public static final int tooltipText = 0x7f030166;
        @AttrRes
        public static final int track = 0x7f030167;
        @AttrRes
        public static final int trackTint = 0x7f030168;
        @AttrRes
        public static final int trackTintMode = 0x7f030169;
        @AttrRes
        public static final int useCompatPadding = 0x7f03016a;
        @AttrRes
        public static final int voiceIcon = 0x7f03016b;
        /**
         * The window attributes run from windowActionBar at 0x7f03016c to windowNoTitle at
         * 0x7f030175. windowActionBar is a prefix of windowActionBarOverlay, so it comes first.
         */
        @AttrRes
        public static final int windowActionBar = 0x7f03016c;
        @AttrRes
        public static final int windowActionBarOverlay = 0x7f03016d;
        @AttrRes
        public static final int windowActionModeOverlay = 0x7f03016e;
        @AttrRes
        public static final int windowFixedHeightMajor = 0x7f03016f;
        @AttrRes
        public static final int windowFixedHeightMinor = 0x7f030170;
        @AttrRes
        public static final int windowFixedWidthMajor = 0x7f030171;
        @AttrRes
        public static final int windowFixedWidthMinor = 0x7f030172;
        @AttrRes
        public static final int windowMinWidthMajor = 0x7f030173;
        @AttrRes
        public static final int windowMinWidthMinor = 0x7f030174;
        @AttrRes
        public static final int windowNoTitle = 0x7f030175;
        /**
         * xTabBackgroundColor (0x7f030176) starts the xTab attributes after windowNoTitle, because
         * lowercase 'x' is higher than 'w'. Uppercase Xdirection stays at the very start of the
         * class.
         */
        @AttrRes
        public static final int xTabBackgroundColor = 0x7f030176;
        @AttrRes
        public static final int xTabContentStart = 0x7f030177;
        @AttrRes
        public static final int xTabDisplayNum = 0x7f030178;
        @AttrRes
        public static final int xTabDividerColor = 0x7f030179;
        @AttrRes
        public static final int xTabDividerGravity = 0x7f03017a;
        @AttrRes
        public static final int xTabDividerHeight = 0x7f03017b;
        @AttrRes
        public static final int xTabDividerWidth = 0x7f03017c;
        /**
         * xTabDividerWidth is a prefix of xTabDividerWidthWidthText, so they take 0x7f03017c and
         * 0x7f03017d in that order.
         */
        @AttrRes
        public static final int xTabDividerWidthWidthText = 0x7f03017d;
        @AttrRes
        public static final int xTabGravity = 0x7f03017e;
        @AttrRes
        public static final int xTabIndicatorColor = 0x7f03017f;
        @AttrRes
        public static final int xTabIndicatorHeight = 0x7f030180;
        @AttrRes
        public static final int xTabIndicatorWidth = 0x7f030181;
        @AttrRes
        public static final int xTabMaxWidth = 0x7f030182;
        @AttrRes
        public static final int xTabMinWidth = 0x7f030183;
        @AttrRes
        public static final int xTabMode = 0x7f030184;
        @AttrRes
        public static final int xTabPadding = 0x7f030185;
        @AttrRes
        public static final int xTabPaddingBottom = 0x7f030186;
        @AttrRes
        public static final int xTabPaddingEnd = 0x7f030187;
        @AttrRes
        public static final int xTabPaddingStart = 0x7f030188;
        @AttrRes
        public static final int xTabPaddingTop = 0x7f030189;
        @AttrRes
        public static final int xTabSelectedBackgroundColor = 0x7f03018a;
        @AttrRes
        public static final int xTabSelectedTextColor = 0x7f03018b;
        @AttrRes
        public static final int xTabSelectedTextSize = 0x7f03018c;
        @AttrRes
        public static final int xTabTextAllCaps = 0x7f03018d;
        @AttrRes
        public static final int xTabTextAppearance = 0x7f03018e;
        /**
         * xTabTextBold (0x7f03018f) precedes xTabTextColor and xTabTextSelectedBold, sorted by B,
         * C and S.
         */
        @AttrRes
        public static final int xTabTextBold = 0x7f03018f;
        @AttrRes
        public static final int xTabTextColor = 0x7f030190;
        @AttrRes
        public static final int xTabTextSelectedBold = 0x7f030191;
        /**
         * xTabTextSize ends the attribute class at 0x7f030192 = 2130903442, which is 402 above
         * Xdirection.
         */
        @AttrRes
        public static final int xTabTextSize = 0x7f030192;
  }

}
