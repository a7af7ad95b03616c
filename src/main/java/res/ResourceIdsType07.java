/*
 * Two int constants, each value its name's hexadecimal written in decimal.
 */
package res;

public abstract class ResourceIdsType07 {
   public final static int ID_7F070377 = 2131166071;
   public final static int ID_7F070379 = 2131166073;
}
