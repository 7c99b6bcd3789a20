/*
 * Shows a search screen for judicial items with a saved search history. The history lives in
 * nlist, is displayed by SearchHistoryAdapter, and is stored through SpManager as a JSON array of
 * strings, with an empty string meaning no history. Submitting a term, either with the search text
 * view or with the keyboard's search action, runs AddHistoryList, which reorders and saves the
 * list and then opens JudicialSearchListActivity with the term and the mode isRb. Tapping an entry
 * opens the same screen with that entry, and deleting entries rewrites the stored JSON. The radio
 * group switches isRb and the input hint.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Adapter.SearchHistoryAdapter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class JudicialSearchActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Last submitted term, read again from the input on each submit.
     */
    private String et_name = "";
    private SearchHistoryAdapter adapter;
    /**
     * Backing list shared with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<String> nlist= new ArrayList<>();
    /**
     * Sent as the isRb extra: 0 for the item-name button, 1 for the notice button; it stays 0
     * until the radio group changes.
     */
    private int isRb=0;

    @BindView(R.id.judicial_search_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_search_title_tv)
    TextView tv_search;
    @BindView(R.id.judicial_search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.judicial_search_rg)
    RadioGroup rg;
    @BindView(R.id.search_rcv)
    RecyclerView rcv_search;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.search_tvdel)
    TextView tv_del;

    @Override
    public void init() {
        rcv_search.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before setHistory runs, because setHistory notifies it after
        // loading.
        adapter=new SearchHistoryAdapter(nlist,this);
        rcv_search.setAdapter(adapter);
        // setHistory appends to nlist, so it is called only while nlist is empty: here at start,
        // and elsewhere only after the list has been emptied.
        setHistory();
        rg.setOnCheckedChangeListener(this);


        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses isRb as it stands at tap time, so switching the radio button changes the
                // mode of later taps.
                startActivity(new Intent(JudicialSearchActivity.this,JudicialSearchListActivity.class).putExtra("name",nlist.get(position)).putExtra("isRb",isRb));
            }
        });

        adapter.setOnItemDelClickListener(new SearchHistoryAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                nlist.remove(position);
                // Saving after each removal keeps the stored JSON in step with the list.
                SpManager.setJudicialHistory(new Gson().toJson(nlist));
                // When the last entry goes, storage is set to the empty marker, so setHistory
                // finds nothing to load, hides the record block and shows the no-history text.
                if (nlist.size()==0){
                    SpManager.setJudicialHistory("");
                    setHistory();
                }
                adapter.notifyDataSetChanged();
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared and storage emptied first, so setHistory takes its empty
                // branch.
                nlist.clear();
                SpManager.setJudicialHistory("");
                setHistory();
            }
        });


        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name=ret.getText().toString();
                // Only the exact empty string is rejected, with a short toast; any other text is
                // submitted and added to the history.
                if("".equals(et_name)){
                    ToastUtil.showShortToast("搜索内容不能为空");
                }else {
                    AddHistoryList();
                }
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StringUtils.setEditTextInputSpace(ret);
        ret.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action and returns true to consume it; other
                // actions return false, so default handling continues.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    InputMethodManager imm = (InputMethodManager)ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The soft keyboard is hidden before the search runs and the next screen
                    // opens.
                    imm.hideSoftInputFromWindow(ret.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name=ret.getText().toString();
                    if("".equals(et_name)){
                        ToastUtil.showShortToast("搜索内容不能为空");
                    }else {
                        AddHistoryList();
                    }
                    return true;
                }
                return false;
            }
        });

    }

    @Override
    public BasePresenter createPresenter() {
        // The screen runs without a presenter, and createView below likewise returns null.
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.judicial_search_layout;
    }

    /**
     * Moves the term to index 0. A repeated term is moved rather than duplicated. When ten entries
     * are already present, a new term replaces the oldest entry, the last one, so the list never
     * grows past ten. The save and the navigation happen only for a non-empty term.
     */
    private void AddHistoryList(){
        // Worked example: with nlist [a, b] and term b, b is removed and reinserted at index 0,
        // giving [b, a]; with ten entries and a new term k, the last entry is dropped before k is
        // inserted at index 0.
        if (!"".equals(et_name)){
            if (nlist.size()<10){
                // On an empty list the term is added here, then found by contains below, removed
                // and added again at index 0, so it ends as the single entry.
                if (nlist.size()==0){
                    nlist.add(et_name);
                }
                if (!nlist.contains(et_name)){
                    nlist.add(0,et_name);
                }else {
                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            }else {
                if (!nlist.contains(et_name)){
                    nlist.remove(nlist.size()-1);
                    nlist.add(0,et_name);
                }else {
                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            }
            // A submitted term means history now exists, so the record block is shown and the
            // empty text hidden.
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            SpManager.setJudicialHistory(new Gson().toJson(nlist));
            startActivity(new Intent(this,JudicialSearchListActivity.class).putExtra("name",et_name).putExtra("isRb",isRb));
        }

    }

    private void setHistory() {
        if (!"".equals(SpManager.getJudicialHistory())){
            // Parses the stored JSON array; the TypeToken carries the element type List<String> to
            // Gson.
            List<String> list=new Gson().fromJson(SpManager.getJudicialHistory(),new TypeToken<List<String>>(){}.getType());
            nlist.addAll(list);
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }else {
            rl_record.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the hint and isRb unchanged.
        switch (checkedId){
            case R.id.judicial_search_rb_underly:
                ret.setHint("搜索标的名称");
                isRb=0;
                break;
            case R.id.judicial_search_rb_notice:
                ret.setHint("搜索司法公告名称");
                isRb=1;
                break;
        }
    }
}
