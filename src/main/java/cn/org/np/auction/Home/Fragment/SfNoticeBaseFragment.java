/*
 * Shows one tab of a notice detail. Depending on the type argument, it lists either the notice's
 * lots or its attachments, both handed in through newInstance, and shows tv_no when the chosen
 * list is empty. No presenter or request is involved: init copies the arguments into fields, and
 * onLazyLoad builds the one adapter needed along with its click handling. An attachment tap picks
 * a viewer from the code StringUtils.isStr returns for the file path. A lot tap opens a judicial
 * or an assets detail screen, depending on the lot's launch value.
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
import cn.org.np.auction.AssetsInvestment.Activity.AssetsZzUnderlyDeActivity;
import cn.org.np.auction.Base.BaseFragment;
import cn.org.np.auction.Base.BasePresenter;
import cn.org.np.auction.Base.BaseView;
import cn.org.np.auction.Home.Activity.RemotePDFActivity;
import cn.org.np.auction.Home.Adapter.SfNoticeBdAdapter;
import cn.org.np.auction.Home.Bean.JudicialNoticeDeBean;
import cn.org.np.auction.Judicial.Activity.JudicialUnderlyDeActivity;
import cn.org.np.auction.Judicial.Adapter.JudicialMaterialAdapter;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.StringUtils;
import cn.org.np.auction.Utils.ToastUtil;
import cn.org.np.auction.Utils.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.List;

public class SfNoticeBaseFragment extends BaseFragment {
    /**
     * Each list is cast to Serializable, so a non-null list must be a Serializable implementation
     * such as ArrayList or the cast throws ClassCastException; a null list is allowed and ends up
     * as the empty state.
     */
    public static SfNoticeBaseFragment newInstance(String type,List<JudicialNoticeDeBean.LotListBean> list,List<JudicialNoticeDeBean.EnclosuresBean> fjlist,String id) {
        SfNoticeBaseFragment fragment = new SfNoticeBaseFragment ();
        Bundle args = new Bundle ();
        args.putString("type",type);
        args.putSerializable("list", (Serializable) list);
        args.putSerializable("fjlist", (Serializable) fjlist);
        args.putString("id",id);
        fragment.setArguments (args);
        return fragment;
    }
   /**
    * Filled from the arguments in init; stays null when the caller passed null.
    */
   private List<JudicialNoticeDeBean.LotListBean> mlist=null;
    private List<JudicialNoticeDeBean.EnclosuresBean> fjlist=null;
    /**
     * Compared with the exact lot-tab title string; any other value, null included, selects the
     * attachment tab.
     */
    private String type="";
    @BindView(R.id.sfnoticebase_frcv)
    RecyclerView frcv;
    @BindView(R.id.sfnoticebase_brcv)
    RecyclerView brcv;
    @BindView(R.id.sfnoticebase_tvno)
    TextView tv_no;
    /**
     * Each lazy load creates at most one of these two adapters, for the chosen tab, and only when
     * its list has items; the other stays null.
     */
    private JudicialMaterialAdapter fjadapter;
    private SfNoticeBdAdapter bdAdapter;
    private String id="";
    @Override
    public int getLayoutId() {
        return R.layout.sfnoticebase_layout;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseView createView() {
        return null;
    }

    @Override
    public void init() {
        // The unchecked casts below rely on this bundle being the one built by newInstance,
        // holding lists of these element types.
        type= getArguments().getString("type");
        mlist=(List<JudicialNoticeDeBean.LotListBean>)getArguments().getSerializable("list");
        fjlist=(List<JudicialNoticeDeBean.EnclosuresBean>)getArguments().getSerializable("fjlist");
        id=getArguments().getString("id");
    }
    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // Lot tab: tv_no gets its lot-specific text up front, and frcv is hidden, so only brcv or
        // tv_no can show.
        if("所含拍品".equals(type)){
            tv_no.setText("暂无拍品");
            brcv.setVisibility(View.VISIBLE);
            frcv.setVisibility(View.GONE);
            brcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            // A null or empty lot list leaves bdAdapter null, so no lot click listener is attached
            // further down.
            if(mlist!=null&&mlist.size()>0){
                brcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                bdAdapter=new SfNoticeBdAdapter(mlist,mContext);
                brcv.setAdapter(bdAdapter);
            }else{
                brcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
            }

        }else{
            // Attachment tab: the same pattern as the lot branch, using frcv, fjlist and
            // JudicialMaterialAdapter.
            brcv.setVisibility(View.GONE);
            frcv.setVisibility(View.VISIBLE);
            frcv.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
            if(fjlist!=null&&fjlist.size()>0){
                frcv.setVisibility(View.VISIBLE);
                tv_no.setVisibility(View.GONE);
                fjadapter=new JudicialMaterialAdapter(fjlist,mContext);
                frcv.setAdapter(fjadapter);
            }else{
                frcv.setVisibility(View.GONE);
                tv_no.setVisibility(View.VISIBLE);
                tv_no.setText("暂无附件");
            }

            // fjadapter is non-null only when the attachment list had items.
            if(fjadapter!=null){
                fjadapter.setOnItemClickListener(new JudicialMaterialAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Taps on attachments whose path is empty or null do nothing.
                        if(!"".equals(fjlist.get(position).getFilePath())&&fjlist.get(position).getFilePath()!=null){
                            // The code from StringUtils.isStr selects the viewer. "1" wraps the
                            // path in a document-viewer URL shown in AssetsWebViewActivity, "2"
                            // opens it directly there, "3" opens RemotePDFActivity, and anything
                            // else shows a toast.
                            if("1".equals(StringUtils.isStr(fjlist.get(position).getFilePath()))){
                                // A path containing either host marker is used as it is; otherwise
                                // ApiS.sfimgUrl is prefixed before the viewer prefix is added.
                                if(fjlist.get(position).getFilePath().contains("testcdn.example")||fjlist.get(position).getFilePath().contains("cdn.example")){
                                    startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype","0").putExtra("url","https://view.officeapps.live.com/op/view.aspx?src="+fjlist.get(position).getFilePath()));
                                }else{
                                    startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype","0").putExtra("url","https://view.officeapps.live.com/op/view.aspx?src="+ ApiS.sfimgUrl +fjlist.get(position).getFilePath()));
                                }
                            }else if("2".equals(StringUtils.isStr(fjlist.get(position).getFilePath()))){
                                // Codes "2" and "3" always prefix ApiS.sfimgUrl to the path.
                                startActivity(new Intent(mContext, AssetsWebViewActivity.class).putExtra("istype","0").putExtra("url",ApiS.sfimgUrl +fjlist.get(position).getFilePath()));
                            }else if("3".equals(StringUtils.isStr(fjlist.get(position).getFilePath()))){
                                startActivity(new Intent(mContext, RemotePDFActivity.class).putExtra("istype","0").putExtra("url",ApiS.sfimgUrl +fjlist.get(position).getFilePath()));
                            }else{
                                ToastUtil.showShortToast("手机端暂不支持查看此类型文件，请前往电脑端查看");
                            }

                        }
                    }
                });
            }

        }
        // Runs for either type, but bdAdapter is set only in the lot branch, so a listener is
        // attached only when lots were shown.
        if(bdAdapter!=null){
            bdAdapter.setOnItemClickListener(new SfNoticeBdAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A null launch, or launch "1", "2" or "3", opens JudicialUnderlyDeActivity,
                    // and any other value opens AssetsZzUnderlyDeActivity. Both pass the lot id,
                    // converted with Integer.valueOf, under "id".
                    if(mlist.get(position).getLaunch()!=null){
                        if("1".equals(mlist.get(position).getLaunch())||"2".equals(mlist.get(position).getLaunch())||"3".equals(mlist.get(position).getLaunch())){
                            startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                        }else{
                            startActivity(new Intent(mContext, AssetsZzUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                        }
                    }else{
                        startActivity(new Intent(mContext, JudicialUnderlyDeActivity.class).putExtra("id",Integer.valueOf(mlist.get(position).getId())));
                    }
                }
            });
        }
    }
}
