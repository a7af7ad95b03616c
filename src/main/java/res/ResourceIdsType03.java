/*
 * Holds three int constants, each equal to the hexadecimal in its name.
 */
package res;

public abstract class ResourceIdsType03 {
   public final static int ID_7F030000 = 2130903040;
   public final static int ID_7F030002 = 2130903042;
   public final static int ID_7F030005 = 2130903045;
}
