/*
 * Lists every target-sized combination of a string list, in index order, into the result array.
 * countCombinations sizes the array first, and the recursive com fills it row by row. For [a, b,
 * c] with target 2 the rows are ab, ac, bc.
 */
package app.util;

import java.util.ArrayList;

public class CombinationGenerator
{
    public String[][] result;
    /**
     * This is the write cursor into result, shared across all recursive calls, and it advances
     * once per finished combination.
     */
    private int count = 0;
    private int len;
    private int len2;
    /**
     * @param total 字符串数组
     * @param target 目标长度
     */
    public CombinationGenerator(ArrayList<String> total,int target) throws Exception
    {
        if (total == null)throw new Exception("原数组为空");
        if (total.size() < target)throw new Exception("要取的数据比原数组还大");
        len = total.size();
        len2 = target;
        result = new String[countCombinations(len, len2)][len2];
        com(total, 0, 0, len2, new String[len2]);
    }

    private void com(ArrayList<String> total, int position, int index, int num, String[] arr)
    {
        // The upper bound leaves room for the num - 1 picks still needed after position i.
        for (int i = position; i < total.size() - (num - 1); i++)
        {
            arr[index] = total.get(i);
            if (num == 1)
            {
                // Only the last pick copies the row. arr is one scratch buffer reused by every
                // branch, so it must be copied rather than stored.
                System.arraycopy(arr, 0, result[count], 0, arr.length);
                count++;
            }
            else
                com(total, i + 1, index+1, num - 1, arr);
        }
    }

    public int countCombinations(int totalCount, int targetCount)
    {
        if (totalCount < targetCount) return 0;
        long jiShi = 1; int fenMu = 1; int len2New = targetCount;
        for (int i = targetCount; i >= 1; i--, len2New--, totalCount--)
        {
            // The product builds up term by term, for example C(4,2): 1*4/1 = 4, then 4*3/2 = 6.
            jiShi = jiShi * totalCount / (targetCount - i + 1);
            fenMu *= len2New;
        }
        return (int) jiShi;
    }

    public String[][] getResult()
    {
        return result;
    }
}
