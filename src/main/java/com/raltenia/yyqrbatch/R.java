package com.raltenia.yyqrbatch;

public final class R {
    private R() {}

    public static final class anim {
        public static final int slide_in_left = 2130772040;
        public static final int slide_in_right = 2130772041;
        public static final int slide_out_left = 2130772042;
        public static final int slide_out_right = 2130772043;

        private anim() {}
    }

    public static final class array {
        public static final int spinner_baccolor = 2130903042;
        public static final int spinner_color = 2130903043;
        public static final int spinner_mode = 2130903044;
        public static final int spinner_size = 2130903045;
        public static final int spinnerarr_margin = 2130903046;
        public static final int spinnerarr_type = 2130903047;
        public static final int sss = 2130903048;

        private array() {}
    }

    public static final class color {
        public static final int black = 2131099716;
        public static final int colorAccent = 2131099730;
        public static final int colorPrimary = 2131099732;
        public static final int colorPrimaryDark = 2131099733;
        public static final int purple_200 = 2131099926;
        public static final int purple_500 = 2131099927;
        public static final int purple_700 = 2131099928;
        public static final int teal_200 = 2131099954;
        public static final int teal_700 = 2131099955;
        public static final int white = 2131099976;

        private color() {}
    }

    public static final class drawable {
        public static final int all = 2131230836;
        public static final int bac_color = 2131230839;
        public static final int bianhua01 = 2131230845;
        public static final int bianhua02 = 2131230846;
        public static final int bianhua03 = 2131230847;
        public static final int bianhua04 = 2131230848;
        public static final int border01 = 2131230850;
        public static final int border02 = 2131230851;
        public static final int border03 = 2131230852;
        public static final int color = 2131230890;
        public static final int doc = 2131230902;
        public static final int excle_set = 2131230905;
        public static final int files = 2131230906;
        public static final int group = 2131230910;
        public static final int ic_launcher_background = 2131230926;
        public static final int ic_launcher_foreground = 2131230927;
        public static final int margin = 2131230950;
        public static final int move = 2131230961;
        public static final int no_data = 2131230975;
        public static final int share = 2131231018;
        public static final int size = 2131231019;
        public static final int txt = 2131231043;

        private drawable() {}
    }

    public static final class id {
        public static final int Set_img1 = 2131296277;
        public static final int Set_img2 = 2131296278;
        public static final int Set_t1 = 2131296279;
        public static final int batchtips = 2131296369;
        public static final int bottom_popup01 = 2131296375;
        public static final int bottom_popup02 = 2131296376;
        public static final int bottom_popup03 = 2131296377;
        public static final int bottom_popup04 = 2131296378;
        public static final int bulk_add = 2131296397;
        public static final int bulk_bac = 2131296398;
        public static final int bulk_ceshi = 2131296399;
        public static final int bulk_class = 2131296400;
        public static final int bulk_context = 2131296401;
        public static final int bulk_generate = 2131296402;
        public static final int bulk_img = 2131296403;
        public static final int bulk_margin = 2131296404;
        public static final int bulk_qbac = 2131296405;
        public static final int bulk_qrer = 2131296406;
        public static final int bulk_qrtiao = 2131296407;
        public static final int bulk_size = 2131296408;
        public static final int bulk_spilt = 2131296409;
        public static final int bulk_titlebar = 2131296410;
        public static final int bulk_type = 2131296411;
        public static final int card01 = 2131296421;
        public static final int card02 = 2131296422;
        public static final int card03 = 2131296423;
        public static final int card04 = 2131296424;
        public static final int drawer_view = 2131296535;
        public static final int his_qr_add = 2131296594;
        public static final int his_qr_baccolor_set = 2131296595;
        public static final int his_qr_color_set = 2131296596;
        public static final int his_qr_drawer_layout = 2131296597;
        public static final int his_qr_recyle01 = 2131296598;
        public static final int his_qr_search_view = 2131296599;
        public static final int his_qr_size_set = 2131296600;
        public static final int his_qr_titlebar = 2131296601;
        public static final int his_qr_type_set = 2131296602;
        public static final int his_reward = 2131296603;
        public static final int http01 = 2131296611;
        public static final int http02 = 2131296612;
        public static final int http03 = 2131296613;
        public static final int http04 = 2131296614;
        public static final int http05 = 2131296615;
        public static final int id_content = 2131296625;
        public static final int id_main_framelayout = 2131296637;
        public static final int id_menu_main = 2131296640;
        public static final int id_menu_set = 2131296641;
        public static final int id_title_bar = 2131296658;
        public static final int lin1 = 2131296707;
        public static final int link_bac = 2131296712;
        public static final int link_ceshi = 2131296713;
        public static final int link_context = 2131296714;
        public static final int link_generate = 2131296715;
        public static final int link_icon = 2131296716;
        public static final int link_img = 2131296717;
        public static final int link_margin = 2131296718;
        public static final int link_qbac = 2131296719;
        public static final int link_size = 2131296720;
        public static final int link_titlebar = 2131296721;
        public static final int msg = 2131296774;
        public static final int navigation = 2131296799;
        public static final int qr_generate_backgroundcolor = 2131296848;
        public static final int qr_generate_card = 2131296849;
        public static final int qr_generate_choosemode = 2131296850;
        public static final int qr_generate_color = 2131296851;
        public static final int qr_generate_editStatus = 2131296852;
        public static final int qr_generate_ge = 2131296853;
        public static final int qr_generate_http = 2131296854;
        public static final int qr_generate_image = 2131296855;
        public static final int qr_generate_input = 2131296856;
        public static final int qr_generate_margin = 2131296857;
        public static final int qr_generate_mode01 = 2131296858;
        public static final int qr_generate_mode02 = 2131296859;
        public static final int qr_generate_mode03 = 2131296860;
        public static final int qr_generate_size = 2131296861;
        public static final int qr_generate_titlebar = 2131296862;
        public static final int qr_generate_type = 2131296863;
        public static final int qr_group_new = 2131296864;
        public static final int qr_group_recyle = 2131296865;
        public static final int qr_group_titlebar = 2131296866;
        public static final int qr_look_delete01 = 2131296867;
        public static final int qr_look_index = 2131296868;
        public static final int qr_look_save_b = 2131296869;
        public static final int qr_look_share01 = 2131296870;
        public static final int qr_look_share02 = 2131296871;
        public static final int qr_look_show = 2131296872;
        public static final int qr_look_time = 2131296873;
        public static final int qr_look_titlebar = 2131296874;
        public static final int set_b1 = 2131296949;
        public static final int set_image = 2131296950;
        public static final int set_items = 2131296951;
        public static final int set_login = 2131296952;
        public static final int set_main_titlebar = 2131296953;
        public static final int splash_container = 2131296975;
        public static final int start_dialog01_check01 = 2131296989;
        public static final int textView10 = 2131297027;
        public static final int tv_cancel = 2131297091;
        public static final int tv_sure = 2131297111;
        public static final int tv_title = 2131297113;
        public static final int webView = 2131297139;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131492933;
        public static final int activity_qr_generate = 2131492935;
        public static final int activity_qr_group = 2131492936;
        public static final int activity_qr_look = 2131492937;
        public static final int activity_set_main = 2131492941;
        public static final int activity_webview = 2131492942;
        public static final int ad_reward_tt = 2131492944;
        public static final int ad_splash_tt = 2131492945;
        public static final int dialog_xy_agreement = 2131492985;
        public static final int fragment_historyqr = 2131492990;
        public static final int fragment_set = 2131492991;
        public static final int qr_bulk = 2131493078;
        public static final int qr_link_qr = 2131493079;
        public static final int set_dialog01 = 2131493093;
        public static final int start_dialog01 = 2131493095;

        private layout() {}
    }

    public static final class menu {
        public static final int menu = 2131558402;

        private menu() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623944;
        public static final int ic_launcher_round = 2131623945;
        public static final int icon = 2131623946;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int bbh = 2131820573;
        public static final int qsn = 2131820687;
        public static final int wall_description = 2131820757;

        private string() {}
    }

    public static final class style {
        public static final int Theme_QRBatch = 2131886606;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {}
    }
}
