// Stand-in for MZBannerView 2.x MZHolderCreator: makes a view holder for each banner page.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
