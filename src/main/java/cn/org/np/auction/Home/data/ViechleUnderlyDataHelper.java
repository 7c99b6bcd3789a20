/*
 * Turns a ViechleUnderlyDeBean vehicle record into display lists: short warning tags, fixed
 * attribute rows, and grouped document attachments. Flags arrive as the string codes "0", "1" and
 * "2", and createValueState turns them into yes, no or uncertain text for the attribute rows. Each
 * builder returns an empty list for a null bean rather than null. The attachment builder removes
 * some entries from the lists it gets from the bean and prefixes relative paths with ApiS.imgUrl
 * before wrapping them.
 */
package cn.org.np.auction.Home.data;

import android.text.TextUtils;

import cn.org.np.auction.Api.ApiS;
import cn.org.np.auction.Home.Bean.ViechleIdInfo;
import cn.org.np.auction.Home.Bean.ViechleMsgInfo;
import cn.org.np.auction.Home.Bean.ViechleUnderlyDeBean;
import cn.org.np.auction.My.Bean.FeedBackFileBean;
import cn.org.np.auction.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ViechleUnderlyDataHelper {

    /**
     * Adds one tag per problem flag, in fixed order. "1" triggers a tag for modified, accident,
     * water, fire or scrapped. "0" triggers a tag for a missing appraisal report, assessment
     * report, driving licence or registration. Any other value, including "2" or null, adds
     * nothing. Example: modifiedCar "1", drivingLicense "0" and everything else "2" gives [改装车,
     * 无行驶证].
     */
    public static List<String> buildViechleMsg(ViechleUnderlyDeBean viechleUnderlyDeBean) {
        List<String> tempDatas = new ArrayList<>();
        if (viechleUnderlyDeBean == null) { return tempDatas; }
        if("1".equals(viechleUnderlyDeBean.getModifiedCar())){ tempDatas.add("改装车"); }
        if("0".equals(viechleUnderlyDeBean.getAppraisalReport())){tempDatas.add("无鉴定报告");}
        if("0".equals(viechleUnderlyDeBean.getAssessmentReport())){tempDatas.add("无评估报告");}
        if("0".equals(viechleUnderlyDeBean.getDrivingLicense())){tempDatas.add("无行驶证");}
        if("0".equals(viechleUnderlyDeBean.getRegistration())){tempDatas.add("无登记证");}
        if("1".equals(viechleUnderlyDeBean.getAccidentCar())){tempDatas.add("事故车");}
        if ("1".equals(viechleUnderlyDeBean.getWaterCar())) { tempDatas.add("泡水车"); }
        if("1".equals(viechleUnderlyDeBean.getBurningCar())){tempDatas.add("火烧车");}
        if("1".equals(viechleUnderlyDeBean.getScrappedCar())){tempDatas.add("报废车");}
        return tempDatas;
    }

    /**
     * For a non-null bean this always yields 15 rows in fixed order: VIN, use nature, ten coded
     * flags, then engine number, inspection date and address. The third ViechleMsgInfo argument is
     * false only for the start-up row and the inspection-date row.
     */
    public static List<ViechleMsgInfo> buildViechleIntroduceMsg(ViechleUnderlyDeBean viechleUnderlyDeBean) {
        List<ViechleMsgInfo> tempDatas = new ArrayList<>();
        if (viechleUnderlyDeBean == null) { return tempDatas; }

        //车辆识别代码（VIN）
        tempDatas.add(new ViechleMsgInfo("车辆识别代码（VIN）",viechleUnderlyDeBean.getVinCode(),true));

        //营运性质，0-非营运，1-营运，2-不确定
        String useNatureState = "不确定";
        // Null, empty or unknown codes keep the default 不确定; for example, "3" also shows 不确定.
        if (!TextUtils.isEmpty(viechleUnderlyDeBean.getUseNature())) {
            if (TextUtils.equals("0", viechleUnderlyDeBean.getUseNature())) {
                useNatureState = "非营运";
            } else if (TextUtils.equals("1", viechleUnderlyDeBean.getUseNature())) {
                useNatureState = "营运";
            } else if (TextUtils.equals("2", viechleUnderlyDeBean.getUseNature())) {
                useNatureState = "不确定";
            }
        }
        tempDatas.add(new ViechleMsgInfo("营运性质",useNatureState,true));

        //是否为改装车，0-否，1-是，2-不确定
        String modifiedCarState = createValueState(viechleUnderlyDeBean.getModifiedCar());
        tempDatas.add(new ViechleMsgInfo("是否为改装车",modifiedCarState,true));

        //能否正常启动，0-否，1-是，2-不确定
        String normalRunState = createValueState(viechleUnderlyDeBean.getNormalRun());
        tempDatas.add(new ViechleMsgInfo("能否正常启动",normalRunState,false));

        //事故车，0-否，1-是，2-不确定
        String accidentCarState = createValueState(viechleUnderlyDeBean.getAccidentCar());
        tempDatas.add(new ViechleMsgInfo("是否为事故车",accidentCarState,true));

        //报废车，0-否，1-是，2-不确定
        String scrappedCarState = createValueState(viechleUnderlyDeBean.getScrappedCar());
        tempDatas.add(new ViechleMsgInfo("是否为报废车",scrappedCarState,true));

        //泡水车（水淹车），0-否，1-是，2-不确定
        String waterCarState = createValueState(viechleUnderlyDeBean.getWaterCar());
        tempDatas.add(new ViechleMsgInfo("是否为泡水车",waterCarState,true));

        //火烧车，0-否，1-是，2-不确定
        String burningCarState = createValueState(viechleUnderlyDeBean.getBurningCar());
        tempDatas.add(new ViechleMsgInfo("是否为火烧车",burningCarState,true));

        //是否有评估报告，0-无，1-有，2-不确定
        String assessmentReportState = createValueState(viechleUnderlyDeBean.getAssessmentReport());
        tempDatas.add(new ViechleMsgInfo("是否有评估报告",assessmentReportState,true));

        //是否有鉴定报告，0-无，1-有，2-不确定
        String appraisalReportState = createValueState(viechleUnderlyDeBean.getAppraisalReport());
        tempDatas.add(new ViechleMsgInfo("是否有鉴定报告",appraisalReportState,true));

        //是否有机动车登记证，0-无，1-有，2-不确定
        String registration = createValueState(viechleUnderlyDeBean.getRegistration());
        tempDatas.add(new ViechleMsgInfo("是否有机动车登记证",registration,true));

        //是否有机动车行驶证，0-无，1-有，2-不确定
        String drivingLicenseState = createValueState(viechleUnderlyDeBean.getDrivingLicense());
        tempDatas.add(new ViechleMsgInfo("是否有机动车行驶证",drivingLicenseState,true));

        //基础数据
        tempDatas.add(new ViechleMsgInfo("发动机号",viechleUnderlyDeBean.getEngineNumber(),true));
        tempDatas.add(new ViechleMsgInfo("年检有效期",viechleUnderlyDeBean.getYearInspectionDate(),false));
        tempDatas.add(new ViechleMsgInfo("登记所在地",viechleUnderlyDeBean.getAddress(),true));

        return tempDatas;
    }

    /**
     * Maps "0" to 否 and "1" to 是; "2", null, empty and any other value give 不确定. The "2" branch
     * sets the value the default already holds.
     */
    private static String createValueState(String value){
        String valueState = "不确定";
        if (!TextUtils.isEmpty(value)) {
            if (TextUtils.equals("0", value)) {
                valueState = "否";
            } else if (TextUtils.equals("1", value)) {
                valueState = "是";
            } else if (TextUtils.equals("2", value)) {
                valueState = "不确定";
            }
        }
        return valueState;
    }

    /**
     * Builds up to four groups in fixed order: appraisal report, assessment report, driving
     * licence, registration. A group is added only if its list is non-empty; for the two report
     * groups, it must also still be non-empty after filtering.
     */
    public static List<ViechleIdInfo> buildViechleIntroduceIdMsg(ViechleUnderlyDeBean viechleUnderlyDeBean) {
        List<ViechleIdInfo> tempDatas = new ArrayList<>();
        if (viechleUnderlyDeBean == null) { return tempDatas; }
        if (viechleUnderlyDeBean.getAppraisalReportAnnexes() != null && viechleUnderlyDeBean.getAppraisalReportAnnexes().size() > 0) {
            List<FeedBackFileBean> fileList = viechleUnderlyDeBean.getAppraisalReportAnnexes();
            // Entries with an empty path are skipped but kept. An entry is removed when
            // StringUtils.isStr does not return "2" for its path, and i is then stepped back so
            // the element that shifted into slot i is still checked. Example: for [a, b, c] with b
            // removed at i=1, i becomes 0, the loop moves to 1 and visits c.
            for (int i = 0;i<fileList.size();i++){
                if (TextUtils.isEmpty(fileList.get(i).getFilePath())) {
                    continue;
                }else{
                    if ("2".equals(StringUtils.isStr(fileList.get(i).getFilePath()))){
                        // Paths that already start with http are left alone, and all others get
                        // ApiS.imgUrl prepended in place.
                        if (!fileList.get(i).getFilePath().startsWith("http")) {
                            fileList.get(i).setFilePath(ApiS.imgUrl+fileList.get(i).getFilePath());
                        }
                    }else{
                        fileList.remove(i);
                        i--;
                    }
                }
            }
            if (fileList != null && fileList.size() > 0){
                // Report groups carry a date label and the bean's date.
                tempDatas.add(new ViechleIdInfo("鉴定报告", "鉴定日期：", viechleUnderlyDeBean.getAppraisalReportDate(),fileList));
            }
        }
        if (viechleUnderlyDeBean.getAssessmentReportAnnexes() != null && viechleUnderlyDeBean.getAssessmentReportAnnexes().size() > 0) {
            List<FeedBackFileBean> fileList = viechleUnderlyDeBean.getAssessmentReportAnnexes();
            // Same filtering and prefixing as the appraisal list, applied to the assessment
            // attachments.
            for (int i = 0;i<fileList.size();i++){
                if (TextUtils.isEmpty(fileList.get(i).getFilePath())) {
                    continue;
                }else{
                    if ("2".equals(StringUtils.isStr(fileList.get(i).getFilePath()))) {
                        if (!fileList.get(i).getFilePath().startsWith("http")) {
                            fileList.get(i).setFilePath(ApiS.imgUrl+fileList.get(i).getFilePath());
                        }
                    }else{
                        fileList.remove(i);
                        i--;
                    }
                }
            }
            if (fileList != null && fileList.size() > 0) {
                // This group takes its date from getAssessmentAppraisalDate.
                tempDatas.add(new ViechleIdInfo("评估报告", "评估日期：", viechleUnderlyDeBean.getAssessmentAppraisalDate(),fileList));
            }
        }
        if (viechleUnderlyDeBean.getDrivingLicenseImages() != null && viechleUnderlyDeBean.getDrivingLicenseImages().size() > 0){
            List<FeedBackFileBean> fileList = viechleUnderlyDeBean.getDrivingLicenseImages();
            // Image lists are not filtered: every entry's path is read and possibly prefixed, so
            // each entry needs a non-null path.
            for (int i = 0;i<fileList.size();i++){
                if (!fileList.get(i).getFilePath().startsWith("http")) {
                    fileList.get(i).setFilePath(ApiS.imgUrl+fileList.get(i).getFilePath());
                }
            }
            // Image groups pass empty strings for the date label and date.
            tempDatas.add(new ViechleIdInfo("机动车行驶证", "", "",fileList));
        }
        if (viechleUnderlyDeBean.getRegistrationImages() != null && viechleUnderlyDeBean.getRegistrationImages().size() > 0){
            List<FeedBackFileBean> fileList = viechleUnderlyDeBean.getRegistrationImages();
            for (int i = 0;i<fileList.size();i++){
                if (!fileList.get(i).getFilePath().startsWith("http")) {
                    fileList.get(i).setFilePath(ApiS.imgUrl+fileList.get(i).getFilePath());
                }
            }
            tempDatas.add(new ViechleIdInfo("机动车登记证", "", "",fileList));
        }

        return tempDatas;
    }
}
