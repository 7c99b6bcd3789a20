package cn.org.np.auction.MotorVehicles.bean;

/**
 * EventBus event of the vehicle screens: flag is the tab or action, type the category name.
 */
public class EventFlag {
    private int flag;
    private String type;

    public EventFlag(int flag, String type) {
        this.flag = flag;
        this.type = type;
    }

    public int getFlag() {
        return flag;
    }

    public String getType() {
        return type;
    }
}
