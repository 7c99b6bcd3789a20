package cn.org.np.auction.Home.Bean;

/**
 * Introduction of an entrusted notice; the screen reads none of its fields.
 */
public class IntroductionBean {
}
