/*
 * Declares one method that hands back an ImageManager as a result.
 */
package app.bridge;

import image.ImageManager;

public interface ResultProvider {
    ImageManager getResult();
}
