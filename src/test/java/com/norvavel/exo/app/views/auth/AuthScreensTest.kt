/*
 * Drives the email login, forgotten-password, reset-password and first-password activities under
 * Robolectric against the StubServer. Each test starts one activity with setup(), fills its
 * TextViews, clicks, and then waits through AppRule.waitFor for a visible result before it
 * asserts. Server-side account state is prepared by calling the StubServer's HTTP API directly
 * with OkHttp. The app's outgoing requests are checked by reading the "--> " lines of its HTTP log
 * as ShadowLog captured them.
 */
package com.norvavel.exo.app.views.auth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.exo.AppRule
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import java.nio.file.Files

/**
 * Sign-in and password screens against the stand-in server. The device check after a sign-in is
 * the pad login, which the stand-in refuses (the licence check).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi")
class AuthScreensTest {
    @get:Rule
    val app = AppRule()

    /**
     * Every test types this address, or passes it as the "email" extra; typing "ann" on the login
     * screen still produces requests carrying this full address, as the first test asserts.
     */
    private val mail = "ann@company.example"

    /**
     * Runs before every test, so each screen starts with location on in high-accuracy mode and
     * with both location permissions and phone state already granted.
     */
    @Before
    fun locationAndPermissions() {
        val context = ApplicationProvider.getApplicationContext<YRApp>()
        // The mode is written through the Robolectric application's content resolver, which is the
        // one the app's screens read.
        Settings.Secure.putInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
    }

    /** The stand-in knows [mail] as an account whose password is set; returns its id. */
    private fun accountWithPassword(): Long {
        // A fresh OkHttpClient has no interceptors, so these setup calls add no "--> " log lines
        // and never count in requests().
        val http = OkHttpClient()
        val base = StubServer.baseUrl() + "ank-api/wst/account/"
        // The verify response carries the account id as "data":<digits>, for example
        // {"code":0,"data":42} gives 42; the !! operators make the helper throw if the body or the
        // match is missing.
        val id = http.newCall(Request.Builder().url(base + "verify/email?email=$mail").build()).execute()
            .use { Regex("\"data\":(\\d+)").find(it.body!!.string())!!.groupValues[1].toLong() }
        // Sets the password "x" on the id found above. The response is closed unread, which only
        // releases the connection.
        val form = FormBody.Builder().add("id", "$id").add("email", mail).add("pwd", "x").add("rePwd", "x").build()
        http.newCall(Request.Builder().url(base + "set/password").post(form).build()).execute().close()
        return id
    }

    /** The other flavour: no path whitelist. */
    private fun withoutWhitelist() {
        // Writes the wst_app flag into the MMKV instance that Koin provides; every caller does
        // this before starting its activity.
        get<MMKV>(MMKV::class.java).wst_app = false
    }

    /** The requests the app's HTTP log shows (each test's YRApp plants its log tree again, hence distinct). */
    private fun requests(path: String) =
        ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("--> ") && it.contains(path) }.distinct()

    /**
     * True only when the field shows its text through a PasswordTransformationMethod; any other
     * method, or none, gives false.
     */
    private fun masked(field: TextView) = field.transformationMethod is PasswordTransformationMethod

    /**
     * Runs every task already queued on Robolectric's main looper without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are laid
     * out and shown when it is returned; a null intent leaves Robolectric to build a default one.
     */
    private fun <T : Activity> start(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().get()

    /**
     * The account first gets a password, so the login goes past verify/password to the pad login,
     * which the StubServer refuses; the refusal must stay on the password step as a field error.
     */
    @Test
    fun emailThenEncryptedPasswordThenTheRefusedDeviceCheck() {
        // Only the server-side state matters here, so the returned id is ignored.
        accountWithPassword()
        val login = start(EmailLoginActivity::class.java)
        val account = login.findViewById<TextView>(R.id.etAccount)
        val password = login.findViewById<TextView>(R.id.etPassword)
        val changeMail = login.findViewById<TextView>(R.id.btnChangeMail)
        val next = login.findViewById<TextView>(R.id.btnNext)
        // The first step shows the account field alone, with neither Change mail nor the password
        // field.
        assertTrue(account.isShown)
        assertFalse(changeMail.isShown || password.isShown)
        app.picture(login.window.decorView, "auth-1-account")
        // Next becomes enabled from the typed text alone, before any click.
        account.text = "ann"
        assertTrue(next.isEnabled)
        next.performClick()
        // The account check completes asynchronously, so the test polls until the password step is
        // shown.
        app.waitFor { password.isShown }

        // The password step: the mail line with Change mail and a masked password field.
        assertFalse(account.isShown)
        assertTrue(changeMail.isShown)
        assertTrue(masked(password))
        password.text = "secret123"
        next.performClick()
        // The refusal arrives as an error on the password field rather than as a new screen, which
        // is why the activity is asserted not to be finishing below.
        app.waitFor { password.error != null }
        app.picture(login.window.decorView, "auth-2-refused")

        assertEquals("This tablet is not authorised", password.error.toString())
        // single() throws unless exactly one verify/password request was logged. Its line carries
        // the URL-encoded address but never the typed password text.
        val sent = requests("verify/password").single()
        assertTrue(sent, sent.contains("email=ann%40company.example"))
        assertFalse(sent, sent.contains("secret123"))
        // Exactly one pad login follows the accepted password.
        assertEquals(1, requests("pad/login/v2").size)
        assertFalse(login.isFinishing)

        // Change mail returns to the account step without a network round trip, so idle() is
        // enough and no waitFor is needed.
        changeMail.performClick()
        idle()
        assertTrue(account.isShown)
        assertFalse(password.isShown)
    }

    /**
     * An empty account field is reported before any account/ request is made. An empty password
     * field is likewise reported before verify/password, each with its own string resource.
     */
    @Test
    fun emptyFieldsGetTheirOwnMessages() {
        val login = start(EmailLoginActivity::class.java)
        login.findViewById<TextView>(R.id.btnNext).performClick()
        assertEquals(login.getString(R.string.hit_input_account), login.findViewById<TextView>(R.id.etAccount).error)
        // "account/" matches every path of the account API, so this proves that nothing at all was
        // sent.
        assertTrue(requests("account/").isEmpty())

        login.findViewById<TextView>(R.id.etAccount).text = "ann"
        login.findViewById<TextView>(R.id.btnNext).performClick()
        app.waitFor { login.findViewById<TextView>(R.id.etPassword).isShown }
        login.findViewById<TextView>(R.id.btnNext).performClick()
        assertEquals(login.getString(R.string.hit_input_password), login.findViewById<TextView>(R.id.etPassword).error)
        assertTrue(requests("verify/password").isEmpty())
    }

    /**
     * Without accountWithPassword the StubServer holds no password for the address. The password
     * step therefore finishes the login and opens FirstSetPasswordActivity, passing the address as
     * "email".
     */
    @Test
    fun anAccountWithoutPasswordGoesToFirstSetPassword() {
        val login = start(EmailLoginActivity::class.java)
        login.findViewById<TextView>(R.id.etAccount).text = "ann"
        login.findViewById<TextView>(R.id.btnNext).performClick()
        app.waitFor { login.findViewById<TextView>(R.id.etPassword).isShown }
        login.findViewById<TextView>(R.id.etPassword).text = "whatever1"
        login.findViewById<TextView>(R.id.btnNext).performClick()
        // The hand-over is observed through isFinishing, because the started activity is only
        // recorded and never run.
        app.waitFor { login.isFinishing }

        // Robolectric records the started intent and nextStartedActivity removes it, so it can be
        // read only once.
        val next = shadowOf(login).nextStartedActivity
        assertEquals(FirstSetPasswordActivity::class.java.name, next.component?.className)
        assertEquals(mail, next.getStringExtra("email"))
    }

    /**
     * The code request succeeds only with the whitelist off. A malformed code is rejected on
     * screen before anything is sent, and the mailed code opens ResetPasswordActivity with the
     * account id.
     */
    @Test
    fun theCodeMailedForAForgottenPasswordOpensTheReset() {
        withoutWhitelist()
        val id = accountWithPassword()
        // FindPasswordActivity reads its account id and address from these intent extras.
        val find = start(FindPasswordActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FindPasswordActivity::class.java)
                .putExtra("id", id).putExtra("email", mail))
        find.findViewById<TextView>(R.id.btnSend).performClick()
        // OK becomes enabled only after the send has succeeded, which marks that the mail went
        // out.
        app.waitFor { find.findViewById<TextView>(R.id.btnOk).isEnabled }

        // The StubServer appends each mail as a line of outbox.txt in its data directory, so the
        // last line is the one just sent, holding "to <address>" and ending "code <code>".
        val outbox = Files.readAllLines(StubServer.dataDir().resolve("outbox.txt")).last()
        assertTrue(outbox, outbox.contains("to $mail"))
        // a mistyped code gets the field's message, and nothing is sent
        find.findViewById<TextView>(R.id.etCode).text = "12a4"
        // "12a4" contains a letter, so the screen's own check sets the field error and no
        // verify/email/code request is made.
        find.findViewById<TextView>(R.id.btnOk).performClick()
        assertEquals(find.getString(R.string.hit_help_email_code), find.findViewById<TextView>(R.id.etCode).error)
        assertTrue(requests("verify/email/code").isEmpty())
        // Takes the text after the last "code ", for example "… code 123456" gives "123456".
        find.findViewById<TextView>(R.id.etCode).text = outbox.substringAfterLast("code ").trim()
        find.findViewById<TextView>(R.id.btnOk).performClick()
        app.waitFor { find.isFinishing }

        val reset = shadowOf(find).nextStartedActivity
        assertEquals(ResetPasswordActivity::class.java.name, reset.component?.className)
        // The id must reach the reset screen as a long extra; a missing extra reads as 0 and fails
        // the comparison.
        assertEquals(id, reset.getLongExtra("id", 0))
    }

    /**
     * Here the default whitelist stays on, so the send fails before it reaches the StubServer. The
     * test waits for OkHttp's "<-- HTTP FAILED" log line, then idles so the screen can handle the
     * failure.
     */
    @Test
    fun theWhitelistBlocksTheMailedCode() {
        val find = start(FindPasswordActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FindPasswordActivity::class.java).putExtra("email", mail))
        find.findViewById<TextView>(R.id.btnSend).performClick()
        // Blocked before it is sent, with an empty message: the send fails and the code stays disabled.
        app.waitFor { ShadowLog.getLogs().any { it.msg.startsWith("<-- HTTP FAILED") } }
        // Lets the main thread process the failed send before the asserts read the UI.
        idle()

        assertFalse(find.findViewById<TextView>(R.id.btnOk).isEnabled)
        // No outbox file means the StubServer never received a mail request.
        assertFalse(Files.exists(StubServer.dataDir().resolve("outbox.txt")))
    }

    /**
     * Two matching passwords of letters and digits pass the screen's checks, so exactly one
     * set/password request goes out and the screen finishes.
     */
    @Test
    fun resetPasswordSavesTheNewPassword() {
        withoutWhitelist()
        val id = accountWithPassword()
        val reset = start(ResetPasswordActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ResetPasswordActivity::class.java)
                .putExtra("id", id).putExtra("email", mail))
        reset.findViewById<TextView>(R.id.etPassword).text = "newpass99"
        reset.findViewById<TextView>(R.id.etRePassword).text = "newpass99"
        reset.findViewById<TextView>(R.id.btnOk).performClick()
        app.waitFor { reset.isFinishing }

        assertEquals(1, requests("set/password").size)
    }

    /**
     * After the first password is saved, the screen goes on to the pad login, which the StubServer
     * refuses, so the activity stays open.
     */
    @Test
    fun aFirstPasswordIsSavedThenTheDeviceCheckIsRefused() {
        withoutWhitelist()
        // The "first" extra is true and the id comes from an account prepared on the StubServer.
        val login = start(FirstSetPasswordActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), FirstSetPasswordActivity::class.java)
                .putExtra("id", accountWithPassword()).putExtra("email", mail).putExtra("first", true))
        assertTrue(masked(login.findViewById(R.id.etPassword)) && masked(login.findViewById(R.id.etRePassword)))
        login.findViewById<TextView>(R.id.etPassword).text = "first1234"
        login.findViewById<TextView>(R.id.etRePassword).text = "first1234"
        login.findViewById<TextView>(R.id.btnOk).performClick()
        // The test waits for the pad login request, then idles so the refusal is handled before
        // the checks.
        app.waitFor { requests("pad/login/v2").isNotEmpty() }
        idle()

        assertEquals(1, requests("set/password").size)
        assertFalse(login.isFinishing)
    }

    /**
     * "letters" breaks the password rules and gets password_not_compliant. "letters12" passes but
     * differs from "letters13", so the repeat field gets the error; no set/password is sent in
     * either case.
     */
    @Test
    fun aPasswordOutsideTheRulesOrNotRepeatedIsNotSent() {
        val reset = start(ResetPasswordActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), ResetPasswordActivity::class.java).putExtra("email", mail))
        val pwd = reset.findViewById<TextView>(R.id.etPassword)
        val re = reset.findViewById<TextView>(R.id.etRePassword)
        assertTrue(masked(pwd) && masked(re))
        pwd.text = "letters"
        reset.findViewById<TextView>(R.id.btnOk).performClick()
        assertEquals(reset.getString(R.string.password_not_compliant), pwd.error)

        pwd.text = "letters12"
        re.text = "letters13"
        reset.findViewById<TextView>(R.id.btnOk).performClick()
        assertEquals(reset.getString(R.string.toast_correct_re_password), re.error)
        assertTrue(requests("set/password").isEmpty())
    }
}
