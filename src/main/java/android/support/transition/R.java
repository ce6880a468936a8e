package android.support.transition;

public final class R {

    public static final class id
    {
        public static final int action_container = 2131361805;
        public static final int action_divider = 2131361807;
        public static final int action_image = 2131361808;
        public static final int action_text = 2131361815;
        public static final int actions = 2131361816;
        public static final int async = 2131361822;
        public static final int blocking = 2131361827;
        public static final int chronometer = 2131361837;
        public static final int forever = 2131361869;
        public static final int ghost_view = 2131361870;
        public static final int icon                               = 2131361876;
        public static final int icon_group                         = 2131361877;
        public static final int info = 2131361880;
        public static final int italic = 2131361882;
        public static final int line1 = 2131361888;
        public static final int line3 = 2131361889;
        public static final int normal = 2131361903;
        public static final int notification_background = 2131361904;
        public static final int notification_main_column = 2131361905;
        public static final int notification_main_column_container = 2131361906;
        public static final int parent_matrix = 2131361912;
        public static final int right_icon = 2131361926;
        public static final int right_side = 2131361927;
        public static final int save_image_matrix = 2131361929;

        public static final int save_non_transition_alpha;
        public static final int save_scale_type = 2131361931;
        public static final int transition_current_scene;
        public static final int transition_layout_save;
        public static final int transition_position = 2131361997;
        public static final int transition_scene_layoutid_cache = 2131361998;
        public static final int transition_transform = 2131361999;

        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text = 2131361978;
        public static final int text2 = 2131361979;
        public static final int time = 2131361987;
        public static final int title = 2131361988;

        static {

            save_non_transition_alpha = 2131361930;


            transition_current_scene = 2131361995;
            transition_layout_save = 2131361996;

            tag_transition_group = 2131361975;
            tag_unhandled_key_event_manager = 2131361976;
            tag_unhandled_key_listeners = 2131361977;

        }

    }
}
