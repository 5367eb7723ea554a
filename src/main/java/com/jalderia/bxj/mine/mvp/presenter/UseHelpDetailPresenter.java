/*
 * Supplies the content and actions of a help-detail screen. getUseHelpImages turns a topic index
 * into a list of image entities for the view, and goApply turns a tapped topic and position into
 * an event bus post or a route navigation. Each build method creates count entities and sets a
 * drawable only for the first few indices it knows, so extra entries carry no image. After any
 * goApply call, both the help list and help detail activities are finished through AppManager,
 * whatever type or position was given.
 */
package com.jalderia.bxj.mine.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.integration.AppManager;
import app.util.UserPrefs;
import app.mine.contract.UseHelpImageModel;
import app.mine.contract.UseHelpImageView;

import com.jalderia.bxj.mine.R;
import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpActivity;
import com.jalderia.bxj.mine.mvp.ui.activity.help.UseHelpDetailActivity;
import com.jalderia.common.entity.EventBusEntity;
import com.jalderia.common.entity.QueryPositionListByTelephoneResponse;
import com.jalderia.common.entity.UseHelpImageEntity;
import com.jalderia.common.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class UseHelpDetailPresenter extends BasePresenter<UseHelpImageModel, UseHelpImageView> {

    @Inject
    public RxErrorHandler errorHandler;
    @Inject
    public Application application;

    public UseHelpDetailPresenter(UseHelpImageModel model, UseHelpImageView rootView) {
        super(model, rootView);
    }

    /**
     * Entries 0 to 3 get the four open-door drawables in order. For a count of 6, entries 4 and 5
     * are added with no image, and a count of 0 or below yields an empty list.
     */
    public final List<UseHelpImageEntity> buildOpenDoorImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_oepn_door_one);
            } else if (i == 1) {
                entity.setImage(R.drawable.ic_help_oepn_door_two);
            } else if (i == 2) {
                entity.setImage(R.drawable.ic_help_oepn_door_three);
            } else if (i == 3) {
                entity.setImage(R.drawable.ic_help_oepn_door_four);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Only entry 0 gets a drawable; any larger count adds imageless entries.
     */
    public final List<UseHelpImageEntity> buildLadderHelpImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_call_ladder_property);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Entries 0 and 1 get the two authorization drawables, and any further entries stay imageless.
     */
    public final List<UseHelpImageEntity> buildAuthorizationImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_authorization_one);
            } else if (i == 1) {
                entity.setImage(R.drawable.ic_authorization_two);
            }
            list.add(entity);
        }
        return list;
    }

    public final List<UseHelpImageEntity> buildPostImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            if (i == 0) {
                entity.setImage(R.drawable.ic_help_post);
            }
            list.add(entity);
        }
        return list;
    }

    /**
     * Every entry is left with no image set, so topic 4 shows one entry holding whatever image
     * UseHelpImageEntity has by default.
     */
    public final List<UseHelpImageEntity> buildPlaceholderImages(int count) {
        List<UseHelpImageEntity> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            UseHelpImageEntity entity = new UseHelpImageEntity();
            list.add(entity);
        }
        return list;
    }

    public void getUseHelpImages(int index) {
        List<UseHelpImageEntity> useHelpImageEntities = new ArrayList<>();
        // Each case asks for exactly as many entries as its builder has drawables, so imageless
        // entries appear only in case 4. An index outside 0 to 4 sends an empty list to the view.
        switch (index) {
            case 0:
                useHelpImageEntities.addAll(buildOpenDoorImages(4));
                break;
            case 1:
                useHelpImageEntities.addAll(buildAuthorizationImages(2));
                break;
            case 2:
                useHelpImageEntities.addAll(buildLadderHelpImages(1));
                break;
            case 3:
                useHelpImageEntities.addAll(buildPostImages(1));
                break;
            case 4:
                useHelpImageEntities.addAll(buildPlaceholderImages(1));
                break;
            default:
                break;
        }
        mRootView.showUseHelpImages(useHelpImageEntities);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void goApply(Context context, int type, int position) {
        switch (type) {
            // 如何进行开门操作
            case 0:
                if (position == 0) {
                    // EventBusEntity codes 100, 101 and 105 are posted to subscribers outside this
                    // class. Only the code is sent, plus an empty string for 101.
                    EventBus.getDefault().post(new EventBusEntity(100));
                } else if (position == 1) {
                    ARouter.getInstance().build("/mine/mvp/ui/activity/DoorPasswordActivity").navigation();
                } else if (position == 2) {
                    ARouter.getInstance().build("/mine/mvp/ui/activity/face/FaceRecordingActivity").navigation();
                }
                break;

            // 如何授权钥匙给他人
            case 1:
                if (position == 0) {
                    // Position 0 launches the authorization screen with type 3 and position 1 with
                    // type 2. Other positions do nothing before the activities are finished.
                    navigateToAuthorization(context, 3);
                } else if (position == 1) {
                    navigateToAuthorization(context, 2);
                }
                break;

            // 如何进行呼梯
            case 2:
                if (position == 0) {
                    EventBus.getDefault().post(new EventBusEntity(101, ""));
                }
                break;

            // 如何切换岗位
            case 3:
                if (position == 0) {
                    EventBus.getDefault().post(new EventBusEntity(105));
                }
                break;

            // 物业端
            case 4:
                break;

            default:
                break;

        }
        // Runs for every type, including 4 and unknown types that do nothing else, so even a no-op
        // choice closes both help screens.
        AppManager.getInstance().finishActivity(UseHelpActivity.class);
        AppManager.getInstance().finishActivity(UseHelpDetailActivity.class);
    }


    /**
     * Reads the stored residential position through the application context, and sends position_id
     * as 0 when none is stored. Both extras go to the authorization route under the keys
     * authorization_type and position_id.
     */
    public final void navigateToAuthorization(Context context, int launchType) {
        UserPrefs prefs = UserPrefs.getInstance();
        QueryPositionListByTelephoneResponse.PositionList residential = prefs.getResidentialList(context.getApplicationContext());
        int positionId = (residential != null) ? residential.getPositionId() : 0;
        ARouter.getInstance().build("/key/mvp/ui/activity/authorization/RenterAndVisitorActivity")
                .withInt("authorization_type", launchType)
                .withInt("position_id", positionId)
                .navigation();
    }


}
