package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Reminder entry; no screen reads its fields.
 */
public class PfRemindListBean {
}
