package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130772088;
        public static final int cardCornerRadius = 2130772089;
        public static final int cardElevation = 2130772090;
        public static final int cardMaxElevation = 2130772092;
        public static final int cardPreventCornerOverlap = 2130772093;
        public static final int cardUseCompatPadding = 2130772094;
        public static final int cardViewStyle = 2130772095;
        public static final int contentPadding = 2130772172;
        public static final int contentPaddingBottom = 2130772173;
        public static final int contentPaddingLeft = 2130772174;
        public static final int contentPaddingRight = 2130772175;
        public static final int contentPaddingTop = 2130772176;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099697;
        public static final int cardview_light_background = 2131099698;
        public static final int cardview_shadow_end_color = 2131099699;
        public static final int cardview_shadow_start_color = 2131099700;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165269;
        public static final int cardview_default_elevation = 2131165270;
        public static final int cardview_default_radius = 2131165271;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886097;
        public static final int CardView = 2131886302;
        public static final int CardView_Dark = 2131886303;
        public static final int CardView_Light = 2131886304;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = {16843071, 16843072, 2130772088, 2130772089, 2130772090, 2130772092, 2130772093, 2130772094, 2130772172, 2130772173, 2130772174, 2130772175, 2130772176};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
