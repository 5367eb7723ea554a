/*
 * Covers renovation review. To-do rows open ApplicationFormDetailActivity through the started
 * intent. A decision there updates the renovations row and finishes the detail. The list reloads
 * when that result comes back, or on pull-to-refresh. The refresh test writes straight into Db, so
 * the next load sees decisions made elsewhere. statuses lays the RecyclerView out by hand so that
 * its rows exist as children, then reads each row's status text.
 */
package com.jalderia.bxj.home.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.ApplicationFormDetailActivity;
import com.jalderia.bxj.home.mvp.ui.activity.decorationreview.DecorationReviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Db;

/** Job: renovation review — to-do and done lists; approve one application, refuse another with a reason. */
public class RenovationReviewTest extends MessagesTestBase {

    @Test
    public void approvingMovesTheApplicationToTheDoneList() {
        DecorationReviewActivity screen = start(DecorationReviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_decoration_review_list);
        // The adapter is only set once the load finishes, hence the null check before counting the
        // two to-do rows.
        waitFor("to-do list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        clickRow(list, 0);
        Intent first = nextStarted(ApplicationFormDetailActivity.class);
        // The apply_id comes from the started intent, so the server check below follows whichever
        // application the list put first.
        int applyId = first.getIntExtra("apply_id", 0);

        ApplicationFormDetailActivity detail = start(ApplicationFormDetailActivity.class, first);
        waitFor("detail", () -> detail.tvApplyNameValue.getText().length() > 0);
        tap(detail, R.id.tv_agree_apply);
        // Agreeing needs no dialog; the detail is expected to store status 2 and then finish
        // itself.
        waitFor("approved", () -> num("renovations", applyId, "status") == 2);
        waitFor("detail closed", detail::isFinishing);

        // Handing the finished detail's result back to the list with request code 1002 triggers
        // the reload. After it, two rows are expected to show the agreed status.
        shadowOf(screen).receiveResult(first, 1002, null);
        waitFor("done list", () -> Arrays.asList("已同意", "已同意").equals(statuses(list)));
    }

    @Test
    public void pullToRefreshEmptiesTheToDoListOnceOthersDecidedAll() {
        DecorationReviewActivity screen = start(DecorationReviewActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_decoration_review_list);
        waitFor("to-do list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // a colleague decides both applications meanwhile
        Db.find("renovations", "id", 1).addProperty("status", 2);
        Db.find("renovations", "id", 3).addProperty("status", 3);

        screen.onRefresh();
        waitFor("to-do list emptied", () -> list.getAdapter().getItemCount() == 0);
    }

    /** The status each row of the list shows. */
    private static List<String> statuses(RecyclerView list) {
        // Measures the list at 1080 wide and up to 20000 tall, so every row of a short list
        // becomes a child. Rows that fall beyond that height would be missing from the result.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        // Only attached children are read, so the result lists the rows in screen order from top
        // to bottom.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_apply_status)).getText().toString());
        }
        return out;
    }

    @Test
    public void refusingNeedsAReason() {
        Intent intent = new Intent(app, ApplicationFormDetailActivity.class).putExtra("apply_id", 3).putExtra("apply_status", 1);
        ApplicationFormDetailActivity detail = start(ApplicationFormDetailActivity.class, intent);
        waitFor("detail", () -> detail.tvApplyNameValue.getText().length() > 0);
        assertEquals("孙丽", detail.tvApplyNameValue.getText().toString());
        tap(detail, R.id.tv_refuse_apply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty reason must be rejected with a toast, leaving the dialog open for the second
        // attempt.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("请输入拒绝理由！", lastToast());
        ((EditText) dialog.findViewById(R.id.et_input_txt)).setText("施工时间超出规定");
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        // A refusal is expected to store status 3 with the reason in remarks, then close the
        // detail.
        waitFor("refused", () -> num("renovations", 3, "status") == 3);
        waitFor("reason stored", () -> "施工时间超出规定".equals(str("renovations", 3, "remarks")));
        waitFor("detail closed", detail::isFinishing);
    }

    @Test
    public void anAlreadyDecidedApplicationShowsItsResultNotTheButtons() {
        // the inbox always sends apply_status 1; the loaded application (agreed) decides
        Intent intent = new Intent(app, ApplicationFormDetailActivity.class).putExtra("apply_id", 2).putExtra("apply_status", 1);
        ApplicationFormDetailActivity detail = start(ApplicationFormDetailActivity.class, intent);
        waitFor("detail", () -> detail.tvApplyNameValue.getText().length() > 0);
        // Application 2 loads as agreed, so the button row is hidden and the review status image
        // is shown, even though apply_status is 1.
        assertEquals(android.view.View.GONE, detail.llApplyAgreeRefuse.getVisibility());
        assertEquals(android.view.View.VISIBLE, detail.ivReviewStatus.getVisibility());
    }
}
