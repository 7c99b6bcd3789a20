/*
 * Holds the underway and finished lot counts as strings, read through getters only; nothing in
 * this class sets them.
 */
package cn.org.np.auction.AuctinoAuxilliary.Bean;

/**
 * Lot counts of the auxiliary account.
 */
public class MyAuxilliaryBean {
    private String underwayCount;
    private String finishCount;

    public String getUnderwayCount() {
        return underwayCount;
    }

    public String getFinishCount() {
        return finishCount;
    }
}
