package app.util;

public final class CombinatoricsUtils {

    public static final CombinatoricsUtils INSTANCE = new CombinatoricsUtils();

    /**
     * int factorial, where k of 0 gives 1.
     */
    public final int factorial(int k) {

        int limit = k + 1;
        int result = 1;
        for (int i = 1; i < limit; i++) {
            result *= i;
        }
        return result;
    }

    public final int permutations(int n, int k) {
        return factorial(n) / factorial(n - k);
    }

    /**
     * Example: combinations(5, 2) = 20 / 2 = 10.
     */
    public final int combinations(int n, int k) {
        return permutations(n, k) / factorial(k);
    }

    private CombinatoricsUtils() {
    }
}
