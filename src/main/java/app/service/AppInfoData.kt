package app.service

/**
 * Fixed app keys and ids handed out by IAppDependencyService.getAppInfo() and read through
 * AppInfoFacade. The no-argument form (all zero / empty) is the fallback when no service is present.
 */
data class AppInfoData(
    val longOne: Long = 0L,
    val longTwo: Long = 0L,
    val longThree: Long = 0L,
    val textOne: String = "",
    val textTwo: String = "",
    val longFour: Long = 0L,
    val longFive: Long = 0L,
    val textThree: String = "",
    val textFour: String = "",
    val textFive: String = ""
)
