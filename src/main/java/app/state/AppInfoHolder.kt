package app.state

import service.ServiceLocator

object AppInfoHolder {
    var token: String = ""
        /**
         * An empty stored value falls back to the service on every read; a null service or null
         * result yields an empty string, so setting "" restores the fallback.
         */
        @JvmStatic get() = field.ifEmpty { ServiceLocator.getService()?.getToken().orEmpty() }
        set(value) { field = value }

    var appId: String = ""
        @JvmStatic get() = field.ifEmpty { ServiceLocator.getService()?.getAppId().orEmpty() }
        @JvmStatic set(value) { field = value }

    var diamondName: String = ""
        /**
         * When both the stored value and the service give nothing, the name defaults to "钻石".
         */
        @JvmStatic get() = field.ifEmpty { ServiceLocator.getService()?.getDiamondName().orEmpty().ifEmpty { "钻石" } }
        set(value) { field = value }

    var crystalName: String = ""
        /**
         * Same fallback chain as diamondName, ending at "水晶".
         */
        @JvmStatic get() = field.ifEmpty { ServiceLocator.getService()?.getCrystalName().orEmpty().ifEmpty { "水晶" } }
        set(value) { field = value }

    var channel: String = ""
        @JvmStatic get() = field.ifEmpty { ServiceLocator.getService()?.getChannel().orEmpty() }
        set(value) { field = value }
}
