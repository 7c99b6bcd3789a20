package cn.org.np.auction.My.Bean;

/**
 * The stored preferences; skip is "1" when the user skipped them.
 */
public class SyncMyPreferenceBean {
    private PreferenceBean data;
    private String skip;

    public PreferenceBean getData() {
        return data;
    }

    public String getSkip() {
        return skip;
    }
}
