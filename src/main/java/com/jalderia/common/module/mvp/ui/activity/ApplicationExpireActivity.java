/*
 * Shows the detail screen for an application whose term is ending or has ended. initData reads the
 * status, message and record id from the launching intent, sets the title and message, hides the
 * expiry date and shows the default image. It then asks the presenter for the application's detail
 * by record id. The presenter answers through showApplicationDetail(ApplicationDetailBean), which
 * drops a response without data and otherwise fills the remaining views from its DataDTO. The back
 * button ends the screen through AppManager.
 */
package com.jalderia.common.module.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalderia.common.module.R;
import com.jalderia.common.module.R2;
import com.jalderia.common.module.entity.response.ApplicationDetailBean;
import com.jalderia.common.module.mvp.presenter.ApplicationExpirePresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.core.base.mvp.di.component.ActivityComponent;
import com.jess.arms.integration.AppManager;
import unnamed.ApplicationExpireView;
import com.jess.arms.di.component.AppComponent;
import unnamed.ComponentFactory;
import unnamed.RoundedCornersTransform;

public class ApplicationExpireActivity extends com.jalderia.common.base.BaseActivity<ApplicationExpirePresenter> implements ApplicationExpireView {

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.rl_title)
    public RelativeLayout rlTitle;
    @BindView(R2.id.tv_application_expire)
    public TextView tvApplicationExpire;
    @BindView(R2.id.tv_application_expire_date)
    public TextView tvApplicationExpireDate;
    @BindView(R2.id.tv_price)
    public TextView tv_price;
    @BindView(R2.id.tv_application_name)
    public TextView tvApplicationName;
    @BindView(R2.id.tv_day_month)
    public TextView tv_day_month;
    @BindView(R2.id.iv_message_recommend)
    public ImageView ivMessageRecommend;
    @BindView(R2.id.iv_application_img)
    public ImageView iv_application_img;
    @BindView(R2.id.tv_application_code)
    public TextView tvApplicationCode;
    @BindView(R2.id.tv_application_desc)
    public TextView tvApplicationDesc;
    @BindView(R2.id.tv_server)
    public TextView tvServer;
    @BindView(R2.id.tv_note)
    public TextView tvNote;
    /**
     * Holds the "record_id" intent extra, or 0 when the extra is absent or the intent is null, and
     * is what initData passes to the presenter.
     */
    public int recordId;
    @BindView(R2.id.tv_server_name)
    public TextView tv_server_name;

    @Override
    public void closeActivity() {
        // Finishes the screen through AppManager by class instead of calling finish() on this
        // instance.
        AppManager.getInstance().finishActivity(ApplicationExpireActivity.class);
    }

    @Override
    public void setupComponent(AppComponent appComponent) {
        // The app component and this view are both set on the builder before build(), and
        // inject(this) then fills this activity's injected members.
        ActivityComponent.Builder builder = ComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        ActivityComponent build = builder.build();
        build.inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_application_expire;
    }

    @OnClick({R2.id.ib_back})
    public void onClick() {
        closeActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initViews(Bundle bundle) {

    }

    @Override
    public void initData(Bundle bundle) {
        if (getIntent() != null) {
            // A missing "record_status" extra reads as 0, which falls through to the final else
            // branch.
            int recordStatus = getIntent().getIntExtra("record_status", 0);
            String message = getIntent().getStringExtra("message_content");
            recordId = getIntent().getIntExtra("record_id", 0);
            // Status 1 and every status other than 3, such as 0 or 2, get the same about-to-expire
            // title; only status 3 gets the expired title.
            if (recordStatus == 1) {
                setTextWithUpdatedName(tvTitleName, "应用即将到期");
            } else if (recordStatus == 3) {
                setTextWithUpdatedName(tvTitleName, "应用到期");
            } else {
                setTextWithUpdatedName(tvTitleName, "应用即将到期");
            }
            tvApplicationExpire.setText(TextUtils.isEmpty(message) ? "" : message);
            // Stays hidden until the detail response brings a non-empty expiry date.
            tvApplicationExpireDate.setVisibility(View.GONE);
            // Local default image shown until the detail arrives; memory and disk caching are both
            // turned off for it.
            Glide.with(this).load(R.drawable.ic_application_default_img).skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_application_img);
        }
        // Runs even when the intent is null, so the request then goes out with recordId 0.
        presenter.fetchApplicationDetail(recordId);
    }


    public final void showApplicationDetail(ApplicationDetailBean.DataDTO data) {
        String expireDatetime=TextUtils.isEmpty(data.getExpireDatetime())?"":data.getExpireDatetime();
        // Visibility follows the date, but the text is set either way, so an empty date leaves the
        // hidden view holding the bare prefix.
        tvApplicationExpireDate.setVisibility(TextUtils.isEmpty(expireDatetime)?View.GONE:View.VISIBLE);
        tvApplicationExpireDate.setText("到期日期："+expireDatetime);
        String picUrl=TextUtils.isEmpty(data.getPicUrl())?"":data.getPicUrl();
        if (TextUtils.isEmpty(picUrl)){
            //如果为空，展示默认图片
            Glide.with(this).load(R.drawable.ic_application_default_img).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iv_application_img);
        }else{
            // The rounded-corner transform is applied only to remote images; a failed load falls
            // back to the default drawable.
            RequestOptions options = new RequestOptions()
                    .transform(new RoundedCornersTransform(8,true));
            Glide.with(this).load(picUrl)
                    .error(R.drawable.ic_application_default_img)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .apply(options).into(iv_application_img);
        }
        tvApplicationName.setText(TextUtils.isEmpty(data.getName())?"":data.getName());
        // When unit price is null, the price and unit views keep whatever text they already had.
        if(data.getUnitPrice()!=null){
            String shi="";
            // Deadline unit 1 gives a per-day suffix, 2 a per-month suffix, and any other value no
            // suffix; for example, price 30 with unit 2 shows "¥30" followed by "/月".
            if(data.getUnitPrice().getDeadlineUnit()==1){
                shi = "/天";
            }else if(data.getUnitPrice().getDeadlineUnit()==2){
                shi = "/月";
            }
            tv_price.setText("¥"+data.getUnitPrice().getPrice());
            tv_day_month.setText(shi);
        }
        // An empty number hides the code view and clears its text; otherwise the number is shown
        // after the code prefix.
        tvApplicationCode.setVisibility(TextUtils.isEmpty(data.getNumber())?View.GONE:View.VISIBLE);
        tvApplicationCode.setText(TextUtils.isEmpty(data.getNumber())?"":"应用编号："+data.getNumber());
        tvApplicationDesc.setText(TextUtils.isEmpty(data.getRemark())?"":data.getRemark());
        // The power string controls both the value view and its label view, so the two are always
        // shown or hidden together.
        String powers=TextUtils.isEmpty(data.getPowerStr())?"":data.getPowerStr();
        tvServer.setText(TextUtils.isEmpty(data.getPowerStr())?"":data.getPowerStr());
        tvServer.setVisibility(TextUtils.isEmpty(powers)?View.GONE:View.VISIBLE);
        tv_server_name.setVisibility(TextUtils.isEmpty(powers)?View.GONE:View.VISIBLE);
        tvNote.setText(TextUtils.isEmpty(data.getNote())?"":data.getNote());

    }

    @Override
    public void showMessage(boolean success, String msg) {
        handleResult(success,msg);
    }

    @Override
    public void showApplicationDetail(ApplicationDetailBean applicationDetailBean) {
        // Without data the views keep the state initData gave them: the message, the default image
        // and a hidden expiry date.
        if(applicationDetailBean.getData()==null){
            return;
        }
        showApplicationDetail(applicationDetailBean.getData());
    }

    @Override
    public void handleResultCode(int code) {

    }

}
