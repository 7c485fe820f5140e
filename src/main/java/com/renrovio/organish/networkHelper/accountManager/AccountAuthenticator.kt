/*
 * Connects the app to Android's AccountManager as an account authenticator. addAccount does not
 * create an account itself. Instead it returns an Intent for MainActivity, and the system starts
 * that activity to run the sign-up. getAuthToken answers at once with a token built from the given
 * account. AuthenticatorService creates this class and gives the system its binder.
 */
package com.renrovio.organish.networkHelper.accountManager

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.renrovio.organish.activity.MainActivity

class AccountAuthenticator
    (var context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<String>?,
        options: Bundle?
    ): Bundle {
        // AccountManager sees KEY_INTENT in the returned bundle, treats the request as needing the
        // user, and starts this Intent.
        val intent = Intent(context, MainActivity::class.java)
        // The account type and token type travel under the keys "behadUwU" and "full_access".
        // MainActivity must read them back under exactly these keys.
        intent.putExtra("behadUwU", accountType)
        intent.putExtra("full_access", authTokenType)
        // This flag lets MainActivity tell a launch for adding an account apart from a normal
        // launch.
        intent.putExtra("is_adding_new_account", true)
        // The response travels with the Intent so the activity can give the result or error back
        // to the original AccountManager caller. Without it the activity has no handle for
        // reporting the outcome.
        intent.putExtra(
            AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
            response
        )

        val bundle = Bundle()
        bundle.putParcelable(AccountManager.KEY_INTENT, intent)

        return bundle
    }

    override fun confirmCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        options: Bundle?
    ): Bundle? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle {
        // Every account and every authTokenType gets this same constant token. The options bundle
        // is not read.
        val authToken = "app_token"


        val result = Bundle()
        // account must be non-null here, because the !! throws on null. The name and type are
        // copied back so the caller can match the token to the account.
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account!!.name)
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, account.type)
        result.putString(AccountManager.KEY_AUTHTOKEN, authToken)


        return result
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<String>?
    ): Bundle? {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }
}
