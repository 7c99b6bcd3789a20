package cn.org.np.auction.AuctionCalendar.Bean;

/**
 * A day of the auction calendar.
 */
public class CalendarBean {
    /** The day, in milliseconds or as "yyyy-MM-dd". */
    private String day;

    public String getDay() {
        return day;
    }
}
