/*
 * Attaches FindFragment to a bare AppCompatActivity and waits on its lists as the server's answers
 * arrive. It expects three newest broadcasts, one per type with type 2 first, one urgent headline
 * in a visible flipper, and two banners whose image paths are made absolute with the test server's
 * port. Tapping row 1 must start the per-type message screen with that row's entity.
 */
package com.jalderia.bxj.find;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.jalderia.bxj.base.entity.FindListEntity;
import com.jalderia.bxj.base.mvp.ui.fragment.FindFragment;
import com.jalderia.bxj.find.mvp.ui.activity.message.AccordingTypeShowMessageActivity;
import com.jalderia.bxj.mine.MineTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** FindFragment: the banners, the urgent headline and the newest broadcast of each type; a row opens that type's messages. */
public class FindFragmentTest extends MineTestBase {

    @Test
    public void newestOfEachTypeAndTheHeadline() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FindFragment find = new FindFragment();
        // commitNow attaches the fragment at once, so its loads have started before the waits
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        waitFor("newest of each type", () -> find.findList.size() == 3);
        assertEquals(2, find.findList.get(0).getMsgType());
        assertEquals("2栋临时停电", find.findList.get(0).getMsgTypeTitle());
        assertEquals(1, find.broadcastList.size());
        assertEquals(View.VISIBLE, find.viewFlipper.getVisibility());
        waitFor("banners", () -> find.bannerList.size() == 2);
        assertEquals("http://127.0.0.1:" + port + "/ownerapp/face/pic/banner-1.png", find.bannerList.get(0).getImage());

        // Row 1 holds the type 1 broadcast, and the parcelled entity must carry that type.
        clickRow(find.rlHomeList, 1);
        Intent open = nextStarted();
        assertEquals(AccordingTypeShowMessageActivity.class.getName(), open.getComponent().getClassName());
        FindListEntity entity = open.getParcelableExtra("broadcast_data");
        assertEquals(1, entity.getMsgType());
    }
}
