/*
 * Runs an asset search screen that keeps a history of up to ten search terms for each value of the
 * "type" extra and opens AssetsUnderlyListActivity for a chosen term. init reads the extra, builds
 * SearchHistoryAdapter around the shared list nlist, loads saved history with setHistory and wires
 * the listeners. Submitting text, from the keyboard search key or a tap on tv_cancel, runs
 * AddHistoryList, which moves the term to the front, saves the list as JSON through SpManager and
 * opens the list screen. Deleting one row or clearing everything rewrites the saved value, and an
 * empty list is saved as an empty string.
 */
package cn.org.np.auction.AssetsInvestment.Activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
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

public class AssetsAllSearchActivity extends BaseActivity {
    @BindView(R.id.assetssearch_title_ret)
    RegisterEditText ret;
    @BindView(R.id.assetssearch_title_tv)
    TextView tv_cancel;
    @BindView(R.id.assetssearch_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_rcv)
    RecyclerView rcv_search;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_tvdel)
    TextView tv_del;
    @BindView(R.id.search_rl_record)
    RelativeLayout rl_record;
    private SearchHistoryAdapter adapter;
    /**
     * History terms, newest first. The same instance is handed to SearchHistoryAdapter, so a
     * change here shows on screen only after notifyDataSetChanged.
     */
    private List<String> nlist=new ArrayList<>();
    /**
     * Last submitted search text, set by both submit listeners before AddHistoryList runs.
     */
    private String et_name="";
    /**
     * Value of the "type" extra. "jr" selects the Jr history keys, and any other value, null
     * included, selects the Pc keys.
     */
    private String type="";
    /**
     * Sent as the "istype" extra: "1" when type is "pc", otherwise "2".
     */
    private String istype="";

    /**
     * Puts et_name at index 0 with no duplicates and at most ten entries, then saves the list and
     * opens the result screen. Examples: [a,b,c] plus b gives [b,a,c], and [a,b] plus d gives
     * [d,a,b].
     */
    private void AddHistoryList(){
        if (!"".equals(et_name)) {
            if (nlist.size() < 10) {
                // On an empty list the term is added here. The contains check below then finds it,
                // removes it and adds it again at index 0, which leaves a one-entry list.
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }
                if (!nlist.contains(et_name)) {
                    nlist.add(0,et_name);
                } else {
                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            } else {
                // At ten or more entries a new term replaces the oldest entry, the last one, and
                // goes to index 0, so the size stays the same. Example: 10 entries stay 10.
                if (!nlist.contains(et_name)) {
                    nlist.remove(nlist.size()-1);
                    nlist.add(0,et_name);
                } else {
                    nlist.remove(et_name);
                    nlist.add(0,et_name);
                }
            }
            // The list now has at least one entry, so the history panel replaces the empty-state
            // text.
            rl_record.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // The list is saved under the same key that setHistory reads for this type, so the
            // order survives reopening the screen.
            if("jr".equals(type)){
                SpManager.setJrAssetsHistory(new Gson().toJson(nlist));
            }
            else{
                SpManager.setPcAssetsHistory(new Gson().toJson(nlist));
            }
            // The searched term and istype go to the result list, while title and an empty id are
            // passed as fixed values.
            startActivity(new Intent(AssetsAllSearchActivity.this,
                    AssetsUnderlyListActivity.class).putExtra("searchname",et_name)
                    .putExtra("istype",istype).putExtra("title","全部")
                    .putExtra("id",""));
        }
    }

    /**
     * Appends the saved list for the current type to nlist and shows either the history panel or
     * tv_no. It adds without clearing first, so each caller runs it only while nlist is empty:
     * init before anything is loaded, and the delete and clear-all handlers after the list has
     * emptied.
     */
    private void setHistory(){
        if("jr".equals(type)){
            // Only an empty string counts as no history, so any saved JSON, even an empty array,
            // shows the panel.
            if(!"".equals(SpManager.getJrAssetsHistory())){
                rl_record.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                List<String> list=new Gson().fromJson(SpManager.getJrAssetsHistory(),
                        new TypeToken<List<String>>(){}.getType());//将json字符串转为list
                nlist.addAll(list);
                adapter.notifyDataSetChanged();
            }
            else{
                rl_record.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
        else{
            if(!"".equals(SpManager.getPcAssetsHistory())){
                List<String> list=new Gson().fromJson(SpManager.getPcAssetsHistory(),
                        new TypeToken<List<String>>(){}.getType());//将json字符串转为list
                nlist.addAll(list);
                rl_record.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
            else{
                rl_record.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.assetssearch_layout;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // A missing extra leaves type null, which the checks below treat as neither "pc" nor "jr".
        type=getIntent().getStringExtra("type");
        if("pc".equals(type)){
            istype="1";
        }
        else{
            istype="2";
        }
        ret.setHint("搜索标的");
        rcv_search.setLayoutManager(new LinearLayoutManager(AssetsAllSearchActivity.this));
        // The adapter must exist before setHistory runs, because setHistory calls
        // notifyDataSetChanged on it.
        adapter=new SearchHistoryAdapter(nlist,AssetsAllSearchActivity.this);
        rcv_search.setAdapter(adapter);
        setHistory();
        adapter.setOnItemClickListener(new SearchHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a history entry neither moves it to the front nor saves anything.
                startActivity(new Intent(AssetsAllSearchActivity.this,
                        AssetsUnderlyListActivity.class).putExtra("searchname",nlist.get(position))
                        .putExtra("istype",istype).putExtra("title","全部")
                        .putExtra("id",""));
            }
        });
        adapter.setOnItemDelClickListener(new SearchHistoryAdapter.OnItemDelClickListener() {
            @Override
            public void onItemDelClick(View view, int position) {
                // position indexes nlist directly, because the adapter shows that same list.
                nlist.remove(position);
                if("jr".equals(type)){
                    SpManager.setJrAssetsHistory(new Gson().toJson(nlist));
                    // Once the last row is gone the key is set to an empty string rather than
                    // "[]", so setHistory finds no history and shows tv_no. nlist is empty here,
                    // so setHistory adds nothing.
                    if(nlist.size()==0){
                        SpManager.setJrAssetsHistory("");
                        setHistory();
                    }
                }
                else{
                    SpManager.setPcAssetsHistory(new Gson().toJson(nlist));
                    if(nlist.size()==0){
                        SpManager.setPcAssetsHistory("");
                        setHistory();
                    }

                }
                adapter.notifyDataSetChanged();
            }
        });
        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is cleared before setHistory runs so that old entries are not added
                // again. With the saved value empty, setHistory switches to the empty state.
                nlist.clear();
                if("jr".equals(type)){
                    SpManager.setJrAssetsHistory("");
                }
                else{
                    SpManager.setPcAssetsHistory("");
                }
                setHistory();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the text is read. Empty text shows a toast and
                // records nothing.
                InputMethodManager imm = (InputMethodManager)ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ret.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                et_name= ret.getText().toString();
                if(!"".equals(et_name)){
                    AddHistoryList();
                }
                else{
                    ToastUtil.showShortToast("搜索内容不能为空");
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
                // Only the search action is handled and consumed. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager)ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name= ret.getText().toString();
                    if(!"".equals(et_name)){
                        AddHistoryList();
                    }
                    else{
                        ToastUtil.showShortToast("搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
