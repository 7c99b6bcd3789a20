/*
 * Renders ViechleIdInfo entries as report sections with a title, an optional date title and date,
 * and an image area that adapts to the image count. One image fills a framed view whose height is
 * derived from screen width; two or more go into a nested two-column grid driven by
 * UndelyViechleIntroduceReportImgAdapter. Tapping any image calls jumpPerviewImg, which opens a
 * full-screen preview of the section's whole image list starting at the tapped index. The
 * constructor's Context is used only for that preview.
 */
package cn.org.np.auction.Home.Adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.org.np.auction.AuctinoAuxilliary.Bean.UserViewInfo;
import cn.org.np.auction.Home.Bean.ViechleIdInfo;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.R;
import cn.org.np.auction.Utils.GlideImageLoader;
import cn.org.np.auction.widget.decoration.GridSpaceItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.liuzq.imagepreview.GPreviewBuilder;
import com.liuzq.imagepreview.loader.VideoClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class UndelyViechleIntroduceReportAdapter extends BaseQuickAdapter<ViechleIdInfo, BaseViewHolder> {

   /**
    * Must be an Activity, since jumpPerviewImg casts it before opening the preview; any other
    * Context throws ClassCastException on the first tap.
    */
   private Context context;
    public UndelyViechleIntroduceReportAdapter(Context context, List<ViechleIdInfo> datas){
        super(R.layout.item_viechle_underly_introduce_report_view, datas);
        this.context = context;
    }


    /**
     * Wraps each file path in a UserViewInfo in list order, so position still points at the tapped
     * image, then starts the preview with a numeric page indicator. convert calls this only when
     * the list has at least one image.
     */
    private void jumpPerviewImg(int position,List<FeedBackFileBean> imgList){
        List<UserViewInfo> imgListInfo = new ArrayList<>();
        for(int i = 0; i < imgList.size(); i ++){
            UserViewInfo itemImg = new UserViewInfo(imgList.get(i).getFilePath());
            imgListInfo.add(itemImg);
        }

        GPreviewBuilder.from((Activity) context)
                .setData(imgListInfo)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setOnVideoPlayerListener(new VideoClickListener() {
                    @Override
                    public void onPlayerVideo(String s) {

                    }
                })
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();

    }

    @Override
    protected void convert(BaseViewHolder helper, ViechleIdInfo item) {
        if(helper != null && item != null){
            helper.setText(R.id.tv_title,item.getTitle());
            // A null or empty date title or date hides its view, so a recycled row does not show
            // the previous section's values.
            if(!TextUtils.isEmpty(item.getDateTitle())){
                helper.setVisible(R.id.tv_date_title,true);
                helper.setText(R.id.tv_date_title,item.getDateTitle());
            }else {
                helper.setVisible(R.id.tv_date_title,false);
            }
            if(!TextUtils.isEmpty(item.getDate())){
                helper.setVisible(R.id.tv_date,true);
                helper.setText(R.id.tv_date,item.getDate());
            }else {
                helper.setVisible(R.id.tv_date,false);
            }

            // Declared final so the click listeners below can capture it.
            final List<FeedBackFileBean> imgList = item.getImgList();
            FrameLayout frameLayout = helper.getView(R.id.fl_single_img);
            ImageView mImvImg = helper.getView(R.id.iv_img);
            RecyclerView mRyvImg = helper.getView(R.id.recycler_img);
            // One image uses the single framed view, and two or more use a 2-column grid. A null
            // or empty list hides both views.
            if(imgList != null && imgList.size() > 0){
                if(imgList.size() == 1){
                    ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                    // Height is ScreenUtils.getScreenWidth() / 0.96, truncated. For example, 1080 gives 1125.
                    params.height = (int) (com.blankj.utilcode.util.ScreenUtils.getScreenWidth() / 0.96);
                    frameLayout.setLayoutParams(params);
                    frameLayout.setVisibility(View.VISIBLE);
                    mRyvImg.setVisibility(View.GONE);
                    GlideImageLoader.loadeNormalImage(mImvImg.getContext(),mImvImg, imgList.get(0).getFilePath());
                    mImvImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpPerviewImg(0,imgList);
                        }
                    });
                }else {
                    mRyvImg.setVisibility(View.VISIBLE);
                    frameLayout.setVisibility(View.GONE);
                    // The grid sits inside a scrolling list, so its own nested scrolling is turned
                    // off and the outer list handles the gesture.
                    mRyvImg.setNestedScrollingEnabled(false);
                    // A new adapter and layout manager are built on every bind, replacing whatever
                    // the recycled grid held.
                    UndelyViechleIntroduceReportImgAdapter reportImgAdapter = new UndelyViechleIntroduceReportImgAdapter(imgList);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mRyvImg.getContext(),2);
                    mRyvImg.setLayoutManager(gridLayoutManager);
                    // The inner RecyclerView is reused across binds, so adding a decoration on
                    // each bind would stack spacing; it is added only the first time.
                    if (mRyvImg.getItemDecorationCount() == 0) {
                        mRyvImg.addItemDecoration(new GridSpaceItemDecoration(2, ScreenUtils.dip2px(mRyvImg.getContext(), 10), false));
                    }
                    mRyvImg.setAdapter(reportImgAdapter);
                    reportImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The position comes from the inner grid adapter, whose data is this
                            // same imgList, so it indexes the preview directly.
                            jumpPerviewImg(position,imgList);
                        }
                    });
                }

            }else {
                frameLayout.setVisibility(View.GONE);
                mRyvImg.setVisibility(View.GONE);
            }


        }

    }
}
