/*
 * Shows step-by-step help for one topic, either as a paged set of images with a page counter and
 * numbered hint text under each page, or as a single long picture. initData reads the help type
 * and title from the launching intent, sets the title and first-page hints, then asks the injected
 * presenter for that type's images. The presenter replies through showUseHelpImages, which
 * installs the pager adapter. Each page change runs onPageSelected, which updates currentPage, the
 * counter and the hints through showHintsForPage; that method picks one per-topic hint method by
 * helpType. The apply button hands helpType and currentPage back to the presenter.
 */
package com.jalderia.bxj.mine.mvp.ui.activity.help;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.mine.di.DaggerUseHelpDetailComponent;
import app.mine.di.UseHelpDetailComponent;
import app.mine.contract.UseHelpImageView;
import com.jess.arms.di.component.AppComponent;
import app.core.common.loading.LoadingHelper;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.R2;
import com.jalderia.bxj.mine.mvp.presenter.UseHelpDetailPresenter;
import com.jalderia.bxj.mine.mvp.ui.adapter.UseHelpDetailPagerAdapter;
import com.jalderia.common.base.BaseActivity;
import com.jalderia.common.entity.UseHelpImageEntity;
import com.jalderia.common.view.CicleView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：使用帮助详情界面</p>
 */
public class UseHelpDetailActivity extends BaseActivity<UseHelpDetailPresenter> implements UseHelpImageView, ViewPager.OnPageChangeListener {

    /**
     * 帮助类型 0 - 开门、1 - 授权、2 - 电梯、3 - 切换岗位、4 - 长图
     */
    public int helpType = 0;

    @BindView(R2.id.ib_back)
    public ImageButton ibBack;
    @BindView(R2.id.tv_title_name)
    public TextView tvTitleName;
    @BindView(R2.id.tv_count)
    public TextView tvCount;
    @BindView(R2.id.view_pager)
    public ViewPager mViewPager;
    @BindView(R2.id.cicle_view)
    public CicleView cicleView;
    @BindView(R2.id.iv_photo)
    public ImageView ivPhoto;
    @BindView(R2.id.tv_number)
    public TextView tv_number;
    @BindView(R2.id.tv_one_hint)
    public TextView tv_one_hint;
    @BindView(R2.id.tv_text_hint)
    public TextView tv_text_hint;

    @BindView(R2.id.sv_view)
    public NestedScrollView svView;
    @BindView(R2.id.sv_show_long_pic)
    public NestedScrollView svShowLongPic;
    @BindView(R2.id.rl_help_description)
    public RelativeLayout rlHelpDescription;
    /**
     * This is the apply button area handled in onClick; the hint methods set its visibility page
     * by page.
     */
    @BindView(R2.id.ll_go_apply)
    public RelativeLayout llGoApply;

    @BindView(R2.id.tv_key)
    public TextView tvKey;
    @BindView(R2.id.tv_go_apply)
    public TextView tvGoApply;
    @BindView(R2.id.iv_go_apply)
    public ImageView ivGoApply;
    @BindView(R2.id.cicle_view_two)
    public CicleView cicleViewTwo;
    @BindView(R2.id.tv_number_two)
    public TextView tvNumberTwo;
    @BindView(R2.id.tv_one_hint_two)
    public TextView tvOneHintTwo;
    @BindView(R2.id.tv_text_hint_two)
    public TextView tvTextHintTwo;
    @BindView(R2.id.rl_others)
    public RelativeLayout rlOthen;

    //帮助图片
    public List<UseHelpImageEntity> images;
    //适配器
    public UseHelpDetailPagerAdapter pagerAdapter;
    //当前使用帮助的页码
    public int currentPage = 0;
    public String titleName = "";

    @Override
    public void openSelf() {
        closeActivity(UseHelpDetailActivity.class);
    }


    //读取传递过来的参数
    public final void readIntentExtras() {
        if (getIntent() != null) {
            // Both extras come from UseHelpActivity's onItemClick; a missing help_type falls back
            // to 0, the open-door topic.
            titleName = getIntent().getStringExtra("title_name");
            helpType = getIntent().getIntExtra("help_type", 0);
        }
    }

    //初始化标题栏
    public final void initTitle() {
        String title = titleName.replace("？","");//去掉？
        tvTitleName.setText(title);

        //处理第一张图片的底部提示
        showHintsForPage(0);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        UseHelpDetailComponent.Builder builder = DaggerUseHelpDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_use_help_detail;
    }

    @Override
    public void showUseHelpImages(List<UseHelpImageEntity> images) {
        // this.images is kept in step with the reply so onPageSelected can read the page total;
        // the adapter itself is built from the reply list.
        this.images.clear();
        this.images.addAll(images);
        pagerAdapter = new UseHelpDetailPagerAdapter(images);
        mViewPager.setAdapter(pagerAdapter);
        // Registering after the adapter is set means page changes are only reported once images
        // have arrived.
        mViewPager.addOnPageChangeListener(this);
        // The counter starts at page one; for example, four images show 1/4.
        tvCount.setText(String.format("%s/%s", 1, images.size()));
    }

    public final void showAuthorizeHints(int position) {
        // Each of authorize pages 0 to 2 sets the location label, button text, step number and
        // steps. These cases leave the visibility of the button and of the second hint block as
        // they were, and any other page hits default and keeps the previous page's text.
        switch (position){
            case 0:
                tvKey.setText("云钥匙页");
                tvGoApply.setText("去授权");
                tv_number.setText("1");
                tv_one_hint.setText("授权给外卖/快递");
                tv_text_hint.setText("1、在云钥匙页点击【授权他人】按钮"+"\n"
                        +"2、根据页面提示完成小区选择、授权时间、次数选择"+"\n"
                        +"3、邀请成功后微信/短信转发给来访人员使用");
                break;
            case 1:
                tvKey.setText("云钥匙页");
                tvGoApply.setText("去添加");
                tv_number.setText("2");
                tv_one_hint.setText("授权给访客");
                tv_text_hint.setText("1、在云钥匙页点击【授权他人】按钮"+"\n"
                        +"2、根据页面提示完成小区选择、访客车牌号输入， 授权时间、次数选择"+"\n"
                        +"3、邀请成功后微信/短信转发给来访人员使用");
                break;
            case 2:
                tvKey.setText("我的页");
                tvGoApply.setText("去授权");
                tv_number.setText("3");
                tv_one_hint.setText("授权给住户（家人/租客）");
                tv_text_hint.setText("1、在我的页点击【我的授权】按钮"+"\n"
                        +"2、点击【新增授权】按钮"+"\n"
                        +"3、选择授权对象为家人或租客，根据页面提示完成 信息填写"+"\n"
                        +"4、邀请成功后微信/短信转发给来访人员使用");
                break;
            default:
                break;

        }

    }

    public final void showElevatorHints(int position) {
        // The elevator topic has hints only for page 0, where the button and the second numbered
        // block are both shown; later pages keep page 0's text.
        switch (position){
            case 0:
                llGoApply.setVisibility(View.VISIBLE);
                tvKey.setText("云钥匙页");
                tvGoApply.setText("呼梯");
                tv_number.setText("1");
                tv_one_hint.setText("二维码");
                tv_text_hint.setText("1、选中 呼梯 页签，出示 二维码对准设备读头，即可 呼梯");

                cicleViewTwo.setVisibility(View.VISIBLE);
                tvNumberTwo.setVisibility(View.VISIBLE);
                tvOneHintTwo.setVisibility(View.VISIBLE);
                tvTextHintTwo.setVisibility(View.VISIBLE);

                tvNumberTwo.setText("2");
                tvOneHintTwo.setText("常用电梯");
                tvTextHintTwo.setText("1、点击【呼梯】按钮"+"\n"
                        +"2、进入呼梯页面选择乘坐电梯号，选择乘坐的当前楼 层与目标楼层"+"\n"
                        +"3、点击【立即呼梯】按钮，等待电梯");
                break;
            default:
                break;

        }

    }

    public final void showOpenDoorHints(int position) {
        // Open-door page 0 fills two numbered blocks, 1 and 2. Pages 1 to 3 hide the second block
        // and continue the numbering at 3, 4 and 5, so returning to page 0 is what makes the
        // second block visible again.
        switch (position){
            case 0:
                llGoApply.setVisibility(View.VISIBLE);
                tvKey.setText("云钥匙页");
                tvGoApply.setText("去开门");
                tv_number.setText("1");
                tv_one_hint.setText("远程开门");
                tv_text_hint.setText("1、根据对应的设备门点，点击圆形 钥匙按钮开门"+"\n"
                        +"2、设备有在线与离线状态，如遇按钮为灰，则是离 线状态，表示此门不能使用。");

                cicleViewTwo.setVisibility(View.VISIBLE);
                tvNumberTwo.setVisibility(View.VISIBLE);
                tvOneHintTwo.setVisibility(View.VISIBLE);
                tvTextHintTwo.setVisibility(View.VISIBLE);

                tvNumberTwo.setText("2");
                tvOneHintTwo.setText("二维码开门");
                tvTextHintTwo.setText("1、出示二维码，对准设备上的读头， "
                        +"即可刷码开门");
                break;
            case 1:
                llGoApply.setVisibility(View.VISIBLE);
                cicleViewTwo.setVisibility(View.GONE);
                tvNumberTwo.setVisibility(View.GONE);
                tvOneHintTwo.setVisibility(View.GONE);
                tvTextHintTwo.setVisibility(View.GONE);
                tvKey.setText("我的页");
                tvGoApply.setText("去查看");
                tv_number.setText("3");
                tv_one_hint.setText("密码开门");
                tv_text_hint.setText("1、点击【门禁密码】可查看到门禁密码"+"\n"
                        +"2、此密码适用于此集团/物业下所有关联的门点设备"+"\n"
                        +"3、用户点击密码卡片右上角【编辑】即可修改集团 /物业所对应的密码。");
                break;
            case 2:
                llGoApply.setVisibility(View.VISIBLE);
                cicleViewTwo.setVisibility(View.GONE);
                tvNumberTwo.setVisibility(View.GONE);
                tvOneHintTwo.setVisibility(View.GONE);
                tvTextHintTwo.setVisibility(View.GONE);
                tvKey.setText("我的页");
                tvGoApply.setText("去添加");
                tv_number.setText("4");
                tv_one_hint.setText("人脸识别");
                tv_text_hint.setText("1、点击【我的人脸信息】"+"\n"
                        +"2、添加人脸信息"+"\n"
                        +"3、人脸添加成功后用户即可使用人脸识别功能开门");
                break;
            case 3:
                // INVISIBLE hides the apply button but keeps its space, and its text is not reset,
                // since this page offers no button to tap.
                llGoApply.setVisibility(View.INVISIBLE);
                cicleViewTwo.setVisibility(View.GONE);
                tvNumberTwo.setVisibility(View.GONE);
                tvOneHintTwo.setVisibility(View.GONE);
                tvTextHintTwo.setVisibility(View.GONE);
                tvKey.setText("PC端后台管理系统发放");
                tv_number.setText("5");
                tv_one_hint.setText("IC刷卡");
                tv_text_hint.setText("需要在后台管理系统，用发卡器给物业管理人员进行发卡操作。 物业人员持IC卡对准设备刷卡区域后通行。");
                break;
            default:
                break;
        }
    }

    public final void showShiftHints(int position){
        // The shift topic has a single hinted page; any later page keeps its text.
        switch (position){
            case 0:
                llGoApply.setVisibility(View.VISIBLE);
                tvKey.setText("我的页");
                tvGoApply.setText("切换岗位");
                tv_number.setText("1");
                tv_one_hint.setText("切换岗位");

                tv_text_hint.setText("1、点击【我的】页"+"\n"
                        +"2、点击岗位，进行切换，岗位切换好，首页版块 会根据岗位的权限而进行相应的增减");
                break;
            default:
                break;
        }
    }

    /**
     * 显示指定页面的底部提示内容
     *
     * @param position - 页码
     */
    public void showHintsForPage(int position) {
        // The hint method is chosen by helpType and given the page. Types 0 to 3 also switch to
        // the pager view, type 4 switches to the long picture and sets no hints, and any other
        // value changes nothing.
        switch (helpType) {
            case 0://开门
                setPagerVisible(true);
                showOpenDoorHints(position);
                break;
            case 1://授权
                setPagerVisible(true);
                showAuthorizeHints(position);
                break;
            case 2://电梯
                setPagerVisible(true);
                showElevatorHints(position);
                break;
            case 3://切换岗位
                setPagerVisible(true);
                showShiftHints(position);
                break;
            case 4://显示长图
                setPagerVisible(false);
                break;
        }
    }

    @OnClick({ R2.id.ib_back,R2.id.ll_go_apply})
    public void onClick(View view) {
        // Ids are compared with if/else rather than switch because resource ids in a library
        // module are not compile-time constants.
        int id = view.getId();
        if (id == R.id.ib_back) {
            closeActivity(UseHelpDetailActivity.class);
        } else if (id == R.id.ll_go_apply) {
            // currentPage stays 0 until the first onPageSelected, so the presenter learns both the
            // topic and the page the user is on.
            presenter.goApply(this, helpType, currentPage);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Saves the page for the apply button before refreshing the counter; for example, position
        // 2 with four images shows 3/4.
        currentPage = position;
        tvCount.setText(String.format("%s/%s", position + 1, images.size()));
        //显示指定页面的底部提示内容
        showHintsForPage(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // images must exist before the presenter replies, since showUseHelpImages clears and
        // refills this list.
        images = new ArrayList<>();
        // The extras are read before initTitle, which uses titleName and helpType, and before the
        // image request, which uses helpType.
        readIntentExtras();
        initTitle();
        //获取使用帮助界面应该显示的图片
        presenter.getUseHelpImages(helpType);
    }

    /**
     * 设置ViewPager所在父布局是否显示
     *
     * @param isShowPager - true：显示ViewPager翻页，false：显示长图
     */
    public final void setPagerVisible(boolean isShowPager) {
        // The counter belongs to the pager view, so it is hidden whenever the long picture is
        // shown.
        if (isShowPager) {
            tvCount.setVisibility(View.VISIBLE);
            svView.setVisibility(View.VISIBLE);
            svShowLongPic.setVisibility(View.GONE);
        } else {
            svView.setVisibility(View.GONE);
            svShowLongPic.setVisibility(View.VISIBLE);
            tvCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {
        LoadingHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.hideLoading(this);
    }
}
