package cn.org.np.auction.Delivery.Bean;

/**
 * SMS delivery record; no screen reads its fields.
 */
public class NoteListBean {
}
