package o;

/** Resource ids. */
public final class R {

    public static final class Color {
        public static final int PRIMARY = 2131230932;
        public static final int SECONDARY = 2131230923;
        public static final int BACKGROUND = 2131230918;
        public static final int TEXT = 2131230927;
    }

    public static final class Dimen {
        public static final int ICON_SIZE = 2131099742;
        public static final int MARGIN = 2131099732;
        public static final int PADDING = 2131099737;
    }

    public static final class Style {
        public static final int STYLE_7F1300FA = 2131951866;
        public static final int STYLE_7F1300E9 = 2131951849;
        public static final int STYLE_7F1300EB = 2131951851;
        public static final int STYLE_7F1300EE = 2131951854;
        public static final int STYLE_7F1300F2 = 2131951858;
        public static final int STYLE_7F1300F0 = 2131951856;
        public static final int STYLE_7F1300F4 = 2131951860;
        public static final int STYLE_7F1300EF = 2131951855;
        public static final int STYLE_7F1300F3 = 2131951859;
        public static final int STYLE_7F1300F6 = 2131951862;
        public static final int STYLE_7F1300F5 = 2131951861;
        public static final int STYLE_7F1300F7 = 2131951863;
        public static final int STYLE_7F1300F9 = 2131951865;
        public static final int STYLE_7F1300EC = 2131951852;
        public static final int STYLE_7F1300ED = 2131951853;
        public static final int STYLE_7F1300EA = 2131951850;
    }

    public static final class Styleable {
        public static final int[] ATTRS = {2130968731, 2130968871, 2130969623};
    }

    public static final class attr {
        public static final int Primary_7f040463 = 14;
        public static final int Primary_7f040042 = 1;
        public static final int Primary_7f040278 = 8;
        public static final int Primary_7f040273 = 5;
        public static final int Primary_7f040274 = 6;
        public static final int Primary_7f0403ae = 11;
        public static final int Primary_7f040275 = 7;
        public static final int Primary_7f040271 = 4;
        public static final int Primary_7f040400 = 12;
        public static final int Primary_7f0403ad = 10;
        public static final int Primary_7f0403ac = 9;
        public static final int Secondary_010100d4 = 1;
        public static final int Primary_7f040487 = 16;
        public static final int Primary_7f040486 = 15;
        public static final int Primary_7f04045d = 13;
        public static final int Primary_7f040035 = 0;
        public static final int Secondary_7f040463 = 6;
        public static final int Secondary_7f040487 = 8;
        public static final int Secondary_7f040486 = 7;
        public static final int Secondary_010100c4 = 0;
        public static final int Secondary_7f0400b4 = 2;
        public static final int Secondary_7f04020a = 3;
        public static final int Secondary_7f040400 = 5;
        public static final int Secondary_7f0403ac = 4;
        public static final int Primary_7f04020a = 3;
        public static final int Primary_7f04019e = 2;
        public static final int[] Primary = new int[]{2130968629, 2130968642, 2130968990, 2130969098, 2130969201, 2130969203, 2130969204, 2130969205, 2130969208, 2130969516, 2130969517, 2130969518, 2130969600, 2130969693, 2130969699, 2130969734, 2130969735};
        public static final int[] Secondary = new int[]{16842948, 16842964, 2130968756, 2130969098, 2130969516, 2130969600, 2130969699, 2130969734, 2130969735};
    }
}
