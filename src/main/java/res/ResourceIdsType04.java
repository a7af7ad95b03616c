/*
 * Two int constants whose decimal values equal the hexadecimal in their names.
 */
package res;

public abstract class ResourceIdsType04 {
   public final static int ID_7F0401EF = 2130969071;
   public final static int ID_7F040546 = 2130969926;
}
