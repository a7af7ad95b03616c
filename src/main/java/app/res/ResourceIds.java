package app.res;

/**
 * Holds only compile-time int constants. Being static final primitives with constant initializers,
 * they are copied into each class that reads them when that class is compiled, so changing a value
 * here takes effect only after every referencing class is recompiled. The class is abstract, so it
 * cannot be instantiated directly, but it can still be subclassed.
 */
public abstract class ResourceIds {

	// Upper
	
	public final static int resourceIdUpperA = 2131558465;
	/**
	 * Inside each letter group the values rise with the digit suffix. Here A0 is 2131558540 and A7
	 * is 2131559291. Code that depends on that ordering must be rechecked whenever a value is
	 * edited.
	 */
	public final static int resourceIdUpperA0 = 2131558540;
	public final static int resourceIdUpperA1 = 2131558634;
	public final static int resourceIdUpperA2 = 2131558751;
	public final static int resourceIdUpperA3 = 2131558827;
	public final static int resourceIdUpperA4 = 2131558927;
	public final static int resourceIdUpperA5 = 2131559032;
	public final static int resourceIdUpperA6 = 2131559211;
	public final static int resourceIdUpperA7 = 2131559291;
	
	/**
	 * Across letters, the base ids rise alphabetically. A is 2131558465, B is 2131558466, C is
	 * 2131558470. The gaps between them are uneven, so there is no fixed offset from one letter to
	 * the next.
	 */
	public final static int resourceIdUpperB = 2131558466;
	/**
	 * Each digit column also rises from letter to letter. A0 is 2131558540, B0 is 2131558541 and
	 * Z0 is 2131558592. A lookup by letter therefore cannot be computed as a base plus a constant
	 * stride.
	 */
	public final static int resourceIdUpperB0 = 2131558541;
	public final static int resourceIdUpperB1 = 2131558635;
	public final static int resourceIdUpperB2 = 2131558752;
	public final static int resourceIdUpperB3 = 2131558829;
	public final static int resourceIdUpperB4 = 2131558932;
	public final static int resourceIdUpperB5 = 2131559033;
	public final static int resourceIdUpperB6 = 2131559212;
	public final static int resourceIdUpperB7 = 2131559293;
	
	public final static int resourceIdUpperC = 2131558470;
	/**
	 * No value can be derived from its neighbours. C0 minus B0 is 1, while C3 minus B3 is 4. Each
	 * constant has to be kept as written.
	 */
	public final static int resourceIdUpperC0 = 2131558542;
	public final static int resourceIdUpperC1 = 2131558636;
	public final static int resourceIdUpperC2 = 2131558753;
	public final static int resourceIdUpperC3 = 2131558833;
	public final static int resourceIdUpperC4 = 2131558933;
	public final static int resourceIdUpperC5 = 2131559034;
	public final static int resourceIdUpperC6 = 2131559213;
	public final static int resourceIdUpperC7 = 2131559308;	
	
	public final static int resourceIdUpperD = 2131558471;
	public final static int resourceIdUpperD0 = 2131558543;
	public final static int resourceIdUpperD1 = 2131558637;
	public final static int resourceIdUpperD2 = 2131558754;
	public final static int resourceIdUpperD3 = 2131558834;
	public final static int resourceIdUpperD4 = 2131558937;
	public final static int resourceIdUpperD5 = 2131559036;
	public final static int resourceIdUpperD6 = 2131559214;
	public final static int resourceIdUpperD7 = 2131559310;

	public final static int resourceIdUpperE = 2131558472;
	public final static int resourceIdUpperE0 = 2131558544;
	public final static int resourceIdUpperE1 = 2131558638;
	public final static int resourceIdUpperE2 = 2131558755;
	public final static int resourceIdUpperE3 = 2131558836;
	public final static int resourceIdUpperE4 = 2131558938;
	public final static int resourceIdUpperE5 = 2131559037;
	public final static int resourceIdUpperE6 = 2131559215;
	public final static int resourceIdUpperE7 = 2131559314;

	public final static int resourceIdUpperF = 2131558473;
	public final static int resourceIdUpperF0 = 2131558545;
	public final static int resourceIdUpperF1 = 2131558640;
	public final static int resourceIdUpperF2 = 2131558756;
	public final static int resourceIdUpperF3 = 2131558837;
	public final static int resourceIdUpperF4 = 2131558939;
	public final static int resourceIdUpperF5 = 2131559040;
	public final static int resourceIdUpperF6 = 2131559216;
	public final static int resourceIdUpperF7 = 2131559315;
	
	public final static int resourceIdUpperG = 2131558474;
	public final static int resourceIdUpperG0 = 2131558546;
	public final static int resourceIdUpperG1 = 2131558642;
	public final static int resourceIdUpperG2 = 2131558757;
	public final static int resourceIdUpperG3 = 2131558842;
	public final static int resourceIdUpperG4 = 2131558941;
	public final static int resourceIdUpperG5 = 2131559041;
	public final static int resourceIdUpperG6 = 2131559217;
	public final static int resourceIdUpperG7 = 2131559320;

	public final static int resourceIdUpperH = 2131558475;
	public final static int resourceIdUpperH0 = 2131558547;
	public final static int resourceIdUpperH1 = 2131558647;
	public final static int resourceIdUpperH2 = 2131558758;
	public final static int resourceIdUpperH3 = 2131558843;
	public final static int resourceIdUpperH4 = 2131558942;
	public final static int resourceIdUpperH5 = 2131559042;
	public final static int resourceIdUpperH6 = 2131559222;
	public final static int resourceIdUpperH7 = 2131559326;
	
	public final static int resourceIdUpperI = 2131558476;
	public final static int resourceIdUpperI0 = 2131558549;
	public final static int resourceIdUpperI1 = 2131558649;
	public final static int resourceIdUpperI2 = 2131558763;
	public final static int resourceIdUpperI3 = 2131558850;
	public final static int resourceIdUpperI4 = 2131558943;
	public final static int resourceIdUpperI5 = 2131559043;
	public final static int resourceIdUpperI6 = 2131559223;
	public final static int resourceIdUpperI7 = 2131559328;

	public final static int resourceIdUpperJ = 2131558477;
	public final static int resourceIdUpperJ0 = 2131558550;
	public final static int resourceIdUpperJ1 = 2131558651;
	public final static int resourceIdUpperJ2 = 2131558764;
	public final static int resourceIdUpperJ3 = 2131558860;
	public final static int resourceIdUpperJ4 = 2131558944;
	public final static int resourceIdUpperJ5 = 2131559044;
	public final static int resourceIdUpperJ6 = 2131559224;
	public final static int resourceIdUpperJ7 = 2131559329;
	
	public final static int resourceIdUpperK = 2131558480;
	public final static int resourceIdUpperK0 = 2131558551;
	public final static int resourceIdUpperK1 = 2131558658;
	public final static int resourceIdUpperK2 = 2131558765;
	public final static int resourceIdUpperK3 = 2131558862;
	public final static int resourceIdUpperK4 = 2131558945;
	public final static int resourceIdUpperK5 = 2131559045;
	public final static int resourceIdUpperK6 = 2131559225;
	public final static int resourceIdUpperK7 = 2131559330;

	public final static int resourceIdUpperL = 2131558481;
	public final static int resourceIdUpperL0 = 2131558552;
	public final static int resourceIdUpperL1 = 2131558663;
	public final static int resourceIdUpperL2 = 2131558766;
	public final static int resourceIdUpperL3 = 2131558863;
	public final static int resourceIdUpperL4 = 2131558946;
	public final static int resourceIdUpperL5 = 2131559046;
	public final static int resourceIdUpperL6 = 2131559226;
	public final static int resourceIdUpperL7 = 2131559331;
	
	public final static int resourceIdUpperM = 2131558482;
	public final static int resourceIdUpperM0 = 2131558553;
	public final static int resourceIdUpperM1 = 2131558667;
	public final static int resourceIdUpperM2 = 2131558767;
	public final static int resourceIdUpperM3 = 2131558864;
	public final static int resourceIdUpperM4 = 2131558947;
	public final static int resourceIdUpperM5 = 2131559047;
	public final static int resourceIdUpperM6 = 2131559227;
	public final static int resourceIdUpperM7 = 2131559334;

	public final static int resourceIdUpperN = 2131558483;
	public final static int resourceIdUpperN0 = 2131558554;
	public final static int resourceIdUpperN1 = 2131558668;
	public final static int resourceIdUpperN2 = 2131558768;
	public final static int resourceIdUpperN3 = 2131558868;
	public final static int resourceIdUpperN4 = 2131558948;
	public final static int resourceIdUpperN5 = 2131559048;
	public final static int resourceIdUpperN6 = 2131559238;
	public final static int resourceIdUpperN7 = 2131559335;
	
	public final static int resourceIdUpperO = 2131558486;
	public final static int resourceIdUpperO0 = 2131558555;
	public final static int resourceIdUpperO1 = 2131558669;
	public final static int resourceIdUpperO2 = 2131558769;
	public final static int resourceIdUpperO3 = 2131558869;
	public final static int resourceIdUpperO4 = 2131558949;
	public final static int resourceIdUpperO5 = 2131559049;
	public final static int resourceIdUpperO6 = 2131559239;
	public final static int resourceIdUpperO7 = 2131559336;

	public final static int resourceIdUpperP = 2131558488;
	public final static int resourceIdUpperP0 = 2131558556;
	public final static int resourceIdUpperP1 = 2131558670;
	public final static int resourceIdUpperP2 = 2131558770;
	public final static int resourceIdUpperP3 = 2131558870;
	public final static int resourceIdUpperP4 = 2131558950;
	public final static int resourceIdUpperP5 = 2131559050;
	public final static int resourceIdUpperP6 = 2131559241;
	/**
	 * Suffix 7 exists for the upper-case groups A through Q only, and P7 = 2131559341 and Q7 =
	 * 2131559342 are the last two of them. From R onward the upper-case groups stop at 6.
	 */
	public final static int resourceIdUpperP7 = 2131559341;
	
	public final static int resourceIdUpperQ = 2131558490;
	public final static int resourceIdUpperQ0 = 2131558557;
	public final static int resourceIdUpperQ1 = 2131558671;
	public final static int resourceIdUpperQ2 = 2131558771;
	public final static int resourceIdUpperQ3 = 2131558871;
	public final static int resourceIdUpperQ4 = 2131558951;
	public final static int resourceIdUpperQ5 = 2131559051;
	public final static int resourceIdUpperQ6 = 2131559243;
	public final static int resourceIdUpperQ7 = 2131559342;
	
	public final static int resourceIdUpperR = 2131558491;
	public final static int resourceIdUpperR0 = 2131558566;
	public final static int resourceIdUpperR1 = 2131558672;
	public final static int resourceIdUpperR2 = 2131558772;
	public final static int resourceIdUpperR3 = 2131558872;
	public final static int resourceIdUpperR4 = 2131558952;
	/**
	 * R has no R7 constant, and neither do S through Z. Any code that builds a name or an index
	 * from a letter plus 7 has no upper-case entry to reach for these letters.
	 */
	public final static int resourceIdUpperR5 = 2131559053;
	public final static int resourceIdUpperR6 = 2131559244;

	public final static int resourceIdUpperS = 2131558492;
	public final static int resourceIdUpperS0 = 2131558567;
	public final static int resourceIdUpperS1 = 2131558678;
	public final static int resourceIdUpperS2 = 2131558773;
	public final static int resourceIdUpperS3 = 2131558873;
	public final static int resourceIdUpperS4 = 2131558953;
	public final static int resourceIdUpperS5 = 2131559055;
	public final static int resourceIdUpperS6 = 2131559245;

	public final static int resourceIdUpperT = 2131558495;
	public final static int resourceIdUpperT0 = 2131558568;
	public final static int resourceIdUpperT1 = 2131558679;
	public final static int resourceIdUpperT2 = 2131558774;
	public final static int resourceIdUpperT3 = 2131558876;
	public final static int resourceIdUpperT4 = 2131558954;
	public final static int resourceIdUpperT5 = 2131559056;
	public final static int resourceIdUpperT6 = 2131559246;
	
	public final static int resourceIdUpperU = 2131558496;
	public final static int resourceIdUpperU0 = 2131558569;
	public final static int resourceIdUpperU1 = 2131558680;
	public final static int resourceIdUpperU2 = 2131558776;
	public final static int resourceIdUpperU3 = 2131558877;
	public final static int resourceIdUpperU4 = 2131558955;
	public final static int resourceIdUpperU5 = 2131559057;
	public final static int resourceIdUpperU6 = 2131559247;

	public final static int resourceIdUpperV = 2131558497;
	public final static int resourceIdUpperV0 = 2131558570;
	public final static int resourceIdUpperV1 = 2131558687;
	public final static int resourceIdUpperV2 = 2131558777;
	public final static int resourceIdUpperV3 = 2131558878;
	public final static int resourceIdUpperV4 = 2131558956;
	public final static int resourceIdUpperV5 = 2131559058;
	public final static int resourceIdUpperV6 = 2131559248;
	
	public final static int resourceIdUpperW = 2131558499;
	public final static int resourceIdUpperW0 = 2131558571;
	public final static int resourceIdUpperW1 = 2131558688;
	public final static int resourceIdUpperW2 = 2131558778;
	public final static int resourceIdUpperW3 = 2131558879;
	public final static int resourceIdUpperW4 = 2131558957;
	public final static int resourceIdUpperW5 = 2131559059;
	public final static int resourceIdUpperW6 = 2131559249;

	public final static int resourceIdUpperX = 2131558500;
	public final static int resourceIdUpperX0 = 2131558572;
	public final static int resourceIdUpperX1 = 2131558690;
	public final static int resourceIdUpperX2 = 2131558779;
	public final static int resourceIdUpperX3 = 2131558880;
	public final static int resourceIdUpperX4 = 2131558958;
	public final static int resourceIdUpperX5 = 2131559060;
	public final static int resourceIdUpperX6 = 2131559251;

	public final static int resourceIdUpperY = 2131558501;
	public final static int resourceIdUpperY0 = 2131558574;
	public final static int resourceIdUpperY1 = 2131558691;
	public final static int resourceIdUpperY2 = 2131558780;
	public final static int resourceIdUpperY3 = 2131558881;
	public final static int resourceIdUpperY4 = 2131558959;
	public final static int resourceIdUpperY5 = 2131559061;
	public final static int resourceIdUpperY6 = 2131559252;

	/**
	 * Z holds the highest value in each upper-case column that it has. Z0 is 2131558592 and Z6 is
	 * 2131559254.
	 */
	public final static int resourceIdUpperZ = 2131558503;
	public final static int resourceIdUpperZ0 = 2131558592;
	public final static int resourceIdUpperZ1 = 2131558692;
	public final static int resourceIdUpperZ2 = 2131558781;
	public final static int resourceIdUpperZ3 = 2131558882;
	public final static int resourceIdUpperZ4 = 2131558960;
	public final static int resourceIdUpperZ5 = 2131559062;
	public final static int resourceIdUpperZ6 = 2131559254;

	// Lower
	
	public final static int resourceIdLowerA = 2131558429;
	/**
	 * Every lower-case value in a given column sits below the upper-case A value of that same
	 * column. A0 here is 2131558504, upper-case A0 is 2131558540, and lower-case Z0 is 2131558539.
	 * Each column therefore runs through all lower-case letters before any upper-case letter.
	 */
	public final static int resourceIdLowerA0 = 2131558504;
	public final static int resourceIdLowerA1 = 2131558605;
	public final static int resourceIdLowerA2 = 2131558693;
	public final static int resourceIdLowerA3 = 2131558782;
	public final static int resourceIdLowerA4 = 2131558884;
	public final static int resourceIdLowerA5 = 2131558961;
	public final static int resourceIdLowerA6 = 2131559063;
	/**
	 * Every lower-case group, A through Z, has all suffixes from 0 to 7, unlike the upper-case
	 * set. A7 here is 2131559255, which is below upper-case A7 at 2131559291.
	 */
	public final static int resourceIdLowerA7 = 2131559255;

	public final static int resourceIdLowerB = 2131558430;
	public final static int resourceIdLowerB0 = 2131558505;
	public final static int resourceIdLowerB1 = 2131558606;
	public final static int resourceIdLowerB2 = 2131558695;
	public final static int resourceIdLowerB3 = 2131558783;
	public final static int resourceIdLowerB4 = 2131558886;
	public final static int resourceIdLowerB5 = 2131558962;
	public final static int resourceIdLowerB6 = 2131559065;
	public final static int resourceIdLowerB7 = 2131559256;

	public final static int resourceIdLowerC = 2131558432;
	public final static int resourceIdLowerC0 = 2131558506;
	public final static int resourceIdLowerC1 = 2131558608;
	public final static int resourceIdLowerC2 = 2131558699;
	public final static int resourceIdLowerC3 = 2131558784;
	public final static int resourceIdLowerC4 = 2131558889;
	public final static int resourceIdLowerC5 = 2131558963;
	public final static int resourceIdLowerC6 = 2131559066;
	public final static int resourceIdLowerC7 = 2131559257;

	public final static int resourceIdLowerD = 2131558433;
	public final static int resourceIdLowerD0 = 2131558507;
	public final static int resourceIdLowerD1 = 2131558609;
	public final static int resourceIdLowerD2 = 2131558701;
	public final static int resourceIdLowerD3 = 2131558785;
	public final static int resourceIdLowerD4 = 2131558890;
	public final static int resourceIdLowerD5 = 2131558964;
	public final static int resourceIdLowerD6 = 2131559067;
	public final static int resourceIdLowerD7 = 2131559258;

	public final static int resourceIdLowerE = 2131558434;
	public final static int resourceIdLowerE0 = 2131558508;
	public final static int resourceIdLowerE1 = 2131558610;
	public final static int resourceIdLowerE2 = 2131558719;
	public final static int resourceIdLowerE3 = 2131558786;
	public final static int resourceIdLowerE4 = 2131558891;
	public final static int resourceIdLowerE5 = 2131558965;
	public final static int resourceIdLowerE6 = 2131559068;
	public final static int resourceIdLowerE7 = 2131559259;

	public final static int resourceIdLowerF = 2131558435;
	public final static int resourceIdLowerF0 = 2131558509;
	public final static int resourceIdLowerF1 = 2131558611;
	public final static int resourceIdLowerF2 = 2131558720;
	public final static int resourceIdLowerF3 = 2131558787;
	public final static int resourceIdLowerF4 = 2131558892;
	public final static int resourceIdLowerF5 = 2131558967;
	public final static int resourceIdLowerF6 = 2131559070;
	public final static int resourceIdLowerF7 = 2131559260;

	public final static int resourceIdLowerG = 2131558436;
	public final static int resourceIdLowerG0 = 2131558510;
	public final static int resourceIdLowerG1 = 2131558612;
	public final static int resourceIdLowerG2 = 2131558722;
	public final static int resourceIdLowerG3 = 2131558788;
	public final static int resourceIdLowerG4 = 2131558893;
	public final static int resourceIdLowerG5 = 2131558968;
	public final static int resourceIdLowerG6 = 2131559071;
	public final static int resourceIdLowerG7 = 2131559261;

	public final static int resourceIdLowerH = 2131558437;
	public final static int resourceIdLowerH0 = 2131558511;
	public final static int resourceIdLowerH1 = 2131558613;
	public final static int resourceIdLowerH2 = 2131558723;
	public final static int resourceIdLowerH3 = 2131558789;
	public final static int resourceIdLowerH4 = 2131558894;
	public final static int resourceIdLowerH5 = 2131558969;
	public final static int resourceIdLowerH6 = 2131559072;
	public final static int resourceIdLowerH7 = 2131559263;
	
	public final static int resourceIdLowerI = 2131558438;
	public final static int resourceIdLowerI0 = 2131558512;
	public final static int resourceIdLowerI1 = 2131558614;
	public final static int resourceIdLowerI2 = 2131558724;
	public final static int resourceIdLowerI3 = 2131558791;
	public final static int resourceIdLowerI4 = 2131558895;
	public final static int resourceIdLowerI5 = 2131558970;
	public final static int resourceIdLowerI6 = 2131559073;
	public final static int resourceIdLowerI7 = 2131559264;

	public final static int resourceIdLowerJ = 2131558439;
	public final static int resourceIdLowerJ0 = 2131558513;
	public final static int resourceIdLowerJ1 = 2131558615;
	public final static int resourceIdLowerJ2 = 2131558725;
	public final static int resourceIdLowerJ3 = 2131558793;
	public final static int resourceIdLowerJ4 = 2131558896;
	public final static int resourceIdLowerJ5 = 2131558971;
	public final static int resourceIdLowerJ6 = 2131559074;
	public final static int resourceIdLowerJ7 = 2131559265;
	
	public final static int resourceIdLowerK = 2131558442;
	public final static int resourceIdLowerK0 = 2131558514;
	public final static int resourceIdLowerK1 = 2131558616;
	public final static int resourceIdLowerK2 = 2131558726;
	public final static int resourceIdLowerK3 = 2131558795;
	public final static int resourceIdLowerK4 = 2131558897;
	public final static int resourceIdLowerK5 = 2131558972;
	public final static int resourceIdLowerK6 = 2131559075;
	public final static int resourceIdLowerK7 = 2131559266;

	public final static int resourceIdLowerL = 2131558443;
	public final static int resourceIdLowerL0 = 2131558515;
	public final static int resourceIdLowerL1 = 2131558617;
	public final static int resourceIdLowerL2 = 2131558729;
	public final static int resourceIdLowerL3 = 2131558796;
	public final static int resourceIdLowerL4 = 2131558898;
	public final static int resourceIdLowerL5 = 2131558973;
	public final static int resourceIdLowerL6 = 2131559076;
	public final static int resourceIdLowerL7 = 2131559267;

	public final static int resourceIdLowerM = 2131558444;
	public final static int resourceIdLowerM0 = 2131558516;
	public final static int resourceIdLowerM1 = 2131558618;
	public final static int resourceIdLowerM2 = 2131558731;
	public final static int resourceIdLowerM3 = 2131558807;
	public final static int resourceIdLowerM4 = 2131558900;
	public final static int resourceIdLowerM5 = 2131558974;
	public final static int resourceIdLowerM6 = 2131559084;
	public final static int resourceIdLowerM7 = 2131559268;
	
	public final static int resourceIdLowerN = 2131558446;
	public final static int resourceIdLowerN0 = 2131558518;
	public final static int resourceIdLowerN1 = 2131558619;
	public final static int resourceIdLowerN2 = 2131558732;
	public final static int resourceIdLowerN3 = 2131558808;
	public final static int resourceIdLowerN4 = 2131558901;
	public final static int resourceIdLowerN5 = 2131558975;
	public final static int resourceIdLowerN6 = 2131559086;
	public final static int resourceIdLowerN7 = 2131559269;

	public final static int resourceIdLowerO = 2131558448;
	public final static int resourceIdLowerO0 = 2131558519;
	public final static int resourceIdLowerO1 = 2131558620;
	public final static int resourceIdLowerO2 = 2131558733;
	public final static int resourceIdLowerO3 = 2131558809;
	public final static int resourceIdLowerO4 = 2131558902;
	public final static int resourceIdLowerO5 = 2131558976;
	/**
	 * The jump in column 6 is larger here. N6 is 2131559086 and O6 is 2131559160, a difference of
	 * 74. The rising order still holds.
	 */
	public final static int resourceIdLowerO6 = 2131559160;
	public final static int resourceIdLowerO7 = 2131559270;

	public final static int resourceIdLowerP = 2131558449;
	public final static int resourceIdLowerP0 = 2131558520;
	public final static int resourceIdLowerP1 = 2131558621;
	public final static int resourceIdLowerP2 = 2131558734;
	public final static int resourceIdLowerP3 = 2131558810;
	public final static int resourceIdLowerP4 = 2131558903;
	public final static int resourceIdLowerP5 = 2131558978;
	public final static int resourceIdLowerP6 = 2131559161;
	public final static int resourceIdLowerP7 = 2131559271;
	
	public final static int resourceIdLowerQ = 2131558450;
	public final static int resourceIdLowerQ0 = 2131558521;
	public final static int resourceIdLowerQ1 = 2131558622;
	public final static int resourceIdLowerQ2 = 2131558735;
	public final static int resourceIdLowerQ3 = 2131558811;
	public final static int resourceIdLowerQ4 = 2131558904;
	public final static int resourceIdLowerQ5 = 2131558979;
	public final static int resourceIdLowerQ6 = 2131559162;
	public final static int resourceIdLowerQ7 = 2131559272;
	
	public final static int resourceIdLowerR = 2131558452;
	public final static int resourceIdLowerR0 = 2131558522;
	public final static int resourceIdLowerR1 = 2131558624;
	public final static int resourceIdLowerR2 = 2131558736;
	public final static int resourceIdLowerR3 = 2131558812;
	public final static int resourceIdLowerR4 = 2131558907;
	public final static int resourceIdLowerR5 = 2131558980;
	public final static int resourceIdLowerR6 = 2131559163;
	public final static int resourceIdLowerR7 = 2131559273;
	
	public final static int resourceIdLowerS = 2131558455;
	public final static int resourceIdLowerS0 = 2131558523;
	public final static int resourceIdLowerS1 = 2131558625;
	public final static int resourceIdLowerS2 = 2131558737;
	public final static int resourceIdLowerS3 = 2131558813;
	public final static int resourceIdLowerS4 = 2131558908;
	public final static int resourceIdLowerS5 = 2131558986;
	public final static int resourceIdLowerS6 = 2131559164;
	public final static int resourceIdLowerS7 = 2131559274;

	public final static int resourceIdLowerT = 2131558456;
	public final static int resourceIdLowerT0 = 2131558524;
	public final static int resourceIdLowerT1 = 2131558626;
	public final static int resourceIdLowerT2 = 2131558738;
	public final static int resourceIdLowerT3 = 2131558815;
	public final static int resourceIdLowerT4 = 2131558909;
	public final static int resourceIdLowerT5 = 2131558987;
	public final static int resourceIdLowerT6 = 2131559194;
	public final static int resourceIdLowerT7 = 2131559276;
	
	public final static int resourceIdLowerU = 2131558457;
	public final static int resourceIdLowerU0 = 2131558525;
	public final static int resourceIdLowerU1 = 2131558627;
	public final static int resourceIdLowerU2 = 2131558740;
	public final static int resourceIdLowerU3 = 2131558816;
	public final static int resourceIdLowerU4 = 2131558910;
	public final static int resourceIdLowerU5 = 2131558988;
	public final static int resourceIdLowerU6 = 2131559205;
	public final static int resourceIdLowerU7 = 2131559277;

	public final static int resourceIdLowerV = 2131558459;
	public final static int resourceIdLowerV0 = 2131558526;
	public final static int resourceIdLowerV1 = 2131558629;
	public final static int resourceIdLowerV2 = 2131558741;
	public final static int resourceIdLowerV3 = 2131558818;
	public final static int resourceIdLowerV4 = 2131558912;
	public final static int resourceIdLowerV5 = 2131558994;
	public final static int resourceIdLowerV6 = 2131559206;
	public final static int resourceIdLowerV7 = 2131559278;

	public final static int resourceIdLowerW = 2131558460;
	public final static int resourceIdLowerW0 = 2131558527;
	public final static int resourceIdLowerW1 = 2131558630;
	public final static int resourceIdLowerW2 = 2131558742;
	public final static int resourceIdLowerW3 = 2131558821;
	public final static int resourceIdLowerW4 = 2131558917;
	public final static int resourceIdLowerW5 = 2131558995;
	public final static int resourceIdLowerW6 = 2131559207;
	public final static int resourceIdLowerW7 = 2131559279;

	public final static int resourceIdLowerX = 2131558461;
	public final static int resourceIdLowerX0 = 2131558537;
	public final static int resourceIdLowerX1 = 2131558631;
	public final static int resourceIdLowerX2 = 2131558745;
	public final static int resourceIdLowerX3 = 2131558822;
	public final static int resourceIdLowerX4 = 2131558918;
	public final static int resourceIdLowerX5 = 2131558996;
	public final static int resourceIdLowerX6 = 2131559208;
	public final static int resourceIdLowerX7 = 2131559280;
	
	public final static int resourceIdLowerY = 2131558462;
	public final static int resourceIdLowerY0 = 2131558538;
	public final static int resourceIdLowerY1 = 2131558632;
	public final static int resourceIdLowerY2 = 2131558748;
	public final static int resourceIdLowerY3 = 2131558825;
	public final static int resourceIdLowerY4 = 2131558921;
	public final static int resourceIdLowerY5 = 2131559002;
	public final static int resourceIdLowerY6 = 2131559209;
	public final static int resourceIdLowerY7 = 2131559281;
	
	public final static int resourceIdLowerZ = 2131558464;
	public final static int resourceIdLowerZ0 = 2131558539;
	public final static int resourceIdLowerZ1 = 2131558633;
	public final static int resourceIdLowerZ2 = 2131558749;
	public final static int resourceIdLowerZ3 = 2131558826;
	public final static int resourceIdLowerZ4 = 2131558923;
	public final static int resourceIdLowerZ5 = 2131559003;
	public final static int resourceIdLowerZ6 = 2131559210;
	/**
	 * Lower-case Z7 is 2131559287, the highest lower-case value. It is still below upper-case A7
	 * at 2131559291.
	 */
	public final static int resourceIdLowerZ7 = 2131559287;
	
}
