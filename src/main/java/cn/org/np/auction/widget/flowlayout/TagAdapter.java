/*
 * Holds the tag data and the preselected positions. TagFlowLayout registers as the single data
 * listener and asks for the count, items and views. notifyDataChanged tells it to rebuild, and
 * setting a selection triggers that rebuild too.
 */
package cn.org.np.auction.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 标签流的适配器：TagFlowLayout 按 getCount/getView 排出标签，数据变了调 notifyDataChanged 重排
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;
    /**
     * 初始选中的位置
     */
    private HashSet<Integer> mCheckedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount() returns 0.
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    public TagAdapter(T[] datas) {
        // The array's elements are copied into a new ArrayList.
        this(new ArrayList<T>(Arrays.asList(datas)));
    }

    public interface OnDataChangedListener {
        void onChanged();
    }

    /**
     * 由 TagFlowLayout 设置，数据变动时收到通知
     */
    public void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        // Duplicate positions collapse into one.
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        // This replaces the earlier selection; a null set clears it.
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    public HashSet<Integer> getPreCheckedList() {
        // Returns the live set, not a copy, so changes made to it show at the next rebuild.
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public void notifyDataChanged() {
        // Does nothing before a layout has registered.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * 标签被选中时调用，子类可改它的样子
     */
    public void onSelected(int position, View view) {
        view.setSelected(true);
    }

    public void unSelected(int position, View view) {
        view.setSelected(false);
    }

    /**
     * 排版时是否默认选中该标签
     */
    public boolean setSelected(int position, T t) {
        // Only the position decides; t is not used.
        return mCheckedPosList.contains(position);
    }
}
