package cn.org.np.auction.MotorVehicles.bean;

/**
 * EventBus event for MainActivity: flag 1 switches to the fourth tab.
 */
public class EventMainFlag {
    private int flag;

    public EventMainFlag(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
