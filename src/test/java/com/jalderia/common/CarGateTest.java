/*
 * Calls CarPresenter.openOrCloseGate directly, with a CarView that records each showLoading call
 * as "show:message" and ignores banners. Opening barrier CAR-IN-01 must produce the success toast
 * and one stored command carrying the signed-in phone. It must also produce a loading show
 * followed by a hide with the same message. Closing CAR-OUT-01 must produce the failure toast and
 * store nothing more. The presenter is built with new, so its errorHandler field is filled by hand
 * from the app component's rxErrorHandler.
 */
package com.jalderia.common;

import static org.junit.Assert.assertEquals;

import com.jalderia.common.base.BaseApplication;
import com.jalderia.common.init.AppInitializer;
import com.jalderia.common.module.mvp.contract.CarView;
import com.jalderia.common.module.mvp.model.CarModel;
import com.jalderia.common.module.mvp.presenter.CarPresenter;
import com.jess.arms.di.component.AppComponent;

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.util.UserPrefs;
import server.Db;
import testutil.AppTest;

/** Job: open or close a car-park barrier (CarPresenter.openOrCloseGate) against the estate server. */
@Config(application = BaseApplication.class)
public class CarGateTest extends AppTest {
    /**
     * Shared by every presenter this test builds, so it records both commands' loading calls in
     * order.
     */
    final List<String> loading = new ArrayList<>();

    CarPresenter presenter() {
        AppComponent c = AppInitializer.getAppComponent(app);
        CarPresenter p = new CarPresenter(new CarModel(c.repositoryManager()), new CarView() {
            @Override
            public void showBanners(List<CarouselItem> banners) {
            }

            @Override
            public void showLoading(boolean show, String message) {
                loading.add(show + ":" + message);
            }
        });
        p.errorHandler = c.rxErrorHandler();
        return p;
    }

    @Test
    public void onlineBarrierTakesTheCommandAndOfflineOneRefuses() {
        login();
        String phone = UserPrefs.getInstance().getUserPhone(app);
        // The phone is read back from UserPrefs after login, so the stored command is compared
        // with the phone that was actually saved.
        presenter().openOrCloseGate("CAR-IN-01", phone, "开闸中...", true);
        waitFor("open answer", () -> "开闸成功".equals(lastToast()));
        assertEquals(1, Db.table("car_gate_commands").size());
        assertEquals(phone, Db.table("car_gate_commands").get(0).get("userIdentify").getAsString());
        // ArrayList.toString joins the entries in brackets. The expected text is therefore the
        // show entry followed by the hide entry with the same message.
        waitFor("loading hidden", () -> "[true:开闸中..., false:开闸中...]".equals(loading.toString()));

        presenter().openOrCloseGate("CAR-OUT-01", phone, "关闸中...", false);
        waitFor("offline answer", () -> "关闸失败！".equals(lastToast()));
        // Still one command: the refused close added no row.
        assertEquals(1, Db.table("car_gate_commands").size());
    }
}
