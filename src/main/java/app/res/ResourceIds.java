/*
 * Gathers Android resource identifiers as public static final int fields on an abstract class, so
 * other code reads them as ResourceIds.name without creating an instance. Two kinds of values sit
 * side by side. The first is a large block of plain integer literals under the resourceIdUpper and
 * resourceIdLower names. The second is a block of fields copied one for one from the imported R
 * class's layout, id, drawable, color and string tables. Every field is final and nothing is
 * computed beyond those copies, so the only state is this fixed table of values.
 */
package app.res;

import com.asp.vnhq3.vnsxv1.R;

/**
 * Declared abstract with no declared constructor, so it can't be created with new but can still be
 * subclassed; every member is static. Each literal field is a static final int set by a constant
 * expression, which makes it a compile-time constant that javac copies into each class that reads
 * it. A changed literal therefore only reaches a caller once that caller is recompiled.
 */
public abstract class ResourceIds {

	// Upper
	
	public final static int resourceIdUpperA = 2131558465;
	/**
	 * Together with resourceIdUpperA above, these fields open the literal block. Across both
	 * blocks the literals form one strictly increasing chain when read in this order: the Lower
	 * base letters A to Z, then the Upper base letters A to Z, then, for each suffix 0 through 7,
	 * the Lower A to Z row followed by the Upper row. For example, LowerZ is 2131558464 and UpperA
	 * is 2131558465, while UpperZ is 2131558503 and LowerA0 is 2131558504, so neighbouring rows
	 * meet without overlap.
	 */
	public final static int resourceIdUpperA0 = 2131558540;
	/**
	 * Within one letter the value rises with the suffix. UpperA0 is 2131558540 and A1 is
	 * 2131558634, and the rest of the Upper suffix-0 row (up to Z0 at 2131558592) plus the whole
	 * Lower suffix-1 row (2131558605 to 2131558633) fall between those two.
	 */
	public final static int resourceIdUpperA1 = 2131558634;
	public final static int resourceIdUpperA2 = 2131558751;
	public final static int resourceIdUpperA3 = 2131558827;
	public final static int resourceIdUpperA4 = 2131558927;
	public final static int resourceIdUpperA5 = 2131559032;
	/**
	 * A5 at 2131559032 and A6 at 2131559211 are 179 apart, the widest step inside the A group. The
	 * whole Upper suffix-5 row (up to Z5 at 2131559062) and the Lower suffix-6 row (up to LowerZ6
	 * at 2131559210) lie between them.
	 */
	public final static int resourceIdUpperA6 = 2131559211;
	/**
	 * Only the letters A through Q have a suffix-7 Upper entry; R to Z stop at suffix 6. The Upper
	 * block therefore holds 153 fields for A to Q (nine each) and 72 for R to Z (eight each), 225
	 * in all. The Lower block holds 234, because each of its 26 letters carries a base value plus
	 * suffixes 0 to 7.
	 */
	public final static int resourceIdUpperA7 = 2131559291;
	
	/**
	 * Base values are not consecutive across letters: UpperA is 2131558465 and UpperB is
	 * 2131558466, but UpperC jumps to 2131558470. No fixed stride links one letter's field to the
	 * next, so each value has to be read from its own field rather than derived by arithmetic.
	 */
	public final static int resourceIdUpperB = 2131558466;
	public final static int resourceIdUpperB0 = 2131558541;
	public final static int resourceIdUpperB1 = 2131558635;
	public final static int resourceIdUpperB2 = 2131558752;
	/**
	 * B3 at 2131558829 sits two above A3 at 2131558827, while B4 at 2131558932 sits five above A4
	 * at 2131558927. The spacing between letters differs from row to row.
	 */
	public final static int resourceIdUpperB3 = 2131558829;
	public final static int resourceIdUpperB4 = 2131558932;
	public final static int resourceIdUpperB5 = 2131559033;
	public final static int resourceIdUpperB6 = 2131559212;
	public final static int resourceIdUpperB7 = 2131559293;
	
	/**
	 * C7 at 2131559308 is 15 above B7 at 2131559293. That is the largest letter-to-letter step in
	 * the Upper suffix-7 row, whose other steps range from 1 to 6.
	 */
	public final static int resourceIdUpperC = 2131558470;
	public final static int resourceIdUpperC0 = 2131558542;
	public final static int resourceIdUpperC1 = 2131558636;
	public final static int resourceIdUpperC2 = 2131558753;
	public final static int resourceIdUpperC3 = 2131558833;
	public final static int resourceIdUpperC4 = 2131558933;
	public final static int resourceIdUpperC5 = 2131559034;
	public final static int resourceIdUpperC6 = 2131559213;
	public final static int resourceIdUpperC7 = 2131559308;	
	
	/**
	 * Each of D's nine values lies strictly between the matching C and E values of the same row;
	 * for example, D4 at 2131558937 falls between C4 at 2131558933 and E4 at 2131558938. This
	 * holds for every pair of neighbouring letters in the literal blocks.
	 */
	public final static int resourceIdUpperD = 2131558471;
	public final static int resourceIdUpperD0 = 2131558543;
	public final static int resourceIdUpperD1 = 2131558637;
	public final static int resourceIdUpperD2 = 2131558754;
	public final static int resourceIdUpperD3 = 2131558834;
	public final static int resourceIdUpperD4 = 2131558937;
	public final static int resourceIdUpperD5 = 2131559036;
	public final static int resourceIdUpperD6 = 2131559214;
	public final static int resourceIdUpperD7 = 2131559310;

	/**
	 * E sits one above D in the base row (2131558471 to 2131558472) and again for suffix 0
	 * (2131558543 to 2131558544). For suffix 3 it sits two above (2131558834 to 2131558836).
	 */
	public final static int resourceIdUpperE = 2131558472;
	public final static int resourceIdUpperE0 = 2131558544;
	public final static int resourceIdUpperE1 = 2131558638;
	public final static int resourceIdUpperE2 = 2131558755;
	public final static int resourceIdUpperE3 = 2131558836;
	public final static int resourceIdUpperE4 = 2131558938;
	public final static int resourceIdUpperE5 = 2131559037;
	public final static int resourceIdUpperE6 = 2131559215;
	public final static int resourceIdUpperE7 = 2131559314;

	/**
	 * F1 at 2131558640 is two above E1 at 2131558638, and F5 at 2131559040 is three above E5 at
	 * 2131559037.
	 */
	public final static int resourceIdUpperF = 2131558473;
	public final static int resourceIdUpperF0 = 2131558545;
	public final static int resourceIdUpperF1 = 2131558640;
	public final static int resourceIdUpperF2 = 2131558756;
	public final static int resourceIdUpperF3 = 2131558837;
	public final static int resourceIdUpperF4 = 2131558939;
	public final static int resourceIdUpperF5 = 2131559040;
	public final static int resourceIdUpperF6 = 2131559216;
	public final static int resourceIdUpperF7 = 2131559315;
	
	/**
	 * G3 at 2131558842 is five above F3 at 2131558837, and G7 at 2131559320 is five above F7 at
	 * 2131559315.
	 */
	public final static int resourceIdUpperG = 2131558474;
	public final static int resourceIdUpperG0 = 2131558546;
	public final static int resourceIdUpperG1 = 2131558642;
	public final static int resourceIdUpperG2 = 2131558757;
	public final static int resourceIdUpperG3 = 2131558842;
	public final static int resourceIdUpperG4 = 2131558941;
	public final static int resourceIdUpperG5 = 2131559041;
	public final static int resourceIdUpperG6 = 2131559217;
	public final static int resourceIdUpperG7 = 2131559320;

	/**
	 * H6 at 2131559222 is five above G6 at 2131559217. Among A6 through M6 it is the only step
	 * larger than one in the Upper suffix-6 row.
	 */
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

	/**
	 * J3 at 2131558860 is ten above I3 at 2131558850. That is the widest step in the Upper
	 * suffix-3 row, which runs from 2131558827 to 2131558882.
	 */
	public final static int resourceIdUpperJ = 2131558477;
	public final static int resourceIdUpperJ0 = 2131558550;
	public final static int resourceIdUpperJ1 = 2131558651;
	public final static int resourceIdUpperJ2 = 2131558764;
	public final static int resourceIdUpperJ3 = 2131558860;
	public final static int resourceIdUpperJ4 = 2131558944;
	public final static int resourceIdUpperJ5 = 2131559044;
	public final static int resourceIdUpperJ6 = 2131559224;
	public final static int resourceIdUpperJ7 = 2131559329;
	
	/**
	 * K at 2131558480 is three above J at 2131558477, and K1 at 2131558658 is seven above J1 at
	 * 2131558651.
	 */
	public final static int resourceIdUpperK = 2131558480;
	public final static int resourceIdUpperK0 = 2131558551;
	public final static int resourceIdUpperK1 = 2131558658;
	public final static int resourceIdUpperK2 = 2131558765;
	public final static int resourceIdUpperK3 = 2131558862;
	public final static int resourceIdUpperK4 = 2131558945;
	public final static int resourceIdUpperK5 = 2131559045;
	public final static int resourceIdUpperK6 = 2131559225;
	public final static int resourceIdUpperK7 = 2131559330;

	/**
	 * L1 at 2131558663 continues the uneven Upper suffix-1 row. That row runs from A1 at
	 * 2131558634 to Z1 at 2131558692, with steps between 1 and 7.
	 */
	public final static int resourceIdUpperL = 2131558481;
	public final static int resourceIdUpperL0 = 2131558552;
	public final static int resourceIdUpperL1 = 2131558663;
	public final static int resourceIdUpperL2 = 2131558766;
	public final static int resourceIdUpperL3 = 2131558863;
	public final static int resourceIdUpperL4 = 2131558946;
	public final static int resourceIdUpperL5 = 2131559046;
	public final static int resourceIdUpperL6 = 2131559226;
	public final static int resourceIdUpperL7 = 2131559331;
	
	/**
	 * M2 at 2131558767 is one above L2, like most neighbours in the Upper suffix-2 row. The only
	 * larger steps in that row are H2 to I2 (5) and T2 to U2 (2).
	 */
	public final static int resourceIdUpperM = 2131558482;
	public final static int resourceIdUpperM0 = 2131558553;
	public final static int resourceIdUpperM1 = 2131558667;
	public final static int resourceIdUpperM2 = 2131558767;
	public final static int resourceIdUpperM3 = 2131558864;
	public final static int resourceIdUpperM4 = 2131558947;
	public final static int resourceIdUpperM5 = 2131559047;
	public final static int resourceIdUpperM6 = 2131559227;
	public final static int resourceIdUpperM7 = 2131559334;

	/**
	 * N6 at 2131559238 is eleven above M6 at 2131559227. That is the widest step in the Upper
	 * suffix-6 row, which runs from 2131559211 to 2131559254.
	 */
	public final static int resourceIdUpperN = 2131558483;
	public final static int resourceIdUpperN0 = 2131558554;
	public final static int resourceIdUpperN1 = 2131558668;
	public final static int resourceIdUpperN2 = 2131558768;
	public final static int resourceIdUpperN3 = 2131558868;
	public final static int resourceIdUpperN4 = 2131558948;
	public final static int resourceIdUpperN5 = 2131559048;
	public final static int resourceIdUpperN6 = 2131559238;
	public final static int resourceIdUpperN7 = 2131559335;
	
	/**
	 * O at 2131558486 is three above N at 2131558483, while O0 through O7 each sit exactly one
	 * above N0 through N7.
	 */
	public final static int resourceIdUpperO = 2131558486;
	public final static int resourceIdUpperO0 = 2131558555;
	public final static int resourceIdUpperO1 = 2131558669;
	public final static int resourceIdUpperO2 = 2131558769;
	public final static int resourceIdUpperO3 = 2131558869;
	public final static int resourceIdUpperO4 = 2131558949;
	public final static int resourceIdUpperO5 = 2131559049;
	public final static int resourceIdUpperO6 = 2131559239;
	public final static int resourceIdUpperO7 = 2131559336;

	/**
	 * P7 at 2131559341 is five above O7 at 2131559336. P4 at 2131558950 and P5 at 2131559050
	 * differ by exactly 100, as do O4 and O5.
	 */
	public final static int resourceIdUpperP = 2131558488;
	public final static int resourceIdUpperP0 = 2131558556;
	public final static int resourceIdUpperP1 = 2131558670;
	public final static int resourceIdUpperP2 = 2131558770;
	public final static int resourceIdUpperP3 = 2131558870;
	public final static int resourceIdUpperP4 = 2131558950;
	public final static int resourceIdUpperP5 = 2131559050;
	public final static int resourceIdUpperP6 = 2131559241;
	public final static int resourceIdUpperP7 = 2131559341;
	
	/**
	 * Q is the last letter with a suffix-7 entry, and Q7 at 2131559342 is the largest literal in
	 * this class. Every literal field therefore lies between LowerA at 2131558429 and Q7, a span
	 * of 913 that sits well inside the positive int range.
	 */
	public final static int resourceIdUpperQ = 2131558490;
	public final static int resourceIdUpperQ0 = 2131558557;
	public final static int resourceIdUpperQ1 = 2131558671;
	public final static int resourceIdUpperQ2 = 2131558771;
	public final static int resourceIdUpperQ3 = 2131558871;
	public final static int resourceIdUpperQ4 = 2131558951;
	public final static int resourceIdUpperQ5 = 2131559051;
	public final static int resourceIdUpperQ6 = 2131559243;
	public final static int resourceIdUpperQ7 = 2131559342;
	
	/**
	 * From R onward the Upper groups end at suffix 6. R0 at 2131558566 is nine above Q0 at
	 * 2131558557.
	 */
	public final static int resourceIdUpperR = 2131558491;
	public final static int resourceIdUpperR0 = 2131558566;
	public final static int resourceIdUpperR1 = 2131558672;
	public final static int resourceIdUpperR2 = 2131558772;
	public final static int resourceIdUpperR3 = 2131558872;
	public final static int resourceIdUpperR4 = 2131558952;
	public final static int resourceIdUpperR5 = 2131559053;
	public final static int resourceIdUpperR6 = 2131559244;

	/**
	 * S has eight fields, the base plus S0 to S6. S1 at 2131558678 is six above R1 at 2131558672,
	 * and S5 at 2131559055 is two above R5 at 2131559053.
	 */
	public final static int resourceIdUpperS = 2131558492;
	public final static int resourceIdUpperS0 = 2131558567;
	public final static int resourceIdUpperS1 = 2131558678;
	public final static int resourceIdUpperS2 = 2131558773;
	public final static int resourceIdUpperS3 = 2131558873;
	public final static int resourceIdUpperS4 = 2131558953;
	public final static int resourceIdUpperS5 = 2131559055;
	public final static int resourceIdUpperS6 = 2131559245;

	/**
	 * T at 2131558495 is three above S at 2131558492, and T3 at 2131558876 is three above S3 at
	 * 2131558873. Every other T value sits one above its S counterpart.
	 */
	public final static int resourceIdUpperT = 2131558495;
	public final static int resourceIdUpperT0 = 2131558568;
	public final static int resourceIdUpperT1 = 2131558679;
	public final static int resourceIdUpperT2 = 2131558774;
	public final static int resourceIdUpperT3 = 2131558876;
	public final static int resourceIdUpperT4 = 2131558954;
	public final static int resourceIdUpperT5 = 2131559056;
	public final static int resourceIdUpperT6 = 2131559246;
	
	/**
	 * U2 at 2131558776 is two above T2 at 2131558774. Each U value still stays below the matching
	 * V value, for example U6 at 2131559247 and V6 at 2131559248.
	 */
	public final static int resourceIdUpperU = 2131558496;
	public final static int resourceIdUpperU0 = 2131558569;
	public final static int resourceIdUpperU1 = 2131558680;
	public final static int resourceIdUpperU2 = 2131558776;
	public final static int resourceIdUpperU3 = 2131558877;
	public final static int resourceIdUpperU4 = 2131558955;
	public final static int resourceIdUpperU5 = 2131559057;
	public final static int resourceIdUpperU6 = 2131559247;

	/**
	 * V1 at 2131558687 is seven above U1 at 2131558680. That ties with J1 to K1 as the widest step
	 * in the Upper suffix-1 row.
	 */
	public final static int resourceIdUpperV = 2131558497;
	public final static int resourceIdUpperV0 = 2131558570;
	public final static int resourceIdUpperV1 = 2131558687;
	public final static int resourceIdUpperV2 = 2131558777;
	public final static int resourceIdUpperV3 = 2131558878;
	public final static int resourceIdUpperV4 = 2131558956;
	public final static int resourceIdUpperV5 = 2131559058;
	public final static int resourceIdUpperV6 = 2131559248;
	
	/**
	 * W at 2131558499 is two above V at 2131558497. Every other W value sits one above its V
	 * counterpart.
	 */
	public final static int resourceIdUpperW = 2131558499;
	public final static int resourceIdUpperW0 = 2131558571;
	public final static int resourceIdUpperW1 = 2131558688;
	public final static int resourceIdUpperW2 = 2131558778;
	public final static int resourceIdUpperW3 = 2131558879;
	public final static int resourceIdUpperW4 = 2131558957;
	public final static int resourceIdUpperW5 = 2131559059;
	public final static int resourceIdUpperW6 = 2131559249;

	/**
	 * X1 at 2131558690 is two above W1 at 2131558688, and X6 at 2131559251 is two above W6 at
	 * 2131559249.
	 */
	public final static int resourceIdUpperX = 2131558500;
	public final static int resourceIdUpperX0 = 2131558572;
	public final static int resourceIdUpperX1 = 2131558690;
	public final static int resourceIdUpperX2 = 2131558779;
	public final static int resourceIdUpperX3 = 2131558880;
	public final static int resourceIdUpperX4 = 2131558958;
	public final static int resourceIdUpperX5 = 2131559060;
	public final static int resourceIdUpperX6 = 2131559251;

	/**
	 * Y0 at 2131558574 is two above X0 at 2131558572. Z0 then jumps eighteen to 2131558592, the
	 * widest step in the Upper suffix-0 row.
	 */
	public final static int resourceIdUpperY = 2131558501;
	public final static int resourceIdUpperY0 = 2131558574;
	public final static int resourceIdUpperY1 = 2131558691;
	public final static int resourceIdUpperY2 = 2131558780;
	public final static int resourceIdUpperY3 = 2131558881;
	public final static int resourceIdUpperY4 = 2131558959;
	public final static int resourceIdUpperY5 = 2131559061;
	public final static int resourceIdUpperY6 = 2131559252;

	/**
	 * Z closes the Upper block. Its base value 2131558503 is the largest base value and sits one
	 * below LowerA0 at 2131558504, and Z6 at 2131559254 is one below LowerA7 at 2131559255.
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
	 * The Lower block, opened by resourceIdLowerA above, follows the same letter-and-suffix
	 * pattern, but every letter runs through suffix 7. Its base values, from LowerA at 2131558429
	 * to LowerZ at 2131558464, are the smallest literals in the class, all below UpperA at
	 * 2131558465.
	 */
	public final static int resourceIdLowerA0 = 2131558504;
	public final static int resourceIdLowerA1 = 2131558605;
	public final static int resourceIdLowerA2 = 2131558693;
	public final static int resourceIdLowerA3 = 2131558782;
	public final static int resourceIdLowerA4 = 2131558884;
	public final static int resourceIdLowerA5 = 2131558961;
	public final static int resourceIdLowerA6 = 2131559063;
	public final static int resourceIdLowerA7 = 2131559255;

	/**
	 * B2, B4 and B6 sit two above A2, A4 and A6 (for example, 2131558693 to 2131558695). Every
	 * other B value is one above its A counterpart.
	 */
	public final static int resourceIdLowerB = 2131558430;
	public final static int resourceIdLowerB0 = 2131558505;
	public final static int resourceIdLowerB1 = 2131558606;
	public final static int resourceIdLowerB2 = 2131558695;
	public final static int resourceIdLowerB3 = 2131558783;
	public final static int resourceIdLowerB4 = 2131558886;
	public final static int resourceIdLowerB5 = 2131558962;
	public final static int resourceIdLowerB6 = 2131559065;
	public final static int resourceIdLowerB7 = 2131559256;

	/**
	 * C at 2131558432 is two above B, and C2 at 2131558699 is four above B2 at 2131558695.
	 */
	public final static int resourceIdLowerC = 2131558432;
	public final static int resourceIdLowerC0 = 2131558506;
	public final static int resourceIdLowerC1 = 2131558608;
	public final static int resourceIdLowerC2 = 2131558699;
	public final static int resourceIdLowerC3 = 2131558784;
	public final static int resourceIdLowerC4 = 2131558889;
	public final static int resourceIdLowerC5 = 2131558963;
	public final static int resourceIdLowerC6 = 2131559066;
	public final static int resourceIdLowerC7 = 2131559257;

	/**
	 * D runs from 2131558433 to 2131559258. D2 at 2131558701 is two above C2.
	 */
	public final static int resourceIdLowerD = 2131558433;
	public final static int resourceIdLowerD0 = 2131558507;
	public final static int resourceIdLowerD1 = 2131558609;
	public final static int resourceIdLowerD2 = 2131558701;
	public final static int resourceIdLowerD3 = 2131558785;
	public final static int resourceIdLowerD4 = 2131558890;
	public final static int resourceIdLowerD5 = 2131558964;
	public final static int resourceIdLowerD6 = 2131559067;
	public final static int resourceIdLowerD7 = 2131559258;

	/**
	 * E2 at 2131558719 is eighteen above D2 at 2131558701. That is the widest step in the Lower
	 * suffix-2 row, which runs from 2131558693 to 2131558749.
	 */
	public final static int resourceIdLowerE = 2131558434;
	public final static int resourceIdLowerE0 = 2131558508;
	public final static int resourceIdLowerE1 = 2131558610;
	public final static int resourceIdLowerE2 = 2131558719;
	public final static int resourceIdLowerE3 = 2131558786;
	public final static int resourceIdLowerE4 = 2131558891;
	public final static int resourceIdLowerE5 = 2131558965;
	public final static int resourceIdLowerE6 = 2131559068;
	public final static int resourceIdLowerE7 = 2131559259;

	/**
	 * F5 at 2131558967 is two above E5 at 2131558965, and F6 at 2131559070 is two above E6 at
	 * 2131559068.
	 */
	public final static int resourceIdLowerF = 2131558435;
	public final static int resourceIdLowerF0 = 2131558509;
	public final static int resourceIdLowerF1 = 2131558611;
	public final static int resourceIdLowerF2 = 2131558720;
	public final static int resourceIdLowerF3 = 2131558787;
	public final static int resourceIdLowerF4 = 2131558892;
	public final static int resourceIdLowerF5 = 2131558967;
	public final static int resourceIdLowerF6 = 2131559070;
	public final static int resourceIdLowerF7 = 2131559260;

	/**
	 * G sits one above F in every row except suffix 2, where G2 at 2131558722 is two above F2 at
	 * 2131558720.
	 */
	public final static int resourceIdLowerG = 2131558436;
	public final static int resourceIdLowerG0 = 2131558510;
	public final static int resourceIdLowerG1 = 2131558612;
	public final static int resourceIdLowerG2 = 2131558722;
	public final static int resourceIdLowerG3 = 2131558788;
	public final static int resourceIdLowerG4 = 2131558893;
	public final static int resourceIdLowerG5 = 2131558968;
	public final static int resourceIdLowerG6 = 2131559071;
	public final static int resourceIdLowerG7 = 2131559261;

	/**
	 * H7 at 2131559263 is two above G7 at 2131559261. Every other H value is one above its G
	 * counterpart.
	 */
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
	
	/**
	 * K at 2131558442 is three above J at 2131558439, and K3 at 2131558795 is two above J3. The
	 * rest step by one.
	 */
	public final static int resourceIdLowerK = 2131558442;
	public final static int resourceIdLowerK0 = 2131558514;
	public final static int resourceIdLowerK1 = 2131558616;
	public final static int resourceIdLowerK2 = 2131558726;
	public final static int resourceIdLowerK3 = 2131558795;
	public final static int resourceIdLowerK4 = 2131558897;
	public final static int resourceIdLowerK5 = 2131558972;
	public final static int resourceIdLowerK6 = 2131559075;
	public final static int resourceIdLowerK7 = 2131559266;

	/**
	 * L2 at 2131558729 is three above K2 at 2131558726. Every other L value steps one above K.
	 */
	public final static int resourceIdLowerL = 2131558443;
	public final static int resourceIdLowerL0 = 2131558515;
	public final static int resourceIdLowerL1 = 2131558617;
	public final static int resourceIdLowerL2 = 2131558729;
	public final static int resourceIdLowerL3 = 2131558796;
	public final static int resourceIdLowerL4 = 2131558898;
	public final static int resourceIdLowerL5 = 2131558973;
	public final static int resourceIdLowerL6 = 2131559076;
	public final static int resourceIdLowerL7 = 2131559267;

	/**
	 * M3 at 2131558807 is eleven above L3 at 2131558796, the widest step in the Lower suffix-3
	 * row. M6 at 2131559084 is eight above L6 at 2131559076.
	 */
	public final static int resourceIdLowerM = 2131558444;
	public final static int resourceIdLowerM0 = 2131558516;
	public final static int resourceIdLowerM1 = 2131558618;
	public final static int resourceIdLowerM2 = 2131558731;
	public final static int resourceIdLowerM3 = 2131558807;
	public final static int resourceIdLowerM4 = 2131558900;
	public final static int resourceIdLowerM5 = 2131558974;
	public final static int resourceIdLowerM6 = 2131559084;
	public final static int resourceIdLowerM7 = 2131559268;
	
	/**
	 * N at 2131558446 is two above M, and N0 at 2131558518 is two above M0 at 2131558516.
	 */
	public final static int resourceIdLowerN = 2131558446;
	public final static int resourceIdLowerN0 = 2131558518;
	public final static int resourceIdLowerN1 = 2131558619;
	public final static int resourceIdLowerN2 = 2131558732;
	public final static int resourceIdLowerN3 = 2131558808;
	public final static int resourceIdLowerN4 = 2131558901;
	public final static int resourceIdLowerN5 = 2131558975;
	public final static int resourceIdLowerN6 = 2131559086;
	public final static int resourceIdLowerN7 = 2131559269;

	/**
	 * O6 at 2131559160 is seventy-four above N6 at 2131559086. That is the widest step between
	 * neighbouring letters anywhere in the Lower block.
	 */
	public final static int resourceIdLowerO = 2131558448;
	public final static int resourceIdLowerO0 = 2131558519;
	public final static int resourceIdLowerO1 = 2131558620;
	public final static int resourceIdLowerO2 = 2131558733;
	public final static int resourceIdLowerO3 = 2131558809;
	public final static int resourceIdLowerO4 = 2131558902;
	public final static int resourceIdLowerO5 = 2131558976;
	public final static int resourceIdLowerO6 = 2131559160;
	public final static int resourceIdLowerO7 = 2131559270;

	/**
	 * P5 at 2131558978 is two above O5 at 2131558976. P6 through S6 (2131559161 to 2131559164) run
	 * consecutively.
	 */
	public final static int resourceIdLowerP = 2131558449;
	public final static int resourceIdLowerP0 = 2131558520;
	public final static int resourceIdLowerP1 = 2131558621;
	public final static int resourceIdLowerP2 = 2131558734;
	public final static int resourceIdLowerP3 = 2131558810;
	public final static int resourceIdLowerP4 = 2131558903;
	public final static int resourceIdLowerP5 = 2131558978;
	public final static int resourceIdLowerP6 = 2131559161;
	public final static int resourceIdLowerP7 = 2131559271;
	
	/**
	 * Q sits exactly one above P in every row, from Q at 2131558450 to Q7 at 2131559272.
	 */
	public final static int resourceIdLowerQ = 2131558450;
	public final static int resourceIdLowerQ0 = 2131558521;
	public final static int resourceIdLowerQ1 = 2131558622;
	public final static int resourceIdLowerQ2 = 2131558735;
	public final static int resourceIdLowerQ3 = 2131558811;
	public final static int resourceIdLowerQ4 = 2131558904;
	public final static int resourceIdLowerQ5 = 2131558979;
	public final static int resourceIdLowerQ6 = 2131559162;
	public final static int resourceIdLowerQ7 = 2131559272;
	
	/**
	 * R at 2131558452 is two above Q, R1 at 2131558624 is two above Q1, and R4 at 2131558907 is
	 * three above Q4 at 2131558904.
	 */
	public final static int resourceIdLowerR = 2131558452;
	public final static int resourceIdLowerR0 = 2131558522;
	public final static int resourceIdLowerR1 = 2131558624;
	public final static int resourceIdLowerR2 = 2131558736;
	public final static int resourceIdLowerR3 = 2131558812;
	public final static int resourceIdLowerR4 = 2131558907;
	public final static int resourceIdLowerR5 = 2131558980;
	public final static int resourceIdLowerR6 = 2131559163;
	public final static int resourceIdLowerR7 = 2131559273;
	
	/**
	 * S at 2131558455 is three above R, and S5 at 2131558986 is six above R5 at 2131558980.
	 */
	public final static int resourceIdLowerS = 2131558455;
	public final static int resourceIdLowerS0 = 2131558523;
	public final static int resourceIdLowerS1 = 2131558625;
	public final static int resourceIdLowerS2 = 2131558737;
	public final static int resourceIdLowerS3 = 2131558813;
	public final static int resourceIdLowerS4 = 2131558908;
	public final static int resourceIdLowerS5 = 2131558986;
	public final static int resourceIdLowerS6 = 2131559164;
	public final static int resourceIdLowerS7 = 2131559274;

	/**
	 * T6 at 2131559194 is thirty above S6 at 2131559164. T3 at 2131558815 and T7 at 2131559276 are
	 * each two above their S counterparts.
	 */
	public final static int resourceIdLowerT = 2131558456;
	public final static int resourceIdLowerT0 = 2131558524;
	public final static int resourceIdLowerT1 = 2131558626;
	public final static int resourceIdLowerT2 = 2131558738;
	public final static int resourceIdLowerT3 = 2131558815;
	public final static int resourceIdLowerT4 = 2131558909;
	public final static int resourceIdLowerT5 = 2131558987;
	public final static int resourceIdLowerT6 = 2131559194;
	public final static int resourceIdLowerT7 = 2131559276;
	
	/**
	 * U6 at 2131559205 is eleven above T6, and U2 at 2131558740 is two above T2 at 2131558738.
	 */
	public final static int resourceIdLowerU = 2131558457;
	public final static int resourceIdLowerU0 = 2131558525;
	public final static int resourceIdLowerU1 = 2131558627;
	public final static int resourceIdLowerU2 = 2131558740;
	public final static int resourceIdLowerU3 = 2131558816;
	public final static int resourceIdLowerU4 = 2131558910;
	public final static int resourceIdLowerU5 = 2131558988;
	public final static int resourceIdLowerU6 = 2131559205;
	public final static int resourceIdLowerU7 = 2131559277;

	/**
	 * V at 2131558459 is two above U. V5 at 2131558994 is six above U5 at 2131558988, and V4 at
	 * 2131558912 is two above U4.
	 */
	public final static int resourceIdLowerV = 2131558459;
	public final static int resourceIdLowerV0 = 2131558526;
	public final static int resourceIdLowerV1 = 2131558629;
	public final static int resourceIdLowerV2 = 2131558741;
	public final static int resourceIdLowerV3 = 2131558818;
	public final static int resourceIdLowerV4 = 2131558912;
	public final static int resourceIdLowerV5 = 2131558994;
	public final static int resourceIdLowerV6 = 2131559206;
	public final static int resourceIdLowerV7 = 2131559278;

	/**
	 * W4 at 2131558917 is five above V4, and W3 at 2131558821 is three above V3 at 2131558818.
	 */
	public final static int resourceIdLowerW = 2131558460;
	public final static int resourceIdLowerW0 = 2131558527;
	public final static int resourceIdLowerW1 = 2131558630;
	public final static int resourceIdLowerW2 = 2131558742;
	public final static int resourceIdLowerW3 = 2131558821;
	public final static int resourceIdLowerW4 = 2131558917;
	public final static int resourceIdLowerW5 = 2131558995;
	public final static int resourceIdLowerW6 = 2131559207;
	public final static int resourceIdLowerW7 = 2131559279;

	/**
	 * X0 at 2131558537 is ten above W0 at 2131558527. That is the widest step in the Lower
	 * suffix-0 row.
	 */
	public final static int resourceIdLowerX = 2131558461;
	public final static int resourceIdLowerX0 = 2131558537;
	public final static int resourceIdLowerX1 = 2131558631;
	public final static int resourceIdLowerX2 = 2131558745;
	public final static int resourceIdLowerX3 = 2131558822;
	public final static int resourceIdLowerX4 = 2131558918;
	public final static int resourceIdLowerX5 = 2131558996;
	public final static int resourceIdLowerX6 = 2131559208;
	public final static int resourceIdLowerX7 = 2131559280;
	
	/**
	 * Y5 at 2131559002 is six above X5 at 2131558996. Y2 at 2131558748 and Y3 at 2131558825 are
	 * each three above their X counterparts.
	 */
	public final static int resourceIdLowerY = 2131558462;
	public final static int resourceIdLowerY0 = 2131558538;
	public final static int resourceIdLowerY1 = 2131558632;
	public final static int resourceIdLowerY2 = 2131558748;
	public final static int resourceIdLowerY3 = 2131558825;
	public final static int resourceIdLowerY4 = 2131558921;
	public final static int resourceIdLowerY5 = 2131559002;
	public final static int resourceIdLowerY6 = 2131559209;
	public final static int resourceIdLowerY7 = 2131559281;
	
	/**
	 * Z closes the Lower block, and each LowerZ value stays below the Upper value of the same
	 * suffix, for example Z4 at 2131558923 against UpperA4 at 2131558927. Z7 at 2131559287 is six
	 * above Y7 and four below UpperA7 at 2131559291.
	 */
	public final static int resourceIdLowerZ = 2131558464;
	public final static int resourceIdLowerZ0 = 2131558539;
	public final static int resourceIdLowerZ1 = 2131558633;
	public final static int resourceIdLowerZ2 = 2131558749;
	public final static int resourceIdLowerZ3 = 2131558826;
	public final static int resourceIdLowerZ4 = 2131558923;
	public final static int resourceIdLowerZ5 = 2131559003;
	public final static int resourceIdLowerZ6 = 2131559210;
	public final static int resourceIdLowerZ7 = 2131559287;

	// named resources
	public final static int activityDranoDor = R.layout.activity_drano_dor;
	/**
	 * Each field from here on copies a value from the imported R class rather than a literal, so
	 * it follows whatever R holds. Most come from R.layout, but the block mixes kinds: fallback is
	 * a drawable, the iv, lly, tv and viewDivide fields are view ids, the skin fields are colors
	 * and spinnerHint is a string. Since all are plain int, the compiler can't tell these kinds
	 * apart, so each value has to go to the matching API. Fields are sorted by name in
	 * character-code order, for example betTabs, bet_chip_board, bet_panel, bonusCard.
	 */
	public final static int activityGameUnsettleUp = R.layout.activity_game_unsettle_up;
	public final static int agentOverview = R.layout.agent_overview;
	public final static int appBarSpinner = R.layout.app_bar_spinner;
	public final static int avatarCard = R.layout.avatar_card;
	public final static int avatarRow = R.layout.avatar_row;
	public final static int badge_item = R.layout.badge_item;
	public final static int banner = R.layout.banner;
	public final static int bannerLayout2 = R.layout.banner_layout2;
	public final static int betChip = R.layout.bet_chip;
	public final static int betChipLayout2 = R.layout.bet_chip_layout2;
	public final static int betChipList = R.layout.bet_chip_list;
	public final static int betChipPanel = R.layout.bet_chip_panel;
	public final static int betDailyReportItem = R.layout.bet_daily_report_item;
	public final static int betItemLayout = R.layout.bet_item_layout;
	public final static int betLayout = R.layout.bet_layout;
	/**
	 * betPanel and bet_panel further down both read R.layout.bet_panel, so the two names hold the
	 * same value.
	 */
	public final static int betPanel = R.layout.bet_panel;
	public final static int betPanel4 = R.layout.bet_panel4;
	public final static int betResultColorLayout = R.layout.bet_result_color_layout;
	public final static int betResultImageLayout = R.layout.bet_result_image_layout;
	public final static int betResultItem = R.layout.bet_result_item;
	public final static int betResultLayout = R.layout.bet_result_layout;
	public final static int betResultListLayout = R.layout.bet_result_list_layout;
	public final static int betResultTextLayout = R.layout.bet_result_text_layout;
	public final static int betResultXodiLayout = R.layout.bet_result_xodi_layout;
	public final static int betTabs = R.layout.bet_tabs;
	/**
	 * In character-code order uppercase letters sort before '_' and '_' sorts before lowercase
	 * letters. That is why bet_chip_board follows betTabs and precedes bonusCard.
	 */
	public final static int bet_chip_board = R.layout.bet_chip_board;
	public final static int bet_panel = R.layout.bet_panel;
	public final static int bonusCard = R.layout.bonus_card;
	public final static int buttonForm = R.layout.button_form;
	public final static int buttonList = R.layout.button_list;
	public final static int buttonListLayout = R.layout.button_list_layout;
	public final static int buttonPanel = R.layout.button_panel;
	public final static int buttonPanelLayout = R.layout.button_panel_layout;
	public final static int calendarLayout = R.layout.calendar_layout;
	public final static int card = R.layout.card;
	public final static int cardDetail2 = R.layout.card_detail2;
	public final static int cardDetailLayout = R.layout.card_detail_layout;
	public final static int cardFrameLayout = R.layout.card_frame_layout;
	public final static int cardInfoLayout = R.layout.card_info_layout;
	public final static int cardInfoLayout2 = R.layout.card_info_layout2;
	public final static int cardItem = R.layout.card_item;
	public final static int cardItem2 = R.layout.card_item2;
	public final static int cardItem2Layout = R.layout.card_item2_layout;
	public final static int cardItemLayout = R.layout.card_item_layout;
	public final static int cardItemLayout5 = R.layout.card_item_layout5;
	public final static int cardLayout2 = R.layout.card_layout2;
	public final static int cardPairLayout = R.layout.card_pair_layout;
	public final static int cardRecycler = R.layout.card_recycler;
	public final static int chaseDetailLayout = R.layout.chase_detail_layout;
	public final static int chase_number = R.layout.chase_number;
	public final static int chatActionView = R.layout.chat_action_view;
	public final static int chatGroupNameLayout = R.layout.chat_group_name_layout;
	public final static int chatListLayout = R.layout.chat_list_layout;
	public final static int chat_call_group_divier_root = R.layout.chat_call_group_divier_root;
	public final static int chipsBetPanel = R.layout.chips_bet_panel;
	public final static int constraintGrid = R.layout.constraint_grid;
	public final static int constraintGuideline = R.layout.constraint_guideline;
	public final static int constraintImageLayout = R.layout.constraint_image_layout;
	public final static int constraintImageTextLayout = R.layout.constraint_image_text_layout;
	public final static int constraintProgress = R.layout.constraint_progress;
	public final static int constraintRecycler = R.layout.constraint_recycler;
	public final static int container = R.layout.container;
	public final static int containerLayout = R.layout.container_layout;
	public final static int containerLayout2 = R.layout.container_layout2;
	public final static int contentItemLayout = R.layout.content_item_layout;
	public final static int content_list = R.layout.content_list;
	public final static int counterText = R.layout.counter_text;
	public final static int customDrawerScreen = R.layout.custom_drawer_screen;
	public final static int defaultIconToastLayout = R.layout.default_icon_toast_layout;
	public final static int depositDiscount = R.layout.deposit_discount;
	public final static int depositPage2 = R.layout.deposit_page2;
	public final static int depositPageLayout = R.layout.deposit_page_layout;
	public final static int detailCardLayout = R.layout.detail_card_layout;
	public final static int detailScroll = R.layout.detail_scroll;
	public final static int detail_info = R.layout.detail_info;
	public final static int detailsLayout = R.layout.details_layout;
	public final static int dialogAlert = R.layout.dialog_alert;
	public final static int dialogButtons = R.layout.dialog_buttons;
	public final static int dialogInfo = R.layout.dialog_info;
	public final static int dialogInfoAlternate = R.layout.dialog_info_alternate;
	public final static int dialogInput = R.layout.dialog_input;
	public final static int dialogList = R.layout.dialog_list;
	public final static int dialogPageLayout = R.layout.dialog_page_layout;
	public final static int dialogPanelLayout = R.layout.dialog_panel_layout;
	public final static int dialogSelectMember = R.layout.dialog_select_member;
	public final static int divider = R.layout.divider;
	public final static int dividerPair = R.layout.divider_pair;
	public final static int drawerContent = R.layout.drawer_content;
	public final static int drawerContent2 = R.layout.drawer_content2;
	public final static int drawerContentLayout = R.layout.drawer_content_layout;
	public final static int drawerFrame = R.layout.drawer_frame;
	public final static int drawerLayout = R.layout.drawer_layout;
	/**
	 * drawerMain and drawer_main both read R.layout.drawer_main. mainDrawer and main_drawer share
	 * R.layout.main_drawer, which is a separate layout despite the similar name.
	 */
	public final static int drawerMain = R.layout.drawer_main;
	public final static int drawerMain2 = R.layout.drawer_main2;
	public final static int drawerMainLayout = R.layout.drawer_main_layout;
	public final static int drawerMainLayout2 = R.layout.drawer_main_layout2;
	public final static int drawerMenu = R.layout.drawer_menu;
	public final static int drawerNavigation = R.layout.drawer_navigation;
	public final static int drawerPage = R.layout.drawer_page;
	/**
	 * Holds the same value as drawerMain. Pointing either field at another layout would make the
	 * two names refer to different resources.
	 */
	public final static int drawer_main = R.layout.drawer_main;
	public final static int dualRecycler = R.layout.dual_recycler;
	public final static int editForm = R.layout.edit_form;
	public final static int editForm2 = R.layout.edit_form2;
	public final static int editFormPanel = R.layout.edit_form_panel;
	public final static int editTextLayout = R.layout.edit_text_layout;
	public final static int emptyState = R.layout.empty_state;
	public final static int expandableItem = R.layout.expandable_item;
	public final static int expandableSpinner = R.layout.expandable_spinner;
	public final static int expandable_list = R.layout.expandable_list;
	/**
	 * fallback is the one R.drawable entry in this block. It names a drawable, so it goes to
	 * drawable-loading calls rather than to layout inflation.
	 */
	public final static int fallback = R.drawable.fallback;
	public final static int filterPanelLayout = R.layout.filter_panel_layout;
	public final static int formDropDownLayout = R.layout.form_drop_down_layout;
	public final static int formLayout = R.layout.form_layout;
	public final static int formLayout2 = R.layout.form_layout2;
	public final static int formPage = R.layout.form_page;
	public final static int fragmentAgentMember = R.layout.fragment_agent_member;
	public final static int fragmentHostLayout = R.layout.fragment_host_layout;
	public final static int frameBadge = R.layout.frame_badge;
	public final static int frameContainer = R.layout.frame_container;
	public final static int frameInclude = R.layout.frame_include;
	public final static int frame_item = R.layout.frame_item;
	public final static int gameBetPanel = R.layout.game_bet_panel;
	public final static int gameLayout = R.layout.game_layout;
	public final static int gameResult = R.layout.game_result;
	public final static int gameTimeItemLayout = R.layout.game_time_item_layout;
	public final static int gridLayout = R.layout.grid_layout;
	public final static int gridPanel = R.layout.grid_panel;
	public final static int groupBlackListDialog = R.layout.group_black_list_dialog;
	public final static int guidelineImage = R.layout.guideline_image;
	public final static int guidelineLayout = R.layout.guideline_layout;
	public final static int headerFrame = R.layout.header_frame;
	public final static int headerItemLayout = R.layout.header_item_layout;
	public final static int headerLayout3 = R.layout.header_layout3;
	public final static int homeDrawer = R.layout.home_drawer;
	public final static int homeHeader = R.layout.home_header;
	public final static int homePopup = R.layout.home_popup;
	public final static int homeScreen = R.layout.home_screen;
	public final static int iconGridLayout = R.layout.icon_grid_layout;
	/**
	 * iconLabelItem and icon_label_item both read R.layout.icon_label_item and hold the same
	 * value.
	 */
	public final static int iconLabelItem = R.layout.icon_label_item;
	public final static int iconTitleItem = R.layout.icon_title_item;
	public final static int iconToastLayout = R.layout.icon_toast_layout;
	/**
	 * Holds the same value as iconLabelItem.
	 */
	public final static int icon_label_item = R.layout.icon_label_item;
	public final static int icon_list_item = R.layout.icon_list_item;
	public final static int icon_text_item = R.layout.icon_text_item;
	public final static int image = R.layout.image;
	public final static int imageButton = R.layout.image_button;
	public final static int imageCard = R.layout.image_card;
	public final static int imageFrame = R.layout.image_frame;
	public final static int imageGrid = R.layout.image_grid;
	public final static int imageItemLayout = R.layout.image_item_layout;
	public final static int imageLabel = R.layout.image_label;
	public final static int imageOnly = R.layout.image_only;
	public final static int imageOverlay = R.layout.image_overlay;
	public final static int imageOverlayLayout = R.layout.image_overlay_layout;
	public final static int imageRecyclerLayout = R.layout.image_recycler_layout;
	public final static int imageTextItem = R.layout.image_text_item;
	public final static int imageTextRow = R.layout.image_text_row;
	public final static int imageTextRow2 = R.layout.image_text_row2;
	public final static int image_list = R.layout.image_list;
	public final static int includeContainer = R.layout.include_container;
	public final static int includedPanel = R.layout.included_panel;
	public final static int infoCardLayout = R.layout.info_card_layout;
	public final static int inputBarLayout = R.layout.input_bar_layout;
	public final static int inputDialog = R.layout.input_dialog;
	public final static int input_form = R.layout.input_form;
	public final static int itemAgentCommission = R.layout.item_agent_commission;
	public final static int itemAgentLower = R.layout.item_agent_lower;
	public final static int itemAgentLowerPh = R.layout.item_agent_lower_ph;
	public final static int itemBetBallText = R.layout.item_bet_ball_text;
	public final static int itemBetColorIcon = R.layout.item_bet_color_icon;
	public final static int itemBetDetail = R.layout.item_bet_detail;
	public final static int itemBetDetailFooter = R.layout.item_bet_detail_footer;
	public final static int itemBetIcon = R.layout.item_bet_icon;
	public final static int itemBetNumberList = R.layout.item_bet_number_list;
	public final static int itemBetPlainText = R.layout.item_bet_plain_text;
	public final static int itemBetResult = R.layout.item_bet_result;
	public final static int itemBetResultDt = R.layout.item_bet_result_dt;
	public final static int itemBetResultFscK3Xodi = R.layout.item_bet_result_fsc_k3_xodi;
	public final static int itemBetResultLotteryZh = R.layout.item_bet_result_lottery_zh;
	public final static int itemBetText = R.layout.item_bet_text;
	public final static int itemBetXodiIcon = R.layout.item_bet_xodi_icon;
	public final static int itemBk3TwoLineNumber = R.layout.item_bk3_two_line_number;
	public final static int itemCard = R.layout.item_card;
	public final static int itemCardResult = R.layout.item_card_result;
	public final static int itemCommission = R.layout.item_commission;
	public final static int itemConversionQuota = R.layout.item_conversion_quota;
	public final static int itemEmpty = R.layout.item_empty;
	public final static int itemFastRechargeCashier = R.layout.item_fast_recharge_cashier;
	public final static int itemFundingDetail = R.layout.item_funding_detail;
	public final static int itemFundingDetailFooter = R.layout.item_funding_detail_footer;
	public final static int itemGameTodayWin = R.layout.item_game_today_win;
	public final static int itemGroupMember = R.layout.item_group_member;
	public final static int itemGroupMemberAdd = R.layout.item_group_member_add;
	public final static int itemGroupMemberPlaceholder = R.layout.item_group_member_placeholder;
	public final static int itemHeader = R.layout.item_header;
	public final static int itemHomeMarquee = R.layout.item_home_marquee;
	public final static int itemHtmlLine = R.layout.item_html_line;
	public final static int itemIconText = R.layout.item_icon_text;
	public final static int itemInvitationRebate = R.layout.item_invitation_rebate;
	public final static int itemK3QuanweiLayout = R.layout.item_k3_quanwei_layout;
	public final static int itemListFooter = R.layout.item_list_footer;
	public final static int itemLoadMore = R.layout.item_load_more;
	public final static int itemLoadMoreFooter = R.layout.item_load_more_footer;
	public final static int itemOtherBetRecord = R.layout.item_other_bet_record;
	public final static int itemOtherBetRecord2 = R.layout.item_other_bet_record2;
	public final static int itemRankByUser = R.layout.item_rank_by_user;
	public final static int itemRankUserGame = R.layout.item_rank_user_game;
	public final static int itemRow = R.layout.item_row;
	public final static int itemSolmeViaResult = R.layout.item_solme_via_result;
	public final static int itemUndefine = R.layout.item_undefine;
	public final static int itemUnsettleUp = R.layout.item_unsettle_up;
	public final static int itemUnsettleUpFooter = R.layout.item_unsettle_up_footer;
	public final static int itemUserFeedback = R.layout.item_user_feedback;
	public final static int itemUserLowerBet = R.layout.item_user_lower_bet;
	public final static int item_amount_option = R.layout.item_amount_option;
	public final static int item_group_room = R.layout.item_group_room;
	public final static int item_group_room_placeholder = R.layout.item_group_room_placeholder;
	public final static int item_group_room_title = R.layout.item_group_room_title;
	public final static int item_info = R.layout.item_info;
	public final static int item_rebate_config = R.layout.item_rebate_config;
	public final static int item_spinner_text = R.layout.item_spinner_text;
	public final static int item_summary = R.layout.item_summary;
	/**
	 * ivNoData reads R.id, not R.layout. It identifies a view inside an inflated layout and is
	 * used with findViewById on that layout's views.
	 */
	public final static int ivNoData = R.id.ivNoData;
	public final static int labelPair = R.layout.label_pair;
	public final static int layoutDashboard = R.layout.layout_dashboard;
	public final static int layoutFloatingAds = R.layout.layout_floating_ads;
	public final static int layoutHomeGrid = R.layout.layout_home_grid;
	public final static int layoutMainDrawer = R.layout.layout_main_drawer;
	public final static int layout_plat_item = R.layout.layout_plat_item;
	public final static int layout_plat_title = R.layout.layout_plat_title;
	public final static int linearImageTextLayout = R.layout.linear_image_text_layout;
	public final static int linearInclude = R.layout.linear_include;
	public final static int linearRecord = R.layout.linear_record;
	public final static int linearRecycler = R.layout.linear_recycler;
	public final static int linearText = R.layout.linear_text;
	public final static int linearTextLayout = R.layout.linear_text_layout;
	public final static int listContentLayout = R.layout.list_content_layout;
	public final static int listItem = R.layout.list_item;
	public final static int listItemLayout = R.layout.list_item_layout;
	public final static int listLayout = R.layout.list_layout;
	public final static int listPage = R.layout.list_page;
	/**
	 * listPanel and list_panel both read R.layout.list_panel and hold the same value.
	 */
	public final static int listPanel = R.layout.list_panel;
	public final static int listPanel2 = R.layout.list_panel2;
	public final static int listPanelLayout = R.layout.list_panel_layout;
	public final static int listScreenLayout = R.layout.list_screen_layout;
	public final static int listScreenLayout2 = R.layout.list_screen_layout2;
	public final static int list_chat_group_participants_item = R.layout.list_chat_group_participants_item;
	/**
	 * Holds the same value as listPanel.
	 */
	public final static int list_panel = R.layout.list_panel;
	/**
	 * llyLayoutRoot is an R.id view id, looked up within an inflated layout rather than inflated
	 * itself.
	 */
	public final static int llyLayoutRoot = R.id.llyLayoutRoot;
	public final static int login_form = R.layout.login_form;
	/**
	 * mainDrawer and main_drawer both read R.layout.main_drawer. mainDrawer2 through mainDrawer4
	 * and mainDrawerLayout are separate layouts.
	 */
	public final static int mainDrawer = R.layout.main_drawer;
	public final static int mainDrawer2 = R.layout.main_drawer2;
	public final static int mainDrawer3 = R.layout.main_drawer3;
	public final static int mainDrawer4 = R.layout.main_drawer4;
	public final static int mainDrawerLayout = R.layout.main_drawer_layout;
	public final static int mainLayout = R.layout.main_layout;
	public final static int mainScreen = R.layout.main_screen;
	public final static int mainScreenLayout = R.layout.main_screen_layout;
	/**
	 * Holds the same value as mainDrawer.
	 */
	public final static int main_drawer = R.layout.main_drawer;
	public final static int maxHeightDialog = R.layout.max_height_dialog;
	public final static int movableAdsorption = R.layout.movable_adsorption;
	public final static int movableImageLayout = R.layout.movable_image_layout;
	public final static int navDrawer = R.layout.nav_drawer;
	public final static int nestedScroll = R.layout.nested_scroll;
	public final static int oddsHeaderCell = R.layout.odds_header_cell;
	public final static int oddsHeaderItem = R.layout.odds_header_item;
	public final static int oddsHeaderRow = R.layout.odds_header_row;
	public final static int offsetToastLayout = R.layout.offset_toast_layout;
	public final static int overlay_panel = R.layout.overlay_panel;
	public final static int pictureLongImage = R.layout.picture_long_image;
	public final static int playBet = R.layout.play_bet;
	public final static int playItemBetChip = R.layout.play_item_bet_chip;
	public final static int playItemBetChipLayout = R.layout.play_item_bet_chip_layout;
	public final static int playItemLayout = R.layout.play_item_layout;
	public final static int playPanel = R.layout.play_panel;
	public final static int playerBar = R.layout.player_bar;
	public final static int playerControlsLayout = R.layout.player_controls_layout;
	public final static int plusMinusLayout = R.layout.plus_minus_layout;
	public final static int plusMinusLayoutTrans = R.layout.plus_minus_layout_trans;
	public final static int pridaDorLayout = R.layout.prida_dor_layout;
	public final static int pridaDorPanel = R.layout.prida_dor_panel;
	public final static int profileHeader = R.layout.profile_header;
	public final static int profileHeaderLayout = R.layout.profile_header_layout;
	public final static int profileItem = R.layout.profile_item;
	public final static int profileLayout = R.layout.profile_layout;
	public final static int profileScreen = R.layout.profile_screen;
	public final static int progressItem = R.layout.progress_item;
	public final static int progressOverlay = R.layout.progress_overlay;
	public final static int pushMessageItem = R.layout.push_message_item;
	public final static int randomNumberLayout = R.layout.random_number_layout;
	public final static int recentListLayout = R.layout.recent_list_layout;
	public final static int recordPanelLayout = R.layout.record_panel_layout;
	public final static int recycler = R.layout.recycler;
	/**
	 * recyclerList and recycler_list both read R.layout.recycler_list and hold the same value.
	 */
	public final static int recyclerList = R.layout.recycler_list;
	public final static int recyclerList2 = R.layout.recycler_list2;
	public final static int recyclerList3 = R.layout.recycler_list3;
	public final static int recyclerList4 = R.layout.recycler_list4;
	public final static int recyclerList5 = R.layout.recycler_list5;
	public final static int recyclerListLayout = R.layout.recycler_list_layout;
	public final static int recyclerListLayout5 = R.layout.recycler_list_layout5;
	public final static int recyclerPanel = R.layout.recycler_panel;
	public final static int recyclerPanel2 = R.layout.recycler_panel2;
	public final static int recyclerPanelLayout = R.layout.recycler_panel_layout;
	/**
	 * Holds the same value as recyclerList.
	 */
	public final static int recycler_list = R.layout.recycler_list;
	public final static int recycler_page = R.layout.recycler_page;
	public final static int refreshDrawer = R.layout.refresh_drawer;
	/**
	 * refreshList and refresh_list share R.layout.refresh_list, and refreshList2 and refresh_list2
	 * share R.layout.refresh_list2.
	 */
	public final static int refreshList = R.layout.refresh_list;
	public final static int refreshList2 = R.layout.refresh_list2;
	public final static int refreshList3 = R.layout.refresh_list3;
	public final static int refreshList6 = R.layout.refresh_list6;
	public final static int refreshListLayout = R.layout.refresh_list_layout;
	/**
	 * Holds the same value as refreshList; the next field likewise matches refreshList2.
	 */
	public final static int refresh_list = R.layout.refresh_list;
	public final static int refresh_list2 = R.layout.refresh_list2;
	public final static int refresh_screen = R.layout.refresh_screen;
	public final static int register = R.layout.register;
	public final static int registerDrawer = R.layout.register_drawer;
	public final static int registerPage = R.layout.register_page;
	public final static int register_form = R.layout.register_form;
	public final static int relativeImageTextLayout = R.layout.relative_image_text_layout;
	public final static int relativeRoot = R.layout.relative_root;
	public final static int relativeTextPairLayout = R.layout.relative_text_pair_layout;
	public final static int relativeTextsLayout = R.layout.relative_texts_layout;
	public final static int roulette = R.layout.roulette;
	public final static int rouletteActivity = R.layout.roulette_activity;
	public final static int rouletteLayout = R.layout.roulette_layout;
	public final static int rouletteResultLayout = R.layout.roulette_result_layout;
	public final static int roundedAvatarItem = R.layout.rounded_avatar_item;
	public final static int scoreBoard = R.layout.score_board;
	public final static int scrollButtonLayout = R.layout.scroll_button_layout;
	public final static int scrollDetail = R.layout.scroll_detail;
	public final static int scrollDetailLayout = R.layout.scroll_detail_layout;
	public final static int scrollFragment = R.layout.scroll_fragment;
	public final static int scrollViewLayout = R.layout.scroll_view_layout;
	public final static int scroll_web = R.layout.scroll_web;
	public final static int scrollableMenu = R.layout.scrollable_menu;
	public final static int searchInput = R.layout.search_input;
	public final static int searchInput2 = R.layout.search_input2;
	public final static int searchItemLayout = R.layout.search_item_layout;
	public final static int searchLayout = R.layout.search_layout;
	public final static int sectionLayout = R.layout.section_layout;
	public final static int settings_panel = R.layout.settings_panel;
	public final static int shapeImagesLayout = R.layout.shape_images_layout;
	public final static int shapeableAvatar = R.layout.shapeable_avatar;
	public final static int singleText = R.layout.single_text;
	public final static int singleText2 = R.layout.single_text2;
	/**
	 * The six skin fields read R.color, three named Drawable and three named Tint, for Blue, Green
	 * and Purple. They are color resources, resolved through color-reading calls such as getColor
	 * rather than inflated.
	 */
	public final static int skinDrawableBlue = R.color.skinDrawableBlue;
	public final static int skinDrawableGreen = R.color.skinDrawableGreen;
	public final static int skinDrawablePurple = R.color.skinDrawablePurple;
	public final static int skinTintBlue = R.color.skinTintBlue;
	public final static int skinTintGreen = R.color.skinTintGreen;
	public final static int skinTintPurple = R.color.skinTintPurple;
	public final static int spaceGridLayout = R.layout.space_grid_layout;
	/**
	 * spinnerDropDownItem and spinnerDropdownItem differ only in letter case and point at two
	 * different layouts, spinner_drop_down_item and spinner_dropdown_item. Uppercase 'D' sorts
	 * before lowercase 'd', which fixes their order.
	 */
	public final static int spinnerDropDownItem = R.layout.spinner_drop_down_item;
	public final static int spinnerDropdownItem = R.layout.spinner_dropdown_item;
	/**
	 * spinnerHint is the only R.string entry. It resolves to text through getString or a setText
	 * overload taking a resource id, not through inflation.
	 */
	public final static int spinnerHint = R.string.spinnerHint;
	public final static int spinnerItem = R.layout.spinner_item;
	public final static int spinnerRowLayout = R.layout.spinner_row_layout;
	public final static int spinner_form = R.layout.spinner_form;
	public final static int statsGrid = R.layout.stats_grid;
	public final static int statsPanelLayout = R.layout.stats_panel_layout;
	public final static int statsRow = R.layout.stats_row;
	public final static int statusItemLayout = R.layout.status_item_layout;
	public final static int summaryLayout = R.layout.summary_layout;
	public final static int svgaItem = R.layout.svga_item;
	public final static int tabPager = R.layout.tab_pager;
	public final static int tabPagerLayout = R.layout.tab_pager_layout;
	public final static int tabbedList = R.layout.tabbed_list;
	public final static int telteVoBet = R.layout.telte_vo_bet;
	public final static int textItem = R.layout.text_item;
	public final static int textItemLayout2 = R.layout.text_item_layout2;
	public final static int toastIcon = R.layout.toast_icon;
	public final static int toastLayout = R.layout.toast_layout;
	public final static int toolbarContainer = R.layout.toolbar_container;
	public final static int toolbarForm = R.layout.toolbar_form;
	public final static int toolbarHeader = R.layout.toolbar_header;
	public final static int toolbarLayout = R.layout.toolbar_layout;
	public final static int toolbarLayout2 = R.layout.toolbar_layout2;
	public final static int toolbarLayout3 = R.layout.toolbar_layout3;
	public final static int toolbarRow = R.layout.toolbar_row;
	public final static int tripleLabel = R.layout.triple_label;
	/**
	 * tvAmount through tvType are nine R.id view ids for views inside inflated layouts. They are
	 * found with findViewById rather than inflated.
	 */
	public final static int tvAmount = R.id.tvAmount;
	public final static int tvConversionAmount = R.id.tvConversionAmount;
	public final static int tvExtra = R.id.tvExtra;
	public final static int tvFooter = R.id.tvFooter;
	public final static int tvFromFirm = R.id.tvFromFirm;
	public final static int tvStatus = R.id.tvStatus;
	public final static int tvTime = R.id.tvTime;
	public final static int tvToFirm = R.id.tvToFirm;
	public final static int tvType = R.id.tvType;
	public final static int twoIconRow = R.layout.two_icon_row;
	public final static int twoLabelLayout = R.layout.two_label_layout;
	public final static int twoText = R.layout.two_text;
	public final static int untouchableListLayout = R.layout.untouchable_list_layout;
	public final static int userCenterLayout = R.layout.user_center_layout;
	/**
	 * viewDivide is another R.id view id, located inside an already inflated layout.
	 */
	public final static int viewDivide = R.id.viewDivide;
	public final static int webPage = R.layout.web_page;
	public final static int webPage2 = R.layout.web_page2;
	public final static int webViewLayout = R.layout.web_view_layout;

}
