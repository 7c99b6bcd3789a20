/*
 * Lists a province's cities by name and highlights the one at the selected position in the
 * actionsheet_red colour, with every other city in font_6. The selection is held in isCheck, which
 * only the caller changes, through setIsCheck. After changing it, the caller must rebind rows for
 * the colours to update. Clicks are passed to an optional listener with the row view and its
 * layout position.
 */
package cn.org.np.auction.Home.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AssetsInvestment.Bean.ProvinceBean;
import cn.org.np.auction.R;

import java.util.List;

/*
城市列表
*/
public class JudicialCityAdapter extends RecyclerView.Adapter<JudicialCityAdapter.MyViewHolder> {
    private List<ProvinceBean.CitiesBean> mlist;
    private Context mcontext;
    /**
     * -1 matches no position, so no city is highlighted until setIsCheck is called.
     */
    private int isCheck=-1;
    private OnItemClickListener mOnItemClickListener;

    public JudicialCityAdapter(List<ProvinceBean.CitiesBean> mlist, Context mcontext) {
        this.mlist = mlist;
        this.mcontext = mcontext;
    }

    @Override
    public int getItemCount() {
        // A null list throws NullPointerException; an empty list gives zero rows.
        if (mlist.size() != 0) {
            return mlist.size();
        } else {
            return 0;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only stores the index. Rows already on screen keep their colours until they are bound again.
     */
    public void setIsCheck(int isCheck){
        this.isCheck=isCheck;
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int i) {

        myViewHolder.mTv_name.setText(""+mlist.get(i).getCityName());
        // The count text is always hidden, yet its colour is still set below so both texts stay in
        // step.
        myViewHolder.mTv_num.setVisibility(View.GONE);
        //item事件
        if (mOnItemClickListener != null) {
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it stays correct after list changes.
                    int pos = myViewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(myViewHolder.itemView, pos);
                }
            });
        }
        // The check uses the bind position i. For example, after setIsCheck(2) only the third city
        // is drawn in red, and every other row, recycled ones included, is reset to font_6.
        if(isCheck==i){
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.actionsheet_red));
        }else{
            myViewHolder.mTv_name.setTextColor(mcontext.getResources().getColor(R.color.font_6));
            myViewHolder.mTv_num.setTextColor(mcontext.getResources().getColor(R.color.font_6));
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_dropcity_item_layout, parent, false);
        MyViewHolder holder = new MyViewHolder(itemView);
        return holder;
    }

    /**
     * Holds the city name and count views for one row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name,mTv_num;

        public MyViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.search_dropcity_item_tvname);
            mTv_num = view.findViewById(R.id.search_dropcity_item_tvnum);
        }
    }

}
