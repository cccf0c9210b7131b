package com.raltanex.base;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int arrowDrawable = 2130903102;
        public static int arrowTint = 2130903105;
        public static int backgroundSelector = 2130903126;
        public static int bgColor = 2130903164;
        public static int borderColor = 2130903166;
        public static int borderWidth = 2130903169;
        public static int canBack = 2130903207;
        public static int centerColor = 2130903227;
        public static int centerRadius = 2130903229;
        public static int centerRingColor = 2130903230;
        public static int circleRadius = 2130903267;
        public static int dropDownListPaddingBottom = 2130903472;
        public static int endColor = 2130903486;
        public static int entries = 2130903499;
        public static int fuckColor = 2130903597;
        public static int hideArrow = 2130903612;
        public static int initialColor = 2130903650;
        public static int isGradual = 2130903655;
        public static int isRound = 2130903660;
        public static int isWhiteBack = 2130903661;
        public static int leftText = 2130903781;
        public static int levelHeight = 2130903782;
        public static int maxLevel = 2130903868;
        public static int maxScore = 2130903871;
        public static int moreImg = 2130903891;
        public static int moreImg1 = 2130903892;
        public static int moreText = 2130903893;
        public static int moreTextColor = 2130903894;
        public static int moreTextRightImg = 2130903895;
        public static int popupTextAlignment = 2130904005;
        public static int ringNum = 2130904048;
        public static int ringRatio = 2130904049;
        public static int ringSpeed = 2130904050;
        public static int score = 2130904058;
        public static int selectorRadius = 2130904072;
        public static int showCurrentColor = 2130904156;
        public static int showHexValue = 2130904159;
        public static int spreadColor = 2130904188;
        public static int startColor = 2130904256;
        public static int startText = 2130904265;
        public static int textColor = 2130904379;
        public static int textSize = 2130904398;
        public static int titleBackground = 2130904432;
        public static int titleLeftImg = 2130904436;
        public static int titleRightImg = 2130904444;
        public static int titleText = 2130904445;
        public static int titleTextColor = 2130904447;
        public static int topCorners = 2130904459;

        private attr() {
        }
    }

    public static final class color {
        public static int a08 = 2131034112;
        public static int background = 2131034142;
        public static int black = 2131034147;
        public static int black_33 = 2131034148;
        public static int black_33_c5 = 2131034149;
        public static int blue = 2131034150;
        public static int bluesky = 2131034151;
        public static int brown = 2131034158;
        public static int clarity = 2131034167;
        public static int clarity_10 = 2131034168;
        public static int clarity_20 = 2131034169;
        public static int clarity_30 = 2131034170;
        public static int clarity_40 = 2131034171;
        public static int clarity_50 = 2131034172;
        public static int clarity_50f = 2131034173;
        public static int clarity_60 = 2131034174;
        public static int clarity_70 = 2131034175;
        public static int clarity_80 = 2131034176;
        public static int clarity_90 = 2131034177;
        public static int clarity_95 = 2131034178;
        public static int color00 = 2131034179;
        public static int color5c7 = 2131034180;
        public static int color99 = 2131034181;
        public static int colorWhite = 2131034185;
        public static int colorf13 = 2131034186;
        public static int colorfa0 = 2131034187;
        public static int colorfdd = 2131034188;
        public static int deep = 2131034189;
        public static int failure_color = 2131034234;
        public static int gray_66 = 2131034237;
        public static int gray_88 = 2131034238;
        public static int gray_99 = 2131034239;
        public static int gray_AA = 2131034240;
        public static int gray_CC = 2131034241;
        public static int gray_DD = 2131034242;
        public static int gray_EE = 2131034243;
        public static int gray_F5 = 2131034244;
        public static int gray_F6 = 2131034245;
        public static int gray_F7 = 2131034246;
        public static int gray_F8 = 2131034247;
        public static int gray_d5 = 2131034248;
        public static int green_07 = 2131034249;
        public static int green_08 = 2131034250;
        public static int green_0899 = 2131034251;
        public static int green_1E = 2131034252;
        public static int green_58 = 2131034253;
        public static int green_71 = 2131034254;
        public static int hintColor = 2131034257;
        public static int image_bg = 2131034258;
        public static int light = 2131034259;
        public static int line = 2131034260;
        public static int line_deep = 2131034261;
        public static int main = 2131034694;
        public static int main_bg = 2131034695;
        public static int main_select = 2131034696;
        public static int main_text_btn = 2131034697;
        public static int orange = 2131034920;
        public static int orange59 = 2131034921;
        public static int orangeFFC7 = 2131034922;
        public static int orangeff9c = 2131034923;
        public static int orderbg0 = 2131034924;
        public static int orderbg1 = 2131034925;
        public static int orderbg2 = 2131034926;
        public static int orderbg3 = 2131034927;
        public static int orderbg4 = 2131034928;
        public static int orderbg5 = 2131034929;
        public static int orderbg6 = 2131034930;
        public static int red = 2131034985;
        public static int redE8 = 2131034986;
        public static int redFF = 2131034987;
        public static int selector_color_black_main = 2131035000;
        public static int selector_color_black_main_check = 2131035001;
        public static int selector_color_button_bg = 2131035002;
        public static int selector_color_gray_main = 2131035003;
        public static int selector_color_white_main = 2131035004;
        public static int tranpt = 2131035030;
        public static int transparent = 2131035031;
        public static int wake = 2131035060;
        public static int white = 2131035061;
        public static int yellow = 2131035062;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int dp1 = 2131099795;
        public static int dp10 = 2131099796;
        public static int dp100 = 2131099797;
        public static int dp101 = 2131099798;
        public static int dp102 = 2131099799;
        public static int dp103 = 2131099800;
        public static int dp104 = 2131099801;
        public static int dp105 = 2131099802;
        public static int dp106 = 2131099803;
        public static int dp107 = 2131099804;
        public static int dp108 = 2131099805;
        public static int dp109 = 2131099806;
        public static int dp11 = 2131099807;
        public static int dp110 = 2131099808;
        public static int dp111 = 2131099809;
        public static int dp112 = 2131099810;
        public static int dp113 = 2131099811;
        public static int dp114 = 2131099812;
        public static int dp115 = 2131099813;
        public static int dp116 = 2131099814;
        public static int dp117 = 2131099815;
        public static int dp118 = 2131099816;
        public static int dp119 = 2131099817;
        public static int dp12 = 2131099818;
        public static int dp120 = 2131099819;
        public static int dp121 = 2131099820;
        public static int dp122 = 2131099821;
        public static int dp123 = 2131099822;
        public static int dp124 = 2131099823;
        public static int dp125 = 2131099824;
        public static int dp126 = 2131099825;
        public static int dp127 = 2131099826;
        public static int dp128 = 2131099827;
        public static int dp129 = 2131099828;
        public static int dp13 = 2131099829;
        public static int dp130 = 2131099830;
        public static int dp131 = 2131099831;
        public static int dp132 = 2131099832;
        public static int dp133 = 2131099833;
        public static int dp134 = 2131099834;
        public static int dp135 = 2131099835;
        public static int dp136 = 2131099836;
        public static int dp137 = 2131099837;
        public static int dp138 = 2131099838;
        public static int dp139 = 2131099839;
        public static int dp14 = 2131099840;
        public static int dp140 = 2131099841;
        public static int dp141 = 2131099842;
        public static int dp142 = 2131099843;
        public static int dp143 = 2131099844;
        public static int dp144 = 2131099845;
        public static int dp145 = 2131099846;
        public static int dp146 = 2131099847;
        public static int dp147 = 2131099848;
        public static int dp148 = 2131099849;
        public static int dp149 = 2131099850;
        public static int dp15 = 2131099851;
        public static int dp150 = 2131099852;
        public static int dp151 = 2131099853;
        public static int dp152 = 2131099854;
        public static int dp153 = 2131099855;
        public static int dp154 = 2131099856;
        public static int dp155 = 2131099857;
        public static int dp156 = 2131099858;
        public static int dp157 = 2131099859;
        public static int dp158 = 2131099860;
        public static int dp159 = 2131099861;
        public static int dp16 = 2131099862;
        public static int dp160 = 2131099863;
        public static int dp161 = 2131099864;
        public static int dp162 = 2131099865;
        public static int dp163 = 2131099866;
        public static int dp164 = 2131099867;
        public static int dp165 = 2131099868;
        public static int dp166 = 2131099869;
        public static int dp167 = 2131099870;
        public static int dp168 = 2131099871;
        public static int dp169 = 2131099872;
        public static int dp17 = 2131099873;
        public static int dp170 = 2131099874;
        public static int dp171 = 2131099875;
        public static int dp172 = 2131099876;
        public static int dp173 = 2131099877;
        public static int dp174 = 2131099878;
        public static int dp175 = 2131099879;
        public static int dp176 = 2131099880;
        public static int dp177 = 2131099881;
        public static int dp178 = 2131099882;
        public static int dp179 = 2131099883;
        public static int dp18 = 2131099884;
        public static int dp180 = 2131099885;
        public static int dp181 = 2131099886;
        public static int dp182 = 2131099887;
        public static int dp183 = 2131099888;
        public static int dp184 = 2131099889;
        public static int dp185 = 2131099890;
        public static int dp186 = 2131099891;
        public static int dp187 = 2131099892;
        public static int dp188 = 2131099893;
        public static int dp189 = 2131099894;
        public static int dp19 = 2131099895;
        public static int dp190 = 2131099896;
        public static int dp191 = 2131099897;
        public static int dp192 = 2131099898;
        public static int dp193 = 2131099899;
        public static int dp194 = 2131099900;
        public static int dp195 = 2131099901;
        public static int dp196 = 2131099902;
        public static int dp197 = 2131099903;
        public static int dp198 = 2131099904;
        public static int dp199 = 2131099905;
        public static int dp2 = 2131099906;
        public static int dp20 = 2131099907;
        public static int dp200 = 2131099908;
        public static int dp201 = 2131099909;
        public static int dp202 = 2131099910;
        public static int dp203 = 2131099911;
        public static int dp204 = 2131099912;
        public static int dp205 = 2131099913;
        public static int dp206 = 2131099914;
        public static int dp207 = 2131099915;
        public static int dp208 = 2131099916;
        public static int dp209 = 2131099917;
        public static int dp21 = 2131099918;
        public static int dp210 = 2131099919;
        public static int dp211 = 2131099920;
        public static int dp212 = 2131099921;
        public static int dp213 = 2131099922;
        public static int dp214 = 2131099923;
        public static int dp215 = 2131099924;
        public static int dp216 = 2131099925;
        public static int dp217 = 2131099926;
        public static int dp218 = 2131099927;
        public static int dp219 = 2131099928;
        public static int dp22 = 2131099929;
        public static int dp220 = 2131099930;
        public static int dp221 = 2131099931;
        public static int dp222 = 2131099932;
        public static int dp223 = 2131099933;
        public static int dp224 = 2131099934;
        public static int dp225 = 2131099935;
        public static int dp226 = 2131099936;
        public static int dp227 = 2131099937;
        public static int dp228 = 2131099938;
        public static int dp229 = 2131099939;
        public static int dp23 = 2131099940;
        public static int dp230 = 2131099941;
        public static int dp231 = 2131099942;
        public static int dp232 = 2131099943;
        public static int dp233 = 2131099944;
        public static int dp234 = 2131099945;
        public static int dp235 = 2131099946;
        public static int dp236 = 2131099947;
        public static int dp237 = 2131099948;
        public static int dp238 = 2131099949;
        public static int dp239 = 2131099950;
        public static int dp24 = 2131099951;
        public static int dp240 = 2131099952;
        public static int dp241 = 2131099953;
        public static int dp242 = 2131099954;
        public static int dp243 = 2131099955;
        public static int dp244 = 2131099956;
        public static int dp245 = 2131099957;
        public static int dp246 = 2131099958;
        public static int dp247 = 2131099959;
        public static int dp248 = 2131099960;
        public static int dp249 = 2131099961;
        public static int dp25 = 2131099962;
        public static int dp250 = 2131099963;
        public static int dp251 = 2131099964;
        public static int dp252 = 2131099965;
        public static int dp253 = 2131099966;
        public static int dp254 = 2131099967;
        public static int dp255 = 2131099968;
        public static int dp256 = 2131099969;
        public static int dp257 = 2131099970;
        public static int dp258 = 2131099971;
        public static int dp259 = 2131099972;
        public static int dp26 = 2131099973;
        public static int dp260 = 2131099974;
        public static int dp261 = 2131099975;
        public static int dp262 = 2131099976;
        public static int dp263 = 2131099977;
        public static int dp264 = 2131099978;
        public static int dp265 = 2131099979;
        public static int dp266 = 2131099980;
        public static int dp267 = 2131099981;
        public static int dp268 = 2131099982;
        public static int dp269 = 2131099983;
        public static int dp27 = 2131099984;
        public static int dp270 = 2131099985;
        public static int dp271 = 2131099986;
        public static int dp272 = 2131099987;
        public static int dp273 = 2131099988;
        public static int dp274 = 2131099989;
        public static int dp275 = 2131099990;
        public static int dp276 = 2131099991;
        public static int dp277 = 2131099992;
        public static int dp278 = 2131099993;
        public static int dp279 = 2131099994;
        public static int dp28 = 2131099995;
        public static int dp280 = 2131099996;
        public static int dp281 = 2131099997;
        public static int dp282 = 2131099998;
        public static int dp283 = 2131099999;
        public static int dp284 = 2131100000;
        public static int dp285 = 2131100001;
        public static int dp286 = 2131100002;
        public static int dp287 = 2131100003;
        public static int dp288 = 2131100004;
        public static int dp289 = 2131100005;
        public static int dp29 = 2131100006;
        public static int dp290 = 2131100007;
        public static int dp291 = 2131100008;
        public static int dp292 = 2131100009;
        public static int dp293 = 2131100010;
        public static int dp294 = 2131100011;
        public static int dp295 = 2131100012;
        public static int dp296 = 2131100013;
        public static int dp297 = 2131100014;
        public static int dp298 = 2131100015;
        public static int dp299 = 2131100016;
        public static int dp3 = 2131100017;
        public static int dp30 = 2131100018;
        public static int dp300 = 2131100019;
        public static int dp301 = 2131100020;
        public static int dp302 = 2131100021;
        public static int dp303 = 2131100022;
        public static int dp304 = 2131100023;
        public static int dp305 = 2131100024;
        public static int dp306 = 2131100025;
        public static int dp307 = 2131100026;
        public static int dp308 = 2131100027;
        public static int dp309 = 2131100028;
        public static int dp31 = 2131100029;
        public static int dp310 = 2131100030;
        public static int dp311 = 2131100031;
        public static int dp312 = 2131100032;
        public static int dp313 = 2131100033;
        public static int dp314 = 2131100034;
        public static int dp315 = 2131100035;
        public static int dp316 = 2131100036;
        public static int dp317 = 2131100037;
        public static int dp318 = 2131100038;
        public static int dp319 = 2131100039;
        public static int dp32 = 2131100040;
        public static int dp320 = 2131100041;
        public static int dp321 = 2131100042;
        public static int dp322 = 2131100043;
        public static int dp323 = 2131100044;
        public static int dp324 = 2131100045;
        public static int dp325 = 2131100046;
        public static int dp326 = 2131100047;
        public static int dp327 = 2131100048;
        public static int dp328 = 2131100049;
        public static int dp329 = 2131100050;
        public static int dp33 = 2131100051;
        public static int dp330 = 2131100052;
        public static int dp331 = 2131100053;
        public static int dp332 = 2131100054;
        public static int dp333 = 2131100055;
        public static int dp334 = 2131100056;
        public static int dp335 = 2131100057;
        public static int dp336 = 2131100058;
        public static int dp337 = 2131100059;
        public static int dp338 = 2131100060;
        public static int dp339 = 2131100061;
        public static int dp34 = 2131100062;
        public static int dp340 = 2131100063;
        public static int dp341 = 2131100064;
        public static int dp342 = 2131100065;
        public static int dp343 = 2131100066;
        public static int dp344 = 2131100067;
        public static int dp345 = 2131100068;
        public static int dp346 = 2131100069;
        public static int dp347 = 2131100070;
        public static int dp348 = 2131100071;
        public static int dp349 = 2131100072;
        public static int dp35 = 2131100073;
        public static int dp350 = 2131100074;
        public static int dp351 = 2131100075;
        public static int dp352 = 2131100076;
        public static int dp353 = 2131100077;
        public static int dp354 = 2131100078;
        public static int dp355 = 2131100079;
        public static int dp356 = 2131100080;
        public static int dp357 = 2131100081;
        public static int dp358 = 2131100082;
        public static int dp359 = 2131100083;
        public static int dp36 = 2131100084;
        public static int dp360 = 2131100085;
        public static int dp361 = 2131100086;
        public static int dp362 = 2131100087;
        public static int dp363 = 2131100088;
        public static int dp364 = 2131100089;
        public static int dp365 = 2131100090;
        public static int dp366 = 2131100091;
        public static int dp367 = 2131100092;
        public static int dp368 = 2131100093;
        public static int dp369 = 2131100094;
        public static int dp37 = 2131100095;
        public static int dp370 = 2131100096;
        public static int dp371 = 2131100097;
        public static int dp372 = 2131100098;
        public static int dp373 = 2131100099;
        public static int dp374 = 2131100100;
        public static int dp375 = 2131100101;
        public static int dp376 = 2131100102;
        public static int dp377 = 2131100103;
        public static int dp378 = 2131100104;
        public static int dp379 = 2131100105;
        public static int dp38 = 2131100106;
        public static int dp380 = 2131100107;
        public static int dp381 = 2131100108;
        public static int dp382 = 2131100109;
        public static int dp383 = 2131100110;
        public static int dp384 = 2131100111;
        public static int dp385 = 2131100112;
        public static int dp386 = 2131100113;
        public static int dp387 = 2131100114;
        public static int dp388 = 2131100115;
        public static int dp389 = 2131100116;
        public static int dp39 = 2131100117;
        public static int dp390 = 2131100118;
        public static int dp391 = 2131100119;
        public static int dp392 = 2131100120;
        public static int dp393 = 2131100121;
        public static int dp394 = 2131100122;
        public static int dp395 = 2131100123;
        public static int dp396 = 2131100124;
        public static int dp397 = 2131100125;
        public static int dp398 = 2131100126;
        public static int dp399 = 2131100127;
        public static int dp4 = 2131100128;
        public static int dp40 = 2131100129;
        public static int dp400 = 2131100130;
        public static int dp41 = 2131100131;
        public static int dp42 = 2131100132;
        public static int dp43 = 2131100133;
        public static int dp44 = 2131100134;
        public static int dp45 = 2131100135;
        public static int dp46 = 2131100136;
        public static int dp47 = 2131100137;
        public static int dp48 = 2131100138;
        public static int dp49 = 2131100139;
        public static int dp5 = 2131100140;
        public static int dp50 = 2131100141;
        public static int dp500 = 2131100142;
        public static int dp51 = 2131100143;
        public static int dp52 = 2131100144;
        public static int dp53 = 2131100145;
        public static int dp54 = 2131100146;
        public static int dp55 = 2131100147;
        public static int dp56 = 2131100148;
        public static int dp57 = 2131100149;
        public static int dp58 = 2131100150;
        public static int dp59 = 2131100151;
        public static int dp6 = 2131100152;
        public static int dp60 = 2131100153;
        public static int dp61 = 2131100154;
        public static int dp62 = 2131100155;
        public static int dp63 = 2131100156;
        public static int dp64 = 2131100157;
        public static int dp65 = 2131100158;
        public static int dp66 = 2131100159;
        public static int dp67 = 2131100160;
        public static int dp68 = 2131100161;
        public static int dp69 = 2131100162;
        public static int dp7 = 2131100163;
        public static int dp70 = 2131100164;
        public static int dp71 = 2131100165;
        public static int dp72 = 2131100166;
        public static int dp73 = 2131100167;
        public static int dp74 = 2131100168;
        public static int dp75 = 2131100169;
        public static int dp76 = 2131100170;
        public static int dp77 = 2131100171;
        public static int dp78 = 2131100172;
        public static int dp79 = 2131100173;
        public static int dp8 = 2131100174;
        public static int dp80 = 2131100175;
        public static int dp81 = 2131100176;
        public static int dp82 = 2131100177;
        public static int dp83 = 2131100178;
        public static int dp84 = 2131100179;
        public static int dp85 = 2131100180;
        public static int dp86 = 2131100181;
        public static int dp87 = 2131100182;
        public static int dp88 = 2131100183;
        public static int dp89 = 2131100184;
        public static int dp9 = 2131100185;
        public static int dp90 = 2131100186;
        public static int dp91 = 2131100187;
        public static int dp92 = 2131100188;
        public static int dp93 = 2131100189;
        public static int dp94 = 2131100190;
        public static int dp95 = 2131100191;
        public static int dp96 = 2131100192;
        public static int dp97 = 2131100193;
        public static int dp98 = 2131100194;
        public static int dp99 = 2131100195;
        public static int f10 = 2131100199;
        public static int f11 = 2131100200;
        public static int f12 = 2131100201;
        public static int f13 = 2131100202;
        public static int f14 = 2131100203;
        public static int f15 = 2131100204;
        public static int f16 = 2131100205;
        public static int f17 = 2131100206;
        public static int f18 = 2131100207;
        public static int f19 = 2131100208;
        public static int f20 = 2131100209;
        public static int f21 = 2131100210;
        public static int f22 = 2131100211;
        public static int f23 = 2131100212;
        public static int f24 = 2131100213;
        public static int f25 = 2131100214;
        public static int f26 = 2131100215;
        public static int f27 = 2131100216;
        public static int f28 = 2131100217;
        public static int f29 = 2131100218;
        public static int f30 = 2131100219;
        public static int f31 = 2131100220;
        public static int f32 = 2131100221;
        public static int f33 = 2131100222;
        public static int f34 = 2131100223;
        public static int f35 = 2131100224;
        public static int f36 = 2131100225;
        public static int f37 = 2131100226;
        public static int f38 = 2131100227;
        public static int f39 = 2131100228;
        public static int f40 = 2131100229;
        public static int f6 = 2131100230;
        public static int f7 = 2131100231;
        public static int f8 = 2131100232;
        public static int f9 = 2131100233;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_back_black = 2131165348;
        public static int ic_back_white = 2131165349;
        public static int ic_loading = 2131165361;
        public static int icon_error_rectangle = 2131165370;
        public static int icon_error_rectangle_list = 2131165371;
        public static int icon_error_squarer = 2131165372;
        public static int icon_loading = 2131165373;
        public static int icon_video = 2131165374;
        public static int image_delete = 2131165375;
        public static int light_progress_loading1 = 2131165378;
        public static int pic_add = 2131165453;
        public static int progress_dialog_bg = 2131165455;
        public static int register_drop = 2131165518;
        public static int selector = 2131165522;
        public static int selector_button_ali_bg = 2131165523;
        public static int selector_button_bg = 2131165524;
        public static int selector_button_rod_bg = 2131165525;
        public static int selector_keys = 2131165536;
        public static int shape_chose_bg = 2131165543;
        public static int shape_chose_bg_btm = 2131165544;
        public static int shape_chose_bg_top = 2131165545;
        public static int shape_toast_bg = 2131165550;
        public static int sp_gray_10_stk = 2131165570;
        public static int sp_white_10 = 2131165579;

        private drawable() {
        }
    }

    public static final class id {
        public static int btn_delete = 2131230854;
        public static int center = 2131230863;
        public static int end = 2131230943;
        public static int ivBack = 2131231013;
        public static int ivMore = 2131231031;
        public static int ivMore1 = 2131231032;
        public static int mIv = 2131231079;
        public static int start = 2131231342;
        public static int text_view_spinner = 2131231408;
        public static int titleContainer = 2131231417;
        public static int tvCancel = 2131231449;
        public static int tvContent = 2131231464;
        public static int tvLeft = 2131231478;
        public static int tvMore = 2131231489;
        public static int tvNumber = 2131231491;
        public static int tvPhoto = 2131231492;
        public static int tvSure = 2131231497;
        public static int tvTake = 2131231499;
        public static int tvText = 2131231500;
        public static int tvTitleText = 2131231508;
        public static int tv_hint = 2131231523;
        public static int vLine = 2131231539;
        public static int vpView = 2131231554;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_image_show = 2131427361;
        public static int activity_video_show = 2131427375;
        public static int dialog_warn_note_dismiss = 2131427410;
        public static int item_chose_image = 2131427415;
        public static int layout_chose_image = 2131427421;
        public static int layout_image_show = 2131427425;
        public static int layout_template_title = 2131427427;
        public static int progress_dialog = 2131427494;
        public static int progress_text_dialog = 2131427495;
        public static int spinner_list_item = 2131427521;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131886116;
        public static int rmb = 2131886443;

        private string() {
        }
    }

    public static final class style {
        public static int LightDialog = 2131951912;
        public static int LightProgressDialog = 2131951913;
        public static int buttonAliaStyle = 2131952756;
        public static int buttonRoundStyle = 2131952757;
        public static int buttonStyle = 2131952758;
        public static int mProgress_circle = 2131952759;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] BrightnessColorPickerView = new int[]{
                R.attr.initialColor,
                R.attr.selectorRadius,
                R.attr.showCurrentColor,
                R.attr.showHexValue
        };
        public static int BrightnessColorPickerView_initialColor = 0;
        public static int BrightnessColorPickerView_selectorRadius = 1;
        public static int BrightnessColorPickerView_showCurrentColor = 2;
        public static int BrightnessColorPickerView_showHexValue = 3;
        public static int[] CircleImageView = new int[]{
                R.attr.borderColor,
                R.attr.borderWidth
        };
        public static int CircleImageView_borderColor = 0;
        public static int CircleImageView_borderWidth = 1;
        public static int[] CustomBgView = new int[]{
                R.attr.fuckColor,
                R.attr.isRound,
                R.attr.topCorners
        };
        public static int CustomBgView_fuckColor = 0;
        public static int CustomBgView_isRound = 1;
        public static int CustomBgView_topCorners = 2;
        public static int[] LevelView = new int[]{
                R.attr.bgColor,
                R.attr.endColor,
                R.attr.isGradual,
                R.attr.levelHeight,
                R.attr.maxLevel,
                R.attr.maxScore,
                R.attr.score,
                R.attr.startColor,
                R.attr.startText
        };
        public static int LevelView_bgColor = 0;
        public static int LevelView_endColor = 1;
        public static int LevelView_isGradual = 2;
        public static int LevelView_levelHeight = 3;
        public static int LevelView_maxLevel = 4;
        public static int LevelView_maxScore = 5;
        public static int LevelView_score = 6;
        public static int LevelView_startColor = 7;
        public static int LevelView_startText = 8;
        public static int[] NiceSpinner = new int[]{
                R.attr.arrowDrawable,
                R.attr.arrowTint,
                R.attr.backgroundSelector,
                R.attr.dropDownListPaddingBottom,
                R.attr.entries,
                R.attr.hideArrow,
                R.attr.popupTextAlignment,
                R.attr.textColor,
                R.attr.textSize
        };
        public static int NiceSpinner_arrowDrawable = 0;
        public static int NiceSpinner_arrowTint = 1;
        public static int NiceSpinner_backgroundSelector = 2;
        public static int NiceSpinner_dropDownListPaddingBottom = 3;
        public static int NiceSpinner_entries = 4;
        public static int NiceSpinner_hideArrow = 5;
        public static int NiceSpinner_popupTextAlignment = 6;
        public static int NiceSpinner_textColor = 7;
        public static int NiceSpinner_textSize = 8;
        public static int[] PaletteView = new int[]{
                R.attr.centerRadius,
                R.attr.centerRingColor,
                R.attr.circleRadius
        };
        public static int PaletteView_centerRadius = 0;
        public static int PaletteView_centerRingColor = 1;
        public static int PaletteView_circleRadius = 2;
        public static int[] TemplateTitle = new int[]{
                R.attr.canBack,
                R.attr.isWhiteBack,
                R.attr.leftText,
                R.attr.moreImg,
                R.attr.moreImg1,
                R.attr.moreText,
                R.attr.moreTextColor,
                R.attr.moreTextRightImg,
                R.attr.titleBackground,
                R.attr.titleLeftImg,
                R.attr.titleRightImg,
                R.attr.titleText,
                R.attr.titleTextColor
        };
        /**
         * 返回按钮属性
         */
        public static int TemplateTitle_canBack = 0;
        public static int TemplateTitle_isWhiteBack = 1;
        public static int TemplateTitle_leftText = 2;
        public static int TemplateTitle_moreImg = 3;
        public static int TemplateTitle_moreImg1 = 4;
        public static int TemplateTitle_moreText = 5;
        public static int TemplateTitle_moreTextColor = 6;
        public static int TemplateTitle_moreTextRightImg = 7;
        /**
         * 整个模板的背景图片设置
         */
        public static int TemplateTitle_titleBackground = 8;
        /**
         * 左，右图片和文字的属性
         */
        public static int TemplateTitle_titleLeftImg = 9;
        public static int TemplateTitle_titleRightImg = 10;
        public static int TemplateTitle_titleText = 11;
        public static int TemplateTitle_titleTextColor = 12;
        public static int[] WaterView = new int[]{
                R.attr.centerColor,
                R.attr.ringNum,
                R.attr.ringRatio,
                R.attr.ringSpeed,
                R.attr.spreadColor
        };
        public static int WaterView_centerColor = 0;
        public static int WaterView_ringNum = 1;
        public static int WaterView_ringRatio = 2;
        public static int WaterView_ringSpeed = 3;
        public static int WaterView_spreadColor = 4;

        private styleable() {
        }
    }
}
