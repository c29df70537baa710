package com.calrobex.life;

import android.support.annotation.AttrRes;

/**
 * The constants are public static final ints with constant initialisers, so they are compile-time
 * constants. That lets them appear where only constants are allowed, such as annotation arguments
 * and switch case labels. Java copies such constants into each class that reads them at compile
 * time. If a value here changes, every class using it must be recompiled, or it keeps the old
 * number.
 */
public final class R2 {

    /**
     * The 310 ids here run from 0x7f03005d to 0x7f030192 with no gaps: 0x192 - 0x5d + 1 = 402 - 93
     * + 1 = 310. Names are in case-sensitive ASCII order and each id is one more than the one
     * before it. Adding, removing or renaming an entry in the middle would shift every id after
     * it, so the table has to stay consistent as a whole rather than be edited field by field.
     */
    public static final class attr {
        @AttrRes
        public static final int colorError = 0x7f03005d;
        @AttrRes
        public static final int colorPrimary = 0x7f03005e;
        @AttrRes
        public static final int colorPrimaryDark = 0x7f03005f;
        @AttrRes
        public static final int colorSwitchThumbNormal = 0x7f030060;
        @AttrRes
        public static final int columnNumber = 0x7f030061;
        @AttrRes
        public static final int commitIcon = 0x7f030062;
        @AttrRes
        public static final int contentDescription = 0x7f030063;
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
        @AttrRes
        public static final int delay_time = 0x7f030072;
        @AttrRes
        public static final int dialogPreferredPadding = 0x7f030073;
        @AttrRes
        public static final int dialogTheme = 0x7f030074;
        @AttrRes
        public static final int direction = 0x7f030075;
        @AttrRes
        public static final int displayOptions = 0x7f030076;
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
        /**
         * Ordering is by character code, not case-insensitive. Uppercase 'D' (68) sorts before
         * lowercase 'd' (100). So dropDownListViewStyle (0x7f03007d) comes before
         * dropdownListPreferredItemHeight (0x7f03007e), even though a case-insensitive sort would
         * swap them.
         */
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
         * A name that is a prefix of another sorts first. So font (0x7f030094) precedes fontFamily
         * (0x7f030095) and the fontProvider entries.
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
        @AttrRes
        public static final int height = 0x7f0300a4;
        @AttrRes
        public static final int hideOnContentScroll = 0x7f0300a5;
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
         * Underscore is character 95, which sits between uppercase letters (65 to 90) and
         * lowercase letters (97 to 122). That is why image_scale_type (0x7f0300b0) follows
         * imageButtonStyle (0x7f0300af), since 'B' is 66 and '_' is 95, but precedes
         * indeterminateProgressStyle.
         */
        @AttrRes
        public static final int image_scale_type = 0x7f0300b0;
        @AttrRes
        public static final int indeterminateProgressStyle = 0x7f0300b1;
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
         * The same prefix rule places layout (0x7f0300c1) before layoutManager (0x7f0300c2). Both
         * come before every layout_ entry, because 'M' (77) sorts below '_' (95).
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
        @AttrRes
        public static final int maxActionInlineWidth = 0x7f0300da;
        @AttrRes
        public static final int maxButtonHeight = 0x7f0300db;
        @AttrRes
        public static final int measureWithLargestChild = 0x7f0300dc;
        @AttrRes
        public static final int menu = 0x7f0300dd;
        /**
         * Field names keep the attribute names exactly, mixed case and underscores included.
         * References to mhv_HeightDimen must match this spelling, because Java field names are
         * case-sensitive.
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
        @AttrRes
        public static final int showTitle = 0x7f03010e;
        @AttrRes
        public static final int singleChoiceItemLayout = 0x7f03010f;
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
         * The svprogress_ entries are contiguous, 0x7f030123 through 0x7f030127, only because of
         * the name sort. Nothing in the table groups ids by prefix, so code must not assume
         * related attributes have adjacent ids.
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
        /**
         * Because '_' sorts after every uppercase letter, title_background (0x7f03015d) follows
         * titleTextStyle (0x7f03015c) rather than sitting next to title (0x7f030152).
         */
        @AttrRes
        public static final int title_background = 0x7f03015d;
        @AttrRes
        public static final int title_height = 0x7f03015e;
        @AttrRes
        public static final int title_textcolor = 0x7f03015f;
        @AttrRes
        public static final int title_textsize = 0x7f030160;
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
         * Lowercase 'x' sorts after 'w', so the xTab entries close out the table. They hold
         * 0x7f030176 through 0x7f030192, which is 29 ids.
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
        @AttrRes
        public static final int xTabTextBold = 0x7f03018f;
        @AttrRes
        public static final int xTabTextColor = 0x7f030190;
        @AttrRes
        public static final int xTabTextSelectedBold = 0x7f030191;
        /**
         * This is the highest id in the table, 0x7f030192. An attribute added with a name sorting
         * after xTabTextSize would take 0x7f030193 without renumbering anything above it. A name
         * sorting anywhere earlier would shift later ids instead.
         */
        @AttrRes
        public static final int xTabTextSize = 0x7f030192;
    }

}
