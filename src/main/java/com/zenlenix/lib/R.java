package com.zenlenix.lib;

public final class R {
    public final static class anim {
        public static final int slide_in_left = 2130772073;

        public static final int slide_in_right = 2130772074;

        public static final int slide_out_left = 2130772076;

        public static final int slide_out_right = 2130772077;

        private anim() {
        }
    }

    public final static class drawable {
        public static final int icon_img_lose = 2131165716;

        public static final int icon_loading_default = 2131165718;

        public static final int img_err = 2131165803;

        public static final int img_err_50 = 2131165804;

        public static final int img_err_no = 2131165805;

        public static final int loading = 2131166048;

        public static final int progress_bar = 2131166121;

        private drawable() {
        }
    }

    public final static class id {

        public static final int ProgressBar = 2131230733;

        private id() {
        }
    }

    public final static class layout {
        public static final int webview_progressbar = 2131427885;

        private layout() {
        }
    }

    public final static class string {

        public static final int app_name = 2131886260;

        public static final int authorization_failed = 2131886285;

        public static final int certificate_error_no_proxy = 2131886333;

        private string() {
        }
    }

    public final static class xml {
        public static final int file_paths = 2132082691;

        private xml() {
        }
    }
}
