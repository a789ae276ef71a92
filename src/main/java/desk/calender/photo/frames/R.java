package desk.calender.photo.frames;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int button_normal=0x7f020000;
        public static final int button_pressed=0x7f020001;
        public static final int button_selector=0x7f020002;
        public static final int desk01=0x7f020003;
        public static final int desk010=0x7f020004;
        public static final int desk011=0x7f020005;
        public static final int desk012=0x7f020006;
        public static final int desk02=0x7f020007;
        public static final int desk03=0x7f020008;
        public static final int desk04=0x7f020009;
        public static final int desk05=0x7f02000a;
        public static final int desk06=0x7f02000b;
        public static final int desk07=0x7f02000c;
        public static final int desk08=0x7f02000d;
        public static final int desk09=0x7f02000e;
        public static final int desk1=0x7f02000f;
        public static final int desk10=0x7f020010;
        public static final int desk11=0x7f020011;
        public static final int desk12=0x7f020012;
        public static final int desk2=0x7f020013;
        public static final int desk3=0x7f020014;
        public static final int desk4=0x7f020015;
        public static final int desk5=0x7f020016;
        public static final int desk6=0x7f020017;
        public static final int desk7=0x7f020018;
        public static final int desk8=0x7f020019;
        public static final int desk9=0x7f02001a;
        public static final int icon=0x7f02001b;
        public static final int inside_selector=0x7f02001c;
        public static final int insidebutton_normal=0x7f02001d;
        public static final int insidebutton_pressed=0x7f02001e;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f06000e;
        public static final int backlayout=0x7f060007;
        public static final int btn1=0x7f060000;
        public static final int btn2=0x7f060001;
        public static final int btn3=0x7f060002;
        public static final int btn4=0x7f060003;
        public static final int frontlayout=0x7f060008;
        public static final int inbtn1=0x7f060009;
        public static final int inbtn2=0x7f06000a;
        public static final int inbtn3=0x7f06000b;
        public static final int inbtn4=0x7f06000c;
        public static final int inbtn5=0x7f06000d;
        public static final int item=0x7f06000f;
        public static final int mainlayout=0x7f060006;
        public static final int select=0x7f060005;
        public static final int startAppBanner=0x7f060004;
        public static final int textView1=0x7f060010;
    }
    public static final class layout {
        public static final int desk_calender1=0x7f030000;
        public static final int desk_calender2=0x7f030001;
        public static final int desk_calender3=0x7f030002;
        public static final int desk_calender_border=0x7f030003;
        public static final int desk_calender_row=0x7f030004;
    }
    public static final class string {
        public static final int Exit=0x7f040002;
        public static final int Rate_Now=0x7f040001;
        public static final int app_name=0x7f040000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        
        public static final int AppTheme=0x7f050001;
    }
}
