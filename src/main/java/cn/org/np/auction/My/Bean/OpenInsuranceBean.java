package cn.org.np.auction.My.Bean;

/**
 * Insurance opening data; no screen reads its fields.
 */
public class OpenInsuranceBean {
}
