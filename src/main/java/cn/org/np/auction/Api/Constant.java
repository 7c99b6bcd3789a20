/*
 * Shared app-wide values: the success result code, the invoice notice text and a mutable static
 * list of apply IDs.
 */
package cn.org.np.auction.Api;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static final String CODE_RESULT_SUCCESS = "00000" ;

    /**开票提示文本*/
    public static final String  INVOICE_TIP_TEXT= "*根据国家税务局要求，平台已完成金税四期升级，从2024年4月1日起，平台不再提供纸质企业专票。";

    public static List<String> applyIdList = new ArrayList<String>();
}
