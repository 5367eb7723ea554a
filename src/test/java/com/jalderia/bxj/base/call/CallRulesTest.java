package com.jalderia.bxj.base.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.jalderia.bxj.base.mvp.model.entity.request.AppOpenDoorRequest;
import com.jalderia.bxj.base.service.RtcChannelManager;
import com.jalderia.bxj.base.service.SignUtils;
import com.jalderia.bxj.home.mvp.model.entity.response.AppOpenDoorResponse;
import com.jalderia.common.entity.protocol.NewProtocolMqMsgEntity;
import com.jalderia.common.init.AppInitializer;
import com.jalderia.service.rtc.pjsip.engine.SipCall;
import com.jalderia.service.rtc.pjsip.engine.SipEngine;
import com.jalderia.service.rtc.pjsip.engine.SipEventListener;
import com.jalderia.service.rtc.pjsip.entity.SipAccountInfo;

import org.junit.Test;
import org.pjsip.pjsua2.OnCallMediaEventParam;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.api.BxjApiService;
import server.CallRoutes;

/** Rules of the call plumbing: signed new-protocol messages, SIP registration before dialling, gate door numbers. */
public class CallRulesTest extends testutil.AppTest {

    @Test
    public void newProtocolMessagesMustBeSignedAndAreHandledOnce() {
        RtcChannelManager rtc = new RtcChannelManager();
        NewProtocolMqMsgEntity msg = JSON.parseObject("{\"version\":\"1.0\",\"timestamp\":\"1\",\"muid\":\"m1\",\"name\":\"hangUp\",\"data\":{\"recordId\":\"7\"}}", NewProtocolMqMsgEntity.class);
        String expected = SignUtils.sign(JSON.toJSONString(msg, SerializerFeature.MapSortField));
        JSONObject raw = (JSONObject) JSON.toJSON(msg);
        raw.put("sign", expected);
        assertTrue(rtc.verifySign("hangUp", raw.toJSONString(), expected));
        raw.put("sign", SignUtils.sign("something else"));
        assertFalse(rtc.verifySign("hangUp", raw.toJSONString(), expected));

        assertFalse(rtc.interceptMessage("dev/rtc/7", msg, "hangUp"));
        assertTrue(rtc.interceptMessage("dev/rtc/7", msg, "hangUp"));
    }

    @Test
    public void sipDialsOnlyOnceRegistered() throws Exception {
        SipEngine sip = SipEngine.getInstance();
        CountDownLatch registered = new CountDownLatch(1), confirmed = new CountDownLatch(1);
        AtomicInteger regCode = new AtomicInteger();
        SipEventListener l = new SipEventListener() {
            public void notifyIncomingCall(SipCall call) {}
            public void notifyCallState(SipCall call) {}
            public void notifyCallMediaEvent(SipCall call, OnCallMediaEventParam param) {}
            public void notifyCallConfirmed(SipCall call) { confirmed.countDown(); }
            public void notifyRegState(int code, String reason, long expiration) {
                if (expiration > 0) { regCode.set(code); registered.countDown(); }
            }
        };
        String[] result = new String[1];
        sip.init((ok, m) -> { });
        sip.makeCall("sip:door@sip.estate.example:5060", (ok, m) -> result[0] = ok + ":" + m);
        assertEquals("false:账号未注册", result[0]);

        SipAccountInfo account = new SipAccountInfo();
        account.setPrimaryAccount("staff01");
        account.setPrimaryPassword("pw");
        account.setIp("sip.estate.example");
        account.setAndroidPort("5060");
        account.setAccount("door0101");
        sip.register(account, l, (ok, m) -> { });
        assertTrue(registered.await(5, TimeUnit.SECONDS));
        assertEquals(200, regCode.get());
        sip.makeCall("sip:" + account.getUsername() + "@" + account.getHost() + ":" + account.getPort(), (ok, m) -> result[0] = ok + ":" + m);
        assertEquals("true:", result[0]);
        assertTrue(confirmed.await(5, TimeUnit.SECONDS));
        CountDownLatch out = new CountDownLatch(1);
        sip.logout(out::countDown);
        assertTrue(out.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void aGateOpensOnlyTheDoorsItHas() {
        BxjApiService api = AppInitializer.getAppComponent(app).repositoryManager().obtainRetrofitService(BxjApiService.class);
        AppOpenDoorResponse c = api.openChannelDoor(new AppOpenDoorRequest(1, "GATE-01", 3)).blockingFirst();
        assertEquals(1, c.getCode());
        AppOpenDoorResponse d = api.openChannelDoor(new AppOpenDoorRequest(1, "DS-0101", 1)).blockingFirst();
        assertEquals(1, d.getCode()); // a door station is not a gate
        assertEquals(0, CallRoutes.openings("GATE-01").size());
    }
}
