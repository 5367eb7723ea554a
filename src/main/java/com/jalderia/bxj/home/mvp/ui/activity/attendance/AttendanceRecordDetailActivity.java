/*
 * Shows one attendance record passed in by the previous screen. The Intent extra "data" is read as
 * a RowData parcel; its name, company, department, position, first picture URL and date fill the
 * header views, and its time entries are copied into timeList. initData runs bindRecordData before
 * setupAdapter, so the adapter is built over a list that is already filled, and it is attached to
 * the RecyclerView whose layout manager bindRecordData sets. The Dagger component injects the
 * presenter, and the back button finishes the screen.
 */
package com.jalderia.bxj.home.mvp.ui.activity.attendance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.home.di.AttendanceRecordDetailComponent;
import app.home.di.DaggerAttendanceRecordDetailComponent;
import home.mvp.contract.CommonView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;
import app.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.jalderia.bxj.home.R;
import com.jalderia.bxj.home.R2;
import com.jalderia.bxj.home.mvp.model.entity.response.QueryAttendanceRecordResponse;
import com.jalderia.bxj.home.mvp.presenter.AttendanceRecordDetailPresenter;
import com.jalderia.bxj.home.mvp.ui.adapter.AttendanceRecordDetailAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.RecordOssUrl;
import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * desc：考勤记录详情
 */
@Route(path = "/home/mvp/ui/activity/AttendanceRecordDetailActivity")
public class AttendanceRecordDetailActivity extends BaseActivity<AttendanceRecordDetailPresenter> implements CommonView {

    @BindView(R2.id.ib_title)
    public TextView mTitle;//标题

    @BindView(R2.id.ard_user_face)
    public ImageView ardUserFace;//头像
    @BindView(R2.id.ard_user_name)
    public TextView ardUserName;//名字
    @BindView(R2.id.ard_dept_name)
    public TextView ardDeptName;//部门职位
    @BindView(R2.id.ard_attendance_date)
    public TextView ardAttendanceDate;//考勤日期

    @BindView(R2.id.ard_name_ll)
    public LinearLayout ardNameLl;
    @BindView(R2.id.ard_recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Filled by bindRecordData before setupAdapter hands it to the adapter. It stays empty when
     * the extra is missing or has no time entries.
     */
    public List<QueryAttendanceRecordResponse.TimeList> timeList = new ArrayList<>();
    public AttendanceRecordDetailAdapter adapter;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_attendance_record_detail;
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus this view, then injects the
        // presenter into this activity.
        AttendanceRecordDetailComponent.Builder builder = DaggerAttendanceRecordDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitle.setText("考勤详情");

        // Must run before setupAdapter: it sets the layout manager and fills timeList, which the
        // adapter is then given.
        bindRecordData();

        setupAdapter();
    }

    //绑定列表基本数据
    public final void bindRecordData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        Intent intent = getIntent();
        if (intent != null) {
            QueryAttendanceRecordResponse.RowData rd = intent.getParcelableExtra("data");
            if (rd != null) {
                // The company is appended after a space only when the user name is present, so "A"
                // and "B" give "A B". An empty user name blanks the whole line even if a company
                // exists.
                ardUserName.setText(TextUtils.isEmpty(rd.getUser_name()) ? "" : rd.getUser_name() + (TextUtils.isEmpty(rd.getCompany_name()) ? "" : " " + rd.getCompany_name()));
                // Same rule with a dash: department "D" and position "P" give "D-P". With no
                // department the line is empty even when a position exists.
                ardDeptName.setText(TextUtils.isEmpty(rd.getDept_name()) ? "" : rd.getDept_name() + (TextUtils.isEmpty(rd.getPosition_name()) ? "" : "-" + rd.getPosition_name()));
                if (!TextUtils.isEmpty(rd.getPicture())) {
                    try {
                        // The picture field holds a JSON array of RecordOssUrl, and only the first
                        // element's URL is loaded. Parse failures are caught below and leave the
                        // avatar as the layout set it.
                        List<RecordOssUrl> resultList = JSON.parseArray(rd.getPicture(), RecordOssUrl.class);
                        if (resultList != null && resultList.size() > 0) {
                            RecordOssUrl dataInfo = resultList.get(0);
                            if (dataInfo != null && !TextUtils.isEmpty(dataInfo.getPicUrl())) {
                                // The same fallback drawable is shown while loading and on a load
                                // error; centerCrop fills the avatar view.
                                Glide.with(AttendanceRecordDetailActivity.this).load(dataInfo.getPicUrl()).error(R.drawable.ic_not_worker_img).skipMemoryCache(false).placeholder(R.drawable.ic_not_worker_img).centerCrop().into(ardUserFace);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                String weekName = "";
                try {
                    // An empty date skips parsing, so weekName stays empty.
                    Date parse = TextUtils.isEmpty(rd.getAttendance_date()) ? null : sdf.parse(rd.getAttendance_date());
                    if (parse != null) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(parse);
                        // 获取星期索引（Calendar 的 DAY_OF_WEEK 是从周日开始为 1）
                        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
                        // The Calendar day number (1 for Sunday through 7 for Saturday) is used
                        // directly as the index into WEEK_NAMES.
                        weekName = DateUtils.WEEK_NAMES[dayOfWeek];
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Always writes the date followed by the weekday in parentheses. With no date the
                // text is " ()", and with an unparsable date it is the raw date followed by " ()".
                ardAttendanceDate.setText((TextUtils.isEmpty(rd.getAttendance_date()) ? "" : rd.getAttendance_date()) + " (" + weekName + ")");
                if (rd.getTime_list() != null && !rd.getTime_list().isEmpty()) {
                    // Appends rather than replaces; bindRecordData is called once, from initData.
                    timeList.addAll(rd.getTime_list());
                }
            }
        }
    }

    //绑定适配器
    public final void setupAdapter() {
        // Created only after bindRecordData, so it receives the already filled timeList.
        adapter = new AttendanceRecordDetailAdapter();
        adapter.setData(this, timeList);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvent(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void showLoading() {
        LoadingHelper.show(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.dismiss(this);
    }

    @Override
    public void goBack() {
        // Closes this screen through the base-class helper, keyed on this class.
        finishActivity(AttendanceRecordDetailActivity.class);
    }

    @OnClick({R2.id.ib_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler.
        if (view.getId() == R.id.ib_back) {
            goBack();
        }
    }

}
