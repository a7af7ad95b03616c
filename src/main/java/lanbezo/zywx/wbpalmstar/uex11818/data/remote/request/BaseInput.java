/*
 * Contract for request objects that render themselves as a URL query suffix.
 */
package lanbezo.zywx.wbpalmstar.uex11818.data.remote.request;

public interface BaseInput {

    String toUrlParamsFormat();
}
