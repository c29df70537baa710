// Stand-in for com.youth.banner (1.4 API) BannerConfig: the banner styles the callers pass.
package com.youth.banner;

public class BannerConfig {
    /** Dots for the pages, centred at the bottom. */
    public static final int CIRCLE_INDICATOR = 1;
    /** A bottom bar over the image with the page's title on the left and the dots on the right. */
    public static final int CIRCLE_INDICATOR_TITLE_INSIDE = 5;
}
