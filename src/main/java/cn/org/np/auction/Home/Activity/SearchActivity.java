/*
 * Lets the user type a search term, pick one of four search categories with radio buttons and open
 * SearchListActivity, while keeping up to ten recent terms as a JSON string list in SpManager.
 * init wires the views, loads the saved history into nlist through setHistory and registers the
 * listeners. The search button and the keyboard search action both copy the input into et_name and
 * call AddHistoryList, which reorders and saves the history before opening the result list. nlist
 * is the same list the SearchHistoryAdapter shows, so every change to it is followed by
 * notifyDataSetChanged. The chosen category in isRb and the incoming istype go along with every
 * search.
 */
package cn.org.np.auction.Home.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RadioButton;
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
import cn.org.np.auction.widget.RegisterEditText;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.search_title_ret)
    RegisterEditText ret;
    @BindView(R.id.search_title_tv)
    TextView tv_search;
    @BindView(R.id.search_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_rg)
    RadioGroup rg;
    @BindView(R.id.search_rcv)
    RecyclerView rcv_search;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.search_tvdel)
    TextView tv_del;
    @BindView(R.id.search_rb_notice)
    RadioButton rb_notice;

    private SearchHistoryAdapter adapter;
    /**
     * Shared by reference with the adapter, newest term first; it is changed in place so the
     * adapter keeps seeing the same list.
     */
    private List<String> nlist = new ArrayList<>();
    /**
     * AddHistoryList reads this field instead of taking a parameter, so it must be set from the
     * input box before each call.
     */
    private String et_name = "";
    /**
     * Copied from the launching intent in init and forwarded unchanged with each search; it is
     * null when the extra is absent.
     */
    private String istype="";
    private int isRb=0;//   0 标的 1 拍卖会  2企业  3公告

    @Override
    public int getLayoutId() {
        return R.layout.search_layout;
    }

    /**
     * 记录搜索记录
     */
    private void AddHistoryList() {
        // Moves the term to the front, and drops the last entry only when a new term arrives while
        // ten are stored, so the list never exceeds ten. On an empty list the term is added, then
        // found by contains, removed and re-added, leaving one entry. Example: with [b, a] and
        // term a, a is removed and reinserted, giving [a, b]. An empty term skips the history but
        // still opens the result list.
        if (!"".equals(et_name)) {
            if (nlist.size() < 10) {
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }
                if (!nlist.contains(et_name)) {
                    nlist.add(0, et_name);
                } else {
                    nlist.remove(et_name);
                    nlist.add(0, et_name);
                }

            } else {
                if (!nlist.contains(et_name)) {
                    nlist.remove(nlist.size() - 1);
                    nlist.add(0, et_name);
                } else {
                    nlist.remove(et_name);
                    nlist.add(0, et_name);
                }

            }
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The whole list is rewritten to storage as JSON after each search.
            String jsonString = new Gson().toJson(nlist);
            SpManager.setHistory(jsonString);

        }
        startActivity(new Intent(SearchActivity.this, SearchListActivity.class)
                .putExtra("name", et_name)
                .putExtra("isRb", isRb)
                .putExtra("istype",istype));
    }

    private void setHistory() {
        // An empty stored string means no history. Stored rows are appended to nlist rather than
        // replacing it, so the filled branch is reached only from init, while nlist is still
        // empty.
        if (!"".equals(SpManager.getHistory())) {
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            List<String> origin = new Gson().fromJson(SpManager.getHistory(), new TypeToken<List<String>>() {
            }.getType());
            nlist.addAll(origin);
            adapter.notifyDataSetChanged();
        } else {
            rl_record.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void init() {
        istype=getIntent().getStringExtra("istype");
        // The notice category button is hidden only for the assets type.
        if("assets".equals(istype)){
            rb_notice.setVisibility(View.GONE);
        }else{
            rb_notice.setVisibility(View.VISIBLE);
        }

        rcv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchHistoryAdapter(nlist, this);
        rcv_search.setAdapter(adapter);
        // History is loaded after the adapter is attached, so its notifyDataSetChanged reaches the
        // list.
        setHistory();
        rg.setOnCheckedChangeListener(this);
        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {//sp历史记录
                startActivity(new Intent(SearchActivity.this, SearchListActivity.class)
                        .putExtra("name", nlist.get(position))
                        .putExtra("isRb", isRb)
                        .putExtra("istype",istype));
            }
        });
        adapter.setOnItemDelClickListener(new SearchHistoryAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View v, int position) {
                nlist.remove(position);
                SpManager.setHistory(new Gson().toJson(nlist));
                // Storing an empty string rather than an empty JSON array makes setHistory take
                // its empty branch and show the no-history text.
                if (nlist.size() == 0) {
                    SpManager.setHistory("");
                    setHistory();
                }
                adapter.notifyDataSetChanged();
            }
        });

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nlist.clear();
                SpManager.setHistory("");
                setHistory();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name = ret.getText().toString();
                AddHistoryList();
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
                // Only the keyboard search action is handled and consumed; other actions return
                // false so their default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    et_name = ret.getText().toString();
                    AddHistoryList();
                    return true;
                }
                return false;
            }
        });


    }

    /**
     * Both factories return null; this screen loads nothing through a presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            // Each option sets the input hint and the isRb code that the next search sends.
            case R.id.search_rb_underly:
                ret.setHint("搜索标的名称");
                isRb = 0;
                break;
            case R.id.search_rb_auction:
                ret.setHint("搜索拍卖会名称");
                isRb = 1;
                break;
            case R.id.search_rb_company:
                ret.setHint("搜索拍卖企业名称");
                isRb = 2;
                break;
            case R.id.search_rb_notice:
                ret.setHint("搜索拍卖公告名称");
                isRb = 3;
                break;
            default:
                break;
        }
    }
}
