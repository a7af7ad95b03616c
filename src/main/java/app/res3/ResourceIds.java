/*
 * Stores fixed integer tables as public static members of one abstract class: int[] sets of ids
 * and plain int constants, with no methods and no state that changes after class initialization.
 * Each set lists its ids in ascending order with no id repeated inside a set, so one id can sit at
 * different positions in different sets. The int constants take values from 0 to 73, which fit as
 * positions inside the larger sets. Nothing here ties a constant to a set or checks bounds, so an
 * index at or beyond a set's length fails with ArrayIndexOutOfBoundsException only where it is
 * used.
 */
package app.res3;

/**
 * Declared abstract with only static members, so callers read ResourceIds.NAME and cannot write
 * new ResourceIds(). The arrays are built when the class is first initialized. The int constants
 * are compile-time constants, so reading one does not trigger that initialization. Java also
 * copies their values into each class that uses them, so after a value changes here, those classes
 * must be rebuilt before they see it.
 */
public abstract class ResourceIds {

  // Styleable attribute SETS

  public static final int[] ARRAY_a = {
      2130968667, 2130968674, 2130968675, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
      2130968956, 2130969010, 2130969035, 2130969036, 2130969076, 2130969210, 2130969218, 2130969226,
      2130969227, 2130969232, 2130969250, 2130969286, 2130969427, 2130969574, 2130969651, 2130969661,
      2130969662, 2130969933, 2130969937, 2130970086, 2130970100,
  };

  /**
   * A one-entry set, so 0 is its only valid position: ARRAY_b[0] yields 16842931, and ARRAY_b[1]
   * throws ArrayIndexOutOfBoundsException. The same id is also the first entry of ARRAY_g3,
   * ARRAY_l4 and ARRAY_X6, so position 0 selects it in all four sets.
   */
  public static final int[] ARRAY_b = {
      16842931,
  };

  /**
   * Holds the single id 16843071, which recurs in larger sets at different positions: it is
   * position 0 in ARRAY_n1 but position 4 in ARRAY_Mb, behind four smaller ids. A position is
   * therefore meaningful only together with the set it was counted in.
   */
  public static final int[] ARRAY_c = {
      16843071,
  };

  /**
   * An empty set: its length is 0, a for-each loop over it runs no iterations, and any index, even
   * 0, throws. It is a separate object from ARRAY_z, so ARRAY_d == ARRAY_z is false, while
   * Arrays.equals on the two is true.
   */
  public static final int[] ARRAY_d = {
  };

  /**
   * Six entries, positions 0 to 5. Five of its ids also occur in ARRAY_a, but the extra 2130968855
   * shifts them. For example, 2130969210 is position 3 here and position 13 in ARRAY_a, so an
   * index counted against one of these sets cannot be reused on the other.
   */
  public static final int[] ARRAY_e = {
      2130968667, 2130968674, 2130968855, 2130969210, 2130969937, 2130970100,
  };

  /**
   * Two entries, positions 0 and 1. Like every set here, it is public static final, which fixes
   * only the reference and not the contents. An assignment such as ARRAY_f[0] = x would therefore
   * change the set for every reader in the running program.
   */
  public static final int[] ARRAY_f = {
      2130969104, 2130969258,
  };

  /**
   * Eight entries, positions 0 to 7. Its one value under two billion, 16842994, comes first, and
   * the seven larger ids follow. Every mixed set here keeps that split, because ascending order
   * puts the smaller-magnitude ids ahead of the larger ones.
   */
  public static final int[] ARRAY_g = {
      16842994, 2130968762, 2130968765, 2130969416, 2130969417, 2130969563, 2130969766, 2130969784,
  };

  /**
   * Holds the same six ids in the same order as ARRAY_l9, yet it is a separate array object. A
   * reference comparison between the two is false while Arrays.equals is true, and an element
   * written into one would not show in the other.
   */
  public static final int[] ARRAY_h = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  /**
   * Two entries: 16842960 at position 0 and 16843161 at position 1. The second id is also the only
   * entry of ARRAY_m9 and the first entry of ARRAY_j, so it is reached by index 1 here but by
   * index 0 in those two sets.
   */
  public static final int[] ARRAY_i = {
      16842960, 16843161,
  };

  /**
   * Four entries. After 16843161 at position 0 come three consecutive ids, 16843849 to 16843851.
   * Positions 1 to 3 therefore map to ids that differ by exactly one: position 3 gives 16843851.
   */
  public static final int[] ARRAY_j = {
      16843161, 16843849, 16843850, 16843851,
  };

  /**
   * Nine entries written over two rows; the lone 2130969920 on the second row is position 8, the
   * last valid index. 2130969076 at position 3 is shared with ARRAY_a at position 12, ARRAY_j3 at
   * position 0 and ARRAY_k3 at position 1.
   */
  public static final int[] ARRAY_k = {
      16842964, 16843919, 16844096, 2130969076, 2130969105, 2130969405, 2130969406, 2130969407,
      2130969920,
  };

  /**
   * Two pairs of consecutive ids, 2130969911 and 2130969912, then 2130969916 and 2130969917.
   * Ascending order holds across the jump between the pairs, and the valid positions run from 0 to
   * 3.
   */
  public static final int[] ARRAY_u = {
      2130969911, 2130969912, 2130969916, 2130969917,
  };

  /**
   * Three consecutive ids, so the id at position p equals 2130969396 + p; for example, p = 2 gives
   * 2130969398. This arithmetic holds only because this set has no gaps.
   */
  public static final int[] ARRAY_v = {
      2130969396, 2130969397, 2130969398,
  };

  /**
   * The second empty set. Like ARRAY_d it has length 0, so any lookup by position throws. Only
   * code that checks the length first, or that merely iterates, can use it without an exception.
   */
  public static final int[] ARRAY_z = {
  };

  public static final int[] ARRAY_A = {
      16843033, 2130969831, 2130970081, 2130970082,
  };

  public static final int[] ARRAY_B = {
      16843074, 2130970073, 2130970074, 2130970075,
  };

  /**
   * Seven entries, all under two billion. 16843117 to 16843120 are consecutive at positions 1 to
   * 4, and 16843666 and 16843667 close the set at positions 5 and 6. 16842804 at position 0 is
   * also the first entry of ARRAY_D, ARRAY_s1, ARRAY_f6, ARRAY_U7, ARRAY_i8, ARRAY_Hb and
   * ARRAY_Mb.
   */
  public static final int[] ARRAY_C = {
      16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
  };

  /**
   * Twenty-two entries: one small id at position 0, then 21 larger ones, ending with 2130970040 at
   * position 21. ARRAY_W9 ends with four of these ids: 2130969182, 2130969191, 2130969983 and
   * 2130970040. They sit at positions 16, 17, 20 and 21 here but at 12 to 15 there.
   */
  public static final int[] ARRAY_D = {
      16842804, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130969052, 2130969053,
      2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969080, 2130969140,
      2130969182, 2130969191, 2130969316, 2130969409, 2130969983, 2130970040,
  };

  /**
   * The largest set, with 127 entries written as fifteen rows of eight and a last row of seven.
   * Position p therefore lies in written row p / 8, at column p % 8. Worked example: p = 73 gives
   * row 9, column 1, which is 2130969412. Every constant value declared below, 0 to 73, is a valid
   * position here.
   */
  public static final int[] ARRAY_E = {
      16842839, 16842926, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
      2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968595,
      2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
      2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
      2130968612, 2130968613, 2130968618, 2130968622, 2130968623, 2130968624, 2130968625, 2130968656,
      2130968725, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968766, 2130968767,
      2130968795, 2130968806, 2130968868, 2130968869, 2130968870, 2130968872, 2130968873, 2130968874,
      2130968875, 2130968900, 2130968902, 2130968923, 2130968966, 2130969031, 2130969032, 2130969033,
      2130969041, 2130969046, 2130969065, 2130969066, 2130969069, 2130969070, 2130969071, 2130969226,
      2130969243, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969419, 2130969420,
      2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969606, 2130969607,
      2130969608, 2130969650, 2130969652, 2130969674, 2130969676, 2130969677, 2130969678, 2130969731,
      2130969732, 2130969733, 2130969734, 2130969822, 2130969823, 2130969945, 2130970006, 2130970008,
      2130970009, 2130970010, 2130970012, 2130970013, 2130970014, 2130970015, 2130970027, 2130970028,
      2130970104, 2130970105, 2130970107, 2130970108, 2130970172, 2130970194, 2130970195, 2130970196,
      2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203,
  };

  /**
   * Twenty-seven entries, positions 0 to 26. 2130968686 through 2130968696 are consecutive at
   * positions 7 to 17, so within that stretch position p gives 2130968679 + p. For example, p = 10
   * gives 2130968689.
   */
  public static final int[] ARRAY_F = {
      2130968654, 2130968668, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968686,
      2130968687, 2130968688, 2130968689, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694,
      2130968695, 2130968696, 2130969228, 2130969229, 2130969315, 2130969486, 2130969491, 2130969580,
      2130969583, 2130970169, 2130970170,
  };

  public static final int[] ARRAY_h0 = {
      16843065, 2130969215, 2130969251, 2130969257, 2130969506, 2130969754, 2130969756, 2130970119,
      2130970122, 2130970129,
  };

  /**
   * Seventeen entries. 2130969123 to 2130969129 are consecutive at positions 3 to 9, after
   * 2130969076 at position 2. The same 2130969076 appears at position 3 in ARRAY_k, another case
   * where one id takes different positions.
   */
  public static final int[] ARRAY_r0 = {
      2130968621, 2130968676, 2130969076, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127,
      2130969128, 2130969129, 2130969219, 2130969497, 2130969573, 2130969595, 2130969597, 2130969598,
      2130969689,
  };

  public static final int[] ARRAY_J0 = {
      16843072, 2130968941, 2130969280, 2130969741, 2130969749,
  };

  public static final int[] ARRAY_N0 = {
      16843039, 16843040, 16843840, 2130968676, 2130968710, 2130968711, 2130968712, 2130968713,
      2130968714, 2130968716, 2130968717, 2130968718, 2130968719, 2130969199, 2130969433, 2130969434,
      2130969435, 2130969595, 2130969597, 2130969598, 2130969602, 2130969741, 2130969749, 2130969753,
  };

  public static final int[] ARRAY_l1 = {
      2130968628,
  };

  public static final int[] ARRAY_m1 = {
      2130969672, 2130969752,
  };

  /**
   * Thirteen entries. Its last five ids (2130968957, 958, 960, 961 and 963) also appear in
   * ARRAY_G8, which additionally holds 959 and 962. As a result, 2130968957 is position 8 here but
   * position 0 in ARRAY_G8, and the later shared ids drift further apart.
   */
  public static final int[] ARRAY_n1 = {
      16843071, 16843072, 2130968770, 2130968771, 2130968772, 2130968774, 2130968775, 2130968776,
      2130968957, 2130968958, 2130968960, 2130968961, 2130968963,
  };

  /**
   * Eleven consecutive ids, so position p gives 2130968778 + p, from 0 up to 10. For example, p =
   * 10 gives 2130968788, the last entry. Any p of 11 or more throws.
   */
  public static final int[] ARRAY_p1 = {
      2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785,
      2130968786, 2130968787, 2130968788,
  };

  public static final int[] ARRAY_r1 = {
      16843016, 2130968791, 2130968792, 2130968793,
  };

  /**
   * Forty-two entries, positions 0 to 41. The last element has no trailing comma, which Java
   * accepts either way. The adjacent pair 2130969741 and 2130969749 sits at positions 37 and 38
   * here.
   */
  public static final int[] ARRAY_s1 = {
      16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968798, 2130968799,
      2130968803, 2130968804, 2130968807, 2130968808, 2130968809, 2130968811, 2130968812, 2130968813,
      2130968814, 2130968815, 2130968816, 2130968817, 2130968822, 2130968823, 2130968824, 2130968826,
      2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130969092,
      2130969216, 2130969233, 2130969237, 2130969693, 2130969741, 2130969749, 2130969763, 2130970030,
      2130970045
  };

  public static final int[] ARRAY_h2 = {
      2130968797, 2130968818, 2130968819, 2130968820, 2130969737, 2130969785, 2130969786,
  };

  public static final int[] ARRAY_p2 = {
      2130969252, 2130969255, 2130969256,
  };

  /**
   * Two entries written without a trailing comma, positions 0 and 1. 2130968844 and 2130968847 are
   * not consecutive, so nothing can be derived from one position to the other.
   */
  public static final int[] ARRAY_q2 = {
      2130968844, 2130968847
  };

  public static final int[] ARRAY_t2 = {
      2130968845, 2130969464, 2130969738,
  };

  public static final int[] ARRAY_x2 = {
      2130968859, 2130968860, 2130968861, 2130968964, 2130969107, 2130969108, 2130969109, 2130969110,
      2130969111, 2130969112, 2130969113, 2130969114, 2130969122, 2130969193, 2130969490, 2130969717,
      2130969719, 2130969921, 2130970086, 2130970088, 2130970089, 2130970096, 2130970099, 2130970103,
  };

  public static final int[] ARRAY_W2 = {
      2130969326, 2130969327,
  };

  public static final int[] ARRAY_Z2 = {
      16843173, 16843551, 16844359, 2130968629, 2130969311,
  };

  public static final int[] ARRAY_a3 = {
      16843015, 2130968759, 2130968768, 2130968769,
  };

  /**
   * A large set that shares a long run of ids starting at 2130969328 with ARRAY_c3, ARRAY_e3 and
   * ARRAY_j4. Different amounts of smaller ids come first in each, so 2130969328 is position 55
   * here but position 16 in ARRAY_j4.
   */
  public static final int[] ARRAY_b3 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
      16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968633, 2130968636,
      2130968701, 2130968702, 2130968703, 2130968790, 2130968946, 2130968947, 2130969051, 2130969159,
      2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
      2130969168, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174, 2130969175, 2130969176,
      2130969177, 2130969204, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333,
      2130969334, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
      2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347, 2130969348, 2130969349,
      2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
      2130969358, 2130969359, 2130969360, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
      2130969366, 2130969367, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373,
      2130969375, 2130969376, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
      2130969386, 2130969389, 2130969402, 2130969557, 2130969558, 2130969614, 2130969630, 2130969648,
      2130969667, 2130969668, 2130969669, 2130970132, 2130970134, 2130970136, 2130970178,
  };

  public static final int[] ARRAY_c3 = {
      16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
      16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
      16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968701, 2130968702, 2130968703,
      2130968790, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968943, 2130968946,
      2130968947, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
      2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969173, 2130969174,
      2130969175, 2130969176, 2130969177, 2130969204, 2130969319, 2130969328, 2130969329, 2130969330,
      2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337, 2130969338,
      2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345, 2130969346,
      2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
      2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
      2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369, 2130969370,
      2130969371, 2130969372, 2130969373, 2130969375, 2130969376, 2130969380, 2130969381, 2130969382,
      2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969394, 2130969402,
  };

  public static final int[] ARRAY_d3 = {
      2130968949, 2130969635,
  };

  /**
   * Close to ARRAY_b3 but not equal. It adds 16843189, 16843190 and others, and it lacks
   * 2130969346 and 2130969369 from the shared run. Because of these differences, the same id can
   * fall at a different position than in ARRAY_b3.
   */
  public static final int[] ARRAY_e3 = {
      16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
      16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
      16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
      2130968633, 2130968636, 2130968701, 2130968702, 2130968703, 2130968790, 2130968942, 2130968946,
      2130968947, 2130969030, 2130969051, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163,
      2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171,
      2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969204, 2130969328, 2130969329,
      2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336, 2130969337,
      2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969345,
      2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354,
      2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
      2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969370, 2130969371,
      2130969372, 2130969373, 2130969375, 2130969376, 2130969380, 2130969381, 2130969382, 2130969383,
      2130969384, 2130969385, 2130969386, 2130969389, 2130969402, 2130969557, 2130969558, 2130969614,
      2130969630, 2130969648, 2130969669, 2130970134, 2130970136,
  };

  public static final int[] ARRAY_f3 = {
      2130969310, 2130969919,
  };

  public static final int[] ARRAY_g3 = {
      16842931, 2130969323, 2130969324, 2130969325, 2130969374, 2130969387, 2130969388,
  };

  /**
   * Eleven entries. 2130969004 through 2130969009 are consecutive at positions 1 to 6, so within
   * that stretch position p gives 2130969003 + p. 2130969011 to 2130969013 follow at positions 7
   * to 9.
   */
  public static final int[] ARRAY_h3 = {
      2130968653, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969009, 2130969011,
      2130969012, 2130969013, 2130969499,
  };

  public static final int[] ARRAY_i3 = {
      2130968645, 2130968649, 2130968698, 2130968867, 2130969056, 2130969198, 2130969821, 2130970054,
  };

  public static final int[] ARRAY_j3 = {
      2130969076,
  };

  public static final int[] ARRAY_k3 = {
      2130968858, 2130969076, 2130969115, 2130969116, 2130969216, 2130969763, 2130969776,
  };

  public static final int[] ARRAY_r3 = {
      2130968708, 2130968709,
  };

  public static final int[] ARRAY_u3 = {
      16842766, 2130968676, 2130968677, 2130968724, 2130969076, 2130969092, 2130969130, 2130969131,
      2130969216, 2130969231, 2130969488, 2130969658, 2130969693, 2130969741, 2130969749, 2130969763,
      2130970163,
  };

  /**
   * A one-entry set holding 2130968708, the same id as position 0 of ARRAY_r3. The two agree only
   * at that first position, since ARRAY_r3 also has 2130968709 at position 1.
   */
  public static final int[] ARRAY_K3 = {
      2130968708,
  };

  public static final int[] ARRAY_M3 = {
      2130969297, 2130969410,
  };

  /**
   * Seven consecutive ids, so position p gives 2130969183 + p. For example, p = 6 gives
   * 2130969189, the last valid position.
   */
  public static final int[] ARRAY_P3 = {
      2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
  };

  public static final int[] ARRAY_Q3 = {
      16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191, 2130969192,
      2130970141,
  };

  public static final int[] ARRAY_R3 = {
      16843017, 16843264, 2130969195,
  };

  public static final int[] ARRAY_V3 = {
      16842755, 16842960, 16842961,
  };

  /**
   * Holds two of the three ids in ARRAY_V3 and drops 16842960. As a result, 16842961 is position 1
   * here but position 2 in ARRAY_V3.
   */
  public static final int[] ARRAY_W3 = {
      16842755, 16842961,
  };

  public static final int[] ARRAY_X3 = {
      16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
      16844049, 16844050, 16844051,
  };

  public static final int[] ARRAY_Y3 = {
      16843173, 16844052,
  };

  public static final int[] ARRAY_Z3 = {
      2130968631, 2130968720, 2130968745, 2130968965, 2130968999, 2130969244, 2130969245, 2130969246,
      2130969247, 2130969593, 2130969707, 2130969708, 2130969709, 2130970180,
  };

  public static final int[] ARRAY_a4 = {
      2130969433, 2130969434, 2130969435, 2130969595, 2130969597, 2130969598, 2130969600, 2130969602,
  };

  public static final int[] ARRAY_e4 = {
      16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
      16843560, 16843770, 16843840, 2130969003, 2130969197, 2130969557, 2130969559, 2130970132, 2130970134,
      2130970136,
  };

  /**
   * Twenty-one entries whose first sixteen match ARRAY_h4 exactly. The last five are 2130970182 to
   * 2130970186 here but 2130970181 to 2130970185 there. So position 16 gives 2130970182 in this
   * set and 2130970181 in ARRAY_h4.
   */
  public static final int[] ARRAY_f4 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130969003, 2130969197, 2130969557, 2130969559, 2130970134, 2130970136, 2130970182,
      2130970183, 2130970184, 2130970185, 2130970186,
  };

  public static final int[] ARRAY_g4 = {
      2130969003, 2130969051, 2130969197, 2130969308, 2130969559, 2130969614, 2130969616, 2130969617,
      2130969618, 2130969619, 2130969787, 2130970134,
  };

  public static final int[] ARRAY_h4 = {
      16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
      16843840, 2130969003, 2130969197, 2130969557, 2130969559, 2130970134, 2130970136, 2130970181,
      2130970182, 2130970183, 2130970184, 2130970185,
  };

  public static final int[] ARRAY_i4 = {
      2130969197, 2130969559, 2130969560, 2130969561, 2130969584, 2130969586, 2130969587, 2130970138,
      2130970139, 2130970140, 2130970174, 2130970175, 2130970176,
  };

  /**
   * Starts with nine ids under two billion, so 2130969328 lands at position 16, against position
   * 55 in ARRAY_b3. The run that follows skips 2130969362, so positions in the two sets drift
   * apart by one more entry after that point.
   */
  public static final int[] ARRAY_j4 = {
      16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
      2130968701, 2130968702, 2130968703, 2130968790, 2130968946, 2130968947, 2130969204, 2130969328,
      2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969336,
      2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344,
      2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
      2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358, 2130969359, 2130969360,
      2130969361, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
      2130969370, 2130969371, 2130969372, 2130969373, 2130969375, 2130969376, 2130969380, 2130969381,
      2130969382, 2130969383, 2130969384, 2130969385, 2130969386, 2130969389, 2130969402, 2130969487,
      2130969493, 2130969505, 2130969509,
  };

  public static final int[] ARRAY_k4 = {
      16842927, 16842948, 16843046, 16843047, 16843048, 2130969036, 2130969044, 2130969495, 2130969760,
  };

  public static final int[] ARRAY_l4 = {
      16842931, 16842996, 16842997, 16843137,
  };

  public static final int[] ARRAY_m4 = {
      2130969249, 2130969253, 2130970128,
  };

  public static final int[] ARRAY_q4 = {
      16843436, 16843437,
  };

  public static final int[] ARRAY_r4 = {
      2130968669, 2130968670, 2130968671, 2130968672, 2130968676,
  };

  /**
   * Six consecutive ids, so position p gives 2130969436 + p for p from 0 to 5. For example, p = 5
   * gives 2130969441.
   */
  public static final int[] ARRAY_s4 = {
      2130969436, 2130969437, 2130969438, 2130969439, 2130969440, 2130969441,
  };

  public static final int[] ARRAY_t4 = {
      16843296, 16843916, 2130969064, 2130969780, 2130969781, 2130969782, 2130969783,
  };

  public static final int[] ARRAY_B4 = {
      16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968676, 2130968677, 2130968975,
      2130969076, 2130969232, 2130969234, 2130969235, 2130969236, 2130969238, 2130969239, 2130969693,
      2130969741, 2130969749, 2130969922, 2130969923, 2130970102,
  };

  public static final int[] ARRAY_W4 = {
      16842766, 2130968796, 2130969737, 2130969786,
  };

  public static final int[] ARRAY_b5 = {
      16843277, 2130968676, 2130969017, 2130969018, 2130969019, 2130969020, 2130969579, 2130969675,
      2130970214, 2130970215, 2130970216,
  };

  public static final int[] ARRAY_l5 = {
      16843191, 16843192, 16843193, 16843194, 2130969278, 2130969290, 2130969291, 2130969298,
      2130969299, 2130969304,
  };

  public static final int[] ARRAY_w5 = {
      16843237, 2130968773, 2130968798, 2130968800, 2130968801, 2130968802, 2130968803, 2130969693,
      2130969741, 2130969749, 2130969913, 2130969922, 2130969923,
  };

  public static final int[] ARRAY_H5 = {
      16843015, 2130968759, 2130968761, 2130968763, 2130968764, 2130968768, 2130968789, 2130968805,
      2130969093, 2130969100, 2130970165,
  };

  public static final int[] ARRAY_S5 = {
      2130969914, 2130969915,
  };

  public static final int[] ARRAY_T5 = {
      2130969037, 2130969042, 2130969043, 2130969045, 2130969317,
  };

  /**
   * Both of its ids also occur in ARRAY_H5, at positions 5 and 10 there, against positions 0 and 1
   * here.
   */
  public static final int[] ARRAY_U5 = {
      2130968768, 2130970165,
  };

  /**
   * A set of just the pair 2130969741 and 2130969749. The same two ids appear side by side in many
   * larger sets, for example at positions 37 and 38 of ARRAY_s1.
   */
  public static final int[] ARRAY_X5 = {
      2130969741, 2130969749,
  };

  public static final int[] ARRAY_a6 = {
      2130970058, 2130970059, 2130970060, 2130970061, 2130970123, 2130970124, 2130970125,
  };

  public static final int[] ARRAY_b6 = {
      16843958, 16844159, 2130969409,
  };

  /**
   * Matches ARRAY_b6 except at position 0, which holds 16842804 here and 16843958 there. Positions
   * 1 and 2 give 16844159 and 2130969409 in both sets.
   */
  public static final int[] ARRAY_f6 = {
      16842804, 16844159, 2130969409,
  };

  public static final int[] ARRAY_j6 = {
      2130968676, 2130968846, 2130969309,
  };

  public static final int[] ARRAY_k6 = {
      2130969428, 2130969430, 2130969573, 2130969934, 2130970087,
  };

  public static final int[] ARRAY_q6 = {
      16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
  };

  public static final int[] ARRAY_r6 = {
      16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
      16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616, 2130968630, 2130968950,
      2130969238, 2130969239, 2130969582, 2130969755, 2130970110,
  };

  /**
   * Nine entries. 16843052 through 16843057 are consecutive at positions 1 to 6, so within that
   * stretch position p gives 16843051 + p.
   */
  public static final int[] ARRAY_s6 = {
      16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969657, 2130969927,
  };

  public static final int[] ARRAY_t6 = {
      2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515,
  };

  public static final int[] ARRAY_u6 = {
      2130968633, 2130968636, 2130969051, 2130969556, 2130969558, 2130969614, 2130969667, 2130969668,
      2130969669, 2130970134,
  };

  public static final int[] ARRAY_v6 = {
      2130969585, 2130969588,
  };

  public static final int[] ARRAY_w6 = {
      2130968642, 2130969000, 2130969319, 2130969517, 2130969557, 2130969764,
  };

  public static final int[] ARRAY_x6 = {
      2130969022, 2130969320,
  };

  public static final int[] ARRAY_y6 = {
      2130969979, 2130969980, 2130969981,
  };

  public static final int[] ARRAY_z6 = {
      16843093, 16843097, 16843173, 2130969432, 2130969741,
  };

  public static final int[] ARRAY_F6 = {
      2130968617, 2130968676, 2130969076, 2130969276, 2130969277, 2130969282, 2130969283, 2130969287,
      2130969288, 2130969289, 2130969301, 2130969302, 2130969303, 2130969304, 2130969314, 2130969496,
  };

  public static final int[] ARRAY_W6 = {
      2130969209, 2130969285, 2130969498, 2130969595, 2130969600, 2130969602, 2130969741, 2130969749,
  };

  public static final int[] ARRAY_X6 = {
      16842931, 16842964, 16842973, 16843039, 2130968727, 2130969042, 2130969043, 2130969062,
      2130969076, 2130969209, 2130969277, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284,
      2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296,
      2130969300, 2130969302, 2130969304, 2130969305, 2130969496, 2130969741, 2130969749, 2130969928,
      2130969929, 2130969930, 2130969931, 2130970111,
  };

  public static final int[] ARRAY_F7 = {
      2130968840, 2130969978,
  };

  public static final int[] ARRAY_G7 = {
      2130968655, 2130969048, 2130969049, 2130969050, 2130969408, 2130969483, 2130969492, 2130969562,
      2130969577, 2130969590, 2130969706, 2130969825, 2130969826, 2130969827, 2130969828, 2130969829,
      2130970114, 2130970115, 2130970116,
  };

  public static final int[] ARRAY_H7 = {
      16843126, 16843465, 2130969592,
  };

  public static final int[] ARRAY_I7 = {
      2130969909,
  };

  public static final int[] ARRAY_J7 = {
      16842972, 16843551, 2130969362, 2130969557, 2130970178,
  };

  public static final int[] ARRAY_K7 = {
      2130969464,
  };

  public static final int[] ARRAY_M7 = {
      2130969507, 2130970168,
  };

  public static final int[] ARRAY_N7 = {
      2130969594, 2130969601,
  };

  public static final int[] ARRAY_O7 = {
      16842948, 16842987, 16842993, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136,
      2130969321, 2130969692, 2130969818, 2130969900,
  };

  public static final int[] ARRAY_Q7 = {
      2130969259,
  };

  public static final int[] ARRAY_S7 = {
      2130968715,
  };

  public static final int[] ARRAY_U7 = {
      16842804, 16843087, 16843088, 2130968676, 2130969023, 2130969025, 2130969076, 2130969194,
      2130969217, 2130969573, 2130969922, 2130969923, 2130970083,
  };

  public static final int[] ARRAY_i8 = {
      16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634, 2130968635,
      2130968658, 2130968666, 2130968676, 2130968848, 2130968940, 2130969024, 2130969200, 2130969209,
      2130969217, 2130969240, 2130969318, 2130969670, 2130969671, 2130969728, 2130969729, 2130969730,
      2130969932, 2130969941, 2130970164, 2130970179,
  };

  /**
   * Ten entries. 2130968970 to 2130968974 fill positions 0 to 4, and 2130968976 to 2130968980 fill
   * positions 5 to 9. Position p therefore gives 2130968970 + p below 5 and 2130968971 + p from 5
   * on.
   */
  public static final int[] ARRAY_v8 = {
      2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968976, 2130968977, 2130968978,
      2130968979, 2130968980,
  };

  public static final int[] ARRAY_G8 = {
      2130968957, 2130968958, 2130968959, 2130968960, 2130968961, 2130968962, 2130968963, 2130969741,
      2130969749, 2130969922, 2130969923,
  };

  public static final int[] ARRAY_Q8 = {
      16843039, 16843040, 16843840, 2130968676, 2130968710, 2130968969, 2130969741, 2130969749,
  };

  public static final int[] ARRAY_W8 = {
      16842766, 16842788, 16843078, 16843486, 16843487, 2130969205, 2130969206, 2130969312, 2130969313,
      2130969508, 2130970055, 2130970056, 2130970057, 2130970062, 2130970063, 2130970064, 2130970068,
      2130970069, 2130970070, 2130970071, 2130970072, 2130970076, 2130970077, 2130970078, 2130970119,
      2130970120, 2130970121, 2130970126, 2130970127, 2130970128,
  };

  public static final int[] ARRAY_X8 = {
      2130969812, 2130969813, 2130969814,
  };

  public static final int[] ARRAY_Y8 = {
      16843039, 2130968615, 2130968637, 2130968673, 2130968676, 2130968677, 2130969076, 2130969484,
      2130969741, 2130969749,
  };

  public static final int[] ARRAY_j9 = {
      16842930, 16843126, 16843131, 16843362, 2130969651,
  };

  public static final int[] ARRAY_k9 = {
      16842960, 2130968948,
  };

  public static final int[] ARRAY_l9 = {
      16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
  };

  public static final int[] ARRAY_m9 = {
      16843161,
  };

  public static final int[] ARRAY_n9 = {
      2130969026,
  };

  public static final int[] ARRAY_o9 = {
      16843044, 16843045, 16843074, 2130969765, 2130969824, 2130969943, 2130969944, 2130969946,
      2130970065, 2130970066, 2130970067, 2130970118, 2130970130, 2130970131,
  };

  public static final int[] ARRAY_p9 = {
      2130970165,
  };

  public static final int[] ARRAY_q9 = {
      16842754, 16842994, 16843087,
  };

  /**
   * Twenty-seven entries. The first 22, 2130969949 to 2130969970, are consecutive, so position p
   * gives 2130969949 + p for p up to 21. After that, 2130969972, 2130969973 and 2130969975 to
   * 2130969977 fill positions 22 to 26.
   */
  public static final int[] ARRAY_u9 = {
      2130969949, 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956,
      2130969957, 2130969958, 2130969959, 2130969960, 2130969961, 2130969962, 2130969963, 2130969964,
      2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969972, 2130969973,
      2130969975, 2130969976, 2130969977,
  };

  public static final int[] ARRAY_W9 = {
      16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
      16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969983, 2130970040,
  };

  public static final int[] ARRAY_ka = {
      2130970035,
  };

  /**
   * Seventy-four entries, positions 0 to 73. Its last index, 73, equals the largest constant value
   * declared below (CONST_Gb), so that value would select its final id, 2130969940, and one more
   * would throw.
   */
  public static final int[] ARRAY_ma = {
      16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968734, 2130968735,
      2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743,
      2130968744, 2130968989, 2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130969001,
      2130969002, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088,
      2130969089, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969101,
      2130969102, 2130969106, 2130969211, 2130969212, 2130969213, 2130969214, 2130969222, 2130969223,
      2130969224, 2130969225, 2130969609, 2130969610, 2130969611, 2130969612, 2130969613, 2130969632,
      2130969633, 2130969634, 2130969654, 2130969655, 2130969656, 2130969741, 2130969749, 2130969902,
      2130969903, 2130969904, 2130969905, 2130969906, 2130969907, 2130969908, 2130969938, 2130969939,
      2130969940,
  };

  public static final int[] ARRAY_Hb = {
      16842804, 2130969090, 2130969091,
  };

  public static final int[] ARRAY_Lb = {
      16842927, 16843072, 2130968760, 2130968856, 2130968857, 2130968951, 2130968952, 2130968953,
      2130968954, 2130968955, 2130968956, 2130969427, 2130969429, 2130969485, 2130969496, 2130969571,
      2130969572, 2130969651, 2130969933, 2130969935, 2130969936, 2130970086, 2130970090, 2130970091,
      2130970092, 2130970093, 2130970094, 2130970095, 2130970097, 2130970098,
  };

  public static final int[] ARRAY_Mb = {
      16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968676, 2130969762,
  };

  public static final int[] ARRAY_Nb = {
      16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
      16843770, 16843840, 2130970132,
  };

  public static final int[] ARRAY_Ob = {
      16842960, 2130968664, 2130968944, 2130968945, 2130969067, 2130969320, 2130969554, 2130969614,
      2130969901, 2130970133, 2130970135,
  };

  public static final int[] ARRAY_Pb = {
      2130968948, 2130969685, 2130969686, 2130969687, 2130969688,
  };

  public static final int[] ARRAY_Qb = {
      16842752, 16842970, 2130969596, 2130969599, 2130970053,
  };

  public static final int[] ARRAY_Rb = {
      16842964, 2130968676, 2130968677,
  };

  public static final int[] ARRAY_Sb = {
      16842948,
  };

  /**
   * Three entries, all under two billion. 16842994 and 16842995 are consecutive at positions 1 and
   * 2. 16842994 is also position 1 of ARRAY_q9.
   */
  public static final int[] ARRAY_Tb = {
      16842960, 16842994, 16842995,
  };


  // Styleable attribute SINGLES

  // A
  public static final int CONST_A0 = 8;
  /**
   * Several constants share a value, for example CONST_A0 and CONST_A1 both hold 8, so an equal
   * value does not mean the same set. The ...1 constants from CONST_A1 to CONST_Z1 rise by one
   * from 8 to 33. Used with one set, they would pick consecutive entries, which requires that set
   * to have at least 34 entries.
   */
  public static final int CONST_A1 = 8;
  /**
   * CONST_A2 through CONST_V2 rise by one from 2 to 23. CONST_X2 and CONST_Y2 then restart at 0
   * and 1, so the largest of the run, 23, needs a set of at least 24 entries.
   */
  public static final int CONST_A2 = 2;
  public static final int CONST_A3 = 5;
  public static final int CONST_A4 = 6;
  public static final int CONST_A5 = 3;
  public static final int CONST_A6 = 0;
  /**
   * CONST_A7 through CONST_E7 step by one from 31 to 35. Used as positions, they need a set of at
   * least 36 entries, which ARRAY_D with 22 does not have.
   */
  public static final int CONST_A7 = 31;
  public static final int CONST_A8 = 4;
  /**
   * CONST_A9 through CONST_V9 form an unbroken run of 22 constants from 5 to 26, so CONST_V9 needs
   * a set of at least 27 entries.
   */
  public static final int CONST_A9 = 5;
  /**
   * CONST_Aa through CONST_Za rise by one from 13 to 38 across all 26 letters. CONST_Za therefore
   * needs a set of at least 39 entries, while the lowercase ...a constants go back to small
   * values.
   */
  public static final int CONST_Aa = 13;
  /**
   * A value of 67 is valid only on sets of 68 or more entries. ARRAY_E with 127 and ARRAY_ma with
   * 74 qualify, and most sets here are far shorter. CONST_Ab through CONST_Gb continue by one up
   * to 73.
   */
  public static final int CONST_Ab = 67;

  // B
  public static final int CONST_B0 = 9;
  public static final int CONST_B1 = 9;
  public static final int CONST_B2 = 3;
  public static final int CONST_B3 = 6;
  public static final int CONST_B5 = 4;
  public static final int CONST_B6 = 1;
  public static final int CONST_B7 = 32;
  public static final int CONST_B8 = 5;
  public static final int CONST_B9 = 6;
  public static final int CONST_Ba = 14;
  public static final int CONST_Bb = 68;

  // C
  public static final int CONST_C0 = 10;
  public static final int CONST_C1 = 10;
  public static final int CONST_C2 = 4;
  public static final int CONST_C3 = 7;
  /**
   * CONST_C4 through CONST_S4 rise by one from 0 to 16. CONST_T4 then jumps to 19, so neighbouring
   * letters do not always mean neighbouring values.
   */
  public static final int CONST_C4 = 0;
  public static final int CONST_C5 = 5;
  public static final int CONST_C6 = 2;
  public static final int CONST_C7 = 33;
  public static final int CONST_C8 = 6;
  public static final int CONST_C9 = 7;
  public static final int CONST_Ca = 15;
  public static final int CONST_Cb = 69;

  // D
  public static final int CONST_D0 = 11;
  public static final int CONST_D1 = 11;
  public static final int CONST_D2 = 5;
  public static final int CONST_D3 = 8;
  public static final int CONST_D4 = 1;
  public static final int CONST_D5 = 6;
  public static final int CONST_D6 = 3;
  public static final int CONST_D7 = 34;
  public static final int CONST_D8 = 7;
  public static final int CONST_D9 = 8;
  public static final int CONST_Da = 16;
  public static final int CONST_Db = 70;

  // E
  public static final int CONST_E0 = 12;
  public static final int CONST_E1 = 12;
  public static final int CONST_E2 = 6;
  public static final int CONST_E3 = 9;
  public static final int CONST_E4 = 2;
  public static final int CONST_E5 = 7;
  public static final int CONST_E6 = 4;
  public static final int CONST_E7 = 35;
  public static final int CONST_E8 = 8;
  public static final int CONST_E9 = 9;
  public static final int CONST_Ea = 17;
  public static final int CONST_Eb = 71;

  // F
  public static final int CONST_F0 = 13;
  public static final int CONST_F1 = 13;
  public static final int CONST_F2 = 7;
  public static final int CONST_F3 = 10;
  public static final int CONST_F4 = 3;
  public static final int CONST_F5 = 11;
  public static final int CONST_F8 = 9;
  public static final int CONST_F9 = 10;
  public static final int CONST_Fa = 18;
  public static final int CONST_Fb = 72;

  // G
  public static final int CONST_G = 0;
  public static final int CONST_G0 = 14;
  public static final int CONST_G1 = 14;
  public static final int CONST_G2 = 8;
  public static final int CONST_G3 = 11;
  public static final int CONST_G4 = 4;
  public static final int CONST_G5 = 12;
  /**
   * CONST_A6 to CONST_E6 hold 0 to 4. CONST_G6 starts again at 0 and climbs by one to 15 at
   * CONST_V6, so the two runs overlap in value even though their names differ.
   */
  public static final int CONST_G6 = 0;
  public static final int CONST_G9 = 11;
  public static final int CONST_Ga = 19;
  /**
   * 73 is the largest constant value here. As a position, it is the last index of ARRAY_ma (74
   * entries) and is valid in ARRAY_E (127 entries). It throws on any set shorter than 74.
   */
  public static final int CONST_Gb = 73;

  // H
  public static final int CONST_H = 1;
  public static final int CONST_H0 = 15;
  public static final int CONST_H1 = 15;
  public static final int CONST_H2 = 9;
  public static final int CONST_H3 = 12;
  public static final int CONST_H4 = 5;
  public static final int CONST_H6 = 1;
  /**
   * CONST_H8 through CONST_N8 run from 0 to 6. CONST_O8 and CONST_P8 then hold 9 and 10, and
   * CONST_R8 falls back to 2.
   */
  public static final int CONST_H8 = 0;
  public static final int CONST_H9 = 12;
  public static final int CONST_Ha = 20;

  // I
  public static final int CONST_I = 2;
  public static final int CONST_I0 = 16;
  public static final int CONST_I1 = 16;
  public static final int CONST_I2 = 10;
  public static final int CONST_I3 = 15;
  public static final int CONST_I4 = 6;
  /**
   * CONST_I5 through CONST_M5 run from 0 to 4, and CONST_N5 follows at 6.
   */
  public static final int CONST_I5 = 0;
  public static final int CONST_I6 = 2;
  public static final int CONST_I8 = 1;
  public static final int CONST_I9 = 13;
  public static final int CONST_Ia = 21;
  public static final int CONST_Ib = 0;

  // J
  public static final int CONST_J = 3;
  public static final int CONST_J1 = 17;
  public static final int CONST_J2 = 11;
  public static final int CONST_J3 = 16;
  public static final int CONST_J4 = 7;
  public static final int CONST_J5 = 1;
  public static final int CONST_J6 = 3;
  public static final int CONST_J8 = 2;
  public static final int CONST_J9 = 14;
  public static final int CONST_Ja = 22;
  public static final int CONST_Jb = 1;

  // K
  public static final int CONST_K = 4;
  /**
   * Restarts at 0 after CONST_I0 reached 16. CONST_K0 to CONST_M0 hold 0 to 2, and CONST_O0 starts
   * again at 0 and rises to 11 at CONST_Z0. A value of 0 is valid on every non-empty set but
   * throws on ARRAY_d and ARRAY_z.
   */
  public static final int CONST_K0 = 0;
  public static final int CONST_K1 = 18;
  public static final int CONST_K2 = 12;
  public static final int CONST_K4 = 8;
  public static final int CONST_K5 = 2;
  public static final int CONST_K6 = 4;
  public static final int CONST_K8 = 3;
  public static final int CONST_K9 = 15;
  public static final int CONST_Ka = 23;
  public static final int CONST_Kb = 2;

  // L
  public static final int CONST_L = 5;
  public static final int CONST_L0 = 1;
  public static final int CONST_L1 = 19;
  public static final int CONST_L2 = 13;
  public static final int CONST_L3 = 0;
  public static final int CONST_L4 = 9;
  public static final int CONST_L5 = 3;
  public static final int CONST_L6 = 5;
  public static final int CONST_L7 = 0;
  public static final int CONST_L8 = 4;
  public static final int CONST_L9 = 16;
  public static final int CONST_La = 24;

  // M
  public static final int CONST_M = 6;
  public static final int CONST_M0 = 2;
  public static final int CONST_M1 = 20;
  public static final int CONST_M2 = 14;
  public static final int CONST_M4 = 10;
  public static final int CONST_M5 = 4;
  public static final int CONST_M6 = 6;
  public static final int CONST_M8 = 5;
  public static final int CONST_M9 = 17;
  public static final int CONST_Ma = 25;

  // N
  public static final int CONST_N = 7;
  public static final int CONST_N1 = 21;
  public static final int CONST_N2 = 15;
  public static final int CONST_N3 = 0;
  public static final int CONST_N4 = 11;
  public static final int CONST_N5 = 6;
  public static final int CONST_N6 = 7;
  public static final int CONST_N8 = 6;
  public static final int CONST_N9 = 18;
  public static final int CONST_Na = 26;

  // O
  public static final int CONST_O = 8;
  public static final int CONST_O0 = 0;
  public static final int CONST_O1 = 22;
  public static final int CONST_O2 = 16;
  public static final int CONST_O3 = 1;
  public static final int CONST_O4 = 12;
  public static final int CONST_O5 = 7;
  public static final int CONST_O6 = 8;
  public static final int CONST_O8 = 9;
  public static final int CONST_O9 = 19;
  public static final int CONST_Oa = 27;

  // P
  public static final int CONST_P = 9;
  public static final int CONST_P0 = 1;
  public static final int CONST_P1 = 23;
  public static final int CONST_P2 = 17;
  public static final int CONST_P4 = 13;
  public static final int CONST_P5 = 8;
  public static final int CONST_P6 = 9;
  public static final int CONST_P7 = 0;
  public static final int CONST_P8 = 10;
  public static final int CONST_P9 = 20;
  public static final int CONST_Pa = 28;

  // Q
  public static final int CONST_Q = 10;
  public static final int CONST_Q0 = 2;
  public static final int CONST_Q1 = 24;
  public static final int CONST_Q2 = 18;
  public static final int CONST_Q4 = 14;
  public static final int CONST_Q5 = 9;
  public static final int CONST_Q6 = 10;
  public static final int CONST_Q9 = 21;
  public static final int CONST_Qa = 29;

  // R
  public static final int CONST_R = 11;
  public static final int CONST_R0 = 3;
  public static final int CONST_R1 = 25;
  public static final int CONST_R2 = 19;
  public static final int CONST_R4 = 15;
  public static final int CONST_R5 = 10;
  public static final int CONST_R6 = 11;
  /**
   * CONST_L7, CONST_P7, CONST_R7, CONST_T7 and CONST_V7 all hold 0, and CONST_W7 through CONST_Z7
   * continue from 1 to 4. So the uppercase ...7 names do not form one run.
   */
  public static final int CONST_R7 = 0;
  public static final int CONST_R8 = 2;
  public static final int CONST_R9 = 22;
  public static final int CONST_Ra = 30;

  // S
  public static final int CONST_S = 12;
  public static final int CONST_S0 = 4;
  public static final int CONST_S1 = 26;
  public static final int CONST_S2 = 20;
  public static final int CONST_S3 = 0;
  public static final int CONST_S4 = 16;
  public static final int CONST_S6 = 12;
  public static final int CONST_S8 = 3;
  public static final int CONST_S9 = 23;
  public static final int CONST_Sa = 31;

  // T
  public static final int CONST_T = 13;
  public static final int CONST_T0 = 5;
  public static final int CONST_T1 = 27;
  public static final int CONST_T2 = 21;
  public static final int CONST_T3 = 1;
  public static final int CONST_T4 = 19;
  public static final int CONST_T6 = 13;
  public static final int CONST_T7 = 0;
  public static final int CONST_T8 = 4;
  public static final int CONST_T9 = 24;
  public static final int CONST_Ta = 32;

  // U
  public static final int CONST_U = 14;
  public static final int CONST_U0 = 6;
  public static final int CONST_U1 = 28;
  public static final int CONST_U2 = 22;
  public static final int CONST_U3 = 2;
  public static final int CONST_U4 = 20;
  public static final int CONST_U6 = 14;
  public static final int CONST_U8 = 5;
  public static final int CONST_U9 = 25;
  public static final int CONST_Ua = 33;

  // V
  public static final int CONST_V = 15;
  public static final int CONST_V0 = 7;
  public static final int CONST_V1 = 29;
  public static final int CONST_V2 = 23;
  public static final int CONST_V4 = 21;
  public static final int CONST_V5 = 0;
  public static final int CONST_V6 = 15;
  public static final int CONST_V7 = 0;
  public static final int CONST_V8 = 6;
  public static final int CONST_V9 = 26;
  public static final int CONST_Va = 34;

  // W
  public static final int CONST_W = 16;
  public static final int CONST_W0 = 8;
  public static final int CONST_W1 = 30;
  public static final int CONST_W5 = 1;
  public static final int CONST_W7 = 1;
  public static final int CONST_Wa = 35;

  // X
  public static final int CONST_X = 17;
  public static final int CONST_X0 = 9;
  public static final int CONST_X1 = 31;
  /**
   * Restarts at 0. CONST_X2 and CONST_Y2 hold 0 and 1, while CONST_V2 just before holds 23.
   */
  public static final int CONST_X2 = 0;
  public static final int CONST_X4 = 0;
  public static final int CONST_X7 = 2;
  public static final int CONST_X9 = 0;
  public static final int CONST_Xa = 36;

  // Y
  public static final int CONST_Y = 18;
  public static final int CONST_Y0 = 10;
  public static final int CONST_Y1 = 32;
  public static final int CONST_Y2 = 1;
  public static final int CONST_Y4 = 1;
  public static final int CONST_Y5 = 0;
  public static final int CONST_Y6 = 1;
  public static final int CONST_Y7 = 3;
  public static final int CONST_Y9 = 1;
  public static final int CONST_Ya = 37;

  // Z
  public static final int CONST_Z = 19;
  public static final int CONST_Z0 = 11;
  public static final int CONST_Z1 = 33;
  public static final int CONST_Z4 = 2;
  public static final int CONST_Z5 = 1;
  public static final int CONST_Z6 = 2;
  public static final int CONST_Z7 = 4;
  public static final int CONST_Z8 = 0;
  public static final int CONST_Z9 = 2;
  public static final int CONST_Za = 38;

  // a
  public static final int CONST_a0 = 20;
  /**
   * CONST_a1 through CONST_j1 rise by one from 12 to 21, and CONST_k1 follows at 23. CONST_q1 then
   * falls back to 0.
   */
  public static final int CONST_a1 = 12;
  public static final int CONST_a2 = 34;
  public static final int CONST_a5 = 3;
  /**
   * CONST_a7 through CONST_z7 rise by one from 3 to 28 across all 26 letters. The largest, 28,
   * needs a set of at least 29 entries. CONST_a7 shares the value 3 with CONST_Y7.
   */
  public static final int CONST_a7 = 3;
  public static final int CONST_a8 = 5;
  public static final int CONST_a9 = 1;
  public static final int CONST_aa = 3;
  /**
   * CONST_ab through CONST_wb rise by one from 39 to 61. Used as positions, these need sets longer
   * than most here; ARRAY_D with 22 entries would throw for every one of them.
   */
  public static final int CONST_ab = 39;

  // b
  public static final int CONST_b0 = 21;
  public static final int CONST_b1 = 13;
  public static final int CONST_b2 = 35;
  public static final int CONST_b4 = 3;
  public static final int CONST_b7 = 4;
  public static final int CONST_b8 = 6;
  public static final int CONST_b9 = 2;
  public static final int CONST_ba = 4;
  public static final int CONST_bb = 40;

  // c
  public static final int CONST_c0 = 22;
  public static final int CONST_c1 = 14;
  public static final int CONST_c2 = 36;
  public static final int CONST_c4 = 4;
  public static final int CONST_c5 = 1;
  public static final int CONST_c6 = 0;
  public static final int CONST_c7 = 5;
  public static final int CONST_c8 = 7;
  public static final int CONST_c9 = 3;
  public static final int CONST_ca = 5;
  public static final int CONST_cb = 41;

  // d
  public static final int CONST_d0 = 23;
  public static final int CONST_d1 = 15;
  public static final int CONST_d2 = 37;
  public static final int CONST_d4 = 5;
  public static final int CONST_d5 = 2;
  public static final int CONST_d6 = 1;
  public static final int CONST_d7 = 6;
  public static final int CONST_d8 = 8;
  public static final int CONST_d9 = 4;
  public static final int CONST_da = 6;
  public static final int CONST_db = 42;

  // e
  public static final int CONST_e0 = 24;
  public static final int CONST_e1 = 16;
  /**
   * CONST_a2 to CONST_d2 hold 34 to 37, and CONST_e2 to CONST_g2 hold 39 to 41, so the ...2
   * lowercase names skip a value between d and e.
   */
  public static final int CONST_e2 = 39;
  public static final int CONST_e5 = 3;
  public static final int CONST_e6 = 2;
  public static final int CONST_e7 = 7;
  public static final int CONST_e8 = 9;
  public static final int CONST_e9 = 5;
  public static final int CONST_ea = 7;
  public static final int CONST_eb = 43;

  // f
  public static final int CONST_f0 = 25;
  public static final int CONST_f1 = 17;
  public static final int CONST_f2 = 40;
  public static final int CONST_f5 = 4;
  public static final int CONST_f7 = 8;
  public static final int CONST_f8 = 10;
  public static final int CONST_f9 = 6;
  public static final int CONST_fa = 8;
  public static final int CONST_fb = 44;

  // g
  public static final int CONST_g0 = 26;
  public static final int CONST_g1 = 18;
  public static final int CONST_g2 = 41;
  public static final int CONST_g5 = 5;
  public static final int CONST_g6 = 0;
  public static final int CONST_g7 = 9;
  public static final int CONST_g8 = 11;
  public static final int CONST_g9 = 7;
  public static final int CONST_ga = 9;
  public static final int CONST_gb = 45;

  // h
  public static final int CONST_h1 = 19;
  public static final int CONST_h5 = 7;
  public static final int CONST_h6 = 1;
  public static final int CONST_h7 = 10;
  public static final int CONST_h8 = 12;
  public static final int CONST_h9 = 8;
  public static final int CONST_ha = 10;
  public static final int CONST_hb = 46;

  // i
  public static final int CONST_i0 = 1;
  public static final int CONST_i1 = 20;
  public static final int CONST_i2 = 0;
  public static final int CONST_i5 = 8;
  public static final int CONST_i6 = 2;
  public static final int CONST_i7 = 11;
  public static final int CONST_i9 = 9;
  public static final int CONST_ia = 12;
  public static final int CONST_ib = 47;

  // j
  public static final int CONST_j0 = 2;
  public static final int CONST_j1 = 21;
  public static final int CONST_j2 = 1;
  public static final int CONST_j5 = 9;
  public static final int CONST_j7 = 12;
  public static final int CONST_j8 = 0;
  /**
   * CONST_ha, CONST_ia and CONST_ja hold 10, 12 and 14, so these neighbouring letters are two
   * apart.
   */
  public static final int CONST_ja = 14;
  public static final int CONST_jb = 48;

  // k
  public static final int CONST_k0 = 3;
  public static final int CONST_k1 = 23;
  public static final int CONST_k2 = 2;
  public static final int CONST_k5 = 10;
  public static final int CONST_k7 = 13;
  public static final int CONST_k8 = 3;
  public static final int CONST_kb = 49;

  // l
  public static final int CONST_l = 0;
  /**
   * CONST_i0 through CONST_q0 rise by one from 1 to 9. CONST_s0 then restarts at 0, and CONST_t0
   * to CONST_z0 follow with 1 to 7.
   */
  public static final int CONST_l0 = 4;
  public static final int CONST_l2 = 3;
  public static final int CONST_l3 = 0;
  public static final int CONST_l6 = 0;
  public static final int CONST_l7 = 14;
  public static final int CONST_l8 = 4;
  public static final int CONST_la = 0;
  public static final int CONST_lb = 50;

  // m
  public static final int CONST_m = 1;
  public static final int CONST_m0 = 5;
  public static final int CONST_m2 = 4;
  public static final int CONST_m3 = 2;
  public static final int CONST_m5 = 0;
  public static final int CONST_m6 = 1;
  public static final int CONST_m7 = 15;
  public static final int CONST_m8 = 7;
  public static final int CONST_mb = 51;

  // n
  public static final int CONST_n = 2;
  public static final int CONST_n0 = 6;
  public static final int CONST_n2 = 5;
  public static final int CONST_n3 = 3;
  public static final int CONST_n4 = 0;
  public static final int CONST_n5 = 1;
  public static final int CONST_n6 = 2;
  public static final int CONST_n7 = 16;
  public static final int CONST_n8 = 8;
  /**
   * CONST_la and CONST_na both hold 0. CONST_oa through CONST_za then rise by one from 1 to 12.
   */
  public static final int CONST_na = 0;
  public static final int CONST_nb = 52;

  // o
  public static final int CONST_o = 3;
  public static final int CONST_o0 = 7;
  public static final int CONST_o1 = 3;
  public static final int CONST_o2 = 6;
  public static final int CONST_o3 = 4;
  public static final int CONST_o4 = 1;
  public static final int CONST_o5 = 2;
  public static final int CONST_o6 = 3;
  public static final int CONST_o7 = 17;
  public static final int CONST_o8 = 9;
  /**
   * CONST_a9 through CONST_i9 rise by one from 1 to 9. Smaller runs follow: CONST_r9 to CONST_t9
   * hold 0 to 2, and CONST_v9 to CONST_z9 hold 0 to 4.
   */
  public static final int CONST_oa = 1;
  public static final int CONST_ob = 53;

  // p
  public static final int CONST_p = 4;
  public static final int CONST_p0 = 8;
  public static final int CONST_p3 = 5;
  public static final int CONST_p4 = 2;
  public static final int CONST_p5 = 3;
  public static final int CONST_p6 = 4;
  public static final int CONST_p7 = 18;
  public static final int CONST_p8 = 10;
  public static final int CONST_pa = 2;
  public static final int CONST_pb = 54;

  // q
  public static final int CONST_q = 5;
  public static final int CONST_q0 = 9;
  public static final int CONST_q1 = 0;
  public static final int CONST_q3 = 6;
  public static final int CONST_q5 = 4;
  public static final int CONST_q7 = 19;
  public static final int CONST_q8 = 11;
  public static final int CONST_qa = 3;
  public static final int CONST_qb = 55;

  // r
  public static final int CONST_r = 6;
  public static final int CONST_r2 = 0;
  public static final int CONST_r5 = 5;
  public static final int CONST_r7 = 20;
  public static final int CONST_r8 = 16;
  public static final int CONST_r9 = 0;
  public static final int CONST_ra = 4;
  public static final int CONST_rb = 56;

  // s
  public static final int CONST_s = 7;
  public static final int CONST_s0 = 0;
  public static final int CONST_s2 = 1;
  public static final int CONST_s3 = 0;
  public static final int CONST_s5 = 6;
  public static final int CONST_s7 = 21;
  public static final int CONST_s8 = 17;
  public static final int CONST_s9 = 1;
  public static final int CONST_sa = 5;
  public static final int CONST_sb = 57;

  // t
  public static final int CONST_t = 8;
  public static final int CONST_t0 = 1;
  public static final int CONST_t1 = 0;
  public static final int CONST_t3 = 1;
  public static final int CONST_t5 = 7;
  public static final int CONST_t7 = 22;
  /**
   * CONST_r8 and CONST_s8 hold 16 and 17, while CONST_t8 and CONST_u8 hold 24 and 27. Neighbouring
   * lowercase ...8 names therefore do not map to neighbouring positions.
   */
  public static final int CONST_t8 = 24;
  public static final int CONST_t9 = 2;
  public static final int CONST_ta = 6;
  public static final int CONST_tb = 58;

  // u
  public static final int CONST_u0 = 2;
  public static final int CONST_u1 = 1;
  public static final int CONST_u2 = 0;
  public static final int CONST_u4 = 0;
  public static final int CONST_u5 = 8;
  public static final int CONST_u7 = 23;
  public static final int CONST_u8 = 27;
  public static final int CONST_ua = 7;
  public static final int CONST_ub = 59;

  // v
  public static final int CONST_v0 = 3;
  public static final int CONST_v1 = 3;
  public static final int CONST_v2 = 1;
  public static final int CONST_v3 = 0;
  public static final int CONST_v4 = 1;
  public static final int CONST_v5 = 9;
  public static final int CONST_v7 = 24;
  public static final int CONST_v9 = 0;
  public static final int CONST_va = 8;
  public static final int CONST_vb = 60;

  // w
  public static final int CONST_w = 0;
  public static final int CONST_w0 = 4;
  public static final int CONST_w1 = 4;
  public static final int CONST_w2 = 2;
  public static final int CONST_w3 = 1;
  public static final int CONST_w4 = 2;
  public static final int CONST_w7 = 25;
  public static final int CONST_w8 = 0;
  public static final int CONST_w9 = 1;
  public static final int CONST_wa = 9;
  public static final int CONST_wb = 61;

  // x
  public static final int CONST_x = 1;
  public static final int CONST_x0 = 5;
  public static final int CONST_x1 = 5;
  public static final int CONST_x3 = 2;
  public static final int CONST_x4 = 3;
  public static final int CONST_x5 = 0;
  public static final int CONST_x7 = 26;
  public static final int CONST_x8 = 1;
  public static final int CONST_x9 = 2;
  public static final int CONST_xa = 10;
  /**
   * CONST_xb, CONST_yb and CONST_zb hold 64, 65 and 66, and CONST_Ab continues the series at 67.
   */
  public static final int CONST_xb = 64;

  // y
  public static final int CONST_y = 2;
  public static final int CONST_y0 = 6;
  public static final int CONST_y1 = 6;
  public static final int CONST_y2 = 0;
  public static final int CONST_y3 = 3;
  public static final int CONST_y4 = 4;
  public static final int CONST_y5 = 1;
  public static final int CONST_y7 = 27;
  public static final int CONST_y8 = 2;
  public static final int CONST_y9 = 3;
  public static final int CONST_ya = 11;
  public static final int CONST_yb = 65;

  // z
  public static final int CONST_z0 = 7;
  public static final int CONST_z1 = 7;
  public static final int CONST_z2 = 1;
  public static final int CONST_z3 = 4;
  public static final int CONST_z4 = 5;
  public static final int CONST_z5 = 2;
  public static final int CONST_z7 = 28;
  public static final int CONST_z8 = 3;
  public static final int CONST_z9 = 4;
  public static final int CONST_za = 12;
  /**
   * 66 is valid only on sets of 67 or more entries, such as ARRAY_E with 127 or ARRAY_ma with 74.
   * On shorter sets this value throws ArrayIndexOutOfBoundsException.
   */
  public static final int CONST_zb = 66;

}
