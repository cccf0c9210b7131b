/*
 * Holds shared compile-time string constants. They cover HTML styling and encoding values for
 * rendering content, the server base address, and named identifier strings for login state,
 * tokens, image paths, device details, timing and language.
 */
package com.raltanex.base.common

class BaseConstant {
    companion object {
        /**
         * Opens an HTML style attribute but leaves out its closing quote, so whoever appends it
         * must supply the quote before the tag goes on.
         */
        const val IMAGE_STYLE =
            "style=\"max-width: 100%; font-size: 28px; text-align: center; white-space: normal; float:none;"
        const val ENCODING = "utf-8"
        /**
         * Repeats the charset from ENCODING inside its own text, so the two must be edited
         * together.
         */
        const val MIME_TYPE = "text/html; charset=utf-8"
        const val FIRST_LOGIN = "first_login"
        const val COMPANY_ID = "companyid"
        /**
         * Ends with a slash. CommonExt's loadImage prepends it to relative image paths, so those
         * paths should not begin with one.
         */
        const val BASE_URL = "https://www.server.example/adm/api/"
        /**
         * Same text as BASE_URL but a separate constant, so changing one leaves the other as it
         * was.
         */
        const val SERVER_ADDRESS = "https://www.server.example/adm/api/"
        const val TABLE_PREFS = "yuansuappshare"
        const val ACCOUNT_MOBILE = "phoneNumber"
        const val AUTH = "accessToken"
        const val USERID = "useridada"

        const val VIP = "SHOP_ID"

        const val LAST_UPDATE_TIME = "last_update_tiome"

        const val IMAGE_PATH1 = "IMAGEPFPAPATH1"
        const val IMAGE_PATH2 = "IMAGEPFPAPATH2"
        const val IMAGE_PATH3 = "IMAGEPFPAPATH3"
        const val IMAGE_PATH4 = "IMAGEPFPAPATH4"
        const val IMAGE_PATH5 = "IMAGEPFPAPATH5"
        const val IMAGE_PATH6 = "IMAGEPFPAPATH6"

        const val BLUETOOTH_DEVICE = "ijhrjkdbfojfdhr"
        const val BLUETOOTH_DEVICE_ID = "sdijhf843hf73"
        const val BLUETOOTH_DEVICE_NAME = "H87Y87GH87D"
        const val IS_DEVICE_B5 = "FJDSB5B5HSUDFB5"
        const val LANGUAGE_TYPE = "luangdaysyufde"

        const val COUNT_TIME = "fn8934fh43897g"
        const val COUNT_MIN = "sdifusidudfg"
        const val DEVICE_NAME = "ISWINnameDDDADJFG"
        const val BLUETOOTH_DEVICE_IMAGE = "D93G989D03J9D3"
        const val BLUETOOTH_DEVICE_DEF_SKIN = "SDGHF7Y4GF734"

        const val LOGIN_STATUS = "login_status"
    }
}
