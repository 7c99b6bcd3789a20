/*
 * Reuses PfFinishFragment for lots still in progress, changing only the filter list it supplies
 * and the parentStatus value.
 */
package cn.org.np.auction.AuctinoAuxilliary.Fragment;

import android.os.Bundle;

import cn.org.np.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.np.auction.Utils.DataUtils;

import java.util.List;

/**
 * 标的管理-执行中：前期调查、即将开始、正在进行的标的（parentStatus 为 1），筛选与搜索同“已完成”页
 */
public class PfUnderwayFragment extends PfFinishFragment {

    /**
     * Stores param1 under the "type" argument key, so the value survives when the fragment is
     * re-created.
     */
    public static PfUnderwayFragment newInstance(String param1) {
        PfUnderwayFragment fragment = new PfUnderwayFragment();
        Bundle args = new Bundle();
        args.putString("type", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected List<TerraceBean> moreList() {
        return DataUtils.getPfGoMoreList();
    }

    @Override
    protected String parentStatus() {
        return "1";
    }
}
