/*
 * Shows the deposit detail records for one id. init reads the id from the launching intent,
 * attaches the adapter and asks the presenter for the records, and the presenter answers through
 * GetDepositdeSuccess. The activity and the adapter share mlist, so the callback fills that list
 * and then notifies the adapter. The header shows the amount and status of the last record. An
 * empty result swaps the header and list for the no-record text, and a null result leaves the
 * screen unchanged.
 */
package cn.org.np.auction.My.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.My.Adapter.TrustMoneyDetailsAdapter;
import cn.org.np.auction.My.Bean.DepositDeBean;
import cn.org.np.auction.My.Contract.TrustMoneyDeContract;
import cn.org.np.auction.My.Presenter.TrustMoneyDePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.NumberUtils;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class TrustMoneyDetailsActivity extends BaseActivity<TrustMoneyDeContract.View, TrustMoneyDeContract.Presenter> implements TrustMoneyDeContract.View {
    @BindView(R.id.trustmoney_details_rcv)
    RecyclerView rcv;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.trustmoney_de_tvno)
    TextView tv_no;
    @BindView(R.id.trustmoney_details_tvmoney)
    TextView tv_money;
    @BindView(R.id.trustmoney_details_tvtype)
    TextView tv_type;
    private int type = -1 ;
    private int id = -1 ;
    /**
     * Backing list handed to the adapter by reference; it has to be changed in place, not
     * replaced, for the adapter to see new rows.
     */
    private List<DepositDeBean> mlist = new ArrayList<>() ;
    private TrustMoneyDetailsAdapter adapter ;
    @Override
    public int getLayoutId() {
        return R.layout.trustmoney_details_layout;
    }

    @Override
    public TrustMoneyDeContract.View createView() {
        return this;
    }

    @Override
    public TrustMoneyDeContract.Presenter createPresenter() {
        return new TrustMoneyDePresenter(this);
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindToLifecycle();
    }

    @Override
    public void init() {
        // Falls back to -1 when the extra is missing, and that value is still sent to the
        // presenter as the string "-1".
        id = getIntent().getIntExtra("id",-1) ;
        type = getIntent().getIntExtra("type",-1) ;
        tv_title.setText("保证金明细");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrustMoneyDetailsAdapter(mlist,this);
        rcv.setAdapter(adapter);
        setDepositData(true);
    }

    private void setDepositData(Boolean showLoadingView){
        getPresenter().GetDepositdeData(String.valueOf(id),showLoadingView,true);
    }

    @Override
    public void GetDepositdeSuccess(List<DepositDeBean> list) {
        if(list!=null) {
            if(list.size()>0) {
                // Header values come from the last element. For three records, index 2 supplies
                // the deposit, which is formatted by NumberUtils and prefixed with the yuan sign.
                tv_money.setText("￥"+ NumberUtils.numberfMoney(list.get(list.size() - 1).getDeposit()));
                tv_type.setText(list.get(list.size() - 1).getCurrentStatus());
                tv_money.setVisibility(View.VISIBLE);
                tv_type.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                rcv.setVisibility(View.VISIBLE);
                // Appends to whatever rows mlist already holds, then redraws the whole list.
                mlist.addAll(list);
                adapter.notifyDataSetChanged();
            }else{
                tv_money.setVisibility(View.GONE);
                tv_type.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                rcv.setVisibility(View.GONE);
            }
        }
    }
}
