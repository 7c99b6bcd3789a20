/*
 * Builds the fixed option lists that the auction screens' filter bars, tab strips and pickers
 * show, each from constants inside one static method. Every method creates a new ArrayList on each
 * call, and the class has no fields, so no state is shared between calls. A caller may change a
 * returned list without affecting any later call. Most lists pair a display label with a code
 * string, either by position in parallel arrays or by explicit setter calls, and many begin with a
 * 全部 entry whose code is empty. Price-range lists carry their start and end bounds as strings, and
 * some icon lists also attach drawable resource ids.
 */
package cn.org.np.auction.Utils;

import cn.org.np.auction.AssetsInvestment.Bean.AssetsMoneyBean;
import cn.org.np.auction.AuctinoAuxilliary.Bean.TerraceBean;
import cn.org.np.auction.Home.Bean.HomeTopBean;
import cn.org.np.auction.Home.Bean.MyIconModel;
import cn.org.np.auction.Judicial.Bean.CourtDropType;
import cn.org.np.auction.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factory methods that take no input, apart from getJudicialTitleList. Each
 * method returns its own new list, so a caller that edits a result, for example by removing the 全部
 * entry, changes nothing for other screens.
 */
public class DataUtils {
    /**
     * 资产类型
     */
    public static List<HomeTopBean> AssetsList() {

        // A new list is made on every call, so the ten beans built below belong to this caller
        // alone.
        List<HomeTopBean> list = new ArrayList<HomeTopBean>();

        String[] title = {"房产", "机动车", "土地", "股权债权", "文物艺术品",
                "农副产品", "其他交通工具", "无形资产", "其他资产", "全部"};
        // Codes are matched to labels only by array index, so title, num and img must stay in the
        // same order. For example, index 0 yields 房产 with code "6" and the assets_room drawable,
        // and index 9 yields 全部 with an empty code.
        String[] num = {"6", "5", "7", "8", "16", "17", "19", "18", "255", ""};
        int[] img = {R.drawable.assets_room, R.drawable.assets_vehicle, R.drawable.assets_land,
                R.drawable.assets_stockequity, R.drawable.assets_art, R.drawable.assets_agricultural,
                R.drawable.assets_traffic, R.drawable.assets_invisible, R.drawable.assets_else,
                R.drawable.assets_all};

        // The loop runs to title.length. If num or img were shorter than title, the loop would
        // throw ArrayIndexOutOfBoundsException. If they were longer, their extra trailing values
        // would be ignored without any error.
        for (int i = 0; i < title.length; i++) {
            HomeTopBean bean = new HomeTopBean();
            bean.setImg(img[i]);
            bean.setTitle(title[i]);
            bean.setNum(num[i]);
            list.add(bean);
        }
        // Returns ten beans in array order, with 全部 last rather than first.
        return list;

    }

    /**
     * 送达方式列表
     */
    public static List<TerraceBean> DeliveryWayList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // Labels here are not in code order, so a code cannot be derived from a label's position.
        // 电话送达 at index 1 carries "6", while 委托送达 at index 6 carries "1".
        String[] title = {"全部", "电话送达", "电子送达", "窗口送达",
                "邮寄送达", "公证送达", "委托送达", "公告送达"};
        // Index 0 pairs 全部 with an empty code. Each of the other seven codes appears once, so each
        // label maps to one code.
        String[] msg = {"", "6", "3", "7",
                "2", "4", "1", "5"};

        // Builds one TerraceBean per label, with name as the label and msg as the paired code.
        // Adding a label without adding its code here would throw inside this loop.
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 机构类型列表
     */
    public static List<TerraceBean> JgLxList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // The eight labels here must stay in the same order as in JgLxnameList, because that
        // method returns the names alone. An index picked from the name list then finds the
        // matching code in this list.
        String[] title = {"国家机关、团体", "事业单位", "企业",
                "国有", "集体", "民营外资", "合资", "其他"};
        // Codes run from "1" to "7" by position, but the last label 其他 carries "99", so the code
        // of a label cannot be computed from its index.
        String[] msg = {"1", "2", "3", "4",
                "5", "6", "7", "99"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 机构类型名称列表
     */
    public static List<String> JgLxnameList() {
        List<String> list = new ArrayList<String>();
        // Repeats JgLxList's labels in the same order without codes. Editing one array without the
        // other would break the index match between the two lists.
        String[] title = {"国家机关、团体", "事业单位", "企业",
                "国有", "集体", "民营外资", "合资", "其他"};
        for (int i = 0; i < title.length; i++) {
            // Copies the labels one by one into the ArrayList, giving eight plain strings.
            list.add(title[i]);
        }
        return list;
    }

    /**
     * 纳税人类型列表
     */
    public static List<String> NsrLxList() {
        List<String> list = new ArrayList<String>();
        // Two labels only, at index 0 and index 1. No codes are attached, so a caller has only the
        // label text or its position to go by.
        String[] title = {"小规模纳税人", "一般纳税人"};
        for (int i = 0; i < title.length; i++) {
            list.add(title[i]);
        }
        return list;
    }


    /**
     * 拍卖阶段列表
     */
    public static List<TerraceBean> PfJdList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // Stage filter with 全部 at index 0. The remaining three labels take codes "1" to "3" in
        // order.
        String[] title = {"全部", "一拍", "二拍", "变卖"};
        // The empty code belongs to 全部. The other codes equal each label's index, so 二拍 at index 2
        // carries "2".
        String[] msg = {"", "1", "2", "3"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }


    /**
     * 拍卖平台列表
     */
    public static List<TerraceBean> PfTerraceList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        String[] title = {"全部", "中国拍卖行业协会网", "淘宝网",
                "京东网", "人民法院诉讼资产网", "公拍网", "工商银行e购", "北京产权交易所"};
        // Each msg repeats its own label text, so the value attached to a platform is its name,
        // and 全部 carries an empty string. Both arrays must change together when a platform is
        // added.
        String[] msg = {"", "中国拍卖行业协会网", "淘宝网",
                "京东网", "人民法院诉讼资产网", "公拍网", "工商银行e购", "北京产权交易所"};

        // The title and msg arrays both have eight entries, so the loop produces eight
        // TerraceBeans.
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖状态列表
     */
    public static List<TerraceBean> PfTypeList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // Nine labels, with 全部 first. getPfMoreList holds the same eight labels without 全部.
        String[] title = {"全部", "前期调查", "即将开始",
                "正在进行", "已流拍", "已成交", "已中止", "已撤回", "已暂缓"};
        // 前期调查 carries "10,20", a single string that holds two codes separated by a comma. Each
        // later status holds one code, rising by 10 from "30" to "90".
        String[] msg = {"", "10,20", "30", "40",
                "50", "60", "70", "80", "90"};

        // Stores the code in msg. A caller that needs the two values of "10,20" must split that
        // string itself.
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖平台列表
     */
    public static List<MyIconModel> SfPfTerraceList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The platform order here differs from PfTerraceList, and the third label is different
        // text. Index positions therefore cannot be shared between the two lists.
        String[] title = {"全部", "中国拍卖行业协会网", "诉讼资产",
                "京东网", "淘宝网", "北京产权交易所", "公拍网", "工商银行e购"};
        // The code stored in MyIconModel's id is the same text as the label, except for the empty
        // code of 全部.
        String[] msg = {"", "中国拍卖行业协会网", "诉讼资产",
                "京东网", "淘宝网", "北京产权交易所", "公拍网", "工商银行e购"};

        // Fills MyIconModel's name and id only. The icon id is never set here, so each model keeps
        // its default.
        for (int i = 0; i < title.length; i++) {
            MyIconModel bean = new MyIconModel();
            bean.setName(title[i]);
            bean.setId(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 设备时间段列表
     */
    public static List<String> deviceTimeList() {
        List<String> list = new ArrayList<String>();
        // Four period labels with no codes. A caller reads the chosen entry by its index or by its
        // label text.
        String[] title = {"7天", "30天", "90天", "近一年"};
        for (int i = 0; i < title.length; i++) {
            list.add(title[i]);
        }
        return list;
    }

    /**
     * 添加标的物类型id列表
     */
    public static List<String> getAddUnderlyIdList() {
        // These ids follow the same order as the labels in getAddUnderlyStypeList, and both lists
        // have nineteen entries. Index 0 pairs "6" with 房产, index 1 pairs "5" with 土地, and index
        // 18 pairs "255" with 其他财产.
        List<String> list = new ArrayList<String>();
        // The same label-to-id pairs are built explicitly in getSfUnderlyTabList. Changing an id
        // here without changing it there would leave the two lists disagreeing.
        list.add("6");
        list.add("5");
        list.add("7");
        list.add("16");
        list.add("14");
        list.add("15");
        list.add("12");
        list.add("1");
        list.add("2");
        list.add("13");
        list.add("4");
        list.add("8");
        list.add("9");
        list.add("10");
        list.add("11");
        list.add("3");
        list.add("17");
        list.add("18");
        list.add("255");
        return list;
    }


    /**
     * 添加标的物类型列表
     */
    public static List<String> getAddUnderlyStypeList() {
        // The label order must match getAddUnderlyIdList entry for entry. Inserting or removing a
        // label here shifts every id that follows it.
        List<String> list = new ArrayList<String>();
        list.add("房产");
        list.add("土地");
        list.add("交通");
        list.add("股权");
        list.add("债券");
        list.add("股票");
        list.add("基金");
        list.add("货币");
        list.add("存款");
        list.add("债权");
        list.add("集体土地所有权");
        list.add("机器设备");
        list.add("产品、原材料");
        list.add("古玩字画");
        list.add("珠宝玉石首饰");
        list.add("森林、林木使用权");
        list.add("知识产权");
        list.add("探矿、采矿权");
        list.add("其他财产");
        return list;
    }

    /**
     * 评估排序
     */
    public static List<String> getAssetsPxDropList() {
        // Three sort options: 默认排序, then appraisal price from high to low, then from low to high.
        // A caller reads the selection by its position in the list.
        List<String> list = new ArrayList<String>();
        list.add("默认排序");
        list.add("评估价格由高到低");
        list.add("评估价格由低到高");
        return list;
    }


    /**
     * 类型tab栏
     */
    public static List<MyIconModel> getAssetsTabList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // A single local variable is reused, but it is reassigned to a new MyIconModel before
        // every add. Without these reassignments, the list would hold one object many times, and
        // every entry would show the last name and id set.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        // 全部 comes first with an empty id. The nine typed entries follow, ending with 其他财产 "255".
        model.setId("");
        list.add(model);

        model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        list.add(model);

        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        list.add(model);

        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        list.add(model);

        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        list.add(model);

        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        list.add(model);

        // The id order is not ascending: 其他交通工具 "19" comes before 无形资产 "18". The tab order is
        // therefore fixed by this code, not by the id value.
        model = new MyIconModel();
        model.setName("其他交通工具");
        model.setId("19");
        list.add(model);

        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        list.add(model);

        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        list.add(model);

        // Returns ten models with name and id set but no icon id.
        return list;
    }


    /**
     * 资产筛选标题
     */
    public static List<String> getAssetsTitleList() {
        // Four filter-bar headings, in display order.
        List<String> list = new ArrayList<String>();
        list.add("类型");
        list.add("所在地");
        list.add("评估价值");
        list.add("更多");
        return list;
    }

    /**
     * 招商状态列表
     */
    public static List<String> getAssetsTypeList() {
        // Four status labels, with 全部 at index 0 and no codes.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("正在招商");
        list.add("已转拍卖");
        list.add("招商结束");
        return list;
    }

    /**
     * 标的类型
     */
    public static List<HomeTopBean> getAssetsTypeMoreList() {
        List<HomeTopBean> list = new ArrayList<HomeTopBean>();

        // Sets only title and num on each bean and never calls setImg.
        HomeTopBean bean = new HomeTopBean();
        bean.setTitle("破产资产");
        // The codes "3", "2" and "6" are not in ascending order, so the order of the entries comes
        // from this code alone.
        bean.setNum("3");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setTitle("金融资产");
        bean.setNum("2");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setTitle("生产企业");
        bean.setNum("6");
        list.add(bean);

        // Returns three beans.
        return list;

    }


    /**
     * 去拍卖会筛选数据
     */
    public static List<String> getAuctionStageList() {
        // Three stage labels with no 全部 option. getStageList holds these labels plus a leading 全部,
        // with 正在进行 before 即将开始.
        List<String> list = new ArrayList<String>();
        list.add("即将开始");
        list.add("正在进行");
        list.add("已结束");
        return list;
    }

    /**
     * 时间筛选列表
     */
    public static List<String> getAuctionTimeList() {
        // Four labels with no ids. getNoticeTimeList shows the same four labels but also attaches
        // an id to each.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("今天");
        list.add("近三天");
        list.add("近一周");
        return list;
    }

    /**
     * 去拍卖会筛选标题
     */
    public static List<String> getAuctionTitleList() {
        // Four headings for the auction filter bar.
        List<String> list = new ArrayList<String>();
        list.add("形式");
        list.add("委托类型");
        list.add("阶段");
        list.add("时间");
        return list;
    }

    /**
     * 拍卖类型
     */
    public static List<String> getAuctionTypeList() {
        // Holds the same three labels, in the same order, as getFormList.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("同步拍");
        list.add("网络拍");
        return list;
    }

    /**
     * 司法下拉筛选
     */
    public static List<String> getCourtDropList() {
        // Two dropdown headings, 标的类型 and 拍卖状态.
        List<String> list = new ArrayList<String>();
        list.add("标的类型");
        list.add("拍卖状态");
        return list;
    }

    /**
     * 拍卖状态列表
     */
    public static List<CourtDropType> getCourtStatusList() {
        // The code goes into CourtDropType's status field, not into a field called id. 全部 carries
        // an empty status.
        List<CourtDropType> typelist = new ArrayList<CourtDropType>();
        CourtDropType type = new CourtDropType();
        type.setStatus("");
        type.setName("全部");
        typelist.add(type);

        type = new CourtDropType();
        // Status codes start at "0" and rise by one in label order up to "6". This numbering
        // differs from the "30" to "90" codes that PfTypeList gives to similar labels.
        type.setStatus("0");
        type.setName("即将开始");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("1");
        type.setName("正在进行");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("2");
        type.setName("已流拍");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("3");
        type.setName("已成交");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("4");
        type.setName("已中止");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("5");
        // Code "5" is labelled 已撤拍 here, while the TerraceBean lists use 已撤回 with code "80".
        // Matching the two families by label text therefore does not line them up.
        type.setName("已撤拍");
        typelist.add(type);

        type = new CourtDropType();
        type.setStatus("6");
        type.setName("已暂缓");
        typelist.add(type);

        // Returns eight CourtDropType entries.
        return typelist;
    }

    /**
     * 文件附件
     */
    public static List<String> getDeliveryAnnexeList() {
        // Ten strings from "1" to "10". This is the same length as getTypeDeliveryAnnexeList, so
        // entry i here holds the number i+1.
        List<String> list = new ArrayList<String>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        list.add("6");
        list.add("7");
        list.add("8");
        list.add("9");
        list.add("10");
        return list;
    }

    /**
     * 筛选名称
     */
    public static List<String> getDeliverySxList() {
        // Two headings, in display order.
        List<String> list = new ArrayList<String>();
        list.add("送达方式");
        list.add("送达状态");
        return list;
    }

    /**
     * 送达状态
     */
    public static List<String> getDeliveryTypeList() {
        // Four delivery statuses without 全部. getDeliveryTypeSxList adds 全部 in front, so the index
        // of a status there is one higher than here.
        List<String> list = new ArrayList<String>();
        list.add("处理中");
        list.add("送达成功");
        list.add("送达失败");
        list.add("终止");
        return list;
    }

    /**
     * 送达状态筛选
     */
    public static List<String> getDeliveryTypeSxList() {
        // Index 0 is 全部. For example, 送达成功 is at index 2 here but at index 1 in
        // getDeliveryTypeList.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("处理中");
        list.add("送达成功");
        list.add("送达失败");
        list.add("终止");
        return list;
    }

    /**
     * 相关人角色列表
     */
    public static List<String> getDwList() {
        // Three role labels, with no codes.
        List<String> list = new ArrayList<String>();
        list.add("原告");
        list.add("被告");
        list.add("第三人");
        return list;
    }

    /**
     * 竞买形式
     */
    public static List<String> getFormList() {
        // Holds the same three labels, in the same order, as getAuctionTypeList.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("同步拍");
        list.add("网络拍");
        return list;
    }

    /**
     * 法人证件类型
     */
    public static List<TerraceBean> getFrtypeList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // Eleven document-type labels. They must stay in step with the eleven codes below.
        String[] title = {"居民身份证", "中国公民护照", "台湾居民来往大陆通行证",
                "港澳居民来往大陆通行证", "外国公民护照", "户口簿", "营业执照",
                "组织机构代码证", "事业法人登记证", "机关群团等统一社会信用代码证书", "军官证"};
        // Each code equals its label's index plus one. For example, index 6 (营业执照) carries "7".
        String[] msg = {"1", "2", "3", "4",
                "5", "6", "7", "8",
                "9", "10", "11"};

        // One TerraceBean is built per document type, with its code stored in msg.
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }


    /**
     * 首页标的类型列表
     */
    public static List<MyIconModel> getHomeBfList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();
        // Unlike getHomeTabList, this list has no leading 全部. The first entry is 机动车, and 全部 is
        // placed last.
        MyIconModel model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        model.setIconId(R.drawable.icon_car);
        list.add(model);
        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        model.setIconId(R.drawable.icon_room);
        list.add(model);
        // 工业循环物资 is added after 农副产品
        MyIconModel circulationModel = new MyIconModel();
        // The name and id are set here, but the model is not added to the list until after 农副产品.
        // Only the order of the add calls decides an entry's position, not the order in which the
        // entries are created.
        circulationModel.setName("工业循环物资");
        circulationModel.setId("20");
        // Reassigning model does not affect circulationModel, which is a separate object kept in
        // its own variable.
        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        model.setIconId(R.drawable.icon_equity);
        list.add(model);
        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        model.setIconId(R.drawable.icon_art);
        list.add(model);
        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        model.setIconId(R.drawable.icon_nf_product);
        list.add(model);
        // The icon is set just before the add. This model reuses the icon_other_tools drawable,
        // which other lists give to 其他交通工具.
        circulationModel.setIconId(R.drawable.icon_other_tools);
        // This add places 工业循环物资 at index 5, after 农副产品 and before 无形资产.
        list.add(circulationModel);
        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        model.setIconId(R.drawable.icon_wx_assets);
        list.add(model);
        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        model.setIconId(R.drawable.icon_land);
        list.add(model);
        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        model.setIconId(R.drawable.icon_other_property);
        list.add(model);
        // 全部 comes last here with an empty id, so a caller that looks for 全部 at index 0 would find
        // 机动车 instead.
        model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        model.setIconId(R.drawable.icon_all);
        list.add(model);
        // Returns ten models, each with a name, an id and an icon id.
        return list;
    }


    /**
     * 首页tab栏
     */
    public static List<MyIconModel> getHomeTabList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();
        // 全部 comes first with an empty id. The same ten entries, with the same icons and ids, are
        // built in getUnderlyTabList.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        model.setIconId(R.drawable.icon_all);
        list.add(model);
        model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        model.setIconId(R.drawable.icon_car);
        list.add(model);
        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        model.setIconId(R.drawable.icon_room);
        list.add(model);
        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        model.setIconId(R.drawable.icon_land);
        list.add(model);
        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        model.setIconId(R.drawable.icon_equity);
        list.add(model);
        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        model.setIconId(R.drawable.icon_art);
        list.add(model);
        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        model.setIconId(R.drawable.icon_nf_product);
        list.add(model);
        model = new MyIconModel();
        // Unlike getHomeBfList, this list has 其他交通工具 "19" and no 工业循环物资 entry.
        model.setName("其他交通工具");
        model.setId("19");
        model.setIconId(R.drawable.icon_other_tools);
        list.add(model);
        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        model.setIconId(R.drawable.icon_wx_assets);
        list.add(model);
        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        model.setIconId(R.drawable.icon_other_property);
        list.add(model);

        // Returns ten models.
        return list;

    }

    /**
     * 通话状态
     */
    public static List<String> getIphoneStatusList() {
        // Eight call-status labels in a fixed order, with no codes.
        List<String> list = new ArrayList<String>();
        list.add("无人接听");
        list.add("正在通话");
        list.add("忙音");
        list.add("挂断");
        list.add("停机");
        list.add("号码错误");
        list.add("关机");
        list.add("已应诉");
        return list;
    }

    /**
     * 司法筛选
     */
    public static List<String> getJudicialTitleList(String type) {
        List<String> list = new ArrayList<String>();
        // Index 0 is always 默认排序, whatever type is passed.
        list.add("默认排序");
        // Both the empty string and 全部 fall back to the generic 类型 label, and any other value is
        // shown in that slot as given. The list always has four entries, with the type slot at
        // index 1. A null type passes neither check and is added as a null entry.
        if ("".equals(type)) {
            list.add("类型");
        } else if ("全部".equals(type)) {
            list.add("类型");
        } else {
            list.add(type);
        }
        // The last two headings are fixed. For example, passing 房产 gives [默认排序, 房产, 所在地, 更多].
        list.add("所在地");
        list.add("更多");
        return list;
    }

    /**
     * 司法tab栏
     */
    public static List<HomeTopBean> getJudicialTopList() {
        List<HomeTopBean> list = new ArrayList<HomeTopBean>();

        // 全部 comes last here, with an empty num. Each of the nine other beans has a drawable, a
        // title and a num code.
        HomeTopBean bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_room);
        bean.setTitle("房产");
        // The nine num codes here match the codes that getSfUnderlyTabList gives to the same
        // labels. For example, 土地 is "5" and 交通 is "7" in both lists, unlike the asset lists,
        // where 土地 is "7".
        bean.setNum("6");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_land);
        bean.setTitle("土地");
        bean.setNum("5");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_equity);
        bean.setTitle("股权");
        bean.setNum("16");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_traffic);
        bean.setTitle("交通");
        bean.setNum("7");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_bond);
        bean.setTitle("债券");
        bean.setNum("14");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_stock);
        bean.setTitle("股票");
        bean.setNum("15");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_fund);
        bean.setTitle("基金");
        bean.setNum("12");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_currency);
        bean.setTitle("货币");
        bean.setNum("1");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_deposit);
        bean.setTitle("存款");
        bean.setNum("2");
        list.add(bean);

        bean = new HomeTopBean();
        bean.setImg(R.drawable.icon_judicial_all);
        bean.setTitle("全部");
        bean.setNum("");
        list.add(bean);

        // Returns ten HomeTopBeans.
        return list;

    }


    /**
     * top更多
     */
    public static List<String> getJudicialtopMoreList() {
        // Holds the same three labels as getPfjdList.
        List<String> list = new ArrayList<String>();
        list.add("一拍");
        list.add("二拍");
        list.add("变卖");
        return list;
    }


    /**
     * 主体类型
     */
    public static List<MyIconModel> getMainTypeList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // 全部 comes first with an empty id and the icon_all drawable.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        model.setIconId(R.drawable.icon_all);
        list.add(model);

        model = new MyIconModel();
        // 林权, 租赁权 and 无形资产 all share id "18", and only the first two set secondaryType ("11" and
        // "13"). Matching an entry by id alone cannot tell these three apart, so the secondary
        // type must be compared as well.
        model.setName("林权");
        model.setId("18");
        model.setSecondaryType("11");
        model.setIconId(R.drawable.img_forest_right);
        list.add(model);

        model = new MyIconModel();
        model.setName("租赁权");
        model.setId("18");
        model.setSecondaryType("13");
        model.setIconId(R.drawable.img_rent_hire_right);
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        model.setIconId(R.drawable.icon_room);
        list.add(model);

        model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        model.setIconId(R.drawable.icon_car);
        list.add(model);

        model = new MyIconModel();
        // This entry uses id "7" with the label 土地流转, while other lists label id "7" as 土地.
        model.setName("土地流转");
        model.setId("7");
        model.setIconId(R.drawable.icon_land);
        list.add(model);

        // Id "20" appears here and in getHomeBfList, getNpWtTypeList and getSwNoticeList, but not
        // in the asset tab lists.
        model = new MyIconModel();
        model.setName("工业循环物资");
        model.setId("20");
        model.setIconId(R.drawable.icon_other_tools);
        list.add(model);

        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        model.setIconId(R.drawable.icon_wx_assets);
        list.add(model);

        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        model.setIconId(R.drawable.icon_equity);
        list.add(model);

        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        model.setIconId(R.drawable.icon_other_property);
        list.add(model);

        // Returns ten models.
        return list;
    }

    /**
     * 更多
     */
    public static List<AssetsMoneyBean> getMoreList() {
        List<AssetsMoneyBean> list = new ArrayList<AssetsMoneyBean>();

        // Bounds are in yuan, and 万 is 10,000. For example, index 2 (500万-1500万) runs from 5000000
        // to 15000000. Index 1 has an empty start, and index 6 (5000万以上) has an empty end, so each
        // leaves one side of its range open.
        String[] start = {"", "", "5000000", "15000000", "25000000", "35000000", "50000000", ""};
        // Index 7 (暂未评估) has an empty start and an end of "-1", the only negative bound in the
        // list. 全部 at index 0 has both bounds empty.
        String[] end = {"", "5000000", "15000000", "25000000", "35000000", "50000000", "", "-1"};
        String[] title = {"全部", "500万以下", "500万-1500万", "1500万-2500万",
                "2500万-3500万", "3500万-5000万", "5000万以上", "暂未评估"};

        // The start, end and title arrays all have eight entries, and each bean takes the values
        // at the same index from all three.
        for (int i = 0; i < title.length; i++) {
            AssetsMoneyBean bean = new AssetsMoneyBean();
            bean.setPriceend(end[i]);
            bean.setPricestart(start[i]);
            bean.setTitle(title[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * 默认排序
     */
    public static List<String> getMrList() {
        // Five sort options. A caller reads the chosen one by its index.
        List<String> list = new ArrayList<String>();
        list.add("默认排序");
        list.add("价格由高到低");
        list.add("价格由低到高");
        list.add("出价次数由高到低");
        list.add("出价次数由低到高");
        return list;
    }

    /**
     * 通知渠道
     */
    public static List<String> getNoteQdList() {
        // Three notice-channel labels, with no codes.
        List<String> list = new ArrayList<String>();
        list.add("短信");
        list.add("邮箱");
        list.add("微信");
        return list;
    }

    /**
     * 通知时间
     */
    public static List<MyIconModel> getNoticeTimeList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();
        // 全部 carries an empty id. The other ids match the number of days their labels name: "1",
        // "3" and "7".
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        list.add(model);

        model = new MyIconModel();
        model.setName("今天");
        model.setId("1");
        list.add(model);

        model = new MyIconModel();
        model.setName("近三天");
        model.setId("3");
        list.add(model);

        model = new MyIconModel();
        model.setName("近一周");
        model.setId("7");
        list.add(model);

        return list;
    }


    /**
     * 委托标的主体类型
     */
    public static List<MyIconModel> getNpWtTypeList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // 全部 carries id "0" here, whereas most other lists give 全部 an empty id. A caller that
        // tests for 全部 by an empty id will not find it in this list.
        MyIconModel model = new MyIconModel();
        model.setId("0");
        model.setName("全部");
        list.add(model);

        model = new MyIconModel();
        model.setId("6");
        model.setName("房产");
        list.add(model);

        // 租赁权 and 林权 share id "18" and differ only by secondaryType "13" or "11". 无形资产 below also
        // uses "18" without a secondary type.
        model = new MyIconModel();
        model.setName("租赁权");
        model.setId("18");
        model.setSecondaryType("13");
        list.add(model);

        model = new MyIconModel();
        model.setName("林权");
        model.setId("18");
        model.setSecondaryType("11");
        list.add(model);

        model = new MyIconModel();
        model.setId("5");
        model.setName("机动车");
        list.add(model);

        model = new MyIconModel();
        model.setId("20");
        model.setName("工业循环物资");
        list.add(model);

        model = new MyIconModel();
        model.setId("18");
        model.setName("无形资产");
        list.add(model);

        model = new MyIconModel();
        model.setId("7");
        model.setName("土地");
        list.add(model);

        model = new MyIconModel();
        model.setId("16");
        model.setName("文物艺术品");
        list.add(model);

        model = new MyIconModel();
        model.setId("17");
        model.setName("农副产品");
        list.add(model);

        model = new MyIconModel();
        model.setId("8");
        model.setName("股权债权");
        list.add(model);

        model = new MyIconModel();
        model.setId("255");
        model.setName("其他财产");
        list.add(model);

        // 其他交通工具 "19" is added last, after 其他财产.
        model = new MyIconModel();
        model.setId("19");
        model.setName("其他交通工具");
        list.add(model);

        // Returns thirteen models, each with an id and a name.
        return list;

    }


    /**
     * 拍卖会阶段
     */
    public static List<TerraceBean> getPfAuctionJdList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // The same three stages as PfJdList, without the leading 全部. Each code equals its label's
        // index plus one.
        String[] title = {"一拍", "二拍", "变卖"};
        String[] msg = {"1", "2",
                "3"};

        // Builds three TerraceBeans.
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }


    /**
     * 拍卖会变卖
     */
    public static List<TerraceBean> getPfBmAuctionList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // A list with one entry, 变卖 "3", the same as the last entry of getPfAuctionJdList.
        String[] title = {"变卖"};
        String[] msg = {"3"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }


    /**
     * 拍卖会过去成交
     */
    public static List<TerraceBean> getPfCjMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // A list with one entry, 已成交, carrying the same code "60" as in getPfMoreList.
        String[] title = {"已成交"};
        String[] msg = {"60"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖会过去结束
     */
    public static List<TerraceBean> getPfEndMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // The last five entries of getPfMoreList, with codes from "50" to "90" rising by 10.
        String[] title = {"已流拍", "已成交", "已中止", "已撤回",
                "已暂缓"};
        String[] msg = {"50", "60", "70", "80",
                "90"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }


    /**
     * 拍卖会前期调查、即将开始和正在进行
     */
    public static List<TerraceBean> getPfGoMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // The first three entries of getPfMoreList. Together with getPfEndMoreList, they give all
        // eight of its entries in the same order.
        String[] title = {"前期调查", "即将开始", "正在进行"};
        // 前期调查 again carries the comma-joined string "10,20" rather than a single code.
        String[] msg = {"10,20", "30", "40"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖筛选标题
     */
    public static List<String> getPfKyTitleList() {
        // Three filter headings. This set has 标的状态 where getPfQqTitleList has 拍卖平台.
        List<String> list = new ArrayList<String>();
        list.add("标的类型");
        list.add("标的状态");
        list.add("拍卖阶段");
        return list;
    }

    /**
     * 拍卖会流拍
     */
    public static List<TerraceBean> getPfLpMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // getPfEndMoreList without 已成交 "60". The remaining codes keep their values: "50", "70",
        // "80" and "90".
        String[] title = {"已流拍", "已中止", "已撤回", "已暂缓"};
        String[] msg = {"50", "70", "80", "90"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;

    }


    /**
     * 拍卖更多
     */
    public static List<TerraceBean> getPfMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // The same eight status labels as PfTypeList, without 全部 and in the same order.
        String[] title = {"前期调查", "即将开始", "正在进行", "已流拍", "已成交", "已中止", "已撤回",
                "已暂缓"};
        // Each code sits at the index of its label. Index 0 holds "10,20", and indexes 1 to 7 run
        // from "30" to "90".
        String[] msg = {"10,20", "30", "40", "50", "60", "70", "80",
                "90"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;

    }

    /**
     * 公告即将开始和正在进行
     */
    public static List<TerraceBean> getPfNoticeGoMoreList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();
        // getPfGoMoreList without 前期调查, so only the codes "30" and "40" remain.
        String[] title = {"即将开始", "正在进行"};
        String[] msg = {"30", "40"};
        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }
        return list;
    }

    /**
     * 拍卖一拍
     */
    public static List<TerraceBean> getPfOneAuctionList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // A list with one entry, 一拍 "1", the first entry of getPfAuctionJdList.
        String[] title = {"一拍"};
        String[] msg = {"1"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖筛选标题
     */
    public static List<String> getPfQqTitleList() {
        // Shares its first two headings with getPfTitleList. Only the third heading differs.
        List<String> list = new ArrayList<String>();
        list.add("拍卖平台");
        list.add("标的类型");
        list.add("拍卖阶段");
        return list;
    }

    /**
     * 拍卖筛选标题
     */
    public static List<String> getPfTitleList() {
        // The third heading is 更多, where getPfQqTitleList has 拍卖阶段.
        List<String> list = new ArrayList<String>();
        list.add("拍卖平台");
        list.add("标的类型");
        list.add("更多");
        return list;
    }

    /**
     * 拍卖二拍
     */
    public static List<TerraceBean> getPfTwoAuctionList() {
        List<TerraceBean> list = new ArrayList<TerraceBean>();

        // A list with one entry, 二拍 "2", the middle entry of getPfAuctionJdList.
        String[] title = {"二拍"};
        String[] msg = {"2"};

        for (int i = 0; i < title.length; i++) {
            TerraceBean bean = new TerraceBean();
            bean.setName(title[i]);
            bean.setMsg(msg[i]);
            list.add(bean);
        }

        return list;
    }

    /**
     * 拍卖阶段
     */
    public static List<String> getPfjdList() {
        // Stage labels only. The matching codes are in getPfAuctionJdList.
        List<String> list = new ArrayList<String>();
        list.add("一拍");
        list.add("二拍");
        list.add("变卖");
        return list;
    }

    /**
     * 是否选项
     */
    public static List<String> getPfkyList() {
        // Two options, 是 at index 0 and 否 at index 1.
        List<String> list = new ArrayList<String>();
        list.add("是");
        list.add("否");
        return list;
    }

    /**
     * 拍卖平台
     */
    public static List<String> getPfptList() {
        // The same seven platform names, in the same order, as PfTerraceList without its 全部 entry.
        // Index i here therefore equals index i+1 there.
        List<String> list = new ArrayList<String>();
        list.add("中国拍卖行业协会网");
        list.add("淘宝网");
        list.add("京东网");
        list.add("人民法院诉讼资产网");
        list.add("公拍网");
        list.add("工商银行e购");
        list.add("北京产权交易所");
        return list;
    }

    /**
     * 竞买偏好
     */
    public static List<AssetsMoneyBean> getPreferenceList() {
        List<AssetsMoneyBean> list = new ArrayList<AssetsMoneyBean>();

        // Bounds are in yuan. Each range starts where the previous one ends, so 10000 is the end
        // of 1万元以下 and the start of 1万元-10万元.
        String[] start = {"0", "10000", "100000", "1000000", "10000000"};
        // The last end is null, not an empty string, so this list marks an open upper bound
        // differently from getMoreList and getSfPreferenceList. A caller must handle the null.
        String[] end = {"10000", "100000", "1000000", "10000000", null};
        String[] title = {"1万元以下", "1万元-10万元", "10万元-100万元",
                "100万元-1000万元", "1000万元以上"};

        // Five beans are built from three parallel arrays of five entries each.
        for (int i = 0; i < title.length; i++) {
            AssetsMoneyBean bean = new AssetsMoneyBean();
            bean.setPriceend(end[i]);
            bean.setPricestart(start[i]);
            bean.setTitle(title[i]);
            list.add(bean);
        }
        return list;
    }


    /**
     * 竞买偏好tab栏
     */
    public static List<MyIconModel> getPreferenceTabList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // No 全部 entry. The nine typed entries match those of getUnderlyTabList from index 1
        // onward, with the same ids and icons.
        MyIconModel model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        model.setIconId(R.drawable.icon_car);
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        model.setIconId(R.drawable.icon_room);
        list.add(model);

        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        model.setIconId(R.drawable.icon_land);
        list.add(model);

        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        model.setIconId(R.drawable.icon_equity);
        list.add(model);

        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        model.setIconId(R.drawable.icon_art);
        list.add(model);

        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        model.setIconId(R.drawable.icon_nf_product);
        list.add(model);

        model = new MyIconModel();
        model.setName("其他交通工具");
        model.setId("19");
        model.setIconId(R.drawable.icon_other_tools);
        list.add(model);

        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        model.setIconId(R.drawable.icon_wx_assets);
        list.add(model);

        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        model.setIconId(R.drawable.icon_other_property);
        list.add(model);


        // Returns nine models.
        return list;

    }


    /**
     * 拍卖状态筛选
     */
    public static List<String> getSearchMoreList() {
        // Seven status labels with no 全部 and no codes.
        List<String> list = new ArrayList<String>();
        list.add("即将开始");
        list.add("正在进行");
        list.add("已流拍");
        list.add("已成交");
        list.add("已中止");
        list.add("已撤回");
        list.add("已暂缓");
        return list;
    }

    /**
     * 委托状态筛选
     */
    public static List<MyIconModel> getSearchWtMoreList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The ids follow getSfPfStatusList's codes, with 正在进行 "1", 即将开始 "0", 已成交 "3", 已流拍 "2" and
        // 已撤拍 "5". The display order is not the same as the code order.
        MyIconModel model = new MyIconModel();
        model.setId("1");
        model.setName("正在进行");
        list.add(model);

        model = new MyIconModel();
        model.setId("0");
        model.setName("即将开始");
        list.add(model);

        model = new MyIconModel();
        model.setId("3");
        model.setName("已成交");
        list.add(model);

        model = new MyIconModel();
        model.setId("2");
        model.setName("已流拍");
        list.add(model);

        model = new MyIconModel();
        model.setId("5");
        model.setName("已撤拍");
        list.add(model);

        // Returns five models.
        return list;
    }

    /**
     * 招商阶段筛选
     */
    public static List<MyIconModel> getSearchZcMoreList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The id and label pairs and their order start out the same as in getSearchWtMoreList.
        MyIconModel model = new MyIconModel();
        model.setId("1");
        model.setName("正在进行");
        list.add(model);

        model = new MyIconModel();
        model.setId("0");
        model.setName("即将开始");
        list.add(model);

        model = new MyIconModel();
        model.setId("3");
        model.setName("已成交");
        list.add(model);

        model = new MyIconModel();
        model.setId("2");
        model.setName("已流拍");
        list.add(model);

        model = new MyIconModel();
        model.setId("5");
        model.setName("已撤拍");
        list.add(model);

        model = new MyIconModel();
        model.setId("4");

        // Returns the same five id and label pairs as getSearchWtMoreList.
        return list;
    }


    /**
     * 拍卖能否看样筛选
     */
    public static List<MyIconModel> getSfPfMoreKyList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The entries are not in code order. 不可看样 carries "0" and is placed last.
        String[] title = {"全部", "可看样", "看样排期中", "不可看样"};
        // 全部 carries an empty id, and the other three ids are "1", "2" and "0".
        String[] msg = {"", "1", "2", "0"};
        for (int i = 0; i < title.length; i++) {
            MyIconModel model = new MyIconModel();
            model.setName(title[i]);
            model.setId(msg[i]);
            list.add(model);
        }
        return list;
    }

    /**
     * 拍卖状态筛选
     */
    public static List<MyIconModel> getSfPfMoreList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // getPfMoreList without 前期调查 and with a leading 全部. The label order is the same.
        String[] title = {"全部", "即将开始", "正在进行", "已流拍", "已成交", "已中止", "已撤回",
                "已暂缓"};
        // 全部 carries an empty id. The other codes run from "30" to "90" in steps of 10, with none
        // of them comma-joined.
        String[] msg = {"", "30", "40", "50", "60", "70", "80",
                "90"};

        for (int i = 0; i < title.length; i++) {
            MyIconModel model = new MyIconModel();
            model.setName(title[i]);
            model.setId(msg[i]);
            list.add(model);
        }
        return list;
    }

    /**
     * 拍卖状态
     */
    public static List<MyIconModel> getSfPfStatusList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The same labels and the same "0" to "6" codes as getCourtStatusList, but stored as
        // MyIconModel ids instead of CourtDropType status values.
        MyIconModel model = new MyIconModel();
        model.setId("");
        model.setName("全部");
        list.add(model);

        model = new MyIconModel();
        model.setId("0");
        model.setName("即将开始");
        list.add(model);

        model = new MyIconModel();
        model.setId("1");
        model.setName("正在进行");
        list.add(model);

        model = new MyIconModel();
        model.setId("2");
        model.setName("已流拍");
        list.add(model);

        model = new MyIconModel();
        model.setId("3");
        model.setName("已成交");
        list.add(model);

        model = new MyIconModel();
        model.setId("4");
        model.setName("已中止");
        list.add(model);

        model = new MyIconModel();
        model.setId("5");
        model.setName("已撤拍");
        list.add(model);

        model = new MyIconModel();
        model.setId("6");
        model.setName("已暂缓");
        list.add(model);

        // Returns eight models.
        return list;

    }

    /**
     * 价格区间筛选
     */
    public static List<AssetsMoneyBean> getSfPreferenceList() {
        List<AssetsMoneyBean> list = new ArrayList<AssetsMoneyBean>();

        // Bounds are in yuan. Index 3 (10万-50万) runs from 100000 to 500000. 全部 has both bounds
        // empty, and 1万以下 starts at "0".
        String[] start = {"", "0", "10000", "100000", "500000", "2000000", "5000000", "10000000"};
        // Index 7 (1000万以上) has an empty end, which leaves its upper bound open. Each end equals
        // the next range's start.
        String[] end = {"", "10000", "100000", "500000", "2000000", "5000000", "10000000", ""};
        String[] title = {"全部", "1万以下", "1万-10万", "10万-50万",
                "50万-200万", "200万-500万", "500万-1000万", "1000万以上"};

        // The start, end and title arrays all have eight entries, and each bean takes the values
        // at the same index from all three.
        for (int i = 0; i < title.length; i++) {
            AssetsMoneyBean bean = new AssetsMoneyBean();
            bean.setPriceend(end[i]);
            bean.setPricestart(start[i]);
            bean.setTitle(title[i]);
            list.add(bean);
        }
        return list;
    }


    /**
     * 标的类型tab栏
     */
    public static List<MyIconModel> getSfUnderlyTabList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();
        // 全部 comes first with an empty id. After it come the nineteen label and id pairs that
        // getAddUnderlyStypeList and getAddUnderlyIdList give by index.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        list.add(model);
        model = new MyIconModel();
        model.setName("土地");
        model.setId("5");
        list.add(model);
        model = new MyIconModel();
        model.setName("交通");
        model.setId("7");
        list.add(model);
        model = new MyIconModel();
        model.setName("股权");
        model.setId("16");
        list.add(model);
        model = new MyIconModel();
        model.setName("债券");
        model.setId("14");
        list.add(model);
        model = new MyIconModel();
        model.setName("股票");
        model.setId("15");
        list.add(model);
        model = new MyIconModel();
        model.setName("基金");
        model.setId("12");
        list.add(model);
        model = new MyIconModel();
        model.setName("货币");
        model.setId("1");
        list.add(model);
        model = new MyIconModel();
        model.setName("存款");
        model.setId("2");
        list.add(model);
        model = new MyIconModel();
        model.setName("债权");
        model.setId("13");
        list.add(model);

        // Id "8" is labelled 机器设备 here, while the asset lists use "8" for 股权债权. Ids are only
        // meaningful within the lists that share this numbering.
        model = new MyIconModel();
        model.setName("集体土地所有权");
        model.setId("4");
        list.add(model);
        model = new MyIconModel();
        model.setName("机器设备");
        model.setId("8");
        list.add(model);
        model = new MyIconModel();
        model.setName("产品、原材料");
        model.setId("9");
        list.add(model);
        model = new MyIconModel();
        model.setName("古玩字画");
        model.setId("10");
        list.add(model);
        model = new MyIconModel();
        model.setName("珠宝玉石首饰");
        model.setId("11");
        list.add(model);
        model = new MyIconModel();
        model.setName("森林、林木使用权");
        model.setId("3");
        list.add(model);
        model = new MyIconModel();
        model.setName("知识产权");
        model.setId("17");
        list.add(model);
        model = new MyIconModel();
        model.setName("探矿、采矿权");
        model.setId("18");
        list.add(model);
        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        list.add(model);

        // Returns twenty models with no icon ids.
        return list;
    }

    /**
     * 去拍卖会阶段
     */
    public static List<String> getStageList() {
        // Holds getAuctionStageList's three labels, with 全部 added in front and 正在进行 placed before
        // 即将开始.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("正在进行");
        list.add("即将开始");
        list.add("已结束");
        return list;
    }

    /**
     * 通知tab栏
     */
    public static List<MyIconModel> getSwNoticeList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // 全部 comes first with an empty id, and 工业循环物资 "20" is inserted after 房产. Apart from that
        // entry, the ids match getAssetsTabList, though the entries are in a different order.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        list.add(model);

        model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        list.add(model);

        model = new MyIconModel();
        model.setName("工业循环物资");
        model.setId("20");
        list.add(model);

        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        list.add(model);

        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        list.add(model);

        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        list.add(model);

        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        list.add(model);

        model = new MyIconModel();
        model.setName("其他交通工具");
        model.setId("19");
        list.add(model);

        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        list.add(model);

        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        list.add(model);


        // Returns eleven models with no icon ids.
        return list;
    }

    /**
     * 司法筛选标题
     */
    public static List<String> getTitleList() {
        // The same four headings that getJudicialTitleList returns when it is given an empty
        // string or 全部.
        List<String> list = new ArrayList<String>();
        list.add("默认排序");
        list.add("类型");
        list.add("所在地");
        list.add("更多");
        return list;
    }

    /**
     * 送达类型附件
     */
    public static List<String> getTypeDeliveryAnnexeList() {
        List<String> list = new ArrayList<String>();
        // Ten attachment-type labels, the same count as the "1" to "10" strings in
        // getDeliveryAnnexeList.
        list.add("民事诉讼书");
        list.add("民事上诉书");
        list.add("送达回执");
        list.add("当事人信息及委托材料");
        list.add("上诉案件移交单");
        list.add("案件上诉移交函");
        list.add("告知书");
        list.add("监督卡");
        list.add("立案卡");
        list.add("其他");
        return list;
    }

    /**
     * 送达类型方式
     */
    public static List<String> getTypeDeliveryWayList() {
        // The seven delivery methods without 全部, in the same order as DeliveryWayList after its
        // first entry.
        List<String> list = new ArrayList<String>();
        list.add("电话送达");
        list.add("电子送达");
        list.add("窗口送达");
        list.add("邮寄送达");
        list.add("公证送达");
        list.add("委托送达");
        list.add("公告送达");
        return list;
    }

    /**
     * 送达类型方式
     */
    public static List<String> getTypeDeliveryWaySxList() {
        // The same eight labels, in the same order, as DeliveryWayList, but without codes.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("电话送达");
        list.add("电子送达");
        list.add("窗口送达");
        list.add("邮寄送达");
        list.add("公证送达");
        list.add("委托送达");
        list.add("公告送达");
        return list;
    }

    /**
     * 类型本地添加
     */
    public static List<String> getTypeList() {
        // Ten type labels with 全部 first and no codes. The label text here differs in places from
        // the labels in the icon lists.
        List<String> list = new ArrayList<String>();
        list.add("全部");
        list.add("机动车");
        list.add("房产");
        list.add("土地");
        list.add("股权债权");
        list.add("文艺艺术品");
        list.add("农副产品");
        list.add("其他交通工具");
        list.add("无形资产");
        list.add("其他资产");
        return list;
    }

    /**
     * 更多
     */
    public static List<String> getUnderlyMoreList() {
        // Holds the same two labels as getUnderlytopMoreList.
        List<String> list = new ArrayList<String>();
        list.add("可贷款");
        list.add("不限购");
        return list;
    }

    /**
     * 标的type
     */
    public static List<MyIconModel> getUnderlyTabList() {
        List<MyIconModel> list = new ArrayList<MyIconModel>();

        // The same ten entries, with the same icons and ids, as getHomeTabList, starting with 全部
        // and an empty id.
        MyIconModel model = new MyIconModel();
        model.setName("全部");
        model.setId("");
        model.setIconId(R.drawable.icon_all);
        list.add(model);

        model = new MyIconModel();
        model.setName("机动车");
        model.setId("5");
        model.setIconId(R.drawable.icon_car);
        list.add(model);

        model = new MyIconModel();
        model.setName("房产");
        model.setId("6");
        model.setIconId(R.drawable.icon_room);
        list.add(model);

        model = new MyIconModel();
        model.setName("土地");
        model.setId("7");
        model.setIconId(R.drawable.icon_land);
        list.add(model);

        model = new MyIconModel();
        model.setName("股权债权");
        model.setId("8");
        model.setIconId(R.drawable.icon_equity);
        list.add(model);

        model = new MyIconModel();
        model.setName("文物艺术品");
        model.setId("16");
        model.setIconId(R.drawable.icon_art);
        list.add(model);

        model = new MyIconModel();
        model.setName("农副产品");
        model.setId("17");
        model.setIconId(R.drawable.icon_nf_product);
        list.add(model);

        model = new MyIconModel();
        model.setName("其他交通工具");
        model.setId("19");
        model.setIconId(R.drawable.icon_other_tools);
        list.add(model);

        model = new MyIconModel();
        model.setName("无形资产");
        model.setId("18");
        model.setIconId(R.drawable.icon_wx_assets);
        list.add(model);

        model = new MyIconModel();
        model.setName("其他财产");
        model.setId("255");
        model.setIconId(R.drawable.icon_other_property);
        list.add(model);

        // Returns ten models, each with a name, an id and an icon id.
        return list;

    }


    /**
     * top更多
     */
    public static List<String> getUnderlytopMoreList() {
        // The same two labels as getUnderlyMoreList. Each call still returns its own new list.
        List<String> list = new ArrayList<String>();
        list.add("可贷款");
        list.add("不限购");
        return list;
    }


    /**
     * 委托类型
     */
    public static List<String> getWtTitleList() {
        // Six entrustment labels. Their order matches getWtTypeList after 全部, so a label's index
        // here equals its status code there.
        List<String> list = new ArrayList<String>();
        list.add("司法委托");
        list.add("政府委托");
        list.add("金融资产机构委托");
        list.add("破产清算委托");
        list.add("其他机构委托");
        list.add("个人委托");
        return list;
    }


    /**
     * 委托类型筛选
     */
    public static List<CourtDropType> getWtTypeList() {
        List<CourtDropType> typelist = new ArrayList<CourtDropType>();
        // 全部 carries an empty status. The other six entries take codes "0" to "5" in order.
        CourtDropType type = new CourtDropType();
        type.setName("全部");
        type.setStatus("");
        typelist.add(type);

        type = new CourtDropType();
        // 司法 is "0". For example, index 0 of getWtTitleList (司法委托) corresponds to this code.
        type.setName("司法");
        type.setStatus("0");
        typelist.add(type);

        type = new CourtDropType();
        type.setName("政府");
        type.setStatus("1");
        typelist.add(type);

        type = new CourtDropType();
        type.setName("金融资产机构");
        type.setStatus("2");
        typelist.add(type);

        type = new CourtDropType();
        type.setName("破产清算组");
        type.setStatus("3");
        typelist.add(type);

        type = new CourtDropType();
        type.setName("其他机构");
        type.setStatus("4");
        typelist.add(type);

        type = new CourtDropType();
        type.setName("个人");
        type.setStatus("5");
        typelist.add(type);
        // Returns seven CourtDropType entries.
        return typelist;

    }

}
