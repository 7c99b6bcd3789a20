/*
 * Lets an observer cancel the request that belongs to its progress display.
 */
package cn.org.np.auction.Progress;

public interface ProgressCancelListener {
    void onCancelProgress();
}
