/*
 * One-method callback contract; implementers supply the behaviour of createDialog.
 */
package com.renrovio.organish.networkHelper.interfaces

interface CreateToLoginDialog {

    fun createDialog()

}
