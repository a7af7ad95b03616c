/*
 * Turns the player's selected numbers into bet data for the sub-play that GameConfigManager
 * reports as current. calculateBetCount gives the bet count, using C(count, playDigitsNum) when
 * the sub-play's isNeedCambK flag is set. The two build methods each turn every selected-number
 * group into one sorted, joined string. All three read the current game data on each call, so
 * their results follow whichever sub-play is active at that moment.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import lanbezo.zywx.wbpalmstar.uex11818.data.local.entity.VietnamGameConfigDetail;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.GameConfigManager;
import lanbezo.zywx.wbpalmstar.uex11818.data.manager.VietnamGameManager;

public final class BetCombinationCalculator {

  /**
   * The map reference is taken once, at construction. Each entry's value is read as a Set of
   * numbers, and each entry yields one output string in the build methods.
   */
  private final Map selectedNumbers =
      VietnamGameManager.INSTANCE.getNumberSelectedMap();

  private final List pending = new ArrayList();


  private final long factorial(long n) {
    return n <= 1 ? 1L : n * factorial(n - 1L);
  }

  /**
   * C(n, k) built up term by term so that large n does not overflow like n! would.
   */
  private static long combination(long n, long k) {
    long result = 1L;
    for (long i = 1L; i <= k; i++) {
      // Multiplying before dividing keeps every step exact, because after step i the result equals
      // C(n-k+i, i), which is an integer. For C(5,2): 1*4/1 = 4, then 4*5/2 = 10.
      result = result * (n - k + i) / i;
    }
    return result;
  }

  /**
   * Number of bets for the given count of selected numbers: C(count, playDigitsNum)
   * when the current play needs combinations, otherwise the count itself.
   */
  public final long calculateBetCount(int count) {


    // These defaults stand when the sub-play or its fields are null. With the flag false, the
    // count comes back unchanged. With the flag true but no digit count, combination runs with k =
    // 0 and returns 1.
    long digitsNum = 0;
    GameConfigManager manager = GameConfigManager.INSTANCE;
        Pair nowGameData = manager.getNowGameData();
        // The second element of the current game data is taken as the active sub-play, and it may
        // be null.
        VietnamGameConfigDetail.SubPlayInfo gameConfig = (VietnamGameConfigDetail.SubPlayInfo) nowGameData.getSecond();
        boolean needCambK = false;
        if (gameConfig != null) {
            Boolean isNeedCambK = gameConfig.isNeedCambK();
            if (isNeedCambK != null) {
                needCambK = isNeedCambK;
            }
        }
        VietnamGameConfigDetail.SubPlayInfo subPlayInfo = ((VietnamGameConfigDetail.SubPlayInfo) nowGameData.getSecond());
        if(subPlayInfo!=null){
            Integer playDigitsNum = subPlayInfo.getPlayDigitsNum();
            if(playDigitsNum!=null){
                digitsNum =playDigitsNum;
            }
        }

      // Example: 5 numbers with playDigitsNum 2 give C(5, 2) = 10 bets. Without combinations
      // the count is returned as is.
      return needCambK  ? combination((long) count, digitsNum) : count;
  }


  public final List buildCommaGroups() {
    List arrayList = new ArrayList();
    GameConfigManager manager = GameConfigManager.INSTANCE;
    Pair nowGameData = manager.getNowGameData();

    VietnamGameConfigDetail.SubPlayInfo info = (VietnamGameConfigDetail.SubPlayInfo)nowGameData.getSecond();
      String suffix = "|";
      if(info!=null){
          Integer digits = info.getDigits();
          if(digits!=null){
              // Multi-digit plays join each group with commas and all others use a pipe;
              // buildPipeGroups uses the opposite pairing.
              if(digits>1){
                  suffix = ",";
              }
          }
      }



    Map numbers = this.selectedNumbers;
    for(Map.Entry entry:(Set<Map.Entry>) numbers.entrySet()){
      // Each group is sorted by natural order and joined with no prefix or postfix. The limit of
      // -1 means nothing is cut off, so a group {7, 3, 5} joined with ',' gives "3,5,7". Groups
      // appear in the map's iteration order.
      arrayList.add(CollectionsKt.joinToString(CollectionsKt.sorted((Set)entry.getValue())

          , suffix, "", "", -1, "...", null));

    }
    return arrayList;
  }




  public final List buildPipeGroups() {
    List arrayList = new ArrayList();

    GameConfigManager manager = GameConfigManager.INSTANCE;
    Pair nowGameData = manager.getNowGameData();
    VietnamGameConfigDetail.SubPlayInfo subPlayInfo = (VietnamGameConfigDetail.SubPlayInfo) nowGameData.getSecond();

    String suffix = ",";
    if(subPlayInfo != null){
      Integer digits = subPlayInfo.getDigits();
      if(digits!=null){
        // This is the reverse of buildCommaGroups: multi-digit plays join with '|' and all others
        // with ','.
        if(digits>1){
          suffix = "|";
        }
      }
    }

    for(Map.Entry entry:(Set<Map.Entry>) selectedNumbers.entrySet()){
      arrayList.add(CollectionsKt.joinToString(CollectionsKt.sorted((Set)entry.getValue()), suffix, "", "", -1, "...", null));
    }

    return arrayList;
  }



}
