/*
 * Shows one of three tabs of a notice's details, picked by the "type" argument: a paged list of
 * auctions, a paged list of lots, or the notice's attachments. newInstance packs the type, the
 * attachment list and the notice id into the arguments, init reads them back and turns on
 * load-more only for the two paged types, and onLazyLoad then shows the matching RecyclerView and
 * asks the presenter for page 0. Each load-more raises that type's page counter and requests
 * again, and the presenter's success callbacks append to the list that backs the adapter. Taps
 * open the auction hall, the lot details, or a viewer chosen by the attachment's file path.
 */
package cn.org.np.auction.Home.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.AssetsInvestment.Activity.AssetsWebViewActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Home.Activity.AuctionHallActivity;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Activity.UnderlyingDetailsActivity;
import cn.org.np.auction.Home.Adapter.WtMaterialAdapter;
import cn.org.np.auction.Home.Adapter.WtNoticeAuctionAdapter;
import cn.org.np.auction.Home.Adapter.WtNoticeBdAdapter;
import cn.org.np.auction.Home.Bean.NoticeDetailsBean;
import cn.org.np.auction.Home.Bean.WtNoticeAuctionBean;
import cn.org.np.auction.Home.Bean.WtNoticeBdBean;
import cn.org.np.auction.Home.Contract.WtNoticeBaseContract;
import cn.org.np.auction.Home.Presenter.WtNoticeBasePresenter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.ObservableTransformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own contract view, because createView returns this, so the presenter's
 * results arrive in GetAuctionSuccess and GetBdSuccess.
 */
public class WtNoticeBaseFragment extends BaseFragment<WtNoticeBaseContract.View, WtNoticeBaseContract.Presenter> implements WtNoticeBaseContract.View {
    @BindView(R.id.wtnoticebase_rsrl)
    RefreshLayout refreshLayout;
    @BindView(R.id.wtnoticebase_arcv)
    RecyclerView arcv;
    @BindView(R.id.wtnoticebase_brcv)
    RecyclerView brcv;
    private WtNoticeAuctionAdapter auctionAdapter;
    private WtNoticeBdAdapter bdAdapter;
    @BindView(R.id.wtnoticebase_frcv)
    RecyclerView frcv;
    @BindView(R.id.wtnoticebase_tvno)
    TextView tv_no;
    private WtMaterialAdapter fjadapter;
    /**
     * Attachments taken from the arguments; null when none were passed, and only used by the
     * attachment branch.
     */
    private List<NoticeDetailsBean.AnnexeListBean> mlist = null;
    /**
     * Any type other than the two paged ones falls to the attachment branch, including this empty
     * default.
     */
    private String type = "";
    private String noticeId = "";
    /**
     * Zero-based page numbers, one per paged type, sent as "start": the first request sends 0, and
     * after two load-mores the next request sends 2.
     */
    private int apage = 0;
    private int bpage = 0;
    /**
     * These lists are handed by reference to the adapters, so appending to them and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private List<WtNoticeAuctionBean.ItemsBean> alist = new ArrayList<>();
    private List<WtNoticeBdBean.ItemsBean> blist = new ArrayList<>();

    /**
     * The list is cast to Serializable, so it must be a serializable List such as ArrayList, or
     * the cast throws ClassCastException.
     */
    public static WtNoticeBaseFragment newInstance(String type, List<NoticeDetailsBean.AnnexeListBean> list, String id) {
        WtNoticeBaseFragment fragment = new WtNoticeBaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("list", (Serializable) list);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.wtnoticebase_layout;
    }

    @Override
    public void init() {
        // Pull-to-refresh stays off for every type; paging only goes forward through load-more.
        refreshLayout.setEnableRefresh(false);
        // The arguments must have been set by newInstance; without them getArguments() returns
        // null and these reads fail.
        mlist = (List<NoticeDetailsBean.AnnexeListBean>) getArguments().getSerializable("list");
        type = getArguments().getString("type");
        noticeId = getArguments().getString("id");
        if ("所含拍卖会".equals(type)) {
            refreshLayout.setEnableLoadmore(true);
        } else if ("所含标的".equals(type)) {
            refreshLayout.setEnableLoadmore(true);
        } else {
            refreshLayout.setEnableLoadmore(false);
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Each branch shows only its own RecyclerView and hides the other two.
        if ("所含拍卖会".equals(type)) {
            arcv.setVisibility(View.VISIBLE);
            brcv.setVisibility(View.GONE);
            frcv.setVisibility(View.GONE);
            arcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            auctionAdapter = new WtNoticeAuctionAdapter(alist, mContext);
            arcv.setAdapter(auctionAdapter);
            // A tab whose view is built again loads its first page anew.
            apage = 0;
            alist.clear();
            setAuctionData();
        } else if ("所含标的".equals(type)) {
            arcv.setVisibility(View.GONE);
            brcv.setVisibility(View.VISIBLE);
            frcv.setVisibility(View.GONE);
            brcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            bdAdapter = new WtNoticeBdAdapter(blist, mContext);
            brcv.setAdapter(bdAdapter);
            bpage = 0;
            blist.clear();
            setBdData();
        } else {
            arcv.setVisibility(View.GONE);
            brcv.setVisibility(View.GONE);
            frcv.setVisibility(View.VISIBLE);
            // A null or empty attachment list shows the placeholder text instead of the list.
            if (mlist != null && mlist.size() > 0) {
                frcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                frcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
                fjadapter = new WtMaterialAdapter(mlist, mContext);
                frcv.setAdapter(fjadapter);
            } else {
                frcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无附件");
            }

            // fjadapter is only created when attachments exist, so the click handler is attached
            // only then.
            if (fjadapter != null) {
                fjadapter.setOnItemClickListener(new WtMaterialAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // A tap on an attachment with an empty or null path does nothing.
                        if (!"".equals(mlist.get(position).getFilePath()) && mlist.get(position).getFilePath() != null) {
                            // The code StringUtils.isStr returns for the path picks the viewer:
                            // "1" opens a web view through an online document viewer with the path
                            // as its src parameter, "2" opens the path directly in a web view, "3"
                            // opens RemotePDFActivity, and any other code shows a toast.
                            if ("1".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                                // A path that contains either media host is used as it is; any
                                // other path gets ApiS.imgUrl put in front of it.
                                if (mlist.get(position).getFilePath().contains("testmedia.files.example") || mlist.get(position).getFilePath().contains("media.files.example")) {
                                    startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + mlist.get(position).getFilePath()));
                                } else {
                                    startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "0").putExtra("url", "https://view.officeapps.live.com/op/view.aspx?src=" + ApiS.imgUrl + mlist.get(position).getFilePath()));
                                }
                            } else if ("2".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype", "1").putExtra("url", mlist.get(position).getFilePath()));
                            } else if ("3".equals(StringUtils.isStr(mlist.get(position).getFilePath()))) {
                                startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype", "1").putExtra("url", mlist.get(position).getFilePath()));
                            } else {
                                ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                            }
                        }
                    }
                });
            }
        }
        // The listener is set for every type but acts only for the paged types; the attachment
        // type never fires it, because init left load-more off.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if ("所含拍卖会".equals(type)) {
                    // The counter goes up before the request, so after page 0 the first load-more
                    // asks for start 1.
                    apage++;
                    setAuctionData();
                } else if ("所含标的".equals(type)) {
                    bpage++;
                    setBdData();
                }
            }
        });
        // Each adapter is null unless its branch ran, so only the active type's click handler is
        // attached.
        if (auctionAdapter != null) {
            auctionAdapter.setOnItemClickListener(new WtNoticeAuctionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The auction id is parsed with Integer.valueOf, so an id that is not numeric
                    // throws NumberFormatException.
                    startActivity(new Intent(mContext, AuctionHallActivity.class).putExtra("id", Integer.valueOf(alist.get(position).getId())));
                }
            });
        }

        if (bdAdapter != null) {
            bdAdapter.setOnItemClickListener(new WtNoticeBdAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Opens the lot details with the lot id as an int, plus its meeting id and
                    // status.
                    startActivity(new Intent(getActivity(), UnderlyingDetailsActivity.class).putExtra("id", Integer.valueOf(blist.get(position).getId())).putExtra("meetid", blist.get(position).getMeetId()).putExtra("status", blist.get(position).getStatus()));
                }
            });
        }
    }

    /**
     * Builds the auction request from apage, the notice id and a page size of "10" passed as a
     * string.
     */
    private void setAuctionData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", apage);
        map.put("noticeId", noticeId);
        map.put("count", "10");
        getPresenter().GetAuctionData(map, true, true);
    }

    /**
     * Same request shape as setAuctionData, paged by bpage for lots.
     */
    private void setBdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", bpage);
        map.put("noticeId", noticeId);
        map.put("count", "10");
        getPresenter().GetBdData(map, true, true);
    }

    @Override
    public WtNoticeBaseContract.Presenter createPresenter() {
        return new WtNoticeBasePresenter(mContext);
    }

    @Override
    public WtNoticeBaseContract.View createView() {
        return this;
    }

    @Override
    public void GetAuctionSuccess(WtNoticeAuctionBean bean) {
        // Load-more is finished first, so the spinner stops even when the bean or its items are
        // null.
        refreshLayout.finishLoadmore();
        if (bean != null) {
            if (bean.getItems() != null) {
                // The empty state is only decided on page 0: a first page of 0 items hides the
                // list and shows the no-auctions text, while an empty later page just adds
                // nothing.
                if (apage == 0) {
                    if (bean.getItems().size() > 0) {
                        arcv.setVisibility(View.VISIBLE);
                        tv_no.setVisibility(View.GONE);
                    } else {
                        arcv.setVisibility(View.GONE);
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("暂无拍卖会");
                    }
                }
                // Items are appended rather than replacing the list, so pages add up in order.
                alist.addAll(bean.getItems());
                auctionAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void GetBdSuccess(WtNoticeBdBean bean) {
        refreshLayout.finishLoadmore();
        if (bean != null) {
            if (bean.getItems() != null) {
                // Same empty-state rule as for auctions, applied to the lot list and its own
                // placeholder text.
                if (bpage == 0) {
                    if (bean.getItems().size() > 0) {
                        brcv.setVisibility(View.VISIBLE);
                        tv_no.setVisibility(View.GONE);
                    } else {
                        brcv.setVisibility(View.GONE);
                        tv_no.setVisibility(View.VISIBLE);
                        tv_no.setText("暂无标的");
                    }
                }
                // Lots accumulate in blist the same way, page after page.
                blist.addAll(bean.getItems());
                bdAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * Requests end when the fragment's view is destroyed, so responses arriving after that never
     * reach the success handlers.
     */
    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return this.bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }
}
