/*
 * Walks the password reset from the sign-in link. It asks for an SMS code, then confirms once with
 * a wrong code and checks that the server refuses it and keeps the old password. It then confirms
 * with the code read from the server's sms_codes table, and finally signs in with the new password
 * while the old one is refused. PHONE and PASSWORD come from AppTest.
 */
package com.jalderia.bxj.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalderia.bxj.app.R;
import com.jalderia.bxj.app.mvp.ui.activity.LoginActivity;
import com.jalderia.bxj.base.mvp.ui.activity.RetrievePasswordActivity;

import org.junit.Test;

import server.Db;
import testutil.AppTest;

/** Job: reset the password with an SMS code from the sign-in screen; a wrong code is refused. */
public class RetrievePasswordTest extends AppTest {
    static {
        // ARouter skips its version check (the manifest names no versionName) when debugging
        com.alibaba.android.arouter.launcher.ARouter.openDebug();
    }


    @Test
    public void resetsWithTheTextedCodeOnly() {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.tv_retrieve_pass).performClick();
        Intent next = nextStarted();
        assertEquals(RetrievePasswordActivity.class.getName(), next.getComponent().getClassName());
        RetrievePasswordActivity screen = start(RetrievePasswordActivity.class, next);

        screen.etInputPhone.setText(PHONE);
        screen.tvSendAuthCode.performClick();
        // Both must hold: the code row on the server, and the send button disabled once the
        // request has gone out.
        waitFor("code texted", () -> Db.find("sms_codes", "telephone", PHONE) != null && !screen.tvSendAuthCode.isEnabled());
        String code = Db.find("sms_codes", "telephone", PHONE).get("code").getAsString();

        // A wrong code that always differs from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        screen.etInputAuthCode.setText(code.equals("000000") ? "111111" : "000000");
        screen.btnNext.performClick();
        // The step past the code entry still finds the account with a wrong code; the code is only
        // checked at confirm.
        waitFor("account found", () -> screen.propertyData != null);
        screen.etInputPassword.setText("abc12345");
        screen.etInputNewPassword.setText("abc12345");
        screen.btnConfirm.performClick();
        waitFor("refused", () -> "验证码错误".equals(lastToast()));
        // The refused attempt must leave the stored password as it was.
        assertEquals(PASSWORD, Db.find("users", "telephone", PHONE).get("password").getAsString());

        screen.etInputAuthCode.setText(code);
        screen.btnConfirm.performClick();
        waitFor("reset", () -> "修改成功！".equals(lastToast()));
        assertTrue(screen.isFinishing());

        // Signing in with the new password must work. login throws AssertionError starting with
        // "sign-in refused" when the server refuses. The IllegalStateException is not caught, so
        // if the old password still works the test fails.
        login(PHONE, "abc12345");
        try {
            login(PHONE, PASSWORD);
            throw new IllegalStateException("old password still accepted");
        } catch (AssertionError refused) {
            assertTrue(refused.getMessage().startsWith("sign-in refused"));
        }
    }
}
