/*
 * Exposes one int literal, above every literal in ResourceIds.
 */
package app.res;

public abstract class ResourceIdsExtra {

	public final static int resourceIdExtra = 2132148232;
	
}
