/*
 * Reuses the insurance opening screen in add mode: isAdd returns true, and the applicant text gets
 * the institution and both amounts from the intent appended after what the parent shows.
 */
package cn.org.np.auction.My.Activity;

import cn.org.np.auction.Utils.NumberUtils;

/**
 * 追加保险额度："id" 保险机构，"name" 机构名称，"all" 总额度，"sy" 剩余额度；提交走追加额度接口
 */
public class AddEdActivity extends OpenInsuranceActivity {

    @Override
    protected boolean isAdd() {
        return true;
    }

    @Override
    protected void showApplicant(String name, String idNum, String mobile) {
        super.showApplicant(name, idNum, mobile);
        String mechanism = getIntent().getStringExtra("name");
        tv_msg.append("\n保险机构：" + (mechanism == null ? "" : mechanism)
                + "\n总额度：" + NumberUtils.numberfMoney(getIntent().getStringExtra("all")) + "元"
                + "\n剩余额度：" + NumberUtils.numberfMoney(getIntent().getStringExtra("sy")) + "元");
    }
}
