package cn.org.np.auction.Home.Bean;

import java.util.List;

public class ViechleUnderlyDeBean {
    private String accidentCar;
    private String address;
    private String appraisalReport;
    private List<FeedBackFileBean> appraisalReportAnnexes;
    private String appraisalReportDate;
    private String assessmentAppraisalDate;
    private String assessmentReport;
    private List<FeedBackFileBean> assessmentReportAnnexes;
    private String burningCar;
    private String drivingLicense;
    private List<FeedBackFileBean> drivingLicenseImages;
    private String engineNumber;
    private String modifiedCar;
    private String normalRun;
    private String registration;
    private List<FeedBackFileBean> registrationImages;
    private String scrappedCar;
    private String useNature;
    private String vinCode;
    private String waterCar;
    private String yearInspectionDate;

    public String getAccidentCar() {
        return accidentCar;
    }

    public String getAddress() {
        return address;
    }

    public String getAppraisalReport() {
        return appraisalReport;
    }

    public List<FeedBackFileBean> getAppraisalReportAnnexes() {
        return appraisalReportAnnexes;
    }

    public String getAppraisalReportDate() {
        return appraisalReportDate;
    }

    public String getAssessmentAppraisalDate() {
        return assessmentAppraisalDate;
    }

    public String getAssessmentReport() {
        return assessmentReport;
    }

    public List<FeedBackFileBean> getAssessmentReportAnnexes() {
        return assessmentReportAnnexes;
    }

    public String getBurningCar() {
        return burningCar;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public List<FeedBackFileBean> getDrivingLicenseImages() {
        return drivingLicenseImages;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public String getModifiedCar() {
        return modifiedCar;
    }

    public String getNormalRun() {
        return normalRun;
    }

    public String getRegistration() {
        return registration;
    }

    public List<FeedBackFileBean> getRegistrationImages() {
        return registrationImages;
    }

    public String getScrappedCar() {
        return scrappedCar;
    }

    public String getUseNature() {
        return useNature;
    }

    public String getVinCode() {
        return vinCode;
    }

    public String getWaterCar() {
        return waterCar;
    }

    public String getYearInspectionDate() {
        return yearInspectionDate;
    }
}
