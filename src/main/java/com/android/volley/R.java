package com.android.volley;

public final class R {

    public static final class color {

        public static final int photo_crop_dim_color = 0x7f0f006f;
        public static final int photo_crop_highlight_color = 0x7f0f0070;
        public static final int solid_black = 0x7f0f0081;
    }
    public static final class dimen {

        public static final int photo_crop_stroke_width = 0x7f0b00d0;
        public static final int photo_crop_width = 0x7f0b00d1;
        public static final int photo_preview_size = 0x7f0b00d2;
    }

    public static final class string {

        public static final int auth_failed = 0x7f09004b;
        public static final int generic_error = 0x7f09005e;
        public static final int generic_server_down = 0x7f09005f;
        public static final int generic_server_timeout = 0x7f090060;
        public static final int no_internet = 0x7f09008d;
        public static final int no_network_connection = 0x7f09008e;
        public static final int parsing_failed = 0x7f090090;
    }
}
