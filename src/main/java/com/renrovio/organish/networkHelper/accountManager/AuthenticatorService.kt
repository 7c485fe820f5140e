/*
 * Bound service that gives the system its AccountAuthenticator's binder, so AccountManager can
 * call the authenticator.
 */
package com.renrovio.organish.networkHelper.accountManager

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service() {


    /**
     * Set in onCreate, which the framework runs before onBind, so the !! in onBind sees a value.
     */
    private var authenticator: AccountAuthenticator? = null

    override fun onCreate() {
        authenticator = AccountAuthenticator(this)
    }

    override fun onBind(intent: Intent): IBinder? {
        return authenticator!!.iBinder
    }

}
