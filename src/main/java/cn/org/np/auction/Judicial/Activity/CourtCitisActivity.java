/*
 * Shows a two-column picker: the left list holds cities loaded for the id passed in the intent,
 * and the right list holds the courts of the selected city. When cities arrive, the courts of the
 * first one are requested automatically. Tapping a city requests courts for that city, and tapping
 * a court opens CourtListActivity with that court's name and id. Both requests go through the
 * presenter, which reports back through the two success callbacks.
 */
package cn.org.np.auction.Judicial.Activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Judicial.Adapter.CourtCitisAdapter;
import cn.org.np.auction.Judicial.Adapter.CourtsAdapter;
import cn.org.np.auction.Judicial.Bean.CourtCitiesBean;
import cn.org.np.auction.Judicial.Bean.CourtsBean;
import cn.org.np.auction.Judicial.Contract.CourtCitisContract;
import cn.org.np.auction.Judicial.Presenter.CourtCitisPresenter;
import cn.org.np.auction.R;

import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class CourtCitisActivity extends BaseActivity<CourtCitisContract.View,CourtCitisContract.Presenter> implements CourtCitisContract.View {
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;
    @BindView(R.id.courtcitis_left_rcv)
    RecyclerView rcv_left;
    @BindView(R.id.courtcitis_right_rcv)
    RecyclerView rcv_right;
    /**
     * citisid holds the id of the city whose courts are shown, kept as text because the presenter
     * takes ids as strings.
     */
    private String id="",citisid="",name="";
    /**
     * Both lists are shared with their adapters, so they are changed in place and never
     * reassigned.
     */
    private List<CourtCitiesBean> citisList=new ArrayList<>();
    private List<CourtsBean>courtsList=new ArrayList<>();
    private CourtCitisAdapter citisAdapter;
    private CourtsAdapter courtsAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.courtcitis_layout;
    }

    @Override
    public CourtCitisContract.View createView() {
        return this;
    }

    @Override
    public CourtCitisContract.Presenter createPresenter() {
        return new CourtCitisPresenter(this);
    }

    @Override
    public void GetCourtCitiesSuccess(List<CourtCitiesBean>list) {
        if(null!=list){
            // Appends rather than replaces, so each call adds to whatever cities are already
            // listed.
            citisList.addAll(list);
            citisAdapter.notifyDataSetChanged();
            if(citisList.size()>0){
                // Takes the first city of this incoming batch; for example, cities with ids 12 and
                // 15 load the courts of city 12.
                citisid=String.valueOf(list.get(0).getId());
                setCourtsData();
            }
        }
    }

    @Override
    public void GetCourtsSuccess(List<CourtsBean> list) {
        if(null!=list){
            // Replaces the previous city's courts entirely, so switching cities never mixes
            // results.
            courtsList.clear();
            courtsList.addAll(list);
            courtsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return bindToLifecycle();
    }

    /**
     * Adapters are attached before the first request, so the success callbacks always have an
     * adapter to notify.
     */
    @Override
    public void init() {
        id=getIntent().getStringExtra("id");
        name=getIntent().getStringExtra("name");
        tv_title.setText(""+name);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rcv_left.setLayoutManager(new LinearLayoutManager(this));
        rcv_right.setLayoutManager(new LinearLayoutManager(this));
        citisAdapter=new CourtCitisAdapter(citisList,this);
        rcv_left.setAdapter(citisAdapter);
        courtsAdapter=new CourtsAdapter(courtsList,this);
        rcv_right.setAdapter(courtsAdapter);
        setCourtCitisData();
        citisAdapter.setOnItemClickListener(new CourtCitisAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // The tapped position indexes citisList directly, which matches the adapter
                // because both share the same list.
                citisid=String.valueOf(citisList.get(i).getId());
                citisAdapter.setIscheck(i);
                setCourtsData();
            }
        });
        courtsAdapter.setOnItemClickListener(new CourtsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int i) {
                // The court id is sent as a string, matching the getStringExtra read in
                // CourtListActivity.
                startActivity(new Intent(CourtCitisActivity.this,CourtListActivity.class).putExtra("name",courtsList.get(i).getName()).putExtra("courtId",String.valueOf(courtsList.get(i).getCourtId())));
            }
        });
    }

    private void setCourtCitisData() {
        // Requests cities for the id that came with the intent; the result arrives in
        // GetCourtCitiesSuccess.
        getPresenter().GetCourtCitiesData(id,true,true);
    }

    private void setCourtsData() {
        getPresenter().GetCourtsData(citisid,true,true);
    }
}
