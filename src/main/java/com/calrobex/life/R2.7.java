package com.calrobex.life;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Resource ID constants for colors, boolean flags and style attributes.
 */
public final class R2 {

    /**
     * Each ID packs three fields into one int: the top byte is the package (0x7f), the next byte
     * the type and the low 16 bits the entry. For 0x7f050090 that is package 0x7f, type 0x05
     * (shared by every constant in this class) and entry 0x0090, which is 144. The 219 colors here
     * run without a gap from entry 0x0090 to 0x016a (362 - 144 + 1 = 219), and the 16-bit entry
     * field leaves room for 65536 entries per type. Because the package byte is 0x7f, every value
     * is a positive int below 0x80000000. Every field is a static final int set from a literal, so
     * javac copies the number into each class that reads it; a changed value here reaches already
     * compiled callers only after they are rebuilt too.
     */
    public static final class color {
        /**
         * color definition
         */
        @ColorRes
        public static final int design_fab_stroke_end_outer_color=0x7f050090;
		@ColorRes
        public static final int design_fab_stroke_top_inner_color=0x7f050091;
		@ColorRes
        public static final int design_fab_stroke_top_outer_color=0x7f050092;
		@ColorRes
        public static final int design_snackbar_background_color=0x7f050093;
		@ColorRes
        public static final int design_tint_password_toggle=0x7f050094;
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
		/**
		 * dimgray (0x9d) and dimgrey (0x9e) are two separate resources with their own IDs, so
		 * comparing IDs with == treats them as different even if both resolve to the same color.
		 * The same holds for gray/grey, lightgray/lightgrey, lightslategray/lightslategrey and
		 * slategray/slategrey.
		 */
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
		@ColorRes
        public static final int line=0x7f0500e2;
		@ColorRes
        public static final int linen=0x7f0500e3;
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
		/**
		 * Digits order as characters, not as numbers: "50" follows "300" because '5' is higher
		 * than '3', so material_grey_50 gets 0xef, after material_grey_300 at 0xee and before
		 * material_grey_600 at 0xf0.
		 */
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
		@ColorRes
        public static final int no_color=0x7f050104;
		@ColorRes
        public static final int no_select_color=0x7f050105;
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
		/**
		 * 'C' (0x43) sorts below 'P' (0x50), so roundColor_svprogresshuddefault (0x12d) precedes
		 * roundProgressColor_svprogresshuddefault (0x12e), and both come before royalblue (0x12f)
		 * because 'u' is lower than 'y'.
		 */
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
		 * Values ascend in case-sensitive character-code order of the names. "seaShell" comes
		 * before "seagreen" because 'S' (0x53) is lower than 'g' (0x67), so it takes 0x133 and
		 * seagreen takes 0x134. Keeping that order means a name placed between two neighbours
		 * would need every later value renumbered.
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
		 * By the same ordering rule, 'C' (0x43) sorts below '_' (0x5f), so this name precedes
		 * text_active and gets 0x14f rather than following the text_ names.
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
		@ColorRes
        public static final int white=0x7f050167;
		/**
		 * '_' (0x5f) sorts below 's' (0x73), which places white_10 at 0x168, between white at
		 * 0x167 and whitesmoke at 0x169.
		 */
		@ColorRes
        public static final int white_10=0x7f050168;
		@ColorRes
        public static final int whitesmoke=0x7f050169;
		@ColorRes
        public static final int yellow=0x7f05016a;
    }

    /**
     * bool definition
     */
    public static final class bool {
        @BoolRes
		public static final int abc_action_bar_embed_tabs=0x7f040000;

        @BoolRes
		public static final int abc_allow_stacked_button_bar=0x7f040001;

        @BoolRes
		public static final int abc_config_actionMenuItemAllCaps=0x7f040002;

        @BoolRes
		public static final int abc_config_closeDialogWhenTouchOutside=0x7f040003;

        @BoolRes
		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent=0x7f040004;

    }


    /**
     * Attribute IDs use type byte 0x03 and start at entry 0, so the 93 entries here run from
     * 0x0000 to 0x005c. An attribute ID names a slot to be resolved against a theme or style
     * rather than holding a value itself, so the same ID can yield different values under
     * different themes.
     */
    public static final class attr {
        /**
         * Uppercase 'X' (0x58) sorts below every lowercase letter, which puts this name ahead of
         * all the "action..." names at entry 0x0000. The full value 0x7f030000 is still nonzero
         * because the package byte is set; no constant in this class is 0, the value Android uses
         * for "no resource", so 0 can stand for "none" wherever these IDs are passed around.
         */
        @AttrRes
		public static final int Xdirection=0x7f030000;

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

        @AttrRes
		public static final int actionDropDownStyle=0x7f03000d;

        /**
         * An optional layout to be used as an action view
         */
        @AttrRes
		public static final int actionLayout=0x7f03000e;

        @AttrRes
		public static final int actionMenuTextAppearance=0x7f03000f;

        /**
         *  Specifies the text color for text in action menu items.
         */
        @AttrRes
		public static final int actionMenuTextColor=0x7f030010;

        @AttrRes
		public static final int actionModeBackground=0x7f030011;

        /**
         *  Specifies a style to use for the close button in an action mode
         */
        @AttrRes
		public static final int actionModeCloseButtonStyle=0x7f030012;

        @AttrRes
		public static final int actionModeCloseDrawable=0x7f030013;

        /**
         * Specifies a drawable to use for the 'copy' action button in
         * context menus
         */
        @AttrRes
		public static final int actionModeCopyDrawable=0x7f030014;

        @AttrRes
		public static final int actionModeCutDrawable=0x7f030015;

        @AttrRes
		public static final int actionModeFindDrawable=0x7f030016;

        @AttrRes
		public static final int actionModePasteDrawable=0x7f030017;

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

        @AttrRes
		public static final int actionModeStyle=0x7f03001c;

        /**
         * Specifies a drawable to use for the 'web search' action button in
         * context menus
         */
        @AttrRes
		public static final int actionModeWebSearchDrawable=0x7f03001d;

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

        @AttrRes
		public static final int activityChooserViewStyle=0x7f030022;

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

        @AttrRes
		public static final int allowStacking=0x7f030027;

        @AttrRes
		public static final int alpha=0x7f030028;

        @AttrRes
		public static final int alphabeticModifiers=0x7f030029;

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

        @AttrRes
		public static final int banner_default_image=0x7f030037;

        @AttrRes
		public static final int banner_layout=0x7f030038;

        @AttrRes
		public static final int barLength=0x7f030039;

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

        @AttrRes
		public static final int checkboxStyle=0x7f03004e;

        @AttrRes
		public static final int checkedTextViewStyle=0x7f03004f;

        @AttrRes
		public static final int closeIcon=0x7f030050;

        @AttrRes
		public static final int closeItemLayout=0x7f030051;

        @AttrRes
		public static final int collapseContentDescription=0x7f030052;

        @AttrRes
		public static final int collapseIcon=0x7f030053;

        @AttrRes
		public static final int collapsedTitleGravity=0x7f030054;

        @AttrRes
		public static final int collapsedTitleTextAppearance=0x7f030055;

        /**
         * Inside class attr, the simple name color means this field, not the nested class
         * R2.color, because Java resolves an ambiguous name to a variable before a type. Code
         * written inside attr has to spell out R2.color.white to reach a color ID, since
         * color.white there would try to read a member of an int.
         */
        @AttrRes
		public static final int color=0x7f030056;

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

    }
}
