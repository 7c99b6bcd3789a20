/*
 * Search screen for the motor-vehicle section. A radio group picks the category (0 subjects, 1
 * auctions, 2 notices) and a text field takes the keyword. Each non-empty search moves the keyword
 * to the front of a history list of up to 10 entries, stores it through SpManager as a JSON array
 * and opens ViechleSearchResultActivity with the keyword and category. The history is shown as
 * deletable tags; tapping a tag repeats that search. init restores the history first, then selects
 * the category given by the launching intent.
 */
package cn.org.np.auction.MotorVehicles.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.org.np.auction.Base.BaseActivity;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.SpManager;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.widget.RegisterEditText;
import cn.org.np.auction.widget.flowlayout.FlowLayout;
import cn.org.np.auction.widget.flowlayout.TagAdapter;
import cn.org.np.auction.widget.flowlayout.TagFlowLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ViechleSearchActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.judicial_underly_title_ret)
    RegisterEditText ret;
    @BindView(R.id.judicial_underly_title_tv)
    TextView tv_search;
    @BindView(R.id.base_back_title_ivback)
    ImageView iv_back;
    @BindView(R.id.search_rg)
    RadioGroup rg;
    @BindView(R.id.fl_history)
    TagFlowLayout fl_history;
    @BindView(R.id.search_tv_no)
    TextView tv_no;
    @BindView(R.id.search_tvdel)
    ImageButton tv_del;
    @BindView(R.id.search_rb_notice)
    RadioButton rb_notice;
    @BindView(R.id.search_rb_company)
    RadioButton rb_company;
    @BindView(R.id.base_back_title_tvtitle)
    TextView tv_title;

    /**
     * In-memory search history, newest first, kept equal to the JSON stored by
     * SpManager.setViechleHistory.
     */
    private List<String> nlist = new ArrayList<>();

    private String et_name = "";
    /**
     * Category index set by onCheckedChanged and passed to the result screen.
     */
    private int isRb = 0;

    /**
     * Starting category from the intent's "index" extra; setCheck turns it into a checked radio
     * button.
     */
    private int mIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_viechle_search_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    /**
     * Keeps the history unique and capped at 10. For an empty list the term is added, removed
     * again as a duplicate and re-inserted at the front, giving one entry. Below 10 entries, an
     * existing term is moved to the front. At 10 entries a new term drops the last (oldest) one,
     * e.g. [a..j] plus "k" gives [k, a..i]; an existing term is only moved, so the size stays 10.
     */
    private void AddHistoryList() {
        if (!"".equals(et_name)) {
            if (nlist.size() < 10) {
                if (nlist.size() == 0) {
                    nlist.add(et_name);
                }
                if (nlist.contains(et_name)) {
                    nlist.remove(et_name);
                }
                nlist.add(0, et_name);
            } else {
                if (!nlist.contains(et_name)) {
                    nlist.remove(nlist.size() - 1);
                } else {
                    nlist.remove(et_name);
                }
                nlist.add(0, et_name);
            }
            // The list now has at least one entry, so the history area replaces the empty-state
            // text.
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            tv_del.setVisibility(View.VISIBLE);

            initFlowHistory();

            // The whole list is stored again on every search, so stored order matches nlist.
            String hmsg = new Gson().toJson(nlist);
            SpManager.setViechleHistory(hmsg);

            ViechleSearchResultActivity.startViechleSearchResultActivity(this, et_name, isRb);
        }
    }

    /**
     * Rebuilds the tag adapter from nlist on every call, so each change to the list is followed by
     * a call here. A tag's delete button removes that position, stores the shortened list and
     * rebuilds the tags. When the last entry goes, it stores the same empty value the clear button
     * uses and calls setHistory to show the empty state.
     */
    private void initFlowHistory() {
        fl_history.setAdapter(new TagAdapter<String>(nlist) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(ViechleSearchActivity.this).inflate(R.layout.layout_search_viechle_history_item, fl_history, false);
                TextView textView = view.findViewById(R.id.tv_history);
                ImageButton imageButton = view.findViewById(R.id.iv_delete);
                textView.setText(s);
                imageButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        nlist.remove(position);
                        SpManager.setViechleHistory(new Gson().toJson(nlist));
                        if (nlist.size() == 0) {
                            SpManager.setViechleHistory("");
                            setHistory();
                        }
                        initFlowHistory();
                    }
                });
                return view;
            }
        });

        // Tapping a tag fills the field and searches that term directly, without moving it in the
        // history.
        fl_history.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                ret.setText(nlist.get(position));
                ViechleSearchResultActivity.startViechleSearchResultActivity(ViechleSearchActivity.this, nlist.get(position),isRb);
                return true;
            }

        });
    }

    @Override
    public void init() {
        mIndex = getIntent().getIntExtra("index", 0);

        tv_title.setText("机动车");

        // The company option is hidden, so only the three categories that setCheck and
        // onCheckedChanged handle can be chosen.
        rb_company.setVisibility(View.GONE);

        // setHistory loads the stored list and already draws it when present. The call below still
        // sets the adapter and tag listener when the history is empty.
        setHistory();
        initFlowHistory();

        // The listener is attached before setCheck, so the initial selection also sets the hint
        // and isRb.
        rg.setOnCheckedChangeListener(this);

        setCheck();

        tv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the memory list and the stored value, then setHistory shows the
                // empty state.
                nlist.clear();
                SpManager.setViechleHistory("");
                setHistory();
            }
        });

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name = ret.getText().toString();
                if (!"".equals(et_name)) {
                    AddHistoryList();
                } else {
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
                // Only the keyboard's search action is handled and consumed; any other action
                // returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before the search starts the result screen.
                    InputMethodManager imm = (InputMethodManager) ret.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ret.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    et_name = ret.getText().toString();
                    if (!"".equals(et_name)) {
                        AddHistoryList();
                    } else {
                        ToastUtil.showShortToast("搜索内容不能为空");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void setCheck() {
        // Any value other than 0, 1 or 2 leaves no button checked, so isRb stays 0 and no hint is
        // set.
        switch (mIndex) {
            case 0:
                rg.check(R.id.search_rb_underly);
                break;
            case 1:
                rg.check(R.id.search_rb_auction);
                break;
            case 2:
                rg.check(R.id.search_rb_notice);
                break;
        }
    }

    private void setHistory() {
        // When the stored value is non-empty it is parsed as a JSON list of strings and appended
        // to nlist. Appending assumes nlist is empty at that point; init calls this while the list
        // is new, and the delete paths only reach it after the stored value has been cleared.
        if (!"".equals(SpManager.getViechleHistory())) {
            fl_history.setVisibility(View.VISIBLE);
            tv_no.setVisibility(View.GONE);
            tv_del.setVisibility(View.VISIBLE);
            Type type = new TypeToken<List<String>>() {
            }.getType();
            List<String> mlist = new Gson().fromJson(SpManager.getViechleHistory(), type);
            nlist.addAll(mlist);
            initFlowHistory();
        } else {
            fl_history.setVisibility(View.GONE);
            tv_no.setVisibility(View.VISIBLE);
            tv_del.setVisibility(View.GONE);
        }
    }

    public static void startViechleSearchActivity(Context mContext, int pos) {
        // The index chooses the starting category: 0 subjects, 1 auctions, 2 notices.
        Intent intent = new Intent(mContext, ViechleSearchActivity.class);
        intent.putExtra("index", pos);
        mContext.startActivity(intent);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each category sets its own hint and the isRb value that AddHistoryList and tag clicks
        // send to the result screen.
        switch (checkedId) {
            case R.id.search_rb_underly:
                ret.setHint("搜索标的名称");
                isRb = 0;
                break;
            case R.id.search_rb_auction:
                ret.setHint("搜索拍卖会名称");
                isRb = 1;
                break;
            case R.id.search_rb_notice:
                ret.setHint("搜索拍卖公告名称");
                isRb = 2;
                break;
        }
    }
}
