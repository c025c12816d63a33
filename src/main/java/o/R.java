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
}
