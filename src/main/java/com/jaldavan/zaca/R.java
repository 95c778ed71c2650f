package com.jaldavan.zaca;

public final class R {
    private R() {}

    public static final class drawable {
        public static int unity_static_splash = 2131165315;

        private drawable() {}
    }

    public static final class mipmap {
        public static int app_icon = 2131492864;
        public static int app_icon_round = 2131492865;
        public static int ic_launcher_background = 2131492867;
        public static int ic_launcher_foreground = 2131492868;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 2131623975;
        public static int game_view_content_description = 2131623997;

        private string() {}
    }

    public static final class style {
        public static int BaseUnityTheme = 2131689635;
        public static int UnityThemeSelector = 2131689752;
        public static int UnityThemeSelector_Translucent = 2131689753;

        private style() {}
    }
}
