/*
 * One-method callback contract; implementers react when onBuyPremium is called.
 */
package com.renrovio.organish.networkHelper.interfaces

interface PaymentListener {

    fun onBuyPremium()

}
