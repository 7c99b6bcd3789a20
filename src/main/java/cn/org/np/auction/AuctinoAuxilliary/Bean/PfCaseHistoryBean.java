package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Work record history entry; no screen reads its fields.
 */
public class PfCaseHistoryBean {
}
