package cn.org.np.auction.AuctionCalendar.Bean;

public class CalendarBean {
    private String day;

    public String getDay() {
        return day;
    }
}
