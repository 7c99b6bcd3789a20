package cn.org.np.auction.Utils;

import java.io.Serializable;

/**
 * 由 Gson 解析的 Bean 的父类：混淆规则保留它的子类（字段名就是 JSON 名），并可随 Intent 传递
 */
public class IDontObfuscate implements Serializable {
}
