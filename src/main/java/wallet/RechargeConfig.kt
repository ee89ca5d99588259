package wallet

import app.recharge.RechargeParameters

/**
 * Recharge-dialog arguments under the names the gift, chat and family screens use. It keeps no
 * state of its own: the source/scene text is the recharge channel and the "scene" number is the
 * diamond amount still required, both held by [RechargeParameters]. Reading the amount consumes
 * it (it is reset to 0), as in [RechargeParameters.consumeRequiredDiamond].
 */
object RechargeConfig {

    /** The same object, for Java callers that go through `instance` or `Companion`. */
    @JvmField
    val instance: RechargeConfig = this

    @JvmField
    val Companion: RechargeConfig = this

    // ---- recharge channel (the dialog's source/type text) ----

    fun getSource(): String = RechargeParameters.getChannel()

    fun getRechargeSource(): String = RechargeParameters.getChannel()

    fun getDialogType(): String = RechargeParameters.getChannel()

    fun sceneGiftType(): String = RechargeParameters.getChannel()

    val coinRechargeUrl: String
        get() = RechargeParameters.getChannel()

    // ---- required diamonds (read and reset) ----

    fun getInstance(): Int = RechargeParameters.consumeRequiredDiamond()

    fun getConfig(): Int = RechargeParameters.consumeRequiredDiamond()

    fun defaultConfig(): Int = RechargeParameters.consumeRequiredDiamond()

    fun getScene(): Int = RechargeParameters.consumeRequiredDiamond()

    fun scene(): Int = RechargeParameters.consumeRequiredDiamond()

    fun rechargeScene(): Int = RechargeParameters.consumeRequiredDiamond()

    fun getRechargeScene(): Int = RechargeParameters.consumeRequiredDiamond()

    fun getRechargeType(): Int = RechargeParameters.consumeRequiredDiamond()

    fun getDialogSource(): Int = RechargeParameters.consumeRequiredDiamond()

    val coinRechargeCallbackPrefix: Int
        get() = RechargeParameters.consumeRequiredDiamond()

    // ---- setting the required amount ----

    fun notifyRequiredDiamond(diamond: Int) {
        RechargeParameters.setRequiredDiamond(diamond)
    }

    /** Takes the amount from an error message such as "E-120-x"; other messages change nothing. */
    fun setErrorMessage(message: String?) {
        RechargeParameters.parseRequiredDiamond(message)
    }

    fun setMessage(message: String?) {
        RechargeParameters.parseRequiredDiamond(message)
    }
}
