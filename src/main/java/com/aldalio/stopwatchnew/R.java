package com.aldalio.stopwatchnew;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040000;
    }
    public static final class dimen {
        public static final int activity_top_bar_height=0x7f050000;
        public static final int activity_settings_img_size=0x7f050001;
        public static final int activity_settings_img_margin_right=0x7f050002;
        public static final int activity_add_img_size=0x7f050003;
        public static final int activity_add_img_padding=0x7f050004;
        public static final int activity_add_margin_right=0x7f050005;
        public static final int raw_height=0x7f050006;
        public static final int raw_left_margin=0x7f050007;
        public static final int raw_right_margin=0x7f050008;
        public static final int reset_raw_right_margin=0x7f050009;
        public static final int raw_text_margin_top=0x7f05000a;
        public static final int raw_start_img_width=0x7f05000b;
        public static final int raw_start_img_height=0x7f05000c;
        public static final int stopwatch_menu_width=0x7f05000d;
        public static final int stopwatch_menu_height=0x7f05000e;
    }
    public static final class drawable {
        public static final int activebar=0x7f020000;
        public static final int back=0x7f020001;
        public static final int bg=0x7f020002;
        public static final int divider=0x7f020003;
        public static final int ic_launcher=0x7f020004;
        public static final int pause=0x7f020005;
        public static final int plus=0x7f020006;
        public static final int pop_up_fulogo=0x7f020007;
        public static final int relative_clicked=0x7f020008;
        public static final int relative_focus=0x7f020009;
        public static final int relative_selector=0x7f02000a;
        public static final int reset=0x7f02000b;
        public static final int setting_divider=0x7f02000c;
        public static final int settings=0x7f02000d;
        public static final int start=0x7f02000e;
        public static final int top_bar=0x7f02000f;
        public static final int transparent=0x7f020010;
    }
    public static final class id {
        public static final int name_text=0x7f080000;
        public static final int top_bar_layout=0x7f080001;
        public static final int settings_img=0x7f080002;
        public static final int add_img=0x7f080003;
        public static final int ad_banner_relative=0x7f080004;
        public static final int list_layout=0x7f080005;
        public static final int appImg=0x7f080006;
        public static final int rateText=0x7f080007;
        public static final int questionsText1=0x7f080008;
        public static final int websiteText=0x7f080009;
        public static final int questionsText2=0x7f08000a;
        public static final int updateText=0x7f08000b;
        public static final int screenTitle=0x7f08000c;
        public static final int backImg=0x7f08000d;
        public static final int settingSeeMore=0x7f08000e;
        public static final int settingDivider5=0x7f08000f;
        public static final int settingShare=0x7f080010;
        public static final int settingDivider6=0x7f080011;
        public static final int addbanner=0x7f080012;
        public static final int stopwatch_name_text=0x7f080013;
        public static final int rename_relative=0x7f080014;
        public static final int reset_relative=0x7f080015;
        public static final int delete_relative=0x7f080016;
        public static final int activebar_bg_img=0x7f080017;
        public static final int start_img=0x7f080018;
        public static final int reset_img=0x7f080019;
        public static final int hours_text=0x7f08001a;
        public static final int minutes_text=0x7f08001b;
        public static final int seconds_text=0x7f08001c;
    }
    public static final class layout {
        public static final int dialog_edit_name=0x7f030000;
        public static final int main_layout=0x7f030001;
        public static final int ratedialogtext=0x7f030002;
        public static final int settings=0x7f030003;
        public static final int stopwatch_menu=0x7f030004;
        public static final int stopwatch_row=0x7f030005;
    }
    public static final class string {
        public static final int admobpublisherID=0x7f060000;
        public static final int app_name=0x7f060001;
        public static final int double_zero=0x7f060002;
        public static final int colon=0x7f060003;
        public static final int name_of_current_stopwatch=0x7f060004;
        public static final int rename=0x7f060005;
        public static final int reset=0x7f060006;
        public static final int delete=0x7f060007;
        public static final int settings=0x7f060008;
        public static final int appsdevgroup=0x7f060009;
        public static final int moreApps=0x7f06000a;
        public static final int share=0x7f06000b;
        public static final int rateText=0x7f06000c;
        public static final int questionsText1=0x7f06000d;
        public static final int websiteText=0x7f06000e;
        public static final int questionsText2=0x7f06000f;
        public static final int updateText=0x7f060010;
    }
    public static final class style {
        public static final int parent_text=0x7f070000;
        public static final int stopwatch_counter_text=0x7f070001;
        public static final int stopwatch_counter_text_sec=0x7f070002;
        public static final int stopwatch_name_text=0x7f070003;
        public static final int normalTitleText=0x7f070004;
        public static final int stopwatchText_style=0x7f070005;
        public static final int textMenu2=0x7f070006;
        public static final int textMenu=0x7f070007;
        public static final int textMenuTitle=0x7f070008;
        public static final int textMenuSubTitle=0x7f070009;
        public static final int settingsTitleBg=0x7f07000a;
        public static final int chkboxRight=0x7f07000b;
        public static final int commonRelativeLayout=0x7f07000d;
        public static final int settingDivider=0x7f07000c;
        public static final int normalContentText=0x7f07000e;
        public static final int normalContentText_Right=0x7f07000f;
        public static final int style_title_shadow=0x7f070010;
    }
}
