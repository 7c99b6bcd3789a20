/*
 * Holds the vehicle facts of a lot as read-only strings: VIN, engine number, address, inspection
 * date, use nature and a run of condition values. Four document groups follow: driving licence,
 * registration, appraisal report and assessment report. Each group is a string paired with a list
 * of FeedBackFileBean attachments. The two report groups also carry a date string.
 */
package cn.org.np.auction.Home.Bean;

import cn.org.np.auction.My.Bean.FeedBackFileBean;

import java.util.List;

/**
 * Vehicle details of a lot. The flags are "1" yes, "0" no; useNature is "0" non-operating,
 * "1" operating, "2" unknown.
 */
public class ViechleUnderlyDeBean {
    private String vinCode;
    private String engineNumber;
    private String address;
    private String yearInspectionDate;
    private String useNature;
    private String normalRun;
    private String accidentCar;
    private String waterCar;
    private String burningCar;
    private String scrappedCar;
    private String modifiedCar;
    private String drivingLicense;
    /**
     * Attachments for the driving licence. The list stays null, not empty, when the reply omits
     * it, so code must check it before iterating.
     */
    private List<FeedBackFileBean> drivingLicenseImages;
    private String registration;
    private List<FeedBackFileBean> registrationImages;
    private String appraisalReport;
    /**
     * Kept as the raw string from the reply; nothing here parses it, so any format check falls to
     * the code that shows or compares the date.
     */
    private String appraisalReportDate;
    private List<FeedBackFileBean> appraisalReportAnnexes;
    private String assessmentReport;
    /**
     * Belongs with assessmentReport and its annexes, in the same way appraisalReportDate belongs
     * with the appraisal fields.
     */
    private String assessmentAppraisalDate;
    private List<FeedBackFileBean> assessmentReportAnnexes;

    public String getVinCode() {
        return vinCode;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getYearInspectionDate() {
        return yearInspectionDate;
    }

    public String getUseNature() {
        return useNature;
    }

    public String getNormalRun() {
        return normalRun;
    }

    public String getAccidentCar() {
        return accidentCar;
    }

    public String getWaterCar() {
        return waterCar;
    }

    public String getBurningCar() {
        return burningCar;
    }

    public String getScrappedCar() {
        return scrappedCar;
    }

    public String getModifiedCar() {
        return modifiedCar;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public List<FeedBackFileBean> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

    public String getRegistration() {
        return registration;
    }

    public List<FeedBackFileBean> getRegistrationImages() {
        return registrationImages;
    }

    public String getAppraisalReport() {
        return appraisalReport;
    }

    public String getAppraisalReportDate() {
        return appraisalReportDate;
    }

    public List<FeedBackFileBean> getAppraisalReportAnnexes() {
        return appraisalReportAnnexes;
    }

    public String getAssessmentReport() {
        return assessmentReport;
    }

    public String getAssessmentAppraisalDate() {
        return assessmentAppraisalDate;
    }

    public List<FeedBackFileBean> getAssessmentReportAnnexes() {
        return assessmentReportAnnexes;
    }
}
