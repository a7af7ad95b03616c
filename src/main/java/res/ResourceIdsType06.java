/*
 * Declares int constants whose decimal values are the hexadecimal numbers spelled in their names,
 * all sharing the top bytes 0x7F06 and differing only in the low 16 bits. The class is abstract
 * and has no other members, so it acts only as a namespace of static fields that other code reads
 * by name. Each field is public static final with a literal initializer, so it is a compile-time
 * constant that the Java compiler copies into every class that references it; a changed value
 * reaches those classes only after they are recompiled. Declaration order is unsorted and affects
 * no value.
 */
package res;

/**
 * Being abstract, the class cannot be created with new, and no instance is needed because every
 * member is static.
 */
public abstract class ResourceIdsType06 {
   /**
    * 0x7F0600FA is 0x7F06 × 65536 + 0xFA, that is 2131099648 + 250 = 2131099898, the literal here;
    * the same sum checks any other field in this class.
    */
   public final static int ID_7F0600FA = 2131099898;
   /**
    * Name and literal must change together, since every field here keeps the rule that its value
    * is its own name read as hexadecimal.
    */
   public final static int ID_7F06052F = 2131100975;
   public final static int ID_7F0600FB = 2131099899;
   public final static int ID_7F060531 = 2131100977;
   public final static int ID_7F0600FE = 2131099902;
   public final static int ID_7F06053A = 2131100986;
   public final static int ID_7F0600FF = 2131099903;
   public final static int ID_7F060559 = 2131101017;
   /**
    * The low word 0x0100 is 256, so this value is exactly one above ID_7F0600FF's 2131099903;
    * adjacent hex names always give adjacent values.
    */
   public final static int ID_7F060100 = 2131099904;
   public final static int ID_7F06055B = 2131101019;
   public final static int ID_7F060101 = 2131099905;
   public final static int ID_7F060565 = 2131101029;
   public final static int ID_7F060102 = 2131099906;
   public final static int ID_7F060566 = 2131101030;
   public final static int ID_7F060110 = 2131099920;
   public final static int ID_7F060568 = 2131101032;
   public final static int ID_7F060111 = 2131099921;
   public final static int ID_7F060571 = 2131101041;
   public final static int ID_7F060117 = 2131099927;
   public final static int ID_7F060582 = 2131101058;
   public final static int ID_7F06011C = 2131099932;
   public final static int ID_7F060584 = 2131101060;
   public final static int ID_7F06011F = 2131099935;
   public final static int ID_7F06058E = 2131101070;
   public final static int ID_7F060125 = 2131099941;
   public final static int ID_7F0605A9 = 2131101097;
   public final static int ID_7F060179 = 2131100025;
   public final static int ID_7F0605AC = 2131101100;
   public final static int ID_7F060194 = 2131100052;
   public final static int ID_7F0605AD = 2131101101;
   public final static int ID_7F060195 = 2131100053;
   public final static int ID_7F0605AF = 2131101103;
   public final static int ID_7F060196 = 2131100054;
   public final static int ID_7F0605B0 = 2131101104;
   public final static int ID_7F060198 = 2131100056;
   public final static int ID_7F0605B1 = 2131101105;
   public final static int ID_7F06019A = 2131100058;
   public final static int ID_7F0605B3 = 2131101107;
   /**
    * Low word 0x03F4 is 1012, giving 2131099648 + 1012 = 2131100660.
    */
   public final static int ID_7F0603F4 = 2131100660;
   public final static int ID_7F0605B8 = 2131101112;
   public final static int ID_7F0603F6 = 2131100662;
   public final static int ID_7F0605BA = 2131101114;
   public final static int ID_7F0603FB = 2131100667;
   public final static int ID_7F0605BB = 2131101115;
   public final static int ID_7F0603FD = 2131100669;
   public final static int ID_7F0605C7 = 2131101127;
   public final static int ID_7F0603FE = 2131100670;
   public final static int ID_7F0605C9 = 2131101129;
   public final static int ID_7F060401 = 2131100673;
   public final static int ID_7F06061A = 2131101210;
   public final static int ID_7F06043E = 2131100734;
   public final static int ID_7F06061B = 2131101211;
   /**
    * From here the declarations rotate among three interleaved ascending runs of low words instead
    * of two; the rotation changes no value or lookup.
    */
   public final static int ID_7F06001D = 2131099677;
   public final static int ID_7F060440 = 2131100736;
   public final static int ID_7F06061E = 2131101214;
   public final static int ID_7F060023 = 2131099683;
   public final static int ID_7F060441 = 2131100737;
   public final static int ID_7F06061F = 2131101215;
   public final static int ID_7F060026 = 2131099686;
   public final static int ID_7F06044C = 2131100748;
   public final static int ID_7F060645 = 2131101253;
   public final static int ID_7F060028 = 2131099688;
   public final static int ID_7F060478 = 2131100792;
   public final static int ID_7F06064E = 2131101262;
   public final static int ID_7F060031 = 2131099697;
   public final static int ID_7F060479 = 2131100793;
   public final static int ID_7F060654 = 2131101268;
   public final static int ID_7F060032 = 2131099698;
   public final static int ID_7F06047A = 2131100794;
   public final static int ID_7F060656 = 2131101270;
   public final static int ID_7F060035 = 2131099701;
   public final static int ID_7F06047C = 2131100796;
   public final static int ID_7F06067F = 2131101311;
   public final static int ID_7F060036 = 2131099702;
   public final static int ID_7F06047D = 2131100797;
   public final static int ID_7F060684 = 2131101316;
   /**
    * Low word 0x004A is 74, so the value is 2131099648 + 74 = 2131099722.
    */
   public final static int ID_7F06004A = 2131099722;
   public final static int ID_7F06047E = 2131100798;
   public final static int ID_7F060685 = 2131101317;
   public final static int ID_7F060078 = 2131099768;
   public final static int ID_7F0604B1 = 2131100849;
   public final static int ID_7F06068C = 2131101324;
   public final static int ID_7F060081 = 2131099777;
   public final static int ID_7F0604BE = 2131100862;
   public final static int ID_7F06068F = 2131101327;
   public final static int ID_7F0600CC = 2131099852;
   public final static int ID_7F0604C0 = 2131100864;
   public final static int ID_7F060690 = 2131101328;
   /**
    * This starts fourteen consecutive low words, 0x00E6 through 0x00F3, whose values run without a
    * gap from 2131099878 to 2131099891 across the following lines.
    */
   public final static int ID_7F0600E6 = 2131099878;
   public final static int ID_7F0604C7 = 2131100871;
   public final static int ID_7F060691 = 2131101329;
   public final static int ID_7F0600E7 = 2131099879;
   public final static int ID_7F0604C8 = 2131100872;
   public final static int ID_7F060692 = 2131101330;
   public final static int ID_7F0600E8 = 2131099880;
   public final static int ID_7F0604C9 = 2131100873;
   public final static int ID_7F060693 = 2131101331;
   public final static int ID_7F0600E9 = 2131099881;
   public final static int ID_7F0604CC = 2131100876;
   public final static int ID_7F060694 = 2131101332;
   public final static int ID_7F0600EA = 2131099882;
   public final static int ID_7F0604CD = 2131100877;
   public final static int ID_7F060695 = 2131101333;
   public final static int ID_7F0600EB = 2131099883;
   public final static int ID_7F0604CE = 2131100878;
   public final static int ID_7F0606A6 = 2131101350;
   public final static int ID_7F0600EC = 2131099884;
   public final static int ID_7F0604CF = 2131100879;
   /**
    * Low word 0x06FA is 1786, giving 2131099648 + 1786 = 2131101434.
    */
   public final static int ID_7F0606FA = 2131101434;
   public final static int ID_7F0600ED = 2131099885;
   public final static int ID_7F0604DB = 2131100891;
   public final static int ID_7F06070C = 2131101452;
   public final static int ID_7F0600EE = 2131099886;
   public final static int ID_7F0604DE = 2131100894;
   public final static int ID_7F06070D = 2131101453;
   public final static int ID_7F0600EF = 2131099887;
   public final static int ID_7F0604E2 = 2131100898;
   public final static int ID_7F060735 = 2131101493;
   public final static int ID_7F0600F0 = 2131099888;
   public final static int ID_7F0604E6 = 2131100902;
   public final static int ID_7F060737 = 2131101495;
   public final static int ID_7F0600F1 = 2131099889;
   public final static int ID_7F0604E8 = 2131100904;
   /**
    * Low word 0x0742 is 1858, so 2131101506 is the largest value in this class, while
    * ID_7F06001D's 2131099677 is the smallest.
    */
   public final static int ID_7F060742 = 2131101506;
   public final static int ID_7F0600F2 = 2131099890;
   public final static int ID_7F0604F0 = 2131100912;
   public final static int ID_7F0600F3 = 2131099891;
   /**
    * Low word 0x0529 is 1321, giving 2131100969; it is declared last without being the largest,
    * because position carries no meaning here.
    */
   public final static int ID_7F060529 = 2131100969;
}
