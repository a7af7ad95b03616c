/*
 * Holds fixed integer ID arrays and small int constants as public static fields of an abstract
 * class, which cannot be instantiated itself, so everything is read through the class name.
 * Nothing is computed: each array is a literal list, and every non-empty array lists its values in
 * ascending order, which an edit should keep. Some values recur across arrays; for example,
 * 16843161 appears in gridAttrs, imageAttrs and overlayAttrs. Some arrays have the same contents:
 * paddingAttrs matches panelAttrs, and frameAttrs matches borderAttrs. Both emptyAttrs and
 * spinnerAttrs have no elements. The arrays are final only as references, so any caller can
 * overwrite an element, and every other reader then sees the changed value.
 */
package app.styleids;

/**
 * Attribute resource ID arrays and attribute index constants.
 */
public abstract class ViewAttrIds {

    // --- View attrs ---
    public static final int[] viewAttrs = {
        2130968667, 2130968674, 2130968675, 2130968951, 2130968952, 2130968953, 2130968954, 2130968955,
        2130968956, 2130969010, 2130969035, 2130969036, 2130969076, 2130969210, 2130969218, 2130969226,
        2130969227, 2130969232, 2130969250, 2130969286, 2130969427, 2130969574, 2130969651, 2130969661,
        2130969662, 2130969933, 2130969937, 2130970086, 2130970100
    };

    // --- Button attrs ---
    public static final int[] buttonAttrs = {
        16842931
    };

    // --- Check attrs ---
    public static final int[] checkAttrs = {
        16843071
    };

    // --- Empty attrs ---
    public static final int[] emptyAttrs = {};

    // --- Chip attrs ---
    public static final int[] chipAttrs = {
        2130968667, 2130968674, 2130968855, 2130969210, 2130969937, 2130970100
    };

    // --- Divider attrs ---
    public static final int[] dividerAttrs = {
        2130969104, 2130969258
    };

    // --- Edit text attrs ---
    public static final int[] editTextAttrs = {
        16842994, 2130968762, 2130968765, 2130969416, 2130969417, 2130969563, 2130969766, 2130969784
    };

    // --- Frame attrs ---
    public static final int[] frameAttrs = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    // --- Grid attrs ---
    public static final int[] gridAttrs = {
        16842960, 16843161
    };

    // --- Image attrs ---
    public static final int[] imageAttrs = {
        16843161, 16843849, 16843850, 16843851
    };

    // --- Spinner attrs ---
    public static final int[] spinnerAttrs = {
    };

    // --- List attrs ---
    public static final int[] listAttrs = {
        16843033, 2130969831, 2130970081, 2130970082
    };

    // --- Menu attrs ---
    public static final int[] menuAttrs = {
        16843074, 2130970073, 2130970074, 2130970075
    };

    // --- Padding attrs ---
    public static final int[] paddingAttrs = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    // --- Progress attrs ---
    public static final int[] progressAttrs = {
        16842804, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130969052, 2130969053,
        2130969054, 2130969055, 2130969057, 2130969058, 2130969059, 2130969060, 2130969080, 2130969140,
        2130969182, 2130969191, 2130969316, 2130969409, 2130969983, 2130970040
    };

    // --- Recycler attrs ---
    public static final int[] recyclerAttrs = {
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
        2130970197, 2130970198, 2130970199, 2130970200, 2130970201, 2130970202, 2130970203
    };

    // --- Int constants ---
    public static final int modeNone = 0;
    /**
     * The mode group runs 0, 1, 3 and skips 2, so it is not a dense range. A bounds check such as
     * value < 3 would accept modeNone and modeSingle but reject modeMulti. These are plain ints,
     * so modeSingle also equals stateChecked (1), and the compiler will not catch a constant
     * passed from the wrong group.
     */
    public static final int modeSingle = 1;
    /**
     * modeMulti is 3, not 2, so code that steps from modeSingle by adding 1 reaches a value with
     * no name in this group.
     */
    public static final int modeMulti = 3;

    // --- Radio attrs ---
    public static final int[] radioAttrs = {
        2130968628
    };

    // --- Range attrs ---
    public static final int[] rangeAttrs = {
        2130969672, 2130969752
    };

    // --- Rating attrs ---
    public static final int[] ratingAttrs = {
        16843016, 2130968791, 2130968792, 2130968793
    };

    // --- Int state constants ---
    public static final int stateChecked = 1;

    // --- Scroll attrs ---
    public static final int[] scrollAttrs = {
        16843173, 16843551, 16844359, 2130968629, 2130969311
    };

    // --- Int more constants ---
    public static final int gravityStart = 16;
    /**
     * gravityStart is 16 and gravityEnd is 19, so the values between them (17 and 18) have no name
     * here. gravityCenter then follows at 20, so only gravityEnd and gravityCenter are adjacent.
     * Code that loops from gravityStart to gravityCenter would pass through two unnamed values.
     */
    public static final int gravityEnd = 19;
    public static final int gravityCenter = 20;
    /**
     * sizeSmall (28) and sizeLarge (29) are adjacent, but they are separated from the gravity
     * group only by value, not by type. A size constant passed where a gravity value is expected
     * compiles without error and simply matches nothing in that group.
     */
    public static final int sizeSmall = 28;
    public static final int sizeLarge = 29;

    // --- Seek attrs ---
    public static final int[] seekAttrs = {
        16843015, 2130968759, 2130968768, 2130968769
    };

    // --- Switch attrs ---
    public static final int[] switchAttrs = {
        2130968645, 2130968649, 2130968698, 2130968867, 2130969056, 2130969198, 2130969821, 2130970054
    };

    // --- Tab attrs ---
    public static final int[] tabAttrs = {
        2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189
    };

    // --- Toolbar attrs ---
    public static final int[] toolbarAttrs = {
        16844082, 16844083, 16844095, 16844143, 16844144, 2130969181, 2130969190, 2130969191,
        2130969192, 2130970141
    };

    // --- Text attrs ---
    public static final int[] textAttrs = {
        16842755, 16842960, 16842961
    };

    // --- Shape constants ---
    public static final int shapeRect = 0;
    /**
     * shapeRect is 0 and shapeOval is 4, leaving 1 to 3 unnamed. Because shapeRect is 0, it has
     * the same value as modeNone, flagNone and alignNone. A field left at Java's default int value
     * of 0 therefore reads as shapeRect as well as each of those "none" constants.
     */
    public static final int shapeOval = 4;

    // --- Int layout constants ---
    public static final int flagNone = 0;

    // --- Text view attrs ---
    public static final int[] textViewAttrs = {
        16842755, 16842961
    };

    // --- Touch attrs ---
    public static final int[] touchAttrs = {
        16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
        16844048, 16844049, 16844050, 16844051
    };

    // --- Video attrs ---
    public static final int[] videoAttrs = {
        16843173, 16844052
    };

    // --- Window attrs ---
    public static final int[] windowAttrs = {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130969036, 2130969044, 2130969495,
        2130969760
    };

    // --- Int align constants ---
    public static final int alignNone = 0;
    /**
     * alignNone (0) and alignDefault (2) skip 1, so an align value of 1 has no name in this class.
     * Since alignDefault is 2, a value check cannot tell it apart from any other constant in this
     * class that might later be set to 2.
     */
    public static final int alignDefault = 2;

    // --- Card attrs ---
    public static final int[] cardAttrs = {
        16842931, 16842996, 16842997, 16843137
    };

    // --- Badge attrs ---
    public static final int[] badgeAttrs = {
        16843436, 16843437
    };

    // --- Tooltip attrs ---
    public static final int[] tooltipAttrs = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };

    // --- Compound attrs ---
    public static final int[] compoundAttrs = {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
        16843234, 16843235, 16843236, 16843237, 16843375, 2130968594, 2130968614, 2130968616,
        2130968630, 2130968950, 2130969238, 2130969239, 2130969582, 2130969755, 2130970110
    };

    // --- Dialog attrs ---
    public static final int[] dialogAttrs = {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969657,
        2130969927
    };

    // --- Slider attrs ---
    public static final int[] sliderAttrs = {
        16843126, 16843465, 2130969592
    };

    // --- Stepper attrs ---
    public static final int[] stepperAttrs = {
        2130969909
    };

    // --- Toggle attrs ---
    public static final int[] toggleAttrs = {
        2130969594, 2130969601
    };

    // --- Layout attrs ---
    public static final int[] layoutAttrs = {
        16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968634,
        2130968635, 2130968658, 2130968666, 2130968676, 2130968848, 2130968940, 2130969024, 2130969200,
        2130969209, 2130969217, 2130969240, 2130969318, 2130969670, 2130969671, 2130969728, 2130969729,
        2130969730, 2130969932, 2130969941, 2130970164, 2130970179
    };

    // --- Label attrs ---
    public static final int[] labelAttrs = {
        16842964
    };

    // --- Popup attrs ---
    public static final int[] popupAttrs = {
        16843033, 16843041, 2130969831, 2130970081
    };

    // --- Dimension attrs ---
    public static final int[] dimensionAttrs = {
        16843067, 16843068
    };

    // --- Panel attrs ---
    public static final int[] panelAttrs = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };

    // --- Swipe attrs ---
    public static final int[] swipeAttrs = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16843105, 16843106, 16843107,
        16843108, 2130969983
    };

    // --- Header attrs ---
    public static final int[] headerAttrs = {
        16842930, 16843126, 16843131, 16843362, 2130969651
    };

    // --- Border attrs ---
    public static final int[] borderAttrs = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };

    // --- Overlay attrs ---
    public static final int[] overlayAttrs = {
        16843161
    };

    // --- Transition attrs ---
    public static final int[] transitionAttrs = {
        16843044, 16843045, 16843074, 2130969765, 2130969824, 2130969943, 2130969944, 2130969946,
        2130970065, 2130970066, 2130970067, 2130970118, 2130970130, 2130970131
    };

    // --- Input attrs ---
    public static final int[] inputAttrs = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
        16843107, 16843108, 16843692, 16844165, 2130969182, 2130969191, 2130969983, 2130970040
    };

    // --- Body attrs ---
    public static final int[] bodyAttrs = {
        16842927, 16843072, 2130968760, 2130968856, 2130968857, 2130968951, 2130968952, 2130968953,
        2130968954, 2130968955, 2130968956, 2130969427, 2130969429, 2130969485, 2130969496, 2130969571,
        2130969572, 2130969651, 2130969933, 2130969935, 2130969936, 2130970086, 2130970090, 2130970091,
        2130970092, 2130970093, 2130970094, 2130970095, 2130970097, 2130970098
    };

    // --- Anchor attrs ---
    public static final int[] anchorAttrs = {
        16842752, 16842970, 2130969596, 2130969599, 2130970053
    };

    // --- Icon attrs ---
    public static final int[] iconAttrs = {
        16842964, 2130968676, 2130968677
    };

    // --- Ripple attrs ---
    public static final int[] rippleAttrs = {
        16842960, 16842994, 16842995
    };
}
