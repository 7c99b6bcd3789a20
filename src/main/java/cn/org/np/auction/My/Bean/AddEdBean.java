package cn.org.np.auction.My.Bean;

/**
 * 投保人信息（追加额度）
 */
public class AddEdBean extends OpenInsuranceBean {
}
