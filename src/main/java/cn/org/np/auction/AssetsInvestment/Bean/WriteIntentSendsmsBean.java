package cn.org.np.auction.AssetsInvestment.Bean;

/**
 * Reply of the letter-of-intent SMS calls; the screen only checks that one arrived.
 */
public class WriteIntentSendsmsBean {
}
