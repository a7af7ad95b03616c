/*
 * Static predicates that turn the nullable integer status codes on game and game-firm response
 * objects into booleans. Each returns false when the object or its code is null, and true only on
 * one exact value: 2 for system-open, 1 for hot or certified.
 */
package app.game.status;

import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.ZenvoDexOutput;
import lanbezo.zywx.wbpalmstar.uex11818.data.remote.response.vietnam.NavGameInfoOutput;

public abstract class GameFlagsKt {
   public static final boolean isSysOpenGame(NavGameInfoOutput.Game game) {
      if (game != null) {
         Integer sysOpen = game.getSysOpen();
         // Comparing the Integer with 2 unboxes it, so the null check must come first; a code of 1
         // or 0 gives false.
         if (sysOpen != null && sysOpen == 2) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isHotGame(NavGameInfoOutput.Game game) {
      if (game != null) {
         Integer hot = game.getHot();
         if (hot != null && hot == 1) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isCertifiedFirm(ZenvoDexOutput.GameFirm firm) {
      if (firm != null) {
         Integer certificate = firm.getCertificate();
         // A certificate code of 0 or 2 yields false here.
         if (certificate != null && certificate == 1) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isSysOpenFirm(ZenvoDexOutput.GameFirm firm) {
      if (firm != null) {
         Integer sysOpen = firm.getSysOpen();
         if (sysOpen != null && sysOpen == 2) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isHotFirm(ZenvoDexOutput.GameFirm firm) {
      if (firm != null) {
         Integer hot = firm.getHot();
         if (hot != null && hot == 1) {
            return true;
         }
      }

      return false;
   }
}
