package cn.org.np.auction.AuctinoAuxilliary.Bean;

public class PjListBean {
}
