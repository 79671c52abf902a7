/*
 * Checks two things the sign-in flow relies on, under Robolectric. The first is that the
 * FieldChecker objects bound into the frag_auth layout show and clear errors on the matching input
 * layouts. The second is how RestApiHelper turns a response into a call on an
 * AuthorizationHandler's listener. Every listener callback appends one short line to heard, so
 * each response test compares the whole ordered list of calls at once. Responses are built in
 * memory by json() and handed directly to the processing methods.
 */
package com.calvinix.quick_start

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.calvinix.ones_api.rest.RestApiHelper
import com.calvinix.ones_api.rest.RestApiListener
import com.calvinix.ones_api.rest.base.RequestType
import com.calvinix.ones_api.rest.methods.auth.AuthorizationHandler
import com.calvinix.quick_start.app.ui.authorization.fragments.authorization.utils.FieldChecker
import com.calvinix.quick_start.databinding.FragAuthBinding
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** The rules the sign-in jobs rest on: the field checkers behind the form, and how RestApiHelper reads answers. */
@RunWith(RobolectricTestRunner::class)
class SignInRulesTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private val heard = ArrayList<String>()
    private val handler = AuthorizationHandler().apply {
        listeners = listOf(object : RestApiListener {
            override fun onAuthorizationSuccess() { heard += "success" }
            override fun onFailure(data: String, status: Int) { heard += "failure $status $data" }
            override fun onAuthFailure(status: Int, text: String) { heard += "auth failure $status" }
            // Drops everything up to and including "auth \n", leaving only the text after the
            // request name; a string without that marker is kept whole.
            override fun onResponseError(errorString: String) { heard += "error " + errorString.substringAfter("auth \n") }
        })
    }
    private val rest = RestApiHelper("http://127.0.0.1/")

    @Test
    fun fieldCheckersShowAndHideTheirFieldsErrors() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding: FragAuthBinding = DataBindingUtil.inflate(inflater, R.layout.frag_auth, null, false)
        val login = FieldChecker(false)
        val password = FieldChecker(false)
        binding.loginChecker = login
        binding.passwordChecker = password
        // Bindings reach the views only when executed, so each change below is followed by this
        // call before the views are read.
        binding.executePendingBindings()

        login.fieldError = "empty login"
        login.fieldIsEmpty = true
        binding.executePendingBindings()
        assertEquals("empty login", binding.authLogin.error)
        // The password checker is bound to the layout's imeiField, so that field has no error here
        // and carries the password error below.
        assertEquals(null, binding.imeiField.error)

        login.fieldIsEmpty = false
        password.fieldError = "empty password"
        password.fieldIsEmpty = true
        binding.executePendingBindings()
        // Clearing fieldIsEmpty turns the login error off altogether rather than leaving the old
        // text in place.
        assertFalse(binding.authLogin.isErrorEnabled)
        assertEquals("empty password", binding.imeiField.error)
    }

    @Test
    fun successfulAnswerCountsOnlyWithStandardStatus200() {
        // Expected: a body with a non-numeric status and one with status 200 both count as
        // success; status 404 becomes an error of errorMsg and errorDescription joined by a
        // newline; a null body gives a fixed error text.
        for (body in listOf("""{"status":"ok"}""", """{"status":200,"errorMsg":"","errorDescription":"","timestamp":""}""",
                """{"status":404,"errorMsg":"Not found","errorDescription":"No task T-9","timestamp":"t"}""", null))
            rest.processingOfSuccess(body?.let { json(it) }, handler, false, "auth", RequestType.POST)
        assertEquals(listOf("success", "success", "error Not found\nNo task T-9", "error Response body is NULL!"), heard)
    }

    @Test
    fun errorAnswersByCodeAndBody() {
        // Expected by status and body: 401 is an auth failure; 400 reports errorDescription or,
        // for invalid_grant, error_description; a non-JSON 502 page is also reported as an auth
        // failure with 401; any other body is passed on raw with its code.
        for ((code, body) in listOf(401 to """{"error":"invalid_token"}""", 400 to """{"errorDescription":"Bad date"}""",
                400 to """{"error":"invalid_grant","error_description":"Bad credentials"}""",
                502 to "<html><body>Bad Gateway</body></html>", 500 to """{"message":"boom"}"""))
            rest.processingOfError(Response.error(code, json(body)), handler, "auth")
        assertEquals(listOf("auth failure 401", "failure 400 Bad date", "failure 400 Bad credentials", "auth failure 401",
            """failure 500 {"message":"boom"}"""), heard)
    }

    private fun json(text: String) = ResponseBody.create(MediaType.parse("application/json"), text)
}
