package android.support.compat;

public final class R {

    public static final class id {

        public static final int action_container                   = 2131361805;
        public static final int action_divider                     = 2131361807;
        public static final int action_image                       = 2131361808;
        public static final int action_text                        = 2131361815;
        public static final int actions                            = 2131361816;
        public static final int async                              = 2131361822;
        public static final int blocking                           = 2131361827;
        public static final int chronometer                        = 2131361837;
        public static final int forever                            = 2131361869;
        public static final int icon                               = 2131361876;
        public static final int icon_group                         = 2131361877;
        public static final int info                               = 2131361880;
        public static final int italic                             = 2131361882;
        public static final int line1                              = 2131361888;
        public static final int line3                              = 2131361889;
        public static final int normal                             = 2131361903;
        public static final int notification_background            = 2131361904;
        public static final int notification_main_column           = 2131361905;
        public static final int notification_main_column_container = 2131361906;
        public static final int right_icon                         = 2131361926;
        public static final int right_side                         = 2131361927;
        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text                               = 2131361978;
        public static final int text2                              = 2131361979;
        public static final int time                               = 2131361987;
        public static final int title                              = 2131361988;

        static {
            tag_transition_group                                   = 2131361975;
            tag_unhandled_key_event_manager                        = 2131361976;
            tag_unhandled_key_listeners                            = 2131361977;
        }
    }

    public static final class attr {

        public static final int alpha;

        public static final int font                               = 2130968799;
        public static final int fontProviderAuthority              = 2130968801;
        public static final int fontProviderCerts                  = 2130968802;
        public static final int fontProviderFetchStrategy          = 2130968803;
        public static final int fontProviderFetchTimeout           = 2130968804;
        public static final int fontProviderPackage                = 2130968805;
        public static final int fontProviderQuery                  = 2130968806;
        public static final int fontStyle                          = 2130968807;
        public static final int fontVariationSettings              = 2130968808;
        public static final int fontWeight                         = 2130968809;
        public static final int ttcIndex                           = 2130969113;

        static {
            alpha                                                  = 2130968616;
        }
    }

    public static final class styleable {

        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;
        public static final int[] ColorStateListItem;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;

        static {
            ColorStateListItem_alpha                     = 2;
            ColorStateListItem_android_alpha             = 1;
            ColorStateListItem_android_color             = 0;
            FontFamilyFont_android_font                  = 0;
            FontFamilyFont_android_fontStyle             = 2;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_fontWeight            = 1;
            FontFamilyFont_android_ttcIndex              = 3;
            FontFamilyFont_font                          = 5;
            FontFamilyFont_fontStyle                     = 6;
            FontFamilyFont_fontVariationSettings         = 7;
            FontFamilyFont_fontWeight                    = 8;
            FontFamilyFont_ttcIndex                      = 9;
            FontFamily_fontProviderAuthority             = 0;
            FontFamily_fontProviderCerts                 = 1;
            FontFamily_fontProviderFetchStrategy         = 2;
            FontFamily_fontProviderFetchTimeout          = 3;
            FontFamily_fontProviderPackage               = 4;
            FontFamily_fontProviderQuery                 = 5;
            GradientColorItem_android_color              = 0;
            GradientColorItem_android_offset             = 1;
            GradientColor_android_centerColor            = 7;
            GradientColor_android_centerX                = 3;
            GradientColor_android_centerY                = 4;
            GradientColor_android_endColor               = 1;
            GradientColor_android_endX                   = 10;
            GradientColor_android_endY                   = 11;
            GradientColor_android_gradientRadius         = 5;
            GradientColor_android_startColor             = 0;
            GradientColor_android_startX                 = 8;
            GradientColor_android_startY                 = 9;
            GradientColor_android_tileMode               = 6;
            GradientColor_android_type                   = 2;
            ColorStateListItem                           = new int[] { 16843173, 16843551, 2130968616 };
            FontFamily                                   = new int[] { 2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806 };
            FontFamilyFont                               = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968799, 2130968807, 2130968808, 2130968809, 2130969113 };
            GradientColor                                = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
            GradientColorItem                            = new int[] { 16843173, 16844052 };
        }

    }
}
