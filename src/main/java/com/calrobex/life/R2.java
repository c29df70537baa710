package com.calrobex.life;

import android.support.annotation.IdRes;

/**
 * Holds view ids as static final int fields set from literals. That makes them compile-time
 * constants, so they can be used where Java requires a constant, such as annotation attribute
 * values and switch case labels.
 */
public final class R2 {
    /**
     * Values rise by exactly one per field, in the same order as the field names. Every value is
     * distinct. Two equal values would turn any switch that uses both as case labels into a
     * compile error. These numbers have to equal the ids the packaged resources carry. If one
     * drifts, a lookup such as findViewById with that constant finds no view and returns null, or
     * finds a different view.
     */
    public static final class id {
        /**
         * Only an annotation with no runtime check. It lets lint flag one of these ints being
         * passed where a different kind of resource id is expected.
         */
        @IdRes
        public static final int mini = 0x7f0800e8;
        @IdRes
        public static final int more = 0x7f0800e9;
        @IdRes
        public static final int moreInfoText = 0x7f0800ea;
        @IdRes
        public static final int more_comments = 0x7f0800eb;
        @IdRes
        public static final int multiply = 0x7f0800ec;
        @IdRes
        public static final int name = 0x7f0800ed;
        @IdRes
        public static final int nameText = 0x7f0800ee;
        @IdRes
        public static final int nav_bar = 0x7f0800ef;
        @IdRes
        public static final int navigation_header_container = 0x7f0800f0;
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
        @IdRes
        public static final int notification_main_column = 0x7f0800f6;
        @IdRes
        public static final int notification_main_column_container = 0x7f0800f7;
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
        @IdRes
        public static final int person_about = 0x7f0800ff;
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
        @IdRes
        public static final int progress_bar_parent = 0x7f08010b;
        @IdRes
        public static final int progress_circular = 0x7f08010c;
        @IdRes
        public static final int progress_horizontal = 0x7f08010d;
        @IdRes
        public static final int publish_nor = 0x7f08010e;
        @IdRes
        public static final int publish_pre = 0x7f08010f;
        @IdRes
        public static final int publish_title = 0x7f080110;
        @IdRes
        public static final int query = 0x7f080111;
        @IdRes
        public static final int radio = 0x7f080112;
        @IdRes
        public static final int rangeLayout = 0x7f080113;
        @IdRes
        public static final int rangeText = 0x7f080114;
        @IdRes
        public static final int ratingBar = 0x7f080115;
        @IdRes
        public static final int rb_info_main = 0x7f080116;
        @IdRes
        public static final int rbtn_bus_left = 0x7f080117;
        @IdRes
        public static final int rbtn_bus_right = 0x7f080118;
        @IdRes
        public static final int rbtn_left = 0x7f080119;
        @IdRes
        public static final int rbtn_mid = 0x7f08011a;
        @IdRes
        public static final int rbtn_right = 0x7f08011b;
        @IdRes
        public static final int recommendLine = 0x7f08011c;
        @IdRes
        public static final int recommendText = 0x7f08011d;
        @IdRes
        public static final int recruitmentView = 0x7f08011e;
        /**
         * recycleView, recyclerView, recycler_view and recycleview are four separate ids with four
         * separate values. A view declared with one of them is not found by looking it up with
         * another.
         */
        @IdRes
        public static final int recycleView = 0x7f08011f;
        @IdRes
        public static final int recyclerView = 0x7f080120;
        @IdRes
        public static final int recycler_view = 0x7f080121;
        @IdRes
        public static final int recycleview = 0x7f080122;
        @IdRes
        public static final int rgroup_type = 0x7f080123;
        @IdRes
        public static final int rgroup_type_bus = 0x7f080124;
        @IdRes
        public static final int right = 0x7f080125;
        @IdRes
        public static final int right_icon = 0x7f080126;
        @IdRes
        public static final int right_side = 0x7f080127;
        @IdRes
        public static final int rl_item = 0x7f080128;
        @IdRes
        public static final int root = 0x7f080129;
        @IdRes
        public static final int route = 0x7f08012a;
        @IdRes
        public static final int rv_photos = 0x7f08012b;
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
        @IdRes
        public static final int scroll = 0x7f080132;
        @IdRes
        public static final int scrollIndicatorDown = 0x7f080133;
        @IdRes
        public static final int scrollIndicatorUp = 0x7f080134;
        /**
         * scrollView, scrollView2 and scrollView3 are separate ids. The suffix is part of the name
         * and does not index into the first one.
         */
        @IdRes
        public static final int scrollView = 0x7f080135;
        @IdRes
        public static final int scrollView2 = 0x7f080136;
        @IdRes
        public static final int scrollView3 = 0x7f080137;
        @IdRes
        public static final int scrollable = 0x7f080138;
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
        @IdRes
        public static final int showCustom = 0x7f080148;
        @IdRes
        public static final int showHome = 0x7f080149;
        @IdRes
        public static final int showTitle = 0x7f08014a;
        @IdRes
        public static final int small = 0x7f08014b;
        @IdRes
        public static final int smallLabel = 0x7f08014c;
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
         * submit1 and submit2 are separate ids, one apart in value. Neither is derived from the
         * other.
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
        @IdRes
        public static final int tabLayout = 0x7f080161;
        @IdRes
        public static final int tabMode = 0x7f080162;
        @IdRes
        public static final int tabPageIndicator = 0x7f080163;
        @IdRes
        public static final int tel = 0x7f080164;
        @IdRes
        public static final int text = 0x7f080165;
        /**
         * text and text2 are separate ids. A lookup with one never returns the view declared with
         * the other.
         */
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
        @IdRes
        public static final int textinput_counter = 0x7f08016c;
        @IdRes
        public static final int textinput_error = 0x7f08016d;
        @IdRes
        public static final int time = 0x7f08016e;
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
         * The tv prefix is part of the name as it stands. Lookups have to use this exact field; a
         * name that differs only in case or separators is a different id or no id at all.
         */
        @IdRes
        public static final int tvMsg = 0x7f08017c;
        @IdRes
        public static final int tv_clues = 0x7f08017d;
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
        @IdRes
        public static final int type = 0x7f080184;
        @IdRes
        public static final int typeLayout = 0x7f080185;
        @IdRes
        public static final int typeText = 0x7f080186;
        /**
         * The umeng_ fields are plain ids like the rest, with nothing here to set them apart. Code
         * using them depends only on these numbers matching the views that declare the same names.
         */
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
        @IdRes
        public static final int uniform = 0x7f080195;
        @IdRes
        public static final int up = 0x7f080196;
        @IdRes
        public static final int useLogo = 0x7f080197;
        @IdRes
        public static final int v_selected = 0x7f080198;
        @IdRes
        public static final int viewPager = 0x7f080199;
        @IdRes
        public static final int view_offset_helper = 0x7f08019a;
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
        @IdRes
        public static final int wrap_content = 0x7f0801a4;
        @IdRes
        public static final int write_comments = 0x7f0801a5;
        @IdRes
        public static final int xrecycleview = 0x7f0801a6;
    }
}
