/*
 * Wraps one row of a multi-type list. The constructor stores an int that getItemType returns, and
 * the multi-item adapter of the imported library uses that value to pick a layout. The row carries
 * whichever of its three lists the caller set.
 */
package cn.org.np.auction.MotorVehicles.bean;

import cn.org.np.auction.Home.Bean.HotToBean;
import cn.org.np.auction.Home.Bean.NoticeBean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ViechleEntity implements MultiItemEntity {

    /**
     * Row kinds; the constructor does not check that its argument is one of these.
     */
    public static final int ITEM_LOTS = 1;
    public static final int ITEM_COVER = 2;
    public static final int ITEM_PM_NOTICE = 3;
    public static final int ITEM_AUCTION = 4;

    /**
     * All three lists stay null until set, and nothing ties a list to a row kind.
     */
    private List<ViechleUnderlyData> underlyDataList;
    private List<NoticeBean> noticeBeanList;
    private List<HotToBean> auctionBeanList;
    /**
     * Public and writable, so changing it after construction changes what getItemType reports.
     */
    public int Type;

    public ViechleEntity(int type) {
        this.Type = type;
    }

    public List<ViechleUnderlyData> getUnderlyDataList() {
        return underlyDataList;
    }

    public List<NoticeBean> getNoticeBeanList() {
        return noticeBeanList;
    }

    public List<HotToBean> getAuctionBeanList() {
        return auctionBeanList;
    }

    public void setUnderlyDataList(List<ViechleUnderlyData> underlyDataList) {
        this.underlyDataList = underlyDataList;
    }

    public void setNoticeBeanList(List<NoticeBean> noticeBeanList) {
        this.noticeBeanList = noticeBeanList;
    }

    public void setAuctionBeanList(List<HotToBean> auctionBeanList) {
        this.auctionBeanList = auctionBeanList;
    }

    @Override
    public int getItemType() {
        return this.Type;
    }
}
