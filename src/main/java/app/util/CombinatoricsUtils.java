/*
 * A singleton holding int-based factorial, permutation and combination helpers.
 */
package app.util;

public final class CombinatoricsUtils {

    public static final CombinatoricsUtils INSTANCE = new CombinatoricsUtils();

    public final int factorial(int k) {

        // The loop runs from 1 to k inclusive, so factorial(0) returns 1. An int result holds
        // exact values only up to 12!.
        int limit = k + 1;
        int result = 1;
        for (int i = 1; i < limit; i++) {
            result *= i;
        }
        return result;
    }

    public final int permutations(int n, int k) {
        int result = 1;
        // Multiplies the k largest values down from n, so permutations(5, 2) = 4 * 5 = 20.
        for (int i = n - k + 1; i <= n; i++) {
            result *= i;
        }
        return result;
    }

    public final int combinations(int n, int k) {
        long result = 1;
        for (int i = 1; i <= k; i++) {
            // The running value after step i is C(n-k+i, i), so each division is exact. The long
            // intermediate is narrowed to int on return.
            result = result * (n - k + i) / i;
        }
        return (int) result;
    }

    private CombinatoricsUtils() {
    }
}
