/*
 * Walks the resident audit flow. openPending loads the list, waits for its two pending
 * applications, clicks one and builds the detail from the started intent. On the detail, the
 * switch chooses between approving and refusing. Confirm rejects a missing end date or reason with
 * a toast; otherwise it sends the decision, which the tests check on the ownerApplies rows.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditActivity;
import com.jalderia.bxj.home.mvp.ui.activity.ResidentAuditDetailActivity;

import org.junit.Test;

/** Job: residents — approve an application with an end date, or refuse one with a reason. */
public class ResidentAuditTest extends MessagesTestBase {

    private ResidentAuditDetailActivity openPending(int position) {
        ResidentAuditActivity list = start(ResidentAuditActivity.class);
        waitFor("pending applications", () -> list.ownerApplyList.size() == 2);
        // Position 0 leads to application 1 and position 1 to application 3, as the server checks
        // below show.
        list.onItemClick(position);
        Intent intent = nextStarted(ResidentAuditDetailActivity.class);
        ResidentAuditDetailActivity detail = start(ResidentAuditDetailActivity.class, intent);
        waitFor("application detail", () -> detail.tvNameValue.getText().length() > 0);
        return detail;
    }

    @Test
    public void approvesWithAnEndDate() {
        ResidentAuditDetailActivity detail = openPending(0);
        assertEquals("王小明", detail.tvNameValue.getText().toString());
        detail.switchNotication.setChecked(true);
        tap(detail, R.id.btn_confirm);
        assertEquals("请选择到期日期！", lastToast());
        // The first confirm, made without a date, only toasts. Supplying the date here lets the
        // second confirm send the approval.
        detail.showMessage("2027-12-31");        // what the date picker hands back
        tap(detail, R.id.btn_confirm);
        // Approval is expected to store status 4 and the chosen end date; the refusal below stores
        // status 5 and the reason.
        waitFor("approved on the server", () -> num("ownerApplies", 1, "status") == 4);
        waitFor("end date stored", () -> "2027-12-31".equals(str("ownerApplies", 1, "endTime")));
        waitFor("toast", () -> "审批成功".equals(lastToast()));
    }

    @Test
    public void refusesWithAReason() {
        ResidentAuditDetailActivity detail = openPending(1);
        assertEquals("李雷", detail.tvNameValue.getText().toString());
        detail.switchNotication.setChecked(false);
        tap(detail, R.id.btn_confirm);
        assertEquals("请输入拒绝理由！", lastToast());
        detail.etInputRefuseExcuse.setText("房号与身份不符");
        tap(detail, R.id.btn_confirm);
        waitFor("refused on the server", () -> num("ownerApplies", 3, "status") == 5);
        waitFor("reason stored", () -> "房号与身份不符".equals(str("ownerApplies", 3, "reason")));
        waitFor("toast", () -> "审批成功".equals(lastToast()));
    }
}
