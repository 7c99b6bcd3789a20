/*
 * Holds fixed display texts describing two auction styles, both starting with a falling price.
 */
package cn.org.np.auction.Utils;

/**
 * 拍卖方式说明文字
 */
public class ContentUtils {

    public static String BZJXZSTRING =  "";
    public static String JJPSTRING = "拍卖标的的竞价由高到低依次递减，直到第一个竞买人应价时成交的一种拍卖方式。";
    public static String ZJPSTRING = "标的的竞价由高到低依次递减，直到有一个竞买人应价之后，其他竞买人可按照加价幅度继续竞价，由最高出价者获得该拍品。";
}
