package com.calrobex.life;
import android.support.annotation.DimenRes;

/**
 * Holds resource identifiers as static final int fields, which makes each one a compile-time
 * constant. Callers that read a field get its value copied into their own class files when they
 * are compiled. If any number here changes, every class that used the old value must be
 * recompiled, or it keeps the stale number.
 */
public final class R2 {

  /**
   * Every field in this class shares the high half 0x7f06. In the standard Android resource id
   * layout, the top byte 0x7f is the package id, the next byte is the type index, and the low 16
   * bits are the entry index. That keeps every value positive as a Java int, because the top byte
   * is below 0x80.
   */
  public static final class dimen {

    @DimenRes
    public static final int dp536 = 0x7f060821;

    @DimenRes
    public static final int dp537 = 0x7f060822;

    @DimenRes
    public static final int dp538 = 0x7f060823;

    @DimenRes
    public static final int dp539 = 0x7f060824;

    /**
     * The numbers follow plain string order of the names, not numeric order. The character 'n'
     * sorts after '9', so dp53n (0x…825) comes right after dp539 (0x…824). A name that is only a
     * prefix sorts before its longer forms, so dp54 (0x…826) comes next, then dp540 (0x…827).
     */
    @DimenRes
    public static final int dp53n = 0x7f060825;

    /**
     * A shorter name appears in the middle of the longer ones because of that string order. Do not
     * reorder fields by the number in their names: the values already match string order, and
     * moving a line changes nothing about which id it holds.
     */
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
     * The same rule carries the sequence across the leading digit. dp59n (0x…86d) is followed by
     * dp5n (0x…86e), then dp6 (0x…86f), then dp60 (0x…870). A lookup that assumes dp6 sits next to
     * dp599 would be off by two.
     */
    @DimenRes
    public static final int dp5n = 0x7f06086e;

    /**
     * Because the numbering has no gaps and follows name order, a new name placed between two
     * existing ones cannot get a number without moving every id after it. Code that stored one of
     * these ints outside this build would then point at a different entry.
     */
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

    /**
     * The step from 0x7f0608ff to 0x7f060900 is an ordinary carry inside the 16-bit entry index.
     * The type and package bytes stay the same.
     */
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

    /**
     * The last field is entry 0x0985, which is 2437. That gives 2437 - 2081 + 1 = 357 fields in
     * this run, all of them consecutive.
     */
    @DimenRes
    public static final int dp828 = 0x7f060985;
  }
}
