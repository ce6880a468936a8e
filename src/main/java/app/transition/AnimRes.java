/*
 * Lists the int IDs of animation resources as constants grouped in one nested holder, read by the
 * fade helper and by any caller passing enter and exit animations.
 */
package app.transition;

/**
 * Only a namespace for the nested holder; nothing in the shown code creates an instance.
 */
public final class AnimRes {

    /**
     * Each animation style has an enter ID for the incoming screen and an exit ID for the outgoing
     * one, so the two names of a pair must be used together.
     */
    public static final class AnimIds {

        /**
         * These are compile-time constants, so javac copies their values into every class that
         * reads them; changing one means rebuilding those classes too.
         */
        public static final int abc_fade_in                        = 2130771968;
        public static final int abc_fade_out                       = 2130771969;
        public static final int abc_grow_fade_in_from_bottom       = 2130771970;
        public static final int abc_popup_enter                    = 2130771971;
        public static final int abc_popup_exit                     = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom    = 2130771973;
        public static final int abc_slide_in_bottom                = 2130771974;
        public static final int abc_slide_in_top                   = 2130771975;
        public static final int abc_slide_out_bottom               = 2130771976;
        public static final int abc_slide_out_top                  = 2130771977;
        /**
         * The numbers are not all consecutive: this one jumps past values the listed names skip,
         * so a new ID cannot be derived by counting from its neighbour.
         */
        public static final int card_enter                         = 2130771981;
        public static final int card_exit                          = 2130771982;
        public static final int diagonal_right_enter               = 2130771987;
        public static final int diagonal_right_exit                = 2130771988;
        /**
         * This pair is the only one the helper passes on, for every screen switch in the app.
         */
        public static final int fade_enter                         = 2130771990;
        public static final int fade_exit                          = 2130771991;
        public static final int in_out_enter                       = 2130771992;
        public static final int in_out_exit                        = 2130771993;
        public static final int shrink_enter                       = 2130771999;
        public static final int shrink_exit                        = 2130772000;
        /**
         * Enter and exit IDs sit on adjacent values within each pair shown here, but callers
         * should still use the names and never do arithmetic on them.
         */
        public static final int slide_down_enter                   = 2130772001;
        public static final int slide_down_exit                    = 2130772002;
        public static final int slide_in_left                      = 2130772003;
        public static final int slide_left_enter                   = 2130772004;
        public static final int slide_left_exit                    = 2130772005;
        public static final int slide_out_right                    = 2130772006;
        public static final int slide_up_enter                     = 2130772007;
        public static final int slide_up_exit                      = 2130772008;
        public static final int spin_enter                         = 2130772009;
        public static final int spin_exit                          = 2130772010;
        public static final int split_enter                        = 2130772011;
        public static final int split_exit                         = 2130772012;
        public static final int swipe_left_enter                   = 2130772013;
        public static final int swipe_left_exit                    = 2130772014;
        public static final int swipe_right_enter                  = 2130772015;
        public static final int swipe_right_exit                   = 2130772016;
        public static final int windmill_enter                     = 2130772017;
        public static final int windmill_exit                      = 2130772018;
        public static final int zoom_enter                         = 2130772019;
        public static final int zoom_exit                          = 2130772020;

    }

}
