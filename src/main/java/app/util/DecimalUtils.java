/*
 * Decimal arithmetic and number-to-text helpers for amounts. Arithmetic methods turn doubles into
 * BigDecimal through Double.toString, or take decimal strings directly, so a value like 0.1 keeps
 * its short decimal form rather than its binary expansion. The string variants then fix the scale
 * with half-up or truncating rounding. Formatting methods share one static DecimalFormat, and each
 * re-applies its own pattern right before formatting because the other methods leave a different
 * pattern on it. Every scaled method rejects a negative scale with IllegalArgumentException, and
 * strings that are not plain decimals throw NumberFormatException.
 */
package app.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class DecimalUtils {

    // ================
    // Static Constants
    // ================

    private static final DecimalFormat currencyFormat = (DecimalFormat) DecimalFormat.getCurrencyInstance(Locale.US);

    // ===============
    // Custom Methods
    // ===============

    /**
     * 对一个数做向下取整操作，例如3.8取整后变为3
     *
     * @param dVal num to floor
     */
    private static String formatWhole(Number dVal) {
        double dbVal = dVal.doubleValue();
        // Math.floor rounds down, so 3.8 becomes 3 but -3.8 becomes -4. This differs from
        // floorAndFormat, which cuts toward zero.
        dbVal = Math.floor(dbVal);
        currencyFormat.applyPattern("0");
        String fmtVal = currencyFormat.format(dbVal);
        return formatGrouped(fmtVal);
    }

    /**
     * 提供（相对）精确的加法运算。
     *
     * @param s1 被加数
     * @param s2 加数
     * @return 两个参数的和
     */
    public static String addScaled(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);

        // ROUND_DOWN truncates toward zero: "1.239" + "1" at scale 2 gives "2.23".
        return b1.add(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 格式化数字，加千分位
     *
     * @param num String
     * @return String
     */
    public static String formatGrouped(String num) {
        if (!TextUtils.isEmpty(num)) {
            // The text is parsed as a double first, so input that contains commas throws
            // NumberFormatException.
            BigDecimal decimal = new BigDecimal(Double.parseDouble(num));
            currencyFormat.applyPattern(",##0");
            // Grouping comes from the US number instance: "1234567" becomes "1,234,567".
            return NumberFormat.getNumberInstance(Locale.US).format(decimal);
        } else {
            return "";
        }
    }

    /**
     * 格式化数字,保留指定小数位数，加千分位
     *
     * @param num String
     * @return String
     */
    public static String formatWithDecimals(String num, int decimal) {
        if (!TextUtils.isEmpty(num)) {
            BigDecimal decimal2 = new BigDecimal(Double.parseDouble(num));
            StringBuilder decimalString = new StringBuilder();
            // For decimal 2 this builds the pattern ",##0.00", so "1234.5" becomes "1,234.50".
            for (int i = 0; i < decimal; i++) {
                decimalString.append("0");
            }
            currencyFormat.applyPattern(",##0." + decimalString);
            return currencyFormat.format(decimal2);
        } else {
            return "";
        }
    }

    public static boolean isGreaterOrEqual(String a, String b) {
        // compareTo ignores scale, so comparing "1.0" with "1" counts as equal and returns true.
        return new BigDecimal(a).compareTo(new BigDecimal(b)) >= 0;
    }

    /**
     * 提供除法运算，精确到小数点以后10位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数相除得到的结果
     */
    public static double divide2(double v1, double v2) {
        return divideScaled(v1, v2, 10);
    }

    /**
     * 提供（相对）精确的除法运算。由scale参数指定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double divideScaled(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Double.toString keeps 0.1 as "0.1". At scale 2, 2 / 3 rounds half-up to 0.67, and a zero
        // divisor throws ArithmeticException.
        String s1 = Double.toString(v1);
        String s2 = Double.toString(v2);
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 除法运算，按scale位小数截断，返回BigDecimal。
     */
    public static BigDecimal divideToBigDecimal(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        String s1 = Double.toString(v1);
        String s2 = Double.toString(v2);
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // ROUND_DOWN gives 0.66 for 2 / 3 at scale 2, where divideScaled gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN);
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double multiply2(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // There is no rounding step: 0.1 * 3 yields 0.3, where plain double multiplication gives
        // 0.30000000000000004.
        return b1.multiply(b2).doubleValue();
    }

    /** Exact subtraction of two doubles: v1 - v2. */
    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // 0.3 - 0.1 yields 0.2 rather than the double result 0.19999999999999998.
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param s1 被乘数
     * @param s2 乘数
     * @return 两个参数的积
     */
    public static String multiplyHalfUp(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // "2.5" * "0.3" = 0.75, which rounds to "0.8" here at scale 1; multiplyTruncated gives
        // "0.7" for the same input.
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param s1 被乘数
     * @param s2 乘数
     * @return 两个参数的积
     */
    public static String multiplyTruncated(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.multiply(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param s1 被乘数
     * @param s2 乘数
     * @return 两个参数的积
     */
    public static String multiplyWithRounding(String s1, String s2, int scale, int roundType) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // roundType must be one of BigDecimal's ROUND_ int constants; setScale throws
        // IllegalArgumentException for any other value.
        return b1.multiply(b2).setScale(scale, roundType).toString();
    }

    // 去除输入字符串中的所有逗号
    public static String removeCommas(String input) {
        return input.replaceAll(",", "");
    }

    // 金额去掉千分位逗号，与 removeCommas 相同
    public static String noCommaMoneyFormat(String input) {
        return removeCommas(input);
    }

    /**
     * 提供（相对）精确的余数运算。
     *
     * @param s1 被除数
     * @param s2 除数
     * @return 余数
     */
    public static String remainderScaled(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // The remainder takes the sign of the dividend: "-7" and "3" give -1, which shows as
        // "-1.00" at scale 2.
        return b1.remainder(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 保留指定小数位数，直接截断
     *
     * @param dbVal 待截断数字
     * @param scale 需要保留的小数位
     * @return 截断后的数字
     */
    public static double truncate(double dbVal, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        // Converts through Double.toString, then RoundingMode.DOWN cuts toward zero: 3.789 at
        // scale 2 gives 3.78, and -3.789 gives -3.78.
        BigDecimal bg = new BigDecimal(Double.toString(dbVal)).setScale(
                scale, RoundingMode.DOWN);
        return bg.doubleValue();
    }

    /**
     * 格式化数字并只保留整数部分。
     *
     * @param dbVal 待格式化数字
     * @param scale 先截断时保留的小数位数
     * @return 格式化后的数字，String类型
     */
    public static String truncateToString(double dbVal, int scale) {
        double v = truncate(dbVal, scale);
        // floorAndFormat then drops any remaining fraction, so 1234.56 at scale 1 becomes 1234.5
        // and finally "1,234".
        return floorAndFormat(v);
    }

    /**
     * 以指定精度和格式格式化数字字符串。
     *
     * @param dbVal 待格式化的数字
     * @param scale 保留小数位数
     * @return 格式化后的字符串
     */
    public static String formatFixed(double dbVal, int scale) {
        double value = truncate(dbVal, scale);
        // Scale 0 returns plain digits with no grouping: 1234.9 is truncated to 1234 and printed
        // as "1234".
        if (scale == 0) {
            // 无小数点
            return new DecimalFormat("0").format(value);
        }

        // 带小数的格式化
        StringBuilder patternBuilder = new StringBuilder();
        for (int i = 0; i < scale; i++) {
            patternBuilder.append("0");
        }
        String pattern = patternBuilder.toString();
        // US symbols make the separator '.', which the Double.parseDouble inside
        // formatWithDecimals needs. For example, 1234.5 at scale 2 reaches it as "1234.50" and
        // ends as "1,234.50".
        DecimalFormat df = new DecimalFormat("0." + pattern, DecimalFormatSymbols.getInstance(Locale.US));

        if (scale > 0) {
            return formatWithDecimals(df.format(value), scale);
        } else {
            return formatGrouped(df.format(value));
        }
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param s1 被减数
     * @param s2 减数
     * @return 两个参数的差
     */
    public static String subtractHalfUp(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        // "5" - "1.25" = 3.75, which becomes "3.8" here at scale 1 and "3.7" in subtractTruncated.
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供（相对）精确的减法运算。
     *
     * @param s1 被减数
     * @param s2 减数
     * @return 两个参数的差
     */
    public static String subtractTruncated(String s1, String s2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        }
        BigDecimal b1 = new BigDecimal(s1);
        BigDecimal b2 = new BigDecimal(s2);
        return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * 对带小数点的字符串去掉末尾多余的0
     *
     * @param s 待截取字符串
     * @return 处理后的字符串
     */
    public static String trimTrailingZeros(String s) {
        // Runs only when a '.' appears after the first character, so integers like "100" keep
        // their zeros. "12.500" becomes "12.5", and "12.000" becomes "12".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * 转换百分比
     *
     * @param num String
     * @return String
     */
    public static String toPercent(String num) {
        // FLOOR at scale 2 rounds down: "0.12345" gives "12.34". For "0.5" the value 50.00 strips
        // to 5E+1, which toPlainString prints as "50".
        return new BigDecimal(num)
                .multiply(new BigDecimal(100))
                .setScale(2, RoundingMode.FLOOR)
                .stripTrailingZeros()
                .toPlainString();
    }

    public static BigDecimal toDecimal(double value) {
        return new BigDecimal(Double.toString(value));
    }

    /**
     * This and the amount and quantity helpers below all use floorAndFormat, which drops the
     * fraction toward zero and groups thousands.
     */
    public static String formatDecimalValue(double value) {
        return floorAndFormat(value);
    }

    public static String formatNumber(Number number) {
        // Uses formatWhole, which floors, so negative values move away from zero, unlike the
        // floorAndFormat helpers.
        return formatWhole(number);
    }

    public static String formatAmount(double amount) {
        return floorAndFormat(amount);
    }

    public static String formatQuantity(double qty) {
        return floorAndFormat(qty);
    }

    /**
     * 先四舍五入到四位小数，再四舍五入保留三位小数
     */
    public static String roundToThreeDecimals(double num) {
        // String.valueOf avoids the binary expansion. Rounding twice can differ from rounding
        // once: 1.00049 becomes 1.0005 and then 1.001, whereas rounding straight to three places
        // gives 1.000.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(num));
        bigDecimal = bigDecimal.setScale(4, BigDecimal.ROUND_HALF_UP);
        bigDecimal = new BigDecimal(String.valueOf(bigDecimal)).setScale(3, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    private static String floorAndFormat(double val) {
        // Cuts toward zero: 1234.7 becomes 1234 and -1234.7 becomes -1234, which formatGrouped
        // then turns into "1,234" and "-1,234".
        double v = (val > 0) ? Math.floor(val) : Math.ceil(val);
        currencyFormat.applyPattern("0");
        String fmt = currencyFormat.format(v);
        return formatGrouped(fmt);
    }

    /**
     * 金额格式：保留两位小数，加千分位，例如 1234567 变为 "1,234,567.00"
     */
    public static String toMoneyFormat(Number num) {
        // A Double printed in exponent form, such as "1.0E7", still parses in formatWithDecimals
        // and comes out as "10,000,000.00".
        return formatWithDecimals(String.valueOf(num), 2);
    }
}
