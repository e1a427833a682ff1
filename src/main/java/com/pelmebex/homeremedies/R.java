package com.pelmebex.homeremedies;

public final class R {
    public static final class attr {
        public static final int centered=0x7f010000;
        public static final int selectedColor=0x7f010001;
        public static final int strokeWidth=0x7f010002;
        public static final int unselectedColor=0x7f010003;
        public static final int adSize=0x7f010004;
        public static final int adSizes=0x7f010005;
        public static final int adUnitId=0x7f010006;
        public static final int fillColor=0x7f010007;
        public static final int pageColor=0x7f010008;
        public static final int radius=0x7f010009;
        public static final int snap=0x7f01000a;
        public static final int strokeColor=0x7f01000b;
        public static final int lineWidth=0x7f01000c;
        public static final int gapWidth=0x7f01000d;
        public static final int imageAspectRatioAdjust=0x7f01000e;
        public static final int imageAspectRatio=0x7f01000f;
        public static final int circleCrop=0x7f010010;
        public static final int buttonSize=0x7f010011;
        public static final int colorScheme=0x7f010012;
        public static final int scopeUris=0x7f010013;
        public static final int clipPadding=0x7f010014;
        public static final int footerColor=0x7f010015;
        public static final int footerLineHeight=0x7f010016;
        public static final int footerIndicatorStyle=0x7f010017;
        public static final int footerIndicatorHeight=0x7f010018;
        public static final int footerIndicatorUnderlinePadding=0x7f010019;
        public static final int footerPadding=0x7f01001a;
        public static final int selectedBold=0x7f01001b;
        public static final int titlePadding=0x7f01001c;
        public static final int topPadding=0x7f01001d;
        public static final int fades=0x7f01001e;
        public static final int fadeDelay=0x7f01001f;
        public static final int fadeLength=0x7f010020;
        public static final int vpiCirclePageIndicatorStyle=0x7f010021;
        public static final int vpiLinePageIndicatorStyle=0x7f010022;
        public static final int vpiTitlePageIndicatorStyle=0x7f010023;
        public static final int vpiTabPageIndicatorStyle=0x7f010024;
        public static final int vpiUnderlinePageIndicatorStyle=0x7f010025;
    }
    public static final class bool {
        public static final int default_circle_indicator_centered=0x7f070000;
        public static final int default_circle_indicator_snap=0x7f070001;
        public static final int default_line_indicator_centered=0x7f070002;
        public static final int default_title_indicator_selected_bold=0x7f070003;
        public static final int default_underline_indicator_fades=0x7f070004;
        public static final int ga_autoActivityTracking=0x7f070005;
        public static final int ga_reportUncaughtExceptions=0x7f070006;
    }
    public static final class color {
        public static final int ListItemBgColor=0x7f080000;
        public static final int common_google_signin_btn_text_dark=0x7f08002b;
        public static final int common_google_signin_btn_text_dark_default=0x7f080001;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f080002;
        public static final int common_google_signin_btn_text_dark_focused=0x7f080003;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f080004;
        public static final int common_google_signin_btn_text_light=0x7f08002c;
        public static final int common_google_signin_btn_text_light_default=0x7f080005;
        public static final int common_google_signin_btn_text_light_disabled=0x7f080006;
        public static final int common_google_signin_btn_text_light_focused=0x7f080007;
        public static final int common_google_signin_btn_text_light_pressed=0x7f080008;
        public static final int common_plus_signin_btn_text_dark=0x7f08002d;
        public static final int common_plus_signin_btn_text_dark_default=0x7f080009;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f08000a;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f08000b;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f08000c;
        public static final int common_plus_signin_btn_text_light=0x7f08002e;
        public static final int common_plus_signin_btn_text_light_default=0x7f08000d;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f08000e;
        public static final int common_plus_signin_btn_text_light_focused=0x7f08000f;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f080010;
        public static final int default_circle_indicator_fill_color=0x7f080011;
        public static final int default_circle_indicator_page_color=0x7f080012;
        public static final int default_circle_indicator_stroke_color=0x7f080013;
        public static final int default_line_indicator_selected_color=0x7f080014;
        public static final int default_line_indicator_unselected_color=0x7f080015;
        public static final int default_title_indicator_footer_color=0x7f080016;
        public static final int default_title_indicator_selected_color=0x7f080017;
        public static final int default_title_indicator_text_color=0x7f080018;
        public static final int default_underline_indicator_selected_color=0x7f080019;
        public static final int facebookListImageColor=0x7f08001a;
        public static final int facebookListItemBgColor=0x7f08001b;
        public static final int facebookListItemDescBgColor=0x7f08001c;
        public static final int facebookListItemDescTextColor=0x7f08001d;
        public static final int facebookListItemTitleBgColor=0x7f08001e;
        public static final int facebookListItemTitleTextColor=0x7f08001f;
        public static final int facebookListTitleBarBgGrEndColor=0x7f080020;
        public static final int facebookListTitleBarBgGrStartColor=0x7f080021;
        public static final int facebookListTitleTextColor=0x7f080022;
        public static final int vpi__background_holo_dark=0x7f080023;
        public static final int vpi__background_holo_light=0x7f080024;
        public static final int vpi__bright_foreground_disabled_holo_dark=0x7f080025;
        public static final int vpi__bright_foreground_disabled_holo_light=0x7f080026;
        public static final int vpi__bright_foreground_holo_dark=0x7f080027;
        public static final int vpi__bright_foreground_holo_light=0x7f080028;
        public static final int vpi__bright_foreground_inverse_holo_dark=0x7f080029;
        public static final int vpi__bright_foreground_inverse_holo_light=0x7f08002a;
    }
    public static final class dimen {
        public static final int DS_ListHeight=0x7f05000c;
        public static final int DS_ListLRPadding=0x7f05000d;
        public static final int config_back_list_childPadding=0x7f050000;
        public static final int config_back_list_child_padding_between_image_and_text=0x7f050001;
        public static final int config_back_list_optionPadding=0x7f050002;
        public static final int config_back_list_optionPadding_facebook=0x7f050003;
        public static final int config_back_list_optionPadding_news=0x7f050004;
        public static final int config_back_list_optionPadding_twitter=0x7f050005;
        public static final int config_back_list_parent_indicator_left=0x7f050006;
        public static final int config_back_list_parent_indicator_right=0x7f050007;
        public static final int config_back_list_titlePadding=0x7f050008;
        public static final int config_back_list_titlePadding_facebook=0x7f050009;
        public static final int config_back_list_titlePadding_news=0x7f05000a;
        public static final int config_back_list_titlePadding_twitter=0x7f05000b;
        public static final int default_circle_indicator_radius=0x7f05000e;
        public static final int default_circle_indicator_stroke_width=0x7f05000f;
        public static final int default_line_indicator_gap_width=0x7f050010;
        public static final int default_line_indicator_line_width=0x7f050011;
        public static final int default_line_indicator_stroke_width=0x7f050012;
        public static final int default_title_indicator_clip_padding=0x7f050013;
        public static final int default_title_indicator_footer_indicator_height=0x7f050014;
        public static final int default_title_indicator_footer_indicator_underline_padding=0x7f050015;
        public static final int default_title_indicator_footer_line_height=0x7f050016;
        public static final int default_title_indicator_footer_padding=0x7f050017;
        public static final int default_title_indicator_text_size=0x7f050018;
        public static final int default_title_indicator_title_padding=0x7f050019;
        public static final int default_title_indicator_top_padding=0x7f05001a;
        public static final int facebookListItemDescTextFontSize=0x7f05001b;
        public static final int facebookListItemTitleTextFontSize=0x7f05001c;
        public static final int facebookListTitleTextFontSize=0x7f05001d;
    }
    public static final class drawable {
        public static final int about=0x7f020000;
        public static final int adbgimage=0x7f020001;
        public static final int add_memo=0x7f020002;
        public static final int advt_1=0x7f020003;
        public static final int app_icon=0x7f020004;
        public static final int background=0x7f020005;
        public static final int bg=0x7f020006;
        public static final int checkboxselector=0x7f020007;
        public static final int close=0x7f020008;
        public static final int closeicon=0x7f020009;
        public static final int common_full_open_on_phone=0x7f02000a;
        public static final int common_google_signin_btn_icon_dark=0x7f02000b;
        public static final int common_google_signin_btn_icon_dark_disabled=0x7f02000c;
        public static final int common_google_signin_btn_icon_dark_focused=0x7f02000d;
        public static final int common_google_signin_btn_icon_dark_normal=0x7f02000e;
        public static final int common_google_signin_btn_icon_dark_pressed=0x7f02000f;
        public static final int common_google_signin_btn_icon_light=0x7f020010;
        public static final int common_google_signin_btn_icon_light_disabled=0x7f020011;
        public static final int common_google_signin_btn_icon_light_focused=0x7f020012;
        public static final int common_google_signin_btn_icon_light_normal=0x7f020013;
        public static final int common_google_signin_btn_icon_light_pressed=0x7f020014;
        public static final int common_google_signin_btn_text_dark=0x7f020015;
        public static final int common_google_signin_btn_text_dark_disabled=0x7f020016;
        public static final int common_google_signin_btn_text_dark_focused=0x7f020017;
        public static final int common_google_signin_btn_text_dark_normal=0x7f020018;
        public static final int common_google_signin_btn_text_dark_pressed=0x7f020019;
        public static final int common_google_signin_btn_text_light=0x7f02001a;
        public static final int common_google_signin_btn_text_light_disabled=0x7f02001b;
        public static final int common_google_signin_btn_text_light_focused=0x7f02001c;
        public static final int common_google_signin_btn_text_light_normal=0x7f02001d;
        public static final int common_google_signin_btn_text_light_pressed=0x7f02001e;
        public static final int common_ic_googleplayservices=0x7f02001f;
        public static final int common_plus_signin_btn_icon_dark=0x7f020020;
        public static final int common_plus_signin_btn_icon_dark_disabled=0x7f020021;
        public static final int common_plus_signin_btn_icon_dark_focused=0x7f020022;
        public static final int common_plus_signin_btn_icon_dark_normal=0x7f020023;
        public static final int common_plus_signin_btn_icon_dark_pressed=0x7f020024;
        public static final int common_plus_signin_btn_icon_light=0x7f020025;
        public static final int common_plus_signin_btn_icon_light_disabled=0x7f020026;
        public static final int common_plus_signin_btn_icon_light_focused=0x7f020027;
        public static final int common_plus_signin_btn_icon_light_normal=0x7f020028;
        public static final int common_plus_signin_btn_icon_light_pressed=0x7f020029;
        public static final int common_plus_signin_btn_text_dark=0x7f02002a;
        public static final int common_plus_signin_btn_text_dark_disabled=0x7f02002b;
        public static final int common_plus_signin_btn_text_dark_focused=0x7f02002c;
        public static final int common_plus_signin_btn_text_dark_normal=0x7f02002d;
        public static final int common_plus_signin_btn_text_dark_pressed=0x7f02002e;
        public static final int common_plus_signin_btn_text_light=0x7f02002f;
        public static final int common_plus_signin_btn_text_light_disabled=0x7f020030;
        public static final int common_plus_signin_btn_text_light_focused=0x7f020031;
        public static final int common_plus_signin_btn_text_light_normal=0x7f020032;
        public static final int common_plus_signin_btn_text_light_pressed=0x7f020033;
        public static final int copyright=0x7f020034;
        public static final int custom_button=0x7f020035;
        public static final int diabetes=0x7f020036;
        public static final int disclaimer=0x7f020037;
        public static final int diseases=0x7f020038;
        public static final int divider=0x7f020039;
        public static final int dodont=0x7f02003a;
        public static final int download=0x7f02003b;
        public static final int exit=0x7f02003c;
        public static final int facebookListBgColor=0x7f020067;
        public static final int facebook_icon=0x7f02003d;
        public static final int facebook_listbackground=0x7f02003e;
        public static final int fav=0x7f02003f;
        public static final int favstart=0x7f020040;
        public static final int focused=0x7f020041;
        public static final int forum2x=0x7f020042;
        public static final int hair_care=0x7f020043;
        public static final int heart_care=0x7f020044;
        public static final int ic_action_search=0x7f020045;
        public static final int ic_launcher=0x7f020046;
        public static final int kidshealth=0x7f020047;
        public static final int logo=0x7f020048;
        public static final int logout=0x7f020049;
        public static final int mail=0x7f02004a;
        public static final int missing_embed=0x7f02004b;
        public static final int missing_image=0x7f02004c;
        public static final int more_=0x7f02004d;
        public static final int more_app_ribbon=0x7f02004e;
        public static final int moreapp_popup_bg=0x7f02004f;
        public static final int nofocused=0x7f020050;
        public static final int obesity=0x7f020051;
        public static final int panaromabg=0x7f020052;
        public static final int play=0x7f020053;
        public static final int play_center=0x7f020054;
        public static final int popup_close=0x7f020055;
        public static final int ref=0x7f020056;
        public static final int remedies=0x7f020057;
        public static final int remove_adv=0x7f020058;
        public static final int save=0x7f020059;
        public static final int schedule=0x7f02005a;
        public static final int sexual_health=0x7f02005b;
        public static final int share=0x7f02005c;
        public static final int share_tile=0x7f02005d;
        public static final int share_tip=0x7f02005e;
        public static final int skin_care_=0x7f02005f;
        public static final int splash=0x7f020060;
        public static final int stop=0x7f020061;
        public static final int tip=0x7f020062;
        public static final int tip_of_the_day=0x7f020063;
        public static final int unfav=0x7f020064;
        public static final int women_health=0x7f020065;
        public static final int youtube=0x7f020066;
    }
    public static final class id {
        public static final int AddmyremedyTitle=0x7f0b0010;
        public static final int MyremediesListView=0x7f0b0079;
        public static final int TextView01=0x7f0b0073;
        public static final int VERSION=0x7f0b0068;
        public static final int WebLoading=0x7f0b0096;
        public static final int about=0x7f0b006b;
        public static final int aboutLayout=0x7f0b006a;
        public static final int aboutLink=0x7f0b000c;
        public static final int aboutapp=0x7f0b009c;
        public static final int adLayout=0x7f0b0017;
        public static final int adLayout1=0x7f0b001c;
        public static final int adLayout2=0x7f0b001d;
        public static final int adWebView=0x7f0b0094;
        public static final int addmyremedysave=0x7f0b0014;
        public static final int addnotetitle=0x7f0b0012;
        public static final int addtofavbutton=0x7f0b0042;
        public static final int addvoicememo=0x7f0b008e;
        public static final int adjust_height=0x7f0b0000;
        public static final int adjust_width=0x7f0b0001;
        public static final int advertImage=0x7f0b001a;
        public static final int advertImage1=0x7f0b001e;
        public static final int advertText=0x7f0b0019;
        public static final int advertText1=0x7f0b001f;
        public static final int advertisment=0x7f0b001b;
        public static final int appVersionValueText=0x7f0b0069;
        public static final int appname=0x7f0b0077;
        public static final int appsgrid=0x7f0b0074;
        public static final int appversionText=0x7f0b000d;
        public static final int auto=0x7f0b0006;
        public static final int bannerAd=0x7f0b002b;
        public static final int bg=0x7f0b0048;
        public static final int closeBtn=0x7f0b0075;
        public static final int closeTip=0x7f0b0071;
        public static final int closeweb=0x7f0b0095;
        public static final int community=0x7f0b0020;
        public static final int community_list_item=0x7f0b0023;
        public static final int community_listview=0x7f0b0022;
        public static final int copyrightLayout=0x7f0b0067;
        public static final int countdowmtimer=0x7f0b0029;
        public static final int dark=0x7f0b0007;
        public static final int diabetes=0x7f0b0058;
        public static final int dialog_message=0x7f0b008a;
        public static final int dialog_title=0x7f0b0086;
        public static final int discLayout=0x7f0b006c;
        public static final int discText=0x7f0b002c;
        public static final int disclaimer=0x7f0b006d;
        public static final int diseasedetail=0x7f0b0032;
        public static final int diseaseliseview=0x7f0b0031;
        public static final int diseasenamelistitem=0x7f0b007d;
        public static final int diseasepanaromalayout=0x7f0b003a;
        public static final int do_u_know=0x7f0b002d;
        public static final int dodonttext=0x7f0b0044;
        public static final int downloadButton=0x7f0b0078;
        public static final int email=0x7f0b0066;
        public static final int emptyRemedyText=0x7f0b007a;
        public static final int emptyText=0x7f0b008f;
        public static final int emptylist=0x7f0b0046;
        public static final int forum_Button_layout=0x7f0b005a;
        public static final int forum_WebView=0x7f0b005e;
        public static final int forum_icon=0x7f0b005b;
        public static final int forum_title=0x7f0b005c;
        public static final int forumlinkbutton=0x7f0b0072;
        public static final int gridItem=0x7f0b0049;
        public static final int gridItemBg=0x7f0b0076;
        public static final int haircare=0x7f0b0057;
        public static final int header=0x7f0b000b;
        public static final int heartcare=0x7f0b0054;
        public static final int herbimage=0x7f0b0033;
        public static final int herbtext=0x7f0b0035;
        public static final int herbtextlink=0x7f0b0036;
        public static final int icon_only=0x7f0b0003;
        public static final int imageView1=0x7f0b0016;
        public static final int indicator=0x7f0b003d;
        public static final int innerdiseaselayout=0x7f0b003b;
        public static final int kids=0x7f0b004f;
        public static final int light=0x7f0b0008;
        public static final int lisrviewitem=0x7f0b0037;
        public static final int listfavimage=0x7f0b0039;
        public static final int listitem_community_icon=0x7f0b0024;
        public static final int listitem_community_name=0x7f0b0025;
        public static final int logout=0x7f0b0070;
        public static final int mailLayout=0x7f0b0065;
        public static final int menu_settings=0x7f0b0097;
        public static final int menugrid=0x7f0b004c;
        public static final int moreLayout=0x7f0b0061;
        public static final int moreapp=0x7f0b009b;
        public static final int morefromus=0x7f0b0062;
        public static final int myremedyImage=0x7f0b007b;
        public static final int myremedynote=0x7f0b0013;
        public static final int name=0x7f0b004b;
        public static final int namelistitem=0x7f0b0038;
        public static final int newslist=0x7f0b0045;
        public static final int none=0x7f0b0002;
        public static final int obesity=0x7f0b0051;
        public static final int officeMenu=0x7f0b005d;
        public static final int ok=0x7f0b0088;
        public static final int okbutton=0x7f0b0087;
        public static final int optionLayout=0x7f0b003c;
        public static final int pager=0x7f0b003e;
        public static final int pivottitle=0x7f0b000f;
        public static final int playpauseicon=0x7f0b0092;
        public static final int progressBar=0x7f0b0047;
        public static final int rateApp=0x7f0b0099;
        public static final int recordingbutton=0x7f0b0027;
        public static final int ref=0x7f0b0018;
        public static final int rel_banner=0x7f0b002a;
        public static final int remedynamelistitem=0x7f0b007c;
        public static final int remedyremindertime=0x7f0b0011;
        public static final int remedyschedulebutton=0x7f0b0041;
        public static final int remedysdodontbutton=0x7f0b0040;
        public static final int remedysharebutton=0x7f0b003f;
        public static final int savemyremedy=0x7f0b0015;
        public static final int scrollView1=0x7f0b0034;
        public static final int scrolltext=0x7f0b0089;
        public static final int searchBox=0x7f0b0030;
        public static final int sexHealth=0x7f0b0052;
        public static final int share=0x7f0b0064;
        public static final int shareLayout=0x7f0b0063;
        public static final int shareTip=0x7f0b006f;
        public static final int shareapp=0x7f0b009a;
        public static final int skincare=0x7f0b0055;
        public static final int standard=0x7f0b0004;
        public static final int support=0x7f0b0098;
        public static final int supportLink=0x7f0b000e;
        public static final int text1=0x7f0b0081;
        public static final int text2=0x7f0b0082;
        public static final int text3=0x7f0b0083;
        public static final int text4=0x7f0b0084;
        public static final int textAd=0x7f0b004a;
        public static final int text_layout=0x7f0b002e;
        public static final int textholder=0x7f0b0080;
        public static final int timelistitem=0x7f0b007e;
        public static final int tip=0x7f0b0060;
        public static final int tipLayout=0x7f0b006e;
        public static final int tipLayoutInfo=0x7f0b005f;
        public static final int tipstext=0x7f0b0043;
        public static final int titleId=0x7f0b0085;
        public static final int title_layout=0x7f0b0021;
        public static final int toggleButton=0x7f0b002f;
        public static final int triangle=0x7f0b0009;
        public static final int underline=0x7f0b000a;
        public static final int vw1=0x7f0b007f;
        public static final int voicelistview=0x7f0b008c;
        public static final int voicememo=0x7f0b008b;
        public static final int voicememolistviewitem=0x7f0b0090;
        public static final int voicememonametitleText=0x7f0b0091;
        public static final int voicememooOptionLayout=0x7f0b008d;
        public static final int voicememotitleeditText=0x7f0b0028;
        public static final int voicememotitletext=0x7f0b0026;
        public static final int webviewLayout=0x7f0b0093;
        public static final int wide=0x7f0b0005;
        public static final int women=0x7f0b004e;
        public static final int row5=0x7f0b0059;
        public static final int row4=0x7f0b0056;
        public static final int row3=0x7f0b0053;
        public static final int row2=0x7f0b0050;
        public static final int row1=0x7f0b004d;
    }
    public static final class integer {
        public static final int config_List_SlideValue=0x7f060000;
        public static final int config_List_SlideValue_facebook=0x7f060001;
        public static final int config_List_SlideValue_news=0x7f060002;
        public static final int config_List_SlideValue_twitter=0x7f060003;
        public static final int config_main_list_thumbSize_height=0x7f060004;
        public static final int config_main_list_thumbSize_width=0x7f060005;
        public static final int default_circle_indicator_orientation=0x7f060006;
        public static final int default_title_indicator_footer_indicator_style=0x7f060007;
        public static final int default_underline_indicator_fade_delay=0x7f060008;
        public static final int default_underline_indicator_fade_length=0x7f060009;
        public static final int facebookListItemButtonVisibility=0x7f06000a;
        public static final int facebookListItemDescTextAlignment=0x7f06000b;
        public static final int facebookListItemDescTextFontFamily=0x7f06000c;
        public static final int facebookListItemDescTextFontStyle=0x7f06000d;
        public static final int facebookListItemTitleTextAlignment=0x7f06000e;
        public static final int facebookListItemTitleTextFontFamily=0x7f06000f;
        public static final int facebookListItemTitleTextFontStyle=0x7f060010;
        public static final int facebookListTitleTextAlignment=0x7f060011;
        public static final int facebookListTitleTextFontFamily=0x7f060012;
        public static final int facebookListTitleTextFontStyle=0x7f060013;
        public static final int google_play_services_version=0x7f060014;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_add_my_remedy=0x7f030001;
        public static final int activity_fullscreenads=0x7f030002;
        public static final int activity_splash=0x7f030003;
        public static final int advertgriditem=0x7f030004;
        public static final int advertisements=0x7f030005;
        public static final int advertlayout=0x7f030006;
        public static final int community_layout=0x7f030007;
        public static final int community_listitem=0x7f030008;
        public static final int createvoicememo=0x7f030009;
        public static final int discalimer=0x7f03000a;
        public static final int disease=0x7f03000b;
        public static final int diseasedetail=0x7f03000c;
        public static final int diseaselistviewitem=0x7f03000d;
        public static final int diseasepanaromalauncher=0x7f03000e;
        public static final int diseaseshighlights=0x7f03000f;
        public static final int do_u_know=0x7f030010;
        public static final int dodontsdetail=0x7f030011;
        public static final int dodontspanaromalauncher=0x7f030012;
        public static final int fragment_news=0x7f030013;
        public static final int griditemlayout=0x7f030014;
        public static final int highlights=0x7f030015;
        public static final int homeremediesforum_layout=0x7f030016;
        public static final int info=0x7f030017;
        public static final int launcher=0x7f030018;
        public static final int list_load_more_row=0x7f030019;
        public static final int listviewtext_news=0x7f03001a;
        public static final int moreappsdialog=0x7f03001b;
        public static final int moreappsgriditemlayout=0x7f03001c;
        public static final int myremedies=0x7f03001d;
        public static final int myremedylistviewitem=0x7f03001e;
        public static final int newslistitem=0x7f03001f;
        public static final int r_okdialogview=0x7f030020;
        public static final int remedies=0x7f030021;
        public static final int remedieslistviewitem=0x7f030022;
        public static final int selectdisease=0x7f030023;
        public static final int voicememo=0x7f030024;
        public static final int voicememolistviewitem=0x7f030025;
        public static final int weblayout=0x7f030026;
    }
    public static final class menu {
        public static final int activity_add_my_remedy=0x7f0a0000;
        public static final int disclamer_menu=0x7f0a0001;
    }
    public static final class string {
        public static final int AD_ID=0x7f040025;
        public static final int APP_EXIT_MESSAGE=0x7f040026;
        public static final int HomeRemediesDisclaimer=0x7f040027;
        public static final int SKU_PREMIUM=0x7f040028;
        public static final int STR_NO=0x7f040029;
        public static final int STR_OK=0x7f04002a;
        public static final int STR_YES=0x7f04002b;
        public static final int VSERVURL=0x7f04002c;
        public static final int accept=0x7f040000;
        public static final int aboutapp=0x7f04002d;
        public static final int app_name=0x7f04002e;
        public static final int banner_ad_unit_id=0x7f04002f;
        public static final int common_google_play_services_api_unavailable_text=0x7f040001;
        public static final int common_google_play_services_enable_button=0x7f040002;
        public static final int common_google_play_services_enable_text=0x7f040003;
        public static final int common_google_play_services_enable_title=0x7f040004;
        public static final int common_google_play_services_install_button=0x7f040005;
        public static final int common_google_play_services_install_text_phone=0x7f040006;
        public static final int common_google_play_services_install_text_tablet=0x7f040007;
        public static final int common_google_play_services_install_title=0x7f040008;
        public static final int common_google_play_services_invalid_account_text=0x7f040009;
        public static final int common_google_play_services_invalid_account_title=0x7f04000a;
        public static final int common_google_play_services_network_error_text=0x7f04000b;
        public static final int common_google_play_services_network_error_title=0x7f04000c;
        public static final int common_google_play_services_notification_ticker=0x7f04000d;
        public static final int common_google_play_services_resolution_required_text=0x7f04000e;
        public static final int common_google_play_services_resolution_required_title=0x7f04000f;
        public static final int common_google_play_services_restricted_profile_text=0x7f040010;
        public static final int common_google_play_services_restricted_profile_title=0x7f040011;
        public static final int common_google_play_services_sign_in_failed_text=0x7f040012;
        public static final int common_google_play_services_sign_in_failed_title=0x7f040013;
        public static final int common_google_play_services_unknown_issue=0x7f040014;
        public static final int common_google_play_services_unsupported_text=0x7f040015;
        public static final int common_google_play_services_unsupported_title=0x7f040016;
        public static final int common_google_play_services_update_button=0x7f040017;
        public static final int common_google_play_services_update_text=0x7f040018;
        public static final int common_google_play_services_update_title=0x7f040019;
        public static final int common_google_play_services_updating_text=0x7f04001a;
        public static final int common_google_play_services_updating_title=0x7f04001b;
        public static final int common_google_play_services_wear_update_text=0x7f04001c;
        public static final int common_open_on_phone=0x7f04001d;
        public static final int common_signin_button_text=0x7f04001e;
        public static final int common_signin_button_text_long=0x7f04001f;
        public static final int create_calendar_message=0x7f040020;
        public static final int create_calendar_title=0x7f040021;
        public static final int decline=0x7f040022;
        public static final int default_web_client_id=0x7f040030;
        public static final int firebase_database_url=0x7f040031;
        public static final int ga_trackingId=0x7f040032;
        public static final int gcm_defaultSenderId=0x7f040033;
        public static final int genraldisclaimer=0x7f040034;
        public static final int google_api_key=0x7f040035;
        public static final int google_app_id=0x7f040036;
        public static final int google_crash_reporting_api_key=0x7f040037;
        public static final int google_storage_bucket=0x7f040038;
        public static final int hello_world=0x7f040039;
        public static final int menu_settings=0x7f04003a;
        public static final int store_picture_message=0x7f040023;
        public static final int store_picture_title=0x7f040024;
        public static final int title_activity_add_my_remedy=0x7f04003b;
        public static final int title_activity_splash=0x7f04003c;
        public static final int version=0x7f04003d;
    }
    public static final class style {
        public static final int AppTheme=0x7f090000;
        public static final int TextAppearance_TabPageIndicator=0x7f090001;
        public static final int Theme_IAPTheme=0x7f090002;
        public static final int Theme_PageIndicatorDefaults=0x7f090003;
        public static final int Widget=0x7f090004;
        public static final int Widget_TabPageIndicator=0x7f090005;
        public static final int facebook_text_style_description=0x7f090006;
        public static final int facebook_text_style_timestamp=0x7f090007;
        public static final int facebook_text_style_title=0x7f090008;
        public static final int facebook_titlebar_style=0x7f090009;
        public static final int twitter_text_style_description=0x7f09000a;
        public static final int twitter_text_style_timestamp=0x7f09000b;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.pelmebex.homeremedies:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.pelmebex.homeremedies:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.pelmebex.homeremedies:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010004, 0x7f010005, 0x7f010006
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelmebex.homeremedies:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelmebex.homeremedies:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelmebex.homeremedies:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /** Attributes that can be used with a CirclePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #CirclePageIndicator_android_orientation android:orientation}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_centered com.pelmebex.homeremedies:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeWidth com.pelmebex.homeremedies:strokeWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_fillColor com.pelmebex.homeremedies:fillColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_pageColor com.pelmebex.homeremedies:pageColor}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_radius com.pelmebex.homeremedies:radius}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_snap com.pelmebex.homeremedies:snap}</code></td><td></td></tr>
           <tr><td><code>{@link #CirclePageIndicator_strokeColor com.pelmebex.homeremedies:strokeColor}</code></td><td></td></tr>
           </table>
           @see #CirclePageIndicator_android_orientation
           @see #CirclePageIndicator_centered
           @see #CirclePageIndicator_fillColor
           @see #CirclePageIndicator_pageColor
           @see #CirclePageIndicator_radius
           @see #CirclePageIndicator_snap
           @see #CirclePageIndicator_strokeColor
           @see #CirclePageIndicator_strokeWidth
         */
        public static final int[] CirclePageIndicator={
            0x010100c4, 0x7f010000, 0x7f010002, 0x7f010007,
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name android:orientation
        */
        public static final int CirclePageIndicator_android_orientation=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#centered}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:centered
        */
        public static final int CirclePageIndicator_centered=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#strokeWidth}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:strokeWidth
        */
        public static final int CirclePageIndicator_strokeWidth=2;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#fillColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:fillColor
        */
        public static final int CirclePageIndicator_fillColor=3;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#pageColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:pageColor
        */
        public static final int CirclePageIndicator_pageColor=4;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#radius}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:radius
        */
        public static final int CirclePageIndicator_radius=5;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#snap}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:snap
        */
        public static final int CirclePageIndicator_snap=6;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#strokeColor}
          attribute's value can be found in the {@link #CirclePageIndicator} array.
          @attr name com.pelmebex.homeremedies:strokeColor
        */
        public static final int CirclePageIndicator_strokeColor=7;
        /**  Attributes that can be used with a LinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LinePageIndicator_centered com.pelmebex.homeremedies:centered}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_selectedColor com.pelmebex.homeremedies:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_strokeWidth com.pelmebex.homeremedies:strokeWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_unselectedColor com.pelmebex.homeremedies:unselectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_lineWidth com.pelmebex.homeremedies:lineWidth}</code></td><td></td></tr>
           <tr><td><code>{@link #LinePageIndicator_gapWidth com.pelmebex.homeremedies:gapWidth}</code></td><td></td></tr>
           </table>
           @see #LinePageIndicator_centered
           @see #LinePageIndicator_gapWidth
           @see #LinePageIndicator_lineWidth
           @see #LinePageIndicator_selectedColor
           @see #LinePageIndicator_strokeWidth
           @see #LinePageIndicator_unselectedColor
         */
        public static final int[] LinePageIndicator={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f01000c, 0x7f01000d
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#centered}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:centered
        */
        public static final int LinePageIndicator_centered=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#selectedColor}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:selectedColor
        */
        public static final int LinePageIndicator_selectedColor=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#strokeWidth}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:strokeWidth
        */
        public static final int LinePageIndicator_strokeWidth=2;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#unselectedColor}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:unselectedColor
        */
        public static final int LinePageIndicator_unselectedColor=3;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#lineWidth}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:lineWidth
        */
        public static final int LinePageIndicator_lineWidth=4;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#gapWidth}
          attribute's value can be found in the {@link #LinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:gapWidth
        */
        public static final int LinePageIndicator_gapWidth=5;
        /** Attributes that can be used with a LoadingImageView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatioAdjust com.pelmebex.homeremedies:imageAspectRatioAdjust}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_imageAspectRatio com.pelmebex.homeremedies:imageAspectRatio}</code></td><td></td></tr>
           <tr><td><code>{@link #LoadingImageView_circleCrop com.pelmebex.homeremedies:circleCrop}</code></td><td></td></tr>
           </table>
           @see #LoadingImageView_circleCrop
           @see #LoadingImageView_imageAspectRatio
           @see #LoadingImageView_imageAspectRatioAdjust
         */
        public static final int[] LoadingImageView={
            0x7f01000e, 0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#imageAspectRatioAdjust}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.pelmebex.homeremedies:imageAspectRatioAdjust
        */
        public static final int LoadingImageView_imageAspectRatioAdjust=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#imageAspectRatio}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.pelmebex.homeremedies:imageAspectRatio
        */
        public static final int LoadingImageView_imageAspectRatio=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#circleCrop}
          attribute's value can be found in the {@link #LoadingImageView} array.
          @attr name com.pelmebex.homeremedies:circleCrop
        */
        public static final int LoadingImageView_circleCrop=2;
        /** Attributes that can be used with a SignInButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #SignInButton_buttonSize com.pelmebex.homeremedies:buttonSize}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_colorScheme com.pelmebex.homeremedies:colorScheme}</code></td><td></td></tr>
           <tr><td><code>{@link #SignInButton_scopeUris com.pelmebex.homeremedies:scopeUris}</code></td><td></td></tr>
           </table>
           @see #SignInButton_buttonSize
           @see #SignInButton_colorScheme
           @see #SignInButton_scopeUris
         */
        public static final int[] SignInButton={
            0x7f010011, 0x7f010012, 0x7f010013
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#buttonSize}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.pelmebex.homeremedies:buttonSize
        */
        public static final int SignInButton_buttonSize=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#colorScheme}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.pelmebex.homeremedies:colorScheme
        */
        public static final int SignInButton_colorScheme=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#scopeUris}
          attribute's value can be found in the {@link #SignInButton} array.
          @attr name com.pelmebex.homeremedies:scopeUris
        */
        public static final int SignInButton_scopeUris=2;
        /**  Attributes that can be used with a TitlePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textSize android:textSize}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_android_textColor android:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedColor com.pelmebex.homeremedies:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_clipPadding com.pelmebex.homeremedies:clipPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerColor com.pelmebex.homeremedies:footerColor}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerLineHeight com.pelmebex.homeremedies:footerLineHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorStyle com.pelmebex.homeremedies:footerIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorHeight com.pelmebex.homeremedies:footerIndicatorHeight}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerIndicatorUnderlinePadding com.pelmebex.homeremedies:footerIndicatorUnderlinePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_footerPadding com.pelmebex.homeremedies:footerPadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_selectedBold com.pelmebex.homeremedies:selectedBold}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_titlePadding com.pelmebex.homeremedies:titlePadding}</code></td><td></td></tr>
           <tr><td><code>{@link #TitlePageIndicator_topPadding com.pelmebex.homeremedies:topPadding}</code></td><td></td></tr>
           </table>
           @see #TitlePageIndicator_android_textColor
           @see #TitlePageIndicator_android_textSize
           @see #TitlePageIndicator_clipPadding
           @see #TitlePageIndicator_footerColor
           @see #TitlePageIndicator_footerIndicatorHeight
           @see #TitlePageIndicator_footerIndicatorStyle
           @see #TitlePageIndicator_footerIndicatorUnderlinePadding
           @see #TitlePageIndicator_footerLineHeight
           @see #TitlePageIndicator_footerPadding
           @see #TitlePageIndicator_selectedBold
           @see #TitlePageIndicator_selectedColor
           @see #TitlePageIndicator_titlePadding
           @see #TitlePageIndicator_topPadding
         */
        public static final int[] TitlePageIndicator={
            0x01010095, 0x01010098, 0x7f010001, 0x7f010014,
            0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
            0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
            0x7f01001d
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textSize}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name android:textSize
        */
        public static final int TitlePageIndicator_android_textSize=0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textColor}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name android:textColor
        */
        public static final int TitlePageIndicator_android_textColor=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#selectedColor}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:selectedColor
        */
        public static final int TitlePageIndicator_selectedColor=2;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#clipPadding}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:clipPadding
        */
        public static final int TitlePageIndicator_clipPadding=3;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerColor}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerColor
        */
        public static final int TitlePageIndicator_footerColor=4;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerLineHeight}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerLineHeight
        */
        public static final int TitlePageIndicator_footerLineHeight=5;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerIndicatorStyle}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerIndicatorStyle
        */
        public static final int TitlePageIndicator_footerIndicatorStyle=6;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerIndicatorHeight}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerIndicatorHeight
        */
        public static final int TitlePageIndicator_footerIndicatorHeight=7;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerIndicatorUnderlinePadding}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerIndicatorUnderlinePadding
        */
        public static final int TitlePageIndicator_footerIndicatorUnderlinePadding=8;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#footerPadding}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:footerPadding
        */
        public static final int TitlePageIndicator_footerPadding=9;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#selectedBold}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:selectedBold
        */
        public static final int TitlePageIndicator_selectedBold=10;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#titlePadding}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:titlePadding
        */
        public static final int TitlePageIndicator_titlePadding=11;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#topPadding}
          attribute's value can be found in the {@link #TitlePageIndicator} array.
          @attr name com.pelmebex.homeremedies:topPadding
        */
        public static final int TitlePageIndicator_topPadding=12;
        /**  Attributes that can be used with a UnderlinePageIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_selectedColor com.pelmebex.homeremedies:selectedColor}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fades com.pelmebex.homeremedies:fades}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeDelay com.pelmebex.homeremedies:fadeDelay}</code></td><td></td></tr>
           <tr><td><code>{@link #UnderlinePageIndicator_fadeLength com.pelmebex.homeremedies:fadeLength}</code></td><td></td></tr>
           </table>
           @see #UnderlinePageIndicator_fadeDelay
           @see #UnderlinePageIndicator_fadeLength
           @see #UnderlinePageIndicator_fades
           @see #UnderlinePageIndicator_selectedColor
         */
        public static final int[] UnderlinePageIndicator={
            0x7f010001, 0x7f01001e, 0x7f01001f, 0x7f010020
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#selectedColor}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:selectedColor
        */
        public static final int UnderlinePageIndicator_selectedColor=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#fades}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:fades
        */
        public static final int UnderlinePageIndicator_fades=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#fadeDelay}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:fadeDelay
        */
        public static final int UnderlinePageIndicator_fadeDelay=2;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#fadeLength}
          attribute's value can be found in the {@link #UnderlinePageIndicator} array.
          @attr name com.pelmebex.homeremedies:fadeLength
        */
        public static final int UnderlinePageIndicator_fadeLength=3;
        /** Attributes that can be used with a ViewPagerIndicator.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiCirclePageIndicatorStyle com.pelmebex.homeremedies:vpiCirclePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiLinePageIndicatorStyle com.pelmebex.homeremedies:vpiLinePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTitlePageIndicatorStyle com.pelmebex.homeremedies:vpiTitlePageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiTabPageIndicatorStyle com.pelmebex.homeremedies:vpiTabPageIndicatorStyle}</code></td><td></td></tr>
           <tr><td><code>{@link #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle com.pelmebex.homeremedies:vpiUnderlinePageIndicatorStyle}</code></td><td></td></tr>
           </table>
           @see #ViewPagerIndicator_vpiCirclePageIndicatorStyle
           @see #ViewPagerIndicator_vpiLinePageIndicatorStyle
           @see #ViewPagerIndicator_vpiTabPageIndicatorStyle
           @see #ViewPagerIndicator_vpiTitlePageIndicatorStyle
           @see #ViewPagerIndicator_vpiUnderlinePageIndicatorStyle
         */
        public static final int[] ViewPagerIndicator={
            0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024,
            0x7f010025
        };
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#vpiCirclePageIndicatorStyle}
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
          @attr name com.pelmebex.homeremedies:vpiCirclePageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle=0;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#vpiLinePageIndicatorStyle}
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
          @attr name com.pelmebex.homeremedies:vpiLinePageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle=1;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#vpiTabPageIndicatorStyle}
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
          @attr name com.pelmebex.homeremedies:vpiTabPageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle=3;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#vpiTitlePageIndicatorStyle}
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
          @attr name com.pelmebex.homeremedies:vpiTitlePageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle=2;
        /**
          <p>This symbol is the offset where the {@link com.pelmebex.homeremedies.R.attr#vpiUnderlinePageIndicatorStyle}
          attribute's value can be found in the {@link #ViewPagerIndicator} array.
          @attr name com.pelmebex.homeremedies:vpiUnderlinePageIndicatorStyle
        */
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle=4;
    }
}
